/*
 * Lists eighteen profile info items, each constant paired with a string resource id that getTitle
 * returns.
 */
package com.priratra.her.user.di.module.entity;

import com.priratra.her.user.R;

public enum EInfo {
    //昵称
    NICKNAME(R.string.nickname),
    //性别
    SEX(R.string.sex),
    //生日
    BIRTHDAY(R.string.birthday),
    //所在地
    LOCATION(R.string.location),
    //职业
    JOB(R.string.job),
    //身高
    HEIGHT(R.string.height),
    //体重
    WEIGHT(R.string.weight),
    CHARM_PART(R.string.charm_part),
    //年收入范围
    ANNUAL_INCOME(R.string.annual_income),
    //学历
    EDU(R.string.edu),
    //感情状况
    EMOTIONAL_INFO(R.string.emotional_info),
    //居住情况
    LIVING_INFO(R.string.living_info),
    //婚前同居
    PREMARITAL_COHABITATION(R.string.premarital_cohabitation),
    //期望约会
    ACCEPT_DATE(R.string.accept_date),
    //喝酒
    DRINKING(R.string.drinking),
    //抽烟
    SMOKING(R.string.smoking),
    //烹饪水平
    COOKING_LEVEL(R.string.cooking_level),
    //个人独白
    MONOLOGUE(R.string.monologue);

    /**
     * Holds a string resource id, not text; resolve it through a Context before display.
     */
    private int title;

    EInfo(int title) {
        this.title = title;
    }



    /**
     * Declaration order fixes ordinal() and the order of values(), so reordering constants changes
     * any list built by iterating values().
     */
    public int getTitle() {
        return title;
    }
}
