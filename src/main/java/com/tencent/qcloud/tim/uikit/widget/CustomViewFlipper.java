/*
 * Subclass of the BulletinView widget whose setAdapter adds one child view for each adapter
 * position. It tags each child with its index and sets this view as its click listener. A null
 * adapter is ignored.
 */
package com.tencent.qcloud.tim.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import me.bakumon.library.adapter.BulletinAdapter;

import me.bakumon.library.view.BulletinView;

public class CustomViewFlipper extends BulletinView {
    public CustomViewFlipper(Context context) {
        super(context);
    }

    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(BulletinAdapter bulletinAdapter) {
        if(bulletinAdapter == null){
            return;
        }
        // Existing children are not removed first, so a second call appends another full set of
        // views.
        for (int i = 0; i < bulletinAdapter.getCount(); i++) {
            View view = bulletinAdapter.getView(i);
            // The tag stores the position as an Integer, so the click callback can tell which
            // child was clicked.
            view.setTag(i);
            addView(view);
            view.setOnClickListener(this);
        }
    }

}
