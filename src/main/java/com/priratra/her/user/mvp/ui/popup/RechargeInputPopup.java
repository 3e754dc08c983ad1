/*
 * A popup holding an account-list adapter; update passes a non-empty list of users on to that
 * adapter.
 */
package com.priratra.her.user.mvp.ui.popup;

import android.app.Dialog;

import com.priratra.her.commonsdk.db.entity.SearchUser;
import com.priratra.her.user.mvp.adapter.AccountAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 充值多账号列表
 * */
public class RechargeInputPopup extends BasePopupWindow {

    public AccountAdapter accountAdapter;

    protected RechargeInputPopup() {
        super((Dialog) null);
    }

    public void update(List<SearchUser> datas){
        // A null or empty list returns without calling the adapter, so the rows it already has
        // stay as they are.
        if (datas != null && datas.size() > 0){
            accountAdapter.update(datas);
        }

    }

}
