// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class V2TIMElem {
    /** Transient: the relay (V2TIMRelay) sends a chain as a list, each element with its class. */
    private transient V2TIMElem nextElem;

    public V2TIMElem getNextElem() {
        return nextElem;
    }

    public void appendElem(V2TIMElem elem) {
        V2TIMElem last = this;
        while (last.nextElem != null) {
            last = last.nextElem;
        }
        last.nextElem = elem;
    }

    /** Copies source (a file path or a URL) to path on a worker thread, reporting on the main thread. */
    static void download(String source, String path, V2TIMDownloadCallback callback) {
        new Thread(() -> {
            try {
                File src = new File(source == null ? "" : source);
                try (InputStream in = src.isFile() ? new java.io.FileInputStream(src) : new URL(source).openStream();
                     OutputStream out = new FileOutputStream(path)) {
                    long total = src.isFile() ? src.length() : -1;
                    long done = 0;
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; done += n) {
                        out.write(buf, 0, n);
                    }
                    V2ProgressInfo info = new V2ProgressInfo(done, total < 0 ? done : total);
                    if (callback != null) {
                        V2TIMManager.post(() -> {
                            callback.onProgress(info);
                            callback.onSuccess();
                        });
                    }
                }
            } catch (Exception e) {
                if (callback != null) {
                    V2TIMManager.post(() -> callback.onError(6006, "download failed: " + e));
                }
            }
        }, "V2TIMDownload").start();
    }

    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        public V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}
