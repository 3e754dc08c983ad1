/*
 * Holds the outcome of a sign-in as a flat set of values: an id, image, day, content text, sex,
 * gift id, type, user avatar frame id, an address with an address type, and a title. Every field
 * has a plain getter and setter with no validation. Int fields read 0 and String fields read null
 * when never set.
 */
package com.priratra.her.expose.model;

public class SignResult {

    private int id;
    private String img;
    private int day;
    private String content;
    private int sex;
    private int giftId;
    private int type;
    private int userAvatarFrameId;
    /**
     * Setting address leaves addressType unchanged, and the reverse; nothing ties the two
     * together.
     */
    private String address;
    private int addressType;
    private String title;

    public String getAddress() {
        return address;
    }

    public int getAddressType() {
        return addressType;
    }

    public String getContent() {
        return content;
    }

    public int getDay() {
        return day;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getSex() {
        return sex;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUserAvatarFrameId() {
        return userAvatarFrameId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserAvatarFrameId(int userAvatarFrameId) {
        this.userAvatarFrameId = userAvatarFrameId;
    }
}
