/*
 * Shows a floating in-app notice for an incoming chat message and opens the matching chat when it
 * is tapped. bindMessage filters the message, resets and fills the shared per-notice fields
 * (target id, name, avatar, reward, background, route flag) and then calls updateView. updateView
 * renders the card, may vibrate, makes it visible and schedules an automatic hide after five
 * seconds. onClick reads those same fields to choose a screen and then clears them. A
 * ViewDragHelper wired through onInterceptTouchEvent, onTouchEvent and computeScroll lets the user
 * fling the card sideways or upwards to dismiss it, and keepVisible blocks that dismissal.
 */
package com.priratra.her.tuikit.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import router.ActivityNavigator;

import log.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.DateTimeUtil;
import com.priratra.her.expose.model.GetChatIdEvent;
import com.priratra.her.expose.model.group.ChatGroupBaseBean;
import com.priratra.her.message.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CloudCustomData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.GoldPigNoticeMessage;

import conversation.ConversationIdUtil;

import app.util2.DensityUtil2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import org.simple.eventbus.EventBus;

public class MessageNoticeView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Held weakly, so the view does not keep its context reachable; updateView, bindMessage and
     * onClick each return early once it has been collected.
     */
    public WeakReference<Context> contextRef;
    public Gson gson = new Gson();

    public ImageView avatarView;
    public TextView nameView, timeView, messageView, buttonView, priceView, nextView;

    public  TextView rewardTimeView;

    /**
     * Target of the current notice: a user id for one-to-one notices, or a group id for group and
     * pigRed notices. onClick reads these, and they are reset to empty after a routed click or
     * when the five-second timer fires.
     */
    public String userId, nickName, faceUrl, chatType;
    public CallRoomInfo callRoomInfo;
    public CustomMsgUserInfo.ReplyReward replyReward;
    public GoldPigNoticeMessage goldPigMessage;

    public String backgroundImg;
    /**
     * Seconds left to earn the reply reward; zero hides the reward label in updateView, and
     * bindMessage resets it to zero before parsing each message.
     */
    public int rewardSeconds = 0;

    public Handler handler;
    /**
     * When true, a drag release does not settle the card, reaching idle does not hide it,
     * computeScroll stops driving the settle and a routed tap leaves the card visible; bindMessage
     * sets it back to false for each message.
     */
    public boolean keepVisible = false;

    public ViewDragHelper dragHelper;
    /**
     * Selects the group-routing path in onClick. Both branches of bindMessage write it.
     */
    public boolean isPigRedNotice;

    public View acceptLayout, lineView;

    public MessageNoticeView(@NonNull Context context) {
        this(context, null);
    }

    public MessageNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MessageNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates the card into this layout, binds the child views and sends taps on the card,
     * avatar, name, time, message, button, accept area and next view to onClick. new Handler()
     * binds to the constructing thread's looper, so the view must be built on a thread that has
     * one, normally the main thread.
     */
    public void init(Context context){
        contextRef = new WeakReference<Context>(context);
        View v = inflate(context, R.layout.float_msg_notice, this);
        priceView = (TextView) v.findViewById(R.id.tvPrice);
        nextView = (TextView) v.findViewById(R.id.tv_next);
        avatarView = (ImageView) v.findViewById(R.id.ivAvatar);

        nameView = (TextView) v.findViewById(R.id.tvName);
        timeView = (TextView) v.findViewById(R.id.tvTime);
        messageView = (TextView) v.findViewById(R.id.tvMessage);
        buttonView = (TextView) v.findViewById(R.id.tv_btn);
        lineView = v.findViewById(R.id.line);
        rewardTimeView = (TextView) v.findViewById(R.id.tv_time);

        v.findViewById(R.id.viewClick).setOnClickListener(this);
        avatarView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        timeView.setOnClickListener(this);
        messageView.setOnClickListener(this);
        buttonView.setOnClickListener(this);
        acceptLayout = findViewById(R.id.fl_accept);
        acceptLayout.setOnClickListener(this);
        nextView.setOnClickListener(this);

        handler = new Handler();
        //drag the notice away sideways or upwards to dismiss it
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            // Drag bookkeeping: capturedLeft and capturedTop hold the position where the drag
            // started, clampedTop holds the latest accepted upward top, and dragStartX is set to
            // the left edge at release.
            public int capturedTop;
            public int dragStartX;
            public int clampedTop;
            public int capturedLeft;
            @Override
            public boolean tryCaptureView(@NonNull View view, int pointerId) {
                // Any child under the finger can be captured; there is no per-view filter.
                return true;
            }


            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild, activePointerId);
                //remember where the drag started
                capturedLeft = capturedChild.getLeft();
                capturedTop = capturedChild.getTop();
                clampedTop = capturedTop;
                Logger.d("=============onViewCaptured left：" +capturedLeft+" top："+capturedTop);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                Logger.d("=============clampViewPositionHorizontal left：" + left+"  dx："+dx);
                // Horizontal movement is not limited, so the card follows the finger both ways.
                return left;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                Logger.d("=============clampViewPositionVertical top：" +top+"  dy："+dy);
                if (dy>0){//moving down is clamped by the default
                    // The default callback returns 0, so downward motion pins the top at 0, and
                    // clampedTop keeps the last upward value.
                    return super.clampViewPositionVertical(child, top, dy);
                }
                clampedTop  = top;
                return top;
            }
            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // ViewDragHelper needs non-zero drag ranges to capture a view over clickable
                // children once the touch passes the slop.
                return child.getMeasuredWidth();
            }
            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return child.getMeasuredHeight();
            }
            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                if (keepVisible){
                    return;
                }
                dragStartX = releasedChild.getLeft();
                // Sideways is checked before upwards. With a width of 900 and a start left of 0, a
                // release at 320 gives 320 ≥ 300, so the card settles at left 900, off the right
                // edge, and a release at -320 settles at -900. Otherwise, with a height of 200 and
                // the top dragged from 0 to -110, 110 ≥ 100, so the card settles at top -200.
                if (Math.abs(dragStartX - capturedLeft)>=releasedChild.getMeasuredWidth()/3){
                    //far enough sideways: slide out of the screen
                    dragHelper.settleCapturedViewAt(dragStartX>capturedLeft?releasedChild.getMeasuredWidth():
                            -releasedChild.getMeasuredWidth(),capturedTop);
                }else if (Math.abs(clampedTop - capturedTop)>=releasedChild.getMeasuredHeight()/2){
                    //far enough upwards: slide out at the top
                    dragHelper.settleCapturedViewAt(capturedLeft, -releasedChild.getMeasuredHeight());
                }else {
                    //otherwise snap back
                    dragHelper.settleCapturedViewAt(capturedLeft, capturedTop);
                }
                //the settling continues in computeScroll
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                super.onViewDragStateChanged(state);
                switch (state) {
                    // Idle is reached when a settle ends, and at that point the card is hidden
                    // unless keepVisible is set.
                    case ViewDragHelper.STATE_IDLE:
                        if (!keepVisible) {
                            setVisibility(View.GONE);
                        }
                }
            }
        });
        // Stays hidden until updateView shows it.
        this.setVisibility(View.GONE);

        findViewById(R.id.iv_video_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the string "start" under the tag "match_sign" on the simple EventBus, then
                // hides the card without clearing the stored target fields or the timer.
                org.simple.eventbus.EventBus.getDefault().post("start", "match_sign");
                setVisibility(View.GONE);
            }
        });
    }

    /**
     * Renders one notice and makes it visible. It reads rewardSeconds and callRoomInfo, so
     * bindMessage must set them before calling it. A non-empty imButton swaps the time and divider
     * for a text button; INVISIBLE rather than GONE keeps the row's layout the same.
     */
    @SuppressLint("SetTextI18n")
    public final void updateView(String avatar, String title, String message, String time, String imButton){
        if (contextRef == null || contextRef.get() == null){
            return;
        }
        Context context = contextRef.get();
        // Loads through the application context, so the request follows the application lifecycle
        // and not an activity's. The avatar is center-cropped with 12dp rounded corners and shows
        // the default drawable while pending or on failure.
        Glide.with(BaseApplication.app)
                .load(avatar)
                .error(R.drawable.ic_default_conner)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_conner).transform(new CenterCrop(), new RoundedCorners(DensityUtil2.dp2px(context, 12.0f))))
               .into(avatarView);
        nameView.setText(title);
        FaceManager.handlerEmojiText(messageView, message, false);

        if (rewardSeconds > 0) {
            rewardTimeView.setVisibility(View.VISIBLE);
            // For example, a rewardSeconds of 60 shows the label prefixed with "60s".
            rewardTimeView.setText(rewardSeconds + "s内回复领额外奖励");
        } else {
            rewardTimeView.setVisibility(View.GONE);
        }

        if (ConfigService.isOpenVibration(getContext().getApplicationContext())) {
            AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int mode = manager.getRingerMode();
            // Vibrates only when the user setting allows it and the ringer is not silent. The
            // pattern waits 0 ms, vibrates 100 ms, pauses 100 ms and vibrates 100 ms, and -1 means
            // it does not repeat.
            if (mode != AudioManager.RINGER_MODE_SILENT) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(new long[]{0, 100, 100, 100}, -1);
            }
        }
        if (!TextUtils.isEmpty(imButton)) {
            timeView.setVisibility(View.INVISIBLE);
            lineView.setVisibility(View.INVISIBLE);
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setText(imButton);
        }else{
            timeView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            buttonView.setVisibility(View.INVISIBLE);
        }

        setVisibility(View.VISIBLE);
        // Cancels any pending hide, so a notice arriving during another gets a full five seconds;
        // this removes every callback posted to this handler.
        handler.removeCallbacksAndMessages(null);
        //hide the notice again after a while
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When the timer fires, the card hides and the target fields, reward and pig
                // message are reset, so nothing from this notice carries into the next one.
                setVisibility(View.GONE);
                chatType = "";
                userId = "";
                nickName = "";
                faceUrl = "";
                replyReward = null;
                goldPigMessage = null;

            }
        },5 * 1000);

        // The price line is only touched while a call room is set. A charge of 0 or less leaves it
        // empty, and a charge of 30 shows "30" followed by the coin label.
        if (priceView != null&&callRoomInfo!=null) {
            priceView.setText("");
            if (callRoomInfo.getCharge() > 0) {
                priceView.setText(callRoomInfo.getCharge() + "金币");
            }

        }
    }

    /**
     * Decides whether a received message gets a notice and prepares the state for it; timMessage
     * must be non-null. The do/while(false) acts as a breakable block. A notice message skips
     * every filter. Any other message needs push info with push enabled, must come from someone
     * else, have no group id and not be a system conversation, must carry non-empty extra text and
     * must not come from a blocked user. So the group branch below is reached only by notice
     * messages.
     */
    public void bindMessage(MessageInfo msg, V2TIMMessage timMessage) {
        // Shows the father2 section in place of father, then looks up the avatar and name again
        // and re-attaches their click listener.
        findViewById(R.id.father2).setVisibility(View.VISIBLE);
        findViewById(R.id.father).setVisibility(View.GONE);
        avatarView = (ImageView) findViewById(R.id.ivAvatar);
        nameView = (TextView) findViewById(R.id.tvName);
        avatarView.setOnClickListener(this);
        nameView.setOnClickListener(this);

        keepVisible = false;
        boolean show = false;
        do {
            //notice messages are always shown
            if (msg != null && msg.isNoticeMsg()) {
                show = true;
                break;
            }

            if (timMessage.getOfflinePushInfo() == null || timMessage.getOfflinePushInfo().isDisablePush()
                    || timMessage.isSelf()
                    || !TextUtils.isEmpty(timMessage.getGroupID())) {
                return;
            }
            if(ConversationIdUtil.isSystemConversation(timMessage.getUserID())){
                return;
            }
            if (msg == null || msg.getExtra() == null || TextUtils.isEmpty(msg.getExtra().toString())) {
                return;
            }
            if (ConversationIdUtil.isBlockedUser(msg.getFromUser())) {
                return;
            }
            show = true;
        } while(false);
        if(!show){
            return;
        }

        // Per-notice state is reset before parsing, so a previous message's reward, background or
        // call room cannot leak into this one.
        rewardSeconds = 0;
        replyReward = null;

        backgroundImg = "";

        callRoomInfo = null;

        String message = msg.getExtra().toString();
        String time = "";
        if (msg.getMsgTime() > 0){
            // Message time is in seconds and Date takes milliseconds; a time of 0 or less leaves
            // the time text empty.
            Date date = new Date(msg.getMsgTime() * 1000);
            time = DateTimeUtil.getTimeFormatText(date);
        }

        if (!TextUtils.isEmpty(msg.getAttachUserInfo())) {
            CustomMsgUserInfo info = null;
            // Malformed attached user info is logged and treated as absent, which leaves the reset
            // reward and background in place.
            try {
                Gson gson = new Gson();
                info = gson.fromJson(msg.getAttachUserInfo(), CustomMsgUserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                info = null;
            }
            if (info != null) {
                // The reply reward applies only when its valid time is positive and the logged-in
                // user is not male; for example, a valid time of 60 sets rewardSeconds to 60.
                if (info.getReplyReward() != null && info.getReplyReward().getRewardValidTime() > 0 && !LoginUserService.getInstance().isMale()) {
                    replyReward = info.getReplyReward();
                    rewardSeconds = info.getReplyReward().getRewardValidTime();
                }

                backgroundImg = info.getImMaxBackgroundImg();

            }
        }

        // Group notices: userId holds the group id, and isPigRedNotice sends onClick down the
        // group routes.
        if (!TextUtils.isEmpty(timMessage.getGroupID())) {
            //no notice for the group that is open right now
            if(GroupChatManagerKit.getInstance().getCurrentChatInfo()!=null
                    && GroupChatManagerKit.getInstance().getCurrentChatInfo().getId().equals(timMessage.getGroupID())) {
                return;
            }
            isPigRedNotice = true;
            userId = timMessage.getGroupID();
            nickName = timMessage.getNickName();
            faceUrl = timMessage.getFaceUrl();

            updateView(timMessage.getFaceUrl(), timMessage.getNickName(), message, time, "");
        } else {
            //no notice for the chat that is open right now
            if(!TextUtils.isEmpty(timMessage.getUserID())
                    && C2CChatManagerKit.getInstance().getCurrentChatInfo()!=null
                    && C2CChatManagerKit.getInstance().getCurrentChatInfo().getId().equals(timMessage.getUserID())) {
                return;
            }
            // One-to-one path: the target is the sender, and onClick prefers the reply reward,
            // then the call room, then a plain chat.
            isPigRedNotice = false;

            userId = timMessage.getSender();
            nickName = timMessage.getNickName();
            faceUrl = timMessage.getFaceUrl();

            String data = timMessage.getCloudCustomData();
            CloudCustomData systemData = null;
            if (!TextUtils.isEmpty(data)) {

                try {
                    // A failed parse of the cloud custom data is logged and treated as absent.
                    systemData = gson.fromJson(data, CloudCustomData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Any of the four flags (chat-up on the message, systemIsChatUp "1", isHand,
            // autoIsChatUp 1) shows the message text directly and skips the notice and video-call
            // handling below.
            if (msg.isChatUp()
                || (systemData!=null && TextUtils.equals("1",systemData.systemIsChatUp))
                || msg.isHand()
                || (systemData!=null && systemData.autoIsChatUp ==1)
                    ) {

                updateView(timMessage.getFaceUrl(), timMessage.getNickName(), message, time, "");
                return;
            }
            // Reached only by non-group notice messages; a notice whose extra data is not a
            // GoldPigNoticeMessage, or has no pigRed, shows nothing.
            if (msg.isNoticeMsg()) {
                if (msg.getExtraData() instanceof GoldPigNoticeMessage) {
                    GoldPigNoticeMessage pigMsg = (GoldPigNoticeMessage) msg.getExtraData();
                    if (pigMsg.pigRed != null) {
                        // The event's isFront and chatId are read right after the post on the
                        // greenrobot bus, so they must be filled by a subscriber during that
                        // synchronous post.
                        GetChatIdEvent event = new GetChatIdEvent();
                        org.greenrobot.eventbus.EventBus.getDefault().post(event);
                        //skip if the group is already open in front
                        if (event.isFront() && TextUtils.equals(event.getChatId(), pigMsg.pigRed.groupId)) {
                            return;
                        }
                        // The title, description and button text come from pigRed instead of the
                        // message, and the button label takes the place of the time.
                        isPigRedNotice = true;
                        userId = pigMsg.pigRed.groupId;
                        nickName = pigMsg.pigRed.groupName;
                        faceUrl = pigMsg.pigRed.avatar;
                        updateView(faceUrl, pigMsg.pigRed.title, pigMsg.pigRed.desc, time, pigMsg.pigRed.btnTilte);
                    }
                }
            } else {
                if(contextRef == null || contextRef.get() == null){
                    return;
                }
                Context context = contextRef.get();
                //a video call invitation only vibrates
                if ("邀请你进行视频通话".equals(msg.getExtra())) {
                    if (ConfigService.isOpenVibration(getContext().getApplicationContext())) {
                        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                        int mode = manager.getRingerMode();
                        if (mode != AudioManager.RINGER_MODE_SILENT) {
                            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(new long[]{0, 100, 100, 100}, -1);
                        }
                    }
                    return;
                }
                // Any other one-to-one message shows the sender's avatar and name with the extra
                // text.
                updateView(timMessage.getFaceUrl(), timMessage.getNickName(), message, time, "");

            }
        }
    }

    /**
     * Routes by the fields bindMessage stored. tv_next only hides the card and leaves the timer
     * and fields as they are. Group targets are tried as a temporary group, then as a regular
     * group id, then through the pig message, and finally as a one-item group list built from the
     * stored fields.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next){
            setVisibility(View.GONE);
            return;
        }
        if (contextRef == null || contextRef.get() == null){
            return;
        }
        Context context = contextRef.get();
        if (!isPigRedNotice) {
            if (replyReward != null) {
                // The reward window passed on is replyRewardTime plus rewardValidTime, e.g. 30 +
                // 60 = 90.
                ActivityNavigator.openC2cChatWithAward(context, userId, nickName, faceUrl, replyReward.getReplyRewardTime() + replyReward.getRewardValidTime(), replyReward.getNote(), "notice", backgroundImg);
            } else if (callRoomInfo != null) {
                ActivityNavigator.openC2cCallRoomSimple(context, "waiting", "notice_float", callRoomInfo);
            } else  {
                ActivityNavigator.openChatWithUser(context, userId, nickName, faceUrl, "notice", backgroundImg);
            }
        } else {
            if (ConversationIdUtil.isTemporaryGroup(userId)) {
                ActivityNavigator.openTemporaryGroupChat(context, userId, nickName);
            } else if (ConversationIdUtil.isGroupId(userId)) {
                ActivityNavigator.openGroupChatSingle(context, userId, nickName, faceUrl, false);
            } else {
                if (goldPigMessage != null && goldPigMessage.pigRed != null) {
                    ActivityNavigator.openGroupChatSingle(context, goldPigMessage.pigRed.groupId, goldPigMessage.pigRed.groupName, goldPigMessage.pigRed.avatar, false);
                }else {
                    ChatGroupBaseBean newMagGroup = new ChatGroupBaseBean();
                    newMagGroup.setGroupId(userId);
                    newMagGroup.setName(nickName);
                    newMagGroup.setFaceUrl(faceUrl);
                    newMagGroup.setType(chatType);
                    ArrayList<ChatGroupBaseBean> newList = new ArrayList<>();
                    newList.add(newMagGroup);
                    ActivityNavigator.openGroupChatList(context, 0, newList);
                }
            }
        }
        // After routing, the hide timer is cancelled and the target fields are cleared;
        // replyReward and callRoomInfo stay until the next bindMessage resets them.
        handler.removeCallbacksAndMessages(null);
        if (!keepVisible) {
            setVisibility(View.GONE);
        }

        chatType = "";
        userId = "";
        nickName = "";
        faceUrl = "";
    }




    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the drag helper take the gesture from the clickable children once the movement
        // passes the touch slop.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the move and up events coming to this view, so a drag can finish.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances a settle by one frame and asks for the next frame until the settle ends; with
        // keepVisible set, the settle is no longer driven.
        if (dragHelper != null && (dragHelper.continueSettling(true)) && !keepVisible) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            super.computeScroll();
        }
    }


}
