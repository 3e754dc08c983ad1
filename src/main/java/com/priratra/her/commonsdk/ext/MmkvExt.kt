/*
 * Opens one multi-process MMKV instance lazily on first access and wraps boolean reads and writes
 * on it.
 */
package com.priratra.her.commonsdk.ext

import com.tencent.mmkv.MMKV

val mmkvLazy= lazy { MMKV.mmkvWithID("appkjljlqfaf", MMKV.MULTI_PROCESS_MODE) }

fun getMmkv():MMKV{
    return mmkvLazy.value
}

fun getBoolean(key:String,defValue:Boolean):Boolean{
    return getMmkv().decodeBool(key, defValue)
}

/**
 * Returns the success flag reported by MMKV's encode.
 */
fun putBoolean(key:String,value:Boolean):Boolean{
    return getMmkv().encode(key, value)
}
