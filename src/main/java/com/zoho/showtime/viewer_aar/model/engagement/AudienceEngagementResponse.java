package com.zoho.showtime.viewer_aar.model.engagement;

/**
 * Read from the "audienceEngagement" key.
 */
public class AudienceEngagementResponse {
    public AudienceEngagement audienceEngagement;
}
