/*
 * Shows a full-screen image dialog described by a JSON intent extra. initData wires the close
 * button first, then parses the "object" extra with Gson into NewCommonWithImageData and passes it
 * to bindData. bindData loads the background and button images and decides what a tap on the
 * button image does: save the background image, open a web page, show a red-pack payment dialog,
 * or route through JumpRouter. Most tap paths finish the activity at once. The payment path
 * instead sets dismissOnPaySuccess and waits for the "event_pay_result" event to close it.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.component.AppComponent;
import app.di.message.MessageComponentImpl;
import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;
import app.router.JumpRouter;
import router.ActivityNavigator;
import app.util2.PermissionHelper;
import app.util2.Preconditions;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import api.UserSocialApi;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.databinding.ActivityNewCommonWithImageBinding;
import com.priratra.her.message.mvp.model.entity.NewCommonWithImageData;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import com.blankj.utilcode.util.StringUtils;

@Route(path = "/message/NEW_COMMON_DIALOG_WITH_IMAGE")
public class NewCommonWithImageDialogActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
    /**
     * Set to true only when the red-pack payment dialog is shown. paySuccess finishes the activity
     * only while this is true, so pay events that arrive before that leave this dialog open.
     */
    public boolean dismissOnPaySuccess = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectNewCommonWithImageDialogActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }



    public ActivityNewCommonWithImageBinding binding;



    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        // binding has to be assigned here because initView and bindData both dereference it. The
        // content view comes from the binding, and 0 is what is handed back as the layout id.
        binding = ActivityNewCommonWithImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public String getStringById(int resource) {
        return super.getStringById(resource);
    }

    @Override
    public void showLoading(boolean loading) {
        super.showLoading(loading);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        String obj = getIntent().getStringExtra("object");
        Gson gson;
        gson=new Gson();
        // Gson returns null for a missing extra, and bindData then returns early. Only the close
        // button, wired by initView above, stays active.
        NewCommonWithImageData  data=gson.fromJson(obj,NewCommonWithImageData.class);
        bindData(data);
    }

    public final void bindData(NewCommonWithImageData data){
        if(data==null){
            return;
        }
        //设置点击外部不隐藏
        if(data.isTouchOutsideNoClose()){
            setFinishOnTouchOutside(false);
        }
        //设置背景图
        GlideUtil.load(binding.ivImg, StringUtils.null2Length0(data.getBackgroundImg()));
        GlideUtil.load(binding.ivBottomImg, StringUtils.null2Length0(data.getBtnImg()));
        binding.ivBottomImg.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // "saveImg" is checked before the type, so it wins over any type value. It also
                // returns before killMyself, so the dialog stays open after the save starts.
                if(TextUtils.equals(data.getAction(),"saveImg")){
                    saveImage(data);
                    return;
                }
                // With type 1 the action is used as a web address. isFullScreen 1 opens it without
                // an action bar. Otherwise the immersion flag is immersion==1, and the last
                // argument is true only when titleColor is 0.
                if(data.getType()==1){
                    if(data.getIsFullScreen()==1){
                        ActivityNavigator.openWebNoActionBar(NewCommonWithImageDialogActivity.this,data.getAction(),true);
                    }else {
                        ActivityNavigator.openWebImmersion(NewCommonWithImageDialogActivity.this,data.getAction(),data.getImmersion()==1,data.getTitleColor()==0);
                    }
                } else if (data.getType()==2) {
                    Log.e("NewCommonWithImageDialogActivity","data.getAction()--------"+data.getAction());

                    if(TextUtils.equals(data.getAction(),"redPackPay")){
                        try {
                            // actionParameter is expected to be JSON carrying actionId and price.
                            // For example, {"actionId":5,"price":"6.00"} gives payPackageId 5 and
                            // price "6.00". If a key is missing, optInt falls back to 0 and
                            // optString to an empty string.
                            JSONObject jsonObject=new JSONObject(data.getActionParameter());
                            Log.e("NewCommonWithImageDialogActivity","jsonObject");
                            int payPackageId=jsonObject.optInt("actionId");
                            Log.e("NewCommonWithImageDialogActivity","payPackageId"+payPackageId);
                            String price=jsonObject.optString("price");
                            Log.e("NewCommonWithImageDialogActivity","price"+price);
                            redPackPayFragment= ActivityNavigator.showRedPackPayDialog(NewCommonWithImageDialogActivity.this,payPackageId,price);

                            //检查是否已经存在相同的Fragment
                            Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("redPackPay");
                            if (existingFragment != null) {
                                //如果存在，移除它
                                getSupportFragmentManager().beginTransaction().remove(existingFragment).commit();
                            }
                            Log.e("NewCommonWithImageDialogActivity","show");
                            dismissOnPaySuccess=true;
                            redPackPayFragment.show( getSupportFragmentManager(), "redPackPay");
                            // Returning here skips killMyself, so the activity stays behind the
                            // payment dialog until paySuccess finishes it.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("NewCommonWithImageDialogActivity","printStackTrace");
                        }

                    }else {
                        JumpRouter.dispatchJump(NewCommonWithImageDialogActivity.this,data.getAction(), data.getActionParameter(),"other");
                    }


                }
                // Reached for type 1, for type-2 actions other than redPackPay, for a failed
                // redPackPay, and for any other type value, where the tap simply closes the
                // dialog.
                NewCommonWithImageDialogActivity.this.killMyself();
            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    /**
     * Requests permission through RxPermissions. When it is granted, the presenter saves the
     * background image URL. On either kind of denial a storage-permission toast is shown and
     * nothing is saved.
     */
    public final void saveImage(NewCommonWithImageData data) {
        PermissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {

                if (presenter != null) {
                    presenter.savePhoto(StringUtils.null2Length0(data.getBackgroundImg()));
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {

                Toaster.show(R.string.error_permission_external_storage);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {

                Toaster.show(R.string.error_permission_external_storage);
            }
        }, new RxPermissions(this), RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ErrorHandler())
                .build());
    }
    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void onResult(int requestCode, Object result) {

    }

    public final void initView() {
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the message and global notice overlays each time this dialog comes to the front.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }

    public YiQiBaseDialogFragment<?> redPackPayFragment;
    @Subscriber(tag = "event_pay_result")
    public void paySuccess(String eventBusMsg) {
        // No finish is requested when the activity is already destroyed or finishing.
        if (isDestroyed())return;
        if (isFinishing())return;
        if(dismissOnPaySuccess){
            killMyself();
        }
    }

}
