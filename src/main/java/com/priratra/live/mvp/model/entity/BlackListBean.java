/*
 * Blacklist entry that keeps the user fields inherited from User but overrides each setter to
 * return BlackListBean, so chained calls keep this type.
 */
package com.priratra.live.mvp.model.entity;

import com.priratra.uikit.chat.base.entity.User;

/**
 * 直播间黑名单数据实体
 */
public class BlackListBean extends User {

    @Override
    public BlackListBean setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    @Override
    public BlackListBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    @Override
    public BlackListBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
