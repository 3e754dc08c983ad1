// Stand-in for ZEGO's RTC servers, for the app's ZEGO Express stand-in (im.zego.zegoexpress.ZegoExpressEngine) to use:
// not a path of the app's backend. It keeps who is in each RTC room and which streams they publish (no media), and,
// as ZEGO's server callbacks tell the real backend, tells the backend's own routes when users come and go.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * /stub-rtc/login, logout, publish, unpublish {room, user[, name, stream]} change a room; /stub-rtc/poll {room} answers
 * its users and streams, from which each engine works out who came and went.
 */
final class RtcRelay {
    /** One RTC room: user id to name, stream id to its publisher's id. */
    private static final class Room {
        final Map<String, String> users = new LinkedHashMap<>();
        final Map<String, String> streams = new LinkedHashMap<>();
    }

    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final List<BiConsumer<String, String>> onLogin = new ArrayList<>();
    private final List<BiConsumer<String, String>> onLogout = new ArrayList<>();

    static RtcRelay register(Map<String, Call.Route> routes) {
        RtcRelay rtc = new RtcRelay();
        routes.put("/stub-rtc/login", call -> rtc.login(call.need("room"), call.need("user"), call.str("name")));
        routes.put("/stub-rtc/logout", call -> rtc.logout(call.need("room"), call.need("user")));
        routes.put("/stub-rtc/publish", call -> rtc.publish(call.need("room"), call.need("user"), call.need("stream"), true));
        routes.put("/stub-rtc/unpublish", call -> rtc.publish(call.need("room"), call.need("user"), call.need("stream"), false));
        routes.put("/stub-rtc/poll", call -> rtc.poll(call.need("room")));
        return rtc;
    }

    /** Told (room, user) after a user came into a room. */
    void onLogin(BiConsumer<String, String> listener) {
        onLogin.add(listener);
    }

    /** Told (room, user) after a user left a room. */
    void onLogout(BiConsumer<String, String> listener) {
        onLogout.add(listener);
    }

    Object login(String room, String user, String name) {
        synchronized (this) {
            rooms.computeIfAbsent(room, k -> new Room()).users.put(user, name);
        }
        onLogin.forEach(l -> l.accept(room, user));
        return poll(room);
    }

    /** The user leaves: their streams end with them. */
    Object logout(String room, String user) {
        synchronized (this) {
            Room r = rooms.get(room);
            if (r == null || r.users.remove(user) == null) {
                return null;
            }
            r.streams.values().removeIf(user::equals);
            if (r.users.isEmpty()) {
                rooms.remove(room);
            }
        }
        onLogout.forEach(l -> l.accept(room, user));
        return null;
    }

    synchronized Object publish(String room, String user, String stream, boolean on) throws Call.Fail {
        Room r = rooms.get(room);
        if (r == null || !r.users.containsKey(user)) {
            throw new Call.Fail(Call.BAD_REQUEST, "not in room " + room);
        }
        if (on) {
            r.streams.put(stream, user);
        } else {
            r.streams.remove(stream);
        }
        return null;
    }

    synchronized JsonObject poll(String room) {
        Room r = rooms.getOrDefault(room, new Room());
        JsonObject o = new JsonObject();
        JsonArray users = new JsonArray();
        r.users.forEach((id, name) -> {
            JsonObject u = new JsonObject();
            u.addProperty("userID", id);
            u.addProperty("userName", name);
            users.add(u);
        });
        JsonArray streams = new JsonArray();
        r.streams.forEach((id, user) -> {
            JsonObject s = new JsonObject();
            s.addProperty("streamID", id);
            s.addProperty("userID", user);
            s.addProperty("userName", r.users.get(user));
            streams.add(s);
        });
        o.add("users", users);
        o.add("streams", streams);
        return o;
    }

    synchronized boolean isIn(String room, String user) {
        Room r = rooms.get(room);
        return r != null && r.users.containsKey(user);
    }
}
