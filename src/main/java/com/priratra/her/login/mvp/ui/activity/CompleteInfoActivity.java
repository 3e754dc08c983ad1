/*
 * Runs the profile-completion step of registration: the user picks a gender, an age, a nickname
 * and, for men, an avatar, then submits. initData binds the views and asks the presenter for
 * invite-code data and a random config. The presenter answers through onResult with a numeric
 * method id, and those answers fill the avatar, nickname, tips and invite-code views. A man's
 * profile is sent with presenter.completeInfo, while a woman goes through a nickname check and a
 * confirmation popup that opens another screen through ActivityNavigator. Each gender keeps its
 * own birthday, picker index, age and saved nickname in separate fields, so switching gender
 * restores that side's earlier choices.
 */
package com.priratra.her.login.mvp.ui.activity;

import app.analytics.callback.EventBroadcaster;

import app.login.tip.ExitPopupHelper;

import picture.MediaPicker;

import dialog.ConfirmDialog;


import contract.LoginView;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.login.di.DaggerLoginComponent;

import listener.SingleClickListener;

import app.manager.AppManager;

import app.image2.CompressCallbackAdapter;
import app.image2.GlideImageLoader;
import image.MediaCompressHandler;
import image.MediaLoaderFactory;
import image.PictureEngine;
import app.image2.PermissionRequestHandler;

import app.util2.Preconditions;
import app.util2.PermissionHelper;
import app.util2.PermissionHelper2;

import picker.ConfigBuilder;


import picker.RequestBuilder2;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.mvp.IPresenter;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonres.popup.AvatarStandardTipsDialog;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.login.R;
import com.priratra.her.login.mvp.model.entity.InviteCodeBean;
import com.priratra.her.login.mvp.model.entity.RegisterConfig;
import com.priratra.her.login.mvp.presenter.LoginPresenter;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 填写用户信息
 */
@Route(path = "/login/complete_info")
public class CompleteInfoActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {
    /**
     * View references are bound in initView, and avatarView in initGenderViews. They stay null
     * until initData has run.
     */
    public ImageView backIcon;
    public ImageView avatarView;
    public EditText nicknameEditText;
    public EditText codeEditText;
    public TextView codeCountView;
    public TextView loginTitleView;
    public TextView tipsTextView;
    public TextInputEditText codeInputEditText;
    public Button randomButton;
    public TextInputLayout phoneInputLayout;
    public TextInputLayout codeInputLayout;
    public ImageView cardBgView;
    public String referrer;
    /**
     * Holds the birthday picked while woman is selected. The age picker writes it, and the woman
     * tab copies it back into birthday. The invite-code number is kept in inviteCodeId instead.
     */
    public String inviteCode;
    /**
     * Value taken from the 100004 reply. showInviteCodeCount displays it, and the empty-nickname
     * report sends it as a string.
     */
    public int inviteCodeId;

    /**
     * Age in years last picked while man is selected. It is 0 until a pick is made, and 0 makes
     * the man tab show the age hint.
     */
    public int age;
    /**
     * Set only by the method-id 0 reply: 1 for "man", 2 for "woman", and 3 for anything else,
     * which is also the starting value. The screen's branches test gender, not this field.
     */
    public int sex = 3;
    public String avatarUrl;
    public String randomAvatarUrl;
    public String nickname;
    public String verifyCode;
    /**
     * The generated injector fills password and phone from the "pwd" and "phone" extras. Both are
     * passed on to completeInfo or to the women's register screen.
     */
    @Autowired(name = "pwd")
    public String password;
    @Autowired(name = "phone")
    public String phone;
    /**
     * Holds the latest 100001 reply. It is null until that reply arrives, so refreshTips and
     * handleBackPress check it for null before reading its text. showRewardMessage runs only after
     * handleBackPress has checked it.
     */
    public RegisterConfig registerConfig;
    /**
     * 1 means man and 2 means woman; the screen starts as man. Most branches test gender == 2, so
     * any other value is treated as man.
     */
    public int gender = 1;
    /**
     * The active birthday as yyyy-MM-dd. Readers fall back to birthdayDefault when it is empty,
     * and every gender switch swaps in that gender's saved pick.
     */
    public String birthday;
    /**
     * Fallback birthday. It is a fixed date for men and empty for women (both refreshTips and the
     * gender clicks reset it), so validateInput forces only women to pick an age.
     */
    public String birthdayDefault = "1985-01-01";
    public String sourceChannel;
    /**
     * Picker position for men, restored as the selected item when the age picker reopens.
     */
    public int ageIndex = 23;
    /**
     * Picker position for women, the counterpart of ageIndex. It starts at 0, which is the first
     * entry, age 18.
     */
    public int currentHeight;
    /**
     * The birthday last picked while man is selected. Tapping the man tab copies it back into
     * birthday.
     */
    public String birthdayPicked = "1985-01-01";
    /**
     * Age in years picked while woman is selected. It is 0 until picked, and 0 makes the woman tab
     * show the age hint.
     */
    public int ageYears;
    /**
     * The nickname typed while man was selected. It is saved when switching to woman, which clears
     * the field, and put back when switching to man.
     */
    public String savedNickname = "";

    /**
     * Created lazily the first time a config reply needs a random avatar, then reused.
     */
    public Random random;
    /**
     * True until the first 100001 reply is handled. That reply may set a random avatar, but it
     * leaves the nickname (pre-filled from LoginUserService) and the tips alone. Later replies,
     * triggered by the random button, replace the nickname.
     */
    public boolean firstLoad = true;
    /**
     * Flipped by the testbtn click. After each flip, true hides R.id.ll and false shows it.
     */
    public boolean debugPanelVisible = true;

    /**
     * After each nickname edit this calls EventBroadcaster.init with the application context. The
     * other two callbacks do nothing.
     */
    public TextWatcher nicknameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            EventBroadcaster.init(CompleteInfoActivity.this.getApplicationContext());
        }
    };

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_complete_info;
    }

    /**
     * Builds the Dagger login component with this activity as its view and injects it, which is
     * how presenter is set. Most code below checks presenter for null before using it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCompleteInfo(this);
    }

    /**
     * The order matters. initView binds nicknameEditText, randomButton, backIcon and tipsTextView,
     * which initGenderViews and initListener then use. initGenderViews binds avatarView, which the
     * onResult handlers load images into.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        initGenderViews();
        initListener();
    }

    /**
     * Rejects a null message through Preconditions before handing it to the base class.
     */
    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public String getStringById(int methodId) {
        return super.getStringById(methodId);
    }

    @Override
    public void onAuthFailed() {

    }

    /**
     * Handles presenter replies by methodId. This class itself passes 100001 (getRandomConfig),
     * 100003 (checkNickName) and 100004 (getInviteCode); ids 0, 2, 3 and 10 are handled as they
     * arrive. The type of obj depends on the id and is cast without a check.
     */
    @Override
    public void onResult(int methodId, Object obj) {
        // This is the reply to the women's nickname check started in onConfirmClicked. It
        // continues into submitInfo, which, for a woman, ends in showFemaleConfirmPopup.
        if (methodId == 100003) {
            submitInfo();
        } else if (methodId == 10) {
            // 触发随机按钮
            if (randomButton != null && randomButton.getVisibility() == View.VISIBLE) {
                // The random button is visible only while man is selected, so this fetches a new
                // config only for men.
                randomButton.performClick();
            }
        } else if (methodId == 0) {
            // A JsonObject that may carry "sex" and "avatar_url"; each key is applied only if
            // present.
            if (obj != null) {
                JsonObject jsonObject = (JsonObject) obj;
                if (jsonObject.has("sex")) {
                    String sexStr = jsonObject.get("sex").getAsString();
                    if (TextUtils.equals(sexStr, "man")) {
                        sex = 1;
                    } else if (TextUtils.equals(sexStr, "woman")) {
                        sex = 2;
                    } else {
                        sex = 3;
                    }
                }

                if (jsonObject.has("avatar_url")) {
                    String avatar_url = jsonObject.get("avatar_url").getAsString();
                    // An avatar set here becomes avatarUrl, which wins over randomAvatarUrl on
                    // submit and stops later config replies from picking a random one.
                    avatarUrl = avatar_url;
                    GlideUtil.loadCircleImage(avatarUrl, avatarView);
                }

                refreshTips();
            }

        } else if (methodId == 100001) {
            registerConfig = (RegisterConfig) obj;

            // A random avatar is picked only when no avatar is set, the config has images, and
            // gender is not woman. For example, with 3 images nextInt(3) returns 0, 1 or 2, and
            // that entry becomes randomAvatarUrl.
            if (TextUtils.isEmpty(avatarUrl)) {
                if (registerConfig.getImgArr() != null && registerConfig.getImgArr().size() != 0 && gender != 2) {
                    if (random == null) {
                        random = new Random();
                    }

                    int count = registerConfig.getImgArr().size();
                    int index = random.nextInt(count);
                    if (index < registerConfig.getImgArr().size()) {
                        randomAvatarUrl = registerConfig.getImgArr().get(index);
                        GlideUtil.loadCircleImage(randomAvatarUrl, avatarView);
                    }
                }
            }

            // The reply to the request made in initView stops here, so the nickname pre-filled
            // from the logged-in user is not overwritten.
            if (firstLoad) {
                firstLoad = false;
                return;
            }

            // The random name replaces the nickname, and the caret is moved to the end of the
            // text.
            nicknameEditText.setText(registerConfig.getRandomNameStr());
            nicknameEditText.setSelection(nicknameEditText.getText().length());

            if (registerConfig.getText() != null) {
                // Shows the woman's button text when gender is 2 and that text exists. Otherwise
                // it falls back to the man's text if that exists, leaving the tips unchanged when
                // neither exists.
                if (gender == 2 && (registerConfig.getText().getWoman() != null
                        && !TextUtils.isEmpty(registerConfig.getText().getWoman().getButton()))) {
                    tipsTextView.setText(registerConfig.getText().getWoman().getButton());
                } else if (registerConfig.getText().getMan() != null
                        && !TextUtils.isEmpty(registerConfig.getText().getMan().getButton())) {
                    tipsTextView.setText(registerConfig.getText().getMan().getButton());
                }
            }


        } else if (methodId == 3) {
            boolean vip = (Boolean) obj;

        } else if (methodId == 2) {
            //显示提示
            showAvatarTips(true);
        } else if (methodId == 100004) {    //邀请码
            // Feeds the invite-code number into showInviteCodeCount, which either shows it
            // read-only or shows the editable code field.
            InviteCodeBean inviteCodeBean = (InviteCodeBean) obj;
            inviteCodeId = inviteCodeBean.getInvite_code();
            showInviteCodeCount(inviteCodeId);
        }
    }

    /**
     * Binds the form views, pre-fills the nickname from the logged-in user, and starts two
     * presenter requests whose replies come back through onResult.
     */
    public final void initView() {
        EventBroadcaster.resume(this);
        backIcon = findViewById(R.id.ivBack);
        cardBgView = findViewById(R.id.ivCardBg);
        loginTitleView = findViewById(R.id.tvTitleLoginInPwd);
        phoneInputLayout = findViewById(R.id.textInputLayoutPhone);
        nicknameEditText = findViewById(R.id.edt_name);
        codeInputLayout = findViewById(R.id.textInputLayoutCode);
        codeInputEditText = findViewById(R.id.etCode);
        tipsTextView = findViewById(R.id.tvLoginTips);
        randomButton = findViewById(R.id.btn_random);
        codeEditText = findViewById(R.id.edt_code);
        codeCountView = findViewById(R.id.tv_code);

        nicknameEditText.setText(LoginUserService.getInstance().getNickname());


        if (presenter != null) {
            // The 100004 reply goes to showInviteCodeCount, and the 100001 reply sets
            // registerConfig and possibly a random avatar.
            presenter.getInviteCode(100004, Build.MODEL, Build.VERSION.RELEASE);
            presenter.getRandomConfig(100001);
        }
    }

    public final void initListener() {
        // The back icon goes through handleBackPress, just like the system back key in
        // onBackPressed.
        backIcon.setOnClickListener(this::onRandomClicked);
        // Applies tip text for the current gender. registerConfig is usually still null at this
        // point, so this mostly just resets birthdayDefault.
        refreshTips();

        // Fetching the config again with 100001 after the first reply replaces the nickname with a
        // new random name and may pick a new random avatar if none is set.
        randomButton.setOnClickListener(v -> {
            EventBroadcaster.warmUp(getApplicationContext());


            if (presenter != null) {
                presenter.getRandomConfig(100001);
            }

        });

    }


    private void onRandomClicked(View view) {
        handleBackPress();
    }


    /**
     * Shows the cancel-notice popup only when the config has a non-empty "bounced" text for the
     * current gender (woman text for gender 2, man text otherwise). Otherwise it just finishes the
     * activity.
     */
    public void handleBackPress() {

        if (registerConfig != null && registerConfig.getText() != null
                && ((gender == 2 && (registerConfig.getText().getWoman() != null
                && !TextUtils.isEmpty(registerConfig.getText().getWoman().getBounced())))
                || (gender != 2 && (registerConfig.getText().getMan() != null
                && !TextUtils.isEmpty(registerConfig.getText().getMan().getBounced())))
        )) {
            // The cancel button opens the exit popup from ExitPopupHelper. The confirm button runs
            // noopClick.
            QuickPopup orderQuickPopup = QuickPopupBuilder.with(this)
                    .contentView(R.layout.popup_register_cancel_notice)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .withClick(R.id.btnCancel, CompleteInfoActivity.this::onBackClicked, true)
                            .withClick(R.id.btnConfirm, CompleteInfoActivity::noopClick, true)
                    )
                    .build();
            // The message is filled in only when the popup is shown, through showRewardMessage.
            orderQuickPopup.setOnPopupWindowShowListener(() -> showRewardMessage(orderQuickPopup));

            orderQuickPopup.showPopupWindow();
        } else {
            finish();
        }
    }

    private void onBackClicked(View v) {
        ExitPopupHelper.Companion.showExitPopup(CompleteInfoActivity.this);
    }

    public static void noopClick(View v) {
        // 确认按钮只关闭弹窗
    }

    /**
     * Formats the reward string resource with MessageFormat, passing the gender's bounced text
     * wrapped in red. Html.fromHtml then renders that font tag as coloured text. It relies on the
     * null checks handleBackPress made before showing the popup.
     */
    private void showRewardMessage(QuickPopup quickPopup) {
        String tpl = getString(R.string.dialog_msg_register_reward);
        String bounced = gender == 2 ? registerConfig.getText().getWoman().getBounced() : registerConfig.getText().getMan().getBounced();
        String message = MessageFormat.format(tpl, wrapRed(bounced));
        TextView tvMessage = quickPopup.getContentView().findViewById(R.id.tvMessage);
        tvMessage.setText(Html.fromHtml(message));
    }

    /**
     * Wraps text in an HTML font tag. For example, wrapRed("10") returns the string 10 inside a
     * font element with color #FD5C5C, which Html.fromHtml shows in red.
     */
    public final String wrapRed(String text) {
        return "<font color=\"#FD5C5C\">" + text + "</font>";
    }

    /**
     * Resets birthdayDefault for the current gender and, when the config has a non-empty button
     * text for that gender, shows it in tipsTextView. With no config it changes only
     * birthdayDefault.
     */
    public final void refreshTips() {

        if (gender == 2) {
            birthdayDefault = "";
            if (TextUtils.isEmpty(birthday)) {

            }

            if (registerConfig != null && registerConfig.getText() != null && registerConfig.getText().getWoman() != null
                    && !TextUtils.isEmpty(registerConfig.getText().getWoman().getButton())) {
                tipsTextView.setText(registerConfig.getText().getWoman().getButton());
            }
        } else {
            birthdayDefault = "1985-01-01";
            if (TextUtils.isEmpty(birthday)) {

            }

            if (registerConfig != null && registerConfig.getText() != null
                    && registerConfig.getText().getMan() != null
                    && !TextUtils.isEmpty(registerConfig.getText().getMan().getButton())) {
                tipsTextView.setText(registerConfig.getText().getMan().getButton());

            }
        }
    }

    /**
     * Sets the starting gender views to man, binds the avatar picker, and wires the gender tabs,
     * the age row, the confirm button and testbtn.
     */
    public final void initGenderViews() {

        TextView btnN = findViewById(R.id.tv_n_title);
        View llMan = findViewById(R.id.ll_man);
        View llWoman = findViewById(R.id.ll_women);
        TextView tvMan = findViewById(R.id.tv_man);
        TextView tvWoman = findViewById(R.id.tv_women);


        // The hard-coded man selection matches the starting gender of 1. refreshGenderSelection
        // then also sets the icons.
        llMan.setSelected(true);
        tvMan.setTextColor(Color.parseColor("#FF7B3E"));
        llWoman.setSelected(false);
        tvWoman.setTextColor(Color.parseColor("#333333"));
        btnN.setText("完善资料");
        refreshGenderSelection();

        avatarView = findViewById(R.id.iv_new_head);
        avatarView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                EventBroadcaster.recordMetric(getApplicationContext(), birthday, gender);
                if (presenter != null) {
                    // Women cannot pick an avatar here, so the tap does nothing beyond the metric
                    // call.
                    if (gender == 2) {
                        return;
                    }

                    // Asks for the storage permissions plus CAMERA. Both failure callbacks show
                    // the same camera-permission toast.
                    presenter.requestPermissions(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            showToast(getStringById(R.string.error_permission_camera));
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            showToast(getStringById(R.string.error_permission_camera));
                        }

                        @Override
                        public void onRequestPermissionSuccess() {
                            // While the avatar-standard tips flag is set, the tips dialog is shown
                            // first and leads to the gallery. Otherwise the gallery opens
                            // directly. Request code 188 is the one onActivityResult handles.
                            if (ConfigService.isTipsAvatarStandard(CompleteInfoActivity.this)) {
                                showAvatarTips(false);
                            } else {
                                MediaPicker.create(CompleteInfoActivity.this).openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideImageLoader.getInstance())
                                        .setCameraEnabled(true)
                                        .setCropEnabled(true)
                                        .setCropEngine(new PictureEngine(CompleteInfoActivity.this))
                                        .setLoaderFactory(new MediaLoaderFactory())
                                        .setMediaHandler(new MediaCompressHandler())
                                        .setMaxSelectNum(1)
                                        .setCompressCallback(new CompressCallbackAdapter())
                                        .setSelectorEnabled(false)
                                        .setPermissionHandler(new PermissionRequestHandler())
                                        .forResult(188);
                            }


                        }
                    }, PermissionHelper2.merge(PermissionHelper2.getStoragePermissions(), new String[]{Manifest.permission.CAMERA}));
                }
            }
        });

        // An avatar already stored for the logged-in user takes priority. Otherwise, for a man,
        // whatever randomAvatarUrl holds at this point is loaded.
        if (!TextUtils.isEmpty(LoginUserService.getInstance().getAvatar())) {
            avatarUrl = LoginUserService.getInstance().getAvatar();
            GlideUtil.loadCircleImage(avatarUrl, avatarView);
        } else if (gender == 1) {
            //男性
            GlideUtil.loadCircleImage(randomAvatarUrl, avatarView);
        }

        llMan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Puts back the nickname saved when woman was chosen, and shows the random button
                // again, which only men use.
                if (!TextUtils.isEmpty(savedNickname)) {
                    nicknameEditText.setText(savedNickname);
                }
                randomButton.setVisibility(View.VISIBLE);
                gender = 1;
                refreshGenderSelection();

                birthdayDefault = "1985-01-01";
                // Restores the man's last picked birthday. age stays 0 until an age is picked, and
                // 0 shows the "请选择年龄" hint instead of "N岁".
                birthday = birthdayPicked;
                if (getAgeValue(CompleteInfoActivity.this) == 0) {
                    ((TextView) findViewById(R.id.tv_age)).setText("");
                    ((TextView) findViewById(R.id.tv_age)).setHint("请选择年龄");
                } else {
                    ((TextView) findViewById(R.id.tv_age)).setText(getAgeValue(CompleteInfoActivity.this) + "岁");
                }
            }
        });

        llWoman.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                randomButton.setVisibility(View.GONE);
                // The nickname is saved only when actually switching from man. Tapping woman again
                // would otherwise overwrite the saved name with the now-empty field.
                if (gender != 2) {
                    savedNickname = nicknameEditText.getText().toString().trim();
                    nicknameEditText.setText("");
                }
                gender = 2;
                refreshGenderSelection();
                birthdayDefault = "";
                // Restores the woman's picked birthday, kept in inviteCode. An empty value
                // together with the empty birthdayDefault makes validateInput ask for an age.
                birthday = inviteCode;


                // ageYears is the woman's picked age, and 0 means not yet picked.
                if (getAge(CompleteInfoActivity.this) == 0) {
                    ((TextView) findViewById(R.id.tv_age)).setText("");
                    ((TextView) findViewById(R.id.tv_age)).setHint("请选择年龄");
                } else {
                    ((TextView) findViewById(R.id.tv_age)).setText(getAge(CompleteInfoActivity.this) + "岁");
                }
            }
        });

        findViewById(R.id.ll_age).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthdayPicker();
            }
        });

        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBroadcaster.setDebugMode(BaseApplication.appContext, true);



                // Goes through onConfirmClicked, which validates the form and branches by gender.
                onConfirmClicked();

            }
        });

        findViewById(R.id.testbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // debugPanelVisible starts true, so the first tap sets it to false and shows
                // R.id.ll; the second tap hides it again.
                debugPanelVisible = !debugPanelVisible;
                if (debugPanelVisible) {
                    findViewById(R.id.ll).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.ll).setVisibility(View.VISIBLE);
                }
            }
        });

    }


    /**
     * Shows the avatar standard dialog. On confirm it either opens the gallery right away, when
     * PermissionUtils.checkPermission(6, ...) passes, or first explains the permissions in a
     * ConfirmDialog whose authorize button requests them.
     */
    public final void showAvatarTips(boolean showCloseBtn) {
        AvatarStandardTipsDialog dialog = new AvatarStandardTipsDialog(CompleteInfoActivity.this);
        dialog.updateContent(showCloseBtn, 3);
        dialog.setOnConfirmClickListener(confirm -> {
            if (confirm) {
                dialog.dismiss();

                if (PermissionUtils.checkPermission(6, CompleteInfoActivity.this)) {
                    requestAvatarPermissionSaved();
                } else {
                    // The explanation dialog is attached to AppManager's current activity rather
                    // than to this activity.
                    final ConfirmDialog cd = new ConfirmDialog(AppManager.getInstance().currentActivity());
                    cd.getTitleView().setText("申请上传头像相关权限");
                    cd.getMessageView().setText("她聊需要摄像头权限、存储权限，以便为您提供拍照、保存图片和上传图片的完整服务。如您同意，请点击授权。");
                    cd.getConfirmButton().setText("授权");
                    cd.getCancelButton().setText("取消");

                    cd.getConfirmButton().setOnClickListener(new CameraAuthClickListener(this, cd));
                    cd.getCancelButton().setOnClickListener(new DismissClickListener(cd));

                    cd.show();
                }
            }
        });
        dialog.showPopupWindow();
    }

    /**
     * Static click listener that only dismisses the ConfirmDialog it was given.
     */
    private static class DismissClickListener extends SingleClickListener {

        private final ConfirmDialog dialog;

        private DismissClickListener(ConfirmDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSingleClick() {
            dialog.dismiss();
        }
    }

    /**
     * Static listener that holds the activity explicitly. It requests WRITE_EXTERNAL_STORAGE and
     * CAMERA through the activity's presenter, and opens the gallery on success.
     */
    private static class CameraAuthClickListener extends SingleClickListener {
        private final ConfirmDialog dialog;
        private final CompleteInfoActivity activity;

        private CameraAuthClickListener(final CompleteInfoActivity activity, ConfirmDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        /**
         * The presenter is cast to LoginPresenter because presenterForPermissionGrant returns it
         * as IPresenter.
         */
        @Override
        public void onSingleClick() {
            ((LoginPresenter) presenterForPermissionGrant(activity)).requestPermissions(new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    activity.showToast(activity.getStringById(R.string.error_permission_camera));
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    activity.showToast(activity.getStringById(R.string.error_permission_camera));
                }

                @Override
                public void onRequestPermissionSuccess() {
                    requestAvatarPermission(activity);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            // The dialog is dismissed as soon as the request starts, without waiting for the
            // permission result.
            dialog.dismiss();
        }
    }

    /**
     * Static bridge that lets the nested static listener reach the activity's gallery opener.
     */
    public static void requestAvatarPermission(CompleteInfoActivity activity) {
        activity.requestAvatarPermissionSaved();
    }

    /**
     * Clears the avatar-standard tips flag first, so later avatar taps skip the tips dialog. It
     * then opens a single-image gallery with camera and crop, whose result comes back with request
     * code 188.
     */
    public final void requestAvatarPermissionSaved() {
        ConfigService.saveTipsAvatarStandard(this, false);
        MediaPicker.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setCameraEnabled(true)
                .setCropEnabled(true)
                .setCropEngine(new PictureEngine(this))
                .setLoaderFactory(new MediaLoaderFactory())
                .setMediaHandler(new MediaCompressHandler())
                .setMaxSelectNum(1)
                .setCompressCallback(new CompressCallbackAdapter())
                .setSelectorEnabled(false)
                .setPermissionHandler(new PermissionRequestHandler())
                .forResult(188);
    }

    /**
     * Asks a woman to confirm her gender. On confirm it opens the next register screen and
     * finishes this one; cancel only closes the popup.
     */
    public final void showFemaleConfirmPopup() {
        nickname = nicknameEditText.getText().toString();
        MessagePopup dialog = new MessagePopup(CompleteInfoActivity.this);
        dialog.getDescView().setText("您选择了女生，一旦确定后将无法更改，是否确认选择？");
        dialog.getCancelButton().setText(R.string.btn_cancel);
        dialog.getConfirmButton().setText(R.string.btn_confirm);
        dialog.getCancelButton().setOnClickListener(v -> dismissPopup(dialog, v));
        dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Picks one of three routes. A phone passed in through the extras goes straight to
                // the girl register screen. With no phone, the logged-in user's mobile is used if
                // its verify status is 3. Otherwise the phone-verification screen opens with
                // request value 0.
                if (phone != null && phone.length() > 0) {
                    ActivityNavigator.openGirlRegisterInfo(CompleteInfoActivity.this,
                            nickname,
                            TextUtils.isEmpty(birthday) ? birthdayDefault : birthday,
                            sourceChannel,
                            phone,
                            password,
                            codeEditText.getText().toString().trim(),
                            referrer);
                    finish();
                } else {
                    String mobile = LoginUserService.getInstance().getLoginUerInfo().getMobile();
                    int status = LoginUserService.getInstance().getLoginUerInfo().getVerifyMobileStatus();
                    if (status == 3) {
                        ActivityNavigator.openGirlRegisterInfo(CompleteInfoActivity.this,
                                nickname,
                                TextUtils.isEmpty(birthday) ? birthdayDefault : birthday,
                                sourceChannel,
                                mobile,
                                password,
                                codeEditText.getText().toString().trim(),
                                referrer);
                        finish();
                    } else {
                        String birth = TextUtils.isEmpty(birthday) ? birthdayDefault : birthday;
                        ActivityNavigator.openGirlAuthPhone(CompleteInfoActivity.this, 0, nickname, codeEditText.getText().toString(), birth);
                        finish();
                    }
                }
                // Runs after finish() has been called, so the popup is closed along with the
                // activity.
                dialog.dismiss();

            }
        });
        dialog.showPopupWindow();
    }

    /**
     * For a positive count, a read-only view shows the number and the hidden code field gets the
     * same text. For example, with count 5 both read "5", so submitInfo sees a non-empty
     * verifyCode. Zero or negative shows the editable field instead.
     */
    public final void showInviteCodeCount(int count) {
        if (count > 0) {
            String countStr = String.valueOf(count);
            codeCountView.setVisibility(View.VISIBLE);
            codeCountView.setText(countStr);
            codeEditText.setVisibility(View.GONE);
            codeEditText.setText(countStr);
        } else {
            codeCountView.setVisibility(View.GONE);
            codeEditText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the nickname, then the birthday, then the avatar for men only. It shows a toast and
     * returns false at the first failure. The nickname is checked trimmed, so whitespace-only
     * input fails.
     */
    public final boolean validateInput() {
        String birth = TextUtils.isEmpty(birthday) ? birthdayDefault : birthday;

        nickname = nicknameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {

            showToast(getStringById(R.string.error_complete_info_nickname_null));
            EventBroadcaster.reportDetailed(getApplicationContext(), birthday, gender, String.valueOf(inviteCodeId), 10000003, "nickname NUll");
            return false;
        }


        // A man always passes this step because his birthdayDefault is non-empty. A woman must
        // have picked an age.
        if (TextUtils.isEmpty(birth)) {
            showToast("请选择年龄");
            return false;
        }

        if (gender == 2) {
            return true;
        }

        // A man passes if either the chosen or the random avatar is set; completeInfo later
        // prefers avatarUrl.
        if (TextUtils.isEmpty(avatarUrl) && TextUtils.isEmpty(randomAvatarUrl)) {
            //如果avatarUrl 和 randomAvatarUrl 都为空，提示用户选择头像
            showToast(getStringById(R.string.error_complete_info_avatar_null));
            return false;
        }


        return true;
    }

    /**
     * Validates again, then strips newlines from the nickname. An empty code field leads, for a
     * man, to a confirmation popup before completeInfo. A non-empty field, such as one pre-filled
     * by showInviteCodeCount, calls completeInfo directly. A woman always gets
     * showFemaleConfirmPopup.
     */
    public final void submitInfo() {
        EventBroadcaster.configure(getApplicationContext());

        if (!validateInput()) {
            return;
        }

        // The nickname is re-read untrimmed here; only line breaks are removed, so leading or
        // trailing spaces remain.
        nickname = nicknameEditText.getText().toString();
        nickname = nickname.replace("\n", "").replace("\r", "");

        verifyCode = codeEditText.getText().toString().toString();


        if (TextUtils.isEmpty(verifyCode)) {
            if (presenter != null) {
                if (gender == 2) {
                    showFemaleConfirmPopup();
                    return;
                }

                //男性
                MessagePopup dialog = new MessagePopup(CompleteInfoActivity.this);
                dialog.getDescView().setText("您选择了男生，一旦确定后将无法更改，是否确认选择？");
                dialog.getCancelButton().setText(R.string.btn_cancel);
                dialog.getConfirmButton().setText(R.string.btn_confirm);
                dialog.getCancelButton().setOnClickListener(v -> dismissMalePopup(dialog, v));
                dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        // Sends the chosen avatar, or the random one when none is chosen, along
                        // with the birthday, which falls back to birthdayDefault.
                        presenter.completeInfo(
                                TextUtils.isEmpty(avatarUrl) ? randomAvatarUrl : avatarUrl,
                                nickname,
                                gender,
                                TextUtils.isEmpty(birthday) ? birthdayDefault : birthday,
                                verifyCode,
                                referrer,
                                sourceChannel,
                                phone,
                                password);
                        dialog.dismiss();
                    }
                });
                dialog.showPopupWindow();
            }
            return;
        }


        // With a non-empty code the man's profile is sent without the confirmation popup.
        if (presenter != null) {
            if (gender == 2) {
                showFemaleConfirmPopup();
            } else {
                presenter.completeInfo(
                        TextUtils.isEmpty(avatarUrl) ? randomAvatarUrl : avatarUrl,
                        nickname,
                        gender,
                        TextUtils.isEmpty(birthday) ? birthdayDefault : birthday,
                        verifyCode,
                        referrer,
                        sourceChannel,
                        phone,
                        password);
            }


        }
    }

    /**
     * Closes the woman's confirmation popup; the clicked view is ignored.
     */
    public static void dismissPopup(MessagePopup dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Closes the man's confirmation popup; the clicked view is ignored.
     */
    public static void dismissMalePopup(MessagePopup dialog, View v) {
        dialog.dismiss();
    }

    @Override
    public void onCountdown(int code) {

    }

    /**
     * A woman's nickname, with newlines removed, is first checked by the presenter under id
     * 100003, and onResult continues into submitInfo. A man goes straight to submitInfo, so
     * validateInput runs twice on both paths.
     */
    public final void onConfirmClicked() {

        if (!validateInput()) {
            return;
        }

        // 女性注册前先校验昵称
        if (gender == 2) {
            nickname = nicknameEditText.getText().toString();
            nickname = nickname.replace("\n", "");
            nickname = nickname.replace("\r", "");
            presenter.checkNickName(100003, nickname);
        } else {
            submitInfo();
        }
    }

    /**
     * Applies icons, selection state and text colours to both tabs from gender: gender 1
     * highlights man, and any other value highlights woman.
     */
    public final void refreshGenderSelection() {

        TextView tvMan = findViewById(R.id.tv_man);
        TextView tvWoman = findViewById(R.id.tv_women);

        View llMan = findViewById(R.id.ll_man);
        View llWoman = findViewById(R.id.ll_women);

        ImageView ivMan = findViewById(R.id.iv_man);
        ImageView ivWoman = findViewById(R.id.iv_women);
        if (gender == 1) {
            ivMan.setImageResource(R.drawable.man_select);
            ivWoman.setImageResource(R.drawable.women_gray);
            llMan.setSelected(true);
            tvMan.setTextColor(Color.parseColor("#FF7B3E"));
            llWoman.setSelected(false);
            tvWoman.setTextColor(Color.parseColor("#333333"));
        } else {
            ivMan.setImageResource(R.drawable.man_gray);
            ivWoman.setImageResource(R.drawable.women_select);
            llMan.setSelected(false);
            tvMan.setTextColor(Color.parseColor("#333333"));
            llWoman.setSelected(true);
            tvWoman.setTextColor(Color.parseColor("#FF7B3E"));
        }
    }


    /**
     * Opens a wheel picker of ages 18 to 60. It preselects the saved index of the current gender
     * and stores the pick in that gender's fields.
     */
    public final void showBirthdayPicker() {
        KeyboardUtils.hideSoftInput(this);
        List<Integer> ages = new ArrayList<>();

        // 43 entries: index 0 is age 18 and index 42 is age 60.
        for (int i = 18; i < 61; i++) {
            ages.add(i);
        }

        RequestBuilder2 ageFilter = new ConfigBuilder(this, new ConfigBuilder.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The stored birthday is always January 1 of the current year minus the chosen age.
                // Index 0 gives the current year minus 18. The default male index 23 is age 41.
                int i = Calendar.getInstance().get(Calendar.YEAR);
                String birth = (i - ages.get(options1)) + "-01-01";

                birthday = birth;

                // Men store index, birthday and age in ageIndex, birthdayPicked and age. Women
                // store them in currentHeight, inviteCode and ageYears, which the gender tabs read
                // back.
                if (gender == 1) {
                    ageIndex = options1;
                    birthdayPicked = birthday;
                    age = ages.get(options1);
                } else {
                    currentHeight = options1;
                    inviteCode = birthday;
                    ageYears = ages.get(options1);
                }

                ((TextView) findViewById(R.id.tv_age)).setText(ages.get(options1) + "岁");

                EventBroadcaster.refresh(getApplicationContext());
            }
        }).setTitleText("年龄会影响系统给你推荐的人群！建议如实填写")
                .setTitleSize(12)
                .setTitleColor(Color.parseColor("#FF0000"))
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#E6E6E6"))
                .setItemOffset(20)
                .setVisibleItems(18)
                .setLabels("岁", "", "")
                .build();
        ageFilter.setPicker(ages);
        // The parsed date itself is not used. Parsing only decides whether the saved index is
        // preselected; on a ParseException the picker opens at its default position.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(TextUtils.isEmpty(birthday) ? birthdayDefault : birthday);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if (gender == 1) {
                ageFilter.setSelectedIndex(ageIndex);
            } else {
                ageFilter.setSelectedIndex(currentHeight);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ageFilter.show();
    }


    /**
     * Handles the gallery result (request code 188). The first entry is the single allowed image.
     * The compressed path is preferred over the cropped path, and both over the real path. The
     * chosen path is uploaded through presenter.uploadAvatarWithCheck.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && data != null) {
            List<LocalMedia> localMedia = MediaPicker.obtainResult(data);
            String documentPath = localMedia.get(0).getRealPath();//所选文件的path

            // For example, an image that was cropped and then compressed uploads the compressed
            // file, because isCompressed is tested first.
            if (localMedia.get(0).isCompressed()) {
                documentPath = localMedia.get(0).getCompressPath();
            } else if (localMedia.get(0).isCut()) {
                documentPath = localMedia.get(0).getCutPath();
            }

            if (presenter != null) {
                EventBroadcaster.onAppExit(getApplicationContext());

                presenter.uploadAvatarWithCheck(documentPath);
            }
        }
    }

    /**
     * The system back key goes through the same cancel-notice logic as the back icon instead of
     * finishing directly.
     */
    @Override
    public void onBackPressed() {
        handleBackPress();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static accessors that read fields of the given activity.
     */
    public static String getDefaultAvatarUrl(CompleteInfoActivity activity) {
        return activity.randomAvatarUrl;
    }

    /**
     * Each static setter here assigns the field and returns the value it was given; for example,
     * setAge(activity, 30) returns 30.
     */
    public static String setBirthday(CompleteInfoActivity activity, String birthday) {
        activity.birthday = birthday;
        return birthday;
    }

    public static int getGender(CompleteInfoActivity activity) {
        return activity.gender;
    }

    public static int setGender(CompleteInfoActivity activity, int gender) {
        activity.gender = gender;
        return gender;
    }

    public static Button getRandomButton(CompleteInfoActivity activity) {
        return activity.randomButton;
    }

    public static String setBirthdayPicked(CompleteInfoActivity activity, String birthdayPicked) {
        activity.birthdayPicked = birthdayPicked;
        return birthdayPicked;
    }

    public static int setAgeIndex(CompleteInfoActivity activity, int ageIndex) {
        activity.ageIndex = ageIndex;
        return ageIndex;
    }

    public static String getAvatarUrl(CompleteInfoActivity activity) {
        return activity.avatarUrl;
    }

    public static String getBirthdayDefault(CompleteInfoActivity activity) {
        return activity.birthdayDefault;
    }

    public static EditText getCodeEditText(CompleteInfoActivity activity) {
        return activity.codeEditText;
    }

    public static String getBirthday(CompleteInfoActivity activity) {
        return activity.birthday;
    }

    public static int getAge(CompleteInfoActivity activity) {
        return activity.ageYears;
    }

    public static int setAgeYears(CompleteInfoActivity activity, int ageYears) {
        activity.ageYears = ageYears;
        return ageYears;
    }

    public static int setCurrentHeight(CompleteInfoActivity activity, int currentHeight) {
        activity.currentHeight = currentHeight;
        return currentHeight;
    }

    public static String getBirthdayPicked(CompleteInfoActivity activity) {
        return activity.birthdayPicked;
    }

    public static int getAgeValue(CompleteInfoActivity activity) {
        return activity.age;
    }

    public static int setAge(CompleteInfoActivity activity, int age) {
        activity.age = age;
        return age;
    }

    public static String setInviteCode(CompleteInfoActivity activity, String inviteCode) {
        activity.inviteCode = inviteCode;
        return inviteCode;
    }

    public static void refreshGenderViews(CompleteInfoActivity activity) {
        activity.refreshGenderSelection();
    }

    public static String getInviteCode(CompleteInfoActivity activity) {
        return activity.inviteCode;
    }

    public static void openBirthdayPicker(CompleteInfoActivity activity) {
        activity.showBirthdayPicker();
    }

    public static void submitRegistration(CompleteInfoActivity activity) {
        activity.onConfirmClicked();
    }

    public static String setBirthdayDefault(CompleteInfoActivity activity, String birthdayDefault) {
        activity.birthdayDefault = birthdayDefault;
        return birthdayDefault;
    }

    public static String getReferrer(CompleteInfoActivity activity) {
        return activity.referrer;
    }

    public static String getSourceChannel(CompleteInfoActivity activity) {
        return activity.sourceChannel;
    }

    /**
     * All six presenterFor methods return the same injected presenter typed as IPresenter;
     * CameraAuthClickListener uses presenterForPermissionGrant.
     */
    public static IPresenter presenterForMaleConfirm(CompleteInfoActivity activity) {
        return activity.presenter;
    }

    public static IPresenter presenterForAvatarPick(CompleteInfoActivity activity) {
        return activity.presenter;
    }

    public static IPresenter presenterForRandomName(CompleteInfoActivity activity) {
        return activity.presenter;
    }

    public static IPresenter presenterForPermissionGrant(CompleteInfoActivity activity) {
        return activity.presenter;
    }

    public static IPresenter presenterForRandomCheck(CompleteInfoActivity activity) {
        return activity.presenter;
    }

    public static IPresenter presenterForAvatarCheck(CompleteInfoActivity activity) {
        return activity.presenter;
    }

    /**
     * Static form of showAvatarTips that forwards to the instance method of the given activity.
     */
    public static void showAvatarTips(CompleteInfoActivity activity, boolean showCloseBtn) {
        activity.showAvatarTips(showCloseBtn);
    }
}
