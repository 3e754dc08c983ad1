/*
 * Data layer for the main screen. Each method turns its arguments into a request, asks the
 * repository manager for one of four service interfaces (ApiService, Api, LoginApi or LiveApi) and
 * returns that service's Observable unchanged. Methods that post a body build a Gson JsonObject,
 * serialize it and wrap it as an application/json RequestBody. The rest pass their arguments
 * straight through as call parameters. No state is kept between calls, and the two injected fields
 * are filled after construction and cleared in onDestroy.
 */
package com.priratra.her.mvp.model;

import android.app.Application;

import app.manager.RepositoryManager;

import app.remote.api.ApiService;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.UninstallRechatBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.IMConfigBean;
import com.priratra.her.expose.model.LoginBean;
import com.priratra.her.expose.model.MainTabClickResult;
import com.priratra.her.expose.model.MessageActivityBean;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.RisingStar;
import com.priratra.her.expose.model.SignDataBean;
import com.priratra.her.expose.model.SignList;
import com.priratra.her.expose.model.SignResult;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.UserBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserInitData;
import com.priratra.her.expose.model.WxPayOrder;
import com.priratra.her.expose.model.gift.PackagePreInitConfig;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.login.mvp.model.netapi.LoginApi;
import com.priratra.her.mvp.model.api.Api;
import com.priratra.her.mvp.model.entity.MainTabClickEvent;
import com.priratra.her.mvp.model.entity.RetentionBean;
import com.priratra.her.mvp.model.entity.share.SharePosterBean;
import com.priratra.her.mvp.model.entity.temporary.TemporaryAvatarBean;
import com.priratra.her.mvp.model.entity.temporary.TemporaryCreateBean;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.priratra.live.mvp.model.LiveApi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ApiService.class in the method bodies resolves to the imported app.remote.api.ApiService, which
 * is a different type from the fully qualified api.service.ApiService that this class implements.
 */
public class MainModel extends BaseModel implements api.service.ApiService {

    /**
     * Set by MainModel_MembersInjector after the constructor has run, and nulled in onDestroy.
     * None of the request methods here read it or mApplication.
     */
    public Gson mGson;
    public Application mApplication;

    public MainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references after the base model's own teardown, so a destroyed model
     * holds no Gson or Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the device identifiers as one JSON object, with the smDeviceId argument going out
     * under the key smDeviceID. A null string is added as a JSON null rather than being left out.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> report(String deviceNo, String ua, String oaid, String smDeviceId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceNo", deviceNo);
        jsonObject.addProperty("ua", ua);
        jsonObject.addProperty("oaid", oaid);
        jsonObject.addProperty("smDeviceID", smDeviceId);
        // Every posted body in this class is built this way: the JsonObject's string form is
        // wrapped with the application/json media type. For deviceNo d1, the body begins
        // {"deviceNo":"d1".
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).reportAdvert(body);
    }
    /**
     * userId and content go as separate call arguments, with no body built here.
     */
    public Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(String userId, String content) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onTransLanguageText(userId,content);
    }
    @Override
    public Observable<ResponseWrapBean<IMConfigBean>> imConfig(int flag, int feedLibrary) {
        return mRepositoryManager.obtainRetrofitService(Api.class).imConfig(flag,feedLibrary);
    }
    public Observable<ResponseWrapBean<List<SharePosterBean>>> posterList() {
        return mRepositoryManager.obtainRetrofitService(Api.class).posterList();
    }
    /**
     * uuId is the only field of the posted body. reportUUID goes through Api, while report above
     * goes through the remote ApiService.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> reportUUID(String uuId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuId", uuId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(Api.class).reportUUID(body);
    }

    /**
     * The keys cross over: reactUserId is sent as distinctId and the distinctId argument as
     * accountId. Callers must pass the values in this order to land under the intended keys.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> saveDistinctId(String reactUserId, String distinctId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("distinctId", reactUserId);
        jsonObject.addProperty("accountId", distinctId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(Api.class).saveDistinctId(body);
    }
    /**
     * signInfo, sign, getSignList and refreshSign take no arguments and all go through LoginApi.
     */
    @Override
    public Observable<ResponseWrapBean<SignDataBean>> signInfo(){
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).signInfo();
    }
    @Override
    public Observable<ResponseWrapBean<Object>> sign(){
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).sign();
    }

    /**
     * getType is sent as signGiftId and signScore as historyNum, then posted to registerSign. For
     * example, todaySign(2, 5) sends signGiftId 2 and historyNum 5.
     */
    @Override
    public Observable<ResponseWrapBean<SignResult>> todaySign(int getType, int signScore) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("signGiftId", getType);
        jsonObject.addProperty("historyNum", signScore);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).registerSign(body);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> findWoman(String type) {
        return mRepositoryManager.obtainRetrofitService(Api.class).findWoman(type);
    }

    @Override
    public Observable<ResponseWrapBean<SignList>> getSignList() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getSignList();
    }

    /**
     * The param map is handed to the service as is, with no keys added or checked here, and the
     * same holds for the WeChat order below.
     */
    public Observable<ResponseWrapBean<JsonObject>> requestAlipayOrder(Map<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).requestAlipayOrder(param);
    }

    public Observable<ResponseWrapBean<WxPayOrder>> requestWechatPayOrder(Map<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).requestWechatPayOrder(param);
    }

    @Override
    public Observable<ResponseWrapBean<LoginBean>> refreshSign() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).refreshSign();
    }

    /**
     * Builds a single-key body holding toUserId and posts it through LiveApi, the only call in
     * this class that uses that service.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> getLogoutGame(String userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId", userId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(LiveApi.class).getLogoutGame(body);
    }

    @Override
    public Observable<ResponseWrapBean<UserCache>> userBaseInfo(String userId){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userBaseInfo(userId);
    }


    /**
     * Forwards to sendHand on the remote service, sending only userId.
     */
    public Observable<ResponseWrapBean<JsonObject>> clipChatUp(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendHand(userId);
    }

    /**
     * lastPhonographTime is added as a JSON number, so the full long value reaches the body.
     * feedID and notifyType are strings, and a null one becomes a JSON null.
     */
    @Override
    public Observable<ResponseWrapBean<UserInitData>> init(long lastPhonographTime, String feedID, String notifyType, int todayLaunch) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lastPhonographTime", lastPhonographTime);
        jsonObject.addProperty("feedID", feedID);
        jsonObject.addProperty("notifyType", notifyType);
        jsonObject.addProperty("todayLaunch", todayLaunch);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(Api.class).init(body);
    }

    /**
     * Picks the endpoint and body from type. A type of 1 posts id together with type 1 to
     * useNobleAdornment, and 2 posts the id as medalID to wearMedal. For useDressup(2, 7), the
     * body is {"medalID":7}.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> useDressup(int type, int id) {
        JsonObject jsonObject = new JsonObject();
        if (type == 1) {
            jsonObject.addProperty("id", id);
            jsonObject.addProperty("type", 1);
            RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
            return mRepositoryManager.obtainRetrofitService(ApiService.class).useNobleAdornment(body);
        } else if (type == 2) {
            jsonObject.addProperty("medalID", id);
            RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
            return mRepositoryManager.obtainRetrofitService(ApiService.class).wearMedal(body);
        } else {
            jsonObject.addProperty("id", id);
            RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
            return mRepositoryManager.obtainRetrofitService(ApiService.class).setCarsOnline(body);
        }
    }

    @Override
    public Observable<ResponseWrapBean<RisingStar>> getStarTask() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getStarTask();
    }

    @Override
    public Observable<ResponseWrapBean<RetentionBean>> getUserretention() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserretention();
    }

    @Override
    public Observable<ResponseWrapBean<PackagePreInitConfig>> packagePreInitConfig(){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).packagePreInitConfig();
    }

    /**
     * Maps to the Api method getSignlist, which is a separate call from getSignList above, since
     * that one goes through LoginApi.
     */
    @Override
    public Observable<ResponseWrapBean<UserSignBean>> getUserSign() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getSignlist();
    }

    /**
     * status is forwarded as the single field of the setFlashChat body.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> postOpenCloseSecpnds(int status){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("status", status);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setFlashChat(body);
    }
    @Override
    public Observable<ResponseWrapBean<Integer>> isCanFlashChat(){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).isCanFlashChat();
    }
    @Override
    public Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int pageType){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).advertList(pageType);
    }
    /**
     * Returns the activity card info from getActivityCardInfo as a MessageActivityBean wrapper,
     * not a flag.
     */
    public Observable<ResponseWrapBean<MessageActivityBean>> isMessageActivity(){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getActivityCardInfo();
    }
    @Override
    public Observable<ResponseWrapBean<List<RechargeGoldBean>>> goldQuickRecharge(){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).goldQuickRecharge();
    }

    @Override
    public Observable<ResponseWrapBean<MainTabClickResult>> sendTabEvent(MainTabClickEvent  data) {
        // Serializes the event with a fresh Gson rather than the injected mGson, so it works
        // before injection and after onDestroy has cleared mGson.
        RequestBody body = RequestBody.create(new Gson().toJson(data), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getEventTab(body);
    }
    @Override
    public Observable<ResponseWrapBean<AppUpdateBean>> checkAppUpdate(String version,String channel){
        // A null channel is swapped for an empty string, so the service never receives null for
        // it. The second and third call arguments are always an empty string and 0.
        if (channel == null) channel = "";
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPackageVersion(version,"",0,channel);
    }

    public Observable<ResponseWrapBean<StarLevelBean>>  starLevel(){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).starLevel();
    }

    /**
     * Bucket name and region are forwarded to LoginApi, and the secret bean comes back unmodified.
     */
    @Override
    public Observable<ResponseWrapBean<TencentCosSecretBean>>  tencentCosSecret(String cosBucketName,String region){
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).tencentCosSecret(cosBucketName,region);
    }

    @Override
    public Observable<ResponseWrapBean<UninstallRechatBean>>  keepDialog(){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).keepDialog();
    }

    @Override
    public Observable<ResponseWrapBean<TemporaryAvatarBean>> temporaryAvatar() {
        return mRepositoryManager.obtainRetrofitService(Api.class).temporaryAvatar();
    }

    @Override
    public Observable<ResponseWrapBean<TemporaryCreateBean>> temporaryCreate() {
        return mRepositoryManager.obtainRetrofitService(Api.class).temporaryCreate();
    }

    /**
     * The invite code is passed as a call argument, not wrapped in a JSON body.
     */
    public Observable<ResponseWrapBean<Object>> bindingWithInviteCode(String inviteCode) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).bindingWithInviteCode(inviteCode);
    }

    /**
     * Unlike the other posting methods, this one takes a finished RequestBody from the caller, so
     * the body's format and media type are set outside this class.
     */
    public Observable<ResponseWrapBean<Object>> uploadGeoLocation(RequestBody params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setPosition(params);
    }

    public Observable<ResponseWrapBean<List<UserBean>>> accostedList() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).accostedList();
    }

    @Override
    public Observable<ResponseWrapBean<JsonObject>> accordChatUp(String toUserId, String loginLog) {
        // The third call argument is always an empty string.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).accordChatUp(toUserId,loginLog,"");
    }

}
