/*
 * Carries out the GroupService group calls by asking the inherited mRepositoryManager for a remote
 * service interface, either GroupApi or ApiService, and returning that service's Observable
 * unchanged. Each method passes its arguments through as given, except groupMemberRooms, which
 * first wraps its groupId in a JSON request body. The Gson and Application fields are not set by
 * the constructor; GroupModel_MembersInjector writes them after the object is built, and onDestroy
 * sets them back to null. Nothing here subscribes to the returned Observables, so callers choose
 * when and on which scheduler to subscribe.
 */
package com.priratra.her.group.mvp.model;

import app.remote.api.ApiService;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BaseModel;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.GroupBean;
import com.priratra.her.expose.model.GroupJoinLimit;
import com.priratra.her.expose.model.group.GroupApplyMemberBean;
import com.priratra.her.expose.net.entity.GroupEnterChatBean;
import com.priratra.her.group.mvp.model.entity.GroupExampleIconBean;
import com.priratra.her.group.mvp.model.entity.GroupInfoBean;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.model.entity.GroupMemberRoomBean;
import com.priratra.her.group.mvp.model.entity.ranking.ChatGroupBean;

import app.manager.RepositoryManager;

import app.group.api.GroupService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.group.net.GroupApi;

public class GroupModel extends BaseModel implements GroupService {
	/**
	 * Public so that GroupModel_MembersInjector can assign it directly; it is null inside the
	 * constructor and again after onDestroy.
	 */
	public Gson mGson;
	/**
	 * Filled and cleared the same way as mGson: set after construction and nulled in onDestroy.
	 */
	public Application mApplication;

	/**
	 * Passes only the repository manager to BaseModel, which supplies the mRepositoryManager field
	 * that every request method here reads.
	 */
	public GroupModel(RepositoryManager repositoryManager) {
		super(repositoryManager);
	}


	@Override
	public Observable<ResponseWrapBean<Object>> groupSign(String groupId) {
		return mRepositoryManager.getService(GroupApi.class).groupSign(groupId);
	}

	@Override
	public Observable<ResponseWrapBean<Object>> groupWithdraw() {
		return mRepositoryManager.getService(GroupApi.class).groupWithdraw();
	}

	@Override
	public Observable<ResponseWrapBean<Object>> deleteGroupMember(String userId, String groupId) {
		// Resolved through ApiService rather than GroupApi, so the method it calls must be
		// declared on ApiService; moving an endpoint means changing the interface named here too.
		return mRepositoryManager.getService(ApiService.class).deleteGroupMember(userId, groupId);
	}

	@Override
	public Observable<ResponseWrapBean<Object>> groupManyPass(String userId, int status, String groupId) {
		return mRepositoryManager.getService(GroupApi.class).groupManyPass(userId, status, groupId);
	}

	@Override
	public Observable<ResponseWrapBean<Object>> applyIntoGroup(String userId, String status, String content) {
		return mRepositoryManager.getService(ApiService.class).applyIntoGroup(userId, status, content);
	}

	@Override
	public Observable<ResponseWrapBean<List<GroupApplyMemberBean>>> groupApplyList(String status) {
		return mRepositoryManager.getService(ApiService.class).groupApplyList(status);
	}

	@Override
	public Observable<ResponseWrapBean<Object>> groupForbid(String groupId, String forbiddenUserId, int isAll, String endTime, String muteMode) {
		// All five arguments are forwarded in the same order with no checks; null strings go on to
		// the service method unchanged.
		return mRepositoryManager.getService(ApiService.class).groupForbid(groupId, forbiddenUserId, isAll, endTime, muteMode);
	}

	public Observable<ResponseWrapBean<Object>> groupSetting(RequestBody body) {
		// Forwards the caller's prebuilt body to setGroupSetting; the body's content type and
		// encoding are whatever the caller set.
		return mRepositoryManager.getService(GroupApi.class).setGroupSetting(body);
	}

	public Observable<ResponseWrapBean<Object>> groupSetDisturb(Map<String, Object> map) {
		// The map is handed over as is, so its keys and values must be what setGroupDisturb
		// expects.
		return mRepositoryManager.getService(GroupApi.class).setGroupDisturb(map);
	}

	@Override
	public Observable<ResponseWrapBean<Object>> setGroupIndentity(String groupId, String identityUserId, String status) {
		return mRepositoryManager.getService(ApiService.class).setGroupIndentity(groupId, identityUserId, status);
	}

	@Override
	public Observable<ResponseWrapBean<List<GroupMemberBean>>> groupMemberList(String status, String key, int num, int size, String groupId) {
		// num and size are passed on without bounds checks, so zero or negative values reach the
		// service method unchanged.
		return mRepositoryManager.getService(GroupApi.class).groupMemberList(status, key, num, size, groupId);
	}

	@Override
	public Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String appid, String bucket) {
		return mRepositoryManager.getService(GroupApi.class).tencentCosSecret(appid, bucket);
	}

	@Override
	public Observable<ResponseWrapBean<Object>> uploadUserInfo(RequestBody body) {
		return mRepositoryManager.getService(GroupApi.class).uploadUserInfo(body);
	}

	@Override
	public Observable<ResponseWrapBean<Object>> editGroupInfo(RequestBody body) {
		return mRepositoryManager.getService(GroupApi.class).editGroupInfo(body);
	}

	@Override
	public Observable<ResponseWrapBean<GroupEnterChatBean>> enterGroupChat(RequestBody body) {
		return mRepositoryManager.getService(ApiService.class).enterGroupChat(body);
	}

	@Override
	public Observable<ResponseWrapBean<GroupBean>> selfGroupInfo() {
		return mRepositoryManager.getService(GroupApi.class).selfGroupInfo();
	}

	@Override
	public Observable<ResponseWrapBean<GroupBean>> groupCreate(String name, String avatar, String type, String district) {
		return mRepositoryManager.getService(GroupApi.class).groupCreate(name, avatar, type, district);
	}

	@Override
	public Observable<ResponseWrapBean<GroupInfoBean>> groupInfo(String groupId) {
		return mRepositoryManager.getService(GroupApi.class).groupInfo(groupId);
	}

	@Override
	public Observable<ResponseWrapBean<Object>> destroyGroup(String groupId) {
		return mRepositoryManager.getService(GroupApi.class).destroyGroup(groupId);
	}

	@Override
	public Observable<ResponseWrapBean<List<ChatGroupBean>>> chatSquareGroupList(String tag, String sort, int pageNum, int pageSize) {
		return mRepositoryManager.getService(GroupApi.class).chatSquareGroupList(tag, sort, pageNum, pageSize);
	}

	@Override
	public Observable<ResponseWrapBean<List<GroupMemberRoomBean>>> groupMemberRooms(String groupId) {
		// Builds the only request body made in this class; for example, groupId "g1" gives the
		// JSON text {"groupId":"g1"}.
		JsonObject json = new JsonObject();
		json.addProperty("groupId", groupId);
		// The media type carries no charset, so OkHttp encodes the JSON string as UTF-8.
		RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));
		return mRepositoryManager.getService(GroupApi.class).getGroupMemberRooms(body);
	}

	@Override
	public Observable<ResponseWrapBean<GroupJoinLimit>> getGroupJoinLimit(String groupId) {
		return mRepositoryManager.getService(GroupApi.class).getGroupJoinLimit(groupId);
	}

	@Override
	public Observable<ResponseWrapBean<GroupExampleIconBean>> groupExampleIcon() {
		return mRepositoryManager.getService(GroupApi.class).groupExampleIcon();
	}

	@Override
	public void onDestroy() {
		// Runs the BaseModel teardown first, then drops the injected references so this model no
		// longer holds the Application or the Gson instance.
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
