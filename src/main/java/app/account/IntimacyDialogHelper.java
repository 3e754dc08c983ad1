/*
 * Queues intimacy-level popup data for each peer user and shows the first queued entry, either
 * embedded in the resumed activity's toolbar container or on a separate container screen. JSON
 * messages come in through addData, which merges them into an insertion-ordered map keyed by the
 * other user's id, and then checkAndShow decides whether and where to display. removeData drops a
 * peer's entry and checks again after 500 ms, so the next entry can appear. registerLifecycle must
 * run first, because only its resume callback sets the tracked activity, and without one every
 * check is blocked.
 */
package app.account;

import app.live.room.RoomManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.manager.AppManager;
import router.ActivityNavigator;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.mvp.model.entity.DialogIntimacyLevelMsgBean;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * 描述描述：亲密值弹窗管理类 有优先级 先解析的是优先
 */
public class IntimacyDialogHelper {

    /**
     * Its referent being non-null is treated as a live dialog by isDialogBlocked and showDialog;
     * the dismiss listener resets it to null.
     */
    public WeakReference<YiQiBaseDialogFragment> dialogFragment; //弹窗
    /**
     * Most recently resumed activity other than the chat activity, set only by the lifecycle
     * callback.
     */
    public WeakReference<Activity> activity;
    /**
     * JSON last handed to a dialog or container screen; identical JSON is skipped in both
     * showDialog and checkAndShow.
     */
    public String lastJson;

    public static IntimacyDialogHelper instance;

    /**
     * Creates the shared instance lazily, checking again under the class lock so concurrent first
     * calls build only one.
     */
    public static IntimacyDialogHelper getInstance() {
        if (instance == null) {
            synchronized (IntimacyDialogHelper.class) {
                if (instance == null) {
                    instance = new IntimacyDialogHelper();
                }
            }
        }
        return instance;
    }

    public Gson gson = new Gson();

    //key 为对方用户的userId
    public LinkedHashMap<String, DialogIntimacyLevelMsgBean> intimacyMap = new LinkedHashMap<>();

    /**
     * Set by checkAndShow to the entry chosen for display.
     */
    public DialogIntimacyLevelMsgBean currentBean = null;

    //合并数据
    public void mergeData(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // The map key is always the other party: toUserId when the logged-in user sent the
        // message, fromUserId otherwise.
        DialogIntimacyLevelMsgBean bean = gson.fromJson(json, DialogIntimacyLevelMsgBean.class);
        //送礼者是我
        if (TextUtils.equals(bean.getFromUserId(), LoginUserService.getInstance().getId())) {
            DialogIntimacyLevelMsgBean oldBean = intimacyMap.get(bean.getToUserId());
            if (oldBean == null) {
                intimacyMap.put(bean.getToUserId(), bean);
            } else {
                // Merging appends the new items to the old list and takes the new subtitle. For
                // example, old items [a] plus new items [b] with subtitle S gives [a, b] and S.
                // The entry keeps its queue position, because put on an existing LinkedHashMap key
                // does not change insertion order.
                if (bean.getItems() != null) {
                    oldBean.setSubTitle(bean.getSubTitle());
                    if (oldBean.getItems() != null) {
                        oldBean.getItems().addAll(bean.getItems());
                    } else {
                        oldBean.setItems(bean.getItems());
                    }
                }
                intimacyMap.put(bean.getToUserId(), oldBean);
            }
        } else {//送礼者是他
            DialogIntimacyLevelMsgBean oldBean = intimacyMap.get(bean.getFromUserId());
            if (oldBean == null) {
                intimacyMap.put(bean.getFromUserId(), bean);

            } else {
                // If the incoming items are null, an existing entry for this peer is left
                // unchanged.
                if (bean.getItems() != null) {
                    oldBean.setSubTitle(bean.getSubTitle());
                    if (oldBean.getItems() != null) {
                        oldBean.getItems().addAll(bean.getItems());
                    } else {
                        oldBean.setItems(bean.getItems());
                    }
                    intimacyMap.put(bean.getFromUserId(), oldBean);
                }
            }
        }
    }

    /**
     * Returns the earliest inserted key, which is the peer whose popup comes first, or "" when
     * nothing is queued.
     */
    public String getFirstUserId() {
        Set<String> mapKey = intimacyMap.keySet();
        if (mapKey.isEmpty()) {
            return "";
        }
        for (String key : mapKey) {
            return key;
        }
        return "";
    }

    /**
     * Blocks display in three cases: a dialog is still referenced, no resumed activity is tracked,
     * or the top activity is the call or room screen while the room type is "video".
     */
    public boolean isDialogBlocked() {
        if (dialogFragment != null && dialogFragment.get() != null) {
            LogUtils.e("IntimacyDialogHelper", "noProcess--当前界面｜dialogfragment正在显示");
            return true;
        }

        String activityName = "";
        if (activity != null && activity.get() != null) {
            activityName = activity.get().getClass().getCanonicalName();
        }
        LogUtils.e("IntimacyDialogHelper", "noProcess--当前界面：" + activityName);

        if (TextUtils.isEmpty(activityName)) {
            LogUtils.e("IntimacyDialogHelper", "noProcess--当前界面｜顶部界面为空");
            return true;
        } else if (activityName.contains(ActivityNavigator.getUiProvider().getCallActivityClass().getName()) || activityName.contains(ActivityNavigator.getUiProvider().getRoomActivityClass().getName())) {
            if (RoomManager.getInstance().getRoomType().equals("video")) {
                //正在视频通话中
                LogUtils.e("IntimacyDialogHelper", "noProcess--正在通话中");
                return true;
            }
        }
        return false;
    }

    /**
     * Pushes new data into a live dialog. If there is none, it creates one and replaces the
     * container contentId of the given activity with it.
     */
    public void showDialog(YiQiBaseActivity activity, @IdRes int contentId, String json) {
        if (TextUtils.equals(lastJson, json)) {
            LogUtils.e("IntimacyDialogHelper", "数据一致拦截");
            return;
        }
        lastJson = json;
        if (dialogFragment != null && dialogFragment.get() != null) {
            dialogFragment.get().setData(json);
            LogUtils.e("IntimacyDialogHelper", "更新数据");
            return;
        }
        if (dialogFragment == null || dialogFragment.get() == null) {
            YiQiBaseDialogFragment dialog = ActivityNavigator.showIntimacyDialog(activity);
            dialog.setDismissListener(new YiQiBaseDialogFragment.DismissListener() {
                @Override
                public void onDismiss() {
                    LogUtils.e("IntimacyDialogHelper", "关闭dismiss，dialogFragment设置为空");
                    // Clearing the reference here lets isDialogBlocked pass again and lets the
                    // next showDialog build a fresh dialog.
                    dialogFragment = null;
                }
            });
            dialogFragment = new WeakReference<>(dialog);
        }
        LogUtils.e("IntimacyDialogHelper", "show，dialogFragment");
        // The chat activity is finished before the dialog is attached.
        AppManager.getAppManager().finishActivity(ActivityNavigator.getUiProvider().getChatActivityClass());
        dialogFragment.get().setData(json);
        // The transaction is committed only for a live activity; otherwise the dialog is created
        // and given data but never attached.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.getSupportFragmentManager().beginTransaction().replace(contentId, dialogFragment.get()).commit();
        }
    }

    /**
     * Empty input is rejected here before parsing; mergeData repeats the check for direct callers.
     */
    public void addData(String json) {
        if (TextUtils.isEmpty(json)) {
            LogUtils.e("IntimacyDialogHelper", "addData------data为空");
            return;
        }
        LogUtils.e("IntimacyDialogHelper", "addData------添加进来的数据为：" + json);
        mergeData(json);
        LogUtils.e("IntimacyDialogHelper", "addData------判断是否需要弹出｜更新亲密度弹窗");
        checkAndShow();
    }


    public void checkAndShow() {
        //拦截显示弹窗
        if (isDialogBlocked()) {
            LogUtils.e("IntimacyDialogHelper", "showUploadDialog--拦截显示弹窗");
            return;
        }

        // Only the first queued peer is considered; the others wait until removeData takes this
        // one out.
        String userId = getFirstUserId();
        if (TextUtils.isEmpty(userId)) {
            LogUtils.e("IntimacyDialogHelper", "noProcess--用户id为空");
            return;
        }
        DialogIntimacyLevelMsgBean bean = intimacyMap.get(userId);
        if (bean != null) {
            if (TextUtils.isEmpty(userId) && intimacyMap.get(userId) != null) {
                return;
            }
            currentBean = intimacyMap.get(userId);
            // Embedded path: the resumed activity must be a YiQiBaseActivity with a non-zero
            // toolbar id, which is used as the fragment container.
            if (activity != null && activity.get() != null && activity.get() instanceof YiQiBaseActivity) {
                YiQiBaseActivity baseActivity = (YiQiBaseActivity) this.activity.get();
                if (baseActivity.getToolbarId() != 0 && !baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
                    LogUtils.e("IntimacyDialogHelper", "showUploadDialog--布局中嵌入 显示|更新弹窗");
                    showDialog(baseActivity, baseActivity.getToolbarId(), gson.toJson(bean));
                    return;
                }
            }
            LogUtils.e("IntimacyDialogHelper", "showUploadDialog--新起的activity 显示|更新弹窗");
            // Fallback path: any embedded dialog is dismissed, then a container screen is opened
            // on the top activity with the intimacy dialog route and the entry's JSON.
            if (dialogFragment != null && dialogFragment.get() != null) {
                dialogFragment.get().dismiss();
                dialogFragment = null;
            }
            String json = gson.toJson(bean);
            if(TextUtils.equals(lastJson, json)) {
                LogUtils.e("IntimacyDialogHelper", "数据一致拦截");
                return;
            }
            lastJson  = json;
            ActivityNavigator.openIntimacyContainer(AppManager.getAppManager().getTopActivity(),
                    "/message/intimacy_dialog"
                    , json);
        } else {
            LogUtils.e("IntimacyDialogHelper", "noProcess--数据为空");
        }
    }

    /**
     * Uses the same key rule as mergeData, so a message that added an entry also identifies the
     * entry to remove.
     */
    public void removeData(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        DialogIntimacyLevelMsgBean bean = gson.fromJson(json, DialogIntimacyLevelMsgBean.class);
        if (TextUtils.equals(bean.getFromUserId(), LoginUserService.getInstance().getId())) {
            intimacyMap.remove(bean.getToUserId());
        } else {
            intimacyMap.remove(bean.getFromUserId());
        }
        // The check runs on the UI thread 500 ms later and shows the next queued peer, if there is
        // one.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                checkAndShow();
            }
        }, 500L);
    }

    /**
     * A null application leaves the tracked activity unset, so isDialogBlocked blocks every
     * display.
     */
    public void registerLifecycle(Application application) {
        if (application == null) {
            LogUtils.e("IntimacyDialogHelper", "register--application为空");
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Resuming the chat activity is ignored, so it never becomes the tracked activity
                // or triggers a display; showDialog also finishes that activity.
                String name = activity.getClass().getCanonicalName();
                if (name.contains(ActivityNavigator.getUiProvider().getChatActivityClass().getName())) {
                    return;
                }

                // Every other resumed activity becomes the target, and queued data is checked at
                // once, so pending popups appear on screen changes.
                IntimacyDialogHelper.this.activity = new WeakReference<>(activity);
                LogUtils.e("IntimacyDialogHelper", "界面切换------判断是否需要弹出｜更新亲密度弹窗");
                checkAndShow();
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }


}
