/*
 * Turns an incoming one-to-one IM message into an in-app or overlay notice for the user. It drops
 * messages sent by the user, group messages and ignored conversations. The last converted
 * MessageInfo picks the helper by app foreground state, and greeting-type messages are also
 * recorded in a DAO.
 */
package app.chat2;

import android.text.TextUtils;

import app.overlay.MessageNoticeHelper;

import app.overlay.OverlayMsgHelper;

import app.db.dao.UserClipDao;
import app.db.dao.UserChatUpDao;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import conversation.ConversationIdUtil;

import java.util.List;

public class MessageNoticeDispatcher {
    public static void dispatchMessageNotice(V2TIMMessage v2TIMMessage) {
        // 自己发的消息不提示
        if (v2TIMMessage.isSelf()) return;
        //群消息不提示
        if (!TextUtils.isEmpty(v2TIMMessage.getGroupID())) {
            return;
        }
        // Conversations are keyed by the peer's user ID here, since group messages have already
        // returned.
        if (ConversationIdUtil.isIgnoredConversation(v2TIMMessage.getUserID())) return;
        List<MessageInfo> msgInfos = MessageInfoUtil.TIMMessage2MessageInfo(v2TIMMessage);
        if (msgInfos == null || msgInfos.size() <= 0) return;
        // One IM message can convert to several MessageInfo items, and only the last one is used
        // for the notice.
        MessageInfo msgInfo = msgInfos.get(msgInfos.size() -1);
        // Since && binds tighter than ||, a notice message passes whatever its sender, and the
        // ignored-sender check applies only to the non-empty-extra branch.
        if (msgInfo != null && msgInfo.isNoticeMsg() || msgInfo != null && msgInfo.getExtra() != null && !TextUtils.isEmpty(msgInfo.getExtra().toString()) && !ConversationIdUtil.isIgnoredSender(msgInfo.getFromUser())) {
            // The result of BaseApplication.isForeground() decides which helper shows the message.
            if(BaseApplication.isForeground()){
                LogUtils.w("bbcc","通知MessageNoticeHelper");
                MessageNoticeHelper.getInstance().showMessage(msgInfo, v2TIMMessage);
            }else{
                LogUtils.w("bbcc","通知OverlayMsgHelper");
                OverlayMsgHelper.show(msgInfo, v2TIMMessage);
            }
            // The chat-up record is written only when the message is not a hand message, so at
            // most one DAO is written per message.
            if (msgInfo.isHand()) {
                UserClipDao.getInstance().saveClip(LoginUserService.getInstance().getId(), msgInfo.getFromUser(), false);
            } else if (msgInfo.isChatUp()) {
                UserChatUpDao.getInstance().saveChat(LoginUserService.getInstance().getId(), msgInfo.getFromUser(), false);
            }
        }
    }
}
