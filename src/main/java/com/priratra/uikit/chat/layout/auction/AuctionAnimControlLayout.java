/*
 * Plays one raise card per call. Each call creates a new AuctionAnimView, adds it as the last
 * child and starts it. Cards therefore stack in arrival order, and each card removes itself when
 * its exit animation ends.
 */
package com.priratra.uikit.chat.layout.auction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AuctionAnimControlLayout extends FrameLayout {

    public AuctionAnimControlLayout(@NonNull Context context) {
        this(context, null);
    }

    public AuctionAnimControlLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuctionAnimControlLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AuctionAnimControlLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void showAuctionAnim(int raiseNum, String avatar) {
        AuctionAnimView auctionAnimView = new AuctionAnimView(getContext());
        // The card is added before showRaise for two reasons. When its entry ends, it looks up its
        // previous sibling in this parent. Its measured size is read only after it has been laid
        // out here.
        addView(auctionAnimView);
        auctionAnimView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        auctionAnimView.showRaise(raiseNum, avatar);
    }

}
