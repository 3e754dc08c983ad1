// Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry here serves. ZegoRtcRelay is not part of the real SDK:
// where the real SDK talks to ZEGO's RTC servers, this stand-in talks to the RTC relay of the app's backend stand-in
// (/stub-rtc/*) at the app's AppConfig.baseUrl. No media travels: only who is in a room and which streams it has.
package im.zego.zegoexpress;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priratra.her.commonsdk.core.AppConfig;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One room session of the engine, on its own thread: logs in, then, every 150 ms until it ends, sends what the engine
 * published or stopped since and polls the room, telling the engine each user and stream of others that came or went;
 * at the end it logs out.
 */
final class ZegoRtcRelay {
    /** What the engine hears from the session, on the relay's thread. */
    interface Listener {
        void onLogin(int errorCode);

        void onUser(String userID, String userName, boolean added);

        void onStream(String streamID, String userID, String userName, boolean added);
    }

    static final int ERROR_NETWORK = 1002030;

    private final String room;
    private final String self;
    private volatile boolean live = true;
    private final java.util.Queue<String[]> publishes = new java.util.concurrent.ConcurrentLinkedQueue<>();

    ZegoRtcRelay(String room, String self, String name, Listener listener) {
        this.room = room;
        this.self = self;
        Thread poller = new Thread(() -> run(name, listener), "ZegoRtcRelay-" + room);
        poller.setDaemon(true);
        poller.start();
    }

    private void run(String name, Listener listener) {
        JsonObject reply = call("login", "room", room, "user", self, "name", name);
        listener.onLogin(reply == null ? ERROR_NETWORK : 0);
        Map<String, String> users = new LinkedHashMap<>();
        Map<String, String[]> streams = new LinkedHashMap<>();
        while (live && reply != null) {
            Map<String, String> nowUsers = new LinkedHashMap<>();
            for (JsonElement e : reply.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (!self.equals(u.get("userID").getAsString())) {
                    nowUsers.put(u.get("userID").getAsString(), u.get("userName").getAsString());
                }
            }
            Map<String, String[]> nowStreams = new LinkedHashMap<>();
            for (JsonElement e : reply.getAsJsonArray("streams")) {
                JsonObject s = e.getAsJsonObject();
                if (!self.equals(s.get("userID").getAsString())) {
                    nowStreams.put(s.get("streamID").getAsString(),
                            new String[]{s.get("userID").getAsString(), s.get("userName").getAsString()});
                }
            }
            nowUsers.forEach((id, n) -> {
                if (!users.containsKey(id)) listener.onUser(id, n, true);
            });
            nowStreams.forEach((id, s) -> {
                if (!streams.containsKey(id)) listener.onStream(id, s[0], s[1], true);
            });
            streams.forEach((id, s) -> {
                if (!nowStreams.containsKey(id)) listener.onStream(id, s[0], s[1], false);
            });
            users.forEach((id, n) -> {
                if (!nowUsers.containsKey(id)) listener.onUser(id, n, false);
            });
            users.clear();
            users.putAll(nowUsers);
            streams.clear();
            streams.putAll(nowStreams);
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                break;
            }
            for (String[] p; (p = publishes.poll()) != null; ) {
                call(p[0], "room", room, "user", self, "stream", p[1]);
            }
            reply = live ? call("poll", "room", room) : null;
        }
        if (reply != null || !live) {
            call("logout", "room", room, "user", self);
        }
    }

    void publish(String streamID, boolean on) {
        publishes.add(new String[]{on ? "publish" : "unpublish", streamID});
    }

    void logout() {
        live = false;
    }

    /** POSTs the pairs as JSON to /stub-rtc/path: the relay's data, or null when it cannot be reached or refuses. */
    private static JsonObject call(String path, String... params) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < params.length; i += 2) {
            body.addProperty(params[i], params[i + 1]);
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.baseUrl + "/stub-rtc/" + path).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject reply = JsonParser.parseReader(in).getAsJsonObject();
                JsonElement data = reply.get("data");
                return reply.get("code").getAsInt() != 0 ? null : data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
