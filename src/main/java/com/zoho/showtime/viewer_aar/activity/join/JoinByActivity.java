/*
 * Runs the screen where a viewer joins a live presentation by typing an event key, tapping the
 * demo help button or picking a nearby shared talk. Each route ends in performJoinClick, which
 * validates the key and asks PEXUtility for audience and presenter info; processPexSuccess then
 * opens the viewer or details screen, and a 10 second timeout or onPexError resets the screen. The
 * joinPresentationCalled and isJoinClicked flags track an in-flight request and a join deferred
 * until Pex reconnects. Location callbacks feed processLocation and GetLocationDataTask, which
 * fill the nearby-talks list inside a three-child flipper.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.presentation.PresentationDetailsActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.activity.settings.SettingsActivity;
import com.zoho.showtime.viewer_aar.adapter.NearbyTalksAdapter;
import com.zoho.showtime.viewer_aar.async.UpdateUserDetailsAsync;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.jproxy.JProxyResponse;
import com.zoho.showtime.viewer_aar.model.location.LocationResponse;
import com.zoho.showtime.viewer_aar.model.location.SharedTalk;
import com.zoho.showtime.viewer_aar.model.location.SharedTalkLocationComparator;
import com.zoho.showtime.viewer_aar.model.location.foursquare.FourSquareResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ProfilePic;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.PexErrorResponse;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Callbacks from BaseActivity (Pex connection events, processPexSuccess, location settings
 * changes) drive this screen's join state, so they run alongside the click handlers and share the
 * same flags.
 */
public class JoinByActivity extends BaseActivity {

    /**
     * Constants
     */
    public static final int LENGTH_SHORT = 2000;
    /**
     * Both values are milliseconds passed to postDelayed, to hide the inline message layout or,
     * for LENGTH_SHORT, to clear a rejected key.
     */
    public static final int LENGTH_LONG = 3500;
    /**
     * Request code for the system location settings screen; onActivityResult matches it to
     * re-check the provider once the user returns.
     */
    private static final int LOCATION_SETTINGS_CHANGE_REQUEST = 1000;
    private static final String TAG = JoinByActivity.class.getSimpleName();

    /**
     * Views
     */
    private ActionBar actionBar;
    private EditText eventKeyEdit;
    private Button eventKeyHelpText;
    private View joinEventKeyHelp;
    private View joinEventKeyHelpLayout;
    private TextView toastMessage;
    private View toastMessageLayout;
    private ImageButton joinPresentationBtn;
    private TextView presentationCountText;
    private ListView nearbyTalksList;
    private TextView numberTalksDiscovered;
    private TextView myLocationAddress;
    /**
     * Child 0 shows the count of live location-shared presentations, child 1 the location loading
     * state and child 2 the nearby talk list.
     */
    private ViewFlipper joinByFlipper;
    private View locationSharingLayout;
    private View locationRefresh;
    private ToggleButton locationSettingsToggle;

    private Handler touchHandler;

    /**
     * Views on Action Bar
     */
    private ImageView thumbnailUserImg;
    private TextView userName;

    /**
     * Animations
     */
    private Animation scaleInAnim;
    private Animation scaleOutAnim;

    /**
     * Data objects and Pojo
     */
    private NearbyTalksAdapter nearbyTalksAdapter;
    /**
     * Backing list for the nearby adapter; nearbyTalkListener indexes it by list position, and
     * emptyNearbyTalksList sets it to null together with the adapter.
     */
    private List<SharedTalk> sharedTalks;
    /**
     * True once the first tap after a text change has selected the whole key, so the next tap
     * places the cursor instead.
     */
    private boolean firstTouched = false;

    /**
     * Implementation Objects
     */
    private Boolean joinPresentationCalled = false;

    /**
     * Threads
     */
    private VmThread toRunIfJoinClicked;
    /**
     * Marks a join that must be retried once Pex reconnects; volatile because VmThread polls it
     * from its own thread while UI callbacks change it.
     */
    private volatile boolean isJoinClicked = false;
    /**
     * While true, the next location fix starts a full nearby-talks fetch; the
     * GetLocationDataTask(Location) constructor clears it, so later fixes only update distances.
     */
    protected boolean refreshRequested = true;
    /**
     * True only for joins started from the join button; processPexSuccess uses it to decide
     * whether the successful key is saved as the previous event id.
     */
    protected boolean keyTyped = false;

    /**
     * When the network returns, Pex is reopened from scratch only if the screen is not stopped and
     * at least two disconnects have been counted.
     */
    private NetworkListener networkListener = new NetworkListener() {
        @Override
        public void onNetworkAvailable() {
            if (!isStopped) {
                if (PEXUtility.getDisconnectedCount() >= 2) {
                    joinPexFresh();
                }
            }
        }

        @Override
        public void updateUIForNetworkUnavailability() {

        }
    };

    private ListView.OnItemClickListener nearbyTalkListener;
    private InputFilter alphaNumericFilter;

    /**
     * Runnables
     */
    private Runnable hideToastSpaceRunnable;
    /**
     * fetchingRunnable acts as the 10 second timeout for a join request, while
     * fetchingErrorRunnable is posted when Pex reports an error; both clear the in-flight flag.
     */
    private Runnable fetchingRunnable;
    private Runnable fetchingErrorRunnable;
    private Runnable joinRunnable;
    private Runnable emptifyRunnable;
    private Runnable selectAllRunnable;
    private View.OnClickListener clickListener;
    private Runnable resumeRunnable;
    private Runnable dismissLocationLoadingRunnable;
    private Runnable retrieveLocationRunnable;

    /**
     * Location Objects
     */
    private LocationListener locationListener;

    /*
    *
    * Activity Lifecycle
    *
    * */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talk_key_layout);
        // initRunnables and initListeners must run before initViews, because initViews hands
        // clickListener, nearbyTalkListener and alphaNumericFilter to the views; in the reverse
        // order those fields would still be null.
        loadActionBar();
        initRunnables();
        initListeners();
        initViews();
        /**
         * Async task to check for updates
         */
        new CheckForUpdatesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Records that the join page loaded, tagged as a non-logged-in user.
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ATTEND_PAGE_LOADED,
                getString(R.string.mp_is_login_user),
                getString(R.string.mp_false));
    }

    /**
     * Loads all the views that has to loaded on Action Bar
     */

    private void loadActionBar() {
        actionBar = getActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // The inflated custom view holds the avatar and greeting views that loadDefaultUserDetails
        // fills on every resume.
        View actionBarView = getLayoutInflater().inflate(R.layout.join_by_action_bar, null);
        actionBar.setCustomView(actionBarView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        thumbnailUserImg = (ImageView) actionBarView.findViewById(R.id.thumbnail_user_Img);
        userName = (TextView) actionBarView.findViewById(R.id.text_user_name);
    }

    /**
     * Uses the stored profile picture only when both the user id and the encoded picture are
     * non-empty; otherwise it falls back to a default bitmap with its matching background. Either
     * bitmap is rounded, and the greeting uses a generic name when the stored name is empty.
     */
    private void loadDefaultUserDetails() {
        String userProfilePic = ViewMoteUtil.INSTANCE.getUserProfilePic();
        Bitmap pic = null;
        if (ViewMoteUtil.INSTANCE.getUserZuid().length() > 0 && userProfilePic.length() > 0) {
            pic = ViewMoteUtil.INSTANCE.decodeBase64(userProfilePic);
            thumbnailUserImg.setBackgroundResource(R.drawable.circle_transparent_outline_bg_lt);
        } else {
            ProfilePic profilePic = ViewMoteUtil.INSTANCE.getDefaultProfilePicResId();
            pic = profilePic.profilePicBitmap;
            thumbnailUserImg.setBackgroundResource(profilePic.profilePicBg);
        }
        pic = ViewMoteUtil.getRoundedCornerBitmap(pic);
        thumbnailUserImg.setImageBitmap(pic);
        userName.setText(getString(R.string.join_by_user_name_exclamation, ViewMoteUtil.INSTANCE.getVmUserName().length() == 0 ? getString(R.string.join_by_user_name) : ViewMoteUtil.INSTANCE.getVmUserName()));
    }

    /**
     * Loads all the views and initializes other views related objects(Animations ... etc)
     */
    private void initViews() {

        // Scale animations played when the key help panel is shown or hidden.
        scaleInAnim = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        scaleOutAnim = AnimationUtils.loadAnimation(this, R.anim.scale_out);

        joinEventKeyHelp = findViewById(R.id.join_event_key_help);
        joinEventKeyHelpLayout = findViewById(R.id.join_event_key_help_layout);
        toastMessageLayout = findViewById(R.id.toast_message_layout);
        locationSharingLayout = findViewById(R.id.location_sharing_layout);
        locationRefresh = findViewById(R.id.location_refresh);

        toastMessage = (TextView) findViewById(R.id.toast_message);
        presentationCountText = (TextView) findViewById(R.id.number_presentation_going_on);
        numberTalksDiscovered = (TextView) findViewById(R.id.number_talks_discovered);
        nearbyTalksList = (ListView) findViewById(R.id.nearby_talks_list);
        myLocationAddress = (TextView) findViewById(R.id.my_address_location);
        joinByFlipper = (ViewFlipper) findViewById(R.id.join_view_flipper);

        // Starts on the presentation-count child until a location request switches the flipper.
        joinByFlipper.setDisplayedChild(0);

        locationSettingsToggle = (ToggleButton) findViewById(R.id.location_settings_toggle);
        locationSettingsToggle.setOnCheckedChangeListener(toggleChangeListener);

        eventKeyEdit = (EditText) findViewById(R.id.event_key_edit);
        // The alphanumeric and 9-character limits apply only outside debug mode, where keys such
        // as "KEY:zaid:talkId" with colons and extra length must be typed for performJoinClick to
        // split.
        if (!VmLog.debugMode) {
            eventKeyEdit.setFilters(new InputFilter[]{
                    alphaNumericFilter,
                    new InputFilter.LengthFilter(9)
            });
        }
        // Any keyboard action, such as Done, is routed to the join button, and the click result
        // tells the editor whether the action was consumed.
        eventKeyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return joinPresentationBtn.performClick();
            }
        });
        touchHandler = new Handler();
        // On the first finger-up after the text changed, a non-empty key is selected in full and
        // the event is consumed so no cursor is placed; selectAllRunnable then sets firstTouched,
        // so the next tap takes the normal path that shows the cursor and keyboard.
        eventKeyEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && !firstTouched) {
                    if (eventKeyEdit.length() > 0) {
                        touchHandler.post(selectAllRunnable);
                        return true;
                    }
                }
                eventKeyEdit.setCursorVisible(true);
                showKeyboard(eventKeyEdit);
                return false;
            }
        });
        // Returning false from onCreateActionMode stops the cut, copy and paste bar from opening
        // on the key field.
        eventKeyEdit.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public void onDestroyActionMode(ActionMode sMode) {
            }

            public boolean onPrepareActionMode(ActionMode sMode, Menu sMenu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode sMode, MenuItem sItem) {
                return false;
            }
        });
        eventKeyHelpText = (Button) findViewById(R.id.audience_key_help);

        joinPresentationBtn = (ImageButton) findViewById(R.id.join_Presentation_btn);
        eventKeyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing emptifyRunnable stops a clear scheduled after a rejected key from
                // wiping text the user has just typed.
                eventKeyEdit.removeCallbacks(emptifyRunnable);
                firstTouched = false;
                if (s.length() > 0) {
                    joinPresentationBtn.setVisibility(View.VISIBLE);
                } else {
                    joinPresentationBtn.setVisibility(View.INVISIBLE);
                    eventKeyHelpText.setEnabled(true);
                }
                // The label under the join button always takes the button's visibility, so the two
                // appear and vanish together.
                findViewById(R.id.join_presentation_label).setVisibility(joinPresentationBtn.getVisibility());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips spaces and uppercases with the English locale, so "ab c1" becomes "ABC1".
                // The text is only reset when it differs, since setText re-enters this watcher;
                // the second pass finds the strings equal and stops. The cursor then moves to the
                // end.
                String allCaps = s.toString().replaceAll(" ", "").toUpperCase(Locale.ENGLISH);
                if (!s.toString().equals(allCaps)) {
                    eventKeyEdit.setText(allCaps);
                    int pos = allCaps.length();
                    eventKeyEdit.setSelection(pos);
                }
            }
        });
        // One listener serves every clickable view and branches on the view id.
        eventKeyHelpText.setOnClickListener(clickListener);
        joinEventKeyHelp.setOnClickListener(clickListener);
        joinPresentationBtn.setOnClickListener(clickListener);

        locationSharingLayout.setOnClickListener(clickListener);
        locationRefresh.setOnClickListener(clickListener);

        nearbyTalksList.setOnItemClickListener(nearbyTalkListener);

        // The registered receiver delivers onLocationSettingsEnabled and
        // onLocationSettingsDisabled; it is unregistered in both onBackPressed and onDestroy.
        setNetworkListener(networkListener);
        registerLocationSettingsReceiver();
    }

    /**
     * Initializes all the listeners used in this screen
     */
    private void initListeners() {
        // Joins with the tapped talk's key; keyTyped is cleared so this key is not saved as the
        // previous event id.
        nearbyTalkListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                keyTyped = false;
                performJoinClick(sharedTalks.get(position).talkKey);
            }
        };
        // Returning "" drops the whole inserted chunk if any character in it is not alphanumeric,
        // and null keeps it unchanged, so pasting "AB-1" inserts nothing.
        alphaNumericFilter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!ViewMoteUtil.INSTANCE.isAlphaNumeric(source.toString())) {
                    return "";
                } else {
                    return null;
                }

            }
        };
    }

    /**
     * Initializes all the runnables used in this screen
     */
    private void initRunnables() {
        // Hides the inline message area when a timed message expires.
        hideToastSpaceRunnable = new Runnable() {
            @Override
            public void run() {
                toastMessageLayout.setVisibility(View.GONE);
            }
        };
        // Posted 100 ms after each resume, so it also runs when the user returns from a
        // presentation. It clears the audience list, join flags and cached talk data, restarts Pex
        // when the network is up and at least three disconnects have occurred, and refills an
        // empty key field with the previous event id. It finishes the activity when no anonymous
        // user id exists.
        resumeRunnable = new Runnable() {
            @Override
            public void run() {
                PEXUtility.getInstance().clearAudienceList();
                isJoinClicked = false;
                synchronized (joinPresentationCalled) {
                    joinPresentationCalled = false;
                }
                enableJoining();
                ViewmoteDBContract.getInstance().clearAllTablesData();
                ViewMoteUtil.INSTANCE.clearData();
                ViewMoteUtil.INSTANCE.saveMyDetailsObtainedFromPresenterLocallyAndClearIt();
                if (ViewMoteUtil.INSTANCE.isNetworkConnected() && PEXUtility.getDisconnectedCount() >= 3) {
                    hideToast();
                    PEXUtility.freshStartPex();
                }
                if (eventKeyEdit.getText().length() == 0) {
                    // Clearing and then appending leaves the cursor after the restored key.
                    eventKeyEdit.setText("");
                    String prevTalkKey = ViewMoteUtil.INSTANCE.getPreviousEventId();
                    eventKeyEdit.append(prevTalkKey);
                }
                if (ViewMoteUtil.INSTANCE.getAnonymousUserId().length() == 0) {
                    finish();
                }
                loadDefaultUserDetails();
                ViewMoteUtil.cancelNotification();
            }
        };
        // Fires 10 seconds after a join request that got no Pex reply; it frees the screen for
        // another join and reports the attempt as failed.
        fetchingRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (joinPresentationCalled) {
                    joinPresentationCalled = false;
                }
                dismissProgress();
                enableJoining();
                showToast(R.string.pex_taking_longer, LENGTH_SHORT);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
            }
        };
        // Runs after a Pex error: it frees the join state and shows the same wrong-key handling as
        // an unknown event id.
        fetchingErrorRunnable = new Runnable() {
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
        // VmThread posts this to retry a deferred join on the UI thread; the click re-reads the
        // key field rather than the key used by the first attempt.
        joinRunnable = new Runnable() {
            @Override
            public void run() {
                joinPresentationBtn.performClick();
            }
        };
        // Clears the key field; eventIdEnteredWrong schedules it after LENGTH_SHORT.
        emptifyRunnable = new Runnable() {
            @Override
            public void run() {
                eventKeyEdit.setText("");
            }
        };
        selectAllRunnable = new Runnable() {
            @Override
            public void run() {
                eventKeyEdit.selectAll();
                firstTouched = true;
            }
        };
        // Every click resets select-all, so the next tap on the key field selects the whole key
        // again.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewMoteUtil.vibrate(JoinByActivity.this, 5);
                enableEventKeySelectAll();
                if (v.getId() == R.id.join_Presentation_btn) {
                    // While a request is in flight, a repeat tap only re-shows the fetching
                    // message and sends nothing.
                    synchronized (joinPresentationCalled) {
                        if (joinPresentationCalled) {
                            showProgress(JoinByActivity.this, R.string.join_by_fetching);
                            return;
                        }
                    }
                    // Disabling the help button blocks a demo join while a typed key is being
                    // joined; enableJoining re-enables it only when the field is empty.
                    synchronized (eventKeyHelpText) {
                        eventKeyHelpText.setEnabled(false);
                    }
                    isJoinClicked = false;
                    String keyText = eventKeyEdit.getEditableText().toString();
                    performJoinClick(keyText);
                    // Set after the call because the result arrives later through
                    // processPexSuccess, which reads keyTyped then.
                    keyTyped = true;
                } else if (v.getId() == R.id.join_event_key_help) {
                    if (joinEventKeyHelpLayout.getVisibility() == View.VISIBLE) {
                        joinEventKeyHelpLayout.startAnimation(scaleOutAnim);
                        joinEventKeyHelpLayout.setVisibility(View.GONE);
                    } else {
                        joinEventKeyHelpLayout.setVisibility(View.VISIBLE);
                        joinEventKeyHelpLayout.startAnimation(scaleInAnim);
                    }
                } else if (v.getId() == R.id.audience_key_help) {
                    // The help button joins the demo key from resources; it is ignored while a
                    // request is in flight or while the button is disabled by a running key join.
                    synchronized (joinPresentationCalled) {
                        if (joinPresentationCalled) {
                            showProgress(JoinByActivity.this, R.string.join_by_fetching);
                            return;
                        }
                    }
                    synchronized (eventKeyHelpText) {
                        if (!eventKeyHelpText.isEnabled()) {
                            return;
                        }
                    }
                    joinPresentationBtn.setVisibility(View.INVISIBLE);
                    eventKeyEdit.setText("");
                    isJoinClicked = false;
                    String keyText = getString(R.string.event_key_demo);
                    performJoinClick(keyText);
                } else if (v.getId() == R.id.location_sharing_layout) {
                    // Toggling the button fires toggleChangeListener, which does the actual
                    // location work.
                    locationSettingsToggle.toggle();
                } else if (v.getId() == R.id.location_refresh) {
                    hideKeyboard(eventKeyEdit);
                    getCurrentLocation(true);
                }
            }
        };
        // Posted as a 3-second fallback that shows the list child; processLocation cancels it when
        // a real fix arrives first.
        dismissLocationLoadingRunnable = new Runnable() {
            @Override
            public void run() {
                joinByFlipper.setVisibility(View.VISIBLE);
                joinByFlipper.setDisplayedChild(2);
            }
        };
        // Runs when the location settings screen returns: with a provider now on it fetches the
        // location, otherwise it records sharing as off and resets the toggle and list.
        retrieveLocationRunnable = new Runnable() {
            @Override
            public void run() {
                if (ViewMoteUtil.INSTANCE.isLocationProviderEnabled(JoinByActivity.this)) {
                    getCurrentLocation(true);
                } else {
                    ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
                    locationSharingLayout.setVisibility(View.VISIBLE);
                    locationSettingsToggle.setChecked(false);
                    emptyNearbyTalksList();
                }
            }
        };

        // Each fix is processed and updates are removed at once, so every request yields at most
        // one fix from this listener.
        locationListener = new LocationListener() {
            public void onStatusChanged(String provider, int status, Bundle extras) {
                VmLog.i(TAG, "onStatusChanged");
            }

            public void onProviderEnabled(String provider) {
                VmLog.i(TAG, "onProviderEnabled :: " + provider);
            }

            public void onProviderDisabled(String provider) {
                VmLog.i(TAG, "onProviderDisabled");
            }

            public void onLocationChanged(final Location location) {

                VmLog.i(TAG, "onLocationChanged");
                processLocation(location);
                stopLocationProcessing();
            }
        };
    }

    /**
     * Clears the adapter, list and data together so no stale row positions remain to be tapped.
     */
    private void emptyNearbyTalksList() {
        nearbyTalksList.setAdapter(null);
        nearbyTalksAdapter = null;
        sharedTalks = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.join_by_menu, menu);
        return true;
    }

    /**
     * Handle the option menu clicks
     *
     * @param item - MenuItem which is being clicked.
     * @return always true
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            enableEventKeySelectAll();
            startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
        }
        // Returns true for every item, including ones that are not handled.
        return true;
    }

    /**
     * Overridden onResume to provide any underlying checks for the variables and other objects to be placed here
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        // Talk data is reset at once, while the heavier reset in resumeRunnable is deferred 100 ms
        // through the join button's queue.
        ViewMoteUtil.INSTANCE.resetTalkData();

        joinPresentationBtn.postDelayed(resumeRunnable, 100);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes a running VmThread leave its loop without clicking join, so no
        // deferred join fires while the screen is paused.
        isJoinClicked = false;
    }

    private void setSpan(TextView myTextView) {
        final String fullString = getString(R.string.join_by_event_key_help);
        String beForFound = getString(R.string.join_by_event_key_tap);
        final String autoKey = getString(R.string.event_key_demo);
        Spannable mySpannable = Spannable.Factory.getInstance().newSpannable(fullString);
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                performJoinClick(autoKey);
                isJoinClicked = false;
            }
        };
        int startIndex = fullString.indexOf(beForFound);
        mySpannable.setSpan(myClickableSpan, startIndex, startIndex + beForFound.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        myTextView.setText(mySpannable);
        myTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the join button when a key is present, otherwise re-enables the demo help button; it
     * never hides anything.
     */
    private void enableJoining() {
        if (eventKeyEdit.length() > 0) {
            joinPresentationBtn.setVisibility(View.VISIBLE);
        } else {
            eventKeyHelpText.setEnabled(true);
        }
        joinPresentationBtn.setEnabled(true);
    }

    /**
     * Starts the count-only task (no-argument constructor) so the flipper shows live presentation
     * counts instead of the nearby list.
     */
    private void onLocationServiceDisabled() {
        new GetLocationDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        locationSharingLayout.setVisibility(View.VISIBLE);
        locationSettingsToggle.setChecked(false);
        emptyNearbyTalksList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the location settings request is handled; other request codes fall through to the
        // base class.
        if (requestCode == LOCATION_SETTINGS_CHANGE_REQUEST) {
            runOnUiThread(retrieveLocationRunnable);
        }
    }

    /**
     * Removing the pending hide first keeps an earlier message's timer from cutting this one
     * short.
     */
    private void showToast(int stringResID, int displayTime) {
        toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
        toastMessageLayout.setVisibility(View.VISIBLE);
        toastMessage.setText(stringResID);
        toastMessageLayout.postDelayed(hideToastSpaceRunnable, displayTime);
    }

    /**
     * Without a timeout the message stays until hideToast or a later timed message replaces it.
     */
    private void showToast(int stringResID) {
        toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
        toastMessageLayout.setVisibility(View.VISIBLE);
        toastMessage.setText(stringResID);
    }

    private void hideToast() {
        toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
        toastMessageLayout.setVisibility(View.GONE);
    }

    @Override
    public void onTalkCompleted() {
    }

    @Override
    public void onPexDisconnected() {
        // If a request was in flight when Pex dropped, it becomes a deferred join (isJoinClicked
        // true), which onPexReconnection retries. The timeout and any waiting thread are cancelled
        // first.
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
        if (ViewMoteUtil.INSTANCE.isNetworkConnected() && PEXUtility.getDisconnectedCount() >= 3) {
            // A persistent message is shown only after at least three disconnects while the
            // network itself is up.
            showToast(R.string.no_connection_proxy);
        }
    }

    @Override
    public void onPexBeforeConnect() {
        // Warns about a temporary disconnect only when a deferred join is waiting.
        if (isJoinClicked && ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            showToast(R.string.pex_disconnected_temporaily);
        }
    }

    /**
     * Any previous waiting thread is stopped first, so at most one retry thread is ever started.
     */
    private void threadOnReconnection() {
        stopThreadInstantiatedOnPexReconnection();
        toRunIfJoinClicked = new VmThread();
        toRunIfJoinClicked.start();
    }

    private void stopThreadInstantiatedOnPexReconnection() {

        // Only a live thread is signalled and forgotten; a finished thread's reference stays until
        // the next replacement.
        if (toRunIfJoinClicked != null && toRunIfJoinClicked.isAlive()) {
            toRunIfJoinClicked.stopThread();
            toRunIfJoinClicked = null;
        }
    }

    @Override
    public void onPexReconnection() {
        super.onPexReconnection();
        // Reconnection triggers a retry only for a deferred join while the screen is active.
        if (!isStopped && isJoinClicked) {
            threadOnReconnection();
        }
    }

    /**
     * This method enables "Select-all" of an event key
     */
    private void enableEventKeySelectAll() {
        firstTouched = false;
        eventKeyEdit.setCursorVisible(false);
    }

    /**
     * Reconnects to Pex after closing the currently connected pex webSocket
     */
    private void joinPexFresh() {
        // The activity re-registers as a Pex message listener only when closing reports success,
        // then a new connection is requested either way.
        if (PEXUtility.closePex()) {
            PEXUtility.getInstance().addPexChangeMessageListener(this);
        }
        PEXUtility.getInstance().requestPexConnect();
    }

    /**
     * Performs a join click for an event key given
     *
     * @param tEventKey - Any event key. Can be alphanumeric or complete event key of 9 characters long or
     *                  for auto-join it can be a dummy key
     */
    private void performJoinClick(String tEventKey) {

        // Debug keys take the form "ABCD:zaid:talkId": splitting gives three parts, "ABCD" stays
        // as the key and the other two are saved; later the saved talk id replaces the key sent to
        // Pex.
        if (VmLog.debugMode) {
            //For Testing Presentation only: Used to launch presentation directly using talkId
            if ((tEventKey != null)) {
                String[] tempString = tEventKey.split(":");
                if (tempString.length == 3) {    // 3 means talkkey + zaid + talkId
                    tEventKey = tempString[0];
                    ViewMoteUtil.INSTANCE.savePrefZaid(tempString[1]);
                    ViewMoteUtil.INSTANCE.saveTalkId(tempString[2]);
                }
            }
        }

        // Keys must be alphanumeric and 4 to 9 characters long inclusive, so "ABC" and
        // "ABCDEFGHIJ" both get the length message while "ABCD" passes.
        boolean isAlphaNumeric = ViewMoteUtil.INSTANCE.isAlphaNumeric(tEventKey);
        int length = tEventKey.length();
        if (!isAlphaNumeric) {
            //Display the error: Enter Alphanumeric characters
            showToast(R.string.join_by_event_key_invalid_spl_char, LENGTH_LONG);
            enableJoining();
        } else {
            if ((length < 4) || (length > 9)) {
                //Display the error: Key cannot be less than 4 letters
                showToast(R.string.join_by_event_key_minimum, LENGTH_LONG);
                enableJoining();
            } else {

                if (VmLog.debugMode) {
                    tEventKey = ViewMoteUtil.INSTANCE.getTalkId();
                }

                // With the network up but Pex down, the join is deferred: Pex is reopened and
                // isJoinClicked lets the reconnection thread click join again.
                if (ViewMoteUtil.INSTANCE.isNetworkConnected() && !PEXUtility.getInstance().isConnected()) {
                    showToast(R.string.pex_disconnected_temporaily);
                    joinPexFresh();
                    isJoinClicked = true;
                    enableJoining();
                } else {
                    if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                        // A new request goes out only if none is in flight; a second call while
                        // one is pending does nothing.
                        synchronized (joinPresentationCalled) {
                            if (!joinPresentationCalled) {
                                PEXUtility.getInstance().quitPex();
                                PEXUtility.getInstance().getAudiencePresenterInfo(tEventKey);
                                if (PEXUtility.getInstance().isConnected()) {
                                    // Only a connected Pex gets the in-flight flag and the 10
                                    // second timeout; otherwise the user is asked to wait and the
                                    // screen stays joinable.
                                    showProgress(JoinByActivity.this, R.string.join_by_fetching);
                                    joinPresentationCalled = true;
                                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_CLICKED);
                                    joinPresentationBtn.postDelayed(fetchingRunnable, 10000L);
                                } else {
                                    showToast(R.string.preparing_connection, LENGTH_SHORT);
                                    joinPresentationCalled = false;
                                    enableJoining();
                                }
                            }
                        }
                    } else {
                        showToast(R.string.no_connection, LENGTH_LONG);
                        enableJoining();
                    }
                }
            }
        }
    }

    /**
     * Progress shows as the inline message for LENGTH_LONG, and dismissProgress hides it.
     */
    @Override
    public void showProgress(Context joinByActivity, int stringResId) {
        showToast(stringResId, LENGTH_LONG);
    }

    @Override
    public void dismissProgress() {
        hideToast();
    }

    @Override
    public void onBackPressed() {
        // The receiver is also unregistered in onDestroy, so both paths release it.
        unregisterLocationSettingsReceiver();
        super.onBackPressed();
    }

    @Override
    public void onPexError(PEXUtility.SuccessResult successResult, PexErrorResponse errorResponse) {
        // The timeout is cancelled and the error handling is posted to the join button's queue,
        // where it resets the state and reports a failed join.
        if (!isStopped) {
            joinPresentationBtn.removeCallbacks(fetchingRunnable);
            joinPresentationBtn.post(fetchingErrorRunnable);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
        }
    }

    /**
     * Clears the in-flight flag and restores the join controls so the user can try again.
     */
    private void makeReJoinable() {
        synchronized (joinPresentationCalled) {
            if (joinPresentationCalled) {
                joinPresentationCalled = false;
            }
        }
        enableJoining();
    }

    /**
     * Handles successful response from Pex
     *
     * @param jsonString    Json String formed of the response from Pex
     * @param pexResultObj pex result object
     */
    @Override
    public void processPexSuccess(String jsonString, PEXUtility.SuccessResult pexResultObj) {
        // The timeout and progress are cleared before anything else; if the screen stopped
        // meanwhile, the state is only reset and no activity is launched.
        super.processPexSuccess(jsonString, pexResultObj);
        joinPresentationBtn.removeCallbacks(fetchingRunnable);
        dismissProgress();
        if (isStopped) {
            makeReJoinable();
            return;
        }
        switch (pexResultObj) {
            case AUDIENCE_PRESENTER_INFO:
                AudiencePresenterInfo infoObj = APIUtility.parseResponseUsingGson(jsonString, AudiencePresenterInfo.class);
                if (infoObj == null) {
                    makeReJoinable();
                    eventIdEnteredWrong();
                    return;
                } else {
                    // Statuses 1 to 4 with a non-empty talk list lead to a screen: 3 and 4 open
                    // ViewPresentationActivity with the slide state, while 1 and 2 open
                    // PresentationDetailsActivity, with the info passed through its static field.
                    // Statuses 0 or 5 fall to the branches below.
                    if (infoObj != null && infoObj.getRunningTalk() != null && (infoObj.getRunningTalk().getStatus() > 0) && (infoObj.getRunningTalk().getStatus() < 5)
                            && infoObj.getTalk() != null && !infoObj.getTalk().isEmpty()) {
                        Intent nextActivity = null;
                        String talkKey = "";
                        Talk talk = infoObj.getTalk().get(0);
                        ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getApplicationContext(), infoObj);
                        if (infoObj.getRunningTalk().getStatus() >= 3) {
                            nextActivity = new Intent(JoinByActivity.this, ViewPresentationActivity.class);
                            nextActivity.putExtra("talk_topic_intent", talk.getTopic());
                            nextActivity.putExtra("current_slide_id_intent", infoObj.getRunningTalk().getSlideId());
                            nextActivity.putExtra("recent_time_current_slide_id_intent", infoObj.getRunningTalk().time);
                            nextActivity.putExtra("current_slide_anim_state_intent", infoObj.getRunningTalk().getAnimationState());
                            nextActivity.putExtra("talk_author_name_intent", talk.getAuthorName());
                            nextActivity.putExtra("talk_id_intent", talk.getTalkId());
                            nextActivity.putExtra("talk_key_intent", talk.getTalkKey());
                            nextActivity.putExtra("presentatoin_res_id_intent", talk.getResourceId());
                            nextActivity.putExtra("talk_scheduled_time", talk.getTimerTime());
                            nextActivity.putExtra("talk_current_time", infoObj.getRunningTalk().getCurrentSystemTime());
                            // Entering a live presentation switches to the dark theme when the
                            // automatic theme setting is on.
                            if (ViewMoteUtil.INSTANCE.getAutoThemeChange()) {
                                ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);
                            }
                            talkKey = talk.getTalkKey();
                        } else if (infoObj.getRunningTalk().getStatus() == 1) {
                            nextActivity = new Intent(JoinByActivity.this, PresentationDetailsActivity.class);
                            PresentationDetailsActivity.joinByAudiencePresenterInfo = infoObj;
                            talkKey = infoObj.getRunningTalk().getTalkKey();
                            nextActivity.putExtra("talkKey", talkKey);
                            nextActivity.putExtra("talk_id_intent", infoObj.getRunningTalk().getTalkId());
                        } else if (infoObj.getRunningTalk().getStatus() == 2) {
                            nextActivity = new Intent(JoinByActivity.this, PresentationDetailsActivity.class);
                            PresentationDetailsActivity.joinByAudiencePresenterInfo = infoObj;
                            talkKey = infoObj.getRunningTalk().getTalkKey();
                            nextActivity.putExtra("talkKey", talkKey);
                            nextActivity.putExtra("talk_id_intent", infoObj.getRunningTalk().getTalkId());
                        }

                        // nextActivity is never null here, because the three branches above cover
                        // every status from 1 to 4.
                        checkBatteryAndStartActivity(nextActivity);
                        // Cached static talk responses are dropped when the joined talk differs
                        // from the previous one, so the next screen loads fresh data.
                        if (!ViewMoteUtil.INSTANCE.getPreviousTalkId().equals(talk.getTalkId())) {
                            ViewMoteUtil.fullMinimalistResponse = null;
                            ViewMoteUtil.showInfoObj = null;
                            ViewMoteUtil.showFullInfoObj = null;
                        }
                        // Joining the demo stores an empty previous id; other keys are stored only
                        // when typed into the field.
                        if (talkKey.equalsIgnoreCase(getString(R.string.event_key_demo))) {
                            ViewMoteUtil.INSTANCE.savePreviousEventId("");
                            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DEMO_LAUNCHED);
                        } else {
                            if (keyTyped) {
                                ViewMoteUtil.INSTANCE.savePreviousEventId(talkKey);
                            }
                            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_SUCCEEDED);
                        }
                        // After 800 ms the field is cleared and the flags reset, once the next
                        // activity has been started.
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
                        }, 800);
                    } else if (infoObj.getRunningTalk() != null && infoObj.getRunningTalk().getStatus() == 1) {
                        showToast(R.string.presentation_scheduled, LENGTH_SHORT);
                    } else {
                        makeReJoinable();
                        eventIdEnteredWrong();
                    }
                }
                // Location updates stop after any audience info response.
                stopLocationProcessing();
                break;
        }
    }

    /**
     * The battery level is determined before the next screen starts.
     */
    private void checkBatteryAndStartActivity(Intent nextActivity) {
        ViewMoteUtil.INSTANCE.determineBatteryLevel(this);
        startActivity(nextActivity);
    }

    /**
     * Shows the no-reply message, forgets the stored event and talk ids, and clears the key after
     * LENGTH_SHORT unless the user types first, since typing cancels that clear.
     */
    private void eventIdEnteredWrong() {
        showToast(R.string.server_no_reply, LENGTH_SHORT);
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        eventKeyEdit.postDelayed(emptifyRunnable, LENGTH_SHORT);
    }

    private void oldCheckAndUpdateAnnonUserDetails(Audience infoObj) {
        if (ViewMoteUtil.INSTANCE.isAnnonUserDetailsChanged()) {
            String annonName = ViewMoteUtil.INSTANCE.getVmUserName();
            String annonEmail = ViewMoteUtil.INSTANCE.getUserEmailId();
            if (infoObj.getName().equals(annonName)) {
                new UpdateUserDetailsAsync(null, annonEmail).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else if (infoObj.getEmail().equals(annonEmail)) {
                new UpdateUserDetailsAsync(annonName, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new UpdateUserDetailsAsync(annonName, annonEmail).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    private void checkAndUpdateAnnonUserDetails(Audience infoObj) {
        ViewMoteUtil.INSTANCE.saveVmUserNameWithPresenter(infoObj.getName());
        ViewMoteUtil.INSTANCE.saveUserEmailWithPresenter(infoObj.getEmail());
    }

    /*
     * Methods for location-- START
	 */
    public void getCurrentLocation(boolean showLoading) {

        // Returns early when neither GPS nor network location is enabled. Otherwise it subscribes
        // the listener to the best enabled provider with a one-hour, 1000-metre threshold; a
        // showLoading call switches to the loading child and processes the last known fix after 2
        // seconds.
        VmLog.e(TAG, "getting location");
        try {
            LocationManager mlocManager = null;
            boolean gpsEnabled = false, networkEnabled = false;
            mlocManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = mlocManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!gpsEnabled && !networkEnabled) {
                return;
            }

            String provider = getProviderInfo(mlocManager);
            if (!provider.isEmpty()) {
                mlocManager.requestLocationUpdates(provider, 60 * 60 * 1000, 1000, locationListener);
                if (showLoading) {
                    refreshRequested = true;
                    updateUIForLocationLoading();
                    getLastLocation(mlocManager, provider);
                } else {
                    joinByFlipper.postDelayed(dismissLocationLoadingRunnable, 3000);
                }
            }
        } catch (SecurityException s) {
            s.printStackTrace();
        } catch (Exception e) {
            VmLog.e(TAG, "Cannot connect to LocationManager :: " + e.getMessage());
        }
    }

    /**
     * Gets last location, if available
     *
     * @param mlocManager location manager to query
     * @param provider    location provider to query
     */
    private void getLastLocation(LocationManager mlocManager, String provider) {
        Location location;
        try {
            // The last known location may be null, and processLocation ignores null.
            location = mlocManager.getLastKnownLocation(provider);
            joinByFlipper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VmLog.e(TAG, "LastLocation :: " + location);
                    processLocation(location);
                }
            }, 2000);
        } catch (SecurityException s) {
            s.printStackTrace();
        }
    }

    private void updateUIForLocationLoading() {
        hideKeyboard(eventKeyEdit);
        locationSharingLayout.setVisibility(View.GONE);
        joinByFlipper.setVisibility(View.VISIBLE);
        joinByFlipper.setDisplayedChild(1);
    }

    /**
     * Fixes are ignored while location sharing is off. The first fix after a refresh request
     * starts a full fetch, and the task's constructor clears refreshRequested, so a second fix
     * from the listener only updates distances. A move of 5 or more units refreshes the adapter's
     * distances and address; for example 3 does nothing and 7 updates.
     */
    private void processLocation(Location location) {
        if (ViewMoteUtil.INSTANCE.isLocationSettingsEnabled() && (location != null)) {
            joinByFlipper.removeCallbacks(dismissLocationLoadingRunnable);
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            VmLog.i(TAG, "Current loc - Lat :: " + lat + ", Lon :: " + lon);
            if (refreshRequested) {
                new GetLocationDataTask(location).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else if (nearbyTalksAdapter != null) {
                int distance = ViewMoteUtil.INSTANCE.distanceBetweenCoordinates(nearbyTalksAdapter.getCurrentLocation(), lat, lon);
                VmLog.i(TAG, "Distance :: " + distance);
                if (distance >= 5) {
                    nearbyTalksAdapter.setCurrentLocation(location);
                    nearbyTalksAdapter.notifyDataSetChanged();
                    updateAddress(nearbyTalksAdapter.getNearbyAddressFromSharedTalks());
                }

            }
        }
    }

    /**
     * Picks a coarse, medium-power provider that may cost money and needs no altitude or bearing;
     * getBestProvider is limited to enabled providers.
     */
    private String getProviderInfo(LocationManager mlocManager) {
        Criteria crit = new Criteria();
        crit.setAccuracy(Criteria.ACCURACY_COARSE);
        crit.setAltitudeRequired(false);
        crit.setBearingRequired(false);
        crit.setCostAllowed(true);
        crit.setPowerRequirement(Criteria.POWER_MEDIUM);
        return mlocManager.getBestProvider(crit, true);
    }

    /**
     * Stops the single location listener; called after each fix, after any join response and in
     * onStop.
     */
    private void stopLocationProcessing() {
        LocationManager mlocManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mlocManager.removeUpdates(locationListener);
    }
	
	/*
     * Methods for location-- END
	 */

    /**
     * Gets the Address information of nearby talks using Four Square API
     *
     * @param lat latitude
     * @param lon longitude
     * @param rad search radius
     */
    private void getMyAddressThroFourSquare(double lat, double lon, double rad) {
        FourSquareResponse response = APIUtility.INSTANCE.getFourSquareLocationAddress(lat, lon, rad);
        if ((response != null) && (response.getResponseCode() == 200) && (response.fourSquareVenuesResponse != null) &&
                (response.fourSquareVenuesResponse.fourSquareVenueInfos != null) &&
                (response.fourSquareVenuesResponse.fourSquareVenueInfos.size() > 0)) {
            updateAddress(response.fourSquareVenuesResponse.fourSquareVenueInfos.get(0).getAddress());
        }
    }

    /**
     * Gets the Address information of nearby talks
     *
     * @param lat latitude
     * @param lon longitude
     */
    private void getMyAddress(double lat, double lon) {

        // Runs on AddressRunnable's thread. Address lines are joined through List.toString, so "12
        // Main St" and "Springfield 62704" give "[12 Main St, Springfield 62704]"; the brackets
        // and trailing digits are then cut, leaving "12 Main St, Springfield". The length check
        // skips "[]", which is what an empty list gives. If the list is loaded and not showing the
        // loading child, the address taken from the talks replaces it.
        try {
            Geocoder geocoder = new Geocoder(this);
            List<Address> addressList = geocoder.getFromLocation(lat, lon, 1);
            if (addressList != null && addressList.size() > 0) {
                Address addressObj = addressList.get(0);
                List<String> addressFragments = new ArrayList<String>();
                for (int i = 0; i <= addressObj.getMaxAddressLineIndex(); i++) {
                    addressFragments.add(addressObj.getAddressLine(i).trim());
                }
                String address = addressFragments.toString();
                if (address.length() > 2) {
                    address = address.substring(1, address.length() - 1);//To remove the square brackets in the list
                    address = address.replaceAll("[0-9]+$", "");
                    updateAddress(address.trim());
                }
            }
            if (nearbyTalksAdapter != null && joinByFlipper.getDisplayedChild() != 1) {
                String addressfrmTalk = nearbyTalksAdapter.getNearbyAddressFromSharedTalks();
                updateAddress(addressfrmTalk);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null is ignored; the update is posted to the UI thread because getMyAddress calls this from
     * a background thread. Html.fromHtml removes markup before "near " is prepended.
     */
    private void updateAddress(final String myLocAddress) {
        if (myLocAddress == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myLocationAddress.setVisibility(View.VISIBLE);
                myLocationAddress.setText("near " + Html.fromHtml(myLocAddress));
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Location updates stop whenever the screen is no longer visible.
        stopLocationProcessing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterLocationSettingsReceiver();
    }

    @Override
    public void onLocationSettingsEnabled() {
        // Only acts when sharing is enabled and no refresh is already pending; setting
        // refreshRequested makes the next fix reload the list.
        if (ViewMoteUtil.INSTANCE.isLocationSettingsEnabled() && (!refreshRequested)) {
            refreshRequested = true;
            getCurrentLocation(true);
        }
    }

    @Override
    public void onLocationSettingsDisabled() {
        // Records sharing as off and switches the flipper back to presentation counts.
        ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
        onLocationServiceDisabled();
    }

    private ToggleButton.OnCheckedChangeListener toggleChangeListener = new ToggleButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only checking the toggle acts here; unchecking it changes no setting. With no
            // provider on, the system settings screen opens and onActivityResult resumes the work.
            if (isChecked) {
                ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(isChecked);
                if (ViewMoteUtil.INSTANCE.isLocationProviderEnabled(JoinByActivity.this)) {
                    hideKeyboard(eventKeyEdit);
                    getCurrentLocation(true);
                } else {
                    Intent lsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(lsIntent, LOCATION_SETTINGS_CHANGE_REQUEST);
                    VmToast.makeGlobalText(JoinByActivity.this, R.string.settings_enable_google_location, VmToast.LENGTH_LONG).show();
                }
            }
        }
    };

    /**
     * Runs in one of two modes: asyncType 0 fetches the count of location-shared talks, and
     * asyncType 1 fetches the talks near a given location. Constructors run on the UI thread, so
     * the location constructor clears refreshRequested as soon as the task is created.
     */
    class GetLocationDataTask extends AsyncTask<Double, Void, Void> {

        private Location location;

        private LocationResponse response;

        private int asyncType = 0;
        private boolean showLoading = true;

        public GetLocationDataTask() {
            asyncType = 0;
        }

        public GetLocationDataTask(Location location) {
            refreshRequested = false;
            asyncType = 1;
            this.location = location;
        }

        public GetLocationDataTask(Location location, boolean showLoading) {
            this(location);
            this.showLoading = showLoading;
        }

        @Override
        protected void onPreExecute() {
            // Shows the loading child before the network call starts.
            if (showLoading) {
                joinByFlipper.setVisibility(View.VISIBLE);
                joinByFlipper.setDisplayedChild(1);
            }
        }

        @Override
        protected Void doInBackground(Double... params) {
            switch (asyncType) {
                case 0:
                default:
                    response = APIUtility.INSTANCE.getLocationSharedTalksCount();
                    break;

                case 1:
                    // The address lookup runs on its own thread, in parallel with the talks
                    // request.
                    if (showLoading) {
                        new Thread(new AddressRunnable(location)).start();
                    }
                    response = APIUtility.INSTANCE.getSharedTalksForLocation(location.getLatitude(), location.getLongitude());
                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A result that arrives after the user turned sharing off is discarded.
            if (asyncType != 0) {
                if (!ViewMoteUtil.INSTANCE.isLocationSettingsEnabled()) {
                    return;
                }
                if ((response != null) && (response.getResponseCode() == 200)) {
                    sharedTalks = response.getLocationSharedTalks();
                    if (sharedTalks != null) {
                        joinByFlipper.setVisibility(View.VISIBLE);
                        joinByFlipper.setDisplayedChild(2);
                        // The count text picks the one-talk, many-talks or no-talks string from
                        // the list size.
                        numberTalksDiscovered.setText(getString((sharedTalks.size() > 0) ? ((sharedTalks.size() == 1) ? R.string.join_by_one_talk_discovered : R.string.join_by_talks_discovered) : R.string.join_by_no_talks_discovered, sharedTalks.size()));
                        Collections.sort(response.getLocationSharedTalks());
                        // Collections.sort is stable, so the comparator sets the final order and
                        // the earlier natural-order sort only breaks ties.
                        Collections.sort(response.getLocationSharedTalks(), new SharedTalkLocationComparator());
                        nearbyTalksAdapter = new NearbyTalksAdapter(JoinByActivity.this, location, response);
                        nearbyTalksList.setAdapter(nearbyTalksAdapter);
                        updateAddress(nearbyTalksAdapter.getNearbyAddressFromSharedTalks());
                    }
                } else {

                    // On failure the list child still shows, with a message that depends on
                    // whether the network is up, and the old list is cleared.
                    joinByFlipper.setVisibility(View.VISIBLE);
                    joinByFlipper.setDisplayedChild(2);
                    if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                        numberTalksDiscovered.setText(R.string.join_by_no_talks_discovered_error);
                    } else {
                        numberTalksDiscovered.setText(R.string.join_by_no_network_talks_discovered_error);
                    }
                    emptyNearbyTalksList();
                }
            } else {
                // In count mode the flipper shows the count child only when the count is above
                // zero; otherwise, or on failure, the flipper is hidden.
                if ((response != null) && (response.getResponseCode() == 200)) {
                    if (response.getMeta().count > 0) {
                        joinByFlipper.setVisibility(View.VISIBLE);
                        joinByFlipper.setDisplayedChild(0);
                        int count = response.getMeta().count;
                        presentationCountText.setText(getString((count == 1) ? R.string.join_by_presentations_going_one : R.string.join_by_presentations_going_on, count));
                    } else {
                        joinByFlipper.setVisibility(View.GONE);
                    }
                } else {
                    joinByFlipper.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Loops without sleeping until Pex connects, the deferred join is withdrawn or stopThread is
     * called, then posts joinRunnable only if the join is still wanted and the thread was not
     * stopped.
     */
    class VmThread extends Thread {
        private volatile boolean shouldContinue = true;

        @Override
        public void run() {
            // Wait until Pex is connected or the join click is withdrawn
            while (shouldContinue) {
                if (PEXUtility.getInstance().isConnected() || !isJoinClicked) {
                    break;
                }
            }
            if (shouldContinue) {
                if (isJoinClicked) {
                    joinPresentationBtn.post(joinRunnable);
                }
            }
        }

        /**
         * Makes the loop exit and prevents the final post to joinRunnable.
         */
        public void stopThread() {
            shouldContinue = false;
        }
    }


    /**
     * Hides the previous address on the UI thread, then geocodes the new location on the calling
     * thread.
     */
    class AddressRunnable implements Runnable {

        private Location location;

        public AddressRunnable(Location loc) {
            location = loc;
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
     * Sends this package's version name, or "" if the lookup fails, to the update check and
     * broadcasts the force-update flag, update flag and latest version locally. The broadcast is
     * held in a spinning loop until ViewMoteApplication.isActivityVisible returns true.
     */
    class CheckForUpdatesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            String versionName = "";

            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionName = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            JProxyResponse updateInfoResp = APIUtility.INSTANCE.getAppUpdateInfo(versionName);
            if (updateInfoResp != null) {
                if (updateInfoResp.data != null) {
                    Intent localIntent = new Intent("viewer_local_broadcast");
                    localIntent.putExtra("local_intent_force_update", updateInfoResp.data.forceUpdateAvailable);
                    localIntent.putExtra("local_intent_update", updateInfoResp.data.updateAvailable);
                    localIntent.putExtra("local_intent_update_version", updateInfoResp.data.latestVersion);
                    if (updateInfoResp.data.latestFeatureList != null) {
                        ViewMoteUtil.INSTANCE.setLatestFeatureList(updateInfoResp.data.latestFeatureList);
                    }
                    while (!ViewMoteApplication.isActivityVisible()) {
                    }

                    LocalBroadcastManager.getInstance(JoinByActivity.this).sendBroadcast(localIntent);
                }
            }

            return null;
        }
    }
}
