/*
 * Builds and issues the chat, group, call, gift and profile requests that the message screens
 * need. Each method asks the inherited repository manager for a service interface, either
 * ApiService or MessageApi, and returns that service's Observable as-is. This class neither
 * subscribes nor picks threads, so timing and scheduling are left to the caller. Methods either
 * forward their arguments unchanged as call parameters, or first pack them into a Gson JsonObject,
 * serialize it, and wrap the text in an OkHttp RequestBody typed application/json. Apart from the
 * repository manager given to the constructor and two public fields that onDestroy clears, no
 * state is kept between calls. Every result is wrapped in ResponseWrapBean except the two GIF
 * lookups, which return GifData directly.
 */
package com.priratra.her.message.mvp.model;

import app.remote.api.ApiService;

import android.app.Application;
import android.text.TextUtils;

import api.ChatRoomApi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.AiTipText;
import com.priratra.her.commonres.bean.AiTips;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonres.bean.EvaluationBean;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;
import com.priratra.her.commonres.bean.IntimateIllustrate;
import com.priratra.her.commonres.bean.ManVideoSourceBeans;
import com.priratra.her.commonres.bean.MessageTranslateVoiceBean;
import com.priratra.her.commonres.bean.MsgHomePageBean;
import com.priratra.her.commonres.bean.PrivacySettingBean;
import com.priratra.her.commonres.bean.RandomCallGiftInfo;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonres.bean.VideoCardDetailBean;
import com.priratra.her.commonres.bean.VideoSourceBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.ExclusiveGreeting;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.GoldPigRedPacketResultBean;
import com.priratra.her.expose.model.GoldPigRedPacketStatus;
import com.priratra.her.expose.model.GoldRedPacketResultBean;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.RedPacketDetailBean;
import com.priratra.her.expose.model.RedReceiveBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.expose.model.group.GroupApplyMemberBean;
import com.priratra.her.expose.model.group.GroupManagersBean;
import com.priratra.her.expose.net.entity.GroupEnterChatBean;
import com.priratra.her.message.mvp.model.entity.AudioConvertBean;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.model.entity.ChatBanner;
import com.priratra.her.message.mvp.model.entity.ChatMemberBean;
import com.priratra.her.message.mvp.model.entity.GoddessBean;
import com.priratra.her.message.mvp.model.entity.GroupChatData;
import com.priratra.her.message.mvp.model.entity.GroupEnterEventBean;
import com.priratra.her.message.mvp.model.entity.GroupSpecialMsgBean;
import com.priratra.her.message.mvp.model.entity.GroupTopMsgBean;
import com.priratra.her.message.mvp.model.entity.GroupTreasuryUserBean;
import com.priratra.her.message.mvp.model.entity.GroupType;
import com.priratra.her.message.mvp.model.entity.IntimacyLevelAward;
import com.priratra.her.message.mvp.model.entity.MatchUser;
import com.priratra.her.message.mvp.model.entity.NewPeopleGiftBean;
import com.priratra.her.message.mvp.model.entity.OurHomeBean;
import com.priratra.her.message.mvp.model.entity.QABean;
import com.priratra.her.message.mvp.model.entity.QinMiDuBean;
import com.priratra.her.message.mvp.model.entity.SetRemarkName;
import com.priratra.her.message.mvp.model.entity.SystemRecommendBean;
import com.priratra.her.message.mvp.model.entity.VoiceBackgMatchBean;
import com.priratra.her.message.mvp.model.entity.VpMenu;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropDetailBean;
import com.priratra.her.message.mvp.model.entity.chatroom.ChatRoomManagerBean;
import com.priratra.her.message.mvp.model.entity.info.SampleUserInfoBean;
import com.priratra.her.message.mvp.model.netapi.MessageApi;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.CommonWordBeanV2;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.UserDetailCardData;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the ChatRoomApi contract on top of MVPArms' BaseModel. Every method builds its JSON
 * body afresh on each call, so no payload object is shared between requests. Request keys are
 * spelled per endpoint (toUserId, toUserID, to_user_id, womanID and so on), so they must not be
 * normalised when editing a method.
 */
public class MessageModel extends BaseModel implements ChatRoomApi {
    /**
     * Public and mutable. onDestroy resets it to null, so code outside this class must not read it
     * after the model is destroyed.
     */
    public Gson mGson;
    /**
     * Held in the same way as mGson: public, mutable and set back to null by onDestroy.
     */
    public Application mApplication;

    /**
     * Hands the repository manager to BaseModel, which keeps it as the inherited
     * mRepositoryManager that every request method below calls createService on.
     */
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Lets BaseModel run its own teardown first, then drops this class's two references so a
     * destroyed model does not keep the Application or the Gson instance reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends toUserId as a plain call argument rather than in a JSON body. blackCancel undoes it
     * through the same ApiService interface.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> blackAdd(String toUserId) {
        return mRepositoryManager.createService(ApiService.class).blackAdd(toUserId);
    }

    /**
     * Passes type and fileName through unchanged. This class does not check either one for null or
     * emptiness; that is left to the service call.
     */
    @Override
    public Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String type, String fileName) {
        return mRepositoryManager.createService(MessageApi.class).tencentCosSecret(type, fileName);
    }

    /**
     * Wraps the single id in a JSON body instead of passing it as a parameter. For example,
     * toUserId "42" becomes the body {"toUserId":"42"}.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> logoutGame(String toUserId) {
        JsonObject param = new JsonObject();
        param.addProperty("toUserId", toUserId);
        // Serializes the JsonObject to text and hands it to OkHttp with the JSON media type.
        // Because that media type names no charset, OkHttp encodes the string as UTF-8. Every
        // JSON-body method in this class repeats this same step.
        RequestBody requestBody = RequestBody.create(param.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(ApiService.class).logoutGame(requestBody);
    }

    /**
     * All three arguments are Strings and are forwarded by position. Swapping two of them would
     * still compile but would send the wrong values, so the order must match the service
     * signature.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> sendCarTips(String id, String userId, String sendCarId) {
        return mRepositoryManager.createService(ApiService.class).sendCarTips(id, userId, sendCarId);
    }

    /**
     * Forwards the eight caller values in the same order and appends a fixed empty string as the
     * ninth argument, which callers cannot set. The two ids and four strings are positional, so
     * reordering them would not be caught by the compiler.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> reportUser(String userId, String toUserId, String reason, int sub_category_id, int category_id, String otherContent, String images, int user_report_source) {
        return mRepositoryManager.createService(ApiService.class).report(userId, toUserId, reason,
                sub_category_id, category_id, otherContent, images, user_report_source, "");

    }

    /**
     * Forwards the user id straight to MessageApi, with no JSON wrapping.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> sendGreeting(String userId) {
        return mRepositoryManager.createService(MessageApi.class).sendGreeting(userId);
    }

    /**
     * Returns the MsgHomePageBean for toUserId. The id goes out unchanged as a call argument.
     */
    @Override
    public Observable<ResponseWrapBean<MsgHomePageBean>> inImMsgPage(String toUserId) {

        return mRepositoryManager.createService(MessageApi.class).inImMsgPage(toUserId);
    }

    /**
     * Sends the id under the key "toUserID" with a capital ID, unlike the "toUserId" spelling used
     * by most other bodies here. The key must keep this exact spelling for this endpoint.
     */
    @Override
    public Observable<ResponseWrapBean<UserDetailCardData>> getInfoByIm(String toUserId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserID", toUserId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).getInfoByIm(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> blackCancel(String toUserId) {
        return mRepositoryManager.createService(ApiService.class).blackCancel(toUserId);
    }

    /**
     * Looks up a group's GroupType by id through MessageApi. The id is passed as a call argument.
     */
    @Override
    public Observable<ResponseWrapBean<GroupType>> getGroupType(String groupID) {
        return mRepositoryManager.createService(MessageApi.class).getGroupType(groupID);
    }

    /**
     * Takes a body the caller has already built and returns GroupEnterChatBean through ApiService.
     * The overload further down takes separate fields instead, builds its own body, and returns
     * GroupChatData through MessageApi.
     */
    @Override
    public Observable<ResponseWrapBean<GroupEnterChatBean>> enterGroupChat(RequestBody requestBody) {
        return mRepositoryManager.createService(ApiService.class).enterGroupChat(requestBody);
    }

    /**
     * Passes the int applyGroupId through unchanged and returns the DressUp check result.
     */
    @Override
    public Observable<ResponseWrapBean<DressUp>> dressUpCheck(int applyGroupId) {
        return mRepositoryManager.createService(ApiService.class).dressUpCheck(applyGroupId);
    }

    @Override
    public Observable<ResponseWrapBean<GroupEnterChatBean>> joinGroupChat(RequestBody requestBody) {
        return mRepositoryManager.createService(ApiService.class).enterGroupChat(requestBody);
    }

    /**
     * Forwards all five values positionally. isBand is an int, while the time value is sent as a
     * String, exactly as the caller supplies it.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> groupForbid(String operate, String groupId, int isBand, String userId, String time) {
        return mRepositoryManager.createService(ApiService.class).groupForbid(operate, groupId, isBand, userId, time);
    }

    /**
     * Returns the GroupManagersBean for groupId, fetched through ApiService.
     */
    @Override
    public Observable<ResponseWrapBean<GroupManagersBean>> getGroupManagers(String groupId) {
        return mRepositoryManager.createService(ApiService.class).getGroupManagers(groupId);
    }

    /**
     * Wraps groupId into a one-key body, for example {"groupId":"g1"}.
     */
    @Override
    public Observable<ResponseWrapBean<VpMenu>> vpMenu(String groupId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("groupId", groupId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).vpMenu(requestBody);
    }

    /**
     * The parameter called group is sent under the key "groupId". For example, userId "7" and
     * group "g1" give {"userId":"7","groupId":"g1"}.
     */
    @Override
    public Observable<ResponseWrapBean<SampleUserInfoBean>> getSampleUserInfoBean(String userId, String group) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("userId", userId);
        rootParam.addProperty("groupId", group);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).getSampleUserInfo(requestBody);
    }

    /**
     * Uses snake_case and renamed keys. userId is sent as "user_id" and fromSource as "source",
     * for example {"user_id":"7","source":"chat"}.
     */
    @Override
    public Observable<ResponseWrapBean<UserDetailsInfoBean>> userAllInfo(String userId, String fromSource) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("user_id", userId);
        rootParam.addProperty("source", fromSource);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.createService(MessageApi.class).userAllInfo(requestBody);
    }

    /**
     * Returns the cached base profile (UserCache) for userId through ApiService.
     */
    @Override
    public Observable<ResponseWrapBean<UserCache>> userBaseInfo(String userId) {
        return mRepositoryManager.createService(ApiService.class).userBaseInfo(userId);
    }

    /**
     * ids is a single String, so joining several member ids into one value is the caller's job.
     * This method forwards it untouched.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> deleteGroupMember(String groupId, String ids) {
        return mRepositoryManager.createService(ApiService.class).deleteGroupMember(groupId, ids);
    }

    /**
     * Returns the list of pending applicants for groupId.
     */
    @Override
    public Observable<ResponseWrapBean<List<GroupApplyMemberBean>>> groupApplyList(String groupId) {
        return mRepositoryManager.createService(ApiService.class).groupApplyList(groupId);
    }

    /**
     * Approves one user's request to join the group. Both ids are forwarded positionally through
     * MessageApi.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> agreeToJoin(String groupId, String userId) {
        return mRepositoryManager.createService(MessageApi.class).agreeToJoin(groupId, userId);
    }

    /**
     * Forwards groupId, userId and the free-text reason through ApiService. Because all three are
     * Strings, their order is not checked by the compiler.
     */
    public Observable<ResponseWrapBean<Object>> applyIntoGroup(String groupId, String userId, String reason) {
        return mRepositoryManager.createService(ApiService.class).applyIntoGroup(groupId, userId, reason);
    }

    /**
     * Takes no arguments; the service call alone decides which match is left.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> exitVoiceMatch() {
        return mRepositoryManager.createService(MessageApi.class).exitVoiceMatch();
    }

    /**
     * Passes roomId as a call argument. refuseJoinVoiceMatch, by contrast, sends its roomId inside
     * a JSON body.
     */
    public Observable<ResponseWrapBean<Object>> cancelVoiceMatch(String roomId) {
        return mRepositoryManager.createService(MessageApi.class).cancelVoiceMatch(roomId);
    }

    /**
     * Forwards the three ids positionally. roomId sits between the two user ids, which is easy to
     * mix up at call sites.
     */
    public Observable<ResponseWrapBean<Object>> rejectVoiceMatch(String userId, String roomId, String toUserId) {
        return mRepositoryManager.createService(MessageApi.class).rejectVoiceMatch(userId, roomId, toUserId);
    }

    /**
     * Forwards userId and roomId in that order through MessageApi.
     */
    public Observable<ResponseWrapBean<Object>> handUpVoice(String userId, String roomId) {
        return mRepositoryManager.createService(MessageApi.class).handUpVoice(userId, roomId);
    }

    /**
     * The only voice-match call in this class whose result is a typed bean (VoiceBackgMatchBean).
     * The other voice-match calls return Object.
     */
    public Observable<ResponseWrapBean<VoiceBackgMatchBean>> enterVoiceMatch() {
        return mRepositoryManager.createService(MessageApi.class).enterVoiceMatch();
    }

    /**
     * Takes no arguments and returns an untyped result.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> savePayLog() {
        return mRepositoryManager.createService(MessageApi.class).savePayLog();
    }

    /**
     * Puts roomId in a JSON body, for example {"roomId":"r9"}. agreeJoinVoiceMatch builds the same
     * shape for the opposite answer.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> refuseJoinVoiceMatch(String roomId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("roomId", roomId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).refuseJoinVoiceMatch(requestBody);
    }

    /**
     * Same one-key body as refuseJoinVoiceMatch, sent to the agree endpoint instead.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> agreeJoinVoiceMatch(String roomId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("roomId", roomId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).agreeJoinVoiceMatch(requestBody);
    }

    /**
     * The userId argument is sent under the key "id", not "userId". For example, roomId "r9",
     * topicId "3" and userId "7" give {"roomId":"r9","topicId":"3","id":"7"}.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> voiceMatchAnswer(String roomId, String topicId, String userId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("roomId", roomId);
        rootParam.addProperty("topicId", topicId);
        rootParam.addProperty("id", userId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).voiceMatchAnswer(requestBody);
    }

    /**
     * Forwards operate, groupId and userId positionally through ApiService.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> setGroupIndentity(String operate, String groupId, String userId) {
        return mRepositoryManager.createService(ApiService.class).setGroupIndentity(operate, groupId, userId);
    }

    /**
     * Takes no arguments and returns an untyped result.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> callVoiceMatch() {
        return mRepositoryManager.createService(MessageApi.class).callVoiceMatch();
    }

    /**
     * Passes the int status through unchanged. This class does not limit it to any range.
     */
    public Observable<ResponseWrapBean<Object>> setBackMatch(int status) {
        return mRepositoryManager.createService(MessageApi.class).setBackMatch(status);
    }

    /**
     * Sends the target id under "toUserId" in a JSON body; the parameter's lower-case spelling is
     * not what goes over the wire.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> chatupLikeHer(String touserId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserId", touserId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).chatupLikeHer(requestBody);
    }

    /**
     * Returns a raw JsonObject rather than a bean, so callers must read the fields by name and
     * handle missing keys themselves.
     */
    public Observable<ResponseWrapBean<JsonObject>> getUserVoicePrice(String userId) {
        return mRepositoryManager.createService(ApiService.class).getUserVoicePrice(userId);
    }

    /**
     * Takes no arguments and returns the VideoCardDetailBean.
     */
    public Observable<ResponseWrapBean<VideoCardDetailBean>> videoCardDetail() {
        return mRepositoryManager.createService(ApiService.class).videoCardDetail();
    }

    /**
     * Returns the GoddessBean for toUserId through MessageApi.
     */
    @Override
    public Observable<ResponseWrapBean<GoddessBean>> goddessUser(String toUserId) {
        return mRepositoryManager.createService(MessageApi.class).goddessUser(toUserId);
    }

    /**
     * Delegates to the service method chatBanner; the public name here differs from the service
     * name.
     */
    @Override
    public Observable<ResponseWrapBean<List<ChatBanner>>> getChatBanner() {
        return mRepositoryManager.createService(MessageApi.class).chatBanner();
    }

    /**
     * Goes through ApiService, while closeChatUp goes through MessageApi. Each takes a single int
     * status that is forwarded unchanged.
     */
    public Observable<ResponseWrapBean<Object>> openSystemChatUp(int status) {
        return mRepositoryManager.createService(ApiService.class).openSystemChatUp(status);
    }

    /**
     * Forwards openStatus unchanged through MessageApi.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> closeChatUp(int openStatus) {
        return mRepositoryManager.createService(MessageApi.class).closeChatUp(openStatus);
    }

    /**
     * Returns the list of available appraisal options as an ArrayList.
     */
    @Override
    public Observable<ResponseWrapBean<ArrayList<EvaluationBean>>> getAppraise() {
        return mRepositoryManager.createService(ApiService.class).getAppraise();
    }

    /**
     * appraiseIds is first turned into JSON text and then stored as a string property, so the list
     * travels as a quoted string, not a JSON array. For example, [1,2] gives
     * "appraiseIds":"[1,2]", and an empty list gives "appraiseIds":"[]". commonLanguageNewSort, by
     * contrast, embeds a real array.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> submitAppraise(String userId, String toUserId, List<Integer> appraiseIds, int score, String callDuration, int isFeedback, String appraiseContent, String roomId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("userId", userId);
        rootParam.addProperty("toUserId", toUserId);
        rootParam.addProperty("appraiseIds", new Gson().toJson(appraiseIds));
        rootParam.addProperty("score", score);
        rootParam.addProperty("callDuration", callDuration);
        rootParam.addProperty("isFeedback", isFeedback);
        rootParam.addProperty("appraiseContent", appraiseContent);
        rootParam.addProperty("roomId", roomId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.createService(ApiService.class).submitAppraise(requestBody);
    }

    /**
     * Forwards pageNo and userId as call arguments. This class adds no paging state; the caller
     * tracks the page number.
     */
    @Override
    public Observable<ResponseWrapBean<ManVideoSourceBeans>> manVideoShowMeList(int pageNo, String userId) {
        return mRepositoryManager.createService(ApiService.class).manVideoShowMeList(pageNo, userId);
    }

    /**
     * A generic entry point: url picks the endpoint and param must already be valid JSON text,
     * because it is sent verbatim with no parsing or checking. giftSend reuses the same service
     * method with a body it builds itself.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> common(String url, String param) {
        RequestBody requestBody = RequestBody.create(param, MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).common(url, requestBody);
    }

    /**
     * Takes no arguments and returns the current PrivacySettingBean.
     */
    public Observable<ResponseWrapBean<PrivacySettingBean>> privacySetting() {
        return mRepositoryManager.createService(MessageApi.class).privacySetting();
    }

    /**
     * Wraps userId into {"userId":...} and returns a Boolean result.
     */
    @Override
    public Observable<ResponseWrapBean<Boolean>> privilegeTips(String userId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("userId", userId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).privilegeTips(requestBody);
    }

    /**
     * Takes no arguments and returns a list of BlbwGameBean.
     */
    @Override
    public Observable<ResponseWrapBean<List<BlbwGameBean>>> blbwGameTypeList() {
        return mRepositoryManager.createService(MessageApi.class).blbwGameTypeList();
    }

    /**
     * Takes no arguments and returns a list of NewPeopleGiftBean.
     */
    public Observable<ResponseWrapBean<List<NewPeopleGiftBean>>> newPeopleGift() {
        return mRepositoryManager.createService(MessageApi.class).newPeopleGift();
    }

    /**
     * All four values are Strings sent as JSON strings. womanId goes under "womanID" with a
     * capital ID, for example {"type":"1","womanID":"5","timeType":"2","matchType":"0"}.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> confirmHeart(String type, String womanId, String timeType, String matchType) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("type", type);
        rootParam.addProperty("womanID", womanId);
        rootParam.addProperty("timeType", timeType);
        rootParam.addProperty("matchType", matchType);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(ApiService.class).confirmHeart(requestBody);
    }

    /**
     * Uses the "toUserID" key spelling, like getInfoByIm.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> confirmHighQualityGirl(String toUserId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserID", toUserId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).confirmHighQualityGirl(requestBody);
    }

    /**
     * Takes no arguments and returns the QABean.
     */
    @Override
    public Observable<ResponseWrapBean<QABean>> qA() {
        return mRepositoryManager.createService(MessageApi.class).qA();

    }

    /**
     * Returns a raw JsonObject for groupId, so callers read its fields by name.
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> lotteryByChat(String groupId) {
        return mRepositoryManager.createService(MessageApi.class).lotteryByChat(groupId);
    }

    /**
     * Forwards top and classify unchanged. The result is the shared CommonWordBean list type that
     * hotCommonWords also returns.
     */
    @Override
    public Observable<ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>>> commonWords(int top, String classify) {
        return mRepositoryManager.createService(MessageApi.class).commonWords(top, classify);

    }

    /**
     * Wraps the id as {"toUserId":...} and returns a SelectLikeBean.
     */
    @Override
    public Observable<ResponseWrapBean<SelectLikeBean>> isLike(String userid) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserId", userid);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).isLike(requestBody);
    }

    /**
     * status is a boxed Integer. Gson stores a null status as a JSON null, so a null is sent as
     * "status":null rather than being left out. For example, ("7", 1) gives
     * {"toUserId":"7","status":1}.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> likeOrDisLike(String toUserId, Integer status) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserId", toUserId);
        rootParam.addProperty("status", status);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).likeOrDisLike(requestBody);
    }

    /**
     * Passes the int source through unchanged and returns a list of SystemRecommendBean.
     */
    @Override
    public Observable<ResponseWrapBean<List<SystemRecommendBean>>> getSystemRecommend(int source) {
        return mRepositoryManager.createService(MessageApi.class).getSystemRecommend(source);
    }

    /**
     * Takes no arguments and returns an untyped result.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> useAutoChat() {
        return mRepositoryManager.createService(MessageApi.class).useAutoChat();
    }

    /**
     * Builds {"groupId":...,"completeId":...}. goldPigRedPacketCheck and redPacketGoldPig send
     * this same two-key shape but return different result types.
     */
    @Override
    public Observable<ResponseWrapBean<GoldPigRedPacketResultBean>> goldPigRedPacketDetail(String groupID, String completeId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("groupId", groupID);
        rootParam.addProperty("completeId", completeId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).goldPigRedPacketDetail(requestBody);
    }

    /**
     * Same body as goldPigRedPacketDetail, but the result is parsed as GoldPigRedPacketStatus.
     */
    @Override
    public Observable<ResponseWrapBean<GoldPigRedPacketStatus>> goldPigRedPacketCheck(String groupID, String completeId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("groupId", groupID);
        rootParam.addProperty("completeId", completeId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).goldPigRedPacketCheck(requestBody);
    }

    /**
     * Wraps groupID into a one-key body under "groupId".
     */
    @Override
    public Observable<ResponseWrapBean<Object>> temporaryDestroy(String groupID) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("groupId", groupID);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).temporaryDestroy(requestBody);
    }

    /**
     * Builds {"userId":...,"groupId":...}. Key order in the JSON does not matter, but the two
     * String parameters arrive as (groupID, userId), the reverse of the key order.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> temporarySelect(String groupID, String userId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("userId", userId);
        rootParam.addProperty("groupId", groupID);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).temporarySelect(requestBody);
    }

    /**
     * Wraps groupId into a one-key body.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> createGroupRoom(String groupId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("groupId", groupId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).createGroupRoom(requestBody);
    }

    /**
     * Same one-key body as createGroupRoom; the result is parsed as GroupEnterEventBean.
     */
    @Override
    public Observable<ResponseWrapBean<GroupEnterEventBean>> groupEnterEvent(String groupId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("groupId", groupId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).groupEnterEvent(requestBody);
    }

    /**
     * Serializes a JsonObject the caller has already filled in, so the choice and spelling of keys
     * is entirely up to the caller.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> airdropCall(JsonObject rootParam) {
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).airdropCall(requestBody);
    }

    /**
     * Sends the int type as a JSON number, for example {"type":1}.
     */
    @Override
    public Observable<ResponseWrapBean<AirdropCallBean>> airdropGiftList(int type) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("type", type);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).airdropGiftList(requestBody);
    }

    /**
     * Builds {"groupId":...,"airdropId":...}. airdropDetail sends the same shape and returns
     * AirdropDetailBean instead of Object.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> airdropGrab(String groupId, String airdropId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("groupId", groupId);
        rootParam.addProperty("airdropId", airdropId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).airdropGrab(requestBody);
    }

    /**
     * Same two-key body as airdropGrab.
     */
    @Override
    public Observable<ResponseWrapBean<AirdropDetailBean>> airdropDetail(String groupId, String airdropId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("groupId", groupId);
        rootParam.addProperty("airdropId", airdropId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).airdropDetail(requestBody);
    }

    /**
     * Sends packageId in a JSON body. redPacketDetail and redPacketCheck, by contrast, pass their
     * packetId as a call argument.
     */
    @Override
    public Observable<ResponseWrapBean<RedPacketDetailBean>> getRedGold(String packageId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("packageId", packageId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).getRedGold(requestBody);
    }

    /**
     * Same one-key body as getRedGold, parsed as RedReceiveBean.
     */
    @Override
    public Observable<ResponseWrapBean<RedReceiveBean>> isReceiveRed(String packageId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("packageId", packageId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).isReceiveRed(requestBody);

    }

    /**
     * Returns a raw JsonObject, so callers read the packet state by field name.
     */
    public Observable<ResponseWrapBean<JsonObject>> redPacketCheck(String packetId) {
        return mRepositoryManager.createService(MessageApi.class).redPacketCheck(packetId);
    }

    /**
     * Serializes the caller's JsonObject as-is, so all packet fields must be set by the caller
     * before this call.
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> redPacketCreate(JsonObject rootParam) {
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).redPacketCreate(requestBody);
    }

    /**
     * Passes packetId as a call argument and returns RedPacketDetailBean.
     */
    @Override
    public Observable<ResponseWrapBean<RedPacketDetailBean>> redPacketDetail(String packetId) {
        return mRepositoryManager.createService(MessageApi.class).redPacketDetail(packetId);
    }

    /**
     * Same groupId/completeId body as the two gold-pig calls above, parsed as
     * GoldRedPacketResultBean.
     */
    @Override
    public Observable<ResponseWrapBean<GoldRedPacketResultBean>> redPacketGoldPig(String groupId, String completeId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("groupId", groupId);
        rootParam.addProperty("completeId", completeId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).redPacketGoldPig(requestBody);
    }

    /**
     * Passes packetId directly and returns a raw JsonObject.
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> redPacketRob(String packetId) {
        return mRepositoryManager.createService(MessageApi.class).redPacketRob(packetId);
    }

    /**
     * Forwards uid unchanged and returns the IntimacyLevelAward bean.
     */
    @Override
    public Observable<ResponseWrapBean<IntimacyLevelAward>> intimacyLevelAward(String uid) {
        return mRepositoryManager.createService(MessageApi.class).intimacyLevelAward(uid);
    }

    /**
     * Forwards uid unchanged and returns the IntimateIllustrate bean.
     */
    @Override
    public Observable<ResponseWrapBean<IntimateIllustrate>> intimateUpgradeStrategy(String uid) {
        return mRepositoryManager.createService(MessageApi.class).intimateUpgradeStrategy(uid);
    }

    /**
     * Builds its own body, unlike the RequestBody overload above. The keys are groupID, groupType,
     * weiwang, todayEnterGroup and appEnterGroup, and the two ints are sent as JSON numbers.
     */
    @Override
    public Observable<ResponseWrapBean<GroupChatData>> enterGroupChat(String groupId, String groupType, String
            weiwang, int todayEnterGroup, int appEnterGroup) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("groupID", groupId);
        rootParam.addProperty("groupType", groupType);
        rootParam.addProperty("weiwang", weiwang);
        rootParam.addProperty("todayEnterGroup", todayEnterGroup);
        rootParam.addProperty("appEnterGroup", appEnterGroup);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).enterGroupChat(requestBody);
    }

    /**
     * Sends sex and the two flags as numbers, the version under "v" and the peer id under
     * "to_user_id". lastFeedId is included only when it is non-empty.
     */
    @Override
    public Observable<ResponseWrapBean<C2CChatData>> enterC2CChat(int sex, String version, String
            toUserId, String lastFeedId, int isTodayEnter, int isAppEnter) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("sex", sex);
        rootParam.addProperty("v", version);
        rootParam.addProperty("to_user_id", toUserId);
        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out of
        // the body. For example, lastFeedId "" gives a body with no lastFeedId field, while "f3"
        // adds "lastFeedId":"f3".
        if (!TextUtils.isEmpty(lastFeedId)) {
            rootParam.addProperty("lastFeedId", lastFeedId);
        }
        rootParam.addProperty("todayEnterC2C", isTodayEnter);
        rootParam.addProperty("appEnterC2C", isAppEnter);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).enterC2CChat(requestBody);
    }

    /**
     * Forwards the text and target language unchanged through ApiService.
     */
    @Override
    public Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(String text, String
            targetLanguage) {
        return mRepositoryManager.createService(ApiService.class).onTransLanguageText(text, targetLanguage);
    }

    /**
     * Passes the url through unchanged and returns a MessageTranslateVoiceBean.
     */
    @Override
    public Observable<ResponseWrapBean<MessageTranslateVoiceBean>> messageTranslateVoice(String url) {
        return mRepositoryManager.createService(ApiService.class).messageTranslateVoice(url);
    }

    /**
     * Returns a list of GroupTreasuryUserBean for the given user id.
     */
    @Override
    public Observable<ResponseWrapBean<List<GroupTreasuryUserBean>>> getGroupTreasuryList(String userid) {
        return mRepositoryManager.createService(MessageApi.class).getGroupTreasuryList(userid);
    }

    /**
     * Sends all seven Strings under keys of the same names to activeCallUser. The overload below
     * sends the same keys plus gameType.
     */
    @Override
    public Observable<ResponseWrapBean<CallRoomInfo>> callUser(String toUserId, String callType, String
            callMode, String scenes, String videoShowId, String videoCover, String videoUserId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserId", toUserId);
        rootParam.addProperty("callType", callType);
        rootParam.addProperty("callMode", callMode);
        rootParam.addProperty("scenes", scenes);
        rootParam.addProperty("videoShowId", videoShowId);
        rootParam.addProperty("videoCover", videoCover);
        rootParam.addProperty("videoUserId", videoUserId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).activeCallUser(requestBody);
    }

    /**
     * Identical to the seven-argument overload except that gameType is added as a JSON number, so
     * both variants share one endpoint.
     */
    @Override
    public Observable<ResponseWrapBean<CallRoomInfo>> callUser(String toUserId, String callType, String
            callMode, String scenes, String videoShowId, String videoCover, String videoUserId, int gameType) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserId", toUserId);
        rootParam.addProperty("callType", callType);
        rootParam.addProperty("callMode", callMode);
        rootParam.addProperty("scenes", scenes);
        rootParam.addProperty("videoShowId", videoShowId);
        rootParam.addProperty("videoCover", videoCover);
        rootParam.addProperty("videoUserId", videoUserId);
        rootParam.addProperty("gameType", gameType);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).activeCallUser(requestBody);
    }

    /**
     * Takes no arguments and returns the UserMissionHint.
     */
    @Override
    public Observable<ResponseWrapBean<UserMissionHint>> getC2CMissionHint() {
        return mRepositoryManager.createService(ApiService.class).getC2CMissionHint();
    }

    /**
     * Delegates to the service method getCallPrice. getCallPriceText returns the same
     * CallChargeData type through MessageApi.
     */
    @Override
    public Observable<ResponseWrapBean<CallChargeData>> getCallGold(String userId) {
        return mRepositoryManager.createService(ApiService.class).getCallPrice(userId);
    }

    /**
     * Forwards toUserId through MessageApi and returns CallChargeData, the same type getCallGold
     * returns.
     */
    @Override
    public Observable<ResponseWrapBean<CallChargeData>> getCallPriceText(String toUserId) {
        return mRepositoryManager.createService(MessageApi.class).getCallPriceText(toUserId);
    }

    /**
     * The userId argument is sent as "toUserId" together with callType, to the service's
     * inviteVideoCall method.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> inviteUserCall(String userId, String callType) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserId", userId);
        rootParam.addProperty("callType", callType);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(ApiService.class).inviteVideoCall(requestBody);
    }

    /**
     * Passes toUserId as a call argument to inviteVoiceCall. inviteUserCall, by contrast, uses a
     * JSON body.
     */
    public Observable<ResponseWrapBean<Object>> invitedVoiceCall(String toUserId) {
        return mRepositoryManager.createService(ApiService.class).inviteVoiceCall(toUserId);
    }

    /**
     * Forwards the id and the remark text positionally and returns a SetRemarkName bean.
     */
    @Override
    public Observable<ResponseWrapBean<SetRemarkName>> setRemark(String userID, String remark) {
        return mRepositoryManager.createService(MessageApi.class).setRemark(userID,remark);
    }

    /**
     * Sends the id in a JSON body and returns OurHomeBean. weHome passes its id as a call argument
     * and returns a different type, WeHomeBean.
     */
    @Override
    public Observable<ResponseWrapBean<OurHomeBean>> getWeHome(String userid) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserId", userid);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).getWeHome(requestBody);
    }

    /**
     * Passes toUserId directly and returns WeHomeBean.
     */
    public Observable<ResponseWrapBean<WeHomeBean>> weHome(String toUserId) {
        return mRepositoryManager.createService(MessageApi.class).weHome(toUserId);
    }

    /**
     * Returns the ChatRoomManagerBean for groupId through MessageApi.
     */
    @Override
    public Observable<ResponseWrapBean<ChatRoomManagerBean>> getChatRoomManager(String groupId) {
        return mRepositoryManager.createService(MessageApi.class).getChatRoomManager(groupId);
    }

    /**
     * Wraps toUserId into a one-key body and returns an Integer result.
     */
    @Override
    public Observable<ResponseWrapBean<Integer>> isShowRead(String toUserId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId", toUserId);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).isShowRead(requestBody);
    }

    /**
     * Forwards page, groupId, pageNo and pageSize in that order. page is a String while pageNo and
     * pageSize are ints.
     */
    @Override
    public Observable<ResponseWrapBean<List<ChatMemberBean>>> groupWeiWangList(String page, String groupId, int pageNo, int pageSize) {
        return mRepositoryManager.createService(MessageApi.class).groupWeiWangList(page,groupId, pageNo, pageSize);
    }

    /**
     * Forwards the page string unchanged and returns a QinMiDuBean.
     */
    public Observable<ResponseWrapBean<QinMiDuBean>> togetherQmd(String page) {
        return mRepositoryManager.createService(MessageApi.class).togetherQmd(page);
    }

    /**
     * Forwards roomId and operate positionally through ApiService.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> inviteOperation(String roomId, String operate) {
        return mRepositoryManager.createService(ApiService.class).inviteOperation(roomId, operate);
    }

    /**
     * Takes no arguments and returns a WomanFreeBackGiftBean.
     */
    @Override
    public Observable<ResponseWrapBean<WomanFreeBackGiftBean>> giftIsFreeGift() {
        return mRepositoryManager.createService(ApiService.class).giftIsFreeGift();
    }

    /**
     * Wraps toUserId as {"toUserId":...} and returns an untyped result.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> sendInviteCard( String toUserId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserId", toUserId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).sendInviteCard(requestBody);
    }

    /**
     * Uses the "toUserID" spelling, with type alongside, for example {"toUserID":"7","type":"2"}.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> sendInviteMessage(String toUserId, String type) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserID", toUserId);
        rootParam.addProperty("type", type);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).sendInviteMessage(requestBody);
    }

    /**
     * Sends toUserId and voiceUrl in a JSON body to the service's uploadVoiceMessage method, and
     * returns a String result.
     */
    @Override
    public Observable<ResponseWrapBean<String>> uploadXFFY(String toUserId, String voiceUrl) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserId", toUserId);
        rootParam.addProperty("voiceUrl", voiceUrl);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(ApiService.class).uploadVoiceMessage(requestBody);

    }

    /**
     * Forwards content and the int type and returns an Integer result.
     */
    @Override
    public Observable<ResponseWrapBean<Integer>> addCommend(String content,int type) {
        return mRepositoryManager.createService(MessageApi.class).addCommend(content,type);

    }
    /**
     * Forwards the content string unchanged through MessageApi.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> deleteCommonWords(String content) {
        return mRepositoryManager.createService(MessageApi.class).deleteCommonWords(content);
    }
    /**
     * Forwards the two content strings and the type positionally. Both content values are Strings,
     * so their order is not checked by the compiler.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> editCommonWords(String content, String content1,int type) {
        return mRepositoryManager.createService(MessageApi.class).editCommonWords(content, content1,type);
    }

    /**
     * Takes no arguments and returns AiTips.
     */
    @Override
    public Observable<ResponseWrapBean<AiTips>> aiSuggestMsg() {
        return mRepositoryManager.createService(MessageApi.class).aiSuggestMsg();
    }

    /**
     * The message text goes under "content" and uId under "toUserId", for example
     * {"content":"hi","toUserId":"7"}.
     */
    @Override
    public Observable<ResponseWrapBean<AiTipText>> aiAutoChat(String message,String uId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("content", message);
        rootParam.addProperty("toUserId", uId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).aiAutoChat(requestBody);
    }

    @Override
    public Observable<ResponseWrapBean<ArrayList<GroupSpecialMsgBean>>> imSpecialMessage(String groupId, String userId, int temp, int pageNo) {
        return mRepositoryManager.createService(MessageApi.class).imSpecialMessage(groupId, userId, pageNo, temp);

    }

    /**
     * Forwards groupId unchanged and returns a GroupTopMsgBean.
     */
    public Observable<ResponseWrapBean<GroupTopMsgBean>> imGroupTopMessage(String groupId) {
        return mRepositoryManager.createService(MessageApi.class).imGroupTopMessage(groupId);

    }

    public Observable<ResponseWrapBean<JsonObject>> imSpecialUnReadMessage(String groupId, String userId, int temp, int pageNo) {
        return mRepositoryManager.createService(MessageApi.class).imSpecialUnReadMessage(groupId, userId, pageNo, temp);

    }

    /**
     * Uses org.json instead of Gson. On Android, putting a null value removes the key, so a null
     * id produces the body {}. The JSONException is only logged and the request is still built
     * from whatever was added.
     */
    @Override
    public Observable<ResponseWrapBean<WishGiftBean>> wishGift(String wishId) {
        JSONObject rootParam = new JSONObject();
        try {
            rootParam.put("toUserId", wishId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.createService(MessageApi.class).getWishGift(requestBody);

    }

    /**
     * Delegates to the service method getVideoShowOne and returns a VideoSourceBean.
     */
    @Override
    public Observable<ResponseWrapBean<VideoSourceBean>> womanVideoShowMe(String toUserId) {
        return mRepositoryManager.createService(ApiService.class).getVideoShowOne(toUserId);

    }

    /**
     * Forwards sex and type unchanged and returns a CommonWordBeanV2.
     */
    @Override
    public Observable<ResponseWrapBean<CommonWordBeanV2>> commonWordsV2(int sex, String  type) {
        return mRepositoryManager.createService(MessageApi.class).commonWordsV2(sex,type);
    }

    /**
     * Uses toJsonTree with a List<String> type, so "ids" is a real JSON array. For example,
     * ["3","1"] gives {"ids":["3","1"]}, and a null list gives "ids":null. The array keeps the
     * list's order.
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> commonLanguageNewSort(ArrayList<String> list) {
        JsonObject rootParam = new JsonObject();
        rootParam.add("ids", new Gson().toJsonTree(list, new TypeToken<List<String>>(){}.getType()));
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).commonLanguageNewSort(requestBody);
    }

    /**
     * Forwards trendsId unchanged and returns a TrendsBean.
     */
    @Override
    public Observable<ResponseWrapBean<TrendsBean>> trendsDetail(String trendsId) {
        return mRepositoryManager.createService(MessageApi.class).trendsDetail(trendsId);
    }

    /**
     * The audio length is sent as a long number under "voiceNum", and the file address under
     * "url". For example, ("u", "mp3", 12) gives {"url":"u","voiceFormat":"mp3","voiceNum":12}.
     */
    @Override
    public Observable<ResponseWrapBean<AudioConvertBean>> audioConvertText(String ossUrl, String voiceFormat, long audioLength) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("url", ossUrl);
        rootParam.addProperty("voiceFormat", voiceFormat);
        rootParam.addProperty("voiceNum", audioLength);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).audioConvertText(requestBody);
    }

    /**
     * The current user's id is read from the LoginUserService singleton when this method runs, not
     * when the Observable is subscribed. It is sent as "userId", with matchId as "toUserId".
     */
    @Override
    public Observable<ResponseWrapBean<TruthorSayBean>> getCheckIsGame(String  matchId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("userId", LoginUserService.getInstance().getLoginUerInfo().getId());
        rootParam.addProperty("toUserId", matchId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(ApiService.class).getCheckIsGame(requestBody);
    }

    /**
     * Renames the game fields on the way out: game_step becomes "tacitUnderstandStep", game_id
     * becomes "tacitUnderstandQuestionId", and answer becomes "tacitUnderstandOption". The two
     * ints are sent as numbers.
     */
    @Override
    public Observable<ResponseWrapBean<GameSameQuestionAnswer>> tacitUnderstandTest(String userId, String toUserId, int game_step, String game_id, int answer) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("userId", userId);
        rootParam.addProperty("toUserId", toUserId);
        rootParam.addProperty("tacitUnderstandStep", game_step);
        rootParam.addProperty("tacitUnderstandQuestionId", game_id);
        rootParam.addProperty("tacitUnderstandOption", answer);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(ApiService.class).getTacitUnderstandTest(requestBody);
    }

    /**
     * Forwards the word and the int content positionally and returns a raw JsonObject.
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> addCommonWords(String word, int content) {
        return mRepositoryManager.createService(MessageApi.class).addCommonWords(word,content);
    }

    /**
     * Forwards all six greeting fields positionally. editExclusiveGreeting takes the same fields
     * led by the id of the greeting to replace.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> addExclusiveGreeting(int type, String content, int length, int width, int height, long duration) {
        return mRepositoryManager.createService(ApiService.class).addExclusiveGreeting(type, content, length, width, height, duration);
    }

    /**
     * Same fields as addExclusiveGreeting, preceded by the id of the greeting to edit.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> editExclusiveGreeting(String id, int type, String content, int length, int width, int height, long duration) {
        return mRepositoryManager.createService(ApiService.class).editExclusiveGreeting(id, type, content, length, width, height, duration);
    }

    /**
     * Removes one greeting by id through ApiService.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> deleteExclusiveGreeting(String id) {
        return mRepositoryManager.createService(ApiService.class).deleteExclusiveGreeting(id);
    }

    /**
     * Takes no arguments and returns the ExclusiveGreeting. getExclusiveGreetingSimple returns the
     * smaller ExclusiveGreetingSimple type instead.
     */
    @Override
    public Observable<ResponseWrapBean<ExclusiveGreeting>> getExclusiveGreeting() {
        return mRepositoryManager.createService(ApiService.class).getExclusiveGreeting();
    }

    @Override
    public Observable<ResponseWrapBean<ExclusiveGreetingSimple>> getExclusiveGreetingSimple() {
        return mRepositoryManager.createService(ApiService.class).getExclusiveGreetingSimple();
    }

    /**
     * Passes the int position through unchanged and returns a list of AdvertBean.
     */
    @Override
    public Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int position) {
        return mRepositoryManager.createService(ApiService.class).advertList(position);
    }

    /**
     * Builds {"toUserId":...}. deleteRecent sends the identical body to the opposite endpoint.
     */
    public Observable<ResponseWrapBean<Object>> addRecent(String toUserId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserId", toUserId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).addRecent(requestBody);
    }

    /**
     * Same one-key body as addRecent.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> deleteRecent(String toUserId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("toUserId", toUserId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).deleteRecent(requestBody);
    }

    /**
     * Passes toUserId as a call argument, with no JSON wrapping.
     */
    public Observable<ResponseWrapBean<Object>> checkOnline(String toUserId) {
        return mRepositoryManager.createService(MessageApi.class).checkOnline(toUserId);
    }

    /**
     * Forwards taskId and returns a raw JsonObject.
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> checkTask(String taskId) {
        return mRepositoryManager.createService(MessageApi.class).checkTask(taskId);
    }

    /**
     * Sends the int flag under "isOpen", for example {"isOpen":1}.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> openAlarmClock(int open) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("isOpen", open);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).openAlarmClock(requestBody);
    }

    /**
     * Goes through ApiService with the id as a call argument. follow uses the same interface.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> unfollowsUser(String followUserId) {
        return mRepositoryManager.createService(ApiService.class).unfollowsUser(followUserId);
    }

    /**
     * Takes no arguments and returns an untyped result.
     */
    public Observable<ResponseWrapBean<Object>> cycleEnter() {
        return mRepositoryManager.createService(MessageApi.class).cycleEnter();
    }

    /**
     * Always passes the fixed value 2 as the first service argument, ahead of toUserId, so callers
     * cannot choose it.
     */
    @Override
    public Observable<ResponseWrapBean<List<KnapsackGiftItem>>> backpack(String toUserId) {
        return mRepositoryManager.createService(MessageApi.class).backpack(2, toUserId);
    }

    /**
     * Sends the gift id as "prizeId" and userPackId as "backpackId". type is "group" or "c2c", and
     * groupId is added only for group sends. For example, a c2c send of 3 gives
     * {"prizeId":"g","type":"c2c","toUserId":"7","count":3,...} with no groupId key.
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> sendKnapsackGiftV2(String giftId, boolean isGroup, String groupId, String toUserId, int sendCount, String userPackId,int backpackType, String videoShowId, String videoCover, String videoUserId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("prizeId", giftId);
        // The boolean decides both the type string and, just below, whether groupId is written, so
        // the two always agree.
        rootParam.addProperty("type", isGroup ? "group" : "c2c");
        if (isGroup) {
            rootParam.addProperty("groupId", groupId);
        }
        rootParam.addProperty("toUserId", toUserId);
        rootParam.addProperty("count", sendCount);
        rootParam.addProperty("backpackId", userPackId);
        rootParam.addProperty("backpackType", backpackType);
        rootParam.addProperty("videoShowId", videoShowId);
        rootParam.addProperty("videoCover", videoCover);
        rootParam.addProperty("videoUserId", videoUserId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.createService(MessageApi.class).sendKnapsackGiftV2(requestBody);
    }

    /**
     * Passes a fixed empty string as the second argument of the service's followFeed method.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> follow(String userId) {
       return mRepositoryManager.createService(ApiService.class).followFeed(userId,"");
    }

    /**
     * Takes no arguments and returns a list of MatchUser.
     */
    @Override
    public Observable<ResponseWrapBean<List<MatchUser>>> getMatchList() {
        return mRepositoryManager.createService(MessageApi.class).getMatchList();
    }

    /**
     * Takes no arguments and returns an untyped count result.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> getMatchCount() {
        return mRepositoryManager.createService(MessageApi.class).getMatchCount();
    }

    /**
     * Takes a body the caller has already built and forwards it unchanged.
     */
    @Override
    public Observable<ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>>> hotCommonWords(RequestBody requestBody)  {
        return mRepositoryManager.createService(MessageApi.class).hotCommonWords(requestBody);
    }

    /**
     * Forwards the caller's parameter map unchanged. Like searchGifByKeyword, it returns GifData
     * directly rather than inside ResponseWrapBean.
     */
    @Override
    public Observable<GifData> hotGif(Map<String, Object> params) {
        return mRepositoryManager.createService(MessageApi.class).hotGif(params);
    }

    /**
     * Forwards the parameter map unchanged, so the keyword and paging keys are whatever the caller
     * puts in the map.
     */
    @Override
    public Observable<GifData> searchGifByKeyword(Map<String, Object> params) {
        return mRepositoryManager.createService(MessageApi.class).searchGifByKeyword(params);
    }

    /**
     * Forwards a body the caller has already built, unchanged.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> sendQuickReply(RequestBody requestBody) {
        return mRepositoryManager.createService(MessageApi.class).sendQuickReply(requestBody);
    }

    /**
     * Forwards toUserId unchanged and returns a RandomCallGiftInfo.
     */
    @Override
    public Observable<ResponseWrapBean<RandomCallGiftInfo>> randomCallGiftInfo(String toUserId) {
        return mRepositoryManager.createService(MessageApi.class).randomCallGiftInfo(toUserId);

    }

    /**
     * Takes no arguments and returns a list of RechargeGoldBean through ApiService.
     */
    public Observable<ResponseWrapBean<List<RechargeGoldBean>>> goldQuickRecharge() {
        return mRepositoryManager.createService(ApiService.class).goldQuickRecharge();
    }

    /**
     * Passes the int packageShow through unchanged and returns a list of GiftItem.
     */
    @Override
    public Observable<ResponseWrapBean<List<GiftItem>>> giftList(int packageShow) {
        return mRepositoryManager.createService(MessageApi.class).giftList(packageShow);

    }

    /**
     * Builds a four-field body and posts it through the generic common method, so the caller's url
     * decides the endpoint. userIds and nums are single Strings, so encoding several users or
     * counts is the caller's job.
     */
    @Override
    public Observable<ResponseWrapBean<Object>> giftSend(String url, String groupId, String userIds, String nums, String giftId) {
        JsonObject rootParam = new JsonObject();
        rootParam.addProperty("groupId", groupId);
        rootParam.addProperty("userIds", userIds);
        rootParam.addProperty("nums", nums);
        rootParam.addProperty("giftId", giftId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));


        return mRepositoryManager.createService(MessageApi.class).common(url, requestBody);

    }

    /**
     * Builds one entry per recipient, all with the same num, plus "level" from id and "groupId".
     * For example, ["a","b"] with num 3 gives
     * "toUsers":[{"toUserId":"a","num":3},{"toUserId":"b","num":3}]. An empty list sends an empty
     * array.
     */
    @Override
    public Observable<ResponseWrapBean<List<BoxGiftBean>>> giveBlackBox(int id,String groupId, List<String> user,int num) {
        JsonObject rootParam = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        // Iterating the list directly means a null user list throws a NullPointerException before
        // any request is built.
        for (String string : user) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("toUserId", string);
            jsonObject.addProperty("num", num);
            jsonArray.add(jsonObject);
        }
        rootParam.add("toUsers", jsonArray);
        rootParam.addProperty("level", id);
        rootParam.addProperty("groupId", groupId);
        RequestBody requestBody = RequestBody.create(rootParam.toString(), MediaType.parse("application/json"));

        return mRepositoryManager.createService(MessageApi.class).giveBlackBox(  requestBody);
    }

    /**
     * Passes the int moduleType through unchanged and returns an untyped result.
     */
    public Observable<ResponseWrapBean<Object>> rechargeReport(int moduleType) {

        return mRepositoryManager.createService(MessageApi.class).rechargeReport(moduleType);    }

    /**
     * Forwards id, num and group_id positionally through MessageApi.
     */
    public Observable<ResponseWrapBean<Object>> sendGift(int id, int num, String group_id) {

        return mRepositoryManager.createService(MessageApi.class).sendGift(id, num, group_id);    }

    /**
     * Takes no arguments and returns the WalletBean through ApiService.
     */
    @Override
    public Observable<ResponseWrapBean<WalletBean>> userWallet() {
        return mRepositoryManager.createService(ApiService.class).userWallet();
    }
}
