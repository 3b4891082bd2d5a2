/*
 * Gson container for a combined payload. It holds lists of audiences, presenters, broadcast
 * plugins, talk settings, session members and presenter settings, plus the running talk. It also
 * holds either a talk list or a single session. populateTalkFromSession turns a session-only
 * payload into a one-entry talk list, so callers can read talk the same way in both cases.
 */
package com.zoho.showtime.viewer_aar.model;

import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastPlugin;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AudiencePresenterInfo {
	@SerializedName("audience")
	public List<Audience> audiences;

	public List<Audience> getAudiences() {
		return audiences;
	}

	public void setAudiences(List<Audience> audiences) {
		this.audiences = audiences;
	}

	@SerializedName("presenter")
	public List<Presenter> presenters;

	public List<Presenter> getPresenters() {
		return presenters;
	}

	public void setPresenters(List<Presenter> presenters) {
		this.presenters = presenters;
	}

	@SerializedName("runningTalk")
	public RunningTalk runningTalk;

	public RunningTalk getRunningTalk() {
		return runningTalk;
	}

	public void setRunningTalk(RunningTalk runningTalk) {
		this.runningTalk = runningTalk;
	}

	@SerializedName("plugin")
	public List<BroadcastPlugin> broadcastPlugins;

	@SerializedName("talkSettings")
	public List<SessionSettings> broadcastTalkSettings;

    @SerializedName("talk")
    public List<Talk> talk;

    public List<Talk> getTalk() {
        return talk;
    }

    public void setTalk(List<Talk> talk) {
        this.talk = talk;
    }

	@SerializedName("session")
	public Session session;

	@SerializedName("sessionMembers")
	public List<RegisterResponse.RegisteredMember> sessionMembers;

	@SerializedName("presentersetting")
	public List<PresenterSetting> presenterSettings;

	// builds a single-entry talk list from the session, if one is present
	public void populateTalkFromSession() {
		VmLog.i("test", "session :: " + session);
		// Replaces any talk list Gson filled in with a single Talk copied from the session through
		// Talk.initFromSession. When session is null, the existing talk list, possibly null, is
		// left as it is.
		if (session != null) {
			Talk talk = new Talk();
			talk.initFromSession(session);
			this.talk = new ArrayList<>();
			this.talk.add(talk);
		}
	}
}
