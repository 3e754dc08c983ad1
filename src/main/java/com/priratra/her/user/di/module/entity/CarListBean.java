package com.priratra.her.user.di.module.entity;

/**
 * A car on sale. type "1" to "3" is the kind of car; the list adapter pads rows with empty
 * beans of type "1".
 */
public class CarListBean {
    private String img;
    private String name;
    private String new_price;
    private String type;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewPrice() {
        return new_price;
    }

    public void setNewPrice(String newPrice) {
        this.new_price = newPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
