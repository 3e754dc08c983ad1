package com.priratra.her.expose.net.entity;

/**
 * A common phrase of the quick-reply list.
 */
public class CommonWords {
}
