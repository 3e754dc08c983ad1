package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.MessageRoutes;
import backend.State;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.SetRemarkNameDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H10: a remark typed for a chat's other user is saved with the backend and the remark screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class RemarkTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnThisPhone();
        woman = SessionRestoreTest.registeredWoman();
    }

    @Test
    public void remarkIsSaved() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        ARouter.getInstance().build("/message/remark").withString("user_id", woman.id).navigation(phone.activity);
        phone.follow();
        SetRemarkNameDialogActivity remark = (SetRemarkNameDialogActivity) phone.activity;
        phone.step("type:et_input=Lily from the park");
        phone.step("tap:btnConfirm");
        phone.until(remark::isFinishing);
        assertEquals("Lily from the park", MessageRoutes.current().remark(man, woman));
        assertTrue(remark.isFinishing());
    }
}
