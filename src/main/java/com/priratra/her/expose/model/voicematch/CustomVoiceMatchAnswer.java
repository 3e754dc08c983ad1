/*
 * Holds an overall count, two int answer fields, a roomRand string and a list of AnswerDetail
 * entries that each pair an answerID with a count. Values are stored as set, with no checks and no
 * totals computed, and detail may be null.
 */
package com.priratra.her.expose.model.voicematch;

import java.io.Serializable;
import java.util.List;

public class CustomVoiceMatchAnswer implements Serializable {

    private int count;
    private int hisAnswer;
    private int ownAnswer;
    private String roomRand;
    private List<AnswerDetail> detail;

    public int getCount() {
        return count;
    }

    public List<AnswerDetail> getDetail() {
        return detail;
    }

    public int getHisAnswer() {
        return hisAnswer;
    }

    public int getOwnAnswer() {
        return ownAnswer;
    }

    public String getRoomRand() {
        return roomRand;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDetail(List<AnswerDetail> detail) {
        this.detail = detail;
    }

    public void setHisAnswer(int hisAnswer) {
        this.hisAnswer = hisAnswer;
    }

    public void setOwnAnswer(int ownAnswer) {
        this.ownAnswer = ownAnswer;
    }

    public void setRoomRand(String roomRand) {
        this.roomRand = roomRand;
    }

    /**
     * A non-static inner class, so each entry refers to its enclosing CustomVoiceMatchAnswer. It
     * needs one to be created, as in outer.new AnswerDetail(), and is serialized together with it.
     */
    public class AnswerDetail implements Serializable {

        private int answerID;
        private int count;

        public int getAnswerID() {
            return answerID;
        }

        public int getCount() {
            return count;
        }

        public void setAnswerID(int answerID) {
            this.answerID = answerID;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
