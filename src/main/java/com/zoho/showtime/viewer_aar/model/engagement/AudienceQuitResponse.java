package com.zoho.showtime.viewer_aar.model.engagement;

import com.zoho.showtime.viewer_aar.model.ErrorResponse;

/**
 * The answer to a quit, minimise or resume report: the HTTP status, the raw body and the error it
 * carried, if any.
 */
public class AudienceQuitResponse extends ErrorResponse {
    public int responseCode;
    public String responseString;
}
