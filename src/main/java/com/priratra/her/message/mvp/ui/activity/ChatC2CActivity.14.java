package com.priratra.her.message.mvp.ui.activity;

import app.media.FileUtils;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;

import app.chat.callback.MessageItemListener;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 会话发聊天聊天界面
 *
 */
@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi, TotalUnreadMessageCountListener {
    /**
     * ARouter fills this from the "user_id" route extra. It is passed as the peer id when AI
     * replies are requested.
     */
    @Autowired(name = "user_id")
    public String userId;

    public ImageView avatarImage;
    public SVGAImageView homePageSvga;
    public UnreadCountTextView unreadCountView;
    public String chatTag;

    /**
     * Shared parser, used when scanning recent messages without a given message.
     */
    public Gson gson = new Gson();
    public boolean aiPanelShown = false;

    /**
     * Holds the activity weakly so a pending task cannot keep a closed chat screen alive.
     */
    public static class ActivityCallback implements MessageItemListener {
        public WeakReference<ChatC2CActivity> activityRef;

        @Override
        public void onItemAction(int position, MessageInfo messageInfo) {
            // The activity may already have been collected; stop before doing any work.
            if (activityRef == null || activityRef.get() == null) return;
            ChatC2CActivity chatActivity = activityRef.get();
            if (chatActivity != null && shouldSkipAiUpdate(chatActivity)) return;
            // chatTag acts as the hand-off between the two callbacks. Every path that sets it to
            // null or leaves it empty makes cdCdcC return without requesting AI replies.
            ThreadUtils.dDCddDCc(new ThreadUtils.DCdCCdC_2<MessageInfo>() {
                @Override
                public MessageInfo DCdCCdC() throws Throwable {
                    if (messageInfo != null) {
                        // This default is set before the type checks. A type 4096 message with no
                        // extra keeps it and still counts as a match.
                        chatActivity.chatTag = "20230327";
                        if (messageInfo.getMsgType() == 4096 && !messageInfo.isSelf()) {
                            if (messageInfo.getExtra() != null && !TextUtils.isEmpty(messageInfo.getExtra().toString())) {
                                chatActivity.chatTag = messageInfo.getExtra().toString();
                            }
                            return messageInfo;
                        }
                        // Type 4099 messages from the other side are handled as voice. Converted
                        // text is used directly. Otherwise a conversion is started and this pass
                        // ends with no tag.
                        if (!messageInfo.isSelf() && messageInfo.getMsgType() == 4099) {
                            if (!TextUtils.isEmpty(messageInfo.getConvertText())) {
                                chatActivity.chatTag = messageInfo.getConvertText();
                                return messageInfo;
                            } else {
                                // 对方发来 m4a 格式的语音时，提示对方版本过低
                                if (!messageInfo.isSelf() && messageInfo.getUrl().contains(".m4a")) {
                                    chatActivity.showToast(chatActivity.getString(R.string.tips_other_not_lastext_version));
                                    chatActivity.chatTag = null;
                                    return null;
                                }
                                // The sound element may sit in the main element, or chained right
                                // after a custom element. Both places are tried.
                                V2TIMSoundElem v2TIMSoundElem = messageInfo.getTimMessage().getSoundElem();
                                if (v2TIMSoundElem == null) {
                                    V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
                                    if (v2TIMCustomElem != null) {
                                        V2TIMElem elem = v2TIMCustomElem.getNextElem();
                                        if (elem instanceof V2TIMSoundElem) {
                                            v2TIMSoundElem = (V2TIMSoundElem) elem;
                                        }
                                    }
                                }
                                if (v2TIMSoundElem == null) {
                                    chatActivity.chatTag = null;
                                    return null;
                                }
                                // A zero duration is raised to 1, so the conversion is never
                                // handed 0 seconds.
                                int duration = v2TIMSoundElem.getDuration();
                                if (duration == 0) {
                                    duration = 1;
                                }
                                // With no remote URL, the voice can only be converted from a local
                                // file that still exists on disk.
                                if (TextUtils.isEmpty(messageInfo.getUrl())) {
                                    if (TextUtils.isEmpty(messageInfo.getDataPath()) || !FileUtils.isPathExists(messageInfo.getDataPath())) {
                                        chatActivity.showToast("文件损坏");
                                        chatActivity.chatTag = null;
                                        return null;
                                    }
                                    if (presenterForLocalSound(chatActivity) != null) {
                                        String url = FileUtils.getExtensionFromUrl(messageInfo.getDataPath());
                                        ((MessagePresenter) presenterForLocalUpload(chatActivity)).convertLocalVoice(134, messageInfo.getDataPath(), url, duration, messageInfo);
                                        chatActivity.chatTag = null;
                                        return null;
                                    }
                                } else {
                                    if (presenterForRemoteSound(chatActivity) != null) {
                                        String url = FileUtils.getExtensionFromUrl(messageInfo.getUrl());
                                        ((MessagePresenter) presenterForRemoteUpload(chatActivity)).convertRemoteVoice(134, messageInfo, messageInfo.getUrl(), url, duration);
                                        chatActivity.chatTag = null;
                                        return null;
                                    }
                                }
                            }
                        } else if (messageInfo.getMsgType() == 4352 && !messageInfo.isSelf()) {
                            // 自定义消息，可能是链接文本
                            Gson gson = new Gson();
                            V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
                            CustomMessage customMessage = gson.fromJson(new String(v2TIMCustomElem.getData()), CustomMessage.class);
                            // Only custom type 1106 with non-empty text supplies a tag. Any other
                            // custom message falls through and the tag is cleared.
                            if (customMessage.type == 1106) {
                                CustomMsgLinkTextData customData = gson.fromJson(customMessage.custom_data, CustomMsgLinkTextData.class);
                                if (customData != null && !TextUtils.isEmpty(customData.text)) {
                                    chatActivity.chatTag = customData.text;
                                    return messageInfo;
                                }
                            }
                        }
                    } else {
                        // 未指定消息时，从最新一条消息往前查找
                        if (chatLayoutOf(chatActivity).getChatManager() == null && chatLayoutOf(chatActivity).getChatManager().getChatProvider() == null) {
                            return null;
                        }
                        ChatProvider provider = chatLayoutOf(chatActivity).getChatManager().getChatProvider();
                        // An empty provider yields no tag and no AI request.
                        if (provider != null && provider.getSize() > 0) {
                            List<MessageInfo> infoList = provider.getDataSource();
                            if (infoList == null) return null;
                            // Default tag for the scan. It is cleared at the end if the loop finds
                            // nothing to return.
                            chatActivity.chatTag = "20230327";
                            // The scan runs from the newest message backwards. The first
                            // qualifying incoming message wins.
                            for (int i = provider.getSize() - 1; i >= 0; i--) {
                                MessageInfo message = infoList.get(i);
                                if (message != null) {
                                    if (!message.isSelf() && message.getMsgType() == 4099 && !TextUtils.isEmpty(message.getConvertText())) {
                                        chatActivity.chatTag = message.getConvertText();
                                        return message;
                                    } else if (message.getMsgType() == 4096 && !message.isSelf()) {
                                        if (message.getExtra() != null && !TextUtils.isEmpty(message.getExtra().toString())) {
                                            chatActivity.chatTag = message.getExtra().toString();
                                        }
                                        return message;
                                    } else if (message.getMsgType() == 4352 && !message.isSelf()) {
                                        // 自定义消息，可能是链接文本
                                        try {
                                            String jsonData = new String(message.getTimMessage().getCustomElem().getData());
                                            CustomMessage customMessage = chatActivity.gson.fromJson(jsonData, CustomMessage.class);
                                            if (customMessage != null && customMessage.type == 1106) {
                                                chatActivity.chatTag = message.getExtra().toString();
                                                return message;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // An incoming custom message that is not type 1106, or
                                        // that fails to parse, ends the scan. Older messages are
                                        // not examined.
                                        break;
                                    }
                                }
                            }
                        } else {
                            return null;
                        }

                    }
                    // Reached when nothing qualified, so the AI panel is not refreshed.
                    chatActivity.chatTag = null;
                    return null;
                }

                @Override
                public void cdCdcC(MessageInfo messageInfo) {
                    if (activityRef == null || activityRef.get() == null) return;
                    ChatC2CActivity chatActivity = activityRef.get();
                    // Views must not be touched once the activity is finishing or destroyed.
                    if (chatActivity.isFinishing() || chatActivity.isDestroyed()) return;
                    if (presenterForAiPanel(chatActivity) == null || TextUtils.isEmpty(chatActivity.chatTag)) {
                        return;
                    }
                    // Only position 1 toggles the panel. Other positions stop here after the tag
                    // lookup.
                    if (position == 1) {
                        // 切换 AI 面板，并更新 AI 推荐
                        if (chatLayoutOf(chatActivity).getInputLayout().getBottomAi().getVisibility() == View.VISIBLE) {
                            chatLayoutOf(chatActivity).getInputLayout().getBottomAi().setAiVisibility(View.GONE);
                            chatLayoutOf(chatActivity).getInputLayout().getBottomMoreView().setVisibility(View.VISIBLE);
                        } else {
                            chatLayoutOf(chatActivity).getInputLayout().hideSoftInputOriginallyr();
                            chatLayoutOf(chatActivity).getInputLayout().getBottomAi().setAiVisibility(View.VISIBLE);
                            chatLayoutOf(chatActivity).getInputLayout().getBottomMoreView().setVisibility(View.GONE);
                        }
                        LogUtils.cCdDcDCCCD("ai panel 刷新");
                        // AI 免费说明为空时请求刷新
                        if(chatLayoutOf(chatActivity).getInputLayout().getBottomAi() != null &&
                                chatLayoutOf(chatActivity).getInputLayout().getBottomAi().getTvAiFreeDesc() != null &&
                                TextUtils.isEmpty(chatLayoutOf(chatActivity).getInputLayout().getBottomAi().getTvAiFreeDesc().getText().toString().trim())) {
                            ((MessagePresenter) presenterForFreeDesc(chatActivity)).requestAiFreeDesc(133);
                        }
                        ((MessagePresenter) presenterForAiReply(chatActivity)).requestAiReplies(132, chatActivity.chatTag, chatActivity.userId, 20);
                    }
                }

                @Override
                public void DDcdcdCcc(Throwable throwable) {

                }
            });
        }
    }

    /**
     * Drags a view inside its parent and snaps it to the nearer side edge on release. A short,
     * still touch is forwarded as a click.
     */
    public class TouchDragListener implements View.OnTouchListener {

        public int lastRawX = 0;
        public int lastRawY = 0;

        public boolean dragging = false;

        public int parentHeight = 0;
        public int parentWidth = 0;

        public long downTime = 0;

        /**
         * Movement threshold in raw pixels. For example, dx=6 and dy=8 give a distance of exactly
         * 10, which is not above the slop, so it is still not a drag.
         */
        public final int clickSlop = 10;
        public final int clickTimeout = 200;

        public final void snapToEdge(final View v, int rawX) {
            // A view already resting on either edge is not animated again, and its position is not
            // saved again.
            if (v.getX() == 0 || v.getX() == (parentWidth - v.getWidth())) return;

            // The release point is compared with half the parent width. For example, with a parent
            // 1080 wide, rawX 540 or more snaps right.
            if (rawX >= (parentWidth / 2)) {
                v.animate()
                        .setInterpolator(new DecelerateInterpolator())
                        .setDuration(500)
                        .x(parentWidth - v.getWidth())
                        .start();
                // The x saved is the target edge, not the current position, because the animation
                // has only just started.
                SPUtils.getInstance().put("KEY_FLOAT_VIDEO_CALL_X", parentWidth - v.getWidth());
            } else {
                v.animate()
                        .setInterpolator(new DecelerateInterpolator())
                        .setDuration(500)
                        .x(0)
                        .start();
                SPUtils.getInstance().put("KEY_FLOAT_VIDEO_CALL_X", 0);
            }
            // The current y is saved as a float under the same prefix as the x key.
            SPUtils.getInstance().put("KEY_FLOAT_VIDEO_CALL_Y", v.getY());
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            int curRawX = (int) event.getRawX();
            int curRawY = (int) event.getRawY();

            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    // The parent size is read on ACTION_DOWN. If it was 0, moves never drag.
                    if (parentHeight > 0 && parentWidth != 0) {
                        float dx = curRawX - lastRawX;
                        float dy = curRawY - lastRawY;

                        float distance = (float) Math.sqrt(dx * dx + dy * dy);
                        if (distance > clickSlop) {
                            dragging = true;

                            float desX = v.getX() + dx;
                            // The view is clamped inside the parent. For example, a parent 1080
                            // wide and a view 200 wide limit x to the range 0..880.
                            desX = Math.max(0, Math.min(desX, parentWidth - v.getWidth()));

                            float desY = v.getY() + dy;
                            desY = Math.max(0, Math.min(desY, parentHeight - v.getHeight()));

                            v.setX(desX);
                            v.setY(desY);

                            // The anchor moves only after a step past the slop. Smaller moves
                            // therefore add up against the last anchor rather than being lost.
                            lastRawX = curRawX;
                            lastRawY = curRawY;
                        }
                    } else {
                        dragging = false;
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    dragging = false;

                    // This stops scrolling parents from taking the gesture once the view is
                    // touched.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    this.lastRawX = curRawX;
                    this.lastRawY = curRawY;

                    this.downTime = System.currentTimeMillis();

                    ViewGroup parent = (ViewGroup) v.getParent();
                    if (parent != null) {
                        parentHeight = parent.getHeight();
                        parentWidth = parent.getWidth();
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);

                    long gap = System.currentTimeMillis() - downTime;

                    // A click needs no drag and a touch lasting under 200 ms. A slow tap is
                    // treated as a release and snaps instead.
                    boolean clickTrigger = !dragging && gap < clickTimeout;
                    if (clickTrigger) {
                        ChatC2CActivity.forwardViewClick(ChatC2CActivity.this, v);
                        // Returning false leaves the click event unconsumed. Every other path
                        // returns true.
                        return false;
                    }
                    snapToEdge(v, curRawX);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    v.setPressed(false);
                    break;
            }

            return true;
        }
    }

}
