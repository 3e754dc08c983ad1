/*
 * Serves as the network data layer for the messaging screens. Each method turns its arguments into
 * one call on the MessageApi or ApiService interface, obtained from the inherited repository
 * manager, and returns that call's RxJava Observable. Methods that need a request body first build
 * a Gson JsonObject or an org.json JSONObject and serialize it to text. They then wrap the text in
 * an OkHttp RequestBody with an application/json media type. The only state is the repository
 * manager passed to the constructor and two injected fields, which onDestroy clears.
 */
package com.priratra.her.message.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import api.UserProfileApi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.commonres.bean.PrivacySettingBean;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.ChatRoomBean;
import com.priratra.her.expose.model.IndexTopBean;
import com.priratra.her.expose.model.LookMeBean;
import com.priratra.her.expose.model.RecentVisitorGroupBean;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.TomorrowStar;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserLove;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftCount;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.SealItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.CallRecord;
import com.priratra.her.message.mvp.model.entity.DayRecommendDetail;
import com.priratra.her.message.mvp.model.entity.GoddessBean;
import com.priratra.her.message.mvp.model.entity.NewPeopleGiftBean;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;
import com.priratra.her.message.mvp.model.entity.UnAnsweredConversation;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import com.priratra.her.message.mvp.model.entity.info.FriendsBean;
import com.priratra.her.message.mvp.model.entity.info.IntimateBean;
import com.priratra.her.message.mvp.model.netapi.MessageApi;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationCityBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationOnlineBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.GroupActivityBean;

import app.remote.api.ApiService;

import app.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MainModel extends BaseModel implements UserProfileApi {
    /**
     * Set after construction by MainModel_Factory through MainModel_MembersInjector, so it is
     * still null inside the constructor.
     */
    public Gson mGson;
    public Application mApplication;

    /**
     * The manager goes to BaseModel, which exposes it as mRepositoryManager. Every request method
     * fetches its service interface from it on each call.
     */
    public MainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int position) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).advertList(position);
    }

    @Override
    public Observable<ResponseWrapBean<CallChargeData>> getCallGold(String toUserId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCallPrice(toUserId);
    }

    @Override
    public Observable<ResponseWrapBean<List<CallRecord>>> callRecords(int page, int size) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).callRecords(page, size);
    }

    @Override
    public Observable<ResponseWrapBean<List<UnAnsweredConversation>>> getUnAnsweredConversation(String status) {
        // The caller only chooses status. The second argument is always the fixed value "client".
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getUnAnsweredConversation(status, "client");
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<IntimateBean>>> onLoadIntimateRecent(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).onLoadIntimateRecent(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<FriendsBean>>> getFriendsFollowsFans(int type, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getFriendsFollowsFans(type, page, size);
    }

    /**
     * Each user id gets its own entry, and every entry carries the same num. For example, userIds
     * ["a","b"] with nums 3 and size 2 give
     * {"level":2,"groupId":…,"toUsers":[{"toUserId":"a","num":3},{"toUserId":"b","num":3}]}. An
     * empty list sends an empty toUsers array.
     */
    @Override
    public Observable<ResponseWrapBean<List<BoxGiftBean>>> giveBlackBox(int size, String groupId, List<String> userIds, int nums) {
        JsonObject jsonObject = new JsonObject();
        JsonArray toUserList = new JsonArray();
        for (String userId : userIds) {
            JsonObject user = new JsonObject();
            user.addProperty("toUserId", userId);
            user.addProperty("num", nums);
            toUserList.add(user);
        }
        jsonObject.addProperty("level", size);
        jsonObject.addProperty("groupId", groupId);
        jsonObject.add("toUsers", toUserList);
        // The media type names no charset, so OkHttp encodes the string as UTF-8. Every other body
        // in this class is built the same way.
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).giveBlackBox(requestBody);
    }

    /**
     * The caller's object is serialized as it stands, with no keys added here, so the caller must
     * supply every field the endpoint expects.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> airdropCall(JsonObject jsonObject) {
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).airdropCall(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<AirdropCallBean>> airdropGiftList(int size) {
        JsonObject jsonObject = new JsonObject();
        // The size argument is sent under the key "type".
        jsonObject.addProperty("type", size);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).airdropGiftList(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<StarLevelBean>> starLevel() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).starLevel();
    }

    @Override
    public Observable<ResponseWrapBean<TomorrowStar>> yesterdayStarIncome() {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).yesterdayStarIncome();
    }

    /**
     * As with airdropCall, the whole body comes from the caller and the JSON reply is returned
     * unparsed as a JsonObject.
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> redPacketCreate(JsonObject jsonObject) {
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).redPacketCreate(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<List<ConversationOnlineBean>>> getConversationOnline(List<String> userIdList) {
        StringBuilder userIdString = new StringBuilder();
        for (String userId : userIdList) {
            userIdString.append(userId).append(",");
        }
        // The check keeps an empty list from reaching the delete. In that case the builder stays
        // empty and userIds is sent as "".
        if (userIdString.length() > 0) {
            userIdString.delete(userIdString.length() - 1, userIdString.length());
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userIds", userIdString.toString());
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).userOnlineList(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<LookMeBean>> lookMeData() {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).lookMeData();
    }

    @Override
    public Observable<ResponseWrapBean<List<KnapsackGiftItem>>> backpack(String toUserId) {
        // The first argument is always the fixed value 2. Only the target user varies.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).backpack(2, toUserId);
    }

    @Override
    public Observable<ResponseWrapBean<List<GiftItem>>> giftList(int version) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).giftList(version);
    }

    @Override
    public Observable<ResponseWrapBean<SealRealTimeInfoBean>> sealRealTimeInfo(String userId, String toUserId, int num, String sealId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sealId", userId);
        jsonObject.addProperty("toUserId", toUserId);
        jsonObject.addProperty("count", num);
        jsonObject.addProperty("backpackId", sealId);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sealRealtimeInfo(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> sendKnapsackGift(String type, boolean isGroup, String c2c, String userId, int num, String sealId, int giftType, String groupLevel) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("prizeId", type);
        jsonObject.addProperty("type", isGroup ? "group" : "c2c");
        if (isGroup) {
            jsonObject.addProperty("groupId", c2c);
        }
        jsonObject.addProperty("toUserId", userId);
        jsonObject.addProperty("count", num);
        jsonObject.addProperty("backpackId", sealId);
        jsonObject.addProperty("backpackType", giftType);
        jsonObject.addProperty("customSealName", groupLevel);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendKnapsackGift(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<JsonObject>> sendKnapsackGiftV2(String type, boolean isGroup, String c2c, String userId, int num, String sealId, int giftType, String videoId, String coverUrl, String videoUserId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("prizeId", type);
        jsonObject.addProperty("type", isGroup ? "group" : "c2c");
        if (isGroup) {
            jsonObject.addProperty("groupId", c2c);
        }
        jsonObject.addProperty("toUserId", userId);
        jsonObject.addProperty("count", num);
        jsonObject.addProperty("backpackId", sealId);
        jsonObject.addProperty("backpackType", giftType);
        jsonObject.addProperty("videoShowId", videoId);
        jsonObject.addProperty("videoCover", coverUrl);
        jsonObject.addProperty("videoUserId", videoUserId);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendKnapsackGiftV2(requestBody);
    }

    public Observable<ResponseWrapBean<List<RechargeGoldBean>>> goldQuickRecharge() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).goldQuickRecharge();
    }

    public Observable<ResponseWrapBean<List<ChatRoomBean>>> getChatRoom() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getChatRoom();
    }

    /**
     * The varargs are joined with commas and passed as a plain argument, not a JSON body. For
     * example, groupActivity("a","b") sends "a,b", and a call with no arguments sends "".
     */
    public Observable<ResponseWrapBean<List<GroupActivityBean>>> groupActivity(String... type) {
        StringBuilder groupId = new StringBuilder();
        for (String s : type) {
            groupId.append(s).append(",");
        }
        if (groupId.length() > 0) {
            groupId.delete(groupId.length() - 1, groupId.length());
        }
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getGroupActivity(groupId.toString());
    }

    public Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(String language, String des) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onTransLanguageText(language, des);
    }

    /**
     * The single module number is wrapped in a JSON body for the getHomeBanner endpoint.
     */
    @Override
    public Observable<ResponseWrapBean<List<IndexTopBean>>> homeTab(int module) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("module", module);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHomeBanner(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> takedownGift(String userId) {
        JSONObject json = new JSONObject();
        try {
            json.put("toUserId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(json.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(MessageApi.class).takedownGift(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<WishGiftBean>> wishGift(String otherUserId) {
        JSONObject json = new JSONObject();
        try {
            json.put("toUserId", otherUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(json.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getWishGift(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<List<PrivilegeGiftItem>>> privilegeGifts() {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).privilegeGifts();
    }

    public Observable<ResponseWrapBean<List<RecentVisitorGroupBean>>> recentVisitGroups() {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).recentVisitGroups();
    }

    public Observable<ResponseWrapBean<GoddessBean>> goddessUser(String otherUserId) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).goddessUser(otherUserId);
    }

    /**
     * addRecent and deleteRecent send the identical {"toUserId":…} body and differ only in the
     * endpoint called.
     */
    public Observable<ResponseWrapBean<Object>> addRecent(String otherUserId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId", otherUserId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).addRecent(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> deleteRecent(String otherUserId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId", otherUserId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).deleteRecent(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> callUser(String otherUserId, String source, String mode, String scene) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId", otherUserId);
        jsonObject.addProperty("callType", source);
        jsonObject.addProperty("callMode", mode);
        jsonObject.addProperty("scenes", scene);

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).activeCallUser(requestBody);
    }

    /**
     * Joins the user ids exactly as getConversationOnline does. For example, ["1","2","3"] sends
     * {"userIds":"1,2,3"}, and an empty list sends "".
     */
    public Observable<ResponseWrapBean<List<ConversationCityBean>>> getConversationCity(List<String> userIds) {
        StringBuilder userIdString = new StringBuilder();
        for (String userId : userIds) {
            userIdString.append(userId).append(",");
        }
        if (userIdString.length() > 0) {
            userIdString.delete(userIdString.length() - 1, userIdString.length());
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userIds", userIdString.toString());
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).getConversationCity(requestBody);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first. The injected Gson and Application references are then
        // dropped so the model holds neither after its owner is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseWrapBean<Object>> setChatUp(int isSession, int type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("status", isSession);
        jsonObject.addProperty("autoOpenStatus", type);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).setChatUp(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> giftSend(String url, String chatId, String userId, String count, String giftId, String videoShowId, String videoUserId, String videoCover) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("groupId", chatId);
        jsonObject.addProperty("userIds", userId);
        jsonObject.addProperty("nums", count);
        jsonObject.addProperty("giftId", giftId);
        jsonObject.addProperty("videoShowId", videoShowId);
        jsonObject.addProperty("videoUserId", videoUserId);
        jsonObject.addProperty("videoCover", videoCover);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).common(url, requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<PrivacySettingBean>> privacySetting() {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).privacySetting();
    }

    @Override
    public Observable<ResponseWrapBean<UserDetailsInfoBean>> userAllInfo(String userId, String dialog) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("source", dialog);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).userAllInfo(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<List<SealItem>>> sealList(int page, int size, int version) {
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            json.put("size", size);
            json.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(json.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sealList(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> exitGroupChat(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).exitGroupChat(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> seal(String type, String otherUserId, int num, String equipment, String source, String groupLevel) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sealId", type);
        jsonObject.addProperty("toUserId", otherUserId);
        jsonObject.addProperty("count", num);
        jsonObject.addProperty("entryPoint", equipment);
        jsonObject.addProperty("groupId", source);
        if (!TextUtils.isEmpty(groupLevel)) {
            jsonObject.addProperty("customSealName", groupLevel);
        }
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).seal(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<WeHomeBean>> weHome(String otherUserId) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).weHome(otherUserId);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> cancelFollow(String otherUserId) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).cancelFollow(otherUserId);
    }

    @Override
    public Observable<ResponseWrapBean<UserCache>> userBaseInfo(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userBaseInfo(userId);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> follow(String userId) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).follow(userId);
    }

    public Observable<ResponseWrapBean<List<NewPeopleGiftBean>>> newPeopleGift() {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).newPeopleGift();
    }

    @Override
    public Observable<ResponseWrapBean<WalletBean>> userGold() {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).userGold();
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<UserLove>>> userLove(int page, int size) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).userLove(page, size);
    }

    /**
     * param becomes the body verbatim with a JSON media type. Nothing checks that it is valid JSON,
     * and url picks the endpoint.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> common(String url, String param) {
        RequestBody requestBody = RequestBody.create(param, MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).common(url, requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<GiftCount>> giftCount(String type, String groupId) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", type);
            json.put("toUserId", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(json.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).giftCount(requestBody);
    }

    /**
     * status is a boxed Integer passed straight to addProperty.
     */
    public Observable<ResponseWrapBean<Object>> likeOrDisLike(String userId, Integer status) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId", userId);
        jsonObject.addProperty("status", status);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).likeOrDisLike(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<DayRecommendDetail>> dayRecommendDetails() {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).dayRecommendDetails();
    }

    @Override
    public Observable<ResponseWrapBean<Object>> inviteUserCall(String toUserId, String callType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId", toUserId);
        jsonObject.addProperty("callType", callType);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).inviteVideoCall(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> inviteToTeam(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).inviteToTeam(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> inviteOperation(String otherUserId, String callId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).inviteOperation(otherUserId, callId);
    }

    public Observable<ResponseWrapBean<JsonObject>> checkTask(String channel) {
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).checkTask(channel);
    }
}
