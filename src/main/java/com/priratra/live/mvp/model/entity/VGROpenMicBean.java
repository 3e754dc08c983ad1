/*
 * Holds the result of opening a mic on a seat: stream id, seat number, status and push-stream
 * token, each with a getter and setter. It is Serializable for Java serialization.
 */
package com.priratra.live.mvp.model.entity;

import java.io.Serializable;

public class VGROpenMicBean implements Serializable {


    /**
     * streamId : 3DFDF098CB566F5B
     * seatNum : 8
     * status : 1
     * pushStreamToken : <token>
     */

    private String streamId;
    /**
     * seatNum is a boxed Integer, so it is null when absent, and unboxing that null into an int
     * throws NullPointerException. status is a plain int and reads 0 instead.
     */
    private Integer seatNum;
    private int status;
    private String pushStreamToken;

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public Integer getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(Integer seatNum) {
        this.seatNum = seatNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPushStreamToken() {
        return pushStreamToken;
    }

    public void setPushStreamToken(String pushStreamToken) {
        this.pushStreamToken = pushStreamToken;
    }
}
