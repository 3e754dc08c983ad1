package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.MessageRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.message.mvp.ui.activity.RedDialogActivity;
import com.priratra.her.message.mvp.ui.activity.RedPacketDetailActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H6 one to one: her red packet for him reaches his private chat as a notice whose link opens it (/message/open_red); he
 * opens it, its gold is his, and its details show (/message/red_packet_detail).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class PrivateRedPacketTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnHome();
        woman = SessionRestoreTest.registeredWoman();
    }

    @Test
    public void herRedPacketIsOpenedInHisChat() throws Exception {
        assumeTrue(PhoneApp.objectBoxLoads());
        MessageRoutes.current().setGold(woman, 100);
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.openMessageTab(phone);
        ChatLayout chat = Messages.openChat(phone);

        // her red packet, sent from her phone
        Messages.post(woman, "/welfare/create", "{\"group_id\":\"" + man.id + "\",\"money\":30,\"num\":1,\"custom_name\":\"Lily's\"}");
        assertEquals(70, MessageRoutes.current().gold(woman));
        phone.until(() -> withText(chat, "打开红包") != null);
        TextView notice = withText(chat, "打开红包");
        Spanned text = (Spanned) notice.getText();
        int at = text.toString().indexOf("打开红包");
        text.getSpans(at, at, ClickableSpan.class)[0].onClick(notice);
        phone.until(() -> phone.activity instanceof RedDialogActivity);

        phone.step("tap:tvOpenRed");
        phone.until(() -> "30".equals(((TextView) phone.find("tvGoldNum")).getText().toString()));
        assertEquals(30, MessageRoutes.current().gold(man));
        phone.step("tap:tvRedDetail");
        assertEquals(RedPacketDetailActivity.class, phone.activity.getClass());
        assertEquals("Lily's", ((TextView) phone.find("tvRedPacketTips")).getText().toString());
    }

    static TextView withText(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), part);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
