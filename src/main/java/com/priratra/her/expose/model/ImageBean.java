package com.priratra.her.expose.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An image of a post: its url and size in px; isReality is 1 for a verified real photo.
 */
public class ImageBean implements Serializable, Parcelable {
    private String url;
    private int width;
    private int height;
    private int isReality;

    public ImageBean() {
    }

    public ImageBean(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    protected ImageBean(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        isReality = in.readInt();
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(isReality);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getIsReality() {
        return isReality;
    }
}
