/*
 * Holds one gift event as a mostly public-field object that Gson fills and writes, and exposes it
 * through the GiftIdentify interface. The interface accessors map onto specific fields: gift id
 * onto gift_id, gift image onto giftImg, receiver name and avatar onto giveName and give_user_img,
 * and send size onto a parse of the nums string. Sender name, sender id, head URL, count, refresh
 * time, index and stay time each have a private field of their own. Builder copies a chosen set of
 * wire fields into a new instance, clone makes a shallow copy, and compareTo orders entries by
 * refresh time.
 */
package com.tencent.qcloud.tim.uikit.modules.message.custom;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonsdk.model.GiftIdentify;

import java.util.List;

public class CustomMsgGiftData implements GiftIdentify, Cloneable {
    // 送礼给谁的头像
    public String give_user_img;
    // 礼物总价格
    public String gold;
    //发送者ID
    public String from_account;
    //礼物数量
    public String nums;
    /**
     * Has no SerializedName annotation, so under Gson's default naming the JSON key is GroupId
     * with the capital letter exactly as written.
     */
    public String GroupId;
    //礼物svga文件地址
    public String url;
    //礼物名称
    public String giftName;
    //礼物接受者id
    public String give_user_id;
    //礼物id
    public String gift_id;
    //接受者昵称
    @SerializedName(value = "giveName")
    public String giveName;
    //礼物对应数量
    public int comboCount;
    //是否直播间
    public boolean combo;
    //发送者昵称
    public String from_name;
    //发送者头像
    public String from_avatar;

    public String from;
    /**
     * Kept apart from gift_svga_url further down; each has its own getter, setter and builder
     * method, and nothing in this class copies one into the other.
     */
    public String giftSvgaUrl;
    //    礼物播放时长
    public int giftPlayNum;
    //  权限 4-全局礼物
    public int privilege;
    //  礼物类型，1:普通礼物，2：套装礼物
    public int giftType;
    //  上报接口地址
    public String interfaceUrl;
    //  上报接口参数的json字符串,SVGAParam.java
    public List<SVGAParam> svgaParamList;
    //  权限 4-全局礼物
    //   5-vip全局提醒；
    //   4-注册全局提醒
    //   3-首充全局提醒；
    //   2-私聊免费礼物使用提醒
    //   1-守护全局提醒
    public int level = 0;

    /**
     * Transient, so Gson's default settings neither read nor write it, while clone still copies
     * it; it only ever holds values set in code.
     */
    public transient String giveTitle;

    /**
     * Sender name, id and head URL back the GiftIdentify accessors and are separate from the
     * public from_name, from_account and from_avatar. Builder never sets them, so they stay null
     * unless the interface setters run or the payload carries keys with these exact private names.
     */
    private String senderName;
    private String senderId;
    private String headUrl;
    public String giftImg;
    private String source;
    private int giftSendSize = 1;
    /**
     * Backs getTheGiftCount and setTheGiftCount; it starts at 0 and Builder does not touch it.
     */
    private int giftCount;

    /**
     * Sort key for compareTo; it is 0 until setTheLatestRefreshTime runs, so an entry that was
     * never stamped sorts before any entry with a positive time.
     */
    private long latestRefreshTime;
    private int currentIndex;
    /**
     * Transient like giveTitle, so it is skipped by Gson under default settings and only set from
     * code.
     */
    public transient boolean isTransGift;

    public int isFreeGift;

    public String videoShowId;

    public String videoCover;

    private String vap_md5;
    public String gift_svga_url;
    //  是否是围观的礼物
    private boolean isWeHome = false;
    private String acceptId;
    public String giftDesc;
    /**
     * Transient like giveTitle, so it never comes from the message payload under Gson's default
     * settings.
     */
    public transient int res;//本地资源文件
    /**
     * Nested object with its own id, image and title; this class offers only a getter and Builder
     * never sets it, so it stays null unless deserialization fills it.
     */
    private BlackboxInfo blackboxInfo;
    /**
     * Read and written only through getTheGiftStay and setTheGiftStay; it starts at 0 and Builder
     * leaves it alone.
     */
    private long giftStayTime;

    private String avatarFrameUrl;

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public void setAvatarFrameUrl(String avatarFrameUrl) {
        this.avatarFrameUrl = avatarFrameUrl;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    public String getGift_svga_url() {
        return gift_svga_url;
    }

    public void setGift_svga_url(String gift_svga_url) {
        this.gift_svga_url = gift_svga_url;
    }

    /**
     * Object.clone makes a shallow copy: primitive and String fields are independent afterwards,
     * but svgaParamList and blackboxInfo remain the same objects in both copies, so editing that
     * list through one copy changes the other. Because the class implements Cloneable, super.clone
     * does not throw here.
     */
    @Override
    @NonNull
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }

    public boolean isWeHome() {
        return isWeHome;
    }

    public void setWeHome(boolean weHome) {
        isWeHome = weHome;
    }

    public String getFrom_account() {
        return from_account;
    }

    public String getFrom_avatar() {
        return from_avatar;
    }

    public String getFrom_name() {
        return from_name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int compareTo(GiftIdentify o) {
        // Sorts in ascending order of latest refresh time. For example, 1000 against 400 gives
        // a positive result, so the newer entry sorts after the older one.
        return Long.compare(this.getTheLatestRefreshTime(), o.getTheLatestRefreshTime());
    }

    /**
     * The interface's gift identity is gift_id, the same field that Builder.giftId and Gson fill.
     */
    @Override
    public String getTheGiftId() {
        return gift_id;
    }

    @Override
    public void setTheGiftId(String theGiftId) {
        gift_id = theGiftId;
    }

    @Override
    public String getSenderName() {
        return senderName;
    }

    @Override
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    @Override
    public void setSenderId(String userId) {
        this.senderId = userId;
    }

    @Override
    public String getHeadUrl() {
        return headUrl;
    }

    @Override
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * The interface's gift image comes from giftImg, not from url or either SVGA field.
     */
    @Override
    public String getGiftUrl() {
        return giftImg;
    }

    @Override
    public void setGiftUrl(String giftUrl) {
        this.giftImg = giftUrl;
    }

    /**
     * Receiver name and avatar read giveName and give_user_img, the same fields Builder.giveName
     * and giveUserImg fill, so both routes reach the same data.
     */
    @Override
    public String getAcceptName() {
        return giveName;
    }

    @Override
    public void setAcceptName(String acceptName) {
        this.giveName = acceptName;
    }

    @Override
    public String getAcceptHead() {
        return give_user_img;
    }

    @Override
    public void setAcceptHead(String acceptHead) {
        this.give_user_img = acceptHead;
    }

    // 取自 nums，为空或无法解析时为 1
    @Override
    public int getTheSendGiftSize() {
        int size = 1;
        try {
            if (!TextUtils.isEmpty(nums)) {
                // Example: "5" gives 5. "5x" throws NumberFormatException, which is caught below,
                // leaving 1. "-3" parses and returns -3 because no range check is applied. A value
                // above Integer.MAX_VALUE also throws and yields 1.
                size = Integer.parseInt(nums);
            }
        } catch (Exception e) {
            // Only the stack trace is printed; the method still returns its default of 1, so a
            // malformed nums never throws to the caller.
            e.printStackTrace();
        }
        return size;
    }

    @Override
    public void setTheSendGiftSize(int theSendGiftSize) {
        this.giftSendSize = theSendGiftSize;
    }

    @Override
    public int getTheGiftCount() {
        return giftCount;
    }

    @Override
    public void setTheGiftCount(int theGiftCount) {
        this.giftCount = theGiftCount;
    }

    @Override
    public long getTheLatestRefreshTime() {
        return latestRefreshTime;
    }

    @Override
    public void setTheLatestRefreshTime(long latestRefreshTime) {
        this.latestRefreshTime = latestRefreshTime;
    }

    @Override
    public int getTheCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void setTheCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    public long getTheGiftStay() {
        return giftStayTime;
    }

    @Override
    public void setTheGiftStay(long theGiftStay) {
        this.giftStayTime = theGiftStay;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Plain holder of three public strings with matching getters and setters, nested as the
     * blackboxInfo field.
     */
    public static class BlackboxInfo {
        public String blackboxId;
        public String blackboxImg;
        public String blackboxTitle;

        public String getBlackboxId() {
            return blackboxId;
        }

        public void setBlackboxId(String blackboxId) {
            this.blackboxId = blackboxId;
        }

        public String getBlackboxImg() {
            return blackboxImg;
        }

        public void setBlackboxImg(String blackboxImg) {
            this.blackboxImg = blackboxImg;
        }

        public String getBlackboxTitle() {
            return blackboxTitle;
        }

        public void setBlackboxTitle(String blackboxTitle) {
            this.blackboxTitle = blackboxTitle;
        }
    }

    /**
     * Returns the held instance itself rather than a copy, so changes made through it affect this
     * object and any shallow clone of it.
     */
    public BlackboxInfo getBlackboxInfo() {
        return blackboxInfo;
    }

    public String getVap_md5() {
        return vap_md5;
    }

    public void setVap_md5(String vap_md5) {
        this.vap_md5 = vap_md5;
    }

    public String getVideoShowId() {
        return videoShowId;
    }

    public void setVideoShowId(String videoShowId) {
        this.videoShowId = videoShowId;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getGiftSvgaUrl() {
        return giftSvgaUrl;
    }

    public void setGiftSvgaUrl(String giftSvgaUrl) {
        this.giftSvgaUrl = giftSvgaUrl;
    }

    /**
     * Fluent builder: obtain it through builder(), chain methods that each store one value and
     * return the same builder, then call build() to get the object.
     */
    public static final class Builder {
        private String give_user_img;
        private String gold;
        private String from_account;
        private String nums;
        private String GroupId;
        private String url;
        private String giftName;
        private String give_user_id;
        private String gift_id;
        private String giveName;
        private int comboCount;
        private boolean combo;
        private String from_name;
        private String from_avatar;
        private String from;
        private String giftSvgaUrl;
        private int giftPlayNum;
        public int privilege;
        public int giftType;
        public String interfaceUrl;
        public List<SVGAParam> svgaParamList;
        private int level;
        public String giftImg;
        private String source;
        private String videoShowId;
        private String videoCover;
        private String vap_md5;
        public String gift_svga_url;
        private String giftDesc;
        private String avatarFrameUrl;

        /**
         * Private, so instances come only from the static builder() method.
         */
        private Builder() {
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder giveUserImg(String give_user_img) {
            this.give_user_img = give_user_img;
            return this;
        }

        public Builder gold(String gold) {
            this.gold = gold;
            return this;
        }

        public Builder fromAccount(String from_account) {
            this.from_account = from_account;
            return this;
        }

        public Builder nums(String nums) {
            this.nums = nums;
            return this;
        }

        public Builder GroupId(String GroupId) {
            this.GroupId = GroupId;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder giftName(String giftName) {
            this.giftName = giftName;
            return this;
        }

        public Builder giveUserId(String give_user_id) {
            this.give_user_id = give_user_id;
            return this;
        }

        public Builder giftId(String gift_id) {
            this.gift_id = gift_id;
            return this;
        }

        public Builder giveName(String giveName) {
            this.giveName = giveName;
            return this;
        }

        public Builder comboCount(int comboCount) {
            this.comboCount = comboCount;
            return this;
        }

        public Builder combo(boolean combo) {
            this.combo = combo;
            return this;
        }

        public Builder fromName(String from_name) {
            this.from_name = from_name;
            return this;
        }

        public Builder setFromAvatar(String from_avatar) {
            this.from_avatar = from_avatar;
            return this;
        }

        public Builder from(String from) {
            this.from = from;
            return this;
        }

        public Builder giftSvgaUrl(String giftSvgaUrl) {
            this.giftSvgaUrl = giftSvgaUrl;
            return this;
        }

        public Builder giftPlayNum(int giftPlayNum) {
            this.giftPlayNum = giftPlayNum;
            return this;
        }

        public Builder privilege(int privilege) {
            this.privilege = privilege;
            return this;
        }

        public Builder giftType(int giftType) {
            this.giftType = giftType;
            return this;
        }

        public Builder interfaceUrl(String interfaceUrl) {
            this.interfaceUrl = interfaceUrl;
            return this;
        }

        /**
         * Stores the caller's list itself; later changes to that list show up in every object
         * built from this builder.
         */
        public Builder setSvgaParamList(List<SVGAParam> list) {
            this.svgaParamList = list;
            return this;
        }

        public Builder level(int level) {
            this.level = level;
            return this;
        }

        public Builder giftImg(String giftImg) {
            this.giftImg = giftImg;
            return this;
        }

        public Builder avatarFrameUrl(String avatarFrameUrl) {
            this.avatarFrameUrl = avatarFrameUrl;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder videoShowId(String videoShowId) {
            this.videoShowId = videoShowId;
            return this;
        }

        public Builder videoCover(String videoCover) {
            this.videoCover = videoCover;
            return this;
        }

        public Builder vapMd5(String vap_md5) {
            this.vap_md5 = vap_md5;
            return this;
        }

        public Builder gift_svga_url(String gift_svga_url) {
            this.gift_svga_url = gift_svga_url;
            return this;
        }

        public Builder giftDesc(String giftDesc) {
            this.giftDesc = giftDesc;
            return this;
        }

        /**
         * Creates a fresh object on every call and copies each builder value into the matching
         * field, so two calls give two separate objects that still share the same svgaParamList
         * reference. Fields with no builder method keep their declared defaults: sender name and
         * id, head URL and acceptId null, giftSendSize 1, giftCount and stay time 0, isWeHome
         * false and blackboxInfo null. level is 0 when level() was never called.
         */
        public CustomMsgGiftData build() {
            CustomMsgGiftData customMsgGiftData = new CustomMsgGiftData();
            customMsgGiftData.give_user_img = this.give_user_img;
            customMsgGiftData.gold = this.gold;
            customMsgGiftData.from_account = this.from_account;
            customMsgGiftData.nums = this.nums;
            customMsgGiftData.GroupId = this.GroupId;
            customMsgGiftData.url = this.url;
            customMsgGiftData.giftName = this.giftName;
            customMsgGiftData.give_user_id = this.give_user_id;
            customMsgGiftData.gift_id = this.gift_id;
            customMsgGiftData.giveName = this.giveName;
            customMsgGiftData.comboCount = this.comboCount;
            customMsgGiftData.combo = this.combo;
            customMsgGiftData.from_name = this.from_name;
            customMsgGiftData.from_avatar = this.from_avatar;
            customMsgGiftData.from = this.from;
            customMsgGiftData.giftSvgaUrl = this.giftSvgaUrl;
            customMsgGiftData.giftPlayNum = this.giftPlayNum;
            customMsgGiftData.privilege = this.privilege;
            customMsgGiftData.giftType = this.giftType;
            customMsgGiftData.interfaceUrl = this.interfaceUrl;
            customMsgGiftData.svgaParamList = this.svgaParamList;
            customMsgGiftData.level = this.level;
            customMsgGiftData.giftImg = giftImg;
            customMsgGiftData.avatarFrameUrl = avatarFrameUrl;
            customMsgGiftData.source = source;
            customMsgGiftData.videoShowId = videoShowId;
            customMsgGiftData.videoCover = videoCover;
            customMsgGiftData.vap_md5 = vap_md5;
            customMsgGiftData.gift_svga_url = gift_svga_url;
            customMsgGiftData.giftDesc = giftDesc;
            return customMsgGiftData;
        }
    }
}
