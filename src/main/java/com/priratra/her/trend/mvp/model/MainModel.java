/*
 * Forwards trend feed, comment, voice post (phonograph), chat-up, translation and report calls to
 * two remote service interfaces, TrendApi and ApiService, obtained from the repository manager
 * passed to the constructor. Most methods pass their arguments straight through. The rest first
 * pack them into a JSON object, serialize it and wrap it in an "application/json" request body,
 * renaming parameters to server keys on the way. The forwarding methods hand back the service's
 * Observable as is, so subscribing, threading and errors are up to the caller. The Gson and
 * Application fields are filled by MainModel_MembersInjector after construction and cleared in
 * onDestroy.
 */
package com.priratra.her.trend.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.commonsdk.thirty.alioss.AliOssSecret;
import com.priratra.her.expose.model.ImageBean;
import com.priratra.her.expose.model.PhonographBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.VideoBean;
import com.priratra.her.expose.model.gift.PackagePreInitConfig;
import com.priratra.her.expose.net.entity.CommonWords;
import com.priratra.her.trend.mvp.model.entity.CommentBean;
import com.priratra.her.trend.mvp.model.entity.LoveSubjectBean;
import com.priratra.her.trend.mvp.model.entity.PhonographCommentBean;
import com.priratra.her.trend.mvp.model.entity.PhonographCommentWrap;
import com.priratra.her.trend.mvp.model.entity.PhonographTopic;
import com.priratra.her.trend.mvp.model.entity.TrendNoticeBean;

import app.manager.RepositoryManager;

import app.trend.api.PhonographApi;

import app.remote.api.ApiService;

import trend.api.TrendApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainModel extends BaseModel implements PhonographApi {

    /**
     * Hands the repository manager to BaseModel, which exposes it as mRepositoryManager; every
     * service lookup below goes through it.
     */
    public MainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseWrapBean<JsonObject>> accordChatUp(String userId, String toUserId, String system) {
        return mRepositoryManager.obtainService(ApiService.class).accordChatUp(userId, toUserId, system);
    }

    /**
     * Forwards the user id alone to ApiService.sendHand; unlike accordChatUp, there is no toUserId
     * or system argument.
     */
    public Observable<ResponseWrapBean<JsonObject>> clipChatUp(String userId) {
        return mRepositoryManager.obtainService(ApiService.class).sendHand(userId);
    }

    @Override
    public Observable<ResponseWrapBean<CommentBean>> comment(String trendId, String content, String atUsers, String commentId) {
        return mRepositoryManager.obtainService(TrendApi.class).comment(trendId, content, atUsers, commentId);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> commentDelete(String commentId) {
        return mRepositoryManager.obtainService(TrendApi.class).commentDelete(commentId);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> commentLike(String commentId, String befLikeUserId) {
        return mRepositoryManager.obtainService(TrendApi.class).commentLike(commentId, befLikeUserId);
    }

    /**
     * Builds the post body field by field and sends it to ApiService.addFeed rather than TrendApi.
     * Which optional keys appear depends on subject, duration and type.
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> feedAdd(int subject, int type, String content, String voice, String tags,
                                                            final VideoBean video, final List<ImageBean> images, String duration, String lat, String lng,
                                                            String source, String lastDynamicTime, String roomLink, String vroomID, String vroomAvatar, String vroomOwner,
                                                            String vroomTitle, String vroomDesc, int sendToFriend, int topicId) {
        JsonObject object = new JsonObject();
        // A subject of 0 or below leaves the key out entirely instead of sending 0.
        if (subject > 0) {
            object.addProperty("subject", subject);
        }
        object.addProperty("c_type", type);
        object.addProperty("content", content);
        object.addProperty("topicId", topicId);
        // The voice pair is gated on duration, not on voice. A voice URL with an empty or null
        // duration is dropped, and a non-empty duration sends "voice" even when voice is null.
        if (!TextUtils.isEmpty(duration)) {
            object.addProperty("voice", voice);
            object.addProperty("voice_time", duration);
        }
        object.addProperty("position", tags);
        object.addProperty("lat", lat);
        object.addProperty("lng", lng);
        // Only types 1, 2 and 4 add media keys. For example, type 1 with two images sends "imgs"
        // as a string that holds the JSON array text, so the array arrives as an escaped string
        // inside the body. Type 3 sends none of imgs, video or the vroom fields.
        if (type == 1) {
            object.addProperty("imgs", new Gson().toJson(images));
        } else if (type == 2) {
            object.addProperty("video", new Gson().toJson(video));
        } else if (type == 4) {
            object.addProperty("vroomID", vroomID);
            object.addProperty("vroomAvatar", vroomAvatar);
            object.addProperty("vroomOwner", vroomOwner);
            object.addProperty("vroomTitle", vroomTitle);
            object.addProperty("vroomDesc", vroomDesc);
        }
        object.addProperty("sendToFriend", sendToFriend);
        // The media type carries no charset, so OkHttp encodes the text as UTF-8 and adds that
        // charset to the content type.
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(ApiService.class).addFeed(body);
    }

    @Override
    public Observable<ResponseWrapBean<AliOssSecret>> getAliOssSecret() {
        return mRepositoryManager.obtainService(TrendApi.class).getAliOssSecret();
    }

    public Observable<ResponseWrapBean<PackagePreInitConfig>> packagePreInitConfig() {
        return mRepositoryManager.obtainService(ApiService.class).packagePreInitConfig();
    }

    @Override
    public Observable<ResponseWrapBean<List<LoveSubjectBean>>> loveSubject(int trends) {
        JsonObject object = new JsonObject();
        // The int parameter is sent under the key "all".
        object.addProperty("all", trends);
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).getLoveSubjects(body);
    }

    @Override
    public Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(String contentLocalized, String target) {
        return mRepositoryManager.obtainService(ApiService.class).onTransLanguageText(contentLocalized, target);
    }

    /**
     * score is sent as "tacitUnderstandStep", and questionId and optionId go under the other
     * tacitUnderstand keys. The target is ApiService.getTacitUnderstandTest.
     */
    public Observable<ResponseWrapBean<GameSameQuestionAnswer>> tacitUnderstandTest(String userId, String toUserId, int score, String questionId, int optionId) {
        JsonObject object = new JsonObject();
        object.addProperty("userId", userId);
        object.addProperty("toUserId", toUserId);
        object.addProperty("tacitUnderstandStep", score);
        object.addProperty("tacitUnderstandQuestionId", questionId);
        object.addProperty("tacitUnderstandOption", optionId);
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(ApiService.class).getTacitUnderstandTest(body);
    }

    @Override
    public Observable<ResponseWrapBean<List<CommentBean>>> trendsCommentList(String trendsId, int page, int pageSize) {
        return mRepositoryManager.obtainService(TrendApi.class).trendsCommentList(trendsId, page, pageSize);
    }

    /**
     * Parameter names do not match the keys: pinCount is sent as "type" and trendsNoticeSum as
     * "subject". For example, trendsList("42", "", 0, 1, 20, 3) sends
     * {"user_id":"42","last_id":"","type":0,"page":1,"size":20,"subject":3}, with keys in
     * insertion order.
     */
    @Override
    public Observable<ResponseWrapBean<ArrayList<TrendsBean>>> trendsList(String userId, String latestId, int pinCount, int page, int pageSize, int trendsNoticeSum) {
        JsonObject object = new JsonObject();
        object.addProperty("user_id", userId);
        object.addProperty("last_id", latestId);
        object.addProperty("type", pinCount);
        object.addProperty("page", page);
        object.addProperty("size", pageSize);
        object.addProperty("subject", trendsNoticeSum);
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).getTrendList(body);
    }

    /**
     * Only the paging values go in the body, and the list comes from TrendApi.getFriendNotices.
     */
    @Override
    public Observable<ResponseWrapBean<List<TrendNoticeBean>>> trendNotice(int page, int pageSize) {
        JsonObject object = new JsonObject();
        object.addProperty("page", page);
        object.addProperty("size", pageSize);
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).getFriendNotices(body);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> trendsLike(String trendsId, String beLikedUserId) {
        return mRepositoryManager.obtainService(TrendApi.class).trendsLike(trendsId, beLikedUserId);
    }

    @Override
    public Observable<ResponseWrapBean<TrendsBean>> trendsDetail(String trendsId) {
        return mRepositoryManager.obtainService(TrendApi.class).trendsDetail(trendsId);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> trendsDelete(String trendId) {
        return mRepositoryManager.obtainService(TrendApi.class).trendsDelete(trendId);
    }

    public Observable<ResponseWrapBean<JsonObject>> dynamicRuleText() {
        return mRepositoryManager.obtainService(TrendApi.class).getDynamicRulesText();
    }

    /**
     * event is sent as "eventType" and the userId argument as "eventId".
     */
    @Override
    public Observable<ResponseWrapBean<Object>> trendsClickEvent(int event, String userId) {
        JsonObject object = new JsonObject();
        object.addProperty("eventType", event);
        object.addProperty("eventId", userId);
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).reportClickEvent(body);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> girlChatup(String userId) {
        return mRepositoryManager.obtainService(ApiService.class).girlChatup(userId);
    }

    @Override
    public Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String style, String name_space) {
        return mRepositoryManager.obtainService(TrendApi.class).tencentCosSecret(style, name_space);
    }

    @Override
    public Observable<ResponseWrapBean<PhonographCommentWrap>> phonographComments(int page, int pageSize, String id) {
        return mRepositoryManager.obtainService(TrendApi.class).phonographComments(page, pageSize, id);
    }

    /**
     * Keys follow argument position, not names: team_rule becomes "phonographId", roomId becomes
     * "replyUserId", content becomes "comment" and id becomes "replyId".
     */
    @Override
    public Observable<ResponseWrapBean<PhonographCommentBean>> phonographReply(String team_rule, String roomId, String content, String id) {
        JsonObject object = new JsonObject();
        object.addProperty("phonographId", team_rule);
        object.addProperty("replyUserId", roomId);
        object.addProperty("comment", content);
        object.addProperty("replyId", id);
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).replyPhonographComment(body);
    }

    /**
     * game_type is sent as "type" and betAmount as "id".
     */
    @Override
    public Observable<ResponseWrapBean<Boolean>> phonographDelete(int game_type, String betAmount) {
        JsonObject object = new JsonObject();
        object.addProperty("type", game_type);
        object.addProperty("id", betAmount);
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).deletePhonograph(body);
    }

    @Override
    public Observable<ResponseWrapBean<PhonographBean>> phonographDetails(String id) {
        return mRepositoryManager.obtainService(TrendApi.class).phonographDetails(id);
    }

    @Override
    public Observable<ResponseWrapBean<PhonographTopic>> phonographTopic() {
        return mRepositoryManager.obtainService(TrendApi.class).phonographTopic();
    }

    /**
     * path becomes "voiceUrl", voiceDuration becomes "voiceTime" and position becomes "title".
     */
    @Override
    public Observable<ResponseWrapBean<Boolean>> phonographSend(String path, int voiceDuration, String position) {
        JsonObject object = new JsonObject();
        object.addProperty("voiceUrl", path);
        object.addProperty("voiceTime", voiceDuration);
        object.addProperty("title", position);
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).sendPhonograph(body);
    }

    /**
     * team_rule is sent as "id".
     */
    @Override
    public Observable<ResponseWrapBean<Boolean>> phonographLike(String team_rule) {
        JsonObject object = new JsonObject();
        object.addProperty("id", team_rule);
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainService(TrendApi.class).likePhonograph(body);
    }

    /**
     * Passes all nine arguments in their given order to ApiService.report with no JSON body, so
     * the argument order must match that interface.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> report(String roomId, String remarks, String content, int reportType, int mediaType, String description, String evidenceImg, int senceType, String teamRule) {
        return mRepositoryManager.obtainService(ApiService.class).report(roomId, remarks, content, reportType, mediaType, description, evidenceImg, senceType, teamRule);
    }

    public Observable<ResponseWrapBean<List<CommonWords>>> getCommonWords(int type, String words) {
        return null;
    }

    public Observable<ResponseWrapBean<Object>> addCommonWords(String content, int type) {
        return null;
    }

    /**
     * Calls super.onDestroy first, then drops the injected Gson and Application. After this both
     * fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Public so that MainModel_MembersInjector in this package can assign it directly. It is null
     * until injection after the constructor, and null again after onDestroy.
     */
    public Gson mGson;
    public Application mApplication;
}
