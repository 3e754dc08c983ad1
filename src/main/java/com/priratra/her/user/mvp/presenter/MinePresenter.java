/*
 * Fetches account-area data through RecordApiService and hands each result to the LiveCallback
 * view as an integer code plus a payload. Every request builds the same chain: the model call, a
 * scheduler transformer from RxSchedulerTransformers chosen per method,
 * UpdateResponseHelper.transformAndCheck bound to the activity that is current when the chain is
 * built, and an ErrorHandleSubscriber that passes failures to the shared errorHandler. Some
 * methods report under the caller's type argument. Others use fixed codes such as 103, 104, 105,
 * 109 or 1111, and a few also report failure with code 100 or call finishRefresh. onDestroy clears
 * the injected fields, so load methods cannot run after it.
 */
package com.priratra.her.user.mvp.presenter;

import app.remote.api.UpdateResponseHelper;

import app.api.LiveCallback;
import app.api.RecordApiService;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.VideoCardDetailBean;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.SignList;
import com.priratra.her.expose.model.SignResult;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.BlacklistBean;
import com.priratra.her.user.di.module.entity.GoldIntegralDetailsItemBean;
import com.priratra.her.user.di.module.entity.IntegralTransRecordBean;
import com.priratra.her.user.di.module.entity.PunishmentBean;
import com.priratra.her.user.di.module.entity.UnreadAskBean;
import com.priratra.her.user.di.module.entity.VisitorData;
import com.priratra.her.user.mvp.model.entity.FastPayData;
import com.priratra.her.user.mvp.model.entity.ReportStatusBean;
import com.priratra.her.user.mvp.model.entity.UserGuardList;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.priratra.her.user.mvp.model.entity.ViolatioBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.update.AppInfoHelper;

import app.image.ImageLoader;

import app.manager.AppManager;

import log.Logger;

import app.rx.scheduler.RxSchedulerTransformers;

import app.util2.PermissionHelper;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter that turns each API call into one mRootView.onResult(code, payload) callback. The
 * public fields are never set by the constructor, so they must be assigned before any load method
 * runs; every load method dereferences appManager and errorHandler.
 */
public class MinePresenter extends BasePresenter<RecordApiService, LiveCallback> {
    /**
     * Each ErrorHandleSubscriber gets this reference when its load method runs, so reassigning the
     * field later does not change requests already in flight.
     */
    public RxErrorHandler errorHandler;
    /**
     * getCurrentActivity() is evaluated while the chain is assembled, before subscribe, so
     * transformAndCheck is bound to whichever activity was current at call time, not when the
     * response arrives.
     */
    public AppManager appManager;
    public ImageLoader userStore;
    /**
     * Read only by checkAppUpdate4, as the context for the OAID lookup, the ConfigService writes
     * and the installed version read.
     */
    public Application application;

    /**
     * mModel and mRootView, which every method below uses, are set through this super call. The
     * public fields are not touched here.
     */
    public MinePresenter(RecordApiService model, LiveCallback rootView) {
        super(model, rootView);
    }
    public boolean enabled=true;





    /**
     * The JsonObject for key goes to the view as it arrives, under the caller's type code. With no
     * onError override, a failure reaches only errorHandler and the view gets no callback.
     */
    public void loadServiceConfig(final int type,String key) {
        mModel.serviceConfig(key).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject data) {
                        mRootView.onResult(type, data);
                    }


                });
    }


    public void loadMyVisitorRecord(final int type, int page, int size) {
        // type is sent to the API, yet success is always reported under fixed code 103 rather than
        // type. A failure reports code 100 with a null payload.
        mModel.myVisitorRecord(type, page, size).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<VisitorData.VisitorBean>>(errorHandler) {
                    @Override
                    public void onNext(List<VisitorData.VisitorBean> data) {
                        mRootView.onResult(103, data);

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so errorHandler sees the failure before the
                        // view does. The null check covers mRootView being null at that point.
                        super.onError(t);
                        if (mRootView != null)
                            mRootView.onResult(100, null);
                    }

                });
    }

    public void loadUserSign() {
        // Takes no type argument, so the result always arrives under code 1111.
        mModel.getUserSign().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserSignBean>(errorHandler) {
                    @Override
                    public void onNext(UserSignBean data) {
                        mRootView.onResult(1111, data);

                    }


                });
    }


    public void loadPunishmentList(final int type) {
        // Always asks for page 1 with size 50, whatever the caller wants, so this call never
        // fetches records past the first 50.
        mModel.punishmentList(1, 50).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<PunishmentBean>(errorHandler) {
                    @Override
                    public void onNext(PunishmentBean data) {
                        mRootView.onResult(type, data);

                    }


                });
    }

    //标识守护列表
    public void loadUserGuardList(final int type, int pageNum, int workerId) {
        // pageNum and workerId go straight to the API, and the result is reported under whatever
        // type the caller passed.
        mModel.userGuardList(pageNum, workerId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserGuardList>(errorHandler) {
                    @Override
                    public void onNext(UserGuardList data) {
                        mRootView.onResult(type, data);

                    }

                    // Failures are passed on to errorHandler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    public void loadFastPayData(final int type, boolean withLoading) {
        // withLoading picks the transformer: true uses ioToMainWithLoading, false uses
        // ioToMainWithCallbacks, the same pair the other methods choose between.
        mModel.getFastPayDailogData("","").compose(withLoading ? RxSchedulerTransformers.ioToMainWithLoading(mRootView) : RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<FastPayData>(errorHandler) {
                    @Override
                    public void onNext(@NonNull FastPayData data) {
                        mRootView.onResult(type, data);

                    }

                });
    }
    public void loadBlacklist(final int type, int pageNum, int pageSize) {
        // Paging values pass through unchanged. A failure reaches only errorHandler, so the view
        // gets no callback for it.
        mModel.blacklist(pageNum, pageSize).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<BlacklistBean>>(errorHandler) {
                               @Override
                               public void onNext(ArrayList<BlacklistBean> data) {
                                   mRootView.onResult(type, data);

                               }


                           }
                );
    }

    public void requestPermissions(PermissionHelper.PermissionCallback callback, String... permissions) {
        // Casts the current activity to FragmentActivity to build RxPermissions, so a call while a
        // non-FragmentActivity is current throws ClassCastException. errorHandler is handed to
        // PermissionHelper as well.
        PermissionHelper.requestPermission(callback, new RxPermissions((FragmentActivity) appManager.getCurrentActivity()), errorHandler, permissions);
    }

    public void loadUserBaseInfo(String uid) {
        // Same as withLoading false, which binds the request to the fragment's DESTROY event
        // instead of using the loading transformer.
        loadUserBaseInfo(uid, false);
    }

    public void loadStarLevel(final int type) {
        // Reports the StarLevelBean under the caller's type code.
        mModel.starLevel().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<StarLevelBean>(errorHandler) {
                    @Override
                    public void onNext(StarLevelBean data) {
                        mRootView.onResult(type, data);

                    }

                    // Errors are passed on to errorHandler.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }

                });
    }

    //第二通电话
    public void loadSecondCall(final int type, final int callId) {
        // onNext ignores the response. The view is called only from onError, after errorHandler
        // has seen the failure, with the callId as payload under the caller's type code.
        mModel.secondCall(callId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object data) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onResult(type, callId);
                    }
                });
    }

    public void loadIntegralFlowDetails(final int type, int pageNum) {
        // type is used twice: as the record kind sent to the API and, through type==1, as the flag
        // for ioToMainDoFinally.
        mModel.integralFlowDetails(type, pageNum).compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView,type==1))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<GoldIntegralDetailsItemBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<GoldIntegralDetailsItemBean> data) {
                        // Type 1 maps to code 107 and any other type to 108. For example, type 2
                        // with page 3 yields onResult(108, list).
                        mRootView.onResult(type==1?107:108, data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure gives no onResult, so finishRefresh is the only view call on
                        // that path.
                        mRootView.finishRefresh();
                    }
                });
    }

    public void loadSignInfo(final int type) {
        mModel.signInfoV4().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<SignList>(errorHandler) {
                               @Override
                               public void onNext(SignList data) {
                                   // A null SignList is dropped without a callback, so the view
                                   // hears nothing for it.
                                   if (data == null) return;
                                   mRootView.onResult(type, data);

                               }

                               // Errors are passed on to errorHandler, just as in loadStarLevel.
                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                               }

                           }
                );
    }

    public void loadUnreadVisitorRecord() {
        // No type argument. The unread result always arrives under code 105.
        mModel.unReadVisitorRecord().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UnreadAskBean>(errorHandler) {
                    @Override
                    public void onNext(UnreadAskBean data) {
                        mRootView.onResult(105, data);

                    }


                });
    }


    public void loadUserBaseInfo(String uid, boolean withLoading) {
        // withLoading chooses between ioToMainWithLoading and bindFragmentLifecycle on mRootView
        // at FragmentEvent.DESTROY. The one-argument overload takes the second branch.
        mModel.userBaseInfo(uid)
                .compose(withLoading ? RxSchedulerTransformers.ioToMainWithLoading(mRootView) : RxSchedulerTransformers.bindFragmentLifecycle(mRootView, FragmentEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull UserCache data) {
                        // saveUserInfo runs before the view callback, so the view's onResult(104)
                        // handler runs only after saveUserInfo has returned. Swapping the two
                        // lines would hand the view the data first.
                        UserInfoUtils.saveUserInfo(data);
                        mRootView.onResult(104, data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void loadAdvertList(final int type, int position) {
        mModel.advertList(position).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<AdvertBean>>(errorHandler) {
                    @Override
                    public void onNext(List<AdvertBean> data) {
                        // This success handler checks mRootView for null before calling it.
                        if (mRootView != null) {
                            mRootView.onResult(type, data);
                        }
                    }
                });
    }

    public void loadVisitorRecord(final int type, int page, int size) {
        // Mirrors loadMyVisitorRecord with other codes. Success maps type 1 to 101 and any other
        // type to 102, so type 2 gives onResult(102, data). A failure reports 100 with null.
        // ioToMainDoFinally gets a fixed true flag here.
        mModel.visitorRecord(type, page, size).compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<VisitorData>(errorHandler) {
                               @Override
                               public void onNext(VisitorData data) {
                                   mRootView.onResult(type==1?101:102, data);

                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   if (mRootView != null)
                                       mRootView.onResult(100, null);
                               }
                           }
                );
    }

    public void loadVideoCardDetail(final int type) {
        // Reports the VideoCardDetailBean under the caller's type code. A failure reaches only
        // errorHandler.
        mModel.videoCardDetail().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<VideoCardDetailBean>(errorHandler) {
                               @Override
                               public void onNext(VideoCardDetailBean data) {
                                   mRootView.onResult(type, data);

                               }
                           }
                );
    }

    public void loadReportStatus(final int type) {
        // Success is null-guarded like loadAdvertList. Failures go only to errorHandler.
        mModel.isShowReportList().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ReportStatusBean>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ReportStatusBean data) {
                        if (mRootView != null) {
                            mRootView.onResult(type, data);
                        }
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    //通知
    public void loadViolationList(final int type, int pageNum, int pageSize) {
        // pageNum and pageSize go to penaltyNotice, and the ViolatioBean is reported under the
        // caller's type.
        mModel.penaltyNotice(pageNum,pageSize)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ViolatioBean>(errorHandler) {
                    @Override
                    public void onNext(ViolatioBean result) {
                        mRootView.onResult(type, result);
                    }

                });
    }




    public void sign3(final int weekIndex, int controlFrequenceType) {
        // Sends weekIndex and controlFrequenceType to the sign call and reports the SignResult
        // under fixed code 20. The onComplete override below only calls super.
        mModel.sign(weekIndex, controlFrequenceType)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<SignResult>(errorHandler) {

                    @Override
                    public void onNext(SignResult result) {

                        mRootView.onResult(20, result);
                    }


                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });


    }

    public void loadIntegralTransRecord() {
        // Uses the loading transformer. Success sends code 109 and then calls finishRefresh. A
        // failure calls finishRefresh alone.
        mModel.integralTransRecord().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<IntegralTransRecordBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<IntegralTransRecordBean> data) {
                        mRootView.onResult(109, data);
                        mRootView.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) mRootView.finishRefresh();
                    }
                });
    }

    public void checkAppUpdate4(int type, String versionName) {
        // Sends the version name, a true flag and the device OAID from DeviceService. The response
        // both updates the stored config and decides whether the view is told about a newer build.
        mModel.checkAppUpdate(versionName, true, DeviceService.getAndroidOAId(application)).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity())).subscribe(new ErrorHandleSubscriber<AppUpdateBean>(errorHandler) {
            @Override
            public void onNext(AppUpdateBean data) {
                Logger.d("=========user"+data.isHideVideo());
                Logger.d("=========user"+data.isHideVoice());
                // The server sends hide flags and ConfigService stores show flags, so each is
                // negated: isHideVideo true stores false for the video call setting. These saves
                // run before the version check, so they happen whether or not an update is
                // offered.
                ConfigService.saveShowVideoCall(application, !data.isHideVideo());
                ConfigService.saveShowVoiceCall(application, !data.isHideVoice());
                ConfigService.saveEmoticon(application, data.getEmoticon());
                ConfigService.saveEnableChatRoom(application, data.isEnableChatRoom());

                String thisVersionName = AppInfoHelper.getVersionName(application);
                // Only the integer version code is compared. thisVersionName is read just for the
                // log line.
                int thiscode= AppInfoHelper.getVersionCode(application);
                Logger.d("========更新 thisVersionName："+thisVersionName);
                Logger.d("========更新 updateVersionName："+data.getVersionCode());
                Logger.d("===========客服上班时间："+data.getServerTime());

                // the installed build is already at or above the server's version
                boolean isShouldUpgrade= thiscode >= data.getVersionCode();
                // Example: installed code 42 against server code 43 gives false, so the view gets
                // onResult(type, data). 43 against 43 gives true, and only the is_newest_version
                // message is shown.
                if (isShouldUpgrade) {
                    mRootView.showMessage(mRootView.getString(R.string.is_newest_version));
                } else {
                    mRootView.onResult(type, data);
                }

            }


            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });


    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected fields are cleared. Any load method called
        // after this throws NullPointerException on appManager while its chain is built.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        userStore = null;
        application = null;
    }
}
