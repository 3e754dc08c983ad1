/*
 * Payment channels, each carrying a fixed integer code in value.
 */
package com.priratra.her.expose.router.provider.callback;

public enum PAYTYPE {
    ALI(1),
    WECHAT(2);

    public final int value;

    private PAYTYPE(int value) {
        this.value = value;
    }
}
