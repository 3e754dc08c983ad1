/*
 * Reacts to the choices made in the call-charge popup of a one-to-one chat: opening the chat-VIP
 * web page, placing a voice call or placing a video call. Both call paths close the popup, then
 * require a created live-room engine and a free line before branching on VIP or free status, the
 * login user's getSex() value and microphone permission. Each branch ends in a presenter
 * invitation, a permission request, a confirm or tip dialog, goddess tips or
 * activity.handleGiftCallRequest. The nested click and dismiss listeners reach the activity, popup
 * and chargeData through the fields held here.
 */
package com.priratra.her.message.mvp.ui.activity;

import dialog.ConfirmDialog;

import app.analytics.callback.EventBroadcaster;

import app.live.room.RoomManager;

import util.DensityUtil;

import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.wdget.popup.CallChargePopup;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.popup.WebPopup;

import app.manager.AppManager;

import refresh.RefreshListener;

import java.util.Objects;

public class ChatC2CActivity$CallChargeCallback implements CallChargePopup.CallChargeListener {
  public final ChatC2CActivity activity;

  public final CallChargePopup chargePopup;

  /**
   * Supplies getFrom(), the source value forwarded whenever a voice or video call is started from
   * this callback.
   */
  public final CallChargeData chargeData;

  public ChatC2CActivity$CallChargeCallback(
      ChatC2CActivity activity, 
      CallChargePopup chargePopup, 
      CallChargeData chargeData) {
    this.activity = activity;
    this.chargePopup = chargePopup;
    this.chargeData = chargeData;
  }

  @Override
  public void onChatVipClick() {
    // userId goes through Integer.parseInt, so a non-numeric id throws NumberFormatException, and
    // requireNonNull throws on a null presenter; either failure stops the web popup from opening.
    Objects.requireNonNull(((MessagePresenter)activity.presenter)).handleEvent(0, 3000, Integer.parseInt(activity.userId));
    WebPopup popup = new WebPopup(activity, AppConfig.AgreementUrls.chatVipUrl + "?isDialog=1", 0.6f);
    popup.showPopupWindow();
    // The dismiss listener is attached after showPopupWindow; on dismiss it cancels the countdown
    // and re-enables chat.
    popup.setOnDismissListener(new ChatC2CActivity$CallChargeCallback$WebPopupDismissListener(this));
  }

  @Override
  public void onVoiceCall(boolean isVip) {
    // The charge popup is dismissed first, so every outcome below, early returns included, leaves
    // it closed.
    chargePopup.dismiss();
    // Without a created engine the user gets an error toast and SDK initialisation starts with a
    // library URL chosen by DensityUtil.is64Bit(); the call attempt ends here and nothing in this
    // method retries it.
    if (!RoomManager.getInstance().isEngineCreated()) {
      // 直播-初始化
      activity.showToast(activity.getStringById(R.string.error_init_live_room));
      String sdkDownloadUrl = DensityUtil.is64Bit() ? "https://cdn.example/app/zego/libzegoliveroom_220511-v6.10.0-64.so" : "https://cdn.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
      RoomManager.getInstance().initSDK(sdkDownloadUrl);
      return;
    }
    // A busy line also aborts the attempt with a toast.
    if (RoomManager.getInstance().isBusyLine()) {
      activity.showToast(activity.getStringById(R.string.error_live_room_busy_line));
      return;
    }
    // Non-VIP users are routed to the gift call request with the voice label, whatever their
    // getSex() value.
    if (!isVip) {
      activity.handleGiftCallRequest("语音呼叫");
    } else {
      // When getSex() returns 2 the call is sent as a presenter invitation without a local
      // microphone check; any other value checks RECORD_AUDIO first.
      if (LoginUserService.getInstance().getSex() == 2) {
        if (activity.presenter != null) {
          EventBroadcaster.bindIdentity(activity.getApplicationContext(), activity.userId, "c2cChat");
          ((MessagePresenter)activity.presenter).inviteUserToCall(activity.userId, "voice");
        }
      } else {
        if (!RefreshListener.hasPermission(activity, android.Manifest.permission.RECORD_AUDIO)) {
          // The dialog is built on AppManager's current activity rather than on this activity.
          ConfirmDialog confirmDialog = new ConfirmDialog(AppManager.getInstance().getCurrentActivity());
          confirmDialog.getTitleView().setText("申请麦克风权限");
          confirmDialog.getContentView().setText("示例应用需要麦克风权限，以保证为您提供发送语音消息，语音/视频通话服务。如您同意，请点击授权。");
          confirmDialog.getConfirmButton().setText("授权");
          confirmDialog.getCancelButton().setText("取消");
          // Grant starts the voice call with chargeData.getFrom(); cancel only dismisses the
          // dialog.
          confirmDialog.getConfirmButton().setOnClickListener(new ChatC2CActivity$CallChargeCallback$PermissionGrantClickListener(this, confirmDialog));
          confirmDialog.getCancelButton().setOnClickListener(new ChatC2CActivity$CallChargeCallback$PermissionCancelClickListener(this, confirmDialog));
          confirmDialog.show();
        } else {
          activity.startVoiceCall(chargeData.getFrom());
        }
      }
    }
  }

  @Override
  public void onVideoCall(boolean isFree, boolean hasCallCount, boolean canFreeVideoCall) {
    chargePopup.dismiss();
    if (!RoomManager.getInstance().isEngineCreated()) {
      // 直播-初始化
      activity.showToast(activity.getStringById(R.string.error_init_live_room));
      String sdkDownloadUrl = DensityUtil.is64Bit() ? "https://cdn.example/app/zego/libzegoliveroom_220511-v6.10.0-64.so" : "https://cdn.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
      RoomManager.getInstance().initSDK(sdkDownloadUrl);
      return;
    }
    if (RoomManager.getInstance().isBusyLine()) {
      activity.showToast(activity.getStringById(R.string.error_live_room_busy_line));
      return;
    }
    // canFreeVideoCall takes priority over every other flag and goes straight to
    // requestVideoCallPermission, whatever getSex() returns.
    if (canFreeVideoCall) {
      activity.requestVideoCallPermission(chargeData.getFrom());
    } else if (LoginUserService.getInstance().getSex() == 2) {
      // The free-call tip appears only when isFree is true and LoginService reports today's first
      // showing; updateVideoCallFreeTips runs before the popup is shown, so a later isFree tap for
      // which that check returns false falls through to the goddess-level branch.
      if (isFree && LoginService.isTodayFistShowVideoCallFreeTips(activity)) {
        LoginService.updateVideoCallFreeTips(activity);

        MessagePopup popup = new MessagePopup(activity);
        popup.getTitleView().setText(R.string.dialog_title_free_video_call);
        popup.getMessageView().setText(R.string.dialog_desc_free_video_call);
        popup.getConfirmButton().setText(R.string.dialog_btn_confirm_call);
        popup.getCancelButton().setText(R.string.btn_cancel);
        popup.getConfirmButton().setOnClickListener(new ChatC2CActivity$CallChargeCallback$FreeTipsConfirmClickListener(this, popup));
        popup.getCancelButton().setOnClickListener(new ChatC2CActivity$CallChargeCallback$FreeTipsCancelClickListener(this, popup));
        popup.showPopupWindow();
      } else {
        // Null login info skips the level check and goes straight to the invitation; a goddess
        // level below 1 shows goddess tips instead.
        if (LoginUserService.getInstance().getLoginUerInfo() != null &&
            LoginUserService.getInstance().getLoginUerInfo().getGoddessLevel() < 1) {
          activity.showGoddessTips();
        } else {
          EventBroadcaster.bindIdentity(activity.getApplicationContext(), activity.userId, "c2cChat");
          if (activity.presenter != null) {
            ((MessagePresenter)activity.presenter).inviteUserToCall(activity.userId, "video");
          }
        }
      }
    } else if (isFree || hasCallCount) {
      activity.requestVideoCallPermission(chargeData.getFrom());
    } else {
      activity.handleGiftCallRequest("视频呼叫");
    }
  }
}
