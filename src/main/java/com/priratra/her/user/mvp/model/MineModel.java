/*
 * Wraps the user-area network calls: each method gets a Retrofit service interface (ApiService or
 * UserService) from the inherited repository manager and returns that service's Observable without
 * changing it. Some methods pass their arguments straight through as call arguments. Others first
 * pack them into a Gson JsonObject and send its text as an application/json RequestBody. The Gson
 * and Application fields are set by MineModel_MembersInjector after the constructor runs and are
 * cleared again in onDestroy, so they hold values only between those two points.
 */
package com.priratra.her.user.mvp.model;

import app.api.RecordApiService;
import app.network.user.UserService;
import app.remote.api.ApiService;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.commonres.bean.VideoCardDetailBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.GuardBean;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.SignDataBean;
import com.priratra.her.expose.model.SignList;
import com.priratra.her.expose.model.SignResult;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.user.di.module.entity.BlacklistBean;
import com.priratra.her.user.di.module.entity.GoldIntegralDetailsItemBean;
import com.priratra.her.user.di.module.entity.IntegralTransRecordBean;
import com.priratra.her.user.di.module.entity.PunishmentBean;
import com.priratra.her.user.di.module.entity.UnreadAskBean;
import com.priratra.her.user.di.module.entity.VisitorData;
import com.priratra.her.user.mvp.model.entity.ChangChat;
import com.priratra.her.user.mvp.model.entity.CouponBean;
import com.priratra.her.user.mvp.model.entity.FastPayComboBean;
import com.priratra.her.user.mvp.model.entity.FastPayData;
import com.priratra.her.user.mvp.model.entity.RechargeData;
import com.priratra.her.user.mvp.model.entity.ReportStatusBean;
import com.priratra.her.user.mvp.model.entity.UserGuardList;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.priratra.her.user.mvp.model.entity.ViolatioBean;

import app.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineModel extends BaseModel implements RecordApiService {
    /**
     * Null inside the constructor, because injection happens after it, and null again after
     * onDestroy.
     */
    public Gson mGson;

    /**
     * Like mGson, this is assigned from outside after construction and cleared in onDestroy.
     */
    public Application mApplication;

    /**
     * Only the repository manager comes through the constructor; every call below uses it, as the
     * inherited mRepositoryManager, to obtain its service.
     */
    public MineModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The chat id goes to ApiService.sendHand unchanged, and the reply payload is kept as a raw
     * JsonObject rather than a typed bean.
     */
    public Observable<ResponseWrapBean<JsonObject>> clipChatUp(String chatId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendHand(chatId);
    }


    /**
     * Reads UserService.getNotableStarLevel but types the result as ChangChat, the same bean
     * getChangChat returns, unlike starLevel, which yields StarLevelBean from ApiService.
     */
    public Observable<ResponseWrapBean<ChangChat>> getStar() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNotableStarLevel();
    }

    /**
     * 便捷充值
     */
    public Observable<ResponseWrapBean<List<RechargeGoldBean>>> goldQuickRecharge() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).goldQuickRecharge();
    }

    @Override
    public Observable<ResponseWrapBean<UserSignBean>> getUserSign(){
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSignlist();
    }

    @Override
    public Observable<ResponseWrapBean<StarLevelBean>> starLevel() {

        return mRepositoryManager.obtainRetrofitService(ApiService.class).starLevel();

    }

    @Override
    public Observable<ResponseWrapBean<FastPayData>> getFastPayDailogData(String isSocket, String params) {
        // The first argument is sent under the key access_token and the second under userId,
        // whatever the parameter names say; e.g. ("t1", "42") becomes
        // {"access_token":"t1","userId":"42"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("access_token", isSocket);
        jsonObject.addProperty("userId", params);
        // The JSON text becomes the request body with content type application/json, and that body
        // is what getHalfPopGold receives.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHalfPopGold(body);
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<BlacklistBean>>> blacklist(int pageNo, int pageSize) {
        // The paging values go to the service as separate arguments here, not inside a JSON body.
        return mRepositoryManager.obtainRetrofitService(UserService.class).blacklist(pageNo, pageSize);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> secondCall(int secondCall) {

        JsonObject jsonObject = new JsonObject();
        // The int is sent as a JSON number, e.g. 1 gives {"secondCall":1}; the reply payload is
        // left untyped as Object.
        jsonObject.addProperty("secondCall", secondCall);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class).secondCall(body);
    }

    @Override
    public Observable<ResponseWrapBean<AppUpdateBean>> checkAppUpdate(String packageName, boolean isSilent, String packageVersion) {
        // isSilent is sent as 1 or 0, and a null packageVersion is replaced with an empty string
        // so the service never gets null for it; the second argument is always an empty string.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPackageVersion(packageName, "", isSilent ? 1 : 0, packageVersion == null ? "" : packageVersion);
    }

    @Override
    public Observable<ResponseWrapBean<VisitorData>> visitorRecord(int pageNo, int pageSize, int vistorType) {
        // The visitor type is the last argument here, after the paging values.
        return mRepositoryManager.obtainRetrofitService(UserService.class).visitorRecord(pageNo, pageSize, vistorType);
    }

    public Observable<ResponseWrapBean<ChangChat>> getChangChat(String chatId) {
        // Returns the same ChangChat type as getStar, but fetched for one chat id through
        // getChatBanner.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getChatBanner(chatId);
    }

    @Override
    public Observable<ResponseWrapBean<VideoCardDetailBean>> videoCardDetail() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).videoCardDetail();
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<IntegralTransRecordBean>>> integralTransRecord() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).integralTransRecord();
    }

    @Override
    public Observable<ResponseWrapBean<JsonObject>> serviceConfig(String configName) {
        JsonObject object = new JsonObject();
        // configName is sent under the key userDevice; e.g. "android" gives
        // {"userDevice":"android"}.
        object.addProperty("userDevice", configName);
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCustomerConfig(body);
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<GoldIntegralDetailsItemBean>>> integralFlowDetails(int pageNo, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).integralFlowDetails(pageNo, pageSize);
    }

    @Override
    public Observable<ResponseWrapBean<List<VisitorData.VisitorBean>>> myVisitorRecord(int visitorType, int pageNo, int pageSize) {
        // Unlike visitorRecord, the type comes first here, and the reply is a plain list of
        // VisitorBean rather than a VisitorData wrapper.
        return mRepositoryManager.obtainRetrofitService(UserService.class).myVisitorRecord(visitorType, pageNo, pageSize);
    }

    @Override
    public Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int visitorType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).advertList(visitorType);
    }

    @Override
    public Observable<ResponseWrapBean<UserCache>> userBaseInfo(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userBaseInfo(userId);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, then both injected references are dropped so the model no
        // longer holds the Application; any later read of mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseWrapBean<UserGuardList>> userGuardList(int pageSize, int pageNo) {
        // The parameter order is pageSize then pageNo, and pageNo is sent under the key pageNum;
        // e.g. (20, 1) gives {"pageSize":20,"pageNum":1}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("pageNum", pageNo);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class).listUserGuards(body);
    }

    @Override
    public Observable<ResponseWrapBean<PunishmentBean>> punishmentList(int pageNo, int pageSize) {
        // Unlike penaltyNotice, the paging values are passed as plain arguments, not as a JSON
        // body.
        return mRepositoryManager.obtainRetrofitService(UserService.class).punishmentList(pageNo, pageSize);
    }

    @Override
    public Observable<ResponseWrapBean<ReportStatusBean>> isShowReportList() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).isShowReportList();
    }

    @Override
    public Observable<ResponseWrapBean<UnreadAskBean>> unReadVisitorRecord() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).unReadVisitorRecord();
    }

    @Override
    public Observable<ResponseWrapBean<ViolatioBean>> penaltyNotice(int pageNo, int pageSize) {
        // The paging values travel in the body, with pageNo under pageNum; e.g. (2, 10) gives
        // {"pageNum":2,"pageSize":10}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNum", pageNo);
        jsonObject.addProperty("pageSize", pageSize);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class).listPenaltyNotices(body);
    }

    public Observable<ResponseWrapBean<SignDataBean>> signInfo(){
        return mRepositoryManager.obtainRetrofitService(UserService.class).signInfo();
    }

    public Observable<ResponseWrapBean<CouponBean>> cashCouponBest(String gold_meals_gold){
        JsonObject jsonObject = new JsonObject();
        // The argument is sent as a JSON string under goldMealsId even when it holds digits; e.g.
        // "5" gives {"goldMealsId":"5"}.
        jsonObject.addProperty("goldMealsId", gold_meals_gold);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBestCoupon(body);
    }

    public Observable<ResponseWrapBean<Object>> guard(String audioId){
        return mRepositoryManager.obtainRetrofitService(UserService.class).guard(audioId);
    }

    public Observable<ResponseWrapBean<List<FastPayComboBean>>> getFastPayCombo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).listFastPayCombos();
    }

    public Observable<ResponseWrapBean<List<FastPayComboBean>>> getFastPayComboWithChargeType(String chargeType) {
        // Returns the same list type as getFastPayCombo, but from listGoldsByChargeType with
        // chargeType passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).listGoldsByChargeType(chargeType);
    }

    public Observable<ResponseWrapBean<List<GuardBean>>> guardList(String guardType,int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).listGuards(guardType, pageNum, pageSize);
    }

    public Observable<ResponseWrapBean<Object>> cancelGuard(String guardType, String  audioId) {
        // Both strings go to removeGuard unchanged, in the same order as the parameters.
        return mRepositoryManager.obtainRetrofitService(UserService.class).removeGuard(guardType, audioId);
    }

    public Observable<ResponseWrapBean<RechargeData>> getRechargeData(String debugCookie,String invalidSession) {
        // Same body shape as getFastPayDailogData: the first argument goes under access_token and
        // the second under userId, but the call goes to listRechargeData and the reply is
        // RechargeData.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("access_token", debugCookie);
        jsonObject.addProperty("userId", invalidSession);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(UserService.class).listRechargeData(body);
    }

    @Override
    public Observable<ResponseWrapBean<SignList>> signInfoV4() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).signInfoV4();
    }

    @Override
    public Observable<ResponseWrapBean<SignResult>> sign(int type, int sevenType) {
        JsonObject jsonObject = new JsonObject();
        // Only sevenType is sent, under historyNum; e.g. sign(t, 3) sends {"historyNum":3} to
        // ApiService.registerSign.
        jsonObject.addProperty("historyNum", sevenType);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).registerSign(body);
    }
}
