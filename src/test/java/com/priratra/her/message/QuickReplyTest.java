package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import backend.MessageRoutes;
import backend.State;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.QuickReplyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H8: the quick replies the man saved come from the backend, and the one he taps goes back to the chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class QuickReplyTest {
    static State.Account man;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnThisPhone();
        MessageRoutes.current().addCommonWord(man, "Good morning, how was your night?");
    }

    @Test
    public void savedReplyIsPicked() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        ARouter.getInstance().build("/message/quick_reply").navigation(phone.activity);
        phone.follow();
        QuickReplyActivity replies = (QuickReplyActivity) phone.activity;
        // the screen's own first refresh starts before it is laid out, which SmartRefreshLayout drops under Robolectric
        phone.step("wait:1000");
        replies.refreshLayout.autoRefresh();
        phone.until(() -> phone.find("Good morning, how was your night?") != null);
        phone.step("tap:Good morning, how was your night?");
        assertEquals(Activity.RESULT_OK, shadowOf(replies).getResultCode());
        assertEquals("Good morning, how was your night?", shadowOf(replies).getResultIntent().getStringExtra("text"));
    }
}
