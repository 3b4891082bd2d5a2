package com.zoho.showtime.viewer_aar.model.poll;

/**
 * A setting of a poll, as the server sends it with the poll.
 */
public class PollSetting {
    public String pollId;
    public String settingName;
    public String settingValue;
}
