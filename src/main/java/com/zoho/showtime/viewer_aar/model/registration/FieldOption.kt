package com.zoho.showtime.viewer_aar.model.registration

/** One choice of a list field (fieldId names the Field). */
data class FieldOption(
    val id: String?,
    val fieldId: String?,
    val optionText: String?,
    override val orderIndex: Int?
) : FieldInterface
