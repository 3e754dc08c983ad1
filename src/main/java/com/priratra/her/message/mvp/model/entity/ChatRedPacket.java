/*
 * Holds red-packet grab state: the gold amount for each level, the current level, a gold
 * difference and a note. toString prints all four.
 */
package com.priratra.her.message.mvp.model.entity;

import java.util.List;

/**
 * 抢红包对象实体类
 *
 */
public class ChatRedPacket {
    /**
     * levelGold : [100,50]
     * currentLeve : 0
     * diffGolds : 100
     * note : 心意达10可抢100金币
     */

    private List<Integer> levelGold;
    private int currentLeve;
    private int diffGolds;
    private String note;

    public int getCurrentLeve() {
        return currentLeve;
    }

    public int getDiffGolds() {
        return diffGolds;
    }

    /**
     * Returns the stored list itself and not a copy, so a caller's changes to it alter this bean.
     */
    public List<Integer> getLevelGold() {
        return levelGold;
    }

    public String getNote() {
        return note;
    }

    public void setCurrentLeve(int currentLeve) {
        this.currentLeve = currentLeve;
    }

    public void setDiffGolds(int diffGolds) {
        this.diffGolds = diffGolds;
    }

    public void setLevelGold(List<Integer> levelGold) {
        this.levelGold = levelGold;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        // note is wrapped in single quotes, as note='abc', while the list prints through its own
        // toString, as [100, 50].
        return "ChatRedPacket{" +
                "levelGold=" + levelGold +
                ", currentLeve=" + currentLeve +
                ", diffGolds=" + diffGolds +
                ", note='" + note + '\'' +
                '}';
    }
}
