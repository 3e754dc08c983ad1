package com.priratra.her.expose.router.provider;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.ref.WeakReference;

public interface VideoCardProvider extends IProvider {

    /**
     * 显示视频通话浮窗
     */
    void showCard(final WeakReference<Activity> activityWeakReference, int reConnectTimes, View.OnClickListener onClickListener, Boolean connectSuccess);

    /**
     * 隐藏视频浮窗
     */
    void hideCard();

    /** Done with the card for this screen: takes it away. */
    default void release() {
        hideCard();
    }

    /** The video-card offer dialog: the same card, shown over the given screen. */
    default void showVideoCardDialog(final WeakReference<Activity> activityWeakReference, int reConnectTimes,
                                     View.OnClickListener onClickListener, Boolean connectSuccess) {
        showCard(activityWeakReference, reConnectTimes, onClickListener, connectSuccess);
    }
}
