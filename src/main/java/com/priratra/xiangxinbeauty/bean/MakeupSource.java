package com.priratra.xiangxinbeauty.bean;

import java.util.ArrayList;

/**
 * The makeup looks offered, in display order; the first is "no makeup".
 */
public class MakeupSource {

    /** The makeup control bundle every look is applied through. */
    public static final String BUNDLE_FACE_MAKEUP = "graphics/face_makeup.bundle";

    public static ArrayList<MakeupCombinationBean> buildCombinations() {
        ArrayList<MakeupCombinationBean> list = new ArrayList<>();
        list.add(new MakeupCombinationBean("origin", null, 0.0));
        list.add(new MakeupCombinationBean("natural", "makeup/natural.bundle", 0.7));
        list.add(new MakeupCombinationBean("sweet", "makeup/sweet.bundle", 0.7));
        list.add(new MakeupCombinationBean("elegant", "makeup/elegant.bundle", 0.7));
        return list;
    }
}
