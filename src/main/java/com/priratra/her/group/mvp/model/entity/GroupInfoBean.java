/*
 * Holds one group's details as parsed from JSON: identifiers, name and texts, settings and counts
 * mostly kept as strings, ranks, gender counts, the member list and the owner. The nested
 * MemberBean and OwnerBean describe people in the group and are reached through getMember_list and
 * getOwner. Most accessors return or store a field unchanged. The exceptions are getFaceUrl and
 * the nested getAvatar methods, which pass the stored value through ImageUrlHelper.buildUrl; the
 * nested getNickname methods, which strip line breaks; and getMember_list, which never returns
 * null. No method depends on another having been called first.
 */
package com.priratra.her.group.mvp.model.entity;

import android.text.TextUtils;

import imageurl.ImageUrlHelper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupInfoBean implements Serializable {

    private int all_rank;
    /**
     * Capitalised names such as ApplyJoinOption, DisplayId and GroupId carry no SerializedName, so
     * under Gson's default naming each is matched to a JSON key with exactly that spelling and
     * case; renaming a field changes which key fills it.
     */
    private String ApplyJoinOption;
    private String DisplayId;
    private String FaceUrl;
    private String GroupId;
    private String Introduction;
    /**
     * MaxMemberCount is held as a String, as are dailyContribution, totalContribution and
     * totalGroupMember, so any comparison or arithmetic needs parsing first, and a missing key
     * leaves null rather than 0.
     */
    private String MaxMemberCount;
    private String Name;
    private String Notification;
    private String Type;
    private String created_at;
    private String dailyActive;
    private String dailyContribution;
    private String enableGroupForbid;
    private String enableVisitor;
    private String enableVoice;
    private String groupDisturbSet;
    private String groupRole;
    /**
     * Unannotated, so it is read from a key spelled isFirst; its accessors are getFirst and
     * setFirst, and it stays false when the key is absent.
     */
    private boolean isFirst;

    /**
     * Mapped from the JSON key is_sign; kept as a String, so a missing key gives null.
     */
    @SerializedName("is_sign")
    private String isSign;

    /**
     * is_in, man_num, woman_num and the two rank fields are primitive ints, so an absent key
     * leaves 0, which cannot be told apart from a real 0.
     */
    private int is_in;
    private int man_num;
    /**
     * May stay null after parsing; read it through getMember_list, which substitutes an empty
     * list.
     */
    private List<MemberBean> member_list;

    private String markTextMan;
    private String markTextWoman;
    private String markType;

    private String max_num_province;
    private String Owner_Account;
    /**
     * Null when the owner key is absent; getOwner passes that null straight through.
     */
    private OwnerBean owner;
    private String totalContribution;
    private String totalGroupMember;
    private String updated_at;
    private int week_rank;
    private int woman_num;

    public int getAll_rank() {
        return all_rank;
    }

    public String getApplyJoinOption() {
        return ApplyJoinOption;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDailyActive() {
        return dailyActive;
    }

    public String getDailyContribution() {
        return dailyContribution;
    }

    public String getDisplayId() {
        return DisplayId;
    }

    public String getEnableGroupForbid() {
        return enableGroupForbid;
    }

    public String getEnableVisitor() {
        return enableVisitor;
    }

    public String getEnableVoice() {
        return enableVoice;
    }

    /**
     * Returns the stored FaceUrl after ImageUrlHelper.buildUrl, computed on every call;
     * getRealFraceUrl gives the untouched value, and setFaceUrl stores its argument as given.
     */
    public String getFaceUrl() {
        return ImageUrlHelper.buildUrl(FaceUrl);
    }

    public boolean getFirst() {
        return isFirst;
    }

    public String getGroupDisturbSet() {
        return groupDisturbSet;
    }

    public String getGroupId() {
        return GroupId;
    }

    public String getGroupRole() {
        return groupRole;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getIsSign() {
        return isSign;
    }

    public int getIs_in() {
        return is_in;
    }

    public int getMan_num() {
        return man_num;
    }

    public String getMarkTextMan() {
        return markTextMan;
    }

    public String getMarkTextWoman() {
        return markTextWoman;
    }

    public String getMarkType() {
        return markType;
    }

    public String getMaxMemberCount() {
        return MaxMemberCount;
    }

    public String getMax_num_province() {
        return max_num_province;
    }

    public List<MemberBean> getMember_list() {
        // A null list yields a fresh empty ArrayList on each call, so items added to that result
        // are not kept in the bean; only when member_list is set do changes to the returned list
        // reach the stored one.
        if (member_list == null) {
            return new ArrayList<>();
        }
        return member_list;
    }

    public String getName() {
        return Name;
    }

    public String getNotification() {
        return Notification;
    }

    public OwnerBean getOwner() {
        return owner;
    }

    public String getOwner_Account() {
        return Owner_Account;
    }

    /**
     * Raw FaceUrl as stored or parsed, without the ImageUrlHelper step that getFaceUrl applies.
     */
    public String getRealFraceUrl() {
        return FaceUrl;
    }

    public String getTotalContribution() {
        return totalContribution;
    }

    public String getTotalGroupMember() {
        return totalGroupMember;
    }

    public String getType() {
        return Type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getWeek_rank() {
        return week_rank;
    }

    public int getWoman_num() {
        return woman_num;
    }

    public void setAll_rank(int all_rank) {
        this.all_rank = all_rank;
    }

    public void setApplyJoinOption(String applyJoinOption) {
        ApplyJoinOption = applyJoinOption;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDailyActive(String dailyActive) {
        this.dailyActive = dailyActive;
    }

    public void setDailyContribution(String dailyContribution) {
        this.dailyContribution = dailyContribution;
    }

    public void setDisplayId(String displayId) {
        DisplayId = displayId;
    }

    public void setEnableGroupForbid(String enableGroupForbid) {
        this.enableGroupForbid = enableGroupForbid;
    }

    public void setEnableVisitor(String enableVisitor) {
        this.enableVisitor = enableVisitor;
    }

    public void setEnableVoice(String enableVoice) {
        this.enableVoice = enableVoice;
    }

    public void setFaceUrl(String faceUrl) {
        FaceUrl = faceUrl;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setGroupDisturbSet(String groupDisturbSet) {
        this.groupDisturbSet = groupDisturbSet;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public void setGroupRole(String groupRole) {
        this.groupRole = groupRole;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public void setIs_in(int is_in) {
        this.is_in = is_in;
    }

    public void setMan_num(int man_num) {
        this.man_num = man_num;
    }

    public void setMarkTextMan(String markTextMan) {
        this.markTextMan = markTextMan;
    }

    public void setMarkTextWoman(String markTextWoman) {
        this.markTextWoman = markTextWoman;
    }

    public void setMarkType(String markType) {
        this.markType = markType;
    }

    public void setMaxMemberCount(String maxMemberCount) {
        MaxMemberCount = maxMemberCount;
    }

    public void setMax_num_province(String max_num_province) {
        this.max_num_province = max_num_province;
    }

    /**
     * Accepts null; getMember_list then falls back to an empty list.
     */
    public void setMember_list(List<MemberBean> member_list) {
        this.member_list = member_list;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNotification(String notification) {
        Notification = notification;
    }

    public void setOwner(OwnerBean owner) {
        this.owner = owner;
    }

    public void setOwner_Account(String owner_Account) {
        Owner_Account = owner_Account;
    }

    public void setTotalContribution(String totalContribution) {
        this.totalContribution = totalContribution;
    }

    public void setTotalGroupMember(String totalGroupMember) {
        this.totalGroupMember = totalGroupMember;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setWeek_rank(int week_rank) {
        this.week_rank = week_rank;
    }

    public void setWoman_num(int woman_num) {
        this.woman_num = woman_num;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing GroupInfoBean, and code
     * outside must create one with outer.new MemberBean(); isGroupStar is an int that reads 0 when
     * absent.
     */
    public class MemberBean implements Serializable {
        private String avatar;
        private String id;
        private int isGroupStar;
        private String nickname;
        private String role;

        public String getAvatar() {
            return ImageUrlHelper.buildUrl(avatar);
        }

        public String getId() {
            return id;
        }

        public int getIsGroupStar() {
            return isGroupStar;
        }

        public String getNickname() {
            // TextUtils.isEmpty treats null and "" alike, and both give ""; otherwise every \n is
            // removed, so "Ann\nLee" becomes "AnnLee", while other characters such as \r are kept.
            return TextUtils.isEmpty(nickname) ? "" : nickname.replace("\n", "");
        }

        public String getRole() {
            return role;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsGroupStar(int isGroupStar) {
            this.isGroupStar = isGroupStar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }

    /**
     * Also a non-static inner class; it carries the owner's profile, with is_vip and old as ints
     * that read 0 when their keys are missing.
     */
    public class OwnerBean implements Serializable {
        private String avatar;
        private String birthday;
        private  int is_vip;
        private String nickname;
        private int old;
        private String sex;
        private String vip_end_at;

        public String getAvatar() {
            // Like MemberBean.getAvatar, returns the stored avatar passed through
            // ImageUrlHelper.buildUrl rather than the raw value.
            return ImageUrlHelper.buildUrl(avatar);
        }

        public String getBirthday() {
            return birthday;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getNickname() {
            // Same rule as MemberBean.getNickname: null or empty gives "", otherwise newlines are
            // dropped.
            return TextUtils.isEmpty(nickname) ? "" : nickname.replace("\n", "");
        }

        public int getOld() {
            return old;
        }

        public String getSex() {
            return sex;
        }

        public String getVip_end_at() {
            return vip_end_at;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOld(int old) {
            this.old = old;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setVip_end_at(String vip_end_at) {
            this.vip_end_at = vip_end_at;
        }
    }
}
