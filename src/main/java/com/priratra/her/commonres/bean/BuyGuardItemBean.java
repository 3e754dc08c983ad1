/*
 * One guard purchase option: its duration in days, id, current and original price, point ratio and
 * status. It also carries flags for selection, a first-time option and monthly billing, plus a
 * title and a first-time price.
 */
package com.priratra.her.commonres.bean;

public class BuyGuardItemBean {

    /**
     * days : 7
     * id : 2
     * n_price : 6.00
     * o_price : 6.00
     * point_ratio : null
     * status : 2
     */
    private int days;
    private int id;
    /**
     * Prices are kept as strings such as "6.00", so any arithmetic needs parsing first.
     */
    private String n_price;
    private String o_price;
    /**
     * A primitive double cannot hold the null shown in the sample, so a missing ratio cannot be
     * told apart from 0.0.
     */
    private double point_ratio;
    private int status;
    /**
     * Starts false. Nothing in this class keeps only one option of a list selected.
     */
    private boolean isSelect;
    //是否首次选项
    private boolean isFirst;
    //标题
    private String title;
    //真实价格
    private String first_price;

    /**
     * An int flag rather than a boolean, so its meaning rests on the values the source sends.
     */
    private int isMonthly;

    public String getFirst_price() {
        return first_price;
    }

    public void setFirst_price(String first_price) {
        this.first_price = first_price;
    }

    public int getIsMonthly() {
        return isMonthly;
    }

    public void setIsMonthly(int isMonthly) {
        this.isMonthly = isMonthly;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getN_price() {
        return n_price;
    }

    public void setN_price(String n_price) {
        this.n_price = n_price;
    }

    public String getO_price() {
        return o_price;
    }

    public void setO_price(String o_price) {
        this.o_price = o_price;
    }

    public double getPoint_ratio() {
        return point_ratio;
    }

    public void setPoint_ratio(double point_ratio) {
        this.point_ratio = point_ratio;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
