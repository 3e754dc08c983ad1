/*
 * Presenter that turns the screen's requests into model calls for chat-up accepts, video show
 * lists and edits, likes, outgoing calls, call charges, user info and file uploads to cloud
 * storage. Most request methods follow one path: the model's Observable gets a scheduler
 * transformer (loading dialog or view callbacks), then an UpdateResponseHelper transform bound to
 * the current activity, then an ErrorHandleSubscriber that hands the payload to the view through
 * onResult under the caller's requestCode. The fields errorHandler, sessionHolder and application
 * are shared by these methods and must be set before any request runs. onDestroy clears them, so
 * no request may start after it.
 */
package com.priratra.module_video_show.mvp.presenter;

import app.db.dao.PickupListDao;
import app.db.dao.UserChatUpDao;
import app.db.dao.UserClipDao;

import app.media.AudioPathResolver;
import app.media.CosUploader;

import app.remote.api.UpdateResponseHelper;

import android.Manifest;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import callstate.CallStateManager;
import com.priratra.module_video_show.mvp.contract.VideoShowContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.ManVideoSourceBeans;
import com.priratra.her.commonres.bean.VideoSourceBean;
import com.priratra.her.commonsdk.db.entity.PickupListEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.ClipChatUpResultBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.util2.PermissionHelper;
import app.util2.ResultTransformers;

import app.image.ImageLoader;

import log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class VideoShowPresenter extends BasePresenter<VideoShowContract.Model, CallStateManager> {
    /**
     * Receives the errors of every ErrorHandleSubscriber created here; it is null after onDestroy.
     */
    public RxErrorHandler errorHandler;
    /**
     * Supplies the current activity to each response transform and to the gift animation in
     * acceptChatUp.
     */
    public AppManager sessionHolder;
    public ImageLoader rootView;
    /**
     * Context handed to CosUploader when an upload starts.
     */
    public Application application;

    public VideoShowPresenter(VideoShowContract.Model takeModel, CallStateManager takeView) {
        super(takeModel, takeView);
    }


    /**
     * Sends the accept request using peerId, roomId, sign, giftImg, xphone and videoCallType;
     * channelId and messageType are not sent and only go into the locally saved pickup entry.
     */
    public void acceptChatUp(int requestCode, String peerId, String roomId, String sign, String channelId, String messageType, String giftImg, String xphone, String videoCallType) {

        mModel.accordChatUp(peerId,roomId,sign,giftImg,xphone,videoCallType)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(sessionHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject value) {
                        // The view is notified only when the response carries a giftImg field and
                        // an activity is in front; a response without giftImg, or one that arrives
                        // with no current activity, leaves the view without any onResult call.
                        if (value !=null&&value.has("giftImg")&&sessionHolder.getCurrentActivity()!=null) {

                            //标记点击过的类型全部标记为已点击;

                            UserChatUpDao.getInstance().saveChat(LoginUserService.getInstance().getId(), peerId, true);


                            // Keeps a local pickup record keyed on the logged-in user and the
                            // peer, along with the message type and channel from the caller.
                            PickupListDao.getInstance()
                                    .save(new PickupListEntity(
                                            LoginUserService.getInstance().getId(),
                                            peerId,
                                            messageType,
                                            channelId));
                            // The animation runs before the view is told, and the view gets a null
                            // payload, so it learns only that the accept succeeded.
                            GiftAnimationView.show(sessionHolder.getCurrentActivity(), value.get("giftImg").getAsString());
                            mRootView.onResult(requestCode,null);
                        }
                    }
                });
    }


    /**
     * Only receiveId, messageType, sign and xphone go to the server; nickname, mydata and
     * productId are merely copied into the ClipChatUpResultBean returned to the view.
     */
    public void girlAcceptChatUp(int requestCode, String receiveId, String nickname, String mydata, int productId, String messageType, String sign, String xphone) {

        mModel.girlChatup(receiveId,messageType, sign,xphone)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(sessionHolder.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
            @Override
            public void onNext(Object o) {
                //标记没有剪过视频
                UserClipDao.getInstance().saveClip(LoginUserService.getInstance().getId(),receiveId,true);
                // The bean gets the fixed value 1 in its fourth slot, whatever the response was.
                mRootView.onResult(requestCode,new ClipChatUpResultBean(receiveId,mydata,nickname,1,productId));
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }

    /**
     * Requests RECORD_AUDIO and CAMERA together through an RxPermissions instance bound to the
     * given activity; the outcome comes back through permissionCallback, and errorHandler is
     * passed along for failures.
     */
    public void requestCallPermissions(FragmentActivity activity, PermissionHelper.PermissionCallback permissionCallback) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        PermissionHelper.requestPermissions(permissionCallback,rxPermissions,errorHandler, Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA);
    }

    /**
     * On success the view gets vvid back as the payload, so it can tell which video was made the
     * default.
     */
    public void setDefaultVideoShow(int requestCode, int vvid, int position) {

        mModel.videoShowSetDefault(vvid)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(sessionHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        mRootView.onResult(requestCode,vvid);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }


    /**
     * The if guards only the single request statement that follows; with a null model or view
     * nothing is sent and the view gets no callback at all.
     */
    public void loadUserInfo(int requestCode) {
        if (mModel!=null&&mRootView!=null)

            mModel.getUserInfo(LoginUserService.getInstance().getId())
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(sessionHolder.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object result) {
                        mRootView.onResult(requestCode,result);
                    }
                });

    }

    /**
     * Two codes let the view tell outcomes apart: the list arrives under requestCode, and a
     * failure reaches errorHandler first, then the view under errorCode with a null payload.
     */
    public void loadVideoShowList(int requestCode, int errorCode, int pageNum, int pageSize) {

        mModel.videoShowMeList(pageNum,pageSize)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(sessionHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<VideoSourceBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<VideoSourceBean> result) {
                        mRootView.onResult(requestCode,result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onResult(errorCode,null);
                    }
                });
    }

    /**
     * The file name comes from path and the content type from sourceFile; both go into the
     * credential request. Its response feeds concatMap, which starts the real upload, so the
     * upload always follows the credential call. The loading dialog appears only when
     * showLoadingDialog is true, but hideLoading runs in doFinally on success, error or dispose
     * alike. The uploaded file's URL string reaches the view under requestCode.
     */
    public void uploadToCos(int requestCode, String bucket, String path, String sourceFile,boolean showLoadingDialog) {
        String fileName = AudioPathResolver.getFileName(path);
        String contentType=AudioPathResolver.getPath(sourceFile);
                    mModel.tencentCosSecret(fileName,contentType)
                            .subscribeOn(Schedulers.io())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .concatMap(tencentCosSecretBeanResponseWrapBean -> uploadWithSecret(bucket, path, sourceFile, tencentCosSecretBeanResponseWrapBean))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> showLoadingIf(showLoadingDialog,disposable))
                            .doFinally(this::hideLoading)
                            .compose(ResultTransformers.bindToView(mRootView))
                            .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                                @Override
                                public void onNext(String result) {
                                    Logger.d("=============="+"onSuccess"+result);
                                    mRootView.onResult(requestCode,result);
                                }
                            });

    }

    /**
     * Shows the dialog only when asked; the Disposable from doOnSubscribe is accepted to fit that
     * callback's signature.
     */
    private void showLoadingIf(boolean showLoadingDialog, Disposable disposable) throws Exception {
        if (showLoadingDialog){
            mRootView.showLoading();
        }
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * A response code of 0 means the credentials are usable and the upload starts. Any other code,
     * for example 1, becomes an ApiException carrying the server's message and code. That ends the
     * chain, so errorHandler receives the failure and the view gets no result.
     */
    private ObservableSource<String> uploadWithSecret(String bucket, String path, String sourceFile, ResponseWrapBean<TencentCosSecretBean> tencentCosSecretBeanResponseWrapBean) throws Exception {
        if(tencentCosSecretBeanResponseWrapBean.getCode()==0) {
            return createUploadObservable(bucket,path,sourceFile,tencentCosSecretBeanResponseWrapBean.getData())
                    .compose(ResultTransformers.bindToView(mRootView));
        }else {
            return Observable.error(new ApiException(tencentCosSecretBeanResponseWrapBean.getMessage(),
                    tencentCosSecretBeanResponseWrapBean.getCode()));
        }
    }

    /**
     * The Observable is cold: each subscription calls startCosUpload again and starts a separate
     * upload with the same credentials.
     */
    public final Observable<String> createUploadObservable(String bucket, String path, String sourceFile, TencentCosSecretBean tencentCosSecretBean) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                startCosUpload(bucket, tencentCosSecretBean, sourceFile, e);
            }
        });
    }

    /**
     * The upload uses the object key and the temporary id, secret and session token from the
     * credential bean. Its callback feeds the given emitter, so the result reaches the Observable
     * built in createUploadObservable.
     */
    private void startCosUpload(String bucket, TencentCosSecretBean secretBean, String sourceFile, ObservableEmitter<String> emitter) throws Exception {
        CosUploader.getInstance().upload(application,
                bucket,secretBean.getKey(), sourceFile, null,
                secretBean.getTmpSecretId(),secretBean.getTmpSecretKey(),secretBean.getSessionToken(),new CosUploadCallback(this,emitter));
    }


    /**
     * callType must not be null, since equals is called on it. The value "video" picks the
     * video-call tag for the response transform, and any other value picks the voice-call tag.
     * Success sends a CallRoomInfo under requestCode. Failure sends the Throwable itself under
     * errorCode, after errorHandler has seen it.
     */
    public void startCallUser(int requestCode, int errorCode, String userId, String callType, String channelId, String messageType,
                              String sign, String xphone, String callMinutes) {
        mModel.callUser(userId,callType,channelId,messageType,sign,xphone,callMinutes)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformWithTag(sessionHolder.getCurrentActivity(),callType.equals("video")?"视频呼叫":"语音呼叫"))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        Gson gson = new Gson();
                        // The payload arrives untyped, so it is written back to JSON with Gson and
                        // read again as CallRoomInfo; fields with matching names carry over and
                        // others are dropped.
                        CallRoomInfo roomInfo = new Gson().fromJson(gson.toJson(value),new TypeToken<CallRoomInfo>() {}.getType());
                        mRootView.onResult(requestCode,roomInfo);

                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onResult(errorCode,t);

                    }
                });

    }

    /**
     * The error callback is optional: with errorCode 0 or negative, for example 0, a failure goes
     * only to errorHandler and the view hears nothing; with 5 it also gets onResult(5, null).
     */
    public void loadCallGold(int requestCode, int errorCode, String userId) {
        mModel.getCallGold(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(sessionHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<CallChargeData>(errorHandler) {
                    @Override
                    public void onNext(CallChargeData value) {
                        mRootView.onResult(requestCode,value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (errorCode>0)
                        mRootView.onResult(errorCode,null);
                    }
                });
    }

    /**
     * On success the view receives the deleted vvid, so it can drop that entry from its list.
     */
    public void removeVideoShow(int requestCode, int vvid, int postion) {
        mModel.deleteVideoShow(vvid)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(sessionHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        mRootView.onResult(requestCode,vvid);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 喜欢或者取消喜欢
     */
    public void toggleLike(int requestCode, String vvid, Integer likeMe, String sign, String xphone) {
        // The third argument is a fixed 2. On success the view gets back the likeMe value that was
        // sent, not a value read from the response.
        mModel.likeOrDisLike(vvid,likeMe,2,sign,xphone)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(sessionHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        mRootView.onResult(requestCode, likeMe);
                    }
                });
    }

    /**
     * listType is stamped onto the result before it is handed over, so a view that loads several
     * list types under one requestCode can tell which list arrived. A failure goes to
     * errorHandler, then to the view as errorCode with null.
     */
    public void loadManVideoShowList(int requestCode, int errorCode, int pageNum, int pageSize, int listType, String showAll, String sign, String xphone) {

        mModel.manVideoShowMeList(pageNum,pageSize,listType,showAll,sign,xphone)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(sessionHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ManVideoSourceBeans>(errorHandler) {
                    @Override
                    public void onNext(ManVideoSourceBeans result) {
                        result.setType(listType);
                        mRootView.onResult(requestCode,result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onResult(errorCode,null);
                    }
                });


    }

    public void uploadVideoShow(int requestCode, int type, String cover, String url) {
        mModel.uploadVideoShowAndCover(type,cover,url)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(sessionHolder.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    // Does nothing here; the success report waits for onComplete.
                    @Override
                    public void onNext(Object value) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view is told in onComplete rather than onNext, so the report comes
                        // after the stream ends and holds no payload; an error ends the stream
                        // without onComplete and the view gets nothing.
                        mRootView.onResult(requestCode,null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these fields means any request method called after destruction fails at once,
        // since each one reads sessionHolder.
        this.errorHandler = null;
        this.sessionHolder = null;
        this.rootView = null;
        this.application=null;
    }


    /**
     * Turns the uploader's callbacks into emitter events. Success sends the URL and then
     * completes, so the upload Observable yields exactly one string; failure sends an ApiException
     * instead. The presenter reference is stored but not read in these callbacks.
     */
    private static class CosUploadCallback extends CosUploader.UploadCallback {
        private final VideoShowPresenter presenter;
        private final ObservableEmitter<String> emitter;

        public CosUploadCallback(VideoShowPresenter presenter, ObservableEmitter<String> emitter) {
            this.presenter = presenter;
            this.emitter = emitter;
        }

        @Override
        public void onSuccess2(String url) {
            // onNext must come before onComplete, since an emitter drops items sent after it has
            // completed.
            emitter.onNext(url);
            emitter.onComplete();
        }

        @Override
        public void onFailure(int code, String errorMsg) {
            // The uploader's code and message become an ApiException that goes to errorHandler
            // through the chain in uploadToCos.
            emitter.onError(new ApiException(errorMsg, code));
        }
    }
}
