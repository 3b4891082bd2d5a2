package com.zoho.showtime.viewer_aar.model.registration

/**
 * One field of a session's registration form. type holds the ordinal of FormFieldType; a value
 * out of range reads as UNKNOWN.
 */
data class Field(
    val id: String?,
    val label: String?,
    val isMandatory: Boolean,
    override val orderIndex: Int?,
    val type: Int
) : FieldInterface {
    val formFieldType: Types.FormFieldType
        get() = Types.FormFieldType.values().getOrElse(type) { Types.FormFieldType.UNKNOWN }
}
