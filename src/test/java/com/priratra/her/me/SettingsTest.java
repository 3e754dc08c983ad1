package com.priratra.her.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import backend.State;

import chat.ChatManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.user.mvp.ui.activity.setting.ChargeActivity;

import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J10: settings: privacy, call costs, the blacklist, feedback, the chat text size and the fate match (logging out: LogoutTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class SettingsTest {
    static State.Account me;
    static State.Account her;

    @BeforeClass
    public static void earlierRun() {
        me = MeTab.keepSession(MeTab.man());
        her = SessionRestoreTest.registeredWoman();
        me.profile.blacklist.add(her.id);
    }

    @Test
    public void privacyCostsBlacklistFeedback() {
        Start.Phone phone = MeTab.open();
        MeTab.steps(phone, "scroll:optionSetting;tap:optionSetting;wait:1000;tap:privacyLayout;wait:500;tap:Gift;wait:500;back");
        assertEquals("2", me.profile.privacy.get("hide_your_gifts"));

        MeTab.steps(phone, "tap:blackListLayout");
        MeTab.pullToRefresh(phone, "smartRefreshLayout", "\"" + her.nickname + "\"");
        assertTrue(phone.texts(), phone.texts().contains("\"" + her.nickname + "\""));
        MeTab.steps(phone, "tap:btnRemove;tap:btnConfirm;wait:500;back");
        assertEquals(Set.of(), me.profile.blacklist);

        MeTab.steps(phone, "tap:feedbackLayout;wait:500;type:et_feedback=The visitor list is great;tap:tv_submit;wait:1000;back");
        assertEquals(List.of("The visitor list is great"), me.profile.feedback);

        // the chat text size: a touch on the middle of the slider takes the third of its five sizes, which the previews show
        MeTab.steps(phone, "tap:chatTextSizeLayout;wait:500");
        float before = ((TextView) phone.find("tv_preview_mine")).getTextSize();
        MeTab.steps(phone, "hold:seek_bar_text_size=100");
        assertTrue(((TextView) phone.find("tv_preview_mine")).getTextSize() > before);
        MeTab.steps(phone, "tap:tv_complete;wait:500");
        assertEquals(2, ChatManager.getTextSizeLevel(phone.activity));

        // the fate match box reacts to a press: turned off once confirmed, then on again
        MeTab.steps(phone, "tap:notificationMessageLayout;wait:500;hold:cb_fate_match=100;tap:确认关闭;wait:1000");
        assertFalse(((CheckBox) phone.find("cb_fate_match")).isChecked());
        MeTab.steps(phone, "hold:cb_fate_match=100;wait:1000");
        assertTrue(((CheckBox) phone.find("cb_fate_match")).isChecked());

        // the call costs page: nothing in the app links to it (/user/setting_charge and ChargeActivity are named only by the route table), so by its route
        ARouter.getInstance().build("/user/setting_charge").navigation(phone.activity);
        phone.follow();
        phone.until(() -> phone.activity instanceof ChargeActivity);
        MeTab.steps(phone, "wait:500;tap:cb_video_phone;wait:500;back");
        assertEquals("1", me.profile.costs.get("is_video"));
    }
}
