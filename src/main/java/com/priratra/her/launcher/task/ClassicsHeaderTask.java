/*
 * Startup task that blanks the static text constants of the SmartRefreshLayout ClassicsHeader and
 * then initialises the OkHttpUtils singleton with the application object. Both steps run off the
 * main thread with no dependencies.
 */
package com.priratra.her.launcher.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.rousetime.android_startup.AndroidStartup;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

public class ClassicsHeaderTask extends AndroidStartup<Object> {

    @Nullable
    @Override
    public Object create(@NonNull Context context) {
        //清空下拉刷新头部文案
        ClassicsHeader.REFRESH_HEADER_PULLING = "";
        // These fields are static, so only headers that read them after this task has run show the
        // empty strings.
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "";
        ClassicsHeader.REFRESH_HEADER_LOADING = "";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "";
        ClassicsHeader.REFRESH_HEADER_FINISH = "";
        ClassicsHeader.REFRESH_HEADER_FAILED = "";
        ClassicsHeader.REFRESH_HEADER_UPDATE = "";
        ClassicsHeader.REFRESH_HEADER_SECONDARY = "";
        //初始化http请求
        OkHttpUtils.getInstance().init(BaseApplication.app);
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
