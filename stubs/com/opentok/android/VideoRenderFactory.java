/*
 * Stand-in for the OpenTok Android SDK 2.15.3 class of this name. The served SDK cannot run here
 * (its native engine and its v3 classes are not in the served aar), so this plain stand-in keeps
 * the 2.15.3 API the viewer calls and lets the code run: no audio or video flows.
 */
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class VideoRenderFactory {
    public static BaseVideoRenderer constructRenderer(final Context context) {
        return new BaseVideoRenderer() {
            private final View view = new View(context);

            @Override
            public void onFrame(Frame frame) {
            }

            @Override
            public void setStyle(String key, String value) {
            }

            @Override
            public void onVideoPropertiesChanged(boolean audioOnly) {
            }

            @Override
            public View getView() {
                return view;
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onResume() {
            }
        };
    }

    public static void useTextureViews(boolean useTextureViews) {
    }
}
