/*
 * Lets the user send one gift in a chosen quantity, showing the gold cost and the intimacy gain
 * for that quantity. The caller sets the unit price as a string with setBaseGold, which triggers
 * refreshPrices, and tapping the quantity label opens a GiftQuantityPopup whose choice updates
 * quantity and refreshes the texts again. Send dismisses and hands this popup, the quantity and
 * the unit price to the OnSendListener.
 */
package com.priratra.her.expose.wdget.popup;

import app.update.DecimalUtilsKt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.expose.R;

import java.text.MessageFormat;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class SingleGiftPopup extends BasePopupWindow {

    public int quantity = 1; // 数量
    public TextView goldView; // 金币
    public TextView intimacyView; // 亲密度
    public TextView quantityView; // 数量
    public ImageView giftIcon; // 礼物图标
    /**
     * The total for the current quantity, recomputed by refreshPrices from baseGold and quantity.
     */
    public String goldValue = "0";
    /**
     * The unit price as a string; until setBaseGold is called it is "0" and the price texts show
     * the layout defaults, because the constructor does not call refreshPrices.
     */
    public String baseGold = "0";
    public OnSendListener listener;

    public SingleGiftPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_single_gift);
        goldView = (TextView) findViewById(R.id.tv_gold);
        intimacyView = (TextView) findViewById(R.id.tv_intimacy);
        giftIcon = (ImageView) findViewById(R.id.iv_gift);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        quantityView = (TextView) findViewById(R.id.tv_quantity);
        quantityView.setOnClickListener(this::onQuantityClick);
        findViewById(R.id.tv_send_gift).setOnClickListener(this::onSendClick);
    }

    private void onSendClick(View view) {
        dismiss();
        if(listener != null) {
            // Passes the unit price, not goldValue, so the listener must multiply by quantity
            // itself if it needs the total.
            listener.onSend(this, quantity, baseGold);
        }
    }

    private void onQuantityChanged( Map data) {
        // The map must hold an Integer under "quantity"; a missing key fails when it is unboxed
        // into the int field.
        quantity = (Integer) data.get("quantity");
        refreshPrices();
    }

    private void onQuantityClick(View view) {
        showQuantityPopup();
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    public SingleGiftPopup setGiftName(String name) {
        TextView textView = (TextView) findViewById(R.id.tv_gift_name);
        textView.setText(name);
        return this;
    }

    public ImageView getGiftIcon() {
        return giftIcon;
    }

    public final void showQuantityPopup() {
        GiftQuantityPopup popup = new GiftQuantityPopup(getContext(), 2);
        // The negative y offset equal to the label's height shifts the quantity picker upward
        // relative to the label.
        popup.showAtAnchor(getContext(), quantityView, 0, -quantityView.getHeight());
        popup.setOnItemClickListener(data -> onQuantityChanged(data));
    }


    /**
     * With quantity 3, goldValue becomes baseGold multiplied by 3, intimacy is that total
     * multiplied by 0.1, and the quantity label shows 3.
     */
    public final void refreshPrices() {
        goldValue = DecimalUtilsKt.multiplyByInt(baseGold, quantity);
        String intimacyValue = DecimalUtilsKt.toIntOrDoubleString(DecimalUtilsKt.multiplyByFloat(goldValue, 0.1f));
        goldView.setText(MessageFormat.format(getContext().getString(R.string.gold_count), goldValue));
        intimacyView.setText(String.format(getContext().getString(R.string.intimacy_count_add_2), intimacyValue));
        quantityView.setText(String.format(getContext().getString(R.string.quantity_), quantity));
    }


    /**
     * Updates the texts immediately, so setting the price after a quantity change keeps the chosen
     * quantity.
     */
    public SingleGiftPopup setBaseGold(String baseGold) {
        this.baseGold = baseGold;
        refreshPrices();
        return this;
    }

    public SingleGiftPopup setOnSendListener(OnSendListener listener) {
        this.listener = listener;
        return  this;

    }

    public interface OnSendListener {
        void onSend(SingleGiftPopup popup, int quantity, String baseGold);
    }
}
