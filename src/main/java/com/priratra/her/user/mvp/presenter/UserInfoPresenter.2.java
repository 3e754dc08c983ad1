package com.priratra.her.user.mvp.presenter;
import app.media.AudioPathResolver;

import app.api.TaskListener;
import app.api.UserApiService;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.BuyGuardBean;
import com.priratra.her.commonsdk.model.YiDunCheck;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.expose.model.GuardBean;
import com.priratra.her.expose.model.MedalIdeBean;
import com.priratra.her.expose.model.group.GroupManagersBean;
import com.priratra.her.user.di.module.entity.BlacklistBean;
import com.priratra.her.user.di.module.entity.ChargeSetBean;
import com.priratra.her.user.di.module.entity.IntegrationTansform;
import com.priratra.her.user.mvp.model.entity.UserSignBean;

import app.manager.TopActivityTracker;

import app.remote.api.UpdateResponseHelper;
import app.rx.scheduler.RxSchedulerTransformers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Each method starts one request. Results reach the view through onDataReceived with a numeric
 * tag, either fixed in the method or supplied by the caller. Failures go to errorHandler unless a
 * method overrides onError.
 */
public class UserInfoPresenter extends BasePresenter<UserApiService, TaskListener> {
    public RxErrorHandler errorHandler;
    public TopActivityTracker activityHost;
    public Application application;
    public int currentPage;
    public Timer timer;
    public TimerTask timerTask;
    public int uploadIndex;

    public void sendVoice(String pagePath, final int user_id, final int pageId) {
        // Stores user_id in currentPage before the upload starts.
        this.currentPage = user_id;
        // The audio is uploaded first. concatMap calls setVoice only with the path that upload
        // emits, so the voice is never saved before the upload succeeds.
        fetchCosUrl(AudioPathResolver.resolvePath(pagePath), pagePath)
                .concatMap(voicePath -> mModel.setVoice(voicePath, user_id, pageId))
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(this.errorHandler) {
                    @Override
                    public void onComplete() {
                        // Tag 5 is sent only on completion. onNext ignores the response, and an
                        // error in either step reaches the error handler without sending tag 5.
                        super.onComplete();
                        mRootView.onDataReceived(5, null);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                    }

                });
    }

    public void followUser(String guardId) {
        this.mModel.follow(guardId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The followed state is set only after the stream completes, so a failed
                        // follow leaves it unchanged.
                        mRootView.setFollowed(true);
                        mRootView.onDataReceived(16, null);
                    }

                    @Override
                    public void onNext(Object object) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Code 222224 is passed to the view as tag 41 with the server message,
                        // bypassing the error handler. All other failures take the default
                        // handling.
                        if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 222224) {
                            mRootView.onDataReceived(41, throwable.getMessage());
                        } else {
                            super.onError(throwable);
                        }
                    }
                });
    }

    public void checkLivingAvatar(final int tag, String userId, String guardId) {
        this.mModel.yiDunLivingCheck(userId, guardId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<YiDunCheck>(this.errorHandler) {
                    @Override
                    public void onNext(YiDunCheck value) {
                        // Only the avatar from the check result is delivered, under the caller's
                        // tag.
                        mRootView.onDataReceived(tag, value.getAvatar());
                    }
                });
    }

    public void loadMedals(final int i) {
        this.mModel.getMedalInfo().compose(RxSchedulerTransformers.ioToMainWithCallbacks(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<ArrayList<MedalIdeBean>>(this.errorHandler) {
                    @Override
                    public void onNext(ArrayList<MedalIdeBean> medalIdeBeans) {
                        mRootView.onDataReceived(i, medalIdeBeans);
                    }
                });
    }

    /**
     * Converts the untyped response into CallRoomInfo by serialising it back to JSON with Gson and
     * parsing it again. The response goes through transformWithTag with uuid rather than
     * transformAndCheck, and the parsed room is delivered under the caller's id.
     */
    public void callUser4(final int id, String userId, String vipLevel, String destUid, String guardId, final String uuid) {
        this.mModel.callUser(userId, vipLevel, destUid, guardId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformWithTag(this.activityHost.getTopActivity(), uuid)).
                subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
                    @Override
                    public void onNext(Object callRoomBeanOrderRoomBean) {
                        Gson gson = new Gson();
                        CallRoomInfo result = new Gson().fromJson(gson.toJson(callRoomBeanOrderRoomBean), new TypeToken<CallRoomInfo>() {
                        }.getType());
                        mRootView.onDataReceived(id, result);
                    }
                });
    }

    public void loadUserSign(final int userId) {
        this.mModel.getUserSignV3(userId).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<UserSignBean>(this.errorHandler) {
                    @Override
                    public void onNext(UserSignBean value) {
                        mRootView.onDataReceived(1112, value);
                    }
                });
    }

    /**
     * Safe to call repeatedly. Each field is nulled after cancelling, so a second call skips it. A
     * cancelled Timer cannot be rescheduled, so a new one must be created before reuse.
     */
    public void stopTimers() {
        if (this.handler != null) {
            // A null token removes every pending callback and message on this handler.
            this.handler.removeCallbacksAndMessages(null);
        }
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public void loadGuard(final int id, String userId) {
        this.mModel.userGuard(userId).compose(RxSchedulerTransformers.ioToMainWithCallbacks(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<GuardBean>(this.errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GuardBean value) {
                        mRootView.onDataReceived(id, value);
                    }
                });
    }

    public void loadIntegral() {
        this.mModel.integralList().compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<IntegrationTansform>(this.errorHandler) {
                    @Override
                    public void onNext(IntegrationTansform integrationTansform) {
                        mRootView.onDataReceived(9, integrationTansform);
                    }
                });
    }

    public void saveChargeSetting(String selectedState, String isAuth) {
        Map<String, String> paramMap = new HashMap<>();
        // Sends a single entry whose key is the caller-supplied selectedState, so the caller
        // chooses which setting is written.
        paramMap.put(selectedState, isAuth);
        this.mModel.chargeSetting(paramMap).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<ChargeSetBean>(this.errorHandler) {
                    @Override
                    public void onNext(ChargeSetBean value) {
                        mRootView.onDataReceived(96, value);
                    }
                });
    }

    public void loadBuyGuards(final int i, String directory) {
        this.mModel.buyGuardList(directory).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<BuyGuardBean>(this.errorHandler) {
                    @Override
                    public void onNext(BuyGuardBean buyGuardBean) {
                        // A null body produces no callback at all. Only the list inside the bean
                        // is passed on, not the bean itself.
                        if (buyGuardBean != null) {
                            mRootView.onDataReceived(i, buyGuardBean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error is reported first. The view then gets the same tag with null,
                        // so it can leave its loading state.
                        super.onError(throwable);
                        mRootView.onDataReceived(i, null);
                    }
                });

    }

    public void loadBlacklist(final int i, int page, int flag) {
        // flag == 1 is passed as the boolean to ioToMainDoFinally. The page and flag are sent
        // unchanged to the request.
        this.mModel.blacklist(page, flag).compose(RxSchedulerTransformers.ioToMainDoFinally(this.mRootView, flag == 1)).compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).subscribe(new ErrorHandleSubscriber<ArrayList<BlacklistBean>>(this.errorHandler) {
            @Override
            public void onNext(ArrayList<BlacklistBean> blacklistBeans) {
                mRootView.onDataReceived(i, blacklistBeans);

            }
        });

    }

    public void muteUser(String userId) {
        loadUserBaseInfo(userId, true);
    }

    public void loadGroupManagers(final int i, String id) {
        this.mModel.getGroupManagers(id).compose(RxSchedulerTransformers.ioToMainWithLoading(this.mRootView)).
                compose(UpdateResponseHelper.transformAndCheck(this.activityHost.getTopActivity())).
                subscribe(new ErrorHandleSubscriber<GroupManagersBean>(this.errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(GroupManagersBean roleUsersBean) {
                        mRootView.onDataReceived(i, roleUsersBean);
                    }
                });
    }

}
