// Stand-in for the app's own backend HTTP server: the message and chat paths (MessageApi, ApiService), with what they
// hold (intimacy, the gift catalogue, red packets) in memory; golds are the wallet's (each account's profile). Gifts and red packets reach the other user as IM
// custom messages that the backend sends in the giver's name through the IM relay, as the IM's server API does.
// The private chat's AI reply suggestions (/spring/user/ai/*) are another service's work: a plain stand-in answers them
// with the user's own saved quick replies.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MessageRoutes {
    /** Code of a reply whose user has too little gold (the app opens its quick-pay sheet). */
    static final int NO_GOLD = 99999;
    /** The app's official account (an id of five digits from 1000), which the server's notices come from. */
    static final String OFFICIAL = "10000";
    /** The id of a woman's greeting text that men get (Home's greetings; the word ids start at 1). */
    static final String GREETING_ID = "0";

    /** One gift of the catalogue; url is the path the app posts the gift to. */
    public static final class Gift {
        public final String id;
        public final String title;
        public final int price;

        public Gift(String id, String title, int price) {
            this.id = id;
            this.title = title;
            this.price = price;
        }
    }

    /** A red packet: money split into num parts, taken one part per user; target is a group or a user. */
    public static final class RedPacket {
        public final String id;
        public final String sender;
        public final String target;
        public final String name;
        public final int money;
        public final int num;
        public final Map<String, Integer> taken = new LinkedHashMap<>();

        RedPacket(String id, String sender, String target, String name, int money, int num) {
            this.id = id;
            this.sender = sender;
            this.target = target;
            this.name = name;
            this.money = money;
            this.num = num;
        }

        /** The next part: an even share, the last one taking what is left. */
        int nextPart() {
            int left = money - taken.values().stream().mapToInt(Integer::intValue).sum();
            return taken.size() == num - 1 ? left : money / num;
        }
    }

    private static MessageRoutes current;

    private final ImRelay im;
    private final Map<String, Double> intimacy = new HashMap<>();
    /** The intimacy each level starts at, level 1 first (/spring/weixin/intimacy/level-list). */
    static final int[] INTIMACY_LEVELS = {10, 100, 520, 1314, 5200};
    /** The gifts each user has received: user id to gift id to how many. */
    private final Map<String, Map<String, Integer>> received = new HashMap<>();
    private final Map<String, RedPacket> redPackets = new HashMap<>();
    /** Each user's saved quick replies (common words), id to text. */
    private final Map<String, Map<String, String>> commonWords = new HashMap<>();
    /** Each woman's greeting texts (common words added with isChatUp) beside the one men get (Home's greetings), id to text. */
    private final Map<String, Map<String, String>> greetingWords = new HashMap<>();
    private int nextWordId = 1;
    /** The remark (a name the user gave another), by user + ">" + other. */
    private final Map<String, String> remarks = new HashMap<>();
    /** The gift catalogue (/gift/list); tests may change it. 9999 is the red packet (its price the least one), which the app offers in groups only. */
    public final List<Gift> gifts = new ArrayList<>(List.of(new Gift("1", "玫瑰", 10), new Gift("2", "爱心", 52),
            new Gift("9999", "发红包", 10)));

    /** A backpack item (backpackType 1 a free gift, 2 a seal card), count of them left. */
    public static final class BackpackItem {
        public final String id;
        public final String prizeId;
        public final String name;
        public final int type;
        public int count;

        BackpackItem(String id, String prizeId, String name, int type, int count) {
            this.id = id;
            this.prizeId = prizeId;
            this.name = name;
            this.type = type;
            this.count = count;
        }
    }

    /** An airdrop called into a group: parts gifts of gift, one a user, grabbed from grabAt (millis). */
    public static final class Airdrop {
        public final String id;
        public final String groupId;
        public final String sender;
        public final int type;
        public final int parts;
        public final long grabAt;
        public final Gift gift;
        public final Map<String, Long> grabbed = new LinkedHashMap<>();

        Airdrop(String id, String groupId, String sender, int type, int parts, long grabAt, Gift gift) {
            this.id = id;
            this.groupId = groupId;
            this.sender = sender;
            this.type = type;
            this.parts = parts;
            this.grabAt = grabAt;
            this.gift = gift;
        }
    }

    private final Map<String, List<BackpackItem>> backpacks = new HashMap<>();
    /** The seal last put on each user: user id to "sealer id:seal name". */
    private final Map<String, String> seals = new HashMap<>();
    private final Map<String, Airdrop> airdrops = new HashMap<>();
    /** man + ">" + woman for each heart match the man confirmed. */
    private final java.util.Set<String> hearts = new java.util.LinkedHashSet<>();
    private int nextTemporaryGroup = 1;
    /** user + ">" + other for each user whose chat record the user deleted from the message tab (off his recent list). */
    private final java.util.Set<String> offRecent = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private MessageRoutes(ImRelay im) {
        this.im = im;
    }

    /** The message paths' state of the backend that runs in this JVM. */
    public static synchronized MessageRoutes current() {
        return current;
    }

    static void register(Map<String, Call.Route> routes, ImRelay im) {
        MessageRoutes m = new MessageRoutes(im);
        synchronized (MessageRoutes.class) {
            current = m;
        }
        routes.put("/spring/user/city", m::city);
        routes.put("/spring/user/online", m::online);
        routes.put("/user/is-read", call -> 1);
        routes.put("/spring/user/enterChat", m::enterChat);
        routes.put("/gift/list", m::giftList);
        routes.put("/user/send-gift", m::sendGift);
        routes.put("/gift/bestow-gift", m::bestowGift);
        routes.put("/welfare/create", m::createRedPacket);
        routes.put("/welfare/rob", m::robRedPacket);
        routes.put("/spring/friend/is_receive", m::isReceived);
        routes.put("/spring/friend/receive_red_package", m::receiveRedPacket);
        routes.put("/welfare/detail", call -> m.detail(call.state, m.redPacket(call.need("rid"))));
        routes.put("/user/add-user-remark", m::remark);
        routes.put("/common-language/list/v2", m::commonWords);
        routes.put("/user/members", m::members);
        routes.put("/spring/friend/intimacy-friend", m::intimateFriends);
        routes.put("/spring/weixin/intimacy/level-list", call -> {
            JsonArray levels = new JsonArray();
            for (int i = 0; i < INTIMACY_LEVELS.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("level", i + 1);
                o.addProperty("intimacyNumber", INTIMACY_LEVELS[i]);
                levels.add(o);
            }
            return levels;
        });
        routes.put("/user/qmd-strategy", m::intimacyProfile);
        routes.put("/spring/user/gifts/list", m::giftWall);
        routes.put("/spring/friend/user_seal", m::userSeal);
        // the private chat's banners and its task hint: none on this server
        routes.put("/chat-vip/private-banner", call -> new JsonArray());
        routes.put("/advert/message-suspension", call -> null);
        // what the private chat asks for on opening: no home dress-up, no shared home nor its gifts, and no default send
        // count (the gift panel keeps its own) are held here
        routes.put("/user/in-im-msg-page", call -> new JsonObject());
        routes.put("/gift/we-home-list", call -> {
            JsonObject home = new JsonObject();
            home.addProperty("weHome", false);
            home.add("giftList", new JsonArray());
            return home;
        });
        routes.put("/spring/friend/lottery_remaining", call -> new JsonObject());
        // a woman's private chat on each return (WomanFreeBackGiftBean): no free gift back is offered here
        routes.put("/gift/is-free-gift", call -> new JsonObject());
        routes.put("/spring/friend/backpack", m::backpack);
        routes.put("/spring/friend/seal_realtime_info", m::sealInfo);
        routes.put("/spring/friend/give_presents", m::givePresent);
        routes.put("/spring/friend/airdrop/list", m::airdropBatches);
        routes.put("/spring/friend/airdrop/call", m::callAirdrop);
        routes.put("/spring/friend/airdrop/grab", m::grabAirdrop);
        routes.put("/spring/friend/airdrop/grabbed/list", m::airdropDetail);
        routes.put("/user/confirm-heart", m::confirmHeart);
        routes.put("/spring/temporary/create", m::createTemporaryGroup);
        routes.put("/spring/group/user-group/recent-visit-groups", m::recentGroups);
        // the message tab's delete chat record (a row's long press): a user leaves the recent list, a group he is not in
        // his visited groups
        routes.put("/spring/friend/delete_recent", call -> {
            m.offRecent.add(call.me().id + ">" + call.need("toUserId"));
            return null;
        });
        routes.put("/spring/group/user-group/exit-group", call -> {
            State.Account me = call.me();
            GroupRoutes.Groups groups = GroupRoutes.of(call.state);
            synchronized (groups) {
                groups.footprints.getOrDefault(me.id, new ArrayList<>()).removeIf(call.need("groupId")::equals);
            }
            return null;
        });
        // the banners configured for a module (3: the message tab's chat rooms): none on this server
        routes.put("/spring/backend/home_banner", call -> new JsonArray());
        routes.put("/common-language/add", m::addCommonWord);
        // a quick reply picked from 快捷回复 (QuickReplyActivity's result): its use is told (nothing is counted here), and
        // the chat asks for the gift of a random call with her (RandomCallGiftInfo), of which none are held here
        routes.put("/spring/friend/send_quick_reply", call -> {
            call.me();
            call.need("id");
            return null;
        });
        routes.put("/call-gift/random-call-gift-info", call -> {
            call.me();
            return new JsonObject();
        });
        // The AI reply suggestions are another service's work (a language model) that no served package does. Plain
        // stand-in: the panel's notes say so, and the suggestions for any message are the user's own saved quick
        // replies, free to use (isFreeUse 1), so a tap puts one in the text box.
        routes.put("/spring/user/ai/suggest_msg", call -> {
            call.me();
            JsonObject o = new JsonObject();
            o.addProperty("content", "The suggestions of this server are your saved quick replies.");
            o.addProperty("desc", "Free: your quick replies");
            return o;
        });
        routes.put("/spring/user/ai/auto_chat", call -> {
            JsonArray list = new JsonArray();
            synchronized (m) {
                m.words(call.me()).values().forEach(list::add);
            }
            JsonObject o = new JsonObject();
            o.add("contentList", list);
            o.addProperty("isFreeUse", 1);
            return o;
        });
        routes.put("/spring/user/ai/use_auto_chat", call -> null);
        routes.put("/common-language/del", call -> {
            State.Account me = call.me();
            String id = call.need("id");
            synchronized (m) {
                m.words(me).remove(id);
                m.greetingWords.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).remove(id);
            }
            if (id.equals(GREETING_ID)) {
                HomeRoutes.of(call.state).greetings.remove(me.id);
            }
            return null;
        });
        // Voice to text and a voice message's translation are another service's work (speech recognition, translation)
        // that no served package does. Plain stand-in: nothing is recognised (the chat says no words were found) and a
        // translation fails (status 2, the chat says so).
        routes.put("/spring/message/translation_limit", call -> {
            call.me();
            JsonObject o = new JsonObject();
            o.addProperty("pass", true);
            return o;
        });
        routes.put("/spring/message/translateVoice", call -> {
            call.me();
            JsonObject o = new JsonObject();
            o.addProperty("status", 2);
            return o;
        });
        // an invite to another user (type "family": to the caller's group, from its share; "dynamic": to post trends, from
        // the user's profile): the app keeps the record
        routes.put("/user/invite-operation", call -> {
            call.me();
            m.user(call, "active_user_id");
            return null;
        });
        // a team invite of a quiz round to a friend (an operator's pageAnswerInvite jump): the rounds are the H5 quiz's,
        // none are held here; the app shows its success
        routes.put("/spring/coin_activity/invite_to_team", call -> {
            call.me();
            m.user(call, "toUserId");
            return null;
        });
        // a woman's greeting editor: her quick messages, more may always be added
        routes.put("/common-language/list-v2", call -> {
            JsonObject o = new JsonObject();
            o.add("list", m.commonWords(call));
            o.addProperty("addFlag", true);
            return o;
        });
        // the editor's drag of her quick messages: their ids in the new order (each sent goes last in turn)
        routes.put("/common-language/new-sort", call -> {
            State.Account me = call.me();
            synchronized (m) {
                Map<String, String> words = m.words(me);
                for (com.google.gson.JsonElement id : call.raw("ids").getAsJsonArray()) {
                    String text = words.remove(id.getAsString());
                    if (text != null) {
                        words.put(id.getAsString(), text);
                    }
                }
            }
            return new JsonObject();
        });
        // the editor's greeting: her text men get (Home's greetings, first), her other texts, her voice and her image
        routes.put("/user-exclusive-greeting/list-with-status", call -> {
            State.Account me = call.me();
            JsonObject o = new JsonObject();
            o.add("greetingVoice", HomeRoutes.of(call.state).greetingVoices.get(me.id));
            o.add("greetingImage", HomeRoutes.of(call.state).greetingImages.get(me.id));
            o.add("chatUpToBoyText", greetingItem(GREETING_ID, HomeRoutes.of(call.state).greetings.get(me.id)));
            JsonArray list = new JsonArray();
            synchronized (m) {
                m.greetingWords.getOrDefault(me.id, Map.of()).forEach((id, text) -> list.add(greetingItem(id, text)));
            }
            o.add("chatUpToBoyTextList", list);
            return o;
        });
        // the editor's voice (type 1, time in seconds) or image (type 2, width and height): her one of each, a new one
        // replacing the old; passed at once (status 1), as her texts are: review is the operator's work
        routes.put("/user-exclusive-greeting/add", call -> {
            State.Account me = call.me();
            boolean voice = call.num("type", 0) == 1;
            JsonObject o = new JsonObject();
            synchronized (m) {
                o.addProperty("id", String.valueOf(m.nextWordId++));
            }
            o.addProperty("url", call.need("url"));
            o.addProperty("status", 1);
            if (voice) {
                o.addProperty("time", call.num("time", 0));
            } else {
                o.addProperty("width", call.num("width", 0));
                o.addProperty("height", call.num("height", 0));
            }
            o.addProperty("size", call.num("size", 0));
            HomeRoutes.Home home = HomeRoutes.of(call.state);
            (voice ? home.greetingVoices : home.greetingImages).put(me.id, o);
            return null;
        });
        // the editor's delete (a long press on her voice or image): the one of that id
        routes.put("/user-exclusive-greeting/del", call -> {
            State.Account me = call.me();
            String id = call.need("id");
            HomeRoutes.Home home = HomeRoutes.of(call.state);
            for (Map<String, JsonObject> items : List.of(home.greetingVoices, home.greetingImages)) {
                items.computeIfPresent(me.id, (k, item) -> item.get("id").getAsString().equals(id) ? null : item);
            }
            return null;
        });
    }

    /** The user's golds: the wallet's (the account's profile, as PayRoutes keeps them). */
    public synchronized long gold(State.Account account) {
        return account.profile.golds;
    }

    public synchronized void setGold(State.Account account, long golds) {
        account.profile.golds = (int) golds;
    }

    /** The intimacy between two users, the same both ways. */
    public synchronized double intimacy(String a, String b) {
        return intimacy.getOrDefault(pair(a, b), 0.0);
    }

    /** The server adds the user to the IM group (as when the user's join to it is accepted). */
    public void joinGroup(String groupId, State.Account account) {
        im.addMember(groupId, account.id);
    }

    public synchronized RedPacket redPacket(String id) {
        return redPackets.get(id);
    }

    public synchronized void follow(State.Account who, State.Account whom, boolean follow) {
        if (follow) {
            who.profile.follows.add(whom.id);
        } else {
            who.profile.follows.remove(whom.id);
        }
    }

    public synchronized boolean follows(State.Account who, State.Account whom) {
        return who.profile.follows.contains(whom.id);
    }

    private State.Account user(Call call, String param) throws Call.Fail {
        State.Account a = call.state.byId(call.need(param));
        if (a == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        return a;
    }

    /**
     * The address book's lists (type 3 friends: both follow each other, 2 the users the caller follows, 1 the caller's
     * fans), 20 a page from page 1; a fan's type is "1" when the caller follows back, else "0".
     */
    private Object members(Call call) throws Call.Fail {
        State.Account me = call.me();
        int type = call.num("type", 3);
        List<State.Account> list = new ArrayList<>();
        for (State.Account a : call.state.accounts()) {
            boolean out = follows(me, a);
            boolean in = follows(a, me);
            if (type == 3 ? out && in : type == 2 ? out : type == 1 && in) {
                list.add(a);
            }
        }
        int size = Math.max(1, call.num("size", 20));
        int from = (Math.max(1, call.num("page", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (State.Account a : from >= list.size() ? List.<State.Account>of() : list.subList(from, Math.min(list.size(), from + size))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("nickname", a.nickname);
            o.addProperty("avatar", a.avatar);
            o.addProperty("sex", String.valueOf(a.sex));
            o.addProperty("old", a.age());
            o.addProperty("type", follows(me, a) ? "1" : "0");
            o.addProperty("onLine", im.online(a.id));
            page.add(o);
        }
        return page;
    }

    /**
     * The message tab's lists of users (no groups here): "recent" those the user has written to or heard from through
     * the IM, "intimacy" those with an intimacy, the most intimate first.
     */
    private Object intimateFriends(Call call) throws Call.Fail {
        State.Account me = call.me();
        boolean recent = "recent".equals(call.str("friendType"));
        List<State.Account> list = new ArrayList<>();
        for (State.Account a : call.state.accounts()) {
            if (a != me && (recent ? (im.hasWritten(me.id, a.id) || im.hasWritten(a.id, me.id)) && !offRecent.contains(me.id + ">" + a.id)
                    : intimacy(me.id, a.id) > 0)) {
                list.add(a);
            }
        }
        if (!recent) {
            list.sort((a, b) -> Double.compare(intimacy(me.id, b.id), intimacy(me.id, a.id)));
        }
        int size = Math.max(1, call.num("size", 20));
        int from = (Math.max(1, call.num("page", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (State.Account a : from >= list.size() ? List.<State.Account>of() : list.subList(from, Math.min(list.size(), from + size))) {
            JsonObject o = new JsonObject();
            o.addProperty("toUserID", a.id);
            o.addProperty("nickName", a.nickname);
            o.addProperty("avatar", a.avatar);
            o.addProperty("sex", String.valueOf(a.sex));
            o.addProperty("age", a.age());
            o.addProperty("intimacy", intimacy(me.id, a.id));
            o.addProperty("onLine", im.online(a.id));
            page.add(o);
        }
        return page;
    }

    /** IntimateIllustrate of the chat's intimacy tap (other_user_id): the pair's intimacy and its level, the two users. */
    private Object intimacyProfile(Call call) throws Call.Fail {
        State.Account me = call.me();
        State.Account other = user(call, "other_user_id");
        double value = intimacy(me.id, other.id);
        int level = 0;
        while (level < INTIMACY_LEVELS.length && value >= INTIMACY_LEVELS[level]) {
            level++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("intimacy", String.valueOf(value));
        o.addProperty("intimacyLevel", level);
        o.addProperty("avatar", me.avatar);
        o.addProperty("other_user_avatar", other.avatar);
        o.addProperty("other_nickname", other.nickname);
        return o;
    }

    /** The gifts the user (toUserId) has received, each with how many (GiftNewBean), a page of pageSize. */
    private Object giftWall(Call call) throws Call.Fail {
        call.me();
        List<JsonObject> all = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Integer> e : received.getOrDefault(call.need("toUserId"), Map.of()).entrySet()) {
                Gift gift = gifts.stream().filter(g -> g.id.equals(e.getKey())).findFirst().orElse(null);
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getKey());
                o.addProperty("title", gift == null ? "" : gift.title);
                o.addProperty("price", gift == null ? 0 : gift.price);
                o.addProperty("img", "https://cos.backend.invalid/gift/" + e.getKey() + ".png");
                o.addProperty("num", e.getValue());
                all.add(o);
            }
        }
        int size = Math.max(1, call.num("pageSize", 20));
        int from = (Math.max(1, call.num("currPage", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())).forEach(page::add);
        return page;
    }

    /** The seal on the user (toUserId), who put it and its name (UserSealBean), or none. */
    private Object userSeal(Call call) throws Call.Fail {
        call.me();
        State.Account user = call.state.byId(call.need("toUserId"));
        String seal = user == null ? null : sealOn(user);
        if (seal == null) {
            return null;
        }
        State.Account sealer = call.state.byId(seal.substring(0, seal.indexOf(':')));
        JsonObject o = new JsonObject();
        o.addProperty("fromUserId", sealer == null ? "" : sealer.id);
        o.addProperty("sealName", seal.substring(seal.indexOf(':') + 1));
        o.addProperty("title", sealer == null ? "" : sealer.nickname);
        return o;
    }

    private synchronized Map<String, String> words(State.Account account) {
        return commonWords.computeIfAbsent(account.id, k -> new LinkedHashMap<>());
    }

    /** Saves a quick reply of the user's and answers its id. */
    public synchronized String addCommonWord(State.Account account, String content) {
        String id = String.valueOf(nextWordId++);
        words(account).put(id, content);
        return id;
    }

    /**
     * A quick reply, or with isChatUp a greeting text: the first one men get (Home's greetings), later ones kept beside it.
     * The quick replies' own screen saves with isChatUp 1 too, so such a text is also a quick reply, under the same id.
     */
    private Object addCommonWord(Call call) throws Call.Fail {
        State.Account me = call.me();
        String content = call.need("content");
        JsonObject o = new JsonObject();
        if (call.num("isChatUp", 0) == 0) {
            o.addProperty("id", addCommonWord(me, content));
        } else if (HomeRoutes.of(call.state).greetings.putIfAbsent(me.id, content) == null) {
            o.addProperty("id", GREETING_ID);
        } else {
            synchronized (this) {
                String id = String.valueOf(nextWordId++);
                greetingWords.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).put(id, content);
                o.addProperty("id", id);
            }
        }
        if (call.num("isChatUp", 0) == 1) {
            synchronized (this) {
                words(me).put(o.get("id").getAsString(), content);
            }
        }
        return o;
    }

    /** A greeting item of the editor, passed (status 1); no content when text is null. */
    private static JsonObject greetingItem(String id, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("content", text);
        o.addProperty("status", 1);
        return o;
    }

    private JsonArray commonWords(Call call) throws Call.Fail {
        JsonArray list = new JsonArray();
        synchronized (this) {
            for (Map.Entry<String, String> e : words(call.me()).entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getKey());
                o.addProperty("content", e.getValue());
                o.addProperty("status", 1);
                list.add(o);
            }
        }
        return list;
    }

    public synchronized String remark(State.Account of, State.Account other) {
        return remarks.get(of.id + ">" + other.id);
    }

    /** The caller's name for another user (an empty one drops it); the reply holds the name now shown for the user. */
    private Object remark(Call call) throws Call.Fail {
        State.Account me = call.me();
        State.Account other = call.state.byId(call.need("toUserId"));
        if (other == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        String name = call.str("remarkName");
        synchronized (this) {
            if (name.isEmpty()) {
                remarks.remove(me.id + ">" + other.id);
            } else {
                remarks.put(me.id + ">" + other.id, name);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("nickName", name.isEmpty() ? other.nickname : name);
        return o;
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "-" + b : b + "-" + a;
    }

    private RedPacket redPacket(Call call, String idParam) throws Call.Fail {
        RedPacket packet = redPacket(call.need(idParam));
        if (packet == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such red packet");
        }
        return packet;
    }

    private static List<State.Account> users(Call call, String param) {
        List<State.Account> list = new ArrayList<>();
        for (String id : call.str(param).split(",")) {
            State.Account a = call.state.byId(id.trim());
            if (a != null) {
                list.add(a);
            }
        }
        return list;
    }

    /**
     * The conversation list's details of each user: name, sex, whether online, the intimacy, and the fold: 1 when the user
     * wrote to the caller who never answered (the unanswered list).
     */
    private Object city(Call call) throws Call.Fail {
        State.Account me = call.me();
        JsonArray list = new JsonArray();
        for (State.Account a : users(call, "userIds")) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.id);
            // the name shown to the caller: the remark the caller gave, else the nickname
            o.addProperty("nickName", remark(me, a) != null ? remark(me, a) : a.nickname);
            o.addProperty("sex", String.valueOf(a.sex));
            o.addProperty("onLine", im.online(a.id));
            o.addProperty("intimacyNumber", intimacy(me.id, a.id));
            o.addProperty("foldType", im.hasWritten(a.id, me.id) && !im.hasWritten(me.id, a.id) ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    private Object online(Call call) throws Call.Fail {
        call.me();
        JsonArray list = new JsonArray();
        for (State.Account a : users(call, "userIds")) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.id);
            o.addProperty("online", im.online(a.id));
            list.add(o);
        }
        return list;
    }

    /** What the chat screen shows of the other user on entering the chat. */
    private Object enterChat(Call call) throws Call.Fail {
        State.Account me = call.me();
        State.Account other = call.state.byId(call.str("to_user_id"));
        if (other == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        JsonObject o = new JsonObject();
        o.addProperty("toUserNickName", other.nickname);
        o.addProperty("toUserAvatar", other.avatar);
        o.addProperty("toUserGender", other.sex);
        o.addProperty("qmd", String.valueOf(intimacy(me.id, other.id)));
        o.addProperty("follow", false);
        o.addProperty("black", false);
        return o;
    }

    private Object giftList(Call call) {
        JsonArray list = new JsonArray();
        synchronized (this) {
            for (Gift g : gifts) {
                JsonObject o = new JsonObject();
                o.addProperty("id", g.id);
                o.addProperty("title", g.title);
                o.addProperty("price", String.valueOf(g.price));
                o.addProperty("url", "/user/send-gift");
                o.addProperty("img", "https://cos.backend.invalid/gift/" + g.id + ".png");
                o.addProperty("leve", 1);
                o.addProperty("giftType", 2);
                list.add(o);
            }
        }
        return list;
    }

    private synchronized void pay(State.Account payer, long amount) throws Call.Fail {
        long have = gold(payer);
        if (have < amount) {
            throw new Call.Fail(NO_GOLD, "金币不足");
        }
        payer.profile.addGolds("送出", (int) -amount);
    }

    /**
     * A gift to each receiver (userIds, or to_user_id in the form variant): the giver pays its price times nums, the
     * intimacy of the two grows by what was paid, and the receiver gets the gift message (custom type 1101); in a group
     * or room (groupId, its IM group) the group gets it (1111), the giver too.
     */
    private Object sendGift(Call call) throws Call.Fail {
        State.Account me = call.me();
        String giftId = call.str("giftId").isEmpty() ? call.str("gift_id") : call.str("giftId");
        Gift gift;
        synchronized (this) {
            gift = gifts.stream().filter(g -> g.id.equals(giftId)).findFirst().orElse(null);
        }
        int nums = Math.max(1, call.num("nums", 1));
        List<State.Account> to = users(call, call.str("userIds").isEmpty() ? "to_user_id" : "userIds");
        String group = call.str("groupId");
        if (gift == null || to.isEmpty()) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such gift or receiver");
        }
        pay(me, (long) gift.price * nums * to.size());
        for (State.Account a : to) {
            synchronized (this) {
                intimacy.merge(pair(me.id, a.id), (double) gift.price * nums, Double::sum);
                received.computeIfAbsent(a.id, k -> new LinkedHashMap<>()).merge(gift.id, nums, Integer::sum);
            }
            JsonObject data = new JsonObject();
            data.addProperty("gift_id", gift.id);
            data.addProperty("giftName", gift.title);
            data.addProperty("nums", String.valueOf(nums));
            data.addProperty("gold", String.valueOf(gift.price));
            data.addProperty("url", "https://cos.backend.invalid/gift/" + gift.id + ".png");
            data.addProperty("from_account", me.id);
            data.addProperty("from_name", me.nickname);
            data.addProperty("from_avatar", me.avatar);
            data.addProperty("give_user_id", a.id);
            data.addProperty("giveName", a.nickname);
            data.addProperty("give_user_img", a.avatar);
            data.addProperty("giftPlayNum", 1);
            if (im.isGroup(group)) {
                data.addProperty("GroupId", group);
                JsonObject message = customMessage(me, null, 1111, data);
                message.addProperty("groupID", group);
                im.deliverToGroup(group, message);
            } else {
                im.deliver(me.id, a.id, customMessage(me, a.id, 1101, data));
            }
        }
        return null;
    }

    /** The profile's gift row (giftId, count, toUserId): paid and counted as /user/send-gift; the app sends the gift message itself. */
    private synchronized Object bestowGift(Call call) throws Call.Fail {
        State.Account me = call.me();
        State.Account to = user(call, "toUserId");
        Gift gift = gifts.stream().filter(g -> g.id.equals(call.str("giftId"))).findFirst().orElse(null);
        int count = Math.max(1, call.num("count", 1));
        if (gift == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such gift");
        }
        pay(me, (long) gift.price * count);
        intimacy.merge(pair(me.id, to.id), (double) gift.price * count, Double::sum);
        received.computeIfAbsent(to.id, k -> new LinkedHashMap<>()).merge(gift.id, count, Integer::sum);
        return gold(me);
    }

    /**
     * A red packet for a group (group_id): the sender pays money and the group gets the red packet message (custom type
     * 1115). For one user (group_id is a user's id) the user gets instead the chat notice whose "open" link
     * (jumpOpenRed) opens it.
     */
    private Object createRedPacket(Call call) throws Call.Fail {
        State.Account me = call.me();
        String target = call.str("group_id");
        State.Account user = call.state.byId(target);
        int money = call.num("money", 0);
        int num = Math.max(1, call.num("num", 1));
        if (!im.isGroup(target) && user == null || money < num) {
            throw new Call.Fail(Call.BAD_REQUEST, "give a group or user and at least one gold a part");
        }
        pay(me, money);
        RedPacket packet = new RedPacket(UUID.randomUUID().toString().replace("-", ""), me.id, target,
                call.str("custom_name"), money, num);
        synchronized (this) {
            redPackets.put(packet.id, packet);
        }
        if (im.isGroup(target)) {
            JsonObject data = new JsonObject();
            data.addProperty("redId", packet.id);
            data.addProperty("groupId", target);
            data.addProperty("redType", call.str("restrict").isEmpty() ? "group" : call.str("restrict"));
            data.addProperty("sex", call.str("sex").isEmpty() ? "unlimited" : call.str("sex"));
            data.addProperty("customName", packet.name);
            data.addProperty("senderId", me.id);
            data.addProperty("senderName", me.nickname);
            data.addProperty("sendAvatarUrl", me.avatar);
            JsonObject message = customMessage(me, null, 1115, data);
            message.addProperty("groupID", target);
            im.deliverToGroup(target, message);
        } else {
            JsonObject popup = new JsonObject();
            popup.addProperty("packageId", packet.id);
            popup.addProperty("fromUserId", me.id);
            popup.addProperty("fromUserAvatar", me.avatar);
            popup.addProperty("toUserId", user.id);
            popup.addProperty("toUserAvatar", user.avatar);
            JsonObject cursor = new JsonObject();
            cursor.addProperty("key", "{open}");
            cursor.addProperty("value", "打开红包");
            cursor.addProperty("link", "jumpOpenRed");
            cursor.addProperty("type", 1); // a link to the app's own screen
            cursor.addProperty("data", popup.toString());
            JsonArray cursors = new JsonArray();
            cursors.add(cursor);
            JsonObject link = new JsonObject();
            link.addProperty("text", me.nickname + "给你发了一个红包，{open}");
            link.add("cursor", cursors);
            im.deliver(me.id, user.id, customMessage(me, user.id, 1301, link));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("rid", packet.id);
        return reply;
    }

    /** A part of a group's red packet (/welfare/rob rid): {amount}, or 1703 when taken before, 1702 when none is left. */
    private Object robRedPacket(Call call) throws Call.Fail {
        State.Account me = call.me();
        RedPacket packet = redPacket(call, "rid");
        JsonObject o = new JsonObject();
        o.addProperty("amount", String.valueOf(take(packet, me)));
        return o;
    }

    /** The caller's part of the packet, given once a user (the sender's own taking nothing), into the caller's gold. */
    private synchronized int take(RedPacket packet, State.Account me) throws Call.Fail {
        if (me.id.equals(packet.sender)) {
            throw new Call.Fail(Call.BAD_REQUEST, "your own red packet");
        }
        if (packet.taken.containsKey(me.id)) {
            throw new Call.Fail(1703, "已领取");
        }
        if (packet.taken.size() >= packet.num) {
            throw new Call.Fail(1702, "红包已抢完");
        }
        int part = packet.nextPart();
        packet.taken.put(me.id, part);
        me.profile.addGolds("红包", part);
        return part;
    }

    private Object isReceived(Call call) throws Call.Fail {
        State.Account me = call.me();
        RedPacket packet = redPacket(call, "packageId");
        JsonObject o = new JsonObject();
        o.addProperty("packageId", packet.id);
        synchronized (this) {
            o.addProperty("isReceive", packet.taken.containsKey(me.id));
        }
        o.add("packageData", detail(call.state, packet));
        return o;
    }

    /** The invited user opens the packet (once), and its part goes to the user's gold. */
    private Object receiveRedPacket(Call call) throws Call.Fail {
        State.Account me = call.me();
        RedPacket packet = redPacket(call, "packageId");
        synchronized (this) {
            if (!packet.taken.containsKey(me.id)) {
                take(packet, me);
            }
        }
        return detail(call.state, packet);
    }

    /** RedPacketDetailBean: the note and who took how much (UserEntity: each taker's id, name and avatar). */
    private synchronized JsonObject detail(State state, RedPacket packet) {
        JsonArray users = new JsonArray();
        for (Map.Entry<String, Integer> e : packet.taken.entrySet()) {
            JsonObject u = new JsonObject();
            State.Account a = state.byId(e.getKey());
            u.addProperty("uid", e.getKey());
            u.addProperty("nickname", a == null ? "" : a.nickname);
            u.addProperty("avatar", a == null ? "" : a.avatar);
            u.addProperty("amount", String.valueOf(e.getValue()));
            users.add(u);
        }
        JsonObject o = new JsonObject();
        o.addProperty("note", packet.name);
        o.add("userList", users);
        return o;
    }

    /** Puts count of an item (type 1 a free gift, 2 a seal card named name) in the user's backpack; answers its backpack id. */
    public synchronized String addToBackpack(State.Account account, String prizeId, String name, int type, int count) {
        BackpackItem item = new BackpackItem(UUID.randomUUID().toString().replace("-", ""), prizeId, name, type, count);
        backpacks.computeIfAbsent(account.id, k -> new ArrayList<>()).add(item);
        return item.id;
    }

    public synchronized BackpackItem backpackItem(State.Account account, String backpackId) {
        return backpacks.getOrDefault(account.id, List.of()).stream().filter(i -> i.id.equals(backpackId)).findFirst().orElse(null);
    }

    /** Who sealed the user, and with which seal ("sealer id:seal name"), or null. */
    public synchronized String sealOn(State.Account account) {
        return seals.get(account.id);
    }

    /** The caller's backpack: the items that are left. */
    private Object backpack(Call call) throws Call.Fail {
        State.Account me = call.me();
        JsonArray list = new JsonArray();
        synchronized (this) {
            for (BackpackItem i : backpacks.getOrDefault(me.id, List.of())) {
                if (i.count > 0) {
                    JsonObject o = new JsonObject();
                    o.addProperty("backpackId", i.id);
                    o.addProperty("prizeId", i.prizeId);
                    o.addProperty("prizeName", i.name);
                    o.addProperty("backpackType", i.type);
                    o.addProperty("count", i.count);
                    o.addProperty("price", "0");
                    o.addProperty("url", "https://cos.backend.invalid/prize/" + i.prizeId + ".png");
                    list.add(o);
                }
            }
        }
        return list;
    }

    private BackpackItem item(Call call) throws Call.Fail {
        BackpackItem item = backpackItem(call.me(), call.need("backpackId"));
        if (item == null || item.count <= 0) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such item in the backpack");
        }
        return item;
    }

    /** What putting the backpack's seal card on a user is: the seal, its time, and its price now (0, the card is paid). */
    private Object sealInfo(Call call) throws Call.Fail {
        BackpackItem item = item(call);
        user(call, "toUserId");
        JsonObject o = new JsonObject();
        o.addProperty("backpackId", item.id);
        o.addProperty("sealId", item.prizeId);
        o.addProperty("sealName", item.name);
        o.addProperty("realtimePrice", "0");
        o.addProperty("duration", "24");
        o.addProperty("displayDuration", "24小时");
        o.addProperty("unit", "小时");
        o.addProperty("textColor", "#FFFFFF");
        return o;
    }

    /**
     * Gives count of a backpack item to toUserId: a free gift reaches the user as a gift message (1101); a seal card
     * seals the user, and both users get the stamp notice (1311), each from the other.
     */
    private Object givePresent(Call call) throws Call.Fail {
        State.Account me = call.me();
        State.Account to = user(call, "toUserId");
        BackpackItem item = item(call);
        int count = Math.max(1, call.num("count", 1));
        synchronized (this) {
            if (item.count < count) {
                throw new Call.Fail(Call.BAD_REQUEST, "not so many in the backpack");
            }
            item.count -= count;
        }
        if (item.type == 2) {
            String name = call.str("customSealName").isEmpty() ? item.name : call.str("customSealName");
            synchronized (this) {
                seals.put(to.id, me.id + ":" + name);
            }
            JsonObject seal = new JsonObject();
            seal.addProperty("fromUserId", me.id);
            seal.addProperty("sealName", name);
            seal.addProperty("title", to.nickname);
            seal.addProperty("textColor", "#FFFFFF");
            seal.addProperty("logo", "https://cos.backend.invalid/prize/" + item.prizeId + ".png");
            JsonObject stamp = new JsonObject();
            stamp.addProperty("fromAvatar", me.avatar);
            stamp.addProperty("toAvatar", to.avatar);
            stamp.addProperty("content", me.nickname + "给" + to.nickname + "盖了「" + name + "」章");
            stamp.add("userSeal", seal);
            im.deliver(me.id, to.id, notice(customMessage(me, to.id, 1311, stamp)));
            im.deliver(to.id, me.id, notice(customMessage(to, me.id, 1311, stamp)));
        } else {
            JsonObject data = new JsonObject();
            data.addProperty("gift_id", item.prizeId);
            data.addProperty("giftName", item.name);
            data.addProperty("nums", String.valueOf(count));
            data.addProperty("from_account", me.id);
            data.addProperty("give_user_id", to.id);
            im.deliver(me.id, to.id, customMessage(me, to.id, 1101, data));
        }
        return null;
    }

    public synchronized Airdrop airdrop(String id) {
        return airdrops.get(id);
    }

    /** The airdrops called into the group, in no order. */
    public synchronized List<Airdrop> airdrops(String groupId) {
        List<Airdrop> list = new ArrayList<>();
        airdrops.values().stream().filter(a -> a.groupId.equals(groupId)).forEach(list::add);
        return list;
    }

    private Airdrop airdrop(Call call) throws Call.Fail {
        Airdrop a = airdrop(call.need("airdropId"));
        if (a == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such airdrop");
        }
        return a;
    }

    /** AirdropCallBean: the batches an airdrop is called with, each (its batchId) that many parts of the catalogue's first gift. */
    private Object airdropBatches(Call call) throws Call.Fail {
        call.me();
        Gift gift;
        synchronized (this) {
            gift = gifts.get(0);
        }
        JsonArray batches = new JsonArray();
        for (int parts : new int[] {2, 5}) {
            JsonObject part = new JsonObject();
            part.addProperty("giftId", gift.id);
            part.addProperty("giftName", gift.title);
            part.addProperty("giftImg", "https://cos.backend.invalid/gift/" + gift.id + ".png");
            part.addProperty("giftNum", parts);
            JsonObject batch = new JsonObject();
            batch.addProperty("batchId", parts);
            batch.addProperty("type", 2);
            batch.addProperty("total", gift.price * parts);
            batch.addProperty("desc", parts + "个" + gift.title);
            batch.add("gifts", new JsonArray());
            batch.getAsJsonArray("gifts").add(part);
            batches.add(batch);
        }
        JsonObject o = new JsonObject();
        o.add("allAirdrop", batches);
        return o;
    }

    /**
     * An airdrop into the caller's group (groupId): batchId parts (at least 1) of the catalogue's first gift, paid
     * by the caller, to grab timeLimit seconds from now; the group gets the airdrop message (custom type 1122).
     */
    private Object callAirdrop(Call call) throws Call.Fail {
        State.Account me = call.me();
        String group = call.need("groupId");
        if (!im.isGroup(group)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such group");
        }
        Gift gift;
        synchronized (this) {
            gift = gifts.get(0);
        }
        int parts = Math.max(1, call.num("batchId", 1));
        pay(me, (long) gift.price * parts);
        Airdrop a = new Airdrop(UUID.randomUUID().toString().replace("-", ""), group, me.id, call.num("type", 2), parts,
                System.currentTimeMillis() + call.num("timeLimit", 0) * 1000L, gift);
        synchronized (this) {
            airdrops.put(a.id, a);
        }
        JsonObject data = new JsonObject();
        data.addProperty("airdropId", a.id);
        data.addProperty("groupId", group);
        data.addProperty("grabAt", a.grabAt);
        data.addProperty("senderId", me.id);
        data.addProperty("senderName", me.nickname);
        data.addProperty("sendAvatarUrl", me.avatar);
        data.addProperty("sex", call.str("sex"));
        data.addProperty("type", String.valueOf(a.type));
        JsonObject message = customMessage(me, null, 1122, data);
        message.addProperty("groupID", group);
        im.deliverToGroup(group, message);
        return null;
    }

    /** One part of the airdrop for the caller: 4006 before its time, 4007 when taken before, 4005 when none is left. */
    private Object grabAirdrop(Call call) throws Call.Fail {
        State.Account me = call.me();
        Airdrop a = airdrop(call);
        synchronized (this) {
            if (System.currentTimeMillis() < a.grabAt) {
                throw new Call.Fail(4006, "空投还未开抢");
            }
            if (a.grabbed.containsKey(me.id)) {
                throw new Call.Fail(4007, "已抢过");
            }
            if (a.grabbed.size() >= a.parts) {
                throw new Call.Fail(4005, "空投已抢完");
            }
            a.grabbed.put(me.id, System.currentTimeMillis());
        }
        return null;
    }

    /** AirdropDetailBean: the sender and who grabbed what. */
    private Object airdropDetail(Call call) throws Call.Fail {
        call.me();
        Airdrop a = airdrop(call);
        State.Account sender = call.state.byId(a.sender);
        JsonArray users = new JsonArray();
        synchronized (this) {
            for (Map.Entry<String, Long> e : a.grabbed.entrySet()) {
                State.Account u = call.state.byId(e.getKey());
                JsonObject o = new JsonObject();
                o.addProperty("grabUserId", e.getKey());
                o.addProperty("grabNickName", u == null ? "" : u.nickname);
                o.addProperty("grabAvatarUrl", u == null ? "" : u.avatar);
                o.addProperty("grabAt", String.valueOf(e.getValue() / 1000));
                o.addProperty("giftName", a.gift.title);
                o.addProperty("giftUrl", "https://cos.backend.invalid/gift/" + a.gift.id + ".png");
                users.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("airdropId", a.id);
        o.addProperty("type", a.type);
        o.addProperty("describe", a.parts + "个" + a.gift.title);
        o.addProperty("senderId", a.sender);
        o.addProperty("senderNickName", sender == null ? "" : sender.nickname);
        o.addProperty("senderAvatarUrl", sender == null ? "" : sender.avatar);
        o.add("grabbedUsers", users);
        return o;
    }

    /**
     * The server's heart matches for a man: the women who liked him reach him in one heart-confirm message (custom
     * type 1460), each with her details, for him to confirm whom he likes back.
     */
    public void offerHeartMatches(State.Account man, List<State.Account> women) {
        JsonArray list = new JsonArray();
        for (State.Account w : women) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", w.id);
            o.addProperty("nickname", w.nickname);
            o.addProperty("avatar", w.avatar);
            o.addProperty("old", String.valueOf(w.age()));
            o.addProperty("timeType", "day");
            list.add(o);
        }
        im.deliver(women.get(0).id, man.id, notice(customMessage(women.get(0), man.id, 1460, list)));
    }

    public synchronized boolean heartConfirmed(State.Account man, State.Account woman) {
        return hearts.contains(man.id + ">" + woman.id);
    }

    /** The man's answer to a heart-confirm: "confirm" matches him with each of womanID (comma separated), "cancel" with none. */
    private Object confirmHeart(Call call) throws Call.Fail {
        State.Account me = call.me();
        if ("confirm".equals(call.str("type"))) {
            for (State.Account w : users(call, "womanID")) {
                synchronized (this) {
                    hearts.add(me.id + ">" + w.id);
                }
            }
        }
        return null;
    }

    /**
     * A temporary group of the caller (TemporaryCreateBean): an IM group "@TGS#3..." that the caller owns, into which
     * the server brings the women online, for ten minutes.
     */
    private Object createTemporaryGroup(Call call) throws Call.Fail {
        State.Account me = call.me();
        String group;
        synchronized (this) {
            group = "@TGS#3" + nextTemporaryGroup++;
        }
        im.addMember(group, me.id);
        im.setGroupName(group, me.nickname + "的临时群");
        for (State.Account a : call.state.accounts()) {
            if (a.sex == 2 && a != me && im.online(a.id)) {
                im.invite(group, a.id);
            }
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("groupId", group);
        o.addProperty("groupName", me.nickname + "的临时群");
        o.addProperty("time", now);
        o.addProperty("endTime", now + 600);
        return o;
    }

    /** The conversation list's groups (RecentVisitorGroupBean): the caller's own group (type member), then those looked at. */
    private Object recentGroups(Call call) throws Call.Fail {
        State.Account me = call.me();
        GroupRoutes.Groups groups = GroupRoutes.of(call.state);
        JsonArray list = new JsonArray();
        synchronized (groups) {
            List<String> ids = new ArrayList<>();
            GroupRoutes.Group own = groups.of(me.id);
            if (own != null) {
                ids.add(own.id);
            }
            List<String> seen = new ArrayList<>(groups.footprints.getOrDefault(me.id, List.of()));
            java.util.Collections.reverse(seen);
            seen.stream().filter(id -> !ids.contains(id)).forEach(ids::add);
            for (String id : ids) {
                GroupRoutes.Group g = groups.byId.get(id);
                if (g == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("groupId", g.id);
                o.addProperty("name", g.name);
                o.addProperty("faceUrl", g.faceUrl);
                o.addProperty("type", g.members.containsKey(me.id) ? "member" : "visitor");
                o.addProperty("onlineNums", g.members.keySet().stream().filter(im::online).count());
                list.add(o);
            }
        }
        return list;
    }

    /** The server's award of a medal: the user gets the medal pop-up's notice (custom type 1130). */
    public void awardMedal(State.Account account, String name, String desc) {
        JsonObject medal = new JsonObject();
        medal.addProperty("name", name);
        medal.addProperty("desc", desc);
        medal.addProperty("img", "https://cos.backend.invalid/medal/" + name + ".png");
        JsonObject message = customMessage(account, account.id, 1130, medal);
        message.addProperty("sender", OFFICIAL);
        message.addProperty("nickName", "官方");
        im.deliver(OFFICIAL, account.id, notice(message));
    }

    /** A notice of the server's, which the IM's server sends as neither the conversation's last message nor unread. */
    static JsonObject notice(JsonObject message) {
        message.addProperty("excludedFromLastMessage", true);
        message.addProperty("excludedFromUnreadCount", true);
        return message;
    }

    /** The IM message (as the IM stand-in's relay carries it) of a custom element {type, custom_data} (custom_data an object or a list). */
    static JsonObject customMessage(State.Account from, String to, int type, com.google.gson.JsonElement customData) {
        JsonObject custom = new JsonObject();
        custom.addProperty("type", type);
        custom.addProperty("custom_data", customData.toString());
        JsonArray bytes = new JsonArray();
        for (byte b : custom.toString().getBytes(StandardCharsets.UTF_8)) {
            bytes.add(b);
        }
        JsonObject data = new JsonObject();
        data.add("data", bytes);
        JsonObject elem = new JsonObject();
        elem.addProperty("type", "com.tencent.imsdk.v2.V2TIMCustomElem");
        elem.add("elem", data);
        JsonArray chain = new JsonArray();
        chain.add(elem);
        JsonObject message = new JsonObject();
        message.addProperty("msgID", UUID.randomUUID().toString());
        message.addProperty("timestamp", System.currentTimeMillis() / 1000);
        message.addProperty("sender", from.id);
        message.addProperty("nickName", from.nickname);
        message.addProperty("faceUrl", from.avatar);
        if (to != null) {
            message.addProperty("userID", to);
        }
        message.addProperty("status", 2);
        message.add("elem", chain);
        return message;
    }
}
