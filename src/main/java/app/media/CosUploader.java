package app.media;

import android.content.Context;

import java.io.File;

/**
 * Uploads a local file to the app's object storage (Tencent COS) under the key and temporary
 * credentials the backend handed out (/upload/secret-v2). The COS SDK is not part of this build
 * and no other upload endpoint exists, so every upload ends in failure with UNAVAILABLE (after the
 * local file was checked); callers take their usual error path.
 */
public final class CosUploader {

    public static final int ERROR_CODE = -1;
    public static final String UNAVAILABLE = "upload unavailable: no object storage client in this build";

    private static final CosUploader INSTANCE = new CosUploader();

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

    public void upload(Context context, String bucket, String cosKey, String localPath, String region,
                       String secretId, String secretKey, String sessionToken, IUploadCallback callback) {
        if (localPath == null || !new File(localPath).isFile()) {
            callback.failure("file not found: " + localPath);
            return;
        }
        if (cosKey == null || cosKey.isEmpty() || secretId == null || secretKey == null) {
            callback.failure("missing upload key or credentials");
            return;
        }
        callback.failure(UNAVAILABLE);
    }
}
