/*
 * Wraps the layout view_flash_button and its TextView. setText changes the label and then posts
 * flash() to the view's message queue, so it runs after the current work on the UI thread has
 * finished, not inside setText.
 */
package com.priratra.her.commonsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.R;

public class FlashButton extends FrameLayout {

    public TextView textView;

    public FlashButton(@NonNull Context context) {
        this(context, null);
    }

    public FlashButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.view_flash_button, this);

        // The layout must contain a TextView with id textView, since setText uses this reference
        // without a null check.
        textView = findViewById(R.id.textView);
    }

    public void setText(String text) {
        textView.setText(text);

        // Posting defers the call, and on a view that is not attached the runnable waits until the
        // view attaches.
        post(new Runnable() {
            @Override
            public void run() {
                flash();
            }
        });
    }

    public final void flash() {

    }

    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();
    }
}
