/*
 * Screen where a viewer types a short alphanumeric key to join a talk, picks a shortened-URL
 * domain, sees registered upcoming talks, and can discover talks shared near the device. When the
 * network is up and PEX is connected, a join is handed to ViewerJoinActivity.registerTalk. When
 * PEX is down, the screen asks for a fresh connection and sets isJoinClicked, so a VmThread
 * started on reconnection replays the join button click. Replies reach processPexSuccess, which
 * opens PresentationDetailsActivity or ViewPresentationActivity by talk status, while
 * fetchingRunnable and fetchingErrorRunnable release the joinPresentationCalled guard on timeout
 * or error. Location flows through getCurrentLocation, processLocation and GetLocationDataTask
 * into a ViewFlipper whose children 0, 1 and 2 show the live count, a loading state and the
 * discovered result. One ListView holds either the registered-talks adapter or the nearby-talks
 * adapter, and its click listener tells them apart by item type.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.presentation.PresentationDetailsActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity;
import com.zoho.showtime.viewer_aar.activity.settings.SettingsActivity;
import com.zoho.showtime.viewer_aar.adapter.NearbyTalksAdapter;
import com.zoho.showtime.viewer_aar.adapter.RegisteredTalksAdapter;
import com.zoho.showtime.viewer_aar.async.GetUserProfileTask;
import com.zoho.showtime.viewer_aar.async.UpdateUserDetailsAsync;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.jproxy.JProxyResponse;
import com.zoho.showtime.viewer_aar.model.location.LocationResponse;
import com.zoho.showtime.viewer_aar.model.location.SharedTalk;
import com.zoho.showtime.viewer_aar.model.location.SharedTalkLocationComparator;
import com.zoho.showtime.viewer_aar.model.location.foursquare.FourSquareResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.ProfilePic;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.PexErrorResponse;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.ContextCompat;

@SuppressWarnings("deprecation")
public class NewJoinByActivity extends BaseActivity {
    /**
     * Durations in milliseconds for the inline message strip, passed to postDelayed by showToast;
     * they are not Toast.LENGTH_* flags.
     */
    public static final int LENGTH_SHORT = 2000;
    public static final int LENGTH_LONG = 3500;
    private static final String TAG = "NewJoinByActivity";
    /**
     * Request code for the system location settings screen; onActivityResult matches it and reruns
     * retrieveLocationRunnable to re-check the provider.
     */
    private static final int LOCATION_SETTINGS_CHANGE_REQUEST = 1000;
    /**
     * False after each text change or click; while false, the first finger-up on a non-empty key
     * field selects all text instead of placing the cursor, and selectAllRunnable then sets it
     * true.
     */
    private boolean firstTouched = false;
    private Handler touchHandler;
    /**
     * Marks a join attempted while PEX was not connected. VmThread reads it from another thread,
     * hence volatile; pause, resume and new join clicks clear it.
     */
    private volatile boolean isJoinClicked = false;
    private EditText eventKeyEdit;
    private ImageButton joinPresentationBtn;
    private Button eventKeyHelpText;
    private TextView toastMessage;
    private View joinEventKeyHelp;
    private View joinEventKeyHelpLayout;
    private Spinner spinner;
    private View locationSharingLayout;
    private ToggleButton locationSettingsToggle;
    private LinearLayout upcomingSessionsListGroup;
    private View listSeparatorView;
    private TextView myLocationAddress;
    private ViewFlipper joinByFlipper;
    private TextView presentationCountText, numberTalksDiscovered;
    private ListView nearbyTalksList;
    private NearbyTalksAdapter nearbyTalksAdapter;
    private ImageView thumbnailUserImg;
    private TextView userName;
    /**
     * True while an audience-info request is in flight. Click handlers check it under synchronized
     * and show the fetching message instead of starting a second join; timeout, error, disconnect,
     * resume and the post-join reset clear it.
     */
    private Boolean joinPresentationCalled = false;
    private Animation scaleInAnim;
    private Animation scaleOutAnim;
    private View toastMessageLayout;
    private View locationRefresh;
    /**
     * Reconnection watcher thread; threadOnReconnection stops any live one before starting the
     * next, so only one watches at a time.
     */
    private VmThread toRunIfJoinClicked;
    private ActionBar actionBar;
    /**
     * Domain chosen in the spinner; a spinner position and an APIUtility.Domain ordinal are
     * treated as the same index in both directions.
     */
    private APIUtility.Domain domainSelected;
    /**
     * When true, the next location fix fetches talks from the server. Constructing
     * GetLocationDataTask with a location clears it, so later fixes only refresh distances.
     */
    protected boolean refreshRequested = true;
    /**
     * True only when the join came from the typed key via the join button; only then is a
     * successful key saved as the previous event id. List taps set it false.
     */
    protected boolean keyTyped = false;
    private List<SharedTalk> sharedTalks;
    /**
     * When the network returns, PEX is rebuilt from scratch only if the activity is not stopped
     * and at least two disconnects have been counted.
     */
    private NetworkListener networkListener = new NetworkListener() {

        @Override
        public void onNetworkAvailable() {
            if (!isStopped && PEXUtility.getDisconnectedCount() >= 2)
                joinPexFresh();
        }

        @Override
        public void updateUIForNetworkUnavailability() {
        }

    };
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // A list tap is not a typed key, so a later success will not store this key as the
            // previous event id.
            keyTyped = false;
            try {
                // The item is taken from the adapter the list currently shows: a nearby talk is
                // joined by its key. Any exception here, such as a bad index, deletes the
                // talk held in joinRequestedTalkId, if one is set, and reloads the list.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof SharedTalk) {
                    // Nearby talks go through the same validation and join path as a typed key,
                    // using the talk's own key.
                    performJoinClick(((SharedTalk) item).talkKey);
                    return;
                }
                RegistrationTalkDetailsResponse registrationTalkDetailsResponse = (RegistrationTalkDetailsResponse) item;
                // A registration row stores its audience mapping id and remembers the session id,
                // so a failed join or a completed or orphaned talk can delete that registration
                // later.
                ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId(registrationTalkDetailsResponse.audienceId);
                joinRequestedTalkId = registrationTalkDetailsResponse.session.sessionId;
                ViewerJoinActivity.joinRegisteredTalk(NewJoinByActivity.this, registrationTalkDetailsResponse.registrationResponse);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.REGISTERED_ENTRY_CLICKED);
            } catch (Exception e) {
                refreshRegisteredTalkList();
            }
        }

    };
    private RegisteredTalksAdapter registeredTalksAdapter;
    private String joinRequestedTalkId;
    /**
     * Posted 100 ms after onResume. It resets the join flags, clears the PEX audience list, local
     * tables and cached talk data, and empties the key field, so each return to this screen starts
     * a join from scratch.
     */
    private Runnable resumeRunnable = new Runnable() {

        @Override
        public void run() {
            if (isFinishing())
                return;
            PEXUtility.getInstance().clearAudienceList();
            isJoinClicked = false;
            synchronized (joinPresentationCalled) {
                joinPresentationCalled = false;
            }
            enableJoining();
            ViewmoteDBContract.getInstance().clearAllTablesData();
            ViewMoteUtil.INSTANCE.clearData();
            ViewMoteUtil.INSTANCE.saveMyDetailsObtainedFromPresenterLocallyAndClearIt();
            // The restart threshold here is three disconnects, one more than in networkListener;
            // the pending message strip is hidden before the restart.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected() && PEXUtility.getDisconnectedCount() >= 3) {
                hideToast();
                PEXUtility.freshStartPex();
            }
            eventKeyEdit.setText("");
            // finish() does not return, so loadDefaultUserDetails still runs in this pass but
            // exits early on its own isFinishing check.
            if (ViewMoteUtil.INSTANCE.getAnonymousUserId().length() == 0) finish();
            loadDefaultUserDetails();
            ViewMoteUtil.cancelNotification();
        }

    };
    /**
     * Returning an empty string drops the whole inserted chunk when the ViewMoteUtil alphanumeric
     * check rejects it; returning null keeps the input as typed. If a pasted four-character chunk
     * is rejected, none of its characters are inserted.
     */
    private InputFilter alphaNumericFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (!ViewMoteUtil.INSTANCE.isAlphaNumeric(source.toString())) {
                return "";
            }
            return null;
        }
    };
    private Runnable selectAllRunnable = new Runnable() {

        @Override
        public void run() {
            // Posted rather than run inside onTouch, so the selection is applied after the touch
            // event finishes; setting firstTouched lets the next tap place the cursor normally.
            eventKeyEdit.selectAll();
            firstTouched = true;
        }
    };
    private CompoundButton.OnCheckedChangeListener toggleChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only switching on has an effect here; unchecking the toggle from code, as
            // retrieveLocationRunnable and onLocationServiceDisabled do, falls through without
            // action.
            if (isChecked) {
                ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(isChecked);
                if (ViewMoteUtil.INSTANCE.isLocationProviderEnabled(NewJoinByActivity.this)) {
                    hideKeyboard(eventKeyEdit);
                    getCurrentLocation(true);
                } else {
                    // With the provider off, the system settings screen opens; on return
                    // onActivityResult runs retrieveLocationRunnable to see whether the user
                    // enabled it.
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_SETTINGS_CHANGE_REQUEST);
                    VmToast.makeGlobalText(NewJoinByActivity.this, R.string.settings_enable_google_location, Toast.LENGTH_LONG).show();
                }
            }
        }
    };
    private Runnable retrieveLocationRunnable = new Runnable() {

        @Override
        public void run() {
            // If the provider is still off after the settings screen, the stored preference, the
            // toggle and the nearby list are all reset to the disabled state.
            if (ViewMoteUtil.INSTANCE.isLocationProviderEnabled(NewJoinByActivity.this))
                getCurrentLocation(true);
            else {
                ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
                locationSharingLayout.setVisibility(View.VISIBLE);
                locationSettingsToggle.setChecked(false);
                emptyNearbyTalksList();
            }
        }
    };
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Every click vibrates for 5 ms and rearms select-all on the key field, whichever of
            // the five views was clicked.
            ViewMoteUtil.vibrate(NewJoinByActivity.this, 5L);
            enableEventKeySelectAll();
            if (v.getId() == R.id.join_Presentation_btn) {
                synchronized (joinPresentationCalled) {
                    if (joinPresentationCalled) {
                        showProgress(NewJoinByActivity.this, R.string.join_by_fetching);
                        return;
                    }
                }
                // Cleared so that only the PEX-down branch inside performJoinClick can set it
                // again for this attempt.
                isJoinClicked = false;
                String joinText = eventKeyEdit.getEditableText().toString();
                performJoinClick(joinText);
                keyTyped = true;
            } else if (v.getId() == R.id.join_event_key_help) {
                // The help panel toggles; the scale-out animation starts before GONE and the
                // scale-in after VISIBLE.
                if (joinEventKeyHelpLayout.getVisibility() == View.VISIBLE) {
                    joinEventKeyHelpLayout.startAnimation(scaleOutAnim);
                    joinEventKeyHelpLayout.setVisibility(View.GONE);
                } else {
                    joinEventKeyHelpLayout.setVisibility(View.VISIBLE);
                    joinEventKeyHelpLayout.startAnimation(scaleInAnim);
                }
            } else if (v.getId() == R.id.audience_key_help) {
                synchronized (joinPresentationCalled) {
                    if (joinPresentationCalled) {
                        showProgress(NewJoinByActivity.this, R.string.join_by_fetching);
                        return;
                    }
                }
                // A disabled demo button blocks the demo join; enableJoining and onTextChanged
                // enable it again when the key field is empty.
                synchronized (eventKeyHelpText) {
                    if (!eventKeyHelpText.isEnabled()) return;
                }
                setJoinBtnVisibility(View.INVISIBLE);
                eventKeyEdit.setText("");
                isJoinClicked = false;
                // The demo key is lowercased with Locale.ENGLISH, matching the lowercasing applied
                // to typed keys in afterTextChanged.
                String demoKey = getString(R.string.event_key_demo).toLowerCase(Locale.ENGLISH);
                performJoinClick(demoKey);
            } else if (v.getId() == R.id.location_sharing_layout) {
                // Tapping anywhere on the sharing layout flips the toggle, which fires
                // toggleChangeListener.
                locationSettingsToggle.toggle();
            } else if (v.getId() == R.id.location_refresh) {
                hideKeyboard(eventKeyEdit);
                getCurrentLocation(true);
            }
        }
    };
    private Runnable hideToastSpaceRunnable = new Runnable() {

        @Override
        public void run() {
            // Only hides the strip; the text stays, so the next showToast replaces it.
            toastMessageLayout.setVisibility(View.GONE);
        }
    };
    private Runnable fetchingRunnable = new Runnable() {

        // Timeout posted 60 s after executeJoin sends a request. processPexSuccess, onPexError and
        // onPexDisconnected cancel it first, so it runs only when no reply came in time.
        @Override
        public void run() {
            synchronized (joinPresentationCalled) {
                joinPresentationCalled = false;
            }
            dismissProgress();
            enableJoining();
            showToast(R.string.pex_taking_longer, NewJoinByActivity.LENGTH_SHORT);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
        }
    };
    private Runnable fetchingErrorRunnable = new Runnable() {

        // Posted by onPexError after the timeout is cancelled; it releases the guard and reports
        // the failure through eventIdEnteredWrong, which clears the key after 2 s.
        @Override
        public void run() {
            synchronized (joinPresentationCalled) {
                joinPresentationCalled = false;
            }
            dismissProgress();
            enableJoining();
            eventIdEnteredWrong();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
        }
    };
    private Runnable joinRunnable = new Runnable() {

        @Override
        public void run() {
            // Posted by VmThread so the replayed join click runs on the UI thread.
            joinPresentationBtn.performClick();
        }
    };
    private Runnable emptifyRunnable = new Runnable() {

        @Override
        public void run() {
            // Posted 2 s after an error; onTextChanged removes it, so typing before then keeps the
            // new text.
            eventKeyEdit.setText("");
        }
    };
    private Runnable dismissLocationLoadingRunnable = new Runnable() {

        @Override
        public void run() {
            // Fallback posted 3 s after a silent location request; processLocation cancels it when
            // a fix arrives, otherwise the discovered-talks child is shown as is.
            joinByFlipper.setVisibility(View.VISIBLE);
            joinByFlipper.setDisplayedChild(2);
        }
    };
    private LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            VmLog.i(TAG, "onStatusChanged");
        }

        @Override
        public void onProviderEnabled(String provider) {
            VmLog.i(TAG, "onProviderEnabled :: " + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            VmLog.i(TAG, "onProviderDisabled");
        }

        @Override
        public void onLocationChanged(Location location) {
            VmLog.i(TAG, "onLocationChanged");
            // Location updates are removed right after the first fix, so this listener acts once
            // per request.
            processLocation(location);
            stopLocationProcessing();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_talk_key_layout);

        loadActionBar();
        initViews();

        // If it's mobile sdk login, no need to call the API
        if (!BuildUtils.isClientSDKLogin())
            new CheckForUpdatesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void initSpinner() {
        // The default arrays apply to every server value not listed below.
        int shortenedUrlArrayEntries = R.array.shortened_zoho_url_array_entries;
        int shortenedUrlArrayValues = R.array.shortened_zoho_url_array_values;
        switch (APIUtility.serverNumber) {
            case PRESHOWTIME:
                shortenedUrlArrayEntries = R.array.shortened_prezoho_url_array_entries;
                shortenedUrlArrayValues = R.array.shortened_prezoho_url_array_values;
                break;
            case LOCAL:
            case CSEZ:
            case TEST1_LOCAL:
            case API_LOCAL:
            case WEBINAR:
                shortenedUrlArrayEntries = R.array.shortened_lz_url_array_entries;
                shortenedUrlArrayValues = R.array.shortened_lz_url_array_values;
                break;
            default:
                break;
        }
        // Entries are the labels shown; values are what gets saved when a row is picked.
        final String[] entries = getResources().getStringArray(shortenedUrlArrayEntries);
        final String[] values = getResources().getStringArray(shortenedUrlArrayValues);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                this, R.layout.shorten_url_spinner_item, entries
        );

        spinnerArrayAdapter.setDropDownViewResource(R.layout.question_spinner_dropdown);
        spinner = (Spinner) findViewById(R.id.shortened_url_spinner);
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Guards against an entries array longer than its values array, in which case
                // nothing is saved for the extra rows.
                if (position < values.length) {
                    String toUpdate = values[position];
                    ViewMoteUtil.INSTANCE.saveShortenedUrl(toUpdate);
                    VmLog.v(TAG, "selected url : " + toUpdate + ", position:" + position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        domainSelected = ViewMoteUtil.INSTANCE.getVmDomainSelected();
        // The saved domain's ordinal is used as the spinner position, so the arrays must list
        // items in APIUtility.Domain declaration order.
        spinner.setSelection(domainSelected.ordinal());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ATTEND_PAGE_LOADED, getString(R.string.mp_is_login_user), getString(R.string.mp_false));
    }

    @SuppressWarnings("deprecation")
    private void loadActionBar() {
        // Built only once; loadDefaultUserDetails calls this again and reuses the existing views.
        if (actionBar == null) {
            actionBar = getActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            View customNav = getLayoutInflater().inflate(R.layout.join_by_action_bar, null);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT,
                    Gravity.LEFT | Gravity.CENTER_VERTICAL
            );
            actionBar.setCustomView(customNav, layoutParams);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            thumbnailUserImg = (ImageView) customNav.findViewById(R.id.thumbnail_user_Img);
            userName = (TextView) customNav.findViewById(R.id.text_user_name);
        }
    }

    private void loadDefaultUserDetails() {
        // Called from delayed and background callbacks, so a closing or destroyed activity is
        // skipped before any view is touched.
        if (isFinishing()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())
            return;
        loadActionBar();
        String imgBitmap = ViewMoteUtil.INSTANCE.getUserProfilePic();
        Bitmap profileBmp;
        ProfilePic profileImg = null;
        // The stored picture is used only when getUserZuid and the saved picture are both
        // non-empty; otherwise a default picture and its background come from
        // getDefaultProfilePicResId.
        if (ViewMoteUtil.INSTANCE.getUserZuid().length() > 0 && imgBitmap.length() > 0) {
            profileBmp = ViewMoteUtil.INSTANCE.decodeBase64(imgBitmap);
            thumbnailUserImg.setBackgroundResource(R.drawable.circle_transparent_outline_bg_lt);
        } else {
            profileImg = ViewMoteUtil.INSTANCE.getDefaultProfilePicResId();
            profileBmp = profileImg.profilePicBitmap;
            thumbnailUserImg.setBackgroundResource(profileImg.profilePicBg);
        }
        profileBmp = ViewMoteUtil.getRoundedCornerBitmap(profileBmp);
        thumbnailUserImg.setImageBitmap(profileBmp);

        String name = ViewMoteUtil.INSTANCE.getVmUserName();
        // An empty saved name falls back to the generic name string inside the same greeting
        // format.
        String textName = getString(R.string.join_by_user_name_exclamation, (name.length() == 0) ? getString(R.string.join_by_user_name) : name);
        userName.setText(textName);
    }

    @Override
    public void networkGone() {
        // Only the loading child (index 1) is replaced, so an already shown count or list stays
        // when the network drops.
        if (joinByFlipper.getVisibility() == View.VISIBLE && joinByFlipper.getDisplayedChild() == 1) {
            joinByFlipper.setDisplayedChild(2);
            numberTalksDiscovered.setText(R.string.join_by_no_talks_discovered_error);
        }
    }

    private void emptyNearbyTalksList() {
        // Detaching the adapter also removes the registered-talks adapter if it is the one shown,
        // since both share this list.
        nearbyTalksList.setAdapter(null);
        nearbyTalksAdapter = null;
        sharedTalks = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.join_by_menu, menu);
        return true;
    }

    @SuppressWarnings("SameReturnValue")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            enableEventKeySelectAll();
            startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
        } else if (id == R.id.action_oauth_login)
            OAuthLoginUtil.INSTANCE.showLogin(this);
        else if (id == R.id.action_oauth_logout)
            OAuthLoginUtil.INSTANCE.logout(this);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Talk data is reset at once, while the rest of the reset waits 100 ms in resumeRunnable;
        // registered talks reload on every resume.
        ViewMoteUtil.INSTANCE.resetTalkData();
        joinPresentationBtn.postDelayed(resumeRunnable, 100L);
        showRegisteredTalks();
    }

    private void showLocationViews() {
        if (!ViewMoteUtil.INSTANCE.isLocationSettingsEnabled()) {
            onLocationServiceDisabled();
        } else {
            // A location-based refresh without the loading child runs only when nearby talks are
            // already listed, and it reuses the adapter's stored location.
            if (nearbyTalksAdapter != null && nearbyTalksAdapter.getCount() > 0)
                new GetLocationDataTask(nearbyTalksAdapter.getCurrentLocation(), false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onLoginStateChange(OAuthLoginUtil.OAuthLoginStatus oAuthLoginStatus) {
        VmLog.i(TAG, "onLoginStateChange :: isPaused = " + isPaused + ", oAuthLoginStatus = " + oAuthLoginStatus);
        switch (oAuthLoginStatus) {
            case SSO_LOGIN_SUCCESS:
            case CLIENT_LOGIN_SUCCESS:
                // The profile reload is scheduled even while paused; only the base class handling
                // is skipped when paused.
                loadUserDataOnLoginSuccess();
                break;
        }

        if (isPaused) return;

        super.onLoginStateChange(oAuthLoginStatus);
    }

    private void loadUserDataOnLoginSuccess() {
        VmLog.i(TAG, "GetUserProfileTask delayed runnable 1500 initialized");
        // After a 2.5 s delay, the login is checked again, the profile is fetched on the thread
        // pool, and the header is redrawn from the task's callback.
        getVmHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!OAuthLoginUtil.INSTANCE.isLoggedIn()) return;
                VmLog.i(TAG, "GetUserProfileTask delayed runnable :: run");
                new GetUserProfileTask(new Runnable() {
                    @Override
                    public void run() {
                        VmLog.i(TAG, "GetUserProfileTask loadDefaultUserDetails :: set");
                        loadDefaultUserDetails();
                    }
                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }, 2500);
    }

    @Override
    public void onPause() {
        super.onPause();
        isJoinClicked = false;
    }

    private void setSpan(TextView helpText) {
        String string = getString(R.string.join_by_event_key_help);
        String str = getString(R.string.join_by_event_key_tap);
        final String eventKey = getString(R.string.event_key_demo);
        // The span covers the first occurrence of the tap phrase inside the help string, and a tap
        // on it joins the demo key.
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(string);

        ClickableSpan clickSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                performJoinClick(eventKey);
                // Runs after performJoinClick, so it overrides a true value set by the PEX-down
                // branch for the demo join.
                isJoinClicked = false;
            }

        };

        int start = string.indexOf(str);
        int end = start + str.length();
        spannable.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helpText.setText(spannable);
        helpText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void enableJoining() {
        // A non-empty key brings back the join button; an empty one re-enables the demo button.
        // The join button itself is always enabled.
        if (eventKeyEdit.length() > 0)
            setJoinBtnVisibility(View.VISIBLE);
        else eventKeyHelpText.setEnabled(true);
        joinPresentationBtn.setEnabled(true);
    }

    private void setJoinBtnVisibility(int visibility) {
        // Any value other than VISIBLE becomes INVISIBLE, never GONE, so the layout keeps the
        // button's space; the label copies the button's visibility.
        if (visibility == View.VISIBLE) joinPresentationBtn.setVisibility(View.VISIBLE);
        else joinPresentationBtn.setVisibility(View.INVISIBLE);
        findViewById(R.id.join_presentation_label).setVisibility(joinPresentationBtn.getVisibility());
    }

    private void onLocationServiceDisabled() {
        // With location off, only the count of live shared talks is fetched (task type 0), and the
        // sharing prompt is shown again.
        new GetLocationDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        locationSharingLayout.setVisibility(View.VISIBLE);
        locationSettingsToggle.setChecked(false);
        emptyNearbyTalksList();
    }

    private void initViews() {
        // The spinner must exist before any join, since performJoinClick reads its selected
        // position.
        initSpinner();
        scaleInAnim = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        scaleOutAnim = AnimationUtils.loadAnimation(this, R.anim.scale_out);
        joinEventKeyHelp = findViewById(R.id.join_event_key_help);
        joinEventKeyHelpLayout = findViewById(R.id.join_event_key_help_layout);
        // toastMessageLayout and toastMessage refer to the same view id, so the strip and its text
        // are one view.
        toastMessageLayout = findViewById(R.id.event_key_error_message);
        locationSharingLayout = findViewById(R.id.location_sharing_layout);
        locationRefresh = findViewById(R.id.location_refresh);
        toastMessage = (TextView) findViewById(R.id.event_key_error_message);
        presentationCountText = (TextView) findViewById(R.id.number_presentation_going_on);
        numberTalksDiscovered = (TextView) findViewById(R.id.number_talks_discovered);
        upcomingSessionsListGroup = (LinearLayout) findViewById(R.id.nearby_talks_list_group);
        nearbyTalksList = (ListView) findViewById(R.id.nearby_talks_list);
        listSeparatorView = findViewById(R.id.list_separator);
        myLocationAddress = (TextView) findViewById(R.id.my_address_location);
        joinByFlipper = (ViewFlipper) findViewById(R.id.join_view_flipper);
        // Child 0 holds the live count, 1 the loading state and 2 the discovered-talks result.
        joinByFlipper.setDisplayedChild(0);
        locationSettingsToggle = (ToggleButton) findViewById(R.id.location_settings_toggle);
        locationSettingsToggle.setOnCheckedChangeListener(toggleChangeListener);

        eventKeyEdit = (EditText) findViewById(R.id.event_key_edit);
        // Debug mode removes both filters so longer texts, such as the id:id form handled by
        // checkForNonShortenedLink, can be typed.
        if (VmLog.debugMode) {
            eventKeyEdit.setFilters(new InputFilter[]{});
        } else {
            // The seven-character cap matches the upper bound checked in performJoinClick.
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(7);
            eventKeyEdit.setFilters(new InputFilter[]{alphaNumericFilter, lengthFilter});
        }
        eventKeyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, including the keyboard's done or enter, triggers the same
                // click path as the join button.
                return joinPresentationBtn.performClick();
            }
        });
        View.OnTouchListener touchListener = new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Consuming the first finger-up on a non-empty field stops the cursor from being
                // placed, so the posted select-all takes effect.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (!firstTouched && eventKeyEdit.length() > 0) {
                        touchHandler.post(selectAllRunnable);
                        return true;
                    }
                }
                eventKeyEdit.setCursorVisible(true);
                showKeyboard(eventKeyEdit);
                return false;
            }
        };
        touchHandler = new Handler();
        eventKeyEdit.setOnTouchListener(touchListener);
        // Returning false from onCreateActionMode prevents the text selection menu from appearing.
        eventKeyEdit.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        eventKeyHelpText = (Button) findViewById(R.id.audience_key_help);
        joinPresentationBtn = (ImageButton) findViewById(R.id.join_Presentation_btn);
        eventKeyEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit cancels a pending clear and rearms select-all for the next tap.
                eventKeyEdit.removeCallbacks(emptifyRunnable);
                firstTouched = false;
                if (s.length() > 0)
                    setJoinBtnVisibility(View.VISIBLE);
                else {
                    setJoinBtnVisibility(View.INVISIBLE);
                    eventKeyHelpText.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String text = s.toString();
                // Spaces are stripped and letters lowercased; setText fires this watcher again,
                // but the second pass finds no change and stops. "Ab C" becomes "abc" with the
                // cursor at the end.
                String replace = text.replaceAll(" ", "").toLowerCase(Locale.ENGLISH);
                if (!text.equals(replace)) {
                    eventKeyEdit.setText(replace);
                    eventKeyEdit.setSelection(replace.length());
                }
            }

        });
        eventKeyHelpText.setOnClickListener(clickListener);
        joinEventKeyHelp.setOnClickListener(clickListener);
        joinPresentationBtn.setOnClickListener(clickListener);
        locationSharingLayout.setOnClickListener(clickListener);
        locationRefresh.setOnClickListener(clickListener);
        nearbyTalksList.setOnItemClickListener(itemClickListener);
        setNetworkListener(networkListener);
    }

    private void showRegisteredTalks() {
        // Runs on the activity handler; registrations before the current time are deleted before
        // the remaining ones are read.
        getVmHandler().post(new Runnable() {
            @Override
            public void run() {

                long currentTime = System.currentTimeMillis();
                ViewmoteDBContract.getInstance().deleteRegisteredTalksBefore(NewJoinByActivity.this, currentTime);
                List<RegistrationTalkDetailsResponse> registrationTalkDetailsResponseList = ViewmoteDBContract.getInstance().getRegisteredTalks(currentTime, true);

                VmLog.i(TAG, "registrationTalkDetailsResponseList : " + registrationTalkDetailsResponseList.size());
                // A non-empty result replaces whatever adapter the shared list held, including
                // nearby talks.
                if (registrationTalkDetailsResponseList.size() > 0) {
                    registeredTalksAdapter = new RegisteredTalksAdapter(NewJoinByActivity.this, registrationTalkDetailsResponseList);
                    nearbyTalksList.setAdapter(registeredTalksAdapter);
                    upcomingSessionsListGroup.setVisibility(View.VISIBLE);
                    nearbyTalksList.setVisibility(View.VISIBLE);
                } else if (registeredTalksAdapter != null) {
                    registeredTalksAdapter.clear();
                    upcomingSessionsListGroup.setVisibility(View.GONE);
                    nearbyTalksList.setVisibility(View.GONE);
                    listSeparatorView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void addNearbyTalksListHeader() {
        // Adds a header row to the shared list; list positions then count the header.
        TextView headerView = (TextView) getLayoutInflater().inflate(R.layout.registered_talks_header, null);
        nearbyTalksList.addHeaderView(headerView);
    }

    private void initEventKeyEdit() {
        final String hintText = getString(R.string.join_key_hint);
        // Keeps the hint as a fixed prefix of the text; any edit that starts inside the prefix and
        // removes it resets the field to the prefix alone.
        eventKeyEdit.append(hintText);

        eventKeyEdit.addTextChangedListener(new TextWatcher() {
            // Set while resetting, so the setText and append calls below do not trigger another
            // reset; afterTextChanged clears it.
            boolean resettingText = false;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                VmLog.i(TAG, "1.onTextChanged :: " + s + " start::" + start + ", count::" + count);
                if (!resettingText) {
                    if (start <= hintText.length()) {
                        String text = s.toString();
                        if (!text.startsWith(hintText)) {
                            eventKeyEdit.setText("");
                            eventKeyEdit.append(hintText);
                            resettingText = true;
                        }
                    }
                }
                VmLog.i(TAG, "2.onTextChanged :: " + s + " start::" + start + ", count::" + count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                VmLog.e(TAG, "beforeTextChanged :: " + s + " start::" + start + ", after::" + after);
            }

            @Override
            public void afterTextChanged(Editable s) {
                VmLog.v(TAG, "1.afterTextChanged :: " + eventKeyEdit.getText());
                resettingText = false;
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VmLog.i(TAG, "resultCode = " + resultCode + ", requestCode = " + requestCode);
        switch (requestCode) {
            // Request codes 100, 101 and 106 are handled the same way; RESULT_OK needs no action
            // here.
            case 100:
                switch (resultCode) {
                    case RESULT_OK:
                        break;
                    case RESULT_CANCELED:
                        onActivityResultCanceled(data);
                        break;
                    case -2: // registration canceled
                        onRegistrationCanceled(data);
                        break;
                }
                break;
            case 101:
            case 106:
                switch (resultCode) {
                    case RESULT_OK:
                        break;
                    case RESULT_CANCELED:
                        onActivityResultCanceled(data);
                        break;
                    case -2: // registration canceled
                        onRegistrationCanceled(data);
                        break;
                }
                break;
            case LOCATION_SETTINGS_CHANGE_REQUEST:
                // Posted through runOnUiThread so the provider check runs after the result
                // callback returns.
                runOnUiThread(retrieveLocationRunnable);
                break;
        }
    }

    private void onActivityResultCanceled(Intent data) {
        // A null result intent is ignored, so a plain back press from the join screen shows no
        // message.
        if (data != null) {
            String errorMessage = data.getStringExtra("error_state_intent");
            showToast(errorMessage == null ? getString(R.string.server_no_reply) : errorMessage, LENGTH_LONG);
            eventKeyEdit.setText("");
        }
    }

    private void onRegistrationCanceled(Intent data) {
        if (data != null) {
            String errorMessage = data.getStringExtra("error_state_intent");
            showToast(errorMessage == null ? getString(R.string.server_no_reply) : errorMessage, LENGTH_LONG);
            eventKeyEdit.setText("");
            // Clearing the id stops a later list error from deleting a registration the user
            // cancelled.
            joinRequestedTalkId = null;
        }
    }

    private void refreshRegisteredTalkList() {
        // Does nothing unless a registration row started the join; the delete is queued through
        // ViewmoteDBContractAsync, the list reloads, and the id is cleared so it is deleted only
        // once.
        if (joinRequestedTalkId != null) {
            ViewmoteDBContractAsync.deleteRegisteredTalk(joinRequestedTalkId, false);
            showRegisteredTalks();
            joinRequestedTalkId = null;
        }
    }

    private void showToast(int resId, int length) {
        // Cancelling the pending hide first gives each message its full time: a long message at 0
        // ms followed by a short one at 3000 ms hides at 5000 ms, not 3500 ms.
        toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
        toastMessageLayout.setVisibility(View.VISIBLE);
        toastMessage.setText(resId);
        toastMessageLayout.postDelayed(hideToastSpaceRunnable, length);
    }

    private void showToast(String text, int length) {
        toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
        toastMessageLayout.setVisibility(View.VISIBLE);
        toastMessage.setText(text);
        toastMessageLayout.postDelayed(hideToastSpaceRunnable, length);
    }

    /**
     * This form has no auto-hide; the strip stays until hideToast or a timed showToast replaces
     * it.
     */
    private void showToast(int resId) {
        toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
        toastMessageLayout.setVisibility(View.VISIBLE);
        toastMessage.setText(resId);
    }

    private void hideToast() {
        toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
        // Runs the hide step directly, after cancelling the queued one, so the strip disappears at
        // once.
        hideToastSpaceRunnable.run();
    }

    @Override
    public void onPexDisconnected() {
        // A join in flight at disconnect becomes a pending join: the guard is released and
        // isJoinClicked set, so onPexReconnection replays it.
        if (!isStopped) {
            stopThreadInstantiatedOnPexReconnection();
            joinPresentationBtn.removeCallbacks(fetchingRunnable);
            synchronized (joinPresentationCalled) {
                if (joinPresentationCalled) {
                    joinPresentationCalled = false;
                    isJoinClicked = true;
                }
            }
            enableJoining();
        }
        // The proxy message is shown only after three or more disconnects while the device network
        // is still up, even when the activity is stopped.
        if (ViewMoteUtil.INSTANCE.isNetworkConnected() && PEXUtility.getDisconnectedCount() >= 3)
            showToast(R.string.no_connection_proxy);
    }

    @Override
    public void onPexBeforeConnect() {
        // Tells the user the join is waiting on reconnection only while a pending join exists and
        // the network is up.
        if (isJoinClicked && ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            showToast(R.string.pex_disconnected_temporaily);
        }
    }

    private void threadOnReconnection() {
        // The previous watcher is stopped before a new one starts, so two threads never replay the
        // same click.
        stopThreadInstantiatedOnPexReconnection();
        toRunIfJoinClicked = new VmThread();
        toRunIfJoinClicked.start();
    }

    private void stopThreadInstantiatedOnPexReconnection() {
        // A thread that has already exited is left as is, and the field keeps pointing to it.
        if (toRunIfJoinClicked != null && toRunIfJoinClicked.isAlive()) {
            toRunIfJoinClicked.stopThread();
            toRunIfJoinClicked = null;
        }
    }

    @Override
    public void onPexReconnection() {
        super.onPexReconnection();
        // The base handling runs first; the replay watcher starts only while the activity runs and
        // a join is pending.
        if (!isStopped && isJoinClicked)
            threadOnReconnection();
    }

    private void enableEventKeySelectAll() {
        firstTouched = false;
        eventKeyEdit.setCursorVisible(false);
    }

    private void joinPexFresh() {
        // When closePex reports a close, this activity registers again for PEX change messages
        // before the new connection is requested.
        if (PEXUtility.closePex()) PEXUtility.addPexChangeMessageListener(this);
        PEXUtility.getInstance().requestPexConnect();
    }

    private void performJoinClick(final String joinText) {
        // Reset first so a typed key never deletes a registration chosen earlier from the list.
        joinRequestedTalkId = null;
        final int INVALID_CHARACTER = 1;
        final int LONG_CHARACTER = 2;
        Integer errorOn = null;
        // In debug mode an id:id text longer than seven characters skips validation and joins
        // directly.
        if (VmLog.debugMode) {
            if (checkForNonShortenedLink(joinText))
                return;
        }
        boolean isEventIdValid = ViewMoteUtil.INSTANCE.isAlphaNumeric(joinText);
        int errorLength = joinText.length();
        // The character check comes before the length check, so a bad character is reported even
        // when the length is also wrong. "ab" fails with the minimum-length message, while
        // "abc1234" passes.
        if (!isEventIdValid) {
            errorOn = INVALID_CHARACTER;
        } else if (errorLength < 3 || errorLength > 7) {
            errorOn = LONG_CHARACTER;
        }
        if (errorOn != null) {
            switch (errorOn) {
                case LONG_CHARACTER:
                    showToast(R.string.join_by_event_key_minimum, LENGTH_LONG);
                    enableJoining();
                    return;
                case INVALID_CHARACTER:
                    showToast(R.string.join_by_event_key_invalid_spl_char, LENGTH_LONG);
                    enableJoining();
                    return;
            }
        }
        // Network up but PEX down: a fresh connection is requested and the join is left pending
        // for VmThread to replay.
        if (ViewMoteUtil.INSTANCE.isNetworkConnected() && !PEXUtility.isConnected()) {
            showToast(R.string.pex_disconnected_temporaily);
            joinPexFresh();
            isJoinClicked = true;
            enableJoining();
            return;
        }
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            // The domain comes from the spinner position at click time, not from the value saved
            // when the item was picked.
            domainSelected = APIUtility.Domain.values()[spinner.getSelectedItemPosition()];
            ViewerJoinActivity.registerTalk(this, joinText, domainSelected);
            return;
        } else {
            showToast(R.string.no_connection, LENGTH_LONG);
            enableJoining();
        }
    }

    private boolean checkForNonShortenedLink(String joinText) {
        // Only texts longer than seven characters are tried. "abc:12345" joins with zaid "abc" and
        // talk id "12345"; text without a colon throws on split[1], which is caught and returns
        // false.
        if (joinText.length() > 7) {
            try {
                String split[] = joinText.split(":");
                String zaid = split[0];

                joinRequestedTalkId = split[1];
                ViewerJoinActivity.joinTalk(NewJoinByActivity.this, zaid, joinRequestedTalkId);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void executeJoin(String talkKey) {
        // Does nothing while a request is already in flight. The request is sent first, and only
        // if PEX reports connected is the guard set and the 60 s timeout armed.
        synchronized (joinPresentationCalled) {
            if (!joinPresentationCalled) {
                PEXUtility.getInstance().getAudiencePresenterInfo(talkKey);
                if (PEXUtility.getInstance().isConnected()) {
                    showProgress(NewJoinByActivity.this, R.string.join_by_fetching);
                    joinPresentationCalled = true;
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_CLICKED);
                    joinPresentationBtn.postDelayed(fetchingRunnable, 60 * 1000L);
                } else {
                    // Without a connection the guard stays false and the controls are re-enabled
                    // for another try.
                    showToast(R.string.preparing_connection, LENGTH_SHORT);
                    joinPresentationCalled = false;
                    enableJoining();
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadAttendUrlWebView(final String url) {
        // The WebView is never attached to a layout and is GONE; it loads the shortened URL only
        // to catch the redirect.
        WebView webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                VmLog.i(TAG, "attendUrlWebView onPageStarted :: " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
                VmLog.e(TAG, "attendUrlWebView shouldOverrideUrlLoading :: " + requestUrl);
                try {
                    URL url = new URL(requestUrl);
                    String path = url.getPath();
                    VmLog.e(TAG, "Path :: " + String.valueOf(path));
                    if (path != null) {
                        // The path is split on "/": "/a/Z1/b/K9" gives ["", "a", "Z1", "b", "K9"],
                        // so zaid is "Z1" and the talk key "K9". Returning false lets loading
                        // continue.
                        String split[] = path.split("/");
                        if (split.length >= 5) {
                            String zaid = split[2];
                            String talkKey = split[4];
                            ViewMoteUtil.INSTANCE.savePrefZaid(zaid);
                            ViewMoteUtil.INSTANCE.saveTalkId(talkKey);
                            executeJoin(talkKey);
                        }
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                VmLog.i(TAG, "attendUrlWebView onPageFinished :: " + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                VmLog.i(TAG, "attendUrlWebView onReceivedError :: " + error);
            }
        });
        webView.setInitialScale(1);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setVisibility(View.GONE);
        webView.loadUrl(APIUtility.shortenedServerUrl + url);
        VmLog.e(TAG, "attendUrlWebView loading url :: " + webView.getUrl());
    }

    @Override
    public void showProgress(Context context, int message) {
        // Progress is shown as a long inline message instead of a dialog; the context argument is
        // not used.
        showToast(message, NewJoinByActivity.LENGTH_LONG);
    }

    @Override
    public void dismissProgress() {
        hideToast();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ViewMoteUtil.INSTANCE.resetTalkData();
    }

    @Override
    public void onPexError(PEXUtility.SuccessResult successResult, PexErrorResponse errorResponse) {
        // A stopped activity ignores errors; otherwise the timeout is replaced by the immediate
        // error handler.
        if (isStopped)
            return;
        joinPresentationBtn.removeCallbacks(fetchingRunnable);
        joinPresentationBtn.post(fetchingErrorRunnable);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
    }

    private void makeReJoinable() {
        synchronized (joinPresentationCalled) {
            // Releases the guard and re-enables the controls without showing any message.
            if (joinPresentationCalled) joinPresentationCalled = false;
        }
        enableJoining();
    }

    private boolean scheduleCompleteOrphanChecksPassed(AudiencePresenterInfo audiencePresenterInfo, Talk talkObj) {
        // Talk status: 1 = scheduled, 5 = completed, 6 = orphaned
        if (talkObj.getStatus() == 1) {
            PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
            Intent intent = new Intent(this, PresentationDetailsActivity.class);
            intent.putExtra("talkKey", talkObj.getTalkKey());
            intent.putExtra("talk_id_intent", talkObj.getTalkId());

            checkBatteryAndStartActivity(intent);
            setResult(RESULT_OK);
            finish();
        } else if (talkObj.getStatus() == 5) {
            refreshRegisteredTalkList();
            eventIdEnteredWrong(R.string.talk_completed);
        } else if (talkObj.getStatus() == 6) {
            refreshRegisteredTalkList();
            eventIdEnteredWrong(R.string.talk_orphaned);
        } else return true;
        return false;
    }

    @Override
    public void processPexSuccess(String responseStr, PEXUtility.SuccessResult successResult) {
        super.processPexSuccess(responseStr, successResult);

        // The timeout is cancelled before any branch, so a late reply never leaves it armed.
        joinPresentationBtn.removeCallbacks(fetchingRunnable);
        dismissProgress();

        VmLog.i(TAG, "isStopped :: " + isStopped);

        // A reply that arrives while paused is dropped, and the screen is made joinable again.
        if (isPaused) {
            makeReJoinable();
            return;
        }
        switch (successResult) {
            case AUDIENCE_PRESENTER_INFO:
                AudiencePresenterInfo audiencePresenterInfo = APIUtility.parseResponseUsingGson(responseStr, AudiencePresenterInfo.class);
                if (audiencePresenterInfo == null) {
                    eventIdEnteredWrong();
                    return;
                }

                ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getApplicationContext(), audiencePresenterInfo);
                List<Talk> talks = audiencePresenterInfo.getTalk();

                // Only the first talk in the reply decides the route.
                if (talks != null && talks.size() != 0) {
                    Talk talkObj = talks.get(0);

                    if (!scheduleCompleteOrphanChecksPassed(audiencePresenterInfo, talkObj)) return;

                    // Status is not scheduled, check for running talk
                    if (audiencePresenterInfo != null && audiencePresenterInfo.getRunningTalk() != null
                            && (audiencePresenterInfo.getRunningTalk().getStatus() > 0
                            && audiencePresenterInfo.getRunningTalk().getStatus() < 5)) {
                        String talkKey = "";

                        // The key defaults to the first broadcast setting's short key and is
                        // replaced below for each running status.
                        if (audiencePresenterInfo.broadcastTalkSettings != null && audiencePresenterInfo.broadcastTalkSettings.size() > 0)
                            talkKey = audiencePresenterInfo.broadcastTalkSettings.get(0).shortenKey;

                        // Running statuses 3 and 4 open the live view with the current slide,
                        // animation state and timings; when auto theme change is on, the dark
                        // theme is saved first.
                        if (audiencePresenterInfo.getRunningTalk().getStatus() >= 3) {
                            Intent intent = new Intent(this, ViewPresentationActivity.class);

                            intent.putExtra("talk_topic_intent", talkObj.getTopic());
                            intent.putExtra("current_slide_id_intent", audiencePresenterInfo.getRunningTalk().getSlideId());
                            intent.putExtra("recent_time_current_slide_id_intent", audiencePresenterInfo.getRunningTalk().time);
                            intent.putExtra("current_slide_anim_state_intent", audiencePresenterInfo.getRunningTalk().getAnimationState());
                            intent.putExtra("talk_author_name_intent", talkObj.getAuthorName());
                            intent.putExtra("talk_id_intent", talkObj.getTalkId());
                            intent.putExtra("talk_key_intent", talkObj.getTalkKey());
                            intent.putExtra("presentatoin_res_id_intent", talkObj.getResourceId());
                            intent.putExtra("talk_scheduled_time", talkObj.getTimerTime());
                            intent.putExtra("talk_current_time", audiencePresenterInfo.getRunningTalk().getCurrentSystemTime());

                            if (ViewMoteUtil.INSTANCE.getAutoThemeChange())
                                ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);

                            checkBatteryAndStartActivity(intent);
                            talkKey = talkObj.getTalkKey();
                        } else if (audiencePresenterInfo.getRunningTalk().getStatus() == 1) {
                            Intent intent;
                            PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
                            intent = new Intent(this, PresentationDetailsActivity.class);
                            talkKey = audiencePresenterInfo.getRunningTalk().getTalkKey();
                            intent.putExtra("talkKey", talkKey);
                            intent.putExtra("talk_id_intent", audiencePresenterInfo.getRunningTalk().getTalkId());
                            checkBatteryAndStartActivity(intent);
                        } else if (audiencePresenterInfo.getRunningTalk().getStatus() == 2) {
                            Intent intent;
                            PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
                            intent = new Intent(this, PresentationDetailsActivity.class);
                            talkKey = audiencePresenterInfo.getRunningTalk().getTalkKey();
                            intent.putExtra("talkKey", talkKey);
                            intent.putExtra("talk_id_intent", audiencePresenterInfo.getRunningTalk().getTalkId());
                            checkBatteryAndStartActivity(intent);
                        }
                        // Cached talk info from a different previous talk is dropped so the next
                        // screen does not show stale data.
                        if (!ViewMoteUtil.INSTANCE.getPreviousTalkId().equals(talkObj.getTalkId())) {
                            ViewMoteUtil.fullMinimalistResponse = null;
                            ViewMoteUtil.showInfoObj = null;
                            ViewMoteUtil.showFullInfoObj = null;
                        }
                        if (talkKey != null) {
                            // The demo key, compared without case, clears the previous event id;
                            // other keys are saved only when typed.
                            if (talkKey.equalsIgnoreCase(getString(R.string.event_key_demo))) {
                                ViewMoteUtil.INSTANCE.savePreviousEventId("");
                                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DEMO_LAUNCHED);
                            } else {
                                if (keyTyped) ViewMoteUtil.INSTANCE.savePreviousEventId(talkKey);
                                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_SUCCEEDED);
                            }
                        }

                        // After 800 ms the field is cleared and the guard released, once the next
                        // screen has started.
                        eventKeyEdit.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                eventKeyEdit.setText("");
                                synchronized (joinPresentationCalled) {
                                    if (joinPresentationCalled) {
                                        joinPresentationCalled = false;
                                    }
                                }
                                enableJoining();
                            }
                        }, 800L);
                    } else {
                        // Reached when there is no running talk or its status is outside 1 to 4.
                        if (audiencePresenterInfo.getRunningTalk() != null && audiencePresenterInfo.getRunningTalk().getStatus() == 1) {
                            showToast(R.string.presentation_scheduled, NewJoinByActivity.LENGTH_SHORT);
                        } else
                            eventIdEnteredWrong();
                    }
                    // Any talk reply ends the location updates, whatever route it took.
                    stopLocationProcessing();
                }
                break;
        }
    }

    private void checkBatteryAndStartActivity(Intent intent) {
        // The battery level is read just before each talk screen starts.
        ViewMoteUtil.INSTANCE.determineBatteryLevel(NewJoinByActivity.this);
        startActivity(intent);
    }

    private void eventIdEnteredWrong() {
        // The generic no-reply message is shown for 2 s, the saved ids cleared, and the field
        // emptied after 2 s unless the user edits first.
        showToast(R.string.server_no_reply, NewJoinByActivity.LENGTH_SHORT);
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        eventKeyEdit.postDelayed(emptifyRunnable, 2000L);
    }

    private void eventIdEnteredWrong(int errorResId) {
        // The progress strip is hidden before the message is shown.
        dismissProgress();
        showToast(errorResId, NewJoinByActivity.LENGTH_SHORT);
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        eventKeyEdit.postDelayed(emptifyRunnable, 2000L);
    }

    private void oldCheckAndUpdateAnnonUserDetails(Audience audience) {
        // Only fields that differ from the audience record are sent: a matching name sends only
        // the email, a matching email only the name, otherwise both. When both match, only the
        // email is sent.
        if (ViewMoteUtil.INSTANCE.isAnnonUserDetailsChanged()) {
            String username = ViewMoteUtil.INSTANCE.getVmUserName();
            String email = ViewMoteUtil.INSTANCE.getUserEmailId();

            if (audience.getName().equals(username)) {
                new UpdateUserDetailsAsync(null, email).
                        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else if (audience.getEmail().equals(email)) {
                new UpdateUserDetailsAsync(username, null).
                        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new UpdateUserDetailsAsync(username, email).
                        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    private void checkAndUpdateAnnonUserDetails(Audience audience) {
        // Stores the name and email the presenter holds for this audience in local preferences.
        ViewMoteUtil.INSTANCE.saveVmUserNameWithPresenter(audience.getName());
        ViewMoteUtil.INSTANCE.saveUserEmailWithPresenter(audience.getEmail());
    }

    public void getCurrentLocation(boolean showLoading) {
        VmLog.e(TAG, "getting location");
        LocationManager locationManager;
        try {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // With both GPS and network providers off, the method returns silently, leaving the
            // current UI as is.
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNWEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGPSEnabled && !isNWEnabled)
                return;
            else {
                String provider = getProviderInfo(locationManager);
                if (!provider.isEmpty()) {
                    if (ContextCompat.checkSelfPermission(NewJoinByActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(NewJoinByActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Updates are requested at most once an hour or every 1000 m, but
                    // locationListener removes them after the first fix.
                    locationManager.requestLocationUpdates(provider, 3600000, 1000, locationListener);
                    // With loading shown, the last known fix is also processed after 2 s; without
                    // it, the discovered-talks child appears after 3 s unless a fix cancels that.
                    if (showLoading) {
                        refreshRequested = true;
                        updateUIForLocationLoading();
                        getLastLocation(locationManager, provider);
                    } else {
                        joinByFlipper.postDelayed(dismissLocationLoadingRunnable, 3000);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including a null provider or a missing location service, is only
            // logged.
            VmLog.e(TAG, "Cannot connect to LocationManager :: " + e.getMessage());
        }
    }

    private void getLastLocation(LocationManager locationManager, String provider) {
        if (ContextCompat.checkSelfPermission(NewJoinByActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(NewJoinByActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The last known fix may be null, and processLocation ignores null.
        final Location lastLocation = locationManager.getLastKnownLocation(provider);
        joinByFlipper.postDelayed(new Runnable() {
            @Override
            public void run() {
                VmLog.e(TAG, "LastLocation :: " + String.valueOf(lastLocation));
                processLocation(lastLocation);
            }
        }, 2000L);
    }

    private void updateUIForLocationLoading() {
        hideKeyboard(eventKeyEdit);
        locationSharingLayout.setVisibility(View.GONE);
        joinByFlipper.setVisibility(View.VISIBLE);
        joinByFlipper.setDisplayedChild(1);
    }

    private void processLocation(Location location) {
        // Fixes are ignored while the user's location setting is off, even if updates are still
        // registered.
        if (ViewMoteUtil.INSTANCE.isLocationSettingsEnabled()) {
            if (location != null) {
                joinByFlipper.removeCallbacks(dismissLocationLoadingRunnable);
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                VmLog.i(TAG, "Current loc - Lat :: " + latitude + ", Lon :: " + longitude);
                // The first fix after a refresh fetches talks; later fixes only move the adapter's
                // location when it shifts by 5 or more in the units distanceBetweenCoordinates
                // returns.
                if (refreshRequested) {
                    new GetLocationDataTask(location).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else if (nearbyTalksAdapter != null) {
                    int distance = ViewMoteUtil.INSTANCE.distanceBetweenCoordinates(nearbyTalksAdapter.getCurrentLocation(), latitude, longitude);
                    VmLog.i(TAG, "Distance :: " + String.valueOf(distance));
                    if (distance >= 5) {
                        nearbyTalksAdapter.setCurrentLocation(location);
                        nearbyTalksAdapter.notifyDataSetChanged();
                        updateAddress(nearbyTalksAdapter.getNearbyAddressFromSharedTalks());
                    }
                }
            }
        }
    }

    private String getProviderInfo(LocationManager locationManager) {
        Criteria criteria = new Criteria();
        // Coarse accuracy at medium power, with only enabled providers considered; the result can
        // be null when none fits.
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
        return locationManager.getBestProvider(criteria, true);
    }

    private void stopLocationProcessing() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        locationManager.removeUpdates(locationListener);
    }

    private void getMyAddressThroFourSquare(double latitude, double longitude, double radius) {
        FourSquareResponse fourSquareResponse = APIUtility.INSTANCE.getFourSquareLocationAddress(latitude, longitude, radius);
        // Only a 200 response with at least one venue updates the address, using the first venue.
        if (fourSquareResponse != null && fourSquareResponse.getResponseCode() == 200) {
            if (fourSquareResponse.fourSquareVenuesResponse != null && fourSquareResponse.fourSquareVenuesResponse.fourSquareVenueInfos != null &&
                    fourSquareResponse.fourSquareVenuesResponse.fourSquareVenueInfos.size() > 0) {
                updateAddress(fourSquareResponse.fourSquareVenuesResponse.fourSquareVenueInfos.get(0).getAddress());
            }
        }
    }

    private void getMyAddress(double latitude, double longitude) {
        try {
            Geocoder geocoder = new Geocoder(this);
            // Geocoding blocks, so this is called from AddressRunnable's own thread; one result at
            // most is asked for.
            List<Address> addresses = geocoder
                    .getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                ArrayList<String> addressFragments = new ArrayList<>();
                // getMaxAddressLineIndex is -1 when the address has no lines, so the loop is
                // skipped.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    addressFragments.add(address.getAddressLine(i).trim());
                }

                //Filtering final address
                String finalAddress = addressFragments.toString();
                // A list prints as "[a, b]"; length above 2 means at least one fragment. "[12 Main
                // St, Town 560001]" becomes "12 Main St, Town 560001", then "12 Main St, Town"
                // once trailing digits are cut.
                if (finalAddress.length() > 2) {
                    finalAddress = finalAddress.substring(1, finalAddress.length() - 1);
                    finalAddress = finalAddress.replaceAll("[0-9]+$", "").trim(); // To remove ending zip code
                    updateAddress(finalAddress);
                }
            }

            // Prefer the address from the nearby talks when they are shown
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (nearbyTalksAdapter != null && joinByFlipper.getDisplayedChild() != 1) {
                        updateAddress(nearbyTalksAdapter.getNearbyAddressFromSharedTalks());
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void updateAddress(String finalAddress) {
        // Null is ignored; the update is posted to the UI thread because callers include
        // background threads, and the text is parsed as HTML.
        if (finalAddress == null) return;
        runOnUiThread(new Runnable() {
            @SuppressWarnings("deprecation")
            @Override
            public void run() {
                myLocationAddress.setVisibility(View.VISIBLE);
                myLocationAddress.setText("near " + Html.fromHtml(finalAddress));
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Location updates are removed whenever the activity leaves the screen.
        stopLocationProcessing();
    }


    @Override
    public void onLocationSettingsEnabled() {
        // Only acts when no refresh is already pending, which avoids a second fetch for the same
        // request.
        if (ViewMoteUtil.INSTANCE.isLocationSettingsEnabled() && !refreshRequested) {
            refreshRequested = true;
            getCurrentLocation(true);
        }
    }

    @Override
    public void onLocationSettingsDisabled() {
        // The stored preference is turned off before the disabled UI is shown, so later fixes are
        // ignored.
        ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
        onLocationServiceDisabled();
    }

    @Override
    public void onTalkCompleted() {

    }

    @SuppressLint({"MissingPermission"})
    class AddressRunnable implements Runnable {

        private Location location;

        public AddressRunnable(Location location) {
            this.location = location;
        }

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    myLocationAddress.setText("");
                    myLocationAddress.setVisibility(View.GONE);
                }
            });
            getMyAddress(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Watches until PEX connects or the pending join is cleared, checking continuously without
     * sleeping; stopThread ends it silently, and a connection with the join still pending posts
     * joinRunnable.
     */
    class VmThread extends Thread {

        private volatile boolean shouldContinue = true;

        @Override
        public void run() {
            while (shouldContinue) {
                if (PEXUtility.getInstance().isConnected())
                    break;
                if (!isJoinClicked)
                    break;
            }
            if (!shouldContinue)
                return;
            if (isJoinClicked) {
                joinPresentationBtn.post(joinRunnable);
            }
        }

        public void stopThread() {
            shouldContinue = false;
        }
    }

    class GetLocationDataTask extends AsyncTask<Double, Void, Void> {

        /**
         * Type 0 fetches only the count of live shared talks; type 1 fetches the talks near a
         * location.
         */
        private int asyncType = 0;
        private Location location;
        private LocationResponse locationResponse;
        private boolean showLoading = true;

        public GetLocationDataTask() {
            asyncType = 0;
        }

        public GetLocationDataTask(Location location) {
            // Cleared at construction, before the task runs, so fixes arriving meanwhile take the
            // distance-update path.
            refreshRequested = false;
            asyncType = 1;
            this.location = location;
        }

        public GetLocationDataTask(Location location, boolean showLoading) {
            this(location);
            // With loading off, the flipper is not switched to the loading child and no address
            // lookup starts.
            this.showLoading = showLoading;
        }

        @Override
        protected void onPreExecute() {
            if (showLoading) {
                joinByFlipper.setVisibility(View.VISIBLE);
                joinByFlipper.setDisplayedChild(1);
            }
        }

        @Override
        protected Void doInBackground(Double... params) {
            switch (asyncType) {
                case 0:
                    locationResponse = APIUtility.INSTANCE.getLocationSharedTalksCount();
                    break;
                default:
                    if (asyncType > 0) {
                        if (showLoading) {
                            // The address lookup runs on its own thread, in parallel with the
                            // talks request.
                            new Thread(new AddressRunnable(location)).start();
                        }
                        locationResponse = APIUtility.INSTANCE.getSharedTalksForLocation(location.getLatitude(), location.getLongitude());
                    }
                    break;
            }
            return null;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        protected void onPostExecute(Void result) {
            switch (asyncType) {
                case 0:
                    if (locationResponse != null && locationResponse.getResponseCode() == 200) {
                        // A positive count shows child 0 with a singular or plural message; zero,
                        // an error or a missing meta hides the flipper.
                        if (locationResponse.getMeta() != null && locationResponse.getMeta().count > 0) {
                            joinByFlipper.setVisibility(View.VISIBLE);
                            joinByFlipper.setDisplayedChild(0);
                            int count = locationResponse.getMeta().count;
                            presentationCountText.setText(getString(count == 1 ? R.string.join_by_presentations_going_one : R.string.join_by_presentations_going_on, count));
                        } else
                            joinByFlipper.setVisibility(View.GONE);
                    } else {
                        joinByFlipper.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    // If the user turned location off while the request ran, the result is
                    // discarded.
                    if (!ViewMoteUtil.INSTANCE.isLocationSettingsEnabled())
                        return;
                    if (locationResponse != null && locationResponse.getResponseCode() == 200) {
                        sharedTalks = locationResponse.getLocationSharedTalks();
                        if (sharedTalks == null) return;
                        joinByFlipper.setVisibility(View.VISIBLE);
                        joinByFlipper.setDisplayedChild(2);
                        numberTalksDiscovered.setText(getString(
                                (sharedTalks.size() > 0) ? ((sharedTalks.size() == 1) ? R.string.join_by_one_talk_discovered : R.string.join_by_talks_discovered) : R.string.join_by_no_talks_discovered, sharedTalks.size())
                        );
                        // Two stable sorts: the final order is the comparator's, and equal items
                        // keep their natural order from the first sort.
                        Collections.sort(locationResponse.getLocationSharedTalks());
                        Collections.sort(locationResponse.getLocationSharedTalks(), new SharedTalkLocationComparator());
                        nearbyTalksAdapter = new NearbyTalksAdapter(NewJoinByActivity.this, location, locationResponse);
                        nearbyTalksList.setAdapter(nearbyTalksAdapter);
                        updateAddress(nearbyTalksAdapter.getNearbyAddressFromSharedTalks());
                    } else {
                        joinByFlipper.setVisibility(View.VISIBLE);
                        joinByFlipper.setDisplayedChild(2);
                        if (ViewMoteUtil.INSTANCE.isNetworkConnected())
                            numberTalksDiscovered.setText(R.string.join_by_no_talks_discovered_error);
                        else
                            numberTalksDiscovered.setText(R.string.join_by_no_network_talks_discovered_error);
                        emptyNearbyTalksList();
                    }
                    break;
            }
        }
    }

    class CheckForUpdatesTask extends AsyncTask<Void, Void, Void> {

        /**
         * Versions are compared part by part as integers, and missing parts count as 0, so "2.1"
         * equals "2.1.0". A non-numeric part throws NumberFormatException.
         */
        private int compareVersions(String a, String b) {
            String[] x = a.split("\\.");
            String[] y = b.split("\\.");
            for (int i = 0; i < Math.max(x.length, y.length); i++) {
                int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
                int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
                if (p != q) return p < q ? -1 : 1;
            }
            return 0;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Stays empty if the package lookup fails, and the empty name is still sent to the
            // update check.
            String versionName = "";
            try {
                versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            JProxyResponse jProxyResponse = APIUtility.INSTANCE.getAppUpdateInfo(versionName);
            if (jProxyResponse != null && jProxyResponse.data != null) {

                try {
                    if (jProxyResponse.data.myVersion != null && jProxyResponse.data.latestVersion != null) {
                        // Version strings are compared part by part as integers, so "2.10.1" is
                        // newer than "2.9". If the installed version is strictly greater, no
                        // broadcast is sent. A parse failure is caught, and the broadcast still
                        // goes out.
                        if (compareVersions(jProxyResponse.data.myVersion, jProxyResponse.data.latestVersion) > 0) {
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The broadcast carries the force-update flag, the update flag and the latest
                // version; the feature list, when present, is stored first.
                Intent broadcastIntent = new Intent("viewer_local_broadcast");
                broadcastIntent.putExtra("local_intent_force_update", jProxyResponse.data.forceUpdateAvailable);
                broadcastIntent.putExtra("local_intent_update", jProxyResponse.data.updateAvailable);
                broadcastIntent.putExtra("local_intent_update_version", jProxyResponse.data.latestVersion);
                if (jProxyResponse.data.latestFeatureList != null)
                    ViewMoteUtil.INSTANCE.setLatestFeatureList(jProxyResponse.data.latestFeatureList);
                // The background thread keeps checking, without sleeping, until the application
                // reports a visible activity, so the broadcast is not sent while nothing is on
                // screen.
                while (!ViewMoteApplication.isActivityVisible()) {
                }
                LocalBroadcastManager.getInstance(NewJoinByActivity.this).sendBroadcast(broadcastIntent);
            }
            return null;
        }
    }

}
