/*
 * Carries one int event code; the no-argument constructor leaves it 0, matching neither predefined
 * constant.
 */
package com.priratra.her.chat.zegoliveroomlibs.base.entity;

public class LiveRoomEvent {


    public LiveRoomEvent() {
    }

    public LiveRoomEvent(int code) {
        this.code = code;
    }

    public static final int REFRESH_VGR_ROOM_LIST = 1001;
    public static final int RECONNECTED_VGR_ROOM = 1002;

    public int code;

}
