package com.priratra.her.expose.utils;

import java.util.UUID;

/**
 * Identifier that the splash screen reports once per install.
 */
public class UUIDUtils {

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
