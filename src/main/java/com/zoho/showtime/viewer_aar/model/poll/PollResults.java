/*
 * Holds the list of PollResult entries Gson reads from key pollResults.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PollResults {

    @SerializedName(value = "pollResults")
    public List<PollResult> pollResults;
}
