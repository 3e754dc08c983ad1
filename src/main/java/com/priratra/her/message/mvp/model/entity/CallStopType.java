/*
 * String constants "0" to "4" for why a call stopped: normal, refused by the other side, error,
 * cancelled by the caller, or other side busy. The annotation is kept in source only.
 */
package com.priratra.her.message.mvp.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CallStopType {

    String NORMAL = "0";
    /**
     * 对方拒绝
     */
    String REFUSE = "1";

    /**
     * 出错
     */
    String ERROR = "2";

    /**
     * 主动取消
     */
    String CANCEL = "3";

    /**
     * 对方繁忙
     */
    String BUSY = "4";
}
