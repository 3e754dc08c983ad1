/*
 * Shortens strings for display, keeping a leading part plus "..." or a trailing part after
 * "*****"; null, empty or non-positive limits give "".
 */
package com.priratra.her.commonsdk.utils

import android.text.TextUtils

object TextUtil {

    fun textCutOut(string: String?, max: Int): String {
        if (TextUtils.isEmpty(string)) {
            return ""
        }
        if (max <= 0) {
            return ""
        }
        // For example, "abcdef" with max 4 gives "abcd...", and shorter strings return unchanged.
        return if (string!!.length > max) {
            "${string.substring(0, max)}..."
        } else string
    }

    fun textTailor(string: String?, tailor: Int): String {
        if (TextUtils.isEmpty(string)) {
            return ""
        }
        if (tailor <= 0) {
            return ""
        }
        // For example, "12345678" with tailor 4 gives "*****5678".
        return if (string!!.length > tailor) {
            "*****${string.substring(string.length - tailor, string.length)}"
        } else string
    }

}
