/*
 * Source-retained IntDef listing the two ints allowed for a game-room seat status, so lint can
 * flag other values where applied; NORMAL is 1 and CLOSE is 0.
 */
package com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 游戏房间麦位状态
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        GameSeatUserStatus.NORMAL,
        GameSeatUserStatus.CLOSE
})
public @interface GameSeatUserStatus {

    /**
     * 可以使用的
     */
    int NORMAL = 1;
    /**
     * 关闭
     */
    int CLOSE = 0;

}
