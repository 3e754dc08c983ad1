/*
 * Declares the group-chat requests available to the model layer: group creation and editing,
 * member and applicant lists, role and mute changes, and leaving or destroying a group. Every
 * method returns an RxJava Observable of ResponseWrapBean around its payload. Calls with no useful
 * payload use Object. Only uploadUserInfo names an HTTP path; enterGroupChat, editGroupInfo and
 * uploadUserInfo take a RequestBody built by the caller, and the rest take plain arguments.
 */
package app.group.api;

import com.jess.arms.mvp.IModel;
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GroupService extends IModel {

    /**
     * 创建群聊
     */
    Observable<ResponseWrapBean<GroupBean>> groupCreate(String name, String icon, String description, String ext);

    Observable<ResponseWrapBean<GroupExampleIconBean>> groupExampleIcon();

    Observable<ResponseWrapBean<TencentCosSecretBean>> tencentCosSecret(String bucketType, String fileName);

    /**
     * Paged with pageIndex and pageSize, narrowed by keyword and roles; RoomService declares the
     * same signature.
     */
    Observable<ResponseWrapBean<List<GroupMemberBean>>> groupMemberList(String groupId, String keyword, int pageIndex, int pageSize, String roles);


    Observable<ResponseWrapBean<List<ChatGroupBean>>> chatSquareGroupList(String qualification, String keyword, int pageIndex, int pageSize);

    Observable<ResponseWrapBean<GroupInfoBean>> groupInfo(String groupId);


    Observable<ResponseWrapBean<GroupBean>> selfGroupInfo();

    Observable<ResponseWrapBean<List<GroupMemberRoomBean>>> groupMemberRooms(String groupId);

    /**
     * The body is built by the caller, so this interface fixes neither its fields nor its
     * encoding.
     */
    Observable<ResponseWrapBean<GroupEnterChatBean>> enterGroupChat(@Body RequestBody requestBody);

    Observable<ResponseWrapBean<Object>> editGroupInfo(@Body RequestBody requestBody);

    /**
     * This is the only path binding here: a POST to /user/update-other that sends the body as
     * given.
     */
    @POST("/user/update-other")
    Observable<ResponseWrapBean<Object>> uploadUserInfo(@Body RequestBody requestBody);

    Observable<ResponseWrapBean<Object>> setGroupIndentity(String groupId, String dstuserid, String role);

    Observable<ResponseWrapBean<Object>> deleteGroupMember(String groupId, String dstuserid);


    /**
     * 申请加入群聊
     */
    Observable<ResponseWrapBean<Object>> applyIntoGroup(String groupId, String userId, String reason);

    Observable<ResponseWrapBean<Object>> groupManyPass(String groupId, int all, String ids);

    Observable<ResponseWrapBean<Object>> groupSign(String groupId);


    /**
     * This returns a single GroupJoinLimit, while groupApplyList below returns a list of applicant
     * beans.
     */
    Observable<ResponseWrapBean<GroupJoinLimit>> getGroupJoinLimit(String groupId);

    Observable<ResponseWrapBean<List<GroupApplyMemberBean>>> groupApplyList(String groupId);


    Observable<ResponseWrapBean<Object>> destroyGroup(String groupId);

    /***
     * 禁言群成员
     */
    Observable<ResponseWrapBean<Object>> groupForbid(String groupId, String forbidee_user_id,
                                                     int forbid_type, String reason,
                                                     String forbidee_user_ids);

    /***
     * 退出群聊
     */
    Observable<ResponseWrapBean<Object>> groupWithdraw();
}
