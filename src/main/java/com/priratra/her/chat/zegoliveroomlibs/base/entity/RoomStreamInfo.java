/*
 * Tracks one stream in a room: its id, owning user, whether it is playing, and whether mike and
 * camera are on. The id, user and playing setters return this for chaining, while the mike and
 * camera setters return void.
 */
package com.priratra.her.chat.zegoliveroomlibs.base.entity;

public class RoomStreamInfo {

    private String streamId;
    private String userId;
    private boolean isPlaying;
    /**
     * Mike and camera default to true and playing to false, so a new instance reports its devices
     * on before anything is set.
     */
    private boolean enableMike = true;
    private boolean enableCamera = true;

    public String getStreamId() {
        return streamId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isEnableCamera() {
        return enableCamera;
    }

    public boolean isEnableMike() {
        return enableMike;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setEnableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
    }

    public void setEnableMike(boolean enableMike) {
        this.enableMike = enableMike;
    }

    public RoomStreamInfo setIsPlay(boolean isPlaying) {
        this.isPlaying = isPlaying;
        return this;
    }

    public RoomStreamInfo setStreamId(String streamId) {
        this.streamId = streamId;
        return this;
    }

    public RoomStreamInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

}
