package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the failure payload as a raw JSON string, not parsed.
 */
public class PEXFailureMsg {

	@SerializedName("rm")
	public String failureJson;
}
