// Stand-in for NetEase Yidun (com.netease: HTProtect, captcha, quick login, liveness), which no registry here serves: only the members this app calls. Every service answers that it is unavailable.
package com.netease.htprotect;

public class HTProtectConfig {
    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
