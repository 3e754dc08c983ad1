/*
 * Two mic modes, each tied to a fixed int code that getValue returns: FREE is 1, APPLY is 2.
 */
package com.priratra.uikit.chat.base.entity;

public enum VGRPatternEnum {
    /**
     * 自由抱麦
     */
    FREE(1),
    /**
     * 申请上麦
     */
    APPLY(2);
    private final int value;

    VGRPatternEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
