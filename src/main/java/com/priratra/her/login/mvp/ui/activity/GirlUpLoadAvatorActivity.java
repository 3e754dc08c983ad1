/*
 * Drives a step-based screen where a user picks or shoots an avatar, uploads it, then runs
 * liveness detection and confirms the result before submitting it. The integer step chooses which
 * layout updateStepView shows. initData reads step from the Intent, and later results move it and
 * redraw the view: presenter results arrive in onResult, and picker and detection results arrive
 * in onActivityResult. Picture and detection actions first check or request permissions, often
 * behind a rationale ConfirmDialog, then launch a picker or activity with a request code that
 * onActivityResult dispatches on. Presenter calls carry event ids that onResult matches to
 * continue the flow; for example, a download finished under imageRequestCode sets localImagePath
 * and jumps to step 3.
 */
package com.priratra.her.login.mvp.ui.activity;

import app.listener.GirlAvatarBinder;

import app.login.tip.OneKeyLoginManager;

import picture.MediaPicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import router.ActivityNavigator;


import app.login.di.DaggerLoginComponent;

import listener.SingleClickListener;

import contract.LoginView;

import app.analytics.callback.EventBroadcaster;

import app.component.AppComponent;

import app.login.tip.ExitPopupHelper;


import kotlin.Unit;

import dialog.ConfirmDialog;

import app.manager.AppManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.jess.arms.bean.QRCodeUrl;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonres.popup.AvatarStandardTipsDialog;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.expose.utils.RegisterAuthTimesUtil;
import com.priratra.her.login.R;
import com.priratra.her.login.databinding.ActivityGirlUploadAvatorBinding;
import com.priratra.her.login.mvp.presenter.LoginPresenter;
import com.priratra.living_person.DetectionActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.image2.CompressCallbackAdapter;
import app.image2.ImageCompressor;
import image.PictureEngine;
import image.MediaCompressHandler;
import app.image2.GlideImageLoader;
import app.image2.PermissionRequestHandler;
import image.MediaLoaderFactory;

import app.util2.PermissionHelper;
import util.DensityUtil;
import app.util2.DensityUtil2;
import app.util2.PermissionHelper2;

import java.util.List;

import kotlin.jvm.functions.Function0;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Route(path = "/login/girl_upload_photo")
public class GirlUpLoadAvatorActivity  extends YiQiBaseActivity<LoginPresenter> implements LoginView {

    @Autowired(name = "flag")
    public boolean flag;

    /**
     * The back handler compares this with "splash": a match sends the user to login, and any other
     * value shows the exit popup. A null value never matches under TextUtils.equals.
     */
    @Autowired(name = "KEY_PAY_ENTRANCE")
    public String payEntrance;

    /**
     * Only 2 (auth layout) and 3 (confirm layout) change the view in updateStepView; any other
     * value leaves the step-1 layout that initData sets up.
     */
    public int step = 0;

    /**
     * Passed as the event id for the liveness check and the QR save; onResult treats this id as
     * "data is an image URL to download".
     */
    public  int eventDownloadAvatar=996;

    /**
     * Handed to downloadImage and matched again in onResult, where its data is the local path of
     * the downloaded file.
     */
    public  int imageRequestCode=1111;

    public  int eventReserved=1112;
    /**
     * 二维码相关
     */
    public  int eventQrCode=1113;

    /**
     * Assigned in getLayoutId; initData, updateStepView and onResult all dereference it, so they
     * depend on getLayoutId having run first.
     */
    public ActivityGirlUploadAvatorBinding binding;
    /**
     * 拍照or相册
     */
    public String localImagePath;

    /**
     * 头像
     */
    public String avatarUrl;


    /**
     * 拍照认证
     */
    private void onAuthClick(View v) {
        // Wired to authButton in initData; at step 3, authImage is bound to the same check.
        checkCameraAndDetect();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login component with this activity as its view and injects into it.
        DaggerLoginComponent.builder().appComponent(appComponent).view(this).build().injectGirlUpLoadAvator(this);
    }

    /**
     * 检查摄像头、电话和存储权限后进入活体检测
     */
    public final void checkCameraAndDetect() {
        PermissionHelper2 permissionHelper2 = PermissionHelper2.INSTANCE;
        // Merges camera, phone and storage permissions into one array so that a single request
        // covers all three.
        String [] permissions = PermissionHelper2.merge( new String[]{ Manifest.permission.CAMERA }, permissionHelper2.getPhonePermissions(), permissionHelper2.getStoragePermissions());
        // The actual permission request runs only when requestDialog invokes this callback and a
        // presenter exists; without a presenter, nothing is requested.
        PermissionHelper.requestDialog(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                //检查权限 包括 存储权限 电话权限 摄像头权限
                if (presenter != null) {
                    presenter.requestPermissions(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            showToast("亲，要打开摄像头、电话和文件权限才能使用认证功能哦");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            // Once the user has blocked further prompts, asking again shows no
                            // system dialog, so the app settings screen is opened instead of
                            // showing a toast.
                            PermissionHelper.openSettings(  GirlUpLoadAvatorActivity.this);
                        }

                        @Override
                        public void onRequestPermissionSuccess() {
                            Intent intent = new Intent(GirlUpLoadAvatorActivity.this, DetectionActivity.class);
                            // onActivityResult acts on request code 87654 only when the result is
                            // RESULT_OK and the data carries a non-empty key_token extra.
                            startActivityForResult(intent, 87654);
                        }
                    }, permissions);
                }
                // Function0<Unit> needs a return value; null is returned and the caller gets
                // no result.
                return null;
            }
        });
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Sets the content view straight from the binding and returns 0 instead of a layout
        // resource id.
        binding = ActivityGirlUploadAvatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    public final void  updateStepView () {
        // Step 2 shows only the auth layout; step 3 shows the confirm layout and wires its
        // controls; any other step changes nothing here.
        if (step == 2) {
            binding.titleText.setText("真人认证");
            binding.tipText.setText("因为证实，所以你更真实");
            binding.step1Layout.setVisibility(View.GONE);
            binding.step2Layout.setVisibility(View.VISIBLE);
            binding.step3Layout.setVisibility(View.GONE);
        } else if (step == 3) {
            binding.titleText.setText("确认头像");
            binding.step1Layout.setVisibility(View.GONE);
            binding.step2Layout.setVisibility(View.GONE);
            binding.step3Layout.setVisibility(View.VISIBLE);

            // Listeners are reattached each time step 3 is drawn, but setOnClickListener replaces
            // the previous listener, so repeated calls don't stack handlers.
            binding.authImage.setOnClickListener(v -> checkCameraAndDetect());


            binding.currentImage.setOnClickListener(this ::onCameraClick);

            // Both images get a 10dp corner radius converted to pixels. avatarUrl comes from user
            // info or the latest upload, and localImagePath comes from the downloaded or picked
            // image.
            GlideUtil.loadRoundImage(avatarUrl,binding.currentImage, DensityUtil2.dp2px(this,10.0F));
            GlideUtil.loadRoundImage(localImagePath,binding.authImage,DensityUtil2.dp2px(this,10.0F));

            binding.confirmButton.setOnClickListener(this ::onSubmitClick);
        }
    }

    private void onSubmitClick(View v) {
        // Submits localImagePath, which is set only by the paths that also move the flow to step
        // 3.
        presenter.submitRealPeopleAuthV2("" , localImagePath);
    }


    private void onCameraClick(View v) {
        // Tapping the current avatar at step 3 goes through the gallery flow that ends in
        // changeAvatar.
        requestCameraForCapture();
    }


    /**
     * 从相册选择图片更换头像，缺少权限时先弹窗说明再申请存储和摄像头权限
     */
    public void requestCameraForCapture() {
        // Does nothing without a presenter, because permission requests go through it. Every
        // branch opens the gallery, and the result returns under request code 1000, which
        // onActivityResult routes to changeAvatar.
        if (presenter != null) {
            if (!PermissionUtils.checkPermission(1, this)) {
                // The dialog is attached to whatever activity AppManager reports as current, not
                // necessarily this instance.
                ConfirmDialog dialog = new ConfirmDialog(AppManager.getAppManager().currentActivity());
                dialog.getTitleView().setText("申请上传头像相关权限");
                dialog.getContentView().setText("她聊需要访问摄像头权限、以便为您提供拍照上传头像的完整服务。如您同意，请点击授权。。");
                dialog.getConfirmView().setText("授权");
                dialog.getCancelView().setText("取消");
                dialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        PermissionHelper2 permissionHelper2 = PermissionHelper2.INSTANCE;

                        // Storage and camera permissions are requested together. The dialog is
                        // dismissed right after the request is issued, without waiting for the
                        // outcome.
                        presenter.requestPermissions(new PermissionHelper.PermissionCallback() {
                                                                            @Override
                                                                            public void onRequestPermissionFailure(List<String> permissions) {
                                                                                showToast(getStringById(R.string.error_permission_camera));
                                                                            }

                                                                            @Override
                                                                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                                                showToast(getStringById(R.string.error_permission_camera));
                                                                                PermissionHelper.openSettings(GirlUpLoadAvatorActivity.this);
                                                                            }

                                                                            @Override
                                                                            public void onRequestPermissionSuccess() {
                                                                                // Gallery limited to one image, with crop and
                                                                                // compression engines; the selection returns under
                                                                                // request code 1000.
                                                                                MediaPicker.create(GirlUpLoadAvatorActivity.this)
                                                                                        .openGallery(SelectMimeType.ofImage())
                                                                                        .setImageEngine(GlideImageLoader.getInstance())
                                                                                        .setCropEnabled(true)
                                                                                        .setCropEngine(new PictureEngine(GirlUpLoadAvatorActivity.this))
                                                                                        .setCompressEngine(new ImageCompressor())
                                                                                        .setMediaHandler(new MediaCompressHandler())
                                                                                        .setMaxSelectNum(1)
                                                                                        .setCompressCallback(new CompressCallbackAdapter())
                                                                                        .setSelectorEnabled(false)
                                                                                        .setLoaderFactory(new MediaLoaderFactory())
                                                                                        .setPermissionHandler(new PermissionRequestHandler())
                                                                                        .forResult(1000);
                                                                            }
                                                                        }

                                , PermissionHelper2.merge(permissionHelper2.getStoragePermissions(), new String[]{Manifest.permission.CAMERA}));
                        dialog.dismiss();
                    }
                });
                dialog.getCancelView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            } else {
                // When the permissions are already held, the same gallery configuration opens
                // directly, without the rationale dialog.
                MediaPicker.create(GirlUpLoadAvatorActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageLoader.getInstance())
                        .setCropEnabled(true)
                        .setCropEngine(new PictureEngine(GirlUpLoadAvatorActivity.this))
                        .setCompressEngine(new ImageCompressor())
                        .setMediaHandler(new MediaCompressHandler())
                        .setMaxSelectNum(1)
                        .setCompressCallback(new CompressCallbackAdapter())
                        .setSelectorEnabled(false)
                        .setLoaderFactory(new MediaLoaderFactory())
                        .setPermissionHandler(new PermissionRequestHandler())
                        .forResult(1000);
            }
        }
    }

    /**
     * 拍照
     */
    public void requestCameraAndStorage() {
        // Uses permission check 6 instead of 1 and opens the camera instead of the gallery. The
        // capture returns under request code 188, the same code openPictureSelector uses, so both
        // paths end in uploadAvatar.
        if (presenter != null) {
            if (!PermissionUtils.checkPermission(6, this)) {
                ConfirmDialog dialog = new ConfirmDialog(AppManager.getAppManager().currentActivity());
                dialog.getTitleView().setText("申请上传头像相关权限");
                dialog.getContentView().setText("她聊需要摄像头权限、存储权限，以便为您提供拍照、保存图片和上传照片的完整服务。如您同意，请点击授权。");
                dialog.getConfirmView().setText("授权");
                dialog.getCancelView().setText("取消");
                dialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        PermissionHelper2 permissionHelper2 = PermissionHelper2.INSTANCE;

                        presenter.requestPermissions(new PermissionHelper.PermissionCallback() {
                                                                            @Override
                                                                            public void onRequestPermissionFailure(List<String> permissions) {
                                                                                showToast(getStringById(R.string.error_permission_camera));
                                                                            }

                                                                            @Override
                                                                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                                                showToast(getStringById(R.string.error_permission_camera));
                                                                                PermissionHelper.openSettings(GirlUpLoadAvatorActivity.this);
                                                                            }

                                                                            @Override
                                                                            public void onRequestPermissionSuccess() {


                                                                                // Camera capture sets only the crop and sandbox-file
                                                                                // engines, without the gallery's compression, loader
                                                                                // and permission handlers.
                                                                                MediaPicker.create(GirlUpLoadAvatorActivity.this)
                                                                                        .openCamera(SelectMimeType.ofImage())
                                                                                        .setCropEngine(new PictureEngine(GirlUpLoadAvatorActivity.this))
                                                                                        .setSandboxFileEngine(new MediaCompressHandler())
                                                                                        .forResultActivity(188);
                                                                            }
                                                                        }

                                , PermissionHelper2.merge(permissionHelper2.getStoragePermissions(), new String[]{Manifest.permission.CAMERA}));
                        // Closes the rationale dialog as soon as the request is sent; the
                        // permission outcome is handled by the callbacks alone.
                        dialog.dismiss();
                    }
                });
                dialog.getCancelView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            } else {
                // When the permissions are already held, the camera opens directly with the same
                // settings.
                MediaPicker.create(GirlUpLoadAvatorActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCropEngine(new PictureEngine(GirlUpLoadAvatorActivity.this))
                        .setSandboxFileEngine(new MediaCompressHandler())
                        .forResultActivity(188);
            }
        }
    }


    /**
     * 从相册选择头像，缺少权限时先弹窗说明再申请存储和摄像头权限
     */
    public void requestAvatarPick() {
        // Uses the same permission gate as requestCameraAndStorage, but success goes to
        // openPictureSelector. Here each callback dismisses the dialog, so it stays open until the
        // permission outcome arrives.
        if (presenter != null) {
            if (!PermissionUtils.checkPermission(6, this)) {
                ConfirmDialog dialog = new ConfirmDialog(AppManager.getAppManager().currentActivity());
                dialog.getTitleView().setText("申请上传头像相关权限");
                dialog.getContentView().setText("她聊需要摄像头权限、存储权限，以便为您提供拍照、保存图片和上传照片的完整服务。如您同意，请点击授权。");
                dialog.getConfirmView().setText("授权");
                dialog.getCancelView().setText("取消");
                dialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        PermissionHelper2 permissionHelper2 = PermissionHelper2.INSTANCE;

                        presenter.requestPermissions(new PermissionHelper.PermissionCallback() {
                                                                            @Override
                                                                            public void onRequestPermissionFailure(List<String> permissions) {
                                                                                showToast(getStringById(R.string.error_permission_camera));
                                                                                dialog.dismiss();
                                                                            }

                                                                            @Override
                                                                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                                                showToast(getStringById(R.string.error_permission_camera));
                                                                                PermissionHelper.openSettings(GirlUpLoadAvatorActivity.this);
                                                                                dialog.dismiss();
                                                                            }

                                                                            @Override
                                                                            public void onRequestPermissionSuccess() {
                                                                                // The picker is opened before the dialog is
                                                                                // dismissed; its result comes back under request
                                                                                // code 188.
                                                                                openPictureSelector();
                                                                                dialog.dismiss();
                                                                            }
                                                                        }

                                , PermissionHelper2.merge(permissionHelper2.getStoragePermissions(), new String[]{Manifest.permission.CAMERA}));

                    }
                });
                dialog.getCancelView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            } else {
                openPictureSelector();
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "step" extra gives 0, which updateStepView leaves as the step-1 layout set up
        // just below.
        step= getIntent().getIntExtra("step", 0);
        // Starting from the stored avatar lets step 3 show it even before any upload in this
        // session.
        avatarUrl = LoginUserService.getInstance().getLoginUerInfo().avatar;
        binding.step1Layout.setVisibility(View.VISIBLE);
        binding.step2Layout.setVisibility(View.GONE);
        binding.picButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                requestAvatarPick();
            }
        });
        binding.cameraButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                requestCameraAndStorage();
            }
        });


        binding.authButton.setOnClickListener(this::onAuthClick);
        // Users whose sex was already edited get the link hidden; INVISIBLE keeps the link's space
        // in the layout, unlike GONE.
        if (LoginUserService.getInstance().getLoginUerInfo().isEditSexFlag()) {
            binding.modifySexText.setVisibility(View.INVISIBLE);
        } else {
            binding.modifySexText.setVisibility(View.VISIBLE);
        }

        // Builds two coloured segments, and only the second is clickable, opening sex
        // modification. updateDrawState drops the default link underline.
        SpanUtils.with(binding.modifySexText)
                .append("男用户走错了？")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
                .append("改回真实性别")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_primary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ActivityNavigator.openModifySex(GirlUpLoadAvatorActivity.this,1,true);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                })
                .create();

        binding.toolbarBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From step 3, back only returns to step 2 within this screen; from any other
                // step, it leaves through login or the exit popup.
                if (step == 3) {
                    step = 2;
                    updateStepView();
                } else {

                    // A "splash" entrance reopens login and binds a GirlAvatarBinder to the
                    // one-key login manager; any other value, including null, shows the exit
                    // popup.
                    if (TextUtils.equals(payEntrance, "splash" )  &&  TextUtils.equals(payEntrance, "splash")  ) {
                        ActivityNavigator.openLogin( GirlUpLoadAvatorActivity.this  );

                        OneKeyLoginManager.getInstance().bind(new GirlAvatarBinder(GirlUpLoadAvatorActivity.this));
                    } else {
                        ExitPopupHelper.Companion.showExitPopup(GirlUpLoadAvatorActivity.this);
                    }
                }
            }
        });

        // Draws the initial step once all listeners exist, then requests the QR code, whose result
        // returns as eventQrCode.
        updateStepView();
        presenter.getQrCodeUrl(eventQrCode);

        if (LoginUserService.getInstance().getLoginUerInfo().isEditSexFlag()) {
            // With isClick false, the guidelines open with no cancel button and no outside
            // dismissal.
            showAvatarStandardTips(false,false);
        }

        // The description text depends only on whether the logged-in user is male.
        if (LoginUserService.getInstance().isMale()) {
            binding.wechatDescText.setText("关注官方公众号【示例传媒旗下社交平台】，获得更多资讯");
        } else {
            binding.wechatDescText.setText("关注官方公众号【示例科技】，获得更多资讯");
        }
    }

    @Override
    public void onResult(int eventId, Object data) {
            // Event 32 is checked on its own, outside the else-if chain below. It opens the
            // sex-error screen only for users who have not edited sex.
            if (eventId ==  32 ) {
                if (!LoginUserService.getInstance().getLoginUerInfo().isEditSexFlag()) {
                    ActivityNavigator.openSexError(AppManager.getAppManager().currentActivity(),1);
                }
            }
            if (eventId == 100000) {
                    // Event 100000 opens the main screen and closes this one.
                    ActivityNavigator.openMainActivity(this, 0);
                    finish();
            } else if (eventId == eventQrCode) {
                //二维码返回
                    QRCodeUrl qrCodeUrl = (QRCodeUrl)   data;
                    // A null result leaves the QR image unloaded, and the long-press handler below
                    // then just consumes the press; null2Length0 turns a null URL into an empty
                    // string before loading.
                    if (qrCodeUrl != null) {
                        GlideUtil.load(binding.codeImage, StringUtils.null2Length0(qrCodeUrl.getUrl()));
                    }
                    binding.codeImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (qrCodeUrl == null ) return true;
                            // Saving needs external storage permission. The save call passes 996
                            // as its event id, which is the same value as eventDownloadAvatar.
                            PermissionHelper.requestExternalStorage(new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onRequestPermissionFailure(List<String> permissions) {
                                        Toaster.show(R.string.error_permission_external_storage);
                                    }

                                    @Override
                                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                        Toaster.show(R.string.error_permission_external_storage);
                                    }

                                    @Override
                                    public void onRequestPermissionSuccess() {
                                        presenter.savePhotoToGallery( 996,StringUtils.null2Length0(qrCodeUrl.getUrl()),true);
                                    }
                            }, new RxPermissions(GirlUpLoadAvatorActivity.this) , RxErrorHandler.builder().with(GirlUpLoadAvatorActivity.this).responseErrorListener(new ErrorHandler()).build()
                            );
                            // Returning true consumes the long press, so it is not treated as
                            // unhandled.
                            return true;
                        }
                    });


            } else if (eventId == 0) {
                // 头像上传成功后提交注册信息
                if (data != null) {
                    JsonObject jsonObject = (JsonObject) data;
                    if (jsonObject.has("avatar_url")) {
                        avatarUrl = jsonObject.get("avatar_url").getAsString();
                        // Registration fields come from the launching Intent's extras. A null or
                        // empty birthday falls back to the stored user's birthday.
                        String nickname = getIntent().getStringExtra("nickname");
                        String shareData = getIntent().getStringExtra("shareData");
                        String birthday = getIntent().getStringExtra("birthday");
                        String phone = getIntent().getStringExtra("phone");
                        String pwd = getIntent().getStringExtra("pwd");
                        String code = getIntent().getStringExtra("code");
                        String inviteType = getIntent().getStringExtra("invide_type");
                        String realBirthday = TextUtils.isEmpty(birthday)
                                ? LoginUserService.getInstance().getLoginUerInfo().getBirthday() : birthday;
                        presenter.completeInfoAlternate(avatarUrl, nickname, 2, realBirthday, code, inviteType, shareData, phone, pwd);
                        // The current step is redrawn only when isGoNewAuth is false; otherwise
                        // the view is left untouched.
                        if (!RegisterAuthTimesUtil.INSTANCE.isGoNewAuth()) {
                            updateStepView();
                        }
                    }
                }
            } else if (eventId == 2 || eventId == 12) {
                // Events 2 and 12 reopen the guidelines with close set to true, leaving the cancel
                // button as the dialog sets it.
                showAvatarStandardTips(true, true);
            } else if (eventId == 15) {
                // Events 15 and 31 both open the auth result screen with the current local image
                // path.
                ActivityNavigator.openGirlAuthResult(GirlUpLoadAvatorActivity.this,localImagePath);
            } else if (eventId == 31) {
                ActivityNavigator.openGirlAuthResult(GirlUpLoadAvatorActivity.this,localImagePath);
            } else if (eventId == 18) {
                // 此事件在本页面不做处理
            } else if (eventId == 1) {
                // Event 1 sets step to 2 even when isGoNewAuth skips the redraw, so a later
                // updateStepView shows the auth layout.
                step = 2;
                if (!RegisterAuthTimesUtil.INSTANCE.isGoNewAuth()) {
                    updateStepView();
                }
            } else if (eventId == 10) {
                if (data != null) {
                    JsonObject jsonObject = (JsonObject) data;
                    if (jsonObject.has("avatar_url")) {
                        String avatar = jsonObject.get("avatar_url").getAsString();
                        // Event 10 only replaces avatarUrl; the redraw shows the new avatar only
                        // at step 3, because updateStepView loads images only there.
                        avatarUrl = avatar;
                        updateStepView();
                    }
                }
            } else if (eventId == eventDownloadAvatar) {
                // The data is the image URL to fetch. It is saved in the cache directory as
                // <millis>.jpg (for example, 123456.jpg at 123456 ms), and the local path comes
                // back as imageRequestCode.
                String imgPath = (String)data;
                //去下载
                PermissionHelper.requestExternalStorage(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        Toaster.show(R.string.error_permission_external_storage);
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        Toaster.show(R.string.error_permission_external_storage);
                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        if (presenter != null) {
                            presenter.downloadImage(GirlUpLoadAvatorActivity.this, imageRequestCode, imgPath, getCacheDir().getAbsolutePath() + "/" +System.currentTimeMillis()+".jpg" );
                        }
                    }
                }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ErrorHandler()).build()
                );
            } else if (eventId == imageRequestCode) {
                String localPath = (String) data;
                // The downloaded file becomes the auth image, and the flow jumps straight to step
                // 3.
                localImagePath = localPath;
                step = 3;
                updateStepView();
            }



    }

    @Override
    public void onBackPressed() {
        // System back reuses the toolbar handler, so step 3 falls back to step 2 instead of
        // closing the screen.
        binding.toolbarBinding.backButton.performClick();
    }

    @Override
    public void closeActivity() {
            // Called through the view contract; this finishes the screen with no further steps.
            finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 covers both openPictureSelector and camera capture; the chosen file is
        // uploaded as the avatar.
        if (requestCode == 188 && data != null) {
            List<LocalMedia> selectList = MediaPicker.obtainResult(data);
            if (presenter != null) {
                EventBroadcaster.broadcast(getApplicationContext());
                //选择图片 选择头像 后退到这个页面并且执行这个api
                String path = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : (selectList.get(0).isCut() ? selectList.get(0).getCutPath() : selectList.get(0).getRealPath());
                presenter.uploadAvatar(path, true);
            }
        }  else if (requestCode == 909 && data != null) {
           // Request code 909 uses the chosen file directly as the local auth image and shows step
           // 3, with no presenter call.
           List<LocalMedia> selectList = MediaPicker.obtainResult(data);
           String path = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : (selectList.get(0).isCut() ? selectList.get(0).getCutPath() : selectList.get(0).getRealPath());
           localImagePath = path;
            step = 3;
            updateStepView();
        } else if (requestCode == 1000 && data != null) {
            List<LocalMedia> selectList = MediaPicker.obtainResult(data);
            if (presenter != null) {
                EventBroadcaster.broadcast(getApplicationContext());
                //选择图片 选择头像 后退到这个页面并且执行这个api
                String path = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : (selectList.get(0).isCut() ? selectList.get(0).getCutPath() : selectList.get(0).getRealPath());
                // The gallery flow from requestCameraForCapture (request code 1000) changes the
                // avatar instead of running the upload used for 188.
                presenter.changeAvatar(path);
            }
        } else if (requestCode == 87654  && resultCode == Activity.RESULT_OK) {
            // The liveness result needs RESULT_OK and a non-empty key_token. The token and device
            // info go to the presenter with eventDownloadAvatar as the event id, the id that
            // onResult's download branch matches.
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("key_token"))) {
                String token = data.getStringExtra("key_token");
                if (presenter != null) {
                    presenter.yiDunLivingCheck(eventDownloadAvatar, token, DensityUtil.getDeviceInfo(this));
                }
            }
        }
    }

    @Override
    public void onCountdown(int percent) {

    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        // A reused instance re-shows the guidelines to users who edited sex and rebuilds the span.
        // Step, avatar and modifySexText visibility stay as they were, and since the new Intent
        // isn't stored, getIntent still returns the original one.
        super.onNewIntent(intent);
        if (LoginUserService.getInstance().getLoginUerInfo().isEditSexFlag() ) {
            showAvatarStandardTips(false,false);
        }

        // 男用户走错了
        SpanUtils.with(binding.modifySexText)
                .append("男用户走错了？")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
                .append("改回真实性别")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_primary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ActivityNavigator.openModifySex(GirlUpLoadAvatorActivity.this,1,true);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                })
                .create();
    }


    public final void openPictureSelector() {
        // Clears the saved guidelines-tip flag before opening the gallery. The selection returns
        // under request code 188 and is uploaded through uploadAvatar.
        ConfigService.saveTipsAvatarStandard(this ,false);
        MediaPicker.create(GirlUpLoadAvatorActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setCropEnabled(true)
                .setCropEngine(new PictureEngine(GirlUpLoadAvatorActivity.this))
                .setCompressEngine(new ImageCompressor())
                .setMediaHandler(new MediaCompressHandler())
                .setMaxSelectNum(1)
                .setCompressCallback(new CompressCallbackAdapter())
                .setSelectorEnabled(false)
                .setLoaderFactory(new MediaLoaderFactory())
                .setPermissionHandler(new PermissionRequestHandler())
                .forResult(188);
    }

    public final void showAvatarStandardTips(boolean close, boolean isClick) {
        // A new dialog is created on every call, so repeated events can stack several popups.
        AvatarStandardTipsDialog popView = new AvatarStandardTipsDialog(this);
        // Without isClick, the cancel button is hidden and outside touches can't dismiss the
        // popup. This is skipped when the dialog has no cancel button.
        if (!isClick) {
            if (popView.getCancelButton() != null) {
                popView.getCancelButton().setVisibility(View.INVISIBLE);
                popView.setOutSideDismiss(false);
                popView.setOutSideTouchable(false);
            }
        }

        popView.updateContent(close,3);
        popView.setOnConfirmClickListener(confirm -> {
            // Only a true confirm opens the picker; a false value does nothing here.
            if (confirm) {
                openPictureSelector();
            }
        });
        popView.showPopupWindow(); //显示弹窗
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the one-key login manager each time the screen becomes visible, including on
        // returns from the picker, detection or settings screens.
        OneKeyLoginManager.getInstance().refresh();
    }

}
