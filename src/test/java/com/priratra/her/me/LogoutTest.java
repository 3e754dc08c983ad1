package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.login.mvp.ui.activity.LoginActivity;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J10: logging out from the settings (it clears the user's ObjectBox data) leads to the login screen, which stays; another
 * man logs in there and says hi to a woman on Home (the first user's Home page left with his Main); his 消息 holds none of the
 * first man's conversations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class LogoutTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
    }

    @Test
    public void logoutLeadsToLogin() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "scroll:optionService;tap:optionService;wait:2000;type:chat_message_input=hello service;tap:发送;wait:1000;back;wait:1000");
        MeTab.steps(phone, "scroll:optionSetting;tap:optionSetting;wait:1000;tap:tvLogout;tap:tvConfirm;wait:1000");
        assertEquals(LoginActivity.class, phone.activity.getClass());
        // it stays: Main, which logging out finishes, asks nothing more with the ended session
        phone.step("wait:5000");
        assertEquals(LoginActivity.class, phone.activity.getClass());

        State.Account other = Start.Phone.registered("13900000031", "abc123");
        State.Account woman = MeTab.woman();
        MeTab.steps(phone, "tap:checkbox;tap:ll_mobile_login;tap:tv_login_mode;type:etPhone=13900000031;type:etPassword=abc123;tap:btnLogin");
        phone.until(() -> phone.find("sign_confirm_button") != null);
        MeTab.steps(phone, "tap:sign_confirm_button;tap:Tab new user;wait:2000;tap:tvAccost;wait:1000");
        PhoneApp.server().state().issueSign(woman);
        V2TIMManager her = new V2TIMManager();
        List<V2TIMMessage> received = new CopyOnWriteArrayList<>();
        her.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
        her.messageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                received.add(msg);
            }
        });
        her.login(woman.id, woman.imSign, null);
        phone.until(() -> !received.isEmpty());
        assertEquals(other.id, received.get(0).getSender());
        // his 消息 lists his talks only, not the first man's with customer service
        MeTab.steps(phone, "tap:消息;wait:2000");
        assertNull(phone.find("客服"));
    }
}
