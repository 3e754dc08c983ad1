/*
 * Gson-mapped model for one microphone seat, holding its number, status (OCCUPY or NOBODY), stream
 * id and occupant. SeatUser adds the occupant's hot value, mute status, adornment and hat. The
 * adapter reads these to draw each seat. soundLevel is kept only on the client and updated from
 * audio levels.
 */
package com.priratra.uikit.chat.layout.seat.adapter;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.Adornment;
import com.priratra.uikit.chat.base.entity.User;

public class MikeSeatInfo {

    @SerializedName("seatNum")
    private int seatNum;
    /**
     * OCCUPY-占用 NOBODY:空座
     */
    @SerializedName("status")
    private String status;

    @SerializedName("streamId")
    private String streamId;

    /**
     * 音壓值
     */
    private transient float soundLevel;

    /**
     * Without SerializedName, Gson maps this from the JSON key seatType. It has no setter.
     */
    private String seatType;

    @SerializedName("user")
    private SeatUser user;

    public int getSeatNum() {
        return seatNum;
    }

    public String getSeatType() {
        return seatType;
    }

    public float getSoundLevel() {
        return soundLevel;
    }

    public String getStatus() {
        return status;
    }


    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setSoundLevel(float soundLevel) {
        this.soundLevel = soundLevel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public SeatUser getUser() {
        return user;
    }

    public void setUser(SeatUser user) {
        this.user = user;
    }

    public static class SeatUser extends User {
        /**
         * Read and written through getHotValue and setHotValue, but Gson maps it from the JSON key
         * loveScore.
         */
        private long loveScore;
        /**
         * The adapter shows the mute icon for CLOSE and allows the speaking ripple only for
         * NORMAL.
         */
        private String status;

        private int numOfAuctions;

        /**
         * Accepts either the adornment or the nobleParams JSON key for the same object.
         */
        @SerializedName(value = "adornment",alternate = {"nobleParams"})
        private Adornment adornment;
        private Hat hat;

        public Adornment getAdornment() {
            return adornment;
        }

        public Hat getHat() {
            return hat;
        }

        public long getHotValue() {
            return loveScore;
        }

        public int getNumOfAuctions() {
            return numOfAuctions;
        }

        public String getStatus() {
            return status;
        }

        public void setHotValue(long loveScore) {
            this.loveScore = loveScore;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        /**
         * The adapter loads hatImg as the hat picture and passes hatType to the listener when the
         * hat is tapped.
         */
        public static class Hat {
            private String hatType;
            private String hatImg;

            public String getHatImg() {
                return hatImg;
            }

            public String getHatType() {
                return hatType;
            }

        }
    }
}
