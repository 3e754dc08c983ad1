/*
 * Builds a popup that offers voice and video calls with cost or earnings text, plus an optional
 * advert banner. The texts depend on whether the logged-in user is male, whether the data has a
 * positive new-user price, and the free-call flags, while type chooses which call rows appear. Row
 * taps pass CallChargeData flags to a CallChargeListener and usually dismiss. Handlers read the
 * listener field at tap time, so setOnClickCallListener may be called after construction.
 */
package com.priratra.her.expose.wdget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.router.JumpRouter;
import router.ActivityNavigator;

import app.config.AppFlags;

import listener.SingleClickListener;

import com.blankj.utilcode.util.SpanUtils;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.R;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.text.MessageFormat;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CallChargePopup extends BasePopupWindow {

    public TextView callCancelView;
    public CallChargeListener clickListener;
    public LinearLayout voiceCallLayout;
    public LinearLayout videoCallLayout;
    public LinearLayout videoCallBeginLayout;
    public LinearLayout bannerLayout;
    public LinearLayout chatVipLayout;
    public LinearLayout downloadBeautyLayout;
    public TextView voiceCallTypeView;
    public TextView voiceCallChargeView;
    public TextView videoCallTypeView;
    public TextView videoCallChargeView;
    public TextView videoCallChargeBeginView;
    public Banner banner;

    public CallChargePopup(Context context, int type, CallChargeData data, List<AdvertBean> mDataList) {
        super(context);
        setContentView(createPopupById(R.layout.popup_call_charge));
        voiceCallLayout = findViewById(R.id.layoutVoiceCall);
        videoCallBeginLayout = findViewById(R.id.layoutVideoCallBegin);
        voiceCallTypeView = findViewById(R.id.tvVoiceCallType);
        voiceCallChargeView = findViewById(R.id.tvVoiceCallCharge);
        videoCallChargeBeginView = findViewById(R.id.tvVideoCallChargeBegin);
        chatVipLayout = findViewById(R.id.ll_chatvip);
        downloadBeautyLayout = findViewById(R.id.layoutDownloadBeauty);
        videoCallLayout = findViewById(R.id.layoutVideoCall);
        videoCallTypeView = findViewById(R.id.tvVideoCallType);
        videoCallChargeView = findViewById(R.id.tvVideoCallCharge);
        callCancelView = findViewById(R.id.tvCallCancel);
        bannerLayout = findViewById(R.id.ll_banner);
        banner = findViewById(R.id.banner);
        // The begin-video row starts hidden and is shown again only for a non-male user when type
        // is 1 or 3.
        videoCallBeginLayout.setVisibility(View.GONE);
        //初始化Banner
        if (mDataList != null && mDataList.size() > 0) {
            // The loader casts each path to AdvertBean because update below is given the
            // AdvertBean list itself, not image URLs.
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    GlideUtil.loadCenterImage(imageView, ((AdvertBean) path).getImg());
                }
            });
            banner.setOnBannerListener(position -> onBannerClick(mDataList, position));
            // Auto-play is stopped before the data is loaded and again on dismiss, but the dismiss
            // listener is registered only when there are adverts. When the list is null or empty,
            // the banner layout keeps the visibility set in the layout.
            banner.stopAutoPlay();
            bannerLayout.setVisibility(View.VISIBLE);
            banner.update(mDataList);
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    banner.stopAutoPlay();
                }
            });
        }

        // Example: for a male user with a new-user price of 10 and a normal price of 20, the text
        // is a grey struck-through "原价20金币" followed by an orange "10金币/分钟(新用户半价)". A null or
        // non-positive new-user price falls back to the plain call_charge format.
        if (LoginUserService.getInstance().isMale()) {
            if (data.getNewUserVoicePrice() != null && data.getNewUserVoicePrice() > 0) {
                SpanUtils.with(voiceCallChargeView)
                        .append("原价" + data.getVoicePrice() + "金币")
                        .setForegroundColor(Color.parseColor("#AAAAAA"))
                        .setStrikethrough()
                        .append("  " + data.getNewUserVoicePrice() + "金币/分钟(新用户半价)")
                        .setForegroundColor(Color.parseColor("#FF7B3E"))
                        .create();
            } else {
                // MessageFormat takes the voice price as the first format argument of the
                // call_charge resource.
                voiceCallChargeView.setText(MessageFormat.format(getContext().getString(R.string.call_charge), data.getVoicePrice()));
            }

        } else {
            // Non-male users see earnings instead of cost: a positive new-user price is shown as
            // income in orange, otherwise today's invite count is shown.
            if (data.getNewUserVoicePrice() != null && data.getNewUserVoicePrice() > 0) {
                voiceCallChargeView.setText("收益" + data.getNewUserVoicePrice() + "积分/分钟(对方新用户半价)");
                voiceCallChargeView.setTextColor(Color.parseColor("#FF7B3E"));
            } else {
                voiceCallChargeView.setText(MessageFormat.format(getContext().getString(R.string.today_has_times), data.getInviteVideoCount()));
            }

        }
        // This check runs after both branches, so a voice call text of exactly "免费" overwrites
        // whatever price or income text was set above.
        if (data.getVoiceCallText().equals("免费")) {
            voiceCallChargeView.setText("免费");
        }

        // A free video call takes precedence over every price branch and sets only the charge
        // view, so the begin view keeps its text from the layout.
        if (data.isCanFreeVideoCall()) {
            videoCallChargeView.setText("（" + context.getString(R.string.free) + "）");
        } else if (LoginUserService.getInstance().isMale()) {
            if (data.getNewUserVideoPrice() != null && data.getNewUserVideoPrice() > 0) {
                SpanUtils.with(videoCallChargeView)
                        .append("原价" + data.getVideoPrice() + "金币")
                        .setForegroundColor(Color.parseColor("#AAAAAA"))
                        .setStrikethrough()
                        .append("  " + data.getNewUserVideoPrice() + "金币/分钟(新用户半价)")
                        .setForegroundColor(Color.parseColor("#FF7B3E"))
                        .create();
            } else {
                videoCallChargeView.setText(MessageFormat.format(getContext().getString(R.string.call_charge), data.getVideoPrice()));
            }
        } else {
            // Non-male users get text in both the begin view and the ordinary video charge view,
            // because both rows can be shown for them.
            if (data.getNewUserVideoPrice() != null && data.getNewUserVideoPrice() > 0) {
                videoCallChargeBeginView.setText("收益" + data.getNewUserVideoPrice() + "积分/分钟(对方新用户半价)");
                videoCallChargeView.setText("收益" + data.getNewUserVideoPrice() + "积分/分钟(对方新用户半价)");
                videoCallChargeBeginView.setTextColor(Color.parseColor("#FF7B3E"));
                videoCallChargeView.setTextColor(Color.parseColor("#FF7B3E"));

            } else {
                // The begin row shows the video price and the daily call count as the first and
                // second format arguments, while the ordinary row shows today's invite count.
                videoCallChargeBeginView.setText(MessageFormat.format(getContext().getString(R.string.new_call_income), data.getVideoPrice(), data.getDayCallCount()));
                videoCallChargeView.setText(MessageFormat.format(getContext().getString(R.string.today_has_times), data.getInviteVideoCount()));
            }
        }

        // type 1 shows voice and video, 2 only voice, 3 only video
        if (type == 1 || type == 2) {
            // A type outside 1 to 3 makes neither row visible here, and type 1 runs both blocks.
            voiceCallLayout.setVisibility(View.VISIBLE);
            if (LoginUserService.getInstance().isMale()) {
                voiceCallTypeView.setText(R.string.voice_call);
            } else {
                voiceCallTypeView.setText(R.string.invite_voice_call);
            }
        }
        if (type == 1 || type == 3) {
            videoCallLayout.setVisibility(View.VISIBLE);
            if (LoginUserService.getInstance().isMale()) {
                videoCallTypeView.setText(R.string.video_call);
            } else {
                // Non-male users also get the begin row, and tapping it reports isPublicShow as
                // true.
                videoCallBeginLayout.setVisibility(View.VISIBLE);
                videoCallTypeView.setText(R.string.send_mine_video_show);
            }
            if (!LoginUserService.getInstance().isMale() && !AppFlags.isCosmosAndModelReady(getContext())) {
                downloadBeautyLayout.setVisibility(View.GONE);
            } else {
                downloadBeautyLayout.setVisibility(View.GONE);
            }

        }

        // Listeners are attached to every row whether or not that row was made visible.
        downloadBeautyLayout.setOnClickListener(v -> onDownloadClick(v));
        voiceCallLayout.setOnClickListener(v -> onVoiceCallClick(data, v));
        chatVipLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Unlike the other rows, this one does not dismiss, so the popup stays open after
                // a chat VIP tap.
                if (clickListener != null) clickListener.onChatVipClick();
            }
        });
        videoCallLayout.setOnClickListener(v -> onVideoCallFreeClick(data, v));
        videoCallBeginLayout.setOnClickListener(v -> onVideoCallBeginClick(data, v));
        callCancelView.setOnClickListener(v -> onCancelClick(v));
    }

    private void onVoiceCallClick(CallChargeData data, View view) {
        if (clickListener != null) clickListener.onVoiceCall(data.isCanVoiceCall());
        dismiss();
    }

    private void onBannerClick(List mDataList, int position) {
        AdvertBean advertBean = (AdvertBean) mDataList.get(position);
        // Type "1" opens a web page with the advert's URL and title, and "2" passes the URL to
        // JumpRouter with an empty string and "messageBanner" as extra arguments. Any other type
        // does nothing, and the popup stays open in every case.
        switch (advertBean.getType()) {
            case "1":
                ActivityNavigator.openWeb(getContext(), advertBean.getUrl(), advertBean.getTitle().toString());
                break;
            case "2":
                JumpRouter.dispatchJump(getContext(), advertBean.getUrl(), "", "messageBanner");
                break;
            default:
                break;
        }
    }

    private void onVideoCallFreeClick(CallChargeData data, View view) {
        // Reports the two video flags with isPublicShow false; the begin row's handler differs
        // only in passing true.
        if (clickListener != null)
            clickListener.onVideoCall(data.isCanFreeVideoCall(), data.isCanVideoCall(), false);
        dismiss();
    }

    private void onDownloadClick(View view) {
        // Opens the video beauty settings screen without involving the listener.
        ActivityNavigator.openVideoBeautySet(getContext());
        dismiss();
    }

    private void onVideoCallBeginClick(CallChargeData data, View view) {
        if (clickListener != null)
            clickListener.onVideoCall(data.isCanFreeVideoCall(), data.isCanVideoCall(), true);
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void hideChatVip(boolean isMale) {
        chatVipLayout.setVisibility(View.GONE);
    }

    public void setOnClickCallListener(CallChargeListener listener) {
        clickListener = listener;
    }

    /**
     * Callers implement this to start calls. canFreeCall and canCall come straight from
     * CallChargeData, and the popup makes no decision about them itself.
     */
    public interface CallChargeListener {
        void onVideoCall(boolean canFreeCall, boolean canCall, boolean isPublicShow);

        void onVoiceCall(boolean canCall);

        void onChatVipClick();
    }

}
