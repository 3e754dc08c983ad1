package com.tencent.qcloud.tim.uikit.modules.message.custom;

import java.util.List;

/**
 * Custom message 1472: play an SVGA animation with dynamic texts.
 */
public class CustomMsgSvgaAnimData {
    private String svgUrl;
    private List<SVGAParam> svgParam;

    public String getSvgUrl() {
        return svgUrl;
    }

    public List<SVGAParam> getSvgParam() {
        return svgParam;
    }
}
