// Stand-in for OPPO / Heytap push (com.heytap.msp.push), which no registry here serves: only the members this app calls. Push is not supported, so nothing is registered.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onSetPushTime(int responseCode, String pushTime);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);
}
