package com.priratra.her.expose.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UiProvider extends IProvider {

    Class getLoginActivityClass();

    Class getGiftActivityClass();

    Class getChatActivityClass();

    Class getFeedActivityClass();

    Class getSearchActivityClass();

    Class getUserActivityClass();

    Class getDetailActivityClass();

    Class getSettingActivityClass();

    Class getVideoActivityClass();

    Class getTopActivityClass();

    Class getRoomActivityClass();

    Class getLiveActivityClass();

    Class getHomeActivityClass();

    Class getMainActivityClass();

    Class getWebActivityClass();

    Class getMineActivityClass();

    Class getTaskActivityClass();

    void openPage(String route);

    String getSchemeUrl();

    Class getCallActivityClass();

    String getH5Url();

    Class getRankActivityClass();

    void clearCache();

    boolean isDarkMode();

    void setNightMode(boolean nightMode);

    void restartApp();

    Class getPhotoActivityClass();

    Class getRechargeActivityClass();
}
