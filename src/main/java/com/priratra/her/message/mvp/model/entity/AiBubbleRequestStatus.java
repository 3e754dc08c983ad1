/*
 * Int constants for the state of a request: idle, loading, success or failure. Because of SOURCE
 * retention, the annotation itself is dropped at compile time.
 */
package com.priratra.her.message.mvp.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AiBubbleRequestStatus {
    /**
     * 正常状态
     */
    int NORMAL = 0;

    /**
     * 请求中
     */
    int LOADING = 1;

    /**
     * 请求成功
     */
    int LODING_SUCCESS = 2;

    /**
     * 请求失败
     */
    int LODING_FAILURE = 3;
}
