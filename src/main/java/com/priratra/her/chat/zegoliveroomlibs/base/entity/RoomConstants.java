/*
 * Groups fixed values for the room code: names and download locations of the native library files,
 * and the allowed values for login state, room type, room mode, call state and kick reason. Each
 * value set is an annotation type whose constants also form the allowed list of its @IntDef or
 * @StringDef. Marking a parameter with, say, @RoomType lets lint flag any other literal.
 */
package com.priratra.her.chat.zegoliveroomlibs.base.entity;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class RoomConstants {

    /**
     * 推拉流
     */
    public static final class SoLibFile {
        public static final String SO_LIB_FOLDER_NAME = "zegolib";

        /**
         * The 32-bit and 64-bit entries come as matching file name and download pairs, so changing
         * one side means changing its counterpart.
         */
        public static final String SO_LIB_FILE_NAME_32 = "libzegoliveroom_220511-v6.10.0-32.so";
        public static final String SO_LIB_FILE_NAME_64 = "libzegoliveroom_220511-v6.10.0-64.so";
        public static final String SO_LIB_FILE_32_DOWNLOAD = "https://cdn.app.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
        public static final String SO_LIB_FILE_64_DOWNLOAD = "https://cdn.app.example/app/zego/libzegoliveroom_220511-v6.10.0-64.so";
    }

    /**
     * 房间登录状态
     */
    @IntDef({RoomLoginState.LOGOUT, RoomLoginState.LOGGED, RoomLoginState.LOGGING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RoomLoginState {
        // SOURCE retention means these annotations are checked by lint only and vanish from
        // compiled classes, so nothing rejects a wrong value at runtime.
        int LOGOUT = 0;
        int LOGGED = 1;
        // LOGGING is -1, not 2, so the three states do not sort in login order and must be
        // compared by equality.
        int LOGGING = -1;
    }

    /**
     * 房间类型
     */
    @StringDef({RoomType.VIDEO, RoomType.VOICE, RoomType.UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RoomType {
        String VIDEO = "video";
        String VOICE = "voice";
        String UNKNOWN = "unknown";
    }

    /**
     * 房间模式
     */
    @StringDef({RoomMode.C2C_CALL, RoomMode.C2C_MATCH, RoomMode.GROUP_ROOM, RoomMode.UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RoomMode {
        String C2C_CALL = "c2c_call";
        String C2C_MATCH = "c2c_match";
        String GROUP_ROOM = "group_room";
        // Same string as RoomType.UNKNOWN, so the text alone does not show which kind of value was
        // unknown.
        String UNKNOWN = "unknown";
    }

    /**
     * 通话状态
     */
    @StringDef({CallState.NONE, CallState.CALLING, CallState.WAITING, CallState.MATCHING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallState {
        String NONE = "none";
        String CALLING = "calling";
        String WAITING = "waiting";
        String MATCHING = "matching";
    }

    /**
     * 用户被踢出房间的原因
     */
    @StringDef({KickReason.TIMEOUT, KickReason.KICK, KickReason.CLOSE, KickReason.FULL, KickReason.GOLDCLOSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface KickReason {
        // These values are upper case while the other string constants are lower case. String
        // comparison is case-sensitive, so a lower-case reason will not match.
        String TIMEOUT = "TIMEOUT";
        String KICK = "KICK";              //房主踢出房间
        String CLOSE = "CLOSE";            //房间关闭
        String FULL = "FULL";              //房间满人
        String GOLDCLOSE = "GOLDCLOSE";
    }
}
