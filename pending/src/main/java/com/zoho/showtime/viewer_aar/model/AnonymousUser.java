package com.zoho.showtime.viewer_aar.model;

import unnamed.bun;

/**
 * Extends ViewerResponse with a single anonymous user id field.
 */
public class AnonymousUser extends ViewerResponse {
	@bun(a = "AnnonUser")
	public String anonymousUserId;
}
