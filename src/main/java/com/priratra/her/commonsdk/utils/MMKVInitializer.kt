/*
 * Initializes MMKV under the app's files directory, with error-level logs routed to MmkvLogger. It
 * also moves the entries of a SharedPreferences file into the MMKV instance with the same ID.
 */
package com.priratra.her.commonsdk.utils

import logger.MmkvLogger
import android.content.Context
import android.util.Log
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

object MMKVInitializer{

    private const val TAG = "MMKVInitializer"

    fun initSp(ctx:Context){
        val rootDir = MMKV.initialize(ctx, "${ctx.filesDir.absolutePath}/mmkv", { name: String? ->
            MmkvLogger.log(ctx, name)
        }, MMKVLogLevel.LevelError)
        Log.e(TAG, "MMKV初始化完成：$rootDir")
    }

    fun migrateSPtoMMKV(context: Context, spName: String) {
        var sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        var kv = MMKV.mmkvWithID(spName)
        // The import and clear run only when entries exist, so a repeated call after migration
        // does nothing.
        if(sp.all.size > 0){
            kv.importFromSharedPreferences(sp)
            sp.edit().clear().apply()
        }
    }

}
