/*
 * Model for one item that Gson fills from JSON and that can travel both by Java serialization and
 * as an Android Parcel. The Parcel constructor and writeToParcel move the same fields in the same
 * order. Each boxed number is preceded by a presence byte: 0 means null, and 1 means a value
 * follows. A field added to one side must be added at the same spot on the other, or every later
 * read shifts.
 */
package com.priratra.her.expose.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhonographBean implements Serializable, Parcelable {
    @SerializedName("id")
    private String id;
    /**
     * Both the JSON key and the field are spelled "avarar". Changing the annotation value breaks
     * the mapping.
     */
    @SerializedName("avarar")
    private String avarar;
    @SerializedName("likes")
    private Integer likes;
    private int isLike;
    @SerializedName("comments")
    private Integer comments;
    @SerializedName("city")
    private String city;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("createTime")
    private Long createTime;
    @SerializedName("voiceTime")
    private Integer voiceTime;
    @SerializedName("voiceUrl")
    private String voiceUrl;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("age")
    private String age;
    @SerializedName("userId")
    private String userId;
    @SerializedName("verify")
    private Integer verify;

    /**
     * medal and vip are also mapped by their field names.
     */
    private Medal medal;

    /**
     * Gson fills adornment from the key "adornment", or from "nobleParams" when that key appears
     * instead. Alternate names apply only when reading JSON; writing always uses "adornment".
     */
    @SerializedName(alternate = "nobleParams", value = "adornment")
    private Adornment adornment;

    private boolean vip;

    /**
     * Fields are read in exactly the order writeToParcel writes them. For example, with likes null
     * and comments 5, the stream after avarar holds byte 0, the isLike int, then byte 1 and int 5.
     * Reading likes consumes only the 0 byte, so comments is read from the right position.
     */
    public PhonographBean(Parcel in) {
        id = in.readString();
        avarar = in.readString();
        // A 0 byte means the writer found null and wrote no int, so no int is read here.
        if (in.readByte() == 0) {
            likes = null;
        } else {
            likes = in.readInt();
        }
        isLike = in.readInt();
        if (in.readByte() == 0) {
            comments = null;
        } else {
            comments = in.readInt();
        }
        city = in.readString();
        title = in.readString();
        name = in.readString();
        if (in.readByte() == 0) {
            gender = null;
        } else {
            gender = in.readInt();
        }
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        if (in.readByte() == 0) {
            voiceTime = null;
        } else {
            voiceTime = in.readInt();
        }
        voiceUrl = in.readString();
        groupName = in.readString();
        age = in.readString();
        userId = in.readString();
        if (in.readByte() == 0) {
            verify = null;
        } else {
            verify = in.readInt();
        }
        // vip was written as one byte, 1 for true. Any non-zero byte reads back as true.
        vip = in.readByte() != 0;
    }

    /**
     * CREATOR is the static field the Android framework looks up to rebuild instances. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<PhonographBean> CREATOR = new Creator<PhonographBean>() {
        @Override
        public PhonographBean createFromParcel(Parcel in) {
            return new PhonographBean(in);
        }

        @Override
        public PhonographBean[] newArray(int size) {
            return new PhonographBean[size];
        }
    };

    public Adornment getAdornment() {
        return adornment;
    }

    public String getAge() {
        return age;
    }

    public String getAvarar() {
        return avarar;
    }

    public String getCity() {
        return city;
    }

    public Integer getComments() {
        return comments;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getGender() {
        return gender;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public Integer getLikes() {
        return likes;
    }

    public Medal getMedal() {
        return medal;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getVerify() {
        return verify;
    }

    public Integer getVoiceTime() {
        return voiceTime;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvarar(String avarar) {
        this.avarar = avarar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerify(Integer verify) {
        this.verify = verify;
    }

    public void setVoiceTime(Integer voiceTime) {
        this.voiceTime = voiceTime;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * When a boxed field is null, only byte 0 is written. Otherwise byte 1 is written, followed by
     * the value. Unboxing happens only in the non-null branch, so null never reaches writeInt or
     * writeLong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(avarar);
        if (likes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(likes);
        }
        dest.writeInt(isLike);
        if (comments == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(comments);
        }
        dest.writeString(city);
        dest.writeString(title);
        dest.writeString(name);
        if (gender == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(gender);
        }
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // createTime is a Long, so it is written as a long and must be read back with
            // readLong.
            dest.writeLong(createTime);
        }
        if (voiceTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(voiceTime);
        }
        dest.writeString(voiceUrl);
        dest.writeString(groupName);
        dest.writeString(age);
        dest.writeString(userId);
        if (verify == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(verify);
        }
        dest.writeByte((byte) (vip ? 1 : 0));
    }

    /**
     * Medal has only getters, so its name and img can be set from outside only by reflection, as
     * Gson does.
     */
    public static class Medal implements Serializable {
        private String name;
        private String img;


        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }
}
