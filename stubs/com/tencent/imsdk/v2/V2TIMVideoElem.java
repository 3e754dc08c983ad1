// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.UUID;

public class V2TIMVideoElem extends V2TIMElem {
    private final String videoPath;
    private final String snapshotPath;
    private final int duration;
    private final String videoUUID = UUID.randomUUID().toString();

    V2TIMVideoElem(String videoPath, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public int getDuration() {
        return duration;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        download(videoPath, path, callback);
    }
}
