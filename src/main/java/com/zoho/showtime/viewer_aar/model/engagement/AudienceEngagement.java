package com.zoho.showtime.viewer_aar.model.engagement;

/**
 * The viewer's engagement state in the talk: disengage 1 when the presenter disengaged the
 * audience.
 */
public class AudienceEngagement {
    public int disengage;
}
