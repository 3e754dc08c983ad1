/*
 * Carries the data of a red-packet or gift message as 20 public fields, with accessors for most of
 * them. It implements Parcelable so it can be passed between Android components. writeToParcel and
 * the Parcel constructor form a pair: they must handle the same fields in the same order with the
 * same types, because a Parcel stores only values, not names.
 */
package com.priratra.her.message.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPacketBean implements Parcelable {

    /**
     * The fields are public, so callers may assign them directly and skip the setters.
     */
    public String from_user_id;
    public String to_user_id;
    public String text;
    /**
     * Gold, giftGolds and giftNum are strings; converting them to numbers is left to whoever reads
     * them.
     */
    public String gold;
    public String purpose;
    public String unit;
    public String giftId;
    public String giftName;
    public String giftImg;
    public String giftGolds;
    public String type;
    public String giftNum;
    public String giftSvga;
    public String backpackId;
    public String priceNote;
    public int boyMessageReward;
    /**
     * backgroundImg, link and payOrderId have no getter or setter. They are reached only through
     * the public fields, yet they are still written to and read from the Parcel.
     */
    public String backgroundImg;
    public String link;
    public int payOrderId;
    public String boyMessageRewardNote;

    /**
     * Leaves every String field null and both int fields at 0 until they are assigned.
     */
    public RedPacketBean() {
    }

    public String getBackpackId() {
        return backpackId;
    }

    public int getBoyMessageReward() {
        return boyMessageReward;
    }

    public String getBoyMessageRewardNote() {
        return boyMessageRewardNote;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public String getGiftGolds() {
        return giftGolds;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getGiftSvga() {
        return giftSvga;
    }

    public String getGold() {
        return gold;
    }

    public String getPriceNote() {
        return priceNote;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getText() {
        return text;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public void setBackpackId(String backpackId) {
        this.backpackId = backpackId;
    }

    public void setBoyMessageReward(int boyMessageReward) {
        this.boyMessageReward = boyMessageReward;
    }

    public void setBoyMessageRewardNote(String boyMessageRewardNote) {
        this.boyMessageRewardNote = boyMessageRewardNote;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setGiftGolds(String giftGolds) {
        this.giftGolds = giftGolds;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftSvga(String giftSvga) {
        this.giftSvga = giftSvga;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setPriceNote(String priceNote) {
        this.priceNote = priceNote;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        // The output lists 17 of the fields; backgroundImg, link and payOrderId are not included.
        return "RedPacketBean{" +
                "from_user_id='" + from_user_id + '\'' +
                ", to_user_id='" + to_user_id + '\'' +
                ", text='" + text + '\'' +
                ", gold='" + gold + '\'' +
                ", purpose='" + purpose + '\'' +
                ", unit='" + unit + '\'' +
                ", giftId='" + giftId + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftImg='" + giftImg + '\'' +
                ", giftGolds='" + giftGolds + '\'' +
                ", type='" + type + '\'' +
                ", giftNum='" + giftNum + '\'' +
                ", giftSvga='" + giftSvga + '\'' +
                ", backpackId='" + backpackId + '\'' +
                ", priceNote='" + priceNote + '\'' +
                ", boyMessageReward=" + boyMessageReward +
                ", boyMessageRewardNote='" + boyMessageRewardNote + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 15 strings, then boyMessageReward as an int, two more strings, payOrderId as an
        // int, and finally boyMessageRewardNote. writeString accepts null, and the matching
        // readString returns null for it.
        dest.writeString(this.from_user_id);
        dest.writeString(this.to_user_id);
        dest.writeString(this.text);
        dest.writeString(this.gold);
        dest.writeString(this.purpose);
        dest.writeString(this.unit);
        dest.writeString(this.giftId);
        dest.writeString(this.giftName);
        dest.writeString(this.giftImg);
        dest.writeString(this.giftGolds);
        dest.writeString(this.type);
        dest.writeString(this.giftNum);
        dest.writeString(this.giftSvga);
        dest.writeString(this.backpackId);
        dest.writeString(this.priceNote);
        dest.writeInt(this.boyMessageReward);
        dest.writeString(this.backgroundImg);
        dest.writeString(this.link);
        dest.writeInt(this.payOrderId);
        dest.writeString(this.boyMessageRewardNote);
    }

    public RedPacketBean(Parcel in) {
        // Reads values in exactly the order writeToParcel wrote them. For example, if a new string
        // were written after gold but not read here, purpose would receive that new value and
        // every later field would shift by one.
        this.from_user_id = in.readString();
        this.to_user_id = in.readString();
        this.text = in.readString();
        this.gold = in.readString();
        this.purpose = in.readString();
        this.unit = in.readString();
        this.giftId = in.readString();
        this.giftName = in.readString();
        this.giftImg = in.readString();
        this.giftGolds = in.readString();
        this.type = in.readString();
        this.giftNum = in.readString();
        this.giftSvga = in.readString();
        this.backpackId = in.readString();
        this.priceNote = in.readString();
        this.boyMessageReward = in.readInt();
        this.backgroundImg = in.readString();
        this.link = in.readString();
        this.payOrderId = in.readInt();
        this.boyMessageRewardNote = in.readString();
    }

    /**
     * Android rebuilds Parcelable objects through a public static field that must be named
     * CREATOR; createFromParcel hands the Parcel to the constructor above.
     */
    public static final Parcelable.Creator<RedPacketBean> CREATOR = new Parcelable.Creator<RedPacketBean>() {
        @Override
        public RedPacketBean createFromParcel(Parcel source) {
            return new RedPacketBean(source);
        }

        @Override
        public RedPacketBean[] newArray(int size) {
            // The returned array has the requested length with every slot null; it is not filled
            // with objects.
            return new RedPacketBean[size];
        }
    };
}
