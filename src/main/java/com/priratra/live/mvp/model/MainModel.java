/*
 * Implements LiveRoomApi as a thin remote-data layer: each method turns its arguments into a
 * request for one endpoint and returns the service's Observable unchanged, without subscribing,
 * caching or mapping the result. Most calls build a Gson JsonObject, serialize it and wrap it as
 * an application/json RequestBody; the rest forward arguments directly as service-method
 * parameters. Services are fetched per call from the inherited mRepositoryManager. LiveApi mostly
 * covers rooms, seats, games and auctions, ApiService covers account, payment and call features,
 * and MessageApi covers chat, gifts, red packets and airdrops. The only state held here is the two
 * public fields, which onDestroy clears; getRandomRoomName alone answers locally without any
 * request.
 */
package com.priratra.live.mvp.model;

import app.remote.api.ApiService;

import app.remote.api2.LiveRoomApi;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;
import com.priratra.her.commonres.bean.GiftBannerBean;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.GoldRedPacketResultBean;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.VideoAnswerCheckBean;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.her.message.mvp.model.entity.NewPeopleGiftBean;
import com.priratra.her.message.mvp.model.entity.VpMenu;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.dialog.CommonWarningData;
import com.priratra.her.message.mvp.model.entity.info.SampleUserInfoBean;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.her.message.mvp.model.netapi.MessageApi;
import com.priratra.live.mvp.model.entity.BlackListBean;
import com.priratra.live.mvp.model.entity.CheckRoomBean;
import com.priratra.live.mvp.model.entity.FacialExpressionBean;
import com.priratra.live.mvp.model.entity.FindLiveRoom;
import com.priratra.live.mvp.model.entity.FollowGameRoom;
import com.priratra.live.mvp.model.entity.FollowGameRoomPage;
import com.priratra.live.mvp.model.entity.FollowLiveRoom;
import com.priratra.live.mvp.model.entity.GameBean;
import com.priratra.live.mvp.model.entity.GameListBean;
import com.priratra.live.mvp.model.entity.GameRoomInfoBean;
import com.priratra.live.mvp.model.entity.GameUserRoomInfoBean;
import com.priratra.live.mvp.model.entity.LiveRoom;
import com.priratra.live.mvp.model.entity.LiveRoomAuctionRecord;
import com.priratra.live.mvp.model.entity.LiveRoomAuctionSetting;
import com.priratra.live.mvp.model.entity.LiveRoomCloseDetail;
import com.priratra.live.mvp.model.entity.LiveRoomInfo;
import com.priratra.live.mvp.model.entity.LiveRoomSeatApply;
import com.priratra.live.mvp.model.entity.LiveRoomShare;
import com.priratra.live.mvp.model.entity.LiveRoomTheme;
import com.priratra.live.mvp.model.entity.MiniGameRoomListBean;
import com.priratra.live.mvp.model.entity.PushRoom;
import com.priratra.live.mvp.model.entity.RankingUser;
import com.priratra.live.mvp.model.entity.VGRMicApplyBean;
import com.priratra.live.mvp.model.entity.VGROpenMicBean;
import com.priratra.live.mvp.model.entity.c2c.LiveUserCallInfo;
import com.priratra.uikit.chat.base.entity.BannerEntity;
import com.priratra.uikit.chat.base.entity.OnlineUser;
import com.priratra.uikit.chat.base.entity.RoomAdmin;

import app.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：主界面业务处理
 */
public class MainModel extends BaseModel implements LiveRoomApi {

    /**
     * Shared Gson instance exposed to collaborators; the constructor does not set it, so it stays
     * null until assigned from outside, and onDestroy nulls it again.
     */
    public Gson mGson;
    /**
     * Application reference held on the same terms as mGson: unset by the constructor and cleared
     * in onDestroy, so anything reading it after destruction sees null.
     */
    public Application mApplication;

    /**
     * The repository manager passed here becomes the inherited mRepositoryManager, which every
     * request method below uses to obtain its service interface on each call.
     */
    public MainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, then the held references are dropped so a destroyed
        // model no longer keeps the Application and Gson reachable.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }


    /**
     * 1.创建房间前的校验接口
     *
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> createRoomCheck() {
        // No body is sent. The returned Observable is handed back untouched, so the caller
        // controls subscription and threading.
        return mRepositoryManager.getService(LiveApi.class)
                .createRoomCheck();
    }

    /**
     * 1.2 创建房间
     *
     * @param roomTitle 房间标题
     * @param gameType  游戏类型
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<GameRoomInfoBean>> createRoom(String roomTitle, String gameType) {
        // Both values are sent as JSON strings, even gameType. A null argument becomes a JSON null
        // under its key rather than an omitted key, because addProperty stores null as JsonNull
        // and the default writer emits it.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomTitle", roomTitle);
        jsonObject.addProperty("gameType", gameType);
        // This is the serialization pattern used throughout the class: the JsonObject's text
        // becomes the body with content type application/json. For example, createRoom("Fun", "3")
        // sends {"roomTitle":"Fun","gameType":"3"}.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .createRoom(body);
    }

    @Override
    public Observable<ResponseWrapBean<PushRoom>> roomPushList(int page, int size, int type) {
        // page, size and type go out as JSON numbers, so roomPushList(1, 20, 0) sends
        // {"page":1,"size":20,"type":0}. The paging base and the meaning of type are left to the
        // server and are not checked here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("size", size);
        jsonObject.addProperty("type", type);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .roomPushList(body);
    }

    /**
     * 创建语音房
     *
     * @param title    房间标题
     * @param tag      标签
     * @param isRemind 是否提醒关注
     */
    @Override
    public Observable<ResponseWrapBean<LiveRoomInfo>> createLiveRoom(String title, String tag, boolean isRemind) {
        // Field names differ from the parameter names: title goes out as roomType, tag as topic
        // and isRemind as isNotify, and a fixed version of 2 is added. roomEdit uses the same
        // mapping, so the two methods must change together or an edited room would be described
        // differently from a created one.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomType", title);
        jsonObject.addProperty("topic", tag);
        jsonObject.addProperty("isNotify", isRemind);
        jsonObject.addProperty("version", 2);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class).createLiveRoom(body);
    }

    /**
     * 加入语音房
     *
     * @param roomId               房间ID
     * @param isEnterFromTheBack   自APP从后台返回是否进入房间
     */
    @Override
    public Observable<ResponseWrapBean<LiveRoomInfo>> joinLiveRoom(String roomId, boolean isEnterFromTheBack) {
        // isEnterFromTheBack is sent as a JSON boolean alongside the same fixed version 2 that
        // createLiveRoom and restoreLiveRoom send.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("isEnterFromTheBack", isEnterFromTheBack);
        jsonObject.addProperty("version", 2);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class).joinLiveRoom(body);
    }

    /**
     * 恢复语音房
     */
    @Override
    public Observable<ResponseWrapBean<LiveRoomInfo>> restoreLiveRoom() {
        // The body carries only the version field. No room id is sent from here, so the service
        // alone determines which room is restored.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("version", 2);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class).restoreLiveRoom(body);
    }

    /**
     * 退出语音房
     *
     * @param roomId 房间ID
     */
    @Override
    public Observable<ResponseWrapBean<Object>> exitRoom(String roomId) {
        // Sends only the room id. closeRoom builds an identical body but targets a different
        // endpoint, so choosing the method is the only thing that separates leaving a room from
        // closing it.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .exitRoom(body);
    }

    /**
     * 关闭语音房
     *
     * @param roomId 房间ID
     */
    @Override
    public Observable<ResponseWrapBean<Object>> closeRoom(String roomId) {
        // Same roomId-only body as exitRoom; only the closeRoom endpoint differs.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .closeRoom(body);
    }

    /**
     * 语音房间详情
     *
     * @param roomId 房间ID
     */
    @Override
    public Observable<ResponseWrapBean<LiveRoomCloseDetail>> closeRoomDetail(String roomId) {
        // Posts only the room id, like closeRoom, and returns whatever LiveRoomCloseDetail the
        // service yields. Nothing here enforces that closeRoom was called first.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class).closeRoomDetail(body);
    }

    /**
     * 保存房间
     *
     * @param roomId 房间ID
     * @param name   名称
     * @param tag    标签
     */
    @Override
    public Observable<ResponseWrapBean<Object>> roomEdit(String roomId, String name, String tag) {
        // Mirrors createLiveRoom's key mapping (name as roomType, tag as topic) plus roomId and
        // version 2.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("roomType", name);
        jsonObject.addProperty("topic", tag);
        jsonObject.addProperty("version", 2);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class).roomEdit(body);
    }

    @Override
    public Observable<ResponseWrapBean<GameRoomInfoBean>> joinRoom(String roomId) {
        // The room id is written under both roomId and id, and the request goes to the service's
        // joinMiniGameRoom endpoint rather than joinLiveRoom. As a result, this join path returns
        // a GameRoomInfoBean, not a LiveRoomInfo.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("id", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .joinMiniGameRoom(body);
    }

    /**
     * 开麦
     *
     * @param roomId 房间ID
     * @param micNum 开麦的用户ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<VGROpenMicBean>> openMic(String roomId, String micNum) {
        // The micNum argument is sent under toUserId, not as a seat number, so callers pass the id
        // of the user whose mic is opened.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("toUserId", micNum);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class).openMic(body);
    }

    /**
     * 上麦位
     *
     * @param roomId   房间ID
     * @param seatNum  麦位编号
     * @param seatType 上麦位玩法类型
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> applySeatUp(String roomId, int seatNum, String seatType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        // A seatNum of zero or below leaves the key out entirely instead of sending 0. For
        // example, applySeatUp("r1", 0, null) sends just {"roomId":"r1"}, while applySeatUp("r1",
        // 3, "x") sends all three fields.
        if (seatNum>0) {
            jsonObject.addProperty("seatNum", seatNum);
        }
        // TextUtils.isEmpty is true for both null and "", so either leaves seatType out of the
        // body instead of sending an empty or null value.
        if (!TextUtils.isEmpty(seatType)) {
            jsonObject.addProperty("seatType", seatType);
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .applySeatUp(body);
    }

    /**
     * 直接上麦
     *
     * @param roomId   房间ID
     * @param seatNum  麦位编号
     * @param seatType 上麦位玩法类型
     * @param toUserId
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> inviteSeatUp(String roomId, int seatNum, String seatType, String toUserId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        // seatNum and seatType follow applySeatUp's rules: each is omitted when it is not positive
        // or is empty.
        if (seatNum>0) {
            jsonObject.addProperty("seatNum", seatNum);
        }
        if (!TextUtils.isEmpty(seatType)) {
            jsonObject.addProperty("seatType", seatType);
        }
        // targetUserId is written unconditionally, unlike the seat fields above, so a null
        // toUserId goes out as JSON null.
        jsonObject.addProperty("targetUserId", toUserId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .inviteSeatUp(body);
    }

    /**
     * 上麦-校验当前麦位状态
     *
     * @param roomId   房间ID
     * @param seatNum  麦位编号
     * @param seatType 上麦位玩法类型
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<VoiceRoomOnCheck>> seatUpCheck(String roomId, int seatNum, String seatType) {
        // Builds exactly the body applySeatUp builds, so a check and the following apply can share
        // the same arguments. Only this call returns a VoiceRoomOnCheck.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        if (seatNum>0) {
            jsonObject.addProperty("seatNum", seatNum);
        }
        if (!TextUtils.isEmpty(seatType)) {
            jsonObject.addProperty("seatType", seatType);
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .seatUpCheck(body);
    }

    /**
     * console:下麦前的准备
     *
     * @param roomId   房间ID
     * @param targetId 被下麦的userId
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> seatDownCheck(String roomId, String targetId, String seatType) {
        // Unlike the seat-up calls, seatType is always written here, even when null or empty, and
        // the user being moved down is sent as targetUserId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("targetUserId", targetId);
        jsonObject.addProperty("seatType", seatType);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .seatDownCheck(body);
    }

    /**
     * 下麦位
     *
     * @param roomId 房间ID
     * @param userId 用户userId
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> downMic(String roomId, String userId) {
        // The user leaving the mic goes out as toUserId, and the call hits the downMiniGameMic
        // endpoint. clamMic builds the same body but sends it to a separate endpoint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("toUserId", userId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .downMiniGameMic(body);
    }

    /**
     * 上麦申请
     *
     * @param roomId 房间ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<VoiceRoomOnCheck>> applyMic(String roomId) {
        // Only the room id is sent; the applying user is not named in the body. The answer comes
        // back as a VoiceRoomOnCheck from applyMiniGameMic.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .applyMiniGameMic(body);
    }

    /**
     * 上麦申请取消
     *
     * @param roomId 房间ID
     */
    @Override
    public Observable<ResponseWrapBean<Object>> applyCancel(String roomId) {
        // The body matches applyMic's, so cancellation is selected purely by the endpoint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .applyCancel(body);
    }

    /**
     * 处理上麦申请
     *
     * @param roomId   房间ID
     * @param toUserId 被处理人ID
     * @param isAgree  是否同意
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> applyHandle(String roomId, String toUserId, boolean isAgree) {
        // The applicant goes out under userId (not toUserId, as in most calls here) and isAgree as
        // a JSON boolean, so the same request is accepted with true and rejected with false.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("userId", toUserId);
        jsonObject.addProperty("isAgree", isAgree);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .applyHandle(body);
    }

    /**
     * 上麦申请列表
     *
     * @param roomId 房间ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<LiveRoomSeatApply>>> applyList(String roomId) {
        // Fetches the list through a JSON body. getVGRMicApplyList below fetches a similar list
        // but passes roomId as a plain service argument.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .applyList(body);
    }

    /**
     * 上麦申请列表
     *
     * @param roomId 房间ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<VGRMicApplyBean>>> getVGRMicApplyList(String roomId) {
        // No JSON body here: roomId is forwarded directly as a parameter of the service method.
        return mRepositoryManager.getService(LiveApi.class)
                .getVGRMicApplyList(roomId);
    }

    /**
     * 一键匹配
     *
     * @param roomId 房间ID
     */
    @Override
    public Observable<ResponseWrapBean<Object>> quickMatch(String roomId) {
        // Sends only roomId; the result is an untyped Object, so callers receive no typed match
        // data from this layer.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .quickMatch(body);
    }

    /**
     * 获取米币充值套组合
     */
    @Override
    public Observable<ResponseWrapBean<List<RechargeGoldBean>>> goldQuickRecharge() {
        // Uses ApiService rather than LiveApi. It takes no input and yields the list of
        // RechargeGoldBean options.
        return mRepositoryManager.getService(ApiService.class).goldQuickRecharge();
    }

    /**
     * 编辑房间标题
     *
     * @param roomId 房间ID
     * @param title  标题文本
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> editRoomTitle(String roomId, String title) {
        // The title is sent as roomTitle, the same key createRoom uses for the initial title.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("roomTitle", title);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .editRoomTitle(body);
    }

    /**
     * 编辑麦位模式
     *
     * @param roomId 房间ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> editRoomMic(String roomId, int micType) {
        // micType goes out as a JSON number. Its allowed values are defined by the server and not
        // checked here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("micType", micType);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .editRoomMic(body);
    }

    /**
     * 编辑房间公告
     *
     * @param roomId 房间ID
     * @param text   公告文本
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> editNotice(String roomId, String text) {
        // The text is sent under notice without filtering: an empty string is sent as "" and a
        // null as JSON null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("notice", text);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .editNotice(body);
    }

    /**
     * 开启/关闭小帽子功能
     *
     * @param roomId    房间ID
     * @param isEnabled 是否开启
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> enableHat(String roomId, boolean isEnabled) {
        // isEnabled becomes the boolean enable, so one endpoint both turns the feature on and
        // turns it off.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("enable", isEnabled);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .enableHat(body);
    }

    /**
     * No request body; the list of strings comes straight from the service.
     */
    @Override
    public Observable<ResponseWrapBean<List<String>>> roomBackgrounds() {
        return mRepositoryManager.getService(LiveApi.class)
                .roomBackgrounds();
    }

    @Override
    public Observable<ResponseWrapBean<Object>> roomSetting(String roomId, String backgroundType, String background) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        // backgroundType is written as pattern and background as backgroundImg, each only when
        // non-empty. roomSetting("r1", null, "") therefore sends only {"roomId":"r1"}, which lets
        // one call update either field alone.
        if (!TextUtils.isEmpty(backgroundType)) {
            jsonObject.addProperty("pattern", backgroundType);
        }
        if (!TextUtils.isEmpty(background)) {
            jsonObject.addProperty("backgroundImg", background);
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .roomSetting(body);
    }

    /**
     * 添加/取消房间管理员
     *
     * @param type     操作类型
     * @param roomId   房间ID
     * @param toUserId 管理员的ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> setAdmin(int type, String roomId, String toUserId) {
        // type is sent as a number next to roomId, and the target user goes out as userId to the
        // setManager endpoint. vgrAddRoomAdmin and vgrDelRoomAdmin below use toUserId and separate
        // endpoints instead.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("userId", toUserId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .setManager(body);
    }

    /**
     * 房间禁言管理（禁言/取消）
     *
     * @param roomId      房间ID
     * @param targetAllId 被操作人的userId
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> mute(String roomId, String targetAllId) {
        // The body carries one target under targetUserId. disableMute sends an identical body to
        // its own endpoint, so the method chosen decides whether the user is muted or unmuted.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("targetUserId", targetAllId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .mute(body);
    }

    /**
     * 房间解除禁言
     *
     * @param roomId 房间ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> disableMute(String roomId, String targetAllId) {
        // Same roomId and targetUserId body as mute; only the disableMute endpoint differs.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("targetUserId", targetAllId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .disableMute(body);
    }

    /**
     * 房间禁言指定时长
     *
     * @param roomId        房间ID
     * @param targetUserIds 被操作人的userId
     * @param seconds       禁言秒数
     * @param note          备注
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> roomForbid(String roomId, String targetUserIds, int seconds, String note) {
        // Unlike mute, this call carries a duration in whole seconds and a note. The target field
        // is the plural key targetUserIds, holding whatever single string the caller passes.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("targetUserIds", targetUserIds);
        jsonObject.addProperty("seconds", seconds);
        jsonObject.addProperty("note", note);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .roomForbid(body);
    }

    /**
     * 踢出房间
     *
     * @param roomId     房间ID
     * @param kickUserId 被踢出的userId
     * @param hours      时长(小时)
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> kickRoom(String roomId, String kickUserId, int hours) {
        // The kicked user goes out as kickUserId and the ban length as hours, an integer; no range
        // check is made before sending.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("kickUserId", kickUserId);
        jsonObject.addProperty("hours", hours);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .kickRoom(body);
    }

    /**
     * 设置隐身功能( 关注的好友是否可以知道自己正在直播)
     *
     * @param roomId   房间ID
     * @param isHidden 是否隐藏
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> roomHide(String roomId, boolean isHidden) {
        // isHidden is sent under the shorter key isHide as a JSON boolean.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("isHide", isHidden);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .roomHide(body);
    }

    /**
     * 关注的播主语音房间列表
     */
    @Override
    public Observable<ResponseWrapBean<List<FollowLiveRoom>>> followRooms() {
        // Parameterless request for the followed hosts' room list.
        return mRepositoryManager.getService(LiveApi.class)
                .followRooms();
    }

    /**
     * 主页获取随机房间
     */
    @Override
    public Observable<ResponseWrapBean<FindLiveRoom>> findRoom() {
        // Returns one FindLiveRoom; the service chooses the room, and no input is sent.
        return mRepositoryManager.getService(LiveApi.class)
                .findRoom();
    }

    /**
     * 获取推荐/好友页面数据的接口
     *
     * @param isRecommend 是否推荐页面数据
     * @param searchText  搜索文本
     * @param page        页数
     * @param size        每页数量
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<LiveRoom>>> rooms(boolean isRecommend, String searchText, int page, int size) {
        // searchText is sent under the key theme, and isRecommend selects the recommend or friends
        // data. For example, rooms(true, "", 1, 20) sends
        // {"isRecommend":true,"theme":"","page":1,"size":20}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("isRecommend", isRecommend);
        jsonObject.addProperty("theme", searchText);
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("size", size);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class).rooms(body);
    }

    /**
     * 语音房在线用户列表
     *
     * @param roomId         房间ID
     * @param page           页数
     * @param size           每页数量
     * @param displayAllUser 是否展示全部用户信息
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<OnlineUser>>> roomOnlineUsers(String roomId, int page, int size, boolean displayAllUser) {
        // displayAllUser travels as a boolean next to the paging fields; page and size are passed
        // through without validation.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("size", size);
        jsonObject.addProperty("displayAllUser", displayAllUser);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .roomOnlineUsers(body);
    }

    /**
     * 语音房排行榜
     *
     * @param roomId   房间ID
     * @param page     页数
     * @param size     每页条数
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<RankingUser>>> roomRanking(String roomId, int page, int size) {
        JsonObject jsonObject = new JsonObject();
        // type is fixed at 1 on every call, so only roomId, page and size vary between ranking
        // requests.
        jsonObject.addProperty("type", 1);
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("size", size);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .roomRanking(body);
    }

    /**
     * 房间投诉
     *
     * @param roomId
     * @param reportType
     * @param content
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> roomReport(String roomId, String reportType, String content) {
        // reportType is a string here, and content is sent even when empty or null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("reportType", reportType);
        jsonObject.addProperty("content", content);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class).roomReport(body);
    }

    /**
     * 分享语音房
     *
     * @param roomId 房间ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<LiveRoomShare>> share(String roomId) {
        // Returns LiveRoomShare data for a single room. vgrShareRoom below is the separate call
        // that shares to a list of targets.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class).share(body);
    }

    /**
     * 获取房间电台标签
     *
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<LiveRoomTheme>>> roomTheme() {
        // No parameters; the theme list comes straight from the service.
        return mRepositoryManager.getService(LiveApi.class)
                .roomTheme();
    }

    /**
     * 修改房间游戏类型
     *
     * @param roomId 房间ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> vgrEditGameType(String roomId, String gameType) {
        // gameType is sent as a string and goes to the editGameType endpoint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("gameType", gameType);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .editGameType(body);
    }

    /**
     * 分享房间
     *
     * @param roomId 房间ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> vgrShareRoom(String roomId, List<String> friendGroupIdList) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        JsonArray array = new JsonArray();
        // A null list is treated as empty, so the body still carries "targetIds":[] rather than
        // omitting the key.
        if (friendGroupIdList!=null) {
            for (String id : friendGroupIdList) {
                try {
                    // Each id is sent as a JSON number when Long.parseLong accepts it and as a
                    // string otherwise, so ["1024","abc"] becomes [1024,"abc"]. A null entry, one
                    // with spaces, or one too large for a long fails parsing and is added through
                    // the string branch, so the array can mix types.
                    array.add(Long.parseLong(id));
                } catch (Exception e) {
                    array.add(id);
                }
            }
        }
        // add, not addProperty, is required here to attach the array as a nested JSON element.
        jsonObject.add("targetIds", array);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .vgrShareRoom(body);
    }

    /**
     * 获取常规房间的管理员列表
     *
     * @param roomId 房间ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<RoomAdmin>>> getRoomAdminList(String roomId) {
        // roomId is a plain service argument, not part of a JSON body.
        return mRepositoryManager.getService(LiveApi.class)
                .getRoomAdminList(roomId);
    }

    /**
     * 添加常规房间的管理员
     *
     * @param roomId   房间ID
     * @param toUserId 被设置的人ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> vgrAddRoomAdmin(String roomId, String toUserId) {
        // Uses toUserId, unlike setAdmin's userId. Add and delete send the same body to different
        // endpoints.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("toUserId", toUserId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .vgrAddRoomAdmin(body);
    }

    /**
     * 取消常规房间的管理员
     *
     * @param roomId   房间ID
     * @param toUserId 被取消的人ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> vgrDelRoomAdmin(String roomId, String toUserId) {
        // Identical body to vgrAddRoomAdmin; only the delete endpoint differs.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("toUserId", toUserId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .vgrDelRoomAdmin(body);
    }

    /**
     * 获取常规房间的黑名单列表
     *
     * @param roomId 房间ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<BlackListBean>>> getRoomBlackList(String roomId) {
        // Passes roomId directly as a service argument.
        return mRepositoryManager.getService(LiveApi.class)
                .getRoomBlackList(roomId);
    }

    /**
     * 添加常规房间的黑名单
     *
     * @param roomId   房间ID
     * @param toUserId 被设置的人ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> vgrAddRoomBlacklist(String roomId, String toUserId) {
        // Same roomId and toUserId body as the admin calls, sent to the blacklist-add endpoint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("toUserId", toUserId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .vgrAddRoomBlacklist(body);
    }

    /**
     * 移除常规房间的黑名单
     *
     * @param roomId   房间ID
     * @param toUserId 被设置的人ID
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> vgrDelRoomBlacklist(String roomId, String toUserId) {
        // Same body as vgrAddRoomBlacklist; only the removal endpoint differs.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("toUserId", toUserId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .vgrDelRoomBlacklist(body);
    }

    /**
     * 获取八零九零游戏类别
     */
    @Override
    public Observable<ResponseWrapBean<List<BlbwGameBean>>> vgrGameTypeList() {
        // No input; returns the list of BlbwGameBean game types.
        return mRepositoryManager.getService(LiveApi.class)
                .vgrGameTypeList();
    }

    /**
     * 八零九零模式-发送对战邀请接口
     *
     * @param roomId   房间ID
     * @param gameCode 游戏ID
     */
    @Override
    public Observable<ResponseWrapBean<Object>> vgrGameInvite(String roomId, int gameCode) {
        // gameCode is an int and is sent as a JSON number next to roomId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("gameCode", gameCode);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .vgrGameInvite(body);
    }

    /**
     * 八零九零模式-对战邀请处理接口
     *
     * @param roomId       房间ID
     * @param isAgreeGroup 游戏ID
     */
    @Override
    public Observable<ResponseWrapBean<Object>> vgrGameInviteHandle(String roomId, int isAgreeGroup) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("gameCode", isAgreeGroup);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .vgrGameInviteHandle(body);
    }

    /**
     * 八零九零模式-通知后台对战结束
     *
     * @param roomId 房间ID
     */
    @Override
    public Observable<ResponseWrapBean<Object>> vgrGameOverNotice(String roomId) {
        // Only roomId is sent; no result data for the match is included in the notice.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .vgrGameOverNotice(body);
    }

    /**
     * 获取定制拍卖礼物
     *
     * @param roomId 房间ID
     */
    @Override
    public Observable<ResponseWrapBean<LiveRoomAuctionSetting>> bidGifts(String roomId) {
        // Returns the LiveRoomAuctionSetting for the room from a roomId-only body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .bidGifts(body);
    }

    /**
     * 设置拍卖任务
     *
     * @param roomId  房间ID
     * @param content 拍卖任务文本
     * @param days    连续拍卖的天数
     * @param giftId  礼物ID
     */
    @Override
    public Observable<ResponseWrapBean<Object>> bidSetting(String roomId, String content, String days, String giftId) {
        // days and giftId are typed as strings here, so they are sent as JSON strings (for example
        // "3") rather than numbers.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("content", content);
        jsonObject.addProperty("days", days);
        jsonObject.addProperty("giftId", giftId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .bidSetting(body);
    }

    /**
     * 竞拍-出价
     *
     * @param roomId    房间ID
     * @param cnt       出价多少
     * @param sessionId
     */
    @Override
    public Observable<ResponseWrapBean<Integer>> bid(String roomId, int cnt, String sessionId) {
        // cnt is sent as a JSON number together with sessionId and the fixed version 2, and the
        // response data is an Integer.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("cnt", cnt);
        jsonObject.addProperty("version", 2);
        jsonObject.addProperty("sessionId", sessionId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .bid(body);
    }

    /**
     * 竞拍-拍卖成功
     *
     * @param roomId    房间ID
     * @param sessionId
     */
    @Override
    public Observable<ResponseWrapBean<Object>> auctionSuccess(String roomId, String sessionId) {
        // Same roomId, sessionId and version body as auctionFinished; the endpoint alone separates
        // the success call from the finished call.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("sessionId", sessionId);
        jsonObject.addProperty("version", 2);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .auctionSuccess(body);
    }

    /**
     * 竞拍-拍卖结束
     *
     * @param roomId    房间ID
     * @param sessionId
     */
    @Override
    public Observable<ResponseWrapBean<Object>> auctionFinished(String roomId, String sessionId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("sessionId", sessionId);
        jsonObject.addProperty("version", 2);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .auctionFinished(body);
    }


    /**
     * 清除麦上魅力值
     *
     * @param roomId
     */
    @Override
    public Observable<ResponseWrapBean<Object>> clearFireValue(String roomId) {
        // Sends only roomId, so no individual seat or user is named in the request.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .clearFireValue(body);
    }

    /**
     * 拍卖详情 --个人中心
     *
     * @param userId 被操作人的userId
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<LiveRoomAuctionRecord>>> auctionRecord(String userId, int sortType, int page) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("targetUserId", userId);
        jsonObject.addProperty("page", sortType);
        jsonObject.addProperty("size", page);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .auctionRecord(body);
    }

    /**
     * console:抱下麦位
     *
     * @param roomId
     * @param id
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> clamMic(String roomId, String id) {
        // toUserId names the user being moved off the mic; the body matches downMic's.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("toUserId", id);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .clamMic(body);
    }

    /**
     * console:朋友的游戏列表
     *
     * @param loginUserId
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<FollowGameRoomPage>> getFriendsPlayingPage(int loginUserId, int page, int size, int index) {
        // All four values go to the service as direct arguments. loginUserId is an int here, while
        // most user ids in this class are strings.
        return mRepositoryManager.getService(LiveApi.class)
                .getFriendsPlayingPage(loginUserId, page, size, index);
    }

    /**
     * console:获取房间配置
     */
    @Override
    public Observable<ResponseWrapBean<CheckRoomBean>> checkRoom() {
        // No parameters; the CheckRoomBean comes straight from the service.
        return mRepositoryManager.getService(LiveApi.class)
                .checkRoom();
    }

    /**
     * console:获取用户在房间状态
     *
     * @param roomId
     * @param userId
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<GameUserRoomInfoBean>> userRoomInfo(String roomId, String userId) {
        // roomId and userId are forwarded as direct service arguments, with no body.
        return mRepositoryManager.getService(LiveApi.class)
                .userRoomInfo(roomId, userId);
    }

    /**
     * console:查看小游戏列表
     *
     * @param userId
     * @return
     */
    public Observable<ResponseWrapBean<GameListBean>> getGameList(String userId) {
        // The userId parameter is sent under the key toUserId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId", userId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .getGameList(body);
    }


    /**
     * console:视频游戏邀请列表
     *
     * @param userId
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> getVideominiGames(String userId, int mGameId) {
        JsonObject jsonObject = new JsonObject();
        // The caller's own id is read from the LoginUserService singleton when the method runs, so
        // a logged-in user must be available at that moment. The other party goes out as toUserId
        // and mGameId as gameId.
        jsonObject.addProperty("userId", LoginUserService.getInstance().getLoginUerInfo().getId());
        jsonObject.addProperty("toUserId", userId);
        jsonObject.addProperty("gameId", mGameId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .getVideominiGames(body);
    }

    /**
     * console:判断是否在聊天房间
     *
     * @param userId
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<TruthorSayBean>> getCheckIsGame(String userId) {
        JsonObject jsonObject = new JsonObject();
        // Same pairing as getVideominiGames: the current login user goes out as userId and the
        // other party as toUserId.
        jsonObject.addProperty("userId", LoginUserService.getInstance().getLoginUerInfo().getId());
        jsonObject.addProperty("toUserId", userId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .getCheckIsGame(body);
    }

    /**
     * 退出视频游戏的接口
     *
     * @param userId
     * @return
     */
    public Observable<ResponseWrapBean<Object>> getLogoutGame(String userId) {
        JsonObject jsonObject = new JsonObject();
        // Only the other party's id is sent; unlike the two methods above, the current user is not
        // added.
        jsonObject.addProperty("toUserId", userId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .getLogoutGame(body);
    }


    /**
     * console:获取腾讯云存储密钥
     *
     * @param bucket
     * @param region
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String bucket, String region) {
        // bucket and region are passed straight through to fetch storage credentials; nothing is
        // cached in this class.
        return mRepositoryManager.getService(LiveApi.class)
                .tencentCosSecret(bucket, region);
    }


    /**
     * console:随机生成房间名称
     *
     * @return
     */
    public Observable<ResponseWrapBean<String>> getRandomRoomName() {

        // Answers locally from a fixed list of five names, with no network request.
        String[] s = {"\u7403\u795e\u4e00\u6746\u6e05\u53f0", "\u4e94\u5b50\u68cb\u738b\u8005",
                "\u8c01\u662f\u5367\u5e95\u7231\u597d\u8005", "\u4eca\u5929\u4f60\u73a9\u4e86\u5417",
                "\u6e38\u620f\u5927\u5496\u79c0"};
        Random random = new Random();
        // nextInt(5) yields 0 to 4 inclusive, exactly the indices of the five-entry array, so
        // adding or removing names also requires changing this bound. A new Random is created on
        // each call.
        int index = random.nextInt(5);
        // Only data is set on the wrapper. Its other fields keep whatever defaults
        // ResponseWrapBean gives them, which matters to callers that inspect a status field.
        ResponseWrapBean<String> bean = new ResponseWrapBean<>();
        bean.setData(s[index]);
        // Observable.just emits this one bean on subscription and then completes, so callers can
        // consume it the same way as the network methods.
        return Observable.just(bean);
    }

    /**
     * console:用户开启或者关闭摄像头
     *
     * @param userId
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Boolean>> closeCamera(String userId) {
        // Passes the current login user's id from LoginUserService plus the target userId as
        // direct arguments; the result data is a Boolean.
        return mRepositoryManager.getService(LiveApi.class)
                .getCloseCamera(LoginUserService.getInstance().getLoginUerInfo().getId(), userId);
    }

    /**
     * Video:小游戏列表-喜欢的、Mic、-房间列表
     *
     * @param type
     * @param sampleId
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<MiniGameRoomListBean>> getMiniGameRoomList(int type, float sampleId) {
        // The float sampleId is passed through unchanged alongside type.
        return mRepositoryManager.getService(LiveApi.class)
                .getMiniGameRoomList(type, sampleId);
    }

    @Override
    public Observable<ResponseWrapBean<List<FacialExpressionBean>>> getFacialExpressionList() {
        // No parameters; the expression list comes straight from LiveApi.
        return mRepositoryManager.getService(LiveApi.class)
                .getFacialExpressionList();
    }

    /**
     * Video:关注房间列表
     *
     * @param page
     * @param size
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<FollowGameRoom>>> getMiniGameFollowList(int page, int size) {
        // page and size are passed as direct arguments, not as a JSON body.
        return mRepositoryManager.getService(LiveApi.class)
                .getMiniGameFollowList(page, size);
    }

    /**
     * 约会列表
     *
     * @param page
     * @param size
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<DatingBean>>> getDatingList(int page, int size) {
        // Served by ApiService rather than LiveApi, with paging as direct arguments.
        return mRepositoryManager.getService(ApiService.class)
                .getDatingList(page, size);
    }

    /**
     * Video:判断房间是否满
     *
     * @param roomId
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Boolean>> checkGameFull(String roomId) {
        // roomId is a direct argument, and the result data is a Boolean.
        return mRepositoryManager.getService(LiveApi.class)
                .checkGameFull(roomId);
    }

    /**
     * Video:小游戏列表
     *
     * @param type
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<GameBean>>> getMiniGameList(String type) {
        return mRepositoryManager.getService(LiveApi.class)
                .getMiniGameList(type);
    }


    /**
     * 视频通话前的校验接口
     *
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<Object>> videoCallCheck() {
        // No input; like createRoomCheck, its payload is an untyped Object.
        return mRepositoryManager.getService(LiveApi.class)
                .videoCallCheck();
    }

    /**
     * 关闭小游戏房间
     *
     * @param roomId
     * @return
     */
    public Observable<ResponseWrapBean<Object>> closeMiniGameRoom(String roomId) {
        // Same roomId-only body as closeRoom, but sent to the closeMiniGameRoom endpoint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class).closeMiniGameRoom(body);
    }

    public Observable<ResponseWrapBean<StarLevelBean>> starLevel() {
        // No input; served by ApiService.
        return mRepositoryManager.getService(ApiService.class)
                .starLevel();
    }

    /**
     * 私信-获取聊天对象的个人信息
     *
     * @param userId  自己的userId
     * @param groupId 聊天对象的userId
     */
    @Override
    public Observable<ResponseWrapBean<SampleUserInfoBean>> getSampleUserInfoBean(String userId, String groupId) {
        // The chat partner's id travels under groupId next to the caller's own userId, and the
        // request goes to MessageApi.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("groupId", groupId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(MessageApi.class)
                .getSampleUserInfo(body);
    }

    /**
     * 私信-聊天对象详细个人信息
     */
    @Override
    public Observable<ResponseWrapBean<UserDetailsInfoBean>> userAllInfo(String userId, String id) {
        // The keys here are user_id and source, in snake case unlike the rest of the class, so the
        // second argument id is sent as source.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("source", id);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(MessageApi.class)
                .userAllInfo(body);
    }

    /**
     * 拉黑用户
     */
    public Observable<ResponseWrapBean<Object>> blackAdd(String id) {
        // id is passed as a direct argument to ApiService; no body is built.
        return mRepositoryManager.getService(ApiService.class).blackAdd(id);
    }

    /**
     * 获取新手礼物信息
     *
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<NewPeopleGiftBean>>> newPeopleGift() {
        // No input; served by MessageApi.
        return mRepositoryManager.getService(MessageApi.class).newPeopleGift();
    }

    /**
     * 获取大咖触发Banner配置列表
     *
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<List<BannerEntity>>> banner(String ver) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", ver);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .banner(body);
    }

    /**
     * 礼物Banner信息
     *
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<GiftBannerBean>> bannerInfo() {
        return mRepositoryManager.getService(MessageApi.class)
                .bannerInfo();
    }


    //------红包发送和领取的接口-------------------------------

    /**
     * 创建红包
     *
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> redPacketCreate(JsonObject jsonObject) {
        // The caller builds the entire payload; this method only serializes it. Field names and
        // types are the caller's responsibility, and the object itself is not altered.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(MessageApi.class)
                .redPacketCreate(body);
    }

    public Observable<ResponseWrapBean<GoldRedPacketResultBean>> redPacketGoldPig(String id, String userId) {
        // id goes out as groupId and userId as completeId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("groupId", id);
        jsonObject.addProperty("completeId", userId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(MessageApi.class)
                .redPacketGoldPig(body);
    }

    /**
     * 领取红包
     *
     * @return
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> redPacketRob(String redPacketId) {
        // The red packet id is a direct service argument, and the response is a raw JsonObject for
        // the caller to read.
        return mRepositoryManager.getService(MessageApi.class)
                .redPacketRob(redPacketId);
    }

    /**
     * 赠送背包礼物
     *
     * @param prizeId      奖品ID
     * @param isGroup      是否群组内赠送
     * @param groupId      群组ID
     * @param toUserId     接收人ID
     * @param count        数量
     * @param backpackId   背包ID
     * @param backpackType 背包类型
     */
    @Override
    public Observable<ResponseWrapBean<JsonObject>> sendKnapsackGiftV2(String prizeId, boolean isGroup, String groupId,
            String toUserId, int count, String backpackId, int backpackType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("prizeId", prizeId);
        // type is "group" when isGroup is true and "c2c" otherwise, and groupId is written only in
        // the group case. For example, isGroup=false with groupId="g1" drops groupId from the
        // body.
        jsonObject.addProperty("type", isGroup ? "group" : "c2c");
        if (isGroup) {
            jsonObject.addProperty("groupId", groupId);
        }
        // toUserId, count, backpackId and backpackType are always sent, whichever delivery type is
        // chosen.
        jsonObject.addProperty("toUserId", toUserId);
        jsonObject.addProperty("count", count);
        jsonObject.addProperty("backpackId", backpackId);
        jsonObject.addProperty("backpackType", backpackType);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(MessageApi.class)
                .sendKnapsackGiftV2(body);
    }

    /**
     * 心愿礼物接口
     */
    @Override
    public Observable<ResponseWrapBean<WishGiftBean>> wishGift(String goToUserId) {
        // Built with org.json's JSONObject rather than Gson, which changes how a null value is
        // handled.
        JSONObject islandData = new JSONObject();
        try {
            // put declares JSONException, hence the try. On Android a null value removes the key,
            // so a null goToUserId yields an empty {} body instead of a JSON null.
            islandData.put("toUserId", goToUserId);
        } catch (JSONException e) {
            // A failure is only printed; the request still goes out with whatever the object
            // holds.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(islandData.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(MessageApi.class)
                .getWishGift(body);
    }

    /**
     * 获取视频通话用户信息
     */
    @Override
    public Observable<ResponseWrapBean<LiveUserCallInfo>> getVideoCallUserInfo(String userId) {
        // userId is passed directly to LiveApi, with no body.
        return mRepositoryManager.getService(LiveApi.class).getVideoCallUserInfo(userId);
    }

    /**
     * 翻译接口
     */
    public Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(String text, String lang) {
        // text and lang are passed directly to ApiService; no body is built.
        return mRepositoryManager.getService(ApiService.class).onTransLanguageText(text, lang);
    }


    /**
     * 获取用户基础信息
     */
    @Override
    public Observable<ResponseWrapBean<UserCache>> userBaseInfo(String userId) {
        // userId is forwarded directly to ApiService.
        return mRepositoryManager.getService(ApiService.class).userBaseInfo(userId);
    }

    /**
     * 获取通话价格
     */
    @Override
    public Observable<ResponseWrapBean<CallChargeData>> getCallGold(String userId) {
        // Delegates to the service's getCallPrice and returns CallChargeData.
        return mRepositoryManager.getService(ApiService.class).getCallPrice(userId);
    }

    /**
     * 发起通话
     *
     * @param toUserId 被呼叫人ID
     * @param callType 通话类型
     * @param callMode 通话模式
     * @param scenes   场景
     */
    @Override
    public Observable<ResponseWrapBean<Object>> callUser(String toUserId, String callType, String callMode, String scenes) {
        // All four values are strings forwarded as-is to ApiService's activeCallUser; no
        // combination is checked here.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId", toUserId);
        jsonObject.addProperty("callType", callType);
        jsonObject.addProperty("callMode", callMode);
        jsonObject.addProperty("scenes", scenes);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(ApiService.class).activeCallUser(body);
    }

    /**
     * 视频接听校验
     *
     * @param roomId 房间ID
     */
    @Override
    public Observable<ResponseWrapBean<VideoAnswerCheckBean>> checkAnswer(String roomId) {
        // A roomId-only body is sent to ApiService's checkVideoAnswer.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(ApiService.class).checkVideoAnswer(body);
    }

    /**
     * 获取ban的配置
     */
    @Override
    public Observable<ResponseWrapBean<CommonWarningData>> getBanState() {
        // No input; the CommonWarningData comes from LiveApi.
        return mRepositoryManager.getService(LiveApi.class).getBanState();
    }

    @Override
    public Observable<ResponseWrapBean<Object>> sendCarTips(String carId, String tips, String content) {
        // The three strings are forwarded as direct service arguments.
        return mRepositoryManager.getService(ApiService.class).sendCarTips(carId, tips, content);
    }

    /**
     * 获取空投礼物列表
     */
    @Override
    public Observable<ResponseWrapBean<AirdropCallBean>> airdropGiftList(int type) {
        // type is a JSON number and the only field in the body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(MessageApi.class)
                .airdropGiftList(body);
    }

    /**
     * 发送空投礼包
     */
    @Override
    public Observable<ResponseWrapBean<Object>> airdropCall(JsonObject jsonObject) {
        // Like redPacketCreate, the caller supplies the complete JsonObject payload, which is sent
        // unchanged.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(MessageApi.class)
                .airdropCall(body);
    }

    /**
     * 领取空投礼包
     */
    @Override
    public Observable<ResponseWrapBean<Object>> airdropGrab(String groupId, String airdropId) {
        // groupId and airdropId are both sent as strings in one body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("groupId", groupId);
        jsonObject.addProperty("airdropId", airdropId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(MessageApi.class)
                .airdropGrab(body);
    }


    /**
     * 获取用户心型页信息
     */
    @Override
    public Observable<ResponseWrapBean<VpMenu>> vpMenu(String userId) {
        // The userId argument is sent under the key groupId.
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("groupId", userId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(MessageApi.class).vpMenu(body);
    }

    /**
     * 调用广告的接口
     */
    @Override
    public Observable<ResponseWrapBean<List<AdvertBean>>> advertList(int pageType) {
        // pageType is passed directly to ApiService.
        return mRepositoryManager.getService(ApiService.class).advertList(pageType);
    }

    /**
     * 默契测试
     */
    @Override
    public Observable<ResponseWrapBean<GameSameQuestionAnswer>> tacitUnderstandTest(String userId, String toUserId, int tacitUnderstandStep, String tacitUnderstandQuestionId, int tacitUnderstandOption) {

        // Step and option are ints and the question id is a string. All five values are sent on
        // every call regardless of step, and a null question id goes out as JSON null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("toUserId", toUserId);
        jsonObject.addProperty("tacitUnderstandStep", tacitUnderstandStep);
        jsonObject.addProperty("tacitUnderstandQuestionId", tacitUnderstandQuestionId);
        jsonObject.addProperty("tacitUnderstandOption", tacitUnderstandOption);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(ApiService.class).getTacitUnderstandTest(body);
    }

    /**
     * 接口通用
     */
    @Override
    public Observable<ResponseWrapBean<Object>> common(String url, String param) {
        // param is used as the body text exactly as given, so it must already be JSON. url selects
        // the endpoint through MessageApi's common method.
        RequestBody body = RequestBody.create(param, MediaType.parse("application/json"));
        return mRepositoryManager.getService(MessageApi.class).common(url, body);
    }

    /**
     * 关注用户
     */
    @Override
    public Observable<ResponseWrapBean<Object>> follow(String userid) {
        // Delegates to ApiService's followFeed with the user id.
        return mRepositoryManager.getService(ApiService.class).followFeed(userid,"");
    }

    /**
     * 处理语音房申请
     */
    @Override
    public Observable<ResponseWrapBean<Object>> vgrApplyHandle(String roomId, String toUserId, int status, int type) {
        // status and type are ints whose values the server defines. Compared with applyHandle, the
        // applicant goes under toUserId and the decision is a number rather than a boolean.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("toUserId", toUserId);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("type", type);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .vgrApplyHandle(body);
    }

    /**
     * 搜索房间内用户
     */
    @Override
    public Observable<ResponseWrapBean<RoomAdmin>> searchUser(String roomId, String userId) {
        // Returns a single RoomAdmin, the same type as the entries of getRoomAdminList.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("roomId", roomId);
        jsonObject.addProperty("userId", userId);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.getService(LiveApi.class)
                .searchUser(body);
    }

    /**
     * 查询是否已挂断
     */
    @Override
    public Observable<ResponseWrapBean<Boolean>> isHangUp(String roomId, String id, String id2) {
        return mRepositoryManager.getService(ApiService.class).isHangUp(id, id2);
    }
}
