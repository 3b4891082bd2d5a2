/*
 * Response to a registration cancellation, extending ViewerResponse with the cancelled session
 * member.
 */
package com.zoho.showtime.viewer_aar.model.userinfo

import com.zoho.showtime.viewer_aar.model.ViewerResponse

import com.google.gson.annotations.SerializedName

class RegistrationCancelResponse : ViewerResponse() {
    /**
     * Stays null when the JSON has no sessionMember key.
     */
    @SerializedName("sessionMember")
    var sessionMember: RegisterResponse.RegisteredMember? = null
}
