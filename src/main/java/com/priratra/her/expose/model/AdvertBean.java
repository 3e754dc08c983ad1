package com.priratra.her.expose.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An advert or banner item. type "1" opens url as a web page, "2" routes url as a native jump,
 * "3" shows url in a popup; params go with the jump as JSON. The farm fields are set on the
 * "my farm" entry.
 */
public class AdvertBean implements Serializable {
    private String id;
    private String title;
    private String url;
    private String img;
    private String type;
    private Params params;
    /** Set once the banner has been reported as shown, so it is reported only once. */
    private boolean export;
    private long matureSurplusTimeStatus;
    private String matureSurplusTime;
    private String farmGetUrl;
    private int farmLevel;

    /**
     * Free-form jump parameters: kept as parsed, so toJson gives back what the server sent.
     */
    public static class Params extends HashMap<String, Object> {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Params getParams() {
        return params;
    }

    public boolean isExport() {
        return export;
    }

    public void setExport(boolean export) {
        this.export = export;
    }

    public long getMatureSurplusTimeStatus() {
        return matureSurplusTimeStatus;
    }

    public String getMatureSurplusTime() {
        return matureSurplusTime;
    }

    public String getFarmGetUrl() {
        return farmGetUrl;
    }

    public int getFarmLevel() {
        return farmLevel;
    }
}
