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
   * Overwrites fields from their alternates on every call, even if already set. Only replierId
   * keeps its value; it falls back to zuid only when null.
   */
  public void populateMissingValues() {
    question = questionId;
    // Runs after the line above, so audienceQaSessionId also ends up as questionId.
    audienceQaSessionId = question;

    answerTime = time;
    pexTime = answerTime;

    answerId = qaSessionAnswerId;
    if (replierId == null) {
      replierId = zuid;
    }
  }
}
