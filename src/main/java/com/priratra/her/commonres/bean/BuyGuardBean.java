/*
 * Wrapper whose list holds the guard options as BuyGuardItemBean entries; the list is null until
 * set.
 */
package com.priratra.her.commonres.bean;

import java.util.List;

public class BuyGuardBean {
    private List<BuyGuardItemBean> list;

    public List<BuyGuardItemBean> getList() {
        return list;
    }

    public void setList(List<BuyGuardItemBean> list) {
        this.list = list;
    }
}
