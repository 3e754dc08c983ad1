package com.priratra.her.user.mvp.presenter;
import app.media.AudioPathResolver;

import app.api.UserApiService;
import app.api.TaskListener;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import log.Logger;

import com.blankj.utilcode.util.CCccdCdD_2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.BasePresenter;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.V2ConversationSelectLikeBean;
import com.priratra.her.commonsdk.db.entity.MessageTransEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.net.ApiException;
import com.priratra.her.commonsdk.thirty.TencentCosSecretBean;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.expose.model.IntimacyBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.trend.mvp.model.entity.TrendCacheProvide;
import com.priratra.her.user.di.module.entity.AlipayRealName;
import com.priratra.her.user.mvp.model.entity.GoldMonthCard;
import com.priratra.her.user.mvp.model.entity.RechargeData;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

import callstate.CallStateManager;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;
import app.util2.ResultTransformers;

import app.remote.api.UpdateResponseHelper;
import app.db.dao.MessageTransDao;
import app.analytics.callback.EventBroadcaster;
import app.context.AppContextHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserInfoPresenter extends BasePresenter<UserApiService, TaskListener> {
	public Application application;
	public Timer timer;
	public CallStateManager callStateManager;
	public TimerTask timerTask;
	public RxErrorHandler errorHandler;
	public AppManager appManager;
	public int countdown;

	/**
	 * 上传文件到COS
	 */
	public void uploadCosFile(String filePath, String cosPath) {

		// The first argument is the resolved audio path and the second the raw cosPath. The upload
		// result URL is passed on to requestRealPeopleAuth, so the auth request only runs after
		// the upload emits.
		fetchCosUrl(AudioPathResolver.resolveAudioPath(cosPath), cosPath)
				.concatMap(url -> requestRealPeopleAuth(url))
				.compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
					@Override
					public void onNext(Object o) {

					}

					@Override
					public void onComplete() {
						super.onComplete();
						// Success is signalled only on completion, so the view gets result 15
						// once, however many items were emitted.
						mRootView.onResult(15, null);
					}
					@Override
					public void onError(Throwable e) {
						// Code 10011 is reported to the view as result 31 and skips the default
						// error handling. All other errors go to the shared handler.
						if (e instanceof ApiException && ((ApiException) e).getCode() == 10011) {
							mRootView.onResult(31, null);
							return;
						}
						super.onError(e);
					}
				});
	}

	/**
	 * 请求COS密钥，再上传文件
	 */
	public final Observable<String> fetchCosUrl(String basePath, String filePath) {

		// Subscription runs bottom-up, so the last subscribeOn(io) is overridden for the steps
		// above it. The subscribeOn(mainThread) makes showLoading run on the main thread, while
		// the first subscribeOn(io) keeps the secret request off it.
		return mModel
				.tencentCosSecret(AudioPathResolver.resolveBucket(basePath), AudioPathResolver.resolveKey(filePath))
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> showLoading(disposable))
				.subscribeOn(AndroidSchedulers.mainThread())
				.concatMap(tencentCosSecretBean ->
						createCosUpload(basePath, filePath, tencentCosSecretBean))
				.subscribeOn(Schedulers.io());
	}

	/**
	 * 用请求回来的腾讯COS密钥上传资源
	 *
	 * @param tencentCosSecretBean
	 */
	public final ObservableSource<String> handleCosSecret(String platform, String filePath, TencentCosSecretBean tencentCosSecretBean) {
        // This wraps the callback-based upload in an Observable. uploadToCos must call
        // onNext/onComplete or onError on the emitter, or the chain never finishes.
        return Observable.create(emitter -> {
            uploadToCos(tencentCosSecretBean, filePath, emitter);
        });
    }

	/**
	 * 提交实名认证信息到服务器
	 *
	 * @param realName
	 * @param identity
	 * @param alipay
	 */
	public void submitRealName(String realName, String identity, String alipay) {
		mModel.submitRealNameParams(realName, identity, alipay)
				.compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<AlipayRealName>(errorHandler) {
					@Override
					public void onNext(AlipayRealName obj) {
						mRootView.onResult(28, obj);
					}
					@Override
					public void onError(Throwable t) {
						// Code 2010 is treated as success. The view gets result 28 with a null
						// body instead of an error.
						if (t instanceof ApiException && ((ApiException) t).getCode() == 2010) {
							// 2010 不按错误处理
							mRootView.onResult(28, null);
							return;
						}
						super.onError(t);
					}
				});
	}

	/**
	 * 修改手机号
	 *
	 * @param phoneNumber
	 * @param validCode
	 */
	public void changePhone(int token, String phoneNumber, String validCode) {
		mModel.userChangePhone(phoneNumber, validCode)
				.compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
				.compose(UpdateResponseHelper.transformWithoutTag(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
					@Override
					public void onNext(Object o) {
						mRootView.onResult(token, o);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}

	/**
	 * 加载充值信息
	 *
	 * @param token
	 */
	public void loadRechargeData(int token, boolean isVip) {
		mModel.getRechargeData("", "")
				.compose(isVip ? RxSchedulerTransformers.ioToMainWithLoading(mRootView) :
						RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<RechargeData>(errorHandler) {
					@Override
					public void onNext(@NonNull RechargeData rechargeData) {
						mRootView.onResult(token, rechargeData);
					}
				});
	}

	/**
	 * 点赞动态
	 *
	 * @param position
	 * @param trendsId
	 */
	public void likeTrend(int position, String trendsId, String bizOrientId, boolean successShowInfo, int traCMDOPosition, int bbPosition, List<?> bbSize) {
		// The event is reported before the like request, so it is sent even if the request later
		// fails. A null bbSize counts as 0.
		EventBroadcaster.reportEvent(
				AppContextHolder.getApplication(),
				traCMDOPosition,
				bbPosition,
				bbSize == null ? 0: bbSize.size(),
				LoginUserService.getInstance().getId(),
				"like",
				String.valueOf(LoginUserService.getInstance().getAge()),
				String.valueOf(LoginUserService.getInstance().getSex())
		);
		mModel.trendsLike(trendsId, bizOrientId)
				.compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
					@Override
					public void onNext(Object o) {

					}

					@Override
					public void onComplete() {
						super.onComplete();
						// The view gets result 3 with the liked item's position. The toast only
						// shows when the caller asks for it.
						mRootView.onResult(3, position);
						if (successShowInfo)
							mRootView.
									showToast(mRootView.getString(com.priratra.her.trend.R.string.success_like));
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						// The default error handling runs first. Code 10002 is then also reported
						// with the row position so the view can update that item.
						if (t instanceof ApiException && ((ApiException) t).getCode() == 10002) {
							mRootView.onResult(10002, position);
						}
					}
				});
	}

	/**
	 * 点赞或取消点赞
	 *
	 * @param position
	 * @param trendsId
	 */
	public void likeOrDislikeTrend(int token, String trendsId, Integer likeStatus, int position) {
		mModel.likeOrDisLike(trendsId, likeStatus)
				.compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
					@Override
					public void onNext(Object o) {
						// The result carries trendsId, likeStatus and position together so the
						// view can update the right row without another lookup.
						mRootView
								.onResult(token, new V2ConversationSelectLikeBean(trendsId, likeStatus, position));
					}
				});
	}

	public void shareTrend(String trendsId, int traCMDOPosition, String channelId, String announceContent, int inputVolume) {
		reportUser3(trendsId, "", "", traCMDOPosition, 3, channelId, announceContent, inputVolume);
	}

	public void loadUserSign() {
		mModel.getUserSign()
				.compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<UserSignBean>(errorHandler) {
					@Override
					public void onNext(UserSignBean mUserSignBean) {
						mRootView.onResult(1111, mUserSignBean);
					}
				});
	}

	/**
	 * 删除图片，失败时重新加载相册
	 *
	 * @param albumId
	 * @param position
	 */
	public void deletePhoto(String albumId, String photoId, String userId, int position) {
		mModel.photoAlbumDelete(albumId)
				.compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
					@Override
					public void onNext(Object o) {

					}

					@SuppressLint("TimberArgCount")
					@Override
					public void onComplete() {
						super.onComplete();
						mRootView.onResult(111, null);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						// On failure the album is reloaded from the server, so the list matches
						// the server state again.
						loadPhotoAlbum(userId, position);
					}
				});
	}

	public void startChatWithUser(String userId) {
		mModel.chatByUserInfo(userId)
				.compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<JsonObject>(errorHandler) {
					@Override
					public void onNext(JsonObject mJsonObject) {

					}
				});
	}
	/**
	 * 请求金币月卡信息
	 */
	public void loadMonthCard(int token) {
		mModel.goldMonthCard()
				.compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<GoldMonthCard>(errorHandler) {
					@Override
					public void onNext(GoldMonthCard monthCard) {
						mRootView.onResult(token, monthCard);
					}
				});
	}

	/**
	 * 设置免费视频通话
	 */
	public void setFreeVideoCallState(int token, int isLoading, String sourceName) {
		mModel.setFreeVideoCall(isLoading, sourceName)
				.compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
					@Override
					public void onNext(Object o) {
						mRootView.onResult(token, null);
					}
				});
	}

	/**
	 * 批量修改图片排序
	 *
	 * @param sortList
	 */
	public void sortPhotoAlbum(List<UserPhotoBean> sortList) {
		// 少于2张时不需要调用接口
		if (sortList.size() < 2) {
			return;
		}
		// This builds a nested array string, for example ids 5 and 7 with sorts 1 and 2 give
		// "[[5,1],[7,2]]".
		StringBuilder sortBuilder = new StringBuilder();
		sortBuilder.append("[");
		for (UserPhotoBean albumBean : sortList) {
			sortBuilder.append("[");
			sortBuilder.append(albumBean.getId());
			sortBuilder.append(",");
			sortBuilder.append(albumBean.getSort());
			sortBuilder.append("]");
			sortBuilder.append(",");
		}
		// This removes the trailing comma after the last pair. It is only reached when at least
		// two pairs were appended.
		sortBuilder.deleteCharAt(sortBuilder.length() - 1);
		sortBuilder.append("]");
		Logger.debug("photoAlbumSort: ============>>>> " + sortBuilder);
		mModel.photoAlbumSort(sortBuilder.toString())
				.compose(RxSchedulerTransformers.ioToMainWithCallbacks(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
					@Override
					public void onNext(Object o) {

					}
				});
	}

	/**
	 * 动态翻译
	 *
	 * @param token
	 * @param srcText
	 */
	public void translateTrend(int token, String srcLang, String dstLang, String srcText,
							   int position, TrendsBean trendsItem) {
		// Without source text the work goes to translateTrends and this method does nothing more.
		if (TextUtils.isEmpty(srcText)) {
			translateTrends(token, srcLang, dstLang, position, trendsItem);
			return;
		}
		final MessageTransEntity messageTransEntity = createMessageEntity(trendsItem);
		// A stored translation is only reused when both the text and the topic title are present.
		// Then no network call is made and the item is filled from the database.
		if (messageTransEntity != null
				&& !TextUtils.isEmpty(messageTransEntity.getTransText())
				&& !TextUtils.isEmpty(messageTransEntity.getTransTrendTopicTitle())) {
			TransLanguageTextBean transLanguageTextBean = new TransLanguageTextBean();
			transLanguageTextBean.setPosition(position);
			transLanguageTextBean.setDst(messageTransEntity.getTransText());
			trendsItem.setTranslatorsText(messageTransEntity.getTransText());
			trendsItem.setTransTrendTopicTitle(messageTransEntity.getTransTrendTopicTitle());
			mRootView.onResult(token, transLanguageTextBean);
			return;
		}

		mModel.onTransLanguageText(srcLang, dstLang)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(@NonNull Disposable disposable) throws Exception {
						mRootView.showLoading();
					}
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.observeOn(Schedulers.io())
				.flatMap(translateUrlBean -> translateTrendsText(trendsItem, srcLang, srcText, translateUrlBean))
				.compose(RxSchedulerTransformers.ioToMainAsTransformer())
				.doFinally(new Action() {
					@Override
					public void run() throws Exception {
						mRootView.hideLoading();
					}
				})
				.compose(ResultTransformers.handleResult(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<TransLanguageTextBean>(errorHandler) {
					@Override
					public void onNext(TransLanguageTextBean transLanguageTextBean) {
						transLanguageTextBean.setPosition(position);
						trendsItem.setTransTrendTopicTitle(
								CCccdCdD_2.DDCD(transLanguageTextBean.getDst()));
						// Each translation that arrives is persisted, so the next call for the
						// same item can be served from the database.
						saveTrendTranslation(trendsItem);
						mRootView.onResult(token, transLanguageTextBean);
					}
				});
	}

	// 将翻译后的动态信息写入到数据库中
	public void saveTrendTranslation(TrendsBean trendsItem) {
		// A null item is ignored.
		if (trendsItem == null)
			return;
		MessageTransEntity messageTransEntity = new MessageTransEntity();
		messageTransEntity.id = CCccdCdD_2.DDCD(trendsItem.getId());
		// Empty or null fields are stored as an empty string, so DDCD never gets a null from here.
		// The url is always stored empty.
		messageTransEntity.text = CCccdCdD_2.DDCD(
				TextUtils.isEmpty(trendsItem.getContent()) ? "" : trendsItem.getContent());
		messageTransEntity.url = "";
		messageTransEntity.transText = CCccdCdD_2.DDCD(
				TextUtils.isEmpty(trendsItem.getTranslatorsText()) ? "" : trendsItem.getTranslatorsText().toString());
		messageTransEntity.transTrendTopicTitle = CCccdCdD_2.DDCD(
				TextUtils.isEmpty(trendsItem.getTransTrendTopicTitle()) ? "" : trendsItem.getTransTrendTopicTitle().toString());
		MessageTransDao.getInstance().save(messageTransEntity);
	}

	/**
	 * 获取动态列表
	 */
	public void loadTrends(boolean bSetting, int bench, String languageDst, String languageSrc,
						   int translate, int page, int limit) {
		mModel.trendsList(bench, languageDst, languageSrc, translate, page, limit)
				.compose(RxSchedulerTransformers.ioToMainDoFinally(mRootView, bSetting))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<ArrayList<TrendsBean>>(errorHandler) {
					@Override
					public void onNext(ArrayList<TrendsBean> mProductInfoList) {
						// The cache is written only for the bSetting load. A non-empty list
						// replaces the attention cache when translate is 1 and the recommend cache
						// otherwise. An empty list clears only the attention cache; the recommend
						// cache keeps its old content.
						if (bSetting) {
							if (!mProductInfoList.isEmpty()) {
								if (translate == 1) {
									TrendCacheProvide.cacheAttentionTrend(application, new Gson().toJson(mProductInfoList));
								}else {
									TrendCacheProvide.cacheRecommendTrend(application, new Gson().toJson(mProductInfoList));
								}
							} else {
								if (translate == 1) {
									TrendCacheProvide.cacheAttentionTrend(application, "");
								}
							}
						}
						// Result 12345 marks the bSetting load and 666 any other load.
						mRootView.onResult(bSetting ? 12345 : 666, mProductInfoList);
					}
				});
	}


	/**
	 * 设置隐身状态
	 */
	public void hideUser(String id, int likeStatus) {
		mModel.userHiding(id, likeStatus)
				.compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
					@Override
					public void onNext(Object o) {

					}

					@Override
					public void onComplete() {
						super.onComplete();
						mRootView.onResult(3001, null);
					}
					@Override
					public void onError(@NonNull Throwable t) {
						super.onError(t);
						// After the default error handling the loading indicator is hidden
						// explicitly.
						mRootView.hideLoading();
					}
				});
	}

	/**
	 * 修改性别
	 */
	public void modifySex3(int token, int mode) {
		// The request is bound to the view until ActivityEvent.DESTROY.
		mModel.modifySex(mode)
				.compose(RxSchedulerTransformers.ioToMainUntilEvent(mRootView, ActivityEvent.DESTROY))
				.compose(UpdateResponseHelper.transformWithoutTag(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
					@Override
					public void onNext(Object o) {
						mRootView.onResult(token, mode);
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						// After the default handling, the error message is also passed to the view
						// as result 42.
						if (t != null) {
							mRootView.onResult(42, t.getMessage());
						}
					}
					@Override
					public void onComplete() {
						super.onComplete();
					}
				});
	}

	// 清除已有的倒计时，重新开始60秒倒计时
	public final void restartCountdown() {
		// All pending handler messages and callbacks are removed, not only the countdown ones.
		handler.removeCallbacksAndMessages(null);

		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		// The countdown restarts at 60. startTimer must create both timer and timerTask, because
		// both were set to null above and are used right after. The schedule call fires at once
		// and then every 1000 ms.
		countdown = 60;
		startTimer();
		timer.schedule(timerTask, 0, 1000);
	}

	/**
	 * 请求亲密度列表信息
	 */
	public void loadIntimacy(int token) {
		mModel.getIntimacy()
				.compose(RxSchedulerTransformers.ioToMainWithLoading(mRootView))
				.compose(UpdateResponseHelper.transformAndCheck(appManager.getCurrentActivity()))
				.subscribe(new ErrorHandleSubscriber<ArrayList<IntimacyBean>>(errorHandler) {
					@Override
					public void onNext(ArrayList<IntimacyBean> intimacyBeans) {
						mRootView.onResult(token, intimacyBeans);
					}

					@Override
					public void onComplete() {
						super.onComplete();
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						// The error message passes through DDCD before it is shown as a toast.
						mRootView.showToast(CCccdCdD_2.DDCD(t.getMessage()));
					}
				});
	}

	/**
	 * 异步获取HTProtect token
	 */
	public void requestToken(int token, String phone, String code) {
		// The callback keeps this presenter and the given token, phone and code for when the token
		// arrives.
		HTProtectHelper.getTokenAsync(new TokenCallback(this, token, phone, code));
	}
}
