/*
 * Describes one points conversion record. The ids, price, point and gold are strings, type, status
 * and use_type are ints, and created_at is a string, with one getter and one setter per field and
 * no logic.
 */
package com.priratra.her.user.di.module.entity;

/**
 * @Describe 积分转化记录Bean
 */
public class IntegralTransRecordBean {

    private String id;
    private String user_id;
    /**
     * price, point and gold are kept as text, so any arithmetic needs parsing first, and the
     * caller must handle a null or non-numeric value.
     */
    private String price;
    private String point;
    /**
     * type, status and use_type hold 0 when never set, so an unset field cannot be told apart from
     * a stored 0.
     */
    private int type;
    private int status;
    private int use_type;
    private String created_at;
    private String meals_id;
    private String gold;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getPrice() {
        return price;
    }

    public String getPoint() {
        return point;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getUse_type() {
        return use_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getMeals_id() {
        return meals_id;
    }

    public String getGold() {
        return gold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUse_type(int use_type) {
        this.use_type = use_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setMeals_id(String meals_id) {
        this.meals_id = meals_id;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

}
