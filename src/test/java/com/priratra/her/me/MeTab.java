package com.priratra.her.me;

import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;

import backend.State;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** The users the Me tab tests start from, and the way to their Me tab. */
public final class MeTab {
    private MeTab() {
    }

    /** A man who signed up with WeChat (no mobile, so no ObjectBox on the start path) and completed his profile. */
    static State.Account man() {
        State.Account a = SessionRestoreTest.registeredWoman();
        a.sex = 1;
        a.nickname = "Leo" + a.id;
        return a;
    }

    /** A woman who signed up with WeChat and finished her friendship setup. */
    static State.Account woman() {
        State.Account a = SessionRestoreTest.registeredWoman();
        a.callSetting = a.videoShowSetting = a.albumSetting = true;
        return a;
    }

    /**
     * The account whose session this phone keeps (set before the app starts, in {@code @BeforeClass}); for a woman
     * also the finished setup, which her earlier login stored.
     */
    static State.Account keepSession(State.Account account) {
        PhoneApp.earlierRun = context -> {
            SessionRestoreTest.restoreOffHome(context, account);
            if (account.sex == 2) {
                SPHelper.setStringSF(context, "sp_user_model", "{\"isSetting\":true}");
            }
        };
        return account;
    }

    /** Does the steps in turn (Start's step syntax, separated by ';'). */
    static void steps(Start.Phone phone, String steps) {
        for (String step : steps.split(";")) {
            phone.step(step.trim());
        }
    }

    /**
     * Pulls the list down to refresh it until it shows the text: the screens' own first refresh (autoRefresh before their view is attached,
     * which SmartRefreshLayout delays) never runs under Robolectric.
     */
    static void pullToRefresh(Start.Phone phone, String refreshLayout, String shown) {
        phone.step("wait:500");
        phone.until(() -> {
            ((SmartRefreshLayout) phone.find(refreshLayout)).autoRefresh(); // again while the list stays without it
            phone.step("wait:1000");
            return phone.texts().contains(shown);
        });
    }

    /** What another user's phone asks of the backend, as that user (a JSON body); answers the reply's data. */
    static JsonElement asUser(State.Account user, String path, String json) {
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(PhoneApp.server().url() + path))
                    .header("access-token", PhoneApp.server().state().issueToken(user))
                    .POST(HttpRequest.BodyPublishers.ofString(json)).build();
            String reply = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
            return JsonParser.parseString(reply).getAsJsonObject().get("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user comes back to the app from another one (a browser, a pay app): the screen pauses and resumes. */
    static void backToApp(Start.Phone phone) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(phone.activity);
        instrumentation.callActivityOnResume(phone.activity);
        phone.follow();
    }

    /** Starts the app, closes Main's arrival popups and opens its fifth tab, Me, closing the notice it shows first. */
    public static Start.Phone open() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        phone.closeArrivalPopups();
        phone.step("tap:我的");
        phone.step("wait:1000");
        if (phone.find("我知道了") != null) {
            phone.step("tap:我知道了"); // the anti-fraud notice Me shows the first time
        }
        return phone;
    }
}
