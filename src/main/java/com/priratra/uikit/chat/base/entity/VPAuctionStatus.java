/*
 * Groups the three auction status names as String constants; with SOURCE retention the annotation
 * itself is not kept in compiled classes.
 */
package com.priratra.uikit.chat.base.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//拍卖场当前状态
@Retention(RetentionPolicy.SOURCE)
public @interface VPAuctionStatus {
    String WITNESS_RELATIONSHIP = "WITNESS_RELATIONSHIP";
    String PENDING = "PENDING";
    String BIDDING = "BIDDING";

}
