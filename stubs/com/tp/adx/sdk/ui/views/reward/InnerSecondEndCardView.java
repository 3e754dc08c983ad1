// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.adx.sdk.ui.views.reward;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.ui.InteractCallbacks;
import java.util.ArrayList;
import java.util.List;

public class InnerSecondEndCardView extends FrameLayout {
    // Filled by InnerActivity when it shows the end card; the app reads these fields.
    public TPPayloadInfo.SeatBid.BidCn bidInfo;
    public TPPayloadInfo.SeatBid.BidCn fallbackBid;
    public InteractCallbacks.ActionClickListener actionListener;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public TextView ctaView;
    public View fullClickView;
    /** The view shown when the card opens. */
    public View contentView;
    public boolean shown;
    /** Closed. */
    public boolean closed;
    public final List<Runnable> pendingTasks = new ArrayList<>();

    public InnerSecondEndCardView(Context context) {
        this(context, null);
    }

    public InnerSecondEndCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        descView = new TextView(context);
        ctaView = new TextView(context);
        fullClickView = this;
        contentView = this;
    }

    /** The deep link, else the landing page, of the bid shown. */
    public String getUrlByInteractType() {
        TPPayloadInfo.SeatBid.BidCn bid = bidInfo != null ? bidInfo : fallbackBid;
        TPPayloadInfo.SeatBid.BidCn.Action action = bid == null ? null : bid.getAction();
        if (action == null) {
            return null;
        }
        return TextUtils.isEmpty(action.getDeeplink_url()) ? action.getLandingpage_url() : action.getDeeplink_url();
    }
}
