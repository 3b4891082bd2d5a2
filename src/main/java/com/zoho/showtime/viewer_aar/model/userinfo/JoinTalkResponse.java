/*
 * Adds the shortenurl object to the ViewerResponse fields; the nested class binds each key by its
 * field name.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import com.google.gson.annotations.SerializedName;

public class JoinTalkResponse extends ViewerResponse {
    @SerializedName("shortenurl")
    public ShortenedUrlDetails shortenedUrlDetails;

    public static class ShortenedUrlDetails {
        /**
         * zaid and sessionId start as empty strings, so they are not null when the keys are
         * absent, while the other fields stay null.
         */
        public String zaid = "";
        public String sessionId = "";
        public String resultStatus;
        public String originalURL;
        public String domain;
        public String domainSuffix;
        public String domainPrefix;
    }
}
