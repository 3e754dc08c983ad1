/*
 * Holds seven fields for one display entry: id, url, icon resource id, title, description,
 * right-icon string and a count. Each setter returns this, so values can be set in one chained
 * expression after the no-argument constructor. Equality and hashing cover all seven fields, and
 * the object is Serializable.
 */
package com.tencent.qcloud.tim.uikit.modules.v2conversation;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

public class V2ConversationRollInfo implements Serializable {


    private String id;

    private String url;

    private int iconResId;


    
    private CharSequence title="";

    /**
     * 描述
     * <p>
     * desc
     */


    private CharSequence desc="";
    /**
     * 样式
     * <p>
     * rightIcon
     */

    private String rightIcon;


    /**
     * Included in equals and hashCode, so two entries that differ only in count are unequal.
     */
    private long count;

    public long getCount() {
        return count;
    }

    /**
     * Returns this so calls chain, for example new V2ConversationRollInfo().setId(a).setCount(3).
     */
    public V2ConversationRollInfo setCount(long count) {
        this.count = count;
        return this;
    }

    public String getId() {
        return id;
    }

    public V2ConversationRollInfo setId(String id) {
        this.id = id;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public V2ConversationRollInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getIconResId() {
        return iconResId;
    }

    public V2ConversationRollInfo setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    @NonNull
    public CharSequence getTitle() {
        return title;
    }

    public V2ConversationRollInfo setTitle(@NonNull CharSequence title) {
        this.title = title;
        return this;
    }

    @NonNull
    public CharSequence getDesc() {
        return desc;
    }

    public V2ConversationRollInfo setDesc(@NonNull CharSequence desc) {
        this.desc = desc;
        return this;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public V2ConversationRollInfo setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
        return this;
    }

    public V2ConversationRollInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof V2ConversationRollInfo)) return false;
        V2ConversationRollInfo rollInfo = (V2ConversationRollInfo) o;
        // Objects.equals treats two null fields as equal. Title and desc are compared with their
        // own CharSequence equals, so a String title and another CharSequence type holding the
        // same characters compare unequal under String.equals.
        return iconResId == rollInfo.iconResId && count == rollInfo.count && Objects.equals(id, rollInfo.id) && Objects.equals(url, rollInfo.url) && Objects.equals(title, rollInfo.title) && Objects.equals(desc, rollInfo.desc) && Objects.equals(rightIcon, rollInfo.rightIcon);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects always produce the
        // same hash.
        return Objects.hash(id, url, iconResId, title, desc, rightIcon, count);
    }

    @Override
    public String toString() {
        return "V2ConversationRollInfo{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", iconResId=" + iconResId +
                ", title=" + title +
                ", desc=" + desc +
                ", rightIcon='" + rightIcon + '\'' +
                ", count=" + count +
                '}';
    }
}
