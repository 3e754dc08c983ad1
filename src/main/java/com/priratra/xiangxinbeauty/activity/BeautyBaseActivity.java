/*
 * Base screen that fixes the setup order for its subclasses. After the parent onCreate, a positive
 * getLayoutId is set as the content view, and then initData, initView and bindListener run in that
 * order, each one's time logged. A subclass that returns zero or less gets no content view and
 * none of the three hooks.
 */
package com.priratra.xiangxinbeauty.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;

public abstract class BeautyBaseActivity extends YiQiBaseActivity{

    public boolean initialized = false;

    /**
     * Takes a string resource id, not text, and shows it as a short toast.
     */
    public void showToast(int message){
        Toaster.showShort(message);
    }


    @Override
    public boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId is called twice here, so it should return the same id each time.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            //初始化数据
            long oldTime1 = System.currentTimeMillis();
            // Data is loaded before views are built, so initView can use what initData prepared,
            // and listeners are bound last, once the views exist.
            initData();
            // The elapsed time is in wall-clock milliseconds: a start of 1000 and an end of 1012
            // logs 12.
            LogUtils.d("BeautyBaseActivity", "initData執行時間：" + (System.currentTimeMillis() - oldTime1));
            //初始化View
            long oldTime2 = System.currentTimeMillis();
            initView();
            LogUtils.d("BeautyBaseActivity", "initView執行時間：" + (System.currentTimeMillis() - oldTime2));
            //绑定事件
            long oldTime3 = System.currentTimeMillis();
            bindListener();
            LogUtils.d("BeautyBaseActivity", "bindListener執行時間：" + (System.currentTimeMillis() - oldTime3));
        }
    }


    /**
     * 得到当前界面的布局文件id(由子类实现)
     */
    public abstract int getLayoutId();

    /**
     * 初始化控件(由子类实现)
     */
    public abstract void initView();

    /**
     * 初始化数据(由子类实现)
     */
    public abstract void initData();

    /**
     * 绑定监听(由子类实现)
     */
    public abstract void bindListener();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }



}
