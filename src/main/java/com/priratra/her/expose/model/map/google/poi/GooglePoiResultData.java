/*
 * Holds one page of PoiResultBean entries with its status and a next_page_token string, all stored
 * and returned unchanged with no checks.
 */
package com.priratra.her.expose.model.map.google.poi;

import java.util.List;

/**
 * 结果数据.
 */
public class GooglePoiResultData {

    /**
     * Kept as a plain string; the class neither checks nor uses it, and it stays null until set.
     */
    private String next_page_token;
    private List<PoiResultBean> results;
    private String status;

    public String getNext_page_token() {
        return next_page_token;
    }

    public List<PoiResultBean> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setNext_page_token(String next_page_token) {
        this.next_page_token = next_page_token;
    }

    public void setResults(List<PoiResultBean> results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
