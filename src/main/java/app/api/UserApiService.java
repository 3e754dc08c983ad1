/*
 * Declares the user-side requests the app can make: profile and detail info, albums and feeds,
 * gifts, sign-in, wallet and payments, blacklist, guard, reporting, group moderation, privacy and
 * verification. Every method returns an RxJava Observable that emits a ResponseWrapBean around its
 * payload type, and the caller subscribes to receive it. Methods typed with Object carry no typed
 * payload, so only the wrapper's own fields are left to read. Parameters come in three shapes:
 * plain arguments, a Map of named values, or a prebuilt okhttp3 RequestBody, and the caller must
 * build the map or body before making the call.
 */
package app.api;

import com.google.gson.JsonObject;
import com.jess.arms.bean.QRCodeUrl;
import com.priratra.her.commonres.bean.BuyGuardBean;
import com.priratra.her.commonres.bean.CheckGuardBean;
import com.priratra.her.commonres.bean.GiftBannerBean;
import com.priratra.her.commonres.bean.PrivacySettingBean;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.VideoCardDetailBean;
import com.priratra.her.commonres.bean.VipPlusListBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.model.YiDunCheck;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.GuardBean;
import com.priratra.her.expose.model.ImageBean;
import com.priratra.her.expose.model.IntimacyBean;
import com.priratra.her.expose.model.MedalIdeBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.expose.model.VideoBean;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.WxPayOrder;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.group.GroupManagersBean;
import com.priratra.her.expose.model.videoprice.VideoCardBean;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.user.di.module.entity.AlipayRealName;
import com.priratra.her.user.di.module.entity.BlacklistBean;
import com.priratra.her.user.di.module.entity.ChargeSetBean;
import com.priratra.her.user.di.module.entity.GiftNewBean;
import com.priratra.her.user.di.module.entity.GoldGradeBean;
import com.priratra.her.user.di.module.entity.GoldIntegralDetailsItemBean;
import com.priratra.her.user.di.module.entity.IntegrationTansform;
import com.priratra.her.user.di.module.entity.UserRealInfoBean;
import com.priratra.her.user.di.module.entity.UserSealBean;
import com.priratra.her.user.di.module.entity.VerifyStatusBean;
import com.priratra.her.user.di.module.entity.detail.HobbiesBean;
import com.priratra.her.user.di.module.entity.detail.LabelTagBean;
import com.priratra.her.user.mvp.model.entity.BlackUserBean;
import com.priratra.her.user.mvp.model.entity.CouponBean;
import com.priratra.her.user.mvp.model.entity.GoldMonthCard;
import com.priratra.her.user.mvp.model.entity.NewSignSuccessBean;
import com.priratra.her.user.mvp.model.entity.PermissionBean;
import com.priratra.her.user.mvp.model.entity.RechargeData;
import com.priratra.her.user.mvp.model.entity.UserGuardList;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.priratra.her.user.mvp.model.entity.UserWeChatInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Extends the framework IModel, like RecordApiService, and declares several of that interface's
 * requests again with the same signatures, such as blacklist, userGuardList, advertList and
 * videoCardDetail.
 */
public interface UserApiService extends com.jess.arms.mvp.IModel {

    /**
     * Pages the gifts for the given userId using page and pageSize, and yields the same
     * GiftNewBean element type as giftsDisplay.
     */
    Observable<ResponseWrapBean<ArrayList<GiftNewBean>>> giftsReceived(String userId, int page,
                                                                       int pageSize);

    /**
     * Takes no user argument, so the request names no particular user, and yields a list of
     * IntimacyBean.
     */
    Observable<ResponseWrapBean<ArrayList<IntimacyBean>>> getIntimacy();

    /**
     * 获取个人基本信息
     */
    Observable<ResponseWrapBean<UserCache>> userBaseInfo(String userId);

    /**
     * 获取个人详细信息
     */
    Observable<ResponseWrapBean<UserDetailsInfoBean>> userAllInfo(String userId, String roomId);

    /**
     * 推荐关注
     *
     * @param type 0推荐1男2女3同城
     */
    Observable<ResponseWrapBean<ArrayList<TrendsBean>>> trendsList(int page, String userId, String location
            , int type, int size, int sort);

    /**
     * 动态点赞，取消点赞
     */
    Observable<ResponseWrapBean<Object>> trendsLike(String trendsId, String userId);

    /**
     * 点击、点开
     * type 0:开眼，1：点击
     */
    Observable<ResponseWrapBean<Object>> trendsClickEvent(int type, String trendsId);

    /**
     * Takes an already built RequestBody, so the caller picks the content type and encodes every
     * field; the response is a list of GiftNewBean.
     */
    Observable<ResponseWrapBean<ArrayList<GiftNewBean>>> giftsDisplay(
            RequestBody requestBody
    );

    /**
     * Also takes a prebuilt RequestBody, but returns no typed payload, only the wrapper.
     */
    Observable<ResponseWrapBean<Object>> giftsSort(
            RequestBody requestBody
    );

    /**
     * 获取腾讯云配置
     */
    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String appId, String bucketName);

    /***
     * 设置用户信息
     */
    Observable<ResponseWrapBean<Object>> setAvatar(String name);

    /***
     * 设置语音
     */
    Observable<ResponseWrapBean<JsonObject>> setVoice(String name, int second,
                                                      int swith);

    /***
     * 首页相册
     */
    Observable<ResponseWrapBean<ArrayList<UserPhotoBean>>> photoAlbum(String userId, int page,
                                                                      int count);

    /**
     * Removes one album entry by its String albumId and carries no typed payload.
     */
    Observable<ResponseWrapBean<Object>> photoAlbumDelete(String albumId);

    /**
     * The whole new order travels as one String, so a list of ids has to be encoded into sortIds
     * by the caller; the format is not fixed by this signature.
     */
    Observable<ResponseWrapBean<Object>> photoAlbumSort(String sortIds);

    /***
     *  应用设置接口
     */
    Observable<ResponseWrapBean<List<PermissionBean>>> permissionList();

    /**
     * Sends the text together with the target `to` and yields a TransLanguageTextBean.
     */
    Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(String text, String to);

    /***
     * 相册喜欢
     */
    Observable<ResponseWrapBean<Object>> albumLike(String albumId);


    /***
     * 修改手机号
     */
    Observable<ResponseWrapBean<Object>> userChangePhone(String checkCode, String phone);

    /***
     * 上传相册
     */
    Observable<ResponseWrapBean<JsonObject>> addUserPhotoAlbum(String photoUrl);


    /**
     * 查询个人资料信息
     */
    Observable<ResponseWrapBean<HobbiesBean>> loadUserHobbies();


    /**
     * Takes a Map of String keys to Object values, so key names and value types are not checked at
     * compile time; a misspelt key still compiles.
     */
    Observable<ResponseWrapBean<Object>> uploadUserInfo(Map<String, Object> params);

    /**
     * Takes no arguments and yields a LabelTagBean; uploadUserLabel sends the labels back as a
     * RequestBody.
     */
    Observable<ResponseWrapBean<LabelTagBean>> loadUserLabel();

    /**
     * Sends hobby labels as a prebuilt RequestBody; loadUserHobbies reads them back as a
     * HobbiesBean.
     */
    Observable<ResponseWrapBean<Object>> uploadHobbiesLabel(RequestBody body);

    /**
     * Sends user labels as a prebuilt RequestBody, in the same way as uploadHobbiesLabel.
     */
    Observable<ResponseWrapBean<Object>> uploadUserLabel(RequestBody body);

    /**
     * Sex is passed as a bare int; the meaning of each value is not defined in this interface.
     */
    Observable<ResponseWrapBean<Object>> modifySex(int sex);

    /**
     * 上传视频、声音、图片
     *
     * @param contentType 动态类型 0：图片，1：视频 2：音频 3：文字
     */
    Observable<ResponseWrapBean<JsonObject>> feedAdd(int contentType, int viewScope,
                                                     String content, String location,
                                                     String topic, VideoBean video, List<ImageBean> images,
                                                     String latitude, String longitude, String h,
                                                     String w, String source, String rotate, String oss,
                                                     String url, String author, String authorUrl, String extra,
                                                     int dynType);

    /**
     * 用户认证中心
     */
    Observable<ResponseWrapBean<VerifyStatusBean>> verifyStatus();

    /**
     * 语音聊天也需要获取通话价格
     */
    Observable<ResponseWrapBean<CallChargeData>> getCallPrice(String userId);

    /**
     * 同意/拒绝 存在免费的视频通话没哟拒接原因
     */
    Observable<ResponseWrapBean<Object>> setFreeVideoCall(int orderId, String userId);

    /**
     * Sends a single String under the parameter name wechartQRCodePicture and carries no typed
     * payload.
     */
    Observable<ResponseWrapBean<Object>> submitRealPeopleAuth(String wechartQRCodePicture);

    /**
     * This overload has only the scenario; the next one adds a roomId, and Java chooses between
     * them by the number of arguments.
     */
    Observable<ResponseWrapBean<QRCodeUrl>> qrcodeurl(int usagescenario);

    /**
     * Same as the single-argument qrcodeurl, with the room id added; both yield a QRCodeUrl.
     */
    Observable<ResponseWrapBean<QRCodeUrl>> qrcodeurl(int usagescenario, String roomId);

    /**
     * 获取用户实名认证信息
     */
    Observable<ResponseWrapBean<UserRealInfoBean>> getUserRealInfo();

    /**
     * 上传用户支付宝实名认证信息
     *
     * @param loginId  账号
     * @param realName 账户姓名
     * @param idCard   身份号码
     */
    Observable<ResponseWrapBean<AlipayRealName>> submitRealNameParams(String loginId, String realName, String idCard);

    /**
     * 获取历史金额充值
     */
    Observable<ResponseWrapBean<RechargeData>> getRechargeData(String type, String id);

    /**
     * 上传微信信息
     */
    Observable<ResponseWrapBean<UserWeChatInfo>> userWeChatInfo(String key);

    /**
     * 添加黑名单
     */
    Observable<ResponseWrapBean<Object>> addBlacklist(String blacklistUserId);

    /**
     * 移除黑名单
     */
    Observable<ResponseWrapBean<Object>> blackCancel(String blacklistUserId);

    /**
     * 用户黑名单
     */
    Observable<ResponseWrapBean<ArrayList<BlacklistBean>>> blacklist(int page, int count);

    /**
     * 举报用户
     * @param type 1直播举报2个人主页3相册举报
     */
    Observable<ResponseWrapBean<Object>> reportUser(String userId, String title, String content
        , int type, int cid, String roomId, String picture, int complaintType);


    /**
     * 查看是否是实名认证的
     */
    Observable<ResponseWrapBean<Boolean>> checkRealName(String userId);

    /**
     * 获取用户签到
     */
    Observable<ResponseWrapBean<UserSignBean>> getUserSign();

    /**
     * 用户签到新版本
     */
    Observable<ResponseWrapBean<NewSignSuccessBean>> userSignV3();

    /**
     * 用户签到
     */
    Observable<ResponseWrapBean<Object>> userSign();

    /**
     * Takes a day and yields a UserSignBean, the same type getUserSign yields, whereas userSignV3
     * yields a NewSignSuccessBean.
     */
    Observable<ResponseWrapBean<UserSignBean>> getUserSignV3(int day);

    /**
     * 用户钱包信息
     */
    Observable<ResponseWrapBean<WalletBean>> userWallet();


    /**
     * 查询用户协议签署
     */
    Observable<ResponseWrapBean<UserSealBean>> userSeal(String type);

    /**
     * 解除盖章按钮
     */
    Observable<ResponseWrapBean<Boolean>> userAgreementUnsign(String agreementId, boolean agree);

    /**
     * 解除盖章按钮
     */
    Observable<ResponseWrapBean<Boolean>> agreementUnsign(String agreementId, boolean agree);

    /**
     * 用户查询视频会话费率
     */
    Observable<ResponseWrapBean<ChargeSetBean>> chargeSetting(Map<String,String> param);

    /**
     * 用户修改私信功能开关
     */
    Observable<ResponseWrapBean<Object>> temporarySetting(int type);

    /**
     * 查询是否需要隐身
     */
    Observable<ResponseWrapBean<Object>> userHiding(String userId , int type);

    /**
     * 大额充值提醒
     */
    Observable<ResponseWrapBean<Object>> largeRechargeReminder(String amount);

    /**
     * 发送提醒私信
     * @param content 发送内容
     * @param type 发送类型 0:文字、1:图片、2:音频、3:视频、4:位置、5:礼物、6:聊天卡、7:表情、8:微信
     * @param roomId 赠送礼物时需要roomId
     * @param userId 聊天卡发送的时候提供
     * @param extra 只有语音通话的时候有
     */
    Observable<ResponseWrapBean<Object>> sendMessage(String userId, String content, String type,
                                                     String extra, String roomId,
                                                     String money);

    /**
     * 群管理人员
     */
    Observable<ResponseWrapBean<GroupManagersBean>> getGroupManagers(String id);

    /**
     * 群员禁言
     */
    Observable<ResponseWrapBean<Object>> groupForbid(String userId, String groupId,
                                                     int forbideverType, String forbiddenWord,
                                                     String time);


    /**
     * Takes no arguments and yields a list of MedalIdeBean.
     */
    Observable<ResponseWrapBean<ArrayList<MedalIdeBean>>> getMedalInfo();

    /**
     * 广告列表
     */
    Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int type);

    /**
     * 进行支付宝支付
     */
    Observable<ResponseWrapBean<JsonObject>> requestAlipayOrder(Map<String,String> params);

    /**
     * 进行微信支付
     */
    Observable<ResponseWrapBean<WxPayOrder>> requestWechatPayOrder(Map<String,String> params);

    /**
     * 获取用户信息
     */
    Observable<ResponseWrapBean<JsonObject>> chatByUserInfo(String accordId);

    /**
     * 获取是否接受聊天邀请
     */
    Observable<ResponseWrapBean<JsonObject>> accordChatUp(String source,
                                                          String startUserId,
                                                          String endUserId);
    /**
     * 点赞用户
     */
    Observable<ResponseWrapBean<Object>> likeOrDisLike(String startUserId,
                                                          Integer status);

    /**
     * 查看再次喜欢的用户
     */
    Observable<ResponseWrapBean<SelectLikeBean>> isLike(String userId);

    /**
     * Follows the user given by a String id; unfollowsUser takes the same argument to undo it.
     */
    Observable<ResponseWrapBean<Object>> follow(String userId);

    /**
     * Reverses follow for the same String userId and likewise carries no typed payload.
     */
    Observable<ResponseWrapBean<Object>> unfollowsUser(String userId);

    /**
     * 进行副栏目配置表拉取
     *
     */
    Observable<ResponseWrapBean<JsonObject>> serviceConfig(String key);

    /**
     * 第三方app版本升级
     */
    Observable<ResponseWrapBean<AppUpdateBean>> checkAppUpdate(String version, boolean force, String channel);

    /**
     * 用户打招呼权限数
     *
     */
    Observable<ResponseWrapBean<Object>> callUser(String userId,String targetId,String roomId,String type);

    /**
     * 邀请抽红包
     */
    Observable<ResponseWrapBean<Object>> inviteOperation(String targetId,String userId);

    /**
     * 提交反馈
     */
    Observable<ResponseWrapBean<Object>> addFeedback(String title,String content);

    /**
     * Both userId and status are passed as Strings, and there is no typed payload.
     */
    Observable<ResponseWrapBean<Object>> inviteUserCall(String userId, String status);

    /**
     * Has the same parameter shape as inviteUserCall, a String userId and a String status, with no
     * typed payload.
     */
    Observable<ResponseWrapBean<Object>> inviteUpdateCode(String userId, String status);

    /**
     * 用户主页信息
     */
    Observable<ResponseWrapBean<BlackUserBean
            >> userHomePage(String userId);

    /**
     * 获取VIP通道列表
     */
    Observable<ResponseWrapBean<VipPlusListBean>> vipPlusList(String type);

    /**
     * 送出VIP一对一的通道
     */
    Observable<ResponseWrapBean<Object>> openSystemChatUp(int userId);

    /**
     * Takes no arguments and yields a GoldGradeBean.
     */
    Observable<ResponseWrapBean<GoldGradeBean>> getGold();

    /**
     * Pages by type and page but, unlike integralFlowDetails on RecordApiService, takes no count,
     * so the caller does not set the page size.
     */
    Observable<ResponseWrapBean<ArrayList<GoldIntegralDetailsItemBean>>> goldFlowDetails(int type, int page);
    /***
     * 获取礼物列表
     */
    Observable<ResponseWrapBean<List<GiftItem>>> giftList(int chargeType, String userId);

    /***
     * 送礼物
     */
    Observable<ResponseWrapBean<Object>> giftBestowGift(int giftId, String userId,
                                                        String charoomId, int type,
                                                        String roomId);
    /**
     * Takes no arguments and yields an IntegrationTansform; the exchange itself is requested
     * through integralTrans.
     */
    Observable<ResponseWrapBean<IntegrationTansform>> integralList();

    /***
     * 兑换
     */
    Observable<ResponseWrapBean<Object>> integralTrans(String second);

    /**
     * Takes only a String userId and carries no typed payload.
     */
    Observable<ResponseWrapBean<Object>> girlChatup(String userId);

    /**
     * Takes only a String userId and carries no typed payload, the same shape as girlChatup.
     */
    Observable<ResponseWrapBean<Object>> summon(String userId);

    /***
     * 获取守护的信息
     */
    Observable<ResponseWrapBean<GuardBean>> userGuard(String userId);

    /**
     * 用户守护列表
     */
    Observable<ResponseWrapBean<UserGuardList>> userGuardList(int page, int count);

    /**
     * Takes no arguments and yields a GoldMonthCard.
     */
    Observable<ResponseWrapBean<GoldMonthCard>> goldMonthCard();

    /**
     * Takes no arguments and yields a GiftBannerBean.
     */
    Observable<ResponseWrapBean<GiftBannerBean>> bannerInfo();

    /**
     * Takes the target userId and yields a BuyGuardBean.
     */
    Observable<ResponseWrapBean<BuyGuardBean>> buyGuardList(String userId);

    /**
     * Takes an int type and yields a VideoCardBean, unlike videoCardDetail, which takes nothing
     * and yields a VideoCardDetailBean.
     */
    Observable<ResponseWrapBean<VideoCardBean>> getVideoCard(int type);

    /**
     * Same signature as videoCardDetail on RecordApiService.
     */
    Observable<ResponseWrapBean<VideoCardDetailBean>> videoCardDetail();

    /**
     * Yields a JsonObject payload, unlike albumLike, whose payload is an Object.
     */
    Observable<ResponseWrapBean<JsonObject>> voiceLike(String voiceId);

    /**
     * Takes a String userId and yields a WishGiftBean.
     */
    Observable<ResponseWrapBean<WishGiftBean>> wishGift(String userId);

    /**
     * 易盾活体检测
     */
    Observable<ResponseWrapBean<YiDunCheck>> yiDunLivingCheck(String userId, String filchapId);

    /**
     * The only argument is the String direType.
     */
    Observable<ResponseWrapBean<CheckGuardBean>> checkGuard(String direType);

    /**
     * The single String argument is named blacklistUserId, and the result is a CouponBean.
     */
    Observable<ResponseWrapBean<CouponBean>> cashCouponBest(String blacklistUserId);

    /***
     * 是否深度隐身
     */
    Observable<ResponseWrapBean<PrivacySettingBean>> privacySetting(Map<String,String> params);

    /***
     * 删除微信配置
     */
    Observable<ResponseWrapBean<Object>> deleteWechat();

    /**
     * Takes no arguments and carries no typed payload.
     */
    Observable<ResponseWrapBean<Object>> aboutLicense();
}
