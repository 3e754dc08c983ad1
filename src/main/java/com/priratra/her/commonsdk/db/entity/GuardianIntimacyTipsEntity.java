/*
 * ObjectBox entity pairing a login user id and a user id with a tip show time, with plain getters
 * and setters over the public fields.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class GuardianIntimacyTipsEntity {
    /**
     * _id has no accessor; the store assigns it and the cursor writes it back into this field.
     */
    @Id
    public long _id;

    public String loginUserId;
    public String userId;
    public long tipShowTime;//护航天使的亲密度上升提醒消息上次展示时间

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTipShowTime() {
        return tipShowTime;
    }

    public void setTipShowTime(long tipShowTime) {
        this.tipShowTime = tipShowTime;
    }
}
