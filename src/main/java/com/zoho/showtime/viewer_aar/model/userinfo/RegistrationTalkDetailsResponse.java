/*
 * Gathers a session and its registration form from one reply: session, settings, talk, presenters,
 * portal, registration settings, form fields with their text boxes, choices and options, and
 * existing session members. Each is bound to the JSON key in its annotation, and fields without
 * one bind by their Java name.
 */
package com.zoho.showtime.viewer_aar.model.userinfo;

import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.PresenterSetting;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.registration.Field;
import com.zoho.showtime.viewer_aar.model.registration.FieldOption;
import com.zoho.showtime.viewer_aar.model.registration.MultipleChoice;
import com.zoho.showtime.viewer_aar.model.registration.Portal;
import com.zoho.showtime.viewer_aar.model.registration.RegistrationSettings;
import com.zoho.showtime.viewer_aar.model.registration.TextBox;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RegistrationTalkDetailsResponse extends ViewerResponse {
    public boolean validData;
    public int domainRequired;
    public String audienceId;
    public String zaid;
    public String registrationResponse;

    @SerializedName("sessionSettings")
    public SessionSettings sessionSettings;

    @SerializedName("session")
    public Session session;

    /**
     * The plural key talks maps to one Talk object here.
     */
    @SerializedName("talks")
    public Talk talk;

    /**
     * presenter fills a single Presenter while presenters fills a list, and both can arrive in the
     * same reply.
     */
    @SerializedName("presenter")
    public Presenter presenterInfo;

    @SerializedName("presenters")
    public List<Presenter> presenterInfoList;

    @SerializedName("presentersetting")
    public List<PresenterSetting> presenterSettings;

    @SerializedName("sessionMembers")
    public List<RegisterResponse.RegisteredMember> sessionMembers;

    @SerializedName("portal")
    public Portal portal;

    @SerializedName("registrationSetting")
    public RegistrationSettings registrationSettings;

    @SerializedName("textBox")
    public List<TextBox> textBoxList;

    @SerializedName("multipleChoice")
    public List<MultipleChoice> multipleChoiceList;

    @SerializedName("fieldOption")
    public List<FieldOption> fieldOptionList;

    @SerializedName("fields")
    public List<Field> fieldList;

    @Override
    public String toString() {
        // Returns an empty string unless both session and sessionSettings are present, so a
        // partial reply prints nothing; otherwise it joins the name, shortenKey, audienceId
        // labelled sessionMemberId, status, scheduled start and end, and validData.
        String response="";
        if (session!=null && sessionSettings!=null) {
             response = "(sessionName :: " + session.sessionName + ", shortenKey:" + sessionSettings.shortenKey + ", sessionMemberId:" + audienceId + ", status:" + session.status + ", sT:" + session.scheduledTime + ", eT:" + session.scheduledEndTime+ ", validData = " + validData + ")";
        }
        return response;
    }
}
