package com.zoho.showtime.viewer_aar.model.registration

/**
 * minLength 1 and maxLength 1000 apply only when omitted; contentRestrictionTypeEnum throws on an
 * out-of-range ordinal.
 */
data class TextBox(
    val field: String?,
    val minLength: Int = 1,
    val contentRestrictionType: Int,
    val id: String?,
    val type: String?,
    val maxLength: Int = 1000
) {

    // contentRestrictionType holds the ordinal of TextBoxType
    val contentRestrictionTypeEnum: Types.TextBoxType
        get() = Types.TextBoxType.values()[contentRestrictionType]

    companion object {
        /**
         * Readable anywhere, assignable only within TextBox.
         */
        var NAME_BOX_LABEL = "name"
            private set
        var EMAIL_BOX_LABEL = "email"
            private set
    }
}
