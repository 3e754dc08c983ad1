package com.priratra.her.commonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.priratra.her.AppApplication;
import com.priratra.her.PhoneApp;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.core.HeaderInterceptor;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.RuntimeConfigStore;
import app.remote.api.UpdateResponseHelper;
import io.reactivex.Observable;
import okhttp3.Request;

/** The rules every request rests on: which server, which headers, and what a response code means. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class NetworkRulesTest {

    Application app = RuntimeEnvironment.getApplication();

    String baseUrlFor(int runtime, String api) {
        RuntimeConfigStore.saveRuntimeConfig(app, runtime, api);
        ((AppApplication) app).initBaseUrl(app);
        return AppConfig.baseUrl;
    }

    @Test
    public void baseUrlFollowsTheRuntimeSetting() {
        assertEquals(PhoneApp.server().url(), AppConfig.baseUrl);
        assertEquals(AppConfig.DefaultApiUrl.RELEASE, baseUrlFor(-1, null));
        assertTrue(AppConfig.testEnv);
        assertEquals("https://sapi.vendor.example", baseUrlFor(-2, null));
        assertEquals("https://apitest.service.example", baseUrlFor(0, null));
        assertFalse(AppConfig.testEnv);
        assertEquals("http://127.0.0.1:9/x", baseUrlFor(1, "http://127.0.0.1:9/x"));
        assertEquals("https://apitest.service.example", baseUrlFor(1, ""));
    }

    @Test
    public void requestsCarryTheSessionHeaders() {
        LoginUserService.getInstance().setToken("tok-1");
        Request out = new HeaderInterceptor(app).intercept(null, new Request.Builder().url("http://127.0.0.1/a").build());
        assertEquals("tok-1", out.header("access-token"));
        assertEquals("and", out.header("yq-device"));
        assertEquals("official", out.header("yq-channelcode"));
        assertEquals("", out.header("yq-longitude"));
        assertEquals(app.getResources().getConfiguration().getLocales().get(0).getLanguage(), out.header("lang"));
    }

    static <T> ResponseWrapBean<T> response(int code, T data) {
        ResponseWrapBean<T> r = new ResponseWrapBean<>();
        r.setCode(code);
        r.setMessage("m" + code);
        r.setData(data);
        return r;
    }

    @Test
    public void successCodesGiveTheData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int code : new int[] {0, 10009}) {
            List<String> got = Observable.just(response(code, "d"))
                    .compose(UpdateResponseHelper.<String>transformResponse(activity)).toList().blockingGet();
            assertEquals(List.of("d"), got);
        }
    }

    @Test
    public void errorCodesBecomeApiExceptions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int code : new int[] {2002, 2008, 2009, 500}) {
            Throwable e = null;
            try {
                Observable.just(response(code, "d")).compose(UpdateResponseHelper.<String>transformResponse(activity)).blockingFirst();
            } catch (RuntimeException ex) {
                e = ex.getCause() instanceof ApiException ? ex.getCause() : ex;
            }
            assertTrue(code + ": " + e, e instanceof ApiException);
            assertEquals(code, ((ApiException) e).getCode());
            // handled codes show their own screen or dialog; the rest pass the server's message on
            assertEquals(code == 500 ? "m500" : "", e.getMessage());
        }
    }
}
