/*
 * Shows a scheduled session built from AudiencePresenterInfo JSON passed in the intent: a
 * delivery-mode badge, the first presenter's name and photo, the description, the date and time,
 * and a status line. The join button re-requests the info through PEXUtility. The reply reaches
 * processPexSuccess and flows back into updatePresentationDetails, which hands off to
 * PresentationDetailsActivity as soon as the info contains any talk. Errors in onPexError are
 * mapped by code to a result for the caller, and unknown codes, missing info or a missing session
 * close the screen.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.PresentationDetailsActivity;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.PexErrorResponse;

public class SessionDetailsActivity extends BaseActivity {

    /**
     * Boolean extra. When true, the status line reads "registration success" until the join button
     * is pressed.
     */
    public static final String REGISTRATION_SUCCESS_INTENT = "registration_success_intent";

    // Running talk session JSON
    public static final String RUNNING_TALK_SESSION_JSON = "running_talk_session_json";

    private static final String TAG = "SessionDetailsActivity";

    // JSON result from intent
    private String jsonResult;

    // Layout
    private View wholePresentationLayout;
    private View noNetworkLayout;
    private TextView presentationHeaderText;
    private TextView presentationStatus;
    private TextView authorNameText;
    private TextView presentationDescText;
    private TextView presStatusText;
    private TextView audienceCountText;
    private ImageView presenterImg;
    private TextView monthText;
    private TextView dateText;
    private TextView dayText;
    private TextView timeText;
    private View goingOnLayout;
    private TextView goingOnText;
    private TextView startedText;
    private TextView timerText;
    private Button joinBtn;
    private ViewFlipper mapRunningInfoMessageFlipper;
    private ViewGroup subscriberView;
    private ImageView actionAudioProgressButton;

    // Data / Utilities
    private CountDownTimer countDownTimer;
    private int currentStatus = 2;
    /**
     * Taken only from the intent payload in initViews. While it is null, the join button does
     * nothing.
     */
    private String sessionId;
    /**
     * Parsed from the intent. updateTime keeps reading its running talk even when a later reply is
     * being displayed.
     */
    private AudiencePresenterInfo sessionAudiencePresenterInfo;
    private boolean notificationUsed = false;
    private String talkKey;
    private String talkId;
    /**
     * Cleared on each join click, so every refreshed reply shows the scheduled status instead.
     */
    private boolean registrationSuccess = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            jsonResult = intent.getStringExtra(RUNNING_TALK_SESSION_JSON);
            // If this yields null, updatePresentationDetails exits through onBackPressed.
            sessionAudiencePresenterInfo = APIUtility.parseResponseUsingGson(jsonResult, AudiencePresenterInfo.class);
            registrationSuccess = intent.getBooleanExtra(REGISTRATION_SUCCESS_INTENT, false);
        } else {
            // Returning here skips setContentView and initViews for an activity that is already
            // finishing.
            finish();
            return;
        }

        setContentView(R.layout.presentation_details);
        // Must follow setContentView, because it looks up the inflated views.
        initViews();
    }

    private void initViews() {
        if (sessionAudiencePresenterInfo != null && sessionAudiencePresenterInfo.session != null) {
            sessionId = sessionAudiencePresenterInfo.session.sessionId;
        }
        getActionBar().setDisplayHomeAsUpEnabled(true);

        wholePresentationLayout = findViewById(R.id.presentation_layout);
        noNetworkLayout = findViewById(R.id.no_network_layout);
        presentationHeaderText = (TextView) findViewById(R.id.presentation_header_text);
        presentationStatus = (TextView) findViewById(R.id.presentation_status);
        authorNameText = (TextView) findViewById(R.id.presentation_author_name_text);
        presentationDescText = (TextView) findViewById(R.id.presentation_description_text);
        presentationDescText.setMovementMethod(new ScrollingMovementMethod());
        presStatusText = (TextView) findViewById(R.id.pres_status_text);
        audienceCountText = (TextView) findViewById(R.id.audience_count_text);
        presenterImg = (ImageView) findViewById(R.id.thumbnail_user_Img);

        monthText = (TextView) findViewById(R.id.month_text);
        dateText = (TextView) findViewById(R.id.date_text);
        dayText = (TextView) findViewById(R.id.day_text);
        timeText = (TextView) findViewById(R.id.time_text);

        goingOnLayout = findViewById(R.id.going_on_layout);
        goingOnText = (TextView) findViewById(R.id.going_on_text);
        startedText = (TextView) findViewById(R.id.started_text);
        timerText = (TextView) findViewById(R.id.presentation_timer_text);
        joinBtn = (Button) findViewById(R.id.join_Presentation_btn);
        mapRunningInfoMessageFlipper = (ViewFlipper) findViewById(R.id.map_message_runninginfo_flipper);

        // The click listener is a field initialised at construction, so it is already set when
        // this line runs.
        joinBtn.setOnClickListener(clickListener);
        updatePresentationDetails(sessionAudiencePresenterInfo);
    }


    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if(sessionId == null){
                return;
            }
            // The flag is reset before the request, so the reply's status text reads "scheduled".
            registrationSuccess = false;
            PEXUtility.getInstance().getAudiencePresenterInfo(sessionId);
            // The status shows "fetching" until processPexSuccess or onPexError handles the reply.
            fetchingStatus();
        }
    };

    @Override
    public void processPrivateRunningTalk(Data data) {
        // A private running-talk notice triggers the same refresh as pressing join.
        clickListener.onClick(joinBtn);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }

    @Override
    public void onHomePressed() {
        openAppFresh();
    }

    @Override
    public void processPexSuccess(String pFeatureName, PEXUtility.SuccessResult pSuccessResult) {
        super.processPexSuccess(pFeatureName, pSuccessResult);

        AudiencePresenterInfo audiencePresenterInfo;
        // Only AUDIENCE_PRESENTER_INFO is handled. For that result, pFeatureName carries the JSON
        // body, which is logged and parsed.
        switch (pSuccessResult) {
            case AUDIENCE_PRESENTER_INFO:
                VmLog.i(TAG, "jsonResult :: " + pFeatureName);
                audiencePresenterInfo = APIUtility.parseResponseUsingGson(pFeatureName, AudiencePresenterInfo.class);
                updatePresentationDetails(audiencePresenterInfo);
                break;
        }
    }

    public void updatePresentationDetails(AudiencePresenterInfo pAudiencePresenterInfo) {
        if (pAudiencePresenterInfo != null) {
            // When the info lists at least one talk, the details screen takes over. The info
            // travels through a static field rather than the intent, and this screen closes
            // without animation.
            if (pAudiencePresenterInfo != null && pAudiencePresenterInfo.getTalk() != null && pAudiencePresenterInfo.getTalk().size() > 0) {
                PresentationDetailsActivity.joinByAudiencePresenterInfo = pAudiencePresenterInfo;
                startActivity(new Intent(SessionDetailsActivity.this, PresentationDetailsActivity.class));
                closeWithoutAnimation(appTheme);
                return;
            }
            Session session = pAudiencePresenterInfo.session;
            if (session == null) {
                onBackPressed();
                return;
            }
            // deliveryMode is an int matched against the enum ordinal, so the order of
            // Session.DeliveryMode constants matters.
            boolean isLiveTalk = session.deliveryMode == Session.DeliveryMode.LIVE_TALK.ordinal();

            if (isLiveTalk) {
                presentationStatus.setText(R.string.face_to_face_talk_string);
                presentationStatus.setBackgroundResource(R.drawable.face_to_face_bg);
            } else {
                presentationStatus.setText(R.string.remote_talk_string);
                presentationStatus.setBackgroundResource(R.drawable.remote_talk_bg);
            }

            // This requires the presenter list to be non-empty, because get(0) throws on an empty
            // list.
            final Presenter presenter = pAudiencePresenterInfo.getPresenters().get(0);
            if (presenter != null && presenter.getZuid() != null) {
                // The picture is loaded twice. The listener reloads it once its URL is known,
                // passing a null listener so the reload does not repeat.
                ViewMoteUtil.INSTANCE.loadDefaultUserDetails(this, presenter.getZuid(), presenterImg, new ProfilePicLoader.PicLoadedListener() {
                    @Override
                    public void onPicLoaded(String picURL) {
                        ViewMoteUtil.INSTANCE.loadDefaultUserDetails(SessionDetailsActivity.this, presenter.getZuid(), presenterImg, null);
                    }
                });
                authorNameText.setText(presenter.getName());
            }

            wholePresentationLayout.setVisibility(View.VISIBLE);
            presentationHeaderText.setText(session.sessionName);
            // The description is shown only when non-empty. Otherwise the view keeps its layout
            // visibility.
            if (session.description != null && session.description.length() > 0) {
                presentationDescText.setText(session.description.trim());
                presentationDescText.setVisibility(View.VISIBLE);
            }

            updateTime(session);

            updatePresentationStatusText();

            // Re-enables the button after a refresh, since the label now invites checking the
            // status again.
            joinBtn.setText(R.string.join_check_status_string);
            joinBtn.setEnabled(true);
        } else {
            onBackPressed();
        }
    }

    private void fetchingStatus() {
        presStatusText.setText(R.string.presentation_details_fetching);
        goingOnText.setText(R.string.presentation_details_fetching);
    }

    private void updatePresentationStatusText() {
        if (registrationSuccess) {
            presStatusText.setText(R.string.registration_success);
            goingOnText.setText(R.string.registration_success);
        } else {
            presStatusText.setText(R.string.presentation_scheduled);
            goingOnText.setText(R.string.presentation_scheduled);
        }

    }

    @Override
    public void onPexError(final PEXUtility.SuccessResult pPexSuccessResult, final PexErrorResponse pErrorResponse2) {
        if (pErrorResponse2 == null) {
            return;
        }
        // The server's error details arrive as a JSON string under the "rm" parameter. Without it,
        // the error is ignored.
        Object rmParam = pErrorResponse2.params.get("rm");
        if (rmParam == null) {
            return;
        }
        ErrorResponse pErrorResponse = APIUtility.parseResponseUsingGson(rmParam.toString(), ErrorResponse.class);
        if (pErrorResponse == null || pErrorResponse.error == null) {
            return;
        }
        // The result defaults to RESULT_OK. Each of the four known codes instead passes
        // RESULT_CANCELED to setResultIntent. ST_157 passes its raw code rather than a string
        // resource.
        setResult(RESULT_OK);
        switch (pErrorResponse.error.code) {

            case "ST_157": {
                setResultIntent("ST_157", RESULT_CANCELED);
                break;
            }

            case "ST_79": {
                setResultIntent(R.string.invalid_session, RESULT_CANCELED);
                break;
            }

            case "ST_158": {
                setResultIntent(R.string.registration_closed, RESULT_CANCELED);
                break;
            }

            case "ST_159": {
                setResultIntent(R.string.join_restricted, RESULT_CANCELED);
                break;
            }
            default:
                // Any unrecognised code simply closes the screen.
                onBackPressed();
        }
    }

    private void updateTime(Session pSession) {
        Date date;
        SimpleDateFormat simpleDateformat;
        long scheduledTime = pSession.getScheduledTime();
        date = new Date(scheduledTime);

        // Without an explicit locale, these formats use the device's default locale and time zone.
        simpleDateformat = new SimpleDateFormat("MMM");
        monthText.setText(simpleDateformat.format(date));

        simpleDateformat = new SimpleDateFormat("dd");
        dateText.setText(simpleDateformat.format(date));

        RunningTalk runningTalk = sessionAudiencePresenterInfo.getRunningTalk();
        long currentClientTime = System.currentTimeMillis();

        // "Today" and "tomorrow" are judged against the server clock from the intent's running
        // talk when one exists, and against the device clock otherwise.
        long currentSystemTime = runningTalk != null ? runningTalk.currentSystemTime : currentClientTime;
        String dayOfWeek = getString(R.string.talk_scheduled_today);
        Date currentSysTimeDate = new Date(currentSystemTime);
        // Today yields the "today" string and the next day the "tomorrow" string. Any other day
        // uses the "dd MMM yy" pattern. A comma is appended in every case.
        if (!ViewMoteUtil.INSTANCE.isBothToday(currentSysTimeDate, date)) {
            if (ViewMoteUtil.INSTANCE.isBothTomorrow(currentSysTimeDate, date)) {
                dayOfWeek = getString(R.string.talk_scheduled_tomorrow);
            } else {
                simpleDateformat = new SimpleDateFormat("dd MMM yy");
                dayOfWeek = simpleDateformat.format(date);
            }
        }
        dayText.setText(dayOfWeek + ",");

        // A 12-hour clock with an AM/PM marker, for example 02:30 PM.
        simpleDateformat = new SimpleDateFormat("hh:mm aa");
        long scheduledEndTime = pSession.scheduledEndTime;
        String startTime = simpleDateformat.format(date);
        String dateInPresentationTime;
        // A positive end time produces a start-to-end range through the format string. Zero or a
        // negative value shows the start time alone.
        if (scheduledEndTime > 0) {
            Date endDate = new Date(scheduledEndTime);
            String endTime = simpleDateformat.format(endDate);
            dateInPresentationTime = getString(R.string.join_by_registered_future, startTime, endTime);
        } else {
            dateInPresentationTime = startTime;
        }
        timeText.setText(dateInPresentationTime);
    }

    @Override
    public void onDestroy() {
        // Only delegates. The screen holds nothing of its own that needs releasing.
        super.onDestroy();
    }

}
