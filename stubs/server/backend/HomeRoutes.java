// Stand-in for the app's own backend HTTP server: the Home tab's paths (IndexService and the ApiService paths IndexModel
// calls): the users to browse and their filters, banners, saying hi (the greeting goes to the peer through the IM relay),
// likes, goddess dating, search, newcomer tasks, the recharge popup and charm levels, in the shapes of UserNearBean,
// VPUserBean, IndexBanner, DatingBean, NewcomerTaskBean, InvitePopupBean and CharmLevelBean.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public final class HomeRoutes {
    /** What the home paths keep beside State, one per backend. */
    public static final class Home {
        /** "from>to" pairs: who said hi to whom, and who liked or passed on whom. */
        final Set<String> greeted = ConcurrentHashMap.newKeySet();
        final Set<String> liked = ConcurrentHashMap.newKeySet();
        final Set<String> passed = ConcurrentHashMap.newKeySet();
        /** Charm level of each user (default 1), and the level the search by ID needs. */
        public final Map<String, Integer> charmLevels = new ConcurrentHashMap<>();
        public int searchCharmLevel = 1;
        /** Each user's own greeting (the exclusive greeting); others send DEFAULT_GREETING. */
        public final Map<String, String> greetings = new ConcurrentHashMap<>();
        /** Each woman's voice and image greetings (the greeting editor's /user-exclusive-greeting/add), user id to the item (id, url, status, time or width and height, size). */
        public final Map<String, JsonObject> greetingVoices = new ConcurrentHashMap<>();
        public final Map<String, JsonObject> greetingImages = new ConcurrentHashMap<>();
        /** Adverts by position id (/advert/list pos_id: 16 the Home banner, 17 the Home head list). */
        public final Map<Integer, List<JsonObject>> adverts = new ConcurrentHashMap<>();
        /** Banners shown inside the user lists, each group at its 1-based row. */
        public final List<List<JsonObject>> listBanners = new ArrayList<>();
        public final List<Integer> listBannerRows = new ArrayList<>();
        /** Gold a man gets with his first recharge (the Home recharge popup); 0: no popup. */
        public int firstRechargeGold = 100;
    }

    static final String DEFAULT_GREETING = "你好，很高兴认识你";
    private static final Map<State, Home> HOMES = new WeakHashMap<>();

    private HomeRoutes() {
    }

    /** The home state of the backend that holds state. */
    public static synchronized Home of(State state) {
        return HOMES.computeIfAbsent(state, s -> {
            Home home = new Home();
            home.adverts.put(16, List.of(advert("1", "新人福利", "https://h5.example.invalid/welfare")));
            home.listBanners.add(List.of(advert("2", "真人认证", "https://h5.example.invalid/real")));
            home.listBannerRows.add(4);
            return home;
        });
    }

    static JsonObject advert(String id, String title, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("url", url);
        o.addProperty("img", "https://cos.backend.invalid/advert/" + id + ".png");
        o.addProperty("type", "1");
        return o;
    }

    static void register(Map<String, Call.Route> routes, ImRelay im) {
        routes.put("/spring/user/new-user", call -> users(call, call.num("gender", 0), call.num("ageBegin", 0), call.num("ageEnd", 0), call.num("isVerify", 0), true));
        routes.put("/spring/user/near", call -> users(call, call.num("sex", 0), 0, 0, call.num("is_verify", 0), false));
        routes.put("/spring/recommond/vp-recommend", HomeRoutes::recommend);
        routes.put("/spring/backend/index-banner", HomeRoutes::indexBanner);
        routes.put("/advert/list", call -> of(call.state).adverts.getOrDefault(call.num("pos_id", 0), List.of()));
        routes.put("/user/accord-chat-up", call -> {
            JsonObject gift = new JsonObject();
            gift.addProperty("giftImg", "https://cos.backend.invalid/gift/hi.png");
            greet(call, im, call.need("toUserID"));
            return gift;
        });
        routes.put("/user-exclusive-greeting/send-chat-up", call -> greet(call, im, call.need("to_user_id")));
        routes.put("/user-exclusive-greeting/send", call -> sendGreeting(call, im, call.need("to_user_id")));
        routes.put("/user-exclusive-greeting/list", call -> {
            JsonObject greeting = new JsonObject();
            String me = call.me().id;
            greeting.addProperty("chatUpToBoyText", of(call.state).greetings.getOrDefault(me, DEFAULT_GREETING));
            JsonObject voice = of(call.state).greetingVoices.get(me), image = of(call.state).greetingImages.get(me);
            greeting.addProperty("greetingVoice", voice == null ? null : voice.get("url").getAsString());
            greeting.addProperty("greetingImage", image == null ? null : image.get("url").getAsString());
            return greeting;
        });
        routes.put("/spring/chatup/likeOrDisLike", HomeRoutes::like);
        routes.put("/spring/chatup/isLike", HomeRoutes::isLike);
        routes.put("/spring/video/goddess/dating/list", HomeRoutes::dating);
        routes.put("/spring/user/selectMaleUser", HomeRoutes::selectMale);
        routes.put("/spring/user/charmLevel", call -> {
            JsonObject level = new JsonObject();
            Home home = of(call.state);
            level.addProperty("level", home.searchCharmLevel);
            level.addProperty("flag", home.charmLevels.getOrDefault(call.me().id, 1) >= home.searchCharmLevel);
            return level;
        });
        routes.put("/spring/user/newcomer-task/detail", HomeRoutes::tasks);
        routes.put("/spring/user/invite-popup", HomeRoutes::invitePopup);
        routes.put("/advert/suspension", call -> {
            // the floating hint points a user with newcomer tasks left at them
            if (!tasksLeft(call)) {
                return null;
            }
            JsonObject hint = new JsonObject();
            hint.addProperty("title", "新手任务");
            hint.addProperty("msg", "完成新手任务领取金币");
            hint.addProperty("btn_msg", "去完成");
            hint.addProperty("url", "https://h5.example.invalid/newcomer-task");
            return hint;
        });
    }

    /** The users of the sex asked for that the signed-in user may browse: complete profiles, not passed on, newest first. */
    private static List<State.Account> browsable(Call call, int sex, int minAge, int maxAge, int verified) throws Call.Fail {
        State.Account me = call.me();
        Home home = of(call.state);
        return call.state.accounts().stream()
                .filter(a -> a != me && a.complete && (sex == 0 || a.sex == sex) && !home.passed.contains(me.id + ">" + a.id))
                .filter(a -> maxAge <= 0 || a.age() >= minAge && a.age() <= maxAge)
                .filter(a -> verified != 1 || a.realVerifyStatus == 3)
                .sorted(Comparator.comparingLong((State.Account a) -> a.createdAt).reversed())
                .collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(1, page) - 1) * Math.max(1, size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + Math.max(1, size)));
    }

    /** UserNearBean rows (the new-user and nearby lists). */
    private static Object users(Call call, int sex, int minAge, int maxAge, int verified, boolean newUsers) throws Call.Fail {
        State.Account me = call.me();
        Home home = of(call.state);
        JsonArray list = new JsonArray();
        for (State.Account a : page(browsable(call, sex, minAge, maxAge, verified), call.num("page", 1), call.num("size", 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("userID", a.id);
            o.addProperty("nickname", a.nickname);
            o.addProperty("avatar", a.avatar);
            o.addProperty("age", String.valueOf(a.age()));
            o.addProperty("sex", a.sex);
            o.addProperty("onLine", call.state.isOnline(a));
            o.addProperty("real_verify_status", a.realVerifyStatus);
            o.addProperty("isAccost", home.greeted.contains(me.id + ">" + a.id));
            o.addProperty("likeStatus", home.liked.contains(me.id + ">" + a.id) ? 1 : 0);
            o.addProperty("isNewUser", newUsers);
            o.addProperty("timeFlag", (int) (a.createdAt / 1000));
            o.add("albumList", new JsonArray());
            list.add(o);
        }
        return list;
    }

    /**
     * VPUserBean (the online tab): the users online of the sex asked for ("sex"), aged within "old" ("18-30") when
     * given; "user_id" asks for that one user, online or not (the search by ID).
     */
    private static Object recommend(Call call) throws Call.Fail {
        State.Account me = call.me();
        Home home = of(call.state);
        int minAge = 0;
        int maxAge = 0;
        String[] old = call.str("old").split("-");
        if (old.length == 2) {
            minAge = Integer.parseInt(old[0]);
            maxAge = Integer.parseInt(old[1]);
        }
        String userId = call.str("user_id");
        List<State.Account> found = browsable(call, call.num("sex", 0), minAge, maxAge, call.num("is_verify", 0)).stream()
                .filter(a -> userId.isEmpty() ? call.state.isOnline(a) : a.id.equals(userId)).collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (State.Account a : page(found, call.num("page", 1), call.num("size", 30))) {
            JsonObject o = new JsonObject();
            o.addProperty("u_id", a.id);
            o.addProperty("nickname", a.nickname);
            o.addProperty("avatar", a.avatar);
            o.addProperty("old", String.valueOf(a.age()));
            o.addProperty("sex", String.valueOf(a.sex));
            o.addProperty("real_verify_status", a.realVerifyStatus);
            o.addProperty("is_accost", home.greeted.contains(me.id + ">" + a.id) ? 1 : 0);
            o.addProperty("likeStatus", home.liked.contains(me.id + ">" + a.id) ? 1 : 0);
            o.addProperty("online_timestamp_format", call.state.isOnline(a) ? "在线" : "");
            o.addProperty("time", String.valueOf(a.createdAt / 1000));
            o.add("albumList", new JsonArray());
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("lists", list);
        return data;
    }

    private static Object indexBanner(Call call) throws Call.Fail {
        call.me();
        Home home = of(call.state);
        JsonObject data = new JsonObject();
        JsonArray banners = new JsonArray();
        home.listBanners.forEach(group -> {
            JsonArray g = new JsonArray();
            group.forEach(g::add);
            banners.add(g);
        });
        data.add("banner_list", banners);
        JsonArray rows = new JsonArray();
        home.listBannerRows.forEach(rows::add);
        data.add("userlist_banner_postion", rows);
        return data;
    }

    /** Says hi once to another user: the greeting goes to that user through the IM relay as a text from the sender. */
    private static Object greet(Call call, ImRelay im, String to) throws Call.Fail {
        State.Account me = call.me();
        State.Account other = call.state.byId(to);
        if (other == null || other == me) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        Home home = of(call.state);
        if (!home.greeted.add(me.id + ">" + to)) {
            throw new Call.Fail(Call.BAD_REQUEST, "你已经和TA打过招呼了");
        }
        im.sendText(me, to, home.greetings.getOrDefault(me.id, DEFAULT_GREETING));
        return to;
    }

    /** Her exclusive greeting from the chat's quick replies: her text, then her image and voice greetings, those she has, through the IM relay in her name. */
    private static Object sendGreeting(Call call, ImRelay im, String to) throws Call.Fail {
        State.Account me = call.me();
        State.Account other = call.state.byId(to);
        if (other == null || other == me) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        Home home = of(call.state);
        im.sendText(me, to, home.greetings.getOrDefault(me.id, DEFAULT_GREETING));
        JsonObject image = home.greetingImages.get(me.id);
        if (image != null) {
            im.sendImage(me, to, image.get("url").getAsString(), image.get("width").getAsInt(), image.get("height").getAsInt());
        }
        JsonObject voice = home.greetingVoices.get(me.id);
        if (voice != null) {
            im.sendSound(me, to, voice.get("url").getAsString(), voice.get("time").getAsInt());
        }
        return null;
    }

    /** status 1 likes the user, 0 passes on the user (who then leaves the lists). */
    private static Object like(Call call) throws Call.Fail {
        State.Account me = call.me();
        String to = call.need("toUserId");
        if (call.state.byId(to) == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        Home home = of(call.state);
        String pair = me.id + ">" + to;
        if (call.num("status", 1) == 1) {
            home.liked.add(pair);
            home.passed.remove(pair);
        } else {
            home.passed.add(pair);
            home.liked.remove(pair);
        }
        State.VideoShow show = call.state.videoShow(call.num("videoShowId", 0));
        if (show != null && show.userId.equals(to)) { // from her video show: the like or pass counts on that show
            (call.num("status", 1) == 1 ? show.likedBy : show.passedBy).add(me.id);
            (call.num("status", 1) == 1 ? show.passedBy : show.likedBy).remove(me.id);
        }
        return to;
    }

    /** DatingBean: the women with a video show, each with her default show. */
    private static Object dating(Call call) throws Call.Fail {
        State.Account me = call.me();
        List<State.Account> women = call.state.accounts().stream()
                .filter(a -> a != me && a.sex == 2 && !call.state.videoShows(a).isEmpty()).collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (State.Account a : page(women, call.num("page", 1), call.num("size", 10))) {
            State.VideoShow show = call.state.videoShows(a).get(0);
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.id);
            o.addProperty("nickname", a.nickname);
            o.addProperty("age", String.valueOf(a.age()));
            o.addProperty("online", call.state.isOnline(a));
            o.addProperty("video", show.video);
            o.addProperty("videoCover", show.cover);
            o.addProperty("price", "0");
            list.add(o);
        }
        return list;
    }

    /** Whether the signed-in user likes the other (toUserId): status 1 if so, and how many like the other. */
    private static Object isLike(Call call) throws Call.Fail {
        State.Account me = call.me();
        String to = call.need("toUserId");
        Home home = of(call.state);
        JsonObject o = new JsonObject();
        o.addProperty("from_user_id", me.id);
        o.addProperty("to_user_id", to);
        o.addProperty("status", home.liked.contains(me.id + ">" + to) ? 1 : 0);
        o.addProperty("likeNum", String.valueOf(home.liked.stream().filter(p -> p.endsWith(">" + to)).count()));
        return o;
    }

    /** A woman looks a man up by his ID; the charm level the search needs is checked first by the app. */
    private static Object selectMale(Call call) throws Call.Fail {
        call.me();
        State.Account man = call.state.byId(call.need("userId"));
        if (man == null || man.sex != 1) {
            throw new Call.Fail(Call.BAD_REQUEST, "用户不存在");
        }
        return man.id;
    }

    /** Whether the signed-in user has newcomer tasks left (the IM config shows the task entry then). */
    static boolean tasksLeft(Call call) throws Call.Fail {
        return tasks(call).stream().anyMatch(t -> t.get("status").getAsInt() == 0);
    }

    /** NewcomerTaskBean: status 1 once done, from what the user's account shows; its jump (a JumpRouter type) or the key
     *  "message" (Main's message tab) is where the task row's button leads. */
    static List<JsonObject> tasks(Call call) throws Call.Fail {
        State.Account me = call.me();
        Home home = of(call.state);
        boolean greeted = home.greeted.stream().anyMatch(p -> p.startsWith(me.id + ">"));
        Object[][] tasks = {{"avatar", "上传头像", !me.avatar.isEmpty(), 10, "pageEditUserInfo"},
                {"real", "真人认证", me.realVerifyStatus == 3, 30, "pageRealverify"}, {"message", "打个招呼", greeted, 10, null}};
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < tasks.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("key", (String) tasks[i][0]);
            o.addProperty("content", (String) tasks[i][1]);
            o.addProperty("jump", (String) tasks[i][4]);
            o.addProperty("status", (Boolean) tasks[i][2] ? 1 : 0);
            o.addProperty("golds", (Integer) tasks[i][3]);
            o.addProperty("earnings", "+" + tasks[i][3]);
            o.addProperty("sort", i);
            list.add(o);
        }
        return list;
    }

    /** InvitePopupBean: a man offered the first-recharge gold, shown with a woman he may meet; none for women. */
    private static Object invitePopup(Call call) throws Call.Fail {
        State.Account me = call.me();
        Home home = of(call.state);
        State.Account woman = browsable(call, 2, 0, 0, 0).stream().findFirst().orElse(null);
        if (me.sex != 1 || home.firstRechargeGold <= 0 || woman == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("fromUserId", me.id);
        o.addProperty("fromUserAvatar", me.avatar);
        o.addProperty("toUserId", woman.id);
        o.addProperty("toUserAvatar", woman.avatar);
        o.addProperty("rechargeObtainCoin", home.firstRechargeGold);
        return o;
    }
}
