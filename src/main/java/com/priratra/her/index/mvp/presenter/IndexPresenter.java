/*
 * Loads the home screen's data and reports each result to the view. Nearly every public method
 * sends one request through the IndexManager model and runs it on an IO thread with results on the
 * main thread, using the shared RxSchedulerTransformers. It then checks the response with
 * UpdateResponseHelper against the current activity and passes the unwrapped value to
 * ContentView.onDataResult under the caller's type code. The injected fields mErrorHandler,
 * mAppManager and mApplication are shared by all these methods and must be set before any load
 * runs. For types 0 and 1 the user feeds first fetch a protection token asynchronously, and
 * onDestroy clears the injected fields.
 */
package com.priratra.her.index.mvp.presenter;

import app.remote.api.UpdateResponseHelper;

import contract.IndexManager;
import contract.ContentView;

import dialog.ConfirmDialog;

import app.db.dao.PickupListDao;
import app.db.dao.UserChatUpDao;
import app.db.dao.UserClipDao;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import listener.SingleClickListener;

import app.context.AppContextHolder;
import app.rx.scheduler.RxSchedulerTransformers;
import app.image.ImageLoader;
import app.util2.PermissionHelper;
import app.util2.ResultTransformers;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonsdk.db.entity.PickupListEntity;
import com.priratra.her.commonsdk.model.CharmLevelBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.ClipChatUpResultBean;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.model.NewIndexTopBean;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.UserLove;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.her.expose.net.entity.ResponseArrayWrapBean;
import com.priratra.her.index.mvp.model.entity.ClipGiftBean;
import com.priratra.her.index.mvp.model.entity.IndexBanner;
import com.priratra.her.index.mvp.model.entity.IndexContentBean;
import com.priratra.her.index.mvp.model.entity.NewcomerTaskBean;
import com.priratra.her.index.mvp.model.entity.UserCacheProvide;
import com.priratra.her.index.mvp.model.entity.UserInfoBean;
import com.priratra.her.index.mvp.model.entity.UserNearBean;
import com.priratra.her.index.mvp.model.entity.VPUserBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.manager.AppManager;


import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class IndexPresenter extends BasePresenter<IndexManager, ContentView> {
    /**
     * Given to every ErrorHandleSubscriber created here, so failures that reach the default
     * onError are reported through it; cleared in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    /**
     * Read while each chain is assembled to get the current activity for response checking and
     * error messages. It must be non-null before any load method is called.
     */
    public AppManager mAppManager;
    /**
     * Holds the popup from the latest loadInvitePopup call; it is reset to null when the call
     * starts and read in onComplete.
     */
    public InvitePopupBean invitePopup;

    public IndexPresenter(IndexManager model, ContentView rootView){
        super(model, rootView);
    }

    public ImageLoader homeView;

    /**
     * Context used when writing the near-user and recommended-user JSON caches through
     * UserCacheProvide.
     */
    public Application mApplication;

    /**
     * Returns silently if the model or view is missing. Otherwise it fetches the logged-in user's
     * info by the id from LoginUserService and passes the result unchanged to the view under the
     * given type.
     */
    public void loadUserInfo(int type) {
        if (mModel == null || mRootView == null)return;
        mModel.getUserInfo(LoginUserService.getInstance().getId())
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {

                    @Override
                    public void onNext(Object object) {
                        mRootView.onDataResult(type,object);
                    }
                });
    }

    /**
     * The token is forwarded as-is to advertHomeHeadList. Because onError is overridden empty, a
     * failure reaches neither the view nor mErrorHandler.
     */
    public void loadHomeTopList(int type, int token) {
        if (mModel == null)return;
        mModel.advertHomeHeadList(token)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<NewIndexTopBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<NewIndexTopBean> beans) {
                        mRootView.onDataResult(type,beans);
                    }

                    // Does not call super, so the error handler never sees this failure.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                    }
                });
    }

    /**
     * Same pattern as loadHomeTopList, keyed by ad location; failures are swallowed by the empty
     * onError.
     */
    public void loadAdverts(int type, int location) {
        if (mModel == null)return;
        mModel.advertList(location)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<AdvertBean>>(mErrorHandler) {

                    @Override
                    public void onNext(List<AdvertBean> beans) {
                        mRootView.onDataResult(type,beans);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                    }
                });
    }

    /**
     * Has no null guard on mModel, and uses transformWithoutTag instead of transformAndCheck to
     * unwrap the response.
     */
    public void loadCharmLevel(int type) {
        mModel.charmLevel()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<CharmLevelBean>(mErrorHandler) {
                    @Override
                    public void onNext(CharmLevelBean charmLevelBean) {
                        mRootView.onDataResult(type, charmLevelBean);
                    }

                    // Only defers to super; the view is told nothing on completion beyond the
                    // onNext result.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * The page size is fixed at 10. Passing pageNo == 1 to ioToMainDoFinally makes the first page
     * count as a refresh, and later pages as load-more.
     */
    public void loadDatingList(int type, int pageNo) {
        mModel.getDatingList(pageNo, 10)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, pageNo == 1))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<DatingBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DatingBean> datingBeans) {
                        mRootView.onDataResult(type,datingBeans);
                    }

                    // Does not call super, so the error handler stays silent; the view still gets
                    // a callback for this type, with null data.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onDataResult(type,null);
                    }

                });
    }

    /**
     * Unlike loadDatingList, a failure is first reported through mErrorHandler via super.onError
     * and then sent to the view as null.
     */
    public void loadUserLove(int type, int page, int size) {
        mModel.userLove(page, size)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<UserLove>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<UserLove> userLoves) {
                        mRootView.onDataResult(type,userLoves);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onDataResult(type,null);
                    }
                });
    }

    /**
     * Types 0 and 1 deliver the token in the lat argument of loadUserNear, with lng empty, while
     * other types pass two empty strings. If fetching the token fails, nothing is requested and
     * the view gets no callback.
     */
    public void loadUserNearOrToken(boolean isfresh, int type, int id, int pos, int lines,
                                     long time) {
        // types 0 and 1 need an HTProtect token first
        if (type == 1 || type == 0){
            // The result is handed straight to loadUserNear inside the callback, without posting
            // to the UI thread as loadVpRecommendOrToken does.
            HTProtectHelper.getTokenAsync(new HTProtectHelper.HTProtectTokenCallback() {
                @Override
                public void getTokenSuccess(String token) {
                    loadUserNear(isfresh, type, id, pos, lines,
                            time,token,"");
                }
                // Left empty, so a token failure ends the load silently.
                @Override
                public void getTokenFaiure() {}
            });
        }else {
            loadUserNear(isfresh, type, id, pos, lines,
                    time,"","");
        }
    }

    /**
     * Uses its own unwrap transform instead of transformAndCheck, so onNext receives the whole
     * ResponseArrayWrapBean. The view is called with 0 for a refresh and 1 for a load-more,
     * whatever type was requested.
     */
    public final void loadUserNear(boolean isfresh, int type, int id, int pos, int lines,
                                     long time, String lat, String lng) {
        if (mModel == null)return;
        mModel.userNear(type, id, pos, lines, time, lat, lng)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, isfresh))
                .compose(this :: applyNearUserTransform)
                .subscribe(new ErrorHandleSubscriber<ResponseArrayWrapBean<ArrayList<UserNearBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ResponseArrayWrapBean<ArrayList<UserNearBean>> usersBean) {
                        // Example: isfresh true gives code 0, false gives code 1.
                        mRootView.onDataResult(!isfresh ? 1 : 0,usersBean);
                        // Only a refresh with at least one user overwrites the cache, stored as
                        // Gson JSON. Load-more pages and empty refreshes leave the previous cache
                        // in place.
                        if (isfresh){
                            if (usersBean.getData()!=null && usersBean.getData().size()>0){
                                UserCacheProvide.cacheNearUsers(mApplication,new Gson().toJson(usersBean.getData()));
                            }
                        }
                    }
                });
    }

    /**
     * Mirrors loadUserNear but calls getNewUser with sex and filter, and has no null guard on
     * mModel. A refresh writes through the same cacheNearUsers call.
     */
    public void loadNewUsers(boolean isfresh, int type, int id, int pos, int lines,
                                    int sex, int filter) {
        mModel.getNewUser(type, id, pos, lines, sex, filter)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, isfresh))
                .compose(this :: applyNewUserTransform)
                .subscribe(new ErrorHandleSubscriber<ResponseArrayWrapBean<ArrayList<UserNearBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ResponseArrayWrapBean<ArrayList<UserNearBean>> usersBean) {
                        mRootView.onDataResult(!isfresh ? 1 : 0,usersBean);
                        if (isfresh){
                            if (usersBean.getData()!=null && usersBean.getData().size()>0){
                                UserCacheProvide.cacheNearUsers(mApplication,new Gson().toJson(usersBean.getData()));
                            }
                        }
                    }
                });
    }

    /**
     * Uses raw types, so the element type reaching the subscriber is not checked at compile time.
     * Each emitted wrapper is flat-mapped through unwrapNearUsers.
     */
    private ObservableSource applyNearUserTransform(Observable obs) {
        return obs.flatMap((Function<ResponseArrayWrapBean, ObservableSource>) this :: unwrapNearUsers);
    }

    /**
     * Same as applyNearUserTransform, but routes through unwrapNewUsers.
     */
    private ObservableSource applyNewUserTransform(Observable obs) {
        return obs.flatMap((Function<ResponseArrayWrapBean, ObservableSource>) this :: unwrapNewUsers);
    }

    /**
     * Code 0 counts as success, and the bean is wrapped by createResult. Any other code has
     * handleErrorCode build a message against the current activity, and the stream fails with an
     * ApiException carrying that code, which ends in the subscriber's error path.
     */
    private ObservableSource unwrapNearUsers(ResponseArrayWrapBean bean) throws Exception {
        if (bean.getCode() == 0){
            return UpdateResponseHelper.createResult(bean,bean.getCode());
        }else {
            String message = UpdateResponseHelper.handleErrorCode(mAppManager.getCurrentActivity(),bean);
            return Observable.error(new ApiException(message, bean.getCode()));
        }
    }

    /**
     * Same logic as unwrapNearUsers; the two must stay in step for near and new user lists to be
     * judged alike.
     */
    private ObservableSource unwrapNewUsers(ResponseArrayWrapBean bean) throws Exception {
        if (bean.getCode() == 0){
            return UpdateResponseHelper.createResult(bean,bean.getCode());
        }else {
            String message = UpdateResponseHelper.handleErrorCode(mAppManager.getCurrentActivity(),bean);
            return Observable.error(new ApiException(message, bean.getCode()));
        }
    }

    /**
     * The view is notified from onComplete rather than onNext, so it hears only after the request
     * finishes without error. It first gets onHeartSet(true) and then the target id under the
     * given type.
     */
    public void setHeart2(int type, int id, String content) {
        mModel.setHeart(id, content)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {

                    @Override
                    public void onComplete() {
                        mRootView.onHeartSet(true);
                        mRootView.onDataResult(type,id);
                    }

                    // The emitted value is ignored; only completion matters here.
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    /**
     * A refresh (true) ends the pull-to-refresh indicator, while false ends the load-more
     * indicator. It is declared to throw Exception so it can be called directly from Action.run.
     */
    private void setLoading(boolean isLoading) throws Exception {
        if (mRootView==null)return;
        if (isLoading){
            mRootView.finishRefresh();
        }else {
            mRootView.finishLoadMore();
        }

    }

    /**
     * Types 0 and 1 wait for the token and then pass it as the hobby argument of loadVpRecommend,
     * with photo empty. Other types pass empty strings for both. A token failure cancels the load
     * with no view callback.
     */
    public void loadVpRecommendOrToken(final boolean isfresh, final int pos, int id, final int type, int lines,
                                       String cityId,String contryId,String locationId,
                                       int ageId,String ageText,int heightId,String degreeId,
                                       String incomeId,String occupationId, String maritalStatusId,
                                       int weightId,int bodyType) {
        // types 0 and 1 need an HTProtect token first
        if (type == 1 || type == 0){
            HTProtectHelper.getTokenAsync(new HTProtectHelper.HTProtectTokenCallback() {
                @Override
                public void getTokenSuccess(String token) {
                    // Posting to the UI thread makes sure the Rx chain is built on the main
                    // thread, whichever thread runs the token callback.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadVpRecommend(isfresh, pos, id, type, lines,cityId,contryId,locationId,ageId
                                    ,ageText,heightId,degreeId,incomeId,
                                    occupationId, maritalStatusId,weightId,bodyType,token,"");
                        }
                    });
                }
                @Override
                public void getTokenFaiure() {}
            });
        }else {
            loadVpRecommend(isfresh, pos, id, type, lines,cityId,contryId,locationId,ageId
                    ,ageText,heightId,degreeId,incomeId,
                    occupationId, maritalStatusId,weightId,bodyType,"","");
        }

    }

    /**
     * Builds its scheduler chain by hand. doFinally stops the refresh or load-more indicator, and
     * the stream is tied to the fragment's DESTROY_VIEW event. The result is one list of
     * IndexContentBean: an optional banner row, the regular users, and room recommendations
     * spliced in at server-given positions. Here pos is the count of items already shown before
     * this page.
     */
    public final void loadVpRecommend(boolean isfresh, int pos, int id, int type, int lines,
                                         String cityId,String contryId,String locationId,
                                         int ageId,String ageText,int heightId,String degreeId,
                                         String incomeId,String occupationId, String maritalStatusId,
                                         int weightId,int bodyType, String hobby,String photo){
        if(mModel == null)return;
        mModel.userVpRecommend(id,type, lines,cityId,contryId,locationId,
                ageId,ageText,heightId,degreeId,incomeId,
                occupationId, maritalStatusId,weightId,bodyType,hobby,photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        setLoading(isfresh);
                    }
                })
                .compose(ResultTransformers.bindUntilFragmentEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<VPUserBean>(mErrorHandler) {
                    @Override
                    public void onNext(VPUserBean userLoves) {
                        // A raw list that only ever holds IndexContentBean entries.
                        ArrayList indexContentBeans = new ArrayList();
                        // If the server sends no user list, an empty list still goes to the view
                        // and banners and room recommendations are dropped.
                        if (userLoves.getLists() != null) {
                            ArrayList<UserInfoBean> contentBeans = userLoves.getLists();
                            // As in loadUserNear, only a non-empty refresh replaces the
                            // recommended-user cache.
                            if (isfresh && contentBeans.size() > 0) {
                                UserCacheProvide.cacheRecommendUsers(mApplication,new Gson().toJson(contentBeans));
                            }

                            ArrayList<UserInfoBean> offers = userLoves.getVpRoomRecommend();
                            List<AdvertBean> ai_banner_list = userLoves.getAi_banner_list();
                            // A banner row, when present, is placed at index 0, so it counts
                            // toward the list size used in the position checks below.
                            if (ai_banner_list != null && ai_banner_list.size() > 0) {
                                indexContentBeans.add(0, new IndexContentBean(ai_banner_list));
                            }
                            // users that are also room recommendations are inserted separately below
                            for (int i = 0; i < contentBeans.size(); i++) {
                                UserInfoBean content = contentBeans.get(i);
                                // The flag becomes true when this user's u_id matches any room
                                // recommendation. Such users are left out here so they are not
                                // shown twice. TextUtils.equals also treats two null ids as a
                                // match.
                                boolean flag = false;
                                if (offers != null && offers.size() != 0) {
                                    for (int j = 0; j < offers.size(); j++) {
                                        UserInfoBean offer = offers.get(j);
                                        if (TextUtils.equals(content.getU_id(), offer.getU_id())) {
                                            flag = true;
                                        }
                                    }
                                }
                                if (!flag)
                                    indexContentBeans.add(new IndexContentBean(content));
                            }

                            // Each position is a 1-based slot in the whole feed, and entries of 0
                            // or past the array's end are skipped. A recommendation is inserted
                            // only when its slot falls strictly inside this page.
                            if (offers != null && offers.size() != 0) {
                                for (int i = 0; i < offers.size(); i++) {
                                    if (userLoves.getVpRoomRecommend_postion() != null && i < userLoves.getVpRoomRecommend_postion().length && userLoves.getVpRoomRecommend_postion()[i] != 0) {
                                        if (offers.get(i) != null) {
                                            // Example: pos 20 with 10 items built so far and slot
                                            // 25 gives 30 > 25 and 20 < 25, so it is inserted at
                                            // index 4. Slot 20 or 31 would be skipped. Each
                                            // insertion grows the list, which widens the window
                                            // for later entries.
                                            if (pos + indexContentBeans.size() > userLoves.getVpRoomRecommend_postion()[i] && pos < userLoves.getVpRoomRecommend_postion()[i]) {
                                                // The index slot - 1 - pos is always between 0 and
                                                // size - 2 here, because the check above requires
                                                // pos < slot < pos + size.
                                                indexContentBeans.add(userLoves.getVpRoomRecommend_postion()[i] - 1 - pos, new IndexContentBean(offers.get(i)));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Code 0 means refresh and 1 means load-more, matching loadUserNear.
                        mRootView.onDataResult(!isfresh ? 1 : 0,  indexContentBeans);
                    }
                });

    }

    /**
     * Plain pass-through of the star level; failures are swallowed by the empty onError.
     */
    public void loadStarLevel(int type){
        mModel.starLevel()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<StarLevelBean>(mErrorHandler) {
                    @Override
                    public void onNext(StarLevelBean shopBean) {
                        mRootView.onDataResult(type,shopBean);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                    }
                });
    }

    /**
     * Resetting first keeps a popup from an earlier call from being reported again. The view gets
     * the value only in onComplete, so it receives null when the stream completes without an item,
     * and nothing at all on error.
     */
    public void loadInvitePopup(final int type){
        invitePopup = null;
        mModel.invitePopup()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<InvitePopupBean>(mErrorHandler) {
                    @Override
                    public void onNext(InvitePopupBean shopBean) {
                        invitePopup = shopBean;
                        LogUtils.d("==============onNext返回弹窗数据");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Returns without reporting if the view reference is null by the time the
                        // stream completes.
                        if (mRootView == null)return;
                        mRootView.onDataResult(type, invitePopup);
                    }
                });
    }

    /**
     * Has no view callback; the result is posted on the default EventBus under the tag
     * "show_index_popup" for whichever subscriber listens to it. Errors are swallowed.
     */
    public void loadMissionInfo(){
        mModel.missionInfo()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserMissionHint>(mErrorHandler) {
                    @Override
                    public void onNext(UserMissionHint bean) {
                        EventBus.getDefault().post(bean,"show_index_popup");
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Plain pass-through; failures go to mErrorHandler through the default onError.
     */
    public void loadExclusiveGreeting(final int type){
        mModel.getExclusiveGreetingSimple()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ExclusiveGreetingSimple>(mErrorHandler) {
                    @Override
                    public void onNext(ExclusiveGreetingSimple baseData) {
                        mRootView.onDataResult(type, baseData);
                    }
                });

    }

    /**
     * Shows loading while the request runs. On success the view gets the type with null data, so
     * it learns only that the call succeeded.
     */
    public void refuseVoice2(final int type){
        mModel.refuseVoice()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        mRootView.onDataResult(type,null);
                    }
                });
    }

    /**
     * The key is used as the view's type code. The onError override only calls super, so errors
     * behave as by default.
     */
    public void loadClipGifts(int key){
        mModel.getClipGifts()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<ClipGiftBean>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<ClipGiftBean> giftBeen) {
                        mRootView.onDataResult(key,giftBeen);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Unwraps with transformWithoutTag. On success it records a clip for the current user and
     * target through UserClipDao before calling the view. The view then gets a
     * ClipChatUpResultBean built from the given target details and the value 1, keyed by the list
     * position.
     */
    public void sendGirlChatUp(int position, String toUserId,String toAvatar, String toName, int toGender) {
        mModel.girlChatup(toUserId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                    @Override
                    public void onNext(Object o) {
                        UserClipDao.getInstance().saveClip(LoginUserService.getInstance().getId(),toUserId,true);
                        mRootView.onDataResult(position,  new ClipChatUpResultBean(toUserId,toName,toAvatar,1,toGender));
                    }
                });
    }

    /**
     * Acts only when the JSON response has a giftImg field and an activity is in front; any other
     * successful response is silently ignored.
     */
    public void sendAccordChatUp(String toUserId,String toAvatar, String toName,String content) {
        mModel.accordChatUp(toUserId,content)
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject object) {
                        if (object!=null && object.has("giftImg")
                                && mAppManager.getCurrentActivity()!=null){
                            // The chat-up is recorded in three places: the chat-up DAO, the shared
                            // preference flag hasChatUp, and the pickup list entry with the
                            // target's name and avatar.
                            UserChatUpDao.getInstance().saveChat(LoginUserService.getInstance().getId(),toUserId,true);
                            SPHelper.setBooleanSF(AppContextHolder.getApplication(),"hasChatUp",true);
                            PickupListDao.getInstance().save(new PickupListEntity(LoginUserService.getInstance().getId(),
                                    toUserId,toName,toAvatar));
                            LogUtils.i("男保存搭讪:"+toUserId);

                            // Needs the current activity to host the animation, which is why the
                            // check above includes it.
                            GiftAnimationView.show(mAppManager.getCurrentActivity(),object.get("giftImg").getAsString());

                            List<String> strings = new ArrayList<>();
                            strings.add(toUserId);
                            strings.add(toName);
                            strings.add(toAvatar);
                            
                            // The result is reported under the fixed code 100 rather than a
                            // caller-chosen type, so the view must treat 100 as the chat-up
                            // result.
                            mRootView.onDataResult(100,  object);
                        }
                    }
                });
    }

    /**
     * If coarse location is already denied, the view gets loadType + 1 at once. The method then
     * checks again through PermissionUtils, and if permission is not granted it shows a confirm
     * dialog. Granting reports loadType, while a refusal reports loadType + 1 and a permanent
     * refusal also opens app settings. A denied start can therefore produce two callbacks, such as
     * loadType + 1 and then loadType once the user grants.
     */
    public void checkLocationPermission(final int loadType, final Fragment fragment){
        boolean isDenied = isPermissionDenied(fragment.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        if (isDenied){
            mRootView.onDataResult(loadType + 1, null);
        }
        boolean isGranted = PermissionUtils.checkPermission(8, BaseApplication.appContext);
        //没有获取到位置权限
        if (!isGranted) {
            // The dialog is attached to the current activity from the AppManager singleton, not to
            // the given fragment's activity.
            final ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getCurrentActivity());
            dialog.getTitleView().setText("申请定位权限");
            // The dialog text explains why location is requested before the system prompt appears.
            dialog.getContentView().setText("为了向您推荐附近您可能感兴趣的内容(包括但不限于用户、动态等)或让附近的用户发现您及您发布的动态的功能目的：需获取位置权限，不授权将影响上述部分功能的使用。如您同意，请点击授权。");
            dialog.getConfirmView().setText("授权");
            dialog.getCancelView().setText("取消");
            dialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // Requests both fine and coarse location through RxPermissions bound to the
                    // fragment; the outcome arrives later through this callback.
                    PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            mRootView.onDataResult(loadType, null);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> deniedPermissions) {
                            mRootView.onDataResult(loadType + 1, null);
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                            mRootView.onDataResult(loadType + 1, null);
                            PermissionHelper.openAppSettings(fragment.getContext());
                        }

                    }, false, new RxPermissions(fragment), mErrorHandler, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                    // Dismisses right after starting the request; the permission result is handled
                    // by the callback above.
                    dialog.dismiss();
                }
            });
            dialog.getCancelView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // Cancel only closes the dialog and makes no view callback, so the view hears
                    // nothing more from this path.
                    dialog.dismiss();
                }
            });
            dialog.show();

        } else {
            mRootView.onDataResult(loadType, null);
        }

    }

    /**
     * Static helper that returns true only for an explicit denial; a granted permission returns
     * false.
     */
    public static boolean isPermissionDenied(Context context, String permission) {
        //如果权限被拒绝，则peresion被定义为PERMISSION_DENIED=-1
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * On success the view gets the search text that was passed in, not the response body.
     */
    public void searchUsers(int type, String name){
        mModel.serach(name)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                    @Override
                    public void onNext(Object o) {
                        mRootView.onDataResult(type, name);
                    }
                });
    }

    /**
     * On success it sets the same hasChatUp preference flag as sendAccordChatUp, then reports the
     * target user id under the given type.
     */
    public void likeOrDislike(int type, String userId, Integer status){
        mModel.likeOrDisLike(userId,status)
               .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
               .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
               .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                   @Override
                   public void onError(Throwable t) {
                       super.onError(t);
                   }

                   @Override
                   public void onNext(Object o) {
                    SPHelper.setBooleanSF(AppContextHolder.getApplication(),"hasChatUp",true);
                       mRootView.onDataResult(type, userId);
                   }
               });
    }

    /**
     * Shows loading while the newcomer task list loads, then passes it to the view.
     */
    public void loadTaskDetail(int type){
        mModel.taskDetail()
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<NewcomerTaskBean>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<NewcomerTaskBean> tasks) {
                        mRootView.onDataResult(type, tasks);
                    }
                });
    }

    /**
     * Checks the view before reporting, so a response that arrives after the view is gone is
     * dropped.
     */
    public void loadIndexBanner(int type){
        mModel.getIndexBanner()
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(mAppManager.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<IndexBanner>(mErrorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull IndexBanner banner) {
                        if (mRootView != null) {
                            mRootView.onDataResult(type, banner);
                        }
                    }
                });
    }

    /**
     * Calls super first, then clears the injected fields. Load methods must not run afterwards,
     * because they read mAppManager while building their chains.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.homeView = null;
        this.mApplication = null;
    }

}
