/*
 * Three public boolean settings read and written directly; each starts false.
 */
package com.priratra.her.commonres.bean;

public class WomanFirendSettingBean {
    public boolean videoShowSetting;

    public boolean callSetting;

    public boolean albumSetting;

}
