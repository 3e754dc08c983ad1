package com.priratra.her.commonres.bean;

/** RxBus event of a call: the free-time countdown, in the units CallingLayout reads (see getSecond). */
public class CoundownBean {
    private final long second;

    public CoundownBean(long second) {
        this.second = second;
    }

    /** Remaining countdown; zero or less stops the bar. */
    public long getSecond() {
        return second;
    }
}
