/*
 * Source-retained StringDef naming the two room modes, approval and free seat taking; each value
 * equals its constant name, and tools check it only at compile time.
 */
package com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.def;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 房间模式
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        SeatModel.APPROVE_MODE,
        SeatModel.FREE_MODE
})
public @interface SeatModel {

    /**
     * 审批模式
     */
    String APPROVE_MODE = "APPROVE_MODE";

    /**
     * 自由模式，自由上下麦
     */
    String FREE_MODE = "FREE_MODE";

}
