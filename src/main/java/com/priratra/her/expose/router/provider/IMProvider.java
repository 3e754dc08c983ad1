/*
 * Router service contract whose three calls are all asynchronous: each returns nothing and reports
 * its outcome through the LoginCallback or DataCallback passed in, so callers must wait for that
 * callback.
 */
package com.priratra.her.expose.router.provider;

import callback.DataCallback;
import callback.LoginCallback;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.priratra.her.expose.model.gift.GiftItem;

public interface IMProvider extends IProvider {
    /**
     * 查询在线状态
     *
     * @param otherId     被查询人
     */
    void query(String otherId, String convertType, LoginCallback Listener);

    /**
     * 赠送礼物
     */
    void sendGift(GiftItem gift, int selectNum, String toUserId, String toRoomId, String giftId, DataCallback callback);

    /**
     * 获取用户信息 用于处理最新的信息
     */
    void loadUserInfo(String sourceType, String targetId, String pageType, DataCallback callback);


}
