package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.Orders;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.SelectPayActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * K4: the Me tab's VIP centre page buys a VIP package through the pay way picker, an unpaid order; once the payment
 * service takes it with an auto-renewal agreement (here the test does), my subscriptions show it and the user cancels it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class VipTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
        PhoneApp.server().state().channelCodeFlag = true; // the server's flag that shows 我的订阅 in account and security
    }

    @Test
    public void vipOrderAndAutoRenewal() {
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "scroll:optionVipCenter;tap:optionVipCenter;wait:500");
        Wallet.bridge(phone).selectPayType("{\"goodsId\":\"1\",\"goodsPrice\":\"30\",\"goodsName\":\"月卡\",\"goodsType\":\"vipPay\"}", "payResult");
        phone.until(() -> phone.activity instanceof SelectPayActivity);
        MeTab.steps(phone, "tap:optionAlipay;wait:1000");
        List<Orders.Order> orders = PhoneApp.server().state().orders.of(me);
        assertEquals(1, orders.size());
        assertEquals("vip", orders.get(0).kind);
        assertFalse(orders.get(0).paid);

        // the payment service takes it with an auto-renewal agreement (here the test does); back from Alipay, the app
        // asks after the order, the result page says paid
        orders.get(0).autoRenew = true;
        orders.get(0).paid = true;
        MeTab.backToApp(phone);
        phone.until(() -> me.profile.agreements.contains("video"));

        // the WeChat reminder over it, the bind-phone popup over the result page (its close button), the result page, the pay way picker and
        // the VIP page closed: Me's settings, account and security, my subscriptions
        MeTab.steps(phone, "back;wait:500;tap:iv_close;tap:btn_complete;back;back;wait:500;scroll:optionSetting;tap:optionSetting;wait:1000;tap:layoutAccountSecurity;wait:500;tap:ov_mine_sub;wait:300;tap:ov_cancellation;wait:500;tap:取消自动续订;tap:确定取消");
        phone.until(() -> "取消订阅成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(me.profile.agreements.contains("video"));
        MeTab.steps(phone, "tap:ov_cancellation");
        phone.until(() -> "你暂未开通该订阅".equals(ShadowToast.getTextOfLatestToast()));
    }
}
