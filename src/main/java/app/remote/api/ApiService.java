/*
 * Declares the app's server endpoints as Retrofit methods; each returns an RxJava Observable of a
 * ResponseWrapBean holding the typed payload. Arguments reach the server in one of three ways.
 * Methods with @Body RequestBody send a body the caller builds. @FormUrlEncoded methods send form
 * fields, one per @Field argument. @GET methods put their @Query arguments in the URL. The payment
 * calls serialize a Map as the body instead. Paths with a leading slash resolve from the host root
 * and paths without one resolve against the base URL's path, so adding or removing that slash
 * changes which URL is called.
 */
package app.remote.api;

import com.google.gson.JsonObject;
import com.jess.arms.bean.QRCodeUrl;
import com.priratra.her.commonres.bean.BuyGuardBean;
import com.priratra.her.commonres.bean.CheckGuardBean;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonres.bean.EvaluationBean;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;
import com.priratra.her.commonres.bean.GiftBannerBean;
import com.priratra.her.commonres.bean.ManVideoSourceBeans;
import com.priratra.her.commonres.bean.MessageTranslateVoiceBean;
import com.priratra.her.commonres.bean.ShanDePayBean;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonres.bean.UninstallRechatBean;
import com.priratra.her.commonres.bean.VideoCardDetailBean;
import com.priratra.her.commonres.bean.VideoSourceBean;
import com.priratra.her.commonres.bean.VipPlusListBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.model.CharmLevelBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.model.YiDunCheck;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.ChatRoomBean;
import com.priratra.her.expose.model.ExclusiveGreeting;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.HeartMatchBean;
import com.priratra.her.expose.model.IndexTopBean;
import com.priratra.her.expose.model.IntimacyBean;
import com.priratra.her.expose.model.MainTabClickResult;
import com.priratra.her.expose.model.MedalIdeBean;
import com.priratra.her.expose.model.MessageActivityBean;
import com.priratra.her.expose.model.NewIndexTopBean;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.SignResult;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserLove;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.expose.model.VideoAnswerCheckBean;
import com.priratra.her.expose.model.VoiceUser;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.WxPayOrder;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.PackagePreInitConfig;
import com.priratra.her.expose.model.group.GroupApplyMemberBean;
import com.priratra.her.expose.model.group.GroupManagersBean;
import com.priratra.her.expose.model.videoprice.VideoCardBean;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.expose.net.entity.CommonWords;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.her.expose.net.entity.GroupEnterChatBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds an implementation of this interface at runtime from the annotations, so no class
 * in this code implements it; changing a path, field name or parameter order changes the request
 * itself. Some endpoints have more than one method. Overloads of accordChatUp, girlChatup and
 * manVideoShowMeList hit the same path with more or fewer parameters. followWithVideo and
 * followFeed both post to /user/follows, and advertHomeHeadList and advertList both post to
 * /advert/list, each pair parsing the reply into a different type. With the usual RxJava call
 * adapter, each request is made only when its Observable is subscribed.
 */
public interface ApiService {

    /**
     * Takes no arguments, so the POST carries nothing from the caller, and the reply is parsed
     * into a MessageActivityBean. Unlike most paths here, this one has no leading slash, so
     * Retrofit resolves it relative to the base URL's path, not the host root. It matches only
     * when the base URL ends with a slash.
     */
    @POST("activity-message/card-info")
    Observable<ResponseWrapBean<MessageActivityBean>> getActivityCardInfo();

    /**   签到      */
    @POST("/spring/user/sign/registration")
    Observable<ResponseWrapBean<SignResult>> registerSign(@Body RequestBody body);

    /** 获取勋章头像所有的tag  */
    @GET("spring/user/time-exalted-tag/all")
    Observable<ResponseWrapBean<ArrayList<MedalIdeBean>>> getTimeExaltedTags();

    /**   回答问题，判断是否回答正确     */
    @POST("/spring/video/check/answer")
    Observable<ResponseWrapBean<VideoAnswerCheckBean>> checkVideoAnswer(@Body RequestBody body);

    /**   勋章佩戴      */
    @POST("/medal/wear")
    Observable<ResponseWrapBean<Object>> wearMedal(@Body RequestBody body);

    /**   确认心动     */
    @POST("/user/confirm-heart")
    Observable<ResponseWrapBean<Object>> confirmHeart(@Body RequestBody body);

    /**   判断用户是否在一个小时内发起过[私蜜]邀请    */
    @GET("spring/weixin/intimacy/check-weinxin-time")
    Observable<ResponseWrapBean<Boolean>> checkWeixinTime(@Query("userId") String userId);

    /**   送礼物    */
    @FormUrlEncoded
    @POST("/gift/bestow-gift")
    Observable<ResponseWrapBean<Object>> bestowGift(@Field("count") int count,
                                                               @Field("toUserId") String toUserId,
                                                               @Field("status") int status,
                                     @Field("giftId") String giftId);

    /**
     * 视频关注
     */
    @FormUrlEncoded
    @POST("/user/follows")
    Observable<ResponseWrapBean<Object>> followWithVideo(@Field("to_user_id") String toUserId, @Field("videoShowId") String videoShowId,
                                           @Field("videoCover") String videoCover, @Field("videoUserId") String videoUserId);

    /**
     * 获取一个videoShow对象
     * <p>
     * videoShowId   videoShowId
     */
    @GET("/spring/video/video-show/one")
    Observable<ResponseWrapBean<VideoSourceBean>> getVideoShowOne(@Query("videoShowId") String videoShowId);

    /** 内容关注  */
    @FormUrlEncoded
    @POST("/user/follows")
    Observable<ResponseWrapBean<Object>> followFeed(@Field("to_user_id") String toUserId,@Field("feed_id") String feedId);

    /** 是否挂断视频  */
    @GET("/spring/video/isHangUp")
    Observable<ResponseWrapBean<Boolean>> isHangUp(@Query("toUserId") String toUserId, @Query("roomId") String roomId);

    /** 拒绝音聊匹配  */
    @POST("/spring/voicematch/refuse")
    Observable<ResponseWrapBean<Object>> refuseVoiceMatch();

    /** 邀请用户开启视频聊天  */
    @POST("/spring/video/invite/call")
    Observable<ResponseWrapBean<Object>> inviteVideoCall(@Body RequestBody body);

    /** 程序包版本信息  */
    @FormUrlEncoded
    @POST("/package/get-version")
    Observable<ResponseWrapBean<AppUpdateBean>> getPackageVersion(@Field("ua") String ua,
                                                                  @Field("smDeviceID") String smDeviceID,
                                                                  @Field("isManual") int isManual,
                                                                  @Field("oaid") String Oaid);

    /** 首页tab点击事件  */
    @POST("/spring/user/eventTab")
    Observable<ResponseWrapBean<MainTabClickResult>> getEventTab(@Body RequestBody body);

    /** 退出游戏  */
    @POST("/spring/video/logout_game")
    Observable<ResponseWrapBean<Object>> logoutGame(@Body RequestBody body);

    /** 常用语列表  */
    @POST("/common-language/list")
    Observable<ResponseWrapBean<List<CommonWords>>> listCommonWords(@Body RequestBody body);

    /** 获取线上配置的大轮播  */
    @POST("/spring/backend/home_banner")
    Observable<ResponseWrapBean<List<IndexTopBean>>> getHomeBanner(@Body RequestBody body);

    /** 默契问答题  */
    @POST("/spring/video/tacit_understand_test")
    Observable<ResponseWrapBean<GameSameQuestionAnswer>> getTacitUnderstandTest(@Body RequestBody body);

    /**  音聊   */
    @FormUrlEncoded
    @POST("/user/invited-voice-call")
    Observable<ResponseWrapBean<Object>> inviteVoiceCall(@Field("toUserID") String toUserID);

    /** 上传语音聊天语音消息数据  */
    @POST("/spring/message/uploadVoice")
    Observable<ResponseWrapBean<String>> uploadVoiceMessage(@Body RequestBody body);

    /** 提交互评结果  */
    @POST("/spring/video/submit-appraise")
    Observable<ResponseWrapBean<Object>> submitAppraise(@Body RequestBody body);

    /** 上报位置信息  */
    @POST("/user/set-pos")
    Observable<ResponseWrapBean<Object>> setPosition(@Body RequestBody body);

    // 聊一下
    @FormUrlEncoded
    @POST("user/accord-chat-up")
    Observable<ResponseWrapBean<JsonObject>> accordChatUp(@Field("toUserID") String userId,
                               @Field("source") String source,
                               @Field("feed_id") String id);

    // 聊一下
    @FormUrlEncoded
    @POST("user/accord-chat-up")
    Observable<ResponseWrapBean<JsonObject>> accordChatUp(@Field("toUserID") String userId,
                                                             @Field("source") String source,
                                                             @Field("feed_id") String id,
                                                             @Field("videoShowId") String videoShowId,
                                                             @Field("videoCover") String videoCover,
                                                             @Field("videoUserId") String videoUserId);

    /** 主动发起视频呼叫  */
    @POST("/spring/video/call")
    Observable<ResponseWrapBean<Object>> activeCallUser(@Body RequestBody body);

    /** 添加专属问候语  */
    @FormUrlEncoded
    @POST("/user-exclusive-greeting/add")
    Observable<ResponseWrapBean<Object>> addExclusiveGreeting(
            @Field("type") int type,
            @Field("url") String url,
                               @Field("time") int time,
                               @Field("width") int width,
                               @Field("height") int height,
                               @Field("size") long size);

    /**
     * 广告位列表
     *
     * pos_id   广告位类型
     */
    @FormUrlEncoded
    @POST("/advert/list")
    Observable<ResponseWrapBean<List<NewIndexTopBean>>> advertHomeHeadList(@Field("pos_id") int pos_id);

    /**
     * 广告位列表
     *
     * pos_id   广告位类型
     */
    @FormUrlEncoded
    @POST("/advert/list")
    Observable<ResponseWrapBean<List<AdvertBean>>> advertList(@Field("pos_id") int pos_id);

    /**
     * 申请加入群聊
     *
     * GroupId    群id
     * reason    申请理由
     */
    @FormUrlEncoded
    @POST("/user-group/apply-into")
    Observable<ResponseWrapBean<Object>> applyIntoGroup(@Field("GroupId") String GroupId,
                                        @Field("to_user_id") String to_user_id,
                                        @Field("reason") String reason);

    /**   获取banner数据    */
    @POST("/user/get-banner-info")
    Observable<ResponseWrapBean<GiftBannerBean>> bannerInfo();

    /** 添加黑名单    */
    @FormUrlEncoded
    @POST("/black/add")
    Observable<ResponseWrapBean<Object>> blackAdd(@Field("to_user_id") String to_user_id);

    /** 取消黑名单   */
    @FormUrlEncoded
    @POST("/black/cancel")
    Observable<ResponseWrapBean<Object>> blackCancel(@Field("to_user_id") String to_user_id);

    /**  获取守护列表  */
    @FormUrlEncoded
    @POST("/user-guard/list-v2")
    Observable<ResponseWrapBean<BuyGuardBean>> buyGuardList(@Field("toUserId") String toUserId);

    /** 亲密度邀请    */
    @POST("spring/weixin/intimacy/invite")
    Observable<ResponseWrapBean<Object>> inviteIntimacy(@Body RequestBody body);

    /** 设置闪聊  */
    @POST("/spring/video/setFlashChat")
    Observable<ResponseWrapBean<Object>> setFlashChat(@Body RequestBody body);

    /**  相遇  */
    @POST("/user/heart-config")
    Observable<ResponseWrapBean<HeartMatchBean>> getHeartConfig();

    /**  座驾上线  */
    @POST("/cars/online")
    Observable<ResponseWrapBean<Object>> setCarsOnline(@Body RequestBody body);

    /**  视频聊天视频上传  */
    @POST("/spring/video/put/video-show")
    Observable<ResponseWrapBean<Object>> putVideoShow(@Body RequestBody body);

    /**
     * 检测音聊匹配用户
     */
    @GET("/spring/voicematch/check")
    Observable<ResponseWrapBean<VoiceUser>> checkVoiceMatch();

    /**
     * 设置当前为默认的视频秀
     */
    @POST("spring/video/video-show/set-default")
    Observable<ResponseWrapBean<Object>> setDefaultVideoShow(@Body RequestBody body);

    /**  拨打语音之前获取语音聊天价格   */
    @FormUrlEncoded
    @POST("/user/get-user-voice-price")
    Observable<ResponseWrapBean<JsonObject>> getUserVoicePrice(@Field("toUserID") String userID);

    /**  女用户回复视频招呼消息上报   */
    @POST("/spring/video/handle/show-info/act-type")
    Observable<ResponseWrapBean<Object>> handleShowInfoActType(@Body RequestBody body);

    /** 发布动态 */
    @POST("/feed/add")
    Observable<ResponseWrapBean<JsonObject>> addFeed(@Body RequestBody body);

    /**  魅力等级  */
    @GET("/spring/user/charmLevel")
    Observable<ResponseWrapBean<CharmLevelBean>> charmLevel();

    /**  聊一下  */
    @FormUrlEncoded
    @POST("/user/chat-up-by-user-info")
    Observable<ResponseWrapBean<JsonObject>> chatByUserInfo(@Field("toUserID") String userID);

    /**  检验守护明细等数据  */
    @FormUrlEncoded
    @POST("/user-guard/check-guard")
    Observable<ResponseWrapBean<CheckGuardBean>> checkGuard(@Field("toUserId") String toUserId);

    /**  添加微信信息  */
    @POST("spring/weixin/intimacy/add-user-weixin-intimacy")
    Observable<ResponseWrapBean<Object>> addWechatIntimacy(@Body RequestBody body);

    /**   获取消息页关注公众号二维码接口  */
    @POST("/spring/user/wx-official/get-qrcode-url")
    Observable<ResponseWrapBean<QRCodeUrl>> getWxQrcodeUrl(@Body RequestBody body);

    /**  广告上报接口   */
    @POST("/spring/advertiseSlave/adReportProducer")
    Observable<ResponseWrapBean<Object>> reportAdvert(@Body RequestBody body);

    /**  添加常用语  */
    @POST("/common-language/add")
    Observable<ResponseWrapBean<Object>> addCommonWords(@Body RequestBody body);

    /**  挥一挥  */
    @FormUrlEncoded
    @POST("/user/hand")
    Observable<ResponseWrapBean<JsonObject>> sendHand(@Field("toUserId") String toUserId);

    /**   挥一挥功能开关设置  */
    @POST("/user/set-heart")
    Observable<ResponseWrapBean<Object>> setHeart(@Body RequestBody body);

    /**   获取视频聊天时的视频价格   */
    @FormUrlEncoded
    @POST("/user/get-user-video-price")
    Observable<ResponseWrapBean<JsonObject>> getUserVideoPrice(@Field("toUserID") String userID);

    /** 贵族装扮使用*/
    @POST("/spring/noble/adornment/use")
    Observable<ResponseWrapBean<Object>> useNobleAdornment(@Body RequestBody requestBody);

    /**
     * VIP列表
     * sort_id   渠道id
     */
    @FormUrlEncoded
    @POST("/vip/list-v2")
    Observable<ResponseWrapBean<VideoCardBean>> getVipList(@Field("sort_id") int sort_id);

    /** 杉德充值接口  */
    @POST("spring/charge/shande/pay")
    Observable<ResponseWrapBean<ShanDePayBean>> payShande(@Body RequestBody body);

    /** 查询男用户  */
    @GET("/spring/user/selectMaleUser")
    Observable<ResponseWrapBean<Object>> selectMaleUser(@Query("userId") String userId);

    /**
     * 删除视频秀
     */
    @POST("/spring/video/video-show/del")
    Observable<ResponseWrapBean<Object>> deleteVideoShow(@Body RequestBody body);

    /** 获取应用资质图片  */
    @GET("/spring/user/getAppQualifyImg")
    Observable<ResponseWrapBean<Object>> getAppQualifyImage();

    /** 删除专属问候语  */
    @FormUrlEncoded
    @POST("/user-exclusive-greeting/del")
    Observable<ResponseWrapBean<Object>> deleteExclusiveGreeting(@Field("id") String id);

    /**
     * 删除群人员
     *
     * GroupId    群id
     * to_user_id    被删除用户
     */
    @FormUrlEncoded
    @POST("/user-group/del-member")
    Observable<ResponseWrapBean<Object>> deleteGroupMember(@Field("GroupId") String GroupId,
                                      @Field("to_user_id") String to_user_id);

    /** 删除微信号  */
    @POST("/spring/weixin/intimacy/delete")
    Observable<ResponseWrapBean<Object>> deleteWechat();

    /** 校验装扮   */
    @FormUrlEncoded
    @POST("/dress-up/check")
    Observable<ResponseWrapBean<DressUp>> dressUpCheck(@Field("dressUpId") int dressUpId);

    /** 编辑专属问候语  */
    @FormUrlEncoded
    @POST("/user-exclusive-greeting/edit")
    Observable<ResponseWrapBean<Object>> editExclusiveGreeting(@Field("id") String id, @Field("type") int type, @Field("url") String url, @Field("time") int time,
                                         @Field("width") int width, @Field("height") int height,
                                         @Field("size") long size);

    /** 进入群聊   */
    @POST("/spring/group/user-group/enter-group")
    Observable<ResponseWrapBean<GroupEnterChatBean>> enterGroupChat(@Body RequestBody body);

    /** 获取互评选项  */
    @POST("/spring/video/get-appraise")
    Observable<ResponseWrapBean<ArrayList<EvaluationBean>>> getAppraise();

    /** 获取C2C的任务小按钮  */
    @POST("/advert/message-suspension")
    Observable<ResponseWrapBean<UserMissionHint>> getC2CMissionHint();

    /** 视频语音聊天价格列表接口   */
    @GET("/spring/video/getPriceList")
    Observable<ResponseWrapBean<CallChargeData>> getCallPrice(@Query("toUserId") String to_user_id);

    /** 获取聊天室信息  */
    @POST("/uiser-group/get-chatroom-nfo")
    Observable<ResponseWrapBean<List<ChatRoomBean>>> getChatRoom();

    /** 是否可以使用真心话大冒险接口   */
    @POST("/spring/video/check_isGame")
    Observable<ResponseWrapBean<TruthorSayBean>> getCheckIsGame(@Body RequestBody body);

    /**
     * 约会女神信息列表
     * <p>
     * page   分页
     * size    分页数量
     */
    @GET("/spring/video/goddess/dating/list")
    Observable<ResponseWrapBean<List<DatingBean>>> getDatingList(@Query("page") int page, @Query("size") int size);

    /** 我的专属问候语(带申请和通过的标识)  */
    @GET("/user-exclusive-greeting/list-with-status")
    Observable<ResponseWrapBean<ExclusiveGreeting>> getExclusiveGreeting();

    /** 专属问候语列表（自己的）  */
    @GET("/user-exclusive-greeting/list")
    Observable<ResponseWrapBean<ExclusiveGreetingSimple>> getExclusiveGreetingSimple();

    /**
     * 获取群管理员
     *
     * groupID    群id
     */
    @FormUrlEncoded
    @POST("user-group/get-group-managers")
    Observable<ResponseWrapBean<GroupManagersBean>> getGroupManagers(@Field("groupID") String groupID);

    /** 亲密度等级列表  */
    @GET("spring/weixin/intimacy/level-list")
    Observable<ResponseWrapBean<ArrayList<IntimacyBean>>> getIntimacy();

    /** 心愿单列表  */
    @POST("/gift/wish-gift-record-list")
    Observable<ResponseWrapBean<WishGiftBean>> getWishGift(@Body RequestBody body);

    /** 女用户礼物回馈  */
    @GET("/gift/is-free-gift")
    Observable<ResponseWrapBean<WomanFreeBackGiftBean>> giftIsFreeGift();

    /**
     * 礼物列表
     * <p>
     * chatType   聊天类型
     * toUserId    接收礼物用户id
     */
    @FormUrlEncoded
    @POST("/gift/list")
    Observable<ResponseWrapBean<List<GiftItem>>> giftList(@Field("chatType") int chatType, @Field("toUserId") String toUserId);

    /**
     * 女生聊一下，获取招呼语
     * <p>
     * to_user_id   被聊用户id
     */
    @FormUrlEncoded
    @POST("/user-exclusive-greeting/send-chat-up")
    Observable<ResponseWrapBean<Object>> girlChatup(@Field("to_user_id") String to_user_id);

    @FormUrlEncoded
    @POST("/user-exclusive-greeting/send-chat-up")
    Observable<ResponseWrapBean<Object>> girlChatup(@Field("to_user_id") String to_user_id,
                                      @Field("videoShowId") String videoShowId,
                                      @Field("videoCover") String videoCover,
                                      @Field("videoUserId") String videoUserId);

    /** 金币快捷充值  */
    @POST("/gold/quick-list")
    Observable<ResponseWrapBean<List<RechargeGoldBean>>> goldQuickRecharge();

    /**
     * 群申请列表
     *
     * GroupId    群id
     */
    @FormUrlEncoded
    @POST("/user-group/apply-list")
    Observable<ResponseWrapBean<List<GroupApplyMemberBean>>> groupApplyList(@Field("GroupId") String GroupId);

    /**
     * 禁言
     * <p>
     * GroupId    群id
     * user_id_str    '用户id字符串'
     * shut_time    禁言时间
     * forbid_type    '禁言类型'
     * note    禁言理由
     */
    @FormUrlEncoded
    @POST("/user-group/forbid-send")
    Observable<ResponseWrapBean<Object>> groupForbid(@Field("GroupId") String GroupId, @Field("user_id_str") String user_id_str, @Field("shut_time") int shut_time,
                                   @Field("forbid_type") String forbid_type,
                                   @Field("note") String note);

    /** 邀请操作  */
    @FormUrlEncoded
    @POST("/user/invite-operation")
    Observable<ResponseWrapBean<Object>> inviteOperation(@Field("active_user_id") String active_user_id, @Field("type") String type);

    /**   邀请组队，记录行为   */
    @POST("/spring/coin_activity/invite_to_team")
    Observable<ResponseWrapBean<Object>> inviteToTeam(@Body RequestBody body);

    /** 是否可以开启闪聊  */
    @POST("/spring/video/isCanFlashChat")
    Observable<ResponseWrapBean<Integer>> isCanFlashChat();

    /** 判断用户是否有对当前用户点赞  */
    @POST("/spring/chatup/isLike")
    Observable<ResponseWrapBean<SelectLikeBean>> isLike(@Body RequestBody body);

    /** 卸载挽留弹窗接口  */
    @GET("/gold/keep-dialog")
    Observable<ResponseWrapBean<UninstallRechatBean>> keepDialog();

    /** 点赞或取消点赞  */
    @POST("/spring/chatup/likeOrDisLike")
    Observable<ResponseWrapBean<Object>> likeOrDisLike(@Body RequestBody body);

    /**   获取男人视频秀列表      */
    @GET("/spring/video/video-show/list")
    Observable<ResponseWrapBean<ManVideoSourceBeans>> manVideoShowMeList(@Query("pageNum") int pageNum, @Query("pageSize")
            int pageSize,
                                                                        @Query("type") int type,
                                                                        @Query("offset") String offset,
                                                                        @Query("lastAuthTime") String lastAuthTime,
                                                                        @Query("videoIds") String videoIds);

    /**   获取男人视频秀列表      */
    @GET("/spring/video/video-show/list")
    Observable<ResponseWrapBean<ManVideoSourceBeans>> manVideoShowMeList(@Query("type") int type,
                                                                         @Query("videoIds") String videoIds);

    /** 获取ASR得到的语音消息翻译  */
    @GET("/spring/message/translateVoice")
    Observable<ResponseWrapBean<MessageTranslateVoiceBean>> messageTranslateVoice(@Query("translateId") String translateId);

    /**   获取C2C任务悬浮框信息        */
    @POST("/advert/suspension")
    Observable<ResponseWrapBean<UserMissionHint>> missionInfo();

    /** 消息页面文字翻译  */
    @GET("/spring/message/translateMsg")
    Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(@Query("toUserId") String toUserId,
                                                                           @Query("msg") String msg);

    /**
     * 开启系统招呼语
     * <p>
     * status 可取值如下 0 或 1
     * 0：不开启系统招呼语，1：开启系统招呼语
     */
    @FormUrlEncoded
    @POST("/user/set-chat-up")
    Observable<ResponseWrapBean<Object>> openSystemChatUp(@Field("status") int status);

    /** 包初始化配置项  */
    @GET("package/pre-init-config")
    Observable<ResponseWrapBean<PackagePreInitConfig>> packagePreInitConfig();

    /**  举报  */
    @FormUrlEncoded
    @POST("/report/add")
    Observable<ResponseWrapBean<Object>> report(@Field("user_id") String user_id,
                            @Field("feed_id") String feed_id,
                            @Field("resource_id") String resource_id,
                            @Field("level") int level,
                            @Field("type") int type,
                            @Field("screenshots") String screenshots,
                            @Field("text") String text,
                            @Field("source") int source,
                            @Field("chat_content") String chat_content);

    /** 阿里支付服务器建立订单  */
    @POST("/ali/make-preorder")
    Observable<ResponseWrapBean<JsonObject>> requestAlipayOrder(@Body Map<String, String> map);

    /** 微信支付服务器建立订单  */
    @POST("/weixin/make-pre")
    Observable<ResponseWrapBean<WxPayOrder>> requestWechatPayOrder(@Body Map<String, String> map);

    /**
     * 发送座驾提示给对方
     * <p>
     * toUserId   对方用户id
     * name    座驾名称
     * dressUpId    座驾id
     */
    @FormUrlEncoded
    @POST("/dress-up/send-car-tips")
    Observable<ResponseWrapBean<Object>> sendCarTips(@Field("toUserId") String toUserId,
                                     @Field("name") String name,
                                     @Field("dressUpId") String dressUpId);

    /** 获取短信验证码  */
    @FormUrlEncoded
    @POST("/sms/send")
    Observable<ResponseWrapBean<Object>> sendMessage(@Field("mobile") String mobile,
                                   @Field("nationCode") String nationCode,
                                   @Field("validate") String validate,
                                   @Field("dunToken") String dunToken,
                                   @Field("jyRiskToken") String jyRiskToken,
                                   @Field("verifyCode") String verifyCode,
                                   @Field("timestamp") String timestamp);

    /**
     * 设置群身份
     * <p>
     * GroupId    群id
     * type    类型
     * user_id    目标用户id
     */
    @FormUrlEncoded
    @POST("/user-group/set-identity")
    Observable<ResponseWrapBean<Object>> setGroupIndentity(@Field("GroupId") String GroupId, @Field("type") String type,
                                         @Field("user_id") String user_id);

    /** 等级  */
    @GET("/star-level/get-level")
    Observable<ResponseWrapBean<StarLevelBean>> starLevel();

    /**
     * 获取腾讯对象存储token
     * <p>
     * path 路径埋点
     * ext 图片后缀
     */
    @FormUrlEncoded
    @POST("/upload/secret-v2")
    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(@Field("path") String path, @Field("ext") String ext);

    /**
     * 动态点赞
     * <p>
     * feed_id   内容id
     * r_user_id    被点赞用户id
     */
    @FormUrlEncoded
    @POST("/feed/likes")
    Observable<ResponseWrapBean<Object>> trendsLike(@Field("feed_id") String feed_id, @Field("r_user_id") String r_user_id);

    /** 取消关注  */
    @FormUrlEncoded
    @POST("/user/unfollows")
    Observable<ResponseWrapBean<Object>> unfollowsUser(@Field("to_user_id") String to_user_id);

    /** 编辑添加兴趣爱好的标签  */
    @POST("/spring/user/hobbies/edit")
    Observable<ResponseWrapBean<Object>> uploadHobbiesLabel(@Body RequestBody body);

    /** 编辑添加个人设置的标签  */
    @POST("/spring/user/tags/edit")
    Observable<ResponseWrapBean<Object>> uploadUserLabel(@Body RequestBody body);

    /**
     * 获取最新的用户信息
     * <p>
     * user_id   需要调取的用户id
     */
    @FormUrlEncoded
    @POST("/user/base-info")
    Observable<ResponseWrapBean<UserCache>> userBaseInfo(@Field("user_id") String user_id);

    /**   置顶用户喜爱列表       */
    @GET("/spring/user/user-love/up-top/list")
    Observable<ResponseWrapBean<ArrayList<UserLove>>> userLove(@Query("id") int id, @Query("size") int size);

    /** 获取钱包信息   */
    @POST("/user/get-wallet")
    Observable<ResponseWrapBean<WalletBean>> userWallet();

    /**  获取视频卡详情   */
    @GET("/user/video-card-detail")
    Observable<ResponseWrapBean<VideoCardDetailBean>> videoCardDetail();

    /**   获取视频秀列表       */
    @GET("/spring/video/video-show/me-list")
    Observable<ResponseWrapBean<ArrayList<VideoSourceBean>>> videoShowMeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取可以赠送VIP的列表
     * <p>
     * orderId   订单id
     */
    @FormUrlEncoded
    @POST("/vip/plus-list")
    Observable<ResponseWrapBean<VipPlusListBean>> vipPlusList(@Field("orderId") String orderId);

    /**   易盾活体检测结果回传      */
    @POST("/spring/user/liveperson/recheck")
    Observable<ResponseWrapBean<YiDunCheck>> yiDunLivingCheck(@Body RequestBody body);
}
