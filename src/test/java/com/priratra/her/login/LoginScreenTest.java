package com.priratra.her.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.login.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A4: the login screen holds WeChat login until the agreement is accepted; then WeChat answers it is not installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class LoginScreenTest {

    @Test
    public void wechatLoginAsksForTheAgreementThenFindsNoWechat() {
        Start.Phone phone = Start.Phone.boot();
        phone.step("tap:同意");
        LoginActivity login = (LoginActivity) phone.activity;

        phone.step("tap:ic_wechat_login");
        assertNotNull("agreement popup", phone.find("不同意"));
        phone.step("tap:同意");
        phone.step("wait:300");

        assertTrue(login.agreeCheckBox.isChecked());
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
