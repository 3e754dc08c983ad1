/*
 * Holds three price values as strings plus two integer flags, is_voice and is_video, each exposed
 * through a plain getter and setter.
 */
package com.priratra.her.user.di.module.entity;

public class ChargeSetBean {
    private String msg_price;
    private String voice_price;
    private String video_price;
    /**
     * These are ints rather than booleans and read as 0 when never set; the class gives no meaning
     * to particular values.
     */
    private int is_voice ;
    private int is_video ;

    public String getMsg_price() {
        return msg_price;
    }

    public String getVoice_price() {
        return voice_price;
    }

    public String getVideo_price() {
        return video_price;
    }

    public int getIs_voice() {
        return is_voice;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setMsg_price(String msg_price) {
        this.msg_price = msg_price;
    }

    public void setVoice_price(String voice_price) {
        this.voice_price = voice_price;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    public void setIs_voice(int is_voice) {
        this.is_voice = is_voice;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }
}
