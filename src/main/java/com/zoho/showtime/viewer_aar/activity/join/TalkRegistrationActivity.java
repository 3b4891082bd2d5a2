/*
 * Runs the registration screen for one talk and then joins the user to it. onCreate parses the
 * talk details JSON from the intent, fills a card with presenter and session data, and pre-fills
 * the name and email fields from stored values. Sending validates and stores both values; if they
 * changed, UpdateUserDetailsAsync submits them and handlerListener receives the outcome. A
 * successful registration leads to joinTalk and executeJoin, which request audience presenter info
 * and arm a 60-second timeout. The reply arrives in processPexSuccess or onPexError, which opens
 * the session details, presentation details or live viewer screen, or finishes with an error
 * message.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.engage.ThankYouActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.PresentationDetailsActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.async.UpdateUserDetailsAsync;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader;

import unnamed.PexErrorResponse;

public class TalkRegistrationActivity extends BaseActivity {

    public static final String TALK_DETAILS_INTENT = "talk_details_intent";
    
    public static final String EMBED_SOURCE_INTENT = "embed_source_intent";
    
    public static final String ZAID_INTENT = "zaid_intent";
    
    public static final String SESSION_EVENT_KEY_INTENT = "session_event_key_intent";
    
    public static final String EMAIL_ID_INTENT = "email_id_intent";
    
    public static final String TIMEZONE_ID_INTENT = "timezone_id_intent";

    public static final int REGISTER_TALK_INTENT = 101;
    
    public static final int SESSION_DETAILS_INTENT = 102;
    
    private static final String TAG = TalkRegistrationActivity.class.getSimpleName();
    
    private TextView userFullName;

    private TextView userEmailId;

    private TextView skipBtn;
    
    private String talkDetailsJson;
    
    private String zaid;
    
    private String sessionId;
    
    /**
     * Not read or written anywhere in this class.
     */
    private boolean isRetryed = false;
    
    /**
     * Parsed from talkDetailsJson in onCreate. The zaid from the intent is then copied into it, so
     * later code reads a single object.
     */
    private RegistrationTalkDetailsResponse talkDetailsResponse;
    
    private TextView helloToPresenter;
    
    /**
     * Stays null until joinTalk runs. It is kept as a field so onLoginStateChange can run the same
     * join again once a login finishes.
     */
    private Runnable joinTalkRunnable;

    /**
     * Follows the InputFilter contract: returning "" drops the inserted text and returning null
     * keeps it unchanged. The whole source is checked, so a paste with one invalid character is
     * rejected entirely and the name error is shown at once.
     */
    public InputFilter userNameFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
            String givenName = source.toString();
            if (givenName != null && givenName.length() > 0 && !ViewMoteUtil.INSTANCE.validateUserName(givenName)) {
                showUserNameError(R.string.join_by_user_name_invalid);
                return "";
            }
            return null;
        }
    };

    @Override
    public void onCreate (Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.talk_registration_layout);
        
        // Shows the home icon with an up affordance and the title. Home presses are handled by
        // onHomePressed.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
        getActionBar().setHomeButtonEnabled(true);
        
        // Runs before the intent is read because it needs only the layout and stored user values.
        initUserDetails();
        zaid = getIntent().getStringExtra(ZAID_INTENT);
        sessionId = getIntent().getStringExtra(SESSION_EVENT_KEY_INTENT);
        talkDetailsJson = getIntent().getStringExtra(TALK_DETAILS_INTENT);
        // Must run before initViews, which reads presenterInfo and session from this object to
        // fill the talk card.
        talkDetailsResponse = APIUtility.parseResponseUsingGson(talkDetailsJson, RegistrationTalkDetailsResponse.class);
        talkDetailsResponse.zaid = zaid;
        
        // Logs the raw JSON along with the ids that the join and the registration request use
        // later.
        VmLog.v(TAG, "zaid=" + zaid + ", sessionId=" + sessionId + ", talkDetailsJson :: " + talkDetailsJson);
        
        initViews();
    }

    @Override
    public void onAuthorizationChangeApproved() {
        // Assigned before the super call. Once the logout completes, it wipes stored data, asks
        // for a fresh login and resets the logout handler.
        logoutCompleteRunnable = new Runnable() {
            @Override
            public void run() {
                VmLog.i(TAG, "In logoutCompleteRunnable");
                ViewMoteUtil.INSTANCE.clearData();
                requestForLogin();
                resetLogoutHandler();
            }
        };
        super.onAuthorizationChangeApproved();
    }

    @Override
    public void onLoginStateChange(OAuthLoginUtil.OAuthLoginStatus loginStatus) {
        // A started login only shows progress. Either success state resumes a pending join, so a
        // registration that completed before the login still reaches executeJoin. Other states go
        // straight to the base class.
        switch (loginStatus) {
            case LOGIN_INITIATED: showProgress(this, R.string.login_success_proceeding); break;
            case CLIENT_LOGIN_SUCCESS:
            case SSO_LOGIN_SUCCESS: if (joinTalkRunnable != null) joinTalkRunnable.run(); break;
        }
        super.onLoginStateChange(loginStatus);
    }

    /**
     * Receives the UpdateUserDetailsAsync outcome on completion. A 200 response that reports
     * registration success starts the join with the returned member id. Three known error codes
     * map to local strings, and any other code shows the server's own message. A response with no
     * error object gives registration_failed. A null or non-RegisterResponse result keeps the
     * default pex_error text.
     */
    private UpdateUserDetailsAsync.HandlerListener handlerListener = new UpdateUserDetailsAsync.HandlerListener() {
        public void onPostExecute(Object result) {
            dismissProgress();
            // This default is what reaches setResultIntent when result is null or of another type.
            String errorRes = getString(R.string.pex_error);
            if (result != null && (result instanceof RegisterResponse)) {
                RegisterResponse registerResponse = (RegisterResponse) result;
                if (registerResponse != null && registerResponse.getResponseCode() == 200 && registerResponse.isRegistrationSuccess()) {
                    VmLog.v(TAG, "registerResponse state :: " + registerResponse.registeredDetails.status);
                    // The return skips the error path at the bottom. The progress dialog was
                    // already dismissed above.
                    joinTalk(registerResponse.registeredDetails.sessionMemberId);
                    return;
                }
                if (registerResponse.error != null) {
                    switch (registerResponse.error.code) {
                        case "ST_158":
                            errorRes = getString(R.string.registration_closed);
                            break;
                        case "ST_159":
                            errorRes = getString(R.string.join_restricted);
                            break;
                        case "ST_79":
                            errorRes = getString(R.string.invalid_session);
                            break;
                        default :
                            errorRes = registerResponse.error.getMessage();
                            break;
                    }
                } else {
                    errorRes = getString(R.string.registration_failed);
                }
            }
            VmLog.v(TAG, "registerResponse result null :: " + result + ", errorRes ::" + errorRes);
            // The 0 is passed for every failure outcome of the registration request.
            setResultIntent(errorRes, 0);
        }
    };

    /**
     * Builds the skip link and the talk summary card. The card stays in its layout state if
     * talkDetailsResponse is null.
     */
    private void initViews() {
        skipBtn = (TextView) findViewById(R.id.skip_feedback_btn);
        // Hidden, yet its underlined text and click handler are still prepared. Showing it again
        // restores a working link to ThankYouActivity.
        skipBtn.setVisibility(View.GONE);
        SpannableString spannableString = new SpannableString(getString(R.string.action_skip));
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The underline spans every character, from 0 to the text length.
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
        skipBtn.setText(spannableString);
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TalkRegistrationActivity.this, ThankYouActivity.class);
                startActivity(intent);
                finish();
            }
        });

        if(talkDetailsResponse != null) {
            findViewById(R.id.talk_details_layout).setVisibility(View.VISIBLE);
            final ImageView presenterImg = (ImageView) findViewById(R.id.thumbnail_user_Img);
            TextView presenterNameView = (TextView) findViewById(R.id.text_presenter_name);
            TextView presentationNameView = (TextView) findViewById(R.id.presentation_name_text);
            TextView runningFromView = (TextView) findViewById(R.id.text_running_from);
            TextView byView = (TextView) findViewById(R.id.text_by);
            TextView deliverModeView = (TextView) findViewById(R.id.presentation_status);

            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(presentationNameView, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(deliverModeView, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(byView, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

            final Presenter presenter = talkDetailsResponse.presenterInfo;
            presenterNameView.setText(presenter.getName());
            presentationNameView.setText(talkDetailsResponse.session.sessionName);
            ViewMoteUtil.INSTANCE.showTalkTime(talkDetailsResponse.session.scheduledTime, talkDetailsResponse.session.scheduledEndTime, runningFromView, runningFromView.getContext());
            // The listener loads a second time once the picture URL arrives. It passes a null
            // listener so that this second load does not trigger another one.
            ViewMoteUtil.INSTANCE.loadDefaultUserDetails(this, presenter.getZuid(), presenterImg, new ProfilePicLoader.PicLoadedListener() {
                @Override
                public void onPicLoaded(String picUrl) {
                    ViewMoteUtil.INSTANCE.loadDefaultUserDetails(TalkRegistrationActivity.this, presenter.getZuid(), presenterImg, null);
                }
            });

            // deliveryMode is stored as an int and compared with the enum ordinal. Any value other
            // than LIVE_TALK's ordinal shows the remote style.
            if(talkDetailsResponse.session.deliveryMode == Session.DeliveryMode.LIVE_TALK.ordinal()) {
                deliverModeView.setText(R.string.face_to_face_talk_string);
                deliverModeView.setBackgroundResource(R.drawable.face_to_face_bg);
            } else {
                deliverModeView.setText(R.string.remote_talk_string);
                deliverModeView.setBackgroundResource(R.drawable.remote_talk_bg);
            }
        }
    }

    private void initUserDetailsOld() {
        userFullName = (TextView) findViewById(R.id.text_user_name);
        userFullName.setFilters(new InputFilter[]{userNameFilter, new InputFilter.LengthFilter(40)});
        userEmailId = (TextView) findViewById(R.id.text_user_email);
        String vmUserName = ViewMoteUtil.INSTANCE.getVmUserName();
        String vmUserEMailId = ViewMoteUtil.INSTANCE.getUserEmailId();
        if (vmUserName.length() > 0) {
            userFullName.setText(vmUserName);
            userFullName.setEnabled(false);
            userEmailId.setFocusableInTouchMode(true);
            userEmailId.requestFocus();
        }
        if (vmUserEMailId.length() > 0) {
            userEmailId.setText(vmUserEMailId);
            userEmailId.setEnabled(false);
            userFullName.setFocusableInTouchMode(true);
            userFullName.requestFocus();
        }
    }

    /**
     * Pre-fills both fields and leaves them editable. A plain stored value wins over the
     * presenter-linked one, and an empty string counts as absent. For example, a stored name ""
     * and a presenter-linked name "Sam" shows "Sam".
     */
    private void initUserDetails() {
        userFullName = (TextView) findViewById(R.id.text_user_name);
        // userNameFilter runs first, then the cap of 40 characters.
        userFullName.setFilters(new InputFilter[]{userNameFilter, new InputFilter.LengthFilter(40)});
        userEmailId = (TextView) findViewById(R.id.text_user_email);
        String vmUserName = ViewMoteUtil.INSTANCE.getVmUserName();
        String vmUserEMailId = ViewMoteUtil.INSTANCE.getUserEmailId();
        String vmUserNameWithPresenter = ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter();
        String vmUserEMailIdWithPresenter = ViewMoteUtil.INSTANCE.getUserEmailWithPresenter();

        userFullName.setText(vmUserName.length() > 0 ? vmUserName : vmUserNameWithPresenter);
        userEmailId.setText(vmUserEMailId.length() > 0 ? vmUserEMailId : vmUserEMailIdWithPresenter);

        // Focus starts on the name field so the keyboard targets it first.
        userFullName.setFocusableInTouchMode(true);
        userFullName.requestFocus();
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        getMenuInflater().inflate(R.menu.feedback_menu, menu);
        Drawable icon = menu.findItem(R.id.action_send).getIcon();
        // 255 is full opacity, so the icon draws without fading.
        icon.setAlpha(255);
        // The item shows as its word (its action view), whose touch is the item's selection.
        final MenuItem send = menu.findItem(R.id.action_send);
        send.getActionView().setOnClickListener(v -> onOptionsItemSelected(send));
        return true;
    }

    /**
     * Validation and local saving happen first. Only a change in the stored details triggers the
     * network registration. If nothing changed, the screen returns RESULT_OK straight away.
     */
    private void sendUserDetails() {
        if(!savedEditedValues()) {
            return;
        }
        // The flag is raised by saveUserName or saveUserEmail when an entered value differs from
        // the presenter-linked stored one.
        if (ViewMoteUtil.INSTANCE.isAnnonUserDetailsChanged()) {
            String vmUserName = userFullName.getText().toString().trim();
            String vmUserEMailId = userEmailId.getText().toString().trim();
            if (userFullName.isEnabled() && userEmailId.isEnabled()) {
                // talkDetailsJson is passed raw, so the request sees the same talk details this
                // screen parsed.
                UpdateUserDetailsAsync updateUserDetailsAsync = new UpdateUserDetailsAsync(vmUserName, vmUserEMailId, sessionId, zaid, talkDetailsJson);
                updateUserDetailsAsync.setHandlerListener(handlerListener);
                // The progress dialog is shown after execute() is called, and handlerListener
                // dismisses it when the task completes.
                updateUserDetailsAsync.setDefaultUpdate(false);
                updateUserDetailsAsync.execute();
                showProgress(this, getString(R.string.add_email_progress));
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.REGISTRATION_SUBMIT_CLICKED);
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Checks run in a fixed order: empty name, empty email, leading underscore, then the full
     * checks. For example, "_bob" with an empty email reports the empty email first. Because of
     * the short-circuit &&, the email is neither validated nor saved when the name fails.
     */
    private boolean savedEditedValues() {
        String vmUserEntered = userFullName.getText().toString().trim();
        String vmUserEmailEntered = userEmailId.getText().toString().trim();
        if (vmUserEntered.length() == 0) {
            showUserNameError(R.string.join_by_user_name_empty);
            return false;
        } else if (vmUserEmailEntered.length() == 0) {
            showEmailError(R.string.join_by_user_email_empty);
            return false;

        } else if (vmUserEntered.startsWith("_")) {
            showUserNameError(R.string.join_by_user_name_start_error);
            return false;
        }
        return saveUserName() && saveUserEmail();
    }

    private void showUserNameError(int strErrorId) {
        // Focus is moved before setError so the error popup attaches to the field that now has
        // focus.
        userEmailId.clearFocus();
        userFullName.requestFocus();
        // The null drawable shows the message without an error icon.
        userFullName.setError(getString(strErrorId), null);
    }

    private void showEmailError(int strErrorId) {
        userFullName.clearFocus();
        userEmailId.requestFocus();
        userEmailId.setError(getString(strErrorId), null);
    }

    /**
     * Validates the trimmed name against both patterns. It writes only when the name differs from
     * the presenter-linked stored name, and a write also marks the details as changed for
     * sendUserDetails.
     */
    private boolean saveUserName() {
        String vmUserEntered = userFullName.getText().toString().trim();
        VmLog.i(TAG, "userNameEntered ::" + vmUserEntered);
        if (!ViewMoteUtil.INSTANCE.validateUserName(vmUserEntered)) {
            showUserNameError(R.string.join_by_user_name_invalid);
            return false;
        } else if (ViewMoteUtil.INSTANCE.validateUserNameNotStartPattern(vmUserEntered)) {
            showUserNameError(R.string.join_by_user_name_start_error);
            return false;
        } else if (!ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter().equals(vmUserEntered)) {
            // Save vmuser name only if its modified
            ViewMoteUtil.INSTANCE.saveVmUserName(vmUserEntered);
            ViewMoteUtil.INSTANCE.annonUserDetailsChanged(true);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DISPLAY_NAME_GIVEN);
            JAnalyticsUtility.INSTANCE.registerUserName();
        }
        return true;
    }

    /**
     * Same scheme as saveUserName: an invalid email fails, and a valid one that differs from the
     * presenter-linked stored email is saved and marks the details as changed.
     */
    private boolean saveUserEmail() {
        String vmUserEmailEntered = userEmailId.getText().toString().trim();
        if (!ViewMoteUtil.INSTANCE.validateEmail(vmUserEmailEntered)) {
            showEmailError(R.string.join_by_user_email_invalid);
            return false;
        } else if (!ViewMoteUtil.INSTANCE.getUserEmailWithPresenter().equals(vmUserEmailEntered)) {
            // Save vmuser email only if its modified
            ViewMoteUtil.INSTANCE.saveUserEmailId(vmUserEmailEntered);
            ViewMoteUtil.INSTANCE.annonUserDetailsChanged(true);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.EMAIL_ID_GIVEN);
            JAnalyticsUtility.INSTANCE.registerUserEmail();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();
        // Sending requires a network connection; otherwise only a toast appears. The super call
        // runs for every item, including the send item.
        if (menuItemId == R.id.action_send) {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                sendUserDetails();
            } else {
                VmToast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // -2 differs from both RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a
        // back press apart from a success or a plain cancel.
        setResult(-2);
        finish();
    }

    @Override
    public void onHomePressed() {
        openAppFresh();
    }

    @Override
    public void onDestroy() {
        // Closes any progress shown by this screen before the activity is torn down.
        dismissProgress();
        super.onDestroy();
    }

    /**
     * Builds the join step and runs it at once. The stored runnable is what onLoginStateChange
     * runs again after a login success.
     */
    private void joinTalk(String sessionMemberId) {

        joinTalkRunnable = new Runnable() {
            @Override public void run() {
                if (talkDetailsResponse != null) {
                    VmLog.v(TAG, "onPostExecute :: zaid=" + zaid + ", sessionId=" + sessionId);
                    // The member id, zaid and session id are saved before the join request goes
                    // out.
                    ViewMoteUtil.INSTANCE.saveRegisteredTalkDetailsResponse(sessionMemberId, zaid, sessionId);
                    // Joins by the session id from the parsed talk details, not by the sessionId
                    // extra from the intent.
                    executeJoin(talkDetailsResponse.session.sessionId);
                }
            }
        };
        joinTalkRunnable.run();
    }

    
    /**
     * The join timeout. executeJoin posts it 60000 ms (60 seconds) ahead, and both PEX callbacks
     * remove it for AUDIENCE_PRESENTER_INFO. It therefore fires only when no reply arrives within
     * a minute.
     */
    private Runnable fetchingRunnable = new Runnable() {
        @Override
        public void run() {
            dismissProgress();
            setResultIntent(R.string.pex_taking_longer, 0);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
        }
    };

    /**
     * Asks for presenter info off the main thread and reports only whether the connection is up.
     * The actual data arrives later through processPexSuccess or onPexError.
     */
    private void executeJoin(final String eventKeyString) {
        VmLog.v(TAG, "executeJoin called :: " + eventKeyString);
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                PEXUtility.getInstance().getAudiencePresenterInfo(eventKeyString);
                return PEXUtility.getInstance().isConnected();
            }

            @Override
            protected void onPostExecute(Boolean success) {
                VmLog.i(TAG, "attendUrlWebView success :: " + success);
                if (success) {
                    showProgress(TalkRegistrationActivity.this, R.string.join_by_fetching);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_CLICKED);
                    // The timeout is armed only when connected. If not connected, the screen
                    // finishes with preparing_connection and no timer is set.
                    getVmHandler().postDelayed(fetchingRunnable, 60000);
                } else {
                    setResultIntent(R.string.preparing_connection, 0);
                }
            }
        }.execute();
    }

    @Override
    public void onPexError(PEXUtility.SuccessResult successResult, PexErrorResponse error) {
        switch (successResult) {
            case AUDIENCE_PRESENTER_INFO:
                getVmHandler().removeCallbacks(fetchingRunnable);
                dismissProgress();
                if (isStopped) {
                    return;
                }
                if (error != null) {
                    // The message is read from the "rm" param. String.valueOf turns a missing
                    // value into the text "null" rather than a null.
                    final ErrorResponse errorResponse = APIUtility.parseResponseUsingGson(String.valueOf(error.params.get("rm")), ErrorResponse.class);
                    getVmHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Used when the parsed response or its error is null.
                            String strErrorMessage = getString(R.string.pex_error);

                            if (errorResponse != null && errorResponse.error != null) {
                                    strErrorMessage = errorResponse.error.getMessage();
                            }
                            setResultIntent(strErrorMessage, 0);
                        }
                    });
                }

                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
                break;
            default:
                break;
        }
    }

    
    /**
     * Returns false once it has handled the talk itself. Status 1 opens presentation details, and
     * statuses 5 and 6 remove the stored registration and report completed or orphaned. Every
     * other status returns true so processPexSuccess continues. For example, status 3 passes
     * through.
     */
    private boolean scheduleCompleteOrphanChecksPassed(final AudiencePresenterInfo joinByAudiencePresenterInfo, final Talk talk) {
        if (talk.getStatus() == 1) {
            // Handed over through a static field rather than the intent. It must be set before the
            // activity starts.
            PresentationDetailsActivity.joinByAudiencePresenterInfo = joinByAudiencePresenterInfo;
            Intent intent = new Intent(this, PresentationDetailsActivity.class);
            intent.putExtra("registration_success_intent", true);
            intent.putExtra("talkKey", talk.getTalkKey());
            intent.putExtra("talk_id_intent", talk.getTalkId());
            checkBatteryAndStartActivity(intent);
            
            setResult(RESULT_OK);
            finish();
            return false;
        } else if (talk.getStatus() == 5) {
            ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId);
            eventIdEnteredWrong(R.string.talk_completed);
            return false;
        } else if (talk.getStatus() == 6) {
            ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId);
            eventIdEnteredWrong(R.string.talk_orphaned);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void processPexSuccess(String result, PEXUtility.SuccessResult successResult) {
        super.processPexSuccess(result, successResult);
        VmLog.i(TAG, "attendUrlWebView processPexSuccess :: " + result);
        getVmHandler().removeCallbacks(fetchingRunnable);

        dismissProgress();
        VmLog.e(TAG, "processPexSuccess isStopped :: " + isStopped);
        if (isStopped) {
            return;
        }
        switch (successResult) {
            case AUDIENCE_PRESENTER_INFO:
                // Stays "" unless a broadcast setting or a running talk supplies a key. It decides
                // which analytics event is tracked below.
                String screeningTalkId = "";
                AudiencePresenterInfo joinByAudiencePresenterInfo = APIUtility.parseResponseUsingGson(result, AudiencePresenterInfo.class);
                if (joinByAudiencePresenterInfo != null) {
                    // A session with no or an empty talk list goes to the session details screen
                    // instead of the talk flow.
                    if(joinByAudiencePresenterInfo.session != null && (joinByAudiencePresenterInfo.getTalk() == null || joinByAudiencePresenterInfo.getTalk().isEmpty())) {
                        showSessionDetails(result);
                        return;
                    }
                    ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getApplicationContext(), joinByAudiencePresenterInfo);
                    // Only the first talk is used. The check above guarantees the list is not
                    // empty at this point.
                    Talk talk = joinByAudiencePresenterInfo.getTalk().get(0);
                    if (!scheduleCompleteOrphanChecksPassed(joinByAudiencePresenterInfo, talk)) {
                        return;
                    }
                    if (joinByAudiencePresenterInfo != null) {
                        // A running talk with a status from 1 to 4 counts as joinable. Statuses 3
                        // and 4 open the live viewer, status 1 opens details marked as a fresh
                        // registration, and status 2 opens details without that mark. Any other
                        // running-talk state falls through to server_no_reply.
                        if (joinByAudiencePresenterInfo.getRunningTalk() != null && joinByAudiencePresenterInfo.getRunningTalk().getStatus() > 0 && joinByAudiencePresenterInfo.getRunningTalk().getStatus() < 5) {

                            String topic = talk.getTopic();
                            if (joinByAudiencePresenterInfo.broadcastTalkSettings != null && joinByAudiencePresenterInfo.broadcastTalkSettings.size() > 0) {
                                screeningTalkId = joinByAudiencePresenterInfo.broadcastTalkSettings.get(0).shortenKey;
                            }

                            // For example, status 3 sends the current slide id, its timestamp and
                            // its animation state so the viewer can open on the slide being shown.
                            if (joinByAudiencePresenterInfo.getRunningTalk().getStatus() >= 3) {
                                Intent intent = new Intent(this, ViewPresentationActivity.class);
                                intent.putExtra("talk_topic_intent", topic);
                                String slideLocalId = joinByAudiencePresenterInfo.getRunningTalk().getSlideId();
                                long time = joinByAudiencePresenterInfo.getRunningTalk().time;
                                intent.putExtra("current_slide_id_intent",slideLocalId);
                                intent.putExtra("recent_time_current_slide_id_intent",time);
                                intent.putExtra("current_slide_anim_state_intent", joinByAudiencePresenterInfo.getRunningTalk().getAnimationState());
                                intent.putExtra("talk_author_name_intent", talk.getAuthorName());
                                intent.putExtra("talk_id_intent", talk.getTalkId());
                                intent.putExtra("talk_key_intent", talk.getTalkKey());
                                intent.putExtra("presentatoin_res_id_intent", talk.getResourceId());
                                intent.putExtra("talk_scheduled_time", talk.getTimerTime());
                                intent.putExtra("talk_current_time", joinByAudiencePresenterInfo.getRunningTalk().getCurrentSystemTime());
                                // The dark theme is saved only when automatic theme change is on.
                                if (ViewMoteUtil.INSTANCE.getAutoThemeChange()) {
                                    ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(),
                                            ThemeUtils.VmTheme.THEME_DARK);
                                }
                                
                                checkBatteryAndStartActivity(intent);
                                // Replaces any broadcast shortenKey with the talk key for the
                                // analytics check below.
                                screeningTalkId = talk.getTalkKey();
                            } else if (joinByAudiencePresenterInfo.getRunningTalk().getStatus() == 1) {
                                PresentationDetailsActivity.joinByAudiencePresenterInfo = joinByAudiencePresenterInfo;
                                Intent intent = new Intent(this, PresentationDetailsActivity.class);
                                screeningTalkId = joinByAudiencePresenterInfo.getRunningTalk().getTalkKey();
                                intent.putExtra("registration_success_intent", true);
                                intent.putExtra("talkKey", screeningTalkId);
                                intent.putExtra("talk_id_intent", joinByAudiencePresenterInfo.getRunningTalk().getTalkId());
                                checkBatteryAndStartActivity(intent);
                            } else if (joinByAudiencePresenterInfo.getRunningTalk().getStatus() == 2) {
                                PresentationDetailsActivity.joinByAudiencePresenterInfo = joinByAudiencePresenterInfo;
                                Intent intent = new Intent(this, PresentationDetailsActivity.class);
                                screeningTalkId = joinByAudiencePresenterInfo.getRunningTalk().getTalkKey();
                                intent.putExtra("talkKey", screeningTalkId);
                                intent.putExtra("talk_id_intent", joinByAudiencePresenterInfo.getRunningTalk().getTalkId());
                                checkBatteryAndStartActivity(intent);
                            }

                            // When the joined talk differs from the previously stored one, the
                            // static caches are cleared so the new talk does not show data from
                            // the old one.
                            if (!ViewMoteUtil.INSTANCE.getPreviousTalkId().equals(talk.getTalkId())) {
                                ViewMoteUtil.fullMinimalistResponse = null;
                                ViewMoteUtil.showInfoObj = null;
                                ViewMoteUtil.showFullInfoObj = null;
                            }
                            if(screeningTalkId != null) {
                                // A key equal to the demo event key clears the previous event id
                                // and counts as a demo launch. Any other non-null key counts as a
                                // successful join.
                                if (screeningTalkId.equalsIgnoreCase(getString(R.string.event_key_demo))) {
                                    ViewMoteUtil.INSTANCE.savePreviousEventId("");
                                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DEMO_LAUNCHED);
                                } else {
                                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_SUCCEEDED);
                                }
                            }
                            setResult(RESULT_OK);
                            finish();
                            // Leaves the switch so the server_no_reply call below is skipped.
                            break;
                        } else if (joinByAudiencePresenterInfo.getRunningTalk() != null && joinByAudiencePresenterInfo.getRunningTalk().getStatus() == 1) {
                            setResultIntent(R.string.presentation_scheduled, 0);
                            break;
                        }
                    }
                }
                // Reached when the info fails to parse, when there is no running talk, or when the
                // running talk's status is outside the handled range.
                eventIdEnteredWrong(R.string.server_no_reply);
                break;
            default:
                break;
        }
    }
    
    /**
     * Passes the raw presenter-info JSON on unparsed and marks it as a fresh registration. This
     * screen then closes with RESULT_OK.
     */
    private void showSessionDetails(String sessionInfoJson) {
        Intent sessionDetailsIntent = new Intent(this, SessionDetailsActivity.class);
        sessionDetailsIntent.putExtra("running_talk_session_json", sessionInfoJson);
        sessionDetailsIntent.putExtra("registration_success_intent", true);
        checkBatteryAndStartActivity(sessionDetailsIntent);
        
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Every screen this activity opens goes through here, so the battery level is checked before
     * each launch.
     */
    private void checkBatteryAndStartActivity(Intent intent) {
        ViewMoteUtil.INSTANCE.determineBatteryLevel(this);
        startActivity(intent);
    }

    /**
     * Sets the error result first, then clears the stored previous event and talk ids so a failed
     * join leaves no stale ids behind.
     */
    private void eventIdEnteredWrong(int strErrorId) {
        setResultIntent(strErrorId, 0);
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
    }

}
