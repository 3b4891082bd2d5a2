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

import unnamed.JsonKey;

/**
 * Carries the session, talk, presenters, registration settings and form field lists in one
 * response.
 */
public class RegistrationTalkDetailsResponse extends ViewerResponse {
    public boolean validData;
    public int domainRequired;
    public String audienceId;
    public String zaid;
    public String registrationResponse;

    @JsonKey("sessionSettings")
    public SessionSettings sessionSettings;

    @JsonKey("session")
    public Session session;

    /**
     * The "talks" key maps to one Talk, not a list.
     */
    @JsonKey("talks")
    public Talk talk;

    /**
     * A single presenter and a presenter list arrive under separate keys.
     */
    @JsonKey("presenter")
    public Presenter presenterInfo;

    @JsonKey("presenters")
    public List<Presenter> presenterInfoList;

    @JsonKey("presentersetting")
    public List<PresenterSetting> presenterSettings;

    /**
     * Reuses the member type from RegisterResponse.
     */
    @JsonKey("sessionMembers")
    public List<RegisterResponse.RegisteredMember> sessionMembers;

    @JsonKey("portal")
    public Portal portal;

    @JsonKey("registrationSetting")
    public RegistrationSettings registrationSettings;

    @JsonKey("textBox")
    public List<TextBox> textBoxList;

    @JsonKey("multipleChoice")
    public List<MultipleChoice> multipleChoiceList;

    @JsonKey("fieldOption")
    public List<FieldOption> fieldOptionList;

    @JsonKey("fields")
    public List<Field> fieldList;

    @Override
    public String toString() {
        // Returns an empty string, not null, when session or sessionSettings is missing.
        // audienceId is printed under the label sessionMemberId.
        String response="";
        if (session!=null && sessionSettings!=null) {
             response = "(sessionName :: " + session.sessionName + ", shortenKey:" + sessionSettings.shortenKey + ", sessionMemberId:" + audienceId + ", status:" + session.status + ", sT:" + session.scheduledTime + ", eT:" + session.scheduledEndTime+ ", validData = " + validData + ")";
        }
        return response;
    }
}
