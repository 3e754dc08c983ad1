/*
 * Centered dialog that asks the user to complete certification before matching. It records the
 * answer in the "sp_premission_refuse" preference: true when the user picks "next time" and false
 * when they go on to certification. Choosing "next time" also finishes the host activity when the
 * context is an Activity.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.message.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 匹配权限 验证弹窗
 */
public class MatchAuthorityDialog extends BasePopupWindow {

    public MatchAuthorityDialog(Context ctx, View.OnClickListener clickListener) {
        super(ctx);

        setContentView(createPopupById(R.layout.dialog_match_authority));
        setPopupGravity(Gravity.CENTER);
        findViewById(R.id.btn_certification).setOnClickListener(v ->{
            onCertificationClick(ctx, clickListener,v);
        });
        findViewById(R.id.tv_next_time).setOnClickListener(v ->{
            onNextTimeClick(ctx,v);
        });
    }

    // 下次再说
    private void onNextTimeClick(Context ctx,View v) {
        dismiss();
        SPHelper.setBooleanSF(ctx,"sp_premission_refuse",true);
        if (ctx instanceof Activity){
            ((Activity)ctx).finish();
        }
    }

    /**
     * The flag is cleared and the caller's listener runs before the dialog dismisses; with a null
     * listener it only stores the flag and dismisses.
     */
    private void onCertificationClick(Context ctx, View.OnClickListener clickListener, View v) {
        SPHelper.setBooleanSF(ctx,"sp_premission_refuse",false);
        if (clickListener!=null){
            clickListener.onClick(v);
        }
        dismiss();

    }
}
