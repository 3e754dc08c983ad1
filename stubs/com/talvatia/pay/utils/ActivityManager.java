// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.utils;

public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private int dialogs;

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /** The pay module's loading dialog; it has no layout here, so only the count of open requests is kept. */
    public synchronized void showDialog() {
        dialogs++;
    }

    public synchronized void dismissDialog() {
        dialogs = Math.max(0, dialogs - 1);
    }

    public synchronized boolean isDialogShowing() {
        return dialogs > 0;
    }
}
