/*
 * Holds two account ids, a room id and a type, all strings, with plain getters and setters and no
 * checks, so any of them may be null.
 */
package com.priratra.her.expose.model.voicematch;

public class CloseVoiceMatch {

    private String accordAccount;
    private String passiveAccount;
    private String roomId;
    /**
     * type is a free string; this class defines no allowed values for it.
     */
    private String type;

    public String getAccordAccount() {
        return accordAccount;
    }

    public String getPassiveAccount() {
        return passiveAccount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getType() {
        return type;
    }

    public void setAccordAccount(String accordAccount) {
        this.accordAccount = accordAccount;
    }

    public void setPassiveAccount(String passiveAccount) {
        this.passiveAccount = passiveAccount;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
