/*
 * Gson model of a talk. It has the same core fields as Session plus owner and sessionId, and is
 * filled either from JSON or by initFromSession copying a Session. getScheduledTime and
 * getTimerTime add fallbacks: a missing start time falls back to the scheduled time, and a missing
 * scheduled time falls back to the device clock. status here defaults to 0, while Session defaults
 * it to 1.
 */
package com.zoho.showtime.viewer_aar.model;

import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class Talk {

	private static final String TAG = Talk.class.getSimpleName();

	public String orgId;

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	@SerializedName("topic")
	public String topic;

	public String owner;

	public long scheduledEndTime;

	/**
	 * deliveryMode is stored as an int, so Gson reads the raw number, not this enum.
	 */
	public enum DeliveryMode {
		NONE,
		LIVE_TALK,
		PUBLISHED_TALK,
		BROADCAST_TALK
	}

	@SerializedName("name")
	public String talkName;

	@SerializedName("talkId")
	public String talkId;

	@SerializedName("status")
	public int status;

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
	 * talkKey and authorName default to "" when JSON omits them. initFromSession overwrites both
	 * with whatever the Session holds, including null.
	 */
	@SerializedName("talkKey")
	public String talkKey = "";

	@SerializedName("authorName")
	public String authorName = "";

	public String getTalkId() {
		return talkId;
	}

	public void setTalkId(String talkId) {
		this.talkId = talkId;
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

	@SerializedName("sessionId")
	public String sessionId;

	@SerializedName("scheduledTime")
	public long scheduledTime;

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

	/**
	 * Returns scheduledTime when it is positive, otherwise the device's System.currentTimeMillis,
	 * not the server time that RunningTalk uses. A log line is written on every call.
	 */
	public long getScheduledTime() {
		VmLog.i(TAG, "getScheduledTime");
		return scheduledTime > 0 ? scheduledTime : System.currentTimeMillis();
	}

	/**
	 * Chains through getScheduledTime. startTime 0 with scheduledTime 1000 gives 1000, and
	 * startTime 0 with scheduledTime 0 gives the current device time.
	 */
	public long getTimerTime() {
		VmLog.i(TAG, "getTimerTime");
		return startTime > 0 ? startTime : getScheduledTime();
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

	/**
	 * Copies fields one by one from the session. session.sessionId goes into talkId, and links is
	 * shared by reference, so both objects point at the same map. This Talk's owner and sessionId
	 * stay unchanged. A null session throws NullPointerException on the first field read.
	 */
	public void initFromSession(Session session) {
		VmLog.i("test", "initFromSession called");
		this.orgId = session.orgId;
		this.scheduledEndTime = session.scheduledEndTime;
		this.talkName = session.sessionName;
		this.topic = session.topic;
		this.talkId = session.sessionId;
		this.totalSlides = session.totalSlides;
		this.status = session.status;
		this.collaborationId = session.collaborationId;
		this.deliveryMode = session.deliveryMode;
		this.links = session.links;
		this.id = session.id;
		this.resourceId = session.resourceId;
		this.talkKey = session.talkKey;
		this.authorName = session.authorName;
		this.scheduledTime = session.scheduledTime;
		this.startTime = session.startTime;
		this.deletedTime = session.deletedTime;
	}

	/**
	 * Set from the JSON key deletedTime, or from the session's deletedTime by initFromSession.
	 */
	@SerializedName("deletedTime")
	public long deletedTime;
}
