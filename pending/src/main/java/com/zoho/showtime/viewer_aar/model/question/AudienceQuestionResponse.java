package com.zoho.showtime.viewer_aar.model.question;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import unnamed.JsonKey;

/**
 * Wraps a single question, read from the "question" key.
 */
public class AudienceQuestionResponse extends ViewerResponse {
    @JsonKey("question")
    public AudienceQuestion audienceQuestion;
}
