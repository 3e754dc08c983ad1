package com.priratra.her;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;

import app.config.PrefsStore;
import backend.State;

import com.google.gson.JsonParser;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A2: a session left in the cache files (each deleted once read) is restored; a woman whose setup is not done goes to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class SessionRestoreTest {
    static final String[] FILES = {"access_token", "im_sign", "user_info_cache"};
    static State.Account woman;

    @BeforeClass
    public static void earlierRun() {
        woman = registeredWoman();
        PhoneApp.earlierRun = context -> restore(context, woman);
    }

    @Test
    public void restoredWomanGoesToFriendshipSetup() {
        Start.Phone phone = Start.Phone.boot();
        phone.follow();

        assertEquals(List.of("SplashActivity", "FriendshipSettingsActivity"),
                phone.shown.stream().map(a -> a.getClass().getSimpleName()).collect(Collectors.toList()));
        File dir = PrefsStore.getDirectory(RuntimeEnvironment.getApplication());
        for (String file : FILES) {
            assertFalse(file, new File(dir, file).exists());
        }
        assertSame(woman, PhoneApp.server().state().byToken(LoginUserService.getInstance().getToken()));
        assertEquals(woman.imSign, LoginUserService.getInstance().getImSign());
        assertFalse(LoginUserService.getInstance().isAutoLogin());
    }

    /** A woman who signed up with WeChat (no mobile) and set her avatar, but has not done the friendship setup. */
    public static State.Account registeredWoman() {
        State.Account a = PhoneApp.server().state().create("", "86");
        a.nickname = "Lily" + a.id;
        a.avatar = "https://cos.backend.invalid/avatar/" + a.id + ".png";
        a.sex = 2;
        a.birthday = "1998-05-20";
        a.complete = true;
        return a;
    }

    /**
     * Account has passed on every other user the backend holds now, so that Home's first page, shown at each start of
     * Main, lists none of them: its rows ask ObjectBox (x86_64 only). For tests whose job is not on that page; call it
     * before the session is restored (it issues a token of its own).
     */
    public static void passOnOthers(State.Account account) {
        String token = PhoneApp.server().state().issueToken(account);
        for (State.Account other : PhoneApp.server().state().accounts()) {
            HttpRequest request = HttpRequest.newBuilder(URI.create(PhoneApp.server().url() + "/spring/chatup/likeOrDisLike"))
                    .header("access-token", token).header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString("{\"toUserId\":\"" + other.id + "\",\"status\":0}")).build();
            try {
                HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** restore, after account has passed on the other users (passOnOthers): for a start whose job is not on Home's first page. */
    public static void restoreOffHome(Context context, State.Account account) {
        passOnOthers(account);
        restore(context, account);
    }

    /** The consent given earlier, and the session files: token, IM sign and the user info the server last answered. */
    public static void restore(Context context, State.Account account) {
        State state = PhoneApp.server().state();
        String token = state.issueToken(account);
        state.issueSign(account);
        DeviceService.setIsFirstStart(context, false);
        PrefsStore.putCache(context, "access_token", token);
        PrefsStore.putCache(context, "im_sign", account.imSign);
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(PhoneApp.server().url() + "/user/base-info"))
                    .header("access-token", token).POST(HttpRequest.BodyPublishers.noBody()).build();
            String reply = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
            PrefsStore.putCache(context, "user_info_cache", JsonParser.parseString(reply).getAsJsonObject().get("data").toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
