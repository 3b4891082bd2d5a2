package com.zoho.showtime.viewer_aar.model.broadcast.recordings;

import java.util.List;

/**
 * The recordings of a talk, read from the "recording" key.
 */
public class RecordingsResponse {
    private List<Recording> recording;

    public List<Recording> getRecording() {
        return recording;
    }
}
