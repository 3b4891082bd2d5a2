/*
 * Gson maps one audience question from JSON into this plain object. The renamed fields read the
 * keys formattedtime, audienceImageURL and question, and the other public fields bind by their own
 * names.
 */
package com.zoho.showtime.viewer_aar.model.question;

import com.google.gson.annotations.SerializedName;

public class AudienceQuestion {
    public String id, talkId, slideId, audienceInfoId;
    public long time, pexTime;
    public int presentorAction;
    public String audienceQaSessionId;

    @SerializedName("formattedtime")
    public String formattedTime;

    @SerializedName("audienceImageURL")
    public String audienceImageUrl;

    @SerializedName("question")
    public String askedQuestion;

    public String audienceName;

    /**
     * These three flags have no serialized name and start as false, false and true when the object
     * is built.
     */
    public boolean viewerSeen = false;

    public boolean alreadyProjected = false;

    public boolean isNew = true;

    @Override
    public String toString() {
        // The string leaves out pexTime, audienceImageUrl, audienceName and the three flags.
        String s = "id:" + this.id + ", talkId:" + this.talkId + ", slideId:" + this.slideId + ", time:" + this.time + ", presentorAction:" + this.presentorAction + ", audienceQaSessionId:" + this.audienceQaSessionId + ", audienceInfoId:" + this.audienceInfoId + ", formattedTime:" + this.formattedTime + ", askedQuestion:" + this.askedQuestion;

        return s;
    }
}
