package com.zoho.showtime.viewer_aar.model.poll;

import java.util.List;

/**
 * One poll with its options and settings, as the single-poll request returns it.
 */
public class SinglePollData {
    public Poll poll;
    public List<PollOption> pollOptions;
    public List<PollSetting> pollSettings;
}
