/*
 * Wraps one int action value, together with a constant TAG string that matches the class name.
 */
package com.priratra.her.message.mvp.model.entity;

public class GiftPanelShowEvent {

    public final static String TAG = "GiftPanelShowEvent";

    public int action;
    public GiftPanelShowEvent(int action){
        this.action = action;
    }
}
