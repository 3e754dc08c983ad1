/*
 * Sends live-room requests for room lists, gifts, the backpack, wallet, wish list, truth-or-dare,
 * seals, followed rooms, themes and home items. Every method builds the same chain: a call on
 * mModel, a scheduler transformer from RxSchedulerTransformers bound to mRootView, a response
 * check through UpdateResponseHelper using appComponent.onDataReceived(), and an
 * ErrorHandleSubscriber that passes failures to errorHandler. Results go back through
 * mRootView.showData, tagged with the caller's requestId so one view can tell its requests apart.
 * The public fields are shared by all methods and must be set before any request is made;
 * onDestroy clears them. Some send methods also lower a local KnapsackGiftItem count or post a
 * "seal" event on the default EventBus.
 */
package com.priratra.live.mvp.presenter;

import app.remote.api.UpdateResponseHelper;

import app.remote.api2.ExtraRoomApi;
import app.remote.api2.GiftApi;

import app.rx.scheduler.RxSchedulerTransformers;

import app.image.ImageLoader;

import android.app.Application;
import android.app.Dialog;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.SealItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import com.priratra.live.mvp.model.entity.FollowLiveRoom;
import com.priratra.live.mvp.model.entity.LiveRoom;
import com.priratra.live.mvp.model.entity.LiveRoomTheme;

import app.manager.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 直播间的礼物相关接口
 */
public class LiveMainPresenter extends BasePresenter<GiftApi, ExtraRoomApi> {

    public ImageLoader viewHolder;
    /**
     * Receives the errors of every request through ErrorHandleSubscriber; it must be assigned
     * before a request method is called.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    /**
     * Each request method calls onDataReceived() on this while building its chain, so a null value
     * fails at once with a NullPointerException.
     */
    public AppManager appComponent;

    /**
     * Hands the model and view to BasePresenter; the request methods use them as mModel and
     * mRootView.
     */
    public LiveMainPresenter(GiftApi model, ExtraRoomApi rootView) {
        super(model, rootView);
    }

    /**
     * 结束时置空
     */
    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the shared fields are cleared, so no request method
        // may be called afterwards because appComponent would be null.
        super.onDestroy();
        errorHandler = null;
        appComponent = null;
        viewHolder = null;
        application = null;
    }

    /**
     * 房间列表
     */
    public void loadRooms(final int requestId, final boolean showLoading, String key, final int page, final int size) {
        // The scheduler flag is page == 0, so it is true only for the first page; for example,
        // page 0 passes true and page 2 passes false.
        mModel.rooms(showLoading, key, page, size)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, page == 0))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<List<LiveRoom>>(errorHandler) {

                    @Override
                    public void onNext(List<LiveRoom> rooms) {
                        // The list goes to the view unchanged, with the requestId it was loaded
                        // for.
                        mRootView.showData(requestId, rooms);
                    }
                });
    }

    /**
     * 礼物列表
     */
    public void loadGiftList(final int requestId, int type) {
        mModel.giftList(type)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<List<GiftItem>>(errorHandler) {
                    @Override
                    public void onNext(List<GiftItem> list) {
                        mRootView.showData(requestId, list);
                    }
                });
    }

    /**
     * 我的背包
     */
    public void loadBackpack(final int requestId) {
        mModel.backpack()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<List<KnapsackGiftItem>>(errorHandler) {

                    @Override
                    public void onNext(List<KnapsackGiftItem> list) {
                        mRootView.showData(requestId, list);
                    }
                });
    }

    /**
     * 特权礼物列表
     */
    public void loadPrivilegeGifts(final int requestId) {
        mModel.privilegeGifts()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<List<PrivilegeGiftItem>>(errorHandler) {

                    @Override
                    public void onNext(List<PrivilegeGiftItem> list) {
                        mRootView.showData(requestId, list);
                    }
                });
    }

    /**
     * 赠送背包礼物
     */
    public void sendKnapsackGift3(final int requestId, final KnapsackGiftItem knapsackItem,
                                  boolean multi, String tos, String roomId,
                                  final int count, String pairingUserId, final int flavorId, String toUserId) {
        // Sends by the item's prize id, with count and flavorId passed through unchanged; the
        // loading variant of the scheduler transformer is used here.
        mModel.sendKnapsackGift(knapsackItem.getPrizeId(), multi, tos, roomId, count, pairingUserId, flavorId, toUserId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object s) {
                        // The local count is lowered by the requested count, not by a server
                        // figure; for example, an item holding 10 sent with count 3 now holds 7.
                        knapsackItem.setCount(knapsackItem.getCount() - count);
                        mRootView.showData(requestId, null);
                        // Only flavorId 2 posts the string "seal" under the tag "seal", so
                        // subscribers to that tag hear of the send.
                        if (flavorId == 2)
                            EventBus.getDefault().post("seal", "seal");
                    }
                });
    }

    /**
     * 赠送背包礼物
     */
    public void sendKnapsackGiftV23(final int requestId, final KnapsackGiftItem knapsackItem,
                                    boolean multi, String tos, String roomId,
                                    final int count, String pairingUserId) {
        // The last argument is the fixed value 1, which callers cannot change.
        mModel.sendKnapsackGiftV2(knapsackItem.getPrizeId(), multi, tos, roomId, count, pairingUserId, 1)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(JsonObject s) {
                        // The local count is lowered by the server's successCnt rather than the
                        // requested count; for example, count 5 with successCnt 3 turns 10 into 7.
                        // If the key is missing, the count stays as it was.
                        if (s.has("successCnt")) {
                            int successCnt = s.get("successCnt").getAsInt();
                            knapsackItem.setCount(knapsackItem.getCount() - successCnt);
                        }
                        // The view is told even when successCnt was absent, and it gets null
                        // rather than the response body.
                        mRootView.showData(requestId, null);
                    }
                });
    }

    /**
     * 礼物-盲盒
     */
    public void giveBlackBox3(final int requestId, int num, String tos, List<String> userIds, int userCount) {
        // The user id list and userCount are passed through as given, with no check that they
        // agree.
        mModel.giveBlackBox(num, tos, userIds, userCount)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<List<BoxGiftBean>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull List<BoxGiftBean> boxGiftBeans) {
                        mRootView.showData(requestId, boxGiftBeans);
                    }
                });
    }

    /**
     * 发送礼物
     */
    public void sendGift(final int requestId, String orderNo, String prizeId, String uid, String roomId, String amount) {
        mModel.giftSend(orderNo, prizeId, uid, roomId, amount)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    // The view is notified only on completion, with null data; onNext ignores the
                    // body. A failed request goes to errorHandler and never reaches this point.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showData(requestId, null);
                    }

                    @Override
                    public void onNext(@NonNull Object integerNewHttpResponse) {

                    }
                });
    }

    /**
     * 钱包
     */
    public void loadWallet(final int requestId) {
        // Fetches the current user's wallet balance and hands the WalletBean to the view as it
        // arrives.
        mModel.userGold()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<WalletBean>(errorHandler) {

                    @Override
                    public void onNext(WalletBean s) {
                        mRootView.showData(requestId, s);
                    }
                });
    }

    /**
     * 心愿单
     */
    public void loadWishGift(final int requestId, String key) {
        mModel.wishGift(key)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<WishGiftBean>(errorHandler) {

                    @Override
                    public void onNext(WishGiftBean s) {
                        mRootView.showData(requestId, s);
                    }
                });
    }

    /**
     * 真心话
     */
    public void loadTruthOrDare(final int requestId, String nickName, int gender, int flag, int page, String signature) {
        // The user id comes from the logged-in session through LoginUserService, not from the
        // caller.
        mModel.truthOrDare(LoginUserService.getInstance().getId(), nickName, gender, flag, page, signature)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<TruthorSayBean>(errorHandler) {

                    @Override
                    public void onNext(TruthorSayBean s) {
                        mRootView.showData(requestId, s);
                    }
                });
    }

    /**
     * 我的封印
     */
    public void loadSealList(final int requestId) {
        // The arguments are fixed, so callers cannot page or filter this list.
        mModel.sealList(1, 100, 3)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<List<SealItem>>(errorHandler) {

                    @Override
                    public void onNext(List<SealItem> list) {
                        mRootView.showData(requestId, list);
                    }
                });
    }

    /**
     * 封印使用情况
     */
    public void loadSealRealTimeInfo(final int requestId, final String uid, final String prizeId, int type, final String sealId) {
        mModel.sealRealTimeInfo(uid, prizeId, type, sealId)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<SealRealTimeInfoBean>(errorHandler) {
                    @Override
                    public void onNext(SealRealTimeInfoBean s) {
                        // The response is stamped with the sealId it was requested for before the
                        // view sees it, so the view can link the info to that backpack entry.
                        s.setBackpackId(sealId);
                        mRootView.showData(requestId, s);
                    }
                });
    }

    /**
     * 使用封印
     */
    public void sendSeal(final int requestId, int page, final Dialog dialog, String uid, String prizeId, int count, String sealId, String toId,
                         String tos) {
        // The page parameter is not sent; only the seal fields go to mModel.seal.
        mModel.seal(uid, prizeId, count, sealId, toId, tos)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    // All the work happens on completion, because onNext ignores the response
                    // body.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog is dismissed before the view check, so it closes even when
                        // mRootView is null.
                        dialog.dismiss();
                        if (mRootView != null) {
                            mRootView.showToast(mRootView.getString(R.string.tips_success));
                            // The view gets an empty string, not null, as the data for this
                            // requestId.
                            mRootView.showData(requestId, "");
                        }
                        // Posted whether or not the view is still attached, so "seal" subscribers
                        // are told of every successful use.
                        EventBus.getDefault().post("seal", "seal");
                    }

                    @Override
                    public void onNext(Object s) {
                    }
                });
    }

    /**
     * 关注房间
     */
    public void loadFollowRooms(final int requestId) {
        // The scheduler flag is always true here, unlike loadRooms, which sets it only for page 0.
        mModel.followRooms()
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, true))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<List<FollowLiveRoom>>(errorHandler) {

                    @Override
                    public void onNext(List<FollowLiveRoom> roomList) {
                        mRootView.showData(requestId, roomList);
                    }
                });
    }

    /**
     * 礼物游戏
     */
    public void loadCheckIsGame(final int requestId, String prizeId) {
        // The response is read as a TruthorSayBean and passed straight to the view.
        mModel.getCheckIsGame(prizeId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<TruthorSayBean>(errorHandler) {

                    @Override
                    public void onNext(TruthorSayBean s) {
                        mRootView.showData(requestId, s);
                    }
                });
    }

    /**
     * 房间主题
     */
    public void loadRoomThemes(final int requestId) {
        // Loads the list of room themes and passes it to the view without change.
        mModel.roomTheme()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<List<LiveRoomTheme>>(errorHandler) {

                    @Override
                    public void onNext(List<LiveRoomTheme> s) {
                        mRootView.showData(requestId, s);
                    }
                });
    }

    /**
     * 我想和你家 的 item list
     */
    public void loadWeHome(final int requestId, String homeRoomId) {
        // The home room id is passed through unchanged.
        mModel.weHome(homeRoomId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(appComponent.onDataReceived()))
                .subscribe(new ErrorHandleSubscriber<WeHomeBean>(errorHandler) {

                    @Override
                    public void onNext(WeHomeBean s) {
                        mRootView.showData(requestId, s);
                    }

                    // Only defers to the base handler, so errors are handled exactly as in the
                    // other methods.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


}
