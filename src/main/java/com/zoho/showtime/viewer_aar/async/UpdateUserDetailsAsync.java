/*
 * Saves a user's name and email locally and sends them to the server in one of two modes set by
 * the constructor. The default mode posts anonymous audience details. The other registers for a
 * session and, on success, stores the registered talk. Either result goes to an optional
 * HandlerListener on the main thread. Registration needs the session id, zaid and talk JSON that
 * only the five-argument constructor sets.
 */
package com.zoho.showtime.viewer_aar.async;

import android.os.AsyncTask;

import com.zoho.showtime.viewer_aar.model.AudienceInfo;
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.TimeZone;

public class UpdateUserDetailsAsync extends AsyncTask<Void,Void,Void> {
    private String userName;
    private String emailId;
    private String sessionId;
    /**
     * True selects the anonymous audience update; false selects session registration.
     */
    private boolean defaultUpdate = true;
    private String zaid;
    private String talkDetailsJson;
    private static final String TAG = UpdateUserDetailsAsync.class.getSimpleName();
    private AudienceInfo audienceInfo;
    private RegisterResponse registerResponse;
    private HandlerListener handlerListener;

    public UpdateUserDetailsAsync(String userName, String emailId) {
        this.userName = userName;
        this.emailId = emailId;
        this.defaultUpdate = true;
    }

    public UpdateUserDetailsAsync(String userName, String emailId, String sessionId,String zaid,String talkDetailsJson) {
        this.userName = userName;
        this.emailId = emailId;
        this.sessionId = sessionId;
        this.zaid = zaid;
        this.talkDetailsJson = talkDetailsJson;
        this.defaultUpdate = false;
    }

    public void setHandlerListener(HandlerListener handlerListener) {
        this.handlerListener = handlerListener;
    }

    public void setDefaultUpdate(boolean defaultUpdate) {
        this.defaultUpdate = defaultUpdate;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // Empty strings become null. In default mode an empty value then leaves the stored one
        // untouched; in registration mode the values are saved again below even when null.
        if(userName != null && userName.length() == 0){
            userName = null;
        }

        if(emailId != null && emailId.length() == 0){
            emailId = null;
        }


        if(userName != null){
            ViewMoteUtil.INSTANCE.saveVmUserName(userName);
        }

        if(emailId != null){
            ViewMoteUtil.INSTANCE.saveUserEmailId(emailId);
        }

        if(defaultUpdate){
            audienceInfo = sendAudienceInfo(userName,emailId);
        }else {
            // The device's time zone id, such as "Europe/London", is sent with the registration.
            String timezoneId = TimeZone.getDefault().getID();
            ViewMoteUtil.INSTANCE.saveVmUserName(userName);
            ViewMoteUtil.INSTANCE.saveUserEmailId(emailId);
            registerResponse = APIUtility.INSTANCE.registerTalk(sessionId, userName, emailId, timezoneId);
            VmLog.v(TAG, "zaid=" + zaid + ", sessionId=" + sessionId + ", registerResponse :: " + registerResponse);
            // The registered talk is stored only on success, together with the sessionMemberId
            // returned by the server.
            if (registerResponse != null && registerResponse.isRegistrationSuccess()) {
                ViewMoteUtil.INSTANCE.saveRegisteredTalk(talkDetailsJson, zaid, sessionId, registerResponse.registeredDetails.sessionMemberId,true);
            }
        }

        return null;
    }

    /**
     * Public and static so callers can send audience details without running the task. Names and
     * email are stored under the presenter keys, and the changed flag is cleared, only on a 200
     * response. The response is returned either way and may be null.
     */
    public static AudienceInfo sendAudienceInfo(String sessionUserName, String sessionUserEmail){
        AudienceInfo audienceInfo = APIUtility.INSTANCE.sendAnonymousUserDetails(sessionUserName, sessionUserEmail);
        if(audienceInfo != null && audienceInfo.getResponseCode() == 200){
            ViewMoteUtil.INSTANCE.saveVmUserNameWithPresenter(audienceInfo.audience.getName());
            ViewMoteUtil.INSTANCE.saveUserEmailWithPresenter(audienceInfo.audience.getEmail());
            ViewMoteUtil.INSTANCE.annonUserDetailsChanged(false);

            PEXUtility.getInstance().addAudience(audienceInfo.audience);
        }

        return audienceInfo;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        if(handlerListener != null){
            // The listener gets an AudienceInfo in default mode and a RegisterResponse otherwise,
            // either possibly null, so it must cast according to the mode it started.
            handlerListener.onPostExecute(defaultUpdate ? audienceInfo : registerResponse);
        }
    }

    /**
     * The result type is Object because it differs by mode.
     */
    public interface HandlerListener{
        void onPostExecute(Object object);
    }
}
