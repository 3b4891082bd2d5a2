package com.zoho.showtime.viewer_aar.async;

import static unnamed.MainLooperWaitKt.idleUntil;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.named;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.LocalViewerServer;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;

import unnamed.PexConnector;

/**
 * The live screen of a broadcast talk keeps the viewer's last request to speak (from the
 * server) and joins the talk's OpenTok session with the settings it hands on; with the presenter's
 * stream there, the viewer agrees to let the talk use the audio and grants the permission, the mic
 * item shows, and a tap on it, confirmed, sends the request to speak. The bar's sound, video and
 * thumbnails buttons and the mic item read their words, and a touch on each does its job. The
 * ongoing notification shows the talk's name and the sound's status, and its sound button, with its word, turns the sound on;
 * when the presenter lets the viewer speak, the notification says so and its first action turns the viewer's mic on.
 * A debug message of the session sent from a worker thread shows as a toast.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = ViewMoteApplication.class, shadows = OpenTokAsyncTaskTest.DeviceAudio.class)
public class OpenTokAsyncTaskTest {

    /** The phone's audio output, as a device reports it (the OpenTok start checks it). */
    @Implements(AudioManager.class)
    public static class DeviceAudio extends ShadowAudioManager {
        @Implementation
        protected String getProperty(String key) {
            return AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE.equals(key) ? "48000"
                    : AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER.equals(key) ? "192" : null;
        }
    }

    @BeforeClass
    public static void freshProcess() {
        // a process starts the library mode unset, so the first application watches the app state
        BuildUtils.backstage = false;
    }

    @AfterClass
    public static void tearDown() {
        OpenTok.getInstance().finalizeOpentok();
        OpenTokStates.INSTANCE.resetRecentAccessRequest();
        OpenTokStates.INSTANCE.clear();
        ViewMoteUtil.setIsBroadcastTalk(false);
        ViewMoteUtil.INSTANCE.broadcastSettingsData = null;
        TalkDetails.INSTANCE.clearData();
        PexConnector.disconnect();
        RealtimeServer.stop();
    }

    /** An OpenTok token as the server makes one, carrying the client's connection data. */
    private static String token(String connectionData) throws Exception {
        String body = "partner_id=k&sig=0:session_id=ot1&create_time=1&role=publisher&nonce=1&connection_data="
                + URLEncoder.encode(connectionData, "UTF-8");
        return "T1==" + Base64.getEncoder().encodeToString(body.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void broadcastTalkShowsTheMicAndSendsTheRequestToSpeak() throws Exception {
        // a debug message of the session, sent from a worker thread with no message loop, shows as a toast
        Throwable[] failed = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                com.zoho.showtime.viewer_aar.util.common.VmToast.defaultLogToast(RuntimeEnvironment.getApplication(), "Stream received");
            } catch (Throwable t) {
                failed[0] = t;
            }
        });
        worker.start();
        worker.join();
        assertEquals(null, failed[0]);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals("Stream received", ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(R.id.toast_message)).getText().toString());

        RealtimeServer realtime = RealtimeServer.start();
        System.setProperty("wmsserver", realtime.getUrl());
        ViewerServerStandIn server = LocalViewerServer.start();
        ViewMoteUtil.savePrefZaid("z1");
        OpenTokStates.INSTANCE.resetRecentAccessRequest();
        server.put("/api/v4/viewer/z1/accessrequests/t1",
                "{\"accessRequest\":{\"id\":\"ar1\",\"talkId\":\"t1\",\"requestType\":1}}");
        String viewerToken = token("{\"SessionMemberId\":\"m41\",\"talkRole\":3,\"talkId\":\"t1\"}");
        realtime.putAnswer("/api/v4/viewer/z1/talks/t1/audiencepresenterinfo", "{\"presenter\":[{\"id\":\"p1\",\"name\":\"Ann\"}],"
                + "\"audience\":[{\"id\":41,\"audienceTalkMappingId\":\"aud-41\",\"sessionMemberId\":\"m41\"}],\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\"},"
                + "\"talk\":[{\"talkId\":\"t1\",\"sessionId\":\"s1\",\"talkKey\":\"k1\",\"status\":3,\"deliveryMode\":3,\"collaborationId\":\"collab-1\",\"resourceId\":\"r1\"}],"
                + "\"runningTalk\":{\"talkId\":\"t1\",\"status\":3,\"slideId\":\"slide-1\"},\"talkSettings\":[{\"audioEnabled\":\"true\",\"questionEnabled\":\"true\",\"chatEnabled\":\"true\",\"pollEnabled\":\"true\"}],"
                + "\"plugin\":[{\"apiKey\":\"k\",\"sessionId\":\"ot1\",\"token\":\"" + viewerToken + "\"}]}");
        ViewMoteUtil.saveAnonymousUserId("anon-1");
        PEXUtility.getInstance().requestPexConnect();
        idleUntil(5, PEXUtility::isConnected);

        // the presenter broadcasts in the talk's OpenTok session
        Session presenter = new Session.Builder(RuntimeEnvironment.getApplication(), "k", "ot1").build();
        presenter.connect(token("{\"presenterId\":\"p1\",\"talkRole\":2,\"role\":2}"));
        shadowOf(Looper.getMainLooper()).idle();
        presenter.publish(new Publisher.Builder(RuntimeEnvironment.getApplication()).name("Ann").build());

        // as the join asks for the talk, then opens the running broadcast talk
        TalkDetails.INSTANCE.audiencePresenterInfo = null;
        PEXUtility.getInstance().getAudiencePresenterInfo("t1");
        idleUntil(5, () -> TalkDetails.INSTANCE.audiencePresenterInfo != null);
        ActivityController<ViewPresentationActivity> liveScreen = Robolectric.buildActivity(ViewPresentationActivity.class,
                new Intent().putExtra("talk_id_intent", "t1")).setup();
        ViewPresentationActivity screen = liveScreen.get();
        idleUntil(5, () -> OpenTok.getInstance().isConnected() && ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("ar1", OpenTokStates.INSTANCE.getRecentAccessRequest().id);

        // the talk asks for the audio: the viewer agrees and grants the permission
        AlertDialog audio = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("To join this talk's live sound and video, the app needs the camera and the microphone.", shadowOf(audio).getMessage().toString());
        audio.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        idleUntil(5, () -> screen.getWindow().getDecorView().findViewById(R.id.mic_request_button) != null);

        // the broadcast bar's sound, video and thumbnails buttons and the mic item read their words on 48dp targets;
        // a touch mutes the talk's sound, stops its video and shows the slides' strip
        View bar = screen.findViewById(R.id.broadcast_presentation_bottom_action_bar);
        View sound = bar.findViewById(R.id.action_voice_btn), video = bar.findViewById(R.id.action_video_btn), slides = bar.findViewById(R.id.action_view_thumb_slides_btn);
        // the mic item's action view, around the mic's art and its word
        View mic = (View) screen.getWindow().getDecorView().findViewById(R.id.mic_request_button).getParent().getParent();
        assertTrue(named(sound, screen.getString(R.string.bar_sound)) && named(video, screen.getString(R.string.bar_video))
                && named(slides, screen.getString(R.string.bar_slides)) && named(mic, screen.getString(R.string.action_mic_request)));
        assertTrue(touchable(sound) && touchable(video) && touchable(slides) && touchable(mic));
        // the bar's six words each read whole on one line
        java.util.ArrayList<View> words = new java.util.ArrayList<>();
        for (int word : new int[]{R.string.bar_sound, R.string.bar_video, R.string.bar_questions, R.string.bar_chat, R.string.bar_slides, R.string.bar_polls}) {
            bar.findViewsWithText(words, screen.getString(word), View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(6, words.size());
        for (View word : words) {
            assertEquals(((android.widget.TextView) word).getText() + " in " + words.size() + " words", 1, ((android.widget.TextView) word).getLineCount());
        }
        String before = OpenTokStates.INSTANCE.speakerState.get() + " " + OpenTokStates.INSTANCE.displayState.get();
        tap(sound);
        tap(video);
        tap(slides);
        assertEquals("USER_UNMUTED USER_ENABLED, then USER_MUTED USER_BLINDED", before + ", then "
                + OpenTokStates.INSTANCE.speakerState.get() + " " + OpenTokStates.INSTANCE.displayState.get());
        assertEquals(1, ((android.widget.ViewFlipper) screen.findViewById(R.id.details_thumbnail_flipper)).getDisplayedChild());
        tap(mic);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.mic_request_confirmation), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject request = null;
        for (int i = 0; i < 100 && request == null; i++) {
            for (JSONObject received : realtime.getReceived()) {
                if (received.optString("o").contains("/accessrequests")) {
                    request = new JSONObject(received.get("d").toString()).getJSONObject("accessRequest");
                }
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("t1 s1 m41 1", request.getString("talkId") + " " + request.getString("sessionId") + " "
                + request.getString("userInfo") + " " + request.getString("requestType"));
        // the ongoing notification, as the shade shows it: the talk's name, the sound's status and its sound button,
        // whose touch turns the sound (muted by the bar above) on again
        android.app.Notification posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).getNotification(67890);
        android.widget.FrameLayout shade = new android.widget.FrameLayout(screen);
        shade.addView(posted.contentView.apply(screen, shade));
        android.app.Dialog host = new android.app.Dialog(screen);
        host.setContentView(shade);
        host.show();
        shadowOf(Looper.getMainLooper()).idle();
        View speaker = shade.findViewById(R.id.speaker_btn);
        assertTrue(named(shade, "Keynote") && named(shade, "The talk's sound is off") && touchable(speaker) && named(speaker, "Sound")
                && screen.getString(R.string.bar_sound).contentEquals(speaker.getContentDescription()));
        tap(speaker);
        idleUntil(5, () -> OpenTokStates.INSTANCE.speakerState.get() == OpenTok.AudioState.USER_UNMUTED);
        assertEquals(OpenTok.AudioState.USER_UNMUTED, OpenTokStates.INSTANCE.speakerState.get());
        // the presenter lets the viewer speak: the notification says so, and its first action's touch turns the mic on;
        // the notification then says the mic is on and its mic button reads its word
        realtime.relay(String.valueOf(unnamed.ChannelInfo.Type.COLLABORATION.id), "collab-1", new JSONObject().put("data", new JSONObject()
                .put("model", "accessRequest").put("accessRequest", new JSONObject().put("id", "ar1").put("talkId", "t1").put("requestType", 1)
                        .put("accessType", 1).put("requestedBy", "m41").put("requestedTo", "p41").put("handledBy", "p41").put("response", 1).put("time", 1))));
        org.robolectric.shadows.ShadowNotificationManager notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class));
        idleUntil(5, () -> notices.getNotification(67890).contentView == null);
        posted = notices.getNotification(67890);
        assertEquals("The presenter accepted your request to speak: Start speaking, Mic off", posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)
                + ": " + posted.actions[0].title + ", " + posted.actions[1].title);
        posted.actions[0].actionIntent.send();
        idleUntil(5, () -> notices.getNotification(67890).contentView != null);
        shade.removeAllViews();
        shade.addView(notices.getNotification(67890).contentView.apply(screen, shade));
        shadowOf(Looper.getMainLooper()).idle();
        View micButton = shade.findViewById(R.id.mic_speak_button);
        assertTrue(named(shade, "Your mic is on") && touchable(micButton) && named(micButton, "Mic") && named(shade.findViewById(R.id.speaker_btn), "Sound"));
        liveScreen.pause().stop().destroy();
        presenter.disconnect();
    }
}
