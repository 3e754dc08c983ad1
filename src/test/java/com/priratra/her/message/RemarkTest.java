package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import backend.MessageRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.SetRemarkNameDialogActivity;
import com.priratra.her.message.mvp.ui.fragment.V2MessageFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H10: in a private chat the title bar's more button opens the chat's settings; a remark typed for the other user there
 * is saved with the backend, the remark screen closes, and the message tab shows her conversation under the remark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class RemarkTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnHome();
        woman = SessionRestoreTest.registeredWoman();
    }

    @Test
    public void remarkIsSaved() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        V2MessageFragment list = Messages.openMessageTab(phone);
        Messages.openChat(phone);
        phone.step("type:chat_message_input=hello");
        phone.step("tap:发送");
        phone.step("tap:menu_more");
        phone.step("tap:设置备注名");
        SetRemarkNameDialogActivity remark = (SetRemarkNameDialogActivity) phone.activity;
        phone.step("type:et_input=Lily Chen");
        phone.step("tap:btnConfirm");
        phone.until(remark::isFinishing);
        assertEquals("Lily Chen", MessageRoutes.current().remark(man, woman));
        assertTrue(remark.isFinishing());

        phone.step("back");
        phone.step("tap:消息");
        phone.until(() -> ConversationListTest.row(phone, list) != null
                && "Lily Chen".contentEquals(ConversationListTest.row(phone, list).titleView.getText()));
    }
}
