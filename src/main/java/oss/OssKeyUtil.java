package oss;

import app.media.AudioPathResolver;

/** Object keys for uploads to Alibaba OSS. */
public final class OssKeyUtil {

    private OssKeyUtil() {
    }

    /** The key a local file is stored under: its kind's folder (image, audio, ...) and its name. */
    public static String objectKey(String path) {
        return AudioPathResolver.getDirectory(path) + "/" + AudioPathResolver.getFileName(path);
    }
}
