/*
 * Parses a registration reply that holds two RegisteredMember objects, one under registration and
 * one under sessionMember, and judges success from the second alone.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse extends ViewerResponse {

    @SerializedName("registration")
    public RegisteredMember registeredDetails;

    @SerializedName("sessionMember")
    public RegisteredMember sessionMember;

    /**
     * True only when sessionMember exists and its status equals 1; a status of 0 or -1, any other
     * value, or a missing sessionMember gives false, even when registration is filled.
     */
    public boolean isRegistrationSuccess() {
        return (sessionMember != null) && (sessionMember.status == RegisteredMember.REGISTRATION_SUCCESS);
    }

    public static class RegisteredMember {
        /**
         * Codes compared against status; only REGISTRATION_SUCCESS makes isRegistrationSuccess
         * return true.
         */
        public static final int WAITING_FOR_APPROVAL = -1;
        public static final int REGISTRATION_SUCCESS = 1;
        public static final int REGISTRATION_INVITED = 0;
        public static final int ATTENDEE_CANCELLED = -3;
        public static final int INVITATION_CANCELLED = -100;
        public static final int TRAINER_REMOVED_YOU = -2;
        public String id;
        public String name;
        public String result, redirectionUrl;
        @SerializedName("talkId")
        public String talkId;
        @SerializedName("sessionMemberId")
        public String sessionMemberId;
        public String guestName;
        @SerializedName("emailId")
        public String emailId;
        public String sessionId;
        public String role;
        public int status;
        public String session;
        public int sessionStatus;
        public String timezone;
        public long time;
        public String audienceInfoId;
        public String register;
        public int registeredState;
        public String deliveryMode;
        public String orgId;
        public String source;
    }
}
