/*
 * Wraps one page of mini-game rooms together with the offset and last score that the response
 * returns for paging.
 */
package com.priratra.live.mvp.model.entity;

import java.util.List;

public class MiniGameRoomListBean {
    private float lastScore;//返回的最后一条数据的score
    private int offset;//返回的有数据的offset的值
    private List<MiniGameRoomBean> list;//返回的list

    public List<MiniGameRoomBean> getIndexRoomList() {
        return list;
    }

    public void setIndexRoomList(List<MiniGameRoomBean> list) {
        this.list = list;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public float getScore() {
        return lastScore;
    }

    /**
     * Takes an int but stores it in the float lastScore, so setScore(7) makes getScore() return
     * 7.0.
     */
    public void setScore(int score) {
        this.lastScore = score;
    }

}
