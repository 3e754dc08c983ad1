package com.priratra.her.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;

import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;

/** The users the Me tab tests start from, and the way to their Me tab. */
final class MeTab {
    private MeTab() {
    }

    /** A man who signed up with WeChat (no mobile, so no ObjectBox on the start path) and completed his profile. */
    static State.Account man() {
        State.Account a = SessionRestoreTest.registeredWoman();
        a.sex = 1;
        a.nickname = "Leo" + a.id;
        return a;
    }

    /** The account whose session this phone keeps (set before the app starts, in {@code @BeforeClass}). */
    static State.Account keepSession(State.Account account) {
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, account);
        return account;
    }

    /** Taps the item of the screen's options menu (the action bar's) with that id name. */
    static void menu(Start.Phone phone, String idName) {
        shadowOf(phone.activity).clickMenuItem(phone.activity.getResources().getIdentifier(idName, "id", phone.activity.getPackageName()));
        phone.follow();
    }

    /** Does the steps in turn (Start's step syntax, separated by ';'). */
    static void steps(Start.Phone phone, String steps) {
        for (String step : steps.split(";")) {
            phone.step(step.trim());
        }
    }

    /** The user comes back to the app from another one (a browser, a pay app): the screen pauses and resumes. */
    static void backToApp(Start.Phone phone) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(phone.activity);
        instrumentation.callActivityOnResume(phone.activity);
        phone.follow();
    }

    /** Starts the app and opens Main's fifth tab, Me. */
    static Start.Phone open() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();
        phone.step("tap:我的");
        phone.step("wait:1000");
        return phone;
    }
}
