/*
 * Turns view requests for the trend feed into TrendsApi calls and hands each outcome back through
 * mRootView.onResult. Each result carries an int code: either a fixed number (0/1 from the list
 * loaders, 3 likeTrend, 4 addComment, 7 reportTrend, 10 deleteTrend, 11 sendAccordChatUp, 20
 * loadAdverts, 1111 loadUserSign, 10002 a like error) or the caller's position. Nearly every
 * request builds the same chain: a transformer from RxSchedulerTransformers, then
 * UpdateResponseHelper with the current top activity, then an ErrorHandleSubscriber that sends
 * failures to errorHandler. Refreshed feed pages are written as JSON to TrendCacheProvide.
 * Translations are stored in and read from MessageTransDao through cacheTrend and findTransEntity,
 * which must build the same key. The public fields are not assigned in this class and must be set
 * before any request, because every request reads activityProvider.
 */
package com.priratra.her.trend.mvp.presenter;

import dialog.ConfirmDialog;

import app.remote.api.UpdateResponseHelper;

import app.db.dao.MessageTransDao;
import app.db.dao.PickupListDao;
import app.db.dao.UserChatUpDao;
import app.db.dao.UserClipDao;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.config.PrefsStore;

import listener.SingleClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.V2ConversationSelectLikeBean;
import com.priratra.her.commonsdk.db.entity.MessageTransEntity;
import com.priratra.her.commonsdk.db.entity.PickupListEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.ClipChatUpResultBean;
import com.priratra.her.expose.model.PhonographBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.CommentBean;
import com.priratra.her.trend.mvp.model.entity.GreatListBean;
import com.priratra.her.trend.mvp.model.entity.TopicSubjectBean;
import com.priratra.her.trend.mvp.model.entity.TrendCacheProvide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.image.ImageLoader;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.trend.api.TrendsApi;
import app.trend.api.PhonographBaseApi;

import app.util2.PermissionHelper;
import app.util2.ResultTransformers;

import app.context.AppContextHolder;

import app.analytics.callback.EventBroadcaster;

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

public class TrendPresenter extends BasePresenter<TrendsApi, PhonographBaseApi> {
    /**
     * Given to every ErrorHandleSubscriber and to PermissionHelper; a failed request reaches it
     * instead of a view callback unless that subscriber overrides onError.
     */
    public RxErrorHandler errorHandler;
    /**
     * Supplies the top activity to UpdateResponseHelper, PrefsStore, the gift animation and the
     * permission flow; it must be non-null while requests are being built.
     */
    public AppManager activityProvider;
    public ImageLoader trendCache;
    /**
     * Context used for the TrendCacheProvide writes in the two list loaders.
     */
    public Application application;

    public TrendPresenter(TrendsApi model, PhonographBaseApi view) {
        super(model, view);

    }


    /**
     * 首页精选       关注
     */
    public void loadTrendList(boolean clear, int loadType, String sort, String select, int filter, int targets, int page) {
        // Loads one page of the filtered feed. When clear is true, the response also replaces a
        // local cache: filter 1 writes the attention cache and any other filter writes the
        // recommend cache. clear is also passed to ioToMainDoFinally.
        mModel.trendsList(loadType, sort, select, filter, targets, page)
                .compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, clear))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<TrendsBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<TrendsBean> TrendsBeans) {
                        if (clear) {
                            // Example: clear=true, filter=1 and an empty page write "" to the
                            // attention cache. The same empty page with filter=2 leaves the
                            // recommend cache unchanged, so an older recommend list survives an
                            // empty refresh.
                            if (!TrendsBeans.isEmpty()) {
                                if (filter == 1) {
                                    TrendCacheProvide.cacheAttentionTrend(application, new Gson().toJson(TrendsBeans));
                                } else {
                                    TrendCacheProvide.cacheRecommendTrend(application, new Gson().toJson(TrendsBeans));
                                }
                            } else {
                                if (filter == 1) {
                                    TrendCacheProvide.cacheAttentionTrend(application, "");
                                }
                            }
                        }
                        // 0 for a refresh and 1 for a later page; the list goes to the view even
                        // when it is empty.
                        mRootView.onResult(clear ? 0 : 1, TrendsBeans);
                    }
                });
    }


    /**
     * 附近
     */
    public void loadNearbyTrends(boolean clear, int age, int filter) {
        // Nearby counterpart of loadTrendList with a cache of its own. Unlike the recommend cache,
        // an empty refresh here blanks the cache with "".
        mModel.getNearbyTrends(age, filter).compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, clear))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<ArrayList<TrendsBean>>(errorHandler) {
                    @Override
                    public void onNext(ArrayList<TrendsBean> TrendsBeans) {
                        if (clear) {
                            if (!TrendsBeans.isEmpty()) {
                                TrendCacheProvide.cacheNearbyTrend(application, new Gson().toJson(TrendsBeans));
                            } else {
                                TrendCacheProvide.cacheNearbyTrend(application, "");
                            }
                        }
                        // Same codes as loadTrendList: !clear ? 1 : 0 gives 0 on refresh and 1
                        // otherwise.
                        mRootView.onResult(!clear ? 1 : 0, TrendsBeans);
                    }
                });
    }

    public void reportClickEvent(int eventType, String trendId) {
        // Fire-and-forget click report: the reply body is ignored, the view gets no onResult, and
        // failures go only to errorHandler.
        mModel.trendsClickEvent(eventType, trendId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(Object obj) {
                    }
                });
    }

    public void likeOrDislike(final int position, String message_id, Integer type, int messageCount) {
        // The bean sent on success is built from the request arguments (message_id, type,
        // messageCount), not from the reply, which is discarded.
        mModel.likeOrDisLike(message_id, type).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(Object string) {
                        mRootView.onResult(position, new V2ConversationSelectLikeBean(message_id, type, messageCount));
                    }
                });
    }

    public void loadUserInfo(final int position, String userId, boolean isMe) {
        // isMe chooses the transformer: the loading variant when true, otherwise a binding that
        // ends the stream at the fragment's DESTROY event.
        mModel.userBaseInfo(userId).compose(isMe ? RxSchedulerTransformers.ioToMainWithLoading(mRootView) : RxSchedulerTransformers.bindFragmentLifecycle(mRootView, FragmentEvent.DESTROY))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<UserCache>(errorHandler) {
                    @Override
                    public void onNext(@NonNull UserCache tbUser) {
                        // The result is saved as the local user only when userId is empty or
                        // equals the logged-in id. Any other user's profile is just passed on.
                        if (TextUtils.isEmpty(userId) || TextUtils.equals(userId, LoginUserService.getInstance().getId())) {
                            UserInfoUtils.saveUserInfo(tbUser);
                        }
                        // The view gets the profile under the caller's position whether or not it
                        // was saved.
                        mRootView.onResult(position, tbUser);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates, so errors are handled as in the other requests and the
                        // view gets no onResult.
                        super.onError(t);
                    }
                });
    }

    public void addComment(final String trendId, String dynamicComment, String reply_id, final String reply_user_id, int isHallRecommend, int pageSource, List<?> trendsList) {
        // Reports a "comment" event before the request runs, with the list size (0 when trendsList
        // is null) and the logged-in user's id, age and sex. The event is sent even if the comment
        // later fails.
        EventBroadcaster.reportEvent(AppContextHolder.getApplication(), isHallRecommend, pageSource, null == trendsList ? 0 : trendsList.size(), LoginUserService.getInstance().getId(), "comment", String.valueOf(LoginUserService.getInstance().getAge()), String.valueOf(LoginUserService.getInstance().getSex()));

        mModel.comment(trendId, dynamicComment, reply_id, reply_user_id).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<CommentBean>(errorHandler) {

                    @Override
                    public void onNext(CommentBean commentResult) {
                        // The reply hint flag is set only after a successful comment.
                        PrefsStore.putBoolean(activityProvider.getTopActivity(), "spKeyTrendsReplyHint", true);
                        mRootView.onResult(4, commentResult);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Code 4 reaches the view on both paths: the CommentBean on success, and
                        // null here on failure, before errorHandler sees the error.
                        mRootView.onResult(4, null);
                        super.onError(t);
                    }
                });
    }

    /**
     * 点赞  or 取消
     */
    public void likeTrend(int position, String trendId, String trendType, boolean trendIsLike, int source, int pageSource, List<?> trendsList) {
        // Logs a "like" event the same way addComment does, with source in the slot that
        // addComment fills with isHallRecommend, then toggles the like on the server.
        EventBroadcaster.reportEvent(AppContextHolder.getApplication(), source, pageSource, null == trendsList ? 0 : trendsList.size(), LoginUserService.getInstance().getId(), "like", String.valueOf(LoginUserService.getInstance().getAge()), String.valueOf(LoginUserService.getInstance().getSex()));

        mModel.trendsLike(trendId, trendType).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    // The reply is ignored; the view is told in onComplete.
                    @Override
                    public void onNext(Object obj) {

                    }

                    @Override
                    public void onComplete() {
                        // onComplete only follows a successful stream, so code 3 with the position
                        // means the server accepted the change. The success toast appears only
                        // when trendIsLike is true.
                        super.onComplete();
                        mRootView.onResult(3, position);
                        if (trendIsLike) {
                            mRootView.showMessage(mRootView.getString(R.string.success_like));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An ApiException with code 10002 is also reported to the view as result
                        // 10002 with the position, after errorHandler has handled it. Other errors
                        // give the view nothing.
                        if (t instanceof ApiException && ((ApiException) t).getCode() == 10002) {
                            mRootView.onResult(10002, position);
                        }
                    }
                });
    }

    public void loadTopics(int position) {
        mModel.getTopics().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<TopicSubjectBean>>(errorHandler) {
                    @Override
                    public void onNext(List<TopicSubjectBean> topics) {
                        mRootView.onResult(position, topics);
                    }
                });
    }

    public void loadGreatList(int position, String minId, int pageNum, int from, int pageSize) {
        // from == 1 fills the boolean slot of ioToMainDoFinally that clear fills in loadTrendList.
        // The GreatListBean goes to the view unchanged under position.
        mModel.getGreatList(minId, pageNum, from, pageSize).compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, from == 1))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<GreatListBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull GreatListBean greatListBean) {
                        mRootView.onResult(position, greatListBean);
                    }

                });
    }

    /**
     * 获取翻译信息
     */
    public void translateTrend(final int position, String sourceText, String destinationText, final int pagePosition, final TrendsBean trendsBean) {
        // Looks in MessageTransDao first. A stored, non-empty translation answers at once without
        // a request. Otherwise the text is translated over the network and then stored through
        // cacheTrend.
        MessageTransEntity dbEntity = findTransEntity(trendsBean);

        // Example: a stored transText of "Hola" yields a bean with dst "Hola" and position
        // pagePosition, and the trend's translatorsText is set to "Hola" before the view is
        // called. An entity with empty transText counts as a miss.
        if (dbEntity != null && !TextUtils.isEmpty(dbEntity.getTransText())) {
            TransLanguageTextBean mTransLanguage = new TransLanguageTextBean();
            mTransLanguage.setPosition(pagePosition);
            mTransLanguage.setDst(dbEntity.getTransText());
            trendsBean.setTranslatorsText(dbEntity.getTransText());
            mRootView.onResult(position, mTransLanguage);
        } else {
            // Network path: sourceText and destinationText are passed to onTransLanguageText as
            // given.
            mModel.onTransLanguageText(sourceText, destinationText).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                    .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                    .subscribe(new ErrorHandleSubscriber<TransLanguageTextBean>(errorHandler) {

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }

                        @Override
                        public void onNext(@NonNull TransLanguageTextBean transLanguageTextBean) {
                            transLanguageTextBean.setPosition(pagePosition);
                            // A null dst is stored as "", so cacheTrend and the view never get
                            // null. The trend must be updated before cacheTrend, which reads
                            // translatorsText from it.
                            trendsBean.setTranslatorsText(StringUtils.null2Length0(transLanguageTextBean.getDst()));
                            cacheTrend(trendsBean);
                            mRootView.onResult(position, transLanguageTextBean);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // On failure the bean's show-translation flag is inverted and the view
                            // gets no onResult.
                            trendsBean.setShowTransText(!trendsBean.isShowTransText());
                        }
                    });
        }
    }

    /**
     * 点赞或取消点赞
     */
    public void likePhonograph(final int position, PhonographBean phonographBean) {
        // Sends only the phonograph's id and ignores the Boolean reply. On completion the same
        // PhonographBean instance goes back to the view under position; this method does not
        // change it.
        mModel.phonographLike(phonographBean.getId()).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(position, phonographBean);
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {

                    }
                });
    }

    /**
     * 获取留声机音乐
     */
    public void loadPhonographMusic(final int position) {
        // Uses ioToMainWithCallbacks rather than the loading transformer; the list of strings is
        // passed on as received.
        mModel.phonographMusic().compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<String> data) {
                        mRootView.onResult(position, data);
                    }
                });
    }

    /**
     * 获取动态正文及话题标题的翻译信息
     */
    public void translateTrendTopic(final int position, String sourceText, String destinationText, String topic, final int pagePosition, final TrendsBean trendsBean) {
        // With no topic this is plain translateTrend. With a topic, a cache hit needs both the
        // body and the topic translation stored. Otherwise two requests run in sequence, body
        // first and topic second, and both results end up on the bean and in the cache.
        if (TextUtils.isEmpty(topic)) {
            translateTrend(position,sourceText,destinationText,pagePosition,trendsBean);
        } else {
            MessageTransEntity dbEntity = findTransEntity(trendsBean);
            // Cache hit: both texts are copied to the bean, but the bean sent to the view carries
            // only the body translation as dst.
            if (dbEntity != null && !TextUtils.isEmpty(dbEntity.getTransText()) && !TextUtils.isEmpty(dbEntity.getTransTrendTopicTitle())) {
                TransLanguageTextBean mTransLanguage = new TransLanguageTextBean();
                mTransLanguage.setPosition(pagePosition);
                mTransLanguage.setDst(dbEntity.getTransText());
                trendsBean.setTranslatorsText(dbEntity.getTransText());
                trendsBean.setTransTrendTopicTitle(dbEntity.getTransTrendTopicTitle());
                mRootView.onResult(position, mTransLanguage);
            } else {
                // 先翻译正文，再翻译话题标题
                mModel.onTransLanguageText(sourceText, destinationText).subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                // Loading is shown when the first request is subscribed. The
                                // subscribeOn(mainThread) after this hook puts the hook on the
                                // main thread, while the request itself is subscribed on io.
                                mRootView.showLoading();
                            }
                        }).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<TransLanguageTextBean, ObservableSource<ResponseWrapBean<TransLanguageTextBean>>>() {
                            @Override
                            public ObservableSource<ResponseWrapBean<TransLanguageTextBean>> apply(@NonNull TransLanguageTextBean transLanguageTextBean) throws Exception {
                                // The first reply has already been unwrapped by transformAndCheck,
                                // so this receives the body translation. applyTranslation stores
                                // it on the bean and returns the second, still wrapped request,
                                // which the later transformAndCheck unwraps.
                                return applyTranslation(trendsBean, sourceText, topic, transLanguageTextBean);
                            }
                        })
                        .compose(RxSchedulerTransformers.ioToMainAsTransformer()).doFinally(new Action() {
                    @Override
                    public void run() {
                        // Placed in doFinally, so the loading shown in doOnSubscribe is hidden
                        // after success, error or disposal.
                        mRootView.hideLoading();
                    }
                }).compose(ResultTransformers.bindToView(mRootView))
                        .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                        .subscribe(new ErrorHandleSubscriber<TransLanguageTextBean>(errorHandler) {

                            @Override
                            public void onNext(@NonNull TransLanguageTextBean transLanguageTextBean) {
                                transLanguageTextBean.setPosition(pagePosition);
                                // This dst is the topic translation; the body translation was set
                                // in applyTranslation, so cacheTrend now stores both. The view
                                // receives the topic result, with position set to pagePosition.
                                trendsBean.setTransTrendTopicTitle(StringUtils.null2Length0(transLanguageTextBean.getDst()));
                                cacheTrend(trendsBean);
                                mRootView.onResult(position, transLanguageTextBean);
                            }
                        });
            }
        }

    }

    /**
     * Runs on the io scheduler inside the flatMap. Copies the body translation onto the bean as it
     * is, without the null-to-empty step translateTrend uses. Then starts the topic request with
     * sourceText and topic as its two arguments.
     */
    private ObservableSource<ResponseWrapBean<TransLanguageTextBean>> applyTranslation(TrendsBean trendsBean, String sourceText, String topic, TransLanguageTextBean transLanguageTextBean) throws Exception {
        trendsBean.setTranslatorsText(transLanguageTextBean.getDst());
        return mModel.onTransLanguageText(sourceText, topic);
    }


    /**
     * Does nothing when activityProvider or its top activity is null. Sends position when
     * PermissionUtils.checkPermission(8, ...) passes or the request is granted, and position + 1
     * when location is denied or refused.
     */
    public void requestLocationPermission(int position) {
        if (activityProvider != null && activityProvider.getTopActivity() != null) {
            // If coarse location is currently denied, the view gets position + 1 at once. The
            // method does not return here, so the check below still runs and may send a second
            // result.
            if (isPermissionDenied(activityProvider.getTopActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                mRootView.onResult(position + 1, null);
            }
            if (!PermissionUtils.checkPermission(8, activityProvider.getTopActivity())) {
                // The dialog is built on the top activity from the static
                // AppManager.getAppManager(), not from the activityProvider field.
                final ConfirmDialog dialog = new ConfirmDialog(AppManager.getAppManager().getTopActivity());
                dialog.getTitleView().setText("定位权限申请");
                dialog.getContentView().setText("为了向您推荐附近您可能感兴趣的内容(包括但不限于用户、动态等)或让附近的用户发现您及您发布的动态的功能目的：需获取位置权限，不授权将影响上述部分功能的使用。如您同意，请点击授权。");
                dialog.getConfirmView().setText("授权");
                dialog.getCancelView().setText("取消");
                dialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        try {
                            // Requests fine and coarse location together. A permanent refusal
                            // sends position + 1 before PermissionHelper.handleNeverAskAgain runs.
                            PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onRequestPermissionSuccess() {
                                    mRootView.onResult(position, null);
                                }

                                @Override
                                public void onRequestPermissionFailure(List<String> permissions) {
                                    mRootView.onResult(position + 1, null);
                                }

                                @Override
                                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                    mRootView.onResult(position + 1, null);
                                    PermissionHelper.handleNeverAskAgain(activityProvider.getTopActivity());
                                }
                            }, new RxPermissions((FragmentActivity) activityProvider.getTopActivity()), errorHandler, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                        } catch (Exception e) {
                            // Any exception from the request, including a failed cast when the top
                            // activity is not a FragmentActivity, is only printed. The dialog is
                            // still dismissed below and the view gets no result.
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
                dialog.getCancelView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        // Cancelling closes the dialog without any onResult.
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                // The check passed: no dialog is shown and the view gets position directly.
                mRootView.onResult(position, null);
            }
        }
    }

    /**
     * 校验权限是否被拒绝
     */
    public static boolean isPermissionDenied(Context mContext, String permissions) {
        // Returns true only for PERMISSION_DENIED from ContextCompat.checkSelfPermission; any
        // other value counts as granted.
        if (ContextCompat.checkSelfPermission(mContext, permissions) == PackageManager.PERMISSION_DENIED) {
            //表示不允许
            return true;
        } else {
            return false;
        }

    }

    /**
     * 根据动态内容，判断是否有过翻译，从数据库中获取
     */
    public MessageTransEntity findTransEntity(TrendsBean trendsBean) {
        if (trendsBean != null) {
            // The lookup key is the null2Length0-wrapped id, the null2Length0-wrapped content ("" when empty) and
            // url "". It must stay identical to what cacheTrend writes, or saved translations are
            // never found. A null bean returns null, which callers treat as a cache miss.
            return MessageTransDao.getInstance().find(StringUtils.null2Length0(trendsBean.getId()), StringUtils.null2Length0(TextUtils.isEmpty(trendsBean.getContent()) ? "" : trendsBean.getContent()), "");
        }
        return null;
    }

    /**
     * 将翻译信息 缓存
     */
    public void cacheTrend(TrendsBean trendsBean) {
        // A null bean is ignored. Example: a trend with id "7", null content and translatorsText
        // "Hi", and no topic title, is saved with id "7", text "", url "", transText "Hi" and an
        // empty transTrendTopicTitle. findTransEntity will then match it.
        if (trendsBean == null) {
            return;
        }
        MessageTransEntity trendEntity = new MessageTransEntity();
        trendEntity.id = StringUtils.null2Length0(trendsBean.getId());
        trendEntity.text = StringUtils.null2Length0(TextUtils.isEmpty(trendsBean.getContent()) ? "" : trendsBean.getContent());
        trendEntity.url = "";
        // toString is applied to translatorsText and the topic title; null or empty values become
        // "".
        trendEntity.transText = StringUtils.null2Length0(TextUtils.isEmpty(trendsBean.getTranslatorsText()) ? "" : trendsBean.getTranslatorsText().toString());
        trendEntity.transTrendTopicTitle = StringUtils.null2Length0(TextUtils.isEmpty(trendsBean.getTransTrendTopicTitle()) ? "" : trendsBean.getTransTrendTopicTitle().toString());
        MessageTransDao.getInstance().save(trendEntity);
    }

    public void loadUserSign() {
        // Sends the sign data under the fixed code 1111.
        mModel.getUserSign().compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<UserSignBean>(errorHandler) {
                    @Override
                    public void onNext(UserSignBean userSign) {
                        mRootView.onResult(1111, userSign);
                    }

                });
    }

    public void loadAdverts() {
        // Requests adverts with argument 2 and sends the list under code 20.
        mModel.advertList(2).compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<List<AdvertBean>>(errorHandler) {
                    @Override
                    public void onNext(List<AdvertBean> adverts) {
                        mRootView.onResult(20, adverts);
                    }
                });
    }

    /** Reloads the list's header rows: the adverts (20), on which the view asks for the topics. */
    public void loadHeaderData() {
        loadAdverts();
    }

    public void chatUpGirl(final int position, final String to_user_id, final String avatar, final String name, final int age) {
        // Uses transformWithoutTag instead of transformAndCheck. On success it records the chat-up
        // in UserClipDao for the logged-in user and to_user_id. The view gets a
        // ClipChatUpResultBean built from the call's own arguments and a fixed 1.
        mModel.girlChatup(to_user_id)
                .compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
                .compose(UpdateResponseHelper.transformWithoutTag(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(@NonNull Object object) {
                        UserClipDao.getInstance().saveClip(LoginUserService.getInstance().getId(), to_user_id, true);
                        mRootView.onResult(position, new ClipChatUpResultBean(to_user_id, name, avatar, 1, age));
                    }

                });
    }

    public void sendAccordChatUp(final String to_user_id, String giftId, String message_id, final String name, final String avatar) {
        // Everything after the request depends on a "giftImg" member in the reply. Without it, or
        // with a null reply, nothing is stored and the view gets no result.
        mModel.accordChatUp(to_user_id, giftId, message_id)
                .compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (null != jsonObject && jsonObject.has("giftImg")) {

                            // With no top activity the method returns before saving, so the local
                            // records, the animation and code 11 are all skipped.
                            if (activityProvider.getTopActivity() == null) {
                                return;
                            }
                            UserChatUpDao.getInstance().saveChat(LoginUserService.getInstance().getId(), to_user_id, true);
                            // Both DAO writes use the logged-in id as owner. They happen before
                            // the animation and the code 11 result.
                            PickupListDao.getInstance().save(new PickupListEntity(LoginUserService.getInstance().getId(), to_user_id, avatar, name));

                            GiftAnimationView.show(activityProvider.getTopActivity(), jsonObject.get("giftImg").getAsString());

                            mRootView.onResult(11, null);
                        }
                    }

                });

    }

    public void sendGift2(final int position, String toUserId, String giftId, String giftNum) {
        // Bound to the fragment's DESTROY_VIEW event and shows no loading; the raw JsonObject
        // reply goes to the view under position.
        mModel.sendGift(toUserId, giftId, giftNum)
                .compose(RxSchedulerTransformers.bindFragmentLifecycle(mRootView, FragmentEvent.DESTROY_VIEW))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        mRootView.onResult(position, jsonObject);
                    }

                });
    }

    /**
     * 举报
     */
    public void reportTrend(String trendsId, String reportId, int reportType, int userid) {
        // Passes the caller's ids and type together with fixed values ("", 1, "", ""). Code 7 is
        // sent from onComplete, so only after the request succeeds.
        mModel.report(trendsId, reportId, "", reportType, 1, "", "", userid).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(7, null);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * 删除动态
     */
    public void deleteTrend(String trendId) {
        // The reply is ignored. Code 10 in onComplete marks a successful delete; errors leave the
        // view without a result.
        mModel.trendsDelete(trendId).compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
                .compose(UpdateResponseHelper.transformAndCheck(activityProvider.getTopActivity()))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {

                    @Override
                    public void onNext(Object obj) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.onResult(10, null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields after BasePresenter's own teardown. No request method may run
        // afterwards, because each one reads activityProvider while building its chain.
        super.onDestroy();
        this.errorHandler = null;
        this.activityProvider = null;
        this.trendCache = null;
        this.application = null;
    }
}
