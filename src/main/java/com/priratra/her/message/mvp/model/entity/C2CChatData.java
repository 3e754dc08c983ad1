/*
 * Carries one-to-one chat settings in one object. It holds relation flags (follow, intimacy
 * relation, accost, black, open status, chat VIP and first charge) and the other user's nickname,
 * gender, avatar frame and background image. It also holds banners, a chat task counter, a
 * red-packet reward, a VPRoomVO and quick-reply word lists. Many fields have only getters.
 * setFollow and setIntimacyRelation return this so calls can chain, while the other setters return
 * void. Nested static classes model the sub-objects, and QuickReplyNewVO also defines a storage
 * key built from its own class name.
 */
package com.priratra.her.message.mvp.model.entity;

import com.priratra.her.expose.model.AdvertBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;

import java.util.ArrayList;
import java.util.List;

public class C2CChatData {

    private boolean follow;
    private boolean intimacyRelation;
    private boolean addAccost = false;
    private boolean black;
    private boolean openStatus;
    private boolean openChatVip;
    /**
     * This starts true and has no setter, so only code inside this class or reflection-based
     * filling can change it.
     */
    private boolean firstCharge = true;

    private VPRoomVO vpRoomVO;

    /**
     * This is typed as ArrayList rather than List, so setBanner accepts only an ArrayList.
     */
    private ArrayList<AdvertBean> banner;

    /**
     * This field is exposed through getAnimalBannerBean(), whose name differs from the field's.
     */
    private AnimalBannerBean animalBannerVO;


    private ChatTaskBean chatTask;

    public AnimalBannerBean getAnimalBannerBean() {
        return animalBannerVO;
    }

    public ArrayList<AdvertBean> getBanner() {
        return banner;
    }

    public ChatTaskBean getChatTask() {
        return chatTask;
    }

    public List<InputTextQuickReplyLayout.CommonWordBean> getCommonLanguage() {
        return commonLanguage;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public List<InputTextQuickReplyLayout.CommonWordBean> getHotCommonLanguage() {
        return hotCommonLanguage;
    }

    public String getImMaxBackgroundImg() {
        return imMaxBackgroundImg;
    }

    public ChatRedPacket getMessageRewardByBoyVO() {
        return messageRewardByBoyVO;
    }

    public String getQmd() {
        return qmd;
    }

    public QuickReplyNewVO getQuickReplyNewVO() {
        return quickReplyNewVO;
    }

    public String getToUserAvatarFrame() {
        return toUserAvatarFrame;
    }

    public int getToUserGender() {
        return toUserGender;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public String getVideocard() {
        return videocard;
    }

    public VPRoomVO getVpRoomVO() {
        return vpRoomVO;
    }

    public boolean isAddAccost() {
        return addAccost;
    }

    public boolean isBlack() {
        return black;
    }

    public boolean isFirstCharge() {
        return firstCharge;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isIntimacyRelation() {
        return intimacyRelation;
    }

    public boolean isOpenChatVip() {
        return openChatVip;
    }

    public boolean isOpenStatus() {
        return openStatus;
    }

    public void setBanner(ArrayList<AdvertBean> banner) {
        this.banner = banner;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }

    /**
     * Returns this, so calls can chain, as in data.setFollow(true).setIntimacyRelation(true).
     */
    public C2CChatData setFollow(boolean follow) {
        this.follow = follow;

        return this;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    public void setImMaxBackgroundImg(String imMaxBackgroundImg) {
        this.imMaxBackgroundImg = imMaxBackgroundImg;
    }

    public C2CChatData setIntimacyRelation(boolean intimacyRelation) {
        this.intimacyRelation = intimacyRelation;

        return this;
    }

    public void setMessageRewardByBoyVO(ChatRedPacket messageRewardByBoyVO) {
        this.messageRewardByBoyVO = messageRewardByBoyVO;
    }

    public void setOpenChatVip(boolean openChatVip) {
        this.openChatVip = openChatVip;
    }

    public void setOpenStatus(boolean openStatus) {
        this.openStatus = openStatus;
    }

    public void setToUserAvatarFrame(String toUserAvatarFrame) {
        this.toUserAvatarFrame = toUserAvatarFrame;
    }

    public void setToUserGender(int toUserGender) {
        this.toUserGender = toUserGender;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

    public void setVideocard(String videocard) {
        this.videocard = videocard;
    }

    /**
     * These fields come after the methods that use them. Declaration order has no effect on how
     * the accessors above reach them.
     */
    private String videocard;

    private List<InputTextQuickReplyLayout.CommonWordBean> hotCommonLanguage;

    private List<InputTextQuickReplyLayout.CommonWordBean> commonLanguage;

    private ChatRedPacket messageRewardByBoyVO;

    /**
     * num and total are plain ints that default to 0. Nothing here computes a ratio or a limit
     * between them.
     */
    public static class ChatTaskBean {
        /**
         * num : 0
         * total : 0
         */

        private int num;
        private int total;

        public int getNum() {
            return num;
        }

        public int getTotal() {
            return total;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * This class has getters only, so key, content and roomId are set only by reflection-based
     * filling or by code inside this class.
     */
    public static class VPRoomVO {


        /**
         * key : IMJL
         * content : 18
         */

        private String key;
        private String content;
        private String roomId;

        public String getContent() {
            return content;
        }

        public String getKey() {
            return key;
        }

        public String getRoomId() {
            return roomId;
        }
    }

    private String toUserNickName ;

    private int toUserGender;

    private String imMaxBackgroundImg;

    private String toUserAvatarFrame;

    private String qmd;


    private String toUserAvatar;

    private String giftDesc;

    private QuickReplyNewVO quickReplyNewVO;

    /**
     * Groups quick-reply word lists by gender through boy and girl, each with its own first and
     * acquaintance lists, and adds an intimacy value.
     */
    public static class QuickReplyNewVO{
        /**
         * The key is built from the simple class name, giving "SP_SAVE_QuickReplyNewVO". Renaming
         * the class changes the key, so a value saved under the old key would no longer be found.
         */
        public static final String SP_KEY_QUICK_REPLY_NEW = "SP_SAVE_" + QuickReplyNewVO.class.getSimpleName();
        /**
         * boy : {"acquaintance":[],"first":[{"content":"对喔我们是相见恨晚呢"},{"content":"那你说说你有多喜欢对方"},{"content":"是说我喜欢他吧"},{"content":"哪里的奶茶嫩"}]}
         * girl : {"acquaintance":[],"first":[{"content":"对喔我们是相见恨晚呢"},{"content":"那你说说你有多喜欢对方"},{"content":"是说我喜欢他吧"},{"content":"哪里的奶茶嫩"}]}
         * intimacy : 0.1
         */

        private QuickReplySex boy;
        private QuickReplySex girl;
        /**
         * This is a float, so 0.1 is stored only approximately: 0.1f is about 0.100000001, and
         * comparisons against an exact decimal can miss.
         */
        private float intimacy = 0.1f;

        public QuickReplySex getBoy() {
            return boy;
        }

        public QuickReplySex getGirl() {
            return girl;
        }

        public float getIntimacy() {
            // Returns the parsed intimacy, or 0.1 when the response has no such key.
            return intimacy;
        }

        /**
         * Two word lists for one gender. Either list is null when never filled, and the sample
         * above shows that acquaintance can arrive empty.
         */
        public static class QuickReplySex {
            private List<InputTextQuickReplyLayout.CommonWordBean> acquaintance;
            private List<InputTextQuickReplyLayout.CommonWordBean> first;

            public List<InputTextQuickReplyLayout.CommonWordBean> getAcquaintance() {
                return acquaintance;
            }

            public List<InputTextQuickReplyLayout.CommonWordBean> getFirst() {
                return first;
            }
        }

    }

}
