/*
 * Wraps the full list of airdrop batches; getAllAirdrop returns the stored list reference itself,
 * which is null until set.
 */
package com.priratra.her.message.mvp.model.entity.airdrop;

import java.util.List;

public class AirdropCallBean {
    private List<AirdropCallBatchBean> allAirdrop;

    public List<AirdropCallBatchBean> getAllAirdrop() {
        return allAirdrop;
    }

    public void setAllAirdrop(List<AirdropCallBatchBean> allAirdrop) {
        this.allAirdrop = allAirdrop;
    }
}
