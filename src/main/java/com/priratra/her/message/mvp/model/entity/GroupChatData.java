/*
 * Gathers group chat state in one object: a count, a GroupTopMsgBean, a ChatMemberBean under
 * weiwang, an entry event, a room id, and banner, treasury, gold pig and rank progress models.
 * Only firstCharge and groupTreasuryVO have setters. Every other field is read-only from this
 * class.
 */
package com.priratra.her.message.mvp.model.entity;

public class GroupChatData {
    private int count;
    private GroupTopMsgBean topMessage;
    private ChatMemberBean weiwang;
    private GroupEnterEventBean everyTime;
    private String vpRoomId;
    private AnimalBannerBean animalBannerVO;
    private GroupTreasuryBean groupTreasuryVO;
    private GroupGoldPig groupGoldPigListVO;
    private GroupRankProgressVO groupRankProgressVO;

    private boolean firstCharge;

    /**
     * Any instance built through this constructor starts with firstCharge set to true. Calling
     * setFirstCharge(false) is the only way in this class to clear it.
     */
    public GroupChatData() {
        firstCharge = true;
    }

    /**
     * The getter name does not match the field animalBannerVO. Callers must use
     * getAnimalBannerBean.
     */
    public AnimalBannerBean getAnimalBannerBean() {
        return animalBannerVO;
    }

    public GroupGoldPig getGroupGoldPigListVO() {
        return groupGoldPigListVO;
    }

    public GroupRankProgressVO getGroupRankProgressVO() {
        return groupRankProgressVO;
    }

    public String getVpRoomId() {
        return vpRoomId;
    }

    public boolean isFirstCharge() {
        return firstCharge;
    }

    public GroupTreasuryBean getGroupTreasuryVO() {
        return groupTreasuryVO;
    }

    public int getCount() {
        return count;
    }

    public GroupTopMsgBean getTopMessage() {
        return topMessage;
    }

    public ChatMemberBean getWeiwang() {
        return weiwang;
    }

    public GroupEnterEventBean getEveryTime() {
        return everyTime;
    }

    public void setFirstCharge(boolean firstCharge) {
        this.firstCharge = firstCharge;
    }

    public void setGroupTreasuryVO(GroupTreasuryBean groupTreasuryVO) {
        this.groupTreasuryVO = groupTreasuryVO;
    }
}
