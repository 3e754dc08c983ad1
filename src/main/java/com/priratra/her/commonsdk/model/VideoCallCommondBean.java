/*
 * Holds the data for a video-call rating: a list of appraisal strings, an integer score and a
 * link-text payload. Access is only through plain getters and setters, with no checks, so unset
 * values read back as null or 0.
 */
package com.priratra.her.commonsdk.model;

import com.priratra.her.commonres.bean.CustomMsgLinkTextData;

import java.util.List;

public class VideoCallCommondBean {
    private List<String> appraises;
    private int score;
    private CustomMsgLinkTextData text;

    public List<String> getAppraises() {
        return appraises;
    }

    public int getScore() {
        return score;
    }

    public CustomMsgLinkTextData getText() {
        return text;
    }

    public void setAppraises(List<String> appraises) {
        this.appraises = appraises;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setText(CustomMsgLinkTextData text) {
        this.text = text;
    }

}
