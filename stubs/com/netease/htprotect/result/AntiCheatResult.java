// Stand-in for NetEase Yidun (com.netease: HTProtect, captcha, quick login, liveness), which no registry here serves: only the members this app calls. Every service answers that it is unavailable.
package com.netease.htprotect.result;

public class AntiCheatResult {
    public int code;
    public String token;

    public AntiCheatResult(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
