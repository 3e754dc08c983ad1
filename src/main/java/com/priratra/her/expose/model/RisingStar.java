/*
 * Mutable record with an id, level, type, title and several totals, exposed through getters and
 * setters with no logic.
 */
package com.priratra.her.expose.model;

public class RisingStar {
    private String id;
    private int level;
    private int type;
    private String title;
    /**
     * income and the totals are Strings, so the caller shows or parses them. No arithmetic or
     * formatting happens here.
     */
    private String income;

    private String completeUser;
    private String chatUpTotal;
    private String giftIncomeTotal;
    private String onlineTime;
    /**
     * canAccorChatUpTotal is the only count kept as an int. Like level and type, it defaults to 0
     * when never set.
     */
    private int canAccorChatUpTotal;
    private String incomeTotal;

    public int getCanAccorChatUpTotal() {
        return canAccorChatUpTotal;
    }

    public String getChatUpTotal() {
        return chatUpTotal;
    }

    public String getCompleteUser() {
        return completeUser;
    }

    public String getGiftIncomeTotal() {
        return giftIncomeTotal;
    }

    public String getId() {
        return id;
    }

    public String getIncome() {
        return income;
    }

    public String getIncomeTotal() {
        return incomeTotal;
    }

    public int getLevel() {
        return level;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCanAccorChatUpTotal(int canAccorChatUpTotal) {
        this.canAccorChatUpTotal = canAccorChatUpTotal;
    }

    public void setChatUpTotal(String chatUpTotal) {
        this.chatUpTotal = chatUpTotal;
    }

    public void setCompleteUser(String completeUser) {
        this.completeUser = completeUser;
    }

    public void setGiftIncomeTotal(String giftIncomeTotal) {
        this.giftIncomeTotal = giftIncomeTotal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setIncomeTotal(String incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
