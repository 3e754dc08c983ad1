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

    static final List<Pack> GOLD_PACKS = List.of(new Pack(1, 60, "6", 0), new Pack(2, 300, "30", 30),
            new Pack(3, 980, "98", 120), new Pack(4, 2980, "298", 500));
    /** Alipay's H5 cashier, where the app sends its user to pay an order (never reached from here). */
    static final String CASHIER = "https://cashier.pay.invalid/h5?orderNum=";

    private PayRoutes() {
    }

    static void register(Map<String, Call.Route> routes) {
        routes.put("/gold/list-v3", PayRoutes::rechargeData);
        routes.put("/user/get-wallet", PayRoutes::wallet);
        routes.put("/ali/make-preorder", call -> preorder(call, "alipay"));
        routes.put("/weixin/make-pre", call -> preorder(call, "weixin"));
        routes.put("/user/pay-status", PayRoutes::payStatus);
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
        return data;
    }

    /** The app's pay type: 2 or goldPay buys golds. */
    static String kind(String type) throws Call.Fail {
        switch (type) {
            case "2":
            case "goldPay":
                return "gold";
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
        if (pack == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such " + kind + " item: " + itemId);
        }
        Orders.Order order = call.state.orders.create(me.id, kind, itemId, channel, pack.price);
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
        data.addProperty("type", order.kind.equals("gold") ? 2 : 1);
        data.addProperty("isShowQRCode", false);
        return data;
    }
}
