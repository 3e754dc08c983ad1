package com.priratra.her.expose.model;

/**
 * A medal shown in the medal dialog.
 */
public class MedalIdeBean {
    public String url;
    public String title;
}
