/*
 * Describes one photo entry and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same seven values in the same order:
 * url, sort, likes, id, is_likes, isReality and type. authState is neither written nor read, so a
 * copy rebuilt from a parcel has authState 0.
 */
package com.priratra.her.expose.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserPhotoBean implements Parcelable {

    private String url;
    private int sort;
    private int likes;
    private String id;
    private int is_likes;
    private int isReality;
    private int authState;
    private int type=0;

    public UserPhotoBean() {
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsReality() {
        return isReality;
    }

    public void setIsReality(int isReality) {
        this.isReality = isReality;
    }

    public int getIs_likes() {
        return is_likes;
    }

    public void setIs_likes(int is_likes) {
        this.is_likes = is_likes;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // This builds JSON-like text by hand and inserts values without escaping. For example, url
        // a.jpg, sort 2, likes 5, id 7 and is_likes 1 give
        // {"url":"a.jpg","sort":2,"likes":5,"id":"7","is_likes":1}. A null url prints as "null"
        // inside the quotes, and isReality, authState and type are not included.
        return "{" +
                "\"url\":\"" + url + '\"' +
                ",\"sort\":" + sort +
                ",\"likes\":" + likes +
                ",\"id\":\"" + id + '\"' +
                ",\"is_likes\":" + is_likes +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in UserPhotoBean(Parcel). A new field has to be added at
        // the same position in both places.
        dest.writeString(this.url);
        dest.writeInt(this.sort);
        dest.writeInt(this.likes);
        dest.writeString(this.id);
        dest.writeInt(this.is_likes);
        dest.writeInt(this.isReality);
        dest.writeInt(this.type);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. authState is not read, so it
     * stays 0.
     */
    public UserPhotoBean(Parcel in) {
        this.url = in.readString();
        this.sort = in.readInt();
        this.likes = in.readInt();
        this.id = in.readString();
        this.is_likes = in.readInt();
        this.isReality = in.readInt();
        this.type = in.readInt();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances and arrays when
     * unparceling.
     */
    public static final Parcelable.Creator<UserPhotoBean> CREATOR = new Parcelable.Creator<UserPhotoBean>() {
        @Override
        public UserPhotoBean createFromParcel(Parcel source) {
            return new UserPhotoBean(source);
        }

        @Override
        public UserPhotoBean[] newArray(int size) {
            return new UserPhotoBean[size];
        }
    };
}
