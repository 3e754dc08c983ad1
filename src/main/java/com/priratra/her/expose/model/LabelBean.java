/*
 * Holds a label's id, sort id and title as strings and carries them across Android Parcels.
 * writeToParcel and the Parcel constructor must handle the three fields in the same order.
 */
package com.priratra.her.expose.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelBean implements Parcelable {
    private String id;
    private String sort_id;
    private String title;

    public String getId() {
        return id;
    }

    public String getSort_id() {
        return sort_id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the Parcel constructor: id, sort_id, title. Reordering
        // only one side would swap values on read.
        dest.writeString(this.id);
        dest.writeString(this.sort_id);
        dest.writeString(this.title);
    }

    public LabelBean() {
    }

    public LabelBean(Parcel in) {
        this.id = in.readString();
        this.sort_id = in.readString();
        this.title = in.readString();
    }

    /**
     * The framework uses CREATOR to rebuild instances through the Parcel constructor. newArray
     * only allocates, so every slot starts null.
     */
    public static final Creator<LabelBean> CREATOR = new Creator<LabelBean>() {
        @Override
        public LabelBean createFromParcel(Parcel source) {
            return new LabelBean(source);
        }

        @Override
        public LabelBean[] newArray(int size) {
            return new LabelBean[size];
        }
    };
}
