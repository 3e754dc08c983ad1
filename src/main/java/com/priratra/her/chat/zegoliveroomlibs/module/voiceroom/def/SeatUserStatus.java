/*
 * Source-retained StringDef of three states for a seat user: speaking normally, muted while still
 * in the room, or offline; values match constant names, checked only by tools.
 */
package com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.def;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户麦位状态
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        SeatUserStatus.NORMAL,
        SeatUserStatus.CLOSE,
        SeatUserStatus.OFFLINE
})
public @interface SeatUserStatus {

    /**
     * 麦上的人可以正常发言
     */
    String NORMAL = "NORMAL";
    /**
     * 麦上用户被关麦，还在房间中
     */
    String CLOSE = "CLOSE";

    /**
     * 离线状态，主播已经离开房间
     */
    String OFFLINE = "OFFLINE";

}
