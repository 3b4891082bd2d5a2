/*
 * Running store of polls with their options and settings. addAllPollsResponse replaces all three
 * lists from another instance, while addPollData appends one new poll with its options and
 * settings and records an analytics event for its type. The three lists start empty.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds polls together with their options and settings
 */
public class AllPollsResponse {

    public List<PollOption> pollOptions = new ArrayList<>();
    public List<Poll> polls = new ArrayList<>();
    public List<PollSetting> pollSettings = new ArrayList<>();

    private void clear() {
        pollOptions.clear();
        polls.clear();
        pollSettings.clear();
    }

    public void addAllPollsResponse(AllPollsResponse allPollsResponse) {
        if (allPollsResponse != null) {
            // Contents are replaced, not merged; a null argument keeps the current lists, and a
            // null list inside the argument leaves that list empty.
            clear();
            if (allPollsResponse.pollOptions != null) {
                pollOptions.addAll(allPollsResponse.pollOptions);
            }

            if (allPollsResponse.polls != null) {
                polls.addAll(allPollsResponse.polls);
            }

            if (allPollsResponse.pollSettings != null) {
                pollSettings.addAll(allPollsResponse.pollSettings);
            }
        }
    }

    public void addPollData(Poll poll, List<PollOption> pollOptionsList, List<PollSetting> pollSettings) {

        // A poll already present by Poll.equals is ignored together with its options and settings,
        // so repeating a call adds nothing and sends no event.
        if (poll != null && !polls.contains(poll)) {
            polls.add(poll);

            if (pollOptionsList != null) {
                this.pollOptions.addAll(pollOptionsList);
            }

            if (pollSettings != null) {
                this.pollSettings.addAll(pollSettings);
            }

            // Event details depend on the type: 1 sends the option count from poll.pollOptions, or
            // 0 when that is null; 2 sends the star count and both labels; 3 sends the text box
            // length; any other type sends its raw number.
            switch (poll.type) {
                case 1:
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.POLL_TRIGGERED,
                            ViewMoteUtil.PollType.MULTIPLE_CHOICE.toString(), String.valueOf(poll.pollOptions != null ? poll.pollOptions.size() : 0));
                    break;
                case 2:
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.POLL_TRIGGERED,
                            ViewMoteUtil.PollType.STAR_RATING.toString(), String.valueOf(poll.noOfStars), "minLabel", poll.minLabel, "maxLabel", poll.maxLabel);
                    break;
                case 3:
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.POLL_TRIGGERED,
                            ViewMoteUtil.PollType.TEXT_BOX.toString(), String.valueOf(poll.singleTextboxLength));
                    break;
                default:
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.POLL_TRIGGERED,
                            "pollType", String.valueOf(poll.type));
            }
        }

    }

    @Override
    public String toString() {
        return pollOptions + ", " + polls + ", " + pollSettings;
    }
}
