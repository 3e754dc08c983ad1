/*
 * Holds three lists of strings read by Gson, one each for the default, nopass and pass keys.
 */
package com.priratra.her.group.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupExampleIconBean {
    /**
     * default is a Java keyword, so the JSON key is mapped onto the field defaultX.
     */
    @SerializedName("default")
    private List<String> defaultX;
    private List<String> nopass;
    private List<String> pass;

    public List<String> getDefaultX() {
        return defaultX;
    }

    public List<String> getNopass() {
        return nopass;
    }

    public List<String> getPass() {
        return pass;
    }

    public void setDefaultX(List<String> defaultX) {
        this.defaultX = defaultX;
    }

    public void setNopass(List<String> nopass) {
        this.nopass = nopass;
    }

    public void setPass(List<String> pass) {
        this.pass = pass;
    }
}
