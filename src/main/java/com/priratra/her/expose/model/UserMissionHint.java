/*
 * Holds four public string fields, each null until assigned.
 */
package com.priratra.her.expose.model;

public class UserMissionHint {

    public String title;
    public String msg;
    public String btn_msg;
    public String url;

}
