/*
 * Gson model of a scheduled or live session, holding its identity, names, status, delivery mode,
 * links, schedule and start times, slide count and join URL. The negative constants are close
 * reasons stored in sessionClosedReason, whose default of 0 matches none of them.
 * Talk.initFromSession copies many of these fields into a Talk. A field added here reaches Talk
 * only if that method is extended to copy it.
 */
package com.zoho.showtime.viewer_aar.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class Session {

    /**
     * The five close reasons are distinct values from -1 to -5, kept apart from the default 0.
     */
    public static final int REGISTRATION_LIMIT_EXCEEDED = -1;
    public static final int JOIN_LIMIT_EXCEEDED = -2;
    public static final int SESSION_DID_NOT_OCCUR = -3;
    public static final int SESSION_STATUS_COMPLETED = -4;
    public static final int SESSION_DELETED = -5;
    public int sessionClosedReason = 0;

    public String orgId;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    @SerializedName("topic")
    public String topic;

    public long scheduledEndTime;

    /**
     * deliveryMode below is stored as an int, not as this enum, so Gson reads the raw JSON number.
     */
    public enum DeliveryMode {
        NONE,
        LIVE_TALK,
        PUBLISHED_TALK,
        BROADCAST_TALK
    }

    @SerializedName("name")
    public String sessionName;

    @SerializedName("sessionId")
    public String sessionId;

    /**
     * Defaults to 1 when JSON omits status. TalkDetails.isSessionRunning treats only 3 as running,
     * so a session without status reads as not running.
     */
    @SerializedName("status")
    public int status = 1;

    @SerializedName("collaborationId")
    public String collaborationId;

    @SerializedName("deliveryMode")
    public int deliveryMode;

    @SerializedName("links")
    public Map<String, String> links;

    @SerializedName("id")
    public long id;

    @SerializedName("resourceId")
    public String resourceId;

    /**
     * talkKey and authorName default to "", so a missing JSON key leaves them empty rather than
     * null. An explicit JSON null still sets them to null.
     */
    @SerializedName("talkKey")
    public String talkKey = "";

    @SerializedName("authorName")
    public String authorName = "";

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCollaborationId() {
        return collaborationId;
    }

    public void setCollaborationId(String collaborationId) {
        this.collaborationId = collaborationId;
    }

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public Map<String, String> getLinks() {
        return links;
    }

    public void setLinks(Map<String, String> links) {
        this.links = links;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    @SerializedName("scheduledTime")
    public long scheduledTime;

    public String timezone;

	@SerializedName("deletedTime")
    public long deletedTime;

    public String getTalkKey() {
        return talkKey;
    }

    public void setTalkKey(String talkKey) {
        this.talkKey = talkKey;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public long getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(long scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    @SerializedName("totalSlides")
    public int totalSlides;

    public int getTotalSlides() {
        return totalSlides;
    }

    public void setTotalSlides(int totalSlides) {
        this.totalSlides = totalSlides;
    }

    @SerializedName("startTime")
    public long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

	@SerializedName("description")
    public String description;

    /**
     * scheduledBy, currentSystemTime, sessionType, referrer, timezone and orgId have no
     * SerializedName, so Gson matches them by their Java names.
     */
    public String scheduledBy;
    public long currentSystemTime;
    public String sessionType;
    public String referrer;

	/**
	 * Filled from the JSON key joinURL and defaults to "" when absent.
	 */
	@SerializedName("joinURL")
	public String joinUrl = "";

	@Override
	public String toString() {
		// The output labels sessionId as talkId.
		return "[talkId : " + sessionId + ", sessionName : " + sessionName + "]";
	}
}
