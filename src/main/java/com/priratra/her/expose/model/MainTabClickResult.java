/*
 * Mutable result holder with public fields: a MineNote, a reupload flag and a check-in string.
 */
package com.priratra.her.expose.model;

import com.priratra.her.expose.net.entity.MineNote;

public class MainTabClickResult {
    public MineNote tabNote;
    public boolean reuploadVideoShow;

    public String goldCheckInStr;
}
