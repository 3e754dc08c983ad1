/*
 * Callback that hands its caller one boolean: whether the logout succeeded.
 */
package com.priratra.her.commonsdk.utils;

public interface ImLogoutCallback {
    void callBack(boolean isSucess);
}
