// Stand-in for the app's own backend HTTP server: the trend paths (TrendApi, and ApiService's feed, report and
// translation paths), answering in the shapes of TrendsBean, CommentBean, TrendNoticeBean, TopicSubjectBean,
// LoveSubjectBean, GreatListBean, PhonographBean, PhonographCommentBean and PhonographTopic, from what Feed holds.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class TrendRoutes {
    /** The answer to a second like of the same post. */
    static final int ALREADY_LIKED = 10002;

    private TrendRoutes() {
    }

    /** im sends each notice's recipient the count of unread notices, as the IM server's custom message 1404. */
    static void register(Map<String, Call.Route> routes, ImRelay im) {
        routes.put("/feed/list", TrendRoutes::list);
        routes.put("/spring/recommond/near_dynamic", TrendRoutes::nearby);
        routes.put("/spring/recommond/click_event", TrendRoutes::clickEvent);
        routes.put("/feed/add", TrendRoutes::add);
        routes.put("/feed/info", call -> post(call, post(call, call.need("feed_id"))));
        routes.put("/feed/del", TrendRoutes::delete);
        routes.put("/feed/likes", call -> like(call, im));
        routes.put("/feed/like-log", TrendRoutes::likeLog);
        routes.put("/feed/comments", call -> comment(call, im));
        routes.put("/feed/comments-list", TrendRoutes::comments);
        routes.put("/feed/reply-likes", TrendRoutes::commentLike);
        routes.put("/feed/delete-comment", TrendRoutes::deleteComment);
        routes.put("/feed/topics", call -> new ArrayList<>(feed(call).topics));
        routes.put("/advert/love-subject", call -> new ArrayList<>(feed(call).loveSubjects));
        routes.put("/spring/friend/notice", TrendRoutes::notices);
        routes.put("/spring/message/translateMsg", TrendRoutes::translate);
        routes.put("/report/add", TrendRoutes::report);
        routes.put("/spring/phonograph/topic", TrendRoutes::phonographTopic);
        routes.put("/spring/phonograph/music", call -> new ArrayList<>(feed(call).music));
        routes.put("/spring/phonograph/send", TrendRoutes::phonographSend);
        routes.put("/spring/phonograph/details", call -> phonograph(call, phonograph(call, call.need("phonographId"))));
        routes.put("/spring/phonograph/like", call -> phonographLike(call, im));
        routes.put("/spring/phonograph/comments", TrendRoutes::phonographComments);
        routes.put("/spring/phonograph/reply", call -> phonographReply(call, im));
        routes.put("/spring/phonograph/delete", TrendRoutes::phonographDelete);
    }

    private static Feed feed(Call call) {
        return Feed.of(call.state);
    }

    /** One page of the list: after the post last_id when the app sends it, else page (from 1) of size. */
    private static List<Feed.Post> page(Call call, List<Feed.Post> all) {
        int size = Math.max(1, call.num("size", 20));
        int from = (Math.max(1, call.num("page", 1)) - 1) * size;
        String lastId = call.str("last_id");
        for (int i = 0; i < all.size() && !lastId.isEmpty(); i++) {
            if (all.get(i).id.equals(lastId)) {
                from = i + 1;
            }
        }
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /**
     * type 1 and 8 (followed, liked) hold the caller's own posts, as no follow or like of users is kept here; 3 lists
     * one user's (user_id, else the caller's); the others (2 recommended, 6 a topic's) everyone's. A user_id (a user's
     * trends page) lists that user's only. topicId and subject narrow the list.
     */
    private static Object list(Call call) throws Call.Fail {
        State.Account me = call.me();
        int type = call.num("type", 2);
        boolean oneUser = !call.str("user_id").isEmpty();
        String userId = oneUser ? call.str("user_id") : me.id;
        List<Feed.Post> all = new ArrayList<>();
        for (Feed.Post p : feed(call).posts()) {
            boolean listed = !oneUser && type != 1 && type != 8 && type != 3 || p.userId.equals(userId);
            if (listed && (call.num("topicId", 0) == 0 || p.topicId == call.num("topicId", 0))
                    && (call.num("subject", 0) == 0 || p.subject == call.num("subject", 0))) {
                all.add(p);
            }
        }
        JsonArray list = new JsonArray();
        for (Feed.Post p : page(call, all)) {
            list.add(post(call, p));
        }
        return list;
    }

    /** Other users' posts that carry a place, nearest to the caller's (headers yq-latitude, yq-longitude) first. */
    private static Object nearby(Call call) throws Call.Fail {
        State.Account me = call.me();
        double lat = number(call.header("yq-latitude"));
        double lng = number(call.header("yq-longitude"));
        List<Feed.Post> all = new ArrayList<>();
        for (Feed.Post p : feed(call).posts()) {
            if (!p.userId.equals(me.id) && !Double.isNaN(number(p.lat)) && !Double.isNaN(number(p.lng))) {
                all.add(p);
            }
        }
        all.sort((a, b) -> Double.compare(km(lat, lng, a), km(lat, lng, b)));
        JsonArray list = new JsonArray();
        for (Feed.Post p : page(call, all)) {
            JsonObject o = post(call, p);
            double km = km(lat, lng, p);
            o.addProperty("distance", Double.isNaN(km) ? "" : String.format(Locale.ROOT, "%.1fkm", km));
            list.add(o);
        }
        return list;
    }

    private static double number(String s) {
        try {
            return s.isEmpty() ? Double.NaN : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in km; NaN when the caller sent no place (such posts sort last). */
    private static double km(double lat, double lng, Feed.Post p) {
        double lat2 = number(p.lat);
        double lng2 = number(p.lng);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return Double.NaN;
        }
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** Counts a view of the post (eventId) the user opened. */
    private static Object clickEvent(Call call) throws Call.Fail {
        call.me();
        Feed.Post post = feed(call).post(call.str("eventId"));
        if (post != null) {
            post.reads++;
        }
        return null;
    }

    /** A post of c_type 1 needs images (imgs, a JSON text of ImageBeans), 2 a video, 4 a room; answers its feedId. */
    private static Object add(Call call) throws Call.Fail {
        State.Account me = call.me();
        int cType = call.num("c_type", 0);
        JsonArray imgs = json(call.str("imgs")) instanceof JsonArray ? (JsonArray) json(call.str("imgs")) : new JsonArray();
        JsonElement video = json(call.str("video"));
        if (cType == 1 && imgs.size() == 0 || cType == 2 && !(video instanceof JsonObject)
                || cType == 4 && call.str("vroomID").isEmpty() || cType != 1 && cType != 2 && cType != 4) {
            throw new Call.Fail(Call.BAD_REQUEST, "a post needs its images, video or room");
        }
        Feed.Post post = feed(call).addPost(me.id);
        post.cType = cType;
        post.content = call.str("content");
        post.language = call.header("lang");
        post.imgs = imgs;
        post.video = video instanceof JsonObject ? (JsonObject) video : null;
        post.voice = call.str("voice");
        post.voiceTime = call.str("voice_time");
        post.topicId = call.num("topicId", 0);
        post.subject = call.num("subject", 0);
        post.position = call.str("position");
        post.lat = call.str("lat");
        post.lng = call.str("lng");
        if (cType == 4) {
            post.room = new JsonObject();
            for (String key : new String[] {"vroomID", "vroomAvatar", "vroomOwner", "vroomTitle", "vroomDesc"}) {
                post.room.addProperty(key, call.str(key));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("feedId", post.id);
        return data;
    }

    private static JsonElement json(String text) {
        try {
            return text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Feed.Post post(Call call, String id) throws Call.Fail {
        Feed.Post post = feed(call).post(id);
        if (post == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "this trend has been deleted");
        }
        return post;
    }

    private static Object delete(Call call) throws Call.Fail {
        State.Account me = call.me();
        Feed.Post post = post(call, call.need("feed_id"));
        if (!post.userId.equals(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "not your trend");
        }
        feed(call).removePost(post);
        return null;
    }

    /** A like, and a notice to the author; a second like of the same post answers ALREADY_LIKED. */
    private static Object like(Call call, ImRelay im) throws Call.Fail {
        State.Account me = call.me();
        Feed.Post post = post(call, call.need("feed_id"));
        synchronized (feed(call)) {
            if (!post.likes.add(me.id)) {
                throw new Call.Fail(ALREADY_LIKED, "you liked it already");
            }
        }
        notice(call, im, post.userId, me.id, 1, post.id, "赞了你的动态");
        return null;
    }

    /** A notice for userId of what fromUserId did, and the count of userId's unread notices sent to them. */
    private static void notice(Call call, ImRelay im, String userId, String fromUserId, int type, String targetId, String content) {
        if (feed(call).notice(userId, fromUserId, type, targetId, content)) {
            JsonObject count = new JsonObject();
            count.addProperty("unreadCnt", feed(call).notices(userId).stream().filter(n -> !n.read).count());
            JsonObject message = new JsonObject();
            message.addProperty("type", 1404);
            message.addProperty("custom_data", count.toString());
            im.post(fromUserId, null, userId, message.toString());
        }
    }

    /**
     * Type 1: the likes of a post (feedId), newest first, as GreatListBean's logs, the first like as firstLike. Type 2
     * lists the gifts sent for it, of which none are kept here.
     */
    private static Object likeLog(Call call) throws Call.Fail {
        call.me();
        Feed.Post post = post(call, call.need("feedId"));
        List<String> likers;
        synchronized (feed(call)) {
            likers = call.num("type", 1) == 1 ? new ArrayList<>(post.likes) : List.of();
        }
        JsonArray logs = new JsonArray();
        for (int i = likers.size() - 1; i >= 0; i--) {
            State.Account a = call.state.byId(likers.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("user_id", Long.parseLong(a.id));
            o.addProperty("feed_id", Integer.parseInt(post.id));
            o.addProperty("nickname", a.nickname);
            o.addProperty("avatar", a.avatar);
            o.addProperty("old", a.age());
            o.addProperty("sex", a.sex);
            o.addProperty("type", 0);
            o.addProperty("num", 1);
            o.addProperty("isRealVerify", a.realVerifyStatus == 3 ? 1 : 0);
            o.addProperty("firstGreat", i == 0);
            logs.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("logs", logs);
        data.add("firstLike", logs.size() == 0 ? null : logs.get(logs.size() - 1));
        return data;
    }

    /** A comment on feed_id; p_id is the user replied to, if any. The author and the user replied to get notices. */
    private static Object comment(Call call, ImRelay im) throws Call.Fail {
        State.Account me = call.me();
        Feed.Post post = post(call, call.need("feed_id"));
        String content = call.need("content");
        Feed.Comment comment = feed(call).addComment(post.id, me.id, content, call.str("p_id"), "");
        notice(call, im, post.userId, me.id, 1, post.id, content);
        if (!comment.replyUserId.equals(post.userId)) {
            notice(call, im, comment.replyUserId, me.id, 1, post.id, content);
        }
        return comment(call, comment);
    }

    private static Object comments(Call call) throws Call.Fail {
        call.me();
        Feed.Post post = post(call, call.need("feed_id"));
        List<Feed.Comment> all = feed(call).comments(post.id);
        int size = Math.max(1, call.num("size", 10));
        int from = (Math.max(1, call.num("page", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (Feed.Comment c : from >= all.size() ? List.<Feed.Comment>of() : all.subList(from, Math.min(all.size(), from + size))) {
            list.add(comment(call, c));
        }
        return list;
    }

    private static Feed.Comment ownComment(Call call, String id) throws Call.Fail {
        Feed.Comment comment = feed(call).comment(id);
        if (comment == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "this comment has been deleted");
        }
        return comment;
    }

    /** A like of the comment the app sends under feed_id. */
    private static Object commentLike(Call call) throws Call.Fail {
        State.Account me = call.me();
        Feed.Comment comment = ownComment(call, call.need("feed_id"));
        synchronized (feed(call)) {
            comment.likes.add(me.id);
        }
        return null;
    }

    /** Its author or the author of the post may delete a comment. */
    private static Object deleteComment(Call call) throws Call.Fail {
        State.Account me = call.me();
        Feed.Comment comment = ownComment(call, call.need("commentID"));
        Feed.Post post = feed(call).post(comment.targetId);
        if (!comment.userId.equals(me.id) && (post == null || !post.userId.equals(me.id))) {
            throw new Call.Fail(Call.BAD_REQUEST, "not your comment");
        }
        feed(call).removeComment(comment);
        return null;
    }

    /** The caller's notices (TrendNoticeBean), newest first; once listed they count as read. */
    private static Object notices(Call call) throws Call.Fail {
        State.Account me = call.me();
        List<Feed.Notice> all = feed(call).notices(me.id);
        int size = Math.max(1, call.num("size", 20));
        int from = (Math.max(1, call.num("page", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (Feed.Notice n : from >= all.size() ? List.<Feed.Notice>of() : all.subList(from, Math.min(all.size(), from + size))) {
            State.Account from0 = call.state.byId(n.fromUserId);
            JsonObject o = new JsonObject();
            o.addProperty("userId", n.userId);
            o.addProperty("fromUserId", n.fromUserId);
            o.addProperty("fromUsername", from0.nickname);
            o.addProperty("fromUserAvatar", from0.avatar);
            o.addProperty("type", n.type);
            o.addProperty("feedId", n.targetId);
            o.addProperty("content", n.content);
            o.addProperty("timestamp", n.time);
            o.addProperty("isRead", n.read);
            Feed.Post post = n.type == 1 ? feed(call).post(n.targetId) : null;
            if (post != null) {
                o.addProperty("feedType", post.cType);
                o.addProperty("feedContent", post.content);
                o.addProperty("feedImg", post.imgs.size() > 0 ? post.imgs.get(0).getAsJsonObject().get("url").getAsString() : "");
            }
            n.read = true;
            list.add(o);
        }
        return list;
    }

    /** msg in the caller's language (header lang), as the translator's glossary has it. */
    private static Object translate(Call call) throws Call.Fail {
        call.me();
        JsonObject data = new JsonObject();
        data.addProperty("dst", feed(call).translate(call.need("msg"), call.header("lang")));
        return data;
    }

    /** A report of user_id (and feed_id, resource_id when given) with its reason (level), type and evidence. */
    private static Object report(Call call) throws Call.Fail {
        State.Account me = call.me();
        if (call.state.byId(call.need("user_id")) == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such user");
        }
        JsonObject fields = new JsonObject();
        for (String key : new String[] {"user_id", "feed_id", "resource_id", "level", "type", "screenshots", "text", "source", "chat_content"}) {
            fields.addProperty(key, call.str(key));
        }
        feed(call).reports.add(new Feed.Report(me.id, fields));
        return null;
    }

    private static Object phonographTopic(Call call) throws Call.Fail {
        call.me();
        JsonObject data = new JsonObject();
        data.addProperty("desc", feed(call).phonographDesc);
        JsonArray lists = new JsonArray();
        feed(call).phonographTopics.forEach(lists::add);
        data.add("lists", lists);
        return data;
    }

    private static Object phonographSend(Call call) throws Call.Fail {
        State.Account me = call.me();
        int voiceTime = call.num("voiceTime", 0);
        if (voiceTime <= 0) {
            throw new Call.Fail(Call.BAD_REQUEST, "voiceTime is required");
        }
        feed(call).addPhonograph(me.id, call.need("voiceUrl"), voiceTime, call.str("title"));
        return true;
    }

    private static Feed.Phonograph phonograph(Call call, String id) throws Call.Fail {
        Feed.Phonograph phonograph = feed(call).phonograph(id);
        if (phonograph == null) {
            throw new Call.Fail(Call.BAD_REQUEST, "this voice has been deleted");
        }
        return phonograph;
    }

    /** Likes the voice post, or takes the caller's like back; the author gets a notice of a like. */
    private static Object phonographLike(Call call, ImRelay im) throws Call.Fail {
        State.Account me = call.me();
        Feed.Phonograph phonograph = phonograph(call, call.need("id"));
        boolean liked;
        synchronized (feed(call)) {
            liked = phonograph.likes.add(me.id) || !phonograph.likes.remove(me.id);
        }
        if (liked) {
            notice(call, im, phonograph.userId, me.id, 2, phonograph.id, "赞了你的声音");
        }
        return liked;
    }

    private static Object phonographComments(Call call) throws Call.Fail {
        call.me();
        Feed.Phonograph phonograph = phonograph(call, call.need("phonographId"));
        List<Feed.Comment> all = feed(call).comments(phonograph.id);
        int size = Math.max(1, call.num("size", 20));
        int from = (Math.max(1, call.num("page", 1)) - 1) * size;
        JsonArray comments = new JsonArray();
        for (Feed.Comment c : from >= all.size() ? List.<Feed.Comment>of() : all.subList(from, Math.min(all.size(), from + size))) {
            comments.add(phonographComment(call, c));
        }
        JsonObject data = new JsonObject();
        data.add("comment", comments);
        return data;
    }

    /** A comment on the voice post, or a reply to one of its comments (replyId, by replyUserId); both get notices. */
    private static Object phonographReply(Call call, ImRelay im) throws Call.Fail {
        State.Account me = call.me();
        Feed.Phonograph phonograph = phonograph(call, call.need("phonographId"));
        String content = call.need("comment");
        Feed.Comment comment = feed(call).addComment(phonograph.id, me.id, content, call.str("replyUserId"), call.str("replyId"));
        notice(call, im, phonograph.userId, me.id, 2, phonograph.id, content);
        if (!comment.replyUserId.equals(phonograph.userId)) {
            notice(call, im, comment.replyUserId, me.id, 2, phonograph.id, content);
        }
        return phonographComment(call, comment);
    }

    /** type 1 deletes the caller's voice post id; type 2 a comment id by the caller or on the caller's voice post. */
    private static Object phonographDelete(Call call) throws Call.Fail {
        State.Account me = call.me();
        if (call.num("type", 0) == 1) {
            Feed.Phonograph phonograph = phonograph(call, call.need("id"));
            if (!phonograph.userId.equals(me.id)) {
                throw new Call.Fail(Call.BAD_REQUEST, "not your voice");
            }
            feed(call).removePhonograph(phonograph);
            return true;
        }
        Feed.Comment comment = ownComment(call, call.need("id"));
        Feed.Phonograph phonograph = feed(call).phonograph(comment.targetId);
        if (!comment.userId.equals(me.id) && (phonograph == null || !phonograph.userId.equals(me.id))) {
            throw new Call.Fail(Call.BAD_REQUEST, "not your comment");
        }
        feed(call).removeComment(comment);
        return true;
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(time));
    }

    /** The author's fields a post, comment or voice post carries. */
    private static void author(Call call, JsonObject o, State.Account a) {
        o.addProperty("avatar", a.avatar);
        o.addProperty("nickname", a.nickname);
        o.addProperty("sex", String.valueOf(a.sex));
        o.addProperty("old", a.age());
        o.addProperty("real_verify_status", a.realVerifyStatus);
        o.addProperty("onLine", call.state.isOnline(a));
    }

    /** TrendsBean; is_like 2 when the caller liked it. */
    private static JsonObject post(Call call, Feed.Post p) throws Call.Fail {
        State.Account me = call.me();
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("u_id", p.userId);
        author(call, o, call.state.byId(p.userId));
        o.addProperty("c_type", p.cType);
        o.addProperty("content", p.content);
        o.addProperty("language", p.language);
        o.add("imgs", p.imgs);
        o.add("video", p.video);
        o.addProperty("voice", p.voice);
        o.addProperty("voice_time", p.voiceTime);
        o.addProperty("position", p.position);
        o.addProperty("userLat", p.lat);
        o.addProperty("userLng", p.lng);
        o.addProperty("topicId", p.topicId);
        feed(call).topics.stream().filter(t -> t.get("id").getAsInt() == p.topicId).findFirst()
                .ifPresent(t -> o.addProperty("topicsTitle", t.get("title").getAsString()));
        o.addProperty("subject", p.subject);
        feed(call).loveSubjects.stream().filter(s -> s.get("id").getAsInt() == p.subject).findFirst()
                .ifPresent(s -> o.add("subject_tabs", s));
        if (p.room != null) {
            p.room.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        }
        synchronized (feed(call)) {
            o.addProperty("likes", p.likes.size());
            o.addProperty("is_like", p.likes.contains(me.id) ? 2 : 1);
            p.likes.stream().findFirst().ifPresent(id -> o.addProperty("firstUserAvatar", call.state.byId(id).avatar));
        }
        o.addProperty("comments", feed(call).comments(p.id).size());
        o.addProperty("reads", p.reads);
        o.addProperty("time", p.time / 1000);
        o.addProperty("created_at", date(p.time));
        o.addProperty("isSelf", p.userId.equals(me.id));
        return o;
    }

    /** CommentBean; r_id and r_nickname name the user replied to. */
    private static JsonObject comment(Call call, Feed.Comment c) throws Call.Fail {
        State.Account me = call.me();
        JsonObject o = new JsonObject();
        o.addProperty("comments_id", c.id);
        o.addProperty("user_id", c.userId);
        author(call, o, call.state.byId(c.userId));
        o.addProperty("content", c.content);
        o.addProperty("created_at", date(c.time));
        State.Account replied = call.state.byId(c.replyUserId);
        o.addProperty("r_id", c.replyUserId);
        o.addProperty("r_nickname", replied == null ? "" : replied.nickname);
        synchronized (feed(call)) {
            o.addProperty("likes", c.likes.size());
            o.addProperty("is_like", c.likes.contains(me.id) ? 2 : 1);
        }
        return o;
    }

    /** PhonographBean; isLike 1 when the caller liked it. */
    private static JsonObject phonograph(Call call, Feed.Phonograph p) throws Call.Fail {
        State.Account me = call.me();
        State.Account a = call.state.byId(p.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("userId", p.userId);
        o.addProperty("name", a.nickname);
        o.addProperty("avarar", a.avatar);
        o.addProperty("gender", a.sex);
        o.addProperty("age", String.valueOf(a.age()));
        o.addProperty("verify", a.realVerifyStatus == 3 ? 1 : 0);
        o.addProperty("title", p.title);
        o.addProperty("voiceUrl", p.voiceUrl);
        o.addProperty("voiceTime", p.voiceTime);
        o.addProperty("createTime", p.time);
        synchronized (feed(call)) {
            o.addProperty("likes", p.likes.size());
            o.addProperty("isLike", p.likes.contains(me.id) ? 1 : 0);
        }
        o.addProperty("comments", feed(call).comments(p.id).size());
        return o;
    }

    /** PhonographCommentBean. */
    private static JsonObject phonographComment(Call call, Feed.Comment c) {
        State.Account a = call.state.byId(c.userId);
        State.Account replied = call.state.byId(c.replyUserId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("userId", c.userId);
        o.addProperty("name", a.nickname);
        o.addProperty("avatar", a.avatar);
        o.addProperty("gender", a.sex);
        o.addProperty("age", a.age());
        o.addProperty("verify", a.realVerifyStatus == 3 ? 1 : 0);
        o.addProperty("content", c.content);
        o.addProperty("createAt", c.time);
        o.addProperty("replyId", c.replyId);
        o.addProperty("replyUserId", c.replyUserId);
        o.addProperty("replyNick", replied == null ? "" : replied.nickname);
        return o;
    }
}
