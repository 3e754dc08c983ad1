package com.priratra.uikit.chat.base.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.Adornment;

/**
 * A user in the room: age and sex are User's (a second copy of them here would give Gson two "age" fields).
 */
public class OnlineUser extends User {
    private boolean isReal;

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
