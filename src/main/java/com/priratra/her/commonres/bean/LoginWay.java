/*
 * Lint-checked string values for the login method: "WECHAT", "PHONE_NUMBER" or "ONEKEY_LOGIN".
 * With source retention, no check runs at runtime.
 */
package com.priratra.her.commonres.bean;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
       LoginWay.wechat,
       LoginWay.phoneNumber,
       LoginWay.onekeyLogin

})
@Retention(RetentionPolicy.SOURCE)
public @interface LoginWay {
    String wechat = "WECHAT";
    String phoneNumber = "PHONE_NUMBER";
    String onekeyLogin = "ONEKEY_LOGIN";
}
