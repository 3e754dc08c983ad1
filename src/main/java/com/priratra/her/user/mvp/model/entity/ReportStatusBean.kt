/*
 * Carries one mutable Boolean flag, isOpen, with data-class equality, hashing and copy.
 */
package com.priratra.her.user.mvp.model.entity

data class ReportStatusBean (
    var isOpen:Boolean
)
