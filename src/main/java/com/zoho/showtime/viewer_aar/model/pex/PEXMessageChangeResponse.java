package com.zoho.showtime.viewer_aar.model.pex;

import com.zoho.showtime.viewer_aar.model.Audience;

/**
 * A realtime (collaboration) message: the action it reports and its data. A quit message carries
 * the audience at the top level; model and isQuestionNavigated are filled in by the app.
 */
public class PEXMessageChangeResponse {
    public String action;
    public String model;
    public Data data;
    public Audience audience;
    public boolean isQuestionNavigated;

    @Override
    public String toString() {
        return "[action = " + action + ", data = " + data + "]";
    }
}
