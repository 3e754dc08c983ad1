package com.priratra.her.tuikit.service;

import callback.LoginCallback;
import callback.DataCallback;

import app.bridge.ImSession;
import app.bridge.ServiceBridge;

import app.push.core.PushRegistrar;

import app.analytics.callback.EventBroadcaster;

import app.overlay.CustomEmojiLoader;

import router.ActivityNavigator;

import combo.ComboGiftManager;

import callback.ConversationCallback;

import log.Logger;

import com.priratra.her.commonsdk.core.AppConfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.router.provider.IMProvider;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import java.text.MessageFormat;

@Route(path = "/message/provider_im")
public class IMProviderImpl implements IMProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void sendGift(GiftItem giftItem, int num, String toUserId, String toUserName, String toUserImg, DataCallback callBack) {
        CustomMsgGiftData customData = CustomMsgGiftData.Builder
                .builder().url(giftItem.getImg()).gold(giftItem.getPrice())
                .giftId(giftItem.getId()).giftDesc(giftItem.getGiftDesc())
                .giftName(giftItem.getTitle()).giftSvgaUrl(giftItem.getSvgaUrl())
                .nums(String.valueOf(num))
                .giveUserId(toUserId)
                .giveName(toUserName)
                .giveUserImg(toUserImg)
                .combo(ComboGiftManager.getInstance().getComboCount() > 0)
                .comboCount(ComboGiftManager.getInstance().getComboCount())
                .fromAccount(V2TIMManager.getInstance().getLoginUser())
                .fromName(LoginUserService.getInstance().getNickname())
                .giftPlayNum(giftItem.getNum())
                .build();
        String msg = CustomMessageUtil.buildCustomMessage(1101, new Gson().toJson(customData));

        V2TIMManager.getInstance().sendC2CCustomMessage(msg.getBytes(), toUserId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                callBack.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(code);
            }
        });
    }

    @Override
    public void query(final String userId, String sign, final LoginCallback loginCallback) {
        if (ImSession.getInstance() == null) {
            ServiceBridge.showDialog(BaseApplication.app, AppConfig.IM.SDK_APP_ID, new CustomEmojiLoader().initSdk(BaseApplication.app));
        }

        ServiceBridge.sendRequest(userId, sign, new ConversationCallback() {
            @Override
            public void onError(final String code, final int errorCode, final String errorInfo) {
                Logger.d("imLogin errorCode = " + errorCode + ", errorInfo = " + errorInfo);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (loginCallback != null) {
                        loginCallback.onError(code, errorCode, errorInfo);
                    }
                    if (errorCode == 6206 || errorCode == 70001) {
                        ActivityNavigator.openLoginOut(null, 1);
                    }
                });
                ServiceBridge.unregisterListener(this);
            }

            @Override
            public void onSuccess(final Object data) {
                Logger.d(MessageFormat.format("imLogin onSuccess data = {0}", data));
                new Handler(Looper.getMainLooper()).post(() -> {
                    EventBroadcaster.flush();
                    EventBroadcaster.setTag(userId);
                    EventBroadcaster.setServerUrl(userId);
                    PushRegistrar.initPush(ServiceBridge.getContext());
                    if (loginCallback != null) {
                        loginCallback.onSuccess(data);
                    }
                });
                ServiceBridge.unregisterListener(this);
            }
        });
    }

    @Override
    public void loadUserInfo(String imGroupId, String imId, String userName, final DataCallback callBack) {
        V2TIMManager.getInstance().joinGroup(imGroupId, "", new V2TIMCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                Logger.i("joinChatRoom  === onError code:" + errCode + " desc:" + errMsg);
                // already a member of the group counts as success
                if (errCode == 10013) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                        }
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onError(errCode);
                            }
                        }
                    });
                }
            }

            @Override
            public void onSuccess() {
                Logger.i("joinChatRoom  === onSuccess");
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                });
            }
        });
    }
}
