// Stand-in for NetEase Yidun (com.netease: HTProtect, captcha, quick login, liveness), which no registry here serves: only the members this app calls. Every service answers that it is unavailable.
package com.netease.nis.alivedetected;

import android.content.Context;

/** The liveness check on a camera preview; here it cannot run, so each start reports an error. */
public class AliveDetector {

    private static final AliveDetector INSTANCE = new AliveDetector();

    private DetectedListener listener;

    public static AliveDetector getInstance() {
        return INSTANCE;
    }

    public void init(Context context, NISCameraPreview preview, String businessId) {
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    public void startDetect() {
        if (listener != null) {
            listener.onError(-1, "liveness detection is unavailable in this build", "");
        }
    }

    public void stopDetect() {
    }
}
