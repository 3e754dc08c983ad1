package com.priratra.her.trend;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Feed;
import backend.State;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.trend.mvp.ui.fragment.TrendContentFragment;
import com.priratra.her.trend.mvp.ui.fragment.TrendFragment;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** The users, posts and screens the trend tests start from. */
final class Trends {
    private Trends() {
    }

    static Feed feed() {
        return Feed.of(PhoneApp.server().state());
    }

    /** A woman who signed up earlier, her friendship setup done. */
    static State.Account woman() {
        State.Account woman = SessionRestoreTest.registeredWoman();
        woman.callSetting = woman.videoShowSetting = woman.albumSetting = true;
        return woman;
    }

    /** A man who signed up with WeChat (no mobile) earlier. */
    static State.Account man() {
        State.Account man = SessionRestoreTest.registeredWoman();
        man.nickname = "Leo" + man.id;
        man.sex = 1;
        man.birthday = "1994-03-02";
        return man;
    }

    /** The account whose session this phone keeps when the app starts. */
    static void signedInOnThisPhone(State.Account account) {
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, account);
    }

    /** A post with one picture (in the object storage), as the author published it earlier in her language. */
    static Feed.Post post(State.Account author, String text, String language) {
        Feed.Post post = feed().addPost(author.id);
        post.cType = 1;
        post.content = text;
        post.language = language;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        PhoneApp.server().state().storage.put("YOUR_COS_BUCKET/feed/" + post.id + ".png", png.toByteArray(), "image/png");
        JsonObject image = new JsonObject();
        image.addProperty("url", PhoneApp.server().url() + "/cos/YOUR_COS_BUCKET/feed/" + post.id + ".png");
        image.addProperty("width", 600);
        image.addProperty("height", 800);
        JsonArray imgs = new JsonArray();
        imgs.add(image);
        post.imgs = imgs;
        return post;
    }

    /** A comment the user wrote earlier. */
    static Feed.Comment comment(Feed.Post post, State.Account user, String text) {
        return feed().addComment(post.id, user.id, text, "", "");
    }

    /** What the user's app on another phone sends: a form to path, answered with code 0. */
    static void fromOtherPhone(State.Account user, String path, String form) {
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(PhoneApp.server().url() + path))
                    .header("access-token", PhoneApp.server().state().issueToken(user)).header("lang", "zh")
                    .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build();
            String reply = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
            if (JsonParser.parseString(reply).getAsJsonObject().get("code").getAsInt() != 0) throw new AssertionError(reply);
        } catch (java.io.IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app, started with the session this phone keeps, on Main's second tab: the trend tab (/trend/main). */
    static TrendFragment openTab(Start.Phone phone) {
        phone.follow();
        phone.closeArrivalPopups();
        phone.step("tap:动态");
        return (TrendFragment) ((FragmentActivity) phone.activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrendFragment).findFirst().orElseThrow();
    }

    /** The list page the tab shows (the one resumed). */
    static TrendContentFragment page(TrendFragment tab) {
        return (TrendContentFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().orElseThrow();
    }

    /**
     * Pulls the shown list down to refresh it until it shows what the test waits for. A list also starts a refresh on
     * its own when first shown, but SmartRefreshLayout delays that start until its view is laid out, which never
     * happens under Robolectric.
     */
    static void pullToRefresh(Start.Phone phone, TrendContentFragment page, java.util.function.BooleanSupplier shown) {
        phone.until(() -> {
            page.refreshLayout.autoRefresh(); // pulled again while the list stays without it, as a person does
            phone.step("wait:1000");
            return shown.getAsBoolean();
        });
        // the recommended page's header row (adverts, topics) comes by its own request and moves the rows down: the person
        // taps once it has come, as a row's position is what the page keeps for a tap's answer
        phone.until(() -> page.pageType != 2 || page.items.stream().anyMatch(i -> i instanceof com.priratra.her.trend.mvp.model.entity.TopicBean));
    }

    /** The view of that id name inside root (one list row, one page). */
    static View find(View root, String idName) {
        View v = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        if (v == null) throw new AssertionError("no " + idName + " in " + texts(root));
        return v;
    }

    /** Taps the view of that id name inside root, as Start's tap does on the screen. */
    static void tap(Start.Phone phone, View root, String idName) {
        phone.press(find(root, idName));
    }

    /** Taps the text shown inside root: the nearest view around it that takes clicks, as Start's tap does. */
    static void tapText(Start.Phone phone, View root, String text) {
        View v = textView(root, text);
        for (long end = System.currentTimeMillis() + 180_000; v == null && System.currentTimeMillis() < end; v = textView(root, text)) {
            // a header row (the feed's topics) may come after the rows that name it, and be scrolled off by then
            if (root instanceof RecyclerView) ((RecyclerView) root).scrollToPosition(0);
            phone.step("wait:200");
        }
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        phone.press(v);
    }

    private static View textView(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = textView(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row of the list that shows text, scrolled into view. */
    static View row(Start.Phone phone, RecyclerView list, String text) {
        for (int p = 0; p <= list.getAdapter().getItemCount(); p++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
            list.scrollToPosition(p);
            phone.step("wait:100");
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether some row of the list shows text. */
    static boolean shows(Start.Phone phone, RecyclerView list, String text) {
        try {
            return row(phone, list, text) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The texts shown inside root, one a line. */
    static String texts(View root) {
        if (root.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder(root instanceof TextView ? ((TextView) root).getText() + "\n" : "");
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }
}
