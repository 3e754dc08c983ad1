package com.priratra.her.expose.model;

public class GoldRedPacketResultBean {
    /**
     * 64 你已领取此功能
     * 65 自己发的
     * 66 此红包已抢完
     * 67 对方已经抢到了
     * 68 对方已经达成
     * 69 对方未达成
     */
    public int completeId;
    // 瓜子数
    public int gold;
    // 提示语
    public String content;
}
