/*
 * Holds the stream id, token, title and extra info for publishing a stream. Each setter returns
 * this, so values are filled by chaining, as in new
 * PublishStreamParams().setStreamId(id).setTitle(t). Any field left unset stays null.
 */
package com.priratra.her.chat.zegoliveroomlibs.base.entity;

public class PublishStreamParams {
    private String streamId;
    private String streamToken;
    private String title;
    private String extraInfo;

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStreamToken() {
        return streamToken;
    }

    public String getTitle() {
        return title;
    }

    public PublishStreamParams setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public PublishStreamParams setStreamId(String streamId) {
        this.streamId = streamId;
        return this;
    }

    public PublishStreamParams setStreamToken(String streamToken) {
        this.streamToken = streamToken;
        return this;
    }

    public PublishStreamParams setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Prints all four fields, including streamToken, so logging the object writes the token as
     * well.
     */
    @Override
    public String toString() {
        return "PublishStreamParams{" +
                "streamId='" + streamId + '\'' +
                ", streamToken='" + streamToken + '\'' +
                ", title='" + title + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }
}
