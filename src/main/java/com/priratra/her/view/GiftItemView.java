/*
 * Shows one gift entry in an intimacy-level award list. An award item fills it: the image is
 * loaded with GlideUtil, the name is shown with null turned into empty text, and a number row
 * appears only when the gift's gold value is nonzero. The constructor inflates the layout and
 * finds the child views first, so setData can be called any time after construction. The getters
 * and setters expose or swap the field references that setData writes to.
 */
package com.priratra.her.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.DialogIntimacyLevelMsgBean;

/**
 * description: 亲密度等级礼物视图
 */
public class GiftItemView extends LinearLayout {

    public ImageView giftImage;
    public LinearLayout numLayout;
    public TextView nameText;
    public TextView numText;

    public GiftItemView(Context context) {
        this(context, null);
    }

    public GiftItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // With this view as the root, the inflated layout is attached as children and the root is
        // returned. The lookups below therefore search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_layout, this);
        giftImage = view.findViewById(R.id.iv_gift_photo);
        nameText = view.findViewById(R.id.tv_gift_name);
        numText = view.findViewById(R.id.tv_num);
        numLayout = view.findViewById(R.id.ll_num);
    }

    public void setData(DialogIntimacyLevelMsgBean.AwardItem data) {
        // A null item returns early and leaves whatever an earlier call displayed.
        if (data == null) {
            return;
        }
        GlideUtil.load(giftImage, data.getGiftUrl());
        nameText.setText(StringUtils.null2Length0(data.getGiftName()));
        // The null check comes first because the gold value is boxed, and comparing a null with 0
        // would throw on unboxing. Null and 0 both hide the row, while 50 shows "50".
        if (data.getGiftGold() == null || data.getGiftGold() == 0) {
            numLayout.setVisibility(GONE);
        } else {
            numText.setText(data.getGiftGold() + "");
            numLayout.setVisibility(VISIBLE);
        }

    }

    public ImageView getIvGiftPhoto() {
        return giftImage;
    }

    /**
     * Setters like this one only replace the field. The inflated child stays in the layout, and
     * setData writes to whichever view the field now holds.
     */
    public void setIvGiftPhoto(ImageView ivGiftPhoto) {
        this.giftImage = ivGiftPhoto;
    }

    public LinearLayout getLlNum() {
        return numLayout;
    }

    public void setLlNum(LinearLayout llNum) {
        this.numLayout = llNum;
    }

    public TextView getTvGiftName() {
        return nameText;
    }

    public void setTvGiftName(TextView tvGiftName) {
        this.nameText = tvGiftName;
    }

    public TextView getTvNum() {
        return numText;
    }

    public void setTvNum(TextView tvNum) {
        this.numText = tvNum;
    }
}
