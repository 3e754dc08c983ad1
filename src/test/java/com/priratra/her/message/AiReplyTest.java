package com.priratra.her.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import android.widget.TextView;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The private chat's AI on her text: the reply panel lists suggestions (the stand-in's: the quick replies he saved from 快捷回复), and the one he taps goes into the text box. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class AiReplyTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        man = Messages.manOnHome();
        woman = SessionRestoreTest.registeredWoman();
    }

    @Test
    public void suggestionGoesIntoTheTextBox() {
        assumeTrue(PhoneApp.objectBoxLoads()); // Home's rows, on the way to the chat, ask ObjectBox
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        Messages.Peer peer = new Messages.Peer(woman);
        phone.closeArrivalPopups();
        ChatLayout chat = Messages.openChat(phone);
        Messages.imLoggedIn(phone);
        phone.step("tap:快捷回复");
        phone.step("tap:menu_more");
        phone.step("type:editText=Sure, see you at eight");
        phone.step("tap:menu_more");
        phone.until(() -> phone.find("Sure, see you at eight") != null);
        phone.step("back");
        peer.sendText(man.id, "Are you free tonight?");
        phone.until(() -> phone.texts().contains("Are you free tonight?"));
        phone.step("tap:AI");
        // the panel's row (tv_text); the chat's quick reply row above it holds the same words, which a tap sends
        phone.until(() -> phone.find("tv_text") != null && "Sure, see you at eight".equals(((TextView) phone.find("tv_text")).getText().toString()));
        phone.step("tap:tv_text");
        assertEquals("Sure, see you at eight", chat.getInputLayout().inputText.getText().toString());
    }
}
