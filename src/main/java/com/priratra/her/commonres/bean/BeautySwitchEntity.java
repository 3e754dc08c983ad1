/*
 * Describes one beauty-effect switch by function name, a number and its on/off state; it is
 * Serializable, so it can travel in an Intent or Bundle.
 */
package com.priratra.her.commonres.bean;

import java.io.Serializable;

/**
 * 美颜开关
 */
public class BeautySwitchEntity implements Serializable {
    private String functionName;
    private int number;
    private boolean isOpen;

    public String getFunctionName() {
        return functionName;
    }

    public int getNumber() {
        return number;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Writes isOpen, which starts false.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }
}
