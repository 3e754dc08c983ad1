package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import common.MessageIdProvider;

/**
 * Puts a downloaded chat bubble image behind a message's content. The image is loaded
 * asynchronously; it is applied only if the row still shows the same message, since rows are
 * recycled while scrolling. A nine-patch image stretches by its patches, any other image as a whole.
 */
public final class BubbleTextRenderer {

    private BubbleTextRenderer() {
    }

    public static void render(Context context, String bubbleUrl, View target, String messageId, MessageIdProvider row) {
        if (TextUtils.isEmpty(bubbleUrl) || target == null) {
            return;
        }
        Glide.with(context.getApplicationContext()).asBitmap().load(bubbleUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (row != null && !TextUtils.equals(row.getMessageId(), messageId)) {
                    return;
                }
                target.setBackground(toDrawable(target, resource));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void loadBubble(Context context, String bubbleUrl, View target, String messageId, MessageIdProvider row) {
        render(context, bubbleUrl, target, messageId, row);
    }

    private static Drawable toDrawable(View target, Bitmap bitmap) {
        byte[] chunk = bitmap.getNinePatchChunk();
        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            return new NinePatchDrawable(target.getResources(), bitmap, chunk, new Rect(), null);
        }
        return new BitmapDrawable(target.getResources(), bitmap);
    }
}
