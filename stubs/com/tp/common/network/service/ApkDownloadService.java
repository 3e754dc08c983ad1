// Stand-in for the TradPlus ADX SDK internals (com.tp.*), which no registry here serves: only the members this app calls.
package com.tp.common.network.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.util.HashMap;
import java.util.Map;

public class ApkDownloadService extends Service {
    /** Downloads in progress, by url. This stand-in downloads nothing. */
    public final Map<String, Object> a = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
