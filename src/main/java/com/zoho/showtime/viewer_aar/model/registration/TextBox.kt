package com.zoho.showtime.viewer_aar.model.registration

/**
 * minLength 1 and maxLength 1000 apply only when omitted; contentRestrictionTypeEnum throws on an
 * out-of-range ordinal. Every property has a default, so the class has a no-argument constructor
 * and Gson (which skips Kotlin defaults without one) keeps these defaults too.
 */
data class TextBox(
    val field: String? = null,
    val minLength: Int = 1,
    val contentRestrictionType: Int = 0,
    val id: String? = null,
    val type: String? = null,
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
