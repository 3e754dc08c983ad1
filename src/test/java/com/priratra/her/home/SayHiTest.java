package com.priratra.her.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** C2: a man says hi to a woman on Home; her IM client receives his greeting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class SayHiTest {
    static State.Account man;
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        woman = Homes.woman("1996-01-01");
        man = Homes.man();
        Homes.loggedIn(man, context -> { });
    }

    @Test
    public void greetingReachesThePeer() {
        assumeTrue(PhoneApp.objectBoxLoads()); // the accost is kept in ObjectBox
        PhoneApp.server().state().issueSign(woman);
        V2TIMManager her = new V2TIMManager();
        her.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
        her.login(woman.id, woman.imSign, null);
        List<V2TIMMessage> received = new ArrayList<>();
        her.messageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                received.add(msg);
            }
        });
        Start.Phone phone = Homes.home();
        Homes.page(phone, 0);

        phone.step("tap:tvAccost");
        phone.until(() -> !received.isEmpty());
        assertEquals(man.id, received.get(0).getSender());
        assertEquals("你好，很高兴认识你", received.get(0).getTextElem().getText());
    }
}
