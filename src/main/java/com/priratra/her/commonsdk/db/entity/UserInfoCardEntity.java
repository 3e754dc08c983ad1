/*
 * ObjectBox entity holding one user's card data. The store reads and writes its public fields
 * directly, and _id is the key that put fills in.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class UserInfoCardEntity {
    @Id
    public long _id;

    public String userId;
    public String avatar;
    public String nickName;
    public String cardBgUrl;
    public String avatarFrame;

    public String nameColor;
    /**
     * Stored as 1 or 0 by the cursor, like isAnchor and isVip.
     */
    public boolean isAvatarAuth;
    public boolean isAnchor;
    public String age;
    public boolean isVip;
    public int gender;        // 性别
    public int goldStar;      // 金星

    public String medialIcon; // 勋章
    public String sealFrom;
    public String sealName;   // 印鸿名
    public String sealImg;    // 印鸿图片
    public String sealBgImg;  // 印鸿背景图片
    public String sealTextColor;  // 印鸿字体颜色
    public String richLevelIcon;  // 富豪等级
    public String charmLevelIcon;  // 魅力等级
    public String nobleLevelIcon;  // 贵族等级
    public int auctionCnt;
}
