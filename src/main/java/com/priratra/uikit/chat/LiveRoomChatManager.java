/*
 * Keeps the state of one live group chat room and turns its incoming custom group messages into
 * callbacks. setCurrentChatInfo binds the room. sendMessage adds a sent message to the room's
 * message store once the send succeeds. onMessageReceived narrows received messages down to
 * non-empty custom ones, parses their JSON and dispatches on the message type to LiveRoomListener
 * or AuctionListener. The seat, apply and admin lists are held here for callers to read, and admin
 * updates in received messages also rewrite adminList; reset drops the room, the room listener,
 * the seat and apply lists and the stored messages.
 */
package com.priratra.uikit.chat;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.live.mvp.model.entity.ExpressionInfoBean;
import com.priratra.live.mvp.model.entity.game.LiveRoomSeatApply;
import com.priratra.uikit.chat.base.entity.BiddingProcess;
import com.priratra.uikit.chat.base.entity.OnlineUser;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.priratra.uikit.chat.base.entity.VGRImBody;
import com.priratra.uikit.chat.base.entity.VGRPatternEnum;
import com.priratra.uikit.chat.base.entity.VPImBody;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgEnterData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGroupJoinData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgSvgaAnimData;

import log.Logger;

import app.chat.base.BaseChatHandler;
import app.chat.base.ChatMessageStore;

import callback.ConversationCallback;

import provider.ChatDataProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Handles only group chats, since isGroup returns true; a shared instance is reached through
 * getInstance, though the public constructor also allows other instances.
 */
public class LiveRoomChatManager extends BaseChatHandler {

    public static final String TAG = "DcCcCd";

    /**
     * Created lazily by getInstance and never cleared here, so reset empties the state but keeps
     * the same object.
     */
    public static LiveRoomChatManager instance;
    /**
     * Room bound by setCurrentChatInfo; it is null before that and after reset, which makes
     * isCurrentGroup false for every id.
     */
    public GroupInfo currentGroup;
    public LiveRoomListener listener;

    /**
     * Receives the auction-related inner types of message 1411; unlike listener, it is not cleared
     * by reset.
     */
    public AuctionListener auctionListener;
    /**
     * The getters return these live lists, so the setters refill the same objects instead of
     * replacing them, keeping earlier references current.
     */
    public List<LiveRoomSeatApply> micApplyList = new ArrayList<>();//麦上申请
    public List<LiveRoomSeatApply> seatList = new ArrayList<>();//麦上
    /**
     * Read by isAdmin and replaced by setAdmins and by admin-update messages, but not emptied by
     * clearLists or reset.
     */
    public List<RoomAdmin> adminList = new ArrayList<>();

    /**
     * Field initialisers run before this body, so the lists and dataProvider already exist when
     * the base class's init runs.
     */
    public LiveRoomChatManager() {
        init();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static LiveRoomChatManager getInstance() {
        if (instance == null) {
            instance = new LiveRoomChatManager();
        }
        return instance;
    }

    public void setListener(LiveRoomListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the seat and apply lists and the stored messages; adminList is kept.
     */
    public void clearLists() {
        micApplyList.clear();
        seatList.clear();
        dataProvider.clear();
    }

    /** Messages of the current room; the room's message list reads and shows them, told of each one added. */
    public final ChatMessageStore dataProvider = new ChatMessageStore();

    public ChatDataProvider getDataProvider() {
        return dataProvider;
    }

    /** A message sent to the room joins the room's list once the group has it. */
    @Override
    public void sendMessage(MessageInfo message, boolean retry, ConversationCallback callback) {
        // The wrapped callback stores the message only on success, so a failed send never shows in
        // the list; the caller's callback, if given, runs after the store is updated, and retry is
        // passed through unchanged.
        super.sendMessage(message, retry, new ConversationCallback() {
            @Override
            public void onSuccess(Object data) {
                dataProvider.addMessage(message);
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(module, errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void reset() {
        // Base state is reset first; auctionListener and adminList are left as they are.
        super.reset();
        currentGroup = null;
        listener = null;
        clearLists();
    }

    public boolean isCurrentGroup(String roomId) {
        // Example: a bound group id "r1" with roomId "r1" gives true, while an empty bound id
        // gives false even when roomId is also empty.
        return currentGroup != null && !TextUtils.isEmpty(currentGroup.getId())
                && TextUtils.equals(currentGroup.getId(), roomId);
    }

    public List<LiveRoomSeatApply> getMicApplyList() {
        return micApplyList;
    }

    public void setMicApplyList(List<LiveRoomSeatApply> micApplyList) {
        // A null argument leaves the list empty; the given entries are copied in, so later changes
        // to the caller's list do not show here.
        this.micApplyList.clear();
        if (micApplyList != null) {
            this.micApplyList.addAll(micApplyList);
        }
    }

    public List<LiveRoomSeatApply> getSeatList() {
        return seatList;
    }

    public void setSeatList(List<LiveRoomSeatApply> seatList) {
        this.seatList.clear();
        if (seatList != null) {
            this.seatList.addAll(seatList);
        }
    }

    public void setAdmins(List<RoomAdmin> admins) {
        adminList.clear();
        // Null or empty input leaves no admins.
        if (admins != null && admins.size() > 0) {
            adminList.addAll(admins);
        }
    }

    public boolean isAdmin(String userId) {
        // Linear scan by user id; a null userId matches an admin whose id is also null, since
        // TextUtils.equals treats two nulls as equal.
        for (RoomAdmin admin : adminList) {
            if (TextUtils.equals(userId, admin.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置拍卖监听
     *
     * @param auctionListener
     */
    public void setAuctionListener(AuctionListener auctionListener) {
        this.auctionListener = auctionListener;
    }

    @Override
    public ChatInfo getCurrentChatInfo() {
        // Null before setCurrentChatInfo and after reset.
        return currentGroup;
    }

    @Override
    public void setCurrentChatInfo(ChatInfo info) {
        super.setCurrentChatInfo(info);
        // The info must be a non-null GroupInfo: any other ChatInfo type fails this cast, and null
        // fails no later than getId in the log line.
        currentGroup = (GroupInfo) info;
        Logger.d(TAG, "setCurrentChatInfo info：" + info.getId());
    }

    @Override
    public boolean isGroup() {
        // Always true, so base-class logic that branches on it takes the group path.
        return true;
    }

    @Override
    public void assembleGroupMessage(MessageInfo msg) {
        // Marks the message as a group message sent by the user currently logged in to the IM SDK.
        msg.setGroup(true);
        msg.setFromUser(V2TIMManager.getInstance().getLoginUser());
    }

    @Override
    public void onMessageReceived(V2TIMMessage v2TIMMessage) {
        // Base handling runs first for every message, before any of the filters below.
        super.onMessageReceived(v2TIMMessage);
        // Messages without a group id are left to the base class alone.
        if (TextUtils.isEmpty(v2TIMMessage.getGroupID())) {
            //只处理群消息
            return;
        }

        // Only custom elements carry the room's JSON payloads, so text, image and other element
        // types stop here.
        if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED
                || v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            // 本地消息被删除
            return;
        } else if (v2TIMMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        // An absent or empty payload has nothing to parse.
        if (customElem == null || customElem.getData() == null || customElem.getData().length == 0) {
            return;
        }
        // Decoded with the platform default charset, which is UTF-8 on Android; the group-creation
        // marker and typing notices are then dropped before any JSON parsing.
        String customContent = new String(customElem.getData());

        // 特定消息不处理,直接return
        if (customContent.equals("group_create") || MessageInfoUtil.isTyping(customElem.getData())) {
            return;
        }

        Gson gson = new Gson();
        CustomMessage customMessage = null;
        // A payload that is not valid JSON is printed and leaves customMessage null, which ends
        // handling just below.
        try {
            customMessage = gson.fromJson(new String(customContent), CustomMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (customMessage == null) {
            return;
        }
        // Any exception from the inner parsing or from a listener is caught at the end and
        // printed, so one bad message does not stop later ones, though it cuts off the rest of its
        // own dispatch.
        try {
            // Outer types with no case fall out of the switch and are ignored.
            switch (customMessage.type) {
                case 1411://麦上消息
                    // If custom_data is missing, Gson returns null here and the call to getType
                    // below throws into the outer catch.
                    VPImBody body = gson.fromJson(customMessage.custom_data, VPImBody.class);
                    Logger.d("LIVE_MSG--" + customMessage.custom_data);
                    // The inner type selects the callback; inner types with no case do nothing.
                    switch (body.getType()) {
                        case 1://座位加减通知
                            if (listener != null) {
                                listener.onSeatsChanged(body.getSeatList());
                            }
                            break;
                        case 2://在线用户加减通知
                            if (listener != null) {
                                listener.onAudienceUpdate(body.getAudienceCnt(), body.getAudienceUserList());
                            }
                            break;
                        case 4://房间标题更改
                            if (listener != null) {
                                listener.onRoomInfoChanged(body.getTopic(), body.getRoomType(), body.getPattern(), body.getBackgroundImg());
                            }
                            break;
                        case 5://热度更改
                            if (listener != null) {
                                listener.onFireChanged(body.getFireVal());
                            }
                            break;
                        case 6://申请麦上人数更改
                            if (listener != null) {
                                listener.onApplyCountChanged(body.getApplyCnt());
                            }
                            break;
                        case 10://禁言
                            if (listener != null) {
                                // Seats are refreshed for everyone, but onSelfMuted fires only
                                // when the target is the logged-in user; with no listener set,
                                // neither happens.
                                listener.onSeatsChanged(body.getSeatList());
                                String targetUserId = body.getTargetUserId();
                                if (LoginUserService.getInstance().isSelf(targetUserId)) {//是否是自己禁言
                                    listener.onSelfMuted(true);
                                }
                            }
                            break;
                        case 11://解除禁言
                            if (listener != null) {
                                listener.onSeatsChanged(body.getSeatList());
                                String targetUserId = body.getTargetUserId();
                                if (LoginUserService.getInstance().isSelf(targetUserId)) {//是否是自己解除禁言
                                    listener.onSelfMuted(false);
                                }
                            }
                            break;
                        case 12://排行榜前三
                            if (listener != null) {
                                listener.onRankTop3(body.getRankTop3());
                            }
                            break;
                        case 13:///房间解散
                            if (listener != null) {
                                listener.onClosed(body.getReason());
                            }
                            break;
                        case 14:///房间管理员更新
                            // The listener is told before adminList changes, so isAdmin called
                            // inside onAdminsUpdate still sees the old admins; the stored list is
                            // updated even when no listener is set.
                            if (listener != null) {
                                listener.onAdminsUpdate(body.getAdminList());
                            }
                            adminList.clear();
                            if (body.getAdminList() != null && body.getAdminList().size() > 0) {
                                adminList.addAll(body.getAdminList());
                            }
                            break;
                        case 15:///房间公告更新
                            if (listener != null) {
                                listener.onNoticeChanged(body.getNotice());
                            }
                            break;
                        case 16:
                            if (listener != null) {
                                listener.onHiddenChanged(body.isHidden());
                            }
                            break;
                        case 17:
                            // Inner types 17 to 25 go to auctionListener, not listener.
                            if (auctionListener != null) {
                                auctionListener.onHostChanged(body.getHost());
                            }
                            break;
                        case 18:
                            if (auctionListener != null) {
                                auctionListener.onHostUpdate(body.getHost());
                            }
                            break;
                        case 19:
                            if (auctionListener != null) {
                                auctionListener.onBidderChanged(body.getBidder());
                            }
                            break;
                        case 20:
                            if (auctionListener != null) {
                                // A start event carries the session id, while the update in type
                                // 22 carries the description, amount, auction count and both users
                                // instead; the gift price comes from the body's gift coin value.
                                BiddingProcess biddingProcess = new BiddingProcess()
                                        .setAuctionStatus(body.getAuctionStatus())
                                        .setContent(body.getContent()).setDays(body.getDays())
                                        .setGiftImg(body.getGiftImg())
                                        .setGiftName(body.getGiftName())
                                        .setGiftPrice(body.getGiftCoin())
                                        .setSessionId(body.getSessionId());
                                auctionListener.onBiddingStart(biddingProcess);
                            }
                            break;
                        case 22:
                            if (auctionListener != null) {
                                BiddingProcess biddingProcess = new BiddingProcess()
                                        .setAuctionStatus(body.getAuctionStatus())
                                        .setContent(body.getContent()).setDays(body.getDays())
                                        .setGiftImg(body.getGiftImg())
                                        .setGiftName(body.getGiftName())
                                        .setGiftPrice(body.getGiftCoin())
                                        .setDesc(body.getDesc())
                                        .setAmount(body.getAmount())
                                        .setNumOfAuctions(body.getNumOfAuctions())
                                        .setFromUserId(body.getFromUserId())
                                        .setFromUserAvatar(body.getFromUserAvatar())
                                        .setFromUserNickname(body.getFromUserNickname())
                                        .setToUserId(body.getToUserId())
                                        .setToUserAvatar(body.getToUserAvatar())
                                        .setToUserNickname(body.getToUserNickname());
                                auctionListener.onBiddingUpdate(biddingProcess);
                            }
                            break;
                        case 23:
                            if (auctionListener != null) {
                                auctionListener.onBiddingEnd();
                            }
                            break;
                        case 24:
                            if (auctionListener != null) {
                                auctionListener.onAvatarUpdate(body.getNum(), body.getAvatar());
                            }
                            break;
                        case 25:
                            if (auctionListener != null) {
                                auctionListener.onHatEnabled(body.isEnableHat());
                            }
                            break;
                        case 26:
                            if (listener != null) {
                                // The same custom_data is parsed again as enter data rather than
                                // read from body.
                                CustomMsgEnterData enterData = gson.fromJson(customMessage.custom_data, CustomMsgEnterData.class);
                                listener.onUserEnter(enterData);
                            }
                            break;
                        case 9:
                            if (listener != null) {
                                // This log line dereferences the car window, so a body without one
                                // ends in the outer catch before onGroupJoin runs.
                                Logger.d("LIVE_MSG--type" + body.getCarWindow().getWindowType());
                                listener.onGroupJoin(body.getCarWindow());
                            }
                            break;
                        case 28:
                            //同意拒绝邀请上麦的消息
                            if (listener != null) {
                                listener.onApplyChanged(body.getTargetUserId(), body.isApply());
                            }
                            break;
                    }
                    break;
                case 1421://视频游戏房间消息
                    VGRImBody vgrImBody = gson.fromJson(customMessage.custom_data, VGRImBody.class);
                    // Any message of this type that carries a non-empty seat list refreshes the
                    // seats first, whatever its inner type.
                    if (listener != null && vgrImBody.getSeatList() != null && !vgrImBody.getSeatList().isEmpty()) {
                        listener.onSeatsChanged(vgrImBody.getSeatList());
                    }
                    switch (vgrImBody.getType()) {
                        case 1://修改房间标题
                            if (listener != null) {
                                // Only the title is set; the other three arguments are passed as
                                // null.
                                listener.onRoomInfoChanged(vgrImBody.getRoomTitle(), null, null, null);
                            }

                            break;
                        case 3://用户进入房间
                            if (listener != null && vgrImBody.getSeat() != null) {
                                listener.onSeatUserUpdate(vgrImBody.getSeat().getUser(),vgrImBody.getSeat().getSeatNum());
                            }
                            break;
                        case 4://房间人数
                            if (listener != null) {
                                // Sends the count only, with a null user list; a seat user in the
                                // same message is reported separately through onSeatUserJoin.
                                if (vgrImBody.getOnline() != null) {
                                    listener.onAudienceUpdate(vgrImBody.getOnline(), null);
                                }
                                if (vgrImBody.getSeat() != null && vgrImBody.getSeat().getUser() != null) {
                                    listener.onSeatUserJoin(vgrImBody.getSeat().getUser());
                                }
                            }
                            break;
                        case 5://热度
                            if (listener != null && vgrImBody.getScore() != null) {
                                listener.onFireChanged(vgrImBody.getScore());
                            }
                            break;
                        case 6://申请麦上人数
                            if (listener != null && vgrImBody.getApplyMicCount() != null) {
                                listener.onApplyCountChanged(vgrImBody.getApplyMicCount());

                            }
                            break;
                        case 7://模式更改
                            if (listener != null && vgrImBody.getMicType() != null) {
                                // FREE maps to pattern "1" and every other mode maps to "2"; only
                                // the pattern argument is set.
                                String pattern = vgrImBody.getMicType() == VGRPatternEnum.FREE ? "1" : "2";
                                listener.onRoomInfoChanged(null, null, pattern, null);
                            }
                            break;
                        case 8://房间管理员变动
                            if (listener != null) {
                                // As with the 1411 admin update, the listener is told first and
                                // the stored list is then replaced, even when no listener is set.
                                listener.onAdminsUpdate(vgrImBody.getAdminList());
                            }
                            adminList.clear();
                            if (vgrImBody.getAdminList() != null && vgrImBody.getAdminList().size() > 0) {
                                adminList.addAll(vgrImBody.getAdminList());
                            }
                            break;

                        case 9://贵宾上麦提示
                            if (listener != null && vgrImBody.getSeatUp() != null) {
                                listener.onSeatUp(vgrImBody.getSeatUp());
                            }
                            break;

                        case 12://麦上静音
                            if (listener != null && vgrImBody.getSeat() != null && vgrImBody.getSeat().getUser() != null) {
                                // false reports the mic as muted here, and true in type 13 reports
                                // it as unmuted.
                                listener.onSeatMicChanged(vgrImBody.getSeat().getUser().getUserId(), false);
                            }
                            break;
                        case 13://麦上取消静音
                            if (listener != null && vgrImBody.getSeat() != null && vgrImBody.getSeat().getUser() != null) {
                                listener.onSeatMicChanged(vgrImBody.getSeat().getUser().getUserId(), true);
                            }
                            break;
                        case 14:
                            if (listener != null) {
                                // The audience count and the offline user are each reported only
                                // when present, independently of each other.
                                if (vgrImBody.getOnline() != null) {
                                    listener.onAudienceUpdate(vgrImBody.getOnline(), null);
                                }
                                if (!TextUtils.isEmpty(vgrImBody.getUserId())) {
                                    listener.onUserOffline(vgrImBody.getUserId());
                                }
                            }
                            break;
                        case 11:
                            //踢人
                            if (listener != null && !TextUtils.isEmpty(vgrImBody.getUserId())) {
                                listener.onUserLeft(vgrImBody.getUserId());
                            }
                            break;
                        case 15:
                            //解锁
                            if(listener != null){
                                // Unlike the check at the top of this branch, this passes the seat
                                // list even when it is null or empty; the mg id follows in a
                                // separate call.
                                listener.onSeatListRefreshed(vgrImBody.getSeatList());
                            }
                            if(listener != null){
                                listener.onMgIdChanged(vgrImBody.getMgId());
                            }
                            break;
                    }
                    break;
                case 1123://礼物动画
                    CustomMsgGiftData giftData = gson.fromJson(customMessage.custom_data, CustomMsgGiftData.class);
                    // giftCallback is inherited from the base class; with none set, the gift is
                    // dropped.
                    if (giftCallback != null) {
                        giftCallback.onGift(true, giftData, null);
                    }
                    break;
                case 1415://红包
                    // Parsed with org.json, and a payload without redID is ignored; the return and
                    // the break here both end the method.
                    JSONObject hdJson = new JSONObject(customMessage.custom_data);
                    if (hdJson.has("redID")) {
                        if (listener != null) {
                            listener.onRedPacket(hdJson.optString("redID"));
                            return;
                        }
                    }
                    break;
                case 1472://svga动画
                    // There is no break after this block, so a payload that also carries airdropId
                    // triggers onAirdrop as well as onSvgaAnim.
                    CustomMsgSvgaAnimData animData = gson.fromJson(customMessage.custom_data, CustomMsgSvgaAnimData.class);
                    if (listener != null) {
                        listener.onSvgaAnim(animData);
                    }
                    // 继续执行空投检查
                case 1405://空投
                    // Also reached from type 1472; without airdropId, nothing more happens.
                    JSONObject airdropJson = new JSONObject(customMessage.custom_data);
                    if (airdropJson.has("airdropId")) {
                        if (listener != null) {
                            listener.onAirdrop(airdropJson.optString("airdropId"));
                            return;
                        }
                    }
                    break;
                case 1465://表情消息
                    // A null parse result or a missing listener skips the callback.
                    ExpressionInfoBean expression = gson.fromJson(customMessage.custom_data, ExpressionInfoBean.class);
                    if (expression != null && listener != null) {
                        listener.onExpression(expression);
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks for room updates, called synchronously inside onMessageReceived and only while a
     * listener is set.
     */
    public interface LiveRoomListener {

        /**
         * Receives seat lists from 1411 inner types 1, 10 and 11 and from any 1421 message with a
         * non-empty seat list.
         */
        void onSeatsChanged(List<MikeSeatInfo> seatInfos);

        void onAudienceUpdate(long count, List<OnlineUser> users);

        /**
         * Arguments not carried by the triggering message arrive as null, as in the 1421 title and
         * mode updates.
         */
        void onRoomInfoChanged(String title, String roomType, String pattern, String backgroundImg);

        void onFireChanged(long fireVal);

        void onApplyCountChanged(long count);

        void onSelfMuted(boolean muted);

        void onRankTop3(List<String> users);

        void onClosed(String tips);

        void onAdminsUpdate(List<RoomAdmin> admins);

        void onHiddenChanged(boolean hidden);

        void onNoticeChanged(String notice);

        /**
         * Receives the car window of 1411 inner type 9.
         */
        void onGroupJoin(CustomMsgGroupJoinData data);

        void onUserEnter(CustomMsgEnterData data);

        void onRedPacket(String redId);

        void onAirdrop(String airdropId);

        void onSvgaAnim(CustomMsgSvgaAnimData data);

        /**
         * Fired for 1421 inner type 3 with the seat's user and seat number.
         */
        void onSeatUserUpdate(MikeSeatInfo.SeatUser user, Integer seatNum);

        void onSeatUp(VoiceRoomOnCheck on);//嘉宾上麦检测

        /**
         * on is true when the mic is unmuted and false when it is muted.
         */
        void onSeatMicChanged(String userId, boolean on);

        void onApplyChanged(String userId, boolean apply);

        void onUserOffline(String userId);

        void onExpression(ExpressionInfoBean expression);

        void onSeatUserJoin(MikeSeatInfo.SeatUser user);

        void onUserLeft(String userId);

        /**
         * Unlike the 1421 path to onSeatsChanged, this may receive a null or empty list.
         */
        void onSeatListRefreshed(List<MikeSeatInfo> seatList);

        void onMgIdChanged(long mgId);
    }

    /**
     * Callbacks for 1411 inner types 17 to 20 and 22 to 25, called only while an auction listener
     * is set.
     */
    public interface AuctionListener {
        void onHostChanged(MikeSeatInfo host);

        /**
         * The start event carries the session id, while onBiddingUpdate carries the amounts and
         * both users instead.
         */
        void onBiddingStart(BiddingProcess biddingProcess);

        /**
         * Carries no data; inner type 23 only signals that bidding has ended.
         */
        void onBiddingEnd();

        void onBidderChanged(List<MikeSeatInfo> bidders);

        void onAvatarUpdate(int num, String avatar);

        void onHostUpdate(MikeSeatInfo host);

        void onHatEnabled(boolean enabled);

        void onBiddingUpdate(BiddingProcess biddingProcess);
    }

}
