package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * A gold pig red packet of a group, identified by completeId. Packets sort by completeId as a
 * number (ids of equal length compare as text), so the earliest completed comes first.
 */
public class CustomGoldPigRedPackage implements Comparable<CustomGoldPigRedPackage> {
    public String completeId;
    public String redBagName;

    @Override
    public int compareTo(CustomGoldPigRedPackage other) {
        String a = completeId == null ? "" : completeId;
        String b = other.completeId == null ? "" : other.completeId;
        return a.length() != b.length() ? Integer.compare(a.length(), b.length()) : a.compareTo(b);
    }
}
