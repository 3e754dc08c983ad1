package com.priratra.her.tuikit.thirdpush;

import app.push.core.FcmTokenManager;

import log.Logger;

import com.google.firebase.messaging.FirebaseMessagingService;

public class GoogleFCMMsgService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        Logger.d("google fcm onNewToken : " + s);

        FcmTokenManager.getInstance().setToken(s);
        FcmTokenManager.getInstance().register(this);
    }
}
