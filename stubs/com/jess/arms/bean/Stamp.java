package com.jess.arms.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Stamp of the app's MVPArms fork (com.jess.arms.bean), which no registry here
 * serves: only the members this app calls. A seal one user stamps on another, read from an IM
 * custom message with Gson and handed to the stamp screen as a Parcelable extra.
 */
public class Stamp implements Parcelable {
    private String fromAvatar;
    private String toAvatar;
    private String content;
    private UserSeal userSeal;

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getContent() {
        return content;
    }

    public UserSeal getUserSeal() {
        return userSeal;
    }

    protected Stamp(Parcel in) {
        fromAvatar = in.readString();
        toAvatar = in.readString();
        content = in.readString();
        userSeal = in.readParcelable(UserSeal.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromAvatar);
        dest.writeString(toAvatar);
        dest.writeString(content);
        dest.writeParcelable(userSeal, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Stamp> CREATOR = new Creator<Stamp>() {
        @Override
        public Stamp createFromParcel(Parcel in) {
            return new Stamp(in);
        }

        @Override
        public Stamp[] newArray(int size) {
            return new Stamp[size];
        }
    };

    /**
     * The seal itself: who gave it, its name and title, and how it is drawn.
     */
    public static class UserSeal implements Parcelable {
        private String fromUserId;
        private String sealName;
        private String title;
        private String textColor;
        private String logo;
        private String bgImg;

        public String getFromUserId() {
            return fromUserId;
        }

        public String getSealName() {
            return sealName;
        }

        public String getTitle() {
            return title;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getLogo() {
            return logo;
        }

        public String getBgImg() {
            return bgImg;
        }

        protected UserSeal(Parcel in) {
            fromUserId = in.readString();
            sealName = in.readString();
            title = in.readString();
            textColor = in.readString();
            logo = in.readString();
            bgImg = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fromUserId);
            dest.writeString(sealName);
            dest.writeString(title);
            dest.writeString(textColor);
            dest.writeString(logo);
            dest.writeString(bgImg);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<UserSeal> CREATOR = new Creator<UserSeal>() {
            @Override
            public UserSeal createFromParcel(Parcel in) {
                return new UserSeal(in);
            }

            @Override
            public UserSeal[] newArray(int size) {
                return new UserSeal[size];
            }
        };
    }
}
