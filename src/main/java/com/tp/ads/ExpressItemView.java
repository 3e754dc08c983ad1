/*
 * Three-image ad item: the constructor inflates the layout, keeps the bid and listener, and loads
 * up to three image URLs from the bid's ad into the image views. A click anywhere on the item
 * resolves the bid's action URL by interaction type and reports it to the listener with the area
 * "button".
 */
package com.tp.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.ui.InteractCallbacks;
import com.tp.adx.sdk.util.ResourceUtils;

import java.util.List;

/**
 * 三图样式布局
 */
public final class ExpressItemView extends LinearLayout implements View.OnClickListener {

    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;

    public InteractCallbacks.ActionClickListener clickListener;
    public TPPayloadInfo.SeatBid.BidCn bidInfo;

    public ExpressItemView(Context context, TPPayloadInfo.SeatBid.BidCn bid, InteractCallbacks.ActionClickListener
            clickListeners) {
        super(context);
        bindData(context, bid, clickListeners);
    }

    public final void bindData(Context context, TPPayloadInfo.SeatBid.BidCn bid, InteractCallbacks.ActionClickListener
            clickListeners) {
        // Inflated before any null check, so the item always has its layout and three image views,
        // even when the bid, the ad or the image list is missing.
        View.inflate(context, ResourceUtils.getLayoutIdByName(context, "tp_inner_layout_express_item_thirdpic"), this);
        this.bidInfo = bid;
        this.clickListener = clickListeners;
        // The item itself is registered as the click target, so its onClick handles the tap rather
        // than a listener on each image.
        setOnClickListener(this);
        firstImage = findViewById(ResourceUtils.getViewIdByName(context, "tp_img_thirdpic1"));
        secondImage = findViewById(ResourceUtils.getViewIdByName(context, "tp_img_thirdpic2"));
        thirdImage = findViewById(ResourceUtils.getViewIdByName(context, "tp_img_thirdpic3"));
        if (bid == null) {
            return;
        }
        TPPayloadInfo.SeatBid.BidCn.Ad ad = bid.getAd();
        if (ad == null) {
            return;
        }
        List<TPPayloadInfo.SeatBid.BidCn.Ad.Images> list = ad.getImages();
        if (list == null) {
            return;
        }
        // Each slot loads only if the list is long enough and its URL is non-empty; for example, a
        // two-element list fills the first two images and leaves the third unloaded.
        if (list.size() >= 1 && !TextUtils.isEmpty(list.get(0).getUrl())) {
            InnerImageLoader.getInstance().loadImage(firstImage, list.get(0).getUrl());
        }
        if (list.size() >= 2 && !TextUtils.isEmpty(list.get(1).getUrl())) {
            InnerImageLoader.getInstance().loadImage(secondImage, list.get(1).getUrl());
        }
        if (list.size() >= 3 && !TextUtils.isEmpty(list.get(2).getUrl())) {
            InnerImageLoader.getInstance().loadImage(thirdImage, list.get(2).getUrl());
        }
    }

    public String getUrlByInteractType() {
        String url = "";
        TPPayloadInfo.SeatBid.BidCn.Action action = bidInfo.getAction();
        if (action == null) {
            return url;
        }
        // Unlike ExpressBaseView, this reads the type straight from bidInfo; unmatched types
        // return the empty string, and bidInfo must be non-null because getAction is called on it.
        int interactType = bidInfo.getInteract_type();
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
        }
        return url;
    }

    @Override
    public void onClick(View v) {
        // The bidInfo check protects getUrlByInteractType, which dereferences bidInfo without
        // checking it.
        if (clickListener != null && bidInfo != null) {
            clickListener.onAdClick(getUrlByInteractType(), bidInfo.getInteract_type(), "button");
        }
    }
}
