/*
 * Holds a list of EncodeResultBean entries and a status string exactly as set, with no checks;
 * getResults returns the stored list itself and may return null.
 */
package com.priratra.her.expose.model.map.google.encode;

import java.util.List;

public class GoogleEncodeBean {

    private List<EncodeResultBean> results;
    private String status;

    public List<EncodeResultBean> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setResults(List<EncodeResultBean> results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
