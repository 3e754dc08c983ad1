/*
 * Lists five login methods, each with a camel-case string tag. getName returns that tag, and
 * allValues returns the constants in declaration order.
 */
package com.priratra.analyze.type;

public enum LoginType {
    WECHAT("weChat"),
    PHONE("phone"),
    SMS("sms"),
    ONELOGIN("oneLogin"),
    FORGETPASSWORD("forgetPassword");

    public final String value;

    LoginType(String value) {
        this.value = value;
    }

    /**
     * Returns the tag, such as "oneLogin" for ONELOGIN, not the enum's name().
     */
    public String getName() {
        return value;
    }

    /**
     * Builds a new array on each call, so a caller that changes it does not affect other callers.
     */
    public static LoginType[] allValues() {
        return new LoginType[]{
                LoginType.WECHAT,
                LoginType.PHONE,
                LoginType.SMS,
                LoginType.ONELOGIN,
                LoginType.FORGETPASSWORD
        };
    }
}
