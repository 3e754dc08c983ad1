package com.priratra.live.mvp.model.entity;

/**
 * A voice room theme (topic tab).
 */
public class LiveRoomTheme {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
