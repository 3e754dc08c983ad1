/*
 * Two-level place list: each AreaBean has a name and a list of CityBean, and each CityBean has a
 * name and a list of area strings; the accessors map readable names onto the short stored fields n
 * and l.
 */
package com.priratra.her.commonsdk.model;

import java.util.List;

public class AreaBean {

    // Short field names are the serialized keys: n = name, l = city list

    private String n;
    private List<CityBean> l;

    public List<CityBean> getCityList() {
        return l;
    }

    public String getName() {
        return n;
    }

    /**
     * Keeps the given list reference itself, so later changes to that list show through
     * getCityList.
     */
    public void setCityList(List<CityBean> cityList) {
        this.l = cityList;
    }

    public void setName(String name) {
        this.n = name;
    }

    public static class CityBean {
        // n = name, l = area list

        private String n;
        private List<String> l;

        public List<String> getArea() {
            return l;
        }

        public String getName() {
            return n;
        }

        /**
         * Keeps the given list reference; null is stored as is.
         */
        public void setArea(List<String> area) {
            this.l = area;
        }

        public void setName(String name) {
            this.n = name;
        }
    }
}
