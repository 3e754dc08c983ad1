/*
 * Shows a seal's details in a read-only dialog: a background with rounded corners, the logo, the
 * name in bold in the seal's colour, the duration and the price. onCreate inflates popup_seal,
 * bindViews looks up the views, and bindSeal fills them and attaches the cancel and confirm
 * listeners. setOnSealClick takes effect only if called before the dialog is first shown.
 */
package app.seal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;

import app.util2.DensityUtil2;

import java.text.MessageFormat;

/**
 * 印章详情
 */
public class SealPopupDialog extends Dialog {

    public SealRealTimeInfoBean sealInfo;

    public ImageView cancelView;
    /**
     * 印章标题
     */
    public TextView titleView;
    /**
     * 印章logo图标
     */
    public ImageView logoView;
    /**
     * 背景图片
     */
    public ImageView backgroundView;

    /**
     * 展示时长
     */
    public TextView durationView;

    /**
     * 印章价格
     */
    public TextView priceView;

    public Button confirmButton;

    /**
     * Read once in bindSeal, so setting it after onCreate does not reach the confirm button.
     */
    public View.OnClickListener sealClickListener;

    public SealPopupDialog(Context context, SealRealTimeInfoBean sealInfo) {
        super(context);
        this.sealInfo = sealInfo;
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    public final void bindSeal(SealRealTimeInfoBean sealInfo) {
        // The background is centre-fitted and rounded with a 10dp radius, converted to pixels for
        // the view's display density before being passed to Glide.
        Glide.with(backgroundView).load(sealInfo.getBgImg()).apply(new RequestOptions().fitCenter().transform(new RoundedCorners(DensityUtil2.dp2px(backgroundView.getContext(), 10f)))).into(backgroundView);
        GlideUtil.loadCenterImage(logoView, sealInfo.getLogo());
        titleView.setText(sealInfo.getSealName());
        titleView.getPaint().setFakeBoldText(true);
        // The colour defaults to white when empty, but a non-empty string that cannot be parsed
        // makes Color.parseColor throw.
        String textColor = TextUtils.isEmpty(sealInfo.getTextColor()) ? "#FFFFFF" : sealInfo.getTextColor();
        titleView.setTextColor(Color.parseColor(textColor));
        durationView.setText(sealInfo.getDisplayDuration());
        // The price and the localized gold unit are joined directly, for example a price of 50
        // followed by the unit text.
        String price = MessageFormat.format("{0}{1}", sealInfo.getRealtimePrice(), this.getContext().getString(R.string.gold));
        priceView.setText(price);
        this.cancelView.setOnClickListener(this::onCancelClick);
        if (this.sealClickListener != null) {
            this.confirmButton.setOnClickListener(this.sealClickListener);
        }

    }

    /**
     * These ids must be present in popup_seal, because bindSeal uses each view without a null
     * check.
     */
    public final void bindViews() {
        cancelView = findViewById(R.id.ivCancel);
        titleView = findViewById(R.id.tvSealTitle);
        logoView = findViewById(R.id.ivSealLogo);
        backgroundView = findViewById(R.id.ivSealBg);
        durationView = findViewById(R.id.tvSealTime);
        priceView = findViewById(R.id.tvSealPrice);
        confirmButton = findViewById(R.id.btnSeal);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_seal);
        bindViews();
        bindSeal(sealInfo);
    }

    public void setOnSealClick(View.OnClickListener clickListener) {
        this.sealClickListener = clickListener;
    }

}
