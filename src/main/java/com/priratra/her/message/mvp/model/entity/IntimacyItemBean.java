/*
 * Declares an empty type with no fields or methods.
 */
package com.priratra.her.message.mvp.model.entity;

public class IntimacyItemBean {
}
