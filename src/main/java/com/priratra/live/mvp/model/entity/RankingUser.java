package com.priratra.live.mvp.model.entity;

/**
 * A user on a room's heat ranking.
 */
public class RankingUser {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
