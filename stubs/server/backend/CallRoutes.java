// Stand-in for the app's own backend HTTP server: the one-to-one call paths (/spring/video/*: price, call, call records).
// A call's RTC room lives in the RTC relay; the backend hears there who comes and goes, as ZEGO's server callbacks tell the
// real backend, and tells the two users through the IM server's custom messages (3101 call, 3102 ended, 3601 call end,
// 3609 the called user's end of an answered call, which asks for a rating).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CallRoutes {
    /** The games of a voice call (BlbwGameBean): code, name, icon. */
    static final String VOICE_GAMES = "[{\"code\":1,\"name\":\"你画我猜\",\"icon\":\"\"},{\"code\":2,\"name\":\"五子棋\",\"icon\":\"\"}]";
    /** The rating options (EvaluationBean): status 1 satisfied, 2 not. */
    static final String APPRAISE_OPTIONS = "[{\"id\":1,\"status\":1,\"content\":\"声音好听\"},{\"id\":2,\"status\":1,\"content\":\"很有耐心\"},"
            + "{\"id\":3,\"status\":2,\"content\":\"态度冷淡\"},{\"id\":4,\"status\":2,\"content\":\"不说话\"}]";
    /** Gold a minute: video and voice. */
    static final int VIDEO_PRICE = 60;
    static final int VOICE_PRICE = 30;

    /** One call: its RTC room, caller and called user, and when it was answered and ended (0: not yet). */
    static final class OneCall {
        final String roomId;
        final String callerId;
        final String calleeId;
        final String callType;
        final String callMode;
        final long createdAt = System.currentTimeMillis();
        long answeredAt;
        long endedAt;
        boolean signalled;
        /** 1: a voice call with games (its game list shown); game: the code of the game started in it (0: none). */
        int gameType;
        int game;

        OneCall(String roomId, String callerId, String calleeId, String callType, String callMode) {
            this.roomId = roomId;
            this.callerId = callerId;
            this.calleeId = calleeId;
            this.callType = callType;
            this.callMode = callMode;
        }

        long seconds() {
            return answeredAt == 0 ? 0 : Math.max(0, (endedAt == 0 ? System.currentTimeMillis() : endedAt) - answeredAt) / 1000;
        }
    }

    private final ImRelay im;
    private final State state;
    private final Gson gson = new Gson();
    private final Map<String, OneCall> calls = new LinkedHashMap<>();
    /** The ratings given after calls, each as submitted, with the rater's id as userId. */
    final List<JsonObject> appraisals = new ArrayList<>();
    private int nextRoom = 1;
    /** The women waiting for a random video match, first come first matched. */
    private final List<String> matchPool = new ArrayList<>();

    private CallRoutes(ImRelay im, State state) {
        this.im = im;
        this.state = state;
    }

    static CallRoutes register(Map<String, Call.Route> routes, ImRelay im, RtcRelay rtc, State state) {
        CallRoutes c = new CallRoutes(im, state);
        routes.put("/spring/video/getPriceList", c::priceList);
        routes.put("/spring/video/getCallPriceText", c::priceText);
        routes.put("/spring/video/random/goddessUser", c::goddess);
        routes.put("/spring/video/call", c::call);
        routes.put("/spring/video/sendCallMsg", c::sendCallMsg);
        routes.put("/spring/video/isHangUp", call -> c.hungUp(call.str("roomId")));
        routes.put("/spring/video/call/records", c::records);
        routes.put("/spring/video/video/close_camera", call -> true);
        routes.put("/spring/video/goddess/dating/list", c::datingList);
        routes.put("/spring/video/videoInfo", c::videoInfo);
        routes.put("/spring/video/invite/call", c::invite);
        routes.put("/spring/video/sendVideoDialog", c::videoDialog);
        routes.put("/spring/video/vgr_game_type_list", call -> LiveRoutes.gsonTree(VOICE_GAMES));
        routes.put("/spring/video/vgr_game_invite", c::gameInvite);
        routes.put("/spring/video/videoMatch", c::videoMatch);
        routes.put("/spring/video/call/check", call -> call.me() != null);
        routes.put("/spring/video/ban", call -> LiveRoutes.gsonTree("{\"ban\":false}"));
        routes.put("/spring/video/get-appraise", call -> LiveRoutes.gsonTree(APPRAISE_OPTIONS));
        routes.put("/spring/video/submit-appraise", c::appraise);
        rtc.onLogin(c::answered);
        rtc.onLogout(c::left);
        return c;
    }

    /** The chat's call prices (CallChargeData): a user this server holds can be called, any other (customer service) not. */
    private Object priceText(Call call) throws Call.Fail {
        State.Account me = call.me();
        State.Account other = state.byId(call.need("toUserId"));
        JsonObject o = new JsonObject();
        o.addProperty("videoPrice", String.valueOf(VIDEO_PRICE));
        o.addProperty("voicePrice", String.valueOf(VOICE_PRICE));
        o.addProperty("videoCallText", VIDEO_PRICE + "金币/分钟");
        o.addProperty("voiceCallText", VOICE_PRICE + "金币/分钟");
        o.addProperty("canVideoCall", other != null);
        o.addProperty("canVoiceCall", other != null);
        o.addProperty("intimacy", other == null ? 0 : MessageRoutes.current().intimacy(me.id, other.id));
        return o;
    }

    /** A woman with a video show, online, other than the one the man chats with (toUserId) to offer him; or none. */
    private Object goddess(Call call) throws Call.Fail {
        State.Account me = call.me();
        for (State.Account w : state.accounts()) {
            List<State.VideoShow> shows = state.videoShows(w);
            if (w.sex == 2 && w != me && !w.id.equals(call.str("toUserId")) && !shows.isEmpty() && state.isOnline(w)) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", w.id);
                o.addProperty("nickname", w.nickname);
                o.addProperty("avatar", w.avatar);
                o.addProperty("age", String.valueOf(w.age()));
                o.addProperty("online", true);
                o.addProperty("price", VIDEO_PRICE + "金币/分钟");
                o.addProperty("videoUrl", shows.get(0).video);
                o.addProperty("videoCover", shows.get(0).cover);
                return o;
            }
        }
        return null;
    }

    private Object priceList(Call call) throws Call.Fail {
        call.me();
        if (state.byId(call.need("toUserId")) == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        JsonObject o = new JsonObject();
        o.addProperty("videoPrice", String.valueOf(VIDEO_PRICE));
        o.addProperty("voicePrice", String.valueOf(VOICE_PRICE));
        o.addProperty("videoCallText", VIDEO_PRICE + "金币/分钟");
        o.addProperty("voiceCallText", VOICE_PRICE + "金币/分钟");
        o.addProperty("canVideoCall", true);
        o.addProperty("canVoiceCall", true);
        o.addProperty("canFreeVideoCall", false);
        return o;
    }

    synchronized boolean hungUp(String roomId) {
        OneCall one = calls.get(roomId);
        return one == null || one.endedAt != 0;
    }

    synchronized OneCall ongoing(String userId) {
        for (OneCall c : calls.values()) {
            if (c.endedAt == 0 && (c.callerId.equals(userId) || c.calleeId.equals(userId))) {
                return c;
            }
        }
        return null;
    }

    /** The caller's side of a new call: its RTC room, the caller's stream and the called user. */
    private synchronized Object call(Call call) throws Call.Fail {
        State.Account me = call.me();
        State.Account to = state.byId(call.need("toUserId"));
        if (to == null || to.id.equals(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        if (ongoing(to.id) != null) {
            throw new Call.Fail(Call.BAD_REQUEST, "对方忙线中，请稍后再拨");
        }
        String type = call.str("callType").equals("voice") ? "voice" : "video";
        String mode = call.str("callMode").isEmpty() ? "c2c_call" : call.str("callMode");
        OneCall one = new OneCall("call" + (nextRoom++), me.id, to.id, type, mode);
        one.gameType = call.num("gameType", 0);
        calls.put(one.roomId, one);
        return roomInfo(one, me, to, false);
    }

    /** CallRoomInfo as the user {@code self} gets it, with the other user as its user. */
    private JsonObject roomInfo(OneCall one, State.Account self, State.Account other, boolean answer) {
        JsonObject o = new JsonObject();
        o.addProperty("roomId", one.roomId);
        o.addProperty("roomOwnerId", one.callerId);
        o.addProperty("roomToken", "rtc-" + one.roomId + "-" + self.id);
        o.addProperty("streamId", one.roomId + "_" + self.id);
        o.addProperty("pushStreamToken", "push-" + one.roomId + "-" + self.id);
        o.addProperty("callType", one.callType);
        o.addProperty("callMode", one.callMode);
        o.addProperty("charge", one.callType.equals("voice") ? VOICE_PRICE : VIDEO_PRICE);
        o.addProperty("isAnswer", answer);
        o.addProperty("gameType", one.gameType);
        o.addProperty("msgCreateTime", System.currentTimeMillis() / 1000);
        JsonObject user = new JsonObject();
        user.addProperty("userId", other.id);
        user.addProperty("nickname", other.nickname);
        user.addProperty("avatar", other.avatar);
        user.addProperty("gender", other.sex);
        user.addProperty("age", other.age());
        o.add("user", user);
        return o;
    }

    /**
     * A round of random video matching: a woman waits in the pool (no answer); a man is matched with the first woman
     * waiting who is free, in a new call (callMode c2c_match) that he places and she is told of (3101); else no answer.
     */
    private synchronized Object videoMatch(Call call) throws Call.Fail {
        State.Account me = call.me();
        if (me.sex == 2) {
            if (!matchPool.contains(me.id)) {
                matchPool.add(me.id);
            }
            return null;
        }
        for (String id : new ArrayList<>(matchPool)) {
            State.Account woman = state.byId(id);
            if (woman != null && ongoing(id) == null && ongoing(me.id) == null) {
                matchPool.remove(id);
                OneCall one = new OneCall("call" + (nextRoom++), me.id, id, call.str("callType").equals("voice") ? "voice" : "video", "c2c_match");
                calls.put(one.roomId, one);
                one.signalled = true;
                signal(me.id, id, 3101, roomInfo(one, woman, me, true));
                return roomInfo(one, me, woman, false);
            }
        }
        return null;
    }

    /** The caller is in the RTC room: the called user hears of the call (3101), once. */
    private synchronized Object sendCallMsg(Call call) throws Call.Fail {
        State.Account me = call.me();
        OneCall one = calls.get(call.str("roomId"));
        if (one == null || !one.callerId.equals(me.id) || one.signalled || one.endedAt != 0) {
            return null;
        }
        one.signalled = true;
        signal(me.id, one.calleeId, 3101, roomInfo(one, state.byId(one.calleeId), me, true));
        return null;
    }

    /** One user of an answered voice call with games starts one of its games (a code of VOICE_GAMES): its record id. */
    private synchronized Object gameInvite(Call call) throws Call.Fail {
        State.Account me = call.me();
        OneCall one = calls.get(call.str("roomId"));
        int code = call.num("gameCode", 0);
        if (one == null || !(one.callerId.equals(me.id) || one.calleeId.equals(me.id)) || one.answeredAt == 0 || one.endedAt != 0
                || one.gameType != 1) {
            throw new Call.Fail(Call.BAD_REQUEST, "no voice game call");
        }
        if (!VOICE_GAMES.contains("\"code\":" + code + ",")) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such game");
        }
        one.game = code;
        JsonObject o = new JsonObject();
        o.addProperty("gameRecordId", one.roomId + "_" + code);
        o.addProperty("gameCode", code);
        return o;
    }

    /** A call signal to user to, in the name of the call's other user. */
    private void signal(String from, String to, int type, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("custom_data", gson.toJson(data));
        im.post(from, null, to, gson.toJson(message));
    }

    /** The called user came into the call's RTC room: the call is answered. */
    private synchronized void answered(String room, String user) {
        OneCall one = calls.get(room);
        if (one != null && one.calleeId.equals(user) && one.answeredAt == 0 && one.endedAt == 0) {
            one.answeredAt = System.currentTimeMillis();
        }
    }

    /** Either user left the call's RTC room: the call ends; the other is told (3102), the caller gets its end (3601). */
    private synchronized void left(String room, String user) {
        OneCall one = calls.get(room);
        if (one == null || one.endedAt != 0 || !(one.callerId.equals(user) || one.calleeId.equals(user))) {
            return;
        }
        one.endedAt = System.currentTimeMillis();
        JsonObject ended = new JsonObject();
        ended.addProperty("roomId", one.roomId);
        String other = user.equals(one.callerId) ? one.calleeId : one.callerId;
        signal(user, other, 3102, ended);
        JsonObject end = new JsonObject();
        end.addProperty("roomId", one.roomId);
        end.addProperty("toUserId", one.calleeId);
        end.addProperty("callType", one.callType);
        end.addProperty("epochSeconds", one.seconds());
        signal(one.calleeId, one.callerId, 3601, end);
        if (one.answeredAt != 0) {
            JsonObject rate = end.deepCopy();
            rate.addProperty("toUserId", one.callerId);
            signal(one.callerId, one.calleeId, 3609, rate);
        }
    }

    /** A rating of the other user of a call the rater was in (score 1 satisfied, -1 not). */
    private synchronized Object appraise(Call call) throws Call.Fail {
        State.Account me = call.me();
        String to = call.need("toUserId");
        boolean inCall = calls.values().stream().anyMatch(c -> c.answeredAt != 0 && (c.callerId.equals(me.id) && c.calleeId.equals(to)
                || c.calleeId.equals(me.id) && c.callerId.equals(to)));
        if (!inCall) {
            throw new Call.Fail(Call.BAD_REQUEST, "no call with " + to);
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", me.id);
        o.addProperty("toUserId", to);
        o.addProperty("score", call.num("score", 0));
        o.addProperty("appraiseIds", call.str("appraiseIds"));
        appraisals.add(o);
        return true;
    }

    /** A user asks another to call them (3603, an InviteCallBean of the inviter, with the call type wished). */
    private Object invite(Call call) throws Call.Fail {
        State.Account me = call.me();
        State.Account to = state.byId(call.need("toUserId"));
        if (to == null || to.id.equals(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        String type = call.str("callType").equals("voice") ? "voice" : "video";
        JsonObject o = new JsonObject();
        o.addProperty("userId", me.id);
        o.addProperty("nickname", me.nickname);
        o.addProperty("avatar", me.avatar);
        o.addProperty("age", me.age());
        o.addProperty("callType", type);
        o.addProperty("price", type.equals("voice") ? VOICE_PRICE : VIDEO_PRICE);
        o.addProperty("online", true);
        o.addProperty("text", "邀请你" + (type.equals("voice") ? "语音" : "视频") + "通话");
        signal(me.id, to.id, 3603, o);
        return null;
    }

    /**
     * A woman asks a man to call her by video (/spring/video/sendVideoDialog, toUserId): if she takes calls and neither is
     * in a call, he gets her invite (3104, her CallRoomInfo without a room; dialogType 0: the full-screen invite).
     */
    private synchronized Object videoDialog(Call call) throws Call.Fail {
        State.Account me = call.me();
        State.Account to = state.byId(call.need("toUserId"));
        if (to == null || me.sex != 2 || to.sex != 1 || !me.greetingSet(state)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        if (ongoing(me.id) != null || ongoing(to.id) != null) {
            throw new Call.Fail(Call.BAD_REQUEST, "对方忙线中，请稍后再拨");
        }
        JsonObject info = roomInfo(new OneCall("", me.id, to.id, "video", "c2c_call"), to, me, true);
        info.remove("roomId");
        info.addProperty("videoMatchCharge", VIDEO_PRICE);
        info.addProperty("dialogType", 0);
        signal(me.id, to.id, 3104, info);
        return null;
    }

    /** The women one may call, a page of them (page from 1): each with her default video show. */
    private Object datingList(Call call) throws Call.Fail {
        State.Account me = call.me();
        List<State.Account> women = new ArrayList<>();
        for (State.Account a : state.accounts()) {
            if (a.sex == 2 && !a.id.equals(me.id) && a.complete) {
                women.add(a);
            }
        }
        int size = Math.max(1, call.num("size", 10));
        int from = (Math.max(1, call.num("page", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (State.Account w : women.subList(Math.min(from, women.size()), Math.min(from + size, women.size()))) {
            List<State.VideoShow> shows = state.videoShows(w);
            JsonObject o = new JsonObject();
            o.addProperty("userId", w.id);
            o.addProperty("nickname", w.nickname);
            o.addProperty("age", String.valueOf(w.age()));
            o.addProperty("online", state.isOnline(w));
            o.addProperty("price", VIDEO_PRICE + "金币/分钟");
            o.addProperty("video", shows.isEmpty() ? "" : shows.get(0).video);
            o.addProperty("videoCover", shows.isEmpty() ? w.avatar : shows.get(0).cover);
            list.add(o);
        }
        return list;
    }

    /** LiveUserCallInfo of a woman's video show page (toUserId), opened without her dating row: as that row. */
    private Object videoInfo(Call call) throws Call.Fail {
        call.me();
        State.Account w = state.byId(call.need("toUserId"));
        if (w == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        List<State.VideoShow> shows = state.videoShows(w);
        JsonObject o = new JsonObject();
        o.addProperty("toUserId", w.id);
        o.addProperty("nickname", w.nickname);
        o.addProperty("age", String.valueOf(w.age()));
        o.addProperty("online", state.isOnline(w));
        o.addProperty("price", VIDEO_PRICE + "金币/分钟");
        o.addProperty("videoUrl", shows.isEmpty() ? "" : shows.get(0).video);
        o.addProperty("videoCover", shows.isEmpty() ? w.avatar : shows.get(0).cover);
        return o;
    }

    /** The user's calls, newest first: who with, and how each went. */
    private synchronized Object records(Call call) throws Call.Fail {
        State.Account me = call.me();
        List<OneCall> mine = new ArrayList<>();
        for (OneCall c : calls.values()) {
            if (c.endedAt != 0 && (c.callerId.equals(me.id) || c.calleeId.equals(me.id))) {
                mine.add(0, c);
            }
        }
        int size = Math.max(1, call.num("size", 20));
        int from = (Math.max(1, call.num("page", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (OneCall c : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size()))) {
            State.Account other = state.byId(c.callerId.equals(me.id) ? c.calleeId : c.callerId);
            String kind = c.callType.equals("voice") ? "语音" : "视频";
            JsonObject o = new JsonObject();
            o.addProperty("userId", other.id);
            o.addProperty("nickName", other.nickname);
            o.addProperty("avatar", other.avatar);
            o.addProperty("gender", other.sex);
            o.addProperty("online", state.isOnline(other));
            o.addProperty("time", c.endedAt);
            o.addProperty("actionCode", "CALL");
            o.addProperty("buttonActionCode", "CALL");
            o.addProperty("buttonText", "回拨");
            o.addProperty("text", c.answeredAt != 0 ? kind + "通话 " + String.format("%02d:%02d", c.seconds() / 60, c.seconds() % 60)
                    : c.callerId.equals(me.id) ? "对方未接听" : "未接" + kind + "来电");
            list.add(o);
        }
        return list;
    }
}
