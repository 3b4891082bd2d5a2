/*
 * Describes one OpenTok session participant as mapped by Gson, with checks that classify it as
 * presenter, remote attendee or the local attendee. The attendee checks compare against
 * TalkDetails.INSTANCE.sessionMemberId. Equality, hashing and ordering use sessionMemberId alone.
 */
package com.zoho.showtime.viewer_aar.opentok;

import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import com.google.gson.annotations.SerializedName;

public class OpenTokUserJson implements Comparable<OpenTokUserJson> {
    public static final String TAG = OpenTokUserJson.class.getName();
    public static final int PRESENTER_TALK_ROLE = 2;
    public static final int ATTENDEE_TALK_ROLE = 3;
    // public variables

    public String presenterId;

    public String talkId;

    public String audienceTalkMappingId;

    public int talkRole;

    /**
     * Read from and written to the JSON key "SessionMemberId", which starts with a capital S,
     * unlike the other fields.
     */
    @SerializedName("SessionMemberId")
    public String sessionMemberId;

    public int role;

    public String orgId;

    // private variables

    private boolean showLog = OpenTok.SHOW_OPEN_TOK_LOG;

    // Implementation

    public static OpenTokUserJson getOpenTokUserJson(String sessionMemberId, int talkRole) {
        // Sets only sessionMemberId and talkRole; the presenter and role fields keep their
        // defaults, so isPresenter returns false.
        OpenTokUserJson json = new OpenTokUserJson();
        json.sessionMemberId = sessionMemberId;
        json.talkRole = talkRole;
        return json;
    }

    /**
     * Falls back to presenterId when sessionMemberId is null or empty.
     */
    public String getMemberId() {
        if (sessionMemberId != null && sessionMemberId.length() != 0) {
            return sessionMemberId;
        } else {
            return presenterId;
        }
    }

    public boolean isPresenter() {
        VmLog.v(TAG, "isPresenter :: role = " + role + ", presenterId = " + presenterId + ", talkRole = " + talkRole, showLog);
        // Both talkRole and role must equal PRESENTER_TALK_ROLE, and presenterId must be non-null.
        return talkRole == PRESENTER_TALK_ROLE && role == PRESENTER_TALK_ROLE && presenterId != null;
    }

    public boolean isAttendee() {
        VmLog.v(TAG, "isAttendee :: role = " + role + ", sessionMemberId = " + sessionMemberId + ", mSMID = " + TalkDetails.INSTANCE.sessionMemberId + ", talkRole = " + talkRole, showLog);
        // Matches attendees other than the local member, and isAttendeeMe matches the local one. A
        // null sessionMemberId fails both checks.
        return talkRole == ATTENDEE_TALK_ROLE && (sessionMemberId != null && !sessionMemberId.equals(TalkDetails.INSTANCE.sessionMemberId));
    }

    public boolean isAttendeeMe() {
        VmLog.v(TAG, "isAttendeeMe :: role = " + role + ", sessionMemberId = " + sessionMemberId + ", mSMID = " + TalkDetails.INSTANCE.sessionMemberId + ", talkRole = " + talkRole, showLog);
        return talkRole == ATTENDEE_TALK_ROLE && (sessionMemberId != null && sessionMemberId.equals(TalkDetails.INSTANCE.sessionMemberId));
    }

    @Override
    public int compareTo(OpenTokUserJson o) {
        // Requires sessionMemberId to be non-null on both objects.
        return sessionMemberId.compareTo(o.sessionMemberId);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OpenTokUserJson) {
            return sessionMemberId.equals(((OpenTokUserJson) obj).sessionMemberId);
        }
        // For objects that are not OpenTokUserJson, falls back to identity comparison.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return sessionMemberId != null ? sessionMemberId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "[OpenTokUserJson :: " +
                "role = " + role +
                ", presenterId = " + presenterId +
                ", talkRole = " + talkRole +
                ", sessionMemberId = " + sessionMemberId +
                "]";
    }
}
