/*
 * ObjectBox entity pairing a url with a raw byte array stored as one property.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class VideoPhotoEntity {
    @Id
    public long _id;

    public String url;
    public byte[] videoDate;
}
