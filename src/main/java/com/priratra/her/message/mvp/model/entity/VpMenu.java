/*
 * Holds two lists of expandable menu entries, play and quick; with no setters or initializers,
 * both stay null until deserialization fills them.
 */
package com.priratra.her.message.mvp.model.entity;

import com.priratra.her.commonsdk.db.entity.ExpandMenuEntity;

import java.util.List;

public class VpMenu {
    private List<ExpandMenuEntity> play;
    private List<ExpandMenuEntity> quick;

    public List<ExpandMenuEntity> getPlay() {
        return play;
    }

    public List<ExpandMenuEntity> getQuick() {
        return quick;
    }
}
