/*
 * Holds a red packet's state code, two taken flags, a name and an ID. The time field is transient,
 * so serialization skips it.
 */
package com.priratra.her.expose.model;

public class GoldPigRedPacketStatus {
    //1=已阅 2=已入袋 3=未达成 4=已领取
    public int type;
    public boolean isGet;
    public boolean isBagGet;
    //我的领取
    public String typeName;
    public String completeId;
    public transient long time;
}
