package com.zoho.showtime.viewer_aar.model;

import unnamed.bun;

/**
 * Holds the failure payload as a raw JSON string, not parsed.
 */
public class PEXFailureMsg {

	@bun(a = "rm")
	public String failureJson;
}
