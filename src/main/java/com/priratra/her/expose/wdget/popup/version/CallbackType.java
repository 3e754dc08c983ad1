/*
 * Names the two hot-fix callback kinds; allTypes returns them in a new array.
 */
package com.priratra.her.expose.wdget.popup.version;

public enum  CallbackType {
    OPEN_HOT_FIX,
    HOT_FIX_STATUS;

    public static CallbackType[] allTypes() {
        return new CallbackType[]{OPEN_HOT_FIX, HOT_FIX_STATUS};
    }
}
