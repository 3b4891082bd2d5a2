/*
 * Gson fills either the list of talks or only the meta count. The getters return the fields
 * directly, so either one may be null when the server leaves out its key.
 */
package com.zoho.showtime.viewer_aar.model.location;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import java.util.List;

/** Talks shared at a location, or only their count (meta). */
public class LocationResponse extends ViewerResponse {

    public static class Meta {
        @SerializedName("count")
        public int count;
    }

    @SerializedName("locationSharedTalks")
    private List<SharedTalk> locationSharedTalks;

    @SerializedName("meta")
    private Meta meta;

    public List<SharedTalk> getLocationSharedTalks() {
        return locationSharedTalks;
    }

    public Meta getMeta() {
        return meta;
    }
}
