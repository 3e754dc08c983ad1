// Stand-in for NetEase Yidun quick login (com.netease.nis.quicklogin), which no registry here serves: only the members this app calls.
package com.netease.nis.quicklogin.listener;

/** Answer to QuickLogin.prefetchMobileNumber: the masked number of the SIM, or why there is none. */
public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String ydToken, String mobileNumber);

    void onGetMobileNumberError(String ydToken, String msg);
}
