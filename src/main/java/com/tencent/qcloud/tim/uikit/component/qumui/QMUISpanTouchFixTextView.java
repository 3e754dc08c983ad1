package com.tencent.qcloud.tim.uikit.component.qumui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with tappable link spans inside a tappable row: once setNeedForceEventToParent is
 * on, only touches on a link are handled here and all others reach the parent view.
 */
public class QMUISpanTouchFixTextView extends AppCompatTextView {

    private boolean needForceEventToParent;

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        this.needForceEventToParent = needForceEventToParent;
        setFocusable(!needForceEventToParent);
        setClickable(!needForceEventToParent);
        setLongClickable(!needForceEventToParent);
    }

    /** Makes the link spans of the text respond to taps. */
    public void setMovementMethodDefault() {
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void enableLinkClicks() {
        setMovementMethodDefault();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!needForceEventToParent) {
            return super.onTouchEvent(event);
        }
        if (getMovementMethod() != null && getText() instanceof Spannable && getLayout() != null) {
            Spannable text = (Spannable) getText();
            Layout layout = getLayout();
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            if (text.getSpans(offset, offset, ClickableSpan.class).length > 0) {
                return getMovementMethod().onTouchEvent(this, text, event);
            }
        }
        return false;
    }
}
