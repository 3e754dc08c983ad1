// Stand-in for the app's own backend HTTP server: one request as the handlers see it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Parameters come from the query string, a form body or a JSON body (the app sends all three), and
 * are read by name whatever their source. The access token comes in header access-token.
 */
final class Call {
    /** One endpoint: computes the data part of the reply, or throws Fail for a non-zero code. */
    interface Route {
        Object answer(Call call) throws Fail;
    }

    /** A reply with a non-zero code and a message. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int BAD_REQUEST = 1000;
    static final int LOGGED_OUT = 2002;
    static final int NOT_FOUND = 404;

    final String method;
    final String path;
    final State state;
    /** A code other than 0 that a route answers along with its data (10009: a login of an account being deleted). */
    int code;
    private final HttpExchange exchange;
    private final JsonObject params = new JsonObject();

    Call(HttpExchange exchange, State state) throws IOException {
        this.exchange = exchange;
        this.state = state;
        method = exchange.getRequestMethod();
        String p = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        addForm(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            try {
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                json.entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } catch (RuntimeException e) {
                throw new IOException("bad JSON body", e);
            }
        } else {
            addForm(body);
        }
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.addProperty(decode(key), decode(value));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    JsonElement raw(String name) {
        return params.get(name);
    }

    /** The parameter as text; "" when it is missing or null. */
    String str(String name) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    String need(String name) throws Fail {
        String value = str(name);
        if (value.isEmpty()) {
            throw new Fail(BAD_REQUEST, name + " is required");
        }
        return value;
    }

    int num(String name, int fallback) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The signed-in account, or code 2002 when the token is missing or unknown. */
    State.Account me() throws Fail {
        State.Account account = state.byToken(header("access-token"));
        if (account == null) {
            throw new Fail(LOGGED_OUT, "logged out, please log in again");
        }
        return account;
    }
}
