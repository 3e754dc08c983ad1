/*
 * ObjectBox entity for one login: the login method, avatar, time, phone number with its prefix,
 * and user id, keyed by the store-assigned _id.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 存储最近登录的账号信息
 */
@Entity
public class LoginWayEntity {
    @Id
    public long _id;
    public String loginWay;
    public String headImg;
    public long loginTime;
    public String phoneNumber;
    public String phonePrefix;//前缀
    public String userId;

    public LoginWayEntity() {
    }

    /**
     * Leaves _id at 0, so the first put stores the object as a new one.
     */
    public LoginWayEntity(String loginWay, String headImg, long loginTime, String phoneNumber, String phonePrefix, String userId) {
        this.loginWay = loginWay;
        this.headImg = headImg;
        this.loginTime = loginTime;
        this.phoneNumber = phoneNumber;
        this.phonePrefix = phonePrefix;
        this.userId = userId;
    }
}
