/*
 * Applies an app language either by wrapping a Context in a copy whose configuration carries the
 * matching Locale, or by updating a Resources object in place. Language codes map to Locales
 * through getLocaleByLanguage. getCurrentLanguage reads the saved "language" preference and falls
 * back to the system's first locale.
 */
package com.priratra.her.commonsdk.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;

import java.util.Locale;

public class LanguageUtil {
    public static String ZH = "zh";
    public static String VI = "vi";
    private static final String TAG = "LanguageUtil";

    public static Context attachBaseContext(Context context, String language) {
        new StringBuilder("attachBaseContext: ").append(Build.VERSION.SDK_INT);
        return updateResources(context, language);
    }


    public static void changeAppLanguage(Context context, String language) {
        // An empty or null code leaves the configuration untouched.
        if (TextUtils.isEmpty(language)) return;
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getLocaleByLanguage(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String getCurrentLanguage() {
        String language = SPHelper.getStringSF(BaseApplication.app, "language");
        // With nothing saved, the language of the first locale in the app's configuration is used,
        // for example "en".
        if (TextUtils.isEmpty(language)) {
            language = BaseApplication.app.getResources().getConfiguration().getLocales().get(0).getLanguage();

        }
        return language;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language) {
        Resources resources = context.getResources();
        Locale locale = getLocaleByLanguage(language);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // A single-entry LocaleList makes the configuration list this locale alone. The returned
        // context carries it, so callers must use that context instead of the one passed in.
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }


    public static Locale getLocaleByLanguage(String language) {
        // Any code matching none of the LanguageType values falls back to simplified Chinese.
        // language must not be null, since equals is called on it.
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        if (language.equals(LanguageType.CHINESE.getLanguage())) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (language.equals(LanguageType.ENGLISH.getLanguage())) {
            locale = Locale.ENGLISH;
        } else if (language.equals(LanguageType.INDONESIA.getLanguage())) {
            // Indonesian and Arabic go through forLanguageTag, so the Locale carries the code
            // exactly as given.
            locale = Locale.forLanguageTag(language);
        } else if (language.equals(LanguageType.ARABIC.getLanguage())) {
            locale = Locale.forLanguageTag(language);
        }
        new StringBuilder("getLocaleByLanguage: ").append(locale.getDisplayName());
        return locale;
    }
}
