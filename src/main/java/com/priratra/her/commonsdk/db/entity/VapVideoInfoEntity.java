/*
 * ObjectBox entity recording a video's url, file name and md5 string; the store fills in _id on
 * put.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class VapVideoInfoEntity {
    @Id
    public long _id;

    public String url;
    public String fileName;
    public String md5;

    /**
     * A null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "VapVideoInfoEntity{" +
                "_id=" + _id +
                ", url='" + url + '\'' +
                ", fileName='" + fileName + '\'' +
                ", md5='" + md5 + '\'' +
                '}';
    }
}
