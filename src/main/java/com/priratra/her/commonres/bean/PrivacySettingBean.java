/*
 * Holds three privacy settings as ints (hide_tuhao_follows, hide_your_gifts and stopSystemChatUp)
 * with plain accessors. Each starts at 0 on a new instance, and no value range is enforced.
 */
package com.priratra.her.commonres.bean;

public class PrivacySettingBean {
    private int hide_tuhao_follows;
    private int hide_your_gifts;
    private int stopSystemChatUp;

    public int getHide_tuhao_follows() {
        return hide_tuhao_follows;
    }

    public void setHide_tuhao_follows(int hide_tuhao_follows) {
        this.hide_tuhao_follows = hide_tuhao_follows;
    }

    public int getHide_your_gifts() {
        return hide_your_gifts;
    }

    public void setHide_your_gifts(int hide_your_gifts) {
        this.hide_your_gifts = hide_your_gifts;
    }

    public int getStopSystemChatUp() {
        return stopSystemChatUp;
    }

    public void setStopSystemChatUp(int stopSystemChatUp) {
        this.stopSystemChatUp = stopSystemChatUp;
    }
}
