/*
 * Turns a template message into styled, clickable chat text by replacing each cursor key with its
 * display value and marking where that value lands. The two span builders record each value's
 * start offset and use shiftStarts to move earlier starts as later replacements change the text
 * length. They then run emoji handling, attach one TouchableSpan per cursor that reports the
 * cursor to the action listener, and let handleIcon prepend an optional icon. An icon comes from a
 * drawable or mipmap resource named by the icon string, or from an http URL loaded by Glide into a
 * UrlDrawable placeholder. CenteredImageSpan draws it centered on the text.
 */
package com.tencent.qcloud.tim.uikit.modules.message.custom;

import app.bridge.ServiceBridge;

import util.DensityUtil;
import log.Logger;

import span.TouchableSpan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priratra.her.commonres.bean.CustomCursorData;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomMsgLinkUtil {

    /**
     * With no TextView, a URL icon keeps its blank placeholder, because handleIcon starts the
     * Glide load only when a view is given.
     */
    public static SpannableString getLinkBodyText(MessageInfo msgInfo, CustomMsgLinkTextData customLink,
            MessageLayout.ActionListener onItemClickListener) {

        return getLinkBodyText(null, msgInfo, customLink, onItemClickListener);
    }

    /**
     * Replaces keys in list order, so a later key can match text produced by an earlier value. A
     * null cursor list returns the text unchanged.
     */
    public static String getLinkExtra(CustomMsgLinkTextData customLink) {
        String content = customLink.text;
        List<CustomCursorData> cursors = customLink.cursor;
        if (cursors == null) {
            return content;
        }

        for (CustomCursorData cursor : cursors) {
            // Cursors with a null key or value are skipped. A null or empty text stays as it is
            // and is returned.
            if (customLink.cursor == null || cursor.key == null || cursor.value == null || TextUtils.isEmpty(content)) {
                continue;
            }
            content = content.replace(cursor.key, cursor.value);
        }


        return content;
    }

    /**
     * Same no-view overload for getLinkText, with the same blank URL-icon result.
     */
    public static SpannableString getLinkText(MessageInfo msgInfo, CustomMsgLinkTextData customLink,
            MessageLayout.ActionListener onItemClickListener) {
        return getLinkText(null, msgInfo, customLink, onItemClickListener);
    }

    /**
     * Its bounds reserve room in the line before the real image exists; it paints only the
     * delegate drawable, so nothing appears until one is set.
     */
    public static class UrlDrawable extends BitmapDrawable
    {
        private Drawable mDrawable;

        @Override
        public void draw(@NonNull Canvas canvas) {

            if (mDrawable != null)
                mDrawable.draw(canvas);
        }

        public UrlDrawable(Drawable drawable) {
            mDrawable = drawable;
        }
        public void setRealDrawable(Drawable drawable) {
            this.mDrawable = drawable;
        }
        public void setRealDrawableBounds(int left, int top, int right, int bottom) {
            if (mDrawable != null)
                mDrawable.setBounds(left, top, right, bottom);
        }
    }

    /**
     * Centers the drawable on the midpoint of the font's ascent and descent, not on the baseline.
     */
    public static class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Drawable b) {
            super(b);
        }



        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text,
                int start, int end, float x,
                int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = getDrawable();
            canvas.save();

            int transY = 0;
            // Example: baseline y 40, ascent -30, descent 8 and drawable height 20 give 40 +
            // (-22)/2 - 10 = 19, so the drawable spans 19 to 39 around the text midline 29.
            transY = y + (paint.getFontMetricsInt().descent + paint.getFontMetricsInt().ascent) / 2 - b.getBounds().height() / 2;

            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();

        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text,
                int start, int end,
                Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            if (fm != null) {
                // Grow the line metrics so the drawable fits, centered on the text
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int drHeight = d.getBounds().height();
                int centerY = (fmPaint.descent + fmPaint.ascent) / 2;

                // The line grows only if the drawable is taller than the text. With an odd height
                // the extra pixel goes below: a height of 21 puts 10 above the center and 11
                // below.
                fm.ascent = Math.min(fmPaint.ascent, centerY - drHeight / 2);
                fm.descent = Math.max(fmPaint.descent, centerY + (drHeight - drHeight / 2));
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
            // Width is bounds.right, so a UrlDrawable takes its full reserved width (icon plus
            // gap), not the inner icon width.
            return d.getBounds().right;
        }
    }

    private static String wrapperClickTextColor(String text) {
        return wrapperColor(text, "#4872FF");
    }

    /**
     * Builds an HTML font tag around the value with the given color string.
     */
    private static String wrapperColor(String value, String color){
        return "<font color=\"" + color + "\">" + value + "</font>";
    }

    /**
     * Moves already recorded starts after key is replaced by value. It scans the text before this
     * replacement, so it must run before the replace call. Example: key "{a}" becomes "Alice"
     * (delta 2); a start of 6 with one key match before it becomes 8.
     */
    private static void shiftStarts(List<Integer> starts, String text, String key, String value) {
        int delta = value.length() - key.length();
        if (delta == 0) {
            return;
        }
        for (int j = 0; j < starts.size(); j++) {
            int pos = starts.get(j);
            // -1 marks a key that was not found; it stays -1.
            if (pos < 0) {
                continue;
            }
            int count = 0;
            int idx = text.indexOf(key);
            while (idx >= 0 && idx < pos) {
                count++;
                // The search advances by the key length, so overlapping matches are not counted,
                // matching String.replace. The minimum step of 1 stops an empty key from looping
                // forever.
                idx = text.indexOf(key, idx + Math.max(1, key.length()));
            }
            starts.set(j, pos + count * delta);
        }
    }


    /**
     * Values become bold and clickable. If any cursor has a null key or value, the method returns
     * early with only the icon added, and keys replaced before that cursor stay replaced.
     */
    public static SpannableString getLinkBodyText(TextView view, MessageInfo msgInfo, CustomMsgLinkTextData customLink,
            MessageLayout.ActionListener onItemClickListener) {

        String datas = customLink.text;
        List<CustomCursorData> cursors = customLink.cursor;

        if (cursors == null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(datas);
            handleIcon(view, ssb, customLink);
            return SpannableString.valueOf(ssb);
        }

        List<Integer> indexStarts = new ArrayList<>();
        int length = cursors.size();
        for (CustomCursorData cursor : cursors) {
            if (cursor.key == null || cursor.value == null) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(datas);
                handleIcon(view, ssb, customLink);
                return SpannableString.valueOf(ssb);
            }
            // Only the first match is recorded, so only the first copy of each value gets spans. A
            // missing key gives -1.
            int start = datas.indexOf(cursor.key);
            shiftStarts(indexStarts, datas, cursor.key, cursor.value);
            datas = datas.replace(cursor.key, cursor.value);
            indexStarts.add(start);
        }

        // Emoji handling runs on the fully replaced text, before any link spans are added.
        SpannableString emojiText = new SpannableString(datas);
        FaceManager.handlerEmojiText(emojiText);
        SpannableStringBuilder ssb = new SpannableStringBuilder(emojiText);

        for (int i=0; i<length; i++) {
            // Reads customLink.cursor by index in step with indexStarts, which holds exactly one
            // entry per cursor once the loop above finishes without returning.
            CustomCursorData cursor = customLink.cursor.get(i);
            int startIndex = indexStarts.get(i);
            int endIndex = startIndex + cursor.value.length();

            if (startIndex < 0 || endIndex < 0) {
                continue;
            }
            // An empty value would make a zero-length span, so it is skipped.
            if (endIndex <= startIndex) {
                continue;
            }

            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            ssb.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Example: textColor "#FF0000" makes both normal and pressed text red; a null or empty
            // textColor keeps #4872FF.
            int normalTextColor = Color.parseColor("#4872FF");
            // An unparseable textColor keeps the default color.
            if (!TextUtils.isEmpty(cursor.textColor)) {
                try {
                    normalTextColor = Color.parseColor(cursor.textColor);
                } catch (IllegalArgumentException e) {
                }
            }

            int pressedTextColor = Color.parseColor("#4872FF");
            if (!TextUtils.isEmpty(cursor.textColor)) {
                try {
                    pressedTextColor = Color.parseColor(cursor.textColor);
                } catch (IllegalArgumentException e) {
                }
            }

            // Both colors are fully transparent ARGB values.
            int pressedBackgroundColor = Color.parseColor("#00000000");
            int borderColor = Color.parseColor("#00000000");
            TouchableSpan clickableSpan = new TouchableSpan(normalTextColor, pressedTextColor, pressedBackgroundColor, borderColor) {
                @Override
                public void onSpanClick(View widget) {
                    // Each span keeps its own cursor from this iteration. A null listener makes
                    // the click do nothing.
                    if (onItemClickListener != null)
                        onItemClickListener.onCursorClick(msgInfo, cursor);
                }
            };
            // INCLUSIVE at the start means text inserted at startIndex joins the span. When
            // startIndex is 0, the icon placeholder that handleIcon later inserts at 0 also
            // becomes clickable.
            ssb.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        handleIcon(view, ssb, customLink);
        return SpannableString.valueOf(ssb);
    }

    /**
     * Follows the same replacement and offset steps as getLinkBodyText, without bold. It logs the
     * cursor on click and adds strike-through for hyphenContent.
     */
    public static SpannableString getLinkText(TextView view, MessageInfo msgInfo, CustomMsgLinkTextData customLink,
            MessageLayout.ActionListener onItemClickListener) {
        String datas = customLink.text;
        List<CustomCursorData> cursors = customLink.cursor;

        if (cursors == null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(datas);
            handleIcon(view, ssb, customLink);
            return SpannableString.valueOf(ssb);
        }

        List<Integer> indexStarts = new ArrayList<>();
        int length = cursors.size();
        for (CustomCursorData cursor : cursors) {
            if (cursor.key == null || cursor.value == null) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(datas);
                handleIcon(view, ssb, customLink);
                return SpannableString.valueOf(ssb);
            }
            int start = datas.indexOf(cursor.key);
            shiftStarts(indexStarts, datas, cursor.key, cursor.value);
            datas = datas.replace(cursor.key, cursor.value);
            indexStarts.add(start);
        }

        SpannableString emojiText = new SpannableString(datas);
        FaceManager.handlerEmojiText(emojiText);
        SpannableStringBuilder ssb = new SpannableStringBuilder(emojiText);

        for (int i=0; i<length; i++) {
            CustomCursorData cursor = customLink.cursor.get(i);
            int startIndex = indexStarts.get(i);
            int endIndex = startIndex + cursor.value.length();

            if (startIndex < 0 || endIndex < 0) {
                continue;
            }
            if (endIndex <= startIndex) {
                continue;
            }

            int normalTextColor = Color.parseColor("#4872FF");
            if (!TextUtils.isEmpty(cursor.textColor)) {
                try {
                    normalTextColor = Color.parseColor(cursor.textColor);
                } catch (IllegalArgumentException e) {
                }
            }

            int pressedTextColor = Color.parseColor("#4872FF");
            if (!TextUtils.isEmpty(cursor.textColor)) {
                try {
                    pressedTextColor = Color.parseColor(cursor.textColor);
                } catch (IllegalArgumentException e) {
                }
            }

            int pressedBackgroundColor = Color.parseColor("#00000000");
            int borderColor = Color.parseColor("#00000000");
            TouchableSpan clickableSpan = new TouchableSpan(normalTextColor, pressedTextColor, pressedBackgroundColor, borderColor) {
                @Override
                public void onSpanClick(View widget) {
                    // Writes the clicked cursor's link, key, value and data to the debug log.
                    Logger.d("CustomMsgLinkUtils  ---------", "\nlink: " + cursor.link
                            + "\nkey: " + cursor.key
                            + "\nvalue: " + cursor.value
                            + "\ndata: " + cursor.data);
                    if (onItemClickListener != null)
                        onItemClickListener.onCursorClick(msgInfo, cursor);
                }
            };
            ssb.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Strike-through finds hyphenContent in the final replaced text by its first match only,
        // separately from the key offsets. Null cursors and empty content are skipped.
        for (int i=0; i<length; i++) {
            CustomCursorData cursor = customLink.cursor.get(i);
            if (cursor != null && !TextUtils.isEmpty(cursor.hyphenContent)) {
                int startIndex = datas.indexOf(cursor.hyphenContent);
                if (startIndex < 0) {
                    continue;
                }
                int endIndex = startIndex + cursor.hyphenContent.length();
                ssb.setSpan(new StrikethroughSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // The icon is inserted after all spans are set, and existing spans shift right with the
        // inserted character.
        handleIcon(view, ssb, customLink);
        return SpannableString.valueOf(ssb);
    }

    /**
     * Returns without change when the data or the icon string is empty.
     */
    private static void handleIcon(TextView textView, SpannableStringBuilder ssb, CustomMsgLinkTextData customLink) {
        if (customLink == null || TextUtils.isEmpty(customLink.icon)) {
            return;
        }
        Context context = ServiceBridge.getContext();
        String imgUrl = customLink.icon;

        // Any string starting with "http" (including https) is treated as a URL; anything else is
        // read as a resource name.
        boolean isUrl = imgUrl.startsWith("http");
        int drawableId = 0;
        if (!isUrl) {
            drawableId = context.getResources().getIdentifier(imgUrl, "drawable", context.getPackageName());
            // A drawable id of 0 means no such drawable, so mipmap is tried next. If both fail, no
            // icon or space is added.
            if (drawableId == 0) {
                drawableId = context.getResources().getIdentifier(imgUrl, "mipmap", context.getPackageName());
            }
        }
        if (isUrl || drawableId != 0) {
            // The icon is 20dp square, and the reserved width is 24dp, leaving a 4dp gap before
            // the text.
            int smallSize = DensityUtil.dpToPx(20.0F);
            int space = DensityUtil.dpToPx(4.0F) + smallSize;
            // A leading space serves as the placeholder for the icon span
            ssb.insert(0, " ");
            if (isUrl) {
                // The placeholder starts empty; the loaded bitmap is set into it later.
                UrlDrawable urlDrawable = new UrlDrawable(null);
                urlDrawable.setBounds(0, 0, space, smallSize);
                CenteredImageSpan imgSpan = new CenteredImageSpan(urlDrawable);
                ssb.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (textView != null) {
                    Glide.with(context).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Drawable drawableBitmap = new BitmapDrawable(context.getResources(), resource);
                            drawableBitmap.setBounds(0, 0, smallSize, smallSize);

                            urlDrawable.setRealDrawable(drawableBitmap);
                            urlDrawable.setRealDrawableBounds(0, 0, smallSize, smallSize);
                            // Setting the view's current text again makes it lay out and draw the
                            // span with the real drawable.
                            textView.invalidate();
                            textView.setText(textView.getText());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                }
            } else {
                Drawable drawable = context.getResources().getDrawable(drawableId);
                UrlDrawable urlDrawable = new UrlDrawable(drawable);
                // The outer bounds are wider than the inner icon bounds, which creates the gap
                // after the icon.
                urlDrawable.setBounds(0, 0, space, smallSize);
                urlDrawable.setRealDrawableBounds(0, 0, smallSize, smallSize);
                CenteredImageSpan imgSpan = new CenteredImageSpan(urlDrawable);
                ssb.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
    }
}
