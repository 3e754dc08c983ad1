package com.priratra.her.live;

import android.Manifest;

import backend.State;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.tencent.imsdk.v2.V2TIMManager;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The phone of the room and call tests, and the other users they meet: those act as their own phones would, through
 * the backend stand-in, its IM relay and its RTC relay.
 */
final class Live {
    private Live() {
    }

    /** A user who signed up with WeChat (no mobile) and whose session this phone restores at start. */
    static State.Account phoneUser(int sex) {
        State.Account a = user(sex, sex == 2 ? "Lily" : "Leo");
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, a);
        return a;
    }

    /** Another user, on another phone. */
    static State.Account other(int sex) {
        State.Account a = user(sex, sex == 2 ? "Mia" : "Max");
        TOKENS.put(a.id, PhoneApp.server().state().issueToken(a));
        return a;
    }

    private static State.Account user(int sex, String name) {
        State.Account a = SessionRestoreTest.registeredWoman();
        a.sex = sex;
        a.nickname = name + a.id;
        a.callSetting = a.videoShowSetting = a.albumSetting = true;
        return a;
    }

    /** Starts the app to Main, the user allowing the mic and camera; the IM session up as the message tab starts it. */
    static Start.Phone boot(State.Account user) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            app.router.DensityUtil.getInstance(phone.activity).login(user.id, user.imSign, null);
        }
        phone.until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        return phone;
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
