package app.ad.download;

import java.util.concurrent.ConcurrentHashMap;

/** Download state per url (0 = idle: none running, or the last one ended). */
public final class DownloadUrlCache {
    public static final ConcurrentHashMap<String, Integer> downloadStates = new ConcurrentHashMap<>();
}
