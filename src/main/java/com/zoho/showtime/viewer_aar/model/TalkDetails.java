/*
 * Process-wide singleton holding the viewer's current talk state: running talk, session, talk,
 * participant info, settings, presenter and member ids. All of these are public, mutable fields
 * shared by any code that reaches INSTANCE. Setting a running talk or a session marks
 * sessionInProgress, and clearData nulls the stored objects. isCurrentTalk checks an incoming talk
 * id against the stored talk, and on a mismatch it logs, shows a toast and records an analytics
 * event.
 */
package com.zoho.showtime.viewer_aar.model;

import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

public enum TalkDetails {
	INSTANCE;

	private static final String TAG = TalkDetails.class.getSimpleName();

	public RunningTalk runningTalk;

    public Session session;
	public Talk talk;
    public AudiencePresenterInfo audiencePresenterInfo;
    public SessionSettings sessionSettings;
    public Presenter presenter;

    public boolean sessionInProgress;

	public String embedSource;

	/**
	 * Sets sessionInProgress even when the argument is null.
	 */
	public final void setRunningTalk(RunningTalk runningTalk) {
		this.runningTalk = runningTalk;
		sessionInProgress = true;
	}

	public final void setSession(Session session) {
		this.session = session;
		sessionInProgress = true;
	}

	// status 3 marks a running talk or session
	public final boolean isSessionRunning() {
		// Either source is enough on its own. Both model classes default status to 1, so a freshly
		// built object does not count as running.
		return (runningTalk != null && runningTalk.status == 3) ||
				(session != null && session.status == 3);
	}

	public String sessionMemberId;

    public String moderatorSessionMemberId;

    /**
     * Does not reset sessionInProgress, so that flag keeps its value after clearing.
     */
    public final void clearData() {
        this.audiencePresenterInfo = null;
        this.talk = null;
        this.runningTalk = null;
        this.session = null;
        this.sessionSettings = null;
        this.presenter = null;
        this.sessionMemberId = null;
        this.moderatorSessionMemberId = null;
        this.embedSource = null;
    }

	/**
	 * Returns true only when a talk is stored and both ids are non-null and equal. Every false
	 * path records a trace, for example a stored talk id A against an incoming B, or a null on
	 * either side.
	 */
	public final boolean isCurrentTalk(String talkId) {
		if(this.talk != null) {
			String currentTalkId = this.talk.talkId;
			if(currentTalkId != null && talkId != null) {
				boolean isEqualTalk = currentTalkId.equals(talkId);
				if (!isEqualTalk) {
					VmLog.e(TAG, "This is from a different talk. " + talkId);
					VmLog.toast(TAG, "This is from a different talk. " + talkId);
                    captureTrace(currentTalkId, talkId);
				}
				return isEqualTalk;
			} else {
				VmLog.toast(TAG, "currentTalkId = " + currentTalkId + ", talkId = " + talkId + " \nDifferent talk!");
                captureTrace(currentTalkId, talkId);
			}
		} else {
			VmLog.toast(TAG, "talkId = " + talkId + " \nNo talk is running currently!");
            captureTrace(null, talkId);
		}
		return false;
	}

    /**
     * Sends the stack trace from ViewMoteUtil and both ids to analytics. currentTalkId is null
     * here when no talk is stored.
     */
    private void captureTrace(String currentTalkId, String talkId) {
        String st = ViewMoteUtil.INSTANCE.getStackTrace();
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DIFFERENT_TALK_MSG_RECEIVED
                , "talkId", talkId
                , "currentTalkId", currentTalkId
                , "stackTrace", st);
    }
}
