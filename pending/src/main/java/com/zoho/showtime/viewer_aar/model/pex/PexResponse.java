package com.zoho.showtime.viewer_aar.model.pex;

import java.util.Map;

import unnamed.JsonKey;

/**
 * Generic reply. The "d" key is read as a string-to-string map.
 */
public class PexResponse {

    public String eid;

    @JsonKey(value = "d")
    public Map<String, String> result;
}
