/*
 * Stand-in for the OpenTok Android SDK 2.15.3 class of this name. The served SDK cannot run here
 * (its native engine and its v3 classes are not in the served aar), so this plain stand-in keeps
 * the 2.15.3 API the viewer calls and lets the code run: no audio or video flows.
 */
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    public interface CameraListener {
        void onCameraChanged(Publisher publisher, int newCameraId);

        void onCameraError(Publisher publisher, OpentokError error);
    }

    public static class Builder extends PublisherKit.Builder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder name(String name) {
            super.name(name);
            return this;
        }

        @Override
        public Builder audioTrack(boolean audioTrack) {
            super.audioTrack(audioTrack);
            return this;
        }

        @Override
        public Builder videoTrack(boolean videoTrack) {
            super.videoTrack(videoTrack);
            return this;
        }

        @Override
        public Builder renderer(BaseVideoRenderer renderer) {
            super.renderer(renderer);
            return this;
        }

        @Override
        public Publisher build() {
            return new Publisher(this);
        }
    }

    private CameraListener cameraListener;

    protected Publisher(Builder builder) {
        super(builder);
    }

    public void setCameraListener(CameraListener listener) {
        this.cameraListener = listener;
    }

    public CameraListener getCameraListener() {
        return cameraListener;
    }

    public void cycleCamera() {
    }
}
