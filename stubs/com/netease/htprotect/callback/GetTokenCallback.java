// Stand-in for NetEase Yidun (com.netease: HTProtect, captcha, quick login, liveness), which no registry here serves: only the members this app calls. Every service answers that it is unavailable.
package com.netease.htprotect.callback;

import com.netease.htprotect.result.AntiCheatResult;

public interface GetTokenCallback {
    void onResult(AntiCheatResult result);
}
