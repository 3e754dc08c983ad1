/*
 * Updates a recharge popup's coupon text, coupon colors and price when a coupon is applied to the
 * selected top-up. The four TextView fields and selectedTopUp are public and must be assigned
 * before applyCoupon runs. The base is constructed with a null dialog, and the child listener
 * interface declares no methods.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.priratra.her.user.mvp.model.entity.CouponBean;
import com.priratra.her.user.mvp.model.entity.RechargeData;

import razerdp.basepopup.BasePopupWindow;

public class OtherRechargePopup extends BasePopupWindow {
    public ChildListener childListener;
    public RechargeData.CommonTopUp selectedTopUp;

    protected OtherRechargePopup() {
        super((Dialog) null);
    }

    @SuppressLint("SetTextI18n")
    public void applyCoupon(CouponBean next) {
        // Nothing changes unless both a coupon and a selected top-up are present.
        if (next != null && selectedTopUp != null) {
            // A coupon with a gold id updates the coupon text only when that id equals the top-up
            // id as a string. A coupon with an empty gold id updates it for any top-up. The price
            // lines below run in every case past the null check.
            if (!TextUtils.isEmpty(next.getGoldId()) && selectedTopUp != null) {
                if (TextUtils.equals(next.getGoldId(), selectedTopUp.getId() + "")) {
                    couponDescText.setText(next.getDesc());

                    // The coupon's own color string is used when present, and a fixed purple is
                    // used otherwise. Color.parseColor throws IllegalArgumentException on a string
                    // it cannot parse.
                    if (!TextUtils.isEmpty(next.getColor())) {
                        couponLabelText.setTextColor(Color.parseColor(next.getColor()));
                        couponDescText.setTextColor(Color.parseColor(next.getColor()));
                    } else {
                        couponLabelText.setTextColor(Color.parseColor("#9600FF"));
                        couponDescText.setTextColor(Color.parseColor("#9600FF"));
                    }
                }
            } else {
                couponDescText.setText(next.getDesc());

                if (!TextUtils.isEmpty(next.getColor())) {
                    couponLabelText.setTextColor(Color.parseColor(next.getColor()));
                    couponDescText.setTextColor(Color.parseColor(next.getColor()));
                } else {
                    couponLabelText.setTextColor(Color.parseColor("#9600FF"));
                    couponDescText.setTextColor(Color.parseColor("#9600FF"));
                }
            }

            // The price is parsed as a double and the discount subtracted. For example, a price of
            // "30" with less money 5 shows ￥25.0, with both parts at 22dp.
            SpanUtils.with(priceText).append("￥").setFontSize(22, true)
                    .append(String.valueOf(Double.parseDouble(selectedTopUp.getPrice()) - next.getLessMoney())).setFontSize(22, true)
                    .create();

            // A positive discount shows the original price struck through with antialiasing. A
            // zero or negative discount hides it.
            if (next.getLessMoney() > 0) {
                originalPriceText.setVisibility(View.VISIBLE);
                originalPriceText.setText("￥" + selectedTopUp.getPrice());
                originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                originalPriceText.setVisibility(View.GONE);
            }
        }
    }

    public TextView couponLabelText;
    public TextView couponDescText;
    public TextView originalPriceText;
    public TextView priceText;

    public void setOnChildListener(OtherRechargePopup.ChildListener listener) {
        this.childListener = listener;
    }

    public interface ChildListener {
    }
}
