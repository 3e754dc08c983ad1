// Stand-in for the app's own backend HTTP server: what the trend paths hold (TrendRoutes), all in memory, one for
// each server's State.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Posts, their comments, the notices their authors get, voice posts (phonographs) and reports, plus the server's
 * trend settings: topics, love subjects, voice topics and music, and the translator's glossary. Methods are
 * synchronized so a test thread may read and change it while the server runs.
 */
public final class Feed {
    /** A post: c_type 1 images, 2 a video, 4 a voice room link; any may carry text and a voice note. */
    public static final class Post {
        public final String id;
        public final String userId;
        public final long time = System.currentTimeMillis();
        public int cType;
        public String content = "";
        /** The language its text is in: the author's (header lang) when it was published. */
        public String language = "";
        public JsonArray imgs = new JsonArray();
        public JsonObject video;
        public String voice = "";
        public String voiceTime = "";
        public int topicId;
        public int subject;
        public String position = "";
        public String lat = "";
        public String lng = "";
        public JsonObject room;
        public int reads;
        public final Set<String> likes = new LinkedHashSet<>();

        Post(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** A comment on a post or a voice post, or a reply to one of its comments' authors (replyUserId). */
    public static final class Comment {
        public final String id;
        public final String targetId;
        public final String userId;
        public final String content;
        public final String replyUserId;
        public final String replyId;
        public final long time = System.currentTimeMillis();
        public final Set<String> likes = new LinkedHashSet<>();

        Comment(String id, String targetId, String userId, String content, String replyUserId, String replyId) {
            this.id = id;
            this.targetId = targetId;
            this.userId = userId;
            this.content = content;
            this.replyUserId = replyUserId;
            this.replyId = replyId;
        }
    }

    /** What one user did to another's post (type 1) or voice post (type 2): a like or a comment. */
    public static final class Notice {
        public final String userId;
        public final String fromUserId;
        public final int type;
        public final String targetId;
        public final String content;
        public final long time = System.currentTimeMillis();
        public boolean read;

        Notice(String userId, String fromUserId, int type, String targetId, String content) {
            this.userId = userId;
            this.fromUserId = fromUserId;
            this.type = type;
            this.targetId = targetId;
            this.content = content;
        }
    }

    /** A voice post. */
    public static final class Phonograph {
        public final String id;
        public final String userId;
        public final String voiceUrl;
        public final int voiceTime;
        public final String title;
        public final long time = System.currentTimeMillis();
        public final Set<String> likes = new LinkedHashSet<>();

        Phonograph(String id, String userId, String voiceUrl, int voiceTime, String title) {
            this.id = id;
            this.userId = userId;
            this.voiceUrl = voiceUrl;
            this.voiceTime = voiceTime;
            this.title = title;
        }
    }

    /** A report of a user, post, comment or voice post, with its reason and evidence as the app sent them. */
    public static final class Report {
        public final String reporterId;
        public final JsonObject fields;

        Report(String reporterId, JsonObject fields) {
            this.reporterId = reporterId;
            this.fields = fields;
        }
    }

    private static final Map<State, Feed> FEEDS = new WeakHashMap<>();

    private int nextId = 1;
    private final List<Post> posts = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<Phonograph> phonographs = new ArrayList<>();
    public final List<Report> reports = new CopyOnWriteArrayList<>();

    /** Post topics (TopicSubjectBean: id, title, sub_title). */
    public final List<JsonObject> topics = new CopyOnWriteArrayList<>(List.of(
            topic(1, "周末去哪儿", "晒晒你的周末"), topic(2, "今日穿搭", "今天穿了什么")));
    /** Love subjects (LoveSubjectBean); a post may carry one as its subject. */
    public final List<JsonObject> loveSubjects = new CopyOnWriteArrayList<>(List.of(
            loveSubject(1, "恋爱", "说说你的恋爱故事"), loveSubject(2, "结婚", "你理想中的婚礼"), loveSubject(3, "见面", "第一次见面")));
    /** Voice post topics: the interview prompts offered on the voice publish screen. */
    public String phonographDesc = "说一段话，让喜欢你的人听见";
    public final List<JsonObject> phonographTopics = new CopyOnWriteArrayList<>(List.of(
            phonographTopic("自我介绍", "#3A2F6B", "介绍一下你自己", "你的爱好是什么")));
    /** Background music of the voice posts page. */
    public final List<String> music = new CopyOnWriteArrayList<>();
    /** The translator: for each target language, the phrases it knows with their translations. */
    public final Map<String, Map<String, String>> glossary = new LinkedHashMap<>();

    public static synchronized Feed of(State state) {
        return FEEDS.computeIfAbsent(state, s -> new Feed());
    }

    synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    public synchronized Post addPost(String userId) {
        Post post = new Post(nextId(), userId);
        posts.add(post);
        return post;
    }

    /** The posts, newest first. */
    public synchronized List<Post> posts() {
        List<Post> list = new ArrayList<>(posts);
        java.util.Collections.reverse(list);
        return list;
    }

    public synchronized Post post(String id) {
        return posts.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    public synchronized void removePost(Post post) {
        posts.remove(post);
        comments.removeIf(c -> c.targetId.equals(post.id));
    }

    public synchronized Comment addComment(String targetId, String userId, String content, String replyUserId, String replyId) {
        Comment comment = new Comment(nextId(), targetId, userId, content, replyUserId, replyId);
        comments.add(comment);
        return comment;
    }

    /** The comments on a post or voice post, newest first. */
    public synchronized List<Comment> comments(String targetId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.targetId.equals(targetId)) {
                list.add(0, c);
            }
        }
        return list;
    }

    public synchronized Comment comment(String id) {
        return comments.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    synchronized void removeComment(Comment comment) {
        comments.remove(comment);
    }

    /** A notice for userId, unless the user acted on their own post; true when one was kept. */
    synchronized boolean notice(String userId, String fromUserId, int type, String targetId, String content) {
        if (userId.isEmpty() || userId.equals(fromUserId)) {
            return false;
        }
        notices.add(new Notice(userId, fromUserId, type, targetId, content));
        return true;
    }

    /** The user's notices, newest first. */
    public synchronized List<Notice> notices(String userId) {
        List<Notice> list = new ArrayList<>();
        for (Notice n : notices) {
            if (n.userId.equals(userId)) {
                list.add(0, n);
            }
        }
        return list;
    }

    public synchronized Phonograph addPhonograph(String userId, String voiceUrl, int voiceTime, String title) {
        Phonograph phonograph = new Phonograph(nextId(), userId, voiceUrl, voiceTime, title);
        phonographs.add(phonograph);
        return phonograph;
    }

    /** The user's voice posts, oldest first. */
    public synchronized List<Phonograph> phonographs(String userId) {
        List<Phonograph> list = new ArrayList<>();
        for (Phonograph p : phonographs) {
            if (p.userId.equals(userId)) {
                list.add(p);
            }
        }
        return list;
    }

    public synchronized Phonograph phonograph(String id) {
        return phonographs.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    synchronized void removePhonograph(Phonograph phonograph) {
        phonographs.remove(phonograph);
        comments.removeIf(c -> c.targetId.equals(phonograph.id));
    }

    /** The text in the target language: each phrase the glossary knows is replaced, the rest stays as it is. */
    public synchronized String translate(String text, String language) {
        String out = text;
        for (Map.Entry<String, String> e : glossary.getOrDefault(language, Map.of()).entrySet()) {
            out = out.replace(e.getKey(), e.getValue());
        }
        return out;
    }

    private static JsonObject topic(int id, String title, String subTitle) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("sub_title", subTitle);
        return o;
    }

    private static JsonObject loveSubject(int id, String title, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("desc", desc);
        o.addProperty("logo", "");
        o.addProperty("imgUrl", "");
        return o;
    }

    private static JsonObject phonographTopic(String title, String color, String... prompts) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        JsonArray content = new JsonArray();
        for (String prompt : prompts) {
            JsonObject c = new JsonObject();
            c.addProperty("text", prompt);
            c.addProperty("color", color);
            content.add(c);
        }
        o.add("content", content);
        return o;
    }
}
