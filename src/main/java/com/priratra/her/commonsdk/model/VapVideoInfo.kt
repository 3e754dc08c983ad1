/*
 * Video entry with a file name, md5 and url, plus two counts that default to 1.
 */
package com.priratra.her.commonsdk.model

data class VapVideoInfo(var fileName:String?,var md5:String?,
                        var url:String,var giftPlayNum:Int = 1,var nums:Int=1)
