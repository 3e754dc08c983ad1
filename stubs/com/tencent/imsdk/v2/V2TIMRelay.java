// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves.
// V2TIMRelay is not part of the real SDK: where the real SDK talks to Tencent's IM servers, this stand-in talks to
// the IM relay of the app's backend stand-in (/stub-im/*) at the base URL the app is configured with.
package com.tencent.imsdk.v2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every login opens a session on the relay, and a daemon thread polls that session's inbox until logout, or until the
 * relay ends the session: 6208 when the same user logged in elsewhere (onKickedOffline), 70001 when the sign expired
 * (onUserSigExpired). Messages travel as JSON; elements keep their class.
 */
final class V2TIMRelay implements V2TIMTransport {
    /** A relay that cannot be reached: the SDK's request timeout. */
    static final int ERR_REQUEST_TIME_OUT = 6012;
    static final int ERR_KICKED = 6208;
    static final int ERR_SIG_EXPIRED = 70001;

    private static final Gson PLAIN = new Gson();
    private final Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(V2TIMElem.class, new ElemChain()).create();
    private final String baseUrl;
    /** userID to its latest session, for calls made in that user's name. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Sessions whose poller runs. */
    private final Map<String, Client> live = new ConcurrentHashMap<>();

    V2TIMRelay(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public int login(Client client, String userSig) {
        String user = client.getUserID();
        JsonObject reply = call("login", "user", user, "sig", userSig);
        int code = code(reply);
        if (code == 0) {
            String session = reply.getAsJsonObject("data").get("session").getAsString();
            sessions.put(user, session);
            live.put(session, client);
            Thread poller = new Thread(() -> poll(user, session), "V2TIMRelay-" + user);
            poller.setDaemon(true);
            poller.start();
        }
        return code;
    }

    @Override
    public void logout(Client client) {
        String user = client.getUserID();
        String session = sessions.get(user);
        if (session != null && live.remove(session) != null) {
            sessions.remove(user, session);
            call("logout", "user", user, "session", session);
        }
    }

    private void poll(String user, String session) {
        while (live.containsKey(session)) {
            JsonObject reply = call("poll", "user", user, "session", session);
            int code = code(reply);
            boolean ended = code != 0 && code != ERR_REQUEST_TIME_OUT;
            Client client = ended ? live.remove(session) : live.get(session);
            if (client == null) {
                return;
            }
            if (ended) {
                sessions.remove(user, session);
            }
            if (code == ERR_KICKED) {
                client.onKickedOffline();
            } else if (code == ERR_SIG_EXPIRED) {
                client.onUserSigExpired();
            } else if (code == 0) {
                for (JsonElement e : reply.getAsJsonArray("data")) {
                    JsonObject event = e.getAsJsonObject();
                    if (event.has("message")) {
                        client.onReceive(gson.fromJson(event.get("message"), V2TIMMessage.class).copyFor(user));
                    } else if (event.has("invited")) {
                        client.onMemberInvited(event.get("invited").getAsString());
                    } else {
                        List<String> ids = new ArrayList<>();
                        event.getAsJsonArray("ids").forEach(id -> ids.add(id.getAsString()));
                        client.onReadReceipt(event.get("reader").getAsString(), ids);
                    }
                }
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public int send(V2TIMMessage message) {
        boolean c2c = message.groupID == null;
        return code(call("send", "user", message.sender, "session", sessions.get(message.sender), c2c ? "to" : "group",
                c2c ? message.userID : message.groupID, "onlineOnly", message.onlineUserOnly, "message", gson.toJsonTree(message)));
    }

    @Override
    public void sendReadReceipt(String reader, String sender, List<String> msgIDs) {
        call("receipt", "user", reader, "session", sessions.get(reader), "sender", sender, "ids", gson.toJsonTree(msgIDs));
    }

    @Override
    public int joinGroup(String groupID, String userID) {
        return code(call("join", "user", userID, "session", sessions.get(userID), "group", groupID));
    }

    @Override
    public int quitGroup(String groupID, String userID) {
        return code(call("quit", "user", userID, "session", sessions.get(userID), "group", groupID));
    }

    @Override
    public List<V2TIMGroupMemberFullInfo> getGroupMembers(String groupID) {
        JsonObject reply = call("members", "group", groupID);
        if (code(reply) != 0) {
            return null;
        }
        List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();
        for (JsonElement e : reply.getAsJsonArray("data")) {
            JsonObject m = e.getAsJsonObject();
            members.add(new V2TIMGroupMemberFullInfo(m.get("userID").getAsString(), profile(m), m.get("role").getAsInt()));
        }
        return members;
    }

    @Override
    public String getGroupName(String groupID) {
        JsonObject reply = call("group", "group", groupID);
        return code(reply) != 0 ? null : reply.getAsJsonObject("data").get("name").getAsString();
    }

    @Override
    public V2TIMUserFullInfo getUserInfo(String userID) {
        JsonObject reply = call("profile", "user", userID);
        return code(reply) != 0 || !reply.get("data").isJsonObject() ? null : profile(reply.getAsJsonObject("data"));
    }

    @Override
    public void setUserInfo(V2TIMUserFullInfo info) {
        call("profile/set", "user", info.userID, "session", sessions.get(info.userID), "nickName", info.getNickName(),
                "faceUrl", info.getFaceUrl());
    }

    private static V2TIMUserFullInfo profile(JsonObject p) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo(p.get("userID").getAsString());
        info.setNickname(p.get("nickName").getAsString());
        info.setFaceUrl(p.get("faceUrl").getAsString());
        return info;
    }

    private static int code(JsonObject reply) {
        return reply.get("code").getAsInt();
    }

    /** POSTs the name/value pairs as JSON to /stub-im/path; the relay's {code, message, data}. */
    private JsonObject call(String path, Object... params) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < params.length; i += 2) {
            Object v = params[i + 1];
            body.add((String) params[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "/stub-im/" + path).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (Exception e) {
            JsonObject failed = new JsonObject();
            failed.addProperty("code", ERR_REQUEST_TIME_OUT);
            failed.addProperty("message", "IM relay unreachable: " + e);
            return failed;
        }
    }

    /** An element and the ones appended to it, as a list of {type: class name, elem: fields}. */
    private static final class ElemChain implements JsonSerializer<V2TIMElem>, JsonDeserializer<V2TIMElem> {
        @Override
        public JsonElement serialize(V2TIMElem src, java.lang.reflect.Type t, com.google.gson.JsonSerializationContext c) {
            JsonArray chain = new JsonArray();
            for (V2TIMElem e = src; e != null; e = e.getNextElem()) {
                JsonObject item = new JsonObject();
                item.addProperty("type", e.getClass().getName());
                item.add("elem", PLAIN.toJsonTree(e));
                chain.add(item);
            }
            return chain;
        }

        @Override
        public V2TIMElem deserialize(JsonElement json, java.lang.reflect.Type t, com.google.gson.JsonDeserializationContext c) {
            V2TIMElem first = null;
            for (JsonElement e : json.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                V2TIMElem elem;
                try {
                    elem = PLAIN.fromJson(item.get("elem"), Class.forName(item.get("type").getAsString()).asSubclass(V2TIMElem.class));
                } catch (ClassNotFoundException | ClassCastException x) {
                    throw new JsonParseException(x);
                }
                if (first == null) {
                    first = elem;
                } else {
                    first.appendElem(elem);
                }
            }
            return first;
        }
    }
}
