package com.zoho.showtime.viewer_aar.model.broadcast.recordings;

/**
 * One recording of a talk's broadcast; its status tells whether it can be played.
 */
public class Recording {
    private String recordingId;
    private int status;

    public String getRecordingId() {
        return recordingId;
    }

    public int getStatus() {
        return status;
    }
}
