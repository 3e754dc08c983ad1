/*
 * Holds the description of one SVGA animation as read by Gson: the animation URL, a list of
 * key/type/value parameters, some text labels and a numeric id. The @SerializedName alternates let
 * one class accept payloads that name the URL, the parameter list or the id differently.
 * SvgaPlayer2.showEntity reads the SvgaParam entries and uses only those whose type is "image",
 * passing each one's key and value to the frame data before drawing.
 */
package com.priratra.her.commonsdk.thirty.svga;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SVGAWorldBean {
    /**
     * One replaceable element of the animation; showEntity matches type against "image" with a
     * null-safe comparison, so a param with a null type is skipped.
     */
    public static class SvgaParam {
        public String key;
        public String type;
        public String value;
        public boolean enabled;
        public String text;
        public int frameIndex;

        public String getText() {
            return text;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getFrameIndex() {
            return frameIndex;
        }

        public String getValue() {
            return value;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getKey() {
            return key;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setFrameIndex(int frameIndex) {
            this.frameIndex = frameIndex;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Gson reads either "svgUrl" or "svgaUrl" into this field, but writes it back out only as
     * "svgUrl".
     */
    @SerializedName(value = "svgUrl", alternate = "svgaUrl")
    public String svgUrl;
    /**
     * Accepts both "param" and "params"; stays null when neither is present, and the player treats
     * null and empty the same.
     */
    @SerializedName(value = "param", alternate = "params")
    public List<SvgaParam> params;
    public String label;
    public String title;
    public String type;
    /**
     * Any of the three names fills this id; it stays 0 when none is present.
     */
    @SerializedName(value = "fireworkId", alternate = {"blackBoxId", "confessionId"})
    public long fireworkId;

    public String getTitle() {
        return title;
    }

    public List<SvgaParam> getParams() {
        return params;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public String getLabel() {
        return label;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getFireworkId() {
        return fireworkId;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    public void setParams(List<SvgaParam> params) {
        this.params = params;
    }

    public String getType() {
        return type;
    }
}
