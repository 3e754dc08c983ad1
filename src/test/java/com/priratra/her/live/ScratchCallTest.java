package com.priratra.her.live;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import router.ActivityNavigator;

@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ScratchCallTest {
    static State.Account man, lily;

    @BeforeClass
    public static void earlierRun() {
        man = Start.Phone.registered("13900000001", "abc123");
        man.mobile = "";
        lily = SessionRestoreTest.registeredWoman();
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, man);
    }

    @Test
    public void scratch() throws Exception {
        ScratchTest.created.clear();
        org.robolectric.RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { ScratchTest.created.add(a); }
            public void onActivityStarted(android.app.Activity a) {}
            public void onActivityResumed(android.app.Activity a) {}
            public void onActivityPaused(android.app.Activity a) {}
            public void onActivityStopped(android.app.Activity a) {}
            public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) {}
            public void onActivityDestroyed(android.app.Activity a) {}
        });
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        Start.Phone phone = Start.Phone.boot();
        ScratchTest.phone = phone;
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> System.out.println("RXERR " + e));
        phone.follow();
        app.router.DensityUtil.getInstance(phone.activity).login(man.id, man.imSign, null);
        router.ProviderManager.getLiveProvider(phone.activity).isFullScreen();
        ScratchTest.s("wait:500");
        String ltok = PhoneApp.server().state().issueToken(lily);
        String reply = ScratchTest.http(ltok, "/spring/video/call", "{\"toUserId\":\"" + man.id + "\",\"callType\":\"voice\",\"callMode\":\"c2c_call\"}");
        System.out.println("CALL " + reply);
        String room = com.google.gson.JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("roomId").getAsString();
        System.out.println("LOGIN " + ScratchTest.http("", "/stub-rtc/login", "{\"room\":\"" + room + "\",\"user\":\"" + lily.id + "\",\"name\":\"Lily\"}"));
        System.out.println("SEND " + ScratchTest.http(ltok, "/spring/video/sendCallMsg", "{\"roomId\":\"" + room + "\"}"));
        ScratchTest.s("wait:2000");
        phone.print("ringing");
        ScratchTest.s("tap:接听");
        ScratchTest.s("wait:1500");
        System.out.println("POLL " + ScratchTest.http("", "/stub-rtc/poll", "{\"room\":\"" + room + "\"}"));
        System.out.println("PUB " + ScratchTest.http("", "/stub-rtc/publish", "{\"room\":\"" + room + "\",\"user\":\"" + lily.id + "\",\"stream\":\"" + room + "_" + lily.id + "\"}"));
        ScratchTest.s("wait:1500");
        phone.print("answered");
        System.out.println("STATE " + app.live.room.RoomManager.getInstance().getCallStateText());
        ScratchTest.s("wait:3000");
        ScratchTest.s("tap:ivClose");
        ScratchTest.s("wait:1500");
        phone.print("hungup");
        String tok = PhoneApp.server().state().issueToken(lily);
        System.out.println("RECORDS " + ScratchTest.http(tok, "/spring/video/call/records?page=1&size=20", ""));
        for (android.app.Activity a : phone.shown) System.out.println("SHOWN " + a + " fin=" + a.isFinishing());
    }
}
