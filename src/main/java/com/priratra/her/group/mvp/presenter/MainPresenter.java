/*
 * Connects a RoomService model to a RoomServiceContract view: each public method builds one RxJava
 * chain from a single model call, composes a RxSchedulerTransformers transformer given the view,
 * then UpdateResponseHelper.transformAndCheck with the current top activity, and subscribes with
 * an ErrorHandleSubscriber bound to errorHandler. Most methods hand the response to
 * mRootView.onResult with the caller's type int, so one view can route many responses by that tag.
 * Two methods act on the view or navigate instead. The public fields are shared state that the
 * loaders read and that onDestroy clears.
 */
package com.priratra.her.group.mvp.presenter;

import app.remote.api.UpdateResponseHelper;

import android.app.Application;

import router.ActivityNavigator;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.expose.model.ChatRoomBean;
import com.priratra.her.expose.model.GroupBean;
import com.priratra.her.expose.net.entity.GroupEnterChatBean;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.ForbiddenUserBean;
import com.priratra.her.group.mvp.model.entity.GroupHistoryBean;
import com.priratra.her.group.mvp.model.entity.GroupHotBean;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.model.entity.ranking.ChatGroupBean;

import app.image.ImageLoader;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.group.api.RoomServiceContract;
import app.group.api.RoomService;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainPresenter extends BasePresenter<RoomService, RoomServiceContract> {

    /**
     * These public fields are assigned after construction. They must be set before any loader
     * runs, because each chain calls appManager.getTopActivity() while it is being built. onDestroy
     * sets them back to null.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    /**
     * The model and view go to BasePresenter, and the methods below reach them as mModel and
     * mRootView.
     */
    public MainPresenter(RoomService model, RoomServiceContract view) {
        super(model, view);
    }

    /**
     * The type argument is not sent to the server; it is only echoed back unchanged to onResult so
     * the view can tell which request answered.
     */
    public void loadChatRooms(final int type) {
        mModel.getChatRoom()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<ChatRoomBean>>(errorHandler) {
                    @Override
                    public void onNext(List<ChatRoomBean> baseBean) {
                        mRootView.onResult(type, baseBean);
                    }
                });
    }

    /**
     * Only the channel comes from the caller; the rest is fixed, so loadSquareGroups(3, "x") calls
     * chatSquareGroupList("x", "", 1, 10) and always fetches the first page of 10.
     */
    public void loadSquareGroups(final int type, String channel) {
        mModel.chatSquareGroupList(channel, "", 1, 10)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<ChatGroupBean>>(errorHandler) {
                    @Override
                    public void onNext(List<ChatGroupBean> baseBean) {
                        mRootView.onResult(type, baseBean);
                    }
                });
    }

    /**
     * Unlike the other list loaders, paging is sent as a JSON body: page 2 with pageSize 20
     * becomes {"currPage":2,"pageSize":20}. mIsFresh is only passed on to ioToMainDoFinally.
     */
    public void loadHotGroups(final int type, boolean mIsFresh, final int page, int pageSize) {
        JsonObject params = new JsonObject();
        params.addProperty("currPage", page);
        params.addProperty("pageSize", pageSize);

        // OkHttp's create takes the content first and the media type second; the JSON text is
        // built before the request is made, so params is not read again.
        RequestBody body = RequestBody.create(params.toString(), MediaType.parse("application/json"));

        mModel.hotGroup(body)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, mIsFresh))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupHotBean>>(errorHandler) {
                    @Override
                    public void onNext(List<GroupHotBean> baseBean) {
                        mRootView.onResult(type, baseBean);
                    }
                });
    }

    /**
     * search, filter, currPage and pageSize go to groupList in the same order they arrive, with no
     * defaults or range checks.
     */
    public void loadGroups(final int type, boolean mIsFresh, String search, String filter, int currPage, int pageSize) {
        mModel.groupList(search, filter, currPage, pageSize)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, mIsFresh))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupBean>>(errorHandler) {
                    @Override
                    public void onNext(List<GroupBean> baseBean) {
                        mRootView.onResult(type, baseBean);
                    }
                });
    }

    /**
     * Takes no search or paging input; mIsFresh only shapes the scheduler transformer.
     */
    public void loadGroupHistory(final int type, boolean mIsFresh) {
        mModel.groupHistory()
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, mIsFresh))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupHistoryBean>>(errorHandler) {
                    @Override
                    public void onNext(List<GroupHistoryBean> baseBean) {
                        mRootView.onResult(type, baseBean);
                    }
                });
    }

    /**
     * Same argument shape as loadGroups, but the visitorList response is typed as GroupMemberBean
     * items.
     */
    public void loadVisitors(final int type, boolean mIsFresh, String search, String filter, int currPage, int pageSize) {
        mModel.visitorList(search, filter, currPage, pageSize)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, mIsFresh))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupMemberBean>>(errorHandler) {
                    @Override
                    public void onNext(List<GroupMemberBean> baseBean) {
                        mRootView.onResult(type, baseBean);
                    }
                });
    }

    /**
     * Here filter is the last parameter and is also passed last to groupMemberList, unlike
     * loadGroups and loadVisitors, where it follows search.
     */
    public void loadGroupMembers(final int type, boolean mIsFresh, String groupId, String search, int currPage, int pageSize, String filter) {
        mModel.groupMemberList(groupId, search, currPage, pageSize, filter)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, mIsFresh))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupMemberBean>>(errorHandler) {
                    @Override
                    public void onNext(List<GroupMemberBean> baseBean) {
                        // A null list is dropped, so the view gets no onResult for it; the other
                        // loaders forward whatever arrives.
                        if (baseBean == null) return;
                        mRootView.onResult(type, baseBean);
                    }
                });
    }

    /**
     * seat_id is passed through as the last argument to chatRoomMemberList; team_id and page are
     * not checked.
     */
    public void loadChatRoomMembers(final int type, boolean mIsFresh, String team_id, String search, int page, int pageSize, int seat_id) {
        mModel.chatRoomMemberList(team_id, search, page, pageSize, seat_id)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, mIsFresh))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupMemberBean>>(errorHandler) {
                    @Override
                    public void onNext(List<GroupMemberBean> baseBean) {
                        mRootView.onResult(type, baseBean);
                    }
                });
    }

    /**
     * Returns a single GroupBean instead of a list.
     */
    public void loadSelfGroupInfo(final int type) {
        mModel.selfGroupInfo()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupBean>(errorHandler) {
                    @Override
                    public void onNext(GroupBean baseBean) {
                        mRootView.onResult(type, baseBean);
                    }

                    // Not calling super skips ErrorHandleSubscriber's own onError, so errorHandler
                    // is not invoked for this request and the view gets no onResult when it fails.
                    @Override
                    public void onError(Throwable t) {
                        // errors are deliberately not reported here
                    }
                });
    }

    /**
     * Only groupId is sent, as {"groupId": groupId}; groupName and ownerName are held by the
     * callback and used only for navigation.
     */
    public void enterGroupChat3(final String groupId, final String groupName, final String ownerName) {
        JsonObject params = new JsonObject();
        params.addProperty("groupId", groupId);
        RequestBody body = RequestBody.create(params.toString(), MediaType.parse("application/json"));

        mModel.enterGroupChat(body)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupEnterChatBean>(errorHandler) {
                    @Override
                    public void onNext(GroupEnterChatBean baseBean) {
                        // The top activity is looked up again when the response arrives, so it can
                        // differ from the one used to build the chain. The flag is true when
                        // either count is above 0: 0 and 3 gives true, 0 and 0 gives false.
                        ActivityNavigator.openGroupChatSingle(appManager.getTopActivity(), groupId, groupName, ownerName, (baseBean.getAtMsgNums() > 0 || baseBean.getPrivateMsgNums() > 0));
                    }
                });
    }

    /**
     * The response is forwarded as an untyped Object, so the view must know from type what to cast
     * it to.
     */
    public void findRoom2(final int type) {
        mModel.findRoom()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object s) {
                        mRootView.onResult(type, s);
                    }
                });
    }

    /**
     * Same as findRoom2 but with the loading transformer; the payload again reaches the view as an
     * Object.
     */
    public void restoreLiveRoom2(final int type) {
        mModel.restoreLiveRoom()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(type, o);
                    }
                });
    }

    /**
     * All five arguments go to groupForbid in the same order; the result is reported from
     * onComplete, not onNext.
     */
    public void forbidGroup(final int type, String groupId, String reportId, int forbiddenHours, String forbiddenReason, String mermberId) {
        mModel.groupForbid(groupId, reportId, forbiddenHours, forbiddenReason, mermberId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // onResult fires with a null payload only once the stream completes; if it
                        // errors, onComplete does not run and the view gets no result.
                        mRootView.onResult(type, null);
                    }

                    // Emitted values are ignored because only completion matters for this call.
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    /**
     * time and page_size are forwarded as they come; the result is a list of ForbiddenUserBean
     * items.
     */
    public void loadForbiddenUsers(final int type, boolean mIsFresh, String search, String filter, String time, int page, int page_size) {
        mModel.groupForbiddenList(search, filter, time, page, page_size)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, mIsFresh))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<ForbiddenUserBean>>(errorHandler) {
                    @Override
                    public void onNext(List<ForbiddenUserBean> baseBean) {
                        mRootView.onResult(type, baseBean);
                    }
                });
    }

    /**
     * Here type is sent to the server as the fourth argument to voiceRoomInviteUp, not used as a
     * result tag, and onResult is never called.
     */
    public void inviteUpVoiceRoom(String teamId, String seatId, String mermberId, int type) {
        mModel.voiceRoomInviteUp(teamId, seatId, mermberId, type)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        // The value of b is not read: any emitted value, true or false, shows the
                        // tips_success text and then closes the view.
                        mRootView.showMessage(mRootView.getString(R.string.tips_success));
                        mRootView.close();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Fields are cleared after the base cleanup. Calling any loader after this dereferences a
        // null appManager.
        super.onDestroy();
        // The references are dropped only after super.onDestroy has run, so the base cleanup still
        // sees them set.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
