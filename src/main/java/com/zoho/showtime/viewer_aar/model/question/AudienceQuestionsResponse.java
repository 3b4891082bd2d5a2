/*
 * Gson fills this with the list under questions and the list under answers from one payload, next
 * to the ViewerResponse fields; a list stays null when its key is absent.
 */
package com.zoho.showtime.viewer_aar.model.question;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AudienceQuestionsResponse extends ViewerResponse {
    @SerializedName("questions")
    public List<AudienceQuestion> audienceQuestions;

    @SerializedName("answers")
    public List<PresenterAnswer> presenterAnswers;
}
