/*
 * Holds one task entry as eight private fields with plain getters and setters and no checks.
 * earnings is a string, while golds, sort and status are ints that default to 0 when absent, so a
 * missing status reads the same as an explicit 0.
 */
package com.priratra.her.index.mvp.model.entity;

public class NewcomerTaskBean{
    private String content;
    private String desc;
    private String earnings;
    private int golds;
    private String jump;
    private String key;
    /**
     * Only stored; this class does no ordering, so any order by sort must be applied by the
     * caller.
     */
    private int sort;
    private int status;

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getEarnings() {
        return earnings;
    }

    public int getGolds() {
        return golds;
    }

    public String getJump() {
        return jump;
    }

    public String getKey() {
        return key;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public void setGolds(int golds) {
        this.golds = golds;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
