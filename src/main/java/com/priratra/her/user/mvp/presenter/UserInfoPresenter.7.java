package com.priratra.her.user.mvp.presenter;
import app.media.AudioPathResolver;

import app.api.UserApiService;
import app.api.TaskListener;
import app.db.dao.InviteDao;
import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.config.PrefsStore;

import log.Logger;

import com.blankj.utilcode.util.CCccdCdD_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonsdk.db.entity.MessageTransEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.user.di.module.entity.GiftNewBean;
import com.priratra.her.user.di.module.entity.UserSealBean;
import com.priratra.her.user.di.module.entity.detail.LabelTagBean;
import com.priratra.her.user.mvp.model.entity.UserWeChatInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.image.ImageLoader;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.util2.PermissionHelper;
import app.util2.ResultTransformers;
import app.remote.api.UpdateResponseHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * Each request reports to the view through onTaskResult with a fixed or caller-given task code.
 * Requests read activityHost, so they must run before onDestroy.
 */
public class UserInfoPresenter extends BasePresenter<UserApiService, TaskListener> {
    public RxErrorHandler errorHandler;
    public AppManager activityHost;
    public Application application;

    public int currentPage;

    public int countdown;

    public ImageLoader cacheHelper;

    public void requestPermissions(FragmentActivity activity, PermissionHelper.PermissionCallback callback, String... permissions) {
        PermissionHelper.request(callback, new RxPermissions(activity), errorHandler, permissions);
    }
    public void requestMediaPermissions(FragmentActivity activity, PermissionHelper.PermissionCallback callback) {
        // Audio and camera are asked for in a single request, so the callback sees them together.
        requestPermissions(activity, callback, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /**
     * 在当前界面申请权限
     */
    public void requestActivityPermissions(PermissionHelper.PermissionCallback callback, String... permissions) {
        // Precondition: the current activity must be a FragmentActivity, otherwise the cast throws
        // ClassCastException.
        PermissionHelper.request(callback, new RxPermissions((FragmentActivity) activityHost.getCurrentActivity()), errorHandler, permissions);
    }

    /**
     * 检测实名认证状态
     */
    public void checkRealNameStatus(String realName) {
        mModel.checkRealName(realName)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Task 29 carries the server's boolean result.
                        mRootView.onTaskResult(29, aBoolean);
                    }
                });
    }

    /**
     * 上传头像，成功后通知更新IM用户信息
     */
    public void uploadAvatar(String path) {
        // Both the resolved path and the raw path are handed to uploadImage. concatMap makes the
        // avatar update wait for the upload URL, one update per emitted URL in order.
        uploadImage(AudioPathResolver.resolvePath(path), path)
                .concatMap(url -> updateAvatar(url))
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The login user's avatar is taken from the update result's string form,
                        // so the cached avatar changes only after the server accepts it.
                        LoginUserService.getInstance().setAvatar(o.toString());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Task 7 reaches the view before the update_self_info event is posted, and
                        // only on completion, never after an error.
                        mRootView.onTaskResult(7, null);
                        EventBus.getDefault().post(Boolean.TRUE, "update_self_info");
                        Logger.log("=======\u53d1\u9001\u901a\u77e5\u4e8b\u4ef6\u66f4\u65b0IM\u7528\u6237\u4fe1\u606f");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 错误码 10011 交给界面单独处理
                        if (e instanceof ApiException && ((ApiException) e).getCode() == 10011) {
                            mRootView.onTaskResult(31, null);
                            return;
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * 翻译动态信息
     */
    public void translateTrends(int taskCode, String srcText, String toLanguage, int position, TrendsBean bean) {
        // A stored translation for this bean short-circuits the request. A null entity or an empty
        // stored text falls through to the network call.
        MessageTransEntity entity = createMessageEntity(bean);
        if (entity !=null && !TextUtils.isEmpty(entity.getTransText())) {
            TransLanguageTextBean textBean = new TransLanguageTextBean();
            // The position is carried in the result so the view can find which list row to
            // refresh; the network path sets it the same way.
            textBean.setPosition(position);
            textBean.setDst(entity.getTransText());
            bean.setTranslatorsText(entity.getTransText());
            mRootView.onTaskResult(taskCode, textBean);
            return;
        }

        mModel.onTransLanguageText(srcText, toLanguage)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<TransLanguageTextBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull final TransLanguageTextBean transLanguageTextBean) {
                        transLanguageTextBean.setPosition(position);
                        bean.setTranslatorsText(CCccdCdD_2.DDCD(transLanguageTextBean.getDst()));
                        // The translation is saved only after the bean holds the new text, so a
                        // later call can take the stored shortcut above.
                        saveTrendTranslation(bean);
                        mRootView.onTaskResult(taskCode, transLanguageTextBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the bean's show-translation flag is inverted after the shared
                        // error handling runs.
                        bean.setShowTransText(!bean.isShowTransText());
                    }
                });
    }

    /**
     * 添加黑名单
     */
    public void addToBlacklist(String userId) {
        mModel.addBlacklist(userId)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onTaskResult(20, null);
                        mRootView.showMessage("");
                    }
                });
    }

    /**
     * 移除黑名单
     */
    public void cancelBlacklist(String userId) {
        mModel.blackCancel(userId)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onTaskResult(14, null);
                    }
                });
    }

    /**
     * 发送邀请信息
     */
    public void summonUser(int taskCode, String toUserId) {
        // Unlike the other requests, this one is bound to the DESTROY event and uses
        // transformWithoutTag. Its taskCode is reported in onNext, so an empty response reports
        // nothing.
        mModel.summon(toUserId)
                .compose(RxSchedulerTransformers.bindActivityLifecycle(mRootView, ActivityEvent.DESTROY))
                .compose(UpdateResponseHelper.transformWithoutTag(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler){
                    @Override
                    public void onNext(@NonNull Object o) {
                        mRootView.onTaskResult(taskCode, null);
                    }
                });
    }

    public void loadWechatInfo(final int taskCode, String openId) {
        mModel.userWeChatInfo(openId)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserWeChatInfo>(errorHandler){
                    @Override
                    public void onNext(UserWeChatInfo object) {
                        mRootView.onTaskResult(taskCode, object);
                    }
                });
    }

    public void deleteWechatBinding(int taskCode){
        mModel.deleteWechat()
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler){
                    @Override
                    public void onNext(Object s) {
                        mRootView.onTaskResult(taskCode, null);
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }



    /**
     * 更新协议签署状态
     */
    public void updateAgreementSign(final int taskCode, String agreementName, boolean sign) {
        mModel.agreementUnsign(agreementName, sign)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.onTaskResult(taskCode, aBoolean);
                    }
                });
    }

    public void loadCallCharge(int taskCode, final int actionCode, String action, int adid) {
        // The advert list is fetched on an io thread, checked on the main thread, then fed into
        // loadCallPrice on io again; only the price result reaches onNext, under actionCode rather
        // than taskCode.
        mModel.advertList(adid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .observeOn(Schedulers.io())
                .flatMap(advertListBeans -> loadCallPrice(taskCode, action, advertListBeans))
                .compose(RxSchedulerTransformers.ioToMainAsTransformer())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        mRootView.hideLoading();
                    }
                })
                .compose(ResultTransformers.bindToView(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<CallChargeData>(errorHandler) {
                    @Override
                    public void onNext(@NonNull CallChargeData chargeData) {
                        mRootView.onTaskResult(actionCode, chargeData);
                    }
                });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////// 个人详情资料相关 ////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 提交个性标签
     */
    public void uploadHobbyLabels(List<String> sport, List<String> music,
                                  List<String> food, List<String> movie,
                                  List<String> bookAndAnime, List<String> travelCity,
                                  List<String> custom) {
        // All seven lists must be non-null. An empty list still sends an empty array, so every key
        // is always present in the body.
        JsonArray sportArray = new JsonArray();
        JsonArray musicArray = new JsonArray();
        JsonArray foodArray = new JsonArray();
        JsonArray movieArray = new JsonArray();
        JsonArray bookAndAnimeArray = new JsonArray();
        JsonArray travelCityArray = new JsonArray();
        JsonArray customArray = new JsonArray();

        for (int i = 0; i < sport.size(); i++) {
            sportArray.add(sport.get(i));
        }
        for (int i = 0; i < music.size(); i++) {
            musicArray.add(music.get(i));
        }
        for (int i = 0; i < food.size(); i++) {
            foodArray.add(food.get(i));
        }
        for (int i = 0; i < movie.size(); i++) {
            movieArray.add(movie.get(i));
        }
        for (int i = 0; i < bookAndAnime.size(); i++) {
            bookAndAnimeArray.add(bookAndAnime.get(i));
        }
        for (int i = 0; i < travelCity.size(); i++) {
            travelCityArray.add(travelCity.get(i));
        }
        for (int i = 0; i < custom.size(); i++) {
            customArray.add(custom.get(i));
        }

        JsonObject object = new JsonObject();
        object.add("sport", sportArray);
        object.add("music", musicArray);
        object.add("food", foodArray);
        object.add("movie", movieArray);
        object.add("bookAndAnime", bookAndAnimeArray);
        object.add("travelCity", travelCityArray);
        object.add("custom", customArray);

        String jsonStr = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        mModel.uploadHobbiesLabel(body)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This shares task 96 with uploadUserLabels, so the view cannot tell the
                        // two uploads apart by code.
                        mRootView.onTaskResult(96, null);
                    }
                });
    }

    /**
     * 提交个人特征标签
     */
    public void uploadUserLabels(List<String> sysTagList, List<String> customTagList) {
        // Both lists must be non-null; empty ones are sent as empty arrays.
        JsonArray sysTagsArray = new JsonArray();
        JsonArray customTagsArray = new JsonArray();
        for (int i = 0; i < sysTagList.size(); i++) {
            sysTagsArray.add(sysTagList.get(i));
        }
        for (int i = 0; i < customTagList.size(); i++) {
            customTagsArray.add(customTagList.get(i));
        }

        JsonObject object = new JsonObject();
        object.add("sysTags", sysTagsArray);
        object.add("customTags", customTagsArray);

        String jsonStr = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        mModel.uploadUserLabel(body)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onTaskResult(96, null);
                    }
                });
    }

    /**
     * 加载用户标签数据
     */
    public void loadLabelTags(){
        mModel.loadUserLabel().compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<LabelTagBean>(errorHandler) {
                    @Override
                    public void onNext(LabelTagBean tagBeans) {
                        mRootView.onTaskResult(36, tagBeans);
                    }
                });
    }

    /**
     * 查看对应用户所获得的礼物
     */
    public void loadUserGifts(String userId, int currPage, int pageSize) {
        // Paging values go in a JSON body here, unlike loadReceivedGifts, which passes them as
        // arguments and always queries the logged-in user.
        JsonObject object = new JsonObject();
        object.addProperty("toUserId", userId);
        object.addProperty("currPage", currPage);
        object.addProperty("pageSize", pageSize);

        String jsonStr = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        mModel.giftsDisplay(body)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<GiftNewBean>>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(ArrayList<GiftNewBean> beans) {
                        // Another user's gifts come back as task 38; the logged-in user's received
                        // gifts use task 37.
                        mRootView.onTaskResult(38, beans);
                    }
                });
    }

    /**
     * 获取用户收到的礼物列表
     */
    public void loadReceivedGifts(int currPage, int pageSize){
        mModel.giftsReceived(LoginUserService.getInstance().getId(), currPage, pageSize)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<List<GiftNewBean>>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(List<GiftNewBean> beans) {
                        mRootView.onTaskResult(37, beans);
                    }
                });
    }

    /**
     * 担保用户标签
     */
    public void loadUserSeal(String userId){
        mModel.userSeal(userId)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<UserSealBean>(errorHandler) {
                    @Override
                    public void onNext(UserSealBean sealBean) {
                        mRootView.onTaskResult(40, sealBean);
                    }
                });
    }


    /**
     * 处理邀请操作，成功后记录邀请
     */
    public void operateInvite(String action, final String inviteId){
        mModel.inviteOperation(action, inviteId)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler){
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view is told before the invite is recorded locally, and both happen
                        // only on completion, so a failed operation records nothing.
                        mRootView.onInviteOperated(true);
                        InviteDao.getInstance().recordInvite(inviteId, LoginUserService.getInstance().getId(), action);
                    }
                });
    }

    /**
     * 第三方支付订单请求
     */
    public void requestAlipayOrder2(int typeId, String itemId, int nums, @Nullable String toUserId, String couponId, String source){
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(typeId));
        params.put("item_id", itemId);
        // nums is sent only when above 1, so 1, 0 or a negative count leave the key out.
        if (nums > 1) params.put("nums", String.valueOf(nums));
        // to_user_id is left out when empty or when isCurrentUser returns true for it.
        if (!TextUtils.isEmpty(toUserId) && !isCurrentUser(toUserId)) {
            params.put("to_user_id", toUserId);
        }

        if(!TextUtils.isEmpty(couponId)) {
            params.put("couponID", couponId);
        }
        if (!TextUtils.isEmpty(source)) {
            params.put("source", source);
        }

        mModel.requestAlipayOrder(params)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler){
                    @Override
                    public void onNext(JsonObject o) {
                        // recharge_id is stored only after the order request succeeds, before the
                        // view gets task 26.
                        PrefsStore.putString2(application, "recharge_id", itemId);
                        mRootView.onTaskResult(26, o);
                    }
                });
    }


    /**
     * 提交临时设置
     */
    public void setTemporarySetting(final int taskcode, final int ischecked) {
        mModel.temporarySetting(ischecked)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object object) {
                        // On success the view gets back the same ischecked value that was sent,
                        // not a value read from the response.
                        mRootView.onTaskResult(taskcode, ischecked);
                    }
                });
    }

    /**
     * 转移积分
     */
    public void transferIntegral(String toUserId, final int score) {
        mModel.integralTrans(toUserId)
                .compose(RxSchedulerTransformers.applySchedulers(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHost.getCurrentActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler){
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onTaskResult(30, score);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the base teardown. Any request method called later would read a
        // null activityHost.
        this.errorHandler = null;
        this.activityHost = null;
        this.cacheHelper = null;
        this.application = null;
    }
}
