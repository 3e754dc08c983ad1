/*
 * Carries one AI analysis result as an item of a multi-type list: a content string, a list of
 * content lines, a status, a free-use flag and a suggestion message.
 */
package com.priratra.her.commonres.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

//编辑栏ai分析文本类
public class AiTipText implements MultiItemEntity {
    private ArrayList<String> contentList;
    private String content;
    private int status;
    private int isFreeUse;
    private String suggestMsg;
    /**
     * The field is not final, so assigning it changes the type that every instance reports.
     */
    public static int ITEM_TYPE = 3;

    public ArrayList<String> getContentList() {
        return contentList;
    }

    public void setContentList(ArrayList<String> contentList) {
        this.contentList = contentList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsFreeUse() {
        return isFreeUse;
    }

    public void setIsFreeUse(int isFreeUse) {
        this.isFreeUse = isFreeUse;
    }

    public String getSuggestMsg() {
        return suggestMsg;
    }

    public void setSuggestMsg(String suggestMsg) {
        this.suggestMsg = suggestMsg;
    }

    /**
     * The multi-item adapter reads this to pick a view type. Every instance returns the shared
     * ITEM_TYPE, which is 3 unless it has been reassigned.
     */
    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
