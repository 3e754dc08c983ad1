/*
 * Holds one voice-match message for two sides, each with an account, avatar, name, stream id and
 * hand-up tip flag. It also carries stream and room tokens, reject counters, a title, and a Topic
 * with its Answers. Every accessor stores or returns its value unchanged. Topic and Answers are
 * Serializable inner classes, so a serialized Topic or Answers carries its enclosing objects too.
 * Some accessor names differ from field names: roomRand is read by getRoomRandom, and topicID and
 * answerID are read by getId.
 */
package com.priratra.her.expose.model.voicematch;

import java.io.Serializable;
import java.util.List;

public class CustomMsgVoiceMatch implements Serializable {

    private String accordAccount;
    private String accordAvatar;
    /**
     * The getter is getAccordIsHandUpTip rather than is-prefixed; passiveIsHandUpTip follows the
     * same pattern.
     */
    private boolean accordIsHandUpTip;
    private String accordName;
    private String accordStreamID;
    private String passiveAccount;
    private String passiveAvatar;
    private boolean passiveIsHandUpTip;
    private String passiveName;
    private String passiveStreamID;
    /**
     * The push, pull and room tokens are stored as received and never inspected here.
     */
    private String pullStreamToken;
    private String pushStreamToken;
    /**
     * rejectLimit and rejectNum default to 0; this class does no arithmetic or comparison on them.
     */
    private int rejectLimit;
    private int rejectNum;
    private String roomID;
    /**
     * The accessors are getRoomRandom/setRoomRandom, so tools that read field names see roomRand
     * while bean-style names give roomRandom.
     */
    private String roomRand;
    private String roomToken;
    private String title;
    /**
     * Topic is an inner class, so creating one needs an existing message, as in message.new
     * Topic().
     */
    private Topic topic;

    public String getAccordAccount() {
        return accordAccount;
    }

    public String getAccordAvatar() {
        return accordAvatar;
    }

    public boolean getAccordIsHandUpTip() {
        return accordIsHandUpTip;
    }

    public String getAccordName() {
        return accordName;
    }

    public String getAccordStreamID() {
        return accordStreamID;
    }

    public String getPassiveAccount() {
        return passiveAccount;
    }

    public String getPassiveAvatar() {
        return passiveAvatar;
    }

    public boolean getPassiveIsHandUpTip() {
        return passiveIsHandUpTip;
    }

    public String getPassiveName() {
        return passiveName;
    }

    public String getPassiveStreamID() {
        return passiveStreamID;
    }

    public String getPullStreamToken() {
        return pullStreamToken;
    }

    public String getPushStreamToken() {
        return pushStreamToken;
    }

    public int getRejectLimit() {
        return rejectLimit;
    }

    public int getRejectNum() {
        return rejectNum;
    }

    public String getRoomID() {
        return roomID;
    }

    public String getRoomRandom() {
        return roomRand;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public String getTitle() {
        return title;
    }

    public Topic getTopic() {
        return topic;
    }

    public void setAccordAccount(String accordAccount) {
        this.accordAccount = accordAccount;
    }

    public void setAccordAvatar(String accordAvatar) {
        this.accordAvatar = accordAvatar;
    }

    public void setAccordIsHandUpTip(boolean accordIsHandUpTip) {
        this.accordIsHandUpTip = accordIsHandUpTip;
    }

    public void setAccordName(String accordName) {
        this.accordName = accordName;
    }

    public void setAccordStreamID(String accordStreamID) {
        this.accordStreamID = accordStreamID;
    }

    public void setPassiveAccount(String passiveAccount) {
        this.passiveAccount = passiveAccount;
    }

    public void setPassiveAvatar(String passiveAvatar) {
        this.passiveAvatar = passiveAvatar;
    }

    public void setPassiveIsHandUpTip(boolean passiveIsHandUpTip) {
        this.passiveIsHandUpTip = passiveIsHandUpTip;
    }

    public void setPassiveName(String passiveName) {
        this.passiveName = passiveName;
    }

    public void setPassiveStreamID(String passiveStreamID) {
        this.passiveStreamID = passiveStreamID;
    }

    public void setPullStreamToken(String pullStreamToken) {
        this.pullStreamToken = pullStreamToken;
    }

    public void setPushStreamToken(String pushStreamToken) {
        this.pushStreamToken = pushStreamToken;
    }

    public void setRejectLimit(int rejectLimit) {
        this.rejectLimit = rejectLimit;
    }

    public void setRejectNum(int rejectNum) {
        this.rejectNum = rejectNum;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setRoomRandom(String roomRand) {
        this.roomRand = roomRand;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    /**
     * As a non-static inner class it keeps a reference to its enclosing CustomMsgVoiceMatch, and
     * Java serialization writes that object along with it.
     */
    public class Topic implements Serializable {

        private List<Answers> answers;
        private String content;
        /**
         * getId/setId read and write topicID, so the accessor name and the stored name differ.
         */
        private int topicID;

        public List<Answers> getAnswers() {
            return answers;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return topicID;
        }

        public void setAnswers(List<Answers> answers) {
            this.answers = answers;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int topicID) {
            this.topicID = topicID;
        }


        /**
         * Inner to Topic, so each Answers keeps a reference to its Topic and, through it, to the
         * message; creating one takes topic.new Answers().
         */
        public class Answers implements Serializable{

            private String answer;
            /**
             * getId/setId map to answerID, as Topic's do to topicID.
             */
            private int answerID;

            public String getAnswer() {
                return answer;
            }

            public int getId() {
                return answerID;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setId(int answerID) {
                this.answerID = answerID;
            }
        }
    }
}
