package com.zoho.showtime.viewer_aar.model.broadcast;

/**
 * One live-video plugin of a talk's broadcast settings: the keys that open its video session.
 */
public class BroadcastPlugin {
    public String apiKey;
    public String token;
    public String sessionId;
}
