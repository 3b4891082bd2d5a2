package com.zoho.showtime.viewer_aar.activity.common;

import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;

/**
 * A screen's hook for one kind of realtime message: run with the message when it arrives.
 */
public interface CommandRunnable {
    void execute(PEXMessageChangeResponse response);
}
