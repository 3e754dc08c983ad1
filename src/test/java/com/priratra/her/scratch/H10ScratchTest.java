package com.priratra.her.scratch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.LogoutDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class H10ScratchTest {
    @Test
    public void logoutScreenOpens() {
        Start.Phone phone = Start.Phone.boot();
        assertNotNull(MessageNoticeHelper.getInstance().noticeView);
        phone.step("tap:同意");
        System.out.println("H10 before: " + phone.activity + " parent=" + MessageNoticeHelper.getInstance().noticeView.getParent());
        ARouter.getInstance().build("/message/login_out").withInt("type", 0).navigation(phone.activity);
        phone.follow();
        System.out.println("H10 after: " + phone.activity + " texts=" + phone.texts());
        assertTrue(phone.activity instanceof LogoutDialogActivity);
        System.out.println("H10 visible: " + MessageNoticeHelper.getInstance().visible + " " + GlobalNoticeHelper.getInstance().visible);
    }
}
