/*
 * A dialog fragment shown as a full-width sheet at the bottom of the screen, listing games in a
 * grid. initData asks the injected presenter to load game types under tag 1001. The presenter
 * answers through onResult, which fills the adapter only for that tag and list data. Tapping a
 * game hands it to the registered GameClickListener and closes the fragment. gameAdapter is
 * created in initView, so onResult relies on initView having already run.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.UserSocialApi;

import app.component.AppComponent;

import app.di.message.MessageComponentImpl;

import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.adapter.BlbwGameAdapter;

import java.util.List;

public class BlbwGameListPopup extends YiQiBaseDialogFragment<MessagePresenter> implements UserSocialApi {

    public BlbwGameAdapter gameAdapter;
    public GameClickListener gameClickListener;

    public interface  GameClickListener{
        void onGameClick(BlbwGameBean blbwGameBean);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_blbw_game_list, container, false);
        RecyclerView rvGameList = view.findViewById(R.id.rv_game_list);

        // Four columns per row.
        rvGameList.setLayoutManager(new GridLayoutManager(getContext(), 4));

        gameAdapter = new BlbwGameAdapter();
        gameAdapter.setOnItemClickListener(item -> onGameItemClick(item));
        rvGameList.setAdapter(gameAdapter);

        return view;
    }

    @Override
    public String getStringById(int id) {
        // Fragment.getString reads the attached context's resources, so this throws if called
        // while the fragment is detached.
        return getString(id);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (presenter != null) {
            // The tag 1001 must match the check in onResult, or the loaded list is ignored. No
            // load happens if injection left presenter null.
            presenter.loadBlbwGameTypes(1001);
        }
    }

    @Override
    public void onResult(int tag, Object data) {
        // Only the outer List type is checked, and the element cast to BlbwGameBean is unchecked.
        // Results with any other tag are dropped silently.
        if (tag == 1001 && data instanceof List) {
            gameAdapter.setItems((List<BlbwGameBean>) data);
        }
    }

    public void onDataRefresh(@Nullable Object data) {
    }

    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(@NonNull String target) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void killMyself() {
        // Allowing state loss lets the presenter close the fragment even after its state has been
        // saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent).view(this).build().injectBlbwGameListPopup(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and window exist only by onStart, so styling is applied here. Both back and
        // outside touch can cancel the dialog.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);

            Window window = getDialog().getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.AlphaDialog_Animation);
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                // MATCH_PARENT width with WRAP_CONTENT height and bottom gravity makes the dialog
                // a full-width sheet sized to the grid.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }


    /**
     * 游戏点击
     */
    private void onGameItemClick(BlbwGameBean blbwGameBean){
        // Without a listener, tapping a game does nothing and the fragment stays open.
        if(gameClickListener != null){
            gameClickListener.onGameClick(blbwGameBean);
            dismissAllowingStateLoss();
        }
    }

    public void setOnGameClickListener(GameClickListener gameClickListener) {
        this.gameClickListener = gameClickListener;
    }
}
