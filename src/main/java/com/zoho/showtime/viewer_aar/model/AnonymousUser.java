/*
 * Gson model that reads the AnnonUser JSON key into the anonymous user id.
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

public class AnonymousUser extends ViewerResponse {
	@SerializedName("AnnonUser")
	public String anonymousUserId;
}
