/*
 * Stand-in for the OpenTok Android SDK 2.15.3 class of this name. The served SDK cannot run here
 * (its native engine and its v3 classes are not in the served aar), so this plain stand-in keeps
 * the 2.15.3 API the viewer calls and lets the code run: no audio or video flows.
 */
package com.opentok.android;

import android.view.View;

public abstract class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";
    public static final String STYLE_VIDEO_FIT = "STYLE_VIDEO_FIT";

    /** A video frame (none are delivered by this stand-in). */
    public abstract static class Frame {
    }

    public abstract void onFrame(Frame frame);

    public abstract void setStyle(String key, String value);

    public abstract void onVideoPropertiesChanged(boolean audioOnly);

    public abstract View getView();

    public abstract void onPause();

    public abstract void onResume();
}
