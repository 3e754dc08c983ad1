package com.priratra.her.commonsdk.utils;

import android.text.TextUtils;

/**
 * Small string checks: animation file kinds by URL, and string prefixes/suffixes.
 */
public class StringUtils {

    /** The string itself, or "" for null. */
    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }

    /** An mp4 (VAP) animation, judged by the URL path ending; a query string is ignored. */
    public static boolean isMp4(String url) {
        return hasExtension(url, ".mp4");
    }

    public static boolean isSvga(String url) {
        return hasExtension(url, ".svga");
    }

    private static boolean hasExtension(String url, String extension) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        return path.toLowerCase().endsWith(extension);
    }

    /** At most the first count characters; null gives "". */
    public static String getFirstStr(String s, int count) {
        if (s == null) {
            return "";
        }
        return s.length() <= count ? s : s.substring(0, count);
    }

    /** At most the last count characters; null gives "". */
    public static String getLastStr(String s, int count) {
        if (s == null) {
            return "";
        }
        return s.length() <= count ? s : s.substring(s.length() - count);
    }

    /** The last character as a digit 0-9, or 0 when it is not a digit. */
    public static int getLastDigit(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        char c = s.charAt(s.length() - 1);
        return Character.isDigit(c) ? c - '0' : 0;
    }

    /** Non-empty and digits only. */
    public static boolean isNumeric(String s) {
        return !TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s);
    }
}
