/*
 * Pairs a type string with a url string as public fields, with no accessors.
 */
package com.priratra.her.trend.mvp.model.entity;

public class UploadBean {

    public String type;
    public String url;

}
