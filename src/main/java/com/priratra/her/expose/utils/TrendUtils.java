package com.priratra.her.expose.utils;

import com.priratra.her.expose.model.TrendsBean;

/**
 * Keeps the trend the user posted last, so a trend list can show it at the top before the
 * server lists it.
 */
public class TrendUtils {
    private static final TrendUtils INSTANCE = new TrendUtils();

    private TrendsBean trendsBean;

    public static TrendUtils getInstance() {
        return INSTANCE;
    }

    /** The last saved trend, or null before any post. */
    public TrendsBean getTrendsBean() {
        return trendsBean;
    }

    public void saveTrendsBean(TrendsBean trendsBean) {
        this.trendsBean = trendsBean;
    }
}
