package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.user.mvp.ui.activity.CashWithdrawalActivity;
import com.priratra.her.user.mvp.ui.activity.GoldDetailsActivity;
import com.priratra.her.user.mvp.ui.activity.MyIncomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * K6: from the Me tab's points page a woman withdraws income points as cash and changes others into golds, which her
 * gold history then lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class IncomeTest {
    static State.Account me;

    @BeforeClass
    public static void earlierRun() {
        me = SessionRestoreTest.registeredWoman();
        me.mobileVerified = true;
        me.callSetting = me.videoShowSetting = me.albumSetting = true;
        me.realVerifyStatus = 3;
        me.realNameStatus = 2;
        me.profile.payoutSigned = true;
        me.profile.points = 1100;
        PhoneApp.earlierRun = context -> {
            SessionRestoreTest.restoreOffHome(context, me);
            SPHelper.setStringSF(context, "sp_user_model", "{\"isSetting\":true}");
        };
    }

    @Test
    public void pointsIntoGoldsThenGoldHistory() {
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "scroll:btnIncome;tap:btnIncome;wait:500");
        Wallet.bridge(phone).jumpToNative("pageWithdraw", "");
        phone.until(() -> phone.activity instanceof MyIncomeActivity && phone.find("Gold count 100") != null);

        // cash: the withdrawal page, its account, submit
        MeTab.steps(phone, "tap:tv_integral;wait:500;tap:Btn confirm;wait:500");
        phone.until(() -> phone.activity instanceof CashWithdrawalActivity);
        MeTab.steps(phone, "tap:btnSubmit;wait:1000");
        assertEquals(100, me.profile.points);
        MeTab.steps(phone, "tap:Btn confirm;wait:300");

        MeTab.steps(phone, "tap:Gold count 100;wait:300;tap:Btn confirm;wait:1000");
        assertEquals(0, me.profile.points);
        assertEquals(100, me.profile.golds);

        MeTab.steps(phone, "back;wait:300");
        Wallet.bridge(phone).jumpToNative("coinDetail", "");
        phone.until(() -> phone.activity instanceof GoldDetailsActivity);
        // the list's own first refresh waits for a layout that never comes under Robolectric: pull to refresh
        ((GoldDetailsActivity) phone.activity).refreshLayout.autoRefresh();
        phone.until(() -> phone.texts().contains("积分兑换"));
        assertTrue(phone.texts(), phone.texts().contains("100"));
    }
}
