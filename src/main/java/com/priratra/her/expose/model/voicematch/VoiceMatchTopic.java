/*
 * Carries a voice-match topic (the topic text, the room and stream identifiers and tokens, the
 * profile fields and a list of answer options) between Android components as a Parcelable. The
 * only constructor reads from a Parcel, so instances come from CREATOR or direct Parcel reads and
 * are then changed through the setters. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order and with the same types. The nested Answers type follows the same
 * rule for its own fields, and the outer class writes and reads the answer list as a typed list of
 * Answers.
 */
package com.priratra.her.expose.model.voicematch;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VoiceMatchTopic implements Parcelable {
    private int age;
    private ArrayList<Answers> answers;
    private String avatar;
    private String city;
    private int gender;
    private String nickname;
    private String pushStreamToken;
    private String roomId;
    private String roomToken;
    private String streamId;
    private String topic;
    private String userId;
    private boolean voiceImpression;

    /**
     * Rebuilds a VoiceMatchTopic from a Parcel written by writeToParcel, and allocates arrays of
     * the type when a Parcel holds several of them.
     */
    public static final Creator<VoiceMatchTopic> CREATOR = new Creator<VoiceMatchTopic>() {
        @Override
        public VoiceMatchTopic createFromParcel(Parcel source) {
            return new VoiceMatchTopic(source);
        }

        @Override
        public VoiceMatchTopic[] newArray(int size) {
            return new VoiceMatchTopic[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them, which differs from the field
     * declaration order. Swapping any two reads (for example gender and avatar) would misread
     * every value after that point, because a Parcel stores values by position, not by name.
     */
    public VoiceMatchTopic(Parcel in) {
        // If the writer wrote a null list, Android's createTypedArrayList returns null here, so
        // answers can be null after unparcelling.
        answers = in.createTypedArrayList(Answers.CREATOR);
        // The boolean is stored as a single byte. Any nonzero byte reads back as true, and
        // writeToParcel writes 1 for true and 0 for false.
        voiceImpression = in.readByte() != 0;
        pushStreamToken = in.readString();
        roomToken = in.readString();
        streamId = in.readString();
        userId = in.readString();
        roomId = in.readString();
        topic = in.readString();
        gender = in.readInt();
        avatar = in.readString();
        city = in.readString();
        nickname = in.readString();
        age = in.readInt();
    }

    public int getAge() {
        return this.age;
    }

    public ArrayList<Answers> getAnswers() {
        return this.answers;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getCity() {
        return this.city;
    }

    public int getGender() {
        return this.gender;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPushStreamToken() {
        return this.pushStreamToken;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getRoomToken() {
        return this.roomToken;
    }

    public String getStreamId() {
        return this.streamId;
    }

    public String getTopic() {
        return this.topic;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isVoiceImpression() {
        return this.voiceImpression;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAnswers(ArrayList<Answers> answers) {
        this.answers = answers;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPushStreamToken(String pushStreamToken) {
        this.pushStreamToken = pushStreamToken;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoiceImpression(boolean voiceImpression) {
        this.voiceImpression = voiceImpression;
    }

    /**
     * Returns 0 because the written values include no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The answer list goes first, so the Parcel constructor must read it first. Each Answers
        // element is written through its own writeToParcel.
        dest.writeTypedList(answers);
        dest.writeByte(voiceImpression ? (byte) 1 : 0);
        dest.writeString(pushStreamToken);
        dest.writeString(roomToken);
        dest.writeString(streamId);
        dest.writeString(userId);
        dest.writeString(roomId);
        dest.writeString(topic);
        dest.writeInt(gender);
        dest.writeString(avatar);
        dest.writeString(city);
        dest.writeString(nickname);
        dest.writeInt(age);
    }

    /**
     * One answer option for a topic, parcelled through its own CREATOR. Only answer, topicId, id
     * and rate cross a Parcel.
     */
    public static class Answers implements Parcelable {
        public static final Creator<Answers> CREATOR = new Creator<Answers>() {
            @Override
            public Answers createFromParcel(Parcel source) {
                return new Answers(source);
            }

            @Override
            public Answers[] newArray(int size) {
                return new Answers[size];
            }
        };
        private String answer;
        /**
         * Local selection state that is not written to a Parcel. A copy rebuilt from a Parcel
         * always has checked set to false.
         */
        private boolean checked = false;
        private int id;
        private double rate;
        private int topicId;
        /**
         * Not written to a Parcel either, so a rebuilt copy has type 0.
         */
        private int type;

        /**
         * The read order is answer, topicId, id, rate, the same as in writeToParcel below. Both
         * topicId and id are ints, so swapping them would not fail and would quietly exchange the
         * two values.
         */
        public Answers(Parcel in) {
            answer = in.readString();
            topicId = in.readInt();
            id = in.readInt();
            rate = in.readDouble();
        }

        public String getAnswer() {
            return answer;
        }

        public int getId() {
            return id;
        }

        public double getRate() {
            return rate;
        }

        public int getTopicId() {
            return topicId;
        }

        public int getType() {
            return type;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Must stay in the same order as the Parcel constructor above. Adding a field here means
         * adding a matching read there at the same position.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(answer);
            dest.writeInt(topicId);
            dest.writeInt(id);
            dest.writeDouble(rate);
        }
    }
}
