package com.zoho.showtime.viewer_aar.model.registration

/** The body of a session registration: the answers to the form with the session's details. */
class FieldAnswersJson {
    var fieldAnswer: FieldAnswer? = null

    fun fieldAnswerInstance(): FieldAnswer? {
        if (fieldAnswer == null) {
            fieldAnswer = FieldAnswer()
        }
        return fieldAnswer
    }

    class FieldAnswer {
        var sessionId: String? = null
        var timezone: String? = null
        var audienceId: String? = null
        var source: String? = null
        var answers: MutableList<Answer>? = null

        fun answersInstance(): MutableList<Answer>? {
            if (answers == null) {
                answers = ArrayList()
            }
            return answers
        }
    }
}
