/*
 * Serves as a list item for the BaseRecyclerViewAdapterHelper multi-type adapter. The adapter
 * calls getItemType, which returns fieldType to pick a view type: SYSTEM_TYPE (0) or
 * ADD_RECOMMEND_TYPE (1).
 */
package com.priratra.her.message.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SystemRecommendBean implements MultiItemEntity {

    public static final int SYSTEM_TYPE = 0;
    public static final int ADD_RECOMMEND_TYPE = 1;

    private int id;
    private int isUserMsg;
    private int fieldType;
    private String message;

    /**
     * Leaves fieldType at 0, so an item built this way reports SYSTEM_TYPE.
     */
    public SystemRecommendBean() {
    }

    public SystemRecommendBean(int fieldType) {
        this.fieldType = fieldType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsUserMsg() {
        return isUserMsg;
    }

    public void setIsUserMsg(int isUserMsg) {
        this.isUserMsg = isUserMsg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }
}
