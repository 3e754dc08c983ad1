// Stand-in for the app's own backend HTTP server: the group (clan) paths (GroupApi and the ApiService paths GroupModel
// calls): create, find, join by application, roles, muting, sign-in, leaving and disbanding, in the shapes of GroupBean,
// GroupInfoBean, GroupMemberBean, GroupApplyMemberBean, ForbiddenUserBean and ChatGroupBean. Each group is an IM group
// of the relay too: the backend keeps its members there, as the app's server does through IM's server-side API.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public final class GroupRoutes {
    /** One group: its members by role (Owner, VicePatriarch, Elder, Member), pending applications, mutes, sign-ins. */
    public static final class Group {
        public final String id;
        public String name;
        public String faceUrl;
        public String introduction = "";
        public final Map<String, String> members = new LinkedHashMap<>();
        /** Applicant to the reason given. */
        public final Map<String, String> applications = new LinkedHashMap<>();
        /** Muted member to the end of the mute (millis). */
        public final Map<String, Long> muted = new ConcurrentHashMap<>();
        final Set<String> signedToday = ConcurrentHashMap.newKeySet();
        LocalDate signDay = LocalDate.now();
        public final Set<String> visitors = ConcurrentHashMap.newKeySet();

        Group(String id) {
            this.id = id;
        }

        String owner() {
            return members.entrySet().stream().filter(e -> e.getValue().equals("Owner")).map(Map.Entry::getKey).findFirst().orElse("");
        }
    }

    /** The groups of one backend, and the stock icons a new group may take. */
    public static final class Groups {
        public final Map<String, Group> byId = new LinkedHashMap<>();
        public final List<String> stockIcons = new ArrayList<>(List.of(
                "https://cos.backend.invalid/group/stock/1.png", "https://cos.backend.invalid/group/stock/2.png"));
        /** The free chat rooms (IM groups anyone may join): id to name. */
        public final Map<String, String> chatRooms = new LinkedHashMap<>(Map.of("chat-room-1", "自由聊天室"));
        int nextId = 800001;
        /** Who looked at which groups, newest last (the footprint). */
        final Map<String, List<String> > footprints = new ConcurrentHashMap<>();

        /** A new group owned by owner, who may be in no other group; the name is taken by none. */
        public synchronized Group create(State.Account owner, String name, String faceUrl, String introduction) throws Call.Fail {
            if (of(owner.id) != null) {
                throw new Call.Fail(NOT_ALLOWED, "你已经加入了一个群");
            }
            if (byId.values().stream().anyMatch(x -> x.name.equals(name))) {
                throw new Call.Fail(NOT_ALLOWED, "群名称已存在");
            }
            Group g = new Group(String.valueOf(nextId++));
            g.name = name;
            g.faceUrl = faceUrl;
            g.introduction = introduction;
            g.members.put(owner.id, "Owner");
            byId.put(g.id, g);
            return g;
        }

        public synchronized Group of(String userId) {
            return byId.values().stream().filter(g -> g.members.containsKey(userId)).findFirst().orElse(null);
        }
    }

    static final int NOT_ALLOWED = 1001;
    private static final Map<State, Groups> GROUPS = new WeakHashMap<>();

    private GroupRoutes() {
    }

    public static synchronized Groups of(State state) {
        return GROUPS.computeIfAbsent(state, s -> new Groups());
    }

    /** The free chat rooms as the IM config lists them (ChatRoomBean). */
    static JsonArray chatRooms(State state) {
        JsonArray rooms = new JsonArray();
        of(state).chatRooms.forEach((id, name) -> {
            JsonObject room = new JsonObject();
            room.addProperty("groupID", id);
            room.addProperty("groupName", name);
            room.addProperty("faceUrl", "https://cos.backend.invalid/group/" + id + ".png");
            rooms.add(room);
        });
        return rooms;
    }

    static void register(Map<String, Call.Route> routes, ImRelay im) {
        routes.put("/user-group/self-group-info", call -> {
            Group g = of(call.state).of(call.me().id);
            return g == null ? null : groupBean(call.state, g);
        });
        routes.put("/user-group/create", call -> create(call, im));
        // Party's group tab of a user in no group: the free chat rooms (no online count is kept here)
        routes.put("/uiser-group/get-chatroom-nfo", call -> {
            call.me();
            return chatRooms(call.state);
        });
        routes.put("/user-group/get-group-icon", call -> {
            JsonObject icons = new JsonObject();
            JsonArray stock = new JsonArray();
            of(call.state).stockIcons.forEach(stock::add);
            icons.add("default", stock);
            return icons;
        });
        routes.put("/user-group/get-info", GroupRoutes::info);
        routes.put("/user-group/get-into-limit", call -> {
            Group g = group(call);
            JsonObject limit = new JsonObject();
            limit.addProperty("name", g.name);
            limit.addProperty("Owner_Account", g.owner());
            State.Account owner = call.state.byId(g.owner());
            limit.addProperty("owner_avatar", owner == null ? "" : owner.avatar);
            return limit;
        });
        routes.put("/user-group/apply-into", GroupRoutes::apply);
        routes.put("/user-group/apply-list", call -> {
            Group g = managed(call);
            JsonArray list = new JsonArray();
            g.applications.forEach((user, reason) -> {
                JsonObject o = person(call.state, user, "id");
                o.addProperty("reason", reason);
                o.addProperty("status", "0");
                list.add(o);
            });
            return list;
        });
        routes.put("/user-group/many-pass", call -> pass(call, im));
        routes.put("/user-group/members-list", call -> members(call, group(call).members.keySet()));
        routes.put("/user-group/visitor-list", call -> members(call, group(call).visitors));
        routes.put("/user-group/member-list-by-online", call -> members(call, group(call).members.keySet().stream()
                .filter(u -> call.state.byId(u) != null && call.state.isOnline(call.state.byId(u))).collect(Collectors.toList())));
        routes.put("/user-group/set-identity", GroupRoutes::setIdentity);
        routes.put("/user-group/forbid-send", call -> forbid(call, im));
        routes.put("/user-group/forbid-send-list", GroupRoutes::forbidden);
        routes.put("/user-group/del-member", call -> {
            Group g = managed(call);
            for (String user : call.need("to_user_id").split(",")) {
                if (!g.members.getOrDefault(user, "Owner").equals("Owner")) {
                    g.members.remove(user);
                    im.setMember(g.id, user, null);
                }
            }
            return g.id;
        });
        routes.put("/user-group/sign", call -> {
            Group g = group(call);
            String me = call.me().id;
            if (!g.members.containsKey(me)) {
                throw new Call.Fail(NOT_ALLOWED, "加入群后才能签到");
            }
            if (!g.signDay.equals(LocalDate.now())) {
                g.signedToday.clear();
                g.signDay = LocalDate.now();
            }
            if (!g.signedToday.add(me)) {
                throw new Call.Fail(NOT_ALLOWED, "今天已经签到过了");
            }
            return g.id;
        });
        routes.put("/user-group/withdraw", call -> {
            String me = call.me().id;
            Group g = of(call.state).of(me);
            if (g == null || g.members.get(me).equals("Owner")) {
                throw new Call.Fail(NOT_ALLOWED, g == null ? "你还没有加入群" : "群主不能退群，可以解散群");
            }
            g.members.remove(me);
            im.setMember(g.id, me, null);
            return g.id;
        });
        routes.put("/user-group/destroy", call -> {
            Group g = group(call);
            if (!g.owner().equals(call.me().id)) {
                throw new Call.Fail(NOT_ALLOWED, "只有群主可以解散群");
            }
            synchronized (of(call.state)) {
                of(call.state).byId.remove(g.id);
            }
            g.members.keySet().forEach(u -> im.setMember(g.id, u, null));
            return g.id;
        });
        routes.put("/user-group/list", GroupRoutes::list);
        routes.put("/spring/group/user-group/hot-groups", call -> summaries(call, groups(call)));
        routes.put("/spring/group/user-group/group_footprint", call -> {
            List<String> seen = new ArrayList<>(of(call.state).footprints.getOrDefault(call.me().id, List.of()));
            java.util.Collections.reverse(seen);
            return summaries(call, seen.stream().map(of(call.state).byId::get).filter(g -> g != null).collect(Collectors.toList()));
        });
        routes.put("/spring/group/user-group/enter-group", call -> {
            Group g = group(call);
            if (!g.members.containsKey(call.me().id)) {
                throw new Call.Fail(NOT_ALLOWED, "加入群后才能聊天");
            }
            JsonObject o = new JsonObject();
            o.addProperty("onlineNums", g.members.keySet().stream().filter(u -> call.state.isOnline(call.state.byId(u))).count());
            o.addProperty("type", g.members.get(call.me().id));
            return o;
        });
        routes.put("/spring/chat-room/vp/group_member_rooms", call -> new JsonArray());
        // the message tab's group rows' activity icons (red packet, airdrop, treasury; GroupActivityBean): none on this server
        routes.put("/spring/group/user-group/red-airdrop-treasury", call -> new JsonArray());
    }

    private static List<Group> groups(Call call) {
        synchronized (of(call.state)) {
            return new ArrayList<>(of(call.state).byId.values());
        }
    }

    private static Group group(Call call) throws Call.Fail {
        call.me();
        String id = call.str("GroupId").isEmpty() ? call.str("groupId") : call.str("GroupId");
        Group g;
        synchronized (of(call.state)) {
            g = of(call.state).byId.get(id);
        }
        if (g == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "群不存在");
        }
        return g;
    }

    /** The group asked for, when the signed-in user manages it (owner or vice patriarch). */
    private static Group managed(Call call) throws Call.Fail {
        Group g = group(call);
        String role = g.members.getOrDefault(call.me().id, "");
        if (!role.equals("Owner") && !role.equals("VicePatriarch")) {
            throw new Call.Fail(NOT_ALLOWED, "没有管理权限");
        }
        return g;
    }

    private static Object create(Call call, ImRelay im) throws Call.Fail {
        State.Account me = call.me();
        Group g = of(call.state).create(me, call.need("Name"), call.need("FaceUrl"), call.str("Introduction"));
        sync(im, g);
        return groupBean(call.state, g);
    }

    /** The group's IM group holds its name and members: the owner as IM owner (400), the others as members (200). */
    private static void sync(ImRelay im, Group g) {
        im.setGroupName(g.id, g.name);
        g.members.forEach((user, role) -> im.setMember(g.id, user, role.equals("Owner") ? 400 : 200));
    }

    private static JsonObject groupBean(State state, Group g) {
        JsonObject o = new JsonObject();
        o.addProperty("GroupId", g.id);
        o.addProperty("displayID", g.id);
        o.addProperty("Name", g.name);
        o.addProperty("FaceUrl", g.faceUrl);
        o.addProperty("Introduction", g.introduction);
        o.addProperty("Owner_Account", g.owner());
        State.Account owner = state.byId(g.owner());
        o.addProperty("Owner_nickname", owner == null ? "" : owner.nickname);
        o.addProperty("nums", String.valueOf(g.members.size()));
        o.addProperty("weiwang", String.valueOf(g.signedToday.size()));
        return o;
    }

    /** GroupInfoBean as the signed-in user sees it: is_in, the role ("Visitor" when not a member), signed today. */
    private static Object info(Call call) throws Call.Fail {
        Group g = group(call);
        State.Account me = call.me();
        Groups groups = of(call.state);
        List<String> seen = groups.footprints.computeIfAbsent(me.id, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        seen.remove(g.id);
        seen.add(g.id);
        boolean in = g.members.containsKey(me.id);
        if (!in) {
            g.visitors.add(me.id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("GroupId", g.id);
        o.addProperty("DisplayId", g.id);
        o.addProperty("Name", g.name);
        o.addProperty("FaceUrl", g.faceUrl);
        o.addProperty("Introduction", g.introduction);
        o.addProperty("Owner_Account", g.owner());
        o.addProperty("is_in", in ? 1 : 0);
        o.addProperty("groupRole", in ? g.members.get(me.id) : "Visitor");
        o.addProperty("is_sign", g.signDay.equals(LocalDate.now()) && g.signedToday.contains(me.id) ? "1" : "0");
        o.addProperty("totalGroupMember", String.valueOf(g.members.size()));
        o.addProperty("man_num", g.members.keySet().stream().filter(u -> call.state.byId(u) != null && call.state.byId(u).sex == 1).count());
        o.addProperty("woman_num", g.members.keySet().stream().filter(u -> call.state.byId(u) != null && call.state.byId(u).sex == 2).count());
        o.addProperty("dailyActive", String.valueOf(g.signedToday.size()));
        o.addProperty("dailyContribution", "0");
        o.addProperty("totalContribution", "0");
        o.addProperty("max_num_province", "");
        JsonArray list = new JsonArray();
        for (String user : g.members.keySet()) {
            JsonObject m = person(call.state, user, "id");
            m.addProperty("role", g.members.get(user));
            list.add(m);
        }
        o.add("member_list", list);
        return o;
    }

    private static JsonObject person(State state, String user, String idKey) {
        State.Account a = state.byId(user);
        JsonObject o = new JsonObject();
        o.addProperty(idKey, user);
        o.addProperty("nickname", a == null ? "" : a.nickname);
        o.addProperty("avatar", a == null ? "" : a.avatar);
        o.addProperty("sex", a == null ? "0" : String.valueOf(a.sex));
        o.addProperty("old", a == null ? "0" : String.valueOf(a.age()));
        return o;
    }

    private static Object apply(Call call) throws Call.Fail {
        Group g = group(call);
        String me = call.me().id;
        if (of(call.state).of(me) != null) {
            throw new Call.Fail(NOT_ALLOWED, g.members.containsKey(me) ? "你已经是群成员了" : "你已经加入了一个群");
        }
        g.applications.put(me, call.str("reason"));
        return g.id;
    }

    /** status 3 lets the applicants (userIDStr, comma separated) in, 2 refuses them. */
    private static Object pass(Call call, ImRelay im) throws Call.Fail {
        Group g = managed(call);
        boolean let = call.num("status", 0) == 3;
        for (String user : call.need("userIDStr").split(",")) {
            if (g.applications.remove(user) != null && let && of(call.state).of(user) == null) {
                g.members.put(user, "Member");
                g.visitors.remove(user);
            }
        }
        sync(im, g);
        return g.id;
    }

    /** GroupMemberBean rows of users (members with their role, or visitors), a page of them; userID: that one (search). */
    private static Object members(Call call, java.util.Collection<String> users) throws Call.Fail {
        Group g = group(call);
        String only = call.str("userID");
        List<String> all = users.stream().filter(u -> only.isEmpty() || u.equals(only)).collect(Collectors.toList());
        int size = Math.max(1, call.num("size", 20));
        int from = (Math.max(1, call.num("page", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (String user : from >= all.size() ? List.<String>of() : all.subList(from, Math.min(all.size(), from + size))) {
            JsonObject o = person(call.state, user, "user_id");
            o.addProperty("type", g.members.getOrDefault(user, "Visitor"));
            o.addProperty("isSigned", g.signedToday.contains(user) ? 1 : 0);
            o.addProperty("weiwang", "0");
            list.add(o);
        }
        return list;
    }

    /** The owner gives a member a role: VicePatriarch, Elder or back to Member. */
    private static Object setIdentity(Call call) throws Call.Fail {
        Group g = group(call);
        if (!g.owner().equals(call.me().id)) {
            throw new Call.Fail(NOT_ALLOWED, "只有群主可以任命");
        }
        String user = call.need("user_id");
        String role = call.need("type");
        if (!g.members.containsKey(user) || g.members.get(user).equals("Owner") || !Set.of("VicePatriarch", "Elder", "Member").contains(role)) {
            throw new Call.Fail(Call.BAD_REQUEST, "不能这样任命");
        }
        g.members.put(user, role);
        return g.id;
    }

    /** Mutes members (user_id_str, comma separated) for shut_time seconds (-1: for good) in the group and its IM group. */
    private static Object forbid(Call call, ImRelay im) throws Call.Fail {
        Group g = managed(call);
        int seconds = call.num("shut_time", 86400);
        long until = seconds < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + seconds * 1000L;
        for (String user : call.need("user_id_str").split(",")) {
            String role = g.members.get(user);
            if (role == null || role.equals("Owner")) {
                throw new Call.Fail(NOT_ALLOWED, "不能禁言该用户");
            }
            g.muted.put(user, until);
            im.setMuted(g.id, user, until);
        }
        return g.id;
    }

    private static Object forbidden(Call call) throws Call.Fail {
        Group g = group(call);
        JsonArray list = new JsonArray();
        g.muted.forEach((user, until) -> {
            if (until > System.currentTimeMillis()) {
                JsonObject o = person(call.state, user, "user_id");
                o.addProperty("forbid_send_expire_timestamp", until == Long.MAX_VALUE ? -1 : (int) (until / 1000));
                list.add(o);
            }
        });
        return list;
    }

    /** The group list: one group by its ID (GroupId given, the search), else all, the biggest first (the ranking). */
    private static Object list(Call call) throws Call.Fail {
        call.me();
        String id = call.str("GroupId");
        List<Group> found = groups(call).stream().filter(g -> id.isEmpty() || g.id.equals(id))
                .sorted((a, b) -> b.members.size() - a.members.size()).collect(Collectors.toList());
        int size = Math.max(1, call.num("size", 20));
        int from = (Math.max(1, call.num("page", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        found.stream().skip(from).limit(size).forEach(g -> list.add(groupBean(call.state, g)));
        return list;
    }

    /** GroupHotBean / GroupHistoryBean rows. */
    private static Object summaries(Call call, List<Group> groups) throws Call.Fail {
        call.me();
        JsonArray list = new JsonArray();
        for (Group g : groups) {
            JsonObject o = new JsonObject();
            o.addProperty("groupId", g.id);
            o.addProperty("displayId", g.id);
            o.addProperty("name", g.name);
            o.addProperty("faceUrl", g.faceUrl);
            o.addProperty("introduction", g.introduction);
            o.addProperty("hotValue", g.members.size());
            list.add(o);
        }
        return list;
    }
}
