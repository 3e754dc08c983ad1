/*
 * Carries one public int, num, which is 0 until it is assigned.
 */
package com.priratra.her.user.mvp.model.entity;

public class PayResultMoreBean {
    public int num;
}
