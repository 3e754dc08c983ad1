/*
 * Ends a signed-in session. logout2 and logoutWithCallback first log out of the IM SDK if it
 * reports a logged-in status, and continue only from that callback. logout2 then runs
 * clearUserData and opens the login screen. logoutWithCallback clears the service bridge items and
 * reports the outcome through the callback. clearUserData hangs up any open voice match, resets
 * singletons, session flags and stored preferences, and schedules cleanUpLater half a second later
 * on the UI thread.
 */
package app.account

import android.app.Activity
import android.content.Context
import app.analytics.callback.EventBroadcaster
import app.bridge.ServiceBridge
import app.chat2.VoiceMatchFloatManager
import app.config.PrefsStore
import config.AppConfigUtil
import app.db.dao.GuardianIntimacyTipsDao
import app.live.room.FlashChatController
import app.live.room.RoomManager
import log.Logger
import app.manager.AppManager
import app.prefs.PrefKeys
import router.ActivityNavigator
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.JsonObject
import com.hjq.toast.Toaster
import com.jess.arms.base.BaseApplication
import com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.VoiceMatchManager
import com.priratra.her.commonsdk.core.AppConfig
import com.priratra.her.commonsdk.model.ConfigService
import com.priratra.her.commonsdk.model.LoginService
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.HTProtectHelper
import com.priratra.her.commonsdk.utils.ImLogoutCallback
import com.priratra.her.commonsdk.utils.OkHttpUtils
import com.priratra.her.commonsdk.utils.SPHelper
import com.priratra.her.expose.utils.QiyuHelper
import com.priratra.her.message.R
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

object AccountLogoutManager {
	/**
	 * A null activity makes the method return at once, so nothing is cleared.
	 */
	fun clearUserData(activity: Activity?) {
		if (activity == null) {
			return
		}
		// The hangup is sent only while a match message is held, and it must come before
		// clearLoginUserInfo below, because the stream choice reads the current user's id.
		if (VoiceMatchFloatManager.getInstance().matchMessage != null) {
			// This is a substring test, so user id "12" matches the accordStreamID "a_12_b" and
			// that stream is hung up. Otherwise the passiveStreamID is sent.
			if (VoiceMatchFloatManager.getInstance().matchMessage.accordStreamID.contains(LoginUserService.getInstance().id)) {
				val jsonObject = JsonObject()
				jsonObject.addProperty("roomID", VoiceMatchFloatManager.getInstance().matchMessage.roomID)
				jsonObject.addProperty("streamID", VoiceMatchFloatManager.getInstance().matchMessage.accordStreamID)
				// Both callbacks are empty, so a failed or rejected hangup does not stop the local
				// cleanup that follows.
				OkHttpUtils.getInstance().postFormData(AppConfig.baseUrl + "/voice-match/hangup", jsonObject.toString(), object : OkHttpUtils.CallBackData {
					override fun onFail(msg: String) {
					}
					
					override fun onResponse(response: String, msg: String) {
					}
				})
			} else {
				val jsonObject = JsonObject()
				jsonObject.addProperty("roomID", VoiceMatchFloatManager.getInstance().matchMessage.roomID)
				jsonObject.addProperty("streamID", VoiceMatchFloatManager.getInstance().matchMessage.passiveStreamID)
				OkHttpUtils.getInstance().postFormData(AppConfig.baseUrl + "/voice-match/hangup", jsonObject.toString(), object : OkHttpUtils.CallBackData {
					override fun onFail(msg: String) {
					}
					
					override fun onResponse(response: String, msg: String) {
					}
				})
			}
		}
		
		LoginService.clearCache(activity)
		ServiceBridge.clearItems()
		// ServiceBridge.resetState runs 500 ms later on the UI thread, after clearItems and after
		// this method has returned.
		ThreadUtils.runOnUiThreadDelayed({ cleanUpLater() }, 500L)
		QiyuHelper.getsInstance().logout()
		LoginUserService.getInstance().clearLoginUserInfo()
		FlashChatController.getInstance().disableFloat()
		PrefsStore.clear(activity, "save_message_chat_room")
		// These three session flags start from false again, so the next login begins with them
		// unset.
		AppConfig.sessionStateFlag = false
		AppConfig.sessionPromptFlag = false
		AppConfig.sessionCheckFlag = false
		VoiceMatchManager.getInstance().logoutRoom()
		VoiceMatchFloatManager.getInstance().stopCallTimer()
		VoiceMatchFloatManager.getInstance().setCallState(false, 0)
		CallManager.getInstance().resetTimers()
		RoomManager.getInstance().logoutRoom()
		// Task and advert values are overwritten with 0, empty or null instead of being removed,
		// and the fate match state is set to 1.
		AppConfigUtil.saveShowTaskGoldIcon(activity, 0)
		AppConfigUtil.saveTaskGold(activity, "")
		AppConfigUtil.saveAdverts(activity, null)
		AppConfigUtil.saveAdvertCloseTime(activity, 0L)
		ConfigService.saveFateMatchState(activity, 1)
		PrefsStore.putInt(activity, PrefKeys.KEY_SAVED_COUNT, 0)
		PrefsStore.putBoolean(activity, PrefKeys.KEY_SAVED_FLAG, false)
		// Each remove acts on the default SPUtils store, and removing a key that is not there
		// changes nothing.
		SPUtils.getInstance().remove(PrefKeys.KEY_SAVED_VALUE)
		SPUtils.getInstance().remove("key_unread_message_c2c_10000")
		SPUtils.getInstance().remove("key_is_open_alarm_clock_vip")
		SPUtils.getInstance().remove("key_is_init_alarm_clock_vip")
		SPUtils.getInstance().remove("key_last_show_open_clock_time")
		SPUtils.getInstance().remove("key_last_exit_app_show_clock_time")
		SPUtils.getInstance().remove("key_last_mine_show_clock_time")
		SPUtils.getInstance().remove("key_open_alarm_clock_web")
		SPUtils.getInstance().remove("key_last_show_c2c_chat_message_dialog")
		SPUtils.getInstance().remove("key_is_show_chat_tips")
		SPUtils.getInstance().remove("key_last_show_notifi_per_dialog_time")
		SPUtils.getInstance().remove("key_last_show_float_per_dialog_time")
		SPUtils.getInstance().remove("key_close_drawoverlays_notifi_time")
		SPUtils.getInstance().remove("key_last_show_invite_call_time")
		SPUtils.getInstance().remove("sp_is_show_switch_room_tip")
		SPUtils.getInstance().remove("sp_last_show_wecaht_dialog_time")
		SPUtils.getInstance().remove("SP_VIDEO_SHOW_IS_OPEN")
		SPUtils.getInstance().remove("sp_no_pop_coll_tips")
		SPUtils.getInstance().remove("sp_main_play_svga_car_time")
		SPUtils.getInstance().remove("key_is_show_chat_tips_no_guard")
		SPUtils.getInstance().remove("sp_is_show_fate_match_switch")
		GuardianIntimacyTipsDao.getInstance().clear()
		// The two SPHelper entries are removed only when BaseApplication.app is set.
		if (BaseApplication.app!= null) {
			SPHelper.removeSF(BaseApplication.app, "sp_match_float_show_time")
			SPHelper.removeSF(BaseApplication.app, "sp_notice_float_show_time")
		}
	}
	
	fun logout2(activity: Activity?) {
		if (activity == null) {
			return
		}
		// Activities matched by the login UI package name are finished before the logout starts.
		AppManager.getAppManager().finishActivitiesByPackage("com.priratra.her.login.mvp.ui.activity")
		SPHelper.removeSF(BaseApplication.app, "clip_hint_doing")
		// If the IM logout fails, the only results are a log line and a retry toast; user data
		// stays and no navigation happens. The not-logged-in branch does the same cleanup at once
		// but skips EventBroadcaster.dropAll.
		if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
			V2TIMManager.getInstance().logout(object : V2TIMCallback {
				override fun onError(code: Int, desc: String) {
					Logger.log("==========login out onError: " + code + "   s-" + desc)
					Toaster.show(activity.resources.getString(R.string.error_logout_retry))
				}
				
				override fun onSuccess() {
					HTProtectHelper.logout()
					clearUserData(activity)
					ActivityNavigator.openPxoneLogin(activity)
					EventBroadcaster.dropAll()
				}
			})
		} else {
			HTProtectHelper.logout()
			clearUserData(activity)
			ActivityNavigator.openPxoneLogin(activity)
		}
	}
	
	/**
	 * Unlike logout2, this neither clears user data nor navigates. The callback gets true on
	 * success or when the IM is not logged in, and false on an IM error.
	 */
	fun logoutWithCallback(context: Context?, imLogoutCallback: ImLogoutCallback) {
		if (context == null) {
			return
		}
		SPHelper.removeSF(BaseApplication.app, "clip_hint_doing")
		if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
			V2TIMManager.getInstance().logout(object : V2TIMCallback {
				override fun onError(code: Int, desc: String) {
					com.blankj.utilcode.util.LogUtils.d("CHILD_MODEL_TAG", "==========login out onError: " + code + "   s-" + desc)
					Logger.log("==========login out onError: " + code + "   s-" + desc)
					Toaster.show(context.resources.getString(R.string.error_logout_retry))
					imLogoutCallback.callBack(false)
				}
				
				override fun onSuccess() {
					EventBroadcaster.dropAll()
					com.blankj.utilcode.util.LogUtils.d("CHILD_MODEL_TAG", "==========logout onSuccess")
					Logger.log("==========logout onSuccess ")
					ServiceBridge.clearItems()
					imLogoutCallback.callBack(true)
				}
			})
		} else {
			Logger.log("==========no_login")
			ServiceBridge.clearItems()
			imLogoutCallback.callBack(true)
		}
	}

	@JvmStatic
	fun cleanUpLater() {
		ServiceBridge.resetState()
	}
}
