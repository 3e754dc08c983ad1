package com.tencent.qcloud.tim.uikit.modules.v2conversation;

import app.bridge.ServiceBridge;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.core.HeaderInterceptor;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.expose.model.RecentVisitorGroupBean;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationCityBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationOnlineBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.GroupActivityBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CloudCustomData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgHandLinkTextData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.ConversationChangeListener;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;

import notifier.MessageNotifier;
import log.Logger;

import conversation.ConversationIdUtil;

import callback.ConversationCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 会话管理类
 */
public class V2ConversationManagerKit {

    private static final String TAG = V2ConversationManagerKit.class.getSimpleName();
    public Gson gson = new Gson();
    public static final int DEFAULT_FLAG = 0;
    private static final int HANDLER_MSG_TOTAL_UNREAD_COUNT_CHANGE = 0;
    private static final int HANDLER_MSG_CONVERSATION_CHANGE = 1;
    private static V2ConversationManagerKit instance;
    private final List<V2ConversationInfo> mConversationList = Collections.synchronizedList(new ArrayList<V2ConversationInfo>());
    private final List<V2ConversationInfo> mUnAnswerConversationList = Collections.synchronizedList(new ArrayList<V2ConversationInfo>());
    private final List<V2ConversationInfo> mMatchingConversationList = Collections.synchronizedList(new ArrayList<V2ConversationInfo>());
    private final Map<String, V2Conversation> mIMConversationMap = new ConcurrentHashMap<>();
    private final Map<String, V2ConversationInfo> mCustomConversationMap = new ConcurrentHashMap<>();
    /**
     * 用户（好友）关系维护
     */
    private final Map<String, V2ConversationC2CInfo> mC2CConversationMap = new ConcurrentHashMap<>();
    /**
     * 群相关信息维护
     */
    private final Map<String, V2ConversationGroupInfo> mGroupConversationMap = new ConcurrentHashMap<>();
    private long mTotalUnreadCount = 0;
    private long mNextSeq = 0;
    private boolean isFinished;
    private Retrofit mRetrofit;
    private CompositeDisposable mCompositeDisposable;
    private List<TotalUnreadMessageCountListener> mTotalUnreadMessageCountListeners = new ArrayList<>();
    private ArrayList<ConversationChangeListener> mConversationChangeListeners;
    private ConversationChangeListener mUnAnswerConversationChangeListener;
    private ConversationChangeListener mMatchingConversationChangeListener; // 匹配中
    private boolean isStayConversation = false;
    private String mLoginUserGroupId;// 当前群聊

    private V2ConversationManagerKit() {
        init();
    }

    /**
     * Lazily creates the single shared instance; its constructor runs init().
     */
    public static V2ConversationManagerKit getInstance() {
        if (instance == null) {
            synchronized (V2ConversationManagerKit.class) {
                if (instance == null) {
                    instance = new V2ConversationManagerKit();
                }
            }
        }
        return instance;
    }

    /**
     * Resets paging so the next load starts at seq 0. Listeners are left untouched.
     */
    private void clearConversation() {
        mNextSeq = 0;
        isFinished = false;
        mTotalUnreadCount = 0;
        mLoginUserGroupId = "";
        this.mConversationList.clear();
        this.mUnAnswerConversationList.clear();
        this.mIMConversationMap.clear();
        this.mCustomConversationMap.clear();
        this.mC2CConversationMap.clear();
        this.mGroupConversationMap.clear();
    }

    /**
     * Sends the ids as one comma-joined JSON field. Example: ["a","b"] gives {"userIds":"a,b"}.
     * Only code 0 counts as success. Other codes reach onError with the server message and change
     * nothing.
     */
    private void getConversationCity(List<String> userIds) {
        int length = userIds.size();
        Logger.d(TAG, "getConversationCity 获取私聊会话业务信息 size：" + length);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(userIds.get(i));
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userIds", stringBuilder.toString());
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        mRetrofit.create(ConversationApi.class)
            .getConversationCity(requestBody)
            .<List<ConversationCityBean>>flatMap(listBaseResp -> {
                if (listBaseResp.getCode() == 0) {
                    return Observable.create(emitter -> {
                        emitter.onNext(listBaseResp.getData());
                        emitter.onComplete();
                    });
                } else {
                    return Observable.error(new Exception(listBaseResp.getMessage()));
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<ConversationCityBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Tracked so that quit() can cancel the request. After quit(), a
                    // CompositeDisposable that has already been disposed disposes anything added
                    // to it at once.
                    mCompositeDisposable.add(d);
                }

                @Override
                public void onNext(List<ConversationCityBean> data) {
                    // Runs on the main thread because of observeOn.
                    updateC2CConversationCity(data);
                }

                @Override
                public void onError(Throwable e) {
                    Logger.d(TAG, "getConversationCity 获取私聊会话业务信息 onError：" + e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * The ids go as a single comma-joined query parameter.
     */
    private void getGroupActivity(List<String> groupIds) {
        int length = groupIds.size();
        Logger.d(TAG, "getGroupActivity 获取群聊会话业务信息 size：" + length);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(groupIds.get(i));
        }
        mRetrofit.create(ConversationApi.class)
            .getGroupActivity(stringBuilder.toString())
            .<List<GroupActivityBean>>flatMap(listBaseResp -> {
                if (listBaseResp.getCode() == 0) {
                    return Observable.create(emitter -> {
                        emitter.onNext(listBaseResp.getData());
                        emitter.onComplete();
                    });
                } else {
                    return Observable.error(new Exception(listBaseResp.getMessage()));
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<GroupActivityBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mCompositeDisposable.add(d);
                }

                @Override
                public void onNext(List<GroupActivityBean> data) {
                    updateGroupConversationActivity(data);
                }

                @Override
                public void onError(Throwable e) {
                    Logger.d(TAG, "getGroupActivity 获取群聊会话业务信息 msg：" + e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });

    }

    /**
     * Each request passes through a HeaderInterceptor created per call from the app context. Full
     * bodies are logged, and the connect timeout is 10 seconds.
     */
    private void initRetrofitManager() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        mRetrofit = new Retrofit.Builder().baseUrl(AppConfig.baseUrl)
            .client(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HeaderInterceptor interceptor = new HeaderInterceptor(ServiceBridge.getContext());
                    Response proceed = chain.proceed(interceptor.intercept(chain, request));
                    return proceed;
                })
                .build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    }

    /**
     * The fixed id "custom_matching" makes this a single summary entry rather than a real
     * conversation.
     */
    private V2ConversationInfo newMatchingConversation(long lastMessageTime, String faceUrl, String lastMessageExtra, boolean peerRead, boolean self, int lastMessageType, int lastMessageStatus) {
        Context context = ServiceBridge.getContext();
        V2Conversation conversationInfo = new V2Conversation().setConversationId("custom_matching")
            .setType(0)
            .setFaceUrl(faceUrl)
            .setIconResId(R.drawable.icon_conversation_matching)
            .setTitle(context.getString(R.string.matching_title))
            .setLastMessageExtra(lastMessageExtra)
            .setPeerRead(peerRead)
            .setSelf(self)
            .setMsgType(lastMessageType)
            .setStatus(lastMessageStatus)
            .setLastMessageTime(lastMessageTime);
        V2ConversationInfo conversationInfoBean = new V2ConversationInfo(conversationInfo);
        return conversationInfoBean;
    }

    /**
     * The fixed id "custom_no_answer_message" makes this a single summary entry rather than a real
     * conversation.
     */
    private V2ConversationInfo newUnAnswerConversation(long unreadTotal, long lastMessageTime, boolean peerRead, boolean self, int lastMessageType, int lastMessageStatus) {
        Context context = ServiceBridge.getContext();
        V2Conversation conversationInfo = new V2Conversation().setConversationId("custom_no_answer_message")
            .setType(0)
            .setIconResId(R.drawable.icon_conversation_unanswer)
            .setTitle(context.getString(R.string.unanswer_title))
            .setLastMessageExtra(context.getString(R.string.unanswer_content))
            .setPeerRead(peerRead)
            .setSelf(self)
            .setMsgType(lastMessageType)
            .setStatus(lastMessageStatus)
            .setUnRead(unreadTotal)
            .setLastMessageTime(lastMessageTime);
        V2ConversationInfo conversationInfoBean = new V2ConversationInfo(conversationInfo);
        return conversationInfoBean;
    }

    /**
     * Rebuilds all three lists from scratch out of the maps; nothing carries over from the
     * previous pass. C2C info is looked up by id. A C2C conversation with fold type 1 goes only to
     * the unanswered list, fold type 2 goes only to the matching list, and anything else goes to
     * the main list. Each folded list is shown in the main list as one summary entry.
     */
    private void onAssembleConversation() {
        Logger.d(TAG, "onAssembleConversation 组装会话 size：" + mIMConversationMap.size());
        List<V2ConversationInfo> conversationInfoList = new ArrayList<>();
        List<V2ConversationInfo> unAnswerConversationInfoList = new ArrayList<>();
        List<V2ConversationInfo> matchingConversationInfoList = new ArrayList<>();
        for (Map.Entry<String, V2ConversationInfo> entry : mCustomConversationMap.entrySet()) {
            V2ConversationInfo v2ConversationInfo = entry.getValue();
            if (v2ConversationInfo.isGroup()) {
                V2ConversationGroupInfo v2ConversationGroupInfo = mGroupConversationMap.get(v2ConversationInfo.getId());
                v2ConversationInfo.setConversationGroupInfo(v2ConversationGroupInfo);
            }
            conversationInfoList.add(v2ConversationInfo);
        }

        String matchPeerTitle = "";
        String matchPeerFaceUrl = "";
        boolean unAnswerPeerRead = false;
        boolean unAnswerSelf = false;
        long unReadTotal = 0;
        long noAnswerUnreadTotal = 0;
        long unAnswerLatestTime = 0;
        long matchPeerLatestTime = 0;
        int lastMessageType = 0;
        int lastMessageStatus = 0;
        for (Map.Entry<String, V2Conversation> entry : mIMConversationMap.entrySet()) {
            V2Conversation conversation = entry.getValue();
            V2ConversationInfo conversationInfo = new V2ConversationInfo(conversation);
            // These two keep the values of whichever conversation the loop visits last.
            // ConcurrentHashMap iteration order is unspecified, so that conversation is not fixed.
            lastMessageType = conversation.getMsgType();
            lastMessageStatus = conversation.getStatus();
            if (conversation.isGroup()) {
                V2ConversationGroupInfo groupInfo = mGroupConversationMap.get(conversationInfo.getId());
                if (groupInfo != null) {
                    conversationInfo.setConversationGroupInfo(groupInfo);
                }
                // Groups the user is not a member of are left out of every list.
                if (!conversation.isGroupMember()) {
                    continue;
                }
            } else {
                // The global unread total counts only C2C conversations, folded ones included,
                // because it is added before the fold checks. Group unread never counts. Any
                // earlier subtraction in the delete methods is overwritten here.
                unReadTotal += conversationInfo.getUnRead();
                V2ConversationC2CInfo c2CInfo = mC2CConversationMap.get(conversationInfo.getId());
                if (null != c2CInfo) {
                    conversationInfo.setConversationC2CInfo(c2CInfo);
                    if (c2CInfo.getFoldType() == 1) {
                        noAnswerUnreadTotal += conversationInfo.getUnRead();
                        // The unanswered summary shows the sum of folded unread counts and the
                        // newest time. Example: unread 2 at time 100 and unread 3 at time 250 give
                        // unread 5 at time 250.
                        unAnswerLatestTime = Math.max(unAnswerLatestTime, conversationInfo.getLastMessageTime());
                        unAnswerConversationInfoList.add(conversationInfo);
                        continue;
                    } else if (c2CInfo.getFoldType() == 2) {
                        // Keeps the face and title of the most recent matching conversation for
                        // the summary entry. Example: times 100 and 250 give the entry the peer at
                        // 250.
                        if (conversationInfo.getLastMessageTime() > matchPeerLatestTime) {
                            matchPeerLatestTime = conversationInfo.getLastMessageTime();
                            matchPeerTitle = conversationInfo.getTitle();
                            matchPeerFaceUrl = conversationInfo.getFaceUrl();
                            unAnswerPeerRead = conversationInfo.isPeerRead();
                            unAnswerSelf = conversationInfo.isSelf();
                        }
                        matchingConversationInfoList.add(conversationInfo);
                        continue;
                    }
                }
            }
            conversationInfoList.add(conversationInfo);
        }
        if (unAnswerConversationInfoList.size() > 0) {
            V2ConversationInfo unanswerMessageConversation = newUnAnswerConversation(noAnswerUnreadTotal, unAnswerLatestTime, unAnswerPeerRead, unAnswerSelf, lastMessageType, lastMessageStatus);
            conversationInfoList.add(unanswerMessageConversation);
        }
        if (matchingConversationInfoList.size() > 0) {
            // The title of the latest matching peer is passed in as the summary entry's preview
            // text.
            V2ConversationInfo matchingConversation = newMatchingConversation(matchPeerLatestTime, matchPeerFaceUrl, matchPeerTitle, unAnswerPeerRead, unAnswerSelf, lastMessageType, lastMessageStatus);
            conversationInfoList.add(matchingConversation);
        }
        mTotalUnreadCount = unReadTotal;
        // Collections.sort uses V2ConversationInfo's own ordering; the summary entries are sorted
        // along with the real conversations.
        Collections.sort(conversationInfoList);
        this.mConversationList.clear();
        this.mConversationList.addAll(conversationInfoList);

        Collections.sort(unAnswerConversationInfoList);
        this.mUnAnswerConversationList.clear();
        this.mUnAnswerConversationList.addAll(unAnswerConversationInfoList);

        Collections.sort(matchingConversationInfoList);
        this.mMatchingConversationList.clear();
        this.mMatchingConversationList.addAll(matchingConversationInfoList);

        // The change message is queued before the unread-count message, so list listeners are
        // notified first.
        mHandler.sendEmptyMessage(HANDLER_MSG_CONVERSATION_CHANGE);
        mHandler.sendEmptyMessage(HANDLER_MSG_TOTAL_UNREAD_COUNT_CHANGE);
    }

    /**
     * Merges server data into the C2C info map. Entries with an empty userId are skipped. Entries
     * flagged as deleted remove the conversation both locally and in the SDK, with no further
     * merge.
     */
    private void updateC2CConversationCity(List<ConversationCityBean> result) {
        Logger.d(TAG, "updateC2CConversationCity size：" + result.size());
        int foldCount = 0;
        int beforeFoldCount = 0;
        for (ConversationCityBean bean : result) {
            if (TextUtils.isEmpty(bean.getUserId())) {
                continue;
            }
            if (bean.isDelete()) {
                Logger.d(TAG, "updateC2CConversationCity delete-userId：" + bean.getUserId());
                deleteConversation(bean.getUserId(), false);
                continue;
            }
            V2ConversationC2CInfo v2ConversationC2CInfo = mC2CConversationMap.get(bean.getUserId());
            // Counts known users that were already folded before this merge.
            if (v2ConversationC2CInfo != null && v2ConversationC2CInfo.getFoldType() == 1) {
                beforeFoldCount++;
            }
            if (v2ConversationC2CInfo == null) {
                v2ConversationC2CInfo = new V2ConversationC2CInfo();
            } else {
                // Only users that were already known count toward the fold toast; first-time info
                // never does.
                if (bean.getFoldType() == 1) {
                    foldCount++;
                }
            }
            v2ConversationC2CInfo.setCity(bean.getCity())
                .setAgeCity(bean.getAgeCity())
                .setFoldType(bean.getFoldType())
                .setIntimacyRelation(bean.isIntimacyRelation())
                .setShowIntimacy(bean.isIntimacy())
                .setIntimacyNumber(bean.getIntimacyNumber())
                .setNewUser(bean.isNewUser())
                .setOnLine(bean.isOnLine())
                .setNobleIcon(bean.getNobleIcon())
                .setVpRoomId(bean.getVpRoomId())
                .setGoldStar(bean.getGoldStar())
                .setDayRecommend(bean.getDayRecommend())
                .setVideoUrl(bean.getVideoUrl())
                .setRelationSource(bean.getRelationSource())
                .setTimeExaltedTagUrl(bean.getTimeExaltedTagUrl())
                .setProvinceName(bean.getProvinceName())
                .setSex(bean.getSex())
                .setPayUser(bean.getPayUser())
                .setChannel(bean.getChannel())
                .setDistance(bean.getDistance())
                .setCreatedAt(bean.getCreatedAt())
                .setUserType(bean.getUserType())
                .setNickName(bean.getNickName())
                .setShowVipTag(bean.isShowVipTag())
                .setTips(bean.getTips())
                .setDressUp(bean.getAvatarFrame())
                .setIsLike(bean.getIsLike())
                .setFlashChatStatus(bean.getFlashChatStatus())
                .setGuard(bean.isGuard())
                .setWealthLevel(bean.getWealthLevel())
                .setTuhaoHideLeftColor(bean.getTuhaoHideLeftColor())
                .setImMaxBackgroundImg(bean.getImMaxBackgroundImg())
                .setImMinBackgroundImg(bean.getImMinBackgroundImg())
                .setSparkInfo(bean.getSparkInfo())
                .setMatureSurplusTime(bean.getMatureSurplusTime())
                .setMatureSurplusTimeStatus(bean.getMatureSurplusTimeStatus())
                .setAiUser(bean.isAiUser())
                .setTuhaoHiderightColor(bean.getTuhaoHiderightColor())
                .setMeiliLevelConfig(bean.getMeiliLevelConfig())
                .setTuhaoLevelConfig(bean.getTuhaoLevelConfig())
                .setMedalIcon(bean.getMedalIcon())
                .setCampLinkType(bean.getCampLinkType())
                .setCampLink(bean.getCampLink())
                .setMedalIconArr(bean.getMedalIconArr())
                .setCountryCity(bean.getCountryCity());
            // The adornment's noble icon overrides the one set above only when it is non-empty.
            if (bean.getAdornment() != null) {
                Adornment adornment = bean.getAdornment();
                v2ConversationC2CInfo.setAvatarFrame(adornment.getAvatarFrameUrl())
                    .setNameColor(adornment.getNameColor());
                if (!TextUtils.isEmpty(adornment.getNobleIcon())) {
                    v2ConversationC2CInfo.setNobleIcon(adornment.getNobleIcon());
                }
            }
            mC2CConversationMap.put(bean.getUserId(), v2ConversationC2CInfo);
        }
        // While the conversation screen is open, the toast shows only the net number of newly
        // folded users. Example: 3 known users now folded, 1 of them already folded before, shows
        // 2.
        if (isStayConversation && foldCount > 0) {
            foldCount = foldCount - beforeFoldCount;
            if (foldCount > 0) {
                Toaster.show(ServiceBridge.getContext()
                    .getString(R.string.conversation_send_back_hint, foldCount));
            }
        }
        onAssembleConversation();
    }

    /**
     * An empty response returns without rebuilding the lists.
     */
    private void updateGroupConversationActivity(List<GroupActivityBean> list) {
        Logger.d(TAG, "updateGroupConversationActivity  size：" + list.size());
        if (list.size() == 0) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            GroupActivityBean bean = list.get(i);
            V2ConversationGroupInfo v2ConversationC2CInfo = mGroupConversationMap.get(bean.getGroupId());
            if (v2ConversationC2CInfo == null) {
                v2ConversationC2CInfo = new V2ConversationGroupInfo();
            }
            v2ConversationC2CInfo.setIcon(bean.getIcon());
            mGroupConversationMap.put(bean.groupId, v2ConversationC2CInfo);
        }
        onAssembleConversation();
    }

    /**
     * An empty conversationId is ignored; the same id replaces the earlier entry.
     */
    public void addCustomConversation(V2ConversationInfo conversationInfo) {
        if (TextUtils.isEmpty(conversationInfo.getConversationId())) {
            return;
        }
        mCustomConversationMap.put(conversationInfo.getConversationId(), conversationInfo);
        onAssembleConversation();
    }

    /**
     * 增加全局未读总数监听
     */
    public void addTotalUnreadMessageCountListener(TotalUnreadMessageCountListener listener) {
        mTotalUnreadMessageCountListeners.add(listener);
    }

    /**
     * Only "custom_look_me" has its roll counts zeroed. Any other known custom id just triggers a
     * rebuild.
     */
    public void cleaCustomConversationUnread(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return;
        }
        V2ConversationInfo v2ConversationInfo = mCustomConversationMap.get(conversationId);
        if (v2ConversationInfo == null) {
            return;
        }
        if (TextUtils.equals(conversationId, "custom_look_me")) {
            List<V2ConversationRollInfo> rollInfos = v2ConversationInfo.getConversationRollInfos();
            if (rollInfos != null) {
                int length = rollInfos.size();
                for (int i = 0; i < length; i++) {
                    V2ConversationRollInfo rollInfo = rollInfos.get(i);
                    rollInfo.setCount(0);
                    rollInfos.set(i, rollInfo);
                }
                v2ConversationInfo.setConversationRollInfos(rollInfos);
                mCustomConversationMap.put(conversationId, v2ConversationInfo);
            }
        }
        onAssembleConversation();
    }

    public void cleanConversationUnreadMessageCount(String userId) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
            String.format(BaseApplication.appContext.getString(R.string.c2c_conversation), userId),
            0, 0, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
    }

    public void cleanConversationUnreadMessageCountAndRefreshConversation(String userId) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
            String.format(BaseApplication.appContext.getString(R.string.c2c_conversation), userId),
            0, 0, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    refreshIMConversations(userId);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });

    }

    public void clearUnAnswerConversations() {
        Logger.d(TAG, "clearUnAnswerConversations");
        synchronized (mUnAnswerConversationList) {
            for (int i = 0; i < mUnAnswerConversationList.size(); i++) {
                V2ConversationInfo v2ConversationInfo = mUnAnswerConversationList.get(i);
                if (!v2ConversationInfo.isGroup()) {
                    mC2CConversationMap.remove(v2ConversationInfo.getId());
                    deleteConversationNoRefreshNow(v2ConversationInfo.getId(), false);
                }
            }
        }
        onAssembleConversation();
    }

    /**
     * Does nothing unless the id is in the IM map. Local state is removed and the lists rebuilt
     * before the SDK delete. The SDK result is only logged, so the local removal stands either
     * way.
     */
    public void deleteConversation(V2ConversationInfo v2ConversationInfo) {
        Logger.d(TAG, "deleteConversation - id：" + v2ConversationInfo.getId());
        if (TextUtils.isEmpty(v2ConversationInfo.getId())) {
            return;
        }
        V2Conversation removeConversation = mIMConversationMap.remove(v2ConversationInfo.getId());
        if (removeConversation == null) {
            return;
        }
        if (v2ConversationInfo.isGroup()) {
            mGroupConversationMap.remove(v2ConversationInfo.getId());
        } else {
            mC2CConversationMap.remove(v2ConversationInfo.getId());
            if (removeConversation.getUnRead() > 0) {
                mTotalUnreadCount -= removeConversation.getUnRead();
            }
        }
        onAssembleConversation();
        V2TIMManager.getConversationManager().deleteConversation(v2ConversationInfo.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.d(TAG, "deleteConversation success");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d(TAG, "deleteConversation error:" + code + ", desc:" + desc);
            }
        });
    }

    /**
     * Like deleteConversation but without a rebuild. The lists and listeners are not updated until
     * the next onAssembleConversation, and until then the total stays at the subtracted value.
     */
    public void deleteConversationNoRefreshNow(String userId, boolean isGroup) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        V2Conversation removeConversation = mIMConversationMap.remove(userId);
        if (removeConversation == null || TextUtils.isEmpty(removeConversation.getConversationId())) {
            return;
        }
        if (isGroup) {
            mGroupConversationMap.remove(userId);
        } else {
            mC2CConversationMap.remove(userId);
            if (removeConversation.getUnRead() > 0) {
                mTotalUnreadCount -= removeConversation.getUnRead();
            }
        }
        String chat_id = ConversationIdUtil.getConversationId(userId, isGroup);
        V2TIMManager.getConversationManager().deleteConversation(chat_id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.d(TAG, "deleteConversation success");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d(TAG, "deleteConversation error:" + code + ", desc:" + desc);
            }
        });
    }

    /**
     * Rebuilds only when something was actually removed.
     */
    public void deleteCustomConversation(String conversationID) {
        V2ConversationInfo conversationInfo = mCustomConversationMap.remove(conversationID);
        if (conversationInfo != null) {
            onAssembleConversation();
        }
    }

    /**
     * Comma-joined C2C ids, with groups, official accounts and empty ids left out. Example:
     * "u1,u2".
     */
    public String getAllUserIds() {
        StringBuilder userIds = new StringBuilder();
        for (Map.Entry<String, V2Conversation> entry : mIMConversationMap.entrySet()) {
            V2Conversation v2Conversation = entry.getValue();
            if (v2Conversation.isGroup() || ConversationIdUtil.isOfficialId(v2Conversation.getId())) {
                continue;
            }
            if (TextUtils.isEmpty(v2Conversation.getId())) {
                continue;
            }
            if (!TextUtils.isEmpty(userIds)) {
                userIds.append(",");
            }
            userIds.append(v2Conversation.getId());
        }
        return userIds.toString();
    }

    /**
     * 获取会话列表
     */
    public List<V2ConversationInfo> getConversationList() {
        return new ArrayList<>(mConversationList);
    }

    public List<V2ConversationInfo> getMatchingConversationList() {
        return new ArrayList<>(mMatchingConversationList);
    }

    /**
     * ConcurrentHashMap has no iteration order, so this returns whichever qualifying conversation
     * it finds first, not the oldest or the newest. Returns null when there is none.
     */
    public V2Conversation getNextUnreadC2CConversation(String excludeId) {
        for (Map.Entry<String, V2Conversation> entry : mIMConversationMap.entrySet()) {
            V2Conversation v2Conversation = entry.getValue();
            if (v2Conversation.isGroup()) {
                continue;
            }
            if (v2Conversation.getUnRead() <= 0) {
                continue;
            }
            if (ConversationIdUtil.isOfficialId(v2Conversation.getId())) {
                continue;
            }
            if (TextUtils.isEmpty(v2Conversation.getId())) {
                continue;
            }
            if (v2Conversation.getId().equals(excludeId)) {
                continue;
            }
            return v2Conversation;
        }
        return null;
    }

    public List<V2ConversationInfo> getUnAnswerConversationList() {
        return new ArrayList<>(mUnAnswerConversationList);
    }

    /**
     * 获取全局未读总数
     */
    public long getUnreadTotal() {
        return mTotalUnreadCount;
    }

    /**
     * Index-based iteration over a synchronizedList must hold its lock. At most 30 non-group ids
     * are returned, in display order.
     */
    public List<String> getUserIdList() {
        synchronized (mConversationList) {
            List<String> userIds = new ArrayList<>();
            for (int i = 0; i < mConversationList.size(); i++) {
                V2Conversation v2Conversation = mConversationList.get(i);
                if (v2Conversation.isGroup()) {
                    continue;
                }
                if (TextUtils.isEmpty(v2Conversation.getId())) {
                    continue;
                }
                userIds.add(v2Conversation.getId());
                if (userIds.size() >= 30) {
                    break;
                }
            }
            return userIds;
        }
    }

    /**
     * Public and repeatable. It resets the paging and cache state and replaces the unread listener
     * list, dropping every listener registered before.
     */
    public void init() {
        Logger.d(TAG, "init");
        initRetrofitManager();
        clearConversation();
        mCompositeDisposable = new CompositeDisposable();
        mTotalUnreadMessageCountListeners = new ArrayList<>();
    }

    /**
     * True only when both ids are non-empty and equal; an empty current group means no membership.
     */
    public boolean isGroupMember(String groupId) {
        return !TextUtils.isEmpty(mLoginUserGroupId) && !TextUtils.isEmpty(groupId)
            && TextUtils.equals(mLoginUserGroupId, groupId);
    }

    /**
     * Pages through the SDK 30 conversations at a time, starting from mNextSeq. Passing reload
     * starts again at 0. Once the SDK reports finished, the callback succeeds at once without
     * another SDK call.
     */
    public void loadConversation(boolean reload, ConversationCallback callBack) {
        if (reload) {
            mNextSeq = 0;
            isFinished = false;
        }
        if (isFinished) {
            if (callBack != null) {
                callBack.onSuccess(null);
            }
            return;
        }
        V2TIMManager.getConversationManager().getConversationList(mNextSeq, 30, new V2TIMValueCallback<V2TIMConversationResult>() {

            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                Logger.d(TAG, "loadConversation getConversationList success");
                if (v2TIMConversationResult == null) {
                    return;
                }
                mNextSeq = v2TIMConversationResult.getNextSeq();
                isFinished = v2TIMConversationResult.isFinished();
                updateIMConversations(v2TIMConversationResult.getConversationList());
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d(TAG, "loadConversation getConversationList error, code："
                    + code + ", errMsg：" + desc);
                if (callBack != null) {
                    callBack.onError("", code, desc);
                }
            }
        });
    }

    /**
     * 将未读标记为已读
     */
    public void markAllMessageAsRead() {
        Logger.d(TAG, "markAllMessageAsRead");
        V2TIMManager.getMessageManager().markAllMessageAsRead(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.d(TAG, "markAllMessageAsRead success");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d(TAG, "markAllMessageAsRead code:" + code + "  message " + desc);
            }
        });
    }

    public void notifyUpdateUI() {
        onAssembleConversation();
    }

    public void onStayConversation(boolean stayConversation) {
        isStayConversation = stayConversation;
    }

    /**
     * The local pinned flag changes before the SDK call. The SDK result is only logged.
     */
    public void pinConversation(String userId, String conversationID, boolean pinned) {
        if (userId == null) {
            MessageNotifier.showError("置顶失败");
            return;
        }
        Logger.d(TAG, "pinConversation id：" + userId);
        V2Conversation removeConversation = mIMConversationMap.get(userId);
        if (removeConversation != null) {
            removeConversation.setPinned(pinned);
            mIMConversationMap.put(userId, removeConversation);
            onAssembleConversation();
        }
        V2TIMManager.getConversationManager().pinConversation(conversationID, pinned, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.d(TAG, "pinConversation success");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d(TAG, "deleteConversation error:" + code + ", desc:" + desc);
            }
        });
    }

    /**
     * After quit(), the next getInstance() builds a new instance. Pending handler messages are
     * dropped and requests still running are cancelled.
     */
    public void quit() {
        Logger.d(TAG, "quit");
        instance = null;
        mCompositeDisposable.dispose();
        if (mConversationChangeListeners != null) {
            mConversationChangeListeners.clear();
        }
        mConversationChangeListeners = null;
        if (mTotalUnreadMessageCountListeners != null) {
            mTotalUnreadMessageCountListeners.clear();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    public void refreshIMConversations(String userId) {
        if (TextUtils.isEmpty(userId)) return;
        String format = String.format(BaseApplication.appContext.getString(R.string.c2c_conversation), userId);
        V2TIMManager.getConversationManager().getConversation(format, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                if (v2TIMConversation == null) {
                    return;
                }
                LogUtils.e("aabbcc", "未读消息的数量为:" + v2TIMConversation.getUnreadCount());
                ArrayList<V2TIMConversation> iM2conversationList = new ArrayList<>();
                iM2conversationList.add(v2TIMConversation);
                V2ConversationManagerKit.getInstance().updateIMConversations(iM2conversationList);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });

    }

    public void removeConversationChangeListener(ConversationChangeListener listener) {
        if (mConversationChangeListeners != null) {
            mConversationChangeListeners.remove(listener);
        }
    }

    /**
     * 移除全局未读总数监听
     */
    public void removeTotalUnreadMessageCountListener(TotalUnreadMessageCountListener listener) {
        mTotalUnreadMessageCountListeners.remove(listener);
    }

    public void setC2CMessagesFilterUnread(String userId) {
        Logger.d(TAG, "setC2CMessagesFilterUnread userId：" + userId);
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.d(TAG, "setC2CMessagesFilterUnread success");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d(TAG, "setC2CMessagesFilterUnread error:" + code + ", desc:" + desc);
            }
        });
    }

    public void setConversationChangeListener(ConversationChangeListener listener) {
        // 会话列表监听的添加
        if (null == mConversationChangeListeners) {
            mConversationChangeListeners = new ArrayList<>();
        }
        if (null != listener) {
            mConversationChangeListeners.add(listener);
        }
    }

    public void setGroupMessagesFilterUnread(String userId) {
        Logger.d(TAG, "setGroupMessagesFilterUnread groupId：" + userId);
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(userId, V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.d(TAG, "setGroupReceiveMessageOpt success");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d(TAG, "setGroupReceiveMessageOpt error:" + code + ", desc:" + desc);
            }
        });
    }

    public void setLoginUserGroupId(String groupId) {
        Logger.d(TAG, "setLoginUserGroupId groupId：" + groupId);
        mLoginUserGroupId = groupId;
        V2Conversation v2Conversation = TextUtils.isEmpty(groupId) ? null : mIMConversationMap.get(groupId);
        if (v2Conversation != null) {
            v2Conversation.setGroupMember(true);
            mIMConversationMap.put(groupId, v2Conversation);
            onAssembleConversation();
        }

    }

    public void setMatchingConversationChangeListener(ConversationChangeListener matchingConversationChangeListener) {
        mMatchingConversationChangeListener = matchingConversationChangeListener;
    }

    public void setUnAnswerConversationChangeListener(ConversationChangeListener unAnswerConversationChangeListener) {
        mUnAnswerConversationChangeListener = unAnswerConversationChangeListener;
    }

    /**
     * Returns null for anything other than a C2C or group conversation. As side effects, it also
     * updates the C2C and group info maps for this conversation.
     */
    public V2Conversation transformConversationInfo(V2TIMConversation conversationInfo) {
        if (conversationInfo == null) {
            return null;
        }
        int type = conversationInfo.getType();
        if (type != V2TIMConversation.V2TIM_C2C && type != V2TIMConversation.V2TIM_GROUP) {
            return null;
        }
        boolean isGroup = type == V2TIMConversation.V2TIM_GROUP;
        V2Conversation conversation = new V2Conversation().setType(0)
            .setConversationId(conversationInfo.getConversationID())
            .setFaceUrl(conversationInfo.getFaceUrl())
            .setTitle(conversationInfo.getShowName())
            .setId(isGroup ? conversationInfo.getGroupID() : conversationInfo.getUserID())
            .setGroup(isGroup)
            .setPinned(conversationInfo.isPinned())
            .setUnRead(conversationInfo.getUnreadCount())
            .setGroupMember(isGroupMember(conversationInfo.getGroupID()))
            .setOfficial(ConversationIdUtil.isOfficialId(conversationInfo.getUserID()))
            .setOrderKey(conversationInfo.getOrderKey());
        if (isGroup) {
            conversation.setGroupMember(isGroupMember(conversationInfo.getGroupID()));
            // A group with no unread messages has its status flags cleared.
            if (conversationInfo.getUnreadCount() == 0) {
                V2ConversationGroupInfo groupInfo = mGroupConversationMap.get(conversationInfo.getGroupID());
                if (groupInfo == null) {
                    groupInfo = new V2ConversationGroupInfo();
                }
                groupInfo.cleanAllStatus();
                mGroupConversationMap.put(conversationInfo.getGroupID(), groupInfo);
            }
        }
        V2TIMMessage lastMessage = conversationInfo.getLastMessage();
        if (lastMessage != null) {
            //自定义消息
            try {
                V2TIMCustomElem customElem = lastMessage.getCustomElem();
                if (null != customElem && null != customElem.getData() && customElem.getData().length > 0) {
                    String data = new String(customElem.getData());
                    // The custom payload is JSON with "type" and a nested JSON string
                    // "custom_data". If "custom_data" is missing, optString gives "", which is
                    // read as an empty object so that the type is still set.
                    JSONObject Jo = new JSONObject(data);
                    final int type1 = Jo.optInt("type");
                    String customData = Jo.optString("custom_data");
                    JSONObject customJo = new JSONObject(TextUtils.isEmpty(customData) ? "{}" : customData);
                    final String callType = customJo.optString("callType");
                    conversation.setLastMessageType(type1);
                    conversation.setVideo(TextUtils.equals(callType, "video"));
                    // Either "game" or "isGame" set to true marks the conversation as a game.
                    conversation.setGame(customJo.optBoolean("game") || customJo.optBoolean("isGame"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            conversation.setPeerRead(lastMessage.isPeerRead());
            conversation.setSelf(lastMessage.isSelf());
            conversation.setLastMessageTime(lastMessage.getTimestamp());
            MessageInfo lastMessageInfo = MessageInfoUtil.createMessageInfo(lastMessage);
            String attachUserInfo = lastMessageInfo.getAttachUserInfo();
            try {
                CloudCustomData cloudCustomData = gson.fromJson(lastMessage.getCloudCustomData(), CloudCustomData.class);
                if (null != cloudCustomData) {
                    conversation.setAutoIsChatUp(cloudCustomData.autoIsChatUp == 1);
                }
                final CustomMsgUserInfo attachUserInfoBean = gson.fromJson(attachUserInfo, CustomMsgUserInfo.class);
                V2ConversationC2CInfo v2ConversationC2CInfo = mC2CConversationMap.get(conversation.getId());
                if (v2ConversationC2CInfo == null) {
                    v2ConversationC2CInfo = new V2ConversationC2CInfo();
                }
                if (null != attachUserInfoBean && !TextUtils.isEmpty(attachUserInfoBean.getVideoShowId()) && !TextUtils.isEmpty(attachUserInfoBean.getVideoShowDesc())) {
                    v2ConversationC2CInfo.setVideoShowAction("视频秀互动");
                    v2ConversationC2CInfo.setVideoShowDesc(attachUserInfoBean.getVideoShowDesc());
                } else {
                    v2ConversationC2CInfo.setVideoShowAction("");
                    v2ConversationC2CInfo.setVideoShowDesc("");
                }
                // A user chat-up needs both attached user info and autoIsChatUp == 1. It takes
                // precedence over the system chat-up flag.
                if (null != attachUserInfoBean && null != cloudCustomData && cloudCustomData.autoIsChatUp == 1) {// 用户上头
                    v2ConversationC2CInfo.setUserChatUp(true);
                } else if (null != cloudCustomData && cloudCustomData.isSystemIsChatUp()) {
                    v2ConversationC2CInfo.setSystemChatUp(true);
                } else {
                    v2ConversationC2CInfo.setUserChatUp(false);
                    v2ConversationC2CInfo.setSystemChatUp(false);
                }
                if (lastMessageInfo.isSelf()) {
                    if (lastMessageInfo.getMsgType() == 4352
                        && lastMessageInfo.getExtraData() instanceof CustomMsgHandLinkTextData) {
                        CustomMsgHandLinkTextData dt = (CustomMsgHandLinkTextData) lastMessageInfo.getExtraData();
                        if (!TextUtils.isEmpty(dt.messagePageNote)) {
                            conversation.setMessagePageNote(dt.messagePageNote);
                        }
                        conversation.setChatUp(dt.isChatUp);
                    } else if (null != cloudCustomData && !TextUtils.isEmpty(cloudCustomData.getMessagePageNote())) {
                        conversation.setMessagePageNote(cloudCustomData.messagePageNote);
                        try {
                            // systemIsChatUp is a string. A non-numeric value throws and is
                            // caught, leaving the chat-up value as it was.
                            conversation.setChatUp(Integer.parseInt(cloudCustomData.systemIsChatUp));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // When the user sent the last message, a fold type 1 conversation leaves the
                    // unanswered fold, and reward and note state are reset.
                    if (v2ConversationC2CInfo.getFoldType() == 1) {
                        v2ConversationC2CInfo.setFoldType(0);
                    }
                    v2ConversationC2CInfo.setReplyRewardEndTime(0)
                        .setNote("")
                        .setReplyRewardNote("");
                } else {
                    // When the peer sent the last message, a fold type 2 conversation leaves the
                    // matching fold.
                    if (v2ConversationC2CInfo.getFoldType() == 2) {
                        v2ConversationC2CInfo.setFoldType(0);
                    }
                }
                mC2CConversationMap.put(conversation.getId(), v2ConversationC2CInfo);
            } catch (Exception e) {
                // On a parse failure, only the video-show and chat-up fields are reset. Fold type
                // and reward data are left as they were.
                e.printStackTrace();
                V2ConversationC2CInfo v2ConversationC2CInfo = mC2CConversationMap.get(conversation.getId());
                if (v2ConversationC2CInfo == null) {
                    v2ConversationC2CInfo = new V2ConversationC2CInfo();
                }
                v2ConversationC2CInfo.setVideoShowAction(null);
                v2ConversationC2CInfo.setVideoShowDesc(null);
                v2ConversationC2CInfo.setUserChatUp(false);
                v2ConversationC2CInfo.setSystemChatUp(false);
                mC2CConversationMap.put(conversation.getId(), v2ConversationC2CInfo);
            }
            // With no preview text, the system-message string is shown. The method returns here,
            // so msgType, status, colour and the reward handling below are all skipped.
            if (lastMessageInfo.getExtra() == null) {
                conversation.setLastMessageExtra(ServiceBridge.getContext().getString(R.string.msg_type_system));
                return conversation;
            }
            conversation.setMsgType(lastMessageInfo.getMsgType());
            conversation.setStatus(lastMessageInfo.getStatus());
            StringBuilder builder = new StringBuilder();
            // Group previews are prefixed with the sender's nickname, or the sender id when the
            // nickname is empty, except for type 8192. Example: "Alice:hello".
            if (isGroup && lastMessageInfo.getMsgType() != 8192) {
                builder.append(TextUtils.isEmpty(lastMessageInfo.getTimMessage().getNickName()) ? lastMessageInfo.getTimMessage().getSender() :
                    lastMessageInfo.getTimMessage().getNickName());
                builder.append(":");
            }
            builder.append(lastMessageInfo.getExtra().toString());
            conversation.setLastMessageExtra(builder.toString());
            conversation.setColor(lastMessageInfo.getColor());
            if (isGroup) {
                if (conversation.getUnRead() > 0 && lastMessageInfo.getMsgType() == 4355) {
                    V2ConversationGroupInfo groupInfo = mGroupConversationMap.get(conversationInfo.getGroupID());
                    if (groupInfo == null) {
                        groupInfo = new V2ConversationGroupInfo();
                    }
                    groupInfo.setIcon("airdrop");
                    mGroupConversationMap.put(conversationInfo.getGroupID(), groupInfo);
                } else if (conversation.getUnRead() > 0 && lastMessageInfo.getMsgType() == 4357) {
                    V2ConversationGroupInfo groupInfo = mGroupConversationMap.get(conversationInfo.getGroupID());
                    if (groupInfo == null) {
                        groupInfo = new V2ConversationGroupInfo();
                    }
                    groupInfo.setIcon("red");
                    mGroupConversationMap.put(conversationInfo.getGroupID(), groupInfo);
                }
            } else {
                // Reward and warning handling applies only to C2C conversations, only when the
                // local user's sex value is 2, and never for type 8192.
                if (LoginUserService.getInstance().getSex() == 2
                    && lastMessageInfo.getMsgType() != 8192) {
                    if (TextUtils.isEmpty(attachUserInfo)) {
                        return conversation;
                    }
                    LogUtils.d("消息内容为：" + attachUserInfo);
                    CustomMsgUserInfo replyUserInfo = null;
                    try {
                        replyUserInfo = new Gson().fromJson(attachUserInfo, CustomMsgUserInfo.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return conversation;
                    }
                    replyUserInfo.setFromUser(lastMessageInfo.getFromUser());
                    if (replyUserInfo.getReplyReward() != null) {
                        CustomMsgUserInfo.ReplyReward replyReward = replyUserInfo.getReplyReward();
                        // The end time is the reward time plus the valid time, in whatever units
                        // the payload uses. Example: 1000 + 300 gives 1300.
                        long endTime = replyReward.getReplyRewardTime()
                            + replyReward.getRewardValidTime();
                        V2ConversationC2CInfo c2CInfo = mC2CConversationMap.get(conversation.getId());
                        if (c2CInfo == null) {
                            c2CInfo = new V2ConversationC2CInfo();
                        }
                        c2CInfo.setReplyRewardEndTime(endTime)
                            .setReplyRewardNote(replyReward.getNote());
                        if (LoginUserService.getInstance().getSex() == 2 && attachUserInfo.contains("replyReward")) {
                            if (replyReward.getReplyRewardPoint() > 0) {
                                replyUserInfo.getReplyReward().setReplyTime(lastMessageInfo.getMsgTime());
                                EventBus.getDefault()
                                    .post(replyUserInfo, "woman_reply");
                            } else if (replyReward.getReplyRewardTime() > 0) {
                                EventBus.getDefault()
                                    .post(replyUserInfo, "man_send_msg");
                            }
                        } else if (LoginUserService.getInstance()
                            .isMale() && attachUserInfo.contains("usedGoldTotal")) {
                            EventBus.getDefault().post(replyUserInfo, "update_redbag_progress");
                        }
                        mC2CConversationMap.put(conversation.getId(), c2CInfo);
                    }
                    LogUtils.d("消息内容为：" + replyUserInfo.toString());
                    V2ConversationC2CInfo c2CInfo = mC2CConversationMap.get(conversation.getId());
                    if (c2CInfo == null) {
                        c2CInfo = new V2ConversationC2CInfo();
                    }
                    if (!TextUtils.isEmpty(replyUserInfo.getMessageWarnTextByAccor())
                        && replyUserInfo.isShowMessageWarnTip()) {
                        c2CInfo.setNote(replyUserInfo.getMessageWarnTextByAccor());
                    }
                    // The points total is kept only when the local user is not male and the
                    // sender's fromSex is 1; otherwise it is cleared.
                    if (!TextUtils.isEmpty(replyUserInfo.getMsgPointsTotal())
                        && !LoginUserService.getInstance().isMale()
                        && replyUserInfo.getFromSex() == 1) {
                        c2CInfo.setMsgPointsTotal(replyUserInfo.getMsgPointsTotal());
                    } else {
                        c2CInfo.setMsgPointsTotal(null);
                    }
                    mC2CConversationMap.put(conversation.getId(), c2CInfo);
                }
            }
        }
        return conversation;
    }

    public void updateC2CChatBgRelation(String userId, String maxUrl, String minUrl) {
        V2ConversationC2CInfo v2ConversationC2CInfo = mC2CConversationMap.get(userId);
        if (v2ConversationC2CInfo != null) {
            v2ConversationC2CInfo.setImMaxBackgroundImg(maxUrl);
            v2ConversationC2CInfo.setImMinBackgroundImg(minUrl);
            mC2CConversationMap.put(userId, v2ConversationC2CInfo);
            onAssembleConversation();
        }
    }

    public void updateC2CIntimacyRelation(String userId, boolean intimacyInfo) {
        V2ConversationC2CInfo v2ConversationC2CInfo = mC2CConversationMap.get(userId);
        if (v2ConversationC2CInfo != null) {
            v2ConversationC2CInfo.setIntimacyRelation(intimacyInfo);
            mC2CConversationMap.put(userId, v2ConversationC2CInfo);
            onAssembleConversation();
        }
    }

    public void updateC2cOnlineState(List<ConversationOnlineBean> beans) {
        int length = beans.size();
        for (int i = 0; i < length; i++) {
            ConversationOnlineBean bean = beans.get(i);
            V2ConversationC2CInfo v2ConversationC2CInfo = mC2CConversationMap.get(bean.getUserId());
            if (v2ConversationC2CInfo == null) {
                v2ConversationC2CInfo = new V2ConversationC2CInfo();
            }
            v2ConversationC2CInfo.setOnLine(bean.isOnline());
            mC2CConversationMap.put(bean.getUserId(), v2ConversationC2CInfo);
        }
        onAssembleConversation();
    }

    /**
     * Type 0 entries go to the IM maps together with their C2C or group info. ConcurrentHashMap
     * rejects null values, so that info must not be null. Every other type is stored as a custom
     * entry keyed by conversationId.
     */
    public void updateConversation(V2ConversationInfo conversationInfo) {
        Logger.d(TAG, "updateConversation name：" + conversationInfo.getTitle() + "(" + conversationInfo.getConversationId() + ")");
        if (conversationInfo.getType() == 0) {
            if (conversationInfo.isGroup()) {
                mGroupConversationMap.put(conversationInfo.getId(), conversationInfo.getConversationGroupInfo());
            } else {
                mC2CConversationMap.put(conversationInfo.getId(), conversationInfo.getConversationC2CInfo());
            }
            mIMConversationMap.put(conversationInfo.getId(), conversationInfo);
        } else {
            mCustomConversationMap.put(conversationInfo.getConversationId(), conversationInfo);
        }
        onAssembleConversation();
    }

    public void updateGroupAitInfo(String groupId) {
        if (ConversationIdUtil.isIgnoredGroup(groupId)) {
            return;
        }
        if (isGroupMember(groupId)) {
            V2ConversationGroupInfo v2ConversationGroupInfo = mGroupConversationMap.get(groupId);
            if (v2ConversationGroupInfo == null) {
                v2ConversationGroupInfo = new V2ConversationGroupInfo();
            }
            v2ConversationGroupInfo.setAitInfo(true);
            mGroupConversationMap.put(groupId, v2ConversationGroupInfo);
            onAssembleConversation();
        }
    }

    /**
     * mLoginUserGroupId is reset first. If no entry has type "member", the user counts as being in
     * no group; if several do, the last one wins.
     */
    public void updateGroupConversations(List<RecentVisitorGroupBean> result) {
        mLoginUserGroupId = "";
        List<String> groupIds = new ArrayList<>();
        for (RecentVisitorGroupBean bean : result) {
            if (!TextUtils.isEmpty(bean.getGroupId())) {
                groupIds.add(bean.getGroupId());
            }
            if (TextUtils.equals(bean.getType(), "member")) {
                mLoginUserGroupId = bean.getGroupId();
                V2Conversation groupConversation = mIMConversationMap.get(bean.getGroupId());
                if (groupConversation == null) {
                    groupConversation = new V2Conversation().setGroup(true)
                        .setGroupMember(true)
                        .setId(bean.getGroupId())
                        .setTitle(bean.getName())
                        .setFaceUrl(bean.getFaceUrl())
                        .setConversationId(ConversationIdUtil.getConversationId(bean.getGroupId(), true));
                }
                // MessageFormat fills placeholder {0} with the online count and {1} with the rank.
                groupConversation.setLastMessageExtra(MessageFormat.format(ServiceBridge.getContext()
                    .getString(R.string.recent_visitor_group_desc), bean.getOnlineNums(), bean.getRank()));
                V2ConversationGroupInfo v2ConversationC2CInfo = mGroupConversationMap.get(bean.getGroupId());
                if (v2ConversationC2CInfo == null) {
                    v2ConversationC2CInfo = new V2ConversationGroupInfo();
                }
                v2ConversationC2CInfo.setAitInfo(bean.getAtMsgNums() > 0);
                mGroupConversationMap.put(bean.getGroupId(), v2ConversationC2CInfo);
                mIMConversationMap.put(bean.getGroupId(), groupConversation);
            } else {
                // An existing square-group entry is reused as it is; its id, title and face are
                // not refreshed from this bean.
                V2Conversation groupConversation = mCustomConversationMap.get("custom_square_group");
                if (groupConversation == null) {
                    groupConversation = new V2Conversation().setGroup(true)
                        .setGroupMember(false)
                        .setId(bean.getGroupId())
                        .setTitle(bean.getName())
                        .setFaceUrl(bean.getFaceUrl())
                        .setType(97)
                        .setConversationId("custom_square_group");
                }

                String bGroupId = bean.getGroupId();
                // An empty group id here ends the method. Later entries, the rebuild and the
                // activity request are all skipped.
                if (TextUtils.isEmpty(bGroupId)) return;
                mCustomConversationMap.put(groupConversation.getConversationId(), new V2ConversationInfo(groupConversation));
            }
        }
        onAssembleConversation();
        if (groupIds.size() > 0) {
            getGroupActivity(groupIds);
        }
    }

    /**
     * Caches each SDK conversation and asks the server for extra data in batches. A group is
     * requested only when it is new to the map. Every non-official C2C conversation is requested,
     * new or already known.
     */
    public void updateIMConversations(List<V2TIMConversation> result) {
        System.currentTimeMillis();
        List<String> userIds = new ArrayList<>();
        List<String> groupIds = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            V2TIMConversation conversationInfo = result.get(i);
            if (conversationInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
                // Groups still set to receive with notification are switched to receive without
                // notification.
                if (conversationInfo.getRecvOpt() == V2TIMMessage.V2TIM_RECEIVE_MESSAGE) {
                    setGroupMessagesFilterUnread(conversationInfo.getGroupID());
                }
                if (ConversationIdUtil.isIgnoredGroup(conversationInfo.getGroupID())) {
                    continue;
                }
            } else if (conversationInfo.getType() == V2TIMConversation.V2TIM_C2C) {
                // Ignored users are skipped. Any unread they have is marked read so it cannot
                // count anywhere.
                if (ConversationIdUtil.isIgnoredUser(conversationInfo.getUserID())) {
                    if (conversationInfo.getUnreadCount() > 0) {
                        setC2CMessagesFilterUnread(conversationInfo.getUserID());
                    }
                    continue;
                }
            }
            V2Conversation gConversationInfo = transformConversationInfo(conversationInfo);
            if (gConversationInfo != null) {
                if (gConversationInfo.isGroup()) {
                    // All non-member groups share the single "custom_square_group" entry, with
                    // type 97. A later group in the same result replaces an earlier one.
                    if (!gConversationInfo.isGroupMember()) {
                        V2ConversationInfo v2ConversationInfo = new V2ConversationInfo(gConversationInfo);
                        v2ConversationInfo.setType(97);
                        v2ConversationInfo.setConversationId("custom_square_group");
                        mCustomConversationMap.put("custom_square_group", v2ConversationInfo);
                        continue;
                    } else {
                        V2ConversationInfo groupConversation = mCustomConversationMap.get("custom_square_group");
                        if (groupConversation != null && !TextUtils.isEmpty(groupConversation.getId())) {
                            TextUtils.equals(gConversationInfo.getId(), groupConversation.getId());
                        }
                    }
                }
                // The IM map is keyed by user id or group id, not by SDK conversation id. A null
                // return from put() means the conversation is new.
                V2Conversation v2Conversation = mIMConversationMap.put(gConversationInfo.getId(), gConversationInfo);
                if (v2Conversation == null && !TextUtils.isEmpty(gConversationInfo.getId())) {
                    if (gConversationInfo.isGroup()) {
                        groupIds.add(gConversationInfo.getId());
                    } else {
                        if (!ConversationIdUtil.isOfficialId(gConversationInfo.getId())) {
                            userIds.add(gConversationInfo.getId());
                            Logger.d(TAG, "添加进来的数据:" + gConversationInfo.getTitle());
                            // Requests go out in batches of 30. Example: 65 ids give requests of
                            // 30, 30 and then 5 after the loop. Clearing right after the call is
                            // fine because getConversationCity joins the ids before it returns.
                            if (userIds.size() >= 30) {
                                getConversationCity(userIds);
                                userIds.clear();
                            }
                        }
                    }
                } else if (!gConversationInfo.isGroup()) {
                    if (!ConversationIdUtil.isOfficialId(gConversationInfo.getId())) {
                        userIds.add(gConversationInfo.getId());
                        Logger.d(TAG, "添加进来的数据:" + gConversationInfo.getTitle());
                        if (userIds.size() >= 30) {
                            getConversationCity(userIds);
                            userIds.clear();
                        }
                    }
                }
            }
        }
        // The list is rebuilt before the server data arrives; the responses trigger another
        // rebuild when they come back.
        onAssembleConversation();
        if (groupIds.size() > 0) {
            getGroupActivity(groupIds);
        }
        if (userIds.size() > 0) {
            LogUtils.d("调用接口：" + userIds.toString());
            getConversationCity(userIds);
        } else {
            LogUtils.d("不调用接口：" + userIds.toString());
        }
    }

    public void updateRemark(String remark, String imId) {
        if (TextUtils.isEmpty(remark)) return;
        if (TextUtils.isEmpty(imId)) return;
        if (mC2CConversationMap == null) return;
        V2ConversationC2CInfo v2ConversationC2CInfo = mC2CConversationMap.get(imId);
        if (v2ConversationC2CInfo == null) return;
        v2ConversationC2CInfo.setNickName(StringUtils.null2Length0(remark));
        mC2CConversationMap.put(imId, v2ConversationC2CInfo);
        onAssembleConversation();
    }

    public void updateSparkInfo(String userId, ConversationCityBean.SparkInfo sparkInfo) {
        V2ConversationC2CInfo v2ConversationC2CInfo = mC2CConversationMap.get(userId);
        if (v2ConversationC2CInfo != null) {
            v2ConversationC2CInfo.setSparkInfo(sparkInfo);
            mC2CConversationMap.put(userId, v2ConversationC2CInfo);
            onAssembleConversation();
        }
    }

    /**
     * Only logs. The total sent to listeners is the one recomputed in onAssembleConversation.
     */
    public void updateTotalUnreadCount(long totalUnreadCount) {
        Logger.d(TAG, "updateTotalUnreadCount totalUnreadCount：" + totalUnreadCount);
    }

    /**
     * Moves a known user into the unanswered fold and shows the toast with a count of 1. Unknown
     * ids do nothing.
     */
    public void updateUseSigleFold(String imId) {
        if (TextUtils.isEmpty(imId)) {
            return;
        }
        V2ConversationC2CInfo v2ConversationC2CInfo = mC2CConversationMap.get(imId);
        if (v2ConversationC2CInfo != null) {
            v2ConversationC2CInfo.setFoldType(1);
            mC2CConversationMap.put(imId, v2ConversationC2CInfo);
            Toaster.show(ServiceBridge.getContext()
                .getString(R.string.conversation_send_back_hint, 1));
            onAssembleConversation();
        }
    }

    public void updateUserInfo(List<String> userIds) {
        getConversationCity(userIds);
    }

    /**
     * The local entry is looked up by user or group id. The SDK id is rebuilt from that id and the
     * isGroup flag, not taken from the stored conversation.
     */
    public void deleteConversation(String userId, boolean isGroup) {
        Logger.d(TAG, "deleteConversation - id：" + userId);
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        V2Conversation removeConversation = mIMConversationMap.remove(userId);
        if (removeConversation == null || TextUtils.isEmpty(removeConversation.getConversationId())) {
            return;
        }
        if (isGroup) {
            mGroupConversationMap.remove(userId);
        } else {
            mC2CConversationMap.remove(userId);
            if (removeConversation.getUnRead() > 0) {
                mTotalUnreadCount -= removeConversation.getUnRead();
            }
        }
        onAssembleConversation();
        String chat_id = ConversationIdUtil.getConversationId(userId, isGroup);
        V2TIMManager.getConversationManager().deleteConversation(chat_id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.d(TAG, "deleteConversation success");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d(TAG, "deleteConversation error:" + code + ", desc:" + desc);
            }
        });
    }

    public interface ConversationApi {
        @GET("/spring/group/user-group/red-airdrop-treasury")
        Observable<ResponseWrapBean<List<GroupActivityBean>>> getGroupActivity(@Query("groupIds") String groupIds);

        @POST("/spring/user/city")
        Observable<ResponseWrapBean<List<ConversationCityBean>>> getConversationCity(@Body RequestBody request);
    }

    /**
     * The Handler is built without an explicit Looper, so it binds to the Looper of the thread
     * that first calls getInstance(). That thread must have a Looper, or construction throws.
     * Every listener callback below then runs on that thread, whichever thread posted the message.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_TOTAL_UNREAD_COUNT_CHANGE:
                    // 全局未读总数监听的遍历
                    for (int i = 0; i < mTotalUnreadMessageCountListeners.size(); i++) {
                        mTotalUnreadMessageCountListeners.get(i).onTotalUnreadMessageCountChanged(mTotalUnreadCount);
                    }
                    break;
                case HANDLER_MSG_CONVERSATION_CHANGE:
                    // 更新会话列表数据
                    if (null != mConversationChangeListeners && mConversationChangeListeners.size() > 0) {
                        for (int i = 0; i < mConversationChangeListeners.size(); i++) {
                            // Each listener gets its own copy of the list, so changing it does not
                            // affect the cache.
                            mConversationChangeListeners.get(i).onConversationChanged(getConversationList());
                        }
                    }
                    if (mUnAnswerConversationChangeListener != null) {
                        mUnAnswerConversationChangeListener.onConversationChanged(getUnAnswerConversationList());
                    }
                    if (mMatchingConversationChangeListener != null) {
                        mMatchingConversationChangeListener.onConversationChanged(getMatchingConversationList());
                    }

                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

}
