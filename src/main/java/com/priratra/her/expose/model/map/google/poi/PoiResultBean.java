package com.priratra.her.expose.model.map.google.poi;

import com.priratra.her.expose.model.map.google.encode.EncodeResultBean;

/** One place of a Google places search answer: its name, address and where it lies. */
public class PoiResultBean {

    private String name;
    private String vicinity;
    private String place_id;
    private EncodeResultBean.Geometry geometry;

    public String getName() {
        return name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public String getPlace_id() {
        return place_id;
    }

    public EncodeResultBean.Geometry getGeometry() {
        return geometry;
    }
}
