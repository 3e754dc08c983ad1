// Stand-in for the app's own backend HTTP server: the wallet and pay paths (UserService, ApiService, ZhifuAdapter:
// gold packages, wallet, pre-orders, pay status), answering from each account's Profile and the Orders it holds.
// Orders are paid through Alipay's H5 cashier or WeChat, neither of which is reached from here, so they stay unpaid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class PayRoutes {
    /** One gold package on sale: its golds, price in yuan and the golds given on top. */
    static final class Pack {
        final int id;
        final int golds;
        final String price;
        final int give;

        Pack(int id, int golds, String price, int give) {
            this.id = id;
            this.golds = golds;
            this.price = price;
            this.give = give;
        }
    }

    /** One thing sold besides golds: a VIP package (days of video-call cards) or a car; its id, name, price in yuan and days. */
    static final class Item {
        final String kind;
        final int id;
        final String name;
        final String price;
        final int days;

        Item(String kind, int id, String name, String price, int days) {
            this.kind = kind;
            this.id = id;
            this.name = name;
            this.price = price;
            this.days = days;
        }
    }

    /** One exchange of income points: into cash (type 1, yuan) or into golds (type 2). */
    static final class Exchange {
        final String id;
        final int type;
        final int points;
        final int worth;

        Exchange(String id, int type, int points, int worth) {
            this.id = id;
            this.type = type;
            this.points = points;
            this.worth = worth;
        }
    }

    static final List<Item> ITEMS = List.of(new Item("vip", 1, "月卡", "30", 30), new Item("vip", 2, "季卡", "78", 90),
            new Item("car", 1, "跑车", "18", 30));
    static final List<Exchange> EXCHANGES = List.of(new Exchange("1", 1, 1000, 100), new Exchange("2", 2, 100, 100));
    static final List<Pack> GOLD_PACKS = List.of(new Pack(1, 60, "6", 0), new Pack(2, 300, "30", 30),
            new Pack(3, 980, "98", 120), new Pack(4, 2980, "298", 500));
    /** Alipay's H5 cashier, where the app sends its user to pay an order (never reached from here). */
    static final String CASHIER = "https://cashier.pay.invalid/h5?orderNum=";

    private PayRoutes() {
    }

    static void register(Map<String, Call.Route> routes) {
        routes.put("/gold/list-v3", PayRoutes::rechargeData);
        routes.put("/gold/half-pop-gold", PayRoutes::quickPacks);
        routes.put("/user/get-wallet", PayRoutes::wallet);
        routes.put("/user/video-card-detail", PayRoutes::videoCardDetail);
        routes.put("/ali/make-preorder", call -> preorder(call, "alipay"));
        routes.put("/weixin/make-pre", call -> preorder(call, "weixin"));
        routes.put("/user/pay-status", PayRoutes::payStatus);
        routes.put("/vip/list-v2", PayRoutes::vipList);
        routes.put("/vip/plus-list", PayRoutes::plusList);
        routes.put("/gold/log", call -> flows(call, call.me().profile.goldLog));
        routes.put("/point/log", call -> flows(call, call.me().profile.pointLog));
        routes.put("/point/list", PayRoutes::exchanges);
        routes.put("/point/change", PayRoutes::exchange);
        routes.put("/point/change-log", PayRoutes::exchangeLog);
        routes.put("/spring/backend/verifyStatus", PayRoutes::payoutStatus);
        routes.put("/user-real-verify/get-user-real-info", PayRoutes::payoutAccount);
        routes.put("/spring/user/ali/queryAgreementsign", call -> agreement(call, false));
        routes.put("/spring/user/ali/agreementUnsign", call -> agreement(call, true));
        // the chat gift panel's backpack gift (v2): given as /spring/friend/give_presents gives it; successCnt, how many went
        routes.put("/spring/friend/give_presents2", call -> {
            routes.get("/spring/friend/give_presents").answer(call);
            JsonObject data = new JsonObject();
            data.addProperty("successCnt", Math.max(1, call.num("count", 1)));
            return data;
        });
    }

    static Pack pack(String id) {
        return GOLD_PACKS.stream().filter(p -> String.valueOf(p.id).equals(id)).findFirst().orElse(null);
    }

    private static JsonObject topUp(Pack p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("golds", String.valueOf(p.golds));
        o.addProperty("price", p.price);
        o.addProperty("give_golds", p.give);
        o.addProperty("best", p.id == 3 ? 1 : 0);
        return o;
    }

    /** RechargeData: the balance and the packages on sale; WeChat sells the same ones. */
    private static Object rechargeData(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        JsonArray packs = new JsonArray();
        GOLD_PACKS.forEach(pack -> packs.add(topUp(pack)));
        JsonObject data = new JsonObject();
        synchronized (call.state) {
            data.addProperty("golds", p.golds);
        }
        data.add("commonTopUp", packs);
        data.add("commonTopUpByWx", packs);
        data.add("firstTopUp", new JsonArray());
        data.add("firstTopUpByWx", new JsonArray());
        return data;
    }

    /** FastPayData: the quick-pay sheet's packages, the same ones on sale. */
    private static Object quickPacks(Call call) throws Call.Fail {
        call.me();
        JsonArray packs = new JsonArray();
        GOLD_PACKS.forEach(pack -> {
            JsonObject o = topUp(pack);
            o.addProperty("content", pack.give > 0 ? "送" + pack.give + "金币" : "");
            o.addProperty("type", 1);
            packs.add(o);
        });
        JsonObject data = new JsonObject();
        data.add("newAllTopUp", packs);
        return data;
    }

    /** VideoCardDetailBean: the caller's video-call cards (the days each one lasts) and whether the card offer is open. */
    private static Object videoCardDetail(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        JsonObject data = new JsonObject();
        JsonArray days = new JsonArray();
        synchronized (call.state) {
            p.videoCardDays.forEach(days::add);
            data.addProperty("firshCharge", p.recharged > 0);
        }
        data.add("videoCardDays", days);
        data.addProperty("openStatus", true);
        return data;
    }

    /** WalletBean: golds (all paid for here; no free golds are given) and points. */
    private static Object wallet(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        JsonObject data = new JsonObject();
        synchronized (call.state) {
            data.addProperty("golds", p.golds);
            data.addProperty("freeGolds", "0");
            data.addProperty("payGolds", String.valueOf(p.recharged));
            data.addProperty("points", String.valueOf(p.points));
        }
        JsonObject tuHao = new JsonObject(); // the gift panel's spending level
        tuHao.addProperty("tuHaoLevel", 0);
        data.add("tuHaoInfo", tuHao);
        return data;
    }

    /** The app's pay type: 2 or goldPay buys golds, 1 or vipPay a VIP package, 3 or carPay a car. */
    static String kind(String type) throws Call.Fail {
        switch (type) {
            case "2":
            case "goldPay":
                return "gold";
            case "1":
            case "vipPay":
                return "vip";
            case "3":
            case "carPay":
                return "car";
            default:
                throw new Call.Fail(Call.BAD_REQUEST, "pay type '" + type + "' is not sold here");
        }
    }

    /** A new unpaid order for the item; Alipay answers its H5 cashier address, WeChat its prepay fields. */
    private static Object preorder(Call call, String channel) throws Call.Fail {
        State.Account me = call.me();
        String kind = kind(call.need("type"));
        String itemId = call.need("item_id");
        Pack pack = pack(itemId);
        Item item = item(kind, itemId);
        if (kind.equals("gold") ? pack == null : item == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such " + kind + " item: " + itemId);
        }
        Orders.Order order = call.state.orders.create(me.id, kind, itemId, channel, pack != null && kind.equals("gold") ? pack.price : item.price);
        order.autoRenew = call.num("is_continue", 0) == 1;
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.id);
        if (channel.equals("alipay")) {
            data.addProperty("orderNum", order.num);
            data.addProperty("params", CASHIER + order.num);
        } else {
            data.addProperty("orderNum", order.num);
            data.addProperty("orderNums", order.num);
            data.addProperty("prepayid", "prepay-" + order.num);
            data.addProperty("noncestr", Long.toHexString(order.createdAt));
            data.addProperty("timestamp", String.valueOf(order.createdAt / 1000));
            data.addProperty("payType", 1);
        }
        return data;
    }

    /** Credits a paid order's goods once. */
    static void fulfil(State state, Orders.Order order) {
        synchronized (state) {
            if (!order.paid || order.fulfilled) {
                return;
            }
            order.fulfilled = true;
            State.Account buyer = state.byId(order.userId);
            if (order.kind.equals("gold")) {
                Pack pack = pack(order.itemId);
                buyer.profile.addGolds("充值", pack.golds + pack.give);
                buyer.profile.recharged += pack.golds;
            } else if (order.kind.equals("vip")) {
                buyer.profile.videoCardDays.add(item("vip", order.itemId).days);
                if (order.autoRenew) {
                    buyer.profile.agreements.add("video");
                }
            } else {
                buyer.profile.cars.add(Integer.valueOf(order.itemId));
            }
        }
    }

    /** PayStatusBean of one of the caller's orders; a paid order's goods are credited. */
    private static Object payStatus(Call call) throws Call.Fail {
        State.Account me = call.me();
        Orders.Order order = call.state.orders.byNum(call.need("orderNum"));
        if (order == null || !order.userId.equals(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such order of yours");
        }
        fulfil(call.state, order);
        JsonObject data = new JsonObject();
        data.addProperty("payStatus", order.paid);
        data.addProperty("type", order.kind.equals("gold") ? 2 : order.kind.equals("car") ? 3 : 1);
        data.addProperty("isShowQRCode", false);
        return data;
    }

    static Item item(String kind, String id) {
        return ITEMS.stream().filter(i -> i.kind.equals(kind) && String.valueOf(i.id).equals(id)).findFirst().orElse(null);
    }

    /** VipPlusListBean of the pay result page after an order (orderId, its number): its title and price; no add-ons are sold here. */
    private static Object plusList(Call call) throws Call.Fail {
        State.Account me = call.me();
        Orders.Order order = call.state.orders.byNum(call.need("orderId"));
        if (order == null || !order.userId.equals(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such order of yours");
        }
        Item item = item(order.kind, order.itemId);
        Pack pack = order.kind.equals("gold") ? pack(order.itemId) : null;
        JsonArray titles = new JsonArray();
        titles.add(item != null ? item.name : pack != null ? pack.golds + "金币" : order.kind);
        JsonObject data = new JsonObject();
        data.add("orderTitle", titles);
        data.addProperty("orderNewPrice", order.price);
        data.add("listAll", new JsonArray());
        return data;
    }

    /** VideoCardBean: the VIP packages, each lasting its days of video-call cards (one card a day). */
    private static Object vipList(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        JsonArray list = new JsonArray();
        ITEMS.stream().filter(i -> i.kind.equals("vip")).forEach(i -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", i.id);
            o.addProperty("title", i.name);
            o.addProperty("n_price", i.price);
            o.addProperty("o_price", String.valueOf(Integer.parseInt(i.price) * 2));
            o.addProperty("duration", i.days);
            list.add(o);
        });
        JsonObject data = new JsonObject();
        synchronized (call.state) {
            data.addProperty("isVip", !p.videoCardDays.isEmpty());
        }
        data.addProperty("videoCardCount", 1);
        data.addProperty("note", "每天一张视频卡");
        data.add("vipList", list);
        return data;
    }

    /** GoldIntegralDetailsItemBean rows of a log, newest first, a page at a time. */
    private static Object flows(Call call, List<Profile.Flow> log) throws Call.Fail {
        int page = Math.max(1, call.num("page", 1));
        int size = Math.max(1, call.num("size", 20));
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonArray rows = new JsonArray();
        synchronized (call.state) {
            for (int i = log.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
                Profile.Flow f = log.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("f1", f.title);
                o.addProperty("flow", String.valueOf(f.amount));
                o.addProperty("remain", String.valueOf(f.remain));
                o.addProperty("time", time.format(new java.util.Date(f.at)));
                rows.add(o);
            }
        }
        return rows;
    }

    /** IntegrationTansform: what the caller's income points change into, cash and golds. */
    private static Object exchanges(Call call) throws Call.Fail {
        call.me();
        JsonArray money = new JsonArray();
        JsonArray gold = new JsonArray();
        for (Exchange e : EXCHANGES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.id);
            o.addProperty("type", e.type);
            o.addProperty("points", e.points);
            o.addProperty("price", e.type == 1 ? String.valueOf(e.worth) : "0");
            o.addProperty("gold", e.type == 2 ? e.worth : 0);
            (e.type == 1 ? money : gold).add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("content", "");
        data.add("money", money);
        data.add("gold", gold);
        return data;
    }

    /** Changes income points into golds, or into cash (paid out of the app: the points go). */
    private static Object exchange(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        String id = call.need("meals_id");
        Exchange e = EXCHANGES.stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> new Call.Fail(Call.BAD_REQUEST, "no such exchange: " + id));
        synchronized (call.state) {
            if (p.points < e.points) {
                throw new Call.Fail(Call.BAD_REQUEST, "积分不足");
            }
            p.points -= e.points;
            p.pointLog.add(new Profile.Flow(e.type == 1 ? "提现" : "兑换金币", -e.points, p.points));
            if (e.type == 2) {
                p.addGolds("积分兑换", e.worth);
            }
        }
        return new JsonObject();
    }

    /** IntegralTransRecordBean rows: the caller's exchanges (the points log's 提现 and 兑换金币 flows), newest first. */
    private static Object exchangeLog(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonArray rows = new JsonArray();
        synchronized (call.state) {
            for (int i = p.pointLog.size() - 1; i >= 0; i--) {
                Profile.Flow f = p.pointLog.get(i);
                int type = f.title.equals("提现") ? 1 : f.title.equals("兑换金币") ? 2 : 0;
                EXCHANGES.stream().filter(e -> e.type == type && e.points == -f.amount).findFirst().ifPresent(e -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("type", type);
                    o.addProperty("point", String.valueOf(e.points));
                    o.addProperty("price", String.valueOf(type == 1 ? e.worth : 0));
                    o.addProperty("gold", String.valueOf(type == 2 ? e.worth : 0));
                    o.addProperty("created_at", time.format(new java.util.Date(f.at)));
                    rows.add(o);
                });
            }
        }
        return rows;
    }

    /** VerifyStatusBean: what a cash withdrawal needs, the real name checked and the payout service's contract signed. */
    private static Object payoutStatus(Call call) throws Call.Fail {
        State.Account me = call.me();
        JsonObject data = new JsonObject();
        synchronized (call.state) {
            data.addProperty("realNameStatus", me.realNameStatus);
            data.addProperty("dlSignStatus", me.profile.payoutSigned ? 1 : 0);
            data.addProperty("dlProtocolStatus", me.profile.payoutSigned ? 1 : 0);
        }
        return data;
    }

    /** UserRealInfoBean: the Alipay account cash goes to, the caller's mobile (no real name is kept here). */
    private static Object payoutAccount(Call call) throws Call.Fail {
        State.Account me = call.me();
        JsonObject data = new JsonObject();
        data.addProperty("user_id", me.id);
        data.addProperty("mobile", me.mobile);
        data.addProperty("cert_name", "");
        data.addProperty("status", String.valueOf(me.realNameStatus));
        return data;
    }

    /** Whether the caller holds a signed auto-renew agreement of that kind (message, video, gold); with isCancel, ends it. */
    private static Object agreement(Call call, boolean unsign) throws Call.Fail {
        Profile p = call.me().profile;
        String type = call.need("type");
        synchronized (call.state) {
            return unsign ? p.agreements.remove(type) : p.agreements.contains(type);
        }
    }
}
