/*
 * Describes one batch of airdrop gifts: an int batch id and type, a text description, a total
 * count and the list of AirdropCallGiftBean entries it contains. No code here ties total to the
 * size of gifts, so the two values can differ.
 */
package com.priratra.her.message.mvp.model.entity.airdrop;

import java.util.List;

public class AirdropCallBatchBean {
    private int batchId;
    private String desc;
    private List<AirdropCallGiftBean> gifts;
    private int total;
    private int type;

    public int getBatchId() {
        return batchId;
    }

    public String getDesc() {
        return desc;
    }

    public List<AirdropCallGiftBean> getGifts() {
        return gifts;
    }

    public int getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGifts(List<AirdropCallGiftBean> gifts) {
        this.gifts = gifts;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
