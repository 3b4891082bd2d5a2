/*
 * A like as Gson reads it from the server's JSON, kept in private fields behind read-only getters.
 * Nothing in the class sets the fields, so their values come only from parsing.
 */
package com.zoho.showtime.viewer_aar.model.likeinfo;

/**
 * One audience member's like (emotion) on a slide of a talk.
 */
public class Like {
    private String id;
    private String talkId;
    private String slideId;
    private String audienceInfoId;
    private String audienceEmotionalId;
    private long time;
    private String response;

    public String getId() {
        return id;
    }

    public String getTalkId() {
        return talkId;
    }

    public String getSlideId() {
        return slideId;
    }

    public String getAudienceInfoId() {
        return audienceInfoId;
    }

    public String getAudienceEmotionalId() {
        return audienceEmotionalId;
    }

    public long getTime() {
        return time;
    }

    public String getResponse() {
        return response;
    }
}
