package oss;

import android.content.Context;

import java.io.File;

/**
 * Uploads a local file to Alibaba OSS with the temporary credentials the backend handed out
 * (init before every upload). The OSS SDK is not part of this build, so every upload ends in
 * failure with UNAVAILABLE (after the file and credentials were checked); callers take their
 * usual error path.
 */
public final class AliOssUploader {

    public static final int ERROR_CODE = -1;
    public static final String UNAVAILABLE = "upload unavailable: no object storage client in this build";

    private static final AliOssUploader INSTANCE = new AliOssUploader();

    /** Result of one upload: onSuccess (url, forwards to onSuccess2) or onFailure. */
    public abstract static class UploadCallback {
        public void onSuccess(String url) {
            onSuccess2(url);
        }

        public void onSuccess2(String url) {
        }

        public void onFailure(int errorCode, String errorMsg) {
        }
    }

    private Context context;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    private AliOssUploader() {
    }

    public static AliOssUploader getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String accessKeyId, String accessKeySecret, String securityToken) {
        this.context = context;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    public void upload(String host, String bucket, String objectKey, String localPath, UploadCallback callback) {
        if (localPath == null || !new File(localPath).isFile()) {
            callback.onFailure(ERROR_CODE, "file not found: " + localPath);
            return;
        }
        if (objectKey == null || objectKey.isEmpty() || accessKeyId == null || accessKeySecret == null) {
            callback.onFailure(ERROR_CODE, "missing upload key or credentials");
            return;
        }
        callback.onFailure(ERROR_CODE, UNAVAILABLE);
    }
}
