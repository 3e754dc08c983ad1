/*
 * Builds the network calls behind the video-show screens: each method gets the ApiService from the
 * repository manager and returns that service's Observable for the caller to subscribe to. Simple
 * requests hand their arguments to the service directly. Setting the default show, deleting,
 * uploading, calling, liking and acting on a show instead pack their fields into a Gson JsonObject
 * sent as an application/json body. mGson and mApplication are filled in after construction by the
 * Dagger members injector and nulled in onDestroy; none of the request methods reads them.
 */
package com.priratra.module_video_show.mvp.model;

import android.app.Application;

import com.priratra.module_video_show.mvp.contract.VideoShowContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.commonres.bean.ManVideoSourceBeans;
import com.priratra.her.commonres.bean.VideoSourceBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.UserCache;

import app.remote.api.ApiService;

import app.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VideoShowModel extends BaseModel
        implements VideoShowContract.Model {
    /**
     * Public so the members injector can assign it after construction; set to null again in
     * onDestroy.
     */
    public Gson mGson;
    public Application mApplication;

    public VideoShowModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mGson and mApplication stay null until injected again.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String secretId, String secretKey) {
        // Each request method fetches the ApiService through the repository manager on every call
        // and hands back its Observable without adding operators.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).tencentCosSecret(secretId, secretKey);
    }

    @Override
    public Observable<ResponseWrapBean<UserCache>> getUserInfo(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userBaseInfo(userId);
    }

    @Override
    public Observable<ResponseWrapBean<CallChargeData>> getCallGold(String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCallPrice(type);
    }

    @Override
    public Observable<ResponseWrapBean<JsonObject>> accordChatUp(String toUserId, String callType, String callMode, String scenes, String videoShowId, String videoCoverUrl) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).accordChatUp(toUserId, callType, callMode, scenes, videoShowId, videoCoverUrl);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> girlChatup(String toUserId, String callType, String callMode, String scenes) {
        // Unlike accordChatUp, this request carries no video id or cover.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).girlChatup(toUserId, callType, callMode, scenes);
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<VideoSourceBean>>> videoShowMeList(int page, int type) {
        // page and type go to the service as call parameters rather than in a JSON body.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).videoShowMeList(page, type);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> videoShowSetDefault(int id) {
        // The body is a single numeric field, so id 42 becomes {"videoShowId":42}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("videoShowId",id);

        // No charset is given, so OkHttp encodes the string as UTF-8 and adds charset=utf-8 to the
        // media type.
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setDefaultVideoShow(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> deleteVideoShow(int id) {
        JsonObject jsonObject = new JsonObject();
        // Same JSON shape as the set-default request; only the endpoint differs.
        jsonObject.addProperty("videoShowId",id);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteVideoShow(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> uploadVideoShowAndCover(int id, String videoUrl, String videoCoverUrl) {
        JsonObject jsonObject = new JsonObject();
        // All three values travel in one JSON object; a null URL is written as a JSON null rather
        // than dropped.
        jsonObject.addProperty("videoShowId",id);
        jsonObject.addProperty("videoUrl",videoUrl);
        jsonObject.addProperty("videoCoverUrl",videoCoverUrl);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).putVideoShow(requestBody);
    }


    /**
     * 视频动态点赞/取消
     *
     * @param trendsId 动态ID
     * @param followId 被关注的用户ID
     */
    public Observable<ResponseWrapBean<Object>> trendsLike(String trendsId, String followId) {
        // The ids go to ApiService.trendsLike exactly as given.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).trendsLike(trendsId, followId);
    }

    /**
     * 关注用户
     *
     * @param followId 被关注用户ID
     */
    public Observable<ResponseWrapBean<Object>> follow(String followId ,String videoShowId, String videoCoverUrl, String videoUserId) {
        // Besides followId, the video id, cover URL and video owner are passed through to
        // followWithVideo unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).followWithVideo(followId ,videoShowId,videoCoverUrl, videoUserId);
    }

    /**
     * 取消关注
     *
     * @param followId 被关注用户ID
     */
    public Observable<ResponseWrapBean<Object>> unFollow(String followId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).unfollowsUser(followId);
    }

    @Override
    public Observable<ResponseWrapBean<ManVideoSourceBeans>> manVideoShowMeList(int type,int pageSize,int range,String lat,String lng,String gender) {
        // Coordinates arrive as strings and are forwarded without parsing or range checks.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).manVideoShowMeList(type, pageSize, range,lat,lng,gender);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> callUser(String toUserId, String callType, String callMode, String scenes,
                                                         String videoShowId, String videoCoverUrl, String videoUserId) {
        JsonObject jsonObject = new JsonObject();
        // Carries the same fields as accordChatUp plus videoUserId, but sends them as a JSON body;
        // the cover URL goes under the key videoCover, not videoCoverUrl.
        jsonObject.addProperty("toUserId",toUserId);
        jsonObject.addProperty("callType",callType);
        jsonObject.addProperty("callMode",callMode);
        jsonObject.addProperty("scenes",scenes);
        jsonObject.addProperty("videoShowId",videoShowId);
        jsonObject.addProperty("videoCover",videoCoverUrl);
        jsonObject.addProperty("videoUserId",videoUserId);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).activeCallUser(requestBody);
    }
    @Override
    public Observable<ResponseWrapBean<Object>> likeOrDisLike(String toUserId, Integer status, int where,String videoShowId,String videoCover) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId",toUserId);
        // A null status is added as JSON null, and where is sent under the key type.
        jsonObject.addProperty("status",status);
        jsonObject.addProperty("type",where);
        jsonObject.addProperty("videoShowId",videoShowId);
        jsonObject.addProperty("videoCover",videoCover);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).likeOrDisLike(requestBody);
    }

    public Observable<ResponseWrapBean<Object>> like(String videoShowId,
                                               String videoUserId,
                                               int  act,
                                               int  giftId,
                                               int  giftNum,
                                               String videoCover) {

        JsonObject JsonParams = new JsonObject();

        // videoShowId is a String here, so "12" is serialized as a JSON string, whereas the
        // set-default and delete requests send the int id as a number.
        JsonParams.addProperty("videoShowId",videoShowId);
        JsonParams.addProperty("videoUserId",videoUserId);
        // act is sent as actType. giftId and giftNum are ints and always included, so a call
        // without a gift still sends values; passing 0 and 0 gives "giftId":0,"giftNum":0.
        JsonParams.addProperty("actType",act);
        JsonParams.addProperty("giftId",giftId);
        JsonParams.addProperty("giftNum",giftNum);
        JsonParams.addProperty("videoCover",videoCover);

        RequestBody requestBody = RequestBody.create(JsonParams.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(ApiService.class).handleShowInfoActType(requestBody);
    }
}
