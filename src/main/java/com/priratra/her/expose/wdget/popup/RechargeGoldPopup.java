/*
 * Shows a gold top-up popup with up to three price tiers, a recharge button, a free-gold link and
 * a close icon. The constructor inflates the layout, looks up every view and makes the three tier
 * layouts act as a single-choice group through their selected state. bindGoldList must be called
 * before recharge works, because it fills the tiers from the list, selects the first tier and only
 * then attaches the recharge handler. Recharge reads which tier is selected and opens the pay-way
 * screen for that list entry's price and id.
 */
package com.priratra.her.expose.wdget.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import router.ActivityNavigator;

import callback.RechargeCallback;

import com.bumptech.glide.Glide;
import com.priratra.her.expose.R;
import com.priratra.her.expose.model.RechargeGoldBean;

import java.text.MessageFormat;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 充值金币
 */
@Deprecated
public class RechargeGoldPopup extends BasePopupWindow {

    /**
     * Title and message are only looked up here; nothing in this class sets their text.
     */
    public TextView titleView; // 标题
    public TextView messageView; // 消息
    public ImageView cancelIcon; // 取消


    /**
     * Each tier has an icon, gold count, bonus text, price and a clickable layout, and tier one
     * maps to list index 0, tier two to 1 and tier three to 2.
     */
    public ImageView goldIconOne;  // 金币图片
    public TextView goldNumOne; // 金币个数
    public TextView giveOne; // 赠送
    public TextView moneyOne; // 金额
    public RelativeLayout typeOneLayout;  // 第一档
    public ImageView goldIconTwo;  // 金币图片
    public TextView goldNumTwo; // 金币个数
    public TextView giveTwo; // 赠送
    public TextView moneyTwo; // 金额
    public RelativeLayout typeTwoLayout;  // 第二档

    public ImageView goldIconThree;  // 金币图片
    public TextView goldNumThree; // 金币个数
    public TextView giveThree; // 赠送
    public TextView moneyThree; // 金额
    public RelativeLayout typeThreeLayout;  // 第三档

    public Button rechargeButton; // 充值按钮
    public TextView freeGoldView; // 免费获取金币

    /**
     * Used only by the free-gold link; recharge does not go through it.
     */
    public RechargeCallback callback;
    /**
     * Kept for the Glide calls in bindGoldList.
     */
    public Context context;

    public RechargeGoldPopup(Context context, RechargeCallback callback) {
        super(context);
        setContentView(createPopupById(R.layout.popup_no_gold));
        // Turns off dismissal by touching outside, so the close icon and the recharge button are
        // the ways this code closes the popup.
        setOutSideDismiss(false);
        this.callback = callback;
        this.context = context;
        titleView = (TextView) findViewById(R.id.tvTitle);
        messageView = (TextView) findViewById(R.id.tvMessage);

        goldIconOne = (ImageView) findViewById(R.id.ivGoldOne);
        goldNumOne = (TextView) findViewById(R.id.tvGoldNumOne);
        giveOne = (TextView) findViewById(R.id.tvGiveOne);
        moneyOne = (TextView) findViewById(R.id.tvMoneyOne);

        goldIconTwo = (ImageView) findViewById(R.id.ivGoldTwo);
        goldNumTwo = (TextView) findViewById(R.id.tvGoldNumTwo);
        giveTwo = (TextView) findViewById(R.id.tvGiveTwo);
        moneyTwo = (TextView) findViewById(R.id.tvMoneyTwo);

        goldIconThree = (ImageView) findViewById(R.id.ivGoldThree);
        goldNumThree = (TextView) findViewById(R.id.tvGoldNumThree);
        giveThree = (TextView) findViewById(R.id.tvGiveThree);
        moneyThree = (TextView) findViewById(R.id.tvMoneyThree);

        typeOneLayout = (RelativeLayout) findViewById(R.id.rlTypeOne);
        typeTwoLayout = (RelativeLayout) findViewById(R.id.rlTypeTwo);
        typeThreeLayout = (RelativeLayout) findViewById(R.id.rlTypeThree);

        rechargeButton = (Button) findViewById(R.id.btnRecharge);
        freeGoldView = (TextView) findViewById(R.id.tvFreeGold);
        cancelIcon = (ImageView) findViewById(R.id.ivCancel);

        // Each tier handler selects its own layout and clears the other two, so at most one tier
        // is selected and the recharge handler can read the choice from isSelected.
        typeOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeOneLayout.setSelected(true);
                typeTwoLayout.setSelected(false);
                typeThreeLayout.setSelected(false);
            }
        });

        typeTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeOneLayout.setSelected(false);
                typeTwoLayout.setSelected(true);
                typeThreeLayout.setSelected(false);
            }
        });

        typeThreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeOneLayout.setSelected(false);
                typeTwoLayout.setSelected(false);
                typeThreeLayout.setSelected(true);

            }
        });


        // Only notifies the callback when one exists; the popup stays open.
        freeGoldView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onFreeGoldClick();
                }
            }
        });


        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Fills the tiers from the list, where entries after index 2 are ignored and tiers with no
     * entry keep their layout contents, so a two-item list leaves tier three untouched. The
     * recharge handler captures this list, so a later call replaces both the texts and the list
     * used for payment.
     */
    public void bindGoldList(List<RechargeGoldBean> goldList) {
        for (int i = 0; i < goldList.size(); i++) {
            RechargeGoldBean bean = goldList.get(i);
            if (i == 0) {
                Glide.with(context).load(bean.getImg()).into((goldIconOne));
                // The gold count is followed by the localized gold word; if getGolds returns a
                // number, MessageFormat applies locale grouping, so 1000 appears as 1,000.
                goldNumOne.setText(MessageFormat.format("{0}{1}", bean.getGolds(), getContext().getString(R.string.gold)));
                giveOne.setText(bean.getContent());
                moneyOne.setText(MessageFormat.format("￥{0}", bean.getPrice()));
            } else if (i == 1) {
                Glide.with(context).load(bean.getImg()).into((goldIconTwo));
                goldNumTwo.setText(MessageFormat.format("{0}{1}", bean.getGolds(), getContext().getString(R.string.gold)));
                giveTwo.setText(bean.getContent());
                moneyTwo.setText(MessageFormat.format("￥{0}", bean.getPrice()));
            } else if (i == 2) {
                Glide.with(context).load(bean.getImg()).into((goldIconThree));
                goldNumThree.setText(MessageFormat.format("{0}{1}", bean.getGolds(), getContext().getString(R.string.gold)));
                giveThree.setText(bean.getContent());
                moneyThree.setText(MessageFormat.format("￥{0}", bean.getPrice()));
            }
        }


        // Resets the selection to the first tier each time the list is bound, so recharge has a
        // tier chosen without any tap.
        typeOneLayout.setSelected(true);
        typeTwoLayout.setSelected(false);
        typeThreeLayout.setSelected(false);

        rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the selection is read; the selected state of the
                // layouts is still readable after dismissal.
                dismiss();

                // Stays -1 only when no tier is selected, which then skips navigation.
                int position = -1;
                if(typeOneLayout.isSelected()) {
                    position = 0;
                } else if(typeTwoLayout.isSelected()) {
                    position = 1;
                } else if(typeThreeLayout.isSelected()) {
                    position = 2;
                }
                // Guards against a selected tier with no list entry, for example tier three
                // selected while the list has two items.
                if(position >= 0 &&position < goldList.size()) {
                    // Opens payment for the chosen entry's price and id, using the localized title
                    // and balance label.
                    ActivityNavigator.openPayWaySelectSimple(getContext(), 101, getContext().getString(R.string.select_pay_type), R.drawable.ic_rmb, getContext().getString(R.string.gold_balance), goldList.get(position).getPrice(), "goldPay", goldList.get(position).getId(), 1, "");
                }

            }
        });

    }
}
