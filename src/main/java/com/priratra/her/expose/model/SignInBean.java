/*
 * Wraps one day string, fixed at construction, with no accessor methods.
 */
package com.priratra.her.expose.model;

public class SignInBean {

    private String day;

    public SignInBean(String day) {
        this.day = day;
    }

}
