/*
 * Declares the Retrofit endpoints the group screens call: group lists and details, members and
 * visitors, muted users, settings, voice and chat rooms, and upload credentials. Retrofit
 * generates the implementation, and each call returns an RxJava Observable of a ResponseWrapBean
 * holding the typed payload. A request does nothing until that Observable is subscribed.
 * Parameters are sent in one of three ways: form-encoded @Field pairs, a caller-built @Body
 * RequestBody sent unchanged, or a @QueryMap on the one GET endpoint. Paths begin with a slash, so
 * they resolve against the host of the Retrofit base URL.
 */
package app.group.net;

import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.GroupBean;
import com.priratra.her.expose.model.GroupJoinLimit;
import com.priratra.her.group.mvp.model.entity.ForbiddenUserBean;
import com.priratra.her.group.mvp.model.entity.GroupExampleIconBean;
import com.priratra.her.group.mvp.model.entity.GroupHistoryBean;
import com.priratra.her.group.mvp.model.entity.GroupHotBean;
import com.priratra.her.group.mvp.model.entity.GroupInfoBean;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.model.entity.GroupMemberRoomBean;
import com.priratra.her.group.mvp.model.entity.GroupRoomBean;
import com.priratra.her.group.mvp.model.entity.ranking.ChatGroupBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface GroupApi {

    /**
     * Form-encoded list query, and the int page and size are sent as decimal text. The same path
     * is also declared at chatSquareGroupList, which reads the reply as ChatGroupBean instead of
     * GroupBean.
     */
    @POST("/user-group/list")
    @FormUrlEncoded
    Observable<ResponseWrapBean<List<GroupBean>>> groupList(@Field("GroupId") String groupId,
                                                            @Field("type") String type,
                                                            @Field("page") int page,
                                                            @Field("size") int size);

    /**
     * Takes no parameters, so the POST goes out with an empty body and the server works out the
     * caller from the session.
     */
    @POST("/user-group/self-group-info")
    Observable<ResponseWrapBean<GroupBean>> selfGroupInfo();

    /**
     * Field names differ in case (FaceUrl, Name, nickname), and they must match the server's keys
     * exactly.
     */
    @POST("/user-group/create")
    @FormUrlEncoded
    Observable<ResponseWrapBean<GroupBean>> groupCreate(@Field("FaceUrl") String faceUrl,
                                                        @Field("Name") String name,
                                                        @Field("Introduction") String introduction,
                                                        @Field("nickname") String nickname);

    /**
     * The RequestBody goes out as built, so the caller sets its media type and content.
     */
    @POST("/user/update-other")
    Observable<ResponseWrapBean<Object>> uploadUserInfo(@Body RequestBody body);

    /**
     * Gets upload credentials for a target path and file extension, which the caller passes before
     * uploading to object storage.
     */
    @POST("/upload/secret-v2")
    @FormUrlEncoded
    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(@Field("path") String path,
                                                                        @Field("ext") String ext);


    /**
     * Room endpoints typed as Object get their payload parsed without a fixed schema, so callers
     * can rely only on the wrapper's fields.
     */
    @POST("/spring/chat-room/vp/group_rooms")
    Observable<ResponseWrapBean<List<GroupRoomBean>>> getGroupRooms();

    @POST("/spring/chat-room/vp/group_member_rooms")
    Observable<ResponseWrapBean<List<GroupMemberRoomBean>>> getGroupMemberRooms(@Body RequestBody body);

    @POST("/spring/chat-room/vp/find_room")
    Observable<ResponseWrapBean<Object>> findRoom();

    @POST("/spring/chat-room/vp/restore_room")
    Observable<ResponseWrapBean<Object>> restoreLiveRoom(@Body RequestBody body);

    @FormUrlEncoded
    @POST("/user-group/get-info")
    Observable<ResponseWrapBean<GroupInfoBean>> groupInfo(@Field("GroupId") String groupId);

    /**
     * The form key weiwang is sent as written, next to paging and the asking user's userID.
     */
    @FormUrlEncoded
    @POST("/user-group/members-list")
    Observable<ResponseWrapBean<List<GroupMemberBean>>> groupMemberList(
            @Field("GroupId") String groupId,
            @Field("weiwang") String weiwang,
            @Field("page") int page,
            @Field("size") int size,
            @Field("userID") String userID);

    @FormUrlEncoded
    @POST("/user-group/visitor-list")
    Observable<ResponseWrapBean<List<GroupMemberBean>>> visitorList(@Field("GroupId") String groupId,
                                                                    @Field("userID") String userId,
                                                                    @Field("page") int page,
                                                                    @Field("size") int size
    );

    /**
     * The parameter is spelled groupIdd, but the form key sent is GroupId.
     */
    @FormUrlEncoded
    @POST("/user-group/destroy")
    Observable<ResponseWrapBean<Object>> destroyGroup(@Field("GroupId") String groupIdd);

    @FormUrlEncoded
    @POST("/user-group/sign")
    Observable<ResponseWrapBean<Object>> groupSign(@Field("GroupId") String groupIdd);

    @POST("/spring/group/user-group/edit-group-info")
    Observable<ResponseWrapBean<Object>> editGroupInfo(@Body RequestBody body);

    @POST("/user-group/withdraw")
    Observable<ResponseWrapBean<Object>> groupWithdraw();

    @FormUrlEncoded
    @POST("/user-group/get-into-limit")
    Observable<ResponseWrapBean<GroupJoinLimit>> getGroupJoinLimit(@Field("GroupId") String groupId);

    /**
     * Many users go in one userIDStr string, so the caller must join the IDs into the form the
     * server splits on, and status selects the action applied to all of them.
     */
    @FormUrlEncoded
    @POST("/user-group/many-pass")
    Observable<ResponseWrapBean<Object>> groupManyPass(@Field("GroupId") String groupId,
                                                       @Field("status") int status,
                                                       @Field("userIDStr") String usersStr);

    /**
     * The filter forbid_type and the time-range shut_time_type are sent as strings, not ints.
     */
    @FormUrlEncoded
    @POST("/user-group/forbid-send-list")
    Observable<ResponseWrapBean<List<ForbiddenUserBean>>> groupForbiddenList(@Field("GroupId") String groupId,
                                                                             @Field("forbid_type") String forbid_type,
                                                                             @Field("shut_time_type") String shut_time_type,
                                                                             @Field("page") int page,
                                                                             @Field("size") int size);

    @POST("/spring/group/user-group/group_footprint")
    Observable<ResponseWrapBean<List<GroupHistoryBean>>> groupHistory();

    @POST("/spring/group/user-group/group-setting")
    Observable<ResponseWrapBean<Object>> setGroupSetting(@Body RequestBody body);

    @POST("/spring/group/user-group/hot-groups")
    Observable<ResponseWrapBean<List<GroupHotBean>>> hotGroup(@Body RequestBody body);

    /**
     * This is the only GET here: each map entry becomes a query parameter by its string form, and
     * Retrofit rejects a null key or value.
     */
    @GET("/spring/user/group_disturb_set")
    Observable<ResponseWrapBean<Object>> setGroupDisturb(@QueryMap Map<String, Object> params);

    /**
     * Unlike the Object-typed room calls, the payload here is parsed as a Boolean.
     */
    @POST("/spring/chat-room/voice_room/invite_up")
    Observable<ResponseWrapBean<Boolean>> inviteUpVoiceRoom(@Body RequestBody body);

    @POST("/user-group/get-group-icon")
    Observable<ResponseWrapBean<GroupExampleIconBean>> groupExampleIcon();


    /**
     * The sex filter is an int sent as form text, beside the type filter and paging.
     */
    @POST("/user-group/member-list-by-online")
    @FormUrlEncoded
    Observable<ResponseWrapBean<List<GroupMemberBean>>> chatRoomMemberList(@Field("GroupId") String groupId,
                                                                           @Field("type") String type,
                                                                           @Field("sex") int sex,
                                                                           @Field("page") int page,
                                                                           @Field("size") int size);

    /**
     * The path and fields match groupList, so only the reply type differs, and changing one
     * endpoint's contract affects both methods.
     */
    @POST("/user-group/list")
    @FormUrlEncoded
    Observable<ResponseWrapBean<List<ChatGroupBean>>> chatSquareGroupList(@Field("GroupId") String groupId,
                                                                      @Field("type") String type,
                                                                      @Field("page") int page,
                                                                      @Field("size") int size);
}
