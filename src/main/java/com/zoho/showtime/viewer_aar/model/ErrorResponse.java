package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

/**
 * The error part of the viewer server's responses ({"error":{code, message, params}}); every
 * ViewerResponse is one, and an error-only body parses to it.
 */
public class ErrorResponse {

    @SerializedName("error")
    public ErrorMessage error;

    /** The error codes the viewer handles. */
    public static final class Codes {
        public static final String SESSION_DELETED = "ST_103";
        public static final String INVALID_SESSION = "ST_105";
        public static final String KICK_OUT_BY_PRESENTER = "ST_157";
        public static final String SESSION_INVITATION_CANCELED_BY_PRESENTER = "ST_158";
        public static final String SESSION_REGISTRATION_CANCELED_BY_ATTENDEE = "ST_159";
        public static final String REGISTRATION_REQUIRED = "ST_168";
        public static final String REGISTRATION_CLOSED = "ST_169";
        public static final String JOIN_RESTRICTED = "ST_166";

        private Codes() {
        }
    }
}
