package com.zoho.showtime.viewer_aar.model.question;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;

import java.util.List;

import unnamed.JsonKey;

/**
 * Questions and presenter answers arrive together under "questions" and "answers".
 */
public class AudienceQuestionsResponse extends ViewerResponse {
    @JsonKey("questions")
    public List<AudienceQuestion> audienceQuestions;

    @JsonKey("answers")
    public List<PresenterAnswer> presenterAnswers;
}
