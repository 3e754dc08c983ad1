/*
 * Holds one seal's display data as Gson parses it from JSON. Each field name is its JSON key,
 * every value stays a raw string except the integer seal type, and the getters return the values
 * unchanged.
 */
package com.priratra.her.message.mvp.model.entity.imconfig;

import com.google.gson.annotations.SerializedName;

public class SealRealTimeInfoBean {

    private String backpackId;
    private String displayDuration;
    private String duration;
    /**
     * Gson fills this field from a JSON key of either logo or logo2, and writes it back out under
     * logo.
     */
    @SerializedName(value = "logo", alternate = {"logo2"})
    private String logo;
    private String bgImg;
    /**
     * The price is kept as the raw string from the payload, so no number parsing or formatting
     * happens at this layer.
     */
    private String realtimePrice;
    private String sealId;
    private String sealName;
    private String unit;
    private String textColor;
    /**
     * The JSON key is sealType because Gson maps by field name, even though the Java accessors are
     * getType and setType.
     */
    private int sealType;

    public String getBackpackId() {
        return backpackId;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getDisplayDuration() {
        return displayDuration;
    }

    public String getDuration() {
        return duration;
    }

    public String getLogo() {
        return logo;
    }

    public String getRealtimePrice() {
        return realtimePrice;
    }

    public String getSealId() {
        return sealId;
    }

    public String getSealName() {
        return sealName;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getType() {
        return sealType;
    }

    public String getUnit() {
        return unit;
    }

    public void setBackpackId(String backpackId) {
        this.backpackId = backpackId;
    }

    public void setDisplayDuration(String displayDuration) {
        this.displayDuration = displayDuration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setRealtimePrice(String realtimePrice) {
        this.realtimePrice = realtimePrice;
    }

    public void setSealId(String sealId) {
        this.sealId = sealId;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public void setType(int sealType) {
        this.sealType = sealType;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
