/*
 * Wraps a GoddessBean as one banner item, tagged by type as a floating video view (1) or a home
 * item (2).
 */
package com.priratra.her.message.mvp.model.entity;

public class WeHomeBannerItemBean {
    public static int TYPE_VIDEO_SHOW_FLOAT_VIEW = 1;
    public static int TYPE_WE_HOME = 2;
    /**
     * Copies TYPE_WE_HOME at construction; the constants are not final, so reassigning them later
     * leaves existing items unchanged.
     */
    public int type = TYPE_WE_HOME;
    private GoddessBean goddessBean;

    public GoddessBean getGoddessBean() {
        return goddessBean;
    }

    public int getType() {
        return type;
    }

    public void setGoddessBean(GoddessBean goddessBean) {
        this.goddessBean = goddessBean;
    }

    public void setType(int type) {
        this.type = type;
    }
}
