/*
 * Handles the choice from the long-press popup for one unanswered conversation row. Index 1
 * removes the intimate-friend record for the conversation id and login user. Index 2 asks the
 * presenter to delete the conversation with request code 10, which comes back to
 * UnansweredConversationActivity.onMessageEvent. onDismiss clears the row's selection and restores
 * its background.
 */
package com.priratra.her.message.mvp.ui.activity;

import trend.popup.FloatSelectPopup;

import app.db.dao.IntimateFriendDao;

import android.view.View;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo;

public class ConversationMenuListener implements FloatSelectPopup.FloatSelectListener {

    /**
     * The listener holds the screen, the row's info and the row view for the popup's lifetime.
     */
    public final UnansweredConversationActivity activity;
    public final  V2ConversationInfo conversationInfo;
    public final View anchorView;

    public ConversationMenuListener(UnansweredConversationActivity activity, V2ConversationInfo conversationInfo, View anchorView) {
        this.activity = activity;
        this.conversationInfo = conversationInfo;
        this.anchorView = anchorView;
    }

    @Override
    public void onItemSelected(FloatSelectPopup.Item item) {
        switch (item.index) {
            case 1:
                //移除亲密好友
                IntimateFriendDao.getInstance().removeFriend(conversationInfo.getId(), LoginUserService.getInstance().getId());
                break;
            case 2:
                // The delete is skipped when no presenter has been set yet. The cast assumes the
                // screen's presenter is a MessagePresenter.
                if (UnansweredConversationActivity.getPresenterOrNull(activity) != null) {
                    // 10 is the delete request code handled in onResult
                    ((MessagePresenter) UnansweredConversationActivity.getPresenter(activity)).deleteRecentChat(10, conversationInfo.getId());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss() {
        conversationInfo.setSelected(false);
        // Pinned rows go back to the top color and all others to transparent, replacing the
        // highlight set in showPopupMenu.
        if (conversationInfo.isPinned()) {
            anchorView.setBackgroundResource(R.color.conversation_top_color);
        } else {
            anchorView.setBackgroundResource(R.color.transparent);
        }
    }
}
