/*
 * Mutable bean pairing a boxed, nullable second count with a stream id, exposed both as public
 * fields and through accessors.
 */
package com.priratra.her.mvp.model.entity;

public class BreakRuleBean {
    public Long second;
    public String streamId;

    public Long getSecond() {
        return this.second;
    }

    public String getStreamId() {
        return this.streamId;
    }

    public void setSecond(Long second) {
        this.second = second;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }
}
