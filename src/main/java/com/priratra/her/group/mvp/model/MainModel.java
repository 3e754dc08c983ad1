/*
 * Supplies the group module's network calls as RxJava Observables of ResponseWrapBean, one method
 * per request. Each call asks the repository manager for the Retrofit service at the moment it
 * runs, so the model keeps no service object of its own. Most methods pass their arguments
 * straight through. restoreLiveRoom, voiceRoomInviteUp and homeTab first wrap values in a small
 * JSON object and send it as an application/json RequestBody. Construction takes only the
 * RepositoryManager. mGson and mApplication are set afterwards by MainModel_MembersInjector and
 * cleared again in onDestroy.
 */
package com.priratra.her.group.mvp.model;

import app.group.net.GroupApi;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.ChatRoomBean;
import com.priratra.her.expose.model.GroupBean;
import com.priratra.her.expose.model.IndexTopBean;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.net.entity.GroupEnterChatBean;
import com.priratra.her.group.mvp.model.entity.ForbiddenUserBean;
import com.priratra.her.group.mvp.model.entity.GroupHistoryBean;
import com.priratra.her.group.mvp.model.entity.GroupHotBean;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.model.entity.GroupRoomBean;
import com.priratra.her.group.mvp.model.entity.ranking.ChatGroupBean;

import app.manager.RepositoryManager;

import app.group.api.RoomService;

import app.remote.api.ApiService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements RoomService by forwarding each call to the GroupApi or ApiService that
 * mRepositoryManager.obtainRetrofitService returns for that class. Apart from the JSON bodies built below,
 * arguments pass through unchanged, so their order must match the interface method they feed.
 */
public class MainModel extends BaseModel implements RoomService {
    /**
     * Set by MainModel_MembersInjector after the constructor has run, so it is null inside the
     * constructor and again after onDestroy.
     */
    public Gson mGson;
    /**
     * Same lifecycle as mGson: injected after construction and set to null in onDestroy.
     */
    public Application mApplication;

    public MainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<ResponseWrapBean<List<GroupRoomBean>>> groupRooms() {
        // Only builds the Observable. As with any Retrofit RxJava call, the request is not sent
        // until a caller subscribes.
        return mRepositoryManager.obtainRetrofitService(GroupApi.class)
                .getGroupRooms();
    }

    @Override
    public Observable<ResponseWrapBean<GroupBean>> selfGroupInfo() {
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).selfGroupInfo();
    }

    @Override
    public Observable<ResponseWrapBean<List<GroupBean>>> groupList(String token, String keyword, int page, int pageSize) {
        // Arguments go through in the order token, keyword, page, pageSize. The paging values are
        // not checked here, so zero or negative pages reach the server as given.
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).groupList(token, keyword, page, pageSize);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> restoreLiveRoom() {
        JsonObject params = new JsonObject();
        // The body sent is always {"version":2}, and this method adds nothing else to it.
        params.addProperty("version", 2);
        RequestBody body = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).restoreLiveRoom(body);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> findRoom() {
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).findRoom();
    }

    @Override
    public Observable<ResponseWrapBean<List<ChatGroupBean>>> chatSquareGroupList(String token, String keyword, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).chatSquareGroupList(token, keyword, page, pageSize);
    }

    @Override
    public Observable<ResponseWrapBean<GroupEnterChatBean>> enterGroupChat(RequestBody body) {
        // This call goes to ApiService, not GroupApi, and the caller must build the RequestBody
        // itself.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).enterGroupChat(body);
    }

    @Override
    public Observable<ResponseWrapBean<List<GroupHistoryBean>>> groupHistory() {
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).groupHistory();
    }

    @Override
    public Observable<ResponseWrapBean<List<GroupHotBean>>> hotGroup(RequestBody body) {
        // The caller builds the RequestBody; it is forwarded without inspection.
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).hotGroup(body);
    }

    @Override
    public Observable<ResponseWrapBean<List<ForbiddenUserBean>>> groupForbiddenList(String groupId, String token, String keyword, int page, int pageSize) {
        // groupId comes before token here, while groupMemberList takes token first. Both are
        // Strings, so a call with the two swapped still compiles.
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).groupForbiddenList(groupId, token, keyword, page, pageSize);
    }

    @Override
    public Observable<ResponseWrapBean<List<GroupMemberBean>>> groupMemberList(String token, String groupId, int page, int pageSize, String keyword) {
        // keyword is the last argument here, after the page values, unlike groupList, where it
        // comes second.
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).groupMemberList(token, groupId, page, pageSize, keyword);
    }

    @Override
    public Observable<ResponseWrapBean<List<GroupMemberBean>>> chatRoomMemberList(String token, String groupId, int pageSize, int pageNum, int sortType) {
        // pageSize comes before pageNum here, the reverse of the other list calls. Both are ints,
        // so a swapped call compiles silently.
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).chatRoomMemberList(token, groupId, pageSize, pageNum, sortType);
    }

    @Override
    public Observable<ResponseWrapBean<List<GroupMemberBean>>> visitorList(String groupId, String token, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).visitorList(groupId, token, page, pageSize);
    }

    @Override
    public Observable<ResponseWrapBean<Object>> groupForbid(String resultType, String groupId, int userId, String status, String reason) {
        // userId is an int in this call, while the other user ids in this class are Strings.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).groupForbid(resultType, groupId, userId, status, reason);
    }

    @Override
    public Observable<ResponseWrapBean<Boolean>> voiceRoomInviteUp(String groupId, String fromUserId, String toUserId, int seatIndex) {
        // Builds the keys groupId, roomId, toUserId and seatNum from the four arguments in that
        // order. fromUserId is sent under roomId and seatIndex under seatNum; addProperty writes
        // the int as a JSON number.
        JsonObject params = new JsonObject();
        params.addProperty("groupId", groupId);
        params.addProperty("roomId", fromUserId);
        params.addProperty("toUserId", toUserId);
        params.addProperty("seatNum", seatIndex);
        RequestBody body = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(GroupApi.class).inviteUpVoiceRoom(body);
    }

    @Override
    public Observable<ResponseWrapBean<List<ChatRoomBean>>> getChatRoom() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getChatRoom();
    }

    public Observable<ResponseWrapBean<List<IndexTopBean>>> homeTab(int index) {
        JsonObject jsonObject = new JsonObject();
        // The tab index is sent under the module key. For example, homeTab(3) posts {"module":3}
        // to getHomeBanner.
        jsonObject.addProperty("module", index);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHomeBanner(body);
    }

    public Observable<ResponseWrapBean<StarLevelBean>> starLevel() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).starLevel();
    }

    public Observable<ResponseWrapBean<TransLanguageTextBean>> onTransLanguageText(String source, String target) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).onTransLanguageText(source, target);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; after this both injected fields read null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
