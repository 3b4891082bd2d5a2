package com.zoho.showtime.viewer_aar.model.answer;

import com.google.gson.annotations.SerializedName;

public class PresenterAnswer {
  @SerializedName(value = "id")
  public String answerId;
  @SerializedName(value = "answer")
  public String answerText;
  public int state;
  public String audienceQaSessionId;
  public long answerTime;
  public String replierId;
  public long time;
  public String question;
  public String questionId;
  public String zuid;
  public String talkId;
  public boolean viewerSeen = false;
  public String formattedTime;
  public boolean isNew = true;
  public long pexTime;
  public String qaSessionAnswerId;


  /**
   * Overwrites fields from their alternates on every call, even if already set. Only question,
   * answerId and replierId keep their values; they fall back to their alternates only when null.
   */
  public void populateMissingValues() {
    if (question == null) {
      question = questionId;
    }
    // audienceQaSessionId always ends up as questionId.
    audienceQaSessionId = questionId;

    answerTime = time;
    pexTime = answerTime;

    if (answerId == null) {
      answerId = qaSessionAnswerId;
    }
    if (replierId == null) {
      replierId = zuid;
    }
  }
}
