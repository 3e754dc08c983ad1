/*
 * ObjectBox entity tying a userId to the id of the signed-in user and a time, both filled in by
 * the one-argument constructor.
 */
package com.priratra.her.commonsdk.db.entity;

import com.priratra.her.commonsdk.model.LoginUserService;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MsgPlayHomeDressRecordEntity {
    @Id
    public long _id;
    public String userId;
    public String loginUserId;//当前用户id
    public long playTime;

    public MsgPlayHomeDressRecordEntity() {
    }

    /**
     * loginUserId comes from LoginUserService at construction, and playTime is the construction
     * time in milliseconds.
     */
    public MsgPlayHomeDressRecordEntity(String userId) {
        this.userId = userId;
        this.loginUserId = LoginUserService.getInstance().getId();
        this.playTime = System.currentTimeMillis();
    }
}
