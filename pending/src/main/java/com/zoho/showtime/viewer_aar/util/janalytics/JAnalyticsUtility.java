package com.zoho.showtime.viewer_aar.util.janalytics;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.zanalytics.ZAnalyticsEvents;

import java.util.HashMap;

import org.json.JSONObject;

import com.google.gson.Gson;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Single-constant enum, so INSTANCE is the only instance of this utility.
 */
public enum JAnalyticsUtility {
    INSTANCE;

    private static final String EVENT_GROUP = "Viewer";

    private static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";
    private static final String TAG = JAnalyticsUtility.class.getSimpleName();
    private Object mMixpanel;
    private boolean showLog = VmLog.debugMode;

    /**
     * Builds properties from pairs of string resource ids (key, value).
     */
    private JSONObject getProperties(int... values) {
        JSONObject result = null;
        try {
            // A null or odd-length argument list returns null. An exception part-way returns the
            // pairs added so far.
            if (values != null && values.length % 2 == 0) {
                result = new JSONObject();
                for (int i = 0; i < values.length; i = i + 2) {
                    result.put(ViewMoteApplication.getContext().getString(values[i]), ViewMoteApplication.getContext().getString(values[i + 1]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private JSONObject getProperties(String... values) {
        JSONObject result = null;
        try {
            if (values != null && values.length % 2 == 0) {
                result = new JSONObject();
                for (int i = 0; i < values.length; i = i + 2) {
                    result.put(values[i], values[i + 1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final void registerUserName() {
    }

    public final void registerUserEmail() {
    }

    public final void flush() {
    }

    /**
     * Tracks the event under the viewer group with the given key/value parameters.
     */
    public final void trackEvent(JAnalyticsViewerEvent event, String... param) {
        try {
            // Calling with no extra arguments passes an empty array, not null, so only an explicit
            // null skips the map.
            if (param == null)
                ZAnalyticsEvents.trackEvent(event.toString(), EVENT_GROUP, null);
            else
                ZAnalyticsEvents.trackEvent(event.toString(), EVENT_GROUP, getMapFromJson(param));
            VmLog.i(TAG, event + " tracked", showLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a map from key/value pairs; a single argument is stored under "value".
     */
    private HashMap<String, String> getMapFromJson(String... param) {
        try {
            if (param != null) {
                HashMap<String, String> retMap = new HashMap<>();
                if (param.length % 2 == 0) {
                    // pos advances by two per pass, here and at the end of the body, so
                    // ("a","1","b","2") gives {a=1, b=2}. A repeated key keeps the later value.
                    for (int pos = 0; pos < param.length; pos++) {
                        retMap.put(param[pos], param[pos + 1]);
                        pos++;
                    }
                } else {
                    // Odd counts other than one yield an empty map, not null.
                    if (param.length == 1) {
                        retMap.put("value", param[0]);
                    }
                }
                VmLog.i(TAG, "retMap :: " + retMap, showLog);
                return retMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A single String argument resolves to this overload, not the varargs one, so it is parsed as
     * JSON rather than stored under "value".
     */
    private HashMap<String, String> getMapFromJson(String json) {
        Gson jsonConverter = new Gson();
        return jsonConverter.fromJson(json, new TypeReference<HashMap<String, String>>() {
        }.getType());
    }

    public final void registerAudience() {
    }
}
