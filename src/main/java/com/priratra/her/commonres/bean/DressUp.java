/*
 * Describes one dress-up item: its name, img and imgLow images, SVGA URL and key, font color and
 * id. It implements Parcelable so it can move between Android components. writeToParcel and the
 * Parcel constructor form a matched pair that walks the same seven strings in the same order, and
 * CREATOR passes a Parcel to that constructor.
 */
package com.priratra.her.commonres.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DressUp   implements Parcelable {
    private String name;
    private String img;
    private String svgaUrl;
    private String svgaKey;
    private String fontColor;
    private String id;
    private String imgLow;

    public String getName() {
        return name;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public String getSvgaKey() {
        return svgaKey;
    }

    public void setSvgaKey(String svgaKey) {
        this.svgaKey = svgaKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgLow() {
        return imgLow;
    }

    public void setImgLow(String imgLow) {
        this.imgLow = imgLow;
    }

    @Override
    public String toString() {
        return "DressUp{" +
                "name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", imgLow='" + imgLow + '\'' +
                ", svgaUrl='" + svgaUrl + '\'' +
                ", svgaKey='" + svgaKey + '\'' +
                ", fontColor='" + fontColor + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in DressUp(Parcel); adding or moving a field on one side
        // alone shifts every later value.
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.svgaUrl);
        dest.writeString(this.svgaKey);
        dest.writeString(this.fontColor);
        dest.writeString(this.id);
        dest.writeString(this.imgLow);
    }

    /**
     * No-arg constructor for building an empty instance and then setting fields one by one.
     */
    public DressUp() {
    }

    public DressUp(Parcel in) {
        this.name = in.readString();
        this.img = in.readString();
        this.svgaUrl = in.readString();
        this.svgaKey = in.readString();
        this.fontColor = in.readString();
        this.id = in.readString();
        this.imgLow = in.readString();
    }

    /**
     * The platform looks up this static CREATOR to rebuild a DressUp from a Parcel or to create an
     * array of a given size.
     */
    public static final Creator<DressUp> CREATOR = new Creator<DressUp>() {
        @Override
        public DressUp createFromParcel(Parcel source) {
            return new DressUp(source);
        }

        @Override
        public DressUp[] newArray(int size) {
            return new DressUp[size];
        }
    };
}
