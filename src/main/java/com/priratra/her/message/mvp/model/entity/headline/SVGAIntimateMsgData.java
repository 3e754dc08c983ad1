/*
 * Turns an intimate gift event into an SvgaResourceBean that plays the bundled intimate.svga asset
 * with two avatar images swapped in. The gift itself travels along as the bean's extra.
 */
package com.priratra.her.message.mvp.model.entity.headline;

import com.priratra.her.commonsdk.thirty.svga.SVGAWorldBean;
import com.priratra.her.commonsdk.thirty.svga.SvgaResourceBean;
import com.priratra.her.message.mvp.model.entity.IntimateGift;

import java.util.ArrayList;
import java.util.List;

public class SVGAIntimateMsgData {
    /**
     * Each param stores the slot name in value and the image source in key. So leftAvatar fills
     * slot zuo, rightAvatar fills slot you, and a null avatar is passed through unchanged.
     */
    public static SvgaResourceBean convertData(IntimateGift data, String leftAvatar, String rightAvatar) {
        SvgaResourceBean bean = new SvgaResourceBean();
        bean.setExtra(data);
        List<SVGAWorldBean.SvgaParam> params = new ArrayList<>();
        SVGAWorldBean.SvgaParam info = new SVGAWorldBean.SvgaParam();
        //左图
        info.setValue("zuo");
        info.setType("image");
        info.setKey(leftAvatar);
        params.add(info);
        SVGAWorldBean.SvgaParam info1 = new SVGAWorldBean.SvgaParam();
        //右图
        info1.setValue("you");
        info1.setType("image");
        info1.setKey(rightAvatar);
        params.add(info1);
        bean.setType("asset");
        bean.setSvgUrl("intimate.svga");
        bean.setParams(params);
        return bean;

    }
}
