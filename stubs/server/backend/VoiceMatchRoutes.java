// Stand-in for the app's own backend HTTP server: the voice speed-match paths (/spring/voicematch/*, /voice-match/hangup).
// Users who ask for a match wait in a pool; a man and a woman waiting are matched into an RTC room (the RTC relay's), the
// woman is invited (IM 1467), and once she joins both are told of the match (1124) and of the room and its topic (1466);
// a hang-up ends it for both (1126).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VoiceMatchRoutes {
    /** Matches a man may start a day. */
    static final int DAILY_MATCHES = 3;
    static final String TOPIC = "你更喜欢海边还是山里？";

    /** One match: its RTC room, the man who asked (accord) and the woman (passive), and whether she joined. */
    static final class Match {
        final String roomId;
        final State.Account man;
        final State.Account woman;
        final long day = System.currentTimeMillis() / 86_400_000L;
        boolean joined;
        boolean ended;

        Match(String roomId, State.Account man, State.Account woman) {
            this.roomId = roomId;
            this.man = man;
            this.woman = woman;
        }
    }

    private final ImRelay im;
    private final State state;
    private final Gson gson = new Gson();
    private final List<State.Account> waiting = new ArrayList<>();
    private final Map<String, Match> matches = new LinkedHashMap<>();
    private int nextRoom = 1;

    private VoiceMatchRoutes(ImRelay im, State state) {
        this.im = im;
        this.state = state;
    }

    static void register(Map<String, Call.Route> routes, ImRelay im, State state) {
        VoiceMatchRoutes v = new VoiceMatchRoutes(im, state);
        routes.put("/spring/voicematch/getVoiceImpression/count", v::count);
        routes.put("/spring/voicematch/recent/log", v::recent);
        routes.put("/spring/voicematch/call", v::call);
        routes.put("/spring/voicematch/exit", v::exit);
        routes.put("/spring/voicematch/join", v::join);
        routes.put("/spring/voicematch/refuse", v::refuse);
        routes.put("/voice-match/hangup", v::hangup);
    }

    /** The matches the caller may still start today: {count}. */
    private synchronized Object count(Call call) throws Call.Fail {
        State.Account me = call.me();
        long today = System.currentTimeMillis() / 86_400_000L;
        long used = matches.values().stream().filter(m -> m.man.id.equals(me.id) && m.day == today).count();
        JsonObject o = new JsonObject();
        o.addProperty("count", Math.max(0, DAILY_MATCHES - used));
        return o;
    }

    /** The latest matches that took place (MatchUser: the two nicknames), newest first. */
    private synchronized Object recent(Call call) throws Call.Fail {
        call.me();
        JsonArray list = new JsonArray();
        List<Match> all = new ArrayList<>(matches.values());
        java.util.Collections.reverse(all);
        for (Match m : all) {
            if (m.joined) {
                JsonObject o = new JsonObject();
                o.addProperty("nameNick", m.man.nickname);
                o.addProperty("toNameNick", m.woman.nickname);
                list.add(o);
            }
        }
        return list;
    }

    /** The caller waits for a match; with one of the other sex waiting, they are matched and the woman is invited. */
    private synchronized Object call(Call call) throws Call.Fail {
        State.Account me = call.me();
        if (busy(me.id) != null) {
            return null;
        }
        for (State.Account other : waiting) {
            if (other.sex != me.sex && busy(other.id) == null) {
                waiting.remove(other);
                State.Account man = me.sex == 1 ? me : other;
                State.Account woman = me.sex == 1 ? other : me;
                Match m = new Match("vm" + (nextRoom++), man, woman);
                matches.put(m.roomId, m);
                JsonObject invite = user(man);
                invite.addProperty("roomId", m.roomId);
                invite.addProperty("streamId", m.roomId + "_" + woman.id);
                invite.addProperty("streamToken", "push-" + m.roomId + "-" + woman.id);
                signal(man, woman, 1467, invite);
                return null;
            }
        }
        if (!waiting.contains(me)) {
            waiting.add(me);
        }
        return null;
    }

    private synchronized Object exit(Call call) throws Call.Fail {
        waiting.remove(call.me());
        return null;
    }

    /** The invited woman joins her match: both hear of it (1124) and get its room with the other user and the topic (1466). */
    private synchronized Object join(Call call) throws Call.Fail {
        State.Account me = call.me();
        Match m = matches.get(call.need("roomId"));
        if (m == null || m.ended || m.joined || !m.woman.id.equals(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such match");
        }
        m.joined = true;
        waiting.remove(me);
        JsonObject matched = new JsonObject();
        matched.addProperty("roomID", m.roomId);
        matched.addProperty("accordAccount", m.man.id);
        matched.addProperty("accordName", m.man.nickname);
        matched.addProperty("accordAvatar", m.man.avatar);
        matched.addProperty("passiveAccount", m.woman.id);
        matched.addProperty("passiveName", m.woman.nickname);
        matched.addProperty("passiveAvatar", m.woman.avatar);
        signal(m.woman, m.man, 1124, matched);
        signal(m.man, m.woman, 1124, matched);
        signal(m.woman, m.man, 1466, topic(m, m.man, m.woman));
        signal(m.man, m.woman, 1466, topic(m, m.woman, m.man));
        return null;
    }

    /** The invited woman refuses: the match is dropped and the man waits again. */
    private synchronized Object refuse(Call call) throws Call.Fail {
        State.Account me = call.me();
        Match m = matches.get(call.need("roomId"));
        if (m == null || m.joined || !m.woman.id.equals(me.id)) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such match");
        }
        matches.remove(m.roomId);
        waiting.add(m.man);
        return null;
    }

    /** Either user hangs up a match (form roomID): it ends for both (1126, type 0: a normal end). */
    private synchronized Object hangup(Call call) throws Call.Fail {
        State.Account me = call.me();
        Match m = matches.get(call.need("roomID"));
        if (m == null || m.ended || !(m.man.id.equals(me.id) || m.woman.id.equals(me.id))) {
            throw new Call.Fail(Call.BAD_REQUEST, "no such match");
        }
        m.ended = true;
        JsonObject end = new JsonObject();
        end.addProperty("type", "0");
        end.addProperty("roomId", m.roomId);
        end.addProperty("accordAccount", m.man.id);
        end.addProperty("passiveAccount", m.woman.id);
        signal(m.man, m.woman, 1126, end);
        signal(m.woman, m.man, 1126, end);
        return null;
    }

    private Match busy(String userId) {
        for (Match m : matches.values()) {
            if (!m.ended && (m.man.id.equals(userId) || m.woman.id.equals(userId))) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject user(State.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", a.id);
        o.addProperty("nickname", a.nickname);
        o.addProperty("avatar", a.avatar);
        o.addProperty("gender", a.sex);
        o.addProperty("age", a.age());
        return o;
    }

    /** VoiceMatchTopic for user self: the other user, self's RTC token and stream, the topic. */
    private static JsonObject topic(Match m, State.Account self, State.Account other) {
        JsonObject o = user(other);
        o.addProperty("roomId", m.roomId);
        o.addProperty("roomToken", "rtc-" + m.roomId + "-" + self.id);
        o.addProperty("streamId", m.roomId + "_" + self.id);
        o.addProperty("pushStreamToken", "push-" + m.roomId + "-" + self.id);
        o.addProperty("topic", TOPIC);
        o.add("answers", new JsonArray());
        return o;
    }

    private void signal(State.Account from, State.Account to, int type, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("custom_data", gson.toJson(data));
        im.post(from.id, null, to.id, gson.toJson(message));
    }
}
