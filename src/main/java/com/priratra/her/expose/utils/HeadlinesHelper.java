/*
 * Process-wide first-in-first-out queue of SVGAHeadlines. Producers append with addData, and
 * consumers take the oldest entry with removeData, which returns null once the queue is empty.
 * Only creation of the single instance is synchronized.
 */
package com.priratra.her.expose.utils;

import com.priratra.her.expose.model.SVGAHeadlines;

import java.util.LinkedList;

public class HeadlinesHelper {

    private volatile static HeadlinesHelper sInstance;
    private LinkedList<SVGAHeadlines> mList = new LinkedList<>();

    public static HeadlinesHelper getInstance() {
        if (sInstance == null) {
            synchronized (HeadlinesHelper.class) {
                if (sInstance == null) {
                    sInstance = new HeadlinesHelper();
                }
            }
        }
        return sInstance;
    }

    public void addData(SVGAHeadlines svgaHeadlines) {
        // Nulls are dropped, so a null from removeData can only mean the queue is empty.
        if (svgaHeadlines == null) {
            return;
        }
        mList.add(svgaHeadlines);
    }

    public SVGAHeadlines removeData() {
        return mList.poll();
    }

}
