/*
 * Stand-in for the OpenTok Android SDK 2.15.3 class of this name. The served SDK cannot run here
 * (its native engine and its v3 classes are not in the served aar), so this plain stand-in keeps
 * the 2.15.3 API the viewer calls and lets the code run: no audio or video flows.
 */
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    public static class Builder {
        Context context;
        String name;
        boolean audioTrack = true;
        boolean videoTrack = true;
        BaseVideoRenderer renderer;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder audioTrack(boolean audioTrack) {
            this.audioTrack = audioTrack;
            return this;
        }

        public Builder videoTrack(boolean videoTrack) {
            this.videoTrack = videoTrack;
            return this;
        }

        public Builder renderer(BaseVideoRenderer renderer) {
            this.renderer = renderer;
            return this;
        }

        public PublisherKit build() {
            return new PublisherKit(this);
        }
    }

    protected final Context context;
    protected BaseVideoRenderer renderer;
    private final String name;
    private boolean publishAudio;
    private boolean publishVideo;
    private PublisherListener publisherListener;
    Session session;
    Stream stream;

    protected PublisherKit(Builder builder) {
        this.context = builder.context;
        this.name = builder.name;
        this.publishAudio = builder.audioTrack;
        this.publishVideo = builder.videoTrack;
        this.renderer = builder.renderer != null ? builder.renderer : VideoRenderFactory.constructRenderer(builder.context);
    }

    public void setPublisherListener(PublisherListener listener) {
        this.publisherListener = listener;
    }

    public PublisherListener getPublisherListener() {
        return publisherListener;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public String getName() {
        return name;
    }

    public Session getSession() {
        return session;
    }

    public Stream getStream() {
        return stream;
    }

    public View getView() {
        return renderer.getView();
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    /**
     * This stub only clears the session and stream references, unlike the OpenTok SDK, which also
     * releases the publisher's camera and stream.
     */
    public void destroy() {
        session = null;
        stream = null;
    }

    /**
     * This is empty in this stub, unlike the OpenTok SDK, where pausing stops the publisher's
     * video.
     */
    public void onPause() {
    }

    public void onResume() {
    }
}
