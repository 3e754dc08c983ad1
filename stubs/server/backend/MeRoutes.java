// Stand-in for the app's own backend HTTP server: the Me tab's paths (UserService, ApiService: profile, follows,
// album, visitors, verification, levels, settings, blacklist, feedback), answering from each account's Profile.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class MeRoutes {
    /** Golds of paid orders from which each rich level starts (level 0 below the first). */
    static final int[] RICH_LEVELS = {100, 500, 1000, 5000, 10000, 50000};

    /** The system personality tags offered at the tag editor. */
    static final List<String> SYSTEM_TAGS = List.of("阳光", "温柔", "幽默", "文艺", "宅", "吃货", "运动达人", "夜猫子");
    /** The hobbies offered per category; "custom" holds what each user adds. */
    static final Map<String, List<String>> HOBBY_CHOICES = new LinkedHashMap<>();
    /** UserDetailsInfoBean's list of each hobby category. */
    static final Map<String, String> HOBBY_FIELDS = Map.of("sport", "yundong_i", "music", "yinyue_i", "food", "yinshi_i",
            "movie", "movie_i", "bookAndAnime", "book_i", "travelCity", "lvyou_i", "custom", "other_labels");
    /** At most this many tags and hobbies together, as the editor tells its user. */
    static final int MAX_CHOSEN = 15;

    static {
        HOBBY_CHOICES.put("sport", List.of("跑步", "游泳", "篮球", "瑜伽"));
        HOBBY_CHOICES.put("music", List.of("流行", "摇滚", "古典", "民谣"));
        HOBBY_CHOICES.put("food", List.of("火锅", "烧烤", "甜品", "川菜"));
        HOBBY_CHOICES.put("movie", List.of("喜剧", "科幻", "爱情", "悬疑"));
        HOBBY_CHOICES.put("bookAndAnime", List.of("小说", "漫画", "历史", "诗歌"));
        HOBBY_CHOICES.put("travelCity", List.of("成都", "大理", "三亚", "厦门"));
        HOBBY_CHOICES.put("custom", List.of());
    }

    private MeRoutes() {
    }

    /** Registered after AccountRoutes: its /user/base-info answer gains the Me tab's fields. */
    static void register(Map<String, Call.Route> routes) {
        Call.Route baseInfo = routes.get("/user/base-info");
        routes.put("/user/base-info", call -> {
            JsonObject u = (JsonObject) baseInfo.answer(call);
            addUserCacheFields(u, call.state.byId(u.get("id").getAsString()), call.state);
            return u;
        });
        Call.Route info = routes.get("/user/info");
        routes.put("/user/info", call -> {
            JsonObject u = (JsonObject) info.answer(call);
            addUserDetailFields(u, call.state.byId(u.get("id").getAsString()), call.me(), call.state);
            return u;
        });
        routes.put("/user/home-page", MeRoutes::homePage);
        // the profile's gift banner: none on this server
        routes.put("/user/get-banner-info", call -> null);
        routes.put("/guardian/others-guardian", MeRoutes::othersGuardian);
        routes.put("/user/follows", call -> follow(call, true));
        routes.put("/user/unfollows", call -> follow(call, false));
        routes.put("/user-album/list", MeRoutes::album);
        routes.put("/user-album/add", MeRoutes::addPhoto);
        routes.put("/user-album/del", MeRoutes::deletePhoto);
        routes.put("/user-album/change-sort", MeRoutes::sortAlbum);
        // Alipay's identity certification service can't be had here: a real-name check can't start
        routes.put("/ali/real-verify", call -> {
            call.me();
            throw new Call.Fail(Call.BAD_REQUEST, "Alipay real-name verification is unavailable");
        });
        routes.put("/ali/certify-query", call -> {
            call.me();
            throw new Call.Fail(Call.BAD_REQUEST, "Alipay real-name verification is unavailable");
        });
        routes.put("/star-level/get-level", MeRoutes::starLevel);
        routes.put("/user-guard/user-list", MeRoutes::guards);
        routes.put("/user-guard/list-v2", MeRoutes::guardItems);
        routes.put("/user-guard/check-guard", call -> {
            State.Account me = call.me();
            State.Account other = user(call, "toUserId");
            JsonObject data = new JsonObject();
            synchronized (call.state) {
                data.addProperty("checkUserGuard", other.profile.guards.containsKey(me.id));
            }
            return data;
        });
        routes.put("/user/update-other", MeRoutes::updateOther);
        // the voice intro recorded on the edit profile page (url, its COS address; time, its seconds), shown as the
        // verify voice of the user's details
        routes.put("/user/set-video", call -> {
            Profile p = call.me().profile;
            String url = call.need("url");
            synchronized (call.state) {
                p.details.put("verify_voice", url);
                p.details.put("verify_voice_time", String.valueOf(call.num("time", 0)));
                p.details.put("verify_voice_status", "1");
            }
            return new JsonObject();
        });
        routes.put("/user/read-log", MeRoutes::visitors);
        routes.put("/user/self-read-log", MeRoutes::visited);
        // a woman's message tab on its refresh (MainPresenter.loadHomeData): its visitors row and its star row
        routes.put("/user/message-tab-banner", MeRoutes::lookMe);
        routes.put("/star-level/star-tab", MeRoutes::starTab);
        routes.put("/user/unread-asklog", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("unreadAskHome", unreadVisits(call.me(), call.state));
            data.addProperty("unreadAskFeed", 0);
            return data;
        });
        routes.put("/user/yinsi-config", call -> settings(call, call.me().profile.privacy, PRIVACY));
        routes.put("/user/cost-config", call -> settings(call, call.me().profile.costs, COSTS));
        // the chat-up status (the fate match of Me's settings: 1 on, 2 off, 3 by hand), the privacy switch stopSystemChatUp
        routes.put("/user/set-chat-up", call -> {
            State.Account me = call.me();
            String status = call.need("status");
            if (!status.matches("[123]")) {
                throw new Call.Fail(Call.BAD_REQUEST, "status must be 1, 2 or 3");
            }
            synchronized (call.state) {
                me.profile.privacy.put("stopSystemChatUp", status);
            }
            return null;
        });
        // the fate match from the chat's message settings (Match: status 1 closes it, 0 opens it), the same privacy switch
        routes.put("/user/closure-chat-up", call -> {
            State.Account me = call.me();
            String status = call.need("status");
            synchronized (call.state) {
                me.profile.privacy.put("stopSystemChatUp", status.equals("1") ? "2" : "1");
            }
            return null;
        });
        // the licence image of About's licence page: none on this server
        routes.put("/spring/user/getAppQualifyImg", call -> null);
        // Me's answer switch (secondCall 1 on, 0 off), which /user/base-info answers
        routes.put("/spring/video/secondCall", call -> {
            State.Account me = call.me();
            synchronized (call.state) {
                me.profile.secondCall = call.num("secondCall", 0) == 1 ? 1 : 0;
            }
            return null;
        });
        routes.put("/vip/for-gear", MeRoutes::priceGears);
        routes.put("/black/add", call -> blacklist(call, true));
        routes.put("/black/cancel", call -> blacklist(call, false));
        routes.put("/black/list", MeRoutes::blacklisted);
        routes.put("/feedback/add", call -> {
            State.Account me = call.me();
            String content = call.need("content");
            synchronized (call.state) {
                me.profile.feedback.add(content);
                return me.profile.feedback.size();
            }
        });
        routes.put("/spring/user/tags/pre_edit", MeRoutes::tagChoices);
        routes.put("/spring/user/tags/edit", MeRoutes::editTags);
        routes.put("/spring/user/hobbies/pre_edit", MeRoutes::hobbyChoices);
        routes.put("/spring/user/hobbies/edit", MeRoutes::editHobbies);
        // lists of things this stand-in holds none of (adverts, punishments, penalty notices)
        routes.put("/advert/list", call -> new JsonArray());
        routes.put("/punishment/list", MeRoutes::punishments);
        routes.put("/spring/user/penaltyNotice/list", call -> {
            call.me();
            JsonObject data = new JsonObject();
            data.add("items", new JsonArray());
            return data;
        });
        // the settings' permission page: its rows (PermissionBean)
        routes.put("/app/permission-list", call -> {
            call.me();
            return PERMISSIONS;
        });
        routes.put("/user/is-open-report", call -> {
            call.me();
            JsonObject data = new JsonObject();
            data.addProperty("isOpen", false);
            return data;
        });
    }

    private static State.Account user(Call call, String name) throws Call.Fail {
        State.Account a = call.state.byId(call.need(name));
        if (a == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        return a;
    }

    /** BlackUserBean for a profile page: status 1 when its owner has blacklisted the viewer; a visit is logged. */
    private static Object homePage(Call call) throws Call.Fail {
        State.Account me = call.me();
        State.Account owner = user(call, "toUserId");
        JsonObject data = new JsonObject();
        synchronized (call.state) {
            boolean blocked = owner.profile.blacklist.contains(me.id);
            data.addProperty("status", blocked ? 1 : 0);
            data.addProperty("title", blocked ? "无法查看" : "");
            data.addProperty("msg", blocked ? "对方已将你拉黑" : "");
            if (owner != me && !blocked) {
                owner.profile.visits.add(new Profile.Visit(me.id, System.currentTimeMillis()));
            }
        }
        return data;
    }

    private static Object follow(Call call, boolean follow) throws Call.Fail {
        State.Account me = call.me();
        State.Account other = user(call, "to_user_id");
        if (other == me) {
            throw new Call.Fail(Call.BAD_REQUEST, "you cannot follow yourself");
        }
        synchronized (call.state) {
            if (follow) {
                me.profile.follows.add(other.id);
            } else {
                me.profile.follows.remove(other.id);
            }
            JsonObject data = new JsonObject();
            data.addProperty("is_follows", me.profile.follows.contains(other.id) ? 2 : 1);
            data.addProperty("fans", fans(call.state, other));
            return data;
        }
    }

    /** The permission page's rows: what each permission is for, and the labels by which its tap opens the phone's settings. */
    static final List<Map<String, Object>> PERMISSIONS = List.of(
            permission("位置信息", "用于展示同城和附近的人", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
            permission("通知", "用于及时收到消息和来电提醒", "notice"),
            permission("悬浮窗", "用于通话时在其他页面上显示小窗", "float"),
            permission("后台运行", "用于锁屏或切到后台时不错过来电", "whiteList"),
            permission("相机", "用于视频通话、拍照和真人认证", "android.permission.CAMERA"),
            permission("麦克风", "用于语音通话和发送语音", "android.permission.RECORD_AUDIO"));

    static Map<String, Object> permission(String title, String desc, String... label) {
        return Map.of("title", title, "desc", desc, "label", List.of(label));
    }

    /** The privacy switches (1 shown, 2 hidden) and their defaults. */
    static final Map<String, String> PRIVACY = Map.of("hide_your_gifts", "1", "hide_tuhao_follows", "1", "stopSystemChatUp", "1");
    /** The call and message costs: whether calls are taken (1 no, 2 yes) and the prices in golds. */
    static final Map<String, String> COSTS = Map.of("is_video", "2", "is_voice", "2", "msg_price", "0", "video_price", "0",
            "voice_price", "0");

    /** Changes the settings sent (known names, whole-number values; -1 asks without changing), answers all of them. */
    private static Object settings(Call call, Map<String, String> held, Map<String, String> known) throws Call.Fail {
        JsonObject data = new JsonObject();
        synchronized (call.state) {
            for (String name : known.keySet()) {
                String value = call.str(name);
                if (call.raw(name) != null && !value.matches("-?\\d{1,5}")) {
                    throw new Call.Fail(Call.BAD_REQUEST, name + " must be a number");
                }
                if (call.raw(name) != null && !value.equals("-1")) {
                    held.put(name, value);
                }
                data.addProperty(name, held.getOrDefault(name, known.get(name)));
            }
        }
        return data;
    }

    /** GoldGradeBean: the message price each charm level may ask (msg) and the call prices on offer (voice), in golds. */
    private static Object priceGears(Call call) throws Call.Fail {
        call.me();
        JsonArray msg = new JsonArray();
        int[][] gears = {{0, 0, 0}, {10, 1, 5}, {20, 6, 10}};
        for (int[] g : gears) {
            JsonObject o = new JsonObject();
            o.addProperty("gold", g[0]);
            o.addProperty("minGrade", g[1]);
            o.addProperty("maxGrade", g[2]);
            msg.add(o);
        }
        JsonArray voice = new JsonArray();
        for (int price : new int[] {0, 20, 40, 60}) {
            voice.add(price);
        }
        JsonObject data = new JsonObject();
        data.add("msg", msg);
        data.add("voice", voice);
        return data;
    }

    private static Object blacklist(Call call, boolean add) throws Call.Fail {
        State.Account me = call.me();
        State.Account other = user(call, "to_user_id");
        synchronized (call.state) {
            if (add) {
                me.profile.blacklist.add(other.id);
            } else {
                me.profile.blacklist.remove(other.id);
            }
            return me.profile.blacklist.size();
        }
    }

    /** BlacklistBeans of the users the caller blacklisted, latest first. */
    private static Object blacklisted(Call call) throws Call.Fail {
        State.Account me = call.me();
        JsonArray list = new JsonArray();
        synchronized (call.state) {
            List<String> ids = new ArrayList<>(me.profile.blacklist);
            java.util.Collections.reverse(ids);
            for (String id : page(call, ids)) {
                State.Account a = call.state.byId(id);
                JsonObject o = new JsonObject();
                o.addProperty("id", a.id);
                o.addProperty("nickname", a.nickname);
                o.addProperty("avatar", a.avatar);
                o.addProperty("time", "");
                list.add(o);
            }
        }
        return list;
    }

    static int unreadVisits(State.Account a, State state) {
        synchronized (state) {
            return (int) a.profile.visits.stream().filter(v -> !v.read).count();
        }
    }

    /** A VisitorBean: who, and when the visit was. */
    private static JsonObject visitor(State.Account a, long at) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("nickname", a.nickname);
        o.addProperty("avatar", a.avatar);
        o.addProperty("sex", a.sex);
        o.addProperty("old", a.age());
        o.addProperty("city", a.profile.details.getOrDefault("city", ""));
        o.addProperty("real_verify_status", a.realVerifyStatus);
        o.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(at)));
        return o;
    }

    private static <T> List<T> page(Call call, List<T> all) {
        int size = Math.max(1, call.num("size", 20));
        int from = (Math.max(1, call.num("page", 1)) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /**
     * VisitorData: type 1, the visits to the caller's profile page, newest first (the unread count is what was unread
     * before this look, which reads them); type 2, the visits to the caller's posts, of which none are logged here.
     */
    private static Object visitors(Call call) throws Call.Fail {
        State.Account me = call.me();
        int type = call.num("type", 1);
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        synchronized (call.state) {
            data.addProperty("unread_ask_home", unreadVisits(me, call.state));
            data.addProperty("unread_ask_feed", 0);
            if (type == 1) {
                List<Profile.Visit> visits = new ArrayList<>(me.profile.visits);
                java.util.Collections.reverse(visits);
                for (Profile.Visit v : page(call, visits)) {
                    list.add(visitor(call.state.byId(v.viewerId), v.at));
                }
                me.profile.visits.forEach(v -> v.read = true);
            }
        }
        data.add("list", list);
        data.addProperty("isVip", 0);
        data.addProperty("isCompleteData", me.complete ? 1 : 0);
        return data;
    }

    /** LookMeBean: the caller's latest visitor and the visits unread (time); no chat VIP offer is held here. */
    private static Object lookMe(Call call) throws Call.Fail {
        State.Account me = call.me();
        JsonObject data = new JsonObject();
        synchronized (call.state) {
            int unread = unreadVisits(me, call.state);
            data.addProperty("time", unread);
            if (!me.profile.visits.isEmpty()) {
                State.Account a = call.state.byId(me.profile.visits.get(me.profile.visits.size() - 1).viewerId);
                JsonObject o = new JsonObject();
                o.addProperty("read_user_avatar", a.avatar);
                o.addProperty("read_user_need_vague", 0);
                o.addProperty("unreadNum", unread);
                o.addProperty("visitor_nickname", a.nickname);
                o.addProperty("vistior_old", String.valueOf(a.age()));
                o.addProperty("vistior_city", a.profile.details.getOrDefault("city", ""));
                data.add("newVisitor", o);
            }
        }
        return data;
    }

    /**
     * TomorrowStar: the caller's next star level and the way there in per cent (progress_info); no star task, no
     * income of yesterday and no system matches are held here.
     */
    private static Object starTab(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        JsonObject progress = new JsonObject();
        synchronized (call.state) {
            int level = level(STAR_LEVELS, p.points);
            progress.addProperty("next_level", String.valueOf(Math.min(level + 1, STAR_LEVELS.length)));
            progress.addProperty("progress", level == STAR_LEVELS.length ? 100 : p.points * 100 / STAR_LEVELS[level]);
            progress.addProperty("chatUpTotal", "0");
            progress.addProperty("willChatUpTotal", "0");
        }
        JsonObject data = new JsonObject();
        data.add("progress_info", progress);
        return data;
    }

    /** The VisitorBeans of the profile pages the caller visited, newest first. */
    private static Object visited(Call call) throws Call.Fail {
        State.Account me = call.me();
        List<JsonObject> all = new ArrayList<>();
        synchronized (call.state) {
            for (State.Account owner : call.state.accounts()) {
                for (Profile.Visit v : owner.profile.visits) {
                    if (v.viewerId.equals(me.id)) {
                        all.add(visitor(owner, v.at));
                    }
                }
            }
        }
        all.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        JsonArray list = new JsonArray();
        page(call, all).forEach(list::add);
        return list;
    }

    private static JsonArray choices(List<String> offered, List<String> chosen) {
        JsonArray list = new JsonArray();
        java.util.LinkedHashSet<String> all = new java.util.LinkedHashSet<>(offered);
        all.addAll(chosen);
        for (String title : all) {
            JsonObject o = new JsonObject();
            o.addProperty("title", title);
            o.addProperty("selected", chosen.contains(title) ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    private static List<String> strings(Call call, String name) throws Call.Fail {
        com.google.gson.JsonElement e = call.raw(name);
        if (e == null || !e.isJsonArray()) {
            throw new Call.Fail(Call.BAD_REQUEST, name + " must be a list");
        }
        List<String> list = new ArrayList<>();
        for (com.google.gson.JsonElement item : e.getAsJsonArray()) {
            String title = item.getAsString().trim();
            if (!title.isEmpty() && !list.contains(title)) {
                list.add(title);
            }
        }
        return list;
    }

    private static int chosenCount(Profile p) {
        int n = p.tags.size();
        for (List<String> list : p.hobbies.values()) {
            n += list.size();
        }
        return n;
    }

    /** LabelTagBean: the system tags, the chosen ones selected; the user's own tags under custom. */
    private static Object tagChoices(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        synchronized (call.state) {
            List<String> own = new ArrayList<>(p.tags);
            own.removeAll(SYSTEM_TAGS);
            JsonObject data = new JsonObject();
            data.add("system", choices(SYSTEM_TAGS, p.tags.stream().filter(SYSTEM_TAGS::contains).collect(Collectors.toList())));
            data.add("custom", choices(List.of(), own));
            return data;
        }
    }

    /** sysTags must be offered ones; customTags are the user's own. */
    private static Object editTags(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        List<String> system = strings(call, "sysTags");
        List<String> own = strings(call, "customTags");
        for (String tag : system) {
            if (!SYSTEM_TAGS.contains(tag)) {
                throw new Call.Fail(Call.BAD_REQUEST, "no such tag: " + tag);
            }
        }
        synchronized (call.state) {
            List<String> before = new ArrayList<>(p.tags);
            p.tags.clear();
            p.tags.addAll(system);
            own.stream().filter(t -> !p.tags.contains(t)).forEach(p.tags::add);
            if (chosenCount(p) > MAX_CHOSEN) {
                p.tags.clear();
                p.tags.addAll(before);
                throw new Call.Fail(Call.BAD_REQUEST, "at most " + MAX_CHOSEN + " tags and hobbies");
            }
            return p.tags.size();
        }
    }

    /** HobbiesBean: each category's offered hobbies plus the user's own, the chosen ones selected. */
    private static Object hobbyChoices(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        JsonObject data = new JsonObject();
        synchronized (call.state) {
            HOBBY_CHOICES.forEach((category, offered) ->
                    data.add(category, choices(offered, p.hobbies.getOrDefault(category, List.of()))));
        }
        return data;
    }

    /** Every category's list replaces the held one; a category's hobbies must be offered ones, save custom. */
    private static Object editHobbies(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        Map<String, List<String>> chosen = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> category : HOBBY_CHOICES.entrySet()) {
            List<String> list = strings(call, category.getKey());
            for (String hobby : list) {
                if (!category.getKey().equals("custom") && !category.getValue().contains(hobby)) {
                    throw new Call.Fail(Call.BAD_REQUEST, "no such hobby: " + hobby);
                }
            }
            chosen.put(category.getKey(), list);
        }
        synchronized (call.state) {
            Map<String, List<String>> before = new LinkedHashMap<>(p.hobbies);
            p.hobbies.clear();
            p.hobbies.putAll(chosen);
            if (chosenCount(p) > MAX_CHOSEN) {
                p.hobbies.clear();
                p.hobbies.putAll(before);
                throw new Call.Fail(Call.BAD_REQUEST, "at most " + MAX_CHOSEN + " tags and hobbies");
            }
            return chosenCount(p);
        }
    }

    /** The profile fields /user/update-other keeps (the others it is sent are not held here), with their JSON kind. */
    static final Map<String, Boolean> DETAIL_IS_NUMBER = Map.of("height", true, "weight", true, "education", true,
            "income", true, "hometown", false, "city", false, "live_city", false, "intro", false, "professionV2", false);

    /** The edit pages' save: a new nickname must be free; answers whether the basic profile is now complete. */
    private static Object updateOther(Call call) throws Call.Fail {
        State.Account me = call.me();
        synchronized (call.state) {
            if (call.raw("nickname") != null) {
                String nickname = call.str("nickname");
                State.Account owner = call.state.byNickname(nickname);
                if (nickname.isEmpty() || nickname.length() > 20 || owner != null && owner != me) {
                    throw new Call.Fail(Call.BAD_REQUEST, nickname.isEmpty() || nickname.length() > 20
                            ? "nickname must be 1 to 20 characters" : "nickname already taken");
                }
                me.nickname = nickname;
            }
            for (Map.Entry<String, Boolean> field : DETAIL_IS_NUMBER.entrySet()) {
                String value = call.str(field.getKey());
                if (call.raw(field.getKey()) == null) {
                    continue;
                }
                if (field.getValue() && !value.matches("\\d{1,4}")) {
                    throw new Call.Fail(Call.BAD_REQUEST, field.getKey() + " must be a number");
                }
                me.profile.details.put(field.getKey(), value);
            }
            JsonObject data = new JsonObject();
            boolean complete = !me.nickname.isEmpty() && !me.avatar.isEmpty() && !me.birthday.isEmpty()
                    && me.profile.details.containsKey("height") && me.profile.details.containsKey("intro");
            data.addProperty("isComplete", complete);
            data.addProperty("isFinish", complete ? 1 : 0);
            return data;
        }
    }

    /** UserPhotoBeans of the user's album, in album order, one page. */
    private static Object album(Call call) throws Call.Fail {
        call.me();
        State.Account owner = user(call, "user_id");
        int size = Math.max(1, call.num("size", 20));
        int from = (Math.max(1, call.num("page", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        synchronized (call.state) {
            for (int i = from; i < Math.min(owner.profile.album.size(), from + size); i++) {
                Profile.Photo photo = owner.profile.album.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(photo.id));
                o.addProperty("url", photo.url);
                o.addProperty("sort", i);
                list.add(o);
            }
        }
        return list;
    }

    /** At most this many photos in an album, as the album page tells its user. */
    static final int MAX_PHOTOS = 100;

    /** A photo put in the caller's album (its storage URL); answers whether it shows the verified real person. */
    private static Object addPhoto(Call call) throws Call.Fail {
        State.Account me = call.me();
        String url = call.need("url");
        synchronized (call.state) {
            if (me.profile.album.size() >= MAX_PHOTOS) {
                throw new Call.Fail(Call.BAD_REQUEST, "the album holds at most " + MAX_PHOTOS + " photos");
            }
            me.profile.album.add(new Profile.Photo(me.profile.nextPhotoId++, url));
            me.albumSetting = true;
            JsonObject data = new JsonObject();
            data.addProperty("isReality", 0);
            data.addProperty("realVerifyStatus", me.realVerifyStatus);
            return data;
        }
    }

    private static Profile.Photo photo(Profile p, String id) throws Call.Fail {
        for (Profile.Photo photo : p.album) {
            if (String.valueOf(photo.id).equals(id)) {
                return photo;
            }
        }
        throw new Call.Fail(Call.BAD_REQUEST, "no such photo in your album: " + id);
    }

    private static Object deletePhoto(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        String id = call.need("img_id");
        synchronized (call.state) {
            p.album.remove(photo(p, id));
            return p.album.size();
        }
    }

    /** sorts: "[[id,sort],...]", the caller's photos in their new places (lower sort first; the others after them). */
    private static Object sortAlbum(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        JsonArray sorts;
        try {
            sorts = com.google.gson.JsonParser.parseString(call.need("sorts")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Call.Fail(Call.BAD_REQUEST, "sorts must be a list of [id,sort] pairs");
        }
        synchronized (call.state) {
            Map<Profile.Photo, Integer> places = new LinkedHashMap<>();
            for (com.google.gson.JsonElement pair : sorts) {
                places.put(photo(p, pair.getAsJsonArray().get(0).getAsString()), pair.getAsJsonArray().get(1).getAsInt());
            }
            p.album.sort(java.util.Comparator.comparingInt(photo -> places.getOrDefault(photo, Integer.MAX_VALUE)));
            return p.album.size();
        }
    }

    /** Golds' worth of received gifts from which each charm level starts (level 0 below the first). */
    static final int[] CHARM_LEVELS = {100, 500, 2000, 5000, 10000, 50000};
    /** Income points from which each star level starts (level 0 below the first). */
    static final int[] STAR_LEVELS = {100, 1000, 3000, 10000, 30000};

    /** The level the value has reached on the thresholds (0 below the first). */
    static int level(int[] thresholds, int value) {
        int level = 0;
        while (level < thresholds.length && value >= thresholds[level]) {
            level++;
        }
        return level;
    }

    /** StarLevelBean: the caller's star level by income points, with the thresholds around it. */
    private static Object starLevel(Call call) throws Call.Fail {
        Profile p = call.me().profile;
        JsonObject data = new JsonObject();
        synchronized (call.state) {
            int level = level(STAR_LEVELS, p.points);
            data.addProperty("level", level);
            data.addProperty("maxlevel", STAR_LEVELS.length);
            data.addProperty("socialContactIncome", p.points);
            data.addProperty("lastSocializeIncome", level == 0 ? 0 : STAR_LEVELS[level - 1]);
            data.addProperty("socializeIncome", level == STAR_LEVELS.length ? p.points : STAR_LEVELS[level]);
            data.addProperty("openStatus", 0);
        }
        return data;
    }

    /** The one guard package on sale: how long a guard lasts, in days, and its price in yuan. */
    static final int GUARD_DAYS = 30;
    static final String GUARD_PRICE = "30";

    /** Who guards the user (toUserID), the first of them (GuardBean), or none. */
    private static Object othersGuardian(Call call) throws Call.Fail {
        call.me();
        State.Account user = call.state.byId(call.need("toUserID"));
        State.Account guard = user == null ? null : user.profile.guards.keySet().stream().map(call.state::byId)
                .filter(java.util.Objects::nonNull).findFirst().orElse(null);
        if (guard == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userID", guard.id);
        o.addProperty("avatar", guard.avatar);
        o.addProperty("toUserID", user.id);
        o.addProperty("toAvatar", user.avatar);
        o.addProperty("toUserName", user.nickname);
        return o;
    }

    /** The users on the other side of the account's guards: those it guards and those who guard it, by start time. */
    static Map<String, Long> guardPartners(State state, State.Account a) {
        Map<String, Long> partners = new LinkedHashMap<>(a.profile.guards);
        for (State.Account other : state.accounts()) {
            Long since = other.profile.guards.get(a.id);
            if (since != null) {
                partners.put(other.id, since);
            }
        }
        return partners;
    }

    /** UserGuardList: the caller's guard partners, one page (pageNum from 1, pageSize); a guard lasts 30 days. */
    private static Object guards(Call call) throws Call.Fail {
        State.Account me = call.me();
        int size = Math.max(1, call.num("pageSize", 10));
        int from = (Math.max(1, call.num("pageNum", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        synchronized (call.state) {
            List<Map.Entry<String, Long>> all = new ArrayList<>(guardPartners(call.state, me).entrySet());
            for (Map.Entry<String, Long> guard : all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size))) {
                State.Account a = call.state.byId(guard.getKey());
                int days = (int) ((System.currentTimeMillis() - guard.getValue()) / 86_400_000L);
                JsonObject o = new JsonObject();
                o.addProperty("userId", a.id);
                o.addProperty("nickname", a.nickname);
                o.addProperty("avatar", a.avatar);
                o.addProperty("guardDays", days);
                o.addProperty("exportGuardDays", Math.max(0, GUARD_DAYS - days));
                o.addProperty("beforeDays", days);
                o.addProperty("isTimeout", days >= GUARD_DAYS);
                o.addProperty("intimacy", "0");
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** BuyGuardBean: the guard package offered for the user toUserId. */
    private static Object guardItems(Call call) throws Call.Fail {
        call.me();
        user(call, "toUserId");
        JsonArray list = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("id", 1);
        o.addProperty("days", GUARD_DAYS);
        o.addProperty("title", GUARD_DAYS + "天守护");
        o.addProperty("n_price", GUARD_PRICE);
        o.addProperty("o_price", GUARD_PRICE);
        o.addProperty("isMonthly", 0);
        list.add(o);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonArray labels(List<String> titles) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < titles.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(i + 1));
            o.addProperty("title", titles.get(i));
            list.add(o);
        }
        return list;
    }

    private static JsonObject grade(int level) {
        JsonObject g = new JsonObject();
        g.addProperty("level", level);
        g.addProperty("desc", "Lv." + level);
        return g;
    }

    /** UserDetailsInfoBean's fields beyond the account's own: relations seen by the viewer, edited details, labels. */
    static void addUserDetailFields(JsonObject u, State.Account a, State.Account viewer, State state) {
        Profile p = a.profile;
        synchronized (state) {
            u.addProperty("golds", p.golds);
            u.addProperty("follows", p.follows.size());
            u.addProperty("fans", fans(state, a));
            u.addProperty("friends", friends(state, a));
            u.addProperty("is_follows", viewer.profile.follows.contains(a.id) ? 2 : 1);
            u.addProperty("isBlack", viewer.profile.blacklist.contains(a.id) ? 1 : 0);
            p.details.forEach(u::addProperty);
            // the job is kept as "pID-id" (as /user/update-other is sent it) and read here as the pair UserDetailsInfoBean holds
            String job = p.details.get("professionV2");
            if (job != null && job.contains("-")) {
                JsonObject pair = new JsonObject();
                pair.addProperty("pID", job.substring(0, job.indexOf('-')));
                pair.addProperty("id", job.substring(job.indexOf('-') + 1));
                u.add("professionV2", pair);
            }
            u.addProperty("album", String.valueOf(p.album.size()));
            PRIVACY.forEach((name, value) -> u.addProperty(name, p.privacy.getOrDefault(name, value)));
            u.add("self_labels_i", labels(p.tags));
            HOBBY_FIELDS.forEach((category, field) -> u.add(field, labels(p.hobbies.getOrDefault(category, List.of()))));
            u.add("tuHaoDetail", grade(richLevel(p)));
            u.add("charmDetail", grade(level(CHARM_LEVELS, p.charm)));
            JsonObject noble = new JsonObject();
            noble.addProperty("nobleLevel", 0);
            u.add("nobleParams", noble);
            u.add("medals", new JsonArray());
            JsonObject feeds = new JsonObject();
            feeds.addProperty("nums", 0);
            feeds.add("list", new JsonArray());
            u.add("feeds", feeds);
            JsonObject flag = new JsonObject();
            flag.addProperty("url", "");
            flag.add("list", new JsonArray());
            u.add("flag", flag);
        }
    }

    private static Object punishments(Call call) throws Call.Fail {
        call.me();
        JsonObject data = new JsonObject();
        data.addProperty("count", 0);
        data.add("list", new JsonArray());
        return data;
    }

    static int richLevel(Profile p) {
        int level = 0;
        while (level < RICH_LEVELS.length && p.recharged >= RICH_LEVELS[level]) {
            level++;
        }
        return level;
    }

    /** The users who follow the account. */
    static int fans(State state, State.Account a) {
        int n = 0;
        for (State.Account other : state.accounts()) {
            if (other.profile.follows.contains(a.id)) {
                n++;
            }
        }
        return n;
    }

    /** Followed users who follow back. */
    static int friends(State state, State.Account a) {
        int n = 0;
        for (String id : a.profile.follows) {
            State.Account other = state.byId(id);
            if (other != null && other.profile.follows.contains(a.id)) {
                n++;
            }
        }
        return n;
    }

    /** The Me tab's fields of UserCache (/user/base-info): wallet, relations, levels and the edited details. */
    static void addUserCacheFields(JsonObject u, State.Account a, State state) {
        Profile p = a.profile;
        synchronized (state) {
            u.addProperty("golds", String.valueOf(p.golds));
            u.addProperty("points", String.valueOf(p.points));
            u.addProperty("is_vip", p.videoCardDays.isEmpty() ? 0 : 1);
            u.addProperty("follows", p.follows.size());
            u.addProperty("fans", fans(state, a));
            u.addProperty("friends", friends(state, a));
            JsonObject rich = new JsonObject();
            rich.addProperty("level", richLevel(p));
            u.add("tuHaoDetail", rich);
            u.addProperty("creditScore", "100");
            u.addProperty("creditScoreColor", "#333333");
            u.addProperty("meili", String.valueOf(p.charm));
            int charmLevel = level(CHARM_LEVELS, p.charm);
            u.addProperty("meili_level", charmLevel);
            u.addProperty("meili_remain", String.valueOf(charmLevel == CHARM_LEVELS.length ? 0 : CHARM_LEVELS[charmLevel] - p.charm));
            JsonArray medals = new JsonArray();
            p.medals.forEach(medals::add);
            u.add("medalIconArr", medals);
            u.addProperty("guardCount", guardPartners(state, a).size());
            u.addProperty("secondCall", p.secondCall);
            p.details.forEach(u::addProperty);
        }
    }
}
