/*
 * Turns a jump type plus a JSON payload string into one action: opening a screen, showing a
 * dialog, or setting or dismissing a system alarm. dispatchJump compares the type against a chain
 * of string literals and runs the first branch that matches, so an unknown type does nothing. Most
 * branches route through ActivityNavigator, using the caller's context or, when that is null, the
 * top activity tracked by AppManager. Payload parse errors are caught and printed, which leaves
 * the jump with no effect or with default values. openSuperBagPay, dispatchJumpForResult and
 * navigatePayWay pass a request code so the opened pay screen can report back to its host, and the
 * alarm branches share state through SPUtils preference keys.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import config.AppConfigUtil;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.core.AppConfig.AgreementUrls;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.WechatDialogBean;
import com.priratra.her.expose.R;
import com.priratra.her.expose.utils.QiyuHelper;
import com.priratra.her.expose.utils.RegisterAuthTimesUtil;

import log.Logger;

import app.manager.AppManager;

import locator.ServiceLocator;
import router.ActivityNavigator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so the only state shared between calls is AppManager's
 * top activity and the SPUtils preference store.
 */
public class JumpRouter {
    /**
     * jump_type selects the branch; jump_content is the JSON payload for the branches that read
     * one; reportJson is passed through untouched to a few screens (user home, gold pay,
     * conversation, video match, real-name auth). Many branches fall back to the top activity when
     * context is null, but several pass context as given, and the custom-service branch
     * dereferences it, so a null context is only tolerated by the branches that check it.
     */
    public static void dispatchJump(Context context, String jump_type, String jump_content, String reportJson) {
        if (TextUtils.equals(jump_type, "dismiss_alarm")) {
            // The system dismiss-alarm intent is sent with EXTRA_SKIP_UI false, so the clock app
            // may show its own screen for choosing the alarm.
            Intent i = new Intent(AlarmClock.ACTION_DISMISS_ALARM);
            i.putExtra(AlarmClock.EXTRA_SKIP_UI, false);
            Activity activity = AppManager.getInstance().getTopActivity();
            // resolveActivity returns null when no installed app handles the intent; checking
            // first avoids an ActivityNotFoundException from startActivity, and the two preference
            // writes below happen only when the intent was really launched.
            if (i.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(i);
                // Clears the open flag and marks the alarm as initialised; the "alarm_clock"
                // branch writes the same init key, so both branches share this preference.
                SPUtils.getInstance().put("key_is_open_alarm_clock_vip", false);
                SPUtils.getInstance().put("key_is_init_alarm_clock_vip", true);
            }
        } else if (TextUtils.equals(jump_type, "alarm_clock_no_dialog")) {
            // A stored non-zero timestamp means this branch has already run, so every later call
            // returns at once; the branch therefore runs at most once while the preference
            // survives.
            long createTimeLong = SPUtils.getInstance().getLong("key_open_alarm_clock_web", 0L);
            if (createTimeLong != 0L) {
                return;
            }
            // The timestamp is written before the payload is parsed and before the intent is
            // resolved, so a bad payload or a device with no clock app still uses up the single
            // allowed run.
            SPUtils.getInstance().put("key_open_alarm_clock_web", System.currentTimeMillis());
            Date date = new Date();
            String message = "";
            // Default alarm time is 19:00, kept when the current hour is 19 or later and also when
            // parsing throws.
            int time_hour = 19;
            int time_minute = 0;
            try {
                // Parsing comes first inside the try, so invalid JSON throws before the time is
                // computed, leaving 19:00 and an empty message.
                JSONObject json = new JSONObject(jump_content);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                // Before 19:00 the alarm is set to one minute before now: at 14:30 it becomes
                // 14:29, at 00:00 it becomes 23:59; at 20:10 the hour check fails and it stays
                // 19:00.
                if (hourOfDay < 19) {
                    date.setTime(System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS);
                    calendar.setTime(date);
                    time_hour = calendar.get(Calendar.HOUR_OF_DAY);
                    time_minute = calendar.get(Calendar.MINUTE);
                }
                // The message is read only when the key exists; otherwise it stays an empty
                // string.
                if (json.has("message")) {
                    message = json.optString("message");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // All seven Calendar day constants are listed, so EXTRA_DAYS makes the alarm repeat
            // every day of the week.
            final ArrayList<Integer> repetition = new ArrayList<>();
            repetition.add(Calendar.MONDAY);
            repetition.add(Calendar.TUESDAY);
            repetition.add(Calendar.WEDNESDAY);
            repetition.add(Calendar.THURSDAY);
            repetition.add(Calendar.FRIDAY);
            repetition.add(Calendar.SATURDAY);
            repetition.add(Calendar.SUNDAY);
            Intent i = new Intent(AlarmClock.ACTION_SET_ALARM);
            i.putExtra(AlarmClock.EXTRA_HOUR, time_hour);
            i.putExtra(AlarmClock.EXTRA_MINUTES, time_minute);
            i.putExtra(AlarmClock.EXTRA_MESSAGE, StringUtils.null2Length0(message));

            i.putExtra(AlarmClock.EXTRA_VIBRATE, true);
            // EXTRA_SKIP_UI true asks the clock app to create the alarm without opening its
            // editor.
            i.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
            i.putExtra(AlarmClock.EXTRA_DAYS, repetition);
            Activity activity = AppManager.getInstance().getTopActivity();
            if (i.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(i);
            }
        } else if (TextUtils.equals(jump_type, "alarm_clock")) {
            // Fixed daily alarm at 12:00 with a message built around the app_name string resource;
            // this branch has no once-only guard, so each call asks the clock app for another
            // alarm.
            final ArrayList<Integer> repetition = new ArrayList<>();
            repetition.add(Calendar.MONDAY);
            repetition.add(Calendar.TUESDAY);
            repetition.add(Calendar.WEDNESDAY);
            repetition.add(Calendar.THURSDAY);
            repetition.add(Calendar.FRIDAY);
            repetition.add(Calendar.SATURDAY);
            repetition.add(Calendar.SUNDAY);
            Intent i = new Intent(AlarmClock.ACTION_SET_ALARM);
            i.putExtra(AlarmClock.EXTRA_HOUR, 12);
            i.putExtra(AlarmClock.EXTRA_MINUTES, 0);
            i.putExtra(AlarmClock.EXTRA_MESSAGE, "领取" + BaseApplication.appContext.getResources().getString(R.string.app_name) + "会员奖励");
            i.putExtra(AlarmClock.EXTRA_VIBRATE, true);
            i.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
            i.putExtra(AlarmClock.EXTRA_DAYS, repetition);
            Activity activity = AppManager.getInstance().getTopActivity();
            if (i.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(i);
                // Only the init flag is written here, and only when the intent resolved.
                SPUtils.getInstance().put("key_is_init_alarm_clock_vip", true);
            }
        } else if (TextUtils.equals(jump_type, "pageAnswerInvite")) {
            try {
                JSONObject json = new JSONObject(jump_content);
                // The invite screen opens only when the payload parses and carries roundId;
                // otherwise nothing happens.
                if (json.has("roundId")) {
                    ActivityNavigator.openAnswerInvite(context != null ? context : AppManager.getInstance().getTopActivity(), 0, 4, json.optString("roundId"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "pageEditUserInfo")) {
            // The default 1 survives only when parsing throws; for valid JSON optInt gives 0 when
            // "page" is absent, and openUserInfoPage opens nothing for values outside 1 to 4.
            int index = 1;
            try {
                JSONObject jsonObject = new JSONObject(jump_content);
                index = jsonObject.optInt("page");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            openUserInfoPage(index);
        } else if (TextUtils.equals(jump_type, "goldVIP")) {
            //金币会员
            ActivityNavigator.openVipWeb(AppManager.getInstance().getTopActivity(), AgreementUrls.goldVipUrl, "");
        } else if (TextUtils.equals(jump_type, "videoVIP")) {
            //视频会员
            ActivityNavigator.openVipWeb(AppManager.getInstance().getTopActivity(), AgreementUrls.videoVipUrl, "");
        } else if (TextUtils.equals(jump_type, "openCustomService")) {
            // The custom-service mode comes from the "key_kefu_type" preference, default 1. Value
            // 2 opens the QiyuHelper entry point; every other value, 1 included, opens the same
            // chat with a fixed target id. context.getResources() is called here, so context must
            // not be null.
            int kefuType = SPUtils.getInstance().getInt("key_kefu_type", 1);
            if (kefuType == 1) {
                ActivityNavigator.startChat(context, "ianyOOMmLrjcRQWtTvJ7nmG4y3oOzVTc", context.getResources().getString(R.string.mine_service), "", "webH5", "");
            } else if (kefuType == 2) {
                QiyuHelper.getsInstance().open(context, "");
            } else {
                ActivityNavigator.startChat(context, "ianyOOMmLrjcRQWtTvJ7nmG4y3oOzVTc", context.getResources().getString(R.string.mine_service), "", "webH5", "");
            }
        } else if (TextUtils.equals(jump_type, "videoCard")) {
            // The web activity class is registered as the UI host on AppManager before the
            // "/app/web_dialog" route is opened with the extras below.
            AppManager.getInstance().setUiHost(ActivityNavigator.getUiProvider().getWebActivityClass());
            Intent intent = new Intent();
            intent.putExtra("url", AgreementUrls.videoCardUrl);
            // REORDER_TO_FRONT brings an existing instance of the target activity to the front
            // instead of starting a new one on top of the stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("btnBack", false);
            intent.putExtra("btnClose", false);
            intent.putExtra("closeOnClickOverlay", true);
            intent.putExtra("height", 65);
            intent.putExtra("isLoadFinishAlpha", true);
            ActivityNavigator.openRouteWithIntent(AppManager.getInstance().getTopActivity(), "/app/web_dialog", intent);
        } else if (TextUtils.equals(jump_type, "lookAdHome")) {
            // This branch only writes a log line, and only when ads are enabled; it opens no
            // screen.
            if (AppConfigUtil.isEnableAd(context)) {
                Logger.log("adload-----后端信令");
            }
        } else if (TextUtils.equals(jump_type, "pageLuyin")) {
            ActivityNavigator.openVoiceRecord(AppManager.getInstance().getTopActivity(), -1, "", true);
        } else if (TextUtils.equals(jump_type, "pageRealverify")) {
            ActivityNavigator.openRealVerify(context != null ? context : AppManager.getInstance().getTopActivity());
        } else if (TextUtils.equals(jump_type, "pageWithdraw")) {
            ActivityNavigator.openWithdraw(context != null ? context : AppManager.getInstance().getTopActivity());
        } else if (TextUtils.equals(jump_type, "firstRecharge")) {
            // Parsing here catches any Exception, and the fast-pay route opens even when the
            // payload fails to parse, then carrying only the other_avatar extra.
            JSONObject json = null;
            try {
                json = new JSONObject(jump_content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent mIntent = new Intent();
            mIntent.putExtra("other_avatar", "default");
            if (json != null) {
                String subTitle = json.optString("subTitle");
                String descImg = json.optString("descImg");
                mIntent.putExtra("subTitle", subTitle);
                mIntent.putExtra("descImg", descImg);
                // pageFrom 107 is set only together with the parsed subTitle and descImg;
                // optString fills a missing key with an empty string.
                mIntent.putExtra("pageFrom", 107);
            }
            ActivityNavigator.navigateWithIntent(context, "/user/fast_pay", null, mIntent);
        } else if (TextUtils.equals(jump_type, "phonographDetail")) {
            try {
                JSONObject json = new JSONObject(jump_content);
                if (json.has("phonographId")) {
                    // context is cast to Activity here, so a non-null context that is not an
                    // Activity throws ClassCastException before the detail screen opens.
                    ActivityNavigator.openPhonographDetail(context != null ? (Activity) context : AppManager.getInstance().getTopActivity(),
                            json.optString("phonographId"), null, 1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "pageUserHome")) {
            // Empty or null content still opens the user home with an empty user id; non-empty
            // content must parse and contain userId, or nothing opens.
            if (TextUtils.isEmpty(jump_content)) {
                ActivityNavigator.openUserHome(context != null ? context : AppManager.getInstance().getTopActivity(),
                        "", "", "", reportJson);
                return;
            }
            try {
                JSONObject json = new JSONObject(jump_content);
                if (json.has("userId")) {
                    ActivityNavigator.openUserHome(context != null ? context : AppManager.getInstance().getTopActivity(),
                            json.optString("userId"), "", "", reportJson);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "pageAlbum")) {
            // Album, family and home branches need no payload and open with fixed arguments.
            ActivityNavigator.openAlbum(context != null ? context : AppManager.getInstance().getTopActivity(),
                    "", "", "");
        } else if (TextUtils.equals(jump_type, "pageJiazu")) {
            ActivityNavigator.openFamily(context != null ? context : AppManager.getInstance().getTopActivity());
        } else if (TextUtils.equals(jump_type, "pageHome")) {
            // Home tab index 0 here; "pageFeedHome" uses 1 and "familyHot" uses 2 on the same
            // call.
            ActivityNavigator.openHomeTab(context != null ? context : AppManager.getInstance().getTopActivity(), 0);
        } else if (TextUtils.equals(jump_type, "pageInvite")) {
            // the invite page has no jump target
        } else if (TextUtils.equals(jump_type, "pageFeedHome")) {
            ActivityNavigator.openHomeTab(context != null ? context : AppManager.getInstance().getTopActivity(), 1);
        } else if (TextUtils.equals(jump_type, "pageSignIn")) {
            //签到
            ActivityNavigator.openSignIn(context != null ? context : AppManager.getInstance().getTopActivity());
        } else if (TextUtils.equals(jump_type, "c2c_chat")) {
            // The chat opens only when the payload parses; missing reportNickname, reportAvatar or
            // reportUid become empty strings, and context is passed as given with no top-activity
            // fallback.
            JSONObject json = null;
            try {
                json = new JSONObject(jump_content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (json != null) {
                String name = json.optString("reportNickname");
                String icon = json.optString("reportAvatar");
                String id = json.optString("reportUid");
                ActivityNavigator.startChat(context, id, name, icon, "", "");
            }
        } else if (TextUtils.equals(jump_type, "pagePublic")) {
            //跳转公众号关注
            ActivityNavigator.openPublicFollow(context != null ? context : AppManager.getInstance().getTopActivity());
        } else if (TextUtils.equals(jump_type, "pageHomeVerify")) {
            //群验证
            try {
                // The group branches share one pattern: empty content returns before parsing, then
                // a GroupId key is required, and invalid JSON is caught and printed.
                if (TextUtils.isEmpty(jump_content)) {
                    return;
                }
                JSONObject json = new JSONObject(jump_content);
                if (json.has("GroupId")) {
                    ActivityNavigator.openGroupVerify(context != null ? context : AppManager.getInstance().getTopActivity(),
                            json.optString("GroupId"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "membersManage")) {
            //成员管理
            try {
                if (TextUtils.isEmpty(jump_content)) {
                    return;
                }
                JSONObject json = new JSONObject(jump_content);
                // Both GroupId and groupRole must be present; the remaining arguments are fixed
                // values.
                if (json.has("GroupId") && json.has("groupRole")) {
                    ActivityNavigator.openMembersManage(context != null ? context : AppManager.getInstance().getTopActivity(), 0, 0,
                            json.optString("GroupId"),
                            json.optString("groupRole"), "", -1);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "groupAppoint")) {
            //委任
            try {
                if (TextUtils.isEmpty(jump_content)) {
                    return;
                }
                JSONObject json = new JSONObject(jump_content);
                // Appointing needs both GroupId and groupRole, the same pair the member-management
                // branch checks.
                if (json.has("GroupId") && json.has("groupRole")) {
                    ActivityNavigator.openGroupAppoint(context != null ? context : AppManager.getInstance().getTopActivity(),
                            json.optString("GroupId"),
                            json.optString("groupRole"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "groupForbidden")) {
            //禁言/解禁
            try {
                if (TextUtils.isEmpty(jump_content)) {
                    return;
                }
                JSONObject json = new JSONObject(jump_content);
                if (json.has("GroupId")) {
                    ActivityNavigator.openGroupForbidden(context != null ? context : AppManager.getInstance().getTopActivity(),
                            json.optString("GroupId"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "groupEditInfo")) {
            try {
                if (TextUtils.isEmpty(jump_content)) {
                    return;
                }
                JSONObject json = new JSONObject(jump_content);
                if (json.has("GroupId")) {
                    ActivityNavigator.openGroupEditInfo(context != null ? context : AppManager.getInstance().getTopActivity(), json.optString("GroupId"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "familyDetails")) {
            try {
                if (TextUtils.isEmpty(jump_content)) {
                    return;
                }
                JSONObject json = new JSONObject(jump_content);
                if (json.has("GroupId")) {
                    ActivityNavigator.openFamilyDetails(context != null ? context : AppManager.getInstance().getTopActivity(),
                            json.optString("GroupId"), "", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "vipPay")) {
            ActivityNavigator.openVipPay(context != null ? context : AppManager.getInstance().getTopActivity(), false);
        } else if (TextUtils.equals(jump_type, "goldPay")) {
            ActivityNavigator.openGoldPay(context != null ? context : AppManager.getInstance().getTopActivity(), reportJson);
        } else if (TextUtils.equals(jump_type, "pageFeedInfo")) {
            try {
                if (TextUtils.isEmpty(jump_content)) {
                    return;
                }
                JSONObject json = new JSONObject(jump_content);
                if (json.has("feed_id")) {
                    ActivityNavigator.openFeedInfo(context != null ? context : AppManager.getInstance().getTopActivity(), json.optString("feed_id"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "newGift")) {
            try {
                if (TextUtils.isEmpty(jump_content)) {
                    return;
                }
                JSONObject json = new JSONObject(jump_content);
                // Requires id and price; the top activity must exist because it is the host and
                // also supplies both string resources, so a null top activity ends the branch
                // quietly. Request code 101 and the "goldPay" pay type are fixed here.
                if (json.has("id") && json.has("price")) {
                    if (AppManager.getInstance().getTopActivity() == null) {
                        return;
                    }
                    ActivityNavigator.openPayTypeSelect(AppManager.getInstance().getTopActivity(), 101,
                            AppManager.getInstance().getTopActivity().getString(R.string.select_pay_type),
                            R.drawable.ic_rmb, AppManager.getInstance().getTopActivity().getString(R.string.gold_balance),
                            json.optString("price"),
                            "goldPay", json.optString("id"), 1, "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "luckyDrawPay")) {
            try {
                if (TextUtils.isEmpty(jump_content)) {
                    return;
                }
                JSONObject json = new JSONObject(jump_content);
                // Same as the new-gift flow but also requires a type key, which is forwarded as
                // the last argument.
                if (json.has("id") && json.has("price") && json.has("type")) {
                    if (AppManager.getInstance().getTopActivity() == null) {
                        return;
                    }
                    ActivityNavigator.openLuckyDrawPayTypeSelect(AppManager.getInstance().getTopActivity(), 101,
                            AppManager.getInstance().getTopActivity().getString(R.string.select_pay_type),
                            R.drawable.ic_rmb, AppManager.getInstance().getTopActivity().getString(R.string.gold_balance),
                            json.optString("price"),
                            "goldPay", json.optString("id"), 1, "", json.optString("type"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "pointDetail")) {
            ActivityNavigator.openPointDetail(context != null ? context : AppManager.getInstance().getTopActivity());
        } else if (TextUtils.equals(jump_type, "coinDetail")) {
            //金币日志
            ActivityNavigator.openCoinDetail(context != null ? context : AppManager.getInstance().getTopActivity());
        } else if (TextUtils.equals(jump_type, "pageChat")) {
            try {
                JSONObject json = new JSONObject(jump_content);
                // All three keys are required. optString turns a numeric convType 2 into "2", so
                // both forms open the group chat; any other convType opens a one-to-one
                // conversation.
                if (json.has("convId") && json.has("convType") && json.has("convTitle")) {
                    if (TextUtils.equals(json.optString("convType"), "2")) {
                        //群聊
                        ActivityNavigator.openGroupChat(context != null ? context : AppManager.getInstance().getTopActivity(), json.optString("convId"),
                                json.optString("convTitle"), "", false);
                    } else {
                        ActivityNavigator.openConversation(context != null ? context : AppManager.getInstance().getTopActivity(), json.optString("convId"),
                                json.optString("convTitle"), json.has("convImg") ? json.optString("convImg") : "",
                                json.has("convAction") ? json.optInt("convAction") : 0, reportJson, "");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "familyHot")) {
            //热门群聊
            ActivityNavigator.openHomeTab(context != null ? context : AppManager.getInstance().getTopActivity(), 2);
        } else if (TextUtils.equals(jump_type, "messagePage")) {
            JSONObject json = null;
            try {
                json = new JSONObject(jump_content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // position stays 0 when parsing fails, and optInt also yields 0 when the key is
            // missing; the main tab index here is 3.
            int position = 0;
            if (json != null) {
                position = json.optInt("position");
            }
            ActivityNavigator.openMainTab(context != null ? context : AppManager.getInstance().getTopActivity(), 3, position);
        } else if (TextUtils.equals(jump_type, "voicePartyJumpRoom")) {
            try {
                JSONObject object = new JSONObject(jump_content);
                // A missing or empty roomId falls back to the voice-party list; invalid JSON opens
                // nothing.
                if (object.has("roomId")) {
                    if (TextUtils.isEmpty(object.optString("roomId"))){
                        ActivityNavigator.openVoicePartyList(context != null ? context : AppManager.getInstance().getTopActivity());
                    }else{
                        ActivityNavigator.enterVoiceRoom(context != null ? context : AppManager.getInstance().getTopActivity(), 1,
                                object.optString("roomId"), "", "", "");
                    }
                } else {
                    ActivityNavigator.openVoicePartyList(context != null ? context : AppManager.getInstance().getTopActivity());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "shareVoiceParty")) {
            try {
                JSONObject object = new JSONObject(jump_content);
                // Both roomId and ownerId are needed to enter the room, otherwise the list opens;
                // any Exception, not only JSONException, is caught here.
                if (object.has("roomId") && object.has("ownerId")) {
                    String roomId = object.optString("roomId");
                    String roomOwner = object.optString("ownerId");
                    ActivityNavigator.enterVoiceRoom(context != null ? context : AppManager.getInstance().getTopActivity(), 1,
                            roomId, "", roomOwner, "");
                } else {
                    ActivityNavigator.openVoicePartyList(context != null ? context : AppManager.getInstance().getTopActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "voicePartyJumpRoom")) {
            try {
                JSONObject object = new JSONObject(jump_content);
                if (object.has("roomId")) {
                    if (!TextUtils.isEmpty(object.optString("roomId"))){
                        ActivityNavigator.enterVoiceRoom(context != null ? context : AppManager.getInstance().getTopActivity(), 1,
                                object.optString("roomId"), "", "", "");
                    }else {
                        ActivityNavigator.openVoicePartyList(context != null ? context : AppManager.getInstance().getTopActivity());
                    }
                } else {
                    ActivityNavigator.openVoicePartyList(context != null ? context : AppManager.getInstance().getTopActivity());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "voiceParty")) {
            //声音party列表
            ActivityNavigator.openVoicePartyList(context);
        } else if (TextUtils.equals(jump_type, "editGreeting")) {
            //编辑招呼语
            ActivityNavigator.openEditGreeting(context);
        } else if (TextUtils.equals(jump_type, "onJoinGroup")) {
            // Empty content returns before parsing; GroupId is read with get().toString(), so both
            // a string and a numeric id are accepted.
            if (TextUtils.isEmpty(jump_content)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(jump_content);
                if (jsonObject.has("GroupId")) {
                    Context host = context != null ? context : AppManager.getInstance().getTopActivity();
                    DialogFragment dialogFragment = ActivityNavigator.createJoinGroupDialog(host,
                            jsonObject.get("GroupId").toString());
                    // The dialog is built and shown on the passed context, or on the top activity
                    // when it is null, provided that host is a FragmentActivity.
                    if (host instanceof FragmentActivity) {
                        dialogFragment.show(((FragmentActivity) host).getSupportFragmentManager(), "groupJoin");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "toGiveGift")) {
            try {
                if (TextUtils.isEmpty(jump_content)) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(jump_content);
                if (jsonObject.has("GroupId")) {
                    // The gift screen opens only when GroupId is present, read the same way as in
                    // the join-group branch.
                    ActivityNavigator.openGiveGift(context != null ? context :
                            AppManager.getInstance().getTopActivity(), jsonObject.get("GroupId").toString(),
                            "", "", false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(jump_type, "videoMatch")) {
            //开始音视频配对
            ActivityNavigator.startVideoMatch(context, 0, reportJson);
        } else if (TextUtils.equals(jump_type, "beautySet")) {
            //开始美颜设置
            ActivityNavigator.openBeautySettings(context);
        } else if (TextUtils.equals(jump_type, "pageMobile")) {
            //手机登录
            ActivityNavigator.openMobileLogin(context);
        } else if (TextUtils.equals(jump_type, "publiAccout")) {
            //微信公众号
            ActivityNavigator.openPublicAccount(context);
        } else if (TextUtils.equals(jump_type, "wechat_code_dialog")) {
            //微信二维码弹窗
            WechatDialogBean wechatDialogBean = new WechatDialogBean();
            // The dialog bean is filled with fixed texts and handed to the
            // "/user/publi_accout_fragment" route under the extra key "object".
            wechatDialogBean.setTitle("微信提醒领奖励");
            wechatDialogBean.setSubTitle("关注官方微信公众号，可以在微信提醒你领取会员奖励");
            wechatDialogBean.setTips("扫码将自动绑定账号，切勿发给别人！");
            Intent intent = new Intent().putExtra("object", wechatDialogBean);
            ActivityNavigator.showFragmentDialog(AppManager.getInstance().getTopActivity(),
                    "/user/publi_accout_fragment",
                    null,
                    intent, true);
        } else if (TextUtils.equals(jump_type, "userSignIn")) {
            //用户签到
            Context host = context != null ? context : AppManager.getInstance().getTopActivity();
            // The sign-in dialog is shown only when the host is a FragmentActivity, since it needs
            // a support FragmentManager; any other host gets nothing.
            if (host instanceof FragmentActivity) {
                ActivityNavigator.createUserSignDialog(host)
                        .show(((FragmentActivity) host).getSupportFragmentManager(), "userSign");
            }
        } else if (TextUtils.equals(jump_type, "mineGuardian")) {
            //守护
            ActivityNavigator.openGuardian(context);
        } else if (TextUtils.equals(jump_type, "videoShowUpload")) {
            //视频秀上传视频
            ActivityNavigator.openVideoShowUpload(AppManager.getInstance().getTopActivity(), null);
        } else if (TextUtils.equals(jump_type, "VideoMatchActivity")) {
            //开始视频配对
            if (DensityUtil.getInstance(context).isBusy()) {
                Toaster.show(AppManager.getInstance().getTopActivity().getString(R.string.error_live_room_busy_line));
                return;
            }
            // The call is started on the top activity with fixed arguments, not on the passed
            // context.
            ActivityNavigator.startVideoCall(AppManager.getInstance().getTopActivity(), 0, "", "视频呼叫");
        } else if (TextUtils.equals(jump_type, "WechatPublicDialog")) {
            //微信公众号广告位弹窗
            WechatDialogBean wechatDialogBean = new WechatDialogBean();
            wechatDialogBean.setTitle("公众号每天免费抽奖");
            wechatDialogBean.setSubTitle("金币、会员、礼物等丰厚奖励等你拿！");
            wechatDialogBean.setTips("扫码将自动绑定账号，切勿发给别人！");
            // The description line depends on LoginUserService.isMale(); the rest of the dialog
            // matches the QR-code dialog branch, and it goes to the same fragment route.
            if (LoginUserService.getInstance().isMale()) {
                wechatDialogBean.setDesc("关注官方公众号【晨光互动】");
            } else {
                wechatDialogBean.setDesc("关注官方公众号【蓝鲸工作室】");
            }
            Intent intent = new Intent().putExtra("object", wechatDialogBean);
            ActivityNavigator.showFragmentDialog(AppManager.getInstance().getTopActivity(),
                    "/user/publi_accout_fragment",
                    null,
                    intent, true);
        } else if (TextUtils.equals(jump_type, "RealNameAuth")) {
            //开始认证
            if (RegisterAuthTimesUtil.INSTANCE.isGoNewAuth()) {
                ActivityNavigator.openNewRealNameAuth(AppManager.getInstance().getTopActivity(), StringUtils.null2Length0(reportJson), false);
            } else {
                ActivityNavigator.openRealNameAuth(AppManager.getInstance().getTopActivity(),
                        2, StringUtils.null2Length0(reportJson), true);
            }
        } else if (TextUtils.equals(jump_type, "MiniGame")) {
            ActivityNavigator.openMiniGame(AppManager.getInstance().getTopActivity());
        } else if (TextUtils.equals(jump_type, "ExcitingActivities")) {
            //活动标签页
            ActivityNavigator.openMainTab(context != null ? context : AppManager.getInstance().getTopActivity(), 2, 1);
        } else if (TextUtils.equals(jump_type, "videoShow")) {
            ActivityNavigator.openVideoShow(AppManager.getInstance().getTopActivity());
        }
    }

    /**
     * Acts only for "superBag"; any other type returns without doing anything. The payload needs
     * id and price, the pay type is "luckyBag", and the caller's requestCode and reportJson are
     * forwarded, whereas the new-gift branch always uses 101 and an empty string.
     */
    public static void openSuperBagPay(String jump_type, String jump_content, int requestCode, String reportJson) {
        if (TextUtils.equals(jump_type, "superBag")) {
            try {
                if (TextUtils.isEmpty(jump_content)) {
                    return;
                }
                JSONObject json = new JSONObject(jump_content);
                if (json.has("id") && json.has("price")) {
                    // The top activity is both the host and the source of the string resources, so
                    // the method stops when there is none.
                    if (AppManager.getInstance().getTopActivity() == null) {
                        return;
                    }
                    ActivityNavigator.openPayTypeSelect(AppManager.getInstance().getTopActivity(), requestCode,
                            AppManager.getInstance().getTopActivity().getString(R.string.select_pay_type),
                            R.drawable.ic_rmb, AppManager.getInstance().getTopActivity().getString(R.string.gold_balance),
                            json.optString("price"),
                            "luckyBag", json.optString("id"), 1, reportJson);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /** Jump types that open a screen whose result comes back to the caller under requestCode. */
    public static void dispatchJumpForResult(String jump_type, String jump_content, int requestCode, String reportJson) {
        // Only openSuperBagPay answers here, so a jump type other than "superBag" passed to this
        // method does nothing.
        openSuperBagPay(jump_type, jump_content, requestCode, reportJson);
    }

    //支付方式跳转逻辑
    public static void navigatePayWay(Activity context, String reportJson, String result, int code) {
        // reportJson carries the goods fields; empty input returns, and goodsId plus goodsPrice
        // must both be present. Missing goodsIcon, goodsName or goodsType become empty strings
        // through optString, and userId becomes an empty string when absent.
        try {
            if (TextUtils.isEmpty(reportJson)) {
                return;
            }
            JSONObject object = new JSONObject(reportJson);
            if (object.has("goodsId") && object.has("goodsPrice")) {
                // The route "/user/pay_way_select" is opened on the given activity with code as
                // the request code, so the result goes back to that activity; the title string is
                // read from the top activity, which must not be null.
                ServiceLocator.getInstance()
                        .build("/user/pay_way_select")
                        .withString("title", AppManager.getInstance().getTopActivity().getString(R.string.select_pay_type))
                        .withString("url", object.optString("goodsIcon"))
                        .withString("text", object.optString("goodsName"))
                        .withString("price", object.optString("goodsPrice"))
                        .withString("type", object.optString("goodsType"))
                        .withString("id", object.optString("goodsId"))
                        .withInt("number", 1)
                        .withString("user_id", object.has("userId") ? object.optString("userId") : "")
                        .withString("result", result)
                        .navigation(context, code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //不同的编辑资料
    public static void openUserInfoPage(int index) {
        // Page 1 opens voice recording with a false last flag, where "pageLuyin" passes true;
        // pages 2 to 4 open the matching edit-info pages, and any other value opens nothing. Each
        // page opens on the top activity with -1 as its second argument.
        switch (index) {
            case 1:
                ActivityNavigator.openVoiceRecord(AppManager.getInstance().getTopActivity(), -1, "", false);
                break;
            case 2:
                ActivityNavigator.openEditInfoSecondPage(AppManager.getInstance().getTopActivity(), -1);
                break;
            case 3:
                ActivityNavigator.openEditInfoThirdPage(AppManager.getInstance().getTopActivity(), -1);
                break;
            case 4:
                ActivityNavigator.openEditInfoFourthPage(AppManager.getInstance().getTopActivity(), -1);
                break;
        }
    }
}
