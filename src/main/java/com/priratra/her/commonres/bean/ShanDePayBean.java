package com.priratra.her.commonres.bean;

/**
 * Answer of a ShanDe pay order.
 */
public class ShanDePayBean {
}
