/*
 * Event payload read by Gson: the model and action strings describe it, and the entity fields are
 * filled only for keys present in the JSON, so readers should check each one for null.
 */
package com.zoho.showtime.viewer_aar.model.pex;

import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.chat.Chat;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.poll.Poll;
import com.zoho.showtime.viewer_aar.model.poll.PollOption;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.poll.PollSetting;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.Vote;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Data {

    public String model;

    public String action;

    public Audience audience;

    public Session session;

    /**
     * Field names differ from the JSON keys here, so the annotation value, not the field name,
     * must match the payload.
     */
    @SerializedName("question")
    public AudienceQuestion audienceQuestion;

    public PollResult pollResult;

    public Chat chat;

    public Like like;

    public Vote vote;

    @SerializedName("answer")
    public PresenterAnswer presenterAnswer;

    @SerializedName("accessRequest")
    public AccessRequest accessRequest;

    /**
     * Read from the plural key pollRuntimeDetails but holds a single PollRuntimeDetail object.
     */
    @SerializedName("pollRuntimeDetails")
    public PollRuntimeDetail pollRuntimeDetail;


    /**
     * Talks, poll options and poll settings arrive as arrays; the other entities arrive as single
     * objects.
     */
    public List<Talk> talks;

    public RunningTalk runningTalk;

    public List<PollOption> pollOptions;

    public Poll poll;

    public List<PollSetting> pollSettings;

    @Override
    public String toString() {
        // Prints only model and action, not the entity fields.
        return "[model = " + model +
                ", action = " + action +
                "]";
    }


}
