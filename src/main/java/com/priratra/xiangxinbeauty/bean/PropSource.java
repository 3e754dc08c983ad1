package com.priratra.xiangxinbeauty.bean;

import java.util.ArrayList;

/**
 * The sticker props offered, in display order; the first removes all props.
 */
public class PropSource {

    public static ArrayList<PropBean> buildPropBeans() {
        ArrayList<PropBean> list = new ArrayList<>();
        list.add(new PropBean(""));
        list.add(new PropBean("sticker/cat_ears.bundle"));
        list.add(new PropBean("sticker/bunny.bundle"));
        list.add(new PropBean("sticker/glasses.bundle"));
        return list;
    }
}
