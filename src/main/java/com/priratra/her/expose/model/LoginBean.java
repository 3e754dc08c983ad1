/*
 * Mutable holder of login-related values: an access token, an IM signature, a refresh time, a
 * return message and several display flags. It has no logic, and callers read and write each field
 * through its accessor.
 */
package com.priratra.her.expose.model;

public class LoginBean {
    private String access_token;
    /**
     * feedTagShow and voiceRoomTagShow are boxed Boolean, so they stay null when never set, unlike
     * the primitive onSH, which defaults to false. Unboxing a null one throws
     * NullPointerException.
     */
    private Boolean feedTagShow;
    private String im_sign;
    /**
     * This flag is an int rather than a boolean, and this class does not limit its range.
     */
    private int isSuspiciousAccounts;
    private String newPersonUrl;
    private boolean onSH;
    /**
     * refreshTime defaults to 0 when unset, and this class does not fix its unit.
     */
    private long refreshTime;
    private String returnMessage;
    private Boolean voiceRoomTagShow;

    public String getAccess_token() {
        return access_token;
    }

    public Boolean getFeedTagShow() {
        return feedTagShow;
    }

    public String getIm_sign() {
        return im_sign;
    }

    public int getIsSuspiciousAccounts() {
        return isSuspiciousAccounts;
    }

    public String getNewPersonUrl() {
        return newPersonUrl;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public boolean isOnSH() {
        return onSH;
    }

    /**
     * This getter uses an is- prefix on a boxed Boolean and can return null.
     */
    public Boolean isVoiceRoomTagShow() {
        return voiceRoomTagShow;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setFeedTagShow(Boolean feedTagShow) {
        this.feedTagShow = feedTagShow;
    }

    public void setIm_sign(String im_sign) {
        this.im_sign = im_sign;
    }

    public void setIsSuspiciousAccounts(int isSuspiciousAccounts) {
        this.isSuspiciousAccounts = isSuspiciousAccounts;
    }

    public void setNewPersonUrl(String newPersonUrl) {
        this.newPersonUrl = newPersonUrl;
    }

    public void setOnSH(boolean onSH) {
        this.onSH = onSH;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setVoiceRoomTagShow(Boolean voiceRoomTagShow) {
        this.voiceRoomTagShow = voiceRoomTagShow;
    }
}
