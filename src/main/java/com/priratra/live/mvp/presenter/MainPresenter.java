/*
 * Sends the app's live-room, voice-game-room, call, gift, red-packet and file-upload requests from
 * a view to the LiveRoomApi model, and passes the answers back. Almost every method builds one Rx
 * chain: a model call, a scheduler transformer that takes the view, a response transformer that
 * takes the current activity from hostProvider, and an ErrorHandleSubscriber bound to
 * errorHandler. Results reach the view through mRootView.onResult with an int key: the caller's
 * type, an offset from type for certain ApiException codes, or a fixed number. Some methods report
 * only onFinished(true). The public fields must be set before any request, and onDestroy clears
 * most of them.
 */
package com.priratra.live.mvp.presenter;

import app.media.CosUploader;
import app.media.AudioPathResolver;

import app.remote.api.UpdateResponseHelper;

import app.remote.api2.LiveRoomApi;
import app.remote.api2.ExtraGiftApi;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import router.ActivityNavigator;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;
import com.priratra.her.commonres.bean.GiftBannerBean;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.db.entity.ExpandMenuEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.RechargeGoldBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.VideoAnswerCheckBean;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.her.message.mvp.model.entity.NewPeopleGiftBean;
import com.priratra.her.message.mvp.model.entity.VpMenu;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.dialog.CommonWarningData;
import com.priratra.her.message.mvp.model.entity.info.SampleUserInfoBean;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.BlackListBean;
import com.priratra.live.mvp.model.entity.CheckRoomBean;
import com.priratra.live.mvp.model.entity.FacialExpressionBean;
import com.priratra.live.mvp.model.entity.FindLiveRoom;
import com.priratra.live.mvp.model.entity.FollowGameRoom;
import com.priratra.live.mvp.model.entity.FollowGameRoomPage;
import com.priratra.live.mvp.model.entity.FollowLiveRoom;
import com.priratra.live.mvp.model.entity.GameBean;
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
import com.priratra.uikit.chat.base.entity.User;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

import callstate.CallStateManager;

import app.live.room.RoomManager;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.util2.PermissionHelper;

import app.db.dao.ExpandMenuDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The type arguments and the constructor order make LiveRoomApi the model and ExtraGiftApi the
 * view, reached below as mModel and mRootView from BasePresenter.
 */
public class MainPresenter extends BasePresenter<LiveRoomApi, ExtraGiftApi> {
    /**
     * Every subscriber and both permission requests share this handler. The default error handling
     * that super.onError runs goes through it. It is set to null in onDestroy, so any subscription
     * made after that gets a null handler.
     */
    public RxErrorHandler errorHandler;
    /**
     * The context handed to CosUploader in doUploadToCos. It is cleared in onDestroy.
     */
    public Application application;
    /**
     * Supplies the current activity. Each request reads it while its chain is being built, to pass
     * to the response transformer. requestAudioPermission and the 40004 redirect also read it. The
     * constructor does not set it, so it must be assigned before any request method runs.
     */
    public AppManager hostProvider;
    public app.image.ImageLoader cacheHolder;
    /**
     * Cleared in onDestroy together with the other shared references.
     */
    public CallStateManager pageView;

    /**
     * Only passes the model and view to BasePresenter. The public fields stay null until something
     * outside this class assigns them.
     */
    public MainPresenter(LiveRoomApi model, ExtraGiftApi rootView) {
        super(model, rootView);
    }

    /**
     * 获取房间列表
     */
    public void loadRooms(int type, boolean isEncount, String name, int page, int size) {
        // Requests one page of rooms filtered by isEncount and name. The flag given to
        // ioToMainDoFinally is true only for page 0, so the first page passes true and every later
        // page passes false. The list goes to the view unchanged under type. Errors go only to the
        // default handler, so the view gets no result for a failed page.
        this.mModel
                .rooms(isEncount, name, page, size)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, page == 0))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<LiveRoom>>(this.errorHandler) {

                    @Override
                    public void onNext(List<LiveRoom> list) {
                        mRootView.onResult(type, list);
                    }
                });
    }

    /**
     * 恢复自己的直播间
     */
    public void restoreLiveRoom3(int type) {
        // Fetches the room info of the user's own room and hands it to the view under the caller's
        // type. Every failure is left to the default error handler, so the view gets no callback
        // for it.
        this.mModel
                .restoreLiveRoom()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<LiveRoomInfo>(this.errorHandler) {
                    @Override
                    public void onNext(LiveRoomInfo it) {
                        mRootView.onResult(type, it);
                    }
                });

    }

    /**
     * 创建直播间
     *
     * @param type
     * @param theme      主题id
     * @param password   密码
     * @param isRestore  标识是否忽略当前房间 继续创建
     */
    public void createLiveRoom2(int type, String theme, String password,
                                 boolean isRestore) {
        // isRestore is passed to the model as given. Two ApiException codes become view results
        // instead of default error handling; onError below shows how they map.
        this.mModel
                .createLiveRoom(theme, password, isRestore)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<LiveRoomInfo>(this.errorHandler) {
                    @Override
                    public void onNext(LiveRoomInfo it) {
                        mRootView.onResult(type, it);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Error codes map to keys relative to type. For type 200, code 9002
                        // delivers 201 and code 9008 delivers 202, each with the server message as
                        // payload. Any other error, whether an ApiException or not, goes to the
                        // default handler and the view gets nothing.
                        if ((t instanceof ApiException) && ((ApiException) t).getCode() == 9002) {
                            mRootView.onResult(type + 1, t.getMessage());
                        } else if ((t instanceof ApiException) && ((ApiException) t).getCode() == 9008) {
                            mRootView.onResult(type + 2, t.getMessage());
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * 获取正在直播房间
     */
    public void loadLiveRoomList(int type) {
        // Fetches the rooms now live and forwards the FindLiveRoom object under type. It uses the
        // loading transformer, unlike the paged list loaders, which use ioToMainDoFinally with a
        // first-page flag.
        this.mModel
                .findRoom()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<FindLiveRoom>(this.errorHandler) {

                    @Override
                    public void onNext(FindLiveRoom findLiveRoom) {
                        mRootView.onResult(type, findLiveRoom);
                    }
                });
    }

    /**
     * 加入直播间
     *
     * @param type
     * @param roomId
     * @param isRoomPush
     */
    public void joinLiveRoom2(int type, String roomId, boolean isRoomPush) {
        // Joins a room and passes isRoomPush to the model. On success the view gets the room info
        // under type. The error branches below decide whether the view also gets onFailed.
        this.mModel
                .joinLiveRoom(roomId, isRoomPush)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<LiveRoomInfo>(this.errorHandler) {

                    @Override
                    public void onNext(LiveRoomInfo roomInfo) {
                        mRootView.onResult(type, roomInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Code 40004 opens the room-closed page for this roomId, with the other
                        // three arguments empty, then reports onFailed without default handling.
                        // Code 9006 first logs out of RoomManager, then delivers the message under
                        // type + 1 and does not call onFailed. Any other error runs the default
                        // handler and then onFailed, so every failure except 9006 ends in
                        // onFailed.
                        if (t instanceof ApiException && ((ApiException) t).getCode() == 40004) {
                            ActivityNavigator.openLiveRoomClose(hostProvider.getCurrentActivity(), roomId, "", "", "");
                            mRootView.onFailed();
                        } else if (t instanceof ApiException && ((ApiException) t).getCode() == 9006) {
                            RoomManager.getInstance().logoutRoom();
                            mRootView.onResult(type + 1, t.getMessage());
                        } else {
                            super.onError(t);
                            mRootView.onFailed();
                        }
                    }
                });
    }

    /**
     * 退出直播间
     *
     * @param type
     * @param roomId
     */
    public void exitRoom2(int type, String roomId) {
        // The response body is ignored. The view is told under type with null from onComplete,
        // which Rx calls once after a successful stream whether or not a value was emitted. On
        // failure onComplete does not run, so only the default handler hears about it.
        this.mModel
                .exitRoom(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(type, null);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * 获取推送房间列表
     *
     * @param type
     * @param page
     * @param size
     * @param tag
     */
    public void loadRoomPushList(int type, int page, int size, int tag) {
        // Pages through push rooms by page, size and tag. As in loadRooms, the first-page flag is
        // page == 0, so page 0 passes true and later pages false.
        this.mModel
                .roomPushList(page, size, tag)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, page == 0))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<PushRoom>(this.errorHandler) {

                    @Override
                    public void onNext(PushRoom response) {
                        mRootView.onResult(type, response);
                    }
                });
    }

    /**
     * 获取房间banner
     *
     * @param type
     * @param position
     */
    public void loadBanners(int type, String position) {
        // Loads the banners for the given position string and forwards the list unchanged under
        // type. Failures reach only the default handler.
        this.mModel
                .banner(position)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<BannerEntity>>(this.errorHandler) {

                    @Override
                    public void onNext(List<BannerEntity> list) {
                        mRootView.onResult(type, list);
                    }
                });
    }

    /**
     * 关注房间
     *
     * @param type
     * @param roomId
     */
    public void follow2(int type, String roomId) {
        // Follows a room. The empty onNext discards whatever the server returns. Success is
        // reported from onComplete with a null payload under type, so the view gets no data, only
        // the key.
        this.mModel.follow(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(type, null);
                    }

                });
    }

    /**
     * 获取关注的房间列表
     *
     * @param type
     */
    public void loadFollowedRooms(int type) {
        // This list is not paged, so the flag given to ioToMainDoFinally is always true here, the
        // same value the paged loaders pass for their first page.
        this.mModel
                .followRooms()
                .compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, true))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<FollowLiveRoom>>(this.errorHandler) {

                    @Override
                    public void onNext(List<FollowLiveRoom> list) {
                        mRootView.onResult(type, list);
                    }
                });
    }

    /**
     * 获取直播间分享信息
     *
     * @param type
     * @param roomId
     */
    public void shareLiveRoom(int type, String roomId) {
        // Fetches the share data for a room and forwards it as a LiveRoomShare under type. Errors
        // reach only the default handler.
        this.mModel
                .share(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<LiveRoomShare>(this.errorHandler) {

                    @Override
                    public void onNext(LiveRoomShare share) {
                        mRootView.onResult(type, share);
                    }
                });
    }

    /**
     * 房间封禁用户
     *
     * @param roomId
     * @param userId
     * @param time
     * @param reason
     */
    public void roomForbid2(String roomId, String userId, int time, String reason) {
        // Bans a user in a room for the given time, with a reason. There is no type parameter, so
        // completion is reported only as onFinished(true) from onComplete, and failures only
        // through the default handler.
        this.mModel
                .roomForbid(roomId, userId, time, reason)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onFinished(true);
                    }
                });
    }

    /**
     * 举报房间
     *
     * @param roomId
     */
    public void reportRoom(String roomId, String img, String reason) {
        // Reports a room with an image reference and a reason. It reports completion the same way
        // as roomForbid2: onFinished(true) once the stream completes, and nothing to the view on
        // failure.
        this.mModel
                .roomReport(roomId, img, reason)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onFinished(true);
                    }
                });
    }

    /**
     * 检查房间
     */
    public void checkRoom2() {
        // Checks the room state and always reports under the fixed key 1016. Callers cannot choose
        // the key, so the view must treat 1016 itself.
        this.mModel
                .checkRoom()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<CheckRoomBean>(this.errorHandler) {

                    @Override
                    public void onNext(CheckRoomBean data) {
                        mRootView.onResult(1016, data);
                    }
                });
    }

    /**
     * 禁言
     *
     * @param roomId
     * @param userId
     */
    public void muteUser(String roomId, String userId) {
        // Mutes a user on the server. Local microphone state changes only after the request has
        // succeeded, inside onComplete.
        this.mModel
                .mute(roomId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onFinished(true);
                        // If the muted user is the logged-in user, the local microphone is
                        // switched off too; for anyone else only the server state changes.
                        // onFinished(true) comes before this check, so the view is notified before
                        // the microphone changes.
                        if (LoginUserService.getInstance().isSelf(userId)) {
                            RoomManager.getInstance().setMicEnabled(false);
                        }
                    }
                });
    }

    /**
     * 解除禁言
     *
     * @param roomId
     * @param userId
     */
    public void disableMute2(String roomId, String userId) {
        // The reverse of muteUser. After the server lifts the mute, the local microphone is
        // switched back on only when the target is the current user, and onFinished(true) comes
        // first.
        this.mModel
                .disableMute(roomId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onFinished(true);
                        if (LoginUserService.getInstance().isSelf(userId)) {
                            RoomManager.getInstance().setMicEnabled(true);
                        }
                    }
                });
    }

    /**
     * 设置管理员
     *
     * @param type
     * @param tag
     * @param roomId
     * @param user
     */
    public void setAdmin2(int type, int tag, String roomId, User user) {
        // user.getUserId() is read while the request is built, so user must be non-null before
        // anything is sent. tag is passed unchanged. On success the same User object is sent back
        // under type rather than the server response.
        this.mModel
                .setAdmin(tag, roomId, user.getUserId())
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(type, user);
                    }
                });
    }

    /**
     * 获取直播间管理员
     *
     * @param roomId
     */
    public void loadRoomAdminList(String roomId) {
        // Loads a room's admins and always reports them under the fixed key 1022, whatever screen
        // asked. Errors reach only the default handler.
        this.mModel
                .getRoomAdminList(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<RoomAdmin>>(this.errorHandler) {

                    @Override
                    public void onNext(List<RoomAdmin> list) {
                        mRootView.onResult(1022, list);
                    }
                });
    }

    /**
     * 搜索用户
     *
     * @param type
     * @param roomId
     * @param keyword
     */
    public void searchUser2(int type, String roomId, String keyword) {
        // Searches within one room by keyword. The result is a single RoomAdmin, not a list,
        // delivered under type.
        this.mModel
                .searchUser(roomId, keyword)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<RoomAdmin>(this.errorHandler) {

                    @Override
                    public void onNext(RoomAdmin admin) {
                        mRootView.onResult(type, admin);
                    }
                });
    }

    /**
     * 查看用户信息
     *
     * @param type
     * @param userId
     * @param roomId
     */
    public void loadSampleUserInfo(int type, String userId, String roomId) {
        // Loads the short profile of a user as seen within a room and forwards it under type.
        // Failures reach only the default handler.
        this.mModel
                .getSampleUserInfoBean(userId, roomId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<SampleUserInfoBean>(this.errorHandler) {

                    @Override
                    public void onNext(@NonNull SampleUserInfoBean data) {
                        mRootView.onResult(type, data);
                    }
                });
    }

    /**
     * 获取约会列表
     *
     * @param type
     * @param page
     */
    public void loadDatingList(int type, int page) {
        // The page size is fixed at 10. The ioToMainDoFinally flag is false for every page here,
        // unlike the loaders that pass page == 0.
        this.mModel
                .getDatingList(page, 10)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, false))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<DatingBean>>(this.errorHandler) {

                    @Override
                    public void onNext(List<DatingBean> data) {
                        // Empty pages are dropped. With zero items the view gets no onResult at
                        // all, so an empty page produces no callback.
                        if (data.size() > 0) {
                            mRootView.onResult(type, data);
                        }
                    }
                });
    }

    /**
     * 获取房间榜单
     *
     * @param type
     * @param id
     * @param kind
     * @param count
     */
    public void loadRoomRanking(int type, String id, int kind, int count) {
        // Passes id, kind and count to the ranking query unchanged and hands the users list
        // through under type.
        this.mModel
                .roomRanking(id, kind, count)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<RankingUser>>(this.errorHandler) {

                    @Override
                    public void onNext(List<RankingUser> users) {
                        mRootView.onResult(type, users);
                    }
                });
    }

    /**
     * 修改房间麦位
     *
     * @param roomId
     * @param wheat
     */
    public void editRoomMic2(String roomId, int wheat) {
        // Changes a room's seat count. On success the requested wheat value, not the server
        // response, is sent back under the fixed key 1014.
        this.mModel
                .editRoomMic(roomId, wheat)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(1014, wheat);
                    }
                });
    }

    /**
     * 用户基础信息
     *
     * @param type
     * @param userId
     */
    public void loadUserBaseInfo(int type, String userId) {
        // Loads a UserCache for the given user id and forwards it under type. Errors reach only
        // the default handler.
        this.mModel
                .userBaseInfo(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(this.errorHandler) {

                    @Override
                    public void onNext(@androidx.annotation.NonNull UserCache data) {
                        mRootView.onResult(type, data);
                    }
                });
    }

    /**
     * 查询用户信息
     *
     * @param type
     * @param userId
     * @param roomId
     */
    public void loadUserAllInfo(int type, String userId, String roomId) {
        // Loads the full user details in a room context and forwards the UserDetailsInfoBean under
        // type. Errors reach only the default handler.
        this.mModel
                .userAllInfo(userId, roomId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserDetailsInfoBean>(this.errorHandler) {

                    @Override
                    public void onNext(UserDetailsInfoBean data) {
                        mRootView.onResult(type, data);
                    }
                });
    }

    /**
     * 获取表情
     *
     * @param type
     */
    public void loadFacialExpressions(int type) {
        // Loads the expression packs and forwards the list under type.
        this.mModel
                .getFacialExpressionList()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<FacialExpressionBean>>(this.errorHandler) {

                    @Override
                    public void onNext(List<FacialExpressionBean> data) {
                        mRootView.onResult(type, data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable it) {
                        // Because onError is overridden without calling super, the default handler
                        // is skipped. Instead the view receives null under the same type as
                        // success, so a null list is its only sign that the load failed.
                        mRootView.onResult(type, null);
                    }

                });
    }

    /**
     * 检查该房间是否在游戏中
     *
     * @param type
     * @param roomId
     */
    public void loadCheckIsGame(int type, String roomId) {
        // Asks whether a room is in a game and forwards the TruthorSayBean under type. Errors
        // reach only the default handler.
        this.mModel
                .getCheckIsGame(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<TruthorSayBean>(this.errorHandler) {

                    @Override
                    public void onNext(TruthorSayBean data) {
                        mRootView.onResult(type, data);
                    }
                });
    }

    /**
     * 发送空投
     *
     * @param type
     * @param group
     * @param json
     */
    public void airdropCall3(int type, int group, JsonObject json) {
        // Sends an airdrop whose request parameters are all carried in json. Success is reported
        // from onComplete with null under type; failures reach only the default handler.
        this.mModel
                .airdropCall(json)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(type, null);
                    }
                });
    }

    /**
     * 抢空投礼物
     *
     * @param type
     */
    public void grabAirdrop(int type, CustomMsgAirdropData data) {
        // Grabs an airdrop using the group id and airdrop id taken from data. The result comes
        // back through that same data object after its status field is set.
        this.mModel
                .airdropGrab(data.getGroupId(), data.getAirdropId())
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(Object data) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // On success the status is set to 4009, the same number as one of the
                        // failure codes handled in onError. The view therefore reads one status
                        // field for both a successful grab and that error.
                        data.setStatus(4009);
                        mRootView.onResult(type, data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // For the six listed codes, the code itself becomes the status and data is
                        // reported under type. super.onError then runs for every error, listed or
                        // not, so those six reach both the view and the default handler. For
                        // example, code 4006 sets status 4006 and still triggers default handling.
                        if (t instanceof ApiException
                                && (
                                ((ApiException) t).getCode() == 4002
                                        || ((ApiException) t).getCode() == 4006
                                        || ((ApiException) t).getCode() == 4007
                                        || ((ApiException) t).getCode() == 4009
                                        || ((ApiException) t).getCode() == 4010
                                        || ((ApiException) t).getCode() == 4005)
                        ) {
                            data.setStatus(((ApiException) t).getCode());
                            mRootView.onResult(type, data);
                        }
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取空投礼物列表
     *
     * @param type
     * @param siz
     * @param showLoading 是否显示加载
     */
    public void loadAirdropGiftList(int type, int siz, boolean showLoading) {
        // showLoading picks the transformer: true uses ioToMainWithLoading, false uses
        // ioToMainWithCallbacks, and the rest of the chain is the same. The model call always
        // receives 0.
        this.mModel
                .airdropGiftList(0)
                .compose(showLoading ? RxSchedulerTransformers.ioToMainWithLoading(mRootView) : RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<AirdropCallBean>(this.errorHandler) {

                    @Override
                    public void onNext(AirdropCallBean data) {
                        mRootView.onResult(type, data);
                    }
                });
    }

    /**
     * 送背包礼物
     *
     * @param type
     * @param it
     * @param isBlindBox 是否是盲盒
     */
    public void sendKnapsackGift(int type, KnapsackGiftItem it, boolean isBlindBox, String ids, String roomId, int sendId, String sendChat) {
        // Sends a backpack gift identified by the item's prize id. The last argument is always 1.
        // ids, roomId, sendId and sendChat are passed unchanged.
        this.mModel
                .sendKnapsackGiftV2(it.getPrizeId(), isBlindBox, ids, roomId, sendId, sendChat, 1)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(this.errorHandler) {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The local item count is reduced by the number the server reports as
                        // sent, so count 5 with successCnt 3 leaves 2. If successCnt is absent the
                        // count stays as it was. In both cases the view then gets null under type.
                        if (jsonObject.has("successCnt")) {
                            int successCnt = jsonObject.get("successCnt").getAsInt();
                            it.setCount(it.getCount() - successCnt);
                        }
                        mRootView.onResult(type, null);
                    }
                });
    }

    /**
     * 查询是否挂断
     *
     * @param type
     * @param userId
     * @param createId
     * @param id
     */
    public void isHangUp2(int type, String userId, String createId, String id) {
        // Asks whether a call identified by userId, createId and id has been hung up, and forwards
        // the Boolean under type.
        this.mModel
                .isHangUp(userId, createId, id)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Boolean>(this.errorHandler) {

                    @Override
                    public void onNext(Boolean data) {
                        mRootView.onResult(type, data);
                    }

                    // The empty onError swallows every failure. Neither the default handler nor
                    // the view hears about it, so a caller waiting on this key gets no callback
                    // when the request fails.
                    @Override
                    public void onError(@NonNull Throwable t) {

                    }
                });
    }

    /**
     * 获取房间背景列表
     *
     * @param type
     */
    public void loadRoomBackgrounds(int type) {
        // Loads the list of room background strings and forwards it under type.
        this.mModel
                .roomBackgrounds()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<String>>(this.errorHandler) {

                    @Override
                    public void onNext(List<String> data) {
                        mRootView.onResult(type, data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The default handler runs first, then null is reported under the same
                        // type. The view thus gets exactly one result per request, with null
                        // meaning failure.
                        super.onError(t);
                        mRootView.onResult(type, null);
                    }
                });
    }

    /**
     * 房间设置
     *
     * @param type
     * @param roomId
     * @param bgSound
     * @param roomType
     */
    public void roomSetting(int type, String roomId, String bgSound, String roomType) {
        // Saves the background sound and the room type in one request. The value sent back on
        // success depends on which of the two was filled in.
        this.mModel
                .roomSetting(roomId, bgSound, roomType)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // A non-empty bgSound is sent back, otherwise roomType. With bgSound null
                        // or "" the view receives roomType; with bgSound "a.mp3" it receives
                        // "a.mp3" even if roomType is also set.
                        mRootView.onResult(type, TextUtils.isEmpty(bgSound) ? roomType : bgSound);
                    }
                });
    }

    /**
     * 游戏列表
     *
     * @param tag
     */
    public void loadMiniGameList(String tag) {
        // Loads the games for a tag and always reports them under the fixed key 1007. Errors reach
        // only the default handler.
        this.mModel
                .getMiniGameList(tag)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GameBean>>(this.errorHandler) {

                    @Override
                    public void onNext(List<GameBean> data) {
                        mRootView.onResult(1007, data);
                    }
                });
    }

    /**
     * 音视频小游戏列表
     *
     * @param type
     */
    public void loadVideoMiniGames(int type, String t1, int t2) {
        // t1 and t2 go straight to the model. The untyped response is forwarded under type without
        // any conversion, so the view must cast it to whatever it expects.
        this.mModel
                .getVideominiGames(t1, t2)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(type, data);
                    }
                });
    }

    /**
     * 查询好友在玩的游戏房间
     *
     * @param page
     * @param size
     * @param longitude
     * @param latitude
     */
    public void loadFriendsPlayingPage(int page, int size, int longitude, int latitude) {
        // The coordinates are int parameters, so only whole-number values can be sent. The page of
        // friends' game rooms is reported under the fixed key 1032.
        this.mModel
                .getFriendsPlayingPage(page, size, longitude, latitude)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<FollowGameRoomPage>(this.errorHandler) {

                    @Override
                    public void onNext(FollowGameRoomPage data) {
                        mRootView.onResult(1032, data);
                    }

                });
    }

    /**
     * 查询关注的游戏房间
     *
     * @param page
     * @param size
     */
    public void loadMiniGameFollowList(int page, int size) {
        // Paged list of followed game rooms, reported under the fixed key 1006. Failures reach
        // only the default handler.
        this.mModel
                .getMiniGameFollowList(page, size)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<FollowGameRoom>>(this.errorHandler) {

                    @Override
                    public void onNext(List<FollowGameRoom> data) {
                        mRootView.onResult(1006, data);
                    }
                });
    }

    /**
     * 查询游戏房间列表
     *
     * @param page
     * @param longitude
     */
    public void loadMiniGameRoomList(int page, float longitude) {
        // Takes only a page and a float longitude. The room list is reported under the fixed key
        // 1005.
        this.mModel
                .getMiniGameRoomList(page, longitude)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<MiniGameRoomListBean>(this.errorHandler) {

                    @Override
                    public void onNext(MiniGameRoomListBean data) {
                        mRootView.onResult(1005, data);
                    }
                });
    }

    /**
     * 申请上麦
     *
     * @param type
     * @param roomId 房间ID
     * @param micSn  麦下标
     * @param uid    用户ID
     */
    public void applySeatUp2(int type, String roomId, int micSn, String uid) {
        // Requests the seat at index micSn for uid. On success the view first gets the raw
        // response under type, then a success message taken from the view's own string resource.
        this.mModel
                .applySeatUp(roomId, micSn, uid)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(type, data);
                        mRootView.showMessage(mRootView.getString(R.string.success_apply));
                    }
                });
    }

    /**
     * 创建游戏房间
     *
     * @param roomId
     * @param type
     */
    public void createRoom2(String roomId, String type) {
        // Here type is a String room type sent to the server, not a result key. The created room
        // always comes back under 1002.
        this.mModel
                .createRoom(roomId, type)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GameRoomInfoBean>(this.errorHandler) {

                    @Override
                    public void onNext(GameRoomInfoBean data) {
                        mRootView.onResult(1002, data);
                    }
                });
    }

    /**
     * 进入游戏房间
     *
     * @param roomId
     */
    public void joinRoom2(String roomId) {
        // Joins a game room. Success is reported under 1003; the two join errors handled in
        // onError go to 1027 instead.
        this.mModel
                .joinRoom(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GameRoomInfoBean>(this.errorHandler) {

                    @Override
                    public void onNext(GameRoomInfoBean data) {
                        mRootView.onResult(1003, data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only these two join errors skip the default handler: the view gets key
                        // 1027 with null, and the message is shown through StringUtils.null2Length0. This
                        // branch also requires a non-null view.
                        if ((t instanceof ApiException) && mRootView != null && (((ApiException) t).getCode() == 400003 || ((ApiException) t).getCode() == 400002)) {
                            mRootView.onResult(1027, null);
                            Toaster.show(StringUtils.null2Length0(t.getMessage()));
                        } else {
                            super.onError(t);
                        }

                    }
                });
    }

    /**
     * 获取用户在游戏房间的信息
     *
     * @param roomId
     * @param userId
     */
    public void loadUserRoomInfo(String roomId, String userId) {
        // Loads one user's info inside a game room and reports it under the fixed key 1015.
        this.mModel
                .userRoomInfo(roomId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GameUserRoomInfoBean>(this.errorHandler) {

                    @Override
                    public void onNext(GameUserRoomInfoBean data) {
                        mRootView.onResult(1015, data);
                    }
                });
    }

    /**
     * 快速匹配
     *
     * @param gameId
     */
    public void quickMatch2(String gameId) {
        // Uses transformWithoutTag instead of transformResponse. Success goes to 1028. On failure
        // the default handler runs first and then the Throwable itself is delivered under 1029, so
        // the view can inspect the error.
        this.mModel
                .quickMatch(gameId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onResult(1029, t);
                    }

                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(1028, data);
                    }
                });
    }

    /**
     * 检查游戏是否已满
     *
     * @param roomId
     */
    public void checkGameFull2(String roomId) {
        // Same pattern as quickMatch2, with 1030 for success and 1031 for the Throwable after
        // default handling on failure.
        this.mModel
                .checkGameFull(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onResult(1031, t);
                    }

                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(1030, data);
                    }
                });
    }

    /**
     * 语音/视频呼叫
     *
     * @param type      成功时回调的类型
     * @param errorType 失败时回调的类型
     * @param userId
     * @param callType  video 为视频呼叫
     */
    public void callUser5(int type, int errorType, String userId, String callType, String id2, String id3) {
        // Starts a voice or video call. callType must be non-null, because equals is called on it
        // while the chain is built. Exactly "video" selects the video tag for transformWithTag;
        // any other value selects the voice tag.
        this.mModel
                .callUser(userId, callType, id2, id3)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformWithTag(this.hostProvider.getCurrentActivity(), callType.equals("video") ? "视频呼叫" : "语音呼叫"))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object object) {
                        // The untyped response is turned back into JSON and parsed as
                        // CallRoomInfo, so whatever generic structure the model emitted becomes
                        // the typed bean. The TypeToken only gives Gson the target type.
                        Gson gson = new Gson();
                        CallRoomInfo callRoomInfo = new Gson().fromJson(gson.toJson(object), new TypeToken<CallRoomInfo>() {
                        }.getType());
                        mRootView.onResult(type, callRoomInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures run the default handler and then pass the Throwable to the view
                        // under errorType, which the caller chooses separately from the success
                        // key type.
                        super.onError(t);
                        mRootView.onResult(errorType, t);
                    }
                });

    }

    /**
     * 获取扩展菜单
     *
     * @param type
     */
    public void loadVpMenu(int type, String position) {
        // Loads the expand menu for a position and merges it with the copy cached in
        // ExpandMenuDao, so each item's isNew flag carries over from the previous load.
        this.mModel
                .vpMenu(position)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<VpMenu>(this.errorHandler) {

                    @Override
                    public void onNext(VpMenu vpMenu) {
                        // Each play item is tagged "play" and looked up by id in the cache. isNew
                        // is overwritten only when the cache already holds play items: an id not
                        // in the cache becomes new, and a cached id keeps its stored flag. On the
                        // first load, with nothing cached, the server's isNew values are kept.
                        for (ExpandMenuEntity play : vpMenu.getPlay()) {
                            play.type = "play";
                            ExpandMenuEntity menuEntity = ExpandMenuDao.getInstance().findById(play.id);
                            if (ExpandMenuDao.getInstance().query("play").size() > 0) {
                                if (menuEntity == null) {
                                    play.isNew = true;
                                } else {
                                    play.isNew = menuEntity.isNew;
                                }
                            }
                        }
                        // Quick items follow the same rule, checked only against cached quick
                        // items. A cache that holds only play items therefore leaves the quick
                        // items' server flags as they are.
                        for (ExpandMenuEntity quick : vpMenu.getQuick()) {
                            quick.type = "quick";
                            ExpandMenuEntity menuEntity = ExpandMenuDao.getInstance().findById(quick.id);
                            if (ExpandMenuDao.getInstance().query("quick").size() > 0) {
                                if (menuEntity == null) {
                                    quick.isNew = true;
                                } else {
                                    quick.isNew = menuEntity.isNew;
                                }
                            }

                        }
                        // The cache is replaced only after both loops, because the lookups above
                        // must read the previous contents; clearing first would make every item
                        // look uncached and new. Both lists are saved with their computed type and
                        // isNew before the view gets the menu.
                        ExpandMenuDao.getInstance().clearAll();//清除所有
                        ExpandMenuDao.getInstance().saveAll(vpMenu.getPlay());
                        ExpandMenuDao.getInstance().saveAll(vpMenu.getQuick());
                        mRootView.onResult(type, vpMenu);
                    }

                });
    }


    /**
     * 移出房间黑名单
     *
     * @param roomId
     * @param userId
     */
    public void delVgrBlacklist(String roomId, String userId) {
        // Removes a user from a room blacklist and sends back the userId, not the response, under
        // the fixed key 1020.
        this.mModel
                .vgrDelRoomBlacklist(roomId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(1020, userId);
                    }
                });
    }

    /**
     * 加入房间黑名单
     *
     * @param roomId
     * @param userId
     */
    public void addVgrBlacklist(String roomId, String userId) {
        // Adds a user to the room blacklist and sends back the userId under 1019.
        this.mModel
                .vgrAddRoomBlacklist(roomId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(1019, userId);
                    }
                });
    }

    /**
     * 删除房间管理员
     *
     * @param roomId
     * @param userId
     */
    public void delVgrRoomAdmin(String roomId, String userId) {
        // Removes a room admin and sends back the userId under 1018.
        this.mModel
                .vgrDelRoomAdmin(roomId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(1018, userId);
                    }
                });
    }

    /**
     * 添加房间管理员
     *
     * @param roomId
     * @param userId
     */
    public void addVgrRoomAdmin(String roomId, String userId) {
        // Adds a room admin and sends back the userId under 1017. The four blacklist and admin
        // methods differ only in the model call and the key.
        this.mModel
                .vgrAddRoomAdmin(roomId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(1017, userId);
                    }
                });
    }

    /**
     * 关闭麦克风
     *
     * @param roomId
     * @param userId
     */
    public void clamMic2(String roomId, String userId) {
        // Closes a user's microphone on the server. The response goes to the view under 1012 in
        // onNext. The local microphone is switched off only later, in onComplete, and only when
        // userId is the current user.
        this.mModel
                .clamMic(roomId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (LoginUserService.getInstance().isSelf(userId)) {
                            RoomManager.getInstance().setMicEnabled(false);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(1012, o);
                    }
                });
    }

    /**
     * 下麦
     *
     * @param roomId
     * @param userId
     */
    public void downMic2(String roomId, String userId) {
        // Takes a user off the mic and forwards the response under 1008. Unlike clamMic2, it does
        // not touch the local microphone.
        this.mModel
                .downMic(roomId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(1008, o);
                    }
                });
    }

    /**
     * 开麦
     *
     * @param roomId
     * @param userId
     */
    public void openMic2(String roomId, String userId) {
        // Opens a mic and forwards the VGROpenMicBean under 1013. Local microphone state is not
        // changed here.
        this.mModel
                .openMic(roomId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<VGROpenMicBean>(this.errorHandler) {
                    @Override
                    public void onNext(VGROpenMicBean data) {
                        mRootView.onResult(1013, data);
                    }
                });
    }

    /**
     * 获取房间黑名单列表
     *
     * @param roomId
     */
    public void loadRoomBlackList(String roomId) {
        // Loads the room blacklist and reports the list under the fixed key 1023. Failures reach
        // only the default handler.
        this.mModel
                .getRoomBlackList(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<BlackListBean>>(this.errorHandler) {

                    @Override
                    public void onNext(List<BlackListBean> list) {
                        mRootView.onResult(1023, list);
                    }

                });
    }

    /**
     * 修改房间标题
     *
     * @param roomId
     * @param topic
     */
    public void editRoomTitle2(String roomId, String topic) {
        // Renames the room and sends back the new topic, not the server response, under 1024.
        this.mModel
                .editRoomTitle(roomId, topic)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(1024, topic);
                    }
                });
    }

    /**
     * 编辑游戏类型
     *
     * @param type
     * @param password
     */
    public void editGameType(String type, String password) {
        // Sends the game type and password. On success only the password is sent back, under the
        // fixed key 1021.
        this.mModel
                .vgrEditGameType(type, password)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onResult(1021, password);
                    }

                });
    }

    /**
     * 获取游戏类型列表
     *
     * @param type
     */
    public void loadVgrGameTypes(int type) {
        // Loads the game type list and forwards it under type. Failures reach only the default
        // handler.
        this.mModel
                .vgrGameTypeList()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<BlbwGameBean>>(this.errorHandler) {

                    @Override
                    public void onNext(List<BlbwGameBean> list) {
                        mRootView.onResult(type, list);
                    }
                });
    }

    /**
     * 游戏回复邀请
     *
     * @param type
     */
    public void vgrGameInviteHandle2(int type, String roomId, int result) {
        // Answers a game invite with the int result and forwards the raw response under type.
        this.mModel
                .vgrGameInviteHandle(roomId, result)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(type, data);
                    }
                });
    }

    /**
     * 游戏邀请
     *
     * @param type
     */
    public void vgrGameInvite2(int type, String roomId, int gameCode) {
        // Sends a game invite for gameCode in a room and forwards the raw response under type.
        this.mModel
                .vgrGameInvite(roomId, gameCode)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(type, data);
                    }

                });
    }


    /**
     * 处理上麦申请
     *
     * @param roomId
     * @param hostId
     * @param handle
     * @param apply
     */
    public void applyVgrHandle(String roomId, String hostId, int handle, int apply) {
        // Handles one mic application. handle and apply are passed unchanged, and the raw response
        // is reported under the fixed key 1011.
        this.mModel
                .vgrApplyHandle(roomId, hostId, handle, apply)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(1011, data);
                    }

                });
    }

    /**
     * 获取上麦申请列表
     *
     * @param roomId
     */
    public void loadVGRMicApplyList(String roomId) {
        // Loads the pending mic applications for a room and reports them under the fixed key 1010.
        this.mModel
                .getVGRMicApplyList(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<VGRMicApplyBean>>(this.errorHandler) {

                    @Override
                    public void onNext(List<VGRMicApplyBean> list) {
                        mRootView.onResult(1010, list);
                    }

                });
    }

    /**
     * 游戏结束通知
     *
     * @param type
     * @param roomId
     */
    public void notifyGameOver(int type, String roomId) {
        // Tells the server that the game in a room has ended and forwards the raw response under
        // type.
        this.mModel
                .vgrGameOverNotice(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(type, data);
                    }

                });
    }

    /**
     * 默契测试答题
     *
     * @param type
     * @param anotherId 对方用户id
     */
    public void tacitUnderstandTest2(int type, String anotherId, int questionNo, String answer, int answerNo) {
        // Submits one answer. The current user's id comes from LoginUserService, and anotherId
        // identifies the other participant.
        this.mModel
                .tacitUnderstandTest(LoginUserService.getInstance().getId(), anotherId, questionNo, answer, answerNo)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GameSameQuestionAnswer>(this.errorHandler) {

                    @Override
                    public void onNext(GameSameQuestionAnswer data) {
                        // These fields are set after the response arrives, so every delivered
                        // answer carries the same state label, selAnswer false, and the other
                        // player's id, whatever the server returned for them.
                        data.setState("双方可见");
                        data.setSelAnswer(false);
                        data.setAnotherId(anotherId);
                        mRootView.onResult(type, data);
                    }

                });
    }

    /**
     * 批量邀请上麦
     *
     * @param roomId
     * @param micSn
     * @param uids
     */
    public void inviteSeatUp2(String roomId, int micSn, String uids, String duration) {
        // Invites several users to seat micSn at once. uids is a single string, and duration is
        // passed as a String. Completion is reported only through onFinished(true) from
        // onComplete.
        this.mModel
                .inviteSeatUp(roomId, micSn, uids, duration)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onFinished(true);
                    }

                });
    }

    /**
     * 上麦
     *
     * @param roomId
     */
    public void applyMic2(String roomId) {
        // Requests a mic and reports the check result under the fixed key 1004. checkSeatUp
        // forwards the same bean type under a key the caller chooses.
        this.mModel
                .applyMic(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<VoiceRoomOnCheck>(this.errorHandler) {

                    @Override
                    public void onNext(VoiceRoomOnCheck data) {
                        mRootView.onResult(1004, data);
                    }

                });
    }


    /**
     * 清空热度值
     *
     * @param roomId
     */
    public void clearFireValue2(String roomId) {
        // Resets a room's heat value. onFinished(true) is sent from onNext, so it fires only if
        // the server emits a value; the methods that use onComplete fire even when none is
        // emitted.
        this.mModel
                .clearFireValue(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onFinished(true);
                    }

                });
    }

    /**
     * 帽子开关
     *
     * @param roomId
     * @param isOpen
     */
    public void enableHat2(String roomId, boolean isOpen) {
        // Switches the hat feature on or off with isOpen. Like clearFireValue2, it sends
        // onFinished(true) from onNext.
        this.mModel
                .enableHat(roomId, isOpen)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onFinished(true);
                    }

                });
    }

    /**
     * 隐藏房间
     *
     * @param roomId
     * @param hide
     */
    public void roomHide2(String roomId, boolean hide) {
        // Shows or hides the room according to hide. It reports success from onNext in the same
        // way as clearFireValue2.
        this.mModel
                .roomHide(roomId, hide)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onFinished(true);
                    }

                });
    }

    /**
     * 踢出房间
     *
     * @param roomId
     * @param userId
     * @param type
     */
    public void kickRoom2(String roomId, String userId, int type) {
        // Kicks a user out of the room. Here type is a request argument, not a result key. Success
        // is reported only as onFinished(true) from onComplete.
        this.mModel
                .kickRoom(roomId, userId, type)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onFinished(true);
                    }

                });
    }

    /**
     * 关闭自己的直播间
     *
     * @param type
     * @param roomId
     */
    public void closeRoom2(int type, String roomId) {
        // Closes the user's own room. Like exitRoom2, it sends null under type from onComplete and
        // leaves failures to the default handler.
        this.mModel
                .closeRoom(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(type, null);
                    }

                });
    }

    /**
     * 获取关闭直播间详情
     *
     * @param type
     * @param roomId
     */
    public void loadCloseRoomDetail(int type, String roomId) {
        // Loads the summary of a closed room and forwards the LiveRoomCloseDetail under type.
        this.mModel
                .closeRoomDetail(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<LiveRoomCloseDetail>(this.errorHandler) {

                    @Override
                    public void onNext(LiveRoomCloseDetail detail) {
                        mRootView.onResult(type, detail);
                    }

                });
    }

    /**
     * 获取拍卖礼物设置项
     *
     * @param type
     * @param roomId
     */
    public void loadBidGifts(int type, String roomId) {
        // Loads the auction gift settings for a room and forwards them under type.
        this.mModel
                .bidGifts(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<LiveRoomAuctionSetting>(this.errorHandler) {

                    @Override
                    public void onNext(LiveRoomAuctionSetting liveRoomAuctionSetting) {
                        mRootView.onResult(type, liveRoomAuctionSetting);
                    }

                });
    }

    /**
     * 设置拍卖礼物
     *
     * @param type
     * @param roomId
     * @param price
     * @param type_btn
     * @param auction
     */
    public void setBidSetting(int type, String roomId, String price, String type_btn, String auction) {
        // price, type_btn and auction are all sent as strings. Success delivers null under type
        // and then onFinished(true), so the view gets two callbacks in that order.
        this.mModel
                .bidSetting(roomId, price, type_btn, auction)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(type, null);
                        mRootView.onFinished(true);
                    }

                });
    }


    /**
     * 竞拍出价
     *
     * @param type
     * @param roomId
     * @param price
     */
    public void bid2(int type, String roomId, int price, String text) {
        // Places a bid with price and text and forwards the server's Integer result under type.
        this.mModel
                .bid(roomId, price, text)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Integer>(this.errorHandler) {

                    @Override
                    public void onNext(Integer data) {
                        mRootView.onResult(type, data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Code 115 is delivered under type + 1 with an empty string and skips
                        // default handling, so for type 50 the key is 51. All other errors go only
                        // to the default handler.
                        if ((t instanceof ApiException) && ((ApiException) t).getCode() == 115) {
                            mRootView.onResult(type + 1, "");
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * 视频通话检查
     *
     * @param type
     * @param scene
     */
    public void checkVideoCall(int type, String scene) {
        // Checks whether a video call may start; scene is the tag given to transformWithTag.
        // Success produces no view callback at all.
        this.mModel
                .videoCallCheck()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformWithTag(this.hostProvider.getCurrentActivity(), scene))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        if ((t instanceof ApiException) && (((ApiException) t).getCode() == 99999)) {
                            // Code 99999 passes its child code to the view under type. Default
                            // handling then runs for every error, including this one, so the view
                            // gets a result only for this failure.
                            mRootView.onResult(type, ((ApiException) t).getChildCode());
                        }
                        super.onError(t);
                    }
                });
    }

    /**
     * 拍卖成功
     *
     * @param roomId
     * @param auctionId
     */
    public void auctionSuccess2(String roomId, String auctionId) {
        // Marks an auction as sold. It sends onFinished(true) from onNext, so it depends on the
        // server emitting a value.
        this.mModel
                .auctionSuccess(roomId, auctionId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onFinished(true);
                    }

                });
    }

    /**
     * 拍卖结束
     *
     * @param roomId
     * @param auctionId
     */
    public void finishAuction(String roomId, String auctionId) {
        // Ends an auction and reports the same way as auctionSuccess2.
        this.mModel
                .auctionFinished(roomId, auctionId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onFinished(true);
                    }

                });
    }

    /**
     * 查看拍卖记录
     *
     * @param type
     * @param roomId
     */
    public void loadAuctionRecord(int type, String roomId, int page, int count) {
        // Loads auction records page by page. The first-page flag is page == 0, as in the other
        // paged loaders.
        this.mModel
                .auctionRecord(roomId, page, count)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, page == 0))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<LiveRoomAuctionRecord>>(this.errorHandler) {

                    @Override
                    public void onNext(List<LiveRoomAuctionRecord> list) {
                        mRootView.onResult(type, list);
                    }

                });
    }

    /**
     * 获取广告列表
     *
     * @param type
     * @param tag
     */
    public void loadAdvertList(int type, int tag) {
        // Loads the adverts for a tag and forwards the list under type.
        this.mModel
                .advertList(tag)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<AdvertBean>>(this.errorHandler) {
                    @Override
                    public void onNext(List<AdvertBean> list) {
                        mRootView.onResult(type, list);
                    }

                    // The empty onError drops every failure without default handling or a view
                    // callback, so a failed load leaves the view unchanged.
                    @Override
                    public void onError(@NonNull Throwable t) {

                    }
                });
    }

    /**
     * 新人礼物
     *
     * @param type
     */
    public void loadNewPeopleGift(int type) {
        // Loads the new-user gift list and forwards it under type.
        this.mModel
                .newPeopleGift()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<NewPeopleGiftBean>>(this.errorHandler) {

                    @Override
                    public void onNext(List<NewPeopleGiftBean> list) {
                        mRootView.onResult(type, list);
                    }

                });
    }

    /**
     * 获取封禁状态
     *
     * @param type
     */
    public void loadBanState(int type) {
        // Loads the account's ban state as CommonWarningData and forwards it under type.
        this.mModel
                .getBanState()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<CommonWarningData>(this.errorHandler) {

                    @Override
                    public void onNext(CommonWarningData data) {
                        mRootView.onResult(type, data);
                    }

                });
    }

    /**
     * 获取心愿礼物
     *
     * @param type
     * @param userId
     */
    public void loadWishGift(int type, String userId) {
        // Loads a user's wish gift and forwards it under type.
        this.mModel
                .wishGift(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<WishGiftBean>(this.errorHandler) {

                    @Override
                    public void onNext(WishGiftBean data) {
                        mRootView.onResult(type, data);
                    }

                });
    }

    /**
     * 获取通话收费信息
     *
     * @param type
     * @param errorType 大于0时失败回调
     * @param userId
     */
    public void loadCallGold(int type, int errorType, String userId) {
        // Loads the call charge data for a user and forwards it under type.
        this.mModel
                .getCallGold(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<CallChargeData>(this.errorHandler) {

                    @Override
                    public void onNext(CallChargeData data) {
                        mRootView.onResult(type, data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // errorType works as a switch. With 0 or a negative value, the default
                        // handler is the only sign of failure; a positive value also sends null to
                        // the view under that key after default handling.
                        if (errorType > 0) {
                            mRootView.onResult(errorType, null);
                        }
                    }

                });
    }

    /**
     * 校验答案
     *
     * @param type
     * @param errorType 失败时回调的类型
     * @param answer
     */
    public void checkAnswer2(int type, int errorType, String answer) {
        // Checks an answer and forwards the VideoAnswerCheckBean under type.
        this.mModel
                .checkAnswer(answer)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<VideoAnswerCheckBean>(this.errorHandler) {

                    @Override
                    public void onNext(VideoAnswerCheckBean data) {
                        mRootView.onResult(type, data);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // onError is overridden without super, so there is no default handling.
                        // Every failure becomes null under errorType, and any message the error
                        // carried is discarded.
                        mRootView.onResult(errorType, null);
                    }

                });
    }

    /**
     * 获取礼物横幅信息
     *
     * @param type
     */
    public void loadGiftBannerInfo(int type) {
        // Loads the gift banner info and forwards it under type.
        this.mModel
                .bannerInfo()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<GiftBannerBean>(this.errorHandler) {

                    @Override
                    public void onNext(GiftBannerBean data) {
                        mRootView.onResult(type, data);
                    }

                    // Failures are dropped without default handling or a view callback, the same
                    // as in loadAdvertList.
                    @Override
                    public void onError(@NonNull Throwable t) {

                    }

                });
    }

    /**
     * 获取房间主题列表
     *
     * @param type
     */
    public void loadRoomThemes(int type) {
        // Loads the room theme list and forwards it under type.
        this.mModel
                .roomTheme()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<LiveRoomTheme>>(this.errorHandler) {

                    @Override
                    public void onNext(List<LiveRoomTheme> list) {
                        mRootView.onResult(type, list);
                    }

                });
    }

    /**
     * 修改房间公告
     *
     * @param type
     * @param roomId
     * @param notice
     */
    public void editNotice2(int type, String roomId, String notice) {
        // Updates the room notice and sends the submitted notice text back under type.
        this.mModel
                .editNotice(roomId, notice)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(type, notice);
                    }

                });
    }

    /**
     * 取消上麦申请
     *
     * @param type
     * @param roomId
     */
    public void applyCancel2(int type, String roomId) {
        // Cancels a pending seat request and sends null under type from onNext.
        this.mModel
                .applyCancel(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(type, null);
                    }

                });
    }

    /**
     * 创建红包
     *
     * @param type
     * @param json
     */
    public void createRedPacket(int type, JsonObject json) {
        // Creates a red packet from json and forwards the response JsonObject unchanged under
        // type.
        this.mModel
                .redPacketCreate(json)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(this.errorHandler) {

                    @Override
                    public void onNext(JsonObject data) {
                        mRootView.onResult(type, data);
                    }

                });
    }

    /**
     * 抢红包
     *
     * @param type
     * @param redId
     */
    public void grabRedPacket(int type, CustomMsgRedPacketData redId) {
        // Grabs a red packet by its id. The result comes back through the same message data object
        // after its fields are updated.
        this.mModel
                .redPacketRob(redId.getRedId())
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(this.errorHandler) {

                    @Override
                    public void onNext(JsonObject data) {
                        // The response is expected to hold an amount member. JsonObject.get
                        // returns null when it is missing, and getAsString then throws inside
                        // onNext. The amount and status 1703 are written onto the message data
                        // before the view gets it.
                        String amount = data.get("amount").getAsString();
                        redId.setAmount(amount);
                        redId.setRedPacketStatus(1703);

                        mRootView.onResult(type, redId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Codes 1701 to 1704 become the packet status and are reported under type
                        // before default handling. Success also sets 1703, so one status value
                        // covers both a success and an error. Other codes reach only the default
                        // handler.
                        if (t instanceof ApiException) {
                            if ((((ApiException) t).getCode() == 1701)
                                    || (((ApiException) t).getCode() == 1702)
                                    || (((ApiException) t).getCode() == 1703)
                                    || (((ApiException) t).getCode() == 1704)) {

                                redId.setRedPacketStatus(((ApiException) t).getCode());
                                mRootView.onResult(type, redId);
                            }
                        }
                        super.onError(t);
                    }
                });
    }


    /**
     * 发送座驾提示
     */
    public void sendCarTips3(String cartype, String tips, String hideUser) {
        // Sends a vehicle tip with cartype, tips and hideUser. Nothing is reported to the view on
        // success, and failures go only to the default handler.
        this.mModel
                .sendCarTips(cartype, tips, hideUser)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                    }
                });
    }

    /**
     * 金币快捷充值列表
     *
     * @param type
     */
    public void loadGoldQuickRecharge(int type) {
        // Loads the quick gold-recharge options and forwards the list under type.
        this.mModel
                .goldQuickRecharge()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<RechargeGoldBean>>(this.errorHandler) {

                    @Override
                    public void onNext(List<RechargeGoldBean> list) {
                        mRootView.onResult(type, list);
                    }
                });
    }

    /**
     * 检查是否可以创建直播间
     *
     * @param type
     */
    public void checkCreateRoom(int type) {
        // Checks whether a room may be created. Success sends null under type from onComplete.
        // Errors map as in createLiveRoom2: for type 10, code 9002 gives 11 and code 9008 gives
        // 12, each with the server message.
        this.mModel
                .createRoomCheck()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(type, null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if ((t instanceof ApiException) && ((ApiException) t).getCode() == 9002) {
                            mRootView.onResult(type + 1, t.getMessage());
                        } else if ((t instanceof ApiException) && ((ApiException) t).getCode() == 9008){
                            mRootView.onResult(type + 2, t.getMessage());
                        } else {
                            super.onError(t);
                        }
                    }

                });
    }

    /**
     * 修改直播间设置
     *
     * @param type
     * @param roomId
     * @param roomType
     * @param topic
     */
    public void setRoomSetting(int type, String roomId, String roomType, String topic) {
        this.mModel
                .roomEdit(roomId, roomType, topic)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        // The view gets a JsonObject rebuilt from the submitted roomType and
                        // topic, not the server response.
                        JsonObject json = new JsonObject();
                        json.addProperty("roomType", roomType);
                        json.addProperty("topic", topic);
                        mRootView.onResult(type, json);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Code 9017 goes to the fixed key 304 with an empty string, not to a key
                        // relative to type, and skips default handling.
                        if ((t instanceof ApiException) && ((ApiException) t).getCode() == 9017) {
                            mRootView.onResult(304, "");
                        } else {
                            super.onError(t);
                        }
                    }

                });
    }

    /**
     * 点击常用语
     *
     * @param id
     * @param word
     */
    public void common2(String id, String word) {
        // Records a click on a common phrase, identified by id and word. onFinished(true) is sent
        // from onComplete.
        this.mModel
                .common(id, word)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(@NonNull Object data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onFinished(true);
                    }
                });
    }

    /**
     * 上麦检查
     *
     * @param type
     */
    public void checkSeatUp(int type, String roomId, int micSn, String uid) {
        // Checks whether uid may take seat micSn and forwards the VoiceRoomOnCheck result under
        // the caller's type.
        this.mModel
                .seatUpCheck(roomId, micSn, uid)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<VoiceRoomOnCheck>(this.errorHandler) {

                    @Override
                    public void onNext(VoiceRoomOnCheck list) {
                        mRootView.onResult(type, list);
                    }

                });
    }


    /**
     * 下麦检查
     */
    public void seatDownCheck2(String roomId, String userId, String micSn) {
        // micSn is a String here, unlike the int seat index in applySeatUp2. The only result is
        // onFinished(true) from onComplete.
        this.mModel
                .seatDownCheck(roomId, userId, micSn)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onFinished(true);
                    }
                });
    }

    /**
     * 上麦申请列表
     */
    public void loadSeatApplyList(int type, String roomId) {
        // Loads the seat applications; the ioToMainDoFinally flag is always true. Success forwards
        // the list under type.
        this.mModel
                .applyList(roomId)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<LiveRoomSeatApply>>(this.errorHandler) {

                    @Override
                    public void onNext(List<LiveRoomSeatApply> list) {
                        mRootView.onResult(type, list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Default handling runs first, then null under the same type, so the view
                        // always gets one result and null means failure.
                        super.onError(t);
                        mRootView.onResult(type, null);
                    }
                });
    }

    /**
     * 处理上麦申请
     */
    public void applyHandle2(int type, String roomId, String id, boolean isPass) {
        // Approves or rejects an application by id according to isPass, and sends the id back
        // under type.
        this.mModel
                .applyHandle(roomId, id, isPass)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object data) {
                        mRootView.onResult(type, id);
                    }

                });
    }

    /**
     * 获取直播间在线用户列表
     *
     * @param type
     */
    public void loadRoomOnlineUsers(int type, String roomId, int page, int time, boolean isUpdate) {
        // page, time and isUpdate go to the model unchanged. As in the other paged loaders, the
        // first-page flag is page == 0.
        this.mModel
                .roomOnlineUsers(roomId, page, time, isUpdate)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, page == 0))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<OnlineUser>>(this.errorHandler) {

                    @Override
                    public void onNext(List<OnlineUser> list) {
                        mRootView.onResult(type, list);
                    }

                });
    }

    /**
     * Runs the base cleanup, then drops the references to the handler, the activity provider, the
     * page view and the application. Any request started afterwards would read the null
     * hostProvider while building its chain, so no request method may be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.hostProvider = null;
        this.pageView = null;
        this.application = null;
    }

    /**
     * Starts a COS upload of the local file at path, using the key and temporary credentials from
     * response and a fixed bucket name. An EmitterCallback turns the uploader's callbacks into
     * events on the given emitter. The fifth argument is passed as null.
     */
    private void doUploadToCos(TencentCosSecretBean response, String path, ObservableEmitter<String> emitter) throws Exception {
        CosUploader.getInstance().upload(application, "YOUR_COS_BUCKET", response.getKey(), path, null, response.getTmpSecretId(), response.getTmpSecretKey(), response.getSessionToken(), new EmitterCallback(this, emitter));
    }

    /**
     * Wraps the upload in a cold Observable. Nothing is uploaded until it is subscribed, and each
     * subscription starts its own upload with its own emitter.
     */
    public final ObservableSource<String> uploadToCos(String filePath,
                                                       String path, TencentCosSecretBean response) {
        return Observable.create(e -> doUploadToCos(response, path, e));
    }

    /**
     * 上传文件到腾讯cos
     *
     * @param type
     * @param path
     */
    public void uploadTencentCosFile(int type, String path) {
        // Two-step upload: first ask for temporary COS credentials for the file, then upload the
        // file and emit its URL. The file name is taken from path, and the directory from that
        // name, both through AudioPathResolver.
        String filePath = AudioPathResolver.getFileName(path);
        String fileDir = AudioPathResolver.getDirectory(filePath);
        // subscribeOn puts the credential request on the io scheduler, and concatMap starts one
        // upload for each credential response, in order. This chain skips transformResponse
        // because resolveCosSecret checks the wrapped response code itself.
        mModel.tencentCosSecret(fileDir, AudioPathResolver.getPath(path))
                .subscribeOn(Schedulers.io())
                .concatMap(response -> resolveCosSecret(path, response))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {

                    @Override
                    public void onNext(String url) {
                        // The uploaded file's URL reaches the view under type. Failures from
                        // either step go to the default handler.
                        mRootView.onResult(type, url);
                    }
                });
    }

    /**
     * 取得cos临时密钥后上传
     *
     * @param filePath
     * @param response
     */
    private ObservableSource<String> resolveCosSecret(String filePath, ResponseWrapBean<TencentCosSecretBean> response) throws Exception {
        // Code 0 counts as success, and the credentials go on to the upload. Any other code ends
        // the stream with an ApiException carrying the server message and code, which reaches the
        // subscriber's default handler.
        if (response.getCode() == 0) {
            return uploadToCos(AudioPathResolver.getFileName(filePath), filePath, response.getData());
        } else {
            return Observable.error(new ApiException(response.getMessage(), response.getCode()));
        }
    }

    /**
     * 腾讯cos上传回调
     */
    private class EmitterCallback implements CosUploader.IUploadCallback {
        /**
         * The emitter of the single upload this callback serves. doUploadToCos creates a new
         * callback for every upload, so events from different uploads never mix.
         */
        private ObservableEmitter<String> emitter;

        public EmitterCallback(MainPresenter host, ObservableEmitter<String> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void callback(String url) {
            // A null or empty URL counts as failure even though it arrived through the success
            // callback. A non-empty URL is emitted once and the stream completes right away, so
            // the subscriber receives exactly one URL.
            if (TextUtils.isEmpty(url)) {
                emitter.onError(new RuntimeException("未知异常"));
            } else {
                emitter.onNext(url);
                emitter.onComplete();
            }
        }

        @Override
        public void failure(String msg) {
            // An upload failure becomes a RuntimeException carrying the uploader's message, which
            // reaches the default handler through the subscriber.
            emitter.onError(new RuntimeException(msg));
        }
    }

    /**
     * 申请录音和相机权限
     *
     * @param callback
     */
    public void requestRecordPermissions(FragmentActivity fragmentActivity, PermissionHelper.PermissionCallback callback) {
        // Requests the microphone and camera permissions together for the given activity. The
        // outcome goes to callback, and errors go to errorHandler.
        PermissionHelper.requestPermissions(callback, new RxPermissions(fragmentActivity), errorHandler,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /**
     * 申请录音权限
     *
     * @param callback
     */
    public void requestAudioPermission(PermissionHelper.PermissionCallback callback) {
        // Takes the current activity from hostProvider and casts it to FragmentActivity, so it may
        // only be called while a FragmentActivity is in front; otherwise the cast throws
        // ClassCastException.
        PermissionHelper.requestPermissions(callback, new RxPermissions((FragmentActivity) hostProvider.getCurrentActivity()), errorHandler,
                Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 关闭摄像头
     *
     * @param type
     * @param roomId
     */
    public void closeCamera2(int type, String roomId) {
        // Closes the camera on the server and forwards the Boolean result under type. Local camera
        // state is not changed here.
        this.mModel
                .closeCamera(roomId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Boolean>(this.errorHandler) {
                    @Override
                    public void onNext(Boolean o) {
                        mRootView.onResult(type, o);
                    }
                });
    }

    /**
     * 获取被邀请人的信息
     * @param type
     * @param uid
     */
    public void loadVideoCallUserInfo(int type, String uid) {
        // Loads the info of the user being called and forwards it under type, unless type is -1.
        this.mModel
                .getVideoCallUserInfo(uid)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<LiveUserCallInfo>(this.errorHandler) {

                    @Override
                    public void onNext(LiveUserCallInfo liveUserCallInfo) {
                        // A type of -1 means fetch without reporting. The request still runs and
                        // errors still reach the default handler, but no onResult is made.
                        if (type != -1)
                            mRootView.onResult(type, liveUserCallInfo);
                    }

                });
    }

    /**
     * 分享房间
     * @param roomId
     * @param id
     */
    public void getFriendList(String roomId, List<String> id) {
        // Sends the room share to the listed user ids. On success the view shows a fixed message
        // and then receives null under 1026; failures reach only the default handler.
        this.mModel
                .vgrShareRoom(roomId, id)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView))
                .compose(UpdateResponseHelper.transformResponse(this.hostProvider.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {

                    @Override
                    public void onNext(Object obj) {
                        mRootView.showMessage("分享成功");
                        mRootView.onResult(1026, null);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

}
