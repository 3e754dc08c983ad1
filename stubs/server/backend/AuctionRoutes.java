// Stand-in for the app's own backend HTTP server: the mic-seat auction of a voice room of theme AUCTION
// (/spring/chat-room/vp/{bid_gifts,bid_setting,bid,auction_success,finished_auction,auction_record}). The room's host
// seat (owner or admin) runs it, the guest on the guest seat is auctioned and sets what for, the others bid gifts for
// the guest; the top three bidders sit on the bidder seats. The members hear each change as 1411 signals (17 host,
// 18 guest, 19 bidders, 20 bidding started, 22 the deal, 23 reset); each deal is kept for the auction records.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AuctionRoutes {
    /** What a guest may be auctioned for, for how many days, and the gifts bid (id, name, price in golds). */
    static final String[] CONTENTS = {"CP", "师徒", "闺蜜"};
    static final String[] DAYS = {"1", "3", "7"};
    static final String[][] GIFTS = {{"9001", "玫瑰", "10"}, {"9002", "钻戒", "520"}};

    /** One room's auction: the seats, what is auctioned and each bidder's count of gifts. */
    static final class Auction {
        String sessionId = "";
        String status = "PENDING";
        String host;
        String guest;
        String content = "";
        String days = "";
        String[] gift;
        final Map<String, Integer> bids = new LinkedHashMap<>();
        JsonObject deal;
    }

    private final LiveRoutes live;
    private final State state;
    private final Map<String, Auction> auctions = new HashMap<>();
    private final List<JsonObject> deals = new ArrayList<>();
    private int nextSession = 1;

    private AuctionRoutes(LiveRoutes live, State state) {
        this.live = live;
        this.state = state;
    }

    /** Adds the auction to the room paths of LiveRoutes: the room info carries it, the host and guest seats take it. */
    static void register(Map<String, Call.Route> routes, LiveRoutes live, State state) {
        AuctionRoutes a = new AuctionRoutes(live, state);
        for (String path : new String[] {"create_room", "join_room", "restore_room"}) {
            Call.Route room = routes.get(LiveRoutes.VP + path);
            routes.put(LiveRoutes.VP + path, call -> a.withAuction((JsonObject) room.answer(call), call.me()));
        }
        Call.Route seatUp = routes.get(LiveRoutes.VP + "seat_up_check");
        routes.put(LiveRoutes.VP + "seat_up_check", call -> a.seatUp(call, seatUp));
        routes.put(LiveRoutes.VP + "bid_gifts", a::settings);
        routes.put(LiveRoutes.VP + "bid_setting", a::setUp);
        routes.put(LiveRoutes.VP + "bid", a::bid);
        routes.put(LiveRoutes.VP + "auction_success", a::success);
        routes.put(LiveRoutes.VP + "finished_auction", a::finish);
        routes.put(LiveRoutes.VP + "auction_record", a::records);
    }

    private Auction auction(LiveRoutes.Room room) throws Call.Fail {
        if (!"AUCTION".equals(room.theme)) {
            throw new Call.Fail(Call.BAD_REQUEST, "not an auction room");
        }
        return auctions.computeIfAbsent(room.id, id -> new Auction());
    }

    private Object withAuction(JsonObject info, State.Account me) {
        synchronized (live) {
            Auction a = "AUCTION".equals(info.get("theme").getAsString())
                    ? auctions.computeIfAbsent(info.get("roomId").getAsString(), id -> new Auction()) : null;
            if (a != null) {
                JsonObject o = deal(a);
                o.addProperty("sessionId", a.sessionId);
                o.addProperty("status", a.status);
                o.addProperty("myNumOfAuctions", a.bids.getOrDefault(me.id, 0));
                if (a.host != null) {
                    o.add("host", seat(info.get("roomId").getAsString(), "host", a.host, 0));
                }
                if (a.guest != null) {
                    o.add("guest", seat(info.get("roomId").getAsString(), "guest", a.guest, 0));
                }
                o.add("bidder", bidders(info.get("roomId").getAsString(), a));
                info.add("auction", o);
            }
            return info;
        }
    }

    /** The lot and, once sold, the deal: VPAuction's and the deal signal's fields. */
    private JsonObject deal(Auction a) {
        JsonObject o = a.deal == null ? new JsonObject() : a.deal.deepCopy();
        o.addProperty("content", a.content);
        o.addProperty("days", a.days);
        o.addProperty("giftId", a.gift == null ? "" : a.gift[0]);
        o.addProperty("giftName", a.gift == null ? "" : a.gift[1]);
        o.addProperty("giftCoin", a.gift == null ? "" : a.gift[2]);
        o.addProperty("giftImg", "");
        o.addProperty("auctionStatus", a.status);
        o.addProperty("sessionId", a.sessionId);
        return o;
    }

    private JsonObject seat(String roomId, String type, String userId, int auctions) {
        State.Account u = state.byId(userId);
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("nickname", u.nickname);
        user.addProperty("avatar", u.avatar);
        user.addProperty("status", "NORMAL");
        user.addProperty("numOfAuctions", auctions);
        JsonObject seat = new JsonObject();
        seat.addProperty("seatType", type);
        seat.addProperty("status", "OCCUPY");
        seat.addProperty("streamId", roomId + "_" + type + "_" + userId);
        seat.add("user", user);
        return seat;
    }

    /** The top three bidders by their count of gifts, as the bidder seats 1-3. */
    private JsonArray bidders(String roomId, Auction a) {
        List<Map.Entry<String, Integer>> top = new ArrayList<>(a.bids.entrySet());
        top.sort((x, y) -> y.getValue() - x.getValue());
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(3, top.size()); i++) {
            list.add(seat(roomId, "bidder" + (i + 1), top.get(i).getKey(), top.get(i).getValue()));
        }
        return list;
    }

    private void signal(LiveRoutes.Room room, int type, String key, com.google.gson.JsonElement value) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("roomId", room.id);
        if (key != null) {
            body.add(key, value);
        }
        live.signal(room, body);
    }

    /**
     * The host seat (owner or admin) or the guest seat (anyone, while no auction runs) of an auction room; other
     * seats go to the room's seat check.
     */
    private Object seatUp(Call call, Call.Route seats) throws Call.Fail {
        String type = call.str("seatType");
        if (!type.equals("host") && !type.equals("guest")) {
            return seats.answer(call);
        }
        State.Account me = call.me();
        synchronized (live) {
            LiveRoutes.Room room = live.room(call);
            Auction a = auction(room);
            if (!room.members.contains(me.id)) {
                throw new Call.Fail(Call.BAD_REQUEST, "not in the room");
            }
            if (type.equals("host")) {
                if (!LiveRoutes.manages(room, me.id) || a.host != null && !a.host.equals(me.id)) {
                    throw new Call.Fail(Call.BAD_REQUEST, "主持位只能由房主或管理员上麦");
                }
                a.host = me.id;
                signal(room, 17, "host", seat(room.id, "host", me.id, 0));
            } else {
                if (!a.status.equals("PENDING") || a.guest != null && !a.guest.equals(me.id) || me.id.equals(a.host)) {
                    throw new Call.Fail(Call.BAD_REQUEST, "嘉宾位已有人");
                }
                a.guest = me.id;
                signal(room, 18, "host", seat(room.id, "guest", me.id, 0));
            }
            JsonObject o = new JsonObject();
            o.addProperty("seatNum", 0);
            o.addProperty("userId", me.id);
            o.addProperty("streamId", room.id + "_" + type + "_" + me.id);
            o.addProperty("pushStreamToken", "push-" + room.id + "-" + me.id);
            o.addProperty("pullStreamToken", "pull-" + room.id + "-" + me.id);
            o.addProperty("status", 1);
            return o;
        }
    }

    /** What the guest may choose from: LiveRoomAuctionSetting. */
    private Object settings(Call call) throws Call.Fail {
        call.me();
        synchronized (live) {
            auction(live.room(call));
        }
        JsonObject o = new JsonObject();
        JsonArray contents = new JsonArray();
        JsonArray days = new JsonArray();
        JsonArray gifts = new JsonArray();
        for (String c : CONTENTS) {
            contents.add(c);
        }
        for (String d : DAYS) {
            days.add(d);
        }
        for (String[] g : GIFTS) {
            JsonObject gift = new JsonObject();
            gift.addProperty("giftId", g[0]);
            gift.addProperty("giftName", g[1]);
            gift.addProperty("coin", g[2]);
            gift.addProperty("giftImg", "");
            gifts.add(gift);
        }
        o.add("content", contents);
        o.add("duration", days);
        o.add("giftList", gifts);
        return o;
    }

    /** The guest sets what the auction is for, its days and gift: the bidding starts (20). */
    private Object setUp(Call call) throws Call.Fail {
        State.Account me = call.me();
        synchronized (live) {
            LiveRoutes.Room room = live.room(call);
            Auction a = auction(room);
            if (!me.id.equals(a.guest) || !a.status.equals("PENDING")) {
                throw new Call.Fail(Call.BAD_REQUEST, "只有嘉宾可以设置拍卖");
            }
            String[] gift = null;
            for (String[] g : GIFTS) {
                if (g[0].equals(call.str("giftId"))) {
                    gift = g;
                }
            }
            String content = call.str("content");
            if (gift == null || content.isEmpty() || !List.of(DAYS).contains(call.str("days"))) {
                throw new Call.Fail(Call.BAD_REQUEST, "请选择拍卖内容、天数和礼物");
            }
            a.content = content;
            a.days = call.str("days");
            a.gift = gift;
            a.status = "BIDDING";
            a.sessionId = room.id + "-" + nextSession++;
            a.bids.clear();
            a.deal = null;
            JsonObject body = deal(a);
            body.addProperty("type", 20);
            live.signal(room, body);
            return null;
        }
    }

    /** A bid of cnt gifts more in the running session: my count of gifts; the bidder seats change (19). */
    private Object bid(Call call) throws Call.Fail {
        State.Account me = call.me();
        synchronized (live) {
            LiveRoutes.Room room = live.room(call);
            Auction a = auction(room);
            int cnt = call.num("cnt", 0);
            if (!a.status.equals("BIDDING") || !a.sessionId.equals(call.str("sessionId"))) {
                throw new Call.Fail(Call.BAD_REQUEST, "拍卖未开始");
            }
            if (me.id.equals(a.host) || me.id.equals(a.guest) || cnt <= 0) {
                throw new Call.Fail(Call.BAD_REQUEST, "不能参与竞拍");
            }
            int mine = a.bids.merge(me.id, cnt, Integer::sum);
            signal(room, 19, "bidder", bidders(room.id, a));
            return mine;
        }
    }

    /** The host sells the guest to the top bidder: the deal (22), kept for both users' records. */
    private Object success(Call call) throws Call.Fail {
        State.Account me = call.me();
        synchronized (live) {
            LiveRoutes.Room room = live.room(call);
            Auction a = auction(room);
            if (!me.id.equals(a.host) || !a.status.equals("BIDDING") || !a.sessionId.equals(call.str("sessionId"))) {
                throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
            }
            if (a.bids.isEmpty()) {
                throw new Call.Fail(Call.BAD_REQUEST, "还没有人出价");
            }
            String buyer = bidders(room.id, a).get(0).getAsJsonObject().getAsJsonObject("user").get("userId").getAsString();
            State.Account from = state.byId(buyer);
            State.Account to = state.byId(a.guest);
            int count = a.bids.get(buyer);
            JsonObject d = new JsonObject();
            d.addProperty("fromUserId", from.id);
            d.addProperty("fromUserNickname", from.nickname);
            d.addProperty("fromUserAvatar", from.avatar);
            d.addProperty("toUserId", to.id);
            d.addProperty("toUserNickname", to.nickname);
            d.addProperty("toUserAvatar", to.avatar);
            d.addProperty("numOfAuctions", String.valueOf(count));
            d.addProperty("amount", String.valueOf(count * Integer.parseInt(a.gift[2])));
            a.status = "WITNESS_RELATIONSHIP";
            a.deal = d;
            JsonObject body = deal(a);
            body.addProperty("type", 22);
            live.signal(room, body);
            deals.add(0, deal(a));
            return null;
        }
    }

    /** The owner or the host ends the auction: the guest seat and the bids clear (23), the host stays. */
    private Object finish(Call call) throws Call.Fail {
        State.Account me = call.me();
        synchronized (live) {
            LiveRoutes.Room room = live.room(call);
            Auction a = auction(room);
            if (!me.id.equals(a.host) && !me.id.equals(room.ownerId)) {
                throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
            }
            Auction next = new Auction();
            next.host = a.host;
            auctions.put(room.id, next);
            signal(room, 23, null, null);
            return null;
        }
    }

    /** A user's deals, newest first (targetUserId, page from 0, size): the other side, what for, days and golds. */
    private Object records(Call call) throws Call.Fail {
        call.me();
        String target = call.need("targetUserId");
        int size = Math.max(1, call.num("size", 20));
        int from = Math.max(0, call.num("page", 0)) * size;
        List<JsonObject> mine = new ArrayList<>();
        synchronized (live) {
            for (JsonObject d : deals) {
                if (target.equals(d.get("fromUserId").getAsString()) || target.equals(d.get("toUserId").getAsString())) {
                    mine.add(d);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject d : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()))) {
            State.Account other = state.byId(d.get(target.equals(d.get("fromUserId").getAsString()) ? "toUserId" : "fromUserId").getAsString());
            JsonObject r = new JsonObject();
            r.addProperty("userId", other.id);
            r.addProperty("nickname", other.nickname);
            r.addProperty("avatar", other.avatar);
            r.addProperty("gender", other.sex);
            r.addProperty("age", String.valueOf(other.age()));
            r.addProperty("relation", d.get("content").getAsString());
            r.addProperty("desc", d.get("days").getAsString() + "天");
            r.addProperty("remaining", d.get("amount").getAsString());
            list.add(r);
        }
        return list;
    }
}
