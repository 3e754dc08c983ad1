/*
 * Read-only holder for a list of AirdropBean entries and two join-related flags. No method here
 * assigns them, so until they are set elsewhere the list reads as null and both flags read as
 * false.
 */
package com.priratra.her.message.mvp.model.entity;

import com.priratra.her.message.mvp.model.entity.airdrop.AirdropBean;

import java.util.List;

public class GroupEnterEventBean {
    private List<AirdropBean> airdrops;
    private boolean isApplyJoinGroup;
    private boolean isForbiddenJoin;

    public List<AirdropBean> getAirdrops() {
        return airdrops;
    }

    public boolean isApplyJoinGroup() {
        return isApplyJoinGroup;
    }

    public boolean isForbiddenJoin() {
        return isForbiddenJoin;
    }
}
