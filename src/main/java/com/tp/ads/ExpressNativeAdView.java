/*
 * Builds a native ad view whose layout is chosen from the payload's template render type, then
 * fills the title, description, media, call-to-action and icon from the bid. initView inflates and
 * wires the views and registers an attach listener that reports the impression; bindData, which
 * must run after it, sets the text, the media configuration and the click listener. Clicks on the
 * close button call onAdClose; clicks elsewhere resolve the action URL by interaction type and
 * pass it with an area label to onAdClick.
 */
package com.tp.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.ui.InteractCallbacks;
import com.tp.adx.sdk.ui.views.ExpressResizeViewGroup;
import com.tp.adx.sdk.util.PxUtils;
import com.tp.adx.sdk.util.ResourceUtils;

import app.ad.download.AdTrackingHelper;

import java.util.List;

/**
 * 按模板类型渲染的原生广告布局
 */
public final class ExpressNativeAdView extends LinearLayout implements View.OnClickListener {

    public TextView titleView, subtitleView;

    public Button ctaButton, closeButton;
    public ImageView iconView;
    /**
     * Set only in bindData after bid is known to be non-null, so a non-null clickListener implies
     * bid is non-null when onClick uses it.
     */
    public InteractCallbacks.ActionClickListener clickListener;
    /**
     * Read only on attach, where it is cast to InnerNativeMgr.ExpressImpressionListener; any other
     * implementation fails there with ClassCastException.
     */
    public ExpressViewImpressionListener expressViewImpressionListener;
    public TPPayloadInfo.SeatBid.BidCn bid;
    public Context context;
    public TPInnerMediaView mediaView;


    public ExpressNativeAdView(Context context, TPPayloadInfo.SeatBid.BidCn bid, TPPayloadInfo info, InnerNativeMgr.PlayerListener playerListener,
                               InnerNativeMgr.AdActionListener actionListener) {
        super(context);
        // Order matters: bindData relies on the view fields and the bid that initView assigns.
        initView(context, info, bid);
        bindData(info, playerListener, actionListener);
    }

    public final void initView(Context context, TPPayloadInfo info, TPPayloadInfo.SeatBid.BidCn bid) {
        this.context = context;
        this.bid = bid;
        // With no ext, nothing is inflated and every view field stays null; bindData then stops at
        // its titleView check.
        TPPayloadInfo.Ext ext = info.getExt();
        if (ext != null) {
            TPPayloadInfo.Ext.AppRenderStye render_style = ext.getRender_style();
            if (render_style == null) {
                // Returning here skips inflation and the attach listener, so no impression is
                // reported for this view.
                return;
            }
            // Default layout for type 0, type 3 and any other unlisted value.
            String layoutName = "tp_inner_layout_express_updt";
            int templateRenderType = render_style.getTemplate_render_type();
            switch (templateRenderType) {
                case 1:
                    layoutName = "tp_inner_layout_express_lprt";
                    break;
                case 2:
                    layoutName = "tp_inner_layout_express_ltrp";
                    break;
                case 4:
                    layoutName = "tp_inner_layout_express_utdp";
                    break;
                case 5:
                    // Type 5 picks the three-image layout only when the ad has at least three
                    // images, and fewer or none fall back to the type 1 layout; a null bid also
                    // uses the three-image layout.
                    if (bid != null) {
                        TPPayloadInfo.SeatBid.BidCn.Ad ad = bid.getAd();
                        if (ad == null) {
                            return;
                        }
                        List<TPPayloadInfo.SeatBid.BidCn.Ad.Images> list = ad.getImages();
                        if (list != null && list.size() >= 3) {
                            layoutName = "tp_inner_layout_express_thirdpic";
                        } else {
                            layoutName = "tp_inner_layout_express_lprt";
                        }
                    } else {
                        layoutName = "tp_inner_layout_express_thirdpic";
                    }
                    break;
                //0 或者default
                default:
                    break;
            }
            View.inflate(context, ResourceUtils.getLayoutIdByName(context, layoutName), this);
            ExpressResizeViewGroup resizeViewGroup = findViewById(ResourceUtils.getViewIdByName(context, "tp_resize_view"));
            if (resizeViewGroup != null) {
                // Design size for the resize group: 320 by 160, unless the template changes it
                // below.
                float originalWidth = 320;
                float originalHeight = 160;
                boolean applySize = true;
                if (templateRenderType == 1 || templateRenderType == 2) {
                    originalWidth = 120;
                    // 高度按设备高度比例换算
                    int height = PxUtils.getDeviceHeightInPixel(resizeViewGroup.context);
                    // Integer division runs before the Float conversion: a 2090 px tall device
                    // gives 78, and a 1920 px device gives 149760 / 2090 = 71.
                    originalHeight = new Float(height * 78 / 2090);
                } else if (templateRenderType == 5) {
                    originalWidth = 320;
                    originalHeight = 68;
                    if (bid != null) {
                        TPPayloadInfo.SeatBid.BidCn.Ad ad = bid.getAd();
                        if (ad == null) {
                            applySize = false;
                        } else {
                            List<TPPayloadInfo.SeatBid.BidCn.Ad.Images> list = ad.getImages();
                            if (list == null || list.size() < 3) {
                                originalWidth = 120;
                                int height = PxUtils.getDeviceHeightInPixel(resizeViewGroup.context);
                                originalHeight = new Float(height * 78 / 2090);
                            }
                        }
                    }
                }

                // When applySize is false, the resize group keeps whatever design size it already
                // had.
                if (applySize) {
                    resizeViewGroup.originalWidth = originalWidth;
                    resizeViewGroup.originalHeight = originalHeight;
                }
            }


            mediaView = findViewById(ResourceUtils.getViewIdByName(context, "tp_mediaview"));
            titleView = findViewById(ResourceUtils.getViewIdByName(context, "tp_title"));
            subtitleView = findViewById(ResourceUtils.getViewIdByName(context, "tp_subtitle"));
            ctaButton = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_cta"));
            closeButton = findViewById(ResourceUtils.getViewIdByName(context, "tp_btn_close"));
            iconView = findViewById(ResourceUtils.getViewIdByName(context, "tp_img_icon"));


            // These five views are dereferenced without checks, so every selected layout must
            // contain them; only the icon is optional.
            mediaView.setOnClickListener(this);
            titleView.setOnClickListener(this);
            subtitleView.setOnClickListener(this);
            ctaButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);
            if (iconView != null) {
                iconView.setOnClickListener(this);
            }
        }

        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Runs on each attach to a window, so re-attaching the same view reports the
                // show-end event, the impression and onAdImpression again.
                if (expressViewImpressionListener != null) {

                    // The listener's this$0 field supplies the InnerNativeMgr whose
                    // sendEventMessage, impression source, payload and adListener carry the
                    // reporting.
                    InnerNativeMgr mgr = ((InnerNativeMgr.ExpressImpressionListener) expressViewImpressionListener).this$0;
                    if (mgr.sendEventMessage != null) {
                        mgr.sendEventMessage.sendShowEndAd(1);
                    }
                    AdTrackingHelper.reportImpression(mgr.impressionSource,
                            mgr.sendEventMessage,
                            mgr.impressionPayload);
                    if (mgr.adListener != null) {
                        mgr.adListener.onAdImpression();
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    public final void bindData(TPPayloadInfo info, InnerNativeMgr.PlayerListener playerListener,
                               InnerNativeMgr.AdActionListener actionListener) {
        // A null bid leaves clickListener unset, so every click, close included, is then ignored.
        if (bid == null) {
            return;
        }

        clickListener = actionListener;

        TPPayloadInfo.SeatBid.BidCn.Ad ad = bid.getAd();
        // titleView is null when initView inflated nothing; the other views are assumed present
        // whenever titleView is.
        if (ad == null || titleView == null) {
            return;
        }
        titleView.setText(ad.getTitle());
        subtitleView.setText(ad.getDesc());

        // Media starts muted before the video config and player listener are applied.
        mediaView.setIsMute(true);

        mediaView.setVideoConfig(bid, actionListener);
        mediaView.setOnPlayerListener(playerListener);
        mediaView.setPayloadInfo(bid, info, actionListener);

        String cta = ad.getCta();
        // An empty CTA keeps the button's layout-provided text.
        if (!TextUtils.isEmpty(cta)) {
            ctaButton.setText(cta);
        }

        if (iconView != null) {
            TPPayloadInfo.SeatBid.BidCn.Ad.Images icon = ad.getIcon();
            if (icon != null) {
                InnerImageLoader.getInstance().loadImage(iconView, icon.getUrl());
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Close goes to onAdClose rather than onAdClick and carries no URL.
        if (v.getId() == ResourceUtils.getViewIdByName(context, "tp_btn_close")) {
            if (clickListener != null) {
                clickListener.onAdClose();
            }
        } else {
            // An id matching none of the known views leaves the area as the empty string.
            String area = "";
            if (v.getId() == ResourceUtils.getViewIdByName(context, "tp_mediaview")) {
                area = "background";
            } else if (v.getId() == ResourceUtils.getViewIdByName(context, "tp_title")) {
                area = "title";
            } else if (v.getId() == ResourceUtils.getViewIdByName(context, "tp_subtitle")) {
                area = "desc";
            } else if (v.getId() == ResourceUtils.getViewIdByName(context, "tp_btn_cta")) {
                area = "button";
            } else if (v.getId() == ResourceUtils.getViewIdByName(context, "tp_btn_close")) {
                area = "close";
            } else if (v.getId() == ResourceUtils.getViewIdByName(context, "tp_img_icon")) {
                area = "icon";
            }

            if (clickListener != null) {
                // bid is non-null here because clickListener is only assigned after bindData's bid
                // check.
                clickListener.onAdClick(getUrlByInteractType(), bid.getInteract_type(), area);
            }

        }
    }

    public void setOnExpressViewImpression(ExpressViewImpressionListener expressViewImpressionListener) {
        this.expressViewImpressionListener = expressViewImpressionListener;
    }

    public interface ExpressViewImpressionListener {
    }

    /**
     * Same mapping as ExpressBaseView, but the type is read from bid: 4 deeplink, 2 landing page,
     * 3 app download, 6 quick app, and anything else returns the empty string.
     */
    public String getUrlByInteractType() {
        String url = "";
        TPPayloadInfo.SeatBid.BidCn.Action action = bid.getAction();
        if (action == null) {
            return url;
        }
        int interactType = bid.getInteract_type();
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
