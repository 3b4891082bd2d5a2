package com.zoho.showtime.viewer_aar.activity.presentation;

import android.net.Uri;

import com.zoho.showtime.viewer_aar.model.ShortenedUrlInfo;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;

import java.util.List;

/**
 * Reads a viewer server link that is not a short link: "/{zaid}/session/{sessionId}" (type 1, a
 * session; from an e-mail it carries "audienceId" and, to cancel the registration, "cancel=true";
 * "source" names where it is embedded) or "/{zaid}/recording/{talkId}" (type 2, a recording).
 * The host's domain suffix picks the Domain. Any other link gives null.
 */
final class ShowtimeUrlValidator {

    static final int SESSION_LINK = 1;
    static final int RECORDING_LINK = 2;

    int type;
    String zaid;
    String sessionId;
    String talkId;
    String audienceId;
    String embedSource;
    boolean cancelRequest;
    APIUtility.Domain domain = APIUtility.Domain.ZOHO_COM;
    ShortenedUrlInfo shortenedUrlInfo;

    private ShowtimeUrlValidator() {
    }

    static ShowtimeUrlValidator validateShowtimeUrl(Uri data, String host, List<String> pathSegments) {
        if (host == null || pathSegments == null || pathSegments.size() < 3) {
            return null;
        }
        ShowtimeUrlValidator validator = new ShowtimeUrlValidator();
        validator.zaid = pathSegments.get(0);
        validator.audienceId = data.getQueryParameter("audienceId");
        for (APIUtility.Domain domain : APIUtility.Domain.values()) {
            if (host.endsWith(domain.domainDclBd)) {
                validator.domain = domain;
            }
        }
        switch (pathSegments.get(1)) {
            case "session":
                validator.type = SESSION_LINK;
                validator.sessionId = pathSegments.get(2);
                validator.embedSource = data.getQueryParameter("source");
                validator.cancelRequest = "true".equalsIgnoreCase(data.getQueryParameter("cancel"));
                validator.shortenedUrlInfo = APIUtility.retrieveShortenedUrl(ViewMoteApplication.getContext(), validator.domain);
                return validator;
            case "recording":
                validator.type = RECORDING_LINK;
                validator.talkId = pathSegments.get(2);
                return validator;
            default:
                return null;
        }
    }
}
