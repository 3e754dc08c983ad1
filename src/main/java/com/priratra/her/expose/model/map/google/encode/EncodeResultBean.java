package com.priratra.her.expose.model.map.google.encode;

/** One result of a Google geocoding answer: the address and where it lies. */
public class EncodeResultBean {

    private String formatted_address;
    private String place_id;
    private Geometry geometry;

    public String getFormatted_address() {
        return formatted_address;
    }

    public String getPlace_id() {
        return place_id;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public static class Geometry {
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
