package com.priratra.her;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

import backend.State;
import callback.ConversationCallback;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A C2C text sent through the app's chat kit travels through the backend's IM relay to the peer's client. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ImChatTest {
    static State.Account me;
    static State.Account other;

    @BeforeClass
    public static void earlierRun() {
        me = SessionRestoreTest.registeredWoman();
        me.sex = 1;
        other = PhoneApp.server().state().create("13800000002", "86");
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, me);
    }

    @Test
    public void textSentFromChatArrivesAtPeer() throws InterruptedException {
        PhoneApp.server().state().issueSign(other);
        // the app's IM session, which it logs in on arrival at Main
        Start.Phone phone = Start.Phone.boot();
        phone.until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        V2TIMManager peer = new V2TIMManager();
        peer.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
        peer.login(other.id, other.imSign, null);
        List<V2TIMMessage> received = new ArrayList<>();
        peer.messageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                received.add(msg);
            }
        });
        idle();

        ChatInfo chat = new ChatInfo();
        chat.setId(other.id);
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        kit.setCurrentChatInfo(chat);
        List<Object> sent = new ArrayList<>();
        kit.sendMessage(MessageInfoUtil.buildTextMessage("hello"), false, new ConversationCallback() {
            @Override
            public void onSuccess(Object data) {
                sent.add(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                sent.add(errCode + " " + errMsg);
            }
        });
        for (int i = 0; i < 50 && received.isEmpty(); i++) {
            Thread.sleep(100);
            idle();
        }

        assertEquals(1, received.size());
        assertEquals("hello", received.get(0).getTextElem().getText());
        assertEquals(me.id, received.get(0).getSender());
        assertEquals(1, sent.size());
        assertTrue("send succeeded: " + sent, !(sent.get(0) instanceof String));
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
