/*
 * Groups five lists from one response: activity and headlines hold HeadLineBean items, and
 * blackBoxList, confessionList and fireworkBayWindows hold SVGAWorldBean items. Nothing
 * initializes them, so each getter returns null until its setter runs or a deserializer fills the
 * field, and callers must check before iterating. The setters keep the reference they are given,
 * so later changes to that list show through the getter.
 */
package com.priratra.her.index.mvp.model.entity;

import com.priratra.her.commonsdk.thirty.svga.SVGAWorldBean;

import java.util.List;

public class HeadBeat {
    private List<HeadLineBean> activity;
    private List<SVGAWorldBean> blackBoxList;
    private List<SVGAWorldBean> confessionList;
    private List<SVGAWorldBean> fireworkBayWindows;
    private List<HeadLineBean> headlines;

    public List<HeadLineBean> getActivity() {
        return activity;
    }

    public List<SVGAWorldBean> getBlackBoxList() {
        return blackBoxList;
    }

    public List<SVGAWorldBean> getConfessionList() {
        return confessionList;
    }

    public List<SVGAWorldBean> getFireworkBayWindows() {
        return fireworkBayWindows;
    }

    public List<HeadLineBean> getHeadlines() {
        return headlines;
    }

    public void setActivity(List<HeadLineBean> activity) {
        this.activity = activity;
    }

    public void setBlackBoxList(List<SVGAWorldBean> blackBoxList) {
        this.blackBoxList = blackBoxList;
    }

    public void setConfessionList(List<SVGAWorldBean> confessionList) {
        this.confessionList = confessionList;
    }

    public void setFireworkBayWindows(List<SVGAWorldBean> fireworkBayWindows) {
        this.fireworkBayWindows = fireworkBayWindows;
    }

    public void setHeadlines(List<HeadLineBean> headlines) {
        this.headlines = headlines;
    }

}
