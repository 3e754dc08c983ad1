package com.priratra.her.commonsdk.model.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 认证状态接口
 */
@IntDef({VerifyStatus.NONE, VerifyStatus.UNAUTH, VerifyStatus.REVIEW, VerifyStatus.FAILED, VerifyStatus.SUCCESS})
@Retention(RetentionPolicy.SOURCE)
public @interface VerifyStatus {
    /**
     * 未认证 默认
     */
    int NONE = -1;
    /**
     * 未认证
     */
    int UNAUTH = 0;

    /**
     * 审核中
     */
    int REVIEW = 1;

    /**
     * 审核未通过
     */
    int FAILED = 2;

    /**
     * 审核通过
     */
    int SUCCESS = 3;
}
