/*
 * Gson target holding an eid and a string map read from key d.
 */
package com.zoho.showtime.viewer_aar.model.pex;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class PexResponse {

    public String eid;

    @SerializedName("d")
    public Map<String, String> result;
}
