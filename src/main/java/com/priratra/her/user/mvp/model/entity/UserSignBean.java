/*
 * Holds sign-in data for one user: day counts and tip texts, a signIndex, VIP offer fields, and
 * ListBean entries that make up both the list and the single todayInfo. Every method only stores
 * or returns a field. Nothing keeps todayInfo in step with any list element or converts the String
 * day counts to numbers.
 */
package com.priratra.her.user.mvp.model.entity;

import java.util.List;

public class UserSignBean {

    /**
     * signTIme keeps its capitalisation in both the field and the accessors, so any name-based
     * mapping must use signTIme exactly.
     */
    private String signTIme;
    /**
     * currentDays and signInDays are Strings while registerDays is an int, so comparing them needs
     * a parse; for example, Integer.parseInt of "7" can then be compared with a registerDays of
     * 30.
     */
    private String currentDays;
    private String signInDays;
    private String openSignVipTips;
    private boolean isCurrentDayGet;
    private String signHighTips;
    private String btnSignText;


    /**
     * A plain int; nothing here ties it to a position in list, so a caller that indexes list with
     * it must check 0 <= signIndex < list.size().
     */
    private int signIndex;
    private int signVipId;
    /**
     * todayInfo and the list elements share the ListBean type but are separate references unless a
     * caller sets the same object in both.
     */
    private ListBean todayInfo;
    private List<ListBean> list;
    private int registerDays;
    private int hignMultiple;
    private boolean signVip;


    private String signVipPrice;
    private String signVipTitle;

    public String getBtnSignText() {
        return btnSignText;
    }

    public String getCurrentDays() {
        return currentDays;
    }

    public int getHignMultiple() {
        return hignMultiple;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getOpenSignVipTips() {
        return openSignVipTips;
    }

    public int getRegisterDays() {
        return registerDays;
    }

    public String getSignHighTips() {
        return signHighTips;
    }

    public String getSignInDays() {
        return signInDays;
    }

    public int getSignIndex() {
        return signIndex;
    }

    public String getSignTIme() {
        return signTIme;
    }

    public int getSignVipId() {
        return signVipId;
    }

    public String getSignVipPrice() {
        return signVipPrice;
    }

    public String getSignVipTitle() {
        return signVipTitle;
    }

    public ListBean getTodayInfo() {
        return todayInfo;
    }

    /**
     * The accessor doubles the is prefix; the field is isCurrentDayGet, which is false until set.
     */
    public boolean isIsCurrentDayGet() {
        return isCurrentDayGet;
    }

    public boolean isSignVip() {
        return signVip;
    }

    public void setBtnSignText(String btnSignText) {
        this.btnSignText = btnSignText;
    }

    public void setCurrentDays(String currentDays) {
        this.currentDays = currentDays;
    }

    public void setHignMultiple(int hignMultiple) {
        this.hignMultiple = hignMultiple;
    }

    public void setIsCurrentDayGet(boolean isCurrentDayGet) {
        this.isCurrentDayGet = isCurrentDayGet;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setOpenSignVipTips(String openSignVipTips) {
        this.openSignVipTips = openSignVipTips;
    }

    public void setRegisterDays(int registerDays) {
        this.registerDays = registerDays;
    }

    public void setSignHighTips(String signHighTips) {
        this.signHighTips = signHighTips;
    }

    public void setSignInDays(String signInDays) {
        this.signInDays = signInDays;
    }

    public void setSignIndex(int signIndex) {
        this.signIndex = signIndex;
    }

    public void setSignTIme(String signTIme) {
        this.signTIme = signTIme;
    }

    public void setSignVip(boolean signVip) {
        this.signVip = signVip;
    }

    public void setSignVipId(int signVipId) {
        this.signVipId = signVipId;
    }

    public void setSignVipPrice(String signVipPrice) {
        this.signVipPrice = signVipPrice;
    }

    public void setSignVipTitle(String signVipTitle) {
        this.signVipTitle = signVipTitle;
    }

    public void setTodayInfo(ListBean todayInfo) {
        this.todayInfo = todayInfo;
    }

    /**
     * Static nested entry; num is a String and icon is typed Object, so callers must check icon's
     * runtime type before casting it.
     */
    public static class ListBean {
        private int type;
        private String num;
        private Object icon;
        private int id;
        private int days;


        public int getDays() {
            return days;
        }

        public Object getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public int getType() {
            return type;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
