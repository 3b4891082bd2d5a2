/*
 * Gson model of a talk's live state: which talk and slide are shown, the animation step, resource
 * type, status, audience counts and server-supplied times. getTimerTime and getLatestTime derive
 * one timestamp from startTime and time. getTimerTime falls back to ViewMoteUtil's current server
 * time when no start time is known.
 */
package com.zoho.showtime.viewer_aar.model;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import com.google.gson.annotations.SerializedName;

public class RunningTalk {

	private static final String TAG = RunningTalk.class.getSimpleName();
    /**
     * Codes stored in resourceType. A new instance starts at EMPTY until JSON or a caller sets
     * another value.
     */
    public interface ResourceTypes {
        int EMPTY = 0;
        int PRESENTATION = 1;
        int SCREEN_SHARE = 2;
    }

	@SerializedName("id")
    public String id;

    @SerializedName("talkId")
    public String talkId;

    @SerializedName("audience")
    public long audience;

    public String slideId;

    public int animationState;

    @SerializedName("talkKey")
    public String talkKey;

    @SerializedName("runningId")
    public long runningId;

    /**
     * The Java field talk is filled from the JSON key session as a number.
     */
    @SerializedName("session")
    public long talk;

	/**
	 * Defaults to 1 when JSON omits status. TalkDetails.isSessionRunning treats only 3 as running.
	 */
	public int status = 1;

	@SerializedName("totalaudience")
	public int totalAudience;

    public int resourceType = ResourceTypes.EMPTY;

	@SerializedName("currentSystemTime")
	public long currentSystemTime;

    public long time;

    public long startTime;

	public String getSlideId() {
		return slideId;
	}

	public void setSlideId(String slideId) {
		this.slideId = slideId;
	}

	public int getAnimationState() {
		return animationState;
	}

	public void setAnimationState(int animationState) {
		this.animationState = animationState;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTalkId() {
		return talkId;
	}

	public void setTalkId(String talkId) {
		this.talkId = talkId;
	}

	public long getAudience() {
		return audience;
	}

	public void setAudience(long audience) {
		this.audience = audience;
	}

	public String getTalkKey() {
		return talkKey;
	}

	public void setTalkKey(String talkKey) {
		this.talkKey = talkKey;
	}

	public long getRunningId() {
		return runningId;
	}

	public void setRunningId(long runningId) {
		this.runningId = runningId;
	}

	public long getTalk() {
		return talk;
	}

	public void setTalk(long talk) {
		this.talk = talk;
	}

	public int getTotalAudience() {
		return totalAudience;
	}

	public void setTotalAudience(int totalAudience) {
		this.totalAudience = totalAudience;
	}

	public long getCurrentSystemTime() {
		return currentSystemTime;
	}

	public void setCurrentSystemTime(long currentSystemTime) {
		this.currentSystemTime = currentSystemTime;
	}

	@Override
	public String toString() {
		// Logs getLatestTime rather than either raw time field.
		return "[runningTalk :: resourceType = " + resourceType + ", slideId = " + slideId + ", animState = " +
				animationState + ", latestTime = " + getLatestTime() + ", status = " + status + " ]";
	}

	/**
	 * Returns startTime when it is positive. Otherwise it asks ViewMoteUtil for the current server
	 * time, so with startTime 0 the timer reads as now. A log line is written on every call.
	 */
	public long getTimerTime() {
		VmLog.i(TAG, "getTimerTime");
		return startTime > 0 ? startTime : ViewMoteUtil.INSTANCE.getCurrentServerTime();
	}

	/**
	 * Returns the greater of time and startTime. For example, time 500 and startTime 800 give 800,
	 * and both at 0 give 0.
	 */
	public long getLatestTime() {
		return time > startTime ? time : startTime;
	}
}
