package com.priratra.her.group;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** The users the group tests start from. */
public final class GroupUsers {
    private GroupUsers() {
    }

    /** A man who signed up with WeChat (no mobile, so his session restores without ObjectBox). */
    static State.Account man() {
        State.Account a = SessionRestoreTest.registeredWoman();
        a.sex = 1;
        a.nickname = "Tom" + a.id;
        return a;
    }

    /** Starts the app with account's session kept, on Main, with the IM session that the app logs in on arrival; closes Main's arrival popups. */
    static Start.Phone start(State.Account account) {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        phone.until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        phone.closeArrivalPopups();
        return phone;
    }

    /** Me's 家族排行 row: the group ranking, headed by his own group (or the create prompt). */
    public static void openRanking(Start.Phone phone) {
        phone.step("tap:我的");
        if (phone.find("我知道了") != null) {
            phone.step("tap:我知道了"); // the anti-fraud notice Me shows the first time
        }
        phone.step("scroll:optionGroupRanking");
        phone.step("tap:optionGroupRanking");
        phone.step("wait:1000");
    }

    /** Pulls the screen's list down to refresh it (its own first refresh, asked for before it is attached, is dropped here). */
    static void pull(Start.Phone phone) {
        phone.follow();
        ((SmartRefreshLayout) phone.find("refreshLayout")).autoRefresh();
        phone.step("wait:500");
    }

    /** Another user's own IM client (on another phone), logged in, keeping what it receives. */
    static V2TIMManager imClient(State.Account account, List<V2TIMMessage> received) {
        PhoneApp.server().state().issueSign(account);
        V2TIMManager im = new V2TIMManager();
        im.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
        im.login(account.id, account.imSign, null);
        im.messageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                received.add(msg);
            }
        });
        return im;
    }
}
