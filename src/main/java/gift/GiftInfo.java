package gift;

/**
 * One gift shown in the gift banner: who sent it (user id, nickname, avatar), in which room,
 * which gift (id, name, image), the info line, and its combo count. Gifts with the same user,
 * gift and room are one combo: updateComboCount raises the count of the queued gift, and
 * showCombo is the count the banner starts counting from.
 */
public class GiftInfo {
    public String userId;
    public String nickname;
    public String senderName;
    public String headerUrl;
    public String roomId;
    public String giftId;
    public String giftName;
    public String giftImageUrl;
    public String infoText;
    public int comboCount;
    public int showCombo;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImageUrl() {
        return giftImageUrl;
    }

    public String getInfoText() {
        return infoText;
    }

    public int getComboCount() {
        return comboCount;
    }

    public void updateComboCount(int comboCount) {
        this.comboCount = comboCount;
    }

    public int getStartCombo() {
        return showCombo;
    }

    public void setShowCombo(int showCombo) {
        this.showCombo = showCombo;
    }
}
