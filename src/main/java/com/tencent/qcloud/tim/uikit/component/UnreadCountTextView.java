package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * TUIKit's unread-count badge, as the conversation layouts name it: the same badge as the app's
 * {@link com.priratra.her.commonsdk.widget.UnreadCountTextView}.
 */
public class UnreadCountTextView extends com.priratra.her.commonsdk.widget.UnreadCountTextView {

    public UnreadCountTextView(Context context) {
        super(context);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
