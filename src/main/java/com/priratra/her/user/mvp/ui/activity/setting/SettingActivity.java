/*
 * Settings screen that lists option rows and sends each tap to another screen, a web page, the
 * clear-cache dialog or an app update check. initData sets the toolbar, then initView looks up
 * every row, binds one shared click dispatcher and shows the current cache size. After that it
 * registers for sticky EventBus events, so a pending "updateRedDotCheck" post marks the update row
 * at once. Cache clearing runs ClearCacheTask on a worker thread. The task reports back through
 * cacheHandler on the main thread, and the cacheNotEmpty flag decides whether the dialog starts it
 * at all. The update check goes through the presenter with tag 100 and comes back in onResult.
 * Each onResume redraws the account-verification label and the beauty red dot, and it opens the
 * clear-cache dialog once when launched with pageFrom "short_cut".
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.TaskListener;
import app.component.AppComponent;
import app.di.DaggerUserComponent;
import app.config.PrefsStore;
import router.ActivityNavigator;
import app.update.UpdateManager;

import listener.SingleClickListener;

import log.Logger;

import locator.ServiceLocator;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.CaCheUtil;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** 设置列表页面 */
@Route(path = "/user/setting")
public class SettingActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

  /**
   * Filled from the intent extra "meili" by the generated injector, and passed to openAboutWeb
   * when the charge row is tapped.
   */
  @Autowired(name = "meili") public String meili;
  /**
   * When this equals "short_cut", onResume clears it and simulates a tap on the clear-cache row,
   * so the dialog opens only once per such launch.
   */
  @Autowired(name = "pageFrom") public String pageFrom;

  public OptionView chargeView; // 付费
  public OptionView beautyView;
  public OptionView privacyView; // 隐私设置
  public OptionView thirtyShareView, userInfoCollectView; // 第三方共享,个人信息收集
  public OptionView notificationView; // 通知信息
  public OptionView chatTextSizeView; // 聊天字体大小
  public OptionView blackListView; // 黑名单
  public OptionView secretView; // 隐私声明
  public OptionView clearCacheView; // 清除缓存
  public OptionView feedbackView; // 我的反馈
  public OptionView checkUpdateView; // 版本更新
  public OptionView aboutView; // 关于我们
  public OptionView userHelperView; // 帮助与反馈

  public OptionView accountSecurityView; // 账号与安全
  public OptionView languageView; // 选择语言

  public OptionView permissionView; // 外部请求权限
  public TextView logoutText; // 退出登录
  public View lineChargeView;
  public OptionView childModelView; // 未成年人模式

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger user component from the app-wide component and this activity, then injects
    // this screen's dependencies, such as the presenter used for the update check.
    DaggerUserComponent.builder().appComponent(appComponent).activity(this).build().injectSetting(this);
  }

  @Override
  public void dismissDialog() {
    super.dismissDialog();
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_setting;
  }

  /**
   * Every row shares this dispatcher, which compares the tapped view's id against each row field
   * in order, and the first match wins. All fields must already be assigned by initView, because
   * each comparison dereferences them. The two data-sharing rows are compared against R.id
   * constants directly instead of their fields.
   */
  public final void bindClickListener(View optionView) {
    optionView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick() {
        if (optionView.getId() == chargeView.getId()) {
          // Persisting the flag stops initView from redrawing the charge red dot on later visits,
          // and the line below removes it from the current screen.
          PrefsStore.putBoolean(SettingActivity.this, "SP_SET_PRICE_RED_DOT", true);
          chargeView.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
          ActivityNavigator.SettingRouter.openAboutWeb(SettingActivity.this, meili);
        } else if (optionView.getId() == beautyView.getId()) {
          ActivityNavigator.openVideoBeautySet(SettingActivity.this);
        } else if (optionView.getId() == privacyView.getId()) {
          ActivityNavigator.SettingRouter.openPrivacySetting(SettingActivity.this);
        } else if (optionView.getId() == notificationView.getId()) {
          ActivityNavigator.SettingRouter.openNewMsgSetting(SettingActivity.this);
        } else if (optionView.getId() == chatTextSizeView.getId()) {
          ActivityNavigator.SettingRouter.openChatTextSizeSetting(SettingActivity.this);
        } else if (optionView.getId() == blackListView.getId()) {
          ActivityNavigator.SettingRouter.openBlacklistSetting(SettingActivity.this);
        } else if (optionView.getId() == feedbackView.getId()) {
          ActivityNavigator.SettingRouter.openFeedback(SettingActivity.this, "feedback", 0, 0, "", "", "");
        } else if (optionView.getId() == secretView.getId()) {
          ActivityNavigator.openWeb(
              SettingActivity.this,
              AppConfig.AgreementUrls.SECRET_URL,
              getString(R.string.setting_secret));
        } else if (optionView.getId() == clearCacheView.getId()) {
          openClearCacheDialog();
        } else if (optionView.getId() == checkUpdateView.getId()) {
          // 点击版本更新就去掉小红点
          checkUpdateView.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
          checkUpdateView.getRightText().setText("");
          // Clears the update red-dot state in two places. Removing the sticky Boolean event
          // tagged "updateRedDotCheck" stops a later registerSticky from replaying the dot on a
          // new instance of this screen.
          DeviceService.filterUpdateRedDotCheck(SettingActivity.this);
          EventBus.getDefault().removeStickyEvent(Boolean.class, "updateRedDotCheck");
          // A throwaway WebView is created only to read the default user-agent string. It is
          // destroyed right away, and the string is sent with the update request.
          WebView webView = new WebView(SettingActivity.this);
          final String ua = webView.getSettings().getUserAgentString();
          webView.destroy();
          if (presenter != null) { // 调用检查更新接口
            // Tag 100 is what onResult matches to show the update dialog. When the presenter is
            // null the tap only clears the red dot.
            presenter.checkAppUpdate5(100, ua);
          }
        } else if (optionView.getId() == aboutView.getId()) {
          ActivityNavigator.SettingRouter.openAboutYiqi(SettingActivity.this);

        } else if (optionView.getId() == userHelperView.getId()) {
          ActivityNavigator.openWeb(
              SettingActivity.this,
              AppConfig.AgreementUrls.USER_HELP_URL,
              getString(R.string.setting_user_help));
        } else if (optionView.getId() == R.id.option_user_info_collect) {
          ActivityNavigator.openWeb(
              SettingActivity.this,
              AppConfig.AgreementUrls.USER_INFO_COLLECT_URL,
              getString(R.string.user_info_collect));
        } else if (optionView.getId() == R.id.option_thirty_share) {
          ActivityNavigator.openWeb(
              SettingActivity.this,
              AppConfig.AgreementUrls.THIRTY_DATA_SHARE_URL,
              getString(R.string.thirty_data_share));
        } else if (optionView.getId() == logoutText.getId()) {
          ActivityNavigator.openLoginOut(SettingActivity.this, 2);
        } else if (optionView.getId() == accountSecurityView.getId()) {
          // 账号与安全;
          ActivityNavigator.SettingRouter.openAccountSecurity(SettingActivity.this);
        } else if (optionView.getId() == languageView.getId()) {
          ActivityNavigator.SettingRouter.openLanguageSetting(SettingActivity.this);
        } else if (optionView.getId() == permissionView.getId()) {
          ActivityNavigator.SettingRouter.openPermissionSet(SettingActivity.this);
        } else if (optionView.getId() == childModelView.getId()) {
          ActivityNavigator.SettingRouter.openChildModelNotOpen(SettingActivity.this);
        }
      }
    });
  }

  @Override
  public String getStringById(int resId) {
    return super.getStringById(resId);
  }

  /**
   * Set by refreshCacheSize from the measured size and cleared by ClearCacheTask after a
   * successful clear. The confirm button starts clearing only while it is true.
   */
  public boolean cacheNotEmpty;
  /**
   * Serves both as the message "what" code and, through initialCount + "", as the text "0" that a
   * size string must start with to count as empty.
   */
  public final int initialCount = 0;
  /**
   * The handler is created during construction on the main thread, so handleMessage runs there and
   * may touch views that the worker thread cannot.
   */
  @SuppressLint("HandlerLeak")
  public final Handler cacheHandler =
      new Handler() {
        @Override
        public void handleMessage(Message msg) {
          // Only the code sent by ClearCacheTask (0) shows the success toast and resets the label.
          // Any other message is ignored.
          if (msg.what == initialCount) {
            showToast(getStringById(R.string.setting_clear_success));
            clearCacheView.getRightText().setText("0KB");
          }
        }
      };

  /**
   * Runs on a background thread started by the dialog's confirm button. It wipes cookies, web
   * storage, the two named WebView databases and the app cache, then re-measures the cache.
   */
  public class ClearCacheTask implements Runnable {
    @Override
    public void run() {
      try {
        // createInstance must run before CookieSyncManager.getInstance().sync() below.
        // removeSessionCookie only drops session cookies, not persistent ones.
        CookieSyncManager.createInstance(SettingActivity.this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        CookieSyncManager.getInstance().sync();

        WebStorage.getInstance().deleteAllData();
        SettingActivity.this.deleteDatabase("webview.db");
        SettingActivity.this.deleteDatabase("webviewCache.db");
        CaCheUtil.getInstance(SettingActivity.this).clearAllCache();

        // Waits one second before re-measuring, so the size read below reflects the clearing.
        Thread.sleep(1000);
        String size = CaCheUtil.getInstance(SettingActivity.this).getTotalCacheSize();
        // For example, a result of "0KB" starts with "0", so the main thread is told to show
        // success and the flag is cleared. Any other result leaves the label and the flag
        // unchanged, and no toast appears.
        if (size.startsWith(initialCount + "")) {
          cacheHandler.sendEmptyMessage(initialCount);
          cacheNotEmpty = false;
        }
      } catch (Exception e) {
        // Any failure, including an interrupted sleep, is only printed. The user then sees no
        // toast and the label keeps its old size.
        e.printStackTrace();
      }
    }
  }

  /** 清理缓存 */
  public final void openClearCacheDialog() {
    // Builds and shows a confirm popup for clearing the cache. A checkbox also lets the user ask
    // for IM data to be cleared.
    final MessagePopup popup = new MessagePopup(this);
    popup.getMessageView().setText(getStringById(R.string.setting_clearCache_message));
    popup.getConfirmButton().setText(getStringById(R.string.setting_clearCache));
    popup.getCancelButton()
        .setOnClickListener(
            new SingleClickListener() {
              @Override
              public void onSingleClick() {
                popup.dismiss();
              }
            });
    popup.getCheckBox().setVisibility(View.VISIBLE);
    popup.getCheckBox().setText(getStringById(R.string.setting_clearCache_andIM));
    popup
        .getCheckBox()
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Swaps the message text to match the checkbox state, so the prompt says whether
                // IM data will be cleared as well.
                if (popup.getCheckBox().isChecked()) {
                  popup
                      .getMessageView()
                      .setText(getStringById(R.string.setting_clearCache_and_clean_im));
                } else {
                  popup
                      .getMessageView()
                      .setText(getStringById(R.string.setting_clearCache_message));
                }
              }
            });
    popup
        .getConfirmButton()
        .setOnClickListener(
            new SingleClickListener() {
              @Override
              public void onSingleClick() {
                try {
                  // With an already empty cache, nothing is started and the user only gets the
                  // "nothing to clear" toast. The popup is dismissed in both cases.
                  if (cacheNotEmpty) {
                    // 清空本地缓存
                    if (popup.getCheckBox().isChecked()) { // 勾选了清理IM数据
                      // Only stores the request flag "clean_IM_db_with_init" as true. It is never
                      // reset here, and no IM data is cleared in this screen.
                      PrefsStore.putBoolean(SettingActivity.this, "clean_IM_db_with_init", true);
                    }
                    new Thread(new ClearCacheTask()).start();
                  } else {
                    showToast(getStringById(R.string.setting_no_clear));
                  }
                  popup.dismiss();
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            });
    popup.showPopupWindow();
  }

  @Override
  public void showLoading(boolean show) {
    super.showLoading(show);
  }

  /**
   * Reads the formatted total cache size once, from initView. After a clear, the label is updated
   * by cacheHandler instead. Any text starting with "0" is shown as "0KB" and marks the cache as
   * empty.
   */
  public final void refreshCacheSize() {
    // 获取缓存大小
    try {
      String size = CaCheUtil.getInstance(this).getTotalCacheSize();
      if (size.startsWith(initialCount + "")) {
        clearCacheView.getRightText().setText("0KB");
        cacheNotEmpty = false;
      } else {
        clearCacheView.getRightText().setText(size);
        cacheNotEmpty = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initToolbarWithDefaultIcon(true, getStringById(R.string.setting));
    initView();
    // Registration happens after initView, because a replayed sticky event writes into
    // checkUpdateView.
    EventBus.getDefault().registerSticky(this);
  }

  @Override
  public void onResult(int tag, Object obj) {
    // Only tag 100, the update check started by the check-update row, is handled. The result
    // object is cast to AppUpdateBean without a type check.
    if (tag == 100) { // 检查是否有新版本
      Logger.log("========更新");
      UpdateManager.showUpdateDialog(this, (AppUpdateBean) obj, false);
    }
  }

  @Override
  public void showDialog() {
    super.showDialog();
  }

  @Override
  public void showToast(@NonNull String message) {
    Preconditions.requireNonNullRef(message);
    super.showToast(message);
  }

  public final void initView() {
    chargeView = findViewById(R.id.chargeLayout);
    beautyView = findViewById(R.id.beautyLayout);
    privacyView = findViewById(R.id.privacyLayout);
    thirtyShareView = findViewById(R.id.option_thirty_share);
    userInfoCollectView = findViewById(R.id.option_user_info_collect);
    notificationView = findViewById(R.id.notificationMessageLayout);
    chatTextSizeView = findViewById(R.id.chatTextSizeLayout);
    blackListView = findViewById(R.id.blackListLayout);
    secretView = findViewById(R.id.secretLayout);
    feedbackView = findViewById(R.id.feedbackLayout);

    clearCacheView = findViewById(R.id.clearCache);
    checkUpdateView = findViewById(R.id.checkUpdateLayout);
    aboutView = findViewById(R.id.aboutLayout);
    userHelperView = findViewById(R.id.userHelperLayout);
    logoutText = findViewById(R.id.tvLogout);
    accountSecurityView = findViewById(R.id.layoutAccountSecurity);
    languageView = findViewById(R.id.selectLanguage);
    permissionView = findViewById(R.id.permissionLayout);
    lineChargeView = findViewById(R.id.line_charge);
    childModelView = findViewById(R.id.op_child_model);
    // Adds 4dp of space between the right-hand text and the red-dot drawable on the two rows that
    // can show one.
    checkUpdateView.getRightText().setCompoundDrawablePadding(DensityUtil2.dpToPx(this, 4.0F));
    beautyView.getRightText().setCompoundDrawablePadding(DensityUtil2.dpToPx(this, 4.0F));

    bindClickListener(thirtyShareView);
    bindClickListener(userInfoCollectView);
    bindClickListener(chargeView);
    bindClickListener(beautyView);
    bindClickListener(privacyView);
    bindClickListener(notificationView);
    bindClickListener(chatTextSizeView);
    bindClickListener(blackListView);
    bindClickListener(secretView);
    bindClickListener(feedbackView);
    bindClickListener(checkUpdateView);
    bindClickListener(aboutView);
    bindClickListener(userHelperView);
    bindClickListener(logoutText);
    bindClickListener(accountSecurityView);
    bindClickListener(languageView);
    bindClickListener(clearCacheView);
    bindClickListener(permissionView);
    bindClickListener(childModelView);
    refreshCacheSize();
    // 付费设置的红点是否已经点过
    if (!PrefsStore.getBoolean(SettingActivity.this, "SP_SET_PRICE_RED_DOT", false)) {
      chargeView
          .getRightText()
          .setCompoundDrawablesRelativeWithIntrinsicBounds(
              0, 0, R.drawable.shape_circle_red_8, 0);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (null != cacheHandler) {
      // Drops any queued success message (what 0), so a clear that finished just before
      // destruction does not update views afterwards.
      cacheHandler.removeMessages(0);
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The new intent is set first, so the injection that follows reads "meili" and "pageFrom" from
    // it rather than from the intent that first launched the screen.
    setIntent(intent);
    ServiceLocator.getInstance().inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Status 0 to 3 each get their own label, and only 0 uses the red color. Any other value
    // leaves the label as it was.
    if (LoginUserService.getInstance().getVerifyMobileStatus() == 0) { // 未认证
      accountSecurityView.getRightText().setText(R.string.edit_info_unauth);
      accountSecurityView
          .getRightText()
          .setTextColor(getResources().getColor(R.color.color_FF0000));
    } else if (LoginUserService.getInstance().getVerifyMobileStatus() == 1) { // 审核中
      accountSecurityView.getRightText().setText(R.string.edit_info_auth_pass_ing);
      accountSecurityView
          .getRightText()
          .setTextColor(getResources().getColor(R.color.color_label));
    } else if (LoginUserService.getInstance().getVerifyMobileStatus() == 2) { // 审核失败
      accountSecurityView.getRightText().setText(R.string.edit_info_auth_failure);
      accountSecurityView
          .getRightText()
          .setTextColor(getResources().getColor(R.color.color_label));
    } else if (LoginUserService.getInstance().getVerifyMobileStatus() == 3) { // 审核通过
      accountSecurityView.getRightText().setText(R.string.edit_info_mobile_auth_pass);
      accountSecurityView
          .getRightText()
          .setTextColor(getResources().getColor(R.color.color_label));
    }
    // 美颜设置的红点处理
    if (!PrefsStore.getBoolean(this, "key_no_into_set_beauty", false)) {
      beautyView
          .getRightText()
          .setCompoundDrawablesRelativeWithIntrinsicBounds(
              0, 0, R.drawable.shape_circle_red_8, 0);
    } else {
      beautyView.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }
    if (TextUtils.equals(pageFrom, "short_cut")) {
      // The field is cleared before the simulated tap, so later resumes of the same instance do
      // not reopen the clear-cache dialog.
      pageFrom = "";
      clearCacheView.performClick();
    }
  }

  @Subscriber(tag = "updateRedDotCheck")
  public void receiveUpdateRedDotCheck(boolean readDotCheck) {
    checkUpdateView
        .getRightText()
        .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shape_circle_red_8, 0);
    checkUpdateView
        .getRightText()
        .setTextColor(getResources().getColor(R.color.color_FF0000));
    checkUpdateView.getRightText().setText(R.string.tips_update_new_version);
  }

  /**
   * Turns off swipe-back for this screen.
   */
  public boolean isEnableSwipeBack() {
    return false;
  }
}
