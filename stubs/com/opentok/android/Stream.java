/*
 * Stand-in for the OpenTok Android SDK 2.15.3 class of this name. The served SDK cannot run here
 * (its native engine and its v3 classes are not in the served aar), so this plain stand-in keeps
 * the 2.15.3 API the viewer calls and lets the code run: no audio or video flows.
 */
package com.opentok.android;

import java.util.Date;

public final class Stream implements Comparable<Stream> {
    public enum StreamVideoType {
        StreamVideoTypeCamera, StreamVideoTypeScreen
    }

    private final String streamId;
    private final String name;
    private final Connection connection;
    private final Session session;
    private final StreamVideoType videoType;
    private final boolean hasAudio;
    private final boolean hasVideo;
    private final Date creationTime = new Date();

    Stream(Session session, String streamId, String name, Connection connection, StreamVideoType videoType, boolean hasAudio, boolean hasVideo) {
        this.session = session;
        this.streamId = streamId;
        this.name = name;
        this.connection = connection;
        this.videoType = videoType;
        this.hasAudio = hasAudio;
        this.hasVideo = hasVideo;
    }

    public String getStreamId() {
        return streamId;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public boolean hasAudio() {
        return hasAudio;
    }

    public Connection getConnection() {
        return connection;
    }

    public String getName() {
        return name;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public Session getSession() {
        return session;
    }

    public StreamVideoType getStreamVideoType() {
        return videoType;
    }

    @Override
    public int compareTo(Stream another) {
        return streamId.compareTo(another.streamId);
    }
}
