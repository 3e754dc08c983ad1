// Stand-in for the app's own backend HTTP server (AppConfig.baseUrl), which is not part of this
// project: serves the start, account and session paths the app calls, in the app's ResponseWrapBean
// envelope, from state held in memory; plus a small message relay for the Tencent IM stand-in.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Every reply is HTTP 200 with {"code":0,"message":"...","data":...,"childCode":0}; failures carry
 * a non-zero code (2002 when the token is missing or unknown, 404 for an unknown path, which it prints as
 * "backend: not found PATH").
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final State state = new State();
    private final Map<String, Call.Route> routes = new HashMap<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext("/cos/", state.storage);
        SessionRoutes.register(routes);
        AccountRoutes.register(routes);
        ImRelay im = ImRelay.register(routes);
        MessageRoutes.register(routes, im);
        VideoShowRoutes.register(routes);
        LiveRoutes.register(routes, im, state);
        GameRoutes.register(routes, im, state);
        CallRoutes.register(routes, im, RtcRelay.register(routes), state);
        ShellRoutes.register(routes, server, state);
        MeRoutes.register(routes);
        HomeRoutes.register(routes, im);
        GroupRoutes.register(routes, im);
        PayRoutes.register(routes);
        TrendRoutes.register(routes, im);
        VoiceMatchRoutes.register(routes, im, state);
    }

    /** Starts on the given port, or on a free one when port is 0. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    /** The base URL, without a trailing slash, e.g. http://127.0.0.1:41234. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 0;
        String message = "success";
        Object data = null;
        try {
            Call call = new Call(exchange, state);
            Call.Route route = routes.get(call.path);
            if (route == null) {
                System.out.println("backend: not found " + call.path);
                throw new Call.Fail(Call.NOT_FOUND, "not found");
            }
            data = route.answer(call);
            code = call.code;
        } catch (Call.Fail fail) {
            code = fail.code;
            message = fail.getMessage();
        } catch (IOException e) {
            code = Call.BAD_REQUEST;
            message = e.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            message = "server error: " + e;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", GSON.toJsonTree(data));
        reply.addProperty("childCode", 0);
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: java backend.BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on " + backend.url());
    }
}
