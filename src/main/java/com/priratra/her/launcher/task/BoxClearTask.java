/*
 * Startup task that wipes the stored data of five DAO singletons at each launch, on a background
 * thread the main thread does not wait for.
 */
package com.priratra.her.launcher.task;

import app.db.dao.GroupWelcomeDao;
import app.db.dao.UserClipDao;
import app.db.dao.UserChatUpDao;
import app.db.dao.InviteDao;
import app.db.dao.PickupListDao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

public class BoxClearTask extends AndroidStartup<Object> {
    @Nullable
    @Override
    public Object create(@NonNull Context context) {
        // The five clears run in this fixed order with nothing caught, so an exception from one
        // skips the ones after it.
        PickupListDao.getInstance().clearAll();
        UserClipDao.getInstance().clearAll();
        UserChatUpDao.getInstance().clearAll();
        InviteDao.getInstance().clearAll();
        GroupWelcomeDao.getInstance().clearAll();
        return null;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        return null;
    }
}
