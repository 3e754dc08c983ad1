/*
 * A FrameLayout whose content is the view_login_way layout; each constructor chains to the
 * three-argument one, which inflates the layout into this view exactly once.
 */
package com.priratra.her.login.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priratra.her.login.R;

public class LoginWayView extends FrameLayout {
    public LoginWayView(@NonNull Context context) {
        this(context,null);
    }

    /**
     * The inflated layout is attached as a child of this view, so calling this again would add a
     * second copy.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_login_way,this);
    }

    public LoginWayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoginWayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
