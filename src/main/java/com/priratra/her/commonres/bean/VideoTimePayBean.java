package com.priratra.her.commonres.bean;

/** RxBus event of a paid call: seconds still paid for and the epoch-millis time they run out. */
public class VideoTimePayBean {
    private final long paytime;
    private final long endTime;

    public VideoTimePayBean(long paytime, long endTime) {
        this.paytime = paytime;
        this.endTime = endTime;
    }

    public long getPaytime() {
        return paytime;
    }

    public long getEndTime() {
        return endTime;
    }
}
