package app.media;

import android.content.Context;

import app.config.PrefsStore;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a local file to the app's object storage (Tencent COS) under the key and temporary
 * credentials the backend handed out (/upload/secret-v2): an HTTP PUT of the file to
 * host/bucket/key, signed with the temporary key (COS's q-sign-algorithm=sha1 scheme) and carrying
 * the session token. The COS SDK is not served here, so this is its one call, written on OkHttp.
 * The storage host is the setting HOST_SETTING (as the API's base URL is a stored setting); the
 * callback gets the object's URL, or the storage's error code and message.
 */
public final class CosUploader {

    public static final int ERROR_CODE = -1;
    /** The stored setting holding the storage's base URL, e.g. http://127.0.0.1:8080/cos. */
    public static final String HOST_SETTING = "sp_config_cos_host";
    /** How long a request signature stays valid, in seconds. */
    private static final long SIGN_SECONDS = 600;

    private static final CosUploader INSTANCE = new CosUploader();
    private static final Pattern ERROR = Pattern.compile("<Code>(.*?)</Code>.*?<Message>(.*?)</Message>", Pattern.DOTALL);

    private final OkHttpClient client = new OkHttpClient();

    /** Result of one upload: the object's url, or a failure message. */
    public interface IUploadCallback {
        void callback(String url);

        void failure(String msg);
    }

    /** The same result as overridable events: onSuccess (url, forwards to onSuccess2) and onFailure. */
    public abstract static class UploadCallback implements IUploadCallback {
        public void onSuccess(String url) {
            onSuccess2(url);
        }

        public void onSuccess2(String url) {
        }

        public void onFailure(int errorCode, String errorMsg) {
        }

        @Override
        public final void callback(String url) {
            onSuccess(url);
        }

        @Override
        public final void failure(String msg) {
            onFailure(ERROR_CODE, msg);
        }
    }

    private CosUploader() {
    }

    public static CosUploader getInstance() {
        return INSTANCE;
    }

    /** Puts the file; the callback comes on the HTTP client's thread. The region is part of the host setting here. */
    public void upload(Context context, String bucket, String cosKey, String localPath, String region,
                       String secretId, String secretKey, String sessionToken, IUploadCallback callback) {
        File file = localPath == null ? null : new File(localPath);
        if (file == null || !file.isFile()) {
            callback.failure("file not found: " + localPath);
            return;
        }
        if (cosKey == null || cosKey.isEmpty() || secretId == null || secretKey == null) {
            callback.failure("missing upload key or credentials");
            return;
        }
        String host = PrefsStore.getString(context, HOST_SETTING);
        if (host == null || host.isEmpty()) {
            callback.failure("no object storage host set (" + HOST_SETTING + ")");
            return;
        }
        String path = "/" + cosKey.replaceAll("^/+", "");
        String url = host.replaceAll("/+$", "") + "/" + bucket + path;
        long now = System.currentTimeMillis() / 1000;
        String keyTime = now + ";" + (now + SIGN_SECONDS);
        String authorization = "q-sign-algorithm=sha1&q-ak=" + secretId + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime
                + "&q-header-list=&q-url-param-list=&q-signature=" + sign(secretKey, keyTime, "put", path);
        Request.Builder request = new Request.Builder().url(url).header("Authorization", authorization)
                .put(RequestBody.create(MediaType.parse(contentType(file.getName())), file));
        if (sessionToken != null) {
            request.header("x-cos-security-token", sessionToken);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failure("upload failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                if (response.isSuccessful()) {
                    callback.callback(url);
                    return;
                }
                Matcher error = ERROR.matcher(body);
                callback.failure(error.find() ? error.group(1) + ": " + error.group(2) : "HTTP " + response.code() + " " + body);
            }
        });
    }

    /** COS request signature: HMAC-SHA1 of the string to sign, keyed by HMAC-SHA1 of the key time under the secret key (hex). */
    private static String sign(String secretKey, String keyTime, String method, String path) {
        try {
            String signKey = hex(hmac(secretKey, keyTime));
            String httpString = method + "\n" + path + "\n\n\n";
            String stringToSign = "sha1\n" + keyTime + "\n"
                    + hex(MessageDigest.getInstance("SHA-1").digest(httpString.getBytes(StandardCharsets.UTF_8))) + "\n";
            return hex(hmac(signKey, stringToSign));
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

    private static String contentType(String name) {
        String dir = AudioPathResolver.getDirectory(name);
        String ext = AudioPathResolver.getPath(name);
        return "file".equals(dir) ? "application/octet-stream" : dir + "/" + ("jpg".equals(ext) ? "jpeg" : ext);
    }
}
