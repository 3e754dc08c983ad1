// Stand-in for the app's own backend HTTP server: the voice room paths (/spring/chat-room/vp/*, LiveApi). Rooms live in
// memory; what changes in a room reaches its members as the IM server's custom group messages (type 1411, VPImBody).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LiveRoutes {
    static final String VP = "/spring/chat-room/vp/";
    static final int SEATS = 8;
    /** The room themes a room is created under (LiveRoomTheme code and name). */
    static final String[][] THEMES = {{"CHAT", "聊天"}, {"SING", "唱歌"}, {"DATING", "交友"}, {"AUCTION", "拍卖"}};

    /** One voice room: its owner, seats 1-8 (a seated user id, or null), who is in it, admins and applicants. */
    static final class Room {
        final String id;
        final String ownerId;
        String topic;
        String theme;
        String pattern = "FREE_MODE";
        String notice = "";
        String bgImg = "";
        boolean hidden;
        boolean enableHat;
        long fireVal;
        boolean closed;
        long closedAt;
        final long createdAt = System.currentTimeMillis();
        final String[] seats = new String[SEATS + 1];
        final Set<String> muted = new LinkedHashSet<>();
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> joined = new LinkedHashSet<>();
        final Set<String> admins = new LinkedHashSet<>();
        final Map<String, Integer> applies = new LinkedHashMap<>();
        /** Users the owner or an admin invited onto a seat (an invite lets them sit as an approved application does). */
        final Set<String> invited = new LinkedHashSet<>();
        /** The reports on the room: reporter id, then its reason (reportType). */
        final List<String[]> reports = new ArrayList<>();

        Room(String id, String ownerId) {
            this.id = id;
            this.ownerId = ownerId;
        }

        int seatOf(String userId) {
            for (int i = 1; i <= SEATS; i++) {
                if (userId.equals(seats[i])) {
                    return i;
                }
            }
            return 0;
        }
    }

    private final ImRelay im;
    private final State state;
    private final Gson gson = new Gson();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private int nextRoomId = 880001;

    private LiveRoutes(ImRelay im, State state) {
        this.im = im;
        this.state = state;
    }

    static void register(Map<String, Call.Route> routes, ImRelay im, State state) {
        LiveRoutes live = new LiveRoutes(im, state);
        routes.put(VP + "room_theme", call -> themes());
        routes.put(VP + "rooms", live::rooms);
        routes.put(VP + "find_room", live::findRoom);
        routes.put(VP + "follow_rooms", live::followRooms);
        routes.put(VP + "create_room_check", call -> live.createCheck(call.me()));
        routes.put(VP + "create_room", live::createRoom);
        routes.put(VP + "restore_room", call -> live.info(live.ownRoom(call.me()), call.me()));
        routes.put(VP + "join_room", live::joinRoom);
        routes.put(VP + "exit_room", live::exitRoom);
        routes.put(VP + "seat_up_check", live::seatUp);
        routes.put(VP + "seat_down_check", live::seatDown);
        routes.put(VP + "apply_seat_up", live::applySeatUp);
        routes.put(VP + "cancel_apply", call -> live.room(call).applies.remove(call.me().id));
        routes.put(VP + "apply_list", live::applyList);
        routes.put(VP + "handle_apply", live::handleApply);
        routes.put(VP + "invite_seat_up", live::inviteSeatUp);
        routes.put(VP + "mute", call -> live.mute(call, true));
        routes.put(VP + "disable_mute", call -> live.mute(call, false));
        routes.put(VP + "room_online_users", live::onlineUsers);
        routes.put(VP + "rank", call -> new JsonArray());
        routes.put(VP + "banner", call -> new JsonArray());
        routes.put(VP + "room_backgrounds", call -> List.of());
        routes.put(VP + "search", live::search);
        routes.put(VP + "add_admin", live::setAdmin);
        routes.put(VP + "edit_notice", live::editNotice);
        routes.put(VP + "edit_room", live::editRoom);
        routes.put(VP + "hide_room", live::hideRoom);
        routes.put(VP + "enable_hat", live::enableHat);
        routes.put(VP + "clean_fire_val", live::cleanFireVal);
        routes.put(VP + "kick_room", live::kick);
        routes.put(VP + "close_room", live::close);
        routes.put(VP + "close_detail", live::closeDetail);
        // the room's ⋯ report with a reason (VoiceLiveRoomActivity): kept on the room
        routes.put(VP + "report", call -> {
            String[] report = {call.me().id, call.need("reportType")};
            synchronized (live) {
                live.room(call).reports.add(report);
            }
            return null;
        });
        // the owner or an admin forbids a member's words for seconds (0 lifts it): the IM server's mute in the room's group
        routes.put(VP + "msg_forbid", call -> {
            Room room = live.room(call);
            if (!manages(room, call.me().id)) {
                throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
            }
            for (String id : call.need("targetUserIds").split(",")) {
                im.setMuted(room.id, id, System.currentTimeMillis() + call.num("seconds", 0) * 1000L);
            }
            return null;
        });
        // the share board's card (LiveRoomShare): the room's topic, notice and owner; the shared page is H5 work no served
        // package does, so its address is a plain stand-in
        routes.put(VP + "share_moment", call -> {
            Room room = live.room(call);
            JsonObject o = new JsonObject();
            o.addProperty("topic", room.topic);
            o.addProperty("content", room.notice);
            o.addProperty("avatar", live.accountOf(room.ownerId).avatar);
            o.addProperty("shareUrl", "https://h5.example.invalid/share/room?roomId=" + room.id);
            return o;
        });
        routes.putIfAbsent("/spring/appconfig/vp_menu", call -> gsonTree("{\"play\":[],\"quick\":[]}"));
        routes.putIfAbsent("/spring/appconfig/emoji/list", call -> new JsonArray());
        routes.putIfAbsent("/user/follows", live::follow);
        routes.putIfAbsent("/spring/user/info", live::card);
        // the gift panel's tabs: no privilege gifts or seals on offer here, and no wish gift set
        routes.putIfAbsent("/spring/gift/user_privilege_gifts", call -> new JsonArray());
        routes.putIfAbsent("/spring/friend/seal_page", call -> new JsonArray());
        routes.putIfAbsent("/gift/wish-gift-record-list", call -> new JsonObject());
        AuctionRoutes.register(routes, live, state);
    }

    static Object gsonTree(String json) {
        return com.google.gson.JsonParser.parseString(json);
    }

    private static Object themes() {
        JsonArray list = new JsonArray();
        for (String[] t : THEMES) {
            JsonObject o = new JsonObject();
            o.addProperty("code", t[0]);
            o.addProperty("name", t[1]);
            list.add(o);
        }
        return list;
    }

    synchronized Room room(Call call) throws Call.Fail {
        Room room = rooms.get(call.need("roomId"));
        if (room == null || room.closed) {
            throw new Call.Fail(Call.BAD_REQUEST, "房间已关闭");
        }
        return room;
    }

    private synchronized Room ownRoom(State.Account me) throws Call.Fail {
        for (Room r : rooms.values()) {
            if (r.ownerId.equals(me.id) && !r.closed) {
                return r;
            }
        }
        throw new Call.Fail(Call.BAD_REQUEST, "no room of yours");
    }

    /** Open rooms, newest first: the recommended ones (all), or those of one theme. */
    private synchronized Object rooms(Call call) throws Call.Fail {
        call.me();
        String theme = call.str("theme");
        boolean all = call.str("isRecommend").equals("true") || theme.isEmpty();
        List<Room> open = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (!r.closed && !r.hidden && (all || r.theme.equals(theme))) {
                open.add(0, r);
            }
        }
        int size = Math.max(1, call.num("size", 20));
        int from = Math.max(0, call.num("page", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (Room r : open.subList(Math.min(from, open.size()), Math.min(from + size, open.size()))) {
            State.Account owner = accountOf(r.ownerId);
            JsonObject o = new JsonObject();
            o.addProperty("roomId", r.id);
            o.addProperty("ownerId", r.ownerId);
            o.addProperty("nickname", owner.nickname);
            o.addProperty("avatar", owner.avatar);
            o.addProperty("theme", r.theme);
            o.addProperty("topic", r.topic);
            o.addProperty("onlineCnt", String.valueOf(r.members.size()));
            list.add(o);
        }
        return list;
    }

    private synchronized Object findRoom(Call call) throws Call.Fail {
        State.Account me = call.me();
        JsonObject o = new JsonObject();
        Room own = rooms.values().stream().filter(r -> r.ownerId.equals(me.id) && !r.closed).findFirst().orElse(null);
        o.addProperty("isHasRoom", own != null);
        o.addProperty("roomId", own == null ? "" : own.id);
        return o;
    }

    /** The open rooms of the users I follow. */
    private synchronized Object followRooms(Call call) throws Call.Fail {
        State.Account me = call.me();
        Set<String> followed;
        synchronized (state) {
            followed = new LinkedHashSet<>(me.profile.follows);
        }
        JsonArray list = new JsonArray();
        for (Room r : rooms.values()) {
            if (!r.closed && followed.contains(r.ownerId)) {
                State.Account owner = accountOf(r.ownerId);
                JsonObject o = new JsonObject();
                o.addProperty("roomId", r.id);
                o.addProperty("ownerId", r.ownerId);
                o.addProperty("nickname", owner.nickname);
                o.addProperty("avatar", owner.avatar);
                o.addProperty("theme", r.theme);
                o.addProperty("gender", owner.sex);
                o.addProperty("age", owner.age());
                list.add(o);
            }
        }
        return list;
    }

    /** Follows a user (Account.profile.follows, which the Me tab's paths read too). */
    private Object follow(Call call) throws Call.Fail {
        State.Account me = call.me();
        String to = call.need("to_user_id");
        if (call.state.byId(to) == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        synchronized (state) {
            me.profile.follows.add(to);
        }
        return null;
    }

    /** One open room a user: a second one is refused. */
    private synchronized Object createCheck(State.Account me) throws Call.Fail {
        if (rooms.values().stream().anyMatch(r -> r.ownerId.equals(me.id) && !r.closed)) {
            throw new Call.Fail(Call.BAD_REQUEST, "你已经有一个房间了");
        }
        return null;
    }

    private synchronized Object createRoom(Call call) throws Call.Fail {
        State.Account me = call.me();
        createCheck(me);
        String theme = call.need("roomType");
        String topic = call.need("topic");
        Room room = new Room(String.valueOf(nextRoomId++), me.id);
        room.theme = theme;
        room.topic = topic;
        rooms.put(room.id, room);
        return info(room, me);
    }

    /** The room as LiveRoomInfo: owner, seats, admins, audience. */
    synchronized JsonObject info(Room room, State.Account me) {
        State.Account owner = accountOf(room.ownerId);
        JsonObject o = new JsonObject();
        o.addProperty("roomId", room.id);
        o.addProperty("groupId", "");
        o.addProperty("ownerId", room.ownerId);
        o.addProperty("ownerName", owner.nickname);
        o.addProperty("ownerAvatar", owner.avatar);
        o.addProperty("pattern", room.pattern);
        o.addProperty("notice", room.notice);
        o.addProperty("theme", room.theme);
        o.addProperty("topic", room.topic);
        o.addProperty("loginRoomToken", "room-" + room.id + "-" + me.id);
        o.addProperty("bgImg", room.bgImg);
        o.addProperty("fireVal", String.valueOf(room.fireVal));
        o.addProperty("enableHat", room.enableHat);
        o.addProperty("audienceCnt", room.members.size());
        o.addProperty("isHidden", room.hidden);
        o.addProperty("applyCnt", room.applies.size());
        o.addProperty("isApply", room.applies.containsKey(me.id));
        o.add("adminList", admins(room));
        o.add("seatList", seats(room));
        return o;
    }

    private State.Account accountOf(String id) {
        return state.byId(id);
    }

    private JsonObject user(String id) {
        State.Account a = accountOf(id);
        JsonObject u = new JsonObject();
        u.addProperty("userId", id);
        u.addProperty("nickname", a == null ? "" : a.nickname);
        u.addProperty("avatar", a == null ? "" : a.avatar);
        u.addProperty("sex", a == null ? 0 : a.sex);
        u.addProperty("age", a == null ? 0 : a.age());
        return u;
    }

    private JsonArray admins(Room room) {
        JsonArray list = new JsonArray();
        for (String id : room.admins) {
            JsonObject u = user(id);
            u.addProperty("isAdmin", true);
            list.add(u);
        }
        return list;
    }

    private JsonArray seats(Room room) {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= SEATS; i++) {
            JsonObject seat = new JsonObject();
            seat.addProperty("seatNum", i);
            String id = room.seats[i];
            seat.addProperty("status", id == null ? "NOBODY" : "OCCUPY");
            if (id != null) {
                seat.addProperty("streamId", streamId(room, i, id));
                JsonObject u = user(id);
                u.addProperty("status", room.muted.contains(id) ? "CLOSE" : "NORMAL");
                seat.add("user", u);
            }
            list.add(seat);
        }
        return list;
    }

    /** roomId_seat_userId: the seat layout reads the seat number from the second part. */
    static String streamId(Room room, int seat, String userId) {
        return room.id + "_" + seat + "_" + userId;
    }

    /** Tells the room's members (IM group roomId) what changed: a 1411 message with a VPImBody. */
    void signal(Room room, JsonObject body) {
        JsonObject message = new JsonObject();
        message.addProperty("type", 1411);
        message.addProperty("custom_data", gson.toJson(body));
        im.post("administrator", room.id, null, gson.toJson(message));
    }

    private void seatsChanged(Room room) {
        JsonObject body = new JsonObject();
        body.addProperty("type", 1);
        body.addProperty("roomId", room.id);
        body.add("seatList", seats(room));
        signal(room, body);
    }

    private void audienceChanged(Room room) {
        JsonObject body = new JsonObject();
        body.addProperty("type", 2);
        body.addProperty("roomId", room.id);
        body.addProperty("audienceCnt", room.members.size());
        body.add("audienceUserList", onlineList(room));
        signal(room, body);
    }

    private synchronized Object joinRoom(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        boolean fresh = room.members.add(me.id);
        room.joined.add(me.id);
        if (fresh) {
            audienceChanged(room);
        }
        return info(room, me);
    }

    private synchronized Object exitRoom(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = rooms.get(call.need("roomId"));
        if (room == null) {
            return null;
        }
        int seat = room.seatOf(me.id);
        if (seat > 0) {
            room.seats[seat] = null;
            seatsChanged(room);
        }
        room.applies.remove(me.id);
        if (room.members.remove(me.id)) {
            audienceChanged(room);
        }
        return null;
    }

    /**
     * Takes the seat given, or the first free one: the user's stream on it (VoiceRoomOnCheck), and the members hear of
     * the new seat list. In APPROVE_MODE only the owner and admins take a seat at once.
     */
    private synchronized Object seatUp(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        if (!room.members.contains(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "not in the room");
        }
        boolean approved = room.applies.remove(me.id) != null;
        approved |= room.invited.remove(me.id);
        if (room.pattern.equals("APPROVE_MODE") && !approved && !room.ownerId.equals(me.id) && !room.admins.contains(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "需要房主同意才能上麦");
        }
        int seat = room.seatOf(me.id);
        if (seat == 0) {
            seat = freeSeat(room, call.num("seatNum", 0));
            room.seats[seat] = me.id;
            seatsChanged(room);
        }
        JsonObject o = new JsonObject();
        o.addProperty("seatNum", seat);
        o.addProperty("userId", me.id);
        o.addProperty("streamId", streamId(room, seat, me.id));
        o.addProperty("pushStreamToken", "push-" + room.id + "-" + me.id);
        o.addProperty("pullStreamToken", "pull-" + room.id + "-" + me.id);
        o.addProperty("status", 1);
        return o;
    }

    private static int freeSeat(Room room, int wanted) throws Call.Fail {
        if (wanted >= 1 && wanted <= SEATS && room.seats[wanted] == null) {
            return wanted;
        }
        for (int i = 1; i <= SEATS; i++) {
            if (room.seats[i] == null) {
                return i;
            }
        }
        throw new Call.Fail(Call.BAD_REQUEST, "麦位已满");
    }

    /** Leaves the seat: one's own, or (owner or admin) another user's, targetUserId. */
    private synchronized Object seatDown(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        String target = call.str("targetUserId").isEmpty() ? me.id : call.str("targetUserId");
        if (!target.equals(me.id) && !manages(room, me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        int seat = room.seatOf(target);
        if (seat > 0) {
            room.seats[seat] = null;
            seatsChanged(room);
        }
        return null;
    }

    static boolean manages(Room room, String userId) {
        return room.ownerId.equals(userId) || room.admins.contains(userId);
    }

    private synchronized Object applySeatUp(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        room.applies.put(me.id, call.num("seatNum", 0));
        JsonObject body = new JsonObject();
        body.addProperty("type", 6);
        body.addProperty("applyCnt", room.applies.size());
        signal(room, body);
        return null;
    }

    private synchronized Object applyList(Call call) throws Call.Fail {
        Room room = room(call);
        JsonArray list = new JsonArray();
        room.applies.forEach((id, seat) -> {
            JsonObject u = user(id);
            u.addProperty("seatNum", seat);
            list.add(u);
        });
        return list;
    }

    /** The owner or an admin lets an applicant take a seat (isAgree), or turns them down. */
    private synchronized Object handleApply(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        if (!manages(room, me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        String user = call.need("userId");
        Integer wanted = room.applies.remove(user);
        if (wanted == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such application");
        }
        boolean agree = call.str("isAgree").equals("true");
        if (agree) {
            room.seats[freeSeat(room, wanted)] = user;
            seatsChanged(room);
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", 28);
        body.addProperty("targetUserId", user);
        body.addProperty("isApply", agree);
        signal(room, body);
        return null;
    }

    /** Closes (mute) or opens the mic of a seated user: the user themself, the owner or an admin. */
    private synchronized Object mute(Call call, boolean mute) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        String target = call.need("targetUserId");
        if (!target.equals(me.id) && !manages(room, me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        if (mute) {
            room.muted.add(target);
        } else {
            room.muted.remove(target);
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", mute ? 10 : 11);
        body.addProperty("targetUserId", target);
        body.add("seatList", seats(room));
        signal(room, body);
        return null;
    }

    private JsonArray onlineList(Room room) {
        JsonArray list = new JsonArray();
        for (String id : room.members) {
            list.add(user(id));
        }
        return list;
    }

    private synchronized Object onlineUsers(Call call) throws Call.Fail {
        call.me();
        return onlineList(room(call));
    }

    /** A user in the room, found by id: RoomAdmin, with isAdmin. */
    private synchronized Object search(Call call) throws Call.Fail {
        call.me();
        Room room = room(call);
        String id = call.need("userId");
        if (!room.members.contains(id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "用户不在房间内");
        }
        JsonObject u = user(id);
        u.addProperty("isAdmin", room.admins.contains(id));
        return u;
    }

    /** The owner makes a member an admin (type 1) or takes it back (type 2); the members hear of the new admins (type 14). */
    private synchronized Object setAdmin(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        if (!room.ownerId.equals(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        String id = call.need("userId");
        if (call.num("type", 1) == 2) {
            room.admins.remove(id);
        } else if (room.members.contains(id)) {
            room.admins.add(id);
        } else {
            throw new Call.Fail(Call.BAD_REQUEST, "用户不在房间内");
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", 14);
        body.add("adminList", admins(room));
        signal(room, body);
        return null;
    }

    private synchronized Object editNotice(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        if (!manages(room, me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        room.notice = call.str("notice");
        JsonObject body = new JsonObject();
        body.addProperty("type", 15);
        body.addProperty("notice", room.notice);
        signal(room, body);
        return null;
    }

    /**
     * The owner or an admin edits the room (its settings popup and its edit popup): a roomType that is a mode (FREE_MODE,
     * APPROVE_MODE) sets who takes a seat at once, and with a mode or none the topic is the background image; a
     * roomType that is a theme sets the theme and the topic. The members hear what changed (type 4).
     */
    private synchronized Object editRoom(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        if (!manages(room, me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        String type = call.str("roomType");
        String topic = call.str("topic");
        JsonObject body = new JsonObject();
        body.addProperty("type", 4);
        body.addProperty("roomId", room.id);
        if (type.isEmpty() || type.equals("FREE_MODE") || type.equals("APPROVE_MODE")) {
            if (!type.isEmpty()) {
                room.pattern = type;
                body.addProperty("pattern", type);
            }
            if (!topic.isEmpty()) {
                room.bgImg = topic;
                body.addProperty("backgroundImg", topic);
            }
        } else {
            if (java.util.Arrays.stream(THEMES).noneMatch(t -> t[0].equals(type))) {
                throw new Call.Fail(Call.BAD_REQUEST, "no such theme");
            }
            room.theme = type;
            room.topic = call.need("topic");
            body.addProperty("roomType", type);
            body.addProperty("topic", room.topic);
        }
        signal(room, body);
        return null;
    }

    /** The owner hides the room from the lists (isHide) or shows it again; the members hear it (type 16). */
    private synchronized Object hideRoom(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        if (!room.ownerId.equals(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        room.hidden = call.str("isHide").equals("true");
        JsonObject body = new JsonObject();
        body.addProperty("type", 16);
        body.addProperty("isHidden", room.hidden);
        signal(room, body);
        return null;
    }

    /** The owner or an admin turns the room's hats on or off (enable); the members hear it (type 25). */
    private synchronized Object enableHat(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        if (!manages(room, me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        room.enableHat = call.str("enable").equals("true");
        JsonObject body = new JsonObject();
        body.addProperty("type", 25);
        body.addProperty("enableHat", room.enableHat);
        signal(room, body);
        return null;
    }

    /** The owner or an admin clears the room's fire value; the members hear the new value (type 5). */
    private synchronized Object cleanFireVal(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        if (!manages(room, me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        room.fireVal = 0;
        JsonObject body = new JsonObject();
        body.addProperty("type", 5);
        body.addProperty("fireVal", room.fireVal);
        signal(room, body);
        return null;
    }

    /** A user's card in a room (SampleUserInfoBean): name, avatar, age, sex, VIP and the real-person check. */
    private Object card(Call call) throws Call.Fail {
        call.me();
        State.Account a = accountOf(call.need("userId"));
        if (a == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", a.id);
        o.addProperty("nick", a.nickname);
        o.addProperty("avatar", a.avatar);
        o.addProperty("age", a.age());
        o.addProperty("gender", a.sex);
        o.addProperty("verifyStatus", a.realVerifyStatus);
        synchronized (state) {
            o.addProperty("isVip", !a.profile.videoCardDays.isEmpty());
        }
        return o;
    }

    /** The owner or an admin puts a member out of the room (and off their seat). */
    private synchronized Object kick(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        String target = call.need("kickUserId");
        if (!manages(room, me.id) || target.equals(room.ownerId)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        int seat = room.seatOf(target);
        if (seat > 0) {
            room.seats[seat] = null;
            seatsChanged(room);
        }
        if (room.members.remove(target)) {
            audienceChanged(room);
        }
        return null;
    }

    /** The owner closes the room; the members hear it (type 13) and it leaves the lists. */
    private synchronized Object close(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        if (!room.ownerId.equals(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", 13);
        body.addProperty("reason", "房间已关闭");
        signal(room, body);
        room.closed = true;
        room.closedAt = System.currentTimeMillis();
        return null;
    }

    /** A closed room's summary (LiveRoomCloseDetail): owner, how many joined, its minutes. */
    private synchronized Object closeDetail(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = rooms.get(call.need("roomId"));
        if (room == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such room");
        }
        State.Account owner = accountOf(room.ownerId);
        JsonObject o = new JsonObject();
        o.addProperty("roomId", room.id);
        o.addProperty("ownerId", room.ownerId);
        o.addProperty("ownerName", owner.nickname);
        o.addProperty("ownerAvatar", owner.avatar);
        o.addProperty("topic", room.topic);
        o.addProperty("joinCnt", room.joined.size());
        o.addProperty("giftNum", 0);
        o.addProperty("duration", (int) (((room.closed ? room.closedAt : System.currentTimeMillis()) - room.createdAt) / 60000));
        synchronized (state) {
            o.addProperty("isFollowed", me.profile.follows.contains(room.ownerId));
        }
        return o;
    }

    /**
     * The owner or an admin invites a member onto a seat (seatNum, or the first free one; seatType in an auction room):
     * the room's group hears a type 8 signal naming the target, whose phone offers the seat.
     */
    private synchronized Object inviteSeatUp(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        String target = call.need("targetUserId");
        if (!manages(room, me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        if (!room.members.contains(target)) {
            throw new Call.Fail(Call.BAD_REQUEST, "用户不在房间内");
        }
        room.invited.add(target);
        State.Account owner = accountOf(room.ownerId);
        JsonObject body = new JsonObject();
        body.addProperty("type", 8);
        body.addProperty("roomId", room.id);
        body.addProperty("targetUserId", target);
        body.addProperty("ownerId", owner.id);
        body.addProperty("ownerName", owner.nickname);
        body.addProperty("ownerAvatar", owner.avatar);
        body.addProperty("seatNum", call.num("seatNum", 0));
        body.addProperty("seatType", call.str("seatType"));
        signal(room, body);
        return null;
    }
}
