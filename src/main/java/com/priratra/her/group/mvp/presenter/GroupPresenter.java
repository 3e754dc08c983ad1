/*
 * Drives the group screens by sending each request through the GroupService model and handing the
 * result to the view's onResult under the caller's request code. Most calls use the same pipeline:
 * a scheduler transformer moves the call off the main thread and shows loading, then
 * transformAndCheck validates the wrapped reply against the current top activity. Calls whose
 * reply carries no payload ignore onNext and report null from onComplete. Image upload runs in two
 * stages: it fetches temporary storage credentials, then uploads the file through a
 * TencentUploadCallback that emits the resulting URL. Leaving or dismissing a group also deletes
 * the local conversation and clears the stored group id.
 */
package com.priratra.her.group.mvp.presenter;

import app.media.AudioPathResolver;
import app.media.CosUploader;

import app.remote.api.UpdateResponseHelper;

import picture.PictureResultReader;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import router.ActivityNavigator;

import com.luck.picture.lib.style.PictureSelectorStyle;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.expose.model.GroupBean;
import com.priratra.her.expose.model.GroupJoinLimit;
import com.priratra.her.expose.model.group.GroupApplyMemberBean;
import com.priratra.her.expose.net.entity.GroupEnterChatBean;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupExampleIconBean;
import com.priratra.her.group.mvp.model.entity.GroupInfoBean;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.model.entity.GroupMemberRoomBean;
import com.priratra.her.group.mvp.model.entity.ranking.ChatGroupBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import app.image.ImageLoader;

import app.manager.AppManager;

import app.image2.CompressCallbackAdapter;
import app.image2.ImageCompressor;
import app.image2.GlideImageLoader;
import image.MediaCompressHandler;
import image.PictureEngine;
import app.image2.PermissionRequestHandler;
import image.MediaLoaderFactory;

import app.util2.PermissionHelper;
import app.util2.ResultTransformers;

import app.group.api.GroupServiceContract;
import app.group.api.GroupService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.rx.scheduler.RxSchedulerTransformers;

/**
 * The type arguments bind mModel, which sends every request, to GroupService, and mRootView, which
 * receives every reply, to GroupServiceContract; the view tells replies apart only by the request
 * code each method is given.
 */
public class GroupPresenter extends BasePresenter<GroupService, GroupServiceContract> {

    /**
     * These four references are read when a request is made, not at construction: each subscriber
     * gets errorHandler, and each response check gets appManager.getTopActivity(). They must
     * therefore be assigned before the first call, and onDestroy sets them back to null.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    /**
     * Used only as the context passed to the storage uploader in uploadToCos.
     */
    public Application application;

    public GroupPresenter(GroupService model, GroupServiceContract rootView) {
        super(model, rootView);
    }

    /**
     * Passes the bean to the view unchanged; on failure only errorHandler reacts, so the view gets
     * no callback at all.
     */
    public void loadGroupInfo(final int requestCode, String groupId) {
        // From here on, most methods share this chain, so a change to threading, loading or the
        // response check here should match the others.
        mModel.groupInfo(groupId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupInfoBean>(errorHandler) {
                    @Override
                    public void onNext(GroupInfoBean groupInfoBean) {
                        mRootView.onResult(requestCode, groupInfoBean);
                    }
                });
    }

    public void loadGroupExampleIcon(final int requestCode) {
        mModel.groupExampleIcon()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupExampleIconBean>(errorHandler) {
                    @Override
                    public void onNext(GroupExampleIconBean exampleIconBean) {
                        mRootView.onResult(requestCode, exampleIconBean);
                    }
                });
    }

    /**
     * The creator's nickname comes from the logged-in user, not from a parameter, so
     * LoginUserService must already hold it when this is called.
     */
    public void createGroup(final int requestCode, String name, String markNum, String faceUrl) {
        mModel.groupCreate(name, markNum, faceUrl, LoginUserService.getInstance().getNickname())
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupBean>(errorHandler) {
                    @Override
                    public void onNext(GroupBean groupBean) {
                        mRootView.onResult(requestCode, groupBean);
                    }
                });
    }

    /**
     * Any error is turned into a null result for the view.
     */
    public void loadSelfGroupInfo(final int requestCode) {
        mModel.selfGroupInfo()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupBean>(errorHandler) {
                    @Override
                    public void onNext(GroupBean groupBean) {
                        mRootView.onResult(requestCode, groupBean);
                    }

                    // Overriding onError without calling super keeps the error from reaching
                    // errorHandler, so a null result under requestCode is the only sign that the
                    // call failed.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.onResult(requestCode, null);
                    }
                });
    }

    /**
     * The two request codes keep the outcomes apart: requestCode carries the limit bean on
     * success, and request2 carries an ApiException's message string.
     */
    public void loadGroupJoinLimit(final int requestCode, final int request2, String groupId) {
        mModel.getGroupJoinLimit(groupId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupJoinLimit>(errorHandler) {
                    @Override
                    public void onNext(GroupJoinLimit groupJoinLimit) {
                        mRootView.onResult(requestCode, groupJoinLimit);
                    }

                    // Only an ApiException reaches the view, under request2 with its message. Any
                    // other error goes to the error handler.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException ae = (ApiException) e;
                            mRootView.onResult(request2, ae.getMessage());
                        } else {
                            super.onError(e);
                        }
                    }
                });

    }

    /**
     * Success is reported from onComplete as a null result followed by a success toast.
     */
    public void applyJoinGroup(final int requestCode, String groupId, String content, String msg) {
        mModel.applyIntoGroup(groupId, content, msg)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    // The payload is not read; onComplete alone signals success.
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(requestCode, null);
                        mRootView.showMessage(mRootView.getString(R.string.success_group_apply_join));

                    }

                    @Override
                    public void onError(Throwable e) {
                        // For ApiException codes 1409 and 222000 the view also receives the null
                        // result it gets on success, so its handling for that request code runs as
                        // it does on success. super.onError still runs afterwards, so the error is
                        // reported either way. Example: code 1409 gives onResult(requestCode,
                        // null) and then the error handler; any other code reaches only the error
                        // handler.
                        if (e instanceof ApiException) {
                            ApiException error = (ApiException) e;
                            if (error.getCode() == 1409 || error.getCode() == 222000) {
                                mRootView.onResult(requestCode, null);
                            }
                        }
                        super.onError(e);
                    }
                });
    }


    /**
     * show goes to ioToMainDoFinally instead of the fixed loading transformer. loadGroupMemberPage
     * calls the same endpoint with that fixed transformer.
     */
    public void loadGroupMembers(final int requestCode, boolean show, String id, String key, int pageNo, int pageSize, String type) {
        mModel.groupMemberList(id, key, pageNo, pageSize, type)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, show))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupMemberBean>>(errorHandler) {
                    @Override
                    public void onNext(List<GroupMemberBean> response) {
                        // A null list is dropped silently, so for that page the view receives no
                        // callback at all.
                        if (response == null) {
                            return;
                        }
                        mRootView.onResult(requestCode, response);
                    }
                });
    }

    /**
     * userId, time, type and remark are forwarded exactly as given; nothing here checks their
     * range.
     */
    public void forbidGroupMember(final int requestCode, String id, String userId, int time, String type, String remark) {
        mModel.groupForbid(id, userId, time, type, remark)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }

                    // The forbidden toast is shown before the null result reaches the view.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showMessage(mRootView.getString(R.string.success_forbidden));
                        mRootView.onResult(requestCode, null);
                    }
                });
    }

    /**
     * The parameter order (url before name) differs from the JSON key order, so callers must pass
     * the face URL second. The body maps id, name, url, introduction, noti, markType, markM and
     * markW to groupId, name, faceUrl, introduction, notification, markType, markTextMan and
     * markTextWoman.
     */
    public void editGroupInfo(final int requestCode, String id, String url, String name, String introduction, String noti, String markType, String markM, String markW) {
        JsonObject json = new JsonObject();
        json.addProperty("groupId", id);
        json.addProperty("name", name);
        json.addProperty("faceUrl", url);
        json.addProperty("introduction", introduction);
        json.addProperty("notification", noti);
        json.addProperty("markType", markType);
        json.addProperty("markTextMan", markM);
        json.addProperty("markTextWoman", markW);
        // OkHttp's create(String, MediaType) encodes the JSON text as UTF-8.
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));

        mModel.editGroupInfo(body)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(requestCode, null);
                    }

                });
    }

    /**
     * memberBean must not be null, because its user id is read before the request is sent. On
     * success that same object is updated in place with the new type and handed back, so any list
     * holding it sees the change without reloading.
     */
    public void setMemberRole(final int requestCode, String groupId, final String type, final GroupMemberBean memberBean) {
        mModel.setGroupIndentity(groupId, type, memberBean.getUser_id())
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The null check covers a view that was detached while the request was in
                        // flight.
                        if (mRootView != null) {
                            if (TextUtils.equals(type, "VicePatriarch")) {
                                mRootView.getString(R.string.group_role_vice_patriarch);
                            } else if (TextUtils.equals(type, "Elder")) {
                                mRootView.getString(R.string.group_role_elder);
                            } else {
                                mRootView.getString(R.string.group_role_member);
                            }
                            // The type is written only after the server accepted the change, so a
                            // failed call leaves the bean as it was.
                            memberBean.setType(type);
                            mRootView.onResult(requestCode, memberBean);
                        }
                    }
                });
    }

    /**
     * Returns the list of member room entries for the group straight to the view, with errors
     * going only to errorHandler.
     */
    public void groupManageRole(final int requestCode, String groupId) {
        mModel.groupMemberRooms(groupId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupMemberRoomBean>>(errorHandler) {
                    @Override
                    public void onNext(List<GroupMemberRoomBean> response) {
                        mRootView.onResult(requestCode, response);
                    }
                });
    }

    /**
     * groupId, status and userIds are forwarded unchanged in a single request, and the view gets
     * one null result when it completes.
     */
    public void batchPassGroupApply(final int requestCode, String groupId, int status, String userIds) {
        mModel.groupManyPass(groupId, status, userIds)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(requestCode, null);
                    }
                });
    }

    /**
     * Besides the server call, success also removes the group's local conversation and clears the
     * user's stored group id.
     */
    public void dismissGroup(final int requestCode, final String groupId) {
        mModel.destroyGroup(groupId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view receives the result before the local conversation is deleted
                        // and the group id cleared. refreshPage runs last, so the reloaded page
                        // already sees the empty group id.
                        mRootView.onResult(requestCode, null);
                        V2ConversationManagerKit.getInstance().deleteConversation(groupId, true);
                        LoginUserService.getInstance().setGroupId("");
                        mRootView.refreshPage();
                    }
                });
    }

    public void signGroup(final int requestCode, String groupId) {
        mModel.groupSign(groupId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object obj) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(requestCode, null);
                    }
                });
    }

    /**
     * The withdraw request itself carries no group id; groupId is used only afterwards to delete
     * the matching local conversation.
     */
    public void withdrawGroup(final int requestCode,final String groupId) {
        mModel.groupWithdraw()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Here the local cleanup comes before onResult, the reverse of
                        // dismissGroup, so the result handler already sees the empty group id.
                        V2ConversationManagerKit.getInstance().deleteConversation(groupId, true);
                        LoginUserService.getInstance().setGroupId("");
                        mRootView.onResult(requestCode, null);
                        mRootView.refreshPage();
                    }
                });
    }

    /**
     * Calls the same endpoint as loadGroupMembers, but always with the loading transformer; a null
     * list is dropped in the same way.
     */
    public void loadGroupMemberPage(final int requestCode, String id, String key, int pageNo, int pageSize, String type) {
        mModel.groupMemberList(id, key, pageNo, pageSize, type)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupMemberBean>>(errorHandler) {
                    @Override
                    public void onNext(List<GroupMemberBean> response) {
                        if (response == null) {
                            return;
                        }
                        mRootView.onResult(requestCode, response);
                    }
                });
    }

    public void deleteGroupMember(final int requestCode, String groupId, String userId) {
        mModel.deleteGroupMember(groupId, userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Guards against a view that went away before the delete completed; the
                        // toast and the result are skipped together.
                        if (mRootView != null) {
                            mRootView.showMessage(mRootView.getString(R.string.tips_success));
                            mRootView.onResult(requestCode, null);
                        }
                    }
                });
    }

    /**
     * The credential request receives a resolved path built from the file name, plus the file's
     * directory. Subscription travels upward: the last subscribeOn(io) applies first, the middle
     * subscribeOn(mainThread) makes doOnSubscribe show loading on the main thread, and the first
     * subscribeOn(io) runs the credential request on io.
     */
    public void uploadImageToCos(final int requestCode, String path) {
        mModel.tencentCosSecret(AudioPathResolver.resolvePath(AudioPathResolver.getFileName(path)), AudioPathResolver.getPath(path))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .concatMap(bean -> handleCosSecretResponse(path, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(ResultTransformers.transformResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String url) {
                        mRootView.onResult(requestCode, url);
                    }
                });
    }

    /**
     * Helper methods used as lambdas in the upload chain; the Disposable argument is ignored.
     */
    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * A wrapper code of 0 means the credentials are usable and the upload starts. Any other code
     * becomes an ApiException with the server's message and code, which ends the chain in
     * errorHandler without uploading anything.
     */
    private ObservableSource<String> handleCosSecretResponse(String path, ResponseWrapBean<TencentCosSecretBean> bean) throws Exception {
        if (bean.getCode() == 0) {
            String fileName = AudioPathResolver.getFileName(path);
            return createUploadObservable(fileName, path, bean.getData());
        } else {
            return Observable.error(new ApiException(bean.getMessage(), bean.getCode()));
        }
    }

    /**
     * Observable.create defers the upload until concatMap subscribes, once for each credential
     * response. The stream ends only when TencentUploadCallback calls the emitter.
     */
    public final ObservableSource<String> createUploadObservable(String fileName, String path, TencentCosSecretBean responseData) {
        return Observable.create(observableEmitter -> uploadToCos(responseData, path, observableEmitter));
    }

    /**
     * The object key and the three temporary secrets all come from the credential response, while
     * the bucket name is fixed in code.
     */
    private void uploadToCos(TencentCosSecretBean responseData, String path, ObservableEmitter observableEmitter) throws Exception {
        String bucket = "your-bucket-0000000000";

        CosUploader uploader = CosUploader.getInstance();
        uploader.upload(application,
                bucket,
                responseData.getKey(),
                path,
                null,
                responseData.getTmpSecretId(),
                responseData.getTmpSecretKey(),
                responseData.getSessionToken(),
                new TencentUploadCallback(this, observableEmitter));
    }

    /**
     * Searches the chat square for content with an empty second filter, requesting only page 1
     * with size 10; a null list gives the view no callback.
     */
    public void loadChatSquareGroups(final int requestCode, String content) {
        mModel.chatSquareGroupList(content, "", 1, 10)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<ChatGroupBean>>(errorHandler) {
                    @Override
                    public void onNext(List<ChatGroupBean> response) {
                        if (response == null) {
                            return;
                        }
                        mRootView.onResult(requestCode, response);
                    }
                });
    }

    /**
     * Passes true to ioToMainDoFinally every time, and delivers the applicant list unchanged.
     */
    public void loadGroupApplyList(final int requestCode, String groupId) {
        mModel.groupApplyList(groupId)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GroupApplyMemberBean>>(errorHandler) {
                    @Override
                    public void onNext(List<GroupApplyMemberBean> response) {
                        mRootView.onResult(requestCode, response);
                    }
                });
    }

    /**
     * Sends only the group id. On success the view receives chatId rather than the server
     * response, and then the chat screen opens from the current top activity.
     */
    public void enterGroupChat(final int requestCode, final String groupId, final String chatId, String groupName) {
        JsonObject json = new JsonObject();
        json.addProperty("groupId", groupId);
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));
        mModel.enterGroupChat(body)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GroupEnterChatBean>(errorHandler) {
                    @Override
                    public void onNext(GroupEnterChatBean response) {
                        mRootView.onResult(requestCode, chatId);
                        // hasAt is true when either counter is positive: 0 at-messages with 2
                        // private messages gives true, while 0 and 0 gives false.
                        boolean hasAt = response.getAtMsgNums() > 0 || response.getPrivateMsgNums() > 0;
                        ActivityNavigator.openGroupChatSingle(appManager.getTopActivity(), groupId, chatId, groupName, hasAt);
                    }
                });
    }


    /**
     * The top activity must be a FragmentActivity, because it is cast for RxPermissions. Once
     * permission is granted, a picker for a single cropped, compressed image opens. A temporary
     * denial and a permanent one show the same camera message.
     */
    public void openCameraPicker() {
        //请求拍照权限
        PermissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                PictureResultReader.from(appManager.getTopActivity())
                        .setConfig(new PictureSelectorStyle())
                        .setEngine(GlideImageLoader.getInstance())
                        .setCompress(true)
                        .setCrop(true)
                        .setItemListener(new PictureEngine(appManager.getTopActivity()))
                        .setCompressor(new ImageCompressor())
                        .setCompressCallback(new MediaCompressHandler())
                        .setMaxCount(1)
                        .setResultCallback(new CompressCallbackAdapter())
                        .setFreeStyle(false)
                        .setImageLoader(new MediaLoaderFactory())
                        .setPermissionHandler(new PermissionRequestHandler())
                        .forResult(188);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage(mRootView.getString(R.string.error_permission_camera));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage(mRootView.getString(R.string.error_permission_camera));
            }
        }, new RxPermissions((FragmentActivity) appManager.getTopActivity()), errorHandler);
    }


    /**
     * Success reports the fixed request code 1 instead of a caller-supplied one, so the view must
     * keep code 1 for this result.
     */
    public void updateUserNickname(String nickName) {
        JsonObject json = new JsonObject();
        json.addProperty("nickname", nickName);
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));
        mModel.uploadUserInfo(body)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(1, null);
                    }
                });
    }

    /**
     * super.onDestroy runs first, and then the outside references are dropped so the presenter
     * stops holding the application, the activity manager and the loaders.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
