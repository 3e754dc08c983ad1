/*
 * Starts a one-to-one audio or video call from an invite, behind a 1x1 window with no layout. It
 * asks for recording permission, then checks the caller's gold. If calling is allowed it requests
 * a call room, logs into that room and hands off to the call screen. Otherwise it sends the user
 * to a VIP or payment dialog. Each step runs through the presenter and returns in onResult under
 * the ids passed to it (102/103 gold, 104/105 call). Every path that reaches an outcome ends with
 * finish().
 */
package com.priratra.live.mvp.ui.activity;

import app.remote.api2.ExtraGiftApi;

import app.live.callback.LoginCallback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.commonres.bean.InviteCallBean;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.utils.ThreadUtils;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;

import app.manager.AppManager;

import app.util2.PermissionHelper;

import app.injection.LiveAppComponent;

import app.live.room.RoomManager;

import app.component.AppComponent;

import prefs.VideoVipPrefKeys;

import java.util.List;
import java.util.TimeZone;

/**
 * 转接C2C视频音频界面
 */
@Route(path = "/live/transfer")
public class TransferActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {
	/**
	 * Filled from the intent extra "object" before initData; its user id and call type drive the
	 * gold check and the call.
	 */
	@Autowired(name = "object")
	public InviteCallBean inviteBean;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Portrait is requested on every version except API 26 (Android 8.0), and it is set before
		// super.onCreate.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		super.onCreate(savedInstanceState);
		Window win=getWindow();
		// Pins the window to the top-left corner and shrinks it to 1x1 pixel, so the screen barely
		// shows while it works.
		win.setGravity(Gravity.START|Gravity.TOP);
		WindowManager.LayoutParams params=win.getAttributes();
		params.x=0;
		params.y=0;
		params.width=1;
		params.height=1;
		win.setAttributes(params);
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		LiveAppComponent.builder().appComponent(appComponent)
				.view(this).build().injectTransferActivity(this);
	}

	@Override
	public int getLayoutId(@Nullable Bundle savedInstanceState) {
		// No layout resource is given; nothing is shown beyond the 1x1 window.
		return 0;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		if (null != presenter){
			// Only after permission is granted does the gold check start; its result returns as
			// messageId 102 and its failure as 103.
			presenter.requestRecordPermissions(this, new PermissionHelper.PermissionCallback() {
				@Override
				@SuppressLint("WrongConstant")
				public void onRequestPermissionSuccess() {
					((MainPresenter)presenter).loadCallGold(102, 103, inviteBean.getUserId());
				}

				@Override
				public void onRequestPermissionFailure(List<String> permissions) {
					// Both kinds of denial show the same toast and close the screen.
					showToast(getStringById(R.string.permission_error_video));
					killMyself();
				}

				@Override
				public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
					showToast(getStringById(R.string.permission_error_video));
					killMyself();
				}
			});
		}
	}

	@Override
	public void onResult(int messageId, Object result) {
		if (messageId == 102){
			CallChargeData callChargeData = (CallChargeData) result;
			// Either a free or a paid call is enough to place the call, with 104 for the room and
			// 105 for failure. Otherwise the charge flow runs.
			if (callChargeData.isCanFreeVideoCall() || callChargeData.isCanVideoCall()){
				//可免费或付费视频通话，发起呼叫
				presenter.callUser5(104, 105,inviteBean.getUserId(),inviteBean.getCallType(),"c2c_call","notice");
			}else {
				chargeForVideoCall("视频呼叫");
			}
		} else if(messageId == 104){
			CallRoomInfo callRoomInfo = (CallRoomInfo)result;
			// Combines the room data from the server with the logged-in user's id and nickname.
			LoginParams loginParams = new LoginParams(callRoomInfo.getRoomId(),
					callRoomInfo.getRoomToken(), callRoomInfo.getCallType(), callRoomInfo.getCallMode(),
					LoginUserService.getInstance().getId(),
					LoginUserService.getInstance().getNickname());
			RoomManager.getInstance().loginRoom(loginParams, callRoomInfo.isAnswer(), new LoginCallback() {

				@Override
				public void loginSuccess(String streamId) {
					// Stores the room state as "waiting" before opening the call screen. The from
					// value falls back to "c2cChat" when empty.
					RoomManager.getInstance().setRoomInfo(streamId, callRoomInfo.getCallType(), callRoomInfo.getCallMode(),
							"waiting", "", callRoomInfo);
					ActivityNavigator.openC2cCallRoomSimple(TransferActivity.this, "waiting", TextUtils.isEmpty(callRoomInfo.getFrom())?"c2cChat":callRoomInfo.getFrom(), callRoomInfo);
					finish();
				}

				@Override
				public void loginFailed(int code, String msg) {
					// The toast is posted to the UI thread, while finish() runs straight away on
					// the callback's thread.
					ThreadUtils.INSTANCE.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toaster.show(msg);
						}
					});
					finish();
				}
			});
		} else if(messageId == 105){
			// The call and gold failures both close the screen with no message here.
			finish();
		} else if(messageId == 103) {
			finish();
		}
	}

	/**
	 * 视频通话计费弹窗
	 */
	public final void chargeForVideoCall(String page){
		// Only male users are routed to a VIP or payment dialog; everyone else just sees a balance
		// toast.
		if (LoginUserService.getInstance().isMale()) {
			long timeMillis = System.currentTimeMillis();
			long videoVipShowTime = SPHelper.getLongSF(BaseApplication.appContext, VideoVipPrefKeys.VIDEO_VIP_SHOW_TIME);
			// Same-day check in the device time zone. For example, if the stored time is yesterday
			// 23:00 and it is now 09:00, the days differ, so a non-VIP on the video-call page gets
			// the VIP dialog.
			boolean isSameDay = DataTimeUtils.isSameDay((videoVipShowTime), timeMillis, TimeZone.getDefault());
			if (!isSameDay && !TextUtils.isEmpty(page) && page.equals("视频呼叫")
					&& !LoginUserService.getInstance().getLoginUerInfo().beVideoVip()) {
				// 需要今天第一次弹
				AppManager.getInstance().killActivity(ActivityNavigator.getInstance().getWebDialogClass());
				Intent intent = new Intent();
				String url = AppConfig.AgreementUrls.VIDEO_VIP;
				intent.putExtra("url", url);
				// The extras set the dialog's URL and size, hide its back and close buttons, and
				// let a tap on the overlay close it.
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent.putExtra("btnBack", false);
				intent.putExtra("btnClose", false);
				intent.putExtra("closeOnClickOverlay", true);
				intent.putExtra("height", 65);
				intent.putExtra("isLoadFinishAlpha", true);
				// Opened over the top activity, since this screen finishes right after.
				ActivityNavigator.openSignTopDialog(AppManager.getInstance().getTopActivity(), "/app/web_dialog", intent);

				Toaster.show("金币/视频卡数量不足");
			} else {
				// For the rest of the male cases, the fast-pay dialog opens with pageFrom 102.
				ActivityNavigator.openDialogActivity(TransferActivity.this, "/user/fast_pay", null,
						new Intent()
								.putExtra("pageFrom", 102)
								.putExtra("other_avatar", "default")
						, "");
			}
		} else {
			//余额不足
			showToast(getStringById(R.string.other_gold_insufficient));
		}
		// Runs in every branch, so the transfer screen never stays open after the charge flow.
		this.finish();
	}
}
