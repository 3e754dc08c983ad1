/*
 * Declares the chat-room and live-room requests of the room screens; each returns an RxJava
 * Observable of ResponseWrapBean around its payload. selfGroupInfo, enterGroupChat,
 * groupMemberList, chatSquareGroupList and groupForbid repeat GroupService's signatures exactly,
 * so callers pass the same arguments to either interface. No method names an HTTP path, and only
 * enterGroupChat marks its RequestBody with @Body.
 */
package app.group.api;

import com.jess.arms.mvp.IModel;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.ChatRoomBean;
import com.priratra.her.expose.model.GroupBean;
import com.priratra.her.expose.net.entity.GroupEnterChatBean;
import com.priratra.her.group.mvp.model.entity.ForbiddenUserBean;
import com.priratra.her.group.mvp.model.entity.GroupHistoryBean;
import com.priratra.her.group.mvp.model.entity.GroupHotBean;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.model.entity.ranking.ChatGroupBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface RoomService extends IModel {

    Observable<ResponseWrapBean<List<GroupBean>>> groupList(String qualification, String keyword, int pageIndex, int pageSize);

    Observable<ResponseWrapBean<GroupBean>> selfGroupInfo();

    Observable<ResponseWrapBean<List<GroupHistoryBean>>> groupHistory();

    Observable<ResponseWrapBean<List<GroupHotBean>>> hotGroup(RequestBody requestBody);

    /**
     * findRoom and restoreLiveRoom take no arguments and return Object payloads.
     */
    Observable<ResponseWrapBean<Object>> findRoom();

    Observable<ResponseWrapBean<Object>> restoreLiveRoom();

    /**
     * Same paging as visitorList, plus an int type that visitorList lacks.
     */
    Observable<ResponseWrapBean<List<GroupMemberBean>>> chatRoomMemberList(String room_id, String keyword, int pageIndex, int pageSize, int type);

    Observable<ResponseWrapBean<List<GroupMemberBean>>> visitorList(String room_id, String keyword, int pageIndex, int pageSize);

    Observable<ResponseWrapBean<GroupEnterChatBean>> enterGroupChat(@Body RequestBody requestBody);

    Observable<ResponseWrapBean<List<GroupMemberBean>>> groupMemberList(String groupId, String keyword, int pageIndex, int pageSize, String roles);

    Observable<ResponseWrapBean<List<ChatGroupBean>>> chatSquareGroupList(String qualification, String keyword, int pageIndex, int pageSize);


    /***
     * 禁言群成员
     */
    Observable<ResponseWrapBean<Object>> groupForbid(String groupId, String forbidee_user_id,
                                                     int forbid_type, String reason,
                                                     String forbidee_user_ids);
    /**
     * The payload is a Boolean rather than the Object that most action calls here return.
     */
    Observable<ResponseWrapBean<Boolean>> voiceRoomInviteUp(String room_id,String user_id,String role,int action);

    /**
     * Pages with page and limit instead of the pageIndex and pageSize used elsewhere in this
     * interface.
     */
    Observable<ResponseWrapBean<List<ForbiddenUserBean>>> groupForbiddenList(String room_id, String user_id,String keyword,int page,int limit);

    Observable<ResponseWrapBean<List<ChatRoomBean>>> getChatRoom();
}
