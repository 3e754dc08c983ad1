package com.tencent.qcloud.tim.uikit.modules.message.custom;

import java.io.Serializable;

/**
 * A like during a call: the user who liked (userId), the one liked (toUserId) and the animation to
 * play (svag is an SVGA or VAP url, vap_md5 the checksum of the VAP file).
 */
public class LikePlaySvga implements Serializable {
    public String userId;
    public String toUserId;
    public String svag;
    public String vap_md5;

    public String getUserId() {
        return userId;
    }

    public String getSvag() {
        return svag;
    }

    public String getVap_md5() {
        return vap_md5;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setSvag(String svag) {
        this.svag = svag;
    }
}
