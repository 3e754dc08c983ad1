/*
 * Shows and edits the signed-in user's profile: a horizontal photo strip with the avatar at its
 * head, a recorded voice clip with playback and a countdown label, the real-person verify status,
 * and a completion progress bar. initData builds the views, wires the listeners and asks the
 * presenter for details, gifts and the album. Task results come back through onResult by task id,
 * and screens opened for a result come back through onActivityResult by request code; several of
 * these ask for the details again. bindUserDetails maps a UserDetailsInfoBean onto the verify,
 * progress, voice and photo-head views. Voice playback shares voicePlaying, voiceDuration and
 * countDownTimer between togglePlayVoice, startCountdown and onDestroy, and the destroyed flag
 * keeps late player callbacks from touching views.
 */
package com.priratra.her.user.mvp.ui.activity.edit;

import app.api.TaskListener;

import app.image2.CompressCallbackAdapter;
import app.image2.GlideImageLoader;
import image.MediaCompressHandler;
import app.image2.ImageCompressor;
import app.image2.PermissionRequestHandler;
import image.MediaLoaderFactory;

import app.chat.VoiceRecordController;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import app.manager.AppManager;

import router.ActivityNavigator;

import app.util2.PermissionHelper;

import dialog.ConfirmDialog;

import listener.SingleClickListener;

import picture.MediaPicker;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonres.popup.AvatarStandardTipsDialog;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.ProfessionTypeUtils;
import com.priratra.her.commonsdk.utils.beans.ProfessionTypeBean;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.commonsdk.widget.AudioWaveView;
import com.priratra.her.commonsdk.widget.NumberProgressView;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.adapter.PhotoAdapter;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.popup.AwardTipsDialog;
import com.priratra.her.user.mvp.ui.widget.ItemTitleView;

import com.priratra.her.commonsdk.core.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registered under the router path shown, so other screens reach it through the router by that
 * path.
 */
@Route(path = "/user/edit_info")
public class EditPersonalProfileActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    public ImageView backImage;
    public TextView addText;
    public ItemTitleView photoItem;
    public RecyclerView photoRecyclerView;
    public FrameLayout certificationButton;
    public ItemTitleView recordItem;
    public ItemTitleView authItem;
    public Button recordVoiceButton;
    public ImageView voicePlayStatusImage;
    public AudioWaveView audioWaveView;
    public TextView timeText;
    public View recordView;
    public View playView;
    public TextView certificationStatusText;
    public ImageView preImage;
    public LinearLayout nextLayout;
    public TextView goldBottomText;
    public TextView moneyText;
    public FrameLayout moreLayout;
    public TextView moreText;
    public NumberProgressView progressBar;
    public ConstraintLayout voiceLayout;
    public LinearLayout exampleLayout;
    public PhotoAdapter photoAdapter;
    /**
     * Set in onDestroy and checked by the playback completion and error callbacks, which can
     * arrive after the activity is gone; their view updates are skipped once it is true.
     */
    public boolean destroyed;
    /**
     * Last details received under task id 1. It is null until then, and in that state the
     * certification button requests details instead of acting and updateProfileCompletion does
     * nothing.
     */
    public UserDetailsInfoBean userDetails;
    /**
     * Passed as the page and page size to loadUserGifts in initData.
     */
    public final int initialPage = 1;
    public final int pageSize = 20;
    /**
     * Length of the clip just recorded; only onVoiceRecorded writes it, and uploadVoice sends it
     * with the file path.
     */
    public int selectedDuration;
    /**
     * Clip length used by the countdown and the time label, which treat it as milliseconds. Every
     * setVoiceState call overwrites it, so after a details bind it holds the server value rather
     * than the recorded one.
     */
    public int voiceDuration;
    public String voiceUrl;
    /**
     * At most one timer runs: startCountdown cancels any existing one before replacing it, and the
     * stop path, completion, error, onFinish and onDestroy cancel it and set it to null.
     */
    public CountDownTimer countDownTimer;
    /**
     * True from starting playback until a stop tap, completion or error; togglePlayVoice uses it
     * to choose between starting and stopping.
     */
    public boolean voicePlaying = false;
    /**
     * Set when a picked avatar path is non-empty and cleared when task 7 reports back;
     * uploadVoiceFile only calls uploadAvatar while it is true.
     */
    public boolean voiceUploadPending = false;
    /**
     * Compressed path of the last image picked under request 188, kept so loadAvatar can show the
     * local file once task 7 arrives; it is assigned even when empty.
     */
    public String avatarFilePath;
    /**
     * Written from the album-task field in bindUserDetails and from completeTask in task 20004.
     * The photo row shows its award dialog only while this is false, and it gates the
     * photo-not-identified toast.
     */
    public boolean completeTaskDone = false;
    /**
     * Handed to PhotoAdapter in initView; after that the activity never touches this field again,
     * and later changes go through the adapter.
     */
    public final List<UserPhotoBean> photoList = new ArrayList<>();
    public final int maxPhotoCount = 100;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component around the app component with this activity as its view, then
        // injects into this activity.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectEditPersonalProfile(this);
    }

    /**
     * Raised by the upload_user_photo event and cleared when bindUserDetails shows a matching
     * toast, so each event yields at most one toast. In the last status branch it stays raised
     * while completeTaskDone is true.
     */
    public boolean pendingAuthToast = false;

    @Override
    public int getLayoutId(@Nullable Bundle view) {
        return R.layout.activity_edit_personal_profile;
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView must run first: it finds every view and creates photoAdapter, and initListener
        // dereferences them.
        initView();
        initListener();
        // Without a presenter nothing is requested and the screen keeps its initial layout state.
        if (presenter != null) {
            String userId = LoginUserService.getInstance().getId();
            presenter.loadUserDetails(userId, "");
            presenter.loadUserGifts(userId, initialPage, pageSize);
            presenter.loadPhotoAlbum(userId, 100);
        }
    }

    public final void initListener() {
        photoItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Status 3 is the only value that skips the first dialog. With status 3 and the
                // album task already done, a tap does nothing.
                if (LoginUserService.getInstance().getRealVerifyStatus() != 3) {
                    showAwardTipsDialog(true);
                } else if (!completeTaskDone) {
                    showAwardTipsDialog(false);
                }
            }
        });

        authItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Unlike the photo row, this row ignores completeTaskDone, so with status 3 a tap
                // does nothing.
                if (LoginUserService.getInstance().getRealVerifyStatus() != 3) {
                    showAwardTipsDialog(true);
                }
            }
        });

        addText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Request code 20001 makes onActivityResult reload both the details and the album
                // when this screen returns OK.
                ActivityNavigator.openMyPhotoAlbumAct(EditPersonalProfileActivity.this, 20001,
                        LoginUserService.getInstance().getId(),
                        LoginUserService.getInstance().getNickname(),
                        LoginUserService.getInstance().getAvatar());
            }
        });

        backImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // finish is overridden, so leaving through the back icon also posts
                // update_user_info.
                finish();
            }
        });

        nextLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Request code 20002 makes onActivityResult request the details again on
                // RESULT_OK.
                ActivityNavigator.openEditBasicInfo(EditPersonalProfileActivity.this, 20002);
            }
        });

        certificationButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Without details the tap only requests them and returns, so the user has to tap
                // again once they arrive.
                if (userDetails == null) {
                    if (presenter != null) {
                        presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                    }
                    return;
                }
                // Statuses 0 and 2 open the verify tips and 1 shows a toast. Any other value does
                // nothing here, and bindUserDetails disables the button for those values anyway.
                if (userDetails.getReal_verify_status() == 0 || userDetails.getReal_verify_status() == 2) {
                    ActivityNavigator.openRealPersonAuthTips(EditPersonalProfileActivity.this);
                } else if (userDetails.getReal_verify_status() == 1) {
                    Toaster.show(getString(R.string.post_auth));
                }
            }
        });

        moreLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Uses 20002 like the nextLayout route, so returning from this screen reloads
                // the details.
                ActivityNavigator.openEditBasicInfo(EditPersonalProfileActivity.this, 20002);
            }
        });

        // onPhotoClick chooses between the avatar tips, the image viewer and the album screen from
        // the item's type and URL.
        photoAdapter.setOnImageClickListener((item, position) -> {
            onPhotoClick(item, position);
        });
    }

    /**
     * Finds the views, picks the gold icon and reward texts by config and sex, and sets up the
     * photo strip as a horizontal list.
     */
    @SuppressLint({"StringFormatInvalid", "SetTextI18n"})
    public final void initView() {
        addText = findViewById(R.id.tv_add);
        exampleLayout = findViewById(R.id.ll_example);
        goldBottomText = findViewById(R.id.tv_gold_bottom);
        ImageView goldImage = findViewById(R.id.iv_gold_bottom);
        Drawable goldDrawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small);
        // Config 1 picks the alternate icon only for male users, 0 and 2 always pick it, and any
        // other value keeps the default drawable loaded above.
        int goldConfig = SpHelper.INSTANCE.getGoldConfig();
        if (goldConfig == 1) {
            goldDrawable = LoginUserService.getInstance().isMale() ? ContextCompat.getDrawable(EditPersonalProfileActivity.this, R.drawable.ic_gold_small_ndfw) : ContextCompat.getDrawable(EditPersonalProfileActivity.this, R.drawable.ic_gold_small);
        } else if (goldConfig == 2) {
            goldDrawable = ContextCompat.getDrawable(EditPersonalProfileActivity.this, R.drawable.ic_gold_small_ndfw);
        } else if (goldConfig == 0) {
            goldDrawable = ContextCompat.getDrawable(EditPersonalProfileActivity.this, R.drawable.ic_gold_small_ndfw);
        }
        goldImage.setImageDrawable(goldDrawable);
        moreLayout = findViewById(R.id.fl_more);
        voiceLayout = findViewById(R.id.cl_voice);
        authItem = findViewById(R.id.item_auth);
        moneyText = findViewById(R.id.tv_money);
        backImage = findViewById(R.id.iv_back);
        photoItem = findViewById(R.id.item_photo);
        photoRecyclerView = findViewById(R.id.recyclerView);
        certificationStatusText = findViewById(R.id.tv_cer_complete);
        certificationButton = findViewById(R.id.btn_certification);
        recordItem = findViewById(R.id.item_record);
        recordVoiceButton = findViewById(R.id.btn_record_voice);
        voicePlayStatusImage = findViewById(R.id.iv_voice_play_status);
        audioWaveView = findViewById(R.id.audioWaveView);
        timeText = findViewById(R.id.tv_time);
        playView = findViewById(R.id.view_play);
        recordView = findViewById(R.id.view_record);
        preImage =findViewById(R.id.iv_pre);
        nextLayout = findViewById(R.id.ll_next);
        moreText = findViewById(R.id.tv_more);
        progressBar = findViewById(R.id.np_numberProgressBar);
        photoAdapter = new PhotoAdapter(photoList);
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoRecyclerView.setAdapter(photoAdapter);

        audioWaveView.setBarsAndColor(new int[]{12, 16, 6, 16, 12, 16, 6, 10}, "#FFFFFF");
        audioWaveView.setBarSizes(2, 4);
        // INVISIBLE keeps the view's layout space while hiding it.
        preImage.setVisibility(View.INVISIBLE);
        // Male users get the gold label and the number 3. Others get an empty label and the
        // currency string followed by the double 0.3, which string concatenation renders as 0.3.
        if (LoginUserService.getInstance().isMale()) {
            goldBottomText.setText(getString(R.string.gold));
            moneyText.setText("3");
        } else {
            goldBottomText.setText("");
            moneyText.setText(getString(R.string.yuan_symbol) + 0.3);
        }

        // Every child of the example layout is marked selected only for non-male users; what that
        // looks like depends on the layout's selector resources.
        for (int i = 0; i < exampleLayout.getChildCount(); i++) {
            exampleLayout.getChildAt(i).setSelected(!LoginUserService.getInstance().isMale());
        }

        photoItem.setGold(1);
        recordItem.setGold(3);
        authItem.setGold(2);
    }

    public final void openPictureSelector(int requestCode) {
        // Picks one image from the gallery, with the camera allowed, no crop and compression
        // applied. The result returns to onActivityResult under the given request code, and the
        // 188 branch reads the compressed path of item zero.
        MediaPicker.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setCameraEnabled(true)
                .setCompressEngine(new ImageCompressor())
                .setMediaHandler(new MediaCompressHandler())
                .setMaxSelectNum(1)
                .setLoaderFactory(new MediaLoaderFactory())
                .setCropEnabled(false)
                .setCompressCallback(new CompressCallbackAdapter())
                .setPermissionHandler(new PermissionRequestHandler())
                .forResult(requestCode);
    }

    public final void showVoiceRecordDialog() {
        // Recording is refused while AppConfig reports an active call or room. Otherwise any
        // current playback is stopped before the recorder opens.
        if (AppConfig.isInCall || AppConfig.isInRoom) {
            showToast(getStringById(R.string.in_call));
        } else {
            MediaPlayerHelper.getInstance().stopPlay();
            // The recorder reports the file path and duration through the callback, which
            // onVoiceRecorded handles.
            VoiceRecordController.create(
                            this,
                            1,
                            15,
                            (dialog, path, duration) -> onVoiceRecorded(dialog, path, duration)
                    )
                    .startRecordingDefault();
        }
    }

    private void onVoiceRecorded(DialogInterface dialog, String path, int duration) {
        // Both duration fields get the recorded value before setVoiceState, which writes
        // voiceDuration again with the same number. Status 1 shows the play view without marking
        // the voice row complete.
        selectedDuration = duration;
        voiceUrl = path;
        voiceDuration = duration;
        dialog.dismiss();
        setVoiceState(1, voiceUrl, selectedDuration);
        MediaPlayerHelper.getInstance().stopPlay();
        // The upload comes last, after the UI already shows the local clip. uploadVoice skips when
        // there is no presenter or no path.
        uploadVoice();
    }

    public final void uploadVoice() {
        if (presenter != null && voiceUrl != null) {
            presenter.sendVoice(voiceUrl, selectedDuration, 1);
        }
    }

    public final void showAvatarTipsDialog(boolean isRequired) {
        AvatarStandardTipsDialog dialog = new AvatarStandardTipsDialog(this);
        // The dialog's wording depends on the required flag and the user's sex; onPhotoClick
        // passes false.
        dialog.updateContent(isRequired, LoginUserService.getInstance().getSex());
        dialog.setOnConfirmClickListener(isConfirm -> onAvatarTipsConfirm(dialog, isConfirm));
        dialog.showPopupWindow();
    }

    private void onAvatarTipsConfirm(AvatarStandardTipsDialog dialog, boolean isConfirm) {
        // Only a confirm is handled here. It closes the tips dialog and then either opens the
        // picker directly or asks for permission first.
        if (isConfirm) {
            dialog.dismiss();
            // If the check with code 6 fails, an explanation dialog with confirm and cancel
            // buttons is shown on AppManager's current activity. Otherwise the picker opens
            // straight away under request 188.
            if (!PermissionUtils.checkPermission(6, EditPersonalProfileActivity.this)) {
                ConfirmDialog confirmDialog = new ConfirmDialog(AppManager.getInstance().currentActivity());
                confirmDialog.getTitleView().setText("申请修改头像相关权限");
                confirmDialog.getContentView().setText("她聊需要摄像头权限、存储权限，以便为您提供拍照、保存图片和上传图片的完整服务。如您同意，请点击授权。");
                confirmDialog.getConfirmButton().setText("授权");
                confirmDialog.getCancelButton().setText("取消");
                confirmDialog.getConfirmButton().setOnClickListener(new AuthClickListener(this, confirmDialog));
                confirmDialog.getCancelButton().setOnClickListener(new DismissClickListener(this, confirmDialog));
                confirmDialog.show();
            } else {
                openPictureSelector(188);
            }
        }
    }

    /**
     * Cancel handler for the explanation dialog; it only closes the dialog. Being static, it holds
     * only the references passed to its constructor.
     */
    private static class DismissClickListener extends SingleClickListener {

        private final EditPersonalProfileActivity activity;
        private final ConfirmDialog confirmDialog;

        private DismissClickListener(EditPersonalProfileActivity activity, ConfirmDialog confirmDialog) {
            this.activity = activity;
            this.confirmDialog = confirmDialog;
        }

        @Override
        public void onSingleClick() {
            confirmDialog.dismiss();
        }
    }

    /**
     * Confirm handler: it asks the presenter for permissions and leaves the dialog open until one
     * of the three callbacks closes it.
     */
    private static class AuthClickListener extends SingleClickListener {

        private final EditPersonalProfileActivity activity;
        private final ConfirmDialog confirmDialog;

        private AuthClickListener(EditPersonalProfileActivity activity, ConfirmDialog confirmDialog) {
            this.activity = activity;
            this.confirmDialog = confirmDialog;
        }

        @Override
        public void onSingleClick() {
            activity.presenter.requestPermissionsQuiet(new PermissionCallback(this));
        }

        /**
         * Each of the three outcomes dismisses the explanation dialog. Success first opens the
         * picker under 188, a plain denial shows the camera-permission error text, and a denial
         * with never-ask-again calls PermissionHelper.openSettings.
         */
        private static class PermissionCallback implements PermissionHelper.PermissionCallback {

            private final AuthClickListener authClickListener;

            private PermissionCallback(AuthClickListener authClickListener) {
                this.authClickListener = authClickListener;
            }

            @Override
            public void onRequestPermissionSuccess() {
                authClickListener.activity.openPictureSelector(188);
                authClickListener.confirmDialog.dismiss();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                authClickListener.activity.showToast(authClickListener.activity.getStringById(R.string.error_permission_camera_two));
                authClickListener.confirmDialog.dismiss();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                PermissionHelper.openSettings(authClickListener.activity);
                authClickListener.confirmDialog.dismiss();

            }
        }
    }

    @Override
    public void showLoading(boolean isShow) {

    }

    @Override
    public void showToast(@NonNull String s) {

    }

    @Override
    public void onResult(int taskId, @Nullable Object o) {
        switch (taskId) {
            // user details
            case 1:
                if (o instanceof UserDetailsInfoBean) {
                    userDetails = (UserDetailsInfoBean) o;
                    bindUserDetails(userDetails);
                }
                break;
            // Task 5 carries no data used here; it only requests fresh details.
            case 5:
                if (presenter != null) {
                    presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                }
                break;
            // avatar uploaded
            case 7:
                // The upload is done, so uploadVoiceFile will not upload again until another
                // avatar is picked. The picked local file is then drawn into the first strip item.
                voiceUploadPending = false;
                loadAvatar();
                break;
            // photo list
            case 98:
                // Pads the list in place before handing it to the adapter. Fewer than four items
                // are topped up with empty beans to exactly four, so 2 becomes 4. From 4 to 99 one
                // empty bean is appended, so 10 becomes 11. At 100 or more nothing is added.
                // onPhotoClick sends taps on these URL-less beans to the album screen.
                if (o instanceof ArrayList) {
                    ArrayList<UserPhotoBean> data = (ArrayList<UserPhotoBean>) o;
                    int size = data.size();
                    if (size < 4) {
                        for (int i = 0; i < 4 - size; i++) {
                            data.add(new UserPhotoBean());
                        }
                    } else if (data.size() < 100) {
                        data.add(new UserPhotoBean());
                    }
                    photoAdapter.updatePhotos(data);
                    // Binding again lets the avatar head be inserted into the new list when its
                    // first item has type 0.
                    if (userDetails != null) {
                        bindUserDetails(userDetails);
                    }
                }
                // This runs whether or not the payload was a list.
                if (presenter != null) {
                    presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                }
                break;
            case 31:
                Toaster.show(getString(R.string.please_upload_yourself_photo));
                break;
            // verify state
            case 20004:
                // Expects a JsonObject with isReality, realVerifyStatus and completeTask keys. A
                // realVerifyStatus of 0 takes precedence: its toast is shown and the isReality
                // check is skipped, so isReality 0 only toasts when realVerifyStatus is non-zero.
                JsonObject objectItem = (JsonObject) o;
                int realState = objectItem.get("isReality").getAsInt();
                if (objectItem.get("realVerifyStatus").getAsByte() == 0) {
                    Toaster.show(getString(R.string.please_real_person_auth));
                } else if (realState == 0) {
                    Toaster.show(getString(R.string.please_upload_yourself_photo));
                }
                // bindUserDetails later overwrites this flag from getPhotoAlbumTask, so the value
                // here only holds until the next bind.
                completeTaskDone = objectItem.get("completeTask").getAsInt() == 1;
                if (presenter != null) {
                    presenter.loadPhotoAlbum(LoginUserService.getInstance().getId(), 100);
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setCountdownText(long time) {
        // Treats time as milliseconds and rounds to the nearest second by adding 500 before
        // integer division. For example, 1499 shows 1s, 1500 shows 2s and 0 shows 0s.
        timeText.setText((time + 500) / 1000 + "s");
    }

    @SuppressLint({"WrongConstant", "ResourceAsColor"})
    public final void bindUserDetails(UserDetailsInfoBean item) {
        // The album-task field drives both completeTaskDone and the photo row's complete mark. The
        // local bean only records the verify status, and it is used only if it becomes the avatar
        // head below.
        completeTaskDone = item.getPhotoAlbumTask() == 1;
        UserPhotoBean userPhotoBean = new UserPhotoBean();
        photoItem.setComplete(item.getPhotoAlbumTask() == 1);
        userPhotoBean.setAuthState(item.getReal_verify_status());
        // Statuses 0, 1 and 2 each leave the verify row incomplete and show a pending auth toast
        // once. Every other value takes the last branch, which marks the row complete and disables
        // the certification button.
        if (item.getReal_verify_status() == 0) {
            certificationStatusText.setText(R.string.person_certification);
            certificationButton.setSelected(true);
            authItem.setComplete(false);
            if (pendingAuthToast) {
                pendingAuthToast = false;
                Toaster.show(R.string.please_real_person_auth);
            }
        } else if (item.getReal_verify_status() == 1) {
            certificationStatusText.setTextColor(Color.parseColor("#ffffff"));
            certificationStatusText.setText("认证中…");
            certificationButton.setSelected(false);
            authItem.setComplete(false);
            if (pendingAuthToast) {
                pendingAuthToast = false;
                Toaster.show(R.string.please_real_person_auth);
            }
        } else if (item.getReal_verify_status() == 2) {
            // Status 2 changes the button background and the status icon but leaves the selected
            // state from an earlier bind unchanged.
            certificationButton.setBackgroundResource(R.drawable.shape_user_notauth_bg);
            certificationStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_user_auth_failed, 0, 0, 0);
            certificationStatusText.setTextColor(Color.parseColor("#FF7D85"));
            certificationStatusText.setText("认证不通过");
            authItem.setComplete(false);
            if (pendingAuthToast) {
                pendingAuthToast = false;
                Toaster.show(R.string.please_real_person_auth);
            }
        } else {
            certificationStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_user_auth_success, 0, 0, 0);
            certificationStatusText.setTextColor(ContextCompat.getColor(EditPersonalProfileActivity.this, R.color.color_FF7B3E));
            certificationStatusText.setText("已认证");
            certificationButton.setEnabled(false);
            certificationButton.setSelected(false);
            authItem.setComplete(true);
            // Here the pending toast fires only while the album task is not done; if it is done,
            // the flag stays raised for a later bind.
            if (!completeTaskDone && pendingAuthToast) {
                pendingAuthToast = false;
                Toaster.show(R.string.not_identify_photo);
            }
        }
        progressBar.setProgress(item.getCompleteProgress());
        // Voice state comes from the server fields on every bind, replacing the listeners and
        // duration set by an earlier recording.
        setVoiceState(item.getVerify_voice_status(), item.getVerify_voice(), item.getVerify_voice_time());
        // Reads the first adapter item only when the list is non-empty; case 98 pads it to at
        // least four items and binds again. The avatar is inserted only while the head is not
        // already type 1, so repeated binds do not stack avatars.
        if (!photoAdapter.getInfos().isEmpty() && photoAdapter.getInfos().get(0).getType() == 0) {
            userPhotoBean.setType(1);
            userPhotoBean.setUrl(item.getAvatar());
            photoAdapter.getInfos().add(0, userPhotoBean);
            photoAdapter.notifyDataSetChanged();
        }
        // Reads the userDetails field, not the item argument. In both onResult paths they are the
        // same object.
        updateProfileCompletion();
    }

    /**
     * Chooses between the next-step row and the more row from userDetails. With no details yet,
     * visibility stays as it was.
     */
    public final void updateProfileCompletion() {
        if (userDetails != null) {
            // A null professionV2 forces the next-step row. Otherwise the profession ids are
            // resolved through ProfessionTypeUtils and count as valid only when they yield a bean
            // with at least one sub-entry.
            if (userDetails.getProfessionV2() != null) {
                ProfessionTypeBean professionTypeBean = ProfessionTypeUtils.getProfessionTypeBeanWithIds(this, userDetails.getProfessionV2Str());
                boolean professionValid = true;
                if (professionTypeBean == null || professionTypeBean.getSubDatas() == null || professionTypeBean.getSubDatas().size() == 0) {
                    professionValid = false;
                }
                // Every check must pass: nickname and hometown non-empty, old, height, weight,
                // income and education all above zero, and a valid profession. Only then is the
                // next-step row hidden and the more row shown with its label.
                if (!TextUtils.isEmpty(userDetails.getNickname())
                        && userDetails.getOld() > 0
                        && userDetails.getHeight() > 0
                        && userDetails.getWeight() > 0
                        && !TextUtils.isEmpty(userDetails.getHometown())
                        && userDetails.getIncome() > 0
                        && userDetails.getEducation() > 0 && professionValid) {
                    // nextLayout is hidden with INVISIBLE and keeps its space, while moreLayout is
                    // removed with GONE in the opposite case.
                    nextLayout.setVisibility(View.INVISIBLE);
                    moreLayout.setVisibility(View.VISIBLE);
                    moreText.setText(getStringById(R.string.personal_info));
                } else {
                    nextLayout.setVisibility(View.VISIBLE);
                    moreLayout.setVisibility(View.GONE);
                }
            } else {
                nextLayout.setVisibility(View.VISIBLE);
                moreLayout.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setVoiceState(int status, String url, int duration) {
        voiceDuration = duration;
        // Status 0 shows the record button wired to the recorder. Any other status shows the clip
        // layout, and the row is marked complete only at 3.
        if (status == 0) {
            recordVoiceButton.setVisibility(View.VISIBLE);
            voiceLayout.setVisibility(View.GONE);
            recordItem.setComplete(false);
            recordVoiceButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    showVoiceRecordDialog();
                }
            });
        } else {
            recordVoiceButton.setVisibility(View.GONE);
            voiceLayout.setVisibility(View.VISIBLE);
            recordItem.setComplete(status == 3);
            // duration goes through the millisecond rounding of setCountdownText.
            setCountdownText(duration);
            recordView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    showVoiceRecordDialog();
                }
            });
            // Listeners are replaced on every call, so the play view always plays the URL from the
            // latest call.
            playView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    togglePlayVoice(url);
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void togglePlayVoice(String url) {
        // The wave animation is stopped before anything else, so even a tap with an empty URL
        // stops it.
        audioWaveView.stop();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Stop path: cancel the timer, show the pause icon, stop the player if it is playing, and
        // reset the label to the full length.
        if (voicePlaying) {
            voicePlaying = false;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            voicePlayStatusImage.setImageResource(R.drawable.ic_voice_pause);
            if (MediaPlayerHelper.getInstance().isPlaying()) {
                MediaPlayerHelper.getInstance().stopPlay();
            }
            setCountdownText(voiceDuration);
        } else {
            // Start path: the countdown starts before playback, any previous playback is stopped
            // so only one clip plays, and the completion and error callbacks below undo this start
            // state.
            startCountdown();
            voicePlaying = true;
            voicePlayStatusImage.setImageResource(R.drawable.ic_voice_play);
            setCountdownText(voiceDuration);
            audioWaveView.start();
            MediaPlayerHelper.getInstance().stopPlay();
            MediaPlayerHelper.getInstance().setMediaPlayerDefaultVolume(this);
            MediaPlayerHelper.getInstance().startPlay(url, new MediaPlayerHelper.OnPlayCompleteListener() {
                @Override
                public void onComplete() {
                    // voicePlaying and the wave are reset even after destroy; only the view and
                    // timer updates are skipped then. Any exception from them is printed and
                    // otherwise ignored.
                    voicePlaying = false;
                    audioWaveView.stop();
                    try {
                        if (!destroyed) {
                            voicePlayStatusImage.setImageResource(R.drawable.ic_voice_pause);
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            setCountdownText(voiceDuration);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {
                    // Same cleanup as completion, plus an error toast.
                    voicePlaying = false;
                    Toaster.show(R.string.error_audio_play);
                    audioWaveView.stop();
                    if (!destroyed) {
                        voicePlayStatusImage.setImageResource(R.drawable.ic_voice_pause);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        setCountdownText(voiceDuration);
                    }
                }
            });
        }
    }

    public final void startCountdown() {
        // Cancels a running timer first so two timers never update the label together.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Runs for voiceDuration milliseconds with one-second ticks.
        countDownTimer = new CountDownTimer(voiceDuration, 1000L) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows elapsed rather than remaining time: with 15000 total and 12000 left, it
                // shows 3s.
                setCountdownText(voiceDuration - millisUntilFinished);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // At the end the label returns to the full length, for example 15s. The field is
                // cleared so the stop paths skip cancelling.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                setCountdownText(voiceDuration);
            }
        };

        countDownTimer.start();

    }

    @Subscriber(tag = "upload_user_photo")
    public void onUpload(String tag) {
        // Only raises the flag; the toast waits for the next bindUserDetails.
        pendingAuthToast = true;
    }

    @Subscriber(tag = "edit_red_bag")
    public void onUpload(Map<String, String> tag) {
    }


    @Subscriber(tag = "edit_complete")
    public void onComplete(String tag) {
        // Closing through this event also posts update_user_info through the finish override.
        finish();
    }

    public final void loadAvatar() {
        // Nothing is shown when no avatar was picked or its path was empty.
        if (TextUtils.isEmpty(avatarFilePath)) {
            return;
        }
        File file = new File(avatarFilePath);
        // Builds a content Uri through FileProvider with the authority packageName plus
        // .fileprovider, which has to match a provider declared for the app.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        // Looks up the view currently laid out at adapter position 0. When none is attached, for
        // example because it scrolled off, the image is not updated.
        View firstItem = photoRecyclerView.getLayoutManager().findViewByPosition(0);
        if (firstItem != null) {
            GlideUtil.loadRoundImage(uri, (ImageView) firstItem.findViewById(R.id.iv_header), 18);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // avatar picked
                case 188:
                    if (data != null) {
                        List<LocalMedia> medias = MediaPicker.obtainResult(data);
                        // Only the first selection is read, matching the picker's limit of one,
                        // and its compressed path is what gets uploaded.
                        String path = medias.get(0).getCompressPath();
                        avatarFilePath = path;
                        if (TextUtils.isEmpty(path)) {
                            return;
                        }
                        // The flag must be set before uploadVoiceFile, which checks it; task 7
                        // clears it.
                        voiceUploadPending = true;
                        uploadVoiceFile(avatarFilePath);
                    }
                    break;
                // basic info edited
                case 20002: {
                    if (presenter != null) {
                        presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                    }
                }
                break;
                // photo album edited
                case 20001: {
                    if (presenter != null) {
                        presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                        presenter.loadPhotoAlbum(LoginUserService.getInstance().getId(), 100);
                    }
                }
                break;
                case 20003: {
                    if (data != null) {
                        List<LocalMedia> medias = MediaPicker.obtainResult(data);
                        List<String> mediasArray = new ArrayList<>();
                        // A path is collected only when the mime type is an image type.
                        // Otherwise the list stays empty and nothing is uploaded or reloaded.
                        if (PictureMimeType.isHasImage(medias.get(0).getMimeType())) {
                            mediasArray.add(medias.get(0).getCompressPath());
                        }
                        if (presenter != null && mediasArray.size() > 0) {
                            // Starts the upload of the single image path and requests details
                            // right away, without waiting for the upload to finish.
                            presenter.uploadImages(LoginUserService.getInstance().getId(), mediasArray, 100);
                            presenter.loadUserDetails(LoginUserService.getInstance().getId(), "");
                        }
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    public final void uploadVoiceFile(String path) {
        // Sends the path to uploadAvatar only while an avatar upload is pending and a presenter
        // exists; otherwise the call does nothing.
        if (voiceUploadPending && presenter != null) {
            presenter.uploadAvatar(path);
        }
    }

    public final void showAwardTipsDialog(boolean isOne) {
        // The view callback given to the dialog opens the real-person verify tips. Callers pass
        // true when the status is not 3, and false for the album-task case.
        AwardTipsDialog dialog = new AwardTipsDialog(this, isOne, view ->
                startRealAuth(view));
        dialog.showPopupWindow();
    }

    private void startRealAuth(View view) {
        ActivityNavigator.openRealPersonAuthTips(EditPersonalProfileActivity.this);
    }

    private void onPhotoClick(UserPhotoBean item, int position) {
        // Type 1 marks the avatar head, which opens the avatar tips. An item with a URL opens the
        // viewer, and an item without one, such as a padding bean, opens the album under 20001.
        if (item != null && item.getType() == 1) {
            showAvatarTipsDialog(false);
        } else if (item != null && !TextUtils.isEmpty(item.getUrl())) {
            // Works on a copy so the adapter's list is untouched. A trailing empty placeholder is
            // dropped, and a leading avatar head is dropped too with the position shifted down by
            // one. For [avatar, p1, p2, empty] and a tap at 2, the viewer gets [p1, p2] and
            // position 1, which is p2.
            ArrayList<UserPhotoBean> data = new ArrayList<>(photoAdapter.getInfos());
            UserPhotoBean itemData = data.get(data.size() - 1);
            if (TextUtils.isEmpty(itemData.getUrl())) {
                data.remove(itemData);
            }
            if (data.get(0).getType() == 1) {
                data.remove(0);
                position = position - 1;
            }
            ActivityNavigator.openBigImageList(false, EditPersonalProfileActivity.this, 1, 1,
                    LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname(),
                    LoginUserService.getInstance().getAvatar(), data, position);
        } else {
            ActivityNavigator.openMyPhotoAlbumAct(EditPersonalProfileActivity.this, 20001,
                    LoginUserService.getInstance().getId(),
                    LoginUserService.getInstance().getNickname(),
                    LoginUserService.getInstance().getAvatar());
        }
    }

    @Override
    public void finish() {
        // Posted on every finish, whether from the back icon, the edit_complete event or
        // elsewhere, before the activity is torn down.
        EventBus.getDefault().post("", "update_user_info");
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the activity destroyed, cancels the timer and stops the shared player, so a later
        // playback callback skips its view updates.
        audioWaveView.stop();
        destroyed = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        MediaPlayerHelper.getInstance().stopPlay();
    }
}
