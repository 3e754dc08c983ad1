package com.priratra.her.commonres.bean;

/**
 * Shown when a private chat opens: the peer's home dress-up, played once as an SVGA.
 */
public class MsgHomePageBean {
    private DressUp toHomeDressUp;

    public DressUp getToHomeDressUp() {
        return toHomeDressUp;
    }
}
