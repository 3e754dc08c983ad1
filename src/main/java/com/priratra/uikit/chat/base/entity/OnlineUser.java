package com.priratra.uikit.chat.base.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.Adornment;

/**
 * Declares its own age and sex fields, which hide the public ones in User. The overridden getters
 * and setters use these, so reading user.age through a User reference reads the other copy.
 */
public class OnlineUser extends User {
    private int age;
    private boolean isReal;

    private int sex;

    /**
     * JSON key "adornment" is written, and "nobleParams" is also accepted when reading.
     */
    @SerializedName(alternate = "nobleParams", value = "adornment")
    private Adornment adornment;

    public Adornment getAdornment() {
        return adornment;
    }

    @Override
    public int getAge() {
        return age;
    }

    @Override
    public int getSex() {
        return sex;
    }

    public boolean isReal() {
        return isReal;
    }

    @Override
    public void setAge(int age) {
        this.age = age;
    }

    public void setReal(boolean real) {
        isReal = real;
    }

    @Override
    public void setSex(int sex) {
        this.sex = sex;
    }

}
