// Stand-in for the app's object storage (Tencent COS), which can't be had here: a small bucket store on
// the backend stand-in's port under /cos, path style (/cos/BUCKET/KEY). It issues the temporary
// credentials that /upload/secret-v2 hands out, takes a PUT signed with them (COS's q-sign-algorithm=sha1
// Authorization plus x-cos-security-token) for the key they were issued for, and serves what it holds
// back by GET. Refusals answer COS's XML error body with 403, an unknown object 404.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ObjectStorage implements HttpHandler {
    /** Temporary credentials for one object key. */
    public static final class Credentials {
        public final String key;
        public final String secretId;
        public final String secretKey;
        public final String sessionToken;

        Credentials(String key, String secretId, String secretKey, String sessionToken) {
            this.key = key;
            this.secretId = secretId;
            this.secretKey = secretKey;
            this.sessionToken = sessionToken;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Credentials> issued = new ConcurrentHashMap<>();
    /** Objects by "bucket/key". */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    /** The "bucket/key" of each object served by GET. */
    public final Set<String> served = ConcurrentHashMap.newKeySet();

    public Credentials issue(String key) {
        Credentials c = new Credentials(key, "id-" + Long.toHexString(RANDOM.nextLong()),
                "key-" + Long.toHexString(RANDOM.nextLong()), "session-" + Long.toHexString(RANDOM.nextLong()));
        issued.put(c.secretId, c);
        return c;
    }

    /** The object stored under bucket/key, or null. */
    public byte[] get(String bucketAndKey) {
        return objects.get(bucketAndKey);
    }

    /** Stores an object under bucket/key, as a good PUT does. */
    public void put(String bucketAndKey, byte[] object, String type) {
        objects.put(bucketAndKey, object);
        types.put(bucketAndKey, type == null ? "application/octet-stream" : type);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/cos/", "");
        int slash = path.indexOf('/');
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (slash <= 0 || slash == path.length() - 1) {
            reply(exchange, 400, "InvalidURI", "no bucket or key in " + path);
        } else if ("PUT".equals(exchange.getRequestMethod())) {
            String refusal = refusal(exchange, "/" + path.substring(slash + 1));
            if (refusal != null) {
                reply(exchange, 403, refusal.substring(0, refusal.indexOf(':')), refusal.substring(refusal.indexOf(':') + 2));
                return;
            }
            put(path, body, exchange.getRequestHeaders().getFirst("Content-Type"));
            reply(exchange, 200, null, null);
        } else if ("GET".equals(exchange.getRequestMethod())) {
            byte[] object = objects.get(path);
            if (object == null) {
                reply(exchange, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            served.add(path);
            exchange.getResponseHeaders().set("Content-Type", types.get(path));
            exchange.sendResponseHeaders(200, object.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(object);
            }
        } else {
            reply(exchange, 405, "MethodNotAllowed", "The specified method is not allowed.");
        }
    }

    /** Why a put of this object path is refused ("Code: message"), or null when its credentials are good for it. */
    private String refusal(HttpExchange exchange, String objectPath) {
        Map<String, String> auth = new HashMap<>();
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        for (String pair : (header == null ? "" : header).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                auth.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Credentials c = issued.get(auth.getOrDefault("q-ak", ""));
        if (c == null) {
            return "InvalidAccessKeyId: The access key Id you provided does not exist in our records.";
        }
        if (!c.sessionToken.equals(exchange.getRequestHeaders().getFirst("x-cos-security-token"))) {
            return "InvalidToken: The provided security token is malformed or otherwise invalid.";
        }
        String keyTime = auth.getOrDefault("q-key-time", "");
        String[] times = keyTime.split(";");
        long now = System.currentTimeMillis() / 1000;
        if (times.length != 2 || !times[0].matches("\\d+") || !times[1].matches("\\d+")
                || now < Long.parseLong(times[0]) - 60 || now > Long.parseLong(times[1])) {
            return "RequestTimeTooSkewed: The request time is outside the signature's key time.";
        }
        if (!signature(c.secretKey, keyTime, "put", objectPath).equals(auth.get("q-signature"))) {
            return "SignatureDoesNotMatch: The request signature we calculated does not match the signature you provided.";
        }
        if (!objectPath.equals("/" + c.key)) {
            return "AccessDenied: Access Denied.";
        }
        return null;
    }

    private static String signature(String secretKey, String keyTime, String method, String path) {
        try {
            String signKey = hex(hmac(secretKey, keyTime));
            String request = method + "\n" + path + "\n\n\n";
            String digest = hex(MessageDigest.getInstance("SHA-1").digest(request.getBytes(StandardCharsets.UTF_8)));
            return hex(hmac(signKey, "sha1\n" + keyTime + "\n" + digest + "\n"));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(String key, String text) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void reply(HttpExchange exchange, int status, String code, String message) throws IOException {
        byte[] bytes = code == null ? new byte[0]
                : ("<?xml version='1.0' encoding='utf-8' ?>\n<Error><Code>" + code + "</Code><Message>" + message
                        + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
