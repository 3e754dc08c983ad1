/*
 * Describes one SVGA resource for Gson. type marks local assets with asset, and the alternate
 * names let JSON supply either svgUrl or svgaUrl, and either param or params, for the same fields.
 * extra holds an optional Parcelable, and the getters and setters mirror the public fields.
 */
package com.priratra.her.commonsdk.thirty.svga;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SvgaResourceBean {

    public String type; // asset--本地
    public Parcelable extra;
    @SerializedName(value = "svgUrl", alternate = "svgaUrl")
    public String svgUrl;
    @SerializedName(value = "param", alternate = "params")
    public List<SVGAWorldBean.SvgaParam> params;

    public List<SVGAWorldBean.SvgaParam> getParams() {
        return params;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public void setExtra(Parcelable extra) {
        this.extra = extra;
    }

    public void setParams(List<SVGAWorldBean.SvgaParam> params) {
        this.params = params;
    }

    public Parcelable getExtra() {
        return extra;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    public String getType() {
        return type;
    }
}
