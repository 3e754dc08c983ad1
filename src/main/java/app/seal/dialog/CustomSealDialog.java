/*
 * Shows one seal's background, logo, name, text colour, display duration and price in a dialog,
 * and lets the user type custom text that replaces the title as they type. onCreate inflates the
 * layout, then bindViews looks up the views, then bindSeal fills them and attaches the listeners,
 * so each step relies on the one before. The text watcher is added in bindSeal and removed again
 * on dismiss. Callers read the typed text afterwards through customTextOrEmpty.
 */
package app.seal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;

import java.text.MessageFormat;

/**
 * 自定义印章
 */
public class CustomSealDialog extends Dialog {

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
    public ImageView bgView;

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
     * Attached only inside bindSeal, so setOnSealClick must be called before the dialog is first
     * shown or the confirm button gets no listener.
     */
    public View.OnClickListener sealClickListener;

    public EditText customTextInput;

    public CustomSealDialog(Context context, SealRealTimeInfoBean sealInfo) {
        super(context);
        this.sealInfo = sealInfo;
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    /**
     * Stays null until the first text change, then holds the whole current input, including an
     * empty string after the input is cleared.
     */
    public String customText;
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            customText = customTextInput.getText().toString();

            if (!TextUtils.isEmpty(customText)) {
                titleView.setText(customText);
            } else {
                String sealTxt = getContext().getString(R.string.custom_tips);
                // Removes every full-width colon "：", not the ASCII ":", so the placeholder title
                // shows the tip text without that punctuation.
                sealTxt = sealTxt.replace("：", "");
                titleView.setText(sealTxt);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public final void bindSeal(SealRealTimeInfoBean sealInfo) {
        GlideUtil.loadCenterImage(bgView, sealInfo.getBgImg());
        GlideUtil.loadCenterImage(logoView, sealInfo.getLogo());
        titleView.setText(sealInfo.getSealName());
        titleView.getPaint().setFakeBoldText(true);
        // An empty or null colour falls back to white, but Color.parseColor throws
        // IllegalArgumentException on any other string it cannot parse.
        String textColor = TextUtils.isEmpty(sealInfo.getTextColor()) ? "#FFFFFF" : sealInfo.getTextColor();
        titleView.setTextColor(Color.parseColor(textColor));
        durationView.setText(sealInfo.getDisplayDuration());
        // Joins the price and the gold unit with no space; if the price is a number, MessageFormat
        // applies locale grouping, so 1200 gives "1,200" followed by the unit.
        String price = MessageFormat.format("{0}{1}", sealInfo.getRealtimePrice(), this.getContext().getString(R.string.gold));
        priceView.setText(price);
        // Calling bindSeal again would add the same watcher a second time, while onDismiss removes
        // it only once.
        customTextInput.addTextChangedListener(textWatcher);


        this.cancelView.setOnClickListener(this::onCancelClick);
        if (this.sealClickListener != null) {
            this.confirmButton.setOnClickListener(this.sealClickListener);
        }

        // Dialog keeps a single dismiss listener, so a caller that sets its own afterwards
        // replaces this one and the watcher is no longer removed.
        setOnDismissListener(this::onDismiss);
    }

    private void onDismiss(DialogInterface dialogInterface) {
        if (customTextInput != null) {
            customTextInput.removeTextChangedListener(textWatcher);
        }
    }

    /**
     * Each id must exist in popup_seal_custom, otherwise findViewById returns null and bindSeal
     * fails on that view.
     */
    public final void bindViews() {
        customTextInput = findViewById(R.id.et_custom_text);
        cancelView = findViewById(R.id.ivCancel);
        titleView = findViewById(R.id.tvSealTitle);
        logoView = findViewById(R.id.ivSealLogo);
        bgView = findViewById(R.id.ivSealBg);
        durationView = findViewById(R.id.tvSealTime);
        priceView = findViewById(R.id.tvSealPrice);
        confirmButton = findViewById(R.id.btnSeal);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_seal_custom);
        bindViews();
        bindSeal(sealInfo);
    }

    public void setOnSealClick(View.OnClickListener clickListener) {
        this.sealClickListener = clickListener;
    }

    /**
     * Returns "" for both null and empty input, so callers never receive null.
     */
    public String customTextOrEmpty() {
        if (!TextUtils.isEmpty(customText)) {
            return customText;
        }

        return "";
    }
}
