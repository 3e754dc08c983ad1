package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.mvp.ui.activity.MessageSettingActivity;
import com.priratra.her.mvp.ui.activity.WebActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H3: in the private chat a text typed in the app and a face picked with 表情 reach the other user's phone, and the
 * other's answer shows; the chat's settings button opens the message settings, where vibration turns off and on; a
 * notice's link to another site opens the web screen without his login token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class PrivateChatTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnHome();
        woman = SessionRestoreTest.registeredWoman();
    }

    @Test
    public void textsPassBothWays() {
        assumeTrue(PhoneApp.objectBoxLoads());
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.Peer peer = new Messages.Peer(woman);
        phone.closeArrivalPopups();
        ChatLayout chat = Messages.openChat(phone);
        phone.until(() -> com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginStatus() == com.tencent.imsdk.v2.V2TIMManager.V2TIM_STATUS_LOGINED);
        phone.step("type:chat_message_input=hello Lily");
        phone.step("tap:发送");
        phone.until(() -> peer.texts().contains("hello Lily"));
        assertEquals(man.id, peer.received.get(0).getSender());
        phone.step("tap:表情");
        phone.step("tap:😀");
        assertEquals("😀", chat.getInputLayout().inputText.getText().toString());
        phone.step("tap:发送");
        phone.until(() -> peer.texts().contains("😀"));

        peer.sendText(man.id, "hi Tom");
        phone.until(() -> phone.texts().contains("hi Tom"));
        assertEquals(3, chat.getMessageListAdapter().getItemCount());

        phone.step("tap:iv_more");
        assertEquals(MessageSettingActivity.class, phone.activity.getClass());
        assertTrue(ConfigService.isOpenVibration(phone.activity));
        phone.step("tap:sb_shock");
        assertFalse(ConfigService.isOpenVibration(phone.activity));
        phone.step("tap:sb_shock");
        assertTrue(ConfigService.isOpenVibration(phone.activity));
        MessageSettingActivity settings = (MessageSettingActivity) phone.activity;
        phone.step("tap:fl_match");
        phone.step("tap:确认关闭");
        phone.until(() -> !settings.matchSwitch.isChecked());

        // back in the chat, her notice's link to another site (a cursor of type 2) opens the web screen without his token
        phone.step("back");
        peer.sendCustom(man.id, "{\"type\":1301,\"custom_data\":\"{\\\"text\\\":\\\"read {a}\\\",\\\"cursor\\\":[{\\\"key\\\":\\\"{a}\\\","
                + "\\\"value\\\":\\\"the news\\\",\\\"type\\\":2,\\\"link\\\":\\\"https://news.example.org/a?accessToken=null\\\"}]}\"}");
        phone.until(() -> phone.find("read the news") != null);
        TextView tip = (TextView) phone.find("read the news");
        ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(tip);
        phone.follow();
        WebActivity web = (WebActivity) phone.activity;
        assertTrue(web.url, web.url.startsWith("https://news.example.org/a?accessToken=null"));
        assertFalse(web.url, web.url.contains(LoginUserService.getInstance().getToken()));
    }
}
