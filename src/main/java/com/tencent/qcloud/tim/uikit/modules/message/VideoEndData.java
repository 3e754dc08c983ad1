package com.tencent.qcloud.tim.uikit.modules.message;

/** A video call's end notice; custom_data holds the call's CloudCustomData as JSON. */
public class VideoEndData {
    private String custom_data;

    public String getCustom_data() {
        return custom_data;
    }
}
