/*
 * Keeps one lazily created holder whose VideoProxyServer exists only after init(context); getProxy
 * returns null before that.
 */
package com.priratra.her.expose.utils;

import videocache.VideoProxyServer;

import android.content.Context;

public class VideoCacheHelper {


    /**
     * Volatile lets double-checked locking in getInstance publish a fully constructed instance.
     */
    private static volatile VideoCacheHelper sInstance=null;

    private VideoProxyServer proxy;

    public static VideoCacheHelper getInstance(){
        if(sInstance==null){
            synchronized (VideoCacheHelper.class){
                if(sInstance==null){
                    sInstance = new VideoCacheHelper();
                }
            }
        }
        return sInstance;
    }

    public VideoProxyServer getProxy() {
        return proxy;
    }

    public void init(Context context){
        // The cache is capped at 200 MiB, which is 209,715,200 bytes.
        proxy = new VideoProxyServer.Builder(context)
                .connTimeout(30)
                .maxCacheSize(200L * 1024 * 1024)
                .build();
    }
}
