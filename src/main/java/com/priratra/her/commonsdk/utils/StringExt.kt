/*
 * String helpers for Base64, regex-based format checks, masking of phone numbers and names, null
 * checks, clipboard copy, and conversion of Unicode escapes and code points.
 */
package com.priratra.her.commonsdk.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Base64
import androidx.annotation.StringRes
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Blank input is returned unchanged. Decoded bytes become text in the platform default charset.
 */
fun String.base64Decode():String{
    var result = this
    if (!isBlank()){
        result = String(Base64.decode(this.toByteArray(), Base64.DEFAULT))
    }
    return result
}

fun String.base64Encode():String{
    var result = this
    if (!isBlank()){
        // The DEFAULT flag wraps output in line breaks, including a trailing newline.
        result = Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)
    }
    return result
}


/**
 * Each validator compiles its pattern on every call and uses matches(), so the whole input must
 * fit.
 */
fun CharSequence.isNumber(): Boolean {
    val pattern = Pattern.compile("^\\d+$")
    return pattern.matcher(this).matches()
}

fun CharSequence.isEmail(): Boolean {
    val pattern = Pattern.compile("^[A-Za-z\\d]+([-_.][A-Za-z\\d]+)*@([A-Za-z\\d]+[-.])+[A-Za-z\\d]{2,}$")
    return pattern.matcher(this).matches()
}

/**
 * Requires exactly 11 digits with a leading 1, as in 13800000000.
 */
fun CharSequence.isPhoneNum(): Boolean {
    val pattern = Pattern.compile("^1[\\d]{10}$")
    return pattern.matcher(this).matches()
}

fun CharSequence.isIdCardNum(): Boolean {
    // The first form is 18 characters: 6 digits, a year starting with 1 or 2, a month from 01 to
    // 12, 5 digits, and a final digit or x. The second form is 15 digits followed by a digit or x.
    val r =
        "^(\\d{6}[12]\\d{3}((0[1-9])|(1[0-2]))\\d{5}(\\d|x|X))$|^(\\d{14}(\\d|x|X))$"
    val pattern = Pattern.compile(r)
    return pattern.matcher(this).matches()
}

// Keeps the first three and last four digits, masking the rest
fun String.phoneEncrypt():String{
    return if (this.isPhoneNum()){
        StringBuffer(this.substring(0,3)).append("****")
            .append(this.substring(this.length-4,this.length)).toString()
    }else{
        this
    }
}

/**
 * Input of two or more characters becomes its first character plus one asterisk. The loop bound is
 * read while sb holds only that one character, so "abc" gives "a*".
 */
fun String.nameEncrypt():String{
    if (length < 2){
        return this
    }
    val first = this.substring(0,1)
    val sb: StringBuilder = java.lang.StringBuilder(first)
    for (i in 0 until sb.length){
        sb.append("*")
    }
    return sb.toString()
}

fun isNotNullOrEmpty(s: CharSequence?): Boolean {
    return (s != null) && (s.isNotEmpty())
}

fun isNotNullOrBlank(s: CharSequence?): Boolean {
    return s != null && s.isNotBlank()
}

/**
 * True for null, blank, or the word null in any case with surrounding spaces, such as " NULL ".
 */
fun isJsonNull(s: String?): Boolean {
    return s.isNullOrBlank() || s.lowercase().trim() == "null"
}

fun isUrl(s: String?): Boolean {
    // Only http or https with a dotted host is accepted. The optional path allows word characters,
    // hyphens, spaces and . / ? % & =.
    return if (s.isNullOrBlank()) false else Pattern.compile("^http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?").matcher(
        s
    ).matches()
}

fun copyToClipboard(text: CharSequence?, context: Context) {
    val ctx = context
    var clip = ClipData.newPlainText("copy_text", text)
    var clipManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipManager.setPrimaryClip(clip)
}

/**
 * Code points above 0xFFFF become a two-char surrogate pair.
 */
fun getEmojiStringByUnicode(unicode: Int): String? {
    return String(Character.toChars(unicode))
}

fun getStringFormat(context: Context,@StringRes inputId:Int,vararg args:Any?):String{
    return String.format(context.resources.getString(inputId),*args)
}

// Replaces \uXXXX escape sequences in unicodeStr with the characters they encode
fun String.unicodeToString(unicodeStr: String): String {
    var unicodeStr = unicodeStr
    val p: Pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))")
    val m: Matcher = p.matcher(unicodeStr)
    val patternVar2 = 2
    var ch: Char
    while (m.find()) {
        // The four hex digits are parsed as a char code, so 0041 gives 65, which is 'A'.
        ch = m.group(patternVar2).toInt(16).toChar()
        // replace swaps every copy of this escape at once. The matcher keeps scanning the original
        // text, so later duplicates are already replaced.
        unicodeStr = unicodeStr.replace(m.group(1), ch.toString() + "")
    }
    return unicodeStr
}
