/*
 * Declares the Retrofit HTTP interface that the live module uses to call its backend, and each
 * method maps to one endpoint. The endpoints fall into groups: room endpoints under
 * /spring/chat-room/vp, room endpoints under /spring/chat-room/vgr, video-call and in-call game
 * endpoints under /spring/video, and a few others for gift sending, room initialisation, upload
 * keys, ban state and emoji configuration. Every method returns an RxJava 2 Observable of a
 * ResponseWrapBean, so Retrofit can only build this interface when an RxJava 2 call adapter and a
 * converter for these beans are registered. Callers supply either a prebuilt RequestBody, query
 * parameters, or form fields.
 */
package com.priratra.live.mvp.model;

import com.google.gson.JsonObject;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.her.message.mvp.model.entity.dialog.CommonWarningData;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.live.mvp.model.entity.BlackListBean;
import com.priratra.live.mvp.model.entity.CheckRoomBean;
import com.priratra.live.mvp.model.entity.FacialExpressionBean;
import com.priratra.live.mvp.model.entity.FindLiveRoom;
import com.priratra.live.mvp.model.entity.FollowGameRoom;
import com.priratra.live.mvp.model.entity.FollowGameRoomPage;
import com.priratra.live.mvp.model.entity.FollowLiveRoom;
import com.priratra.live.mvp.model.entity.GameBean;
import com.priratra.live.mvp.model.entity.GameListBean;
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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LiveApi {

    //  -----------------线上房--------------------

    /**
     * 房间列表
     *
     * @return
     */
    @POST("/spring/chat-room/vp/rooms")
    Observable<ResponseWrapBean<List<LiveRoom>>> rooms(@Body RequestBody body);

    /**
     * 找房
     *
     * @return
     */
    @POST("/spring/chat-room/vp/find_room")
    Observable<ResponseWrapBean<FindLiveRoom>> findRoom();

    /**
     * 我的关注直播房间
     *
     * @return
     */
    @POST("/spring/chat-room/vp/follow_rooms")
    Observable<ResponseWrapBean<List<FollowLiveRoom>>> followRooms();

    /**
     * 创建房间前检查
     *
     * @return
     */
    @POST("/spring/chat-room/vp/create_room_check")
    Observable<ResponseWrapBean<Object>> createRoomCheck();

    /**
     * 创建房间
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/create_room")
    Observable<ResponseWrapBean<LiveRoomInfo>> createLiveRoom(@Body RequestBody body);

    /**
     * 重进房间
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/restore_room")
    Observable<ResponseWrapBean<LiveRoomInfo>> restoreLiveRoom(@Body RequestBody body);

    /**
     * 进入房间
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/join_room")
    Observable<ResponseWrapBean<LiveRoomInfo>> joinLiveRoom(@Body RequestBody body);

    /**
     * 退出房间
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/exit_room")
    Observable<ResponseWrapBean<Object>> exitRoom(@Body RequestBody body);

    /**
     * 踢出房间
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/kick_room")
    Observable<ResponseWrapBean<Object>> kickRoom(@Body RequestBody body);

    /**
     * 房间设置
     *
     * @return
     */
    @POST("/spring/chat-room/vp/room_settings")
    Observable<ResponseWrapBean<Object>> roomSetting(@Body RequestBody body);

    /**
     * 房间编辑
     *
     * @return
     */
    @POST("/spring/chat-room/vp/edit_room")
    Observable<ResponseWrapBean<Object>> roomEdit(@Body RequestBody body);

    /**
     * 房间-传递消息是否禁止
     *
     * @return
     */
    @POST("/spring/chat-room/vp/msg_forbid")
    Observable<ResponseWrapBean<Object>> roomForbid(@Body RequestBody body);

    /**
     * 房间-隐藏
     *
     * @return
     */
    @POST("/spring/chat-room/vp/hide_room")
    Observable<ResponseWrapBean<Object>> roomHide(@Body RequestBody body);

    /**
     * 房间-分享
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/share_moment")
    Observable<ResponseWrapBean<LiveRoomShare>> share(@Body RequestBody body);

    /**
     * 房间-关闭
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/close_room")
    Observable<ResponseWrapBean<Object>> closeRoom(@Body RequestBody body);

    /**
     * 房间-退出房间详情
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/close_detail")
    Observable<ResponseWrapBean<LiveRoomCloseDetail>> closeRoomDetail(@Body RequestBody body);

    /**
     * 房间-上麦
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/apply_seat_up")
    Observable<ResponseWrapBean<Object>> applySeatUp(@Body RequestBody body);

    /**
     * 房间-邀请上麦
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/invite_seat_up")
    Observable<ResponseWrapBean<Object>> inviteSeatUp(@Body RequestBody body);

    /**
     * 房间-禁言/解禁
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/mute")
    Observable<ResponseWrapBean<Object>> mute(@Body RequestBody body);

    /**
     * 房间-禁麦/解麦
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/disable_mute")
    Observable<ResponseWrapBean<Object>> disableMute(@Body RequestBody body);

    /**
     * 房间-麦位申请列表
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/apply_list")
    Observable<ResponseWrapBean<List<LiveRoomSeatApply>>> applyList(@Body RequestBody body);

    /**
     * 房间-麦位申请取消
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/cancel_apply")
    Observable<ResponseWrapBean<Object>> applyCancel(@Body RequestBody body);

    /**
     * 房间-麦位申请处理
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/handle_apply")
    Observable<ResponseWrapBean<Object>> applyHandle(@Body RequestBody body);

    /**
     * 房间-搜索用户
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/search")
    Observable<ResponseWrapBean<RoomAdmin>> searchUser(@Body RequestBody body);

    /**
     * 房间-提升用户
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/add_admin")
    Observable<ResponseWrapBean<Object>> setManager(@Body RequestBody body);

    /**
     * 房间-推流数据
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/room_push_list ")
    Observable<ResponseWrapBean<PushRoom>> roomPushList(@Body RequestBody body);

    /**
     * 房间-在线用户
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/room_online_users")
    Observable<ResponseWrapBean<List<OnlineUser>>> roomOnlineUsers(@Body RequestBody body);

    /**
     * 房间-榜单
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/rank")
    Observable<ResponseWrapBean<List<RankingUser>>> roomRanking(@Body RequestBody body);

    /**
     * 房间-预设背景
     *
     * @return
     */
    @POST("/spring/chat-room/vp/room_backgrounds")
    Observable<ResponseWrapBean<List<String>>> roomBackgrounds();

    /**
     * 房间-主题
     *
     * @return
     */
    @POST("/spring/chat-room/vp/room_theme")
    Observable<ResponseWrapBean<List<LiveRoomTheme>>> roomTheme();

    /**
     * 房间-轮播图
     *
     * @return
     */
    @POST("/spring/chat-room/vp/banner")
    Observable<ResponseWrapBean<List<BannerEntity>>> banner(@Body RequestBody body);

    /**
     * 房间-编辑公告
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/edit_notice")
    Observable<ResponseWrapBean<Object>> editNotice(@Body RequestBody body);

    /**
     * 房间-举报
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/report")
    Observable<ResponseWrapBean<Object>> roomReport(@Body RequestBody body);

    /**
     * 房间-拍卖成功
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/auction_success")
    Observable<ResponseWrapBean<Object>> auctionSuccess(@Body RequestBody body);

    /**
     * 房间-拍卖完成
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/finished_auction")
    Observable<ResponseWrapBean<Object>> auctionFinished(@Body RequestBody body);

    /**
     * 房间-竞拍设置
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/bid_setting")
    Observable<ResponseWrapBean<Object>> bidSetting(@Body RequestBody body);

    /**
     * 房间-竞拍
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/bid")
    Observable<ResponseWrapBean<Integer>> bid(@Body RequestBody body);

    /**
     * 房间-竞拍设置详情
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/bid_gifts")
    Observable<ResponseWrapBean<LiveRoomAuctionSetting>> bidGifts(@Body RequestBody body);

    /**
     * 房间-竞拍记录
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/auction_record")
    Observable<ResponseWrapBean<List<LiveRoomAuctionRecord>>> auctionRecord(@Body RequestBody body);

    /**
     * 房间-清除（打赏）PK值
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/clean_fire_val")
    Observable<ResponseWrapBean<Object>> clearFireValue(@Body RequestBody body);

    /**
     * 房间-开关帽子功能
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vp/enable_hat")
    Observable<ResponseWrapBean<Object>> enableHat(@Body RequestBody body);

    //  -----------------陪玩房(mini_game)--------------------

    /**
     * 修改房间游戏类型
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vgr/edit_game_type")
    Observable<ResponseWrapBean<Object>> editGameType(@Body RequestBody body);

    /**
     * 修改分房间标题
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vgr/edit_room_title")
    Observable<ResponseWrapBean<Object>> editRoomTitle(@Body RequestBody body);

    /**
     * 房间上麦/下麦/换麦
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vgr/edit_room_mic")
    Observable<ResponseWrapBean<Object>> editRoomMic(@Body RequestBody body);

    /**
     * 陪玩房是否满麦
     *
     * @param roomId
     * @return
     */
    @GET("/spring/chat-room/vgr/is_game_full")
    Observable<ResponseWrapBean<Boolean>> checkGameFull(@Query("roomId") String roomId);

    /**
     * 分房间-检查房间
     *
     * @return
     */
    @GET("/spring/chat-room/vgr/check_room")
    Observable<ResponseWrapBean<CheckRoomBean>> checkRoom();

    /**
     * 房间-获取管理员列表
     *
     * @return
     */
    @GET("/spring/chat-room/vgr/room_admin_list")
    Observable<ResponseWrapBean<List<RoomAdmin>>> getRoomAdminList(@Query("roomId") String roomId);


    /**
     * Fetches the blacklist of one room. The roomId is sent as a query string parameter, and
     * Retrofit drops it from the URL when it is null. The list this call reads is the same one
     * that vgrAddRoomBlacklist and vgrDelRoomBlacklist below change through request bodies. A
     * fresh call after those methods succeed is how a caller sees the new state, because nothing
     * here keeps a local copy.
     */
    @GET("/spring/chat-room/vgr/room_blacklist_list")
    Observable<ResponseWrapBean<List<BlackListBean>>> getRoomBlackList(@Query("roomId") String roomId);


    /**
     * 房间-设置管理员接口
     *
     * @return
     */
    @POST("/spring/chat-room/vgr/add_room_admin")
    Observable<ResponseWrapBean<Object>> vgrAddRoomAdmin(@Body RequestBody body);


    /**
     * 删除管理员接口
     */
    @POST("/spring/chat-room/vgr/del_room_admin")
    Observable<ResponseWrapBean<Object>> vgrDelRoomAdmin(@Body RequestBody body);

    /**
     * 房间-拉入黑名单
     */
    @POST("/spring/chat-room/vgr/add_room_blacklist")
    Observable<ResponseWrapBean<Object>> vgrAddRoomBlacklist(@Body RequestBody body);

    /**
     * 删除黑名单
     */
    @POST("/spring/chat-room/vgr/del_room_blacklist")
    Observable<ResponseWrapBean<Object>> vgrDelRoomBlacklist(@Body RequestBody body);


    /**
     * 申请详细列表
     */
    @GET("/spring/chat-room/vgr/apply_mic_list")
    Observable<ResponseWrapBean<List<VGRMicApplyBean>>> getVGRMicApplyList( @Query("roomId") String roomId);




    /**
     * 房间 上麦申请
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vgr/apply_mic")
    Observable<ResponseWrapBean<VoiceRoomOnCheck>> applyMiniGameMic(@Body RequestBody body);

    /**
     * 陪玩房 下麦
     */
    @POST("/spring/chat-room/vgr/down_mic")
    Observable<ResponseWrapBean<Object>> downMiniGameMic(@Body RequestBody body);

    /**
     * 游戏分享接口
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vgr/share_room")
    Observable<ResponseWrapBean<Object>> vgrShareRoom(@Body RequestBody body);

    /**
     * 房间-忙码
     *
     * @return
     */
    @POST("/spring/chat-room/vgr/busy_mic")
    Observable<ResponseWrapBean<Object>> vgrApplyHandle(@Body RequestBody body);

    /**
     * 房间-一键换麦
     *
     * @return
     */
    @POST("/spring/chat-room/vgr/clam_mic")
    Observable<ResponseWrapBean<Object>> clamMic(@Body RequestBody body);

    /**
     * 创建分房间
     *
     * @return
     */
    @POST("/spring/chat-room/vgr/create_room")
    Observable<ResponseWrapBean<GameRoomInfoBean>> createRoom(@Body RequestBody body);

    /**
     * 进入房间
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vgr/join_room")
    Observable<ResponseWrapBean<GameRoomInfoBean>> joinMiniGameRoom(@Body RequestBody body);

    /**
     * 关闭分房间
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vgr/close_room")
    Observable<ResponseWrapBean<Object>> closeMiniGameRoom(@Body RequestBody body);

    /**
     * 快速匹配
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vgr/quick_match")
    Observable<ResponseWrapBean<Object>> quickMatch(@Body RequestBody body);

    /**
     * 分房间-开麦
     *
     * @param body
     * @return
     */
    @POST("/spring/chat-room/vgr/open_mic")
    Observable<ResponseWrapBean<VGROpenMicBean>> openMic(@Body RequestBody body);

    /**
     * 分房间-游戏类型
     *
     * @return
     */
    @GET("/spring/chat-room/vgr/game_list")
    Observable<ResponseWrapBean<List<GameBean>>> getMiniGameList(@Query("roomId") String roomId);

    /**
     * 分房间-我的关注
     *
     * @return
     */
    @GET("/spring/chat-room/vgr/follows_user_room_v2")
    Observable<ResponseWrapBean<List<FollowGameRoom>>> getMiniGameFollowList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 分页的《游戏房》
     *
     * @return
     */
    @GET("/spring/chat-room/vgr/follows_user_room_page")
    Observable<ResponseWrapBean<FollowGameRoomPage>> getFriendsPlayingPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize
            , @Query("status") int status, @Query("supplementCount") int supplementCount);

    /**
     * 分房间-房间列表
     *
     * @param score
     * @return
     */
    @GET("/spring/chat-room/vgr/index_room_list")
    Observable<ResponseWrapBean<MiniGameRoomListBean>> getMiniGameRoomList(@Query("offset") int offset, @Query("score") float score);

    //  -----------------视频--------------------

    /**
     * 某个用户主播的视频
     *
     * @param toUserId 主播id
     * @return
     */
    @GET("/spring/video/videoInfo")
    Observable<ResponseWrapBean<LiveUserCallInfo>> getVideoCallUserInfo(@Query("toUserId") String toUserId);

    /**
     * 在线陪玩的用户 小游戏邀请
     *
     * @return
     */
    @POST("/spring/video/mini-games")
    Observable<ResponseWrapBean<Object>> getVideominiGames(@Body RequestBody body);

    /**
     * 邀请私游戏房接口
     *
     * @param body
     * @return
     */
    @POST("/spring/video/vgr_game_invite")
    Observable<ResponseWrapBean<Object>> vgrGameInvite(@Body RequestBody body);


    /**
     * 视频通话游戏房邀请处理接口
     */
    @POST("/spring/video/vgr_game_invite_handle")
    Observable<ResponseWrapBean<Object>> vgrGameInviteHandle(@Body RequestBody body);

    /**
     * 视频通话游戏类型请求接口
     *
     * @return
     */
    @POST("/spring/video/vgr_game_type_list")
    Observable<ResponseWrapBean<List<BlbwGameBean>>> vgrGameTypeList();

    /**
     * 视频游戏房邀请挂断接口
     *
     * @param body
     * @return
     */
    @POST("/spring/video/vgr_game_over_notice")
    Observable<ResponseWrapBean<Object>> vgrGameOverNotice(@Body RequestBody body);

    /**
     * 真心话&大冒险
     */
    @POST("/spring/video/truthOrDare")
    Observable<ResponseWrapBean<TruthorSayBean>> truthOrDare(@Body RequestBody body);

    /**
     * 检查是否在游戏中
     */
    @POST("/spring/video/check_isGame")
    Observable<ResponseWrapBean<TruthorSayBean>> getCheckIsGame(@Body RequestBody body);

    /**
     * 视频通话检查
     */
    @GET("/spring/video/call/check")
    Observable<ResponseWrapBean<Object>> videoCallCheck();

    /**
     * 游戏类型列表
     */
    @POST("/spring/video/get_game")
    Observable<ResponseWrapBean<GameListBean>> getGameList(@Body RequestBody body);

    /**
     * 退出游戏
     */
    @POST("/spring/video/logout_game")
    Observable<ResponseWrapBean<Object>> getLogoutGame(@Body RequestBody body);

    /**
     * 房间-上麦检查
     *
     * @return
     */
    @POST("/spring/chat-room/vp/seat_up_check")
    Observable<ResponseWrapBean<VoiceRoomOnCheck>> seatUpCheck(@Body RequestBody body);

    /**
     * Paired with seatUpCheck above, and both post a caller-built body to the same path group. The
     * difference is that seatUpCheck parses its payload into VoiceRoomOnCheck, while this method
     * declares Object. Callers can therefore act only on the wrapper's outcome, not on typed
     * fields of the result.
     */
    @POST("/spring/chat-room/vp/seat_down_check")
    Observable<ResponseWrapBean<Object>> seatDownCheck(@Body RequestBody body);



    /**
     * 赠送背包礼物
     */
    @POST("/spring/friend/give_presents2")
    Observable<ResponseWrapBean<JsonObject>> sendKnapsackGiftV2(@Body RequestBody body);

    /**
     * 游戏房初始化
     *
     * @param userId 用户id
     * @param roomId 房间号
     * @return 结果集
     */
    @GET("/user/init-room")
    Observable<ResponseWrapBean<GameUserRoomInfoBean>> userRoomInfo(@Query("user_id") String userId,
                                                                    @Query("room_id") String roomId);


    /**
     * 腾讯云COS临时密钥  path文件存储路径
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/upload/secret-v2")
    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(@Field("path") String path, @Field("ext") String ext);


    /**
     * 封禁状态
     *
     * @return 结果集
     */
    @GET("/spring/video/ban")
    Observable<ResponseWrapBean<CommonWarningData>> getBanState();

    /**
     * 主播关闭本地摄像头
     */
    @FormUrlEncoded
    @POST("/spring/video/video/close_camera")
    Observable<ResponseWrapBean<Boolean>> getCloseCamera(@Field("userId") String userId, @Field("toUserId") String toUserId);


    /**
     * 获取表情配置
     *
     * @return 结果集
     */
    @GET("/spring/appconfig/emoji/list")
    Observable<ResponseWrapBean<List<FacialExpressionBean>>> getFacialExpressionList();

}
