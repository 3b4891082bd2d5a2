/*
 * Carries registration form settings, mapping the numeric restriction to a
 * FormApprovalRestrictionType by ordinal.
 */
package com.zoho.showtime.viewer_aar.model.registration

/**
 * The enum getter throws when restrictionType falls outside the enum's range.
 */
data class RegistrationSettings(
    val formId: String?,
    val restrictionType: Int,
    val session: String?,
    val sessionId: String?,
    val id: String?,
    val redirectionUrl: String?
) {
    // restrictionType holds the ordinal of FormApprovalRestrictionType
    val restrictionTypeEnum: Types.FormApprovalRestrictionType
        get() = Types.FormApprovalRestrictionType.values()[restrictionType]
}
