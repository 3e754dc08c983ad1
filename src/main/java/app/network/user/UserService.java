/*
 * Declares the user-area HTTP endpoints as a Retrofit service interface, and Retrofit builds the
 * implementation at runtime. Each method maps to one request and returns an RxJava Observable that
 * emits the response decoded into a ResponseWrapBean around the declared payload type. With
 * Retrofit's RxJava adapter, nothing is sent until a subscriber subscribes. Arguments travel in
 * three ways: form fields under @FormUrlEncoded, a RequestBody or Map built by the caller under
 * @Body, or @Query parameters on GET requests. The methods share no state and can be called in any
 * order.
 */
package app.network.user;

import com.google.gson.JsonObject;
import com.priratra.her.commonres.bean.PrivacySettingBean;
import com.priratra.her.commonres.bean.VideoCardDetailBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.GuardBean;
import com.priratra.her.expose.model.LabelBean;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.SignDataBean;
import com.priratra.her.expose.model.SignList;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.user.di.module.entity.AlipayRealName;
import com.priratra.her.user.di.module.entity.AnswerBean;
import com.priratra.her.user.di.module.entity.BlacklistBean;
import com.priratra.her.user.di.module.entity.CarInfoBean;
import com.priratra.her.user.di.module.entity.CarListBean;
import com.priratra.her.user.di.module.entity.ChargeSetBean;
import com.priratra.her.user.di.module.entity.ChatVip;
import com.priratra.her.user.di.module.entity.GiftNewBean;
import com.priratra.her.user.di.module.entity.GoldGradeBean;
import com.priratra.her.user.di.module.entity.GoldIntegralDetailsItemBean;
import com.priratra.her.user.di.module.entity.IntegralTransRecordBean;
import com.priratra.her.user.di.module.entity.IntegrationTansform;
import com.priratra.her.user.di.module.entity.MyCarportBean;
import com.priratra.her.user.di.module.entity.PunishmentBean;
import com.priratra.her.user.di.module.entity.UnreadAskBean;
import com.priratra.her.user.di.module.entity.UserRealInfoBean;
import com.priratra.her.user.di.module.entity.UserSealBean;
import com.priratra.her.user.di.module.entity.VerifyStatusBean;
import com.priratra.her.user.di.module.entity.VipPackageBean;
import com.priratra.her.user.di.module.entity.VisitorData;
import com.priratra.her.user.di.module.entity.detail.HobbiesBean;
import com.priratra.her.user.di.module.entity.detail.LabelTagBean;
import com.priratra.her.user.mvp.model.entity.BlackUserBean;
import com.priratra.her.user.mvp.model.entity.ChangChat;
import com.priratra.her.user.mvp.model.entity.CouponBean;
import com.priratra.her.user.mvp.model.entity.FastPayComboBean;
import com.priratra.her.user.mvp.model.entity.FastPayData;
import com.priratra.her.user.mvp.model.entity.GoldMonthCard;
import com.priratra.her.user.mvp.model.entity.NewSignSuccessBean;
import com.priratra.her.user.mvp.model.entity.PayResultMoreBean;
import com.priratra.her.user.mvp.model.entity.PermissionBean;
import com.priratra.her.user.mvp.model.entity.RechargeData;
import com.priratra.her.user.mvp.model.entity.ReportStatusBean;
import com.priratra.her.user.mvp.model.entity.UserGuardList;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.priratra.her.user.mvp.model.entity.UserWeChatInfo;
import com.priratra.her.user.mvp.model.entity.ViolatioBean;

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
 * Paths that start with a slash resolve against the host root of the base URL and drop any path it
 * carries. Paths without one, such as user/sign-in or ali/real-verify, are appended to the base
 * URL's path. With a base URL ending in /api/, user/sign-in reaches /api/user/sign-in, but
 * /user/info reaches /user/info.
 */
public interface UserService {

    /**
     * Retrofit writes the int in decimal, so a sort_id of 3 goes into the form body as sort_id=3.
     */
    @FormUrlEncoded
    @POST("/vip/list")
    Observable<ResponseWrapBean<ArrayList<VipPackageBean>>> listVipPackages(@Field("sort_id") int sort_id);

    @POST("/spring/video/sendVideoDialog")
    Observable<ResponseWrapBean<Object>> sendVideoDialog(@Body RequestBody body);

    @POST("/spring/user/userHiding/hidden")
    Observable<ResponseWrapBean<Object>> hideUser(@Body RequestBody body);

    @POST("/user/home-page")
    Observable<ResponseWrapBean<BlackUserBean>> getHomePage(@Body RequestBody body);

    @POST("/user/info")
    Observable<ResponseWrapBean<UserDetailsInfoBean>> userAllInfo(@Body RequestBody body);

    @POST("/spring/user/ali/queryAgreementsign")
    Observable<ResponseWrapBean<Boolean>> queryAlipayAgreement(@Body RequestBody requestBody);

    @POST("/spring/user/ali/agreementUnsign")
    Observable<ResponseWrapBean<Boolean>> unsignAlipayAgreement(@Body RequestBody requestBody);

    /**
     * A GET with no parameters, so the path alone identifies the request.
     */
    @GET("/spring/charge/aliPay/wap/specialOffer")
    Observable<ResponseWrapBean<Object>> specialOffer();

    /**
     * A POST with neither a body nor fields, which Retrofit sends with an empty body; listCars,
     * listChatVips, getGold, userSign and the other parameterless POSTs behave the same way.
     */
    @POST("/spring/activity/animal_game/get_charge_tickets")
    Observable<ResponseWrapBean<PayResultMoreBean>> getChargeTickets();

    @POST("/spring/video/secondCall")
    Observable<ResponseWrapBean<Object>> secondCall(@Body RequestBody body);

    @POST("/spring/video/setFreeVideo")
    Observable<ResponseWrapBean<Object>> setFreeVideo(@Body RequestBody body);

    /**
     * The payload is decoded as a List of AnswerBean rather than an ArrayList, so callers should
     * rely only on the List interface.
     */
    @POST("/spring/coin_activity/profile_answers")
    Observable<ResponseWrapBean<List<AnswerBean>>> getProfileAnswers(@Body RequestBody body);

    @POST("/spring/user/penaltyNotice/list")
    Observable<ResponseWrapBean<ViolatioBean>> listPenaltyNotices(@Body RequestBody body);

    @POST("/spring/temporary/setting")
    Observable<ResponseWrapBean<Object>> setTemporarySetting(@Body RequestBody body);

    @POST("/cars/list")
    Observable<ResponseWrapBean<ArrayList<CarListBean>>> listCars();

    /**
     * The name is URL-encoded into the form body; a null name is left out of the body rather than
     * sent as an empty value.
     */
    @FormUrlEncoded
    @POST("/cars/info")
    Observable<ResponseWrapBean<ArrayList<CarInfoBean>>> getCarInfo(@Field("name") String name);

    /**
     * setCarOnline and setCarOutline send the same single id field and differ only in their paths.
     */
    @FormUrlEncoded
    @POST("/cars/online")
    Observable<ResponseWrapBean<Object>> setCarOnline(@Field("id") String id);

    @FormUrlEncoded
    @POST("/cars/outline")
    Observable<ResponseWrapBean<Object>> setCarOutline(@Field("id") String id);

    /**
     * The argument, though named uid, is sent as the to_user_id field.
     */
    @FormUrlEncoded
    @POST("/cars/mycar")
    Observable<ResponseWrapBean<ArrayList<MyCarportBean>>> getMyCars(@Field("to_user_id") String uid);

    @FormUrlEncoded
    @POST("/labels/list")
    Observable<ResponseWrapBean<ArrayList<LabelBean>>> listLabels(@Field("sort_id") int sort_id);

    @POST("/star-level/notable")
    Observable<ResponseWrapBean<ChangChat>> getNotableStarLevel();

    @FormUrlEncoded
    @POST("/chat-vip/banner")
    Observable<ResponseWrapBean<ChangChat>> getChatBanner(@Field("page") String page);

    /**
     * The payload stays a generic JsonObject, so callers read the keys they need themselves.
     */
    @POST("/spring/appconfig/customerConfig")
    Observable<ResponseWrapBean<JsonObject>> getCustomerConfig(@Body RequestBody body);

    @POST("/chat-vip/list")
    Observable<ResponseWrapBean<ChatVip>> listChatVips();

    //上传用户信息
    @POST("/user/update-other")
    Observable<ResponseWrapBean<Object>> uploadUserInfo(@Body Map<String, Object> map);

    /**
     * The Map is turned into the request body by the converter configured on the Retrofit
     * instance, with one key per entry; uploadUserInfo and privacySetting work the same way, and
     * uploadUserInfo allows values of any type.
     */
    @POST("/user/cost-config")
    Observable<ResponseWrapBean<ChargeSetBean>> chargeSetting(@Body Map<String, String> body);

    @POST("/user/yinsi-config")
    Observable<ResponseWrapBean<PrivacySettingBean>> privacySetting(@Body Map<String, String> body);

    /**
     * The argument named avatar goes out under the field name url.
     */
    @FormUrlEncoded
    @POST("/user/set-avatar")
    Observable<ResponseWrapBean<Object>> setAvatar(@Field("url") String avatar);

    /**
     * Posts to the set-video path with three fields; for example, time 12 and type 1 add
     * time=12&type=1 next to the url.
     */
    @FormUrlEncoded
    @POST("/user/set-video")
    Observable<ResponseWrapBean<JsonObject>> setVoice(@Field("url") String url, @Field("time") int time, @Field("type") int type);

    @FormUrlEncoded
    @POST("/user-album/add")
    Observable<ResponseWrapBean<JsonObject>> addUserPhotoAlbum(@Field("url") String url);

    @POST("/user-album/last-reality-status")
    Observable<ResponseWrapBean<JsonObject>> getLastRealityStatus();

    /**
     * Although the parameter is named url, its value is sent as to_user_id, so callers pass the
     * target user's id here.
     */
    @FormUrlEncoded
    @POST("/user/likes-video")
    Observable<ResponseWrapBean<JsonObject>> voiceLike(@Field("to_user_id") String url);

    /**
     * Paging is 1 slice of size pageSize at index mPage. The server sees the field names user_id,
     * page and size, not the Java parameter names.
     */
    @FormUrlEncoded
    @POST("/user-album/list")
    Observable<ResponseWrapBean<ArrayList<UserPhotoBean>>> photoAlbum(@Field("user_id") String user_id, @Field("page") int mPage, @Field("size") int pageSize);

    @FormUrlEncoded
    @POST("/user-album/del")
    Observable<ResponseWrapBean<Object>> photoAlbumDelete(@Field("img_id") String photoId);

    @FormUrlEncoded
    @POST("/user-album/likes")
    Observable<ResponseWrapBean<Object>> albumLike(@Field("img_id") String imgId);

    /**
     * The whole order travels as one string in sorts, and the caller builds its encoding.
     */
    @FormUrlEncoded
    @POST("/user-album/change-sort")
    Observable<ResponseWrapBean<Object>> photoAlbumSort(@Field("sorts") String sorts);

    /**
     * A relative path, so it resolves under the base URL's path, unlike the slash-rooted paths
     * around it.
     */
    @GET("user/sign-in-list")
    Observable<ResponseWrapBean<UserSignBean>> getSignlist();

    @POST("user/change-phone")
    Observable<ResponseWrapBean<Object>> changePhone(@Body RequestBody body);

    @POST("/vip/for-gear")
    Observable<ResponseWrapBean<GoldGradeBean>> getGold();

    @POST("user/sign-in")
    Observable<ResponseWrapBean<Object>> userSign();

    /**
     * Unlike userSign, which decodes its payload as an untyped Object, the v3 variant returns a
     * NewSignSuccessBean.
     */
    @POST("user/sign-in-v3")
    Observable<ResponseWrapBean<NewSignSuccessBean>> userSignV3();

    @FormUrlEncoded
    @POST("user/edit-sex")
    Observable<ResponseWrapBean<Object>> modifySex(@Field("sex") int sex);

    /**
     * The field is spelled toUserId here, while other endpoints use to_user_id or toUserID.
     * Retrofit sends each name exactly as written, so each must be kept as it is.
     */
    @FormUrlEncoded
    @POST("/user/summon")
    Observable<ResponseWrapBean<Object>> summon(@Field("toUserId") String userID);

    /**
     * Shares its path with listRechargeData. This variant sends an empty body and decodes the
     * payload as a list, while that one sends a caller body and decodes a RechargeData, so the
     * caller picks the method by the payload shape it expects.
     */
    @POST("/gold/list-v3")
    Observable<ResponseWrapBean<ArrayList<RechargeGoldBean>>> listRechargeGold();

    /**
     * chargeType is appended to the URL as a query parameter; a null value is dropped from the
     * URL.
     */
    @GET("/spring/charge/golds/list/v2")
    Observable<ResponseWrapBean<List<FastPayComboBean>>> listGoldsByChargeType(@Query("chargeType") String chargeType);

    /**
     * The same path as listRechargeGold, but with a caller-built body and a single RechargeData
     * payload.
     */
    @POST("/gold/list-v3")
    Observable<ResponseWrapBean<RechargeData>> listRechargeData(@Body RequestBody body);

    /**
     * 查看未读访问记录
     */
    @POST("/user/unread-asklog")
    Observable<ResponseWrapBean<UnreadAskBean>> unReadVisitorRecord();

    /**
     * 查看访客记录
     */
    @FormUrlEncoded
    @POST("/user/read-log")
    Observable<ResponseWrapBean<VisitorData>> visitorRecord(@Field("type") int type, @Field("page") int page, @Field("size") int size);

    /**
     * The int type is added to the URL as a query parameter, for example type=2.
     */
    @GET("user/sign-in-list-v3")
    Observable<ResponseWrapBean<UserSignBean>> getSignInListV3(@Query("type") int type);

    /**
     * Records one visit to to_user_id; type is sent as a decimal form field.
     */
    @FormUrlEncoded
    @POST("/user/add-read-log")
    Observable<ResponseWrapBean<Object>> addReadLog(@Field("to_user_id") String touserid, @Field("type") int type);

    @POST("/spring/cashcoupon/user/best")
    Observable<ResponseWrapBean<CouponBean>> getBestCoupon(@Body RequestBody body);

    /**
     * 查看我的访问记录
     */
    @FormUrlEncoded
    @POST("/user/self-read-log")
    Observable<ResponseWrapBean<List<VisitorData.VisitorBean>>> myVisitorRecord(@Field("type") int type, @Field("page") int page, @Field("size") int size);

    /**
     * page comes before size here, matching visitorRecord and goldFlowDetails.
     */
    @FormUrlEncoded
    @POST("/punishment/list")
    Observable<ResponseWrapBean<PunishmentBean>> punishmentList(@Field("page") int page, @Field("size") int size);

    /**
     * size comes before page in this signature, the reverse of punishmentList. A call
     * blacklist(20, 1) therefore asks for page 1 with 20 entries.
     */
    @FormUrlEncoded
    @POST("/black/list")
    Observable<ResponseWrapBean<ArrayList<BlacklistBean>>> blacklist(@Field("size") int size, @Field("page") int page);

    @FormUrlEncoded
    @POST("/black/add")
    Observable<ResponseWrapBean<Object>> addBlacklist(@Field("to_user_id") String to_user_id);

    /**
     * Pages through the gifts of touserid with the usual page and size fields.
     */
    @FormUrlEncoded
    @POST("/gift/user-gift-list")
    Observable<ResponseWrapBean<ArrayList<GiftNewBean>>> giftsReceived(@Field("to_user_id") String touserid, @Field("page") int page, @Field("size") int size);

    /**
     * Both gift endpoints under /spring take a prebuilt body; giftsSort returns no typed payload.
     */
    @POST("/spring/user/gifts/list")
    Observable<ResponseWrapBean<ArrayList<GiftNewBean>>> giftsDisplay(@Body RequestBody body);

    @POST("/spring/user/gifts/sort")
    Observable<ResponseWrapBean<Object>> giftsSort(@Body RequestBody body);

    /**
     * Sends content and image as form fields; a null image is left out of the body.
     */
    @FormUrlEncoded
    @POST("/feedback/add")
    Observable<ResponseWrapBean<Object>> addFeedback(@Field("content") String content, @Field("image") String image);

    /**
     * Plain GET, like loadUserLabel below, with the payload decoded into its own bean.
     */
    @GET("/spring/user/hobbies/pre_edit")
    Observable<ResponseWrapBean<HobbiesBean>> loadUserHobbies();

    @GET("/spring/user/tags/pre_edit")
    Observable<ResponseWrapBean<LabelTagBean>> loadUserLabel();

    /**
     * No parameters; the result reuses the FastPayComboBean list type that listGoldsByChargeType
     * also returns.
     */
    @POST("/gold/pop-up-list")
    Observable<ResponseWrapBean<List<FastPayComboBean>>> listFastPayCombos();

    /**
     * 查看微信信息
     */
    @FormUrlEncoded
    @POST("/wechat-info/look")
    Observable<ResponseWrapBean<UserWeChatInfo>> userWeChatInfo(@Field("user_id") String userId);

    /**
     * 获取guardian
     */
    @POST("/guardian/others-guardian")
    Observable<ResponseWrapBean<GuardBean>> getOthersGuardian(@Body RequestBody data);

    /**
     * 守护列表
     */
    @FormUrlEncoded
    @POST("guardian/list")
    Observable<ResponseWrapBean<List<GuardBean>>> listGuards(@Field("type") String type,
                                                             @Field("page") int page,
                                                             @Field("size") int size);

    /**
     * 大额充值提醒
     */
    @FormUrlEncoded
    @POST("/user/large-top-up")
    Observable<ResponseWrapBean<Object>> largeRechargeReminder(@Field("goldID") String goldID);

    /**
     * 守护
     */
    @FormUrlEncoded
    @POST("/guardian/guard")
    Observable<ResponseWrapBean<Object>> guard(@Field("toUserID") String toUserID);


    /**
     * Sends toUserID and type as string form fields, whereas removeGuardV4 takes a prebuilt
     * RequestBody.
     */
    @FormUrlEncoded
    @POST("/guardian/remove-guard")
    Observable<ResponseWrapBean<Object>> removeGuard(@Field("toUserID") String toUserID, @Field("type") String type);

    /**
     * 解除守护
     */
    @POST("/guardian/remove-guard-v4")
    Observable<ResponseWrapBean<Object>> removeGuardV4(@Body RequestBody removeGuardRequest);

    /**
     * 半弹页
     */
    @POST("/gold/half-pop-gold")
    Observable<ResponseWrapBean<FastPayData>> getHalfPopGold(@Body RequestBody data);

    /**
     * Sends one to_user_id field and returns the payload as a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/im/together-qmd")
    Observable<ResponseWrapBean<JsonObject>> getTogetherQmd(@Field("to_user_id") String toUserId);

    /**
     * 金币月卡
     */
    @POST("/gold-monthly/list")
    Observable<ResponseWrapBean<GoldMonthCard>> goldMonthCard();

    /**
     * 金额流动明细
     *
     * @param page 页数
     * @param size 每页数量
     */
    @FormUrlEncoded
    @POST("/gold/log")
    Observable<ResponseWrapBean<ArrayList<GoldIntegralDetailsItemBean>>> goldFlowDetails(@Field("page") int page, @Field("size") int size);

    /**
     * 积分流动明细
     *
     */
    @FormUrlEncoded
    @POST("/point/log")
    Observable<ResponseWrapBean<ArrayList<GoldIntegralDetailsItemBean>>> integralFlowDetails(@Field("page") int page, @Field("size") int size);

    /**
     * 积分转换中心列表
     */
    @POST("/point/list")
    Observable<ResponseWrapBean<IntegrationTansform>> integralList();

    /**
     * The only form field is meals_id, so the chosen item's id must be passed as a string.
     */
    @FormUrlEncoded
    @POST("/point/change")
    Observable<ResponseWrapBean<Object>> integralTrans(@Field("meals_id") String meals_id);

    /**
     * 积分转换列表
     */
    @POST("/point/change-log")
    Observable<ResponseWrapBean<ArrayList<IntegralTransRecordBean>>> integralTransRecord();

    /**
     * A relative path under the base URL's path; the Boolean payload carries the certification
     * result for certify_id.
     */
    @FormUrlEncoded
    @POST("ali/certify-query")
    Observable<ResponseWrapBean<Boolean>> checkRealName(@Field("certify_id") String certify_id);

    /**
     * A GET whose payload is decoded as a List of PermissionBean.
     */
    @GET("/app/permission-list")
    Observable<ResponseWrapBean<List<PermissionBean>>> permissionList();

    @GET("/user/is-open-report")
    Observable<ResponseWrapBean<ReportStatusBean>> isShowReportList();

    /**
     * The three values go out together in one form body as cert_name, mobile and cert_no; a null
     * value is left out of the body.
     */
    @FormUrlEncoded
    @POST("ali/real-verify")
    Observable<ResponseWrapBean<AlipayRealName>> submitRealNameParams(
            @Field("cert_name") String cert_name,
            @Field("mobile") String mobile,
            @Field("cert_no") String cert_no);


    /**
     * A GET with no parameters that returns a VerifyStatusBean.
     */
    @GET("/spring/backend/verifyStatus")
    Observable<ResponseWrapBean<VerifyStatusBean>> verifyStatus();

    /**
     * 自拍认证
     *
     * @param imgUrl 拍照图片
     */
    @FormUrlEncoded
    @POST("/user-real-verify/add")
    Observable<ResponseWrapBean<Object>> submitRealPeopleAuth(@Field("img") String imgUrl);


    /**
     * A relative path, so it resolves under the base URL's path.
     */
    @POST("user-real-verify/get-user-real-info")
    Observable<ResponseWrapBean<UserRealInfoBean>> getUserRealInfo();

    @POST("/user-guard/user-list")
    Observable<ResponseWrapBean<UserGuardList>> listUserGuards(@Body RequestBody data);

    /**
     * signInfo and signInfoV4 post to the same path but decode the payload into different types,
     * SignDataBean and SignList, so the right one depends on which shape the caller reads.
     */
    @POST("/spring/user/sign/list")
    Observable<ResponseWrapBean<SignDataBean>> signInfo();

    @POST("/spring/user/sign/list")
    Observable<ResponseWrapBean<SignList>> signInfoV4();

    /**
     * Takes a prebuilt body and decodes the payload into a UserSealBean.
     */
    @POST("/spring/friend/user_seal")
    Observable<ResponseWrapBean<UserSealBean>> getUserSeal(@Body RequestBody body);

    /**
     * 视频名片
     */
    @GET("/user/video-card-detail")
    Observable<ResponseWrapBean<VideoCardDetailBean>> videoCardDetail();

    /**
     * The argument named otherId is sent as the to_user_id field.
     */
    @FormUrlEncoded
    @POST("/user/unfollows")
    Observable<ResponseWrapBean<Object>> unfollowsUser(@Field("to_user_id") String otherId);
}
