/*
 * Inflates a jump-button layout. A tap on the button is passed to the listener with the URL for
 * the current interact type and the label "button", and each touch also reports raw screen
 * coordinates and the action code. While listener is null, both are ignored.
 */
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tp.ads.ExpressBaseView;
import com.tp.adx.sdk.ui.InteractCallbacks;
import com.tp.adx.sdk.util.ResourceUtils;

public class JumpView extends ExpressBaseView {
    public InteractCallbacks.ActionClickListener listener;

    public JumpView(Context context) {
        super(context);
    }

    public JumpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final void initLayout() {
        View.inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_layout_jump"), this);
        findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_jump")).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction(getUrlByInteractType(), interactType, "button");
            }
        });

        findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_jump")).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (listener != null) {
                    // Raw coordinates are relative to the screen and truncated to int.
                    listener.onTouchAction(new Float(event.getRawX()).intValue(), new Float(event.getRawY()).intValue(), event.getAction());
                }
                // Returning false leaves the touch unconsumed, so the button's click handler above
                // still fires.
                return false;
            }
        });
    }
}
