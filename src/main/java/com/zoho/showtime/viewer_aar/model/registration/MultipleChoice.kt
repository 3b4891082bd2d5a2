package com.zoho.showtime.viewer_aar.model.registration

/**
 * The list settings of one list field (field names the Field). type holds the ordinal of
 * FormListSelectionType.
 */
data class MultipleChoice(
    val id: String?,
    val field: String?,
    val type: Int
) {
    val selectionType: Types.FormListSelectionType
        get() = Types.FormListSelectionType.values()[type]
}
