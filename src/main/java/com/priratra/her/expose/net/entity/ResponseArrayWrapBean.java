package com.priratra.her.expose.net.entity;

import com.priratra.her.commonsdk.model.ResponseWrapBean;

/**
 * A list answer: the backend's envelope plus the page it holds.
 */
public class ResponseArrayWrapBean<T> extends ResponseWrapBean<T> {
    private int page;

    public int getPage() {
        return page;
    }
}
