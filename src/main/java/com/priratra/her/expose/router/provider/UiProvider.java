/*
 * Router service contract made mostly of getters that return raw Class objects, which callers can
 * put into an Intent to open a screen. The remaining members report errors, return scheme and H5
 * URL strings, and read or change login, busy and paying state.
 */
package com.priratra.her.expose.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UiProvider extends IProvider {

    Class getLoginActivityClass();

    Class getOldAuthPage();

    Class getChatActivityClass();

    Class getFeedActivityClass();

    Class getLogoutActivity();

    Class getUserActivityClass();

    Class getDetailActivityClass();

    Class getSettingActivityClass();

    Class getVideoActivityClass();

    Class getMatchAnswerClass();

    Class getRoomActivityClass();

    Class getLiveActivityClass();

    Class getNewAuthPage();

    Class getBeautyActivity();

    Class getWebActivityClass();

    Class getWebDialogActivityClass();

    Class getTaskActivityClass();

    void reportError(String message);

    String getSchemeUrl();

    Class getCallActivityClass();

    String getH5Url();

    Class getRankActivityClass();

    void prepareLogin();

    boolean isBusy();

    void setPaying(boolean paying);

    void resetLoginState();

    Class getPhotoActivityClass();

    Class getMainActivityClass();
}
