/*
 * Data layer for the trend feed screens. Each method fetches an API service interface (ApiService
 * or TrendApi) from the inherited mRepositoryManager on every call and returns that service's
 * Observable untouched, with no threading, caching or error handling. Methods whose endpoint takes
 * a JSON body first build a Gson JsonObject and wrap its text as an application/json OkHttp
 * RequestBody; the others pass their arguments straight through. The mGson and mApplication fields
 * are filled by TrendModel_MembersInjector after the constructor runs and are nulled again in
 * onDestroy, and no method here reads them.
 */
package com.priratra.her.trend.mvp.model;

import app.remote.api.ApiService;

import android.app.Application;

import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.net.entity.CommonWords;
import com.priratra.her.trend.mvp.model.entity.CommentBean;
import com.priratra.her.trend.mvp.model.entity.GreatListBean;
import com.priratra.her.trend.mvp.model.entity.LoveSubjectBean;
import com.priratra.her.trend.mvp.model.entity.TopicSubjectBean;

import app.manager.RepositoryManager;

import app.trend.api.TrendsApi;

import trend.api.TrendApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TrendModel extends BaseModel implements TrendsApi {
    /**
     * Injected after construction, so it is still null inside the constructor and becomes null
     * again after onDestroy.
     */
    public Gson mGson;
    public Application mApplication;

    public TrendModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, then both injected references are dropped so the
        // model does not keep the Application or Gson alive.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseWrapBean<UserCache>> userBaseInfo(String userId) {
        return mRepositoryManager.obtainService(ApiService.class).userBaseInfo(userId);
    }

    /**
     * 加关注
     */
    public Observable<ResponseWrapBean<Object>> followUser(String userId, String source) {
        // The public name says followUser, but the call goes to the service's followFeed endpoint
        // with userId and source passed unchanged.
        return mRepositoryManager.obtainService(ApiService.class).followFeed(userId, source);
    }

    /**
     * 动态列表
     */
    @Override
    public Observable<ResponseWrapBean<ArrayList<TrendsBean>>> trendsList(int topicId, String userId, String lastId, int recommend, int page, int size) {
        JsonObject jsonObject = new JsonObject();
        // Key spellings are mixed: camel case for topicId, snake case for the ids, and recommend
        // is sent as "type". For example, (3, "u1", "42", 1, 2, 20) gives
        // {"topicId":3,"user_id":"u1","last_id":"42","type":1,"page":2,"size":20}, keeping this
        // insertion order.
        jsonObject.addProperty("topicId", topicId);
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("last_id", lastId);
        jsonObject.addProperty("type", recommend);
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("size", size);
        // This is the OkHttp overload that takes the content first and the media type second.
        // Swapping them selects a different overload.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).getTrendList(body);
    }

    /**
     * 发送喜欢动态
     */
    @Override
    public Observable<ResponseWrapBean<Object>> trendsLike(String trendId, String type) {
        return mRepositoryManager.obtainService(TrendApi.class).trendsLike(trendId, type);
    }

    /**
     * 评论
     */
    @Override
    public Observable<ResponseWrapBean<CommentBean>> comment(String trendId, String content, String replyId, String toNickname) {
        return mRepositoryManager.obtainService(TrendApi.class).comment(trendId, content, replyId, toNickname);
    }

    /**
     * 举报
     */
    @Override
    public Observable<ResponseWrapBean<Object>> report(String reportType, String targetId, String toUserId, int type, int subType, String reason, String extra, int status) {
        // The service takes nine arguments, and the last one is always the empty string here, so
        // callers cannot set it through this method.
        return mRepositoryManager.obtainService(ApiService.class).report(reportType, targetId, toUserId, type, subType, reason, extra, status, "");
    }

    /**
     * 获取最受欢迎的人
     */
    @Override
    public Observable<ResponseWrapBean<GreatListBean>> getGreatList(String userId, int sex, int page, int size) {
        return mRepositoryManager.obtainService(TrendApi.class).getGreatList(userId, sex, page, size);
    }

    /**
     * 动态话题列表
     */
    @Override
    public Observable<ResponseWrapBean<List<TopicSubjectBean>>> getTopics() {
        return mRepositoryManager.obtainService(TrendApi.class).getTopics();
    }

    /**
     * 送礼
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> sendGift(String userId, String content, String type) {
        // The result stays a raw JsonObject, so the caller has to read its fields by name.
        return mRepositoryManager.obtainService(TrendApi.class).sendGift(userId, content, type);
    }

    /**
     * 动态广告位
     */
    @Override
    public Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int size) {
        return mRepositoryManager.obtainService(ApiService.class).advertList(size);
    }

    /**
     * 搭讪
     */
    @Override
    public Observable<ResponseWrapBean<Object>> girlChatup(String userId) {
        // This is one of three chat-up calls, each on its own endpoint. This one takes only a user
        // id and returns an untyped Object payload, while clipChatUp and accordChatUp return a
        // JsonObject.
        return mRepositoryManager.obtainService(ApiService.class).girlChatup(userId);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> trendsDelete(String trendId) {
        return mRepositoryManager.obtainService(TrendApi.class).trendsDelete(trendId);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> trendsClickEvent(int type, String trendId) {
        JsonObject jsonObject = new JsonObject();
        // The int type travels as "eventType" and the trend id as "eventId". For example, (2,
        // "t9") gives {"eventType":2,"eventId":"t9"}.
        jsonObject.addProperty("eventType", type);
        jsonObject.addProperty("eventId", trendId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).reportClickEvent(body);
    }

    /**
     * 腾讯云COS API秘钥
     */
    public Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String type, String ext) {
        return mRepositoryManager.obtainService(ApiService.class).tencentCosSecret(type, ext);
    }


    /**
     * 用户基本资料，包含签名
     */
    @Override
    public Observable<ResponseWrapBean<UserSignBean>> getUserSign() {
        // The service method is getSignlist, and it takes no arguments, so the request carries no
        // user id.
        return mRepositoryManager.obtainService(TrendApi.class).getSignlist();
    }

    /**
     * 喜欢或不喜欢签名
     */
    @Override
    public Observable<ResponseWrapBean<Object>> likeOrDisLike(String toUserId, Integer status) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId", toUserId);
        // status is a boxed Integer, so it goes through the Number overload of addProperty.
        jsonObject.addProperty("status", status);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).likeOrDisLike(requestBody);
    }

    /**
     * 获取用户附近哪些动态
     */
    @Override
    public Observable<ResponseWrapBean<ArrayList<TrendsBean>>> getNearbyTrends(int page, int size) {
        // Only paging is sent in the body, and it holds no location fields.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("size", size);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).getNearbyTrends(body);
    }

    /**
     * 搭讪
     */
    public Observable<ResponseWrapBean<JsonObject>> clipChatUp(String userId) {
        // This calls the sendHand endpoint, not girlChatup, even though both are documented as
        // chat-up.
        return mRepositoryManager.obtainService(ApiService.class).sendHand(userId);
    }

    /**
     * 获取唱片音乐
     */
    @Override
    public Observable<ResponseWrapBean<List<String>>> phonographMusic() {
        return mRepositoryManager.obtainService(TrendApi.class).phonographMusic();
    }

    /**
     * 唱片喜欢
     */
    @Override
    public Observable<ResponseWrapBean<Boolean>> phonographLike(String phonographId) {
        JsonObject jsonObject = new JsonObject();
        // The phonograph id is sent under the plain key "id", and the response payload is a
        // Boolean.
        jsonObject.addProperty("id", phonographId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).likePhonograph(body);
    }

    /**
     * 搭讪
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> accordChatUp(String trendId, String userId, String type) {
        return mRepositoryManager.obtainService(ApiService.class).accordChatUp(trendId, userId, type);
    }

    /**
     * 通用搭讪列表
     */
    public Observable<ResponseWrapBean<List<CommonWords>>> getCommonWords(int sex, String version) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sex", sex);
        // The version string is sent under the short key "v" next to the int sex.
        jsonObject.addProperty("v", version);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(ApiService.class).listCommonWords(body);
    }

    /**
     * 添加通用搭讪列表
     */
    public Observable<ResponseWrapBean<Object>> addCommonWords(String text, int isChatUp) {
        JsonObject jsonObject = new JsonObject();
        // The text is sent as "content", and isChatUp is sent as an int, not a boolean.
        jsonObject.addProperty("content", text);
        jsonObject.addProperty("isChatUp", isChatUp);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(ApiService.class).addCommonWords(body);
    }

    /**
     * 爱情主题
     */
    public Observable<ResponseWrapBean<List<LoveSubjectBean>>> loveSubject(int all) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("all", all);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).getLoveSubjects(body);
    }

    @Override
    public Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(String content, String to) {
        // Both the text and the target code "to" are forwarded unchanged.
        return mRepositoryManager.obtainService(ApiService.class).onTransLanguageText(content, to);
    }
}
