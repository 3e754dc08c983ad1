/*
 * Holds a wallet snapshot: three balances kept as strings, one paid-coin balance kept as a long,
 * and a nested TuhHaoInfo block of level and progress numbers. Only golds and points have setters
 * in this class, so every other field keeps whatever value the object was built with.
 */
package com.priratra.her.expose.model;

public class WalletBean {


    private String freeGolds;//剩余免费金币
    /**
     * Unlike the sibling balances this one is numeric, so callers can do arithmetic on it and
     * update it in place through setGolds.
     */
    private long golds;//剩余付费金币
    private String payGolds;//总付费金币
    private String points;//剩余积分
    private TuhHaoInfo tuHaoInfo;

    public String getFreeGolds() {
        return freeGolds;
    }

    public long getGolds() {
        return golds;
    }

    public String getPayGolds() {
        return payGolds;
    }

    public String getPoints() {
        return points;
    }

    public TuhHaoInfo getTuhHaoInfo() {
        return tuHaoInfo;
    }

    public static class TuhHaoInfo {
        private long tuHaoGolds;//已升级金币
        private int tuHaoLevel;//用户等级
        private float tuHaoRemain;//距离下一次升级
        private float tuHaoStart;//进度百分比
        private long tuHaoStartGolds;//起始值

        public long getTuHaoGolds() {
            return tuHaoGolds;
        }

        public int getTuHaoLevel() {
            return tuHaoLevel;
        }

        public float getTuHaoRemain() {
            return tuHaoRemain;
        }

        public float getTuHaoStart() {
            return tuHaoStart;
        }

        public long getTuHaoStartGolds() {
            return tuHaoStartGolds;
        }
    }

    /**
     * Takes an int and widens it to the long field, so a value above 2147483647 cannot be set
     * through this method even though the field could hold it.
     */
    public void setGolds(int golds) {
        this.golds = golds;
    }
    public void setPoints(String points) {
        this.points = points;
    }
}
