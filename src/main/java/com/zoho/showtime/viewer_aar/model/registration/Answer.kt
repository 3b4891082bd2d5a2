package com.zoho.showtime.viewer_aar.model.registration

/** One answer of a registration form. */
class Answer {
    var formId: String? = null
    var fieldId: String? = null
    var answer: String? = null

    override fun toString() = "Answer(formId=$formId, fieldId=$fieldId, answer=$answer)"
}
