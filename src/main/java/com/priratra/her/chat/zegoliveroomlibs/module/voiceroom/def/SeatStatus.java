/*
 * Source-retained StringDef of three seat states, empty, occupied and locked; each value is its
 * own constant name, and nothing checks it at runtime.
 */
package com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.def;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 麦位状态
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        SeatStatus.NOBODY,
        SeatStatus.OCCUPY,
        SeatStatus.LOCK
})
public @interface SeatStatus {
    /**
     * 空麦
     */
    String NOBODY = "NOBODY";
    /**
     * 麦已经占用
     */
    String OCCUPY = "OCCUPY";
    /**
     * 麦被锁住
     */
    String LOCK = "LOCK";
}
