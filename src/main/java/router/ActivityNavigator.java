/*
 * Static helpers build a Postcard for a route path through getPostcard, which goes to
 * ServiceLocator, add extras under the keys the target screen reads, and call navigation. Activity
 * routes are started: with navigation(activity, requestCode) when a result must come back, and
 * with navigation() where no caller context is passed. Fragment and provider routes come back as
 * instances that the caller casts and uses. Several entries first ask DensityUtil about readiness
 * and busy rooms, and show a toast instead of navigating. The later methods are thin aliases under
 * the names the dispatchers call, plus a few toast notices; shared state is the static
 * honorMedalShown and needRefresh flags and one instance used for route-class lookups.
 */
package router;

import app.router.DensityUtil;

import analytics.LogUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.jess.arms.bean.Stamp;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.CoreConstants.AgreementUrls;
import com.priratra.her.commonsdk.model.GuardianUserModel;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.ImLogoutCallback;
import com.priratra.her.expose.R;
import com.priratra.her.expose.model.ImageBean;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.model.RedPacketDetailBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.expose.model.VoiceUser;
import com.priratra.her.expose.model.group.ChatGroupBaseBean;
import com.priratra.her.expose.model.voicematch.CustomMsgVoiceMatch;
import com.priratra.her.expose.model.voicematch.InviteUser;
import com.priratra.her.expose.model.voicematch.VoiceMatchTopic;
import com.priratra.her.expose.router.provider.PayProvider;
import com.priratra.her.expose.router.provider.UiProvider;
import com.netease.nis.quicklogin.QuickLogin;

import log.Logger;
import locator.ServiceLocator;
import app.manager.AppManager;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every navigation helper here is static; the single instance exists only for the route-class
 * lookups near the end. Each method pairs a route path with extra keys. A key renamed on only one
 * side means the target screen reads its default value instead of the caller's argument.
 */
public class ActivityNavigator {

    /**
     * Returns the routed dialog fragment without showing it; golds travels as the "id" extra and
     * cardNo as "price". The cast holds only when the path resolves to a YiQiBaseDialogFragment.
     * When navigation returns null, as for a failed lookup, the caller receives null.
     */
    public static YiQiBaseDialogFragment<?> showSeniorSignDialog(Context mContext, int golds, String cardNo) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/user/senior_sign_dialog")
                .withInt("id", golds)
                .withString("price", cardNo)
                .navigation(mContext);
    }

    /**
     * Video match entry that also forwards the pay entrance. When DensityUtil reports
     * isInitialized, it calls LogUtil.setConsent with true and starts the screen. Otherwise it
     * shows error_init_live_room and calls setConsent with false. openVideoMatchChecked uses the
     * same route without KEY_PAY_ENTRANCE, and the four-argument startVideoCall ends here.
     */
    public static void startVideoMatch(Context activity, int action, String pageFrom,String KEY_PAY_ENTRANCE) {
        if (DensityUtil.getInstance(activity).isInitialized()) {
            LogUtil.setConsent(activity,"jumpVideoMatchActivity",true);
            // setConsent is called before navigation, so it records the attempt on this branch
            // even if the route then fails to resolve.
            ActivityNavigator.getPostcard("/live/video_match")
                    .withInt("action", action)
                    .withString("pageFrom", pageFrom)
                    .withString("KEY_PAY_ENTRANCE", KEY_PAY_ENTRANCE)
                    .navigation(activity);
        } else {
            Toaster.show(activity.getString(R.string.error_init_live_room));
            LogUtil.setConsent(activity,"jumpVideoMatchActivity",false);
        }
    }

    /**
     * Built through ServiceLocator directly, which is the same as getPostcard. With no context,
     * navigation starts from the application context, and ARouter adds FLAG_ACTIVITY_NEW_TASK
     * because no flags were set on this Postcard.
     */
    public static void openJoinFamily(String content){
        ServiceLocator.getInstance().build("/message/join_family")
                .withString("join_data",content)
                .navigation();
    }

    public static void openAboutLicense(Context activity) {
        ActivityNavigator.getPostcard("/user/about_license").navigation(activity);
    }

    /**
     * Uses the same path as showIntimacyDialog, but here the content rides as the "object" extra
     * and navigation() runs without a context.
     */
    public static void openIntimacyDialog(String content) {
        ActivityNavigator.getPostcard("/message/intimacy_dialog")
                .withString("object",content)
                .navigation();
    }

    /**
     * The VoiceUser is sent as a Parcelable under "object". The readiness gate and the true/false
     * setConsent calls follow the same pattern as the video match entries, and
     * openVoiceMatchChecked reaches the same route without the user.
     */
    public static void openVoiceMatch(Context activity, VoiceUser voice) {
        if (DensityUtil.getInstance(activity).isInitialized()) {
            LogUtil.setConsent(activity,"jumpVoiceMatchActivity",true);
            ActivityNavigator.getPostcard("/message/voice_match")
                    .withParcelable("object", voice)
                    .navigation(activity);
        } else {
            LogUtil.setConsent(activity,"jumpVoiceMatchActivity",false);
            Toaster.show(activity.getString(R.string.error_init_live_room));
        }
    }

    /**
     * Delegates to openWeb with AgreementUrls.COMMON_WEB_URL and an empty title.
     */
    public static void openCommonWeb(Activity activity, int requestCode) {
        openWeb(activity, AgreementUrls.COMMON_WEB_URL, "");
    }

    /**
     * topic.getAnswers() is evaluated while the Postcard is built, so a null topic throws
     * NullPointerException before anything starts. The topic goes as "object" and its answers as
     * the parcelable list "list". startVoiceMatchRoom forwards here.
     */
    public static void openVoiceMatchAfter(Context context, VoiceMatchTopic topic) {
        ActivityNavigator.getPostcard("/message/voice_match_after")
                .withParcelable("object", topic)
                .withParcelableArrayList("list", topic.getAnswers())
                .navigation(context);
    }

    public static void openGoldFlowDetails(Context context) {
        ActivityNavigator.getPostcard("/user/gold_flow_details").navigation(context);
    }

    /**
     * Opens "/login/login" through openRoute with no extras.
     */
    public static void openLogin(Activity activity) {
        openRoute(activity, "/login/login");
    }

    public static void openGiftHistory(Context activity, String id) {
        ActivityNavigator.getPostcard("/live/live_room_gift_history")
                .withString("id", id)
                .navigation(activity);
    }

    /**
     * Checks run in order and the first match wins. An unready live module toasts
     * error_init_live_room and records setConsent false; a busy voice line toasts
     * error_voice_busy_line; being in a room that is not floating shows the same busy text.
     * Example: initialized, not voice-busy, in a room that is floating, so every test fails and
     * the game room opens. No setConsent true call is made on this path.
     */
    public static void openGameRoom(Context activity, String id) {
        if (!DensityUtil.getInstance(activity).isInitialized()) {
            Toaster.show(activity.getString(R.string.error_init_live_room));
            LogUtil.setConsent(activity,"jumpLiveRoomActivity",false);
        } else if (DensityUtil.getInstance(activity).isVoiceBusy()) {
            Toaster.show(activity.getString(R.string.error_voice_busy_line));
        } else if(DensityUtil.getInstance(activity).isInRoom() && !DensityUtil.getInstance(activity).isRoomFloating()){
            Toaster.show(activity.getString(R.string.error_voice_busy_line));
        } else {
            ActivityNavigator.getPostcard("/live/game_room")
                    .withString("id", id)
                    .navigation(activity);
        }
    }


    public static void openForbiddenRoster(Context context, String id) {
        ActivityNavigator.getPostcard("/group/forbidden_roster")
                .withString("group_id", id)
                .navigation(context);
    }

    public static void openPublicAccount(Context context) {
        ActivityNavigator.getPostcard("/user/publi_accout").navigation(context);
    }

    /**
     * with(bundle) puts the caller's Bundle on the Postcard as its extras, so the keys in that
     * Bundle are what the publish screen receives. The result returns under requestCode.
     * openPublishTrendBundle uses the same route without a request code.
     */
    public static void openPublishTrend(Activity activity, int requestCode, Bundle bundle) {
        ActivityNavigator.getPostcard("/trend/publish")
                .with(bundle)
                .navigation(activity, requestCode);
    }

    public static void openTrendsNotice(Context context) {
        ActivityNavigator.getPostcard("/trend/trends_notice").navigation(context);
    }

    /**
     * Unlike openGameRoom, there is no voice-busy check here, and being in a room is allowed when
     * that room is floating. serial is sent as "giftId", whereas openLiveRoomFull sends its third
     * string as "text". setConsent true is recorded only on the branch that navigates.
     */
    public static void openLiveRoom(Context activity, int callType, String liveListId, String serial) {
        if (!DensityUtil.getInstance(activity).isInitialized()) {
            Toaster.show(activity.getString(R.string.error_init_live_room));
            LogUtil.setConsent(activity,"jumpLiveRoomActivity",false);
        } else if(DensityUtil.getInstance(activity).isInRoom()
                && !DensityUtil.getInstance(activity).isRoomFloating()){
            Toaster.show(activity.getString(R.string.error_live_room_busy_line));
        } else {
            LogUtil.setConsent(activity,"jumpLiveRoomActivity",true);
            ActivityNavigator.getPostcard("/live/live_room")
                    .withInt("type", callType)
                    .withString("id", liveListId)
                    .withString("giftId", serial)
                    .navigation(activity);
        }
    }

    /**
     * A web page for one user, with the fixed USER_WEB_URL and an empty title. toUserId and
     * isFirstVist are extras the web screen reads, and its result returns to the activity under
     * requestCode.
     */
    public static void openWebWithUser(Activity activity, int requestCode, String userId, boolean isFirst) {
        ActivityNavigator.getPostcard("/app/web")
                .withString("title", "")
                .withString("url", AgreementUrls.USER_WEB_URL)
                .withString("toUserId", userId)
                .withBoolean("isFirstVist", isFirst)
                .navigation(activity, requestCode);
    }

    /**
     * One of four entries to "/live/live_c2c_call_room", which share the readiness check and
     * setConsent pattern. They differ only in the boolean extra: this one sends
     * is_float_room_view, openC2cCallRoomSimple sends none, openC2cVideoMatch sends
     * param_video_matching true, and openC2cCallRoomSeconds sends is_seconds_from. openCallRoom
     * forwards here.
     */
    public static void openC2cCallRoom(Context activity, String action, String pageFrom, Serializable object, boolean is_float_room_view) {
        if (DensityUtil.getInstance(activity).isInitialized()) {
            LogUtil.setConsent(activity,"jumpC2cCallRoomActivity",true);
            ActivityNavigator.getPostcard("/live/live_c2c_call_room")
                    .withString("action", action)
                    .withSerializable("object", object)
                    .withString("pageFrom", pageFrom)
                    .withBoolean("is_float_room_view", is_float_room_view)
                    .navigation(activity);
        } else {
            Toaster.show(activity.getString(R.string.error_init_live_room));
            LogUtil.setConsent(activity,"jumpC2cCallRoomActivity",false);
        }
    }

    /**
     * trendId goes as the int "type" and loveSubject as "group_name". The screen is started for a
     * result under requestCode.
     */
    public static void openTrendDetail(Activity activity, int requestCode, String id, int trendId, String loveSubject) {
        ActivityNavigator.getPostcard("/trend/detail")
                .withString("id", id)
                .withInt("type", trendId)
                .withString("group_name", loveSubject)
                .navigation(activity, requestCode);
    }

    /**
     * Uses the fixed request code 1, so the caller's onActivityResult must test for 1 to read the
     * picked country code.
     */
    public static void openCountryCode(Activity activity) {
        openRouteWithCode(activity, "/login/country_code", 1);
    }

    public static void openShortcutUninstall(Context context) {
        ActivityNavigator.getPostcard("/app/short_cut_uninstallactivity ")
                .navigation(context);
    }

    /**
     * The plain call-room entry, with no boolean extra. The object must be Serializable, because
     * it rides as a serialized extra.
     */
    public static void openC2cCallRoomSimple(Context activity, String action, String pageFrom, Serializable object) {
        if (DensityUtil.getInstance(activity).isInitialized()) {
            LogUtil.setConsent(activity,"jumpC2cCallRoomActivity",true);
            ActivityNavigator.getPostcard("/live/live_c2c_call_room")
                    .withString("action", action)
                    .withSerializable("object", object)
                    .withString("pageFrom", pageFrom)
                    .navigation(activity);
        } else {
            Toaster.show(activity.getString(R.string.error_init_live_room));
            LogUtil.setConsent(activity,"jumpC2cCallRoomActivity",false);
        }
    }

    public static void openMiniGame(Activity activity) {
        ActivityNavigator.getPostcard("/live/mini_game").navigation(activity);
    }

    /**
     * Returns the routed fragment for the caller to show; a null return comes back unchanged
     * through the cast.
     */
    public static YiQiBaseDialogFragment<?> showAddCommendDialog(Context context) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/message/add_commend_dialog_fragment").navigation(context);
    }

    /**
     * The full pay-method picker. Each argument travels under the picker's own key: imgUrl as the
     * int "resource_id", trendId as "text", gold as "price", object as "id", isClose as the int
     * "number", dialogPath as "user_id" and img as "pay_type". openPayWaySelectSimple is the same
     * without "pay_type", and openLuckyDrawPayTypeSelect forwards here.
     */
    public static void openPayWaySelect(Activity activity, int requestCode, String title, int imgUrl, String trendId, String gold, String type, String object, int isClose, String dialogPath, String img) {
        ServiceLocator.getInstance().build("/user/pay_way_select")
                .withString("title", title)
                .withInt("resource_id", imgUrl)
                .withString("text", trendId)
                .withString("price", gold)
                .withString("type", type)
                .withString("id", object)
                .withInt("number", isClose)
                .withString("user_id", dialogPath)
                .withString("pay_type", img)
                .navigation(activity, requestCode);
    }

    /**
     * id is sent as the "title" extra, and the result returns under requestCode.
     */
    public static void openChoiceLabel(Activity activity, int requestCode, String id) {
        ActivityNavigator.getPostcard("/user/choice_label")
                .withString("title", id)
                .navigation(activity, requestCode);
    }

    /**
     * Before opening the main screen, it reads the preference keyed by the logged-in user's id
     * followed by "key_child_model_password". Any non-empty value sends the user to
     * SettingRouter.openChildModelOpen instead. Otherwise main starts with action 0 and the
     * requested page. openHomeTab and the two-argument openMainTab come through here.
     */
    public static void openMainActivity(Context activity, int position) {
        if (!TextUtils.isEmpty(SPUtils.getInstance()
                .getString(LoginUserService.getInstance().getLoginUerInfo().getId() + "key_child_model_password"))) {
            SettingRouter.openChildModelOpen(activity);
        } else {
            // CLEAR_TASK only takes effect together with NEW_TASK, so both are added. The task is
            // emptied and main becomes its root, so back from main does not return to the screen
            // that called this.
            ActivityNavigator.getPostcard("/app/main")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withInt("action", 0)
                    .withInt("page", position)
                    .navigation(activity);
        }
    }

    /**
     * gold is sent as "id" and money as "money".
     */
    public static void openCashWithdrawal(Context activity, String gold, String money) {
        ActivityNavigator.getPostcard("/user/cash_withdrawal")
                .withString("id", gold)
                .withString("money", money)
                .navigation(activity);
    }

    /**
     * Delegates to openWeb with STORED_WEB_URL and an empty title.
     */
    public static void openStoredWeb(Context context, boolean isYp) {
        openWeb(context, AgreementUrls.STORED_WEB_URL, "");
    }

    /**
     * The same fast-pay route as showFastPay, here carrying the pay entrance under
     * KEY_PAY_ENTRANCE.
     */
    public static YiQiBaseDialogFragment<?> showFastPayDialog(Context context, String KEY_PAY_ENTRANCE) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/user/fast_pay")
                .withString("KEY_PAY_ENTRANCE", KEY_PAY_ENTRANCE)
                .navigation(context);
    }

    /**
     * Has no context, so the screen starts from the application context with NEW_TASK added by
     * ARouter.
     */
    public static void openRedPacketJoinGroup(String red_packet_id) {
        ActivityNavigator.getPostcard("/message/red_packet_join_group")
                .withString("object", red_packet_id)
                .navigation();
    }

    public static void openSplash(Context activity) {
        ActivityNavigator.getPostcard("/app/splash").navigation(activity);
    }

    /**
     * trendId is sent as the int "level" and commentId as "resourceId". openTrendReportSimple
     * reaches here with isChat set to false.
     */
    public static void openTrendReport(Context context, int type, int trendId, String userId, String id, String commentId, boolean isChat) {
        ActivityNavigator.getPostcard("/trend/report")
                .withInt("type", type)
                .withInt("level", trendId)
                .withString("user_id", userId)
                .withString("id", id)
                .withString("resourceId", commentId)
                .withBoolean("isChat", isChat)
                .navigation(context);
    }

    public static void openGameRoomBlacklist(Context activity, String id) {
        ActivityNavigator.getPostcard("/live/game_room_blacklist")
                .withString("id", id)
                .navigation(activity);
    }

    /**
     * The Stamp is sent as a Parcelable under "stamp", with no context; showStamp forwards here.
     */
    public static void openStamp(Stamp stamp) {
        ServiceLocator.getInstance().build("/message/stamp")
                .withParcelable("stamp", stamp)
                .navigation();
    }

    /**
     * id goes as "group_id", name as "role" and loveSubject as "type", and the result comes back
     * under requestCode.
     */
    public static void openMembersAppoint(Activity activity, int requestCode, String id, String name, String loveSubject) {
        ActivityNavigator.getPostcard("/group/members_appoint")
                .withString("group_id", id)
                .withString("role", name)
                .withString("type", loveSubject)
                .navigation(activity, requestCode);
    }

    public static void openForgetPassword(Activity activity, String title, String phone) {
        ActivityNavigator.getPostcard("/login/forget_password")
                .withString("title", title)
                .withString("phone", phone)
                .navigation(activity);
    }

    /**
     * The detail bean rides as a Serializable under "red_popup_detail". openRedPacketDetailById
     * opens the same route with plain strings under "id", "face_url", "nickname" and "user_id"
     * instead.
     */
    public static void openRedPacketDetail(Context context, RedPacketDetailBean info, String faceUrl, String userId) {
        ActivityNavigator.getPostcard("/message/red_packet_detail")
                .withSerializable("red_popup_detail", info)
                .withString("red_avatar", faceUrl)
                .withString("red_user_id", userId)
                .navigation(context);
    }

    /**
     * type is sent as the int "step" and is_yp as "flag". openRealNameAuth forwards here, and
     * openGirlUploadPhotoInfo and openGirlRegisterInfo use the same route with other extras.
     */
    public static void openGirlUploadPhoto(Activity activity, int type, String KEY_PAY_ENTRANCE, boolean is_yp) {
        ActivityNavigator.getPostcard("/login/girl_upload_photo")
                .withInt("step", type)
                .withString("KEY_PAY_ENTRANCE", KEY_PAY_ENTRANCE)
                .withBoolean("flag", is_yp)
                .navigation(activity);
    }

    public static void openWebWithLookUser(Context context, String cdC, String title, String name) {
        // A null title becomes "", so the web screen gets a string for "title". The URL is passed
        // on as given, null included. The other openWeb* helpers follow the same rule for
        // whichever string they guard.
        if (title == null){
            title = "";
        }
        ActivityNavigator.getPostcard("/app/web")
                .withString("title",  title)
                .withString("url", cdC)
                .withString("lookUserId", name)
                .navigation(context);
    }

    /**
     * Started for a result with the fixed request code 200; gold goes as the int "type" and
     * yp_type as "action".
     */
    public static void openAuthPhoto(Activity activity, int gold, int yp_type) {
        ActivityNavigator.getPostcard("/message/auth_photo")
                .withInt("type", gold)
                .withInt("action", yp_type)
                .navigation(activity, 200);
    }

    public static void openTemporarySet(Context activity) {
        ActivityNavigator.getPostcard("/user/temporary_set").navigation(activity);
    }

    public static void openMyAuth(Context context) {
        ActivityNavigator.getPostcard("/user/my_auth").navigation(context);
    }

    public static void openGroupAppoint(Context activity, String id, String memberId) {
        ActivityNavigator.getPostcard("/group/appoint")
                .withString("group_id", id)
                .withString("role", memberId)
                .navigation(activity);
    }

    /**
     * loveSubject is sent as "face_url". openFamilyDetails forwards here.
     */
    public static void openGroupInfo(Context activity, String id, String name, String loveSubject) {
        ActivityNavigator.getPostcard("/group/info")
                .withString("group_id", id)
                .withString("name", name)
                .withString("face_url", loveSubject)
                .navigation(activity);
    }

    public static void openGameRoomAdmins(Context activity, String id) {
        ActivityNavigator.getPostcard("/live/game_room_admin_list")
                .withString("id", id)
                .navigation(activity);
    }

    /**
     * Same web route as openWeb, adding the group id as "toGroupId".
     */
    public static void openWebWithGroup(Context context, String cdC, String title, String groupId) {
        if (title == null){
            title = "";
        }
        ActivityNavigator.getPostcard("/app/web")
                .withString("title", title)
                .withString("url", cdC)
                .withString("toGroupId", groupId)
                .navigation(context);
    }

    public static void openRemark(String userId){
        ActivityNavigator.getPostcard("/message/remark")
                .withString("user_id", userId)
                .navigation();
    }

    /**
     * Targets "/login/girl_upload_photo" without a "step" extra. sex is sent as "shareData", age
     * as "phone", avatar as "pwd", userName as "code" and gender as "invide_type", so positions
     * must follow those keys.
     */
    public static void openGirlRegisterInfo(Activity activity, String name, String chatNick, String sex, String age, String avatar, String userName, String gender) {
        ActivityNavigator.getPostcard("/login/girl_upload_photo")
                .withString("nickname", name)
                .withString("birthday", chatNick)
                .withString("shareData", sex)
                .withString("phone", age)
                .withString("pwd", avatar)
                .withString("code", userName)
                .withString("invide_type", gender)
                .navigation(activity);
    }

    /**
     * Both this and openGroupUploadIcon use request code 100. An activity that launches both
     * receives the same code from each result.
     */
    public static void openGroupIconRule(Activity activity) {
        ActivityNavigator.getPostcard("/group/icon_rule")
                .navigation(activity, 100);
    }

    public static void openPublishTrendBundle(Context activity, Bundle bundle) {
        ActivityNavigator.getPostcard("/trend/publish")
                .with(bundle)
                .navigation(activity);
    }

    /**
     * Traced through openPayResultDetail's parameter order: this call's type lands in the
     * requestCode position, and the "type" extra is 0. Example: type 7 starts the result screen
     * for request code 7 with "type" 0, "flag" false, empty avatar and name, and "intent_type" 0.
     */
    public static void openPayResult(Activity activity, String status, String orderId, int type) {
       openPayResultDetail(activity,status,orderId,0,type, false, "", "", 0);
    }

    public static void openVoiceParty(Context context) {
        ActivityNavigator.getPostcard("/live/voice_party").navigation(context);
    }

    /**
     * With no context, the warning screen starts from the application context.
     */
    public static void openCommonWarning(String strWarning) {
        ActivityNavigator.getPostcard("/message/common_warning")
                .withString("object", strWarning)
                .navigation();
    }

    public static void openGroupEditInfo(Context activity, String groupId) {
        ActivityNavigator.getPostcard("/group/edit_info")
                .withString("group_id", groupId)
                .navigation(activity);
    }

    /**
     * SPUtils.getInt returns its default when the key is unset. Only a stored 1 picks
     * "/user/user_sign_v3", and any other value falls back to "/user/user_sign".
     * createUserSignDialog forwards here.
     */
    public static YiQiBaseDialogFragment<?> showSignDialog(Context context) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard(
                SPUtils.getInstance().getInt("sp_is_new_sign_dialog") == 1 ? "/user/user_sign_v3" : "/user/user_sign")
                .navigation(context);
    }

    public static YiQiBaseDialogFragment<?> showWishGiftDialog(Context context) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/message/wish_gift_dialog_fragment").navigation(context);
    }

    public static YiQiBaseDialogFragment<?> showAddCommonWordDialog(Context context) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/message/add_commonword_dialog_fragment").navigation(context);
    }

    /**
     * The login screen is launched first, and then AppManager finishes the two activities named by
     * class string. Renaming either activity class without updating these strings leaves it open
     * behind login.
     */
    public static void openLoginAndRegisterMobile(Activity activity) {
        openRoute(activity, "/login/login");
        AppManager.getInstance().finishActivities(
                "com.priratra.her.login.mvp.ui.activity.MobileLoginActivity",
                "com.priratra.her.login.mvp.ui.activity.LoginActivity");
    }

    /**
     * Returns the routed fragment with id as its "id" argument; the caller shows it.
     */
    public static YiQiBaseDialogFragment showTruthorSay(Context context, String id) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/live/truthor_say")
                .withString("id", id)
                .navigation(context);
    }

    public static void openVisitorRecord(Context context) {
        ActivityNavigator.getPostcard("/user/my_visitor_record").navigation(context);
    }

    /**
     * ignoreHour is sent as "user_id", yp_type as "nickname" and sourceType as "face_url".
     */
    public static void openLiveRoomClose(Context activity, String id, String ignoreHour, String yp_type, String sourceType) {
        ActivityNavigator.getPostcard("/live/live_room_close")
                .withString("id", id)
                .withString("user_id", ignoreHour)
                .withString("nickname", yp_type)
                .withString("face_url", sourceType)
                .navigation(activity);
    }

    /**
     * sourceType is sent as "user_id".
     */
    public static void openAuctionRecord(Context activity, String sourceType) {
        ActivityNavigator.getPostcard("/live/auction_record")
                .withString("user_id", sourceType)
                .navigation(activity);
    }

    /**
     * One of four builders for "/message/free_gold_limit_dialog". This one adds the boolean
     * "flag". openFreeGoldLimit sends only text and pageFrom, openFreeGoldLimitWithEntrance adds
     * KEY_PAY_ENTRANCE, and openFreeGoldLimitActivity adds param_video_matching and starts for a
     * result.
     */
    public static void openFreeGoldLimitDialog(Context context, String loveSubject, boolean more, String sourceType) {
        ServiceLocator.getInstance().build("/message/free_gold_limit_dialog")
                .withString("text", loveSubject)
                .withBoolean("flag", more)
                .withString("pageFrom", sourceType)
                .navigation(context);
    }

    public static void openCreateGroup(Activity activity) {
        ActivityNavigator.getPostcard("/group/create").navigation(activity);
    }

    /**
     * The last argument is used as the request code for the result; userId goes as "id" and gender
     * as the Serializable "object".
     */
    public static void openPhonographDetail(Activity activity, String userId, Serializable gender, int selectTabIndex) {
        ActivityNavigator.getPostcard("/trend/phonograph_detail")
                .withString("id", userId)
                .withSerializable("object", gender)
                .navigation(activity,selectTabIndex);
    }

    /**
     * id goes as "group_id" and name as "role".
     */
    public static void openMembersSearch(Activity activity, String id, String name) {
        ActivityNavigator.getPostcard("/group/members_search")
                .withString("group_id", id)
                .withString("role", name)
                .navigation(activity);
    }

    /**
     * sourceType is sent as "user_id" and ignoreHour as "record_voice". openVoiceRecord,
     * openEditUserInfo and openUserCenter all come through here.
     */
    public static void openEditInfo(Activity activity, int requestCode, String sourceType, boolean ignoreHour) {
        Postcard postcard = ActivityNavigator.getPostcard("/user/edit_info")
                .withString("user_id", sourceType)
                .withBoolean("record_voice", ignoreHour);
        // A null activity cannot start for a result, so the screen opens from the application
        // context and no result comes back. Otherwise the result returns under requestCode.
        if (activity == null) {
            postcard.navigation();
        } else {
            postcard.navigation(activity, requestCode);
        }
    }

    /**
     * Cast to DialogFragment rather than the app's base dialog type, so any DialogFragment
     * registered at this path fits.
     */
    public static DialogFragment showAddTopicDialog(Context context) {
        return (DialogFragment) ActivityNavigator.getPostcard("/trend/add_topic_dialog").navigation(context);
    }

    /**
     * sourceType is sent as "action", yp_type as "type", trendId as "user_id" and relativeName as
     * "nickname".
     */
    public static void openVoiceMatchPopup(Context activity, String sourceType, String yp_type, String trendId, String relativeName) {
        ActivityNavigator.getPostcard("/message/voice_match_popup")
                .withString("type", yp_type)
                .withString("action", sourceType)
                .withString("user_id", trendId)
                .withString("nickname", relativeName)
                .navigation(activity);
    }

    /**
     * The list is sent whole under "object". showHeartConfirm copies its wildcard list into this
     * exact type before calling.
     */
    public static void openCardiacSuccess(Context context, ArrayList<Parcelable> list) {
        ActivityNavigator.getPostcard("/message/cardiac_success")
                .withParcelableArrayList("object", list)
                .navigation(context);
    }

    /**
     * The call room in video-matching mode, marked by the literal param_video_matching true.
     * openVideoMatchCall forwards here.
     */
    public static void openC2cVideoMatch(Context activity, String action, String pageFrom, Serializable object) {
        if (DensityUtil.getInstance(activity).isInitialized()) {
            LogUtil.setConsent(activity,"jumpC2cCallRoomActivity",true);
            ActivityNavigator.getPostcard("/live/live_c2c_call_room")
                    .withString("action", action)
                    .withSerializable("object", object)
                    .withString("pageFrom", pageFrom)
                    .withBoolean("param_video_matching", true)
                    .navigation(activity);
        } else {
            Toaster.show(activity.getString(R.string.error_init_live_room));
            LogUtil.setConsent(activity,"jumpC2cCallRoomActivity",false);
        }
    }

    /**
     * Returns the routed dialog fragment without showing it.
     */
    public static YiQiBaseDialogFragment<?> showBuyGuardianDialog(Context context) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/user/buy_guardian_dialog_fragment").navigation(context);
    }

    /**
     * Passes the content string as "object" with no context.
     */
    public static void openCommonDialogWithImage(String content) {
        ActivityNavigator.getPostcard("/message/common_dialog_with_image")
                .withString("object", content)
                .navigation();
    }

    /**
     * The gift_input builders differ by one extra. This one adds hideSendGift,
     * showGiftInputWithIntent adds the "intentData" Intent, showGiftInputWithSpecial adds
     * "param_gift_id", and showGiftInputSimple adds none. Each returns a new, unattached Fragment,
     * and the cast throws ClassCastException if the route resolves to a non-Fragment.
     */
    public static Fragment showGiftInput(Context context, boolean isDarkMode, boolean isOnlyGift, boolean enableGiftCombo, boolean hideSendGift, int action, int type, String toId, String name, String faceUrl) {
        return (Fragment) getPostcard("/message/gift_input")
                .withBoolean("isDarkMode", false)
                .withBoolean("isOnlyGift", isOnlyGift)
                .withBoolean("enableGiftCombo", enableGiftCombo)
                .withBoolean("hideSendGift", hideSendGift)
                .withInt("action", action)
                .withInt("type", type)
                .withString("id", toId)
                .withString("name", name)
                .withString("face_url", faceUrl)
                .navigation(context);
    }

    /**
     * Same web route as openWeb, adding the room id as "toRoomId" and guarding the title against
     * null.
     */
    public static void openWebWithRoom(Context context, String join_url, String title, String param_room_id) {
        if (title == null){
            title = "";
        }
        ActivityNavigator.getPostcard("/app/web")
                .withString("title", title)
                .withString("url", join_url)
                .withString("toRoomId", param_room_id)
                .navigation(context);
    }

    /**
     * type is sent as "text" and action as "number", with no context.
     */
    public static void openRechargeRedPacket(String type, String action) {
        ActivityNavigator.getPostcard("/message/recharge_red_packet")
                .withString("text", type)
                .withString("number", action)
                .navigation();
    }

    public static void openMatchingConversation(Context context) {
        ActivityNavigator.getPostcard("/message/matching_conversation").navigation(context);
    }

    /**
     * For a provider route, navigation() hands back the provider instance registered at the path
     * instead of starting anything. A failed lookup gives null through the cast.
     */
    public static UiProvider getUiProvider() {
        return (UiProvider) ServiceLocator.getInstance().build("/app/provider_ui").navigation();
    }

    public static void openGameSmallSame(Context context, GameSameQuestionAnswer answer) {
        ServiceLocator.getInstance().build("/message/game_small_same").withSerializable("object", answer).navigation(context);
        // overridePendingTransition has to follow the start it applies to, so it runs right after
        // navigation. With a non-Activity context, the default animation stays.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(com.priratra.her.commonres.R.anim.fade_in,
                    com.priratra.her.commonres.R.anim.fade_out);
        }
    }

    /**
     * sex is sent as the int "sex" and isClose as "close".
     */
    public static void openModifySex(Activity activity, int sex, boolean isClose) {
        ActivityNavigator.getPostcard("/login/modify_sex")
                .withInt("sex", sex)
                .withBoolean("close", isClose)
                .navigation(activity);
    }

    public static YiQiBaseDialogFragment<?> showDialogByPath(Context context, String dialogPath) {
        // Both null and "" return null before any lookup. Callers handle a null result the same as
        // a failed lookup or a non-fragment route.
        if (TextUtils.isEmpty(dialogPath)) {
            return null;
        }
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard(dialogPath).navigation(context);
    }

    /**
     * sourceType is sent as "user_id". openAlbum forwards here; openMyPhotoAlbumAct uses the same
     * route for a result.
     */
    public static void openMyPhotoAlbum(Context context, String sourceType, String name, String url) {
        ActivityNavigator.getPostcard("/user/my_photo_album")
                .withString("user_id", sourceType)
                .withString("name", name)
                .withString("face_url", url)
                .navigation(context);
    }

    /**
     * Has no context. relativeName is sent as "nickname", index as the int "index" and msg as
     * "type". joinVoicePartySeat forwards its seat number and seat type into these two.
     */
    public static void openInviteSeat(String id, String userId, String relativeName, String faceUrl, int index, String msg) {
        ActivityNavigator.getPostcard("/live/live_room_invite_seat")
                .withString("id", id)
                .withString("user_id", userId)
                .withString("nickname", relativeName)
                .withString("face_url", faceUrl)
                .withInt("index", index)
                .withString("type", msg)
                .navigation();
    }

    /**
     * "type" is fixed at 2, is_lock is sent as "is_like", and the ImageBean list rides as a
     * Serializable. openBigImageList uses the same route with a caller-chosen type, a parcelable
     * list and "show_list".
     */
    public static void openBigImage(Activity activity, int requestCode, String id, String userId, String nickname, String faceUrl, ArrayList<ImageBean> mList, int position, boolean is_lock) {
        ActivityNavigator.getPostcard("/trend/view_big_image")
                .withString("id", id)
                .withString("user_id", userId)
                .withString("nickname", nickname)
                .withString("face_url", faceUrl)
                .withSerializable("list", mList)
                .withInt("type", 2)
                .withBoolean("is_like", is_lock)
                .withInt("index", position)
                .navigation(activity, requestCode);
    }

    /**
     * The id argument is sent as the "url" extra of the video player.
     */
    public static void openTrendVideo(Context activity, String id) {
        ActivityNavigator.getPostcard("/trend/trends_video_play")
                .withString("url", id)
                .navigation(activity);
    }

    /**
     * The single place that builds a Postcard. Only the path is set here; extras, flags and the
     * navigation call come from the caller. The route is resolved only when navigation, or
     * completion in routeClass, runs.
     */
    public static Postcard getPostcard(String path) {
        return ServiceLocator.getInstance().build(path);
    }

    /**
     * Same path as openIntimacyDialog, returned as a fragment with no extras.
     */
    public static YiQiBaseDialogFragment<?> showIntimacyDialog(Context context) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/message/intimacy_dialog").navigation(context);
    }

    public static void openGroupChat(Context context, String id, String name, String loveSubject, boolean isShowPopupModel) {
        // The chat screen takes its groups as a list under "list", so one group is wrapped in a
        // one-element ArrayList. ArrayList implements Serializable, which lets the raw list pass
        // to withSerializable.
        ArrayList list = new ArrayList();
        ChatGroupBaseBean groupBaseBean = new ChatGroupBaseBean();
        groupBaseBean.setGroupId(id);
        groupBaseBean.setName(name);
        groupBaseBean.setFaceUrl(loveSubject);
        list.add(groupBaseBean);
        // Differs from openGroupChatSingle only by the literal "showGiftInputWithStart" true.
        // openGiveGift forwards here for that reason.
        ActivityNavigator.getPostcard("/message/group_chat")
                .withSerializable("list", list)
                .withBoolean("key", isShowPopupModel)
                .withBoolean("showGiftInputWithStart", true)
                .navigation(context);
    }

    /**
     * Same picker and keys as openPayWaySelect, without the "pay_type" extra; openPayTypeSelect
     * forwards here.
     */
    public static void openPayWaySelectSimple(Activity activity, int requestCode, String title, int imgUrl, String trendId, String gold, String type, String object, int isClose, String dialogPath) {
       ActivityNavigator.getPostcard("/user/pay_way_select")
                .withString("title", title)
                .withInt("resource_id", imgUrl)
                .withString("text", trendId)
                .withString("price", gold)
                .withString("type", type)
                .withString("id", object)
                .withInt("number", isClose)
                .withString("user_id", dialogPath)
                .navigation(activity, requestCode);
    }

    /**
     * The gift panel for one user; intentData carries the panel's opening extras (banners, adverts,
     * free-back and wish gifts). The caller attaches the returned fragment.
     */
    public static Fragment createGiftFragment(Context context, boolean isDarkMode, boolean isOnlyGift, boolean enableGiftCombo,
                                              int action, int type, String toId, String name, String faceUrl, Intent intentData) {
        // The Intent travels as a Parcelable extra, which works because Intent implements
        // Parcelable. For a fragment route, navigation puts the collected extras on the new
        // fragment as its arguments.
        return (Fragment) getPostcard("/message/gift_input")
                .withBoolean("isDarkMode", isDarkMode)
                .withBoolean("isOnlyGift", isOnlyGift)
                .withBoolean("enableGiftCombo", enableGiftCombo)
                .withInt("action", action)
                .withInt("type", type)
                .withString("id", toId)
                .withString("name", name)
                .withString("face_url", faceUrl)
                .withParcelable("intentData", intentData)
                .navigation(context);
    }

    public static Fragment showGiftInputSimple(Context context, boolean isDarkMode, boolean isOnlyGift, boolean enableGiftCombo, int action, int type, String toId, String name, String faceUrl) {
        return (Fragment) getPostcard("/message/gift_input")
                .withBoolean("isDarkMode", false)
                .withBoolean("isOnlyGift", isOnlyGift)
                .withBoolean("enableGiftCombo", enableGiftCombo)
                .withInt("action", action)
                .withInt("type", type)
                .withString("id", toId)
                .withString("name", name)
                .withString("face_url", faceUrl)
                .navigation(context);
    }

    /**
     * id is sent as "group_id" and action as the int "minGoldAmount".
     */
    public static DialogFragment showJoinGroupRedPacket(Context context, String id, int action) {
       return (DialogFragment) ActivityNavigator.getPostcard("/message/joinGroupRedPackage")
                .withString("group_id", id)
                .withInt("minGoldAmount", action)
                .navigation(context);
    }

    /**
     * isMe is sent as "show_list", trendId as "user_id", name as "nickname" and id as "face_url".
     * The photos go as a parcelable list, and imgPos as the starting "index".
     */
    public static void openBigImageList(boolean isMe, Activity activity, int requestCode, int type, String trendId, String name, String id, ArrayList<UserPhotoBean> photoList, int imgPos) {
       ActivityNavigator.getPostcard("/trend/view_big_image")
                .withInt("type", type)
                .withString("user_id", trendId)
                .withString("nickname", name)
                .withString("face_url", id)
                .withBoolean("show_list", isMe)
                .withParcelableArrayList("list", photoList)
                .withInt("index", imgPos)
                .navigation(activity, requestCode);
    }

    public static YiQiBaseDialogFragment<?> showReplyMessage(Context context) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/app/reply_message").navigation(context);
    }

    public static void openMobileBind(Context activity) {
        ActivityNavigator.getPostcard("/login/mobile_bind").navigation(activity);
    }

    /**
     * dialogPath is sent as "userId", trendId as "nickname", faceUrl as "avatar" and msg as
     * "trendId", so callers must fill positions by those keys.
     */
    public static void openTrendsUserAlbum(Context activity, String dialogPath, String trendId, String faceUrl, String msg) {
        ActivityNavigator.getPostcard("/user/trends_user_album")
                .withString("userId", dialogPath)
                .withString("nickname", trendId)
                .withString("avatar", faceUrl)
                .withString("trendId", msg)
                .navigation(activity);
    }

    public static void openEditMore(Activity activity, int requestCode) {
        ActivityNavigator.getPostcard("/user/edit_more").navigation(activity, requestCode);
    }

    /**
     * The in-room test comes first and ignores floating, so any room blocks with
     * error_live_room_busy_line; readiness is checked only after that. The screen opens with no
     * extras, unlike openVoiceMatch.
     */
    public static void openVoiceMatchChecked(Context activity){
        if(DensityUtil.getInstance(activity).isInRoom()){
            Toaster.show(activity.getString(R.string.error_live_room_busy_line));
        } else {
            if (DensityUtil.getInstance(activity).isInitialized()) {
                LogUtil.setConsent(activity,"jumpVoiceMatchActivity",true);
                ActivityNavigator.getPostcard("/message/voice_match")
                        .navigation(activity);
            } else {
                LogUtil.setConsent(activity,"jumpVoiceMatchActivity",false);
                Toaster.show(activity.getString(R.string.error_init_live_room));
            }
        }
    }

    /**
     * type is sent as the int "type" of the logout screen.
     */
    public static void openLoginOut(Context context, int type) {
        ActivityNavigator.getPostcard("/message/login_out")
                .withInt("type", type)
                .navigation(context);
    }

    /**
     * Same route as openHobbyEditorPage, started for a result.
     */
    public static void openEditHobby(Activity activity, int requestCode) {
        ActivityNavigator.getPostcard("/user/edit_hobby_info").navigation(activity, requestCode);
    }

    public static void openTemporaryJoin(Context context, String id) {
        ActivityNavigator.getPostcard("/message/temporary_join")
                .withString("group_id", id)
                .navigation(context);
    }

    /**
     * The int shareUrl is sent as "object" and isVip as "text", with no context.
     */
    public static void openGive(int shareUrl, String isVip) {
        ActivityNavigator.getPostcard("/message/give")
                .withInt("object", shareUrl)
                .withString("text", isVip)
                .navigation();
    }

    /**
     * The base web opener. openUrl, openPage, openVipWeb, openCommonWeb, openStoredWeb and
     * openVipPay all end here, so the null-title rule applies to each of them.
     */
    public static void openWeb(Context context, String cdC, String title) {
        if (title == null){
            title = "";
        }
        ActivityNavigator.getPostcard("/app/web")
                .withString("title", title)
                .withString("url", cdC)
                .navigation(context);
    }

    public static void openTrendReportSimple(Context context, int type, int trendId, String userId, String id, String commentId) {
        openTrendReport(context, type, trendId, userId, id, commentId,false);
    }

    /**
     * The same route and gate as startVideoMatch, without KEY_PAY_ENTRANCE. The three-argument
     * startVideoMatch and openMatchWaiting both forward here.
     */
    public static void openVideoMatchChecked(Context activity, int action, String pageFrom) {
        if (DensityUtil.getInstance(activity).isInitialized()) {
            LogUtil.setConsent(activity,"jumpVideoMatchActivity",true);
            ActivityNavigator.getPostcard("/live/video_match")
                    .withInt("action", action)
                    .withString("pageFrom", pageFrom)
                    .navigation(activity);
        } else {
            Toaster.show(activity.getString(R.string.error_init_live_room));
            LogUtil.setConsent(activity,"jumpVideoMatchActivity",false);
        }
    }

    /**
     * The InvitePopupBean rides as a Serializable under "red_popup". showInvitePopup forwards
     * here.
     */
    public static void openRedPacketOpen(Context context, InvitePopupBean redPopup) {
        ActivityNavigator.getPostcard("/message/open_red")
                .withSerializable("red_popup", redPopup)
                .navigation(context);
    }

    /**
     * Uses the fixed request code 101; loveSubject is sent as the notice "text".
     */
    public static void openLiveNoticeEdit(Activity activity, String id, String loveSubject) {
        ActivityNavigator.getPostcard("/live/live_room_notice_edit")
                .withString("id", id)
                .withString("text", loveSubject)
                .navigation(activity, 101);
    }

    /**
     * mText is sent twice, as both "name" and "text".
     */
    public static void openGroupVest(Activity activity, String id, String mText) {
        ActivityNavigator.getPostcard("/group/vest")
                .withString("group_id", id)
                .withString("name", mText)
                .withString("text", mText)
                .navigation(activity);
    }

    public static void openUserVerifyDialog(Context context) {
        ServiceLocator.getInstance().build("/login/user_vertify_dialog_activity").navigation(context);
    }

    /**
     * openGoldPay with three arguments forwards here. openRechargeGoldsSimple uses the same route
     * without KEY_PAY_ENTRANCE.
     */
    public static void openRechargeGolds(Context activity, String pageFrom,String KEY_PAY_ENTRANCE) {
        ActivityNavigator.getPostcard("/user/recharge_golds")
                .withString("pageFrom", pageFrom)
                .withString("KEY_PAY_ENTRANCE", KEY_PAY_ENTRANCE)
                .navigation(activity);
    }

    /**
     * Applies the same child-mode gate as openMainActivity, then clears the task and sends action,
     * page and "position". Example: openMainWithAction(ctx, 3, 2) arrives as action 0, page 3,
     * "position" 2 and an empty username, so "object" is left out.
     */
    public static void openMainWithPosition(Context activity, int action, int position, int id, String username) {
        if (!TextUtils.isEmpty(SPUtils.getInstance()
                .getString(LoginUserService.getInstance().getLoginUerInfo().getId() + "key_child_model_password"))) {
            SettingRouter.openChildModelOpen(activity);
        } else {
            Postcard postcard = ActivityNavigator.getPostcard("/app/main")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withInt("action", action)
                    .withInt("page", position)
                    .withInt("position", id);
            // An empty or null username leaves "object" off the Postcard, so the main screen sees
            // the key as absent, not as "".
            if (!TextUtils.isEmpty(username)) {
                postcard.withString("object", username);
            }
            postcard.navigation(activity);
        }
    }

    /**
     * isMale picks between the photo variant and the plain real-person submit screen. Both send
     * isVip as "path" and isYp as the boolean "type".
     */
    public static void openRealPersonAuthSubmit(Activity activity, String isVip, boolean isYp) {
        if (LoginUserService.getInstance().isMale()) {
            ActivityNavigator.getPostcard("/user/photo_real_person_auth_submit")
                    .withString("path", isVip)
                    .withBoolean("type", isYp)
                    .navigation(activity);
        } else {
            ActivityNavigator.getPostcard("/user/real_person_auth_submit")
                    .withString("path", isVip)
                    .withBoolean("type", isYp)
                    .navigation(activity);
        }
    }

    /**
     * Opens "/group/ranking" through openRoute with no extras.
     */
    public static void openGroupRanking(Context context) {
        openRoute(context, "/group/ranking");
    }

    /**
     * activity is the last string and lands in the chat-background slot of openC2cChatPage. The
     * action is fixed at 0.
     */
    public static void openChatWithUser(Context context, String userId, String relativeName, String intimacyFaceUrl, String relativeId, String activity) {
       openC2cChatPage(context, userId, relativeName, intimacyFaceUrl, 0, relativeId, activity);
    }

    /**
     * Generic opener for a result. openCountryCode uses it with request code 1.
     */
    public static void openRouteWithCode(Activity context, String path, int requestCode) {
       ActivityNavigator.getPostcard(path)
                .navigation(context, requestCode);
    }

    /**
     * id is sent as "group_id". createJoinGroupDialog forwards here.
     */
    public static DialogFragment showGroupJoinDialog(Context context, String id) {
        return (DialogFragment) ActivityNavigator.getPostcard("/group/group_join")
                .withString("group_id", id)
                .navigation(context);
    }

    /**
     * id is sent as the long "limited_time", remark as "award_note" and param_room_id as
     * "pageFrom". NEW_TASK lets a non-Activity context start the chat.
     */
    public static void openC2cChatWithAward(Context context, String userId, String name, String faceUrl, long id, String remark, String param_room_id, String param_chat_bg) {
       ActivityNavigator.getPostcard("/message/c2c_chat")
                .withString("user_id", userId)
                .withString("name", name)
                .withString("award_note", remark)
                .withLong("limited_time", id)
                .withString("face_url", faceUrl)
                .withString("pageFrom", param_room_id)
                .withString("param_chat_bg", param_chat_bg)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(context);
    }

    /**
     * A null URL becomes "". isYp goes as "isImmersion", isOpenNotification as "isWhite", and
     * config, score and yp_type as the int extras "r", "g" and "b".
     */
    public static void openWebWithColor(Context activity, String isVip, boolean isYp, boolean isOpenNotification, int config, int score, int yp_type) {
        if (isVip == null){
            isVip = "";
        }
        ActivityNavigator.getPostcard("/app/web")
                .withString("url", isVip)
                .withBoolean("isImmersion", isYp)
                .withBoolean("isWhite", isOpenNotification)
                .withInt("r", config)
                .withInt("g", score)
                .withInt("b", yp_type)
                .navigation(activity);
    }

    /**
     * The Intent rides as a Parcelable under "object" of the returned DialogFragment.
     */
    public static DialogFragment showSystemRecommend(Context context, Intent intent) {
       return (DialogFragment) ActivityNavigator.getPostcard("/message/system_recommend")
                .withParcelable("object", intent)
                .navigation(context);
    }

    /**
     * id is sent as the int "id" and cardNo as "price".
     */
    public static YiQiBaseDialogFragment<?> showRedPackPayDialog(Context context, int id, String cardNo) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/user/red_pack_pay_dialog")
                .withInt("id", id)
                .withString("price", cardNo)
                .navigation(context);
    }

    public static void openEditBasicInfo(Activity activity, int requestCode) {
        ActivityNavigator.getPostcard("/user/edit_basic_info").navigation(activity, requestCode);
    }

    /**
     * Nothing opens without an activity, because the result must return under requestCode.
     */
    public static void openCompleteInfo(Activity activity, String phone, String pwd, int requestCode) {
        if (activity != null) {
            ActivityNavigator.getPostcard("/login/complete_info")
                .withString("phone", phone)
                .withString("pwd", pwd)
                .navigation(activity, requestCode);
        } else {
                    // Only a warning is logged; a caller waiting on requestCode gets no result.
                    Logger.tag("RouterHelper").w("jumpCompleteInfoActivity activity == null");
                }
    }

    public static void openUserInfo(Context context, String userId, String icon, String entranceId, String entrance) {
        // Profile requests for the fixed id that openService opens a chat with return before
        // anything is built; openUserInfoWithAction makes the same check. equals is called on the
        // literal, so a null userId does not throw and opens as usual.
        if( "ianyOOMmLrjcRQWtTvJ7nmG4y3oOzVTc".equals(userId)){
            return;
        }
        // entranceId is sent as "id" and entrance as "pageFrom". openUserHome, openUserPage and
        // openUserHomePage come through here.
        ActivityNavigator.getPostcard("/user/user_info")
                .withString("user_id", userId)
                .withString("face_url", icon)
                .withString("id", entranceId)
                .withString("pageFrom", entrance)
                .navigation(context);
    }

    /**
     * Same route as openVisitorRecord, adding the float "complete_progress" and the int
     * "chat_vip".
     */
    public static void openVisitorRecordWithProgress(Context activity, float completeProgress, int vip) {
        ActivityNavigator.getPostcard("/user/my_visitor_record")
                .withFloat("complete_progress", completeProgress)
                .withInt("chat_vip", vip)
                .navigation(activity);
    }

    /**
     * Opens a path with no extras. openLogin, openGroupRanking, openLoginMobile, openMobileLogin
     * and openQuickAction go through here.
     */
    public static void openRoute(Context activity, String dialogPath) {
        ActivityNavigator.getPostcard(dialogPath).navigation(activity);
    }

    /**
     * pageFrom is sent as KEY_PAY_ENTRANCE and param_other_avatar as "other_avatar", with the
     * match flag and the long time.
     */
    public static YiQiBaseDialogFragment<?> showVideoFastPay(Context context, boolean param_video_matching, String pageFrom, String param_other_avatar, long param_time) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/user/video_fast_pay")
                .withBoolean("param_video_matching", param_video_matching)
                .withString("KEY_PAY_ENTRANCE", pageFrom)
                .withLong("param_time", param_time)
                .withString("other_avatar", param_other_avatar)
                .navigation(context);
    }

    public static void openChatHistory(Activity activity, String userId, int requestCode) {
        ActivityNavigator.getPostcard("/message/chat_history")
                .withString("user_id", userId)
                .navigation(activity, requestCode);
    }

    /**
     * Order matters here: the quick-login screen is closed and the stored login user cleared
     * before the one-key login route opens.
     */
    public static void openPxoneLogin(Activity activity) {
        QuickLogin.getInstance().quitActivity();
        LoginUserService.getInstance().clearLoginUserInfo();
        ActivityNavigator.getPostcard("/login/pxone").navigation(activity);
    }

    public static void openFollowLiveRoom(Context context) {
        ActivityNavigator.getPostcard("/live/follow_live_room").navigation(context);
    }

    /**
     * Returns the provider instance at "/pay/provider_pay" rather than starting a screen, or null
     * through the cast when the route is not found.
     */
    public static PayProvider getPayProvider() {
        return (PayProvider) ServiceLocator.getInstance().build("/pay/provider_pay").navigation();
    }

    public static YiQiBaseDialogFragment<?> showRetainDialog(Context context) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/app/retain")
                .navigation(context);
    }

    /**
     * liveType is sent as the int "action", and the picked user returns under requestCode.
     * startInviteSeat forwards here.
     */
    public static void openOnlineUsers(Activity activity, String id, int liveType, int requestCode) {
        ActivityNavigator.getPostcard("/live/live_room_online_user")
                .withString("id", id)
                .withInt("action", liveType)
                .navigation(activity, requestCode);
    }

    /**
     * The caller's list goes whole as "list", with no gift-input or popup flags.
     */
    public static void openGroupChatList(Context context, int mType, ArrayList<ChatGroupBaseBean> chatGroupBeanList) {
       ActivityNavigator.getPostcard("/message/group_chat")
                .withSerializable("list", chatGroupBeanList)
                .navigation(context);
    }

    public static void openVideoShowDetail(Context activity) {
        ActivityNavigator.getPostcard("/video_show/video_show_detail").navigation(activity);
    }

    /**
     * "page" is fixed at 0. inviteAnonymityId is sent as "id", identityName as "name" and scene as
     * "action", with the result under requestCode.
     */
    public static void openFriendsList(Activity activity, int requestCode, int scene, String inviteAnonymityId, String identityName) {
        ServiceLocator.getInstance().build("/message/friends_list")
                .withInt("page", 0)
                .withString("id", inviteAnonymityId)
                .withString("name", identityName)
                .withInt("action", scene)
                .navigation(activity, requestCode);
    }

    /**
     * Unlike openGirlUploadPhoto, chatNick is sent as "code" and sex as "birthday" here.
     */
    public static void openGirlUploadPhotoInfo(Activity activity, int indexPage, String name, String chatNick, String sex) {
        ActivityNavigator.getPostcard("/login/girl_upload_photo")
                .withInt("step", indexPage)
                .withString("nickname", name)
                .withString("code", chatNick)
                .withString("birthday", sex)
                .navigation(activity);
    }

    /**
     * Uses the fixed DEFAULT_WEB_URL with an empty title.
     */
    public static void openWebDefault(Context context) {
        ActivityNavigator.getPostcard("/app/web")
                .withString("title", "")
                .withString("url", AgreementUrls.DEFAULT_WEB_URL)
                .navigation(context);
    }

    /**
     * env is sent as "group_id" and id as "id".
     */
    public static void openGoldPigRedPacketDetail(Context Context, String env, String id) {
        ActivityNavigator.getPostcard("/message/gold_pig_red_packet_detail")
                .withString("group_id", env)
                .withString("id", id )
                .navigation(Context);
    }

    /**
     * type is sent as the int "sex".
     */
    public static void openSexError(Activity activity, int type) {
        ActivityNavigator.getPostcard("/login/sex_error")
                .withInt("sex", type).navigation(activity);
    }

    /**
     * The minimal builder for this path, with only "text" and "pageFrom".
     */
    public static void openFreeGoldLimit(Context context, String text, String pageFrom) {
        ServiceLocator.getInstance().build("/message/free_gold_limit_dialog")
                .withString("text", text)
                .withString("pageFrom", pageFrom)
                .navigation(context);
    }

    /**
     * isMale picks the photo tips route or the plain tips route. openRealVerify forwards here.
     */
    public static void openRealPersonAuthTips(Context context) {
        if (LoginUserService.getInstance().isMale()) {
            ActivityNavigator.getPostcard("/user/photo_real_person_auth_tips").navigation(context);
        } else {
            ActivityNavigator.getPostcard("/user/real_person_auth_tips").navigation(context);
        }
    }

    public static void openMyIncome(Context context) {
        ActivityNavigator.getPostcard("/user/my_income")
                .navigation(context);
    }

    /**
     * The Intent rides as a Parcelable under "object", next to the dialog path.
     */
    public static void openSignTopDialog(Context activity, String dialogPath, Intent intent) {
        ActivityNavigator.getPostcard("/user/sign_top_dialog_activity")
                .withString("dialogPath", dialogPath)
                .withParcelable("object", intent)
                .navigation(activity);
    }

    /**
     * A null URL becomes "", and isYp is sent as "PARAM_NO_ACTION_BAR".
     */
    public static void openWebNoActionBar(Context activity, String isVip, boolean isYp) {
        if (isVip == null){
            isVip = "";
        }
        ActivityNavigator.getPostcard("/app/web")
                .withString("url", isVip)
                .withBoolean("PARAM_NO_ACTION_BAR", isYp)
                .navigation(activity);
    }

    /**
     * hintText is sent as "text" and loveSubject as "hint_text", with maxSize as "size".
     */
    public static void openSimpleInfoEdit(Activity activity, int requestCode1, String title, String hintText, String loveSubject, int maxSize) {
        ActivityNavigator.getPostcard("/user/simple_info_edit")
                .withString("title", title)
                .withString("text", hintText)
                .withString("hint_text", loveSubject)
                .withInt("size", maxSize)
                .navigation(activity, requestCode1);
    }

    /**
     * entranceId is sent as "other_avatar", vipUser as the int "intent_type" and relativeName as
     * "param_other_name". openPayResult and openPayResultSimple both end here.
     */
    public static void openPayResultDetail(Activity activity, String status, String orderId, int type, int requestCode, boolean is_yp, String entranceId, String relativeName, int vipUser) {
        Postcard postcard = ActivityNavigator.getPostcard("/user/pay_result")
                .withString("pay_result_status", status)
                .withString("pay_orderId", orderId)
                .withString("other_avatar", entranceId)
                .withInt("intent_type", vipUser)
                .withString("param_other_name", relativeName)
                .withInt("type", type)
                .withBoolean("flag", is_yp);
                // A null activity opens the result screen from the application context with no
                // result; otherwise the result returns under requestCode.
                if (activity == null) {
                    postcard.navigation();
                } else{
                    postcard.navigation(activity, requestCode);
                }
    }

    /**
     * The third argument is the title here and falls back to "". id is the URL, and groupId is
     * sent as "toUserId".
     */
    public static void openWebWithToUser(Context context, String id, String cDc, String groupId) {
        if (cDc == null) {
            cDc = "";
        }
       ActivityNavigator.getPostcard("/app/web")
                .withString("title", cDc)
                .withString("url", id)
                .withString("toUserId", groupId)
                .navigation(context);
    }

    /**
     * withFlags sets the flags outright rather than adding to them. With REORDER_TO_FRONT, an
     * already running instance of this activity is brought forward instead of stacking a new one.
     */
    public static void openIntimacyContainer(Context activity, String dialogPath, String object) {
        ActivityNavigator.getPostcard("/user/intimacy_dialog_container_activity")
                .withString("dialogPath", dialogPath)
                .withString("object", object)
                .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .navigation(activity);
    }

    /**
     * KEY_PAY_ENTRANCE and the boolean "flag" are the only extras. openNewRealNameAuth forwards
     * here.
     */
    public static void openPeopleRealAuth(Activity activity, String KEY_PAY_ENTRANCE, boolean is_yp) {
        ActivityNavigator.getPostcard("/login/people_real_auth")
                .withString("KEY_PAY_ENTRANCE", KEY_PAY_ENTRANCE)
                .withBoolean("flag", is_yp)
                .navigation(activity);
    }

    /**
     * Passes its arguments straight on, with an empty avatar and name.
     */
    public static void openPayResultSimple(Activity activity, String status, String orderId, int type, int requestCode, boolean is_yp, int vipUser) {
        openPayResultDetail(activity,status,orderId,type,requestCode, is_yp,"","", vipUser);
    }

    public static void openEditGreeting(Context activity) {
        ActivityNavigator.getPostcard("/message/edit_greeting").navigation(activity);
    }

    /**
     * vip is sent as "online" and flashChatStatus as an int. The readiness gate and the setConsent
     * pair mirror the call-room entries.
     */
    public static void openVideoShow(Context context, String userId, String nickname, String showCover, String age, String videoShow, String city, String price, boolean vip, String labelText, String pageFrom, int flashChatStatus) {
        if (DensityUtil.getInstance(context).isInitialized()) {
            LogUtil.setConsent(context,"jumpVideoShowActivity",true);
           ActivityNavigator.getPostcard("/live/video_show")
                    .withString("user_id", userId)
                    .withString("nickname", nickname)
                    .withInt("flashChatStatus", flashChatStatus)
                    .withString("showCover", showCover)
                    .withString("age", age)
                    .withString("city", city)
                    .withString("videoShow", videoShow)
                    .withString("price", price)
                    .withBoolean("online", vip)
                    .withString("labelText", labelText)
                    .withString("pageFrom", pageFrom)
                    .navigation(context);
        } else {
            Toaster.show(context.getString(R.string.error_init_live_room));
            LogUtil.setConsent(context,"jumpVideoShowActivity",false);
        }
    }

    public static void openMembersManage(Context activity, int requestCode, int type, String id, String name, String username, int position) {
        Postcard postcard = ActivityNavigator.getPostcard("/group/members_manage")
                .withString("group_id", id)
                .withString("role", name)
                .withInt("action", type);
        // Only action 1 carries the member's "id" and "position"; any other type leaves both out.
        if (type == 1) {
            postcard.withString("id", username);
            postcard.withInt("position", position);
        }
        postcard.navigation(activity);
    }

    /**
     * The InviteUser rides as a Parcelable under "object". showVoiceMatchInvite forwards here.
     */
    public static void openVoiceMatchAnswer(Context mContext, InviteUser info) {
        ActivityNavigator.getPostcard("/message/voice_match_answer")
                .withParcelable("object", info)
                .navigation(mContext);
    }

    public static void openLiveSquare(Context mContext) {
        ActivityNavigator.getPostcard("/live/live_square")
                .navigation(mContext);
    }

    /**
     * Same one-element group list as openGroupChat, without "showGiftInputWithStart".
     */
    public static void openGroupChatSingle(Context context, String id, String loveSubject, String faceUrl, boolean isShowPopupModel) {
        ArrayList list = new ArrayList();
        ChatGroupBaseBean groupBaseBean = new ChatGroupBaseBean();
        groupBaseBean.setGroupId(id);
        groupBaseBean.setName(loveSubject);
        groupBaseBean.setFaceUrl(faceUrl);
        list.add(groupBaseBean);
        ActivityNavigator.getPostcard("/message/group_chat")
                .withSerializable("list", list)
                .withBoolean("key", isShowPopupModel)
                .navigation(context);
    }

    public static void openGuardianList(Context context) {
       ActivityNavigator.getPostcard("/user/guardian_list_activity")
                .navigation(context);
    }

    /**
     * trendId is sent as the int "type", and the list rides as a Serializable under
     * "love_subject".
     */
    public static void openTrendsLove(Context activity,  int trendId, Serializable list) {
        ActivityNavigator.getPostcard("/trend/trends_love")
                .withInt("type", trendId)
                .withSerializable("love_subject", list)
                .navigation(activity);
    }

    /**
     * id is sent as "group_id", and the result returns under requestCode.
     */
    public static void openGroupPrivateMessage(Activity activity, int requestCode, String id) {
        ActivityNavigator.getPostcard("/message/group_private_message")
                .withString("group_id", id)
                .navigation(activity,requestCode);
    }

    /**
     * Same route as openEditHobby. openEditInfoFourthPage forwards here.
     */
    public static void openHobbyEditorPage(Activity activity, int requestCode) {
        ActivityNavigator.getPostcard("/user/edit_hobby_info").navigation(activity,requestCode);
    }

    /**
     * name is sent as "type" and id as "group_id".
     */
    public static void openGroupMembers(Activity activity, String name, String id) {
        ActivityNavigator.getPostcard("/group/members")
                .withString("group_id", id)
                .withString("type", name)
                .navigation(activity);
    }

    public static void openVideoShowUpload(Context context, String path) {
        ActivityNavigator.getPostcard("/video_show/video_show_upload")
                .withString("path", path)
                .navigation(context);
    }

    /**
     * The seconds variant of the call room, carrying is_seconds_from. openFlashCall forwards here.
     */
    public static void openC2cCallRoomSeconds(Context activity, String action, String pageFrom, boolean is_seconds_from, Serializable object) {
        if (DensityUtil.getInstance(activity).isInitialized()) {
            LogUtil.setConsent(activity,"jumpC2cCallRoomActivity",true);
            ActivityNavigator.getPostcard("/live/live_c2c_call_room")
                    .withString("action", action)
                    .withSerializable("object", object)
                    .withString("pageFrom", pageFrom)
                    .withBoolean("is_seconds_from", is_seconds_from)
                    .navigation(activity);
        } else {
            Toaster.show(activity.getString(R.string.error_init_live_room));
            LogUtil.setConsent(activity,"jumpC2cCallRoomActivity",false);
        }
    }

    /**
     * Has no context. isVip is sent as "text", msg as "title" and position as the int "number".
     * showVoicePartyPush fills these with topic, title and online count.
     */
    public static void openLiveRoomInvite(String id, String userId, String faceUrl, String isVip, int position, String msg) {
        ActivityNavigator.getPostcard("/live/live_room_invite")
                .withString("id", id)
                .withString("user_id", userId)
                .withString("face_url", faceUrl)
                .withString("text", isVip)
                .withString("title", msg)
                .withInt("number", position)
                .navigation();
    }

    /**
     * Opened from the application context, since no context is taken.
     */
    public static void openFriendShipSetting() {
        ServiceLocator.getInstance().build("/login/friend_ship_setting").navigation();
    }

    public static void openTopicList(Context context, int topicId, String topicTitle) {
       ActivityNavigator.getPostcard("/trend/topic_list")
                .withInt("topicId", topicId)
                .withString("topicsTitle", topicTitle)
                .navigation(context);
    }

    /**
     * The null-title guard of openWeb, with the result returned under the caller's request code.
     */
    public static void openWebTitled(Activity activity, String join_url, String title, int join_request_code) {
        if (title == null){
            title = "";
        }
        ActivityNavigator.getPostcard("/app/web")
                .withString("title", title)
                .withString("url", join_url)
                .navigation(activity, join_request_code);
    }

    /**
     * Opens the dialog host "/user/dialog_activity", which receives dialogPath naming the fragment
     * route to show plus two Intents. This variant adds KEY_PAY_ENTRANCE, openDialogActivityNoShow
     * adds KEY_IS_NO_SHOW_INFO, and openDialogActivitySimple adds neither. openRouteWithIntent
     * sends a single Intent as "object" instead.
     */
    public static void openDialogActivity(Context context, String dialogPath, Intent intentStartData, Intent intentData, String payEntrance) {
        ActivityNavigator.getPostcard("/user/dialog_activity")
                .withString("dialogPath", dialogPath)
                .withParcelable("intentData", intentData)
                .withParcelable("intentStartData", intentStartData)
                .withString("KEY_PAY_ENTRANCE", payEntrance)
                .navigation(context);
    }

    public static YiQiBaseDialogFragment<?> showFastPay(Context context) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/user/fast_pay").navigation(context);
    }

    /**
     * Here a floating room also blocks: being in a room or floating shows
     * error_live_room_busy_line before readiness is checked. No setConsent call is made on any
     * branch.
     */
    public static void openVideoBeautySet(Context activity) {
        if (DensityUtil.getInstance(activity).isInRoom()
                || DensityUtil.getInstance(activity).isRoomFloating()) {
            Toaster.show(activity.getString(R.string.error_live_room_busy_line));
        } else {
            if (DensityUtil.getInstance(activity).isInitialized()) {
                ActivityNavigator.getPostcard("/beauty/video_beauty_set").navigation(activity);
            } else {
                Toaster.show(activity.getString(R.string.error_init_live_room));
            }
        }
    }

    public static void openGirlAuthResult(Activity activity, String id) {
        ActivityNavigator.getPostcard("/login/girl_auth_result")
                .withString("auth", id)
                .navigation(activity);
    }

    public static void openUnansweredConversation(Context mContext) {
        ActivityNavigator.getPostcard("/message/unanswered_conversation").navigation(mContext);
    }

    /**
     * indexPage is sent as the int "index", with nickname, code and birthday as strings.
     */
    public static void openGirlAuthPhone(Activity activity, int indexPage, String nickname, String code, String birthday) {
        ActivityNavigator.getPostcard("/login/girl_auth_phone")
                .withInt("index", indexPage)
                .withString("nickname", nickname)
                .withString("code", code)
                .withString("birthday", birthday)
                .navigation(activity);
    }

    public static void openFriendShipSettingWithContext(Context context) {
        ServiceLocator.getInstance().build("/login/friend_ship_setting").navigation();
    }

    /**
     * id is the rated user, time goes as "param_time" and roomId as "param_room_id".
     * showCallEndDialog and showVoiceMatchEnd forward here.
     */
    public static void openEvaluation(Context context, String id, String time, String roomId) {
       ActivityNavigator.getPostcard("/message/evaluation")
                .withString("id", id)
                .withString("param_time", time)
                .withString("param_room_id", roomId)
                .navigation(context);
    }

    public static void openVoiceMatchPopupActivity(Context mContext) {
        ActivityNavigator.getPostcard("/message/voice_match_popup_activity").navigation(mContext);
    }

    /**
     * The list rides as a Serializable under "list", next to the room id.
     */
    public static void openLiveRoomManagerSet(Activity mContext, String id, Serializable list) {
        ActivityNavigator.getPostcard("/live/live_room_manager_set")
                .withString("id", id)
                .withSerializable("list", list)
                .navigation(mContext);
    }

    public static YiQiBaseDialogFragment<?> showCreateMiniGameRoom(Context context) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/live/create_mini_game_room_dialog")
                .navigation(context);
    }

    /**
     * Plain-string variant of the red packet detail. openRedPacketDetails forwards here.
     */
    public static void openRedPacketDetailById(Context context, String id, String face_url,String nickname,String user_id) {
        ActivityNavigator.getPostcard("/message/red_packet_detail")
                .withString("id", id)
                .withString("face_url", face_url)
                .withString("nickname", nickname)
                .withString("user_id", user_id)
                .navigation(context);
    }

    public static void openLoginMobile(Activity context) {
        openRoute(context,"/login/login_mobile");
    }

    /**
     * Seventeen positional arguments, each sent under a fixed key in the order written, with no
     * context. openRedPacketSendSimple and showRedPacket forward by position, so inserting a
     * parameter shifts every later extra.
     */
    public static void openRedPacketSend(String userId, String loveSubject, String money, String id, String index, String type, String name, String id1, String entranceId, String price, String account, String count, String defaultData, String content, String url, String id2, int index2) {
        ServiceLocator.getInstance().build("/message/red_packet")
                .withString("user_id", userId)
                .withString("text", loveSubject)
                .withString("gold", money)
                .withString("purpose", id)
                .withString("unit", index)
                .withString("redPacketType", type)
                .withString("giftName", name)
                .withString("giftId", id1)
                .withString("giftImg",entranceId)
                .withString("giftGolds",price)
                .withString("giftSvga", account)
                .withString("giftNum", count)
                .withString("backpackId", defaultData)
                .withString("priceNote",  content)
                .withString("backgroundImg",  url)
                .withString("link",  id2)
                .withInt("payOrderId",  index2)
                .navigation();
    }

    public static void openVideoShowMain(Context activity) {
        ActivityNavigator.getPostcard("/video_show/video_show_main_activity").navigation(activity);
    }

    public static void openGroupVerifyApply(Context activity, String id) {
        ActivityNavigator.getPostcard("/group/verify_apply")
                .withString("group_id", id)
                .navigation(activity);
    }

    public static void openHighQualityGirl(String strWarning) {
        ActivityNavigator.getPostcard("/message/high_quality_girl")
                .withString("object", strWarning)
                .navigation();
    }

    public static void openDialogActivityNoShow(Context context, String dialogPath, Intent intentStartData, Intent intentData, boolean isNoShowInfo ) {
        ActivityNavigator.getPostcard("/user/dialog_activity")
                .withString("dialogPath", dialogPath)
                .withParcelable("intentData", intentData)
                .withParcelable("intentStartData", intentStartData)
                .withBoolean("KEY_IS_NO_SHOW_INFO", isNoShowInfo)
                .navigation(context);
    }

    public static void openFriendsListPage(Context mContext, int page, int ACTION, String round_id) {
        ActivityNavigator.getPostcard("/message/friends_list")
                .withInt("page", page)
                .withInt("action",  ACTION)
                .withString("round_id", round_id)
                .navigation(mContext);

    }

    public static void openC2cChatPage(Context activity, String userId, String relativeName, String intimacyFaceUrl, int from, String relativeId,String param_room_id) {
        ActivityNavigator.getPostcard("/message/c2c_chat")
                .withString("user_id",  userId)
                .withString("name", relativeName)
                .withString("face_url",  intimacyFaceUrl)
                .withInt("action",  from)
                .withString("pageFrom",  relativeId)
                .withString("param_chat_bg",  param_room_id)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(activity);
    }

    public static void openRedPacketSendSimple(String userId, String text, String number, String type, String gold) {
        // Traced: user_id=userId, text=text, gold=number, purpose=type, unit=gold, the eleven gift
        // and link strings "", and payOrderId -1.
        openRedPacketSend(userId,text,number,type,gold,"","","","","","","","","","","",-1);
    }

    /**
     * Adds KEY_PAY_ENTRANCE to the text and pageFrom of openFreeGoldLimit.
     */
    public static void openFreeGoldLimitWithEntrance(Context context, String text, String pageFrom, String KEY_PAY_ENTRANCE) {
        ServiceLocator.getInstance().build("/message/free_gold_limit_dialog")
                .withString("text", text)
                .withString("pageFrom", pageFrom)
                .withString("KEY_PAY_ENTRANCE", KEY_PAY_ENTRANCE)
                .navigation(context);
    }

    /**
     * Traced: openMainWithPosition(activity, 0, position, position2, "") gives action 0,
     * page=position, "position"=position2 and no "object".
     */
    public static void openMainWithAction(Context activity, int position, int position2) {
        openMainWithPosition(activity,0,position,position2,"");
    }

    public static void openChatSquare(Context mContext) {
        ActivityNavigator.getPostcard("/group/chat_square")
                .navigation(mContext);

    }

    /**
     * tUsrid is sent as "user_id", sex as "name", groupId as "face_url" and mUsername as "content"
     * on the returned DialogFragment.
     */
    public static DialogFragment showClipGift(Context context, String tUsrid, String sex, String groupId, String mUsername) {
       return (DialogFragment) ActivityNavigator.getPostcard("/home/clip_gift")
                .withString("user_id", tUsrid)
                .withString("name", sex)
                .withString("face_url", groupId)
                .withString("content", mUsername)
               .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(context);
    }

    /**
     * The recharge screen without KEY_PAY_ENTRANCE. openGoldPay with two arguments and
     * openRechargePage, which passes "", come here.
     */
    public static void openRechargeGoldsSimple(Context activity, String pageFrom) {
        ActivityNavigator.getPostcard("/user/recharge_golds")
                .withString("pageFrom", pageFrom)
                .navigation(activity);

    }

    /**
     * choice_code is sent as "defaultChoiceCode" for the preselected profession.
     */
    public static void openEditProfession(Activity mContext, int requestCode, String choice_code) {
        ActivityNavigator.getPostcard("/user/edit_choose_profession")
                .withString("defaultChoiceCode",choice_code)
                .navigation(mContext,requestCode);

    }

    /**
     * The guardian model rides as a Serializable under "param_guardian".
     */
    public static void openGuardianSuccess(Context context, GuardianUserModel userModel) {
        ActivityNavigator.getPostcard("/user/guardian_success")
                .withSerializable("param_guardian",userModel)
                .navigation(context);
    }

    public static void openNewPersonRedPacket(String userId, String text, String number, String type, String gold, String defaultData, String messageGoldName, String messageGoldId, String giftImg, String giftGolds, String price, String redPacketType, String giftNum, String link, String slideBackEnabled, String waterProof, int rnAvatarUrl) {
        // Returns for any user isMale reports false for, before a Postcard is built.
        // showRegisterRedPacket relies on this check.
        if(!LoginUserService.getInstance().isMale()){
            return;
        }
        // Uses the same seventeen keys in the same order as openRedPacketSend, only on a different
        // route.
        ServiceLocator.getInstance().build("/message/new_person_red_packet")
                .withString("user_id", userId)
                .withString("text", text)
                .withString("gold", number)
                .withString("purpose", type)
                .withString("unit", gold)
                .withString("redPacketType",  defaultData)
                .withString("giftName",  messageGoldName)
                .withString("giftId",  messageGoldId)
                .withString("giftImg",giftImg)
                .withString("giftGolds",  giftGolds)
                .withString("giftSvga",  price)
                .withString("giftNum",  redPacketType)
                .withString("backpackId",  giftNum)
                .withString("priceNote",  link)
                .withString("backgroundImg",  slideBackEnabled)
                .withString("link",  waterProof)
                .withInt("payOrderId",  rnAvatarUrl)
                .navigation();
    }

    /**
     * id is sent as "group_id" and red_packet_id as "id".
     */
    public static void openAirdropDetail(Context context, String id, String red_packet_id) {
        ActivityNavigator.getPostcard("/message/airdrop_detail")
                .withString("group_id", id)
                .withString("id", red_packet_id)
                .navigation();
    }

    public static void openCommonDialogWithImageUpper(String public_account) {
        ActivityNavigator.getPostcard("/message/NEW_COMMON_DIALOG_WITH_IMAGE")
                .withString("object", public_account)
                .navigation();
    }

    /**
     * The Intent rides as a Parcelable under "object". createWebDialog forwards here, and
     * getWebDialogClass resolves this same path.
     */
    public static DialogFragment showWebDialog(Context context, Intent intent) {
        return (DialogFragment) ActivityNavigator.getPostcard("/app/web_dialog")
                .withParcelable("object", intent)
                .navigation(context);
    }

    /**
     * The object rides as a Serializable under "object". showCallInviteFloat forwards here.
     */
    public static void openVideoMatchInvite(Context context, Serializable object) {
        ActivityNavigator.getPostcard("/live/video_match_invite")
                .withSerializable("object", object).navigation(context);
    }

    public static void openMyTrends(Context context, String userId) {
        ActivityNavigator.getPostcard("/user/my_trends")
                .withString("user_id", userId)
                .navigation(context);
    }

    /**
     * The null-title guard of openWeb, adding the boolean KEY_IS_HOME_DIALOG.
     */
    public static void openWebHomeDialog(Context context, String cdC, String title, boolean param_is_home_dialog) {
        if (title == null){
            title = "";
        }
        ActivityNavigator.getPostcard("/app/web")
                .withString("title", title)
                .withString("url", cdC)
                .withBoolean("KEY_IS_HOME_DIALOG", param_is_home_dialog)
                .navigation(context);
    }

    public static void openService(Context context) {
        // Traced: openChatWithUser then openC2cChatPage with face_url "", action 0, pageFrom
        // "webH5" and param_chat_bg "". The name comes from the mine_service string resource.
        openChatWithUser(context, "ianyOOMmLrjcRQWtTvJ7nmG4y3oOzVTc", context.getResources().getString(R.string.mine_service),"","webH5","");
    }

    public static void openVideoCardRecharge(Context context, ArrayList<Integer> userIds) {
        ActivityNavigator.getPostcard("/user/recharge_get_video_card_dialog_activity")
                .withIntegerArrayList("object", userIds)
                .navigation(context);
        // Passing 0 for both animations turns the transition off. It only applies on an Activity
        // context and right after the start.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static void openUserInfoWithAction(Context context, String userId, String icon, String id, String action, String pageFrom) {
        // Same fixed-id early return as openUserInfo; this variant also sends "action".
        if( "ianyOOMmLrjcRQWtTvJ7nmG4y3oOzVTc".equals(userId)){
            return;
        }
        ActivityNavigator.getPostcard("/user/user_info")
                .withString("user_id", userId)
                .withString("face_url", icon)
                .withString("id", id)
                .withString("action", action)
                .withString("pageFrom", pageFrom)
                .navigation(context);
    }

    public static void showHonorMedal(String imgUrl, String name, String desc) {
        // The flag starts true, so calls show the medal dialog. When it has been set to false, one
        // call shows nothing and sets it back to true, so one dialog is skipped per clearing.
        // showAwardPopup forwards here.
        if (honorMedalShown) {
            ServiceLocator.getInstance().build("/message/honor_medal")
                    .withString("img", imgUrl)
                    .withString("name", name)
                    .withString("desc", desc)
                    .navigation();
        } else {
            honorMedalShown = true;
        }
    }

    public static void openTemporaryGroupChat(Context context, String groupId, String name) {
        ActivityNavigator.getPostcard("/message/temporary_group_chat")
                .withString("group_id", groupId)
                .withString("name", name)
                .navigation(context);
    }

    /**
     * Request code 100, the same as openGroupIconRule.
     */
    public static void openGroupUploadIcon(Activity activity) {
        ServiceLocator.getInstance().build("/group/upload_icon")
                .navigation(activity, 100);
    }

    public static void openPublicAccountDialog(Context context) {
        ActivityNavigator.getPostcard("/user/publi_accout_dialog").navigation(context);
    }

    /**
     * The model rides as a Serializable under "object". startCall passes its InviteCallBean here.
     */
    public static void openLiveTransfer(Context context, Serializable anchorModel) {
        ActivityNavigator.getPostcard("/live/transfer").withSerializable("object", anchorModel)
                .navigation(context);
    }

    public static Fragment showGiftInputWithIntent(Context context, boolean isDarkMode, boolean isOnlyGift, boolean enableGiftCombo, int action, int type, String toId, String name, String faceUrl, Intent intent) {
        return (Fragment) getPostcard("/message/gift_input")
                .withBoolean("isDarkMode", false)
                .withBoolean("isOnlyGift", isOnlyGift)
                .withBoolean("enableGiftCombo", enableGiftCombo)
                .withInt("action", action)
                .withInt("type", type)
                .withString("id", toId)
                .withString("name", name)
                .withString("face_url", faceUrl)
                .withParcelable("intentData", intent)
                .navigation(context);
    }

    public static void openFreeChatRoom(Context context) {
        ActivityNavigator.getPostcard("/group/free_chat_room")
                .navigation(context);
    }

    /**
     * title, the int "size" and hintText as "text", with the result under requestCode1.
     */
    public static void openLongTextEdit(Activity activity, int requestCode1, String title, String hintText, int maxSize) {
        ActivityNavigator.getPostcard("/user/long_text_edit")
                .withString("title", title)
                .withInt("size", maxSize)
                .withString("text", hintText)
                .navigation(activity, requestCode1);
    }

    /**
     * Uses request code 0, so the result reaches the activity's onActivityResult under 0.
     */
    public static void openFreeGoldLimitActivity(Activity activity, String leftText, String pageFrom, boolean is_video_matching, String KEY_PAY_ENTRANCE) {
        ServiceLocator.getInstance().build("/message/free_gold_limit_dialog")
                .withString("text", leftText)
                .withString("pageFrom", pageFrom)
                .withBoolean("param_video_matching", is_video_matching)
                .withString("KEY_PAY_ENTRANCE", KEY_PAY_ENTRANCE)
                .navigation(activity,0);
    }

    /**
     * Same route as openMyPhotoAlbum, started for a result under requestCode.
     */
    public static void openMyPhotoAlbumAct(Activity activity, int requestCode, String userId, String name, String icon) {
        ActivityNavigator.getPostcard("/user/my_photo_album")
                .withString("user_id", userId)
                .withString("name", name)
                .withString("face_url", icon)
                .navigation(activity, requestCode);
    }

    public static void openSelectAddress(Activity activity, int requestCode) {
            ActivityNavigator.getPostcard("/user/select_address").navigation(activity, requestCode);
    }

    public static void openSignIn(Context context) {
        ServiceLocator.getInstance().build("/app/sign_in").navigation(context);
    }

    public static void openFriendsPlaying(Context activity) {
        ActivityNavigator.getPostcard("/live/friends_playing_list").navigation(activity);
    }

    /**
     * Opens the one-to-one chat carrying the video show id, cover and owner. NEW_TASK allows a
     * non-Activity context.
     */
    public static void openC2cChatWithVideoShow(Context context, String userId, String name, String faceUrl, String videoShowId, String videoCover, String videoShowUserId, String param_chat_bg) {
        ActivityNavigator.getPostcard("/message/c2c_chat")
                .withString("user_id", userId)
                .withString("name", name)
                .withString("face_url", faceUrl)
                .withString("videoShowId", videoShowId)
                .withString("video_cover", videoCover)
                .withString("videoShowUserId", videoShowUserId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("param_chat_bg", param_chat_bg)
                .navigation(context);
    }

    // When cleared, the next honor medal dialog is skipped once and the flag is set again.
    public static boolean honorMedalShown = true;

    /**
     * "mQmdValue" is the literal -1f. openQuickAction opens the same route without it and without
     * a result, and startQuickAction forwards here.
     */
    public static void openQuickReply(Activity activity, int requestCode) {
        ActivityNavigator.getPostcard("/message/quick_reply")
                .withFloat("mQmdValue",-1f)
                .navigation(activity, requestCode);
    }

    public static void handleVoiceMatchMessage(Context context, CustomMsgVoiceMatch msg) {
    }

    /**
     * Only "id" is sent, with no type or group name, and no result. openFeedInfo forwards here.
     */
    public static void openTrendDetailSimple(Context activity, String entranceId) {
        ActivityNavigator.getPostcard("/trend/detail")
                .withString("id", entranceId)
                .navigation(activity);
    }

    public static void openIntegralDetails(Context activity) {
        ActivityNavigator.getPostcard("/user/integral_details_record")
                .navigation(activity);
    }

    /**
     * The gift_input builder that preselects a gift through "param_gift_id".
     */
    public static Fragment showGiftInputWithSpecial(Context context, boolean isDarkMode, boolean isOnlyGift, boolean enableGiftCombo, int action, int type, String toId, String name, String faceUrl, String giftId) {
        return (Fragment) getPostcard("/message/gift_input")
                .withBoolean("isDarkMode", false)
                .withBoolean("isOnlyGift", isOnlyGift)
                .withBoolean("enableGiftCombo", enableGiftCombo)
                .withInt("action", action)
                .withInt("type", type)
                .withString("id", toId)
                .withString("name", name)
                .withString("face_url", faceUrl)
                .withString("param_gift_id", giftId)
                .navigation(context);
    }

    /**
     * A null URL becomes "". isLight is sent as "isImmersion" and is_need_share as "isWhite".
     * openFullScreenWeb passes false for the latter.
     */
    public static void openWebImmersion(Context activity, String cdC, boolean isLight, boolean is_need_share) {
        if (cdC == null){
            cdC = "";
        }
        ActivityNavigator.getPostcard("/app/web")
                .withString("url", cdC)
                .withBoolean("isImmersion", isLight)
                .withBoolean("isWhite", is_need_share)
                .navigation(activity);
    }

    /**
     * Has no context; the user id is sent as "user_id".
     */
    public static void openOurHome(String userId ) {
        ServiceLocator.getInstance().build("/message/our_home")
                .withString("user_id", userId)
                .navigation();
    }

    /**
     * Same checks and setConsent pair as openLiveRoom, but serial goes as "text", with fixedId as
     * "user_id" and fixedName as "face_url". The six-argument openVoiceRoom, enterVoiceRoom and
     * enterVoiceParty forward here.
     */
    public static void openLiveRoomFull(Context activity, int callType, String liveListId, String serial, String fixedId, String fixedName) {
        if (!DensityUtil.getInstance(activity).isInitialized()) {
            Toaster.show(activity.getString(R.string.error_init_live_room));
            LogUtil.setConsent(activity,"jumpLiveRoomActivity",false);
        } else if(DensityUtil.getInstance(activity).isInRoom() && !DensityUtil.getInstance(activity).isRoomFloating()){
            Toaster.show(activity.getString(R.string.error_live_room_busy_line));
        } else {
            LogUtil.setConsent(activity,"jumpLiveRoomActivity",true);
            ActivityNavigator.getPostcard("/live/live_room")
                    .withInt("type", callType)
                    .withString("id", liveListId)
                    .withString("text", serial)
                    .withString("user_id", fixedId)
                    .withString("face_url", fixedName)
                    .navigation(activity);
        }
    }

    public static void openMainWithPage(Context activity, int action, String type) {
        // Traced: openMainWithPage(ctx, 2, "abc") becomes action 2, page 0, "position" 1 and
        // "object" "abc". An empty type drops "object".
        openMainWithPosition(activity,action,0,1,type);
    }

    /**
     * type is sent as the int "action", and the result returns under requestCode.
     */
    public static void openChatRoomMembers(Activity activity, String groupId, String  groupAvatar, int type, int requestCode) {
        ActivityNavigator.getPostcard("/group/chat_room_members")
                .withString("group_id", groupId)
                .withString("group_avatar", groupAvatar)
                .withInt("action", type)
                .navigation(activity, requestCode);
    }

    /**
     * The dialog host with only the path and the two Intents. Several aliases pass null for both
     * Intents.
     */
    public static void openDialogActivitySimple(Context activity, String dialogPath, Intent intentStartData, Intent intentData ) {
        ActivityNavigator.getPostcard("/user/dialog_activity")
                .withString("dialogPath", dialogPath)
                .withParcelable("intentData", intentData)
                .withParcelable("intentStartData", intentStartData)
                .navigation(activity);
    }

    /**
     * The list rides as a Serializable under "list".
     */
    public static void openLiveRoomCreate(Context activity, Serializable list) {
        ActivityNavigator.getPostcard("/live/live_room_create")
                .withSerializable("list", list)
                .navigation(activity);
    }

    public static YiQiBaseDialogFragment<?> showPrivacy(Context activity) {
        return (YiQiBaseDialogFragment) ActivityNavigator.getPostcard("/app/privacy")
                .navigation(activity);
    }

    /**
     * cover is sent as "icon" and gold as "text".
     */
    public static void openCallEndReminder(Context mContext,String cover,String gold) {
        ActivityNavigator.getPostcard("/live/call_end_reminder")
                .withString("icon", cover)
                .withString("text", gold)
                .navigation(mContext);
    }

    public static void openModifyLoginPhone(Context context) {
        ActivityNavigator.getPostcard("/user/modify_login_phone_activity")
                .navigation(context);
    }

    /**
     * A static nested holder for settings, account and child-mode routes, called as
     * ActivityNavigator.SettingRouter. It builds through the outer getPostcard, and the outer
     * openMainActivity and openMainWithPosition call its openChildModelOpen.
     */
    public static class SettingRouter{

        public static void openAccountSecurity(Context context){
            ActivityNavigator.getPostcard("/user/account_and_security")
                    .navigation(context);
        }
        /**
         * action is sent as an int and result as a string to the password screen.
         */
        public static void openChildModelPassword(Context activity , int action,String result){
            ActivityNavigator.getPostcard("/user/child_model_input_password_activity")
                    .withInt("action", action)
                    .withString("result", result)
                    .navigation(activity);
        }

        public static void openBlacklistSetting(Context activity){
            ActivityNavigator.getPostcard("/user/setting_blacklist")
                    .navigation(activity);
        }

        /**
         * Loads AgreementUrls.ABOUT_WEB_URL with an empty title.
         */
        public static void openAboutWeb(Context activity, String url){
            ActivityNavigator.getPostcard("/app/web")
                    .withString("title", "")
                    .withString("url", AgreementUrls.ABOUT_WEB_URL)
                    .navigation(activity);
        }

        /**
         * Opens the given URL with an empty title, without the null guard of openWeb.
         */
        public static void openWebUrl(Context activity, String url){
            ActivityNavigator.getPostcard("/app/web")
                    .withString("title", "")
                    .withString("url", url)
                    .navigation(activity);
        }


        public static void openMineSub(Context activity){
            ActivityNavigator.getPostcard("/user/mine_sub")
                    .navigation(activity);
        }

        public static void openChildModelDialog(Context activity){
            ActivityNavigator.getPostcard("/user/child_model_dialog_activity")
                    .navigation(activity);
        }

        public static void openAboutYiqi(Context activity){
            ActivityNavigator.getPostcard("/user/about_yiqi")
                    .navigation(activity);
        }

        public static void openPermissionSet(Context activity){
            ActivityNavigator.getPostcard("/user/permission_set")
                    .navigation(activity);
        }

        public static void openChildModelOpen(Context context){
            // The top activity is needed to host the IM logout. Without one, the pending password
            // is dropped and a failure toast is shown.
            Activity activity = AppManager.getInstance().getTopActivity();
            if(activity ==null) {
                // Removing the user-keyed password stops openMainActivity and openMainWithPosition
                // from routing here again on the next attempt.
                SPUtils.getInstance().remove(
                        LoginUserService.getInstance().getLoginUerInfo().getId() + "key_child_model_password");
                Toaster.show("开启青少年模式失败");
                return;
            }

            // The child-mode screen opens only inside the callback, after the IM logout reports
            // success.
            DensityUtil.getImHelper(context).logoutIm(activity, new ImLogoutCallback(){
                @Override
                public void callBack(boolean isSuccess) {
                    if(isSuccess) {
                        ActivityNavigator.getPostcard("/user/child_model_open_activity")
                                .navigation(context);
                        // The calling screen is finished after the new one starts. A finishing or
                        // destroyed activity is left alone, and a non-Activity context is not
                        // finished.
                        if(context !=null && context instanceof Activity){
                            Activity activity = (Activity)context;
                            if(activity.isFinishing() || activity.isDestroyed()){
                                return;
                            }
                            activity.finish();
                        }
                    } else {
                        // On a failed logout, the same key is removed as in the no-activity
                        // branch, so the main-screen gate stops redirecting.
                        SPUtils.getInstance().remove(
                                LoginUserService.getInstance().getLoginUerInfo().getId()+ "key_child_model_password");
                        Toaster.show("开启青少年模式失败");
                    }
                }
            });

        }

        public static void openPrivacySetting(Context context){
            ActivityNavigator.getPostcard("/user/setting_privacy")
                    .navigation(context);
        }

        public static void openNewMsgSetting(Context activity){
            ActivityNavigator.getPostcard("/user/setting_new_msg")
                    .navigation(activity);
        }

        public static void openSetting(Context activity, String meili){
            ActivityNavigator.getPostcard("/user/setting")
                    .withString("meili", meili)
                    .navigation(activity);
        }

        public static void openChildModelNotOpen(Context activity){
            ActivityNavigator.getPostcard("/user/child_model_no_open_activity")
                    .navigation(activity);
        }

        public static void openChatTextSizeSetting(Context activity){
            ActivityNavigator.getPostcard("/user/setting_chat_text_size")
                    .navigation(activity);
        }


        /**
         * id is sent as "user_id" and level as "nickname".
         */
        public static void openCharmLevel(Activity activity, String id
                , String level){
            ServiceLocator.getInstance().build("/user/charm_level")
                    .withString("user_id", id)
                    .withString("nickname", level)
                    .navigation(activity);
        }

        /** Settings pages by name: "feedback" opens the feedback form. */
        public static void open(Context activity, String page, int type, int level, String userId, String id, String resourceId) {
            // Only "feedback" leads anywhere. equals on the literal makes a null page do nothing
            // instead of throwing.
            if ("feedback".equals(page)) {
                openFeedback(activity, "", type, level, userId, id, resourceId);
            }
        }

        /**
         * types is sent as the int "type", types2 as "level", entranceId as "id" and relationId as
         * "resourceId".
         */
        public static void openFeedback(Context activity, String action, int types
                , int types2,String userId,String entranceId, String relationId){
            ActivityNavigator.getPostcard("/user/setting_feedback")
                    .withString("action", action )
                    .withInt("type", types)
                    .withInt("level", types2)
                    .withString("user_id", userId)
                    .withString("id", entranceId)
                    .withString("resourceId",relationId)
                    .navigation(activity);
        }

        public static void openLanguageSetting(Context activity){
            ActivityNavigator.getPostcard("/user/setting_language")
                    .navigation(activity);
        }

        public static void openSetNewPassword(Context activity){
            ActivityNavigator.getPostcard("/login/account_set_new_password")
                    .navigation(activity);
        }
    }

    // ---- Names the jump dispatchers (app.router.JumpRouter, BaseWebView) call. Most reuse a
    // helper above under the name the caller uses; the comment on each says which screen opens.

    private static final ActivityNavigator INSTANCE = new ActivityNavigator();

    /** Instance access for callers that ask for route classes (getWebDialogClass, getCurrentRoute). */
    public static ActivityNavigator getInstance() {
        // getInstance and getRouterManager return the same eagerly created instance.
        return INSTANCE;
    }

    public static ActivityNavigator getRouterManager() {
        return INSTANCE;
    }

    /** The class registered for a route path, looked up in ARouter's table. */
    private static Class<?> routeClass(String path) {
        // completion fills the Postcard's destination from the route table without starting
        // anything, so only the registered Class comes back. For an unknown path, ARouter throws
        // instead of returning null.
        Postcard postcard = getPostcard(path);
        com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard);
        return postcard.getDestination();
    }

    /** The web pop-up dialog's class, so callers can close an open one before showing another. */
    public Class<?> getWebDialogClass() {
        // Resolves the same path that showWebDialog and createWebDialog open.
        return routeClass("/app/web_dialog");
    }

    /** The main screen, the route every "back to main" flow returns to. */
    public Class<?> getCurrentRoute() {
        // Resolves "/app/main", the route that openMainActivity and openMainWithPosition start.
        return routeClass("/app/main");
    }

    /** The one-key login host screen, so a failed one-key login can go back to it. */
    public Class<?> getQuickLoginActivityClass() {
        // Resolves the route that openPxoneLogin opens.
        return routeClass("/login/pxone");
    }

    /**
     * Another name for getPostcard, with the same Postcard and the same deferred lookup.
     */
    public static Postcard build(String path) {
        return getPostcard(path);
    }

    /** Shows a routed dialog fragment inside the dialog host; the Intent reaches it as "object". */
    public static void openRouteWithIntent(Context context, String path, Intent intent) {
        // Unlike openDialogActivitySimple, the single Intent goes as "object" and not as
        // "intentData". Example: openShareRoom builds the same host call with an Intent carrying
        // "roomId". navigate and openDialogPage forward here.
        getPostcard("/user/dialog_activity")
                .withString("dialogPath", path)
                .withParcelable("object", intent)
                .navigation(context);
    }

    public static void navigate(Context context, String path, Intent intent) {
        openRouteWithIntent(context, path, intent);
    }

    /**
     * The three-argument overload goes to openRouteWithIntent. The four- and five-argument
     * overloads below go to the two-Intent host variants.
     */
    public static void navigateWithIntent(Context context, String path, Intent intent) {
        openRouteWithIntent(context, path, intent);
    }

    /**
     * Both Intents reach the host, as "intentStartData" and "intentData".
     */
    public static void navigateWithIntent(Context context, String path, Intent intentStartData, Intent intentData) {
        openDialogActivitySimple(context, path, intentStartData, intentData);
    }

    /**
     * Passes isNoShowInfo on as KEY_IS_NO_SHOW_INFO.
     */
    public static void showFragmentDialog(Context context, String path, Intent intentStartData, Intent intentData, boolean isNoShowInfo) {
        openDialogActivityNoShow(context, path, intentStartData, intentData, isNoShowInfo);
    }

    /**
     * Passes payEntrance on as KEY_PAY_ENTRANCE.
     */
    public static void showDialogFragment(Context context, String path, Intent intentStartData, Intent intentData, String payEntrance) {
        openDialogActivity(context, path, intentStartData, intentData, payEntrance);
    }

    public static DialogFragment createWebDialog(Context context, Intent intent) {
        return showWebDialog(context, intent);
    }

    public static DialogFragment createJoinGroupDialog(Context context, String groupId) {
        return showGroupJoinDialog(context, groupId);
    }

    public static YiQiBaseDialogFragment<?> createUserSignDialog(Context context) {
        return showSignDialog(context);
    }

    /** The voice room, with the gift to send on entry (may be ""). */
    public static void openVoiceRoom(Context context, int type, String roomId, String giftId) {
        // Forwards to openLiveRoom, so the readiness and busy-room checks and the setConsent calls
        // all apply.
        openLiveRoom(context, type, roomId, giftId);
    }

    /** The voice room of a known owner: ownerId goes as "user_id", ownerAvatar as "face_url". */
    public static void openVoiceRoom(Context context, int type, String roomId, String text, String ownerId, String ownerAvatar) {
        // Forwards to openLiveRoomFull, so text goes as the "text" extra under the same checks as
        // openLiveRoom.
        openLiveRoomFull(context, type, roomId, text, ownerId, ownerAvatar);
    }

    public static void enterVoiceRoom(Context context, int type, String roomId, String text, String ownerId, String ownerAvatar) {
        openLiveRoomFull(context, type, roomId, text, ownerId, ownerAvatar);
    }

    public static void openVoicePartyList(Context context) {
        openVoiceParty(context);
    }

    /** Picks an online user of the room to invite onto a seat; the pick returns with requestCode. */
    public static void startInviteSeat(Activity activity, String roomId, int liveType, int requestCode) {
        // Forwards the room id as "id" and liveType as "action" to the online-users screen.
        openOnlineUsers(activity, roomId, liveType, requestCode);
    }

    /** A bottom tab of the main screen: 0 home, 1 feed, 2 groups, 3 messages. */
    public static void openHomeTab(Context context, int tab) {
        // Goes through openMainActivity, so the child-mode password gate can open the child-mode
        // flow instead of the tab.
        openMainActivity(context, tab);
    }

    /** A main-screen tab and the page inside it. */
    public static void openMainTab(Context context, int tab, int position) {
        // Traced: openMainWithAction(context, tab, position), which becomes action 0, page=tab and
        // "position"=position, under the child-mode gate.
        openMainWithAction(context, tab, position);
    }

    /** Families are the groups tab of the main screen. */
    public static void openFamily(Context context) {
        // Uses tab value 2 through openHomeTab, so child mode can still redirect.
        openHomeTab(context, 2);
    }

    public static void openFamilyDetails(Context context, String groupId, String name, String faceUrl) {
        openGroupInfo(context, groupId, name, faceUrl);
    }

    public static void openGroupVerify(Context context, String groupId) {
        openGroupVerifyApply(context, groupId);
    }

    public static void openGroupForbidden(Context context, String groupId) {
        openForbiddenRoster(context, groupId);
    }

    /** The group chat, opened with the gift input showing. */
    public static void openGiveGift(Context context, String groupId, String name, String faceUrl, boolean isShowPopupModel) {
        // Goes to openGroupChat, which sets "showGiftInputWithStart" true, unlike
        // openGroupChatSingle.
        openGroupChat(context, groupId, name, faceUrl, isShowPopupModel);
    }

    /**
     * Goes through openUserInfo, so the fixed-id early return applies.
     */
    public static void openUserHome(Context context, String userId, String icon, String entranceId, String pageFrom) {
        openUserInfo(context, userId, icon, entranceId, pageFrom);
    }

    public static void openUserPage(Context context, String userId, String icon, String entranceId, String pageFrom) {
        openUserInfo(context, userId, icon, entranceId, pageFrom);
    }

    public static void openAlbum(Context context, String userId, String name, String faceUrl) {
        openMyPhotoAlbum(context, userId, name, faceUrl);
    }

    public static void openFeedInfo(Context context, String feedId) {
        openTrendDetailSimple(context, feedId);
    }

    /** One-to-one chat; pageFrom and the chat background go as in openC2cChatPage. */
    public static void startChat(Context context, String userId, String name, String faceUrl, String pageFrom, String chatBg) {
        // The chat action is fixed at 0 on the way to openC2cChatPage.
        openC2cChatPage(context, userId, name, faceUrl, 0, pageFrom, chatBg);
    }

    public static void openConversation(Context context, String userId, String name, String faceUrl, int action, String pageFrom, String chatBg) {
        openC2cChatPage(context, userId, name, faceUrl, action, pageFrom, chatBg);
    }

    /**
     * Fills action 0, pageFrom "" and chat background "" for callers with only the user's basics.
     */
    public static void openC2cChatPage(Context context, String userId, String name, String faceUrl) {
        openC2cChatPage(context, userId, name, faceUrl, 0, "", "");
    }

    /** The friends list in answer-invite mode for one quiz round. */
    public static void openAnswerInvite(Context context, int page, int action, String roundId) {
        // Passes roundId as "round_id" with the given page and action.
        openFriendsListPage(context, page, action, roundId);
    }

    public static void openPublicFollow(Context context) {
        openPublicAccount(context);
    }

    /** The official account's QR code dialog. */
    public static void openPublicAccountCode(Context context) {
        // Opens "/user/show_wechat_cod_dialog" inside the dialog host with both Intents null.
        openDialogActivitySimple(context, "/user/show_wechat_cod_dialog", null, null);
    }

    public static void openVipWeb(Context context, String url, String title) {
        openWeb(context, url, title);
    }

    public static void openVipPay(Context context, boolean isYp) {
        // The imported AgreementUrls name already refers to CoreConstants.AgreementUrls, so this
        // other class is written fully qualified. The page opens through openWeb with an empty
        // title.
        openWeb(context, com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.vipRechargeUrl, "");
    }

    public static void openGoldPay(Context context, String pageFrom) {
        openRechargeGoldsSimple(context, pageFrom);
    }

    public static void openPayTypeSelect(Activity activity, int requestCode, String title, int resourceId, String text, String price, String type, String id, int number, String userId) {
        openPayWaySelectSimple(activity, requestCode, title, resourceId, text, price, type, id, number, userId);
    }

    /** Same picker; the lucky-draw type travels as "pay_type". */
    public static void openLuckyDrawPayTypeSelect(Activity activity, int requestCode, String title, int resourceId, String text, String price, String type, String id, int number, String userId, String drawType) {
        // drawType fills openPayWaySelect's last slot, which is sent as "pay_type".
        openPayWaySelect(activity, requestCode, title, resourceId, text, price, type, id, number, userId, drawType);
    }

    public static void openPointDetail(Context context) {
        openIntegralDetails(context);
    }

    public static void openCoinDetail(Context context) {
        openGoldFlowDetails(context);
    }

    public static void openWithdraw(Context context) {
        openMyIncome(context);
    }

    public static void openGuardian(Context context) {
        openGuardianList(context);
    }

    /** Page 1 of profile editing, with the voice recorder opened when recordVoice is true. */
    public static void openVoiceRecord(Activity activity, int requestCode, String userId, boolean recordVoice) {
        // userId is sent as "user_id" and recordVoice as "record_voice" through openEditInfo,
        // including its null-activity branch.
        openEditInfo(activity, requestCode, userId, recordVoice);
    }

    public static void openEditInfoSecondPage(Activity activity, int requestCode) {
        // The edit pages chain as openEditInfo, then openEditBasicInfo, then openEditMore, then
        // openHobbyEditorPage, each started for a result under the caller's request code.
        openEditBasicInfo(activity, requestCode);
    }

    public static void openEditInfoThirdPage(Activity activity, int requestCode) {
        openEditMore(activity, requestCode);
    }

    public static void openEditInfoFourthPage(Activity activity, int requestCode) {
        openHobbyEditorPage(activity, requestCode);
    }

    public static void openRealVerify(Context context) {
        openRealPersonAuthTips(context);
    }

    public static void openNewRealNameAuth(Activity activity, String payEntrance, boolean isYp) {
        openPeopleRealAuth(activity, payEntrance, isYp);
    }

    /** The older photo upload flow, opened at the given step. */
    public static void openRealNameAuth(Activity activity, int step, String payEntrance, boolean isYp) {
        openGirlUploadPhoto(activity, step, payEntrance, isYp);
    }

    /** The result screen shown once registration certification is done. */
    public static void openAfterCertification(Activity activity) {
        // Passes "" as the "auth" extra.
        openGirlAuthResult(activity, "");
    }

    /**
     * The three-argument overload uses the route without KEY_PAY_ENTRANCE; the four-argument one
     * carries it.
     */
    public static void startVideoMatch(Context context, int action, String pageFrom) {
        openVideoMatchChecked(context, action, pageFrom);
    }

    public static void startVideoCall(Context context, int action, String pageFrom, String payEntrance) {
        startVideoMatch(context, action, pageFrom, payEntrance);
    }

    public static void openVideoShow(Context context) {
        openVideoShowMain(context);
    }

    public static void openBeautySettings(Context context) {
        openVideoBeautySet(context);
    }

    public static void openMobileLogin(Context context) {
        openRoute(context, "/login/login_mobile");
    }

    /** The daily VIP alarm, the same as the "alarm_clock" jump. */
    public static void setAlarmClock(String data) {
        // Passes a null context, the literal jump name "alarm_clock", the caller's data and an
        // empty string to JumpRouter.dispatchJump.
        app.router.JumpRouter.dispatchJump(null, "alarm_clock", data, "");
    }

    // ---- Names the IM message dispatcher (IMTask) and the chat link handler call.

    /** Set when the mine page must reload on its next show. */
    public static boolean needRefresh = false;

    /**
     * The two-argument overload reaches openMainActivity through openHomeTab. The three-argument
     * one goes through openMainWithAction.
     */
    public static void openMainTab(Context context, int tab) {
        openHomeTab(context, tab);
    }

    public static void openGoldPay(Context context, String pageFrom, String payEntrance) {
        openRechargeGolds(context, pageFrom, payEntrance);
    }

    public static void openUrl(Context context, String url, String title) {
        openWeb(context, url, title);
    }

    public static void openPage(Context context, String url, String title) {
        openWeb(context, url, title);
    }

    /**
     * Sends isLight as "isImmersion" and false as "isWhite".
     */
    public static void openFullScreenWeb(Context context, String url, boolean isLight) {
        openWebImmersion(context, url, isLight, false);
    }

    /**
     * Uses room type 1 and an empty gift id, with openLiveRoom's checks.
     */
    public static void openVoiceRoom(Context context, String roomId) {
        openLiveRoom(context, 1, roomId, "");
    }

    /** The voice party room, with the owner as "user_id"/"face_url" and the topic as "text". */
    public static void enterVoiceParty(Context context, int type, String roomId, String topic, String ownerId, String ownerAvatar) {
        // topic lands in "text", ownerId in "user_id" and ownerAvatar in "face_url" through
        // openLiveRoomFull.
        openLiveRoomFull(context, type, roomId, topic, ownerId, ownerAvatar);
    }

    /** The owner invites this user onto seat seatNum of the party room. */
    public static void joinVoicePartySeat(String roomId, String ownerId, String ownerName, String ownerAvatar, int seatNum, String seatType) {
        // ownerName goes as "nickname", seatNum as the int "index" and seatType as "type", opened
        // without a context.
        openInviteSeat(roomId, ownerId, ownerName, ownerAvatar, seatNum, seatType);
    }

    public static void navigateTo(Context context, String path, Intent intentStartData, Intent intentData) {
        openDialogActivitySimple(context, path, intentStartData, intentData);
    }

    public static void navigateWithIntent(Context context, String path, Intent intentStartData, Intent intentData, boolean isNoShowInfo) {
        openDialogActivityNoShow(context, path, intentStartData, intentData, isNoShowInfo);
    }

    public static void openDialogPage(Context context, String path, Intent intent) {
        openRouteWithIntent(context, path, intent);
    }

    /**
     * callState goes as "action" and isFloatRoomView as "is_float_room_view".
     */
    public static void openCallRoom(Context context, String callState, String pageFrom, Serializable roomInfo, boolean isFloatRoomView) {
        openC2cCallRoom(context, callState, pageFrom, roomInfo, isFloatRoomView);
    }

    public static void openVideoMatchCall(Context context, String callState, String pageFrom, Serializable roomInfo) {
        openC2cVideoMatch(context, callState, pageFrom, roomInfo);
    }

    /** The waiting screen of video matching. */
    public static void openMatchWaiting(Context context, int action, String pageFrom) {
        openVideoMatchChecked(context, action, pageFrom);
    }

    /**
     * isSecondsFrom goes as "is_seconds_from" on the call-room route.
     */
    public static void openFlashCall(Context context, String callState, String pageFrom, boolean isSecondsFrom, Serializable roomInfo) {
        openC2cCallRoomSeconds(context, callState, pageFrom, isSecondsFrom, roomInfo);
    }

    /** An incoming call invitation, shown as the invite screen. */
    public static void showCallInviteFloat(Context context, Serializable roomInfo) {
        openVideoMatchInvite(context, roomInfo);
    }

    /** Accepting a user's call invitation opens a video call with them. */
    /** An accepted call invite: the transfer screen places the call the invite asks for (its call type). */
    public static void startCall(Context context, com.priratra.her.commonres.bean.InviteCallBean data) {
        // The call compiles only because InviteCallBean is Serializable, which openLiveTransfer
        // requires for its "object" extra.
        openLiveTransfer(context, data);
    }

    /** A finished call: the rating screen for the other user. */
    public static void showCallEndDialog(Context context, String toUserId, String time, String roomId) {
        // toUserId goes as "id", time as "param_time" and roomId as "param_room_id".
        openEvaluation(context, toUserId, time, roomId);
    }

    public static void showVoiceMatchEnd(Context context, String type, String callTime, String userId, String userName) {
        // Only userId and callTime reach the rating screen, with "param_room_id" set to "".
        openEvaluation(context, userId, callTime, "");
    }

    public static void openVoiceMatchIntro(Context context, CustomMsgVoiceMatch msg) {
        // Opens the popup activity with no extras.
        openVoiceMatchPopupActivity(context);
    }

    public static void showVoiceMatchInvite(Context context, InviteUser invite) {
        openVoiceMatchAnswer(context, invite);
    }

    public static void startVoiceMatchRoom(Context context, VoiceMatchTopic topic) {
        openVoiceMatchAfter(context, topic);
    }

    /** Voice match time runs on gold: the quick top-up. */
    public static void showVoiceMatchGoldTips(Context context) {
        // Opens "/user/fast_pay" inside the dialog host with both Intents null, rather than
        // returning it as a fragment as showFastPay does.
        openDialogActivitySimple(context, "/user/fast_pay", null, null);
    }

    public static void showAwardPopup(String img, String name, String desc) {
        showHonorMedal(img, name, desc);
    }

    public static void showStamp(Stamp stamp) {
        // Passes the Stamp to openStamp, which opens without a context.
        openStamp(stamp);
    }

    public static void showSameQuestionAnswer(Context context, GameSameQuestionAnswer answer) {
        openGameSmallSame(context, answer);
    }

    public static void showInvitePopup(Context context, InvitePopupBean bean) {
        openRedPacketOpen(context, bean);
    }

    public static void showHeartConfirm(Context context, ArrayList<? extends Parcelable> matches) {
        // An ArrayList<? extends Parcelable> cannot be passed where ArrayList<Parcelable> is
        // required, so its elements are copied into a new list of the exact type.
        openCardiacSuccess(context, new ArrayList<Parcelable>(matches));
    }

    /** The video-card offer, with how many card days the user has. */
    public static void showVideoCardDialog(Context context, int videoCardDays) {
        // The card days travel inside a fresh Intent as "videoCardDays", passed as intentData with
        // a null intentStartData.
        openDialogActivitySimple(context, "/user/buy_video_card_dialog", null,
                new Intent().putExtra("videoCardDays", videoCardDays));
    }

    public static void showRedPacket(String userId, String text, String gold, String purpose, String unit, String type,
                                     String giftName, String giftId, String giftImg, String giftGolds, String giftSvga,
                                     String giftNum, String backpackId, String priceNote, String backgroundImg, String link,
                                     int payOrderId) {
        // Positional pass-through, so the keys follow openRedPacketSend's order one for one.
        openRedPacketSend(userId, text, gold, purpose, unit, type, giftName, giftId, giftImg, giftGolds, giftSvga,
                giftNum, backpackId, priceNote, backgroundImg, link, payOrderId);
    }

    /** The new-user red packet (male users only, see openNewPersonRedPacket). */
    public static void showRegisterRedPacket(String userId, String text, String gold, String purpose, String unit, String type,
                                             String giftName, String giftId, String giftImg, String giftGolds, String giftSvga,
                                             String giftNum, String backpackId, String priceNote, String backgroundImg, String link,
                                             int payOrderId) {
        // Positional pass-through to openNewPersonRedPacket, which returns early for users isMale
        // reports false for.
        openNewPersonRedPacket(userId, text, gold, purpose, unit, type, giftName, giftId, giftImg, giftGolds, giftSvga,
                giftNum, backpackId, priceNote, backgroundImg, link, payOrderId);
    }

    public static void handleFamilyMessage(String data) {
        // Hands the raw data string to FamilyNoticeManager.update without parsing it here.
        app.overlay.FamilyNoticeManager.getInstance().update(data);
    }

    /** Text notices from IM messages: the payload's content (or text, desc, title) as a toast. */
    private static void showNotice(String json) {
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            // Keys are tried in this order, and the first non-empty one is shown. Example:
            // {"text":"hi","title":"x"} toasts "hi".
            for (String key : new String[]{"content", "text", "desc", "title", "msg"}) {
                // optString returns "" for a missing key, so a missing key and an empty value both
                // fall through to the next key.
                if (!TextUtils.isEmpty(object.optString(key))) {
                    Toaster.show(object.optString(key));
                    return;
                }
            }
        } catch (org.json.JSONException | NullPointerException e) {
            // Unparseable or null input is logged with the raw text and otherwise ignored. A
            // parsed object with none of the five keys set shows nothing and logs nothing.
            Logger.tag("ActivityNavigator").w("notice without a text: " + json);
        }
    }

    /**
     * The like, comment, new-message, square and call-tips handlers all go through showNotice, so
     * they share its key order and failure handling.
     */
    public static void showLikeNotice(String json) {
        showNotice(json);
    }

    public static void showCommentNotice(String json) {
        showNotice(json);
    }

    public static void showNewMessageNotice(String json) {
        showNotice(json);
    }

    public static void showSquareNotice(String json) {
        showNotice(json);
    }

    public static void handleCallTips(String json) {
        showNotice(json);
    }

    public static void showRewardTips(String desc, String num) {
        // Joins the two strings with one space; for example "Gold" and "5" toast "Gold 5", and a
        // null part shows as "null".
        Toaster.show(desc + " " + num);
    }

    public static void showTicketsTips(int ticketsNum, String content) {
        // Toasts content as given.
        Toaster.show(content);
    }

    public static void showRecoverTips(Context context, String img, String desc) {
        Toaster.show(desc);
    }

    /** A voice party started: its title as a notice. */
    /** A room's invite pushed to this user: the invite dialog, whose confirm enters the room. */
    public static void showVoicePartyPush(String roomId, String ownerId, String avatar, String topic, int onlineCnt, String title) {
        // topic is sent as "text", onlineCnt as the int "number" and title as "title" on the room
        // invite route.
        openLiveRoomInvite(roomId, ownerId, avatar, topic, onlineCnt, title);
    }

    public static void openChat(Context context, String userId, String name, String faceUrl, String pageFrom, String chatBg) {
        startChat(context, userId, name, faceUrl, pageFrom, chatBg);
    }

    public static void openEditUserInfo(Activity activity, int requestCode, String userId, boolean recordVoice) {
        openEditInfo(activity, requestCode, userId, recordVoice);
    }

    /** The user's own profile editing. */
    public static void openUserCenter(Activity activity, int requestCode, String userId, boolean recordVoice) {
        openEditInfo(activity, requestCode, userId, recordVoice);
    }

    public static void openUserHomePage(Context context, String userId, String name, String faceUrl) {
        // faceUrl is passed as the icon, and entranceId and pageFrom go as "". The fixed-id early
        // return of openUserInfo still applies.
        openUserInfo(context, userId, faceUrl, "", "");
    }

    public static void openHome(String userId) {
        openOurHome(userId);
    }

    public static void openHomeVerify(Context context, String groupId) {
        openGroupVerifyApply(context, groupId);
    }

    public static void openPublic(Context context) {
        openPublicAccount(context);
    }

    public static void openWechatPublicAccount(Context context) {
        openPublicAccount(context);
    }

    public static void openLicense(Context context) {
        openAboutLicense(context);
    }

    public static void openPhoneLogin(Context context) {
        openMobileLogin(context);
    }

    public static void openRechargePage(Context context) {
        // Passes "" as pageFrom and no pay entrance.
        openRechargeGoldsSimple(context, "");
    }

    public static void openMessageSetting(Context context, Integer closeChatUp) {
        Postcard postcard = getPostcard("/message/message_setting");
        // A null Integer leaves "closeChatUp" out. A non-null one is unboxed into the int extra.
        if (closeChatUp != null) {
            postcard.withInt("closeChatUp", closeChatUp);
        }
        postcard.navigation(context);
    }

    /** Quick replies (the chat's canned phrases). */
    public static void openQuickAction(Context context) {
        // Opens the quick-reply route without "mQmdValue" and without a result, unlike
        // openQuickReply.
        openRoute(context, "/message/quick_reply");
    }

    public static void startQuickAction(Activity activity, int requestCode) {
        openQuickReply(activity, requestCode);
    }

    public static void openRedPacketDetails(Context context, String redId, String avatarUrl, String senderName, String senderId) {
        openRedPacketDetailById(context, redId, avatarUrl, senderName, senderId);
    }

    public static void openWithdrawal(Context context, String mealsId, String amount) {
        openCashWithdrawal(context, mealsId, amount);
    }

    /** The share sheet of a game room. */
    public static void openShareRoom(Context context, String roomId) {
        // Opens the dialog host directly, with "/live/share_room_dialog" as the path and an Intent
        // carrying "roomId" as "object".
        getPostcard("/user/dialog_activity")
                .withString("dialogPath", "/live/share_room_dialog")
                .withParcelable("object", new Intent().putExtra("roomId", roomId))
                .navigation(context);
    }

    /**
     * A static nested holder whose one member reaches the outer openMobileBind.
     */
    public static class MobileRouter {
        /** Binding a phone number is how the mobile gets verified. */
        public static void openMobileAuth(Context context) {
            openMobileBind(context);
        }
    }
}
