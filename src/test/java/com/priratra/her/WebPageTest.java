package com.priratra.her;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.mvp.ui.activity.WebActivity;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The privacy consent's user-agreement link opens the web screen (/app/web) with the agreement's page loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class WebPageTest {

    @Test
    public void agreementLinkOpensTheWebScreen() {
        WebActivity web = agreementPage();
        assertTrue(web.url, web.binding.webView.getUrl().startsWith(AppConfig.AgreementUrls.USER_AGREEMENT + "?accessToken="));
    }

    /** A link on the agreement page to another site opens in the browser, not in the app's web screen. */
    @Test
    public void linkToAnotherSiteOpensInTheBrowser() {
        android.webkit.WebView page = (android.webkit.WebView) agreementPage().binding.webView.getView();
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://news.example.org/a"));
        assertEquals("https://news.example.org/a", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /** A page of another site that asks for the camera, which the app holds, is refused it. */
    @Test
    public void cameraIsRefusedToAnotherSite() {
        WebActivity web = agreementPage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        String[] answer = {null};
        web.binding.webView.handlePermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse("https://news.example.org/"); }
            public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
            public void grant(String[] resources) { answer[0] = "granted"; }
            public void deny() { answer[0] = "denied"; }
        });
        assertEquals("denied", answer[0]);
    }

    /** The web screen on the agreement page, opened from the privacy consent's link. */
    static WebActivity agreementPage() {
        Start.Phone phone = Start.Phone.boot();
        TextView message = linkText(StartTest.privacyDialog(phone).requireView(), "《用户协议》");
        Spanned text = (Spanned) message.getText();
        int at = text.toString().indexOf("《用户协议》");
        text.getSpans(at, at, ClickableSpan.class)[0].onClick(message);
        phone.follow();
        return (WebActivity) phone.activity;
    }

    static TextView linkText(View v, String link) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(link)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = linkText(((ViewGroup) v).getChildAt(i), link);
            if (t != null) return t;
        }
        return null;
    }
}
