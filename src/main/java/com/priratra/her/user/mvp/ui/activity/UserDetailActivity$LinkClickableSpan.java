package com.priratra.her.user.mvp.ui.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import router.ActivityNavigator;

import com.priratra.her.commonsdk.core.AppConfig;

/**
 * Clickable span that opens the user protocol page through RouterHelper.openWeb.
 */
public class UserDetailActivity$LinkClickableSpan extends ClickableSpan {
        public final UserDetailActivity activity;
        public UserDetailActivity$LinkClickableSpan(UserDetailActivity userDetailActivity) {
            activity = userDetailActivity;
        }

        @Override
        public void onClick(@NonNull View widget) {
            ActivityNavigator.openWeb(activity,
                    AppConfig.AgreementUrls.USER_PROTOCOL,
                    "");
        }

        /**
         * Keeps the paint's link color but turns off the underline that ClickableSpan draws by
         * default.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
