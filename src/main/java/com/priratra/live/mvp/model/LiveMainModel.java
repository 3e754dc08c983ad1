/*
 * Builds and issues the network requests for live-room and gift features. Each method turns its
 * arguments into a path argument or a JSON request body, gets a service interface from the
 * repository manager inherited from BaseModel, and returns that service's Observable without
 * subscribing to it. Most bodies are built with Gson JsonObject and a few with org.json
 * JSONObject; every body is sent with the application/json media type. Requests go to MessageApi,
 * LiveApi or ApiService depending on the method. The Gson and Application fields are set after
 * construction and cleared in onDestroy.
 */
package com.priratra.live.mvp.model;

import app.remote.api.ApiService;
import app.remote.api2.GiftApi;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.SealItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.NewPeopleGiftBean;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import com.priratra.her.message.mvp.model.netapi.MessageApi;
import com.priratra.live.mvp.model.entity.FollowLiveRoom;
import com.priratra.live.mvp.model.entity.LiveRoom;
import com.priratra.live.mvp.model.entity.LiveRoomTheme;

import app.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveMainModel extends BaseModel implements GiftApi {

    /**
     * Written by LiveMainModel_MembersInjector after the constructor has run, so it is null inside
     * the constructor and again after onDestroy.
     */
    public Gson mGson;
    /**
     * Set the same way as mGson: null before injection and after onDestroy.
     */
    public Application mApplication;

    public LiveMainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the references to the injected objects so this
        // model no longer holds the Application once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Goes to ApiService rather than MessageApi and sends no body.
     */
    public Observable<ResponseWrapBean<List<RechargeGoldBean>>> goldQuickRecharge(){
        return mRepositoryManager.createService(ApiService.class).goldQuickRecharge();
    }

    @Override
    public Observable<ResponseWrapBean<Object>> giftSend(String api, String groupId, String userIds, String nums, String giftId) {
        JsonObject object = new JsonObject();
        object.addProperty("groupId",groupId);
        object.addProperty("userIds",userIds);
        object.addProperty("nums",nums);
        object.addProperty("giftId",giftId);
        // Every argument is a String, so all four values go out as JSON strings. For example,
        // groupId "g1" is sent as "groupId":"g1". OkHttp encodes the text as UTF-8 because the
        // media type names no charset.
        RequestBody body = RequestBody.create(object.toString(),MediaType.parse("application/json"));
        // The caller chooses the endpoint through api. That value is handed to the generic common
        // call together with the four-field body.
        return mRepositoryManager.createService(MessageApi.class).common(api,body);
    }

    @Override
    public  Observable<ResponseWrapBean<List<KnapsackGiftItem>>> backpack(){
        // Sends the fixed arguments 2 and "vp"; callers cannot change them.
        return mRepositoryManager.createService(MessageApi.class).backpack(2,"vp");
    }

    @Override
    public  Observable<ResponseWrapBean<List<SealItem>>> sealList(int page,  int size,  int version){
        JSONObject params = new JSONObject();
        try {
            params.put("page",page);
            params.put("size",size);
            params.put("version",version);
        } catch (JSONException e) {
            // A JSONException is only printed. The request is still built with whichever fields
            // were added before the failure.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(params.toString(),MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).sealList(body);
    }

    /**
     * @param sealId 印章ID
     * @param to 接收者用户ID
     * @param count 数量
     * @param backpackId 背包ID
     */
    @Override
    public  Observable<ResponseWrapBean<SealRealTimeInfoBean>> sealRealTimeInfo(String sealId,String to,int count,String backpackId){
        JsonObject object = new JsonObject();
        object.addProperty("sealId",sealId);
        // The to parameter is sent under the key toUserId, and count is a JSON number, not a
        // string.
        object.addProperty("toUserId",to);
        object.addProperty("count",count);
        object.addProperty("backpackId",backpackId);

        RequestBody body = RequestBody.create(object.toString(),MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).sealRealtimeInfo(body);
    }


    /**
     * sealId 印章ID
     * toUserId 接收者用户ID
     * count 数量
     * customSeal 只在非空时提交
     */
    @Override
    public Observable<ResponseWrapBean<Object>> seal(String sealId, String toUserId, int count, String entryPoint, String groupId, String customSeal) {
        JsonObject object = new JsonObject();
        object.addProperty("sealId", sealId);
        object.addProperty("toUserId", toUserId);
        object.addProperty("count", count);
        object.addProperty("entryPoint", entryPoint);
        object.addProperty("groupId", groupId);
        // TextUtils.isEmpty is true for both null and "". In those cases customSealName is left
        // out of the body entirely rather than sent empty.
        if (!TextUtils.isEmpty(customSeal)) {
            object.addProperty("customSealName", customSeal);
        }

        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));


        return mRepositoryManager.createService(MessageApi.class).seal(body);
    }

        /**
         * 发送背包礼物
         */
        @Override
        public Observable<ResponseWrapBean<Object>> sendKnapsackGift(String prizeId, boolean isGroup, String groupId, String to, int count,
                String entryPoint, int entryPointId , String customSealName){
            JsonObject object = new JsonObject();
            object.addProperty("prizeId",prizeId);
            // With isGroup false the body gets type "c2c" and no groupId key, even when groupId is
            // non-null. With isGroup true it gets type "group" plus groupId.
            object.addProperty("type",isGroup?"group":"c2c");
            if (isGroup){
                object.addProperty("groupId",groupId);
            }
            object.addProperty("toUserId",to);
            object.addProperty("count",count);
            // entryPoint and entryPointId are sent under the keys backpackId and backpackType.
            object.addProperty("backpackId",entryPoint);
            object.addProperty("backpackType",entryPointId);
            // Unlike seal, customSealName is added here without an emptiness check.
            object.addProperty("customSealName", customSealName);

            RequestBody body = RequestBody.create(object.toString(),MediaType.parse("application/json"));
            return mRepositoryManager.createService(MessageApi.class).sendKnapsackGift(body);
        }

    /**
     * 发送背包礼物
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> sendKnapsackGiftV2(String prizeId, boolean isGroup, String groupId, String to, int count,
                                                                  String entryPoint, int entryPointId ){
        // Builds the same body as sendKnapsackGift without customSealName and posts it to the V2
        // endpoint, whose response payload is typed as a raw JsonObject.
        JsonObject object = new JsonObject();
        object.addProperty("prizeId",prizeId);
        object.addProperty("type",isGroup?"group":"c2c");
        if (isGroup){
            object.addProperty("groupId",groupId);
        }
        object.addProperty("toUserId",to);
        object.addProperty("count",count);
        object.addProperty("backpackId",entryPoint);
        object.addProperty("backpackType",entryPointId);

        RequestBody body = RequestBody.create(object.toString(),MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).sendKnapsackGiftV2(body);
    }


        public Observable<ResponseWrapBean<List<NewPeopleGiftBean>>> newPeopleGift(){
                return mRepositoryManager.createService(MessageApi.class).newPeopleGift();

        }
        @Override
        public   Observable<ResponseWrapBean<List<PrivilegeGiftItem>>> privilegeGifts(){
            return mRepositoryManager.createService(MessageApi.class).privilegeGifts();

        }
        @Override
        public   Observable<ResponseWrapBean<List<BoxGiftBean>>> giveBlackBox( int num,String toUserId, List<String> list,int backPackId){
            // Builds one entry per element of list, with the element under toUserId and backPackId
            // under num, so every entry carries the same num. The num argument is sent as level
            // and toUserId as groupId. Example: num 3, toUserId "g1", list ["a","b"] and
            // backPackId 5 give
            // {"level":3,"groupId":"g1","toUsers":[{"toUserId":"a","num":5},{"toUserId":"b","num":5}]}.
            // An empty list yields an empty toUsers array, and a null list throws
            // NullPointerException in the loop.
            JsonObject object = new JsonObject();
            JsonArray array = new JsonArray();
            for (String leavel :list){
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("toUserId", leavel);
                jsonObject.addProperty("num", backPackId);
                 array .add(jsonObject);
            }
            object.addProperty("level", num);
            object.addProperty("groupId", toUserId);
            object.add("toUsers", array);

            RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
            return mRepositoryManager.createService(MessageApi.class).giveBlackBox(body);
        }
        public   Observable<ResponseWrapBean<List<BoxGiftBean>>> giveSingleGift( int num,String toUserId, List<String> list,int backPackId){
            JsonObject object = new JsonObject();
            RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json"));
                return mRepositoryManager.createService(MessageApi.class).giveSingleGift(body);
        }
        @Override
        public Observable<ResponseWrapBean<WalletBean>> userGold(){
            return mRepositoryManager.createService(MessageApi.class).userGold();
        }
        @Override
        public  Observable<ResponseWrapBean<List<GiftItem>>> giftList(int classify){
            // classify is passed straight through as a call argument; no body is built.
            return  mRepositoryManager.createService(MessageApi.class).giftList(classify);
        }

        @Override
        public Observable<ResponseWrapBean<TruthorSayBean>> getCheckIsGame(String toId){

            JsonObject object = new JsonObject();
            // Reads the current user's id at call time. getLoginUerInfo() must return a non-null
            // object, or a NullPointerException is thrown before any request is built.
            object.addProperty("userId",LoginUserService.getInstance().getLoginUerInfo().getId());
            object.addProperty("toUserId",toId);

            RequestBody body = RequestBody.create(object.toString(),MediaType.parse("application/json"));


            return mRepositoryManager.createService(LiveApi.class).getCheckIsGame(body);
        }

        @Override
        public Observable<ResponseWrapBean<TruthorSayBean>> truthOrDare(String fromUserId, String toId, int touchButton, int selectId, int truthOrDare, String touchQuestionId) {

            // Parameter names differ from the keys: touchButton becomes truthOrDareStep, selectId
            // becomes truthOrDareId, truthOrDare becomes whoAnswers, and touchQuestionId becomes
            // truthOrDareQuestionId. Unlike getCheckIsGame, the sender id comes from the caller.
            JSONObject json = new JSONObject();
            try {
                json.put("userId",fromUserId);
                json.put("toUserId",toId);
                json.put("truthOrDareStep",touchButton);
                json.put("truthOrDareId",selectId);
                json.put("whoAnswers",truthOrDare);
                // org.json removes a key whose value is null, so a null touchQuestionId leaves
                // truthOrDareQuestionId out rather than sending null.
                json.put("truthOrDareQuestionId",touchQuestionId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(json.toString(),MediaType.parse("application/json"));



            return mRepositoryManager.createService(LiveApi.class).truthOrDare(body);
        }


        @Override
        public Observable<ResponseWrapBean<WeHomeBean>> weHome(String toId) {
            // toId is handed to the service directly, without a JSON body.
            return mRepositoryManager.createService(MessageApi.class).weHome(toId);
        }
        // 许愿礼物
        @Override
        public Observable<ResponseWrapBean<WishGiftBean>> wishGift(String toId) {
            JSONObject json = new JSONObject();
            try {
                // Because org.json drops null values, a null toId leaves the body as an empty
                // object {}.
                json.put("toUserId",toId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(json.toString(),MediaType.parse("application/json"));

            return mRepositoryManager.createService(MessageApi.class).getWishGift(body);
        }

        @Override
        public Observable<ResponseWrapBean<List<LiveRoomTheme>>> roomTheme() {
                return mRepositoryManager.createService(LiveApi.class).roomTheme();
        }

        @Override
        public Observable<ResponseWrapBean<List<FollowLiveRoom>>> followRooms() {
                return mRepositoryManager.createService(LiveApi.class).followRooms();
        }
        //  是否为推荐页 主题类别 thems 页数page 最大size
        @Override
        public Observable<ResponseWrapBean<List<LiveRoom>>> rooms(boolean isRecommend, String theme, int page, int size){

            JsonObject object = new JsonObject();
            // Example: rooms(true, "music", 1, 20) sends
            // {"isRecommend":true,"theme":"music","page":1,"size":20}, with isRecommend as a JSON
            // boolean.
            object.addProperty("isRecommend",isRecommend);
            object.addProperty("theme",theme);
            object.addProperty("page",page);
            object.addProperty("size",size);

            RequestBody body = RequestBody.create(object.toString(),MediaType.parse("application/json"));

            return mRepositoryManager.createService(LiveApi.class).rooms(body);
        }
}
