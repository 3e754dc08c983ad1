package com.priratra.her.expose.model;

/** A medal on a user's profile (the "medals" list of the user details): its image and name. */
public class MedalBean {
    private String img;
    private String name;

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
}
