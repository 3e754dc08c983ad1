/*
 * Startup task that initialises DownloadManager with the application context, starts it and then
 * binds its service, all off the main thread.
 */
package com.priratra.her.launcher.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rousetime.android_startup.AndroidStartup;

import download.DownloadManager;

import java.util.List;

public class FileDownloaderTask extends AndroidStartup<Object> {
    @Nullable
    @Override
    public Object create(@NonNull Context context) {
        // The application context is used here, not the context handed to create.
        DownloadManager.init(context.getApplicationContext());
        DownloadManager.start();
        DownloadManager.getService().bindService(new Runnable() {
            @Override
            public void run() {

            }
        });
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
