/*
 * Serializable seal entry with display strings and a type number. The type is stored in sealType
 * but exposed as getType and setType, so the accessor names and the field name differ.
 */
package com.priratra.her.expose.model.gift;

import java.io.Serializable;

public class SealItem implements Serializable {

    private String title;
    private String icon;
    /**
     * Price and its suffix are kept as separate strings; nothing here joins or parses them.
     */
    private String price;
    private String priceSuffix;

    private int sealType;
    private String id;

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceSuffix() {
        return priceSuffix;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return sealType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceSuffix(String priceSuffix) {
        this.priceSuffix = priceSuffix;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.sealType = type;
    }
}
