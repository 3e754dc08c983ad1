/*
 * An empty list entry that reports item type 1 to a multi-type adapter.
 */
package com.priratra.her.expose.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GiftItemMore implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }
}
