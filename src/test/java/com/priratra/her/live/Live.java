package com.priratra.her.live;

import android.Manifest;

import backend.State;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.model.LoginUserService;

import app.config.PrefsStore;
import app.manager.AppManager;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone of the room and call tests, and the other users they meet: those act as their own phones would, through
 * the backend stand-in, its IM relay and its RTC relay.
 */
final class Live {
    private Live() {
    }

    /**
     * A user who signed up with WeChat (no mobile) and whose session this phone restores at start. The tests of a class
     * share the app's singletons, as one run of the app would: a session still held there from the test before gets
     * the new token and IM sign.
     */
    static State.Account phoneUser(int sex) {
        State.Account a = user(sex, sex == 2 ? "Lily" : "Leo");
        PhoneApp.earlierRun = context -> {
            SessionRestoreTest.restore(context, a);
            if (LoginUserService.getInstance().isAutoLogin()) {
                LoginUserService.getInstance().setToken(PrefsStore.getCache(context, "access_token"));
                LoginUserService.getInstance().setImSign(a.imSign);
            }
        };
        return a;
    }

    /** Another user, on another phone. */
    static State.Account other(int sex) {
        State.Account a = user(sex, sex == 2 ? "Mia" : "Max");
        TOKENS.put(a.id, PhoneApp.server().state().issueToken(a));
        // The phone's user passed on this user earlier on Home's first page, whose rows ask ObjectBox (x86_64 only).
        String token = PrefsStore.getCache(RuntimeEnvironment.getApplication(), "access_token");
        if (token != null) {
            post("/spring/chatup/likeOrDisLike", token, "{\"toUserId\":\"" + a.id + "\",\"status\":0}");
        }
        return a;
    }

    private static State.Account user(int sex, String name) {
        State.Account a = SessionRestoreTest.registeredWoman();
        a.sex = sex;
        a.nickname = name + a.id;
        a.callSetting = a.videoShowSetting = a.albumSetting = true;
        return a;
    }

    /** Starts the app to Main, the user allowing the mic and camera; the IM session up as Main starts it on arrival; closes Main's arrival popups. */
    static Start.Phone boot(State.Account user) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // each test starts the app afresh (a new process on a phone) while the classes' statics stay: the activity
        // tracker follows this test's application, not an earlier test's (Me's first notice is built on its current one)
        AppManager tracker = AppManager.instance;
        if (tracker.getApplication() != RuntimeEnvironment.getApplication()) {
            ReflectionHelpers.setField(tracker, "application", null);
            ReflectionHelpers.setField(tracker, "currentActivity", null);
            ((List<?>) ReflectionHelpers.getField(tracker, "activities")).clear();
            tracker.init(RuntimeEnvironment.getApplication());
        }
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        phone.until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        phone.closeArrivalPopups();
        return phone;
    }

    /** Main's fifth tab, Me, closing the anti-fraud notice it shows the first time; then the steps (';' between). */
    static void fromMe(Start.Phone phone, String steps) {
        phone.step("tap:我的");
        phone.step("wait:1000");
        if (phone.find("我知道了") != null) {
            phone.step("tap:我知道了");
        }
        for (String step : steps.split(";")) {
            phone.step(step);
        }
    }

    /** A request of another user's phone (one made by other()): the data of the answer, which must have code 0. */
    static JsonElement api(State.Account as, String path, String json) {
        JsonObject reply = JsonParser.parseString(post(path, TOKENS.get(as.id), json)).getAsJsonObject();
        if (reply.get("code").getAsInt() != 0) {
            throw new AssertionError(path + ": " + reply);
        }
        return reply.get("data");
    }

    private static final java.util.Map<String, String> TOKENS = new java.util.HashMap<>();

    /** A finger's touch on the view (the harness's tap is a click): down, then up. */
    static void touch(android.view.View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The other user's IM client in a room's group: the texts it hears there. */
    static List<String> imIn(State.Account who, String group) {
        PhoneApp.server().state().issueSign(who);
        V2TIMManager im = new V2TIMManager();
        im.initSDK(RuntimeEnvironment.getApplication(), 1, null, null);
        im.login(who.id, who.imSign, null);
        List<String> texts = new CopyOnWriteArrayList<>();
        im.messageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (msg.getTextElem() != null) {
                    texts.add(msg.getTextElem().getText());
                }
            }
        });
        im.joinGroup(group, "", null);
        return texts;
    }

    /** The other user's phone in the call's or room's RTC room (login, publish, logout: the RTC relay's paths). */
    static void rtc(String what, String room, State.Account who) {
        JsonObject body = new JsonObject();
        body.addProperty("room", room);
        body.addProperty("user", who.id);
        body.addProperty("name", who.nickname);
        body.addProperty("stream", room + "_" + who.id);
        post("/stub-rtc/" + what, "", body.toString());
    }

    static String post(String path, String token, String json) {
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(PhoneApp.server().url() + path)).header("access-token", token)
                    .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build();
            return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
