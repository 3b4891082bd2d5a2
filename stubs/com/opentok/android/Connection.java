/*
 * Stand-in for the OpenTok Android SDK 2.15.3 class of this name. The served SDK cannot run here
 * (its native engine and its v3 classes are not in the served aar), so this plain stand-in keeps
 * the 2.15.3 API the viewer calls and lets the code run: no audio or video flows.
 */
package com.opentok.android;

import java.util.Date;

public final class Connection implements Comparable<Connection> {
    private final String connectionId;
    private final String data;
    private final Date creationTime = new Date();

    Connection(String connectionId, String data) {
        this.connectionId = connectionId;
        this.data = data;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public String getData() {
        return data;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    @Override
    public int compareTo(Connection another) {
        return connectionId.compareTo(another.connectionId);
    }
}
