/*
 * Builds SpannableStringBuilder text in which segments get their own colour, dp size or bold
 * style, and either returns it or sets it on a TextView. Four of the methods join two strings and
 * style the ranges [0, len1) and [len1, len1 + len2). The array form of setTextStyle generalises
 * this to any number of segments. setClickableSpan instead adds spans to a builder the caller
 * already holds, finding the match by its index in origin.
 */
package com.priratra.her.commonsdk.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @Description: 关于字符串相关的操作方法
 */

public class SDKTextUtils {

    /**
     * @param origin      原文
     * @param matchStr    需要做match的文字
     * @param colorString 颜色
     * @param clickSpan   点击事件
     */
    public static void setClickableSpan(SpannableStringBuilder sb, String origin, String matchStr, String colorString, ClickableSpan clickSpan) {
        // Only the first occurrence of matchStr in origin gets the spans. The indices come from
        // origin, so sb must hold the same text at the same positions. If matchStr is absent,
        // indexOf gives -1, and setSpan throws on the negative start.
        String legendTag = matchStr;
        int startIndex = origin.indexOf(legendTag);
        int endIndex = startIndex + legendTag.length();
        sb.setSpan(clickSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(colorString));
        sb.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置TextView 字体局部不同颜色
     *
     * @param str1   String
     * @param color1 int
     * @param str2   String
     * @param color2 int
     */
    public static SpannableStringBuilder setTextColor(@NonNull String str1, int color1, @NonNull String str2, int color2) {
        // For example, "Total: " plus "12" gives a first span over 0..7 and a second over 7..9.
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at a span's end take on that span's style.
        SpannableStringBuilder builder = new SpannableStringBuilder(str1 + str2);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(color1);
        builder.setSpan(redSpan, 0, str1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(color2);
        builder.setSpan(whiteSpan, str1.length(), str1.length() + str2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }


    /**
     * 设置TextView 字体局部不同大小
     *
     * @param view  textView
     * @param str1  String
     * @param size1 int dp
     * @param str2  String
     * @param size2 int dp
     */
    public static void setTextSize(@NonNull TextView view, @NonNull String str1, int size1, @NonNull String str2, int size2) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str1 + str2);
        // The true flag makes the size a dp value instead of pixels.
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(size1, true);
        builder.setSpan(span1, 0, str1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(size2, true);
        builder.setSpan(span2, str1.length(), str1.length() + str2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Bold applies to the first segment only.
        StyleSpan span3 = new StyleSpan(Typeface.BOLD);
        builder.setSpan(span3, 0, str1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(builder);
    }

    /**
     * @param str1     String
     * @param size1    int dp
     * @param color1   int color value
     * @param str2     String
     * @param size2    int dp
     * @param  color2 int color value
     */
    @NonNull
    public static SpannableStringBuilder setTextStyle(@NonNull String str1, int size1, int color1, @NonNull String str2, int size2, int color2) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str1 + str2);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(size1, true);
        builder.setSpan(span1, 0, str1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(size2, true);
        builder.setSpan(span2, str1.length(), str1.length() + str2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color1);
        builder.setSpan(colorSpan1, 0, str1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color2);
        builder.setSpan(colorSpan2, str1.length(), str1.length() + str2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return builder;
    }

    /**
     * @param str1     String
     * @param color1   String '#FFFFFF'
     * @param str2     String
     * @param color2   String '#FFFFFF'
     */
    public static SpannableStringBuilder setTextColor(@NonNull String str1, String color1, @NonNull String str2, String color2) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str1 + str2);
        // Both colours go through Color.parseColor, so an unparsable string throws before any span
        // is set.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor(color1));
        builder.setSpan(colorSpan1, 0, str1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor(color2));
        builder.setSpan(colorSpan2, str1.length(), str1.length() + str2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return builder;
    }

    /**
     * @param sizes dp_value
     */
    public static void setTextStyle(@NonNull TextView view, @NonNull String[] strings, @Nullable int[] colors, @Nullable int[] sizes) {

        // The strings are joined first. The loop then advances the indices by each string's
        // length, so {"ab","cde"} gives ranges 0..2 and 2..5. When colors or sizes is non-null, it
        // needs at least strings.length entries, or indexing throws.
        StringBuilder sb = new StringBuilder();
        for (String str : strings) {
                sb.append(str);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(sb.toString());

        int startIdx = 0;
        int endIdx = 0;
        for (int i = 0; i < strings.length; i++) {
                endIdx += strings[i].length();
                if (colors != null) {
                       builder.setSpan(new ForegroundColorSpan(colors[i]), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (sizes != null) {
                        builder.setSpan(new AbsoluteSizeSpan(sizes[i], true), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                startIdx += strings[i].length();
        }

        view.setText(builder);
    }

}
