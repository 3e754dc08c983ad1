/*
 * Declares the live-room model contract, with one method per remote request. Each returns an
 * RxJava Observable of ResponseWrapBean typed by its payload. Object is used where no typed
 * payload is returned, Boolean or Integer for single values, and Gson JsonObject where fields are
 * read by name. Extending IModel makes an implementation a model of the MVP framework. Six methods
 * (rooms, followRooms, roomTheme, getCheckIsGame, sendKnapsackGiftV2, wishGift) match GiftApi's
 * declarations in parameter and return types, so a class implementing both interfaces fulfils each
 * pair with one method.
 */
package app.remote.api2;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;
import com.priratra.her.commonres.bean.GiftBannerBean;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.VideoAnswerCheckBean;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.her.message.mvp.model.entity.NewPeopleGiftBean;
import com.priratra.her.message.mvp.model.entity.VpMenu;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.dialog.CommonWarningData;
import com.priratra.her.message.mvp.model.entity.info.SampleUserInfoBean;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.live.mvp.model.entity.BlackListBean;
import com.priratra.live.mvp.model.entity.CheckRoomBean;
import com.priratra.live.mvp.model.entity.FacialExpressionBean;
import com.priratra.live.mvp.model.entity.FindLiveRoom;
import com.priratra.live.mvp.model.entity.FollowGameRoom;
import com.priratra.live.mvp.model.entity.FollowGameRoomPage;
import com.priratra.live.mvp.model.entity.FollowLiveRoom;
import com.priratra.live.mvp.model.entity.GameBean;
import com.priratra.live.mvp.model.entity.GameRoomInfoBean;
import com.priratra.live.mvp.model.entity.GameUserRoomInfoBean;
import com.priratra.live.mvp.model.entity.LiveRoom;
import com.priratra.live.mvp.model.entity.LiveRoomAuctionRecord;
import com.priratra.live.mvp.model.entity.LiveRoomAuctionSetting;
import com.priratra.live.mvp.model.entity.LiveRoomCloseDetail;
import com.priratra.live.mvp.model.entity.LiveRoomInfo;
import com.priratra.live.mvp.model.entity.LiveRoomSeatApply;
import com.priratra.live.mvp.model.entity.LiveRoomShare;
import com.priratra.live.mvp.model.entity.LiveRoomTheme;
import com.priratra.live.mvp.model.entity.MiniGameRoomListBean;
import com.priratra.live.mvp.model.entity.PushRoom;
import com.priratra.live.mvp.model.entity.RankingUser;
import com.priratra.live.mvp.model.entity.VGRMicApplyBean;
import com.priratra.live.mvp.model.entity.VGROpenMicBean;
import com.priratra.live.mvp.model.entity.c2c.LiveUserCallInfo;
import com.priratra.uikit.chat.base.entity.BannerEntity;
import com.priratra.uikit.chat.base.entity.OnlineUser;
import com.priratra.uikit.chat.base.entity.RoomAdmin;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : Api
 * </pre>
 */
public interface LiveRoomApi extends IModel {
    /**
     * 直播间列表
     *
     * @param refresh
     * @return
     */
    Observable<ResponseWrapBean<List<LiveRoom>>> rooms(boolean refresh, String tag, int page, int pageSize);

    /**
     * 进入直播间
     *
     * @param roomId
     * @return
     */
    Observable<ResponseWrapBean<LiveRoomInfo>> joinLiveRoom(String roomId, boolean isInvisible);

    /**
     * 恢复直播
     *
     * @return
     */
    Observable<ResponseWrapBean<LiveRoomInfo>> restoreLiveRoom();

    /**
     * 创建直播间
     *
     * @param title
     * @return
     */
    Observable<ResponseWrapBean<LiveRoomInfo>> createLiveRoom(String title, String image, boolean isInvisible);

    /**
     * 退出直播
     *
     * @param roomId
     * @return
     */
    Observable<ResponseWrapBean<Object>> exitRoom(String roomId);


    /**
     * 关闭直播
     *
     * @param roomId
     * @return
     */
    Observable<ResponseWrapBean<Object>> closeRoom(String roomId);

    /**
     * picOrvideo is an int selector passed as given, and the payload is untyped.
     */
    Observable<ResponseWrapBean<Object>> getVideominiGames(String roomId, int picOrvideo);

    /**
     * 上麦申请
     *
     * @return
     */
    Observable<ResponseWrapBean<VGROpenMicBean>> openMic(String userId, String roomId);

    /**
     * Background entries arrive as plain Strings, not beans.
     */
    Observable<ResponseWrapBean<List<String>>> roomBackgrounds();

    /**
     * Only the room id is sent.
     */
    Observable<ResponseWrapBean<Object>> vgrGameOverNotice(String roomId);

    /**
     * 更新当前游戏状态
     *
     * @param roomId
     * @param gameType
     * @return
     */
    Observable<ResponseWrapBean<Object>> vgrEditGameType(String roomId, String gameType);

    /**
     * Takes no arguments. The game type is a String in vgrEditGameType but an int in
     * vgrGameInvite, so callers hold it in two forms.
     */
    Observable<ResponseWrapBean<List<BlbwGameBean>>> vgrGameTypeList();

    /**
     * gameType is an int here, unlike the String in vgrEditGameType.
     */
    Observable<ResponseWrapBean<Object>> vgrGameInvite(String roomId, int gameType);

    /**
     * The answer is keyed by game record id, not room id. agree is an int, while applyHandle takes
     * a boolean status.
     */
    Observable<ResponseWrapBean<Object>> vgrGameInviteHandle(String gameRecordId, int agree);

    /**
     * 邀请好友上麦
     *
     * @param roomId
     * @param friendId
     * @return
     */
    Observable<ResponseWrapBean<Object>> vgrShareRoom(String roomId, List<String> friendId);

    /**
     * 接受上麦 禁麦申请
     *
     * @return
     */

    Observable<ResponseWrapBean<Object>> vgrApplyHandle(String roomId, String applyId, int otherUserId, int status);

    /**
     * 上麦申请列表
     *
     * @return
     */
    Observable<ResponseWrapBean<List<VGRMicApplyBean>>> getVGRMicApplyList(String roomId);

    /**
     * 删除管理员
     *
     * @param otherUserId
     * @return
     */
    Observable<ResponseWrapBean<Object>> vgrDelRoomAdmin(String roomId, String otherUserId);

    /**
     * 添加管理员
     *
     * @param otherUserId
     * @return
     */
    Observable<ResponseWrapBean<Object>> vgrAddRoomAdmin(String roomId, String otherUserId);

    /**
     * 踢出房间
     *
     * @param otherUserId
     * @return
     */
    Observable<ResponseWrapBean<Object>> vgrAddRoomBlacklist(String roomId, String otherUserId);

    /**
     * 从黑名单里删除
     *
     * @param otherUserId
     * @return
     */
    Observable<ResponseWrapBean<Object>> vgrDelRoomBlacklist(String roomId, String otherUserId);

    /**
     * 上传语音获取验证码
     *
     * @return
     */
    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String type, String fileName);

    /**
     * 房间广告位
     *
     * @return
     */
    Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int adv_type);

    /**
     * Every argument is a String, including the video and PK selectors, so callers pass flags as
     * text.
     */
    Observable<ResponseWrapBean<Object>> callUser(String otherUserId, String roomId, String isVideoType, String isPk);

    /**
     * 获取当前在线用户列表
     *
     * @return
     */
    Observable<ResponseWrapBean<List<OnlineUser>>> roomOnlineUsers(String roomId, int pageNo, int pageSize, boolean onMic);


    /**
     * 创建游戏房间
     *
     * @return
     */
    Observable<ResponseWrapBean<GameRoomInfoBean>> createRoom(String scrollTitle, String img);

    /**
     * Returns the full admin list for a room, whereas searchUser returns a single RoomAdmin.
     */
    Observable<ResponseWrapBean<List<RoomAdmin>>> getRoomAdminList(String roomId);

    /**
     * Uses the same room id as vgrAddRoomBlacklist and vgrDelRoomBlacklist, which change this
     * list.
     */
    Observable<ResponseWrapBean<List<BlackListBean>>> getRoomBlackList(String roomId);
    /**
     * Takes no arguments, so no room or user is sent.
     */
    Observable<ResponseWrapBean<List<FacialExpressionBean>>> getFacialExpressionList();

    /**
     * type is a String filter, passed through untouched.
     */
    Observable<ResponseWrapBean<List<GameBean>>> getMiniGameList(String type);

    /**
     * Paged by pageNo and pageSize.
     */
    Observable<ResponseWrapBean<List<DatingBean>>> getDatingList(int pageNo, int pageSize);


    /**
     * 通过id 和昵称搜索
     */
    Observable<ResponseWrapBean<RoomAdmin>> searchUser(String type, String key);

    /**
     * 踢人
     */
    Observable<ResponseWrapBean<Object>> kickRoom(String roomId, String otherUserId, int type);

    /**
     * 拉黑
     */
    Observable<ResponseWrapBean<Object>> roomForbid(String roomId, String otherUserId, int type, String content);

    /**
     * 发车提醒
     */
    Observable<ResponseWrapBean<Object>> sendCarTips(String roomId, String userId, String carId);

    /**
     * 房间隐藏
     *
     * @param isVisit 是否隐藏 1开启 0关闭
     */
    Observable<ResponseWrapBean<Object>> roomHide(String roomId, boolean isVisit);

    /**
     * 桌游室分钟数参与人排行榜
     */
    Observable<ResponseWrapBean<List<RankingUser>>> roomRanking(String roomId, int type, int time);

    /**
     * Both user lookups take a target user id plus a room id. This one yields
     * GameUserRoomInfoBean, the next yields SampleUserInfoBean, and userAllInfo yields
     * UserDetailsInfoBean.
     */
    Observable<ResponseWrapBean<GameUserRoomInfoBean>> userRoomInfo(String otherUserId, String roomId);

    Observable<ResponseWrapBean<SampleUserInfoBean>> getSampleUserInfoBean(String otherUserId, String roomId);

    /**
     * Paged by reqPage and reqMax and filtered by room and game type. The result is one
     * FollowGameRoomPage object, unlike the plain list from getMiniGameFollowList.
     */
    Observable<ResponseWrapBean<FollowGameRoomPage>> getFriendsPlayingPage(int reqPage, int reqMax, int reqRoomType, int game_type);

    /**
     * 小游戏+房间列表
     */
    Observable<ResponseWrapBean<MiniGameRoomListBean>> getMiniGameRoomList(int page, float ratio);

    /**
     * 小游戏+关注列表
     */
    Observable<ResponseWrapBean<List<FollowGameRoom>>> getMiniGameFollowList(int page, int size);

    /**
     * 快速匹配
     */
    Observable<ResponseWrapBean<Object>> quickMatch(String room_id);

    /**
     * 红包创建
     */
    Observable<ResponseWrapBean<JsonObject>> redPacketCreate(JsonObject requestBody);

    /**
     * 抢红包
     */
    Observable<ResponseWrapBean<JsonObject>> redPacketRob(String redPacketId);

    /**
     * 举报
     *
     * @param type
     * @return
     */
    Observable<ResponseWrapBean<Object>> roomReport(String otherUserId, String content, String type);

    /**
     * None of the three checks takes arguments. Only checkRoom returns a typed bean,
     * CheckRoomBean; the other two are untyped.
     */
    Observable<ResponseWrapBean<Object>> videoCallCheck();

    Observable<ResponseWrapBean<CheckRoomBean>> checkRoom();

    Observable<ResponseWrapBean<Object>> createRoomCheck();

    /**
     * 封停状态 获取状态
     *
     * @return
     */
    Observable<ResponseWrapBean<CommonWarningData>> getBanState();

    /**
     * 是否可以申请麦序
     *
     * @param tag
     * @return
     */
    Observable<ResponseWrapBean<VoiceRoomOnCheck>> applyMic(String tag);

    /**
     * 申请上麦者
     *
     * @param roomId   roomId
     * @param seatId   麦位id
     * @param applier  申请者
     * @return ResponseWrapBean
     */
    Observable<ResponseWrapBean<Object>> applySeatUp(String roomId, int seatId, String applier);

    /**
     * 再次检查是否可以上麦
     *
     * @param roomId
     * @param seatId
     * @param user
     * @return
     */
    Observable<ResponseWrapBean<VoiceRoomOnCheck>> seatUpCheck(String roomId, int seatId, String user);

    /**
     * Unlike seatUpCheck, the seat id is a String here, not an int, and no VoiceRoomOnCheck comes
     * back.
     */
    Observable<ResponseWrapBean<Object>> seatDownCheck(String roomId, String seatId, String user);

    /**
     * 管理应用者
     *
     * @param applyId
     * @param status
     * @return
     */
    Observable<ResponseWrapBean<Object>> applyHandle(String roomId, String applyId, boolean status);

    /**
     * 管理员上麦
     *
     * @param roomId     roomId
     * @param seatId     麦位id
     * @param applyUid   邀请者
     * @param invitedUid 被邀请者
     * @return ResponseWrapBean
     */
    Observable<ResponseWrapBean<Object>> inviteSeatUp(String roomId, int seatId, String applyUid, String invitedUid);

    /**
     * Scoped to one room by its id only.
     */
    Observable<ResponseWrapBean<Object>> clearFireValue(String roomId);

    /**
     * The seat applications listed here are what applyHandle answers and applyCancel withdraws,
     * each keyed by room id.
     */
    Observable<ResponseWrapBean<List<LiveRoomSeatApply>>> applyList(String roomId);

    /**
     * A per-room list, unlike bannerInfo, which takes no room and returns a single GiftBannerBean.
     */
    Observable<ResponseWrapBean<List<BannerEntity>>> banner(String roomId);

    /**
     * The payload is an Integer rather than a bean.
     */
    Observable<ResponseWrapBean<Integer>> bid(String roomId, int bid, String giftId);

    Observable<ResponseWrapBean<LiveRoomAuctionSetting>> bidGifts(String id);

    /**
     * Takes no arguments.
     */
    Observable<ResponseWrapBean<List<NewPeopleGiftBean>>> newPeopleGift();

    /**
     * mute and disableMute share the order (seatId, targetUserId) and send no room id.
     */
    Observable<ResponseWrapBean<Object>> mute(String seatId, String targetUserId);

    Observable<ResponseWrapBean<Object>> disableMute(String seatId, String targetUserId);

    /**
     * Same argument order as mute: seat first, then user.
     */
    Observable<ResponseWrapBean<Object>> downMic(String seatId, String toUserId);

    /**
     * The argument order is reversed compared with mute and downMic: user first, then seat.
     * Callers must not copy the order from those calls.
     */
    Observable<ResponseWrapBean<Object>> clamMic(String exceptionUserId, String seatId);

    /**
     * All four values, including the enable flag and durations, are sent as Strings.
     */
    Observable<ResponseWrapBean<Object>> bidSetting(String enable, String auctionId, String start, String diffDuration);

    /**
     * auctionFinished and auctionSuccess have identical signatures with two seat-id Strings, so
     * swapping one call for the other still compiles.
     */
    Observable<ResponseWrapBean<Object>> auctionFinished(String seatId, String seatId1);

    Observable<ResponseWrapBean<Object>> auctionSuccess(String seatId, String seatId1);

    /**
     * Same declaration as GiftApi.roomTheme.
     */
    Observable<ResponseWrapBean<List<LiveRoomTheme>>> roomTheme();

    /**
     * No room id is sent; every setting is a String.
     */
    Observable<ResponseWrapBean<Object>> roomSetting(String style, String backgroundType, String background);

    /**
     * No room id is sent here, while editNotice, editRoomMic and editRoomTitle each take one.
     */
    Observable<ResponseWrapBean<Object>> roomEdit(String cover, String theTitle, String theAnnounce);

    Observable<ResponseWrapBean<Object>> editNotice(String roomId, String notice);

    /**
     * micCount is an int and is sent as given.
     */
    Observable<ResponseWrapBean<Object>> editRoomMic(String roomId, int micCount);

    Observable<ResponseWrapBean<Object>> editRoomTitle(String roomId, String title);

    /**
     * Paged by page and pageSize with a type filter. The result is one PushRoom object, not a
     * list.
     */
    Observable<ResponseWrapBean<PushRoom>> roomPushList(int page, int pageSize, int type);

    /**
     * add is an int flag choosing between adding and removing. vgrAddRoomAdmin and vgrDelRoomAdmin
     * split the same choice into two calls.
     */
    Observable<ResponseWrapBean<Object>> setAdmin(int add, String roomId, String userId);

    Observable<ResponseWrapBean<List<RechargeGoldBean>>> goldQuickRecharge();

    /**
     * Takes a prebuilt JsonObject body, as redPacketCreate does, so the caller assembles the
     * fields.
     */
    Observable<ResponseWrapBean<Object>> airdropCall(JsonObject job);

    /**
     * type is an int here but a String in airdropGrab.
     */
    Observable<ResponseWrapBean<AirdropCallBean>> airdropGiftList(int type);

    Observable<ResponseWrapBean<Object>> airdropGrab(String type, String record_code);

    /**
     * Returns a single Boolean payload, and every argument is a String.
     */
    Observable<ResponseWrapBean<Boolean>> isHangUp(String to_userid, String channel_id, String type);

    /**
     * Paged by pageIndex and pageSize for one room.
     */
    Observable<ResponseWrapBean<List<LiveRoomAuctionRecord>>> auctionRecord(String roomId, int pageIndex, int pageSize);

    /**
     * Takes no arguments.
     */
    Observable<ResponseWrapBean<FindLiveRoom>> findRoom();

    Observable<ResponseWrapBean<Object>> follow(String otherUserId);

    Observable<ResponseWrapBean<LiveRoomCloseDetail>> closeRoomDetail(String roomId);

    /**
     * Same declaration as GiftApi.followRooms.
     */
    Observable<ResponseWrapBean<List<FollowLiveRoom>>> followRooms();

    Observable<ResponseWrapBean<LiveRoomShare>> share(String roomId);

    /**
     * Same declaration as GiftApi.wishGift, where the String parameter is named param.
     */
    Observable<ResponseWrapBean<WishGiftBean>> wishGift(String toUserId);

    Observable<ResponseWrapBean<VpMenu>> vpMenu(String otherUserId);

    Observable<ResponseWrapBean<Object>> common(String name, String token);

    /**
     * Only the room id is sent.
     */
    Observable<ResponseWrapBean<Object>> applyCancel(String roomId);

    Observable<ResponseWrapBean<Object>> enableHat(String roomId, boolean enableHat);

    /**
     * The flag goes out as a String but the result is a Boolean.
     */
    Observable<ResponseWrapBean<Boolean>> closeCamera(String enable);

    /**
     * Returns GameRoomInfoBean, the same type as createRoom, whereas joinLiveRoom returns
     * LiveRoomInfo.
     */
    Observable<ResponseWrapBean<GameRoomInfoBean>> joinRoom(String roomId);

    Observable<ResponseWrapBean<GiftBannerBean>> bannerInfo();

    /**
     * The Boolean payload is the only result.
     */
    Observable<ResponseWrapBean<Boolean>> checkGameFull(String roomId);

    /**
     * Same declaration as GiftApi.getCheckIsGame.
     */
    Observable<ResponseWrapBean<TruthorSayBean>> getCheckIsGame(String pkRecordId);

    Observable<ResponseWrapBean<UserCache>> userBaseInfo(String goUserId);

    /**
     * Keyed by goUserId alone, like userBaseInfo.
     */
    Observable<ResponseWrapBean<VideoAnswerCheckBean>> checkAnswer(String goUserId);

    Observable<ResponseWrapBean<CallChargeData>> getCallGold(String fromUserId);

    /**
     * choice and round are ints; the room, user and PK record ids are Strings.
     */
    Observable<ResponseWrapBean<GameSameQuestionAnswer>> tacitUnderstandTest(String roomId, String investigated_userid, int choice, String pk_record_id, int round);

    /**
     * The fullest of the user lookups, keyed by user and room.
     */
    Observable<ResponseWrapBean<UserDetailsInfoBean>> userAllInfo(String otherUserId, String roomId);

    /**
     * Keyed by the other user's id alone, with no room.
     */
    Observable<ResponseWrapBean<LiveUserCallInfo>> getVideoCallUserInfo(String otherUserId);

    /**
     * Same declaration as GiftApi.sendKnapsackGiftV2, so one implementation serves both
     * interfaces.
     */
    Observable<ResponseWrapBean<JsonObject>> sendKnapsackGiftV2(String roomId, boolean isAll, String giftId, String type, int count,String hand, int coin);
}
