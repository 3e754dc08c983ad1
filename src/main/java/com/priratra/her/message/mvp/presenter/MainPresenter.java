/*
 * Issues profile, chat, gift, seal, invite and home-screen requests through mModel and hands each
 * result to mRootView.onDataReceived along with an integer tag from the caller, so one view
 * callback can tell the answers apart. Most request methods build the same chain: an mModel call,
 * a scheduler transformer from RxSchedulerTransformers, UpdateResponseHelper.transformAndCheck
 * bound to the current top activity to turn a ResponseWrapBean into its payload, and an
 * ErrorHandleSubscriber on the shared errorHandler. The public fields errorHandler, application
 * and appComponent are read while chains are built or finish, and the constructor does not set
 * them, so they must be assigned before any request; onDestroy clears them. Some calls also update
 * shared state: LoginUserService, UserInfoUtils, InviteDao, the local conversation list, or a
 * "seal" event on the EventBus.
 */
package com.priratra.her.message.mvp.presenter;

import app.remote.api.UpdateResponseHelper;

import app.db.dao.InviteDao;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import api.ImChatApi;
import api.UserProfileApi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.PrivacySettingBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.core.BackupHostUtils;
import com.priratra.her.commonsdk.core.ErrorCounter;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.IndexTopBean;
import com.priratra.her.expose.model.LookMeBean;
import com.priratra.her.expose.model.RecentVisitorGroupBean;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.TomorrowStar;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserLove;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftCount;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.SealItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.CallRecord;
import com.priratra.her.message.mvp.model.entity.DayRecommendDetail;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;
import com.priratra.her.message.mvp.model.entity.UnAnsweredConversation;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import com.priratra.her.message.mvp.model.entity.info.FriendsBean;
import com.priratra.her.message.mvp.model.entity.info.IntimateBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationOnlineBean;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.analytics.callback.EventBroadcaster;

import app.image.ImageLoader;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.util2.PermissionHelper;
import app.util2.ResultTransformers;

import log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import com.blankj.utilcode.util.StringUtils;

/**
 * mModel and mRootView come from BasePresenter; each public method starts one request and reports
 * back only through mRootView.
 */
public class MainPresenter extends BasePresenter<UserProfileApi, ImChatApi> {
    /**
     * Passed to every ErrorHandleSubscriber and to PermissionHelper.request; it must be assigned
     * before the first request, and onDestroy sets it to null.
     */
    public RxErrorHandler errorHandler;
    /**
     * Read only when a request completes, to fetch the success toast text in inviteToTeam2 and
     * sealUser.
     */
    public Application application;
    /**
     * getTopActivity() is called while most chains are being assembled, so the activity on top at
     * call time is the one passed to transformAndCheck; loadHomeData instead reads it per response
     * inside handleHomeResponse.
     */
    public AppManager appComponent;
    public ImageLoader commonCache;

    /**
     * Hands both API types to BasePresenter; the public fields above are still null after
     * construction.
     */
    public MainPresenter(UserProfileApi userProfileApi, ImChatApi imChatApi) {
        super(userProfileApi, imChatApi);
    }

    public void callUser2(int tagPos, String userId, String roundId,
                          String type, String from, String groupId) {
        // userId, roundId, type and groupId go to callUser in that order; the from argument is not
        // sent.
        mModel.callUser(userId, roundId, type, groupId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object bean) {
                        // The payload arrives as a plain Object, so it is written back to JSON and
                        // parsed again to get a typed CallRoomInfo; fields missing from the JSON
                        // keep Gson's defaults.
                        Gson gson = new Gson();
                        CallRoomInfo info = gson.fromJson(gson.toJson(bean), new TypeToken<CallRoomInfo>() {
                        }.getType());
                        // from does not come from the response; the caller's value is attached
                        // before the room info reaches the view under tagPos.
                        info.setFrom(from);
                        mRootView.onDataReceived(tagPos, info);
                    }
                });
    }



    /**
     * Reports success and one specific failure under different tags: tagPos with the user id on
     * success, pos with the server message when the follow is rejected with code 222224.
     */
    public void followUser(int tagPos, int pos, String userId) {
        mModel.follow(userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            // Only code 222224 skips the default handler and goes to the view
                            // under pos; any other ApiException code, or any other error type,
                            // goes to super.onError.
                            if (apiException.getCode() == 222224) {
                                mRootView.onDataReceived(pos, t.getMessage());
                                return;
                            }
                        }
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        // Success is reported from onComplete, not onNext, so it fires only after
                        // the stream ends without error, and the payload is the userId passed in
                        // rather than the response.
                        super.onComplete();
                        mRootView.onDataReceived(tagPos, userId);
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    public void giveBlackBox2(int type, int from, String toId, List<String> backpackIds, int sum) {
        // from, toId, backpackIds and sum are passed through unchanged; the returned BoxGiftBean
        // list goes to the view under type.
        mModel.giveBlackBox(from, toId, backpackIds, sum)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<BoxGiftBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<BoxGiftBean> list) {
                        mRootView.onDataReceived(type, list);
                    }
                });
    }

    public void loadDayRecommend(int type) {
        // The server result is forwarded unchanged under type; failures go only to the shared
        // error handler.
        mModel.dayRecommendDetails()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<DayRecommendDetail>(errorHandler) {
                    @Override
                    public void onNext(DayRecommendDetail recommendDetail) {
                        mRootView.onDataReceived(type, recommendDetail);
                    }
                });
    }

    public void loadPrivacySetting(int type) {
        // Same pattern as loadDayRecommend, with ioToMainWithCallbacks instead of
        // ioToMainWithLoading.
        mModel.privacySetting()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<PrivacySettingBean>(errorHandler) {
                    @Override
                    public void onNext(PrivacySettingBean item) {
                        mRootView.onDataReceived(type, item);
                    }
                });
    }

    public void loadOnlineStatus(int tagPos, List<String> userIds) {
        // One request covers every id in userIds; the whole list of ConversationOnlineBean comes
        // back in a single callback under tagPos.
        mModel.getConversationOnline(userIds)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<ConversationOnlineBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<ConversationOnlineBean> onlineBeans) {
                        mRootView.onDataReceived(tagPos, onlineBeans);
                    }
                });
    }

    public void createRedPacket(int tagPos, JsonObject params) {
        // params is sent as given, and the raw JsonObject answer is forwarded without parsing, so
        // the view reads its fields itself.
        mModel.redPacketCreate(params).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject data) {
                        mRootView.onDataReceived(tagPos, data);
                    }
                });
    }

    public void loadYesterdayStarIncome(int type) {
        // Uses bindFragmentLifecycle with FragmentEvent.DESTROY_VIEW instead of one of the
        // io-to-main loading transformers used elsewhere.
        mModel.yesterdayStarIncome()
                .compose(RxSchedulerTransformers.bindFragmentLifecycle(mRootView, FragmentEvent.DESTROY_VIEW))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<TomorrowStar>(errorHandler) {
                    @Override
                    public void onNext(@NonNull TomorrowStar yesterdayStar) {
                        mRootView.onDataReceived(type, yesterdayStar);
                    }
                });
    }

    public void loadCallRecords(int type, int page, int size) {
        mModel.callRecords(page, size)
                .compose(RxSchedulerTransformers.ioToMainWithOptionalLoading(mRootView, page == 1))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<CallRecord>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<CallRecord> records) {
                        mRootView.onDataReceived(type, records);
                    }

                });
    }

    public void loadWeHome(int tagPos, String roundId) {
        mModel.weHome(roundId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<WeHomeBean>(errorHandler) {
                    @Override
                    public void onNext(WeHomeBean bean) {
                        mRootView.onDataReceived(tagPos, bean);
                    }

                    // This override only calls super, so error handling is the same as the
                    // default.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    public void loadAdverts(int type, int advertType) {
        mModel.advertList(advertType)
                .compose(RxSchedulerTransformers.ioToMainWithOptionalLoading(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<AdvertBean>>(errorHandler) {
                    @Override
                    public void onNext(List<AdvertBean> list) {
                        mRootView.onDataReceived(type, list);
                    }
                });
    }

    public void sendGift(int type, String prizeId, String roundId, String num, String from,
                         String beUserId, String groupId, String modelType, String fromf) {
        // All eight strings go to giftSend in the order given; the response body is ignored and
        // the view hears of success through onComplete with a null payload.
        mModel.giftSend(prizeId, roundId, num, from, beUserId, groupId, modelType, fromf)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onDataReceived(type, null);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                    }
                });
    }

    public void loadIntimateFriends(int type, String column, int days, int size, boolean idDesc) {
        JsonObject params = new JsonObject();
        // The mapping is crossed on purpose of the call site: column becomes friendType, days
        // becomes size, size becomes page and idDesc becomes isContainGroup. For example
        // loadIntimateFriends(t, "x", 20, 1, true) sends
        // {"friendType":"x","size":20,"page":1,"isContainGroup":true}.
        params.addProperty("friendType", column);
        params.addProperty("size", days);
        params.addProperty("page", size);
        params.addProperty("isContainGroup", idDesc);
        // The JSON object is serialized once and sent as the request body with content type
        // application/json.
        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        mModel.onLoadIntimateRecent(requestBody)
                .compose(RxSchedulerTransformers.ioToMainWithOptionalLoading(mRootView, size == 1))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<IntimateBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<IntimateBean> converences) {
                        mRootView.onDataReceived(type, converences);
                    }
                });
    }

    /**
     * Runs two requests one after the other: the advert list for advertType, then the call price
     * for roundId. The view gets two callbacks, the adverts under advertTagPos and then
     * CallChargeData under tagPos; if the advert request fails, the price is never requested.
     */
    public void loadCallCharge(int advertTagPos, int tagPos, String roundId, String from, int advertType) {
        mModel.advertList(advertType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<List<AdvertBean>, ObservableSource<ResponseWrapBean<CallChargeData>>>() {
                    @Override
                    public ObservableSource<ResponseWrapBean<CallChargeData>> apply(@NonNull List<AdvertBean> list) throws Exception {
                        return loadCallGold(advertTagPos, roundId, list);
                    }
                })
                .compose(RxSchedulerTransformers.ioToMainAsTransformer())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        mRootView.hideLoading();
                    }
                }).compose(ResultTransformers.bindView(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<CallChargeData>(errorHandler) {

                    @Override
                    public void onNext(CallChargeData bean) {
                        // from comes from the caller and is set on the bean before delivery.
                        bean.setFrom(from);
                        mRootView.onDataReceived(tagPos, bean);
                    }
                });

    }

    // Hands the adverts to the view first, then switches to loading the call price.
    private ObservableSource<ResponseWrapBean<CallChargeData>> loadCallGold(int tagPos, String roundId, List<AdvertBean> adverts) throws Exception {
        // Called from the flatMap in loadCallCharge, so the adverts reach the view on the main
        // thread before the price request is even subscribed.
        mRootView.onDataReceived(tagPos, adverts);
        // subscribeOn(Schedulers.io()) keeps the price request off the main thread; the caller
        // adds the switch back.
        return Observable.wrap(mModel.getCallGold(roundId)).subscribeOn(Schedulers.io());
    }

    public void loadSealRealTimeInfo(int type, String beUserId, String model, int modelId, String remark) {
        this.mModel
                .sealRealTimeInfo(beUserId, model, modelId, remark)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<SealRealTimeInfoBean>(errorHandler) {
                    @Override
                    public void onNext(SealRealTimeInfoBean list) {
                        // remark is written into the bean's backpack id before delivery, so the
                        // caller's value travels with the server result.
                        list.setBackpackId(remark);
                        mRootView.onDataReceived(type, list);
                    }
                });
    }

    public void loadHomeData(int advertType, int asTopType, int recentType, int giftType, int starTaskType) {
        // Male users only get the home tab; everyone else also gets star income and visitors.
        Observable<ResponseWrapBean> concat = (LoginUserService.getInstance().isMale() ? (Observable) Observable.merge(this.mModel.homeTab(3), this.mModel.recentVisitGroups()) :
                (Observable) Observable.merge(this.mModel.homeTab(3), this.mModel.yesterdayStarIncome(), this.mModel.lookMeData(), this.mModel.recentVisitGroups()));

        // Observable.merge subscribes to every source at once and emits each response as it
        // arrives, so the order of view callbacks is not fixed. Without delayError, the first
        // error from any source ends the whole stream and later responses are lost. The casts to
        // raw Observable let both branches share one type.
        concat
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissLoading();
                    }
                })
                .compose(ResultTransformers.bindLifecycle(mRootView, FragmentEvent.DESTROY_VIEW))
                .flatMap(new Function<ResponseWrapBean, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(@io.reactivex.annotations.NonNull ResponseWrapBean responseWrapBean) throws Exception {
                        return handleHomeResponse(responseWrapBean);
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Completion only logs; the view gets no final callback.
                        Logger.log("----merge--onComplete");
                    }

                    @Override
                    public void onNext(Object object) {

                        // Lists are routed by the class of their first element: AdvertBean goes to
                        // advertType, IndexTopBean to asTopType, RecentVisitorGroupBean to
                        // recentType. An empty list, or a list of any other element type, reaches
                        // no callback.
                        if (object instanceof List) {
                            List<Object> objects = (List<Object>) object;
                            if (objects.size() > 0) {
                                Object o = objects.get(0);
                                if (o instanceof AdvertBean) {//广告
                                    Logger.log("----merge--广告");
                                    mRootView.onDataReceived(advertType, object);
                                } else if (o instanceof IndexTopBean) {//免费聊天室
                                    Logger.log("----merge--免费聊天室");
                                    mRootView.onDataReceived(asTopType, object);
                                } else if (o instanceof RecentVisitorGroupBean) {//最近浏览家族
                                    Logger.log("----merge--最近浏览家族");
                                    mRootView.onDataReceived(recentType, object);
                                }
                            }
                        } else if (object instanceof LookMeBean) {//谁看过我
                            Logger.log("----merge--谁看过我");
                            mRootView.onDataReceived(giftType, object);
                        } else if (object instanceof TomorrowStar) {//星级任务
                            Logger.log("----merge--星级任务");
                            mRootView.onDataReceived(starTaskType, object);
                        }
                    }
                });
    }


    /**
     * Only code 0 counts as success: it reports an event carrying the current service host, resets
     * ErrorCounter and wraps the data with createResult. Any other code gets a message from
     * handleErrorCode and becomes an ApiException carrying code and child code.
     */
    private ObservableSource<Object> handleHomeResponse(ResponseWrapBean responseWrapBean) throws Exception {
        if (responseWrapBean.getCode() == 0) {
            // This runs once per successful response, so a load with four sources can report and
            // reset up to four times.
            EventBroadcaster.reportEventName(appComponent.getTopActivity(), BackupHostUtils.getCurrentHostGroup().serviceHost);
            ErrorCounter.resetCounts();
            return UpdateResponseHelper.createResult(responseWrapBean.getData(), responseWrapBean.getCode());
        }
        // handleErrorCode receives the top activity at response time, not at the time loadHomeData
        // was called.
        String errorMsg = UpdateResponseHelper.handleErrorCode(appComponent.getTopActivity(), responseWrapBean);
        return Observable.error(new ApiException(errorMsg, responseWrapBean.getCode(), responseWrapBean.getChildCode()));
    }

    private void dismissLoading() throws Exception {
        // The null check lets this run from doFinally even when no view is attached.
        if (mRootView != null)
            mRootView.hideLoading();
    }

    public void inviteToTeam2(String paramsOne, String paramsTwo, String paramsThree, String paramsFour) {
        JsonObject params = new JsonObject();
        // paramsOne becomes roundId, paramsTwo type, paramsThree toUserId and paramsFour groupId.
        params.addProperty("roundId", paramsOne);
        params.addProperty("type", paramsTwo);
        params.addProperty("toUserId", paramsThree);
        params.addProperty("groupId", paramsFour);
        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        mModel.inviteToTeam(requestBody)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The success toast is shown only on completion, with its text read from
                        // application at that moment; the response body is ignored.
                        mRootView.showToast(application.getString(R.string.tips_success));
                        Logger.log("====================onComplete");
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }


    public void loadFriendsFollows(int type, int page, int size, int isFriends) {
        mModel.getFriendsFollowsFans(page, size, isFriends)
                .compose(RxSchedulerTransformers.ioToMainWithOptionalLoading(mRootView, isFriends == 1))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<FriendsBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<FriendsBean> converences) {
                        mRootView.onDataReceived(type, converences);
                    }
                });
    }

    public void loadUserLove(int type,int size,int page) {
        // size comes before page in both the signature and the model call.
        mModel.userLove(size,page)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<UserLove>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // After the default error handling, the view still gets a callback under
                        // type, with null in place of the list, so success and failure share one
                        // tag.
                        super.onError(t);
                        mRootView.onDataReceived(type, null);
                    }

                    @Override
                    public void onNext(ArrayList<UserLove> resp) {
                        mRootView.onDataReceived(type, resp);
                    }
                });
    }
    public void inviteOperation2(String paramsOne, String paramsTwo) {
        mModel.inviteOperation(paramsOne, paramsTwo)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // On completion setLoading(true) is called and the invite is stored
                        // through InviteDao with paramsTwo, the current user's id and paramsOne,
                        // in that order; a failed request stores nothing.
                        mRootView.setLoading(true);
                        InviteDao.getInstance().recordInvite(paramsTwo, LoginUserService.getInstance().getId(), paramsOne);
                    }

                    @Override
                    public void onNext(Object list) {

                    }
                });
    }

    public void sendKnapsackGiftV22(int position, KnapsackGiftItem knapsackGiftItem, boolean isGroup, String targetId, String roundId, int checkedItem,
                                    String sendType, String sendId, String giftIdStr, String from) {
        // Only the prize id is taken from knapsackGiftItem; the fixed value 1 is passed between
        // sendType and sendId.
        mModel.sendKnapsackGiftV2(knapsackGiftItem.getPrizeId(), isGroup, targetId, roundId, checkedItem, sendType, 1, sendId, giftIdStr, from)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject list) {
                        //更新背包数量
                        if (list.has("successCnt")) {
                            int successCnt = list.get("successCnt").getAsInt();
                            knapsackGiftItem.setCount(knapsackGiftItem.getCount() - successCnt);
                        }
                        // The view is told to refresh under position with a null payload in both
                        // cases.
                        mRootView.onDataReceived(position, null);
                    }
                });
    }

    //赠送背包
    public void sendKnapsackGift2(int position, KnapsackGiftItem knapsackGiftItem, boolean isGroup, String targetId, String roundId, int checkedItem,
                                  String sendType, int flag, String sendId) {
        // Unlike sendKnapsackGiftV22, this subtracts checkedItem, the requested amount, instead of
        // a count from the response: count 10 with checkedItem 4 leaves 6, applied once the server
        // returns a result.
        mModel.sendKnapsackGift(knapsackGiftItem.getPrizeId(), isGroup, targetId, roundId, checkedItem, sendType, flag, sendId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object list) {
                        //更新背包数量
                        knapsackGiftItem.setCount(knapsackGiftItem.getCount() - checkedItem);
                        mRootView.onDataReceived(position, null);
                        // flag 2 also posts the string "seal" tagged "seal" on EventBus, the same
                        // event sealUser posts.
                        if (flag == 2) {
                            EventBus.getDefault().post("seal", "seal");
                        }
                    }
                });
    }

    /**
     * Leaves the group. Errors go to the default handler, so the user is told on failure.
     */
    public void exitGroupChat2(int type, String groupId) {
        JsonObject params = new JsonObject();
        params.addProperty("groupId", groupId);
        // The body carries only groupId, sent as application/json.
        RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json"));
        mModel.exitGroupChat(requestBody)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The local conversation for groupId is deleted only after the server call
                        // completes; on failure it stays.
                        V2ConversationManagerKit.getInstance().deleteConversation(groupId, true);
                    }

                    @Override
                    public void onNext(Object converences) {
                    }
                });
    }

    public void sealUser(int tagPos, int types, Dialog dialog, String sealTime, String roundId, int flag, String sealReason, String from, String groupId) {
        mModel.seal(sealTime, roundId, flag, sealReason, from, groupId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog is dismissed on success even when the view is gone, while the
                        // toast and the empty-string result need a live view; on failure the
                        // dialog stays open.
                        dialog.dismiss();
                        if (mRootView != null) {
                            mRootView.showToast(application.getString(R.string.tips_success));
                            mRootView.onDataReceived(tagPos, "");
                        }
                        // The "seal" event is posted on success whether or not a view is attached.
                        EventBus.getDefault().post("seal", "seal");
                    }

                    @Override
                    public void onNext(Object list) {
                    }
                });
    }


    public void loadUnAnsweredConversations(int type, String status) {
        // status is passed through unchanged, and the list is forwarded under type.
        mModel.getUnAnsweredConversation(status)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<UnAnsweredConversation>>(errorHandler) {
                    @Override
                    public void onNext(List<UnAnsweredConversation> list) {
                        mRootView.onDataReceived(type, list);
                    }
                });
    }

    public void loadSealList(int type) {
        // Passes the fixed arguments 1, 100 and 3 to sealList, so the caller controls only the
        // tag.
        mModel.sealList(1, 100, 3)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<SealItem>>(errorHandler) {
                    @Override
                    public void onNext(List<SealItem> list) {
                        mRootView.onDataReceived(type, list);
                    }
                });
    }

    public void loadBackpack(int type, String userId) {
        // The backpack of userId is fetched and its KnapsackGiftItem list forwarded under type.
        mModel.backpack(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<KnapsackGiftItem>>(errorHandler) {
                    @Override
                    public void onNext(List<KnapsackGiftItem> list) {
                        mRootView.onDataReceived(type, list);
                    }
                });
    }

    public void deleteRecentRecord(int type, String userId) {
        mModel.deleteRecent(userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    // super.onError is skipped only for code 100015, which shows its own toast.
                    @Override
                    public void onError(Throwable t) {
                        if (t != null && t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            // This code shows its own toast; every other error goes to the
                            // default handler.
                            if (apiException.getCode() == 100015) {
                                // null2Length0 turns a null message into an empty string before it
                                // is shown.
                                Toaster.show(StringUtils.null2Length0(apiException.getMessage()));
                                return;
                            }
                        }
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The userId passed in, not the response, goes to the view, so it learns
                        // which entry was removed.
                        mRootView.onDataReceived(type, userId);
                    }
                });
    }


    public void loadStarLevel(int type) {
        mModel.starLevel()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<StarLevelBean>(errorHandler) {
                    @Override
                    public void onNext(StarLevelBean levelBean) {
                        mRootView.onDataReceived(type, levelBean);
                    }

                    // This onError does not call super, so failures reach neither the shared
                    // handler nor the view.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                    }
                });
    }


    public void inviteUserCall2(String uPackId, String roundId) {
        mModel.inviteUserCall(uPackId, roundId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object list) {
                        // setLoading(true) runs for each emitted item; the payload itself is not
                        // read.
                        mRootView.setLoading(true);
                    }
                });
    }

    public void loadPrivilegeGifts(int type) {
        mModel.privilegeGifts()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<PrivilegeGiftItem>>(errorHandler) {
                    @Override
                    public void onNext(List<PrivilegeGiftItem> list) {
                        mRootView.onDataReceived(type, list);
                    }
                });
    }

    public void submitCommon(String method, String appPckName) {
        // method and appPckName are passed through as given.
        mModel.common(method, appPckName)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // setLoading(true) happens only on completion; the response is ignored.
                        mRootView.setLoading(true);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object s) {
                    }
                });
    }

    public void takedownGift2(int type, String toUserId) {
        mModel.takedownGift(toUserId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object s) {
                        // An empty string under type marks success; errors go to the default
                        // handler only.
                        mRootView.onDataReceived(type, "");
                    }
                });
    }

    public void loadGiftCount(int type, String fromUserId, String toUserId) {
        // Both user ids are passed in order, and the GiftCount is forwarded under type.
        mModel.giftCount(fromUserId, toUserId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GiftCount>(errorHandler) {
                    @Override
                    public void onNext(GiftCount giftCount) {
                        mRootView.onDataReceived(type, giftCount);
                    }
                });
    }

    public void loadWishGift(int type, String userId) {
        // The WishGiftBean for userId is forwarded under type.
        mModel.wishGift(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<WishGiftBean>(errorHandler) {
                    @Override
                    public void onNext(WishGiftBean wishGiftBean) {
                        mRootView.onDataReceived(type, wishGiftBean);
                    }
                });
    }

    public void loadGiftList(int type, int page) {
        // page goes to the request unchanged; the overridden onError only calls super.
        mModel.giftList(page)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GiftItem>>(errorHandler) {
                    @Override
                    public void onNext(List<GiftItem> list) {
                        mRootView.onDataReceived(type, list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void setChatUp2(int type, int pos, int flag, int userRole) {
        mModel.setChatUp(flag, userRole)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object list) {
                        // The new flag is stored in the logged-in user's info only after the
                        // server accepts it, then echoed to the view under type.
                        LoginUserService.getInstance().getLoginUerInfo().setStopSystemChatUp(flag);
                        mRootView.onDataReceived(type, flag);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the same flag is reported under pos instead, after the
                        // default handler runs, so the view tells success from failure by tag.
                        mRootView.onDataReceived(pos, flag);
                    }
                });
    }
    public void requestRecordPermissions(FragmentActivity context,PermissionHelper.PermissionCallback permissionCallback) {
       // Asks for microphone and camera together; results go to permissionCallback through
       // requestPermissions.
       requestPermissions(context,permissionCallback, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    public void loadUserAllInfo(int type, String userId, String source) {
        mModel.userAllInfo(userId, source)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<UserDetailsInfoBean>(errorHandler) {
                    @Override
                    public void onNext(UserDetailsInfoBean bean) {
                        // Completion progress and both send-gift sums are cached in
                        // LoginUserService before the view gets the bean, so readers of the
                        // service see the new values.
                        LoginUserService.getInstance().setCompleteProgress(bean.getCompleteProgress());
                        LoginUserService.getInstance().setSendGiftSumRmb(bean.getSend_gift_sum_rmb());
                        LoginUserService.getInstance().setSendGiftSum(bean.getSend_gift_sum_gold());
                        mRootView.onDataReceived(type, bean);
                    }
                });
    }

    public void cancelFollow2(int type, String userId) {
        // The view is notified under type with a null payload on completion; the response body is
        // ignored.
        mModel.cancelFollow(userId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onDataReceived(type, null);
                    }

                    @Override
                    public void onNext(Object list) {

                    }
                });
    }

    public void airdropCall2(int type, int isReject, JsonObject params) {
        // params is sent as given; isReject is not passed to the request, and the view gets null
        // under type on completion.
        mModel.airdropCall(params)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onDataReceived(type, null);
                    }

                    @Override
                    public void onNext(Object userManageItem) {

                    }
                });
    }

    public void loadWalletInfo(int type) {
        // The WalletBean is forwarded under type.
        mModel.userGold()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<WalletBean>(errorHandler) {
                    @Override
                    public void onNext(WalletBean walletBean) {
                        mRootView.onDataReceived(type, walletBean);
                    }
                });
    }

    public void loadAirdropGifts(int position, int type, boolean isCalling) {
        mModel.airdropGiftList(type)
                .compose(isCalling ? RxSchedulerTransformers.ioToMainWithLoading(mRootView) :
                        RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<AirdropCallBean>(errorHandler) {
                    @Override
                    public void onNext(AirdropCallBean list) {
                        mRootView.onDataReceived(position, list);
                    }
                });
    }

    public void loadUserBaseInfo(int position, String fromUserId) {
        mModel
                .userBaseInfo(fromUserId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(errorHandler) {
                    @Override
                    public void onNext(@NonNull UserCache item) {
                        // The user is saved through UserInfoUtils before the view is notified, so
                        // the saved copy is already updated when the callback runs.
                        UserInfoUtils.saveUserInfo(item);
                        mRootView.onDataReceived(position, item);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the four public fields are cleared; after this, any
        // code path that reaches appComponent.getTopActivity() or application.getString throws a
        // NullPointerException.
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
        this.commonCache = null;
        this.application = null;
    }

    public void requestPermissions(FragmentActivity context,PermissionHelper.PermissionCallback permissionCallback, String... deniedPermissions) {
       // A new RxPermissions is created for the given activity on each call; the callback,
       // errorHandler and permission names go to PermissionHelper.request unchanged.
       PermissionHelper.request(permissionCallback, new RxPermissions(context),errorHandler, deniedPermissions);
    }
}
