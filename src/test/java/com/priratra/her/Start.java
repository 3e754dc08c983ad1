package com.priratra.her;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import backend.State;
import com.priratra.her.commonsdk.utils.MD5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its user does on a phone, with Robolectric as the phone: the backend stand-in
 * runs on loopback, the runtime setting points the app at it (PhoneApp), the launcher activity starts, and each
 * step of -Dsteps ("tap:ID_OR_TEXT; type:ID=TEXT; wait:MILLIS; back", separated by ';'; also "sms:ID=MOBILE" types the
 * code the backend stand-in issued for MOBILE, "user:MOBILE=PASSWORD" makes a user who signed up earlier) is done in turn. After
 * each step it prints the texts on the screen; the last screen is written as PNG to -Dscreenshot.
 *   mvn -q test-compile exec:exec@start -Dsteps="tap:agree"
 * Not matched by surefire's *Test pattern, so `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PhoneApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(Start.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Phone phone = Phone.boot();
        String steps = System.getProperty("steps", "");
        phone.print("start");
        for (String step : steps.split(";")) {
            if (step.isBlank() || step.startsWith("${")) continue;
            phone.step(step.trim());
            phone.print(step.trim());
        }
        phone.screenshot(new File(System.getProperty("screenshot", "target/screen.png")));
    }

    /** The phone's part: the launcher, taps, typing, back, and reading the screen. */
    public static class Phone {
        public Activity activity;
        /** Every activity started so far, in order. */
        public final List<Activity> shown = new ArrayList<>();

        /** Starts the launcher activity, as a tap on the app's icon does. */
        public static Phone boot() {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Phone phone = new Phone();
            phone.activity = phone.launch(intent);
            return phone;
        }

        public Activity launch(Intent intent) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity a = Robolectric.buildActivity(cls, intent).setup().get();
                shown.add(a);
                idle();
                return a;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Runs what is due on the main thread, letting requests to the backend stand-in come back. */
        public void idle() {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        /**
         * Follows the activities the current one started and, when the current one finished, goes back to the one
         * below with its result, the way the system would.
         */
        public void follow() {
            idle();
            for (int i = 0; i < 10; i++) {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) next = shadowOf(activity).getNextStartedActivity();
                if (next == null) break;
                // another app's screen (WeChat, a browser) is not installed on this phone
                if (next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName())) continue;
                activity = launch(next);
            }
            Activity below = shown.stream().filter(a -> !a.isFinishing()).reduce((a, b) -> b).orElse(null);
            if (activity.isFinishing() && below != null) {
                if (shadowOf(activity).getResultIntent() != null) {
                    shadowOf(below).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                activity = below;
                idle();
            }
        }

        /** Lets the app run (follow()) until done holds, for up to a minute: answers may take a while under emulation. */
        public void until(java.util.function.BooleanSupplier done) {
            for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean(); follow()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + activity);
            }
        }

        public void step(String step) {
            if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.startsWith("wait:")) { // the app's clock, and as long in real time for answers to come back
                long ms = Long.parseLong(step.substring(5));
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
                for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) idle();
            } else if (step.startsWith("tap:")) {
                View v = find(step.substring(4));
                if (v == null) throw new AssertionError("nothing to tap: " + step);
                // a touch on a view that takes no clicks goes to the nearest one around it that does (a list row)
                for (View p = v; !v.isClickable() && p.getParent() instanceof View; ) {
                    p = (View) p.getParent();
                    if (p.isClickable()) v = p;
                }
                v.performClick();
            } else if (step.startsWith("sms:")) {
                String[] kv = step.substring(4).split("=", 2);
                step("type:" + kv[0] + "=" + PhoneApp.server().state().smsCode(kv[1]));
            } else if (step.startsWith("user:")) {
                String[] kv = step.substring(5).split("=", 2);
                registered(kv[0], kv[1]);
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                View v = find(kv[0]);
                if (!(v instanceof EditText)) throw new AssertionError("no text field: " + kv[0]);
                ((EditText) v).setText(kv[1]);
            } else {
                throw new AssertionError("unknown step: " + step);
            }
            follow();
        }

        /** A user who signed up earlier on another phone: complete profile, and the password as the app sends it (MD5). */
        public static State.Account registered(String mobile, String password) {
            State state = PhoneApp.server().state();
            State.Account a = state.create(mobile, "86");
            a.password = MD5Utils.getMD5String(password);
            a.nickname = "User" + mobile.substring(mobile.length() - 4);
            a.avatar = state.stockAvatars.get(0);
            a.sex = 1;
            a.birthday = "1990-01-01";
            a.complete = a.mobileVerified = true;
            return a;
        }

        /** The windows on screen, topmost first: the activity, its dialogs and popups. */
        public List<View> windows() {
            List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
            java.util.Collections.reverse(roots);
            return roots;
        }

        /** A shown view by its id name or, failing that, by its text. */
        public View find(String key) {
            for (View root : windows()) {
                View v = find(root, key, true);
                if (v == null) v = find(root, key, false);
                if (v != null) return v;
            }
            return null;
        }

        static View find(View v, String key, boolean byId) {
            if (v.getVisibility() != View.VISIBLE) return null;
            if (byId ? key.equals(idName(v)) : v instanceof TextView && key.equalsIgnoreCase(((TextView) v).getText().toString().trim())) {
                return v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View f = find(((ViewGroup) v).getChildAt(i), key, byId);
                    if (f != null) return f;
                }
            }
            return null;
        }

        static String idName(View v) {
            try {
                return v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                return "";
            }
        }

        /** The texts on screen with their place and id name, one window after another. */
        public String texts() {
            StringBuilder out = new StringBuilder();
            for (View root : windows()) texts(root, out);
            return out.toString();
        }

        static void texts(View v, StringBuilder out) {
            if (v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView && (((TextView) v).getText().length() > 0 || v instanceof EditText)) {
                int[] at = new int[2];
                v.getLocationOnScreen(at);
                out.append("  \"").append(((TextView) v).getText()).append("\" at ").append(at[0]).append(',').append(at[1])
                        .append(" (").append(idName(v)).append(")\n");
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
            }
        }

        public void print(String after) {
            System.out.println("== " + after + " -> " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finishing)" : ""));
            System.out.print(texts());
        }

        public void screenshot(File png) throws Exception {
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            List<View> bottomFirst = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
            for (View root : bottomFirst) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream out = new FileOutputStream(png.getAbsoluteFile())) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
    }
}
