/*
 * Describes one message segment as a type, content, color, extend text and an integer gift_id. It
 * implements Parcelable by writing the four strings and then the int, and the Parcel constructor
 * reads them back in that same order.
 */
package com.priratra.her.message.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RichMessage implements Parcelable {

    private String type;
    private String content;
    private String color;
    private String extend;
    /**
     * Stays 0 when no gift id has been set.
     */
    private int gift_id;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this
     * explicit one is what lets callers write new RichMessage().
     */
    public RichMessage(){}
    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public String getExtend() {
        return extend;
    }

    public int getGift_id() {
        return gift_id;
    }

    public String getType() {
        return type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (type, content, color, extend, then gift_id as an int) must stay
        // identical to the reads in the Parcel constructor. Otherwise the values land in the wrong
        // fields.
        dest.writeString(this.type);
        dest.writeString(this.content);
        dest.writeString(this.color);
        dest.writeString(this.extend);
        dest.writeInt(this.gift_id);
    }

    public RichMessage(Parcel in) {
        this.type = in.readString();
        this.content = in.readString();
        this.color = in.readString();
        this.extend = in.readString();
        this.gift_id = in.readInt();
    }

    /**
     * The Android Parcelable mechanism looks up this public static CREATOR field by name to turn a
     * Parcel back into a RichMessage.
     */
    public static final Parcelable.Creator<RichMessage> CREATOR = new Parcelable.Creator<RichMessage>() {
        @Override
        public RichMessage createFromParcel(Parcel source) {
            return new RichMessage(source);
        }

        @Override
        public RichMessage[] newArray(int size) {
            return new RichMessage[size];
        }
    };
}
