// Stand-in for NetEase Yidun quick login (com.netease.nis.quicklogin), which no registry here serves: only the members this app calls.
package com.netease.nis.quicklogin.listener;

/** Answer to QuickLogin.onePass: the token pair the backend logs in with, or why there is none. */
public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String ydToken, String accessCode);

    void onGetTokenError(String ydToken, String msg);
}
