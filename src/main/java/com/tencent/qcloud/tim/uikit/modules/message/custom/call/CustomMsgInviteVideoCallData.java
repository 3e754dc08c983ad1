package com.tencent.qcloud.tim.uikit.modules.message.custom.call;

/**
 * Custom message: an invitation to a video show, with the inviting user's show (cover, video)
 * and profile line; a tap opens the show.
 */
public class CustomMsgInviteVideoCallData {
    private String text;
    private String userId;
    private String nickname;
    private String videoCover;
    private String video;
    private String age;
    private String city;
    private String price;
    private String labelText;

    public String getText() {
        return text;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideo() {
        return video;
    }

    public String getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getPrice() {
        return price;
    }

    public String getLabelText() {
        return labelText;
    }
}
