package com.zoho.showtime.viewer_aar.model;

import com.zoho.showtime.viewer_aar.util.api.APIUtility;

/** The result of matching a link against the known shortened-URL hosts. */
public class ShortenedUrlInfo {
    public String url;
    public boolean isValid;
    public int index;
    public APIUtility.Domain domain;
}
