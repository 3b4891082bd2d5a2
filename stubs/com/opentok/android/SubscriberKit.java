/*
 * Stand-in for the OpenTok Android SDK 2.15.3 class of this name. The served SDK cannot run here
 * (its native engine and its v3 classes are not in the served aar), so this plain stand-in keeps
 * the 2.15.3 API the viewer calls and lets the code run: no audio or video flows.
 */
package com.opentok.android;

import android.content.Context;
import android.view.View;

/**
 * Holds the subscriber's settings and listeners only. Unlike the SDK's subscriber, the audio and
 * video flags change nothing that is received, and the video and stream listeners are never
 * called.
 */
public class SubscriberKit {
    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    public interface StreamListener {
        void onReconnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);
    }

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public static class Builder {
        Context context;
        Stream stream;
        BaseVideoRenderer renderer;

        public Builder(Context context, Stream stream) {
            this.context = context;
            this.stream = stream;
        }

        public Builder renderer(BaseVideoRenderer renderer) {
            this.renderer = renderer;
            return this;
        }

        public SubscriberKit build() {
            return new SubscriberKit(context, stream, renderer);
        }
    }

    protected BaseVideoRenderer renderer;
    private final Context context;
    private final Stream stream;
    private boolean subscribeToAudio = true;
    private boolean subscribeToVideo = true;
    private VideoListener videoListener;
    private StreamListener streamListener;
    private SubscriberListener subscriberListener;

    public SubscriberKit(Context context, Stream stream) {
        this(context, stream, null);
    }

    protected SubscriberKit(Context context, Stream stream, BaseVideoRenderer renderer) {
        this.context = context;
        this.stream = stream;
        this.renderer = renderer;
    }

    public Stream getStream() {
        return stream;
    }

    public Session getSession() {
        return stream != null ? stream.getSession() : null;
    }

    public View getView() {
        if (renderer == null) {
            renderer = VideoRenderFactory.constructRenderer(context);
        }
        return renderer.getView();
    }

    public void setRenderer(BaseVideoRenderer renderer) {
        this.renderer = renderer;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public boolean getSubscribeToAudio() {
        return subscribeToAudio;
    }

    public boolean getSubscribeToVideo() {
        return subscribeToVideo;
    }

    public void setSubscribeToAudio(boolean subscribeToAudio) {
        this.subscribeToAudio = subscribeToAudio;
    }

    public void setSubscribeToVideo(boolean subscribeToVideo) {
        this.subscribeToVideo = subscribeToVideo;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public void setStreamListener(StreamListener listener) {
        this.streamListener = listener;
    }

    public void setSubscriberListener(SubscriberListener listener) {
        this.subscriberListener = listener;
    }

    SubscriberListener getSubscriberListener() {
        return subscriberListener;
    }

    /**
     * These methods do nothing here, while the SDK's destroy releases the subscriber and its pause
     * and resume stop and restart the subscriber's video.
     */
    public void destroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
