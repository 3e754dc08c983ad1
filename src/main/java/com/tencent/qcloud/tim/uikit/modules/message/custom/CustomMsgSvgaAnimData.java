package com.tencent.qcloud.tim.uikit.modules.message.custom;

import java.util.List;

/**
 * Custom message 1472: play an SVGA (or mp4) animation with dynamic texts.
 */
public class CustomMsgSvgaAnimData {
    private String svgUrl;
    private List<SVGAParam> svgParam;
    /** MD5 of the animation file when it is an mp4 (VAP) animation. */
    private String vap_md5;

    public String getSvgUrl() {
        return svgUrl;
    }

    public List<SVGAParam> getSvgParam() {
        return svgParam;
    }

    public String getVap_md5() {
        return vap_md5;
    }
}
