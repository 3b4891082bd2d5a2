package com.zoho.showtime.viewer_aar.model.userinfo

import com.zoho.showtime.viewer_aar.model.ViewerResponse

import unnamed.bun

/**
 * sessionMember starts null, so callers must handle a response without it.
 */
class RegistrationCancelResponse : ViewerResponse() {
    @bun(a = "sessionMember")
    var sessionMember: RegisterResponse.RegisteredMember? = null
}
