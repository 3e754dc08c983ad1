/*
 * Holds one ranked chat group entry as a plain data bean: it adds four private string fields on
 * top of ChatGroupBaseBean, each read and written only through its own getter and setter, with no
 * checks or conversion.
 */
package com.priratra.her.group.mvp.model.entity.ranking;

import com.priratra.her.expose.model.group.ChatGroupBaseBean;

/**
 * 聊群排行
 */
public class ChatGroupBean extends ChatGroupBaseBean {
    private String nums;
    private String weiwang;
    private String Owner_nickname;
    private String Owner_Account;

    public String getNums() {
        return nums;
    }

    public String getOwner_Account() {
        return Owner_Account;
    }

    public String getOwner_nickname() {
        return Owner_nickname;
    }

    public String getWeiwang() {
        return weiwang;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setOwner_Account(String owner_Account) {
        // The parameter begins lowercase and the field uppercase, so the bare name on the left
        // already means the field and no this qualifier is needed.
        Owner_Account = owner_Account;
    }

    public void setOwner_nickname(String owner_nickname) {
        Owner_nickname = owner_nickname;
    }

    public void setWeiwang(String weiwang) {
        this.weiwang = weiwang;
    }
}
