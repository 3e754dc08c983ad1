package com.priratra.her.trend.mvp.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//关注类型
@Retention(RetentionPolicy.SOURCE)
public @interface TrendType {
    /**
     * Source-only int constants. NEAR is 0, the same as an unset int field, and the values are not
     * consecutive.
     */
    int FOLLOW=1;//关注
    int MINE=3;//我的
    int NEAR=0;//附近
    int RECOMMOND=2;//推荐
    int LIKE=8;//喜欢
    int NEWS =7;//消息
}
