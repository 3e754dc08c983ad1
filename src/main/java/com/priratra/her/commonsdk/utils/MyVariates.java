/*
 * Holds process-wide values shared through static volatile fields.
 */
package com.priratra.her.commonsdk.utils;

public class MyVariates {
    public volatile static int mGoldNumber = 0;

    public volatile static String mFromUserAvatar;
    public volatile static String mToUserAvatar;
}
