/*
 * A full-screen dialog fragment that prompts the logged-in user to complete their profile, showing
 * the completion percentage and a bordered avatar. Building the view records the current time in
 * preferences. The no-tips button, visible only to male users, stores a flag, and the edit button
 * opens the profile editor for the current user. Each button then dismisses. Dependencies come
 * from a Dagger user component in setupComponent. onStart stretches the window, aligns it to the
 * bottom and swaps the window dim for a background color resource.
 */
package com.priratra.her.user.mvp.ui.popup;

import app.api.TaskListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import listener.SingleClickListener;

import app.component.AppComponent;
import app.di.DaggerUserComponent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import transform.RoundBorderTransform;

import util.DensityUtil;

public class CompleteInfoTipsPop extends YiQiBaseDialogFragment<UserInfoPresenter> implements TaskListener {

    public Button noTipsButton, toEditButton;
    public ImageButton closeButton;
    public TextView percentText;
    public ImageView headerImage;

    @Override
    public void dismissDialog()
    {
        super.dismissDialog();
    }

    @Override
    public View initView( @NonNull  LayoutInflater inflater,  @Nullable  ViewGroup container,  @Nullable  Bundle savedInstanceState )
    {
        View inflate = inflater.inflate(R.layout.dialog_complete_info_tips, container, false);

        this.closeButton = inflate.findViewById(R.id.bt_cancel);
        this.noTipsButton = inflate.findViewById(R.id.btn_no_tips);
        this.toEditButton = inflate.findViewById(R.id.btn_to_edit);
        percentText = inflate.findViewById(R.id.tv_percent);
        headerImage = inflate.findViewById(R.id.iv_header);

        // Progress is turned into text with a percent sign, so a progress of 80 appears as "80%".
        percentText.setText(LoginUserService.getInstance().getCompleteProgress() + "%");
        noTipsButton.setVisibility(LoginUserService.getInstance().isMale() ?View.VISIBLE :View.GONE);

        // Milliseconds since the epoch are written under showCompleteTipsDialogTime each time the
        // view is created, not when a button is tapped.
        SPHelper.setLongSF(getContext(), "showCompleteTipsDialogTime", System.currentTimeMillis());

        // The border width is 6dp converted to pixels for this context, drawn in the color_FFFFFF
        // resource.
        Glide.with(headerImage).load(LoginUserService.getInstance().getAvatar())
                .apply(new RequestOptions()
                .transform(new RoundBorderTransform(DensityUtil.dp2px(getContext(), 6.0F), inflate.getResources().getColor(R.color.color_FFFFFF))))
                .into(headerImage);


        noTipsButton.setOnClickListener( new SingleClickListener() {
            @Override
            public void onSingleClick()
            {
                // Writes true under the showCompleteTipsDialog key when the user asks for no more
                // tips.
                SPHelper.setBooleanSF(getContext(), "showCompleteTipsDialog", true);
                dismiss();
            }
        } );

        toEditButton.setOnClickListener( new SingleClickListener() {
            @Override
            public void onSingleClick()
            {
                // Passes 0 and false as the extra arguments along with the logged-in user's id,
                // then dismisses.
                ActivityNavigator.openEditInfo(getActivity(), 0, LoginUserService.getInstance().getId(), false);
                dismiss();
            }
        } );

        // Unlike the other two buttons, close uses a plain View.OnClickListener and only
        // dismisses.
        this.closeButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                dismiss();
            }
        } );
        return inflate;
    }

    @Override
    public void onResult(int code, Object o ) {

    }

    /**
     * Resolves the given string resource id through the fragment's own getString.
     */
    @Override
    public String getStringById( int resId ) {
        return this.getString(resId);
    }

    @Override
    public void showLoading( boolean show )
    {
        super.showLoading(show);
    }

    @Override
    public void showDialog()
    {
        super.showDialog();
    }

    @Override
    public void setupComponent( @NonNull AppComponent appComponent ) {
        // Builds the component from the app component with this fragment, then injects this
        // instance through injectCompleteInfoTips.
        DaggerUserComponent.builder().appComponent(appComponent)
                .fragment(this)
                .build().injectCompleteInfoTips(this);
    }



    @Override
    public void initData( @Nullable  Bundle savedInstanceState ) {

    }

    @Override
    public void showToast( @NonNull String s )
    {
        super.showToast(s);
    }

    @Override
    public void setData( @Nullable  Object data )
    {

    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        // setStyle is called inside onCreate, before the dialog is created, which DialogFragment
        // needs for the no-title FragmentDialog style to apply.
        this.setStyle(STYLE_NO_TITLE, R.style.FragmentDialog);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = this.getDialog();
        // getDialog and getWindow can both return null, so the window is only adjusted when both
        // exist.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Dim is turned off, and the backdrop comes from the background color resource set
                // below.
                window.setDimAmount(0.0f);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(com.priratra.her.commonsdk.R.style.AlphaDialog_Animation);
                window.setBackgroundDrawableResource(R.color.color_66000000);
                // -1 is MATCH_PARENT, so the window fills the screen both ways while its content
                // sits at the bottom.
                layoutParams.height = -1;
                layoutParams.width = -1;
                window.setAttributes(layoutParams);
            }
        }
    }
}
