/*
 * Builds the index screen's network requests and returns each one as an RxJava Observable. Every
 * method gets a service object for ApiService or IndexService from mRepositoryManager. It either
 * passes its arguments straight to that service or packs them into a Gson JsonObject, which it
 * serializes into an application/json RequestBody. The only shared state is mApplication and
 * mGson. Both are filled by field injection after construction and cleared in onDestroy. Of the
 * two, only heartBeat reads mApplication.
 */
package com.priratra.her.index.mvp.model;

import contract.IndexManager;

import android.app.Application;
import android.text.TextUtils;

import config.AppConfigUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.commonsdk.model.CharmLevelBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.ChatRoomBean;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.HeartMatchBean;
import com.priratra.her.expose.model.IndexTopBean;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.model.NewIndexTopBean;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserLove;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.expose.model.VoiceUser;
import com.priratra.her.expose.net.entity.CommonWords;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.her.expose.net.entity.ResponseArrayWrapBean;
import com.priratra.her.index.mvp.model.entity.ClipGiftBean;
import com.priratra.her.index.mvp.model.entity.HeadBeat;
import com.priratra.her.index.mvp.model.entity.IndexBanner;
import com.priratra.her.index.mvp.model.entity.NewcomerTaskBean;
import com.priratra.her.index.mvp.model.entity.UserInfoBean;
import com.priratra.her.index.mvp.model.entity.UserNearBean;
import com.priratra.her.index.mvp.model.entity.VPUserBean;
import com.priratra.her.index.mvp.model.entity.VoiceEntity;

import service.IndexService;

import app.remote.api.ApiService;

import app.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IndexModel extends BaseModel implements IndexManager {
    /**
     * IndexModel_MembersInjector assigns this field after the constructor has run, and onDestroy
     * sets it back to null.
     */
    public Application mApplication;
    /**
     * Injected together with mApplication by IndexModel_Factory.get, and set to null in onDestroy.
     */
    public Gson mGson;

    /**
     * Only the repository manager arrives through the constructor, so mApplication and mGson are
     * still null while it runs. They are set afterwards by IndexModel_Factory.get.
     */
    public IndexModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes userId unchanged to ApiService.sendHand. When tracing this request, search for
     * sendHand, not for the name clipChatUp.
     */
    public Observable<ResponseWrapBean<JsonObject>> clipChatUp(String userId) {
        return mRepositoryManager.createService(ApiService.class).sendHand(userId);
    }

    /**
     * Passes userId and statId through, and always adds an empty string as the third argument to
     * ApiService.accordChatUp.
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> accordChatUp(String userId, String statId) {
        return mRepositoryManager.createService(ApiService.class).accordChatUp(userId, statId, "");
    }

    /**
     * Passes all thirteen filter and paging arguments, in the same order, to
     * IndexService.userList. Several neighbouring parameters are Strings, so reordering either
     * parameter list without the other would swap values with no compile error.
     */
    public Observable<ResponseWrapBean<ArrayList<UserInfoBean>>> userList(int minAge, int maxAge, int sex, String nativeArea, String lng, String lat, int isVerify, String randomSeed, int page, String nativeCountryCode, String customNativeCity, String customNativeCountry, String area) {
        return mRepositoryManager.createService(IndexService.class).userList(minAge, maxAge, sex, nativeArea, lng, lat, isVerify, randomSeed, page, nativeCountryCode, customNativeCity, customNativeCountry, area);
    }

    @Override
    public Observable<ResponseWrapBean<StarLevelBean>> starLevel() {
        return mRepositoryManager.createService(ApiService.class).starLevel();
    }

    @Override
    public Observable<ResponseWrapBean<CharmLevelBean>> charmLevel() {
        return mRepositoryManager.createService(ApiService.class).charmLevel();
    }

    @Override
    public Observable<ResponseWrapBean<ExclusiveGreetingSimple>> getExclusiveGreetingSimple() {
        return mRepositoryManager.createService(ApiService.class).getExclusiveGreetingSimple();
    }

    /**
     * The config argument is sent under the key "type". For example, setHeart(1, "a") posts
     * {"status":1,"type":"a"}. A null config makes Gson store a JSON null under "type" rather than
     * leaving the key out.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> setHeart(int status, String config) {
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        object.addProperty("type", config);
        // RequestBody.create with a String encodes the body as UTF-8 under the application/json
        // media type. Every JSON-posting method below builds its body the same way.
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(ApiService.class).setHeart(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int largeAdvertType) {
        return mRepositoryManager.createService(ApiService.class).advertList(largeAdvertType);
    }

    public Observable<ResponseWrapBean<HeartMatchBean>> heartConfig() {
        return mRepositoryManager.createService(ApiService.class).getHeartConfig();
    }

    public Observable<ResponseWrapBean<VoiceEntity>> checkMatch() {
        return mRepositoryManager.createService(IndexService.class).checkMatch();
    }

    public Observable<ResponseWrapBean<HeadBeat>> heartBeat() {
        // userId is always sent as an empty string; the other fields come from values stored
        // through AppConfigUtil.
        JsonObject object = new JsonObject();
        object.addProperty("userId", "");
        // Reads mApplication, so calling heartBeat before injection or after onDestroy passes null
        // to every AppConfigUtil getter.
        object.addProperty("md5", AppConfigUtil.getHeadLineNewestId(mApplication));
        object.addProperty("activityMd5", AppConfigUtil.getHeadLineActivityMd5(mApplication));
        object.addProperty("fireworkId", AppConfigUtil.getFireworkId(mApplication));
        object.addProperty("blackBoxId", AppConfigUtil.getBlackBoxId(mApplication));
        object.addProperty("confessionId", AppConfigUtil.getConfessionId(mApplication));
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(IndexService.class).heartBeat(requestBody);
    }

    /**
     * Wraps module in a JSON body {"module":n} for ApiService.getHomeBanner, whereas
     * advertHomeHeadList passes its module as a plain argument.
     */
    public Observable<ResponseWrapBean<List<IndexTopBean>>> homeTab(int module) {
        JsonObject object = new JsonObject();
        object.addProperty("module", module);
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(ApiService.class).getHomeBanner(requestBody);
    }

    public Observable<ResponseWrapBean<VoiceUser>> getVoiceUser() {
        return mRepositoryManager.createService(ApiService.class).checkVoiceMatch();
    }

    @Override
    public Observable<ResponseWrapBean<Object>> refuseVoice() {
        return mRepositoryManager.createService(ApiService.class).refuseVoiceMatch();
    }

    public Observable<ResponseWrapBean<List<ChatRoomBean>>> getChatRoom() {
        return mRepositoryManager.createService(ApiService.class).getChatRoom();
    }

    /**
     * The version goes out under the short key "v". For example, sex 2 and version "1.0" post
     * {"sex":2,"v":"1.0"}.
     */
    public Observable<ResponseWrapBean<List<CommonWords>>> getCommonWords(int sex, String version) {
        JsonObject object = new JsonObject();
        object.addProperty("sex", sex);
        object.addProperty("v", version);
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(ApiService.class).listCommonWords(requestBody);
    }

    /**
     * isChatUp is sent as the JSON number it was given, and no range check is made here.
     */
    public Observable<ResponseWrapBean<Object>> addCommonWords(String content, int isChatUp) {
        JsonObject object = new JsonObject();
        object.addProperty("content", content);
        object.addProperty("isChatUp", isChatUp);
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(ApiService.class).addCommonWords(requestBody);
    }

    /**
     * page and size go to ApiService.getDatingList exactly as given; no default or bounds are
     * applied here.
     */
    @Override
    public Observable<ResponseWrapBean<List<DatingBean>>> getDatingList(int page, int size) {
        return mRepositoryManager.createService(ApiService.class).getDatingList(page, size);
    }

    /**
     * Several parameters are sent under different JSON keys: isRed as "sex", verification as
     * "is_verify", currentTimeMillis as "timeFlag", and aliPhoneRiskToken as "jyRiskToken".
     * "version" is always 2. A null token becomes a JSON null instead of being omitted, unlike
     * user_id in userVpRecommend.
     */
    @Override
    public Observable<ResponseArrayWrapBean<ArrayList<UserNearBean>>> userNear(int page, int size, int isRed, int verification, long currentTimeMillis, String dunToken, String aliPhoneRiskToken) {

        JsonObject object = new JsonObject();
        object.addProperty("page", page);
        object.addProperty("size", size);
        object.addProperty("sex", isRed);
        object.addProperty("is_verify", verification);
        object.addProperty("timeFlag", currentTimeMillis);
        object.addProperty("version", 2);
        object.addProperty("dunToken", dunToken);
        object.addProperty("jyRiskToken", aliPhoneRiskToken);
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(IndexService.class).userNear(requestBody);
    }

    /**
     * likeFlag is a boxed Integer. Gson's addProperty for a Number writes JSON null when the value
     * is null, so a null flag still sends a "status" key.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> likeOrDisLike(String userId, Integer likeFlag) {
        JsonObject object = new JsonObject();
        object.addProperty("toUserId", userId);
        object.addProperty("status", likeFlag);
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(ApiService.class).likeOrDisLike(requestBody);
    }

    /**
     * Each argument is sent under a key of the same name. For example, ageBegin 18, ageEnd 30 and
     * page 1 post {"ageBegin":18,"ageEnd":30,...,"page":1,...}. Unlike userVpRecommend, ages of
     * zero are sent as they are.
     */
    @Override
    public Observable<ResponseArrayWrapBean<ArrayList<UserNearBean>>> getNewUser(int ageBegin, int ageEnd, int isVerify, int gender, int page, int size) {
        JsonObject object = new JsonObject();
        object.addProperty("ageBegin", ageBegin);
        object.addProperty("ageEnd", ageEnd);
        object.addProperty("isVerify", isVerify);
        object.addProperty("gender", gender);
        object.addProperty("page", page);
        object.addProperty("size", size);
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(IndexService.class).getNewUser(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<List<NewIndexTopBean>>> advertHomeHeadList(int module) {
        return mRepositoryManager.createService(ApiService.class).advertHomeHeadList(module);
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<UserLove>>> userLove(int page, int size) {
        return mRepositoryManager.createService(ApiService.class).userLove(page, size);
    }

    /**
     * Calls ApiService.userBaseInfo with the id exactly as the caller gave it.
     */
    @Override
    public Observable<ResponseWrapBean<UserCache>> getUserInfo(String id) {
        return mRepositoryManager.createService(ApiService.class).userBaseInfo(id);
    }

    @Override
    public Observable<ResponseWrapBean<UserMissionHint>> missionInfo() {
        return mRepositoryManager.createService(ApiService.class).missionInfo();
    }

    @Override
    public Observable<ResponseWrapBean<InvitePopupBean>> invitePopup() {
        return mRepositoryManager.createService(IndexService.class).invitePopup();
    }

    @Override
    public Observable<ResponseWrapBean<List<ClipGiftBean>>> getClipGifts() {
        return mRepositoryManager.createService(IndexService.class).getClipGifts();
    }

    /**
     * This overrides IndexManager.serach, so renaming it means changing it in both places. The age
     * string reaches ApiService.selectMaleUser unchanged.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> serach(String age) {
        return mRepositoryManager.createService(ApiService.class).selectMaleUser(age);
    }

    @Override
    public Observable<ResponseWrapBean<List<NewcomerTaskBean>>> taskDetail() {
        return mRepositoryManager.createService(IndexService.class).taskDetail();
    }

    @Override
    public Observable<ResponseWrapBean<IndexBanner>> getIndexBanner() {
        return mRepositoryManager.createService(IndexService.class).getIndexBanner();
    }

    @Override
    public Observable<ResponseWrapBean<Object>> girlChatup(String userId) {
        return mRepositoryManager.createService(ApiService.class).girlChatup(userId);
    }

    /**
     * Several parameters are sent under different keys: gender as "type", verification as "sex",
     * randomSeed as "time", longitude and latitude as "lng" and "lat". The native-country values
     * go out as "countryCode", "customCity" and "customCountry". All other keys are always
     * present, even when their value is null.
     */
    @Override
    public Observable<ResponseWrapBean<VPUserBean>> userVpRecommend(int gender, int page, int size, String longitude, String latitude, String area, int verification, String userId, int isVerify, String randomSeed, String nativeCountryCode, String customNativeCity, String customNativeCountry, int minAge, int maxAge, String dunToken, String aliPhoneRiskToken) {
        JsonObject object = new JsonObject();
        object.addProperty("type", gender);
        object.addProperty("page", page);
        object.addProperty("size", size);
        object.addProperty("lng", longitude);
        object.addProperty("lat", latitude);
        object.addProperty("area", area);
        object.addProperty("sex", verification);
        // TextUtils.isEmpty is true for both null and "", so in either case user_id is left out
        // instead of being sent empty or null.
        if (!TextUtils.isEmpty(userId)) {
            object.addProperty("user_id", userId);
        }
        object.addProperty("is_verify", isVerify);
        object.addProperty("time", randomSeed);
        object.addProperty("countryCode", nativeCountryCode);
        object.addProperty("customCity", customNativeCity);
        object.addProperty("customCountry", customNativeCountry);
        // The age range is only sent when both bounds are set
        if (minAge != 0 && maxAge != 0) {
            // The bounds are joined as given. minAge 18 and maxAge 30 give "18-30", and swapped
            // bounds would give "30-18".
            object.addProperty("old", minAge + "-" + maxAge);
        }
        object.addProperty("dunToken", dunToken);
        object.addProperty("jyRiskToken", aliPhoneRiskToken);
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(IndexService.class).userVpRecommend(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
