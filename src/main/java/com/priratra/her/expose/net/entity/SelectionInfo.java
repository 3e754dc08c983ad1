/*
 * Holds a selected text range as two public int offsets and the selected content.
 */
package com.priratra.her.expose.net.entity;

public class SelectionInfo {
    /**
     * No check ties mEnd to mStart or to the length of mSelectionContent.
     */
    public int mEnd;
    public String mSelectionContent;
    public int mStart;

    public SelectionInfo() {
    }
}
