/*
 * Turns a ClipChatUpResultBean into UI. On success it records the clip locally and shows a popup
 * that leads into a chat. resultStatus 2 opens a clip-gift dialog, and resultStatus 3 asks users
 * who are not male to edit their profile. Any other failing status shows nothing.
 */
package com.priratra.her.expose.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.db.dao.UserClipDao;
import router.ActivityNavigator;

import com.priratra.her.commonres.popup.ClipFromPopup;
import com.priratra.her.commonres.popup.TakeTipsPopup;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.R;
import com.priratra.her.expose.model.ClipChatUpResultBean;

public class ClipUtils {

    /**
     * 插嘴后的夹子处理
     */
    public static void clipChatUp(ClipChatUpResultBean clipChatUpResultBean, Activity activity, FragmentManager fragmentManager) {
        // isSuccess is checked before resultStatus, so a successful bean always takes the popup
        // path, whatever its status value.
        if (clipChatUpResultBean.isSuccess()) {
            showClipAnim(clipChatUpResultBean, activity);
        } else if (clipChatUpResultBean.resultStatus == 2) {
            // The gift dialog gets the target's id, nickname, avatar and the bean's errorMessage
            // and is shown under the tag "clipGiftDialog"; fragmentManager is used only on this
            // path.
            ActivityNavigator.showClipGift(activity, clipChatUpResultBean.toUserId, clipChatUpResultBean.nickName, clipChatUpResultBean.avatar, clipChatUpResultBean.errorMessage)
                    .show(fragmentManager, "clipGiftDialog");
        } else if (clipChatUpResultBean.resultStatus == 3) {
            showTakeTipsDialog(activity);
        }
    }

    private static void showClipAnim(ClipChatUpResultBean clipChatUpResultBean, Context context) {
        // The clip from the logged-in user to toUserId is saved before any popup is built, so the
        // record exists even if showing the popup fails.
        UserClipDao.getInstance().saveClip(LoginUserService.getInstance().getId(), clipChatUpResultBean.toUserId, true);
        ClipFromPopup clipFromPopup = new ClipFromPopup(context);
        ClipFromPopup.ClipData2 clipData = new ClipFromPopup.ClipData2();
        clipData.fromHeadUrl = LoginUserService.getInstance().getAvatar();
        clipData.toHeadUrl = clipChatUpResultBean.avatar;
        // Title and float hint both format the target's nickname into string resources, while
        // titleHint takes no argument.
        clipData.title = context.getString(R.string.clip_pop_title, clipChatUpResultBean.nickName);
        clipData.titleHint = context.getString(R.string.clip_pop_content);
        clipData.showClipHead = true;
        clipData.hint = context.getString(R.string.clip_pop_float_content, clipChatUpResultBean.nickName);
        // Tapping through opens a chat with the same toUserId, nickname and avatar that the popup
        // displayed.
        clipFromPopup.setClipListener(() -> ActivityNavigator.openChatWithUser(context, clipChatUpResultBean.toUserId, clipChatUpResultBean.nickName, clipChatUpResultBean.avatar, "indexOnlineClipPop", ""));
        // Data is bound before showPopupWindow so the popup opens with its fields already filled.
        clipFromPopup.bind(clipData);
        clipFromPopup.showPopupWindow();
    }

    private static void showTakeTipsDialog(Activity activity) {
        // Male users get nothing here, so for them resultStatus 3 ends silently.
        if (LoginUserService.getInstance().isMale()) {
            return;
        }
        TakeTipsPopup takeTipsPopup = new TakeTipsPopup(activity,v -> {
            // The popup's click opens profile editing for the logged-in user's own id.
            ActivityNavigator.openEditInfo(activity,0, LoginUserService.getInstance().getId(), false);
        });
        takeTipsPopup.showPopupWindow();
    }

}
