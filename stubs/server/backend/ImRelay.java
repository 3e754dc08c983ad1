// Stand-in for Tencent IM's servers, for the app's IM stand-in (com.tencent.imsdk.v2.V2TIMRelay) to use: not a path of
// the app's backend. A user logs in with the IM sign this backend issued (State.Account.imSign) and polls an inbox.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A later login of the same user ends the earlier session (its next call answers 6208, kicked offline); an expired
 * sign ends a session with 70001. One-to-one messages to a user who is offline wait in the inbox; group messages go
 * to the members online; the first member of a group owns it.
 */
final class ImRelay {
    static final int NOT_LOGGED_IN = 6014;
    static final int KICKED = 6208;
    static final int NO_PERMISSION = 10007;
    static final int GROUP_NOT_FOUND = 10010;
    static final int MUTED = 10017;
    static final int SIG_EXPIRED = 70001;
    static final int SIG_INVALID = 70003;
    static final int NO_USER = 70107;

    /** userID to its current session. */
    private final Map<String, String> sessions = new HashMap<>();
    private final Set<String> replaced = new HashSet<>();
    private final Map<String, List<JsonObject>> inboxes = new HashMap<>();
    /** groupID to member userID to role (400 owner, 200 member). */
    private final Map<String, LinkedHashMap<String, Integer>> groups = new HashMap<>();
    /** groupID to the name the backend gave it. */
    private final Map<String, String> groupNames = new HashMap<>();
    private final Map<String, JsonObject> profiles = new HashMap<>();
    /** groupID to muted member to the end of the mute (millis). */
    private final Map<String, Map<String, Long>> mutes = new HashMap<>();

    /** from + ">" + to for each pair of users of whom the first has written to the second. */
    private final Set<String> wrote = new HashSet<>();

    static ImRelay register(Map<String, Call.Route> routes) {
        ImRelay im = new ImRelay();
        routes.put("/stub-im/login", im::login);
        routes.put("/stub-im/logout", im::logout);
        routes.put("/stub-im/poll", call -> im.take(im.user(call)));
        routes.put("/stub-im/send", im::send);
        routes.put("/stub-im/receipt", im::receipt);
        routes.put("/stub-im/join", call -> im.join(call, true));
        routes.put("/stub-im/quit", call -> im.join(call, false));
        routes.put("/stub-im/members", im::members);
        routes.put("/stub-im/group", im::group);
        routes.put("/stub-im/profile", call -> im.profile(call.need("user"), call.state));
        routes.put("/stub-im/profile/set", im::setProfile);
        return im;
    }

    /** The backend's own send of a text in the name of sender to one user (IM's server-side send). */
    synchronized void sendText(State.Account sender, String to, String text) {
        JsonObject fields = new JsonObject();
        fields.addProperty("text", text);
        sendElem(sender, to, "V2TIMTextElem", fields);
    }

    /** As sendText, an image at url (V2TIMImageElem: its one image, the original, which the chat's row shows). */
    synchronized void sendImage(State.Account sender, String to, String url, int width, int height) {
        JsonObject image = new JsonObject();
        image.addProperty("uuid", UUID.randomUUID().toString());
        image.addProperty("url", url);
        image.addProperty("width", width);
        image.addProperty("height", height);
        JsonObject fields = new JsonObject();
        fields.addProperty("path", url);
        fields.add("imageList", new JsonArray());
        fields.getAsJsonArray("imageList").add(image);
        sendElem(sender, to, "V2TIMImageElem", fields);
    }

    /** As sendText, a voice message of seconds at url (V2TIMSoundElem). */
    synchronized void sendSound(State.Account sender, String to, String url, int seconds) {
        JsonObject fields = new JsonObject();
        fields.addProperty("uuid", UUID.randomUUID().toString());
        fields.addProperty("path", url);
        fields.addProperty("duration", seconds);
        sendElem(sender, to, "V2TIMSoundElem", fields);
    }

    /** A message of one element, its class type in com.tencent.imsdk.v2 with those fields, as the IM stand-in reads it. */
    private void sendElem(State.Account sender, String to, String type, JsonObject fields) {
        JsonObject elem = new JsonObject();
        elem.addProperty("type", "com.tencent.imsdk.v2." + type);
        elem.add("elem", fields);
        JsonObject message = new JsonObject();
        message.addProperty("msgID", UUID.randomUUID().toString());
        message.addProperty("timestamp", System.currentTimeMillis() / 1000);
        message.addProperty("sender", sender.id);
        message.addProperty("nickName", sender.nickname);
        message.addProperty("faceUrl", sender.avatar);
        message.addProperty("userID", to);
        message.add("elem", new JsonArray());
        message.getAsJsonArray("elem").add(elem);
        JsonObject event = new JsonObject();
        event.add("message", message);
        queue(to, event);
    }

    /** The backend's own naming of a group (IM's server-side group info). */
    synchronized void setGroupName(String group, String name) {
        groupNames.put(group, name);
    }

    /** The backend's own mute of a member of a group (IM's server-side mute) until then (millis). */
    synchronized void setMuted(String group, String user, long until) {
        mutes.computeIfAbsent(group, k -> new HashMap<>()).put(user, until);
    }

    /** The backend's own change of a group's members (IM's server-side group admin): role 400 owner, 200 member; null removes. */
    synchronized void setMember(String group, String user, Integer role) {
        LinkedHashMap<String, Integer> members = groups.computeIfAbsent(group, k -> new LinkedHashMap<>());
        if (role == null) {
            members.remove(user);
        } else {
            members.put(user, role);
        }
    }

    /**
     * A custom message the backend itself sends in the name of from, as the IM server's REST API does: to the members
     * of group who are online, or, with group null, to user to (kept until that user polls). These are the app's
     * signals, sent as its own are (NoLastMsg, NoUnread): neither the conversation's last message nor counted unread.
     */
    synchronized void post(String from, String group, String to, String data) {
        JsonObject elem = new JsonObject();
        JsonArray bytes = new JsonArray();
        for (byte b : data.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            bytes.add(b);
        }
        elem.add("data", bytes);
        JsonObject item = new JsonObject();
        item.addProperty("type", "com.tencent.imsdk.v2.V2TIMCustomElem");
        item.add("elem", elem);
        JsonObject message = new JsonObject();
        message.addProperty("msgID", UUID.randomUUID().toString());
        message.addProperty("timestamp", System.currentTimeMillis() / 1000);
        message.addProperty("sender", from);
        message.addProperty("groupID", group);
        message.addProperty("userID", group == null ? to : null);
        message.addProperty("excludedFromLastMessage", true);
        message.addProperty("excludedFromUnreadCount", true);
        message.add("elem", new JsonArray());
        message.getAsJsonArray("elem").add(item);
        JsonObject event = new JsonObject();
        event.add("message", message);
        if (group == null) {
            queue(to, event);
        } else if (groups.containsKey(group)) {
            groups.get(group).keySet().stream().filter(sessions::containsKey).forEach(user -> queue(user, event));
        }
    }

    private synchronized Object login(Call call) throws Call.Fail {
        String user = call.need("user");
        State.Account account = call.state.byId(user);
        if (account == null) {
            throw new Call.Fail(NO_USER, "no IM account " + user);
        }
        if (!account.imSign.equals(call.need("sig"))) {
            throw new Call.Fail(SIG_INVALID, "sig is not the one issued for " + user);
        }
        checkExpiry(account);
        String old = sessions.put(user, UUID.randomUUID().toString());
        if (old != null) {
            replaced.add(old);
        }
        JsonObject data = new JsonObject();
        data.addProperty("session", sessions.get(user));
        return data;
    }

    private synchronized Object logout(Call call) throws Call.Fail {
        sessions.remove(user(call));
        return null;
    }

    private static void checkExpiry(State.Account account) throws Call.Fail {
        if (account.signExpiry < System.currentTimeMillis()) {
            throw new Call.Fail(SIG_EXPIRED, "sig expired");
        }
    }

    /** The user of a current session. */
    private synchronized String user(Call call) throws Call.Fail {
        String user = call.need("user");
        String session = call.str("session");
        if (!session.equals(sessions.get(user))) {
            throw replaced.remove(session) ? new Call.Fail(KICKED, "logged in elsewhere") : new Call.Fail(NOT_LOGGED_IN, "not logged in");
        }
        try {
            checkExpiry(call.state.byId(user));
        } catch (Call.Fail expired) {
            sessions.remove(user);
            throw expired;
        }
        return user;
    }

    private synchronized List<JsonObject> take(String user) {
        List<JsonObject> events = inboxes.remove(user);
        return events == null ? new ArrayList<>() : events;
    }

    private void queue(String user, JsonObject event) {
        inboxes.computeIfAbsent(user, k -> new ArrayList<>()).add(event);
    }

    /** to (one user) or group; message is the message as JSON. Answers how many got it. */
    private synchronized Object send(Call call) throws Call.Fail {
        String from = user(call);
        String to = call.str("to");
        String group = call.str("group");
        JsonElement message = call.raw("message");
        if (to.isEmpty() == group.isEmpty() || message == null || !message.isJsonObject()) {
            throw new Call.Fail(Call.BAD_REQUEST, "give a message and exactly one of to and group");
        }
        List<String> targets = new ArrayList<>();
        if (!to.isEmpty()) {
            wrote.add(from + ">" + to);
            if (!call.str("onlineOnly").equals("true") || sessions.containsKey(to)) {
                targets.add(to);
            }
        } else if (!members(group).containsKey(from)) {
            throw new Call.Fail(NO_PERMISSION, "not a member of " + group);
        } else if (mutes.getOrDefault(group, Map.of()).getOrDefault(from, 0L) > System.currentTimeMillis()) {
            throw new Call.Fail(MUTED, "muted in " + group);
        } else {
            for (String member : members(group).keySet()) {
                if (sessions.containsKey(member) && !member.equals(from)) {
                    targets.add(member);
                }
            }
        }
        JsonObject event = new JsonObject();
        event.add("message", message);
        targets.forEach(user -> queue(user, event));
        return targets.size();
    }

    /** A one-to-one message that the backend sends in from's name (as the IM's server API does): it waits in to's inbox. */
    synchronized void deliver(String from, String to, JsonObject message) {
        wrote.add(from + ">" + to);
        JsonObject event = new JsonObject();
        event.add("message", message);
        queue(to, event);
    }

    /** A group message that the backend sends in from's name: each member online gets it, from too. */
    synchronized void deliverToGroup(String group, JsonObject message) throws Call.Fail {
        JsonObject event = new JsonObject();
        event.add("message", message);
        for (String member : members(group).keySet()) {
            if (sessions.containsKey(member)) {
                queue(member, event);
            }
        }
    }

    synchronized boolean isGroup(String group) {
        return groups.containsKey(group);
    }

    /** Adds user to the group (creating it, the first member owning it), as the backend does when a join is accepted. */
    synchronized void addMember(String group, String user) {
        LinkedHashMap<String, Integer> members = groups.computeIfAbsent(group, k -> new LinkedHashMap<>());
        members.putIfAbsent(user, members.isEmpty() ? 400 : 200);
    }

    /** The server invites user into the group (adds him, as the IM's REST API does); he hears of it if online. */
    synchronized void invite(String group, String user) {
        addMember(group, user);
        if (sessions.containsKey(user)) {
            JsonObject event = new JsonObject();
            event.addProperty("invited", group);
            queue(user, event);
        }
    }

    synchronized boolean hasWritten(String from, String to) {
        return wrote.contains(from + ">" + to);
    }

    synchronized boolean online(String user) {
        return sessions.containsKey(user);
    }

    /** The reader has read the messages ids that sender sent; the sender hears it if online. */
    private synchronized Object receipt(Call call) throws Call.Fail {
        JsonObject event = new JsonObject();
        event.addProperty("reader", user(call));
        event.add("ids", call.raw("ids") instanceof JsonArray ? call.raw("ids") : new JsonArray());
        String sender = call.need("sender");
        if (sessions.containsKey(sender)) {
            queue(sender, event);
        }
        return null;
    }

    private LinkedHashMap<String, Integer> members(String group) throws Call.Fail {
        LinkedHashMap<String, Integer> members = groups.get(group);
        if (members == null) {
            throw new Call.Fail(GROUP_NOT_FOUND, "no group " + group);
        }
        return members;
    }

    private synchronized Object join(Call call, boolean join) throws Call.Fail {
        String user = user(call);
        String group = call.need("group");
        if (join) {
            LinkedHashMap<String, Integer> members = groups.computeIfAbsent(group, k -> new LinkedHashMap<>());
            members.putIfAbsent(user, members.isEmpty() ? 400 : 200);
        } else if (members(group).remove(user) == null) {
            throw new Call.Fail(NO_PERMISSION, "not a member of " + group);
        }
        return null;
    }

    /** The group's id and name ("" when the backend gave it none). */
    private synchronized Object group(Call call) throws Call.Fail {
        String group = call.need("group");
        members(group);
        JsonObject o = new JsonObject();
        o.addProperty("groupID", group);
        o.addProperty("name", groupNames.getOrDefault(group, ""));
        return o;
    }

    private synchronized Object members(Call call) throws Call.Fail {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Integer> m : members(call.need("group")).entrySet()) {
            JsonObject member = profile(m.getKey(), call.state);
            member = member == null ? profile(m.getKey(), "", "") : member;
            member.addProperty("role", m.getValue());
            list.add(member);
        }
        return list;
    }

    /** The IM profile: as set through the IM, else the account's nickname and avatar; null for an unknown user. */
    private synchronized JsonObject profile(String user, State state) {
        JsonObject set = profiles.get(user);
        State.Account account = state.byId(user);
        return set != null ? set.deepCopy() : account == null ? null : profile(user, account.nickname, account.avatar);
    }

    private static JsonObject profile(String user, String nickName, String faceUrl) {
        JsonObject p = new JsonObject();
        p.addProperty("userID", user);
        p.addProperty("nickName", nickName);
        p.addProperty("faceUrl", faceUrl);
        return p;
    }

    /** Sets the fields given (nickName, faceUrl); the others keep their value. */
    private synchronized Object setProfile(Call call) throws Call.Fail {
        String user = user(call);
        JsonObject p = profile(user, call.state);
        for (String field : new String[]{"nickName", "faceUrl"}) {
            if (!call.str(field).isEmpty()) {
                p.addProperty(field, call.str(field));
            }
        }
        profiles.put(user, p);
        return p;
    }
}
