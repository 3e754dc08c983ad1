package com.priratra.her.expose.router.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LiveRoomProvider extends IProvider {
    void enterRoom(Context context);

    String getRoomId();

    /**
     * 房间是否开启
     */
    boolean isRoomOpen();

    /**
     * 是否全屏
     */
    boolean isFullScreen();

    /**
     * 是否直播中
     */
    boolean isLiving();

    boolean isMuted();

    /** The room the user is in now ("" or null when none). */
    default String getCurrentRoomId() {
        return getRoomId();
    }
}
