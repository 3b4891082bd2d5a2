/*
 * Counts screen visits and events against hit-count thresholds fetched from the server, and shows
 * a rate-us dialog once every threshold is met and the stored show history allows it.
 * criteriaFetcher posts device info, stores the response, clears progress and criteria, and
 * refills the criteria maps through parseCriteria. onScreenVisited and onEventTriggered add to a
 * count only for keys that have a criterion, then ask shouldShowPopup, which also checks the
 * stored last-shown date, the cancelled flag and the show counter. showRateDialog updates that
 * history each time it shows, and lock guards the maps in the fetcher and both hooks.
 */
package com.zoho.zanalytics;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.appcompat.app.AlertDialog;

public class ZRateUs {

    /**
     * Held by criteriaFetcher while it replaces criteria and by both hooks while they count and
     * check, so a hook never sees a half-filled criteria set.
     */
    private static final Object lock = new Object();

    /**
     * Each criteria map holds key to required hit count: lowercased screen names, event group and
     * name pairs, and session duration strings.
     */
    static HashMap<String,Integer> sessionCriteria=new HashMap<>();
    static HashMap<EventCriteria,Integer> eventCriteria=new HashMap<>();
    static HashMap<String,Integer> screenCriteria=new HashMap<>();

    /**
     * Progress since the last resetProgress, keyed like the matching criteria map.
     */
    static HashMap<String,Integer> sessionCounts=new HashMap<>();
    static HashMap<EventCriteria,Integer> eventCounts=new HashMap<>();
    static HashMap<String,Integer> screenCounts=new HashMap<>();

    /**
     * maxPopupShowCount caps the stored show counter, and minDaysBetweenPopups is the least
     * whole-day gap between shows.
     */
    static int maxPopupShowCount = 3, minDaysBetweenPopups = 10;
    static boolean criteriaLoaded;
    /**
     * When set, a repeat show must come from this event or screen; null accepts any. Both are
     * checked only once a last-shown date exists.
     */
    static EventCriteria requiredCriteria;
    static String requiredScreenName;


    private static boolean shouldShowPopup(EventCriteria triggeredEvent, String screenName) {
        try {
            // Counts are only added for keys that have a criterion, so with no criteria loaded all
            // counts stay empty and this always returns false.
            if (sessionCounts.isEmpty() && eventCounts.isEmpty() && screenCounts.isEmpty()) {
                return false;
            }

            // A criterion whose key has no count fails like one below its hit count; for example,
            // a required 3 with a count of 2 returns false.
            for (Map.Entry<EventCriteria, Integer> entry : eventCriteria.entrySet()) {
                if(!eventCounts.containsKey(entry.getKey()) || eventCounts.get(entry.getKey()) < entry.getValue()) {
                    return false;
                }
            }

            for (Map.Entry<String,Integer> entry : screenCriteria.entrySet()) {
                if(!screenCounts.containsKey(entry.getKey()) || screenCounts.get(entry.getKey()) < entry.getValue()) {
                    return false;
                }
            }

            // Nothing in this class adds session counts, so any session criterion fails here
            // unless sessionCounts is filled from outside.
            for (Map.Entry<String,Integer> entry : sessionCriteria.entrySet()) {
                if(!sessionCounts.containsKey(entry.getKey()) || sessionCounts.get(entry.getKey()) < entry.getValue()) {
                    return false;
                }
            }

            String lastShownDate = PrefWrapper.getStringFromPrefs(Singleton.engine.getContext(), "dynamic_popup_last_shown_date", "JProxyHandsetId");
            boolean isCancelled = PrefWrapper.getBooleanFromPrefs(Singleton.engine.getContext(), "is_dynamic_popup_cancelled", "JProxyHandsetId");

            // After a first show, only LATER sets the cancelled flag, and rate or feedback clears it.
            // A dialog answered with rate or feedback is therefore not shown again.
            if (lastShownDate != null && !lastShownDate.isEmpty()) {
                if (!isCancelled) {
                    return false;
                }
            }

            // The same pattern and locale as showRateDialog uses to write the date, so the stored
            // string parses back.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

            if (lastShownDate != null && !lastShownDate.isEmpty()) {
                // Formatting and re-parsing drops the time of day, so both dates fall at midnight
                // and the difference is in whole days.
                Date currentDate = sdf.parse(sdf.format(new Date()));
                Date lastShowDate = sdf.parse(lastShownDate);
                // Rounding absorbs a daylight-saving hour: a gap of 9.96 days rounds to 10 and
                // passes the default minimum of 10, while 9.4 rounds to 9 and fails.
                int diffInDays = (int) Math.round((currentDate.getTime() - lastShowDate.getTime()) / (1000.0 * 60 * 60 * 24));
                if (diffInDays < minDaysBetweenPopups) {
                    return false;
                }

                if (PrefWrapper.getInt("times_dynamic_popup_shown") >= maxPopupShowCount) {
                    return false;
                } else {
                    // From onScreenVisited triggeredEvent is null, so this check is skipped; from
                    // onEventTriggered screenName is null, so the next one is skipped.
                    if (requiredCriteria != null && triggeredEvent != null && !triggeredEvent.equals(requiredCriteria)) {
                        return false;
                    }

                    if (requiredScreenName != null && screenName != null && !screenName.equals(requiredScreenName)) {
                        return false;
                    }
                }
            }

            return true;
        }
        catch (Exception ex) {
            // Any failure, such as an unparsable stored date, counts as "do not show".
            ex.printStackTrace();
            return false;
        }
    }

    static void onScreenVisited(String screenName) {
        synchronized (lock) {
            // Lowercased to match the keys parseCriteria stores; a null name throws
            // NullPointerException here.
            screenName = screenName.toLowerCase();
            if(screenCriteria.containsKey(screenName)) {
                if(screenCounts.containsKey(screenName)) {
                    int hitCount = screenCounts.get(screenName);
                    screenCounts.put(screenName, hitCount + 1);
                }
                else {
                    screenCounts.put(screenName, 1);
                }

                // Dialog errors are caught so a failed show does not stop visit tracking.
                if(shouldShowPopup(null, screenName)) {
                    try {
                        showRateDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    static void onEventTriggered(String eventName, String category) {
        synchronized (lock) {
            if(eventName == null) {
                return;
            }

            if (category == null) {
                // A null category becomes "j_default" so it can match criteria in that group;
                // parseCriteria stores a missing group as an empty string instead.
                category = "j_default";
            }

            // A fresh EventCriteria is built for each call and used as the lookup key in both
            // event maps.
            EventCriteria ec = new EventCriteria();
            ec.group = category;
            ec.eventName = eventName;

            if (eventCriteria.containsKey(ec)) {
                if (eventCounts.containsKey(ec)) {
                    int hitCount = eventCounts.get(ec);
                    eventCounts.put(ec, hitCount + 1);
                } else {
                    eventCounts.put(ec, 1);
                }

                if (shouldShowPopup(ec, null)) {
                    try {
                        showRateDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // Opens the app in the Play Store app; falls back to the Play Store web page when that is not possible.
    static void openPlayStore(Context context) {
        String pname = context.getPackageName();
        boolean found = false;
        try {

            // Matches are filtered to the com.android.vending package, and its activity is pinned
            // as the target component.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pname));
            final List<ResolveInfo> otherApps = context.getPackageManager().
                    queryIntentActivities(intent, 0);

            for(ResolveInfo otherApp: otherApps) {
                if(otherApp.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                    ActivityInfo otherAppActivity = otherApp.activityInfo;
                    ComponentName componentName = new ComponentName(
                            otherAppActivity.applicationInfo.packageName,
                            otherAppActivity.name
                    );
                    // NEW_TASK is needed because the context passed in can be an application
                    // context rather than an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setComponent(componentName);
                    context.startActivity(intent);
                    found = true;
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs after an exception too, so any failure on the market path still opens the web
            // page.
            if(!found) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pname));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Fetches the rate-us criteria and replaces the loaded criteria and progress when the response
     * changes. Run by the engine's worker at start.
     */
    static final Runnable criteriaFetcher = new Runnable() {
        // Kept on the runnable itself between runs; an identical response, ignoring case, is
        // skipped so progress is not reset needlessly.
        String lastResponse;

        @Override
        public final void run() {
            try {
                String stringUrl = ApiBuilder.getRateUsCriteriaUrl();
                HashMap<String, String> headers = new HashMap<>();
                headers.put("zak", Singleton.engine.getApiToken());
                headers.put("uuid", Utils.getDeviceSerial());
                JSONRequest request = new JSONRequest(BasicInfo.getDeviceInfoJson().toString());
                String responseString = Singleton.engine.networkStack.sendRequest(stringUrl, "POST", request, headers, Singleton.engine.userAgent);
                // An empty or failed response, or a response equal to lastResponse, leaves
                // criteria and progress untouched.
                if (responseString == null || responseString.isEmpty() || responseString.contains("failure") || (lastResponse != null && lastResponse.equalsIgnoreCase(responseString))) {
                    return;
                }
                lastResponse = responseString;
                synchronized (lock) {
                    // Progress is reset before the new criteria load, so counts from old criteria
                    // never carry over.
                    ZRateUs.resetProgress();
                    ZRateUs.clearCriteria();
                    if (responseString.contains("Criteria Not Found")) {
                        // Stored and parsed as empty text; parseCriteria then fails on the empty
                        // JSON and leaves all criteria empty, so no dialog can show.
                        responseString = "";
                    }
                    PrefWrapper.putStringInPrefs(Singleton.engine.getContext(), "rateus_criteria_response", responseString, "JProxyHandsetId");
                    ZRateUs.parseCriteria(responseString);
                    // Set even when parsing added no criteria.
                    ZRateUs.criteriaLoaded = true;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    private static void showRateDialog() throws Exception {
        // Returns without a dialog when there is no engine or current activity, and the show
        // history is then left unchanged.
        if(Singleton.engine==null || Singleton.engine.getActivity()==null) {
            return;
        }

        final Activity activity = Singleton.engine.getActivity();

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle("Your feedback is valuable");
        dialogBuilder.setMessage("Do you enjoy using this app?");
        dialogBuilder.setPositiveButton("RATE IN PLAY STORE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Rate and feedback clear the cancelled flag, which stops shouldShowPopup from
                // showing the dialog again.
                PrefWrapper.putBooleanInPrefs(Singleton.engine.getContext(), "is_dynamic_popup_cancelled", false, "JProxyHandsetId");
                if(Utils.isNetworkConnected()) {
                    // Each button starts SendStatsThread only when online, passing 1, 0 or -1 as
                    // the second argument for rate, feedback and later.
                    new SendStatsThread(1, 1, 1).start();
                }
                ZRateUs.openPlayStore(Singleton.engine.getContext());
            }
        });

        dialogBuilder.setNegativeButton("SEND FEEDBACK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PrefWrapper.putBooleanInPrefs(Singleton.engine.getContext(), "is_dynamic_popup_cancelled", false, "JProxyHandsetId");
                ShakeForFeedback.showFeedbackDialog(3);
                if(Utils.isNetworkConnected()) {
                    new SendStatsThread(1, 0, 1).start();
                }
            }
        });

        dialogBuilder.setNeutralButton("LATER", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // LATER sets the flag, which lets the dialog show again after the day gap while
                // the show counter stays below the cap.
                PrefWrapper.putBooleanInPrefs(Singleton.engine.getContext(), "is_dynamic_popup_cancelled", true, "JProxyHandsetId");
                if(Utils.isNetworkConnected()) {
                    new SendStatsThread(1, -1, 1).start();
                }
            }
        });

        dialogBuilder.create().show();

        // Recorded as soon as the dialog shows, not when a button is pressed, so a dialog closed
        // without a button still counts toward the gap and the cap.
        String todayDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
        PrefWrapper.putStringInPrefs(Singleton.engine.getContext(), "dynamic_popup_last_shown_date", todayDate, "JProxyHandsetId");
        PrefWrapper.putInt(PrefWrapper.getInt("times_dynamic_popup_shown") + 1, "times_dynamic_popup_shown");
    }

    static void resetProgress() {
        screenCounts.clear();
        eventCounts.clear();
        sessionCounts.clear();

        // Also empties the stored progress string alongside the in-memory counts.
        PrefWrapper.putStringInPrefs(Singleton.engine.getContext(), "criteria_current_progress",
                "", "JProxyHandsetId");
    }

    static void clearCriteria() {
        // requiredCriteria, requiredScreenName and the popup limits are left as they were.
        screenCriteria.clear();
        sessionCriteria.clear();
        eventCriteria.clear();
    }

    // Fills the screen, event and session criteria from the server's criteria response.
    static void parseCriteria(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            String status = jsonObject.getString("result");
            JSONArray array = new JSONArray(status);

            JSONObject alertCriteria = array.getJSONObject(0).getJSONArray("AlertCriteria").getJSONObject(0);

            JSONArray screen = alertCriteria.optJSONArray("screen");
            if(screen!=null && screen.length()>0) {
                for(int i=0; i<screen.length(); i++) {
                    JSONObject currentObject = screen.getJSONObject(i);
                    int hitcount = currentObject.getInt("hitcount");
                    JSONArray screenName = currentObject.getJSONArray("screenname");
                    for(int j=0; j<screenName.length(); j++) {
                        // Every name in one screen entry gets that entry's hit count; a name
                        // listed again later overwrites the earlier count.
                        String name = screenName.getJSONObject(j).getString("name");
                        screenCriteria.put(name.toLowerCase(), hitcount);
                    }
                }
            }

            JSONArray event = alertCriteria.optJSONArray("event");
            if(event!=null && event.length()>0) {
                for(int i=0; i<event.length(); i++) {
                    JSONObject currentObject = event.getJSONObject(i);
                    int hitcount = currentObject.getInt("hitcount");
                    String category = currentObject.optString("group");
                    JSONArray eventName = currentObject.getJSONArray("eventname");
                    for(int j=0; j<eventName.length(); j++) {
                        EventCriteria ec = new EventCriteria();
                        ec.eventName = eventName.getJSONObject(j).getString("name");
                        ec.group = category;
                        eventCriteria.put(ec, hitcount);
                    }
                }
            }

            JSONArray session = alertCriteria.optJSONArray("session");
            if(session!=null && session.length()>0) {
                // Only the first session entry is used, keyed by its duration string.
                JSONObject currentObject = session.getJSONObject(0);
                sessionCriteria.put(currentObject.getString("duration"), currentObject.getInt("hitcount"));
            }
        }
        catch (Exception ex) {
            // A malformed entry stops parsing, but criteria already added before it stay loaded.
            ex.printStackTrace();
        }
    }
}
