package com.zoho.showtime.viewer_aar.model.registration

/**
 * The registration form's enumerations. The server sends each as the ordinal of its constant.
 */
object Types {

    enum class TextBoxType {
        TEXT, NUMBER, EMAIL
    }

    enum class FormApprovalRestrictionType {
        NONE, APPROVAL_REQUIRED
    }

    enum class FormFieldType {
        TEXT_BOX, LIST, UNKNOWN
    }

    enum class FormListSelectionType {
        SINGLE_SELECTION, MULTIPLE_SELECTION
    }
}
