/*
 * Bundles an AdvertBean banner list with one untyped payload; the constructor sets both and
 * setters can replace either later.
 */
package com.priratra.her.expose.model;

import java.util.List;

public class WrapperBannerBean {


    public List<AdvertBean> banner;
    /**
     * Typed as Object, so readers must cast to whatever type was stored.
     */
    public Object object;

    public WrapperBannerBean(List<AdvertBean> banner, Object object) {
        this.banner = banner;
        this.object = object;
    }

    public List<AdvertBean> getBanner() {
        return banner;
    }

    public Object getObject() {
        return object;
    }

    public void setBanner(List<AdvertBean> banner) {
        this.banner = banner;
    }

    public void setObject(Object object) {
        this.object = object;
    }

}
