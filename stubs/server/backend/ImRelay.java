// Stand-in for the message delivery of Tencent IM (V2TIM), for the app's IM stand-in to use: not a
// path of the app's backend. POST /stub-im/send queues, GET /stub-im/poll returns and clears.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class ImRelay {
    private ImRelay() {
    }

    static void register(Map<String, Call.Route> routes) {
        routes.put("/stub-im/send", ImRelay::send);
        routes.put("/stub-im/poll", call -> call.state.pollIm(call.need("user")));
    }

    /**
     * from, and to (one user) or group (every other user the relay or the backend knows); message is
     * JSON, given inline in a JSON body or as JSON text in a form field.
     */
    private static Object send(Call call) throws Call.Fail {
        String from = call.need("from");
        String to = call.str("to");
        String group = call.str("group");
        if (to.isEmpty() == group.isEmpty()) {
            throw new Call.Fail(Call.BAD_REQUEST, "give exactly one of to and group");
        }
        JsonElement message = call.raw("message");
        if (message == null || message.isJsonNull()) {
            throw new Call.Fail(Call.BAD_REQUEST, "message is required");
        }
        if (message.isJsonPrimitive()) {
            try {
                message = JsonParser.parseString(message.getAsString());
            } catch (RuntimeException e) {
                message = new JsonPrimitive(message.getAsString());
            }
        }
        JsonObject queued = new JsonObject();
        queued.addProperty("from", from);
        queued.addProperty(to.isEmpty() ? "group" : "to", to.isEmpty() ? group : to);
        queued.add("message", message);
        queued.addProperty("time", System.currentTimeMillis());
        return call.state.queueIm(from, to.isEmpty() ? null : to, queued);
    }
}
