/*
 * Holds a check result as a boxed flag, a description string and an int type. flag stays null
 * rather than false when never set, so unboxing it needs a null check.
 */
package com.priratra.her.expose.model;

public class VideoAnswerCheckBean {
    private Boolean flag;
    private String dialogDesc;
    private int dialogType;

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String getDialogDesc() {
        return dialogDesc;
    }

    public void setDialogDesc(String dialogDesc) {
        this.dialogDesc = dialogDesc;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }
}
