// Stand-in for BulletinView (me.bakumon.library), which no registry here serves: only the members this app calls.
package me.bakumon.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import me.bakumon.library.adapter.BulletinAdapter;

/**
 * A ViewFlipper that scrolls its items up one after another every 3 s; a tap on an item clicks
 * the whole view.
 */
public class BulletinView extends ViewFlipper implements View.OnClickListener {
    public BulletinView(Context context) {
        this(context, null);
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setAutoStart(true);
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setAdapter(BulletinAdapter adapter) {
        if (adapter == null) {
            return;
        }
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i);
            view.setTag(i);
            view.setOnClickListener(this);
            addView(view);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    @Override
    public void onClick(View v) {
        performClick();
    }
}
