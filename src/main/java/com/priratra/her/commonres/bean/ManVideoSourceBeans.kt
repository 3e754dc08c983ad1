/*
 * Groups a list of video beans with offset, lastAuthTime and a mutable type.
 */
package com.priratra.her.commonres.bean

data class ManVideoSourceBeans(
        val lastAuthTime: String,
        val list: ArrayList<ManVideoSourceBean>,
        val offset: String,
        var type :Int
)
