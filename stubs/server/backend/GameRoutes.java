// Stand-in for the app's own backend HTTP server: the game room paths (/spring/chat-room/vgr/*, LiveApi). Rooms live in
// memory; what changes in a room reaches its members as the IM server's custom group messages (type 1421, VGRImBody).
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

final class GameRoutes {
    static final String VGR = "/spring/chat-room/vgr/";
    static final int SEATS = 10;
    /** The games a room plays: mgId, type code, title. */
    static final String[][] GAMES = {{"1461227817776713818", "GOMOKU", "五子棋"}, {"1468180338417074177", "JUMP", "跳一跳"},
            {"1461228410184400899", "BILLIARD", "桌球"}};

    /** One game room: its owner, game, mic mode (1 free, 2 approve), seats 1-10, members, admins, blacklist. */
    static final class Room {
        final String id;
        final String ownerId;
        String title;
        String gameType;
        int micType = 1;
        final String[] seats = new String[SEATS + 1];
        final Set<String> muted = new LinkedHashSet<>();
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> admins = new LinkedHashSet<>();
        final Set<String> blacklist = new LinkedHashSet<>();
        final Set<String> applies = new LinkedHashSet<>();
        boolean closed;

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
    private int nextRoomId = 990001;

    private GameRoutes(ImRelay im, State state) {
        this.im = im;
        this.state = state;
    }

    static void register(Map<String, Call.Route> routes, ImRelay im, State state) {
        GameRoutes game = new GameRoutes(im, state);
        routes.put(VGR + "check_room", game::checkRoom);
        routes.put(VGR + "game_list", game::gameList);
        routes.put(VGR + "create_room", game::createRoom);
        routes.put(VGR + "index_room_list", game::roomList);
        routes.put(VGR + "follows_user_room_v2", call -> game.followed(call.me()));
        routes.put(VGR + "follows_user_room_page", call -> {
            JsonObject page = new JsonObject();
            page.add("list", game.followed(call.me()));
            return page;
        });
        routes.put(VGR + "join_room", game::joinRoom);
        routes.put(VGR + "close_room", game::closeRoom);
        routes.put(VGR + "apply_mic", game::applyMic);
        routes.put(VGR + "down_mic", game::downMic);
        routes.put(VGR + "open_mic", call -> game.mic(call, false));
        routes.put(VGR + "clam_mic", call -> game.mic(call, true));
        routes.put(VGR + "edit_game_type", game::editGameType);
        routes.put(VGR + "edit_room_title", game::editTitle);
        routes.put(VGR + "edit_room_mic", game::editMic);
        routes.put(VGR + "is_game_full", call -> false);
        routes.put(VGR + "quick_match", call -> {
            game.room(call);
            return null;
        });
        routes.put(VGR + "room_admin_list", call -> game.users(game.room(call).admins));
        routes.put(VGR + "room_blacklist_list", call -> game.users(game.room(call).blacklist));
        routes.put(VGR + "add_room_admin", call -> game.manage(call, true, true));
        routes.put(VGR + "del_room_admin", call -> game.manage(call, true, false));
        routes.put(VGR + "add_room_blacklist", call -> game.manage(call, false, true));
        routes.put(VGR + "del_room_blacklist", call -> game.manage(call, false, false));
        routes.put(VGR + "apply_mic_list", call -> game.users(game.room(call).applies));
        routes.put(VGR + "busy_mic", game::handleApply);
        // sharing the room to a conversation (targetIds): the chat card is the IM server's work, which no served package does
        routes.put(VGR + "share_room", call -> {
            game.room(call);
            return null;
        });
        routes.put("/user/init-room", game::userCard);
    }

    /**
     * A user's card in a room (GameUserRoomInfoBean; user_id, room_id): the profile, the role there (1 owner, 2 admin,
     * 3 other) and is_follows 2 when the caller follows the user.
     */
    private synchronized Object userCard(Call call) throws Call.Fail {
        State.Account me = call.me();
        State.Account user = state.byId(call.need("user_id"));
        if (user == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        Room room = rooms.get(call.str("room_id"));
        JsonObject o = new JsonObject();
        o.addProperty("userId", user.id);
        o.addProperty("nickname", user.nickname);
        o.addProperty("avatar", user.avatar);
        o.addProperty("sex", user.sex);
        o.addProperty("old", user.age());
        o.addProperty("roleType", room == null ? 3 : room.ownerId.equals(user.id) ? 1 : room.admins.contains(user.id) ? 2 : 3);
        o.addProperty("is_follows", me.profile.follows.contains(user.id) ? 2 : 1);
        return o;
    }

    synchronized Room room(Call call) throws Call.Fail {
        Room room = rooms.get(call.need("roomId"));
        if (room == null || room.closed) {
            throw new Call.Fail(Call.BAD_REQUEST, "房间已关闭");
        }
        return room;
    }

    private synchronized Room ownRoom(State.Account me) {
        return rooms.values().stream().filter(r -> r.ownerId.equals(me.id) && !r.closed).findFirst().orElse(null);
    }

    private synchronized Object checkRoom(Call call) throws Call.Fail {
        Room own = ownRoom(call.me());
        JsonObject o = new JsonObject();
        o.addProperty("roomId", own == null ? "" : own.id);
        o.addProperty("mgId", own == null ? 0 : Long.parseLong(game(own.gameType)[0]));
        return o;
    }

    private static String[] game(String type) throws Call.Fail {
        for (String[] g : GAMES) {
            if (g[1].equals(type)) {
                return g;
            }
        }
        throw new Call.Fail(Call.BAD_REQUEST, "no such game");
    }

    /** The games; in a room, the one it plays marked. */
    private synchronized Object gameList(Call call) throws Call.Fail {
        call.me();
        Room room = call.str("roomId").isEmpty() ? null : room(call);
        JsonArray list = new JsonArray();
        for (String[] g : GAMES) {
            JsonObject o = new JsonObject();
            o.addProperty("mgId", Long.parseLong(g[0]));
            o.addProperty("type", g[1]);
            o.addProperty("title", g[2]);
            o.addProperty("icon", "https://cos.backend.invalid/game/" + g[1] + ".png");
            o.addProperty("isGamePlay", room != null && g[1].equals(room.gameType));
            list.add(o);
        }
        return list;
    }

    /** One open room a user; its owner is its first member. */
    private synchronized Object createRoom(Call call) throws Call.Fail {
        State.Account me = call.me();
        if (ownRoom(me) != null) {
            throw new Call.Fail(Call.BAD_REQUEST, "你已经有一个房间了");
        }
        String type = call.need("gameType");
        game(type);
        Room room = new Room(String.valueOf(nextRoomId++), me.id);
        room.title = call.need("roomTitle");
        room.gameType = type;
        room.members.add(me.id);
        rooms.put(room.id, room);
        return info(room);
    }

    /** Open rooms, newest first, in pages of 10 from offset. */
    private synchronized Object roomList(Call call) throws Call.Fail {
        call.me();
        List<Room> open = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (!r.closed) {
                open.add(0, r);
            }
        }
        int from = Math.max(0, call.num("offset", 0));
        JsonArray list = new JsonArray();
        for (Room r : open.subList(Math.min(from, open.size()), Math.min(from + 10, open.size()))) {
            State.Account owner = state.byId(r.ownerId);
            String[] g = game(r.gameType);
            JsonObject o = new JsonObject();
            o.addProperty("roomId", r.id);
            o.addProperty("mgId", Long.parseLong(g[0]));
            o.addProperty("roomTitle", r.title);
            o.addProperty("gameName", g[2]);
            o.addProperty("nickname", owner.nickname);
            o.addProperty("avatar", owner.avatar);
            o.addProperty("sex", owner.sex);
            o.addProperty("online", r.members.size());
            list.add(o);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("offset", from + list.size());
        page.addProperty("lastScore", 0);
        return page;
    }

    /** The users I follow who are in a game room: status 1, in the room. */
    private synchronized JsonArray followed(State.Account me) {
        Set<String> follows;
        synchronized (state) {
            follows = new LinkedHashSet<>(me.profile.follows);
        }
        JsonArray list = new JsonArray();
        for (Room r : rooms.values()) {
            for (String id : r.members) {
                if (!r.closed && follows.contains(id)) {
                    JsonObject u = user(id);
                    u.addProperty("roomId", r.id);
                    u.addProperty("status", 1);
                    u.addProperty("type", r.gameType);
                    list.add(u);
                }
            }
        }
        return list;
    }

    private JsonObject user(String id) {
        State.Account a = state.byId(id);
        JsonObject u = new JsonObject();
        u.addProperty("userId", id);
        u.addProperty("nickname", a == null ? "" : a.nickname);
        u.addProperty("avatar", a == null ? "" : a.avatar);
        u.addProperty("sex", a == null ? 0 : a.sex);
        u.addProperty("age", a == null ? 0 : a.age());
        return u;
    }

    private JsonArray users(Set<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(user(id));
        }
        return list;
    }

    /** The room as GameRoomInfoBean. */
    synchronized JsonObject info(Room room) throws Call.Fail {
        State.Account owner = state.byId(room.ownerId);
        String[] g = game(room.gameType);
        JsonObject o = new JsonObject();
        o.addProperty("roomId", room.id);
        o.addProperty("logId", room.id);
        o.addProperty("ownerId", room.ownerId);
        o.addProperty("ownerNickname", owner.nickname);
        o.addProperty("ownerAvatar", owner.avatar);
        o.addProperty("roomTitle", room.title);
        o.addProperty("mgId", Long.parseLong(g[0]));
        o.addProperty("gameName", g[2]);
        o.addProperty("micType", room.micType);
        o.addProperty("loginRoomToken", "room-" + room.id);
        o.addProperty("onlineNum", room.members.size());
        o.add("adminList", users(room.admins));
        o.add("blacklistList", users(room.blacklist));
        o.add("audienceList", users(room.members));
        o.add("seatList", seats(room));
        return o;
    }

    private JsonArray seats(Room room) {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= SEATS; i++) {
            JsonObject seat = new JsonObject();
            seat.addProperty("seatNum", i);
            String id = room.seats[i];
            seat.addProperty("status", id == null ? "NOBODY" : "OCCUPY");
            if (id != null) {
                seat.addProperty("streamId", room.id + "_" + i + "_" + id);
                JsonObject u = user(id);
                u.addProperty("status", room.muted.contains(id) ? "CLOSE" : "NORMAL");
                seat.add("user", u);
            }
            list.add(seat);
        }
        return list;
    }

    /** Tells the room's members (IM group roomId) what changed: a 1421 message with a VGRImBody. */
    private void signal(Room room, int type, JsonObject body) {
        body.addProperty("type", type);
        body.addProperty("roomId", room.id);
        JsonObject message = new JsonObject();
        message.addProperty("type", 1421);
        message.addProperty("custom_data", gson.toJson(body));
        im.post("administrator", room.id, null, gson.toJson(message));
    }

    private void seatsChanged(Room room) {
        JsonObject body = new JsonObject();
        body.add("seatList", seats(room));
        signal(room, 15, body);
    }

    /** Joins the room; one on its blacklist is refused (400003, which closes the screen). */
    private synchronized Object joinRoom(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        if (room.blacklist.contains(me.id)) {
            throw new Call.Fail(400003, "你已被房主拉黑");
        }
        if (room.members.add(me.id)) {
            JsonObject body = new JsonObject();
            body.addProperty("online", room.members.size());
            signal(room, 4, body);
        }
        return info(room);
    }

    private synchronized Object closeRoom(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        if (!room.ownerId.equals(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        room.closed = true;
        return null;
    }

    /**
     * Takes the first free seat (VoiceRoomOnCheck status 2, with the user's stream) where the mic is free, the user
     * manages the room or the owner let them; else the user applies (status 1).
     */
    private synchronized Object applyMic(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        JsonObject o = new JsonObject();
        int seat = room.seatOf(me.id);
        if (seat == 0 && room.micType != 1 && !manages(room, me.id)) {
            room.applies.add(me.id);
            JsonObject body = new JsonObject();
            body.addProperty("applyMicCount", room.applies.size());
            signal(room, 6, body);
            o.addProperty("status", 1);
            return o;
        }
        if (seat == 0) {
            for (int i = 1; i <= SEATS && seat == 0; i++) {
                seat = room.seats[i] == null ? i : 0;
            }
            if (seat == 0) {
                throw new Call.Fail(Call.BAD_REQUEST, "麦位已满");
            }
            room.seats[seat] = me.id;
            room.applies.remove(me.id);
            seatsChanged(room);
        }
        o.addProperty("status", 2);
        o.addProperty("seatNum", seat);
        o.addProperty("userId", me.id);
        o.addProperty("streamId", room.id + "_" + seat + "_" + me.id);
        o.addProperty("pushStreamToken", "push-" + room.id + "-" + me.id);
        o.addProperty("pullStreamToken", "pull-" + room.id + "-" + me.id);
        return o;
    }

    /** The owner or an admin lets an applicant (toUserId) take the first free seat (status 1) or turns them down (2). */
    private synchronized Object handleApply(Call call) throws Call.Fail {
        Room room = managed(call);
        String user = call.need("toUserId");
        if (!room.applies.remove(user)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such application");
        }
        if (call.num("status", 2) == 1 && room.members.contains(user)) {
            int seat = 0;
            for (int i = 1; i <= SEATS && seat == 0; i++) {
                seat = room.seats[i] == null ? i : 0;
            }
            if (seat == 0) {
                throw new Call.Fail(Call.BAD_REQUEST, "麦位已满");
            }
            room.seats[seat] = user;
            seatsChanged(room);
        }
        JsonObject body = new JsonObject();
        body.addProperty("applyMicCount", room.applies.size());
        signal(room, 6, body);
        return null;
    }

    static boolean manages(Room room, String userId) {
        return room.ownerId.equals(userId) || room.admins.contains(userId);
    }

    private String target(Call call, Room room, State.Account me) throws Call.Fail {
        String target = call.str("toUserId").isEmpty() ? me.id : call.str("toUserId");
        if (!target.equals(me.id) && !manages(room, me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        return target;
    }

    private synchronized Object downMic(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        int seat = room.seatOf(target(call, room, me));
        if (seat > 0) {
            room.seats[seat] = null;
            seatsChanged(room);
        }
        return null;
    }

    /** Closes (clam) or opens a seated user's mic; opening answers VGROpenMicBean status 2. */
    private synchronized Object mic(Call call, boolean close) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        String target = target(call, room, me);
        if (close) {
            room.muted.add(target);
        } else {
            room.muted.remove(target);
        }
        JsonObject body = new JsonObject();
        JsonObject seat = new JsonObject();
        seat.add("user", user(target));
        body.add("seat", seat);
        signal(room, close ? 12 : 13, body);
        JsonObject o = new JsonObject();
        o.addProperty("status", 2);
        o.addProperty("seatNum", room.seatOf(target));
        return o;
    }

    private Room managed(Call call) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        if (!manages(room, me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        return room;
    }

    /** The owner or an admin switches the game: the members hear the room's new game (type 15, its mgId). */
    private synchronized Object editGameType(Call call) throws Call.Fail {
        Room room = managed(call);
        String[] g = game(call.need("gameType"));
        room.gameType = g[1];
        JsonObject body = new JsonObject();
        body.add("seatList", seats(room));
        body.addProperty("mgId", Long.parseLong(g[0]));
        signal(room, 15, body);
        return null;
    }

    private synchronized Object editTitle(Call call) throws Call.Fail {
        Room room = managed(call);
        room.title = call.need("roomTitle");
        JsonObject body = new JsonObject();
        body.addProperty("roomTitle", room.title);
        signal(room, 1, body);
        return null;
    }

    private synchronized Object editMic(Call call) throws Call.Fail {
        Room room = managed(call);
        room.micType = call.num("micType", 1);
        JsonObject body = new JsonObject();
        body.addProperty("micType", room.micType == 1 ? "FREE" : "APPROVE");
        signal(room, 7, body);
        return room.micType;
    }

    /**
     * The owner adds or removes an admin (admin) or a blacklisted user; one blacklisted leaves the room and its seat,
     * and the members hear of it (type 11).
     */
    private synchronized Object manage(Call call, boolean admin, boolean add) throws Call.Fail {
        State.Account me = call.me();
        Room room = room(call);
        String target = call.need("toUserId");
        if (admin ? !room.ownerId.equals(me.id) : !manages(room, me.id) || target.equals(room.ownerId)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no right to do that");
        }
        Set<String> set = admin ? room.admins : room.blacklist;
        if (add) {
            set.add(target);
        } else {
            set.remove(target);
        }
        JsonObject body = new JsonObject();
        if (admin) {
            body.add("adminList", users(room.admins));
            signal(room, 8, body);
        } else if (add) {
            int seat = room.seatOf(target);
            if (seat > 0) {
                room.seats[seat] = null;
            }
            room.members.remove(target);
            body.addProperty("userId", target);
            body.add("seatList", seats(room));
            signal(room, 11, body);
        }
        return null;
    }
}
