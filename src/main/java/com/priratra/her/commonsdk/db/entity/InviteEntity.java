/*
 * Stored record linking a userId and a myUserId with ten long fields named invite...Time, keyed by
 * a long _id that the store assigns on put.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class InviteEntity {
    @Id
    public long _id;
    public String userId;
    public String myUserId;
    public long inviteInfoTime;
    public long inviteRealTime;
    public long inviteVoiceTime;
    public long inviteAlbumTime;
    public long inviteDynamicTime;
    public long inviteIntroTime;
    public long inviteLabelTime;
    public long inviteHobbyTime;
    public long inviteGroupTime;
    public long inviteGroupEveryBodyTime;
}
