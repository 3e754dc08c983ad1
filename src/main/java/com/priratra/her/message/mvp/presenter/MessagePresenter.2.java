package com.priratra.her.message.mvp.presenter;

import app.db.dao.ExpandMenuDao;
import app.media.AudioPathResolver;
import app.media.CosUploader;
import app.remote.api.UpdateResponseHelper;
import app.rx.scheduler.RxSchedulerTransformers;

import android.app.Application;

import androidx.annotation.NonNull;

import log.Logger;

import api.ChatRoomApi;
import api.UserSocialApi;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonsdk.db.entity.ExpandMenuEntity;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.message.mvp.model.entity.VpMenu;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;

import app.manager.AppManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Every request result reaches the view through mRootView.onSuccess, tagged with the caller's
 * position so the view can tell the responses apart.
 */
public class MessagePresenter extends BasePresenter<ChatRoomApi, UserSocialApi> {

    public RxErrorHandler errorHandler;
    public AppManager activityHolder;
    public Application application;

    /**
     * Returns the code and message of the second response if its code is 0, otherwise those of the
     * first. Its data is the first response's words (only if that code is 0) followed by the
     * second's (likewise), e.g. 3 + 2 gives 5 words with the last 2 marked hot. If both codes are
     * non-zero, the data is an empty list.
     */
    public static ResponseWrapBean mergeCommonWords(
            ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>> responseWrapBean,
            ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>> responseWrapBean2) throws Exception {

        ResponseWrapBean wrapBean = new ResponseWrapBean<List<InputTextQuickReplyLayout.CommonWordBean>>();
        wrapBean.setCode(responseWrapBean.getCode());
        wrapBean.setMessage(responseWrapBean.getMessage());

        List<InputTextQuickReplyLayout.CommonWordBean> newWordsList = new ArrayList<>();

        if (responseWrapBean.getCode() == 0) {
            List<InputTextQuickReplyLayout.CommonWordBean> words1 = responseWrapBean.getData();
            newWordsList.addAll(words1);
        }

        // A successful second response overrides a failed first one, so the result can report code
        // 0 while holding only hot words.
        if (responseWrapBean2.getCode() == 0) {
            wrapBean.setCode(responseWrapBean2.getCode());
            wrapBean.setMessage(responseWrapBean2.getMessage());

            List<InputTextQuickReplyLayout.CommonWordBean> words2 = responseWrapBean2.getData();
            for (InputTextQuickReplyLayout.CommonWordBean commonWordBean : words2) {
                // This sets the flag on the second response's own beans, so that response's data
                // is changed as well.
                commonWordBean.setHot(true);
            }
            newWordsList.addAll(words2);
        }

        wrapBean.setData(newWordsList);

        return wrapBean;
    }

    public void loadVpMenu(int position, String userId) {
        mModel.vpMenu(userId)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<VpMenu>(errorHandler) {
                    @Override
                    public void onNext(VpMenu vpMenu) {
                        // Once menus of a type are cached, entries missing from the cache are marked as new
                        for (ExpandMenuEntity expandMenuEntity : vpMenu.getPlay()) {
                            // The type is set before saving so that query("play") on the next
                            // refresh finds these rows.
                            expandMenuEntity.type = "play";
                            ExpandMenuEntity menuEntity = ExpandMenuDao.getInstance().findById(expandMenuEntity.id);
                            List<ExpandMenuEntity> dbMenus = ExpandMenuDao.getInstance().query("play");

                            // While no menu of this type is cached yet, as on the first load,
                            // isNew is left as the server sent it. Entries already cached keep
                            // their stored flag.
                            if (dbMenus.size() > 0) {
                                if (menuEntity == null) {
                                    expandMenuEntity.isNew = true;
                                } else {
                                    expandMenuEntity.isNew = menuEntity.isNew;
                                }
                            }
                        }

                        for (ExpandMenuEntity expandMenuEntity : vpMenu.getQuick()) {
                            expandMenuEntity.type = "quick";
                            ExpandMenuEntity menuEntity = ExpandMenuDao.getInstance().findById(expandMenuEntity.id);
                            List<ExpandMenuEntity> dbMenus = ExpandMenuDao.getInstance().query("quick");

                            if (dbMenus.size() > 0) {
                                if (menuEntity == null) {
                                    expandMenuEntity.isNew = true;
                                } else {
                                    expandMenuEntity.isNew = menuEntity.isNew;
                                }
                            }
                        }

                        // The cache is replaced with exactly the server's lists, so menus the
                        // server dropped are forgotten and will count as new if they return.
                        ExpandMenuDao.getInstance().clearAll();
                        ExpandMenuDao.getInstance().saveAll(vpMenu.getPlay());
                        ExpandMenuDao.getInstance().saveAll(vpMenu.getQuick());

                        mRootView.onSuccess(position, vpMenu);
                    }
                });
    }

    public void confirmHighQuality(int position, String user_id) {
        mModel.confirmHighQualityGirl(user_id)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    // On success the view gets one call per item from onNext and then one more
                    // with null here, so it must accept a null result and a repeated call.
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        mRootView.onSuccess(position, null);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object object) {
                        mRootView.onSuccess(position, object);
                    }
                });
    }

    public void deleteGreeting(int position, String greeting_id) {
        mModel.deleteExclusiveGreeting(greeting_id)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityHolder.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    // As with confirmHighQuality, the view gets onSuccess from onNext and again
                    // with null on completion.
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        mRootView.onSuccess(position, null);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object object) {
                        mRootView.onSuccess(position, object);
                    }
                });
    }

    /**
     * This differs from createGreetingSource only in the leading mode value (1 rather than 2) and
     * in passing top and content instead of the two counts. The unused fields are sent as 0.
     */
    private ObservableSource<?> createGreetingSourceWithValue(int top, long greetingId, String content) throws Exception {

        return mModel.addExclusiveGreeting(
                1,
                content,
                top,
                0,
                0,

                greetingId);
    }

    private ObservableSource<?> createGreetingSource(int exclusiveGreetings, int num, long greetingId, String emptyContent) throws Exception {

        return mModel.addExclusiveGreeting(
                2,
                emptyContent,
                0,
                exclusiveGreetings,
                num,
                greetingId
        );
    }

    /**
     * A non-zero code becomes an ApiException carrying the server's message and code, so the
     * stream fails before any upload starts.
     */
    private ObservableSource<?> toPathUploadSource(String filePath, ResponseWrapBean<TencentCosSecretBean> responseWrapBean) throws Exception {
        if (responseWrapBean.getCode() != 0) {
            return Observable.error(new ApiException(responseWrapBean.getMessage(), responseWrapBean.getCode()));
        }

        TencentCosSecretBean tencentCosSecretBean = responseWrapBean.getData();

        // The upload key is derived from the local path, and the path itself is the file uploaded.
        return createCosUploadSource(AudioPathResolver.onDataReceived(filePath), filePath, tencentCosSecretBean);
    }

    private ObservableSource<?> toFileUploadSource(String cosKey, ResponseWrapBean<TencentCosSecretBean> responseWrapBean) throws Exception {
        if (responseWrapBean.getCode() != 0) {
            return Observable.error(new ApiException(responseWrapBean.getMessage(), responseWrapBean.getCode()));
        }

        TencentCosSecretBean tencentCosSecretBean = responseWrapBean.getData();

        return createCosUploadSource(AudioPathResolver.onDataReceived(cosKey), cosKey, tencentCosSecretBean);
    }

    /**
     * Unlike the other upload helpers, this one uses cosPath as the key exactly as given.
     */
    private ObservableSource<?> uploadWithLog(String cosPath, String picPath, ResponseWrapBean<TencentCosSecretBean> responseWrapBean) throws Exception {
        if (responseWrapBean.getCode() != 0) {
            return Observable.error(new ApiException(responseWrapBean.getMessage(), responseWrapBean.getCode()));
        }

        TencentCosSecretBean tencentCosSecretBean = responseWrapBean.getData();
        Logger.debug("=========TODO    cosPath= " + cosPath + "              filePath= " + picPath);
        return createCosUpload(cosPath, picPath, tencentCosSecretBean);
    }

    private ObservableSource<?> toUploadSource(String path, ResponseWrapBean<TencentCosSecretBean> responseWrapBean) throws Exception {

        if (responseWrapBean.getCode() != 0) {
            return Observable.error(new ApiException(responseWrapBean.getMessage(), responseWrapBean.getCode()));
        }

        TencentCosSecretBean tencentCosSecretBean = responseWrapBean.getData();

        return createCosUploadSource(AudioPathResolver.onDataReceived(path), path, tencentCosSecretBean);
    }

    // Uploads the file to the key given by the temporary credentials
    private void uploadToCos(TencentCosSecretBean tencentCosSecretBean, String filePath, ObservableEmitter<String> emitter) throws Exception {
        CosUploader.getInstance().upload(application,
                "example-bucket-0000000000",
                tencentCosSecretBean.getKey(),
                filePath,
                null,
                tencentCosSecretBean.getTmpSecretId(),
                tencentCosSecretBean.getTmpSecretKey(),
                tencentCosSecretBean.getSessionToken(),
                new CosUploadCallback(this, emitter));
    }
}
