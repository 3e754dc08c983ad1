/*
 * Turns user-module calls into network requests. Each method either forwards its arguments
 * unchanged or first packs them into a JSON RequestBody, then gets a service proxy from the
 * inherited repository manager and returns that service's Observable. Nothing is cached between
 * calls. The only instance state is the two public fields that onDestroy clears, and createRoom is
 * the one method that answers locally without calling any service. The body-building methods share
 * one pattern: a Gson JsonObject, or an org.json JSONObject in three methods, is filled in a fixed
 * key order, turned into a string and sent as application/json.
 */
package com.priratra.her.user.mvp.model;

import app.remote.api.ApiService;

import app.api.UserApiService;

import app.network.user.UserService;

import trend.api.TrendApi;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.bean.QRCodeUrl;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.commonres.bean.BuyGuardBean;
import com.priratra.her.commonres.bean.CheckGuardBean;
import com.priratra.her.commonres.bean.GiftBannerBean;
import com.priratra.her.commonres.bean.PrivacySettingBean;
import com.priratra.her.commonres.bean.ShanDePayBean;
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
import com.priratra.her.expose.model.LabelBean;
import com.priratra.her.expose.model.MedalIdeBean;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.SignList;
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
import com.priratra.her.user.di.module.entity.AnswerBean;
import com.priratra.her.user.di.module.entity.BlacklistBean;
import com.priratra.her.user.di.module.entity.CarInfoBean;
import com.priratra.her.user.di.module.entity.CarListBean;
import com.priratra.her.user.di.module.entity.ChargeSetBean;
import com.priratra.her.user.di.module.entity.ChatVip;
import com.priratra.her.user.di.module.entity.GiftNewBean;
import com.priratra.her.user.di.module.entity.GoldGradeBean;
import com.priratra.her.user.di.module.entity.GoldIntegralDetailsItemBean;
import com.priratra.her.user.di.module.entity.IntegrationTansform;
import com.priratra.her.user.di.module.entity.MyCarportBean;
import com.priratra.her.user.di.module.entity.UserRealInfoBean;
import com.priratra.her.user.di.module.entity.UserSealBean;
import com.priratra.her.user.di.module.entity.VerifyStatusBean;
import com.priratra.her.user.di.module.entity.VipPackageBean;
import com.priratra.her.user.di.module.entity.detail.HobbiesBean;
import com.priratra.her.user.di.module.entity.detail.LabelTagBean;
import com.priratra.her.user.mvp.model.entity.BlackUserBean;
import com.priratra.her.user.mvp.model.entity.ChangChat;
import com.priratra.her.user.mvp.model.entity.CouponBean;
import com.priratra.her.user.mvp.model.entity.GoldMonthCard;
import com.priratra.her.user.mvp.model.entity.NewSignSuccessBean;
import com.priratra.her.user.mvp.model.entity.PayResultMoreBean;
import com.priratra.her.user.mvp.model.entity.PermissionBean;
import com.priratra.her.user.mvp.model.entity.RechargeData;
import com.priratra.her.user.mvp.model.entity.UserGuardList;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.priratra.her.user.mvp.model.entity.UserWeChatInfo;

import app.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model layer for the user module. Each request method only shapes its arguments and hands them to
 * a Retrofit service interface taken from the inherited mRepositoryManager. The returned
 * Observable is passed back without subscribing or switching threads, so scheduling is left to the
 * caller. Calls are spread across UserService, ApiService and TrendApi, so moving an endpoint means
 * changing the interface class named in that method, not just the call. No argument is validated
 * here: page, size, ids and flags reach the service exactly as given.
 */
public class UserInfoModel extends BaseModel implements UserApiService {

    /**
     * Public, and not assigned by the constructor or by any method shown here; onDestroy sets it
     * back to null together with mApplication.
     */
    public Gson mGson;
    public Application mApplication;

    /**
     * Only hands the manager to BaseModel, which keeps it as mRepositoryManager; every request
     * method below resolves its service interface through that inherited field at call time.
     */
    public UserInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both public fields are nulled so the model no longer
        // holds references to the Gson instance or the Application once it is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseWrapBean<UserRealInfoBean>> getUserRealInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUserRealInfo();
    }

    @Override
    public Observable<ResponseWrapBean<Object>> userChangePhone(String phone, String verifyCode) {
        // verifyCode is sent under the key "yzm", not under a key named after the parameter.
        // Gson's JsonObject keeps insertion order, so the body reads {"phone":...,"yzm":...}.
        JsonObject params = new JsonObject();
        params.addProperty("phone", phone);
        params.addProperty("yzm", verifyCode);

        // OkHttp's String overload encodes the text as UTF-8. Because the media type names no
        // charset, it is sent as application/json; charset=utf-8. Every JSON body in this class is
        // built this way.
        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .changePhone(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> uploadUserInfo(Map<String, Object> params) {
        // The map goes to the service as is, so its keys and value types are whatever the caller
        // put in; nothing is added, renamed or removed here.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .uploadUserInfo(params);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> submitRealPeopleAuth(String authInfo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .submitRealPeopleAuth(authInfo);
    }

    @Override
    public Observable<ResponseWrapBean<VerifyStatusBean>> verifyStatus() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .verifyStatus();
    }

    @Override
    public Observable<ResponseWrapBean<Object>> addBlacklist(String userId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addBlacklist(userId);
    }

    /**
     * blackCancel goes through ApiService, while addBlacklist and blacklist use UserService. Changing
     * one side of the pair does not move the other.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> blackCancel(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .blackCancel(userId);
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<BlacklistBean>>> blacklist(int page, int size) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .blacklist(page, size);
    }

    @Override
    public Observable<ResponseWrapBean<Boolean>> checkRealName(String name) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkRealName(name);
    }

    @Override
    public Observable<ResponseWrapBean<AlipayRealName>> submitRealNameParams(String accountNo, String name, String idCardNo) {
        // The three Strings are passed by position, so swapping name and idCardNo at a call site
        // still compiles and would send the values to the wrong fields.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .submitRealNameParams(accountNo, name, idCardNo);
    }

    @Override
    public Observable<ResponseWrapBean<PrivacySettingBean>> privacySetting(Map<String, String> params) {
        // The settings map is forwarded unchanged; chargeSetting below works the same way with its
        // own endpoint and result type.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .privacySetting(params);
    }

    @Override
    public Observable<ResponseWrapBean<List<PermissionBean>>> permissionList() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .permissionList();
    }

    @Override
    public Observable<ResponseWrapBean<ChargeSetBean>> chargeSetting(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .chargeSetting(params);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> temporarySetting(int openOrclose) {
        JsonObject jsonObject = new JsonObject();

        // The int is written as a JSON number under "status", e.g. 1 gives {"status":1}. No
        // boolean mapping happens here, so the caller must pass the code the server expects.
        jsonObject.addProperty("status", openOrclose);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .setTemporarySetting(requestBody);
    }


    @Override
    public Observable<ResponseWrapBean<Object>> userHiding(String uId, int type) {
        JsonObject jsonObject = new JsonObject();

        // The ids are renamed on the way out: uId becomes targetUserId and type becomes
        // hidingStatus, so ("42", 1) gives {"targetUserId":"42","hidingStatus":1}.
        jsonObject.addProperty("targetUserId", uId);
        jsonObject.addProperty("hidingStatus", type);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .hideUser(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> reportUser(String user_id, String room_id, String target_type, int type, int code, String reason, String source, int videoType) {
        // The eight caller arguments keep their order, and a ninth argument is always the empty
        // string, so this model never sets that last report field.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .report(user_id, room_id, target_type, type, code, reason, source, videoType, "");
    }

    @Override
    public Observable<ResponseWrapBean<Object>> uploadHobbiesLabel(RequestBody requestBody) {
        // The body is built entirely by the caller; this method neither reads nor reshapes it.
        // uploadUserLabel below does the same against its own endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .uploadHobbiesLabel(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> uploadUserLabel(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .uploadUserLabel(requestBody);
    }


    @Override
    public Observable<ResponseWrapBean<VideoCardDetailBean>> videoCardDetail() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .videoCardDetail();
    }

    @Override
    public Observable<ResponseWrapBean<LabelTagBean>> loadUserLabel() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .loadUserLabel();
    }

    @Override
    public Observable<ResponseWrapBean<HobbiesBean>> loadUserHobbies() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .loadUserHobbies();
    }

    @Override
    public Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String directoryName, String fileType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .tencentCosSecret(directoryName, fileType);
    }

    /*
     * === 获取我的金币 ====
     */
    @Override
    public Observable<ResponseWrapBean<GoldGradeBean>> getGold() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGold();
    }

    @Override
    public Observable<ResponseWrapBean<UserGuardList>> userGuardList(int page, int size) {
        // Unlike blacklist and giftsReceived, which take page and size as separate call arguments,
        // this endpoint takes them inside a JSON body. size goes under pageSize and page under
        // pageNum, so page 2, size 20 gives {"pageSize":20,"pageNum":2}.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("pageSize", size);
        jsonObject.addProperty("pageNum", page);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .listUserGuards(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<GiftNewBean>>> giftsReceived(String user_id, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .giftsReceived(user_id, page, size);
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<GiftNewBean>>> giftsDisplay(RequestBody requestBody) {
        // giftsDisplay and giftsSort both accept a caller-built body, so the display filter and
        // the sort order are encoded by the caller, not by this class.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .giftsDisplay(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> giftsSort(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .giftsSort(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> setAvatar(String avatar) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .setAvatar(avatar);
    }

    @Override
    public Observable<ResponseWrapBean<QRCodeUrl>> qrcodeurl(int type) {
        // This overload and the two-argument overload below both reach getWxQrcodeUrl. This one
        // sends only {"type":type}, so the server gets no bindUserId key at all, rather than a
        // null one.
        JsonObject paramsJOB = new JsonObject();
        paramsJOB.addProperty("type", type);

        RequestBody requestBody = RequestBody.create(paramsJOB.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getWxQrcodeUrl(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<CallChargeData>> getCallPrice(String toUserId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCallPrice(toUserId);
    }

    @Override
    public Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .advertList(type);
    }

    public Observable<ResponseWrapBean<List<RechargeGoldBean>>> goldQuickRecharge() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .goldQuickRecharge();
    }

    @Override
    public Observable<ResponseWrapBean<BuyGuardBean>> buyGuardList(String toUserId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .buyGuardList(toUserId);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> callUser(String userId, String type, String network, String callReferer) {
        JsonObject jsonObject = new JsonObject();
        // The four Strings are renamed: userId to toUserId, type to callType, network to callMode
        // and callReferer to scenes. A null String is written as JSON null, not left out.
        jsonObject.addProperty("toUserId", userId);
        jsonObject.addProperty("callType", type);
        jsonObject.addProperty("callMode", network);
        jsonObject.addProperty("scenes", callReferer);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .activeCallUser(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<GiftBannerBean>> bannerInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .bannerInfo();
    }

    @Override
    public Observable<ResponseWrapBean<YiDunCheck>> yiDunLivingCheck(String accid, String token) {
        // Uses org.json instead of Gson. put declares JSONException, hence the try block. If a put
        // throws, the stack trace is printed and the request is still sent with whichever keys
        // were already added.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", accid);
            jsonObject.put("versionName", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .yiDunLivingCheck(requestBody);

    }

    @Override
    public Observable<ResponseWrapBean<Object>> addFeedback(String content, String phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addFeedback(content, phone);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> aboutLicense() {
        // The licence request maps to getAppQualifyImage and is typed as Object, so the caller has
        // to interpret the payload itself.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAppQualifyImage();
    }


    @Override
    public Observable<ResponseWrapBean<Boolean>> agreementUnsign(String type, boolean isEnd) {
        JsonObject paramsJOB = new JsonObject();
        // Builds {"type":type,"isCancel":isEnd}, with the boolean written as JSON true or false.
        // userAgreementUnsign builds the same body but calls unsignAlipayAgreement, while this one
        // calls queryAlipayAgreement, so picking the method picks the action.
        paramsJOB.addProperty("type", type);
        paramsJOB.addProperty("isCancel", isEnd);//是否终止
        RequestBody requestBody = RequestBody.create(paramsJOB.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .queryAlipayAgreement(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Boolean>> userAgreementUnsign(String type, boolean isEnd) {
        JsonObject paramsJOB = new JsonObject();
        paramsJOB.addProperty("type", type);
        paramsJOB.addProperty("isCancel", isEnd);//是否终止
        RequestBody requestBody = RequestBody.create(paramsJOB.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .unsignAlipayAgreement(requestBody);
    }


    @Override
    public Observable<ResponseWrapBean<UserSignBean>> getUserSign() {
        // Three sign-list reads exist: this one uses getSignlist, getUserSignV3 uses
        // getSignInListV3 with a type, and getSign uses signInfoV4 and returns a SignList. They
        // are not interchangeable.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSignlist();
    }

    /**
     * 用户签到v3
     */
    @Override
    public Observable<ResponseWrapBean<NewSignSuccessBean>> userSignV3() {
        // This sign-in action returns a typed NewSignSuccessBean, whereas userSign further down
        // calls a different endpoint and returns a plain Object.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .userSignV3();
    }

    /**
     * 获取用户签到v3
     */
    @Override
    public Observable<ResponseWrapBean<UserSignBean>> getUserSignV3(int type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSignInListV3(type);
    }


    @Override
    public Observable<ResponseWrapBean<WalletBean>> userWallet() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .userWallet();
    }

    @Override
    public Observable<ResponseWrapBean<QRCodeUrl>> qrcodeurl(int type, String bindUserId) {
        JsonObject paramsJOB = new JsonObject();
        // bindUserId is added after type, e.g. (3, "abc") gives {"type":3,"bindUserId":"abc"}. A
        // null bindUserId is sent as JSON null.
        paramsJOB.addProperty("type", type);
        paramsJOB.addProperty("bindUserId", bindUserId);

        RequestBody requestBody = RequestBody.create(paramsJOB.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getWxQrcodeUrl(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<AppUpdateBean>> checkAppUpdate(String versionCode, boolean rom, String channel) {
        // rom becomes 1 or 0, a null channel becomes "", and the second argument is always the
        // empty string. For ("120", true, null) the call is getPackageVersion("120", "", 1, "").
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPackageVersion(versionCode, "", rom ? 1 : 0, channel == null ? "" : channel);
    }

    @Override
    public Observable<ResponseWrapBean<BlackUserBean>> userHomePage(String toUserId) {
        JsonObject jsonObject = new JsonObject();
        // Sends only toUserId. userSeal below builds the same one-key body but posts it to
        // getUserSeal, so the body alone does not tell the endpoints apart.
        jsonObject.addProperty("toUserId", toUserId);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getHomePage(requestBody);
    }

    /**
     * 获取用户印章
     */
    @Override
    public Observable<ResponseWrapBean<UserSealBean>> userSeal(String toUserId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId", toUserId);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUserSeal(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<JsonObject>> addUserPhotoAlbum(String imgPath) {
        // The image path is forwarded unchanged. The reply stays a raw JsonObject, so callers read
        // its fields by name.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addUserPhotoAlbum(imgPath);
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<UserPhotoBean>>> photoAlbum(String userId, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .photoAlbum(userId, page, size);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> photoAlbumDelete(String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .photoAlbumDelete(id);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> photoAlbumSort(String sort) {
        // The sort value is a single String whose format is decided by the caller and passed
        // through untouched.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .photoAlbumSort(sort);
    }

    @Override
    public Observable<ResponseWrapBean<CouponBean>> cashCouponBest(String rechargeId) {
        JsonObject paramsJOB = new JsonObject();
        // rechargeId is sent under the key goldMealsId, which is the only field in the coupon
        // request.
        paramsJOB.addProperty("goldMealsId", rechargeId);
        RequestBody requestBody = RequestBody.create(paramsJOB.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getBestCoupon(requestBody);
    }

    /**
     * 获取VIP套餐
     */
    public Observable<ResponseWrapBean<ArrayList<VipPackageBean>>> vipPackageList(int type) {
        // type is forwarded as a plain argument. The reply is a list of VIP packages for that
        // type.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .listVipPackages(type);


    }

    /**
     * 获取私聊，视频，语音价格
     */
    public Observable<ResponseWrapBean<ChatVip>> queryChatVip() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .listChatVips();
    }

    /**
     * 支付宝特价
     */
    public Observable<ResponseWrapBean<Object>> queryAliPayActivity() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .specialOffer();
    }

    @Override
    public Observable<ResponseWrapBean<WxPayOrder>> requestWechatPayOrder(Map<String, String> data) {
        // The order map is forwarded as is. The WeChat reply is parsed into WxPayOrder, while
        // requestAlipayOrder below keeps its reply as a raw JsonObject.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .requestWechatPayOrder(data);
    }

    @Override
    public Observable<ResponseWrapBean<JsonObject>> requestAlipayOrder(Map<String, String> data) {

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .requestAlipayOrder(data);
    }

    public Observable<ResponseWrapBean<ArrayList<CarListBean>>> buyCarList() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .listCars();

    }

    /*
     * 获取某用户的座驾信息
     * */

    public Observable<ResponseWrapBean<ArrayList<MyCarportBean>>> getMyCarport(String user_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyCars(user_id);
    }

    public Observable<ResponseWrapBean<Object>> guard(String user_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .guard(user_id);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> summon(String user_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .summon(user_id);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> setFreeVideoCall(int type, String userId) {
        JsonObject jsonObject = new JsonObject();
        // The int goes under status and the user id under toUserId, e.g. (1, "9") gives
        // {"status":1,"toUserId":"9"}.
        jsonObject.addProperty("status", type);
        jsonObject.addProperty("toUserId", userId);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .setFreeVideo(requestBody);
    }

    public Observable<ResponseWrapBean<Object>> sendVideoDialog(String userId) {
        JsonObject jsonObject = new JsonObject();
        // Only toUserId is sent. sendVideoDialog uses UserService, while callUser and
        // inviteUserCall use ApiService.
        jsonObject.addProperty("toUserId", userId);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));


        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .sendVideoDialog(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> largeRechargeReminder(String message) {
        // The message String is passed straight through to UserService.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .largeRechargeReminder(message);
    }

    public Observable<ResponseWrapBean<ArrayList<CarInfoBean>>> getCarInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCarInfo(id);
    }

    public Observable<ResponseWrapBean<Object>> carOnline(String carId) {
        // carOnline calls setCarOnline and carOffline calls setCarOutline. Both pass the car id
        // unchanged, so the pair must be changed together if the id format changes.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .setCarOnline(carId);
    }

    public Observable<ResponseWrapBean<Object>> carOffline(String carId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .setCarOutline(carId);
    }

    @Override
    public Observable<ResponseWrapBean<IntegrationTansform>> integralList() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .integralList();
    }

    @Override
    public Observable<ResponseWrapBean<Object>> integralTrans(String id) {
        // The id chosen from integralList is what identifies the conversion option here; this
        // method adds nothing to it.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .integralTrans(id);
    }


    public Observable<ResponseWrapBean<JsonObject>> getUserVideoPrice(String userId) {
        // Both price lookups go through ApiService and return raw JsonObject replies. Callers pick
        // out the price fields by name.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUserVideoPrice(userId);
    }

    public Observable<ResponseWrapBean<JsonObject>> getUserVoicePrice(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUserVoicePrice(userId);
    }


    @Override
    public Observable<ResponseWrapBean<Object>> giftBestowGift(int giftId, String name, String toUserId, int count, String source) {
        // giftId, toUserId, count and source are passed to bestowGift in that order.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .bestowGift(giftId, toUserId, count, source);
    }

    @Override
    public Observable<ResponseWrapBean<List<GiftItem>>> giftList(int type, String name) {
        // Both arguments are forwarded to giftList unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .giftList(type, name);
    }

    public Observable<ResponseWrapBean<ShanDePayBean>> shanDePay(String id, String num, String payType) {
        // The three Strings go under comboId, buyType and payType. The org.json try block behaves
        // as in yiDunLivingCheck: on failure the trace is printed and the body keeps the keys
        // added so far.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("comboId", id);
            jsonObject.put("buyType", num);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .payShande(requestBody);
    }

    public Observable<ResponseWrapBean<Object>> addVisitorRecord(String userId, int source) {
        // The visitor record is posted to addReadLog with the user id and the int source exactly
        // as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addReadLog(userId, source);

    }

    @Override
    public Observable<ResponseWrapBean<Object>> deleteWechat() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .deleteWechat();
    }

    @Override
    public Observable<ResponseWrapBean<Object>> inviteOperation(String userId, String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .inviteOperation(userId, type);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> modifySex(int type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .modifySex(type);
    }

    public Observable<ResponseWrapBean<Object>> modifyWeixinIntimacy(String userId, String weixinNum) {
        JsonObject jsonObject = new JsonObject();
        // userId stays userId and weixinNum is sent as intimacyNumber, and the body is posted to
        // addWechatIntimacy on ApiService.
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("intimacyNumber", weixinNum);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .addWechatIntimacy(requestBody);
    }

    /**
     * Routed through followFeed with an empty second argument. The reverse action, unfollowsUser,
     * uses UserService instead.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> follow(String toUserId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .followFeed(toUserId, "");
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<GoldIntegralDetailsItemBean>>> goldFlowDetails(int page, int size) {
        // Unlike userGuardList, paging here is passed as two plain arguments, not inside a JSON
        // body.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .goldFlowDetails(page, size);
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<IntimacyBean>>> getIntimacy() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getIntimacy();
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<MedalIdeBean>>> getMedalInfo() {
        // The medal lookup maps to getTimeExaltedTags and takes no arguments.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTimeExaltedTags();
    }

    /*
     * 获取充值档
     * */
    @Override
    public Observable<ResponseWrapBean<GoldMonthCard>> goldMonthCard() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .goldMonthCard();
    }

    /*
     *  获取充值礼物列表
     * */
    public Observable<ResponseWrapBean<ArrayList<RechargeGoldBean>>> rechargeGoldList() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .listRechargeGold();
    }


    @Override
    public Observable<ResponseWrapBean<JsonObject>> chatByUserInfo(String toUserId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .chatByUserInfo(toUserId);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> sendMessage(String toUserId, String nick, String fromUserId,
                                                            String msgType, String bizId, String bizType) {
        // The second positional argument of the service call is always null. The six caller
        // Strings fill the remaining slots in their own order.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .sendMessage(toUserId, null, nick, fromUserId, msgType, bizId, bizType);
    }

    public Observable<ResponseWrapBean<Object>> userGuardRemove(String toUserId, String type) {
        JsonObject jsonObject = new JsonObject();
        // The key is spelled toUserID with a capital D, as in userGuard, while most other bodies
        // here use toUserId. Each endpoint needs its exact spelling.
        jsonObject.addProperty("toUserID", toUserId);
        jsonObject.addProperty("type", type);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .removeGuardV4(requestBody);
    }

    public Observable<ResponseWrapBean<JsonObject>> queryHot(String target_user_id) {
        // The target id maps to getTogetherQmd, and the reply stays a raw JsonObject.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getTogetherQmd(target_user_id);
    }

    @Override
    public Observable<ResponseWrapBean<RechargeData>> getRechargeData(String type, String target_user_id) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("access_token", type);
        jsonObject.addProperty("userId", target_user_id);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .listRechargeData(requestBody);
    }

    public Observable<ResponseWrapBean<ChangChat>> getChangChat(String target_user_id) {
        // The target id is sent to getChatBanner; the reply is typed as ChangChat.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getChatBanner(target_user_id);
    }

    public Observable<ResponseWrapBean<Boolean>> createRoom(String targetUserId, String msgType) {
        // No request is made. A new wrapper whose data is true is emitted once, one second later.
        // RxJava's delay runs that wait on the computation scheduler, and the wrapper's other
        // fields keep their constructor defaults.
        ResponseWrapBean<Boolean> rsb = new ResponseWrapBean<Boolean>();
        rsb.setData(true);
        return Observable.just(rsb).delay(1, TimeUnit.SECONDS);
    }


    @Override
    public Observable<ResponseWrapBean<JsonObject>> setVoice(String voiceUrl, int duration, int price) {

        // voiceUrl, duration and price are passed by position; duration and price are both ints,
        // so their order at call sites matters.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .setVoice(voiceUrl, duration, price);
    }

    @Override
    public Observable<ResponseWrapBean<JsonObject>> voiceLike(String userId) {

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .voiceLike(userId);
    }

    public Observable<ResponseWrapBean<PayResultMoreBean>> getChargeTickets() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getChargeTickets();
    }

    @Override
    public Observable<ResponseWrapBean<JsonObject>> serviceConfig(String userDevice) {
        // userDevice is the only key, posted to getCustomerConfig; the reply is a raw JsonObject.
        JsonObject params = new JsonObject();
        params.addProperty("userDevice", userDevice);

        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCustomerConfig(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> albumLike(String photoId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .albumLike(photoId);
    }

    @Override
    public Observable<ResponseWrapBean<SelectLikeBean>> isLike(String agreement) {
        JsonObject params = new JsonObject();
        // The single argument is sent under the key toUserId.
        params.addProperty("toUserId", agreement);

        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .isLike(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> likeOrDisLike(String toUserId, Integer disLikeType) {
        JsonObject params = new JsonObject();
        // disLikeType is a boxed Integer. null is written as JSON null, so ("7", null) gives
        // {"toUserId":"7","status":null}, while 0 is sent as the number 0.
        params.addProperty("toUserId", toUserId);
        params.addProperty("status", disLikeType);

        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .likeOrDisLike(requestBody);
    }

    public Observable<ResponseWrapBean<List<AnswerBean>>> userAnswers(String sourceUserId) {
        JsonObject params = new JsonObject();
        // sourceUserId is sent under userId, and the answers come back as a typed list.
        params.addProperty("userId", sourceUserId);

        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getProfileAnswers(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> trendsLike(String id, String type) {
        // trendsLike, trendsClickEvent and trendsList are the three methods that use TrendApi, so
        // changes to the trends service affect only those.
        return mRepositoryManager.obtainRetrofitService(TrendApi.class)
                .trendsLike(id, type);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> inviteUpdateCode(String userId, String code) {
        JsonObject params = new JsonObject();
        params.addProperty("userId", userId);
        params.addProperty("toUserId", code);

        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .inviteIntimacy(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> inviteUserCall(String userId, String callType) {
        JsonObject params = new JsonObject();
        // The video invite sends toUserId and callType in a JSON body. invitedVoiceCall below
        // instead passes the user id as a plain argument to inviteVoiceCall.
        params.addProperty("toUserId", userId);
        params.addProperty("callType", callType);

        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .inviteVideoCall(requestBody);
    }

    public Observable<ResponseWrapBean<Object>> invitedVoiceCall(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .inviteVoiceCall(userId);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> groupForbid(String roomId, String group_userId, int type,
                                                            String explain, String term) {
        // The five values are passed by position; roomId and group_userId are both Strings, so
        // swapping them would still compile.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .groupForbid(roomId, group_userId, type, explain, term);
    }

    @Override
    public Observable<ResponseWrapBean<GroupManagersBean>> getGroupManagers(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getGroupManagers(roomId);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> unfollowsUser(String userId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .unfollowsUser(userId);
    }

    @Override
    public Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(String content, String lang) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .onTransLanguageText(content, lang);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> openSystemChatUp(int type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .openSystemChatUp(type);
    }

    @Override
    public Observable<ResponseWrapBean<JsonObject>> accordChatUp(String toUserId, String scene, String toScene) {
        // toUserId, scene and toScene are forwarded by position to accordChatUp.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .accordChatUp(toUserId, scene, toScene);
    }

    public Observable<ResponseWrapBean<JsonObject>> clipChatUp(String toUserId) {
        // clipChatUp maps to sendHand on ApiService and returns a raw JsonObject.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .sendHand(toUserId);
    }

    @Override
    public Observable<ResponseWrapBean<JsonObject>> feedAdd(int source, int type, String content, String voice, String position, VideoBean alreadyInsert, List<ImageBean> listSerializable, String voiceTime, String lat, String lng, String WXcontent, String WXavatarUrl, String WXauthorizationCode, String roomId, String voiceRoomImage, String WXnikeName, String roomName, String roomDesc, int sendToFriend) {
        JsonObject paramsJOB = new JsonObject();
        // subject is added only when source is positive. A source of 0 or less leaves the key out
        // entirely instead of sending 0.
        if (source > 0) {
            paramsJOB.addProperty("subject", source);
        }
        paramsJOB.addProperty("c_type", type);
        paramsJOB.addProperty("content", content);
        // Whether a voice is included depends on voiceTime, not voice. A non-empty voiceTime adds
        // both keys, while a null or empty voiceTime drops voice even if one was passed.
        if (!TextUtils.isEmpty(voiceTime)) {
            paramsJOB.addProperty("voice", voice);
            paramsJOB.addProperty("voice_time", voiceTime);
        }
        // position, lat and lng are always added. A null String among them is written as JSON
        // null.
        paramsJOB.addProperty("position", position);
        paramsJOB.addProperty("lat", lat);
        paramsJOB.addProperty("lng", lng);
        // type picks the attachment: 1 adds imgs, 2 adds video and 4 adds the voice-room fields.
        // Any other value, e.g. 3, sends only the common keys.
        if (type == 1) {
            // The list is turned into JSON text and stored as a String property, so the server
            // gets imgs as an escaped string such as "[{...}]", not a nested array. A null list
            // becomes the text "null".
            paramsJOB.addProperty("imgs", new Gson().toJson(listSerializable));
        } else if (type == 2) {
            // The video object is stored as a JSON string in the same way as imgs, not as a nested
            // object.
            paramsJOB.addProperty("video", new Gson().toJson(alreadyInsert));
        } else if (type == 4) {
            // For voice-room posts, roomId, voiceRoomImage, WXnikeName, roomName and roomDesc are
            // written under the vroomID, vroomAvatar, vroomOwner, vroomTitle and vroomDesc keys.
            paramsJOB.addProperty("vroomID", roomId);
            paramsJOB.addProperty("vroomAvatar", voiceRoomImage);
            paramsJOB.addProperty("vroomOwner", WXnikeName);
            paramsJOB.addProperty("vroomTitle", roomName);
            paramsJOB.addProperty("vroomDesc", roomDesc);
        }
        // sendToFriend is appended last for every type, so it is always present in the body.
        paramsJOB.addProperty("sendToFriend", sendToFriend);
        RequestBody requestBody = RequestBody.create(paramsJOB.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(ApiService.class).addFeed(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<CheckGuardBean>> checkGuard(String toUserId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .checkGuard(toUserId);
    }

    public Observable<ResponseWrapBean<JsonObject>> checkRealPerson() {
        // The reality check maps to getLastRealityStatus and returns a raw JsonObject, unlike
        // verifyStatus, which returns a typed bean.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getLastRealityStatus();
    }

    public Observable<ResponseWrapBean<Boolean>> checkWechatTime(String userId) {
        // The user id is passed as a plain argument to checkWeixinTime, and the reply is a Boolean
        // wrapper.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .checkWeixinTime(userId);
    }

    public Observable<ResponseWrapBean<SignList>> getSign() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .signInfoV4();
    }

    @Override
    public Observable<ResponseWrapBean<VideoCardBean>> getVideoCard(int type) {
        // The video-card request maps to getVipList with the int type forwarded.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getVipList(type);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> girlChatup(String toUserId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .girlChatup(toUserId);
    }

    public Observable<ResponseWrapBean<ArrayList<LabelBean>>> labelList(int type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .listLabels(type);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> trendsClickEvent(int eventType, String eventId) {
        // eventType is written as a number and eventId as a String, e.g. (2, "55") gives
        // {"eventType":2,"eventId":"55"}.
        JsonObject params = new JsonObject();
        params.addProperty("eventType", eventType);
        params.addProperty("eventId", eventId);

        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(TrendApi.class)
                .reportClickEvent(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<TrendsBean>>> trendsList(int topicId, String userId, String lastId,
                                                                         int type, int page, int size) {
        // All six keys are always sent, even when zero or null. (0, "u1", null, 1, 1, 20) gives
        // {"topicId":0,"user_id":"u1","last_id":null,"type":1,"page":1,"size":20}.
        JsonObject params = new JsonObject();
        params.addProperty("topicId", topicId);
        params.addProperty("user_id", userId);
        params.addProperty("last_id", lastId);
        params.addProperty("type", type);
        params.addProperty("page", page);
        params.addProperty("size", size);

        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(TrendApi.class)
                .getTrendList(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<UserDetailsInfoBean>> userAllInfo(String userId, String source) {
        JsonObject params = new JsonObject();
        // The id goes under the snake-case key user_id here, unlike the camel-case keys in most
        // other bodies.
        params.addProperty("user_id", userId);
        params.addProperty("source", source);

        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .userAllInfo(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<UserCache>> userBaseInfo(String userId) {
        // The base profile uses ApiService with a plain argument, while the full profile above
        // uses UserService with a JSON body.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .userBaseInfo(userId);
    }

    @Override
    public Observable<ResponseWrapBean<GuardBean>> userGuard(String toUserId) {
        JsonObject params = new JsonObject();
        // The capitalised toUserID key matches userGuardRemove; the body holds only this one key.
        params.addProperty("toUserID", toUserId);

        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOthersGuardian(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> userSign() {
        // This sign-in returns a plain Object, unlike userSignV3, which returns NewSignSuccessBean
        // from another endpoint.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .userSign();
    }

    @Override
    public Observable<ResponseWrapBean<UserWeChatInfo>> userWeChatInfo(String userId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .userWeChatInfo(userId);
    }

    @Override
    public Observable<ResponseWrapBean<VipPlusListBean>> vipPlusList(String type) {
        // type is a String here, while vipPackageList and getVideoCard take int types.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .vipPlusList(type);
    }

    @Override
    public Observable<ResponseWrapBean<WishGiftBean>> wishGift(String toUserId) {
        // org.json is used again, with the same try block as yiDunLivingCheck; the body is just
        // {"toUserId":...}.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("toUserId", toUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getWishGift(requestBody);
    }
}
