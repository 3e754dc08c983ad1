/*
 * Holds the greeting text, image and voice as strings and tells whether all or none of them are
 * present.
 */
package com.priratra.her.expose.model;

import android.text.TextUtils;

public class ExclusiveGreetingSimple {
    // 招呼语
    public String chatUpToBoyText;
    // 图片
    public String greetingImage;
    // 语音
    public String greetingVoice;

    public boolean allComplete(){
        return !TextUtils.isEmpty(chatUpToBoyText)&&!TextUtils.isEmpty(greetingImage)&&!TextUtils.isEmpty(greetingVoice);
    }
    /**
     * TextUtils.isEmpty treats null and "" alike. A set with only some parts filled makes both
     * this method and allComplete return false.
     */
    public boolean allNull(){
        return TextUtils.isEmpty(chatUpToBoyText)&&TextUtils.isEmpty(greetingImage)&&TextUtils.isEmpty(greetingVoice);
    }
}
