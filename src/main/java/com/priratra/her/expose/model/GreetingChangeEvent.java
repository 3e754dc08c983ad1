/*
 * An event type with no fields that carries only a TAG string constant.
 */
package com.priratra.her.expose.model;

/**
 * 专属打招呼
 */
public class GreetingChangeEvent {
    public static final String TAG = "GreetingChangeEvent";
}
