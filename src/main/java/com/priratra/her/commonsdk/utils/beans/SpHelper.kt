/*
 * Reads and writes one integer setting in the default SPUtils store, mapping SPUtils' -1 read
 * default and a null write to 0.
 */
package com.priratra.her.commonsdk.utils.beans

import com.blankj.utilcode.util.SPUtils

object SpHelper {

    fun getGoldConfig(): Int {
        val mKV = SPUtils.getInstance().getInt("sp_gold_icon_config")
        return if (mKV == -1) 0 else mKV
    }

    fun putGoldConfig(integer: Int?) {
        SPUtils.getInstance().put("sp_gold_icon_config", integer ?: 0)
    }

}
