/*
 * Base for express ad views: each constructor stores the context and then calls initLayout, and
 * getUrlByInteractType picks a URL from the bid's action using the interactType field that
 * subclasses set.
 */
package com.tp.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tp.adx.sdk.bean.TPPayloadInfo;

public abstract class ExpressBaseView extends LinearLayout {
    public final Context context;
    public TPPayloadInfo.SeatBid.BidCn bid;
    public int interactType;


    public ExpressBaseView(Context context) {
        super(context);
        this.context = context;
        // initLayout runs before a subclass's own field initializers, so any subclass field it
        // assigns must have no initializer, or the value is overwritten once the subclass
        // constructor continues.
        initLayout();
    }

    public ExpressBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
    }

    /**
     * 初始化样式
     */
    public abstract void initLayout();

    /**
     * 根据交互类型 获取url
     *
     * @return url
     */
    public String getUrlByInteractType() {
        String url = "";
        TPPayloadInfo.SeatBid.BidCn.Action action = bid.getAction();
        if (action == null) {
            return url;
        }
        // Reads the interactType field, not the bid, so subclasses must copy the type in first; 4,
        // 2, 3 and 6 select the deeplink, landing page, download and quick app URLs, and any other
        // value returns the empty string.
        int interactType = this.interactType;
        switch (interactType) {
            case 4:
                url = action.getDeeplink_url();
                break;
            case 2:
                url = action.getLandingpage_url();
                break;
            case 3:
                url = action.getApp_download_url();
                break;
            case 6:
                url = action.getQuick_app_url();
                break;
            default:
                break;
        }
        return url;
    }

}
