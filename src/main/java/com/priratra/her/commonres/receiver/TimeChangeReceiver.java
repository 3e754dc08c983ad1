package com.priratra.her.commonres.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.priratra.her.commonres.util.TimeChangeMonitor;

/** Registered by TimeChangeMonitor for TIME_TICK, TIME_CHANGED and TIMEZONE_CHANGED; passes each on to its listeners. */
public class TimeChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        TimeChangeMonitor.INSTANCE.notifyListeners();
    }
}
