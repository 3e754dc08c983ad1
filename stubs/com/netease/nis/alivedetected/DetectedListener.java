// Stand-in for NetEase Yidun (com.netease: HTProtect, captcha, quick login, liveness), which no registry here serves: only the members this app calls. Every service answers that it is unavailable.
package com.netease.nis.alivedetected;

/** Outcome of a liveness check: passed with the token to verify on the server, or an error. */
public interface DetectedListener {

    void onPassed(boolean isPassed, String token);

    void onError(int code, String msg, String token);
}
