package com.priratra.her;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.ActionMenuItemView;

import backend.State;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app as its user does on a phone, with Robolectric as the phone: the backend stand-in
 * runs on loopback, the runtime setting points the app at it (PhoneApp), the launcher activity starts, and each
 * step of -Dsteps ("tap:ID_OR_TEXT; type:ID=TEXT; hold:ID=MILLIS; scroll:ID_OR_TEXT; wait:MILLIS; back; pick",
 * separated by ';'; also
 * "sms:ID=MOBILE" types the code the backend stand-in issued for MOBILE, "user:MOBILE=PASSWORD" and
 * "woman:MOBILE=PASSWORD" make a man or a woman who signed up earlier, "newwoman:" one whose friendship setup is to do) is done in turn; its user allows the
 * permissions the app asks for. After
 * each step it prints the texts of the windows on screen and of a toast; the last screen, all its windows, is written
 * as PNG to -Dscreenshot, and "shot:NAME" writes the screen so far to target/NAME.png.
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
        Phone.allowPermissions();
        Phone phone = Phone.boot();
        String steps = System.getProperty("steps", "");
        phone.print("start");
        for (String step : steps.split(";")) {
            if (step.isBlank() || step.startsWith("${")) continue;
            if (step.startsWith("shot:")) { // the screen so far, as PNG to target/NAME.png
                phone.screenshot(new File("target/" + step.substring(5).trim() + ".png"));
                continue;
            }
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
        /** The controller of each activity started, to end it once it has finished. */
        final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
        /** The screens another one covers: the system pauses a screen once another starts in front of it. */
        final java.util.Set<Activity> paused = new java.util.HashSet<>();
        /** Whether tap: and type: refuse what a person can't press, in the start's walks and the tests alike. */
        public boolean person = true;
        /** How many toasts had been shown when the last step began. */
        int toastMark;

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
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
                Activity a = controller.get();
                if (activity != null && !activity.isFinishing() && paused.add(activity)) controllers.get(activity).pause();
                controllers.put(a, controller);
                shown.add(a);
                // setup(); once it is in front, the finished screens it covers end before anything more runs
                controller.create().start().postCreate(null).resume();
                end(a);
                controller.visible().topActivityResumed(true);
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
                if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
                    break; // a screen the app started opens at once, as on the phone (follow)
                }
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
                Activity running = broughtForward(next);
                activity = running != null ? running : launch(next);
            }
            Activity below = shown.stream().filter(a -> !a.isFinishing()).reduce((a, b) -> b).orElse(null);
            if (activity.isFinishing() && below != null) {
                // the system paused the screen below while this one covered it; back in front, it gets the result and resumes
                pause(below);
                if (shadowOf(activity).getResultIntent() != null || shadowOf(activity).getResultCode() != Activity.RESULT_CANCELED) {
                    shadowOf(below).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                controllers.get(below).resume().topActivityResumed(true);
                activity = below;
                end(activity);
                idle();
            }
            end(activity);
        }

        /**
         * The running screen that takes the intent instead of a new one, as the system hands it: a singleTask screen
         * or one started with FLAG_ACTIVITY_CLEAR_TOP finishes the screens above it, a singleTop one (or
         * FLAG_ACTIVITY_SINGLE_TOP) must be on top; it gets the intent in onNewIntent and resumes. Null when a new
         * screen starts (CLEAR_TOP on a standard screen finishes it too, so that it starts again).
         */
        Activity broughtForward(Intent next) {
            int mode;
            try {
                mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return null;
            }
            boolean clearTop = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK || (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            boolean singleTop = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP
                    || (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            Activity found = shown.stream().filter(a -> !a.isFinishing() && a.getClass().getName().equals(next.getComponent().getClassName()))
                    .reduce((a, b) -> b).orElse(null);
            if (found == null || !clearTop && found != activity) {
                return null;
            }
            shown.subList(shown.indexOf(found) + 1, shown.size()).forEach(Activity::finish);
            if (!singleTop) {
                found.finish();
                return null;
            }
            pause(found).newIntent(next).resume().topActivityResumed(true);
            return found;
        }

        /**
         * A finished screen that the user has left ends, as the system ends a finished screen once another is in front
         * (what it started stops in onDestroy).
         */
        void end(Activity current) {
            for (Activity a : shown) {
                if (a != current && a.isFinishing() && !a.isDestroyed()) {
                    pause(a).stop().destroy();
                }
            }
        }

        /** The screen's controller, the screen paused (unless a screen in front of it paused it already). */
        ActivityController<? extends Activity> pause(Activity a) {
            return paused.remove(a) ? controllers.get(a) : controllers.get(a).pause();
        }

        /** Lets the app run (follow()) until done holds, for up to three minutes: answers take a while under emulation. */
        public void until(java.util.function.BooleanSupplier done) {
            for (long end = System.currentTimeMillis() + 180_000; !done.getAsBoolean(); follow()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + activity + "\n" + texts());
            }
        }

        /**
         * Closes Main's arrival popups as a person does once they have come: a woman's star-level page (a tap on the
         * overlay beside it; it opens once a day) and today's sign-in popup while the day is unsigned (its close button),
         * and Main's match prompt if it has come meanwhile in front of them (its close button).
         */
        public void closeArrivalPopups() {
            String me = com.priratra.her.commonsdk.model.LoginUserService.getInstance().getId();
            boolean unsigned = !backend.ShellRoutes.of(PhoneApp.server().state()).signedDays.getOrDefault(me, java.util.Set.of())
                    .contains(java.time.LocalDate.now());
            boolean woman = !com.priratra.her.commonsdk.model.LoginUserService.getInstance().isMale();
            until(() -> (!unsigned || find("sign_colose_button") != null)
                    && (!woman || com.blankj.utilcode.util.SPUtils.getInstance().getLong("SP_STAR_LEVEL_WEB_DIALOG_LAST_SHOW_TIME" + me) > 0));
            follow();
            if (activity instanceof com.priratra.her.user.mvp.ui.activity.SingTopFragmentDialogActivity) step("tap:overlay");
            if (find("iv_video_close") != null) step("tap:iv_video_close"); // Main's match prompt, come meanwhile in front
            if (find("sign_colose_button") != null) step("tap:sign_colose_button");
            for (int i = 0; i < 50 && find("sign_colose_button") != null; i++) pass(100); // it fades out
        }

        public void step(String step) {
            toastMark = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
            if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.startsWith("wait:")) {
                pass(Long.parseLong(step.substring(5)));
            } else if (step.startsWith("scroll:")) {
                // the person swipes the page that holds the view until it shows (its scrolling parents move it on screen)
                View v = await(step.substring(7));
                if (v == null) throw new AssertionError("nothing to scroll to: " + step);
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                idle();
            } else if (step.startsWith("tap:")) {
                View v = await(step.substring(4)), seen = v;
                if (v == null) throw new AssertionError("nothing to tap: " + step);
                // a touch on a view that takes no clicks goes to the nearest one around it that does (a list row), or picks
                // the item of the list or grid view row it lies in
                AbsListView list = null;
                for (View p = v; !v.isClickable() && p.getParent() instanceof View; ) {
                    if (p.getParent() instanceof AbsListView) {
                        list = (AbsListView) p.getParent();
                        v = p;
                        break;
                    }
                    p = (View) p.getParent();
                    if (p.isClickable()) v = p;
                }
                String why = person ? unreachable(seen, v) : null;
                if (why != null) throw new AssertionError("can't tap " + step.substring(4) + ": " + why);
                if (list != null) list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v)));
                else if (v.isClickable()) v.performClick(); // a view that takes no clicks (a button turned off) does nothing
            } else if (step.startsWith("sms:")) {
                String[] kv = step.substring(4).split("=", 2);
                until(() -> PhoneApp.server().state().smsCode(kv[1]) != null); // the text comes once the request is answered
                step("type:" + kv[0] + "=" + PhoneApp.server().state().smsCode(kv[1]));
            } else if (step.startsWith("user:")) {
                String[] kv = step.substring(5).split("=", 2);
                registered(kv[0], kv[1]);
            } else if (step.startsWith("woman:") || step.startsWith("newwoman:")) { // as user:, a woman who also finished her friendship setup (newwoman: has it to do)
                String[] kv = step.substring(step.indexOf(':') + 1).split("=", 2);
                State.Account a = registered(kv[0], kv[1]);
                a.sex = 2;
                a.callSetting = a.videoShowSetting = a.albumSetting = step.startsWith("woman:");
            } else if (step.equals("pick")) {
                pickPhoto();
            } else if (step.startsWith("hold:")) { // the finger stays down on the view for MILLIS, then lifts
                String[] kv = step.substring(5).split("=", 2);
                View v = await(kv[0]);
                if (v == null) throw new AssertionError("nothing to hold: " + step);
                long down = android.os.SystemClock.uptimeMillis();
                float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
                List<String> before = files();
                v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                pass(Long.parseLong(kv[1]));
                // the phone's recorder (a MediaRecorder, which writes no file under Robolectric) has written what it heard
                String recording = app.voice.AutoRecorder.instance == null ? null : app.voice.AutoRecorder.instance.filePath;
                try {
                    if (!android.text.TextUtils.isEmpty(recording) && new File(recording).createNewFile()) java.nio.file.Files.write(new File(recording).toPath(), new byte[2048]);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                // the microphone heard the person all along: what the app began recording meanwhile lasts as long
                for (String f : files()) {
                    if (!before.contains(f)) ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(f), MediaMetadataRetriever.METADATA_KEY_DURATION, kv[1]);
                }
                v.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                View v = await(kv[0]);
                if (!(v instanceof EditText)) throw new AssertionError("no text field: " + kv[0]);
                String why = person ? unreachable(v, v) : null;
                if (why != null) throw new AssertionError("can't type into " + kv[0] + ": " + why);
                ((EditText) v).setText(kv[1]);
            } else {
                throw new AssertionError("unknown step: " + step);
            }
            follow();
        }

        /**
         * Why a person can't press v, whose touch goes to target (null if he can): its centre lies off the screen, it is
         * out of sight in its parent (scrolled away, no size), it or target is disabled, or a window above its own takes
         * the touch (one whose frame holds the point, or a modal one: focusable and not NOT_TOUCH_MODAL).
         */
        public String unreachable(View v, View target) {
            View root = v.getRootView();
            // the person sees the screen as the next frame lays it out (a button the last step showed)
            if (root.isLayoutRequested()) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
            // and once what slides under his eyes has come to rest (a pager turning to the page its tab asked for)
            for (int i = 0; i < 100 && sliding(v); i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
            Rect frame = frame(root), seen = new Rect();
            int[] at = new int[2];
            v.getLocationInWindow(at);
            int x = frame.left + at[0] + v.getWidth() / 2, y = frame.top + at[1] + v.getHeight() / 2;
            DisplayMetrics d = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics(); // the screen
            if (y >= d.heightPixels || y < 0) return (y < 0 ? "above" : "below") + " the screen at y=" + y;
            if (x >= d.widthPixels || x < 0) return "beside the screen at x=" + x;
            if (!v.getGlobalVisibleRect(seen)) return "out of sight in its parent at " + x + "," + y;
            if (!v.isEnabled() || !target.isEnabled()) return "disabled";
            List<View> on = windows();
            int own = on.indexOf(root);
            for (View w : own < 0 ? on : on.subList(0, own)) {
                int flags = ((WindowManager.LayoutParams) w.getLayoutParams()).flags;
                if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0 && (frame(w).contains(x, y)
                        || (flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0)) {
                    return "under the window of " + windowName(w);
                }
            }
            return null;
        }

        /** Scrolls v, a row's view that no step names, into sight and taps it, as a person does; fails where he can't, as tap: does. */
        public void press(View v) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            idle();
            String why = unreachable(v, v);
            if (why != null) throw new AssertionError("can't tap " + v + ": " + why);
            v.performClick();
            follow();
        }

        /** Whether a view around v moves as a frame draws it (its scroller running, which only drawing moves on). */
        static boolean sliding(View v) {
            boolean moved = false;
            for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
                View s = (View) p;
                int x = s.getScrollX(), y = s.getScrollY();
                s.computeScroll();
                moved |= x != s.getScrollX() || y != s.getScrollY();
            }
            return moved;
        }

        /** A window by what shows it: its activity or dialog (a decor's window callback), its popup, or its root's class. */
        static String windowName(View root) {
            Object o = root;
            try {
                o = ((android.view.Window) org.robolectric.util.ReflectionHelpers.getField(root, "mWindow")).getCallback();
            } catch (RuntimeException e) {
                try {
                    o = org.robolectric.util.ReflectionHelpers.getField(root, "this$0");
                } catch (RuntimeException e2) {
                    // neither: the root itself
                }
            }
            return o.getClass().getName().substring(o.getClass().getName().lastIndexOf('.') + 1) + " (" + firstId(root) + ")";
        }

        /** The id name of v or of the first view within it that has one. */
        static String firstId(View v) {
            String id = idName(v);
            for (int i = 0; id.isEmpty() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) id = firstId(((ViewGroup) v).getChildAt(i));
            return id;
        }

        /** The files in the app's own folders. */
        static List<String> files() {
            try (java.util.stream.Stream<java.nio.file.Path> all = java.nio.file.Files.walk(RuntimeEnvironment.getApplication().getDataDir().toPath())) {
                return all.map(java.nio.file.Path::toString).collect(java.util.stream.Collectors.toList());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The app's clock moves on by ms, and as long passes in real time for answers to come back. */
        void pass(long ms) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
            // a screen the app starts meanwhile opens at once, as on the phone
            for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) follow();
        }

        /** The phone's user allows each permission the app asks for (every one the platform names). */
        public static void allowPermissions() throws IllegalAccessException {
            List<String> all = new ArrayList<>();
            for (java.lang.reflect.Field f : android.Manifest.permission.class.getFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) all.add((String) f.get(null));
            }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(all.toArray(new String[0]));
        }

        /**
         * The picker on screen (gallery or camera) hands back a new photo, as its compress engine leaves it; answers the
         * photo's file.
         */
        public File pickPhoto() {
            try {
                // where the phone's gallery keeps its pictures: Pictures in the external storage (Robolectric's public
                // directories lie outside the storage it gives the app, where no phone keeps them)
                File gallery = new File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_PICTURES);
                gallery.mkdirs();
                File photo = File.createTempFile("photo", ".png", gallery);
                try (FileOutputStream out = new FileOutputStream(photo)) {
                    // a photo a person sees: one plain colour over the whole picture
                    Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
                    picture.eraseColor(Color.rgb(30, 120, 200));
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                Activity picker = activity;
                LocalMedia media = LocalMedia.generateLocalMedia(picker, photo.getPath());
                media.setCompressPath(photo.getPath());
                ArrayList<LocalMedia> picked = new ArrayList<>();
                picked.add(media);
                picker.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
                picker.finish();
                follow();
                return photo;
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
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

        /**
         * The windows on screen, topmost first, as the phone stacks them: toasts and the app's own top-level windows;
         * then the front activity's popups and sheets, its dialogs and its own window; then the activity below it when
         * the front one is translucent. Windows of finished activities and of those covered are not on screen.
         */
        public List<View> windows() {
            List<Activity> stack = new ArrayList<>();    // activities on screen, bottom first
            for (int i = shown.size() - 1; i >= 0; i--) {
                Activity a = shown.get(i);
                if (a.isFinishing() || a.isDestroyed()) continue;
                stack.add(0, a);
                if (!translucent(a)) break;
            }
            List<View> roots = new ArrayList<>();
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                Activity owner = owner(root);
                if (root.getVisibility() == View.VISIBLE && (owner == null || stack.contains(owner) || !shown.contains(owner)
                        && !owner.isFinishing() && !owner.isDestroyed())) {
                    roots.add(root);
                }
            }
            // stable: windows of one layer keep the order they were added in
            roots.sort(java.util.Comparator.comparingInt((View r) -> {
                Activity owner = owner(r);
                return owner == null ? stack.size() + shown.size() : stack.contains(owner) ? stack.indexOf(owner) : stack.size();
            }).thenComparingInt(r -> layer(((WindowManager.LayoutParams) r.getLayoutParams()).type)));
            java.util.Collections.reverse(roots);
            return roots;
        }

        /** The activity whose window, or whose dialog or popup, root is; null for a toast or the app's own window. */
        Activity owner(View root) {
            for (Activity a : shown) {
                if (a.getWindow().peekDecorView() == root) return a;
            }
            Context c = root.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            return c instanceof Activity ? (Activity) c : null;
        }

        static boolean translucent(Activity a) {
            TypedArray t = a.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
            try {
                return t.getBoolean(0, false) || t.getBoolean(1, false);
            } finally {
                t.recycle();
            }
        }

        /** An activity's own window, then its dialogs, then the windows attached to them (popups, panels), then the rest. */
        static int layer(int type) {
            if (type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) return 0;
            if (type < WindowManager.LayoutParams.FIRST_SUB_WINDOW) return 1;
            return type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? 2 : 3;
        }

        /** Where the window manager puts a window on the screen: its gravity and offsets within the display. */
        public Rect frame(View root) {
            DisplayMetrics d = root.getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            Rect frame = new Rect();
            Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, d.widthPixels, d.heightPixels), lp.x, lp.y, frame);
            return frame;
        }

        /** The toast shown during the last step, if any (on a phone only the latest one stays up). */
        public Toast toast() {
            List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            return toasts.size() > toastMark ? toasts.get(toasts.size() - 1) : null;
        }

        /** The view find() finds, once it shows: as a person does, the step waits for what an answer brings (null if it never does). */
        View await(String key) {
            try {
                until(() -> find(key) != null);
            } catch (AssertionError e) {
                return null;
            }
            return find(key);
        }

        /**
         * A shown view by its id name or, failing that, by its text (an action bar item that shows its icon, by its
         * title): in the windows on screen, topmost first, then in those of the screens they cover (a test may reach
         * below, as the harness always let it).
         */
        public View find(String key) {
            List<View> roots = windows();
            List<View> covered = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
            covered.removeAll(roots);
            java.util.Collections.reverse(covered);
            roots.addAll(covered);
            String[] nth = key.split("#(?=\\d+$)"); // KEY#N: the Nth view KEY names (rows' buttons that share an id and text)
            int[] skip = {nth.length > 1 ? Integer.parseInt(nth[1]) - 1 : 0};
            for (View root : roots) {
                View v = find(root, nth[0], true, skip);
                if (v == null) v = find(root, nth[0], false, skip);
                if (v != null) return v;
            }
            return null;
        }

        static View find(View v, String key, boolean byId, int[] skip) {
            if (v.getVisibility() != View.VISIBLE) return null;
            if ((byId ? key.equals(idName(v)) : v instanceof TextView && (key.equalsIgnoreCase(((TextView) v).getText().toString().trim())
                    || v instanceof ActionMenuItemView && key.equalsIgnoreCase(String.valueOf(v.getContentDescription())))) && skip[0]-- == 0) {
                return v;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View f = find(((ViewGroup) v).getChildAt(i), key, byId, skip);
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

        /** The texts on screen with their place and id name, one window after another (topmost first), and the toast's. */
        public String texts() {
            StringBuilder out = new StringBuilder();
            Toast toast = toast();
            if (toast != null) {
                out.append("  toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
                if (toast.getView() != null) texts(toast.getView(), new Rect(), out);
            }
            for (View root : windows()) texts(root, frame(root), out);
            return out.toString();
        }

        static void texts(View v, Rect frame, StringBuilder out) {
            if (v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView && (((TextView) v).getText().length() > 0 || v instanceof EditText)) {
                int[] at = new int[2];
                v.getLocationInWindow(at);
                out.append("  \"").append(((TextView) v).getText()).append("\" at ").append(frame.left + at[0]).append(',').append(frame.top + at[1])
                        .append(" (").append(idName(v)).append(")\n");
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), frame, out);
            }
        }

        public void print(String after) {
            System.out.println("== " + after + " -> " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finishing)" : ""));
            System.out.print(texts());
        }

        /** Draws the windows on screen bottom first, each at its place, dimming behind those that dim, and the toast on top. */
        public void screenshot(File png) throws Exception {
            DisplayMetrics d = activity.getResources().getDisplayMetrics();
            Bitmap bitmap = Bitmap.createBitmap(d.widthPixels, d.heightPixels, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            List<View> bottomFirst = windows();
            java.util.Collections.reverse(bottomFirst);
            for (View root : bottomFirst) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                Rect frame = frame(root);
                canvas.save();
                canvas.translate(frame.left, frame.top);
                root.draw(canvas);
                canvas.restore();
            }
            Toast toast = toast();
            if (toast != null) drawToast(toast, canvas, d);
            try (FileOutputStream out = new FileOutputStream(png.getAbsoluteFile())) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        }

        /** A toast as the system draws it: its own view, or its text in a dark rounded box, near the bottom by default. */
        static void drawToast(Toast toast, Canvas canvas, DisplayMetrics d) {
            View v = toast.getView();
            if (v == null) {
                TextView text = new TextView(RuntimeEnvironment.getApplication());
                text.setText(ShadowToast.getTextOfLatestToast());
                text.setTextColor(Color.WHITE);
                text.setTextSize(14);
                int pad = (int) (12 * d.density);
                text.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
                GradientDrawable box = new GradientDrawable();
                box.setColor(0xE0333333);
                box.setCornerRadius(pad * 2);
                text.setBackground(box);
                v = text;
            }
            v.measure(View.MeasureSpec.makeMeasureSpec(d.widthPixels - (int) (48 * d.density), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(d.heightPixels, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            boolean placed = toast.getGravity() != 0;
            Rect frame = new Rect();
            Gravity.apply(placed ? toast.getGravity() : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, v.getWidth(), v.getHeight(),
                    new Rect(0, 0, d.widthPixels, d.heightPixels), toast.getXOffset(), placed ? toast.getYOffset() : (int) (64 * d.density), frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            v.draw(canvas);
            canvas.restore();
        }
    }
}
