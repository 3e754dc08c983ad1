/*
 * Public-field holder for a pig type name, current and total progress counts, a switch flag and a
 * list of CustomGoldPigRedPackage entries.
 */
package com.priratra.her.message.mvp.model.entity;

import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomGoldPigRedPackage;

import java.util.List;

public class GroupGoldPig {
    public String pigTypeName;
    public int currentProgress;
    public int totalProgress;
    public boolean isSwitch;
    public List<CustomGoldPigRedPackage> goldPigBagInfoList;
}
