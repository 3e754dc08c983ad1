/*
 * Groups int constants used as message types and request codes. As members of an annotation
 * interface, each constant is implicitly public, static and final. SOURCE retention keeps the
 * annotation itself out of class files, while the compile-time constants are still inlined where
 * they are used.
 */
package com.priratra.her.expose.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类描述：一些常量
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MessageCode {
    int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * The JS_TYPE values are distinct: 0 to 17, then 20 to 23 written in hex further down (0x14 to
     * 0x17), then 24 to 34. 18 and 19 are unused, so a new type must avoid every value already
     * taken.
     */
    int JS_TYPE_SHARE_LINK = 0x00;
    int JS_TYPE_SHARE_POSTER = 0x01;
    int JS_TYPE_JUMP_TO_NATIVE = 0x02;
    int JS_TYPE_COPY_UNIQUE = 0x03;

    int JS_TYPE_SET_TITLEBAR = 0x04;
    int JS_TYPE_SKIP_WECHAT = 0x05;
    int JS_TYPE_SKIP_ALIPAY = 0x06;
    int JS_TYPE_CLEAR_CACHE = 0x07;
    int JS_TYPE_SHAHE_MATCH = 0x08;
    int JS_TYPE_SKIP_PHOTO = 0x09;
    int JS_TYPE_NEW_SHARE = 10;
    int JS_TYPE_SENG_GIFT = 11;
    int JS_TYPE_MEDAL = 12;
    int JS_TYPE_SET_TITLE_RIGHT_VIEW = 13;
    int JS_TYPE_SELECT_FRIENDS = 14;
    int JS_TYPE_SELECT_PAY_TYPE = 15;

    int JS_TYPE_ADD_CALENDAR = 16;
    int JS_TYPE_C8T9DE = 17;

    int JS_TYPE_KEEP_SCREEN_ON = 24;
    int JS_TYPE_RESULT = 25;
    int JS_TYPE_SEND_MESSAGE = 26;
    int JS_TYPE_OPEN_DIALOG_WEB = 27;

    int JS_TYPE_SET_TITLE_NAME = 28;

    int JS_TYPE_ADD_TREND = 29;

    int JS_TYPE_OPEN_BROWSER = 31;
    int JS_CLOSE_VIDEO_CARD_DIALOG = 32;


    // 保存图片
    int JS_TYPE_SAVE_PHOTO = 33;

    // 关闭activity
    int JS_FINISH_ACTIVITY = 34;

    int JS_TYPE_UPLOAD_IMAGE = 30;
    int JS_TYPE_USE_COUPON = 0x15;

    int JS_TYPE_SHARE_FRIENDS = 0x16;
    int JS_TYPE_SHOW_RESULT = 0x17;

    int JS_TYPE_SHARE_V2 = 0x14;


    /**
     * The request codes 110, 111, 112, 200, 201 and the file chooser's 10000 are all distinct.
     * Keep any new code unique among them.
     */
    int REQ_TAKE_PHOTO = 200;
    int PAY_REQUEST_CODE = 201;
    int REQ_SELECT_FRIENDS = 110;
    int REQ_TO_PAY = 111;
    int REQ_SELECT_PAY_TYPE = 112;
}
