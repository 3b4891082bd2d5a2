package com.zoho.showtime.viewer_aar.activity.presentation;

import static com.zoho.showtime.viewer_aar.activity.OnScreen.apart;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.bringIntoView;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.named;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.shown;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.chat.AudienceChatActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsCommentsActivity;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.pex.ViewerRealtime;
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.ChannelInfo;
import unnamed.PexConnector;

/**
 * The lobby opened by the join shows the talk from the viewer server, and its join button
 * asks for the talk's status again; when the presenter starts, it goes live, and the live screen
 * follows the presenter's presentation, its bottom bar opening the questions and the chat,
 * its thumbnails button the slides shown so far; a like of the shown slide reaches the realtime stand-in, and a second tap takes it
 * back by the update, and a tap on a thumbnail card's like (its word on it) likes that card's slide. A question reaching the lobby marks its questions button. The bar's thumbnails
 * and polls buttons and the like button read their words, a touch on the polls opening the talk's polls. When the realtime
 * connection comes back while the viewer server cannot be reached, the catch-up fails and the presenter's next slide is drawn.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = ViewMoteApplication.class)
public class LiveTalkTest {

    @BeforeClass
    public static void freshProcess() {
        // a process starts the library mode unset, so the first application watches the app state
        BuildUtils.backstage = false;
    }

    @AfterClass
    public static void tearDown() {
        TalkDetails.INSTANCE.clearData();
        TalkDetails.INSTANCE.sessionInProgress = false;
        PexConnector.disconnect();
        RealtimeServer.stop();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The presenter's running talk as the realtime server relays it; time: when the presenter changed it (0: not given). */
    private static void runningTalk(RealtimeServer realtime, int status, String slideId, long time) throws Exception {
        realtime.relay(String.valueOf(ChannelInfo.Type.COLLABORATION.id), "collab-1", new JSONObject().put("data",
                new JSONObject().put("model", "runningTalk").put("runningTalk", new JSONObject().put("talkId", "t1").put("status", status)
                        .put("resourceType", 1).put("slideId", slideId).put("time", time).put("currentSystemTime", System.currentTimeMillis()))));
    }

    private static long asked(RealtimeServer realtime, String pathEnd) {
        return realtime.getReceived().stream().filter(r -> r.optString("o").contains(pathEnd)).count();
    }

    /** The last like request of the method the realtime stand-in received, once the like button is back. */
    private static JSONObject sent(RealtimeServer realtime, String method, android.view.View like) throws Exception {
        idleUntil(() -> like.isEnabled() && realtime.getReceived().stream().anyMatch(r -> r.optString("o").startsWith("req." + method) && r.optString("o").contains("/likes")));
        JSONObject last = null;
        for (JSONObject r : realtime.getReceived()) {
            if (r.optString("o").startsWith("req." + method) && r.optString("o").contains("/likes")) {
                last = r;
            }
        }
        assertNotNull(last);
        return last;
    }

    @Test
    public void lobbyShowsTheTalkAndGoesLive() throws Exception {
        ViewMoteUtil.savePrefZaid("z1");
        RealtimeServer realtime = ViewerRealtime.connectGuest();
        assertTrue(PEXUtility.isConnected());
        realtime.putAnswer("/api/v4/viewer/z1/talks/t1/audiencepresenterinfo", "{\"presenter\":[{\"id\":\"p1\",\"name\":\"Ann\",\"zuid\":\"9\"}],\"presentersetting\":[{\"id\":\"p1\"}],"
                + "\"audience\":[{\"id\":41,\"audienceTalkMappingId\":\"aud-41\"}],\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\"},"
                + "\"talk\":[{\"talkId\":\"t1\",\"talkKey\":\"k1\",\"status\":1,\"collaborationId\":\"collab-1\",\"resourceId\":\"r1\"}],"
                + "\"runningTalk\":{\"talkId\":\"t1\",\"status\":1,\"slideId\":\"\"},"
                + "\"talkSettings\":[{\"questionEnabled\":\"true\",\"chatEnabled\":\"true\",\"pollEnabled\":\"true\"}]}");

        // as ViewerJoinActivity asks for the talk, then opens the lobby of a scheduled talk
        TalkDetails.INSTANCE.audiencePresenterInfo = null;
        PEXUtility.getInstance().getAudiencePresenterInfo("t1");
        idleUntil(() -> TalkDetails.INSTANCE.audiencePresenterInfo != null);
        Intent lobbyIntent = new Intent().putExtra("talkKey", "k1").putExtra("talk_id_intent", "t1");
        ActivityController<PresentationDetailsActivity> lobbyScreen = Robolectric.buildActivity(PresentationDetailsActivity.class, lobbyIntent).setup();
        PresentationDetailsActivity lobby = lobbyScreen.get();
        TextView header = lobby.findViewById(R.id.presentation_header_text);
        idleUntil(() -> header.getText().length() > 0);
        assertEquals("Keynote", header.getText().toString());
        // the talk is scheduled: the join button asks the server for its status again
        android.view.View join = lobby.findViewById(R.id.join_Presentation_btn);
        // the lobby's name and date show in the window, the join button is a 48dp target (a hidden timer of a talk not started does not show)
        assertTrue(shown(header) && shown(lobby.findViewById(R.id.date_text)) && touchable(join));
        assertFalse(lobby.findViewById(R.id.presentation_timer_text).isShown());
        // the talk's presenters are listed under its name
        TextView lobbyAnn = ((android.view.ViewGroup) lobby.findViewById(R.id.presenterRecyclerView)).getChildAt(0).findViewById(R.id.presenterNameTextView);
        assertTrue("Ann".contentEquals(lobbyAnn.getText()) && apart(header, lobbyAnn, join));
        // the presenter's message fills its frame from the frame's own top, the frame lying below the talk's details
        assertTrue(lobby.findViewById(R.id.presentation_frame_layout).getTop() > 0 && lobby.findViewById(R.id.presenter_message_layout).getY() == 0);
        long statusAsked = asked(realtime, "/audiencepresenterinfo");
        tap(join);
        idleUntil(() -> asked(realtime, "/audiencepresenterinfo") > statusAsked);
        assertEquals(statusAsked + 1, asked(realtime, "/audiencepresenterinfo"));
        // a question asked meanwhile marks the lobby's questions button as having news
        android.view.View unseen = lobby.findViewById(R.id.live_presentation_bottom_action_bar).findViewById(R.id.new_questions_count_text);
        assertEquals(android.view.View.INVISIBLE, unseen.getVisibility());
        realtime.relay(String.valueOf(ChannelInfo.Type.COLLABORATION.id), "collab-1", new JSONObject().put("action", "update").put("data",
                new JSONObject().put("model", "question").put("question", new JSONObject().put("talkId", "t1").put("audienceQaSessionId", "q1")
                        .put("question", "Why?").put("presentorAction", 1).put("time", 100L).put("audienceInfoId", "someone-else"))));
        idleUntil(() -> unseen.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, unseen.getVisibility());
        // the presenter is starting the talk as the viewer leaves the lobby: the notification left says so
        runningTalk(realtime, 2, "", 0);
        idleUntil(() -> "Starting".contentEquals(((TextView) lobby.findViewById(R.id.pres_status_text)).getText()));
        lobbyScreen.pause().stop();
        android.app.Notification away = shadowOf(lobby.getSystemService(android.app.NotificationManager.class)).getNotification(67890);
        assertEquals("The presentation is about to start.", away.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
        lobbyScreen.restart().resume();

        runningTalk(realtime, 3, "slide-1", 0);
        Intent[] live = new Intent[1];
        idleUntil(() -> (live[0] = shadowOf(lobby).getNextStartedActivity()) != null);
        assertNotNull(live[0]);
        assertEquals(ViewPresentationActivity.class.getName(), live[0].getComponent().getClassName());

        // the talk has run a poll, so its polls button is live
        ViewerServerStandIn viewerServer = ViewerServerStandIn.start();
        viewerServer.put("/api/v4/viewer/z1/talks/t1/polls", "{\"polls\":[{\"pollId\":\"p1\",\"talkId\":\"t1\",\"question\":\"Ready?\",\"type\":1}]}");
        viewerServer.put("/api/v4/viewer/z1/talks/t1/conductedpolls", "{\"pollRuntimeDetails\":[{\"pollId\":\"p1\",\"talkId\":\"t1\",\"actionType\":2,\"time\":5}]}");
        ActivityController<ViewPresentationActivity> liveScreen = Robolectric.buildActivity(ViewPresentationActivity.class, live[0]).setup();
        ViewPresentationActivity screen = liveScreen.get();
        // the presenter's slides: the screen shows the running presentation and loads the talk's slide show
        TextView projected = screen.findViewById(R.id.currently_projected_status_text);
        idleUntil(() -> projected.getText().length() > 0);
        assertEquals("The presenter is showing slides", projected.getText().toString());
        android.webkit.WebView slides = screen.findViewById(R.id.mobile_presentation_wv);
        assertTrue(shadowOf(slides).getLastLoadedUrl().contains("/z1/viewer/t1/"));
        // a slide's link to another site whose address holds the server's word opens outside the slides' page, the page's own stays in it
        assertTrue(shadowOf(slides).getWebViewClient().shouldOverrideUrlLoading(slides, "https://example.org/showtime-tips"));
        assertEquals("https://example.org/showtime-tips", shadowOf(screen).getNextStartedActivity().getDataString());
        assertFalse(shadowOf(slides).getWebViewClient().shouldOverrideUrlLoading(slides, shadowOf(slides).getLastLoadedUrl()));
        // the slides' frame shows, and sizes the slides to itself
        android.view.View frame = screen.findViewById(R.id.presentation_frame_layout);
        assertTrue(shown(frame) && shown(projected) && touchable(screen.findViewById(R.id.action_like_slide_btn)));
        assertEquals(frame.getHeight(), slides.getLayoutParams().height);
        // and measures them to it (the WebView's own frame is set by its web engine, which this runtime has not: it stays 0x0)
        assertEquals(frame.getWidth() + "x" + frame.getHeight(), slides.getMeasuredWidth() + "x" + slides.getMeasuredHeight());

        // the bottom bar opens the talk's questions and its chat
        android.view.View bar = screen.findViewById(R.id.live_presentation_bottom_action_bar);
        android.view.View questions = bar.findViewById(R.id.action_questions_layout);
        android.view.View chat = bar.findViewById(R.id.action_chat_layout);
        assertTrue(shown(questions) && shown(chat) && shown(bar.findViewById(R.id.action_polls_layout)));
        // the notes button, which no notes screen answers here, does not show as a blank button (nor in a broadcast's bar)
        assertFalse(bar.findViewById(R.id.action_take_notes_btn).isShown());
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.broadcast_presentation_bottom_action_bar).findViewById(R.id.action_take_notes_btn).getVisibility());
        // each reads its word on a 48dp target, and a tap at its place opens its screen
        assertTrue(named(questions, screen.getString(R.string.bar_questions)) && named(chat, screen.getString(R.string.bar_chat)) && touchable(questions) && touchable(chat));
        tap(questions);
        assertEquals(QuestionsCommentsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(chat);
        assertEquals(AudienceChatActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // the bar's thumbnails and polls buttons and the like button under the slides read their words on 48dp targets;
        // a touch on the polls opens the talk's polls (the thumbnails and the like are touched below)
        android.view.View polls = bar.findViewById(R.id.action_polls_layout);
        android.view.View like = screen.findViewById(R.id.action_like_slide_btn);
        assertTrue(named(bar.findViewById(R.id.action_view_thumb_slides_btn), screen.getString(R.string.bar_slides)) && named(polls, screen.getString(R.string.bar_polls))
                && named(like, screen.getString(R.string.like_slide_thumb)) && touchable(bar.findViewById(R.id.action_view_thumb_slides_btn)) && touchable(polls) && touchable(like));
        idleUntil(polls::isEnabled);
        tap(polls);
        assertEquals(com.zoho.showtime.viewer_aar.activity.poll.PollListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // the details under the slides in portrait: the question button shows its icon and word as a whole 48dp target and opens
        // the questions; the full-screen details with their like button and the refresh (restricted network) do not show
        android.widget.ImageButton ask = screen.findViewById(R.id.action_web_ques_btn);
        assertTrue(apart(like, ask) && touchable(ask) && ask.getDrawable() != null && named(ask, screen.getString(R.string.ask_question_screen)));
        for (int hidden : new int[]{R.id.full_scn_presentation_header_text, R.id.action_web_like_slide_btn, R.id.action_fs_speaker_btn, R.id.action_fs_video_btn, R.id.refresh_view}) {
            assertFalse(screen.getResources().getResourceEntryName(hidden), screen.findViewById(hidden).isShown());
        }
        tap(ask);
        assertEquals(QuestionsCommentsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // the details list the talk's presenters, scrolled to as a swipe would
        android.view.ViewGroup livePresenters = screen.findViewById(R.id.presenterRecyclerView);
        bringIntoView(livePresenters);
        TextView liveAnn = livePresenters.getChildAt(0).findViewById(R.id.presenterNameTextView);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("Ann".contentEquals(liveAnn.getText()) && shown(liveAnn) && apart(liveAnn, bar));

        // the slide show page reports its slide (as its script does); a like, then an unlike
        ViewPresentationActivity.WebInterface page = (ViewPresentationActivity.WebInterface) shadowOf(slides).getJavascriptInterface("Android");
        page.getCurrentSlideDetails("{\"slideId\":\"slide-1\",\"animIndex\":0}");
        shadowOf(Looper.getMainLooper()).idle();
        tap(like);
        JSONObject liked = sent(realtime, "POST", like);
        assertTrue(liked.getString("o"), liked.getString("o").contains("/likes?scope=DataAPI&talkId=t1"));
        JSONObject likeSent = new JSONObject(liked.get("d").toString()).getJSONObject("like");
        assertEquals("slide-1 true", likeSent.getString("videoOffset") + " " + likeSent.getString("response"));
        tap(like);
        JSONObject unliked = sent(realtime, "PUT", like);
        assertTrue(unliked.getString("o"), unliked.getString("o").endsWith("/likes/like-1"));
        assertEquals("{\"like\":{\"videoOffset\":\"slide-1\",\"response\":\"false\"}}", unliked.get("d").toString());
        // once the slide show page has loaded, the viewer catches up with the slides shown so far; the thumbnails
        // button shows them side by side, each with its picture's frame, its number and a 48dp like button
        viewerServer.put("/api/v4/viewer/z1/engagements/resume", "{\"status\":\"ok\",\"runningTalkData\":{\"runningTalk\":"
                + "{\"talkId\":\"t1\",\"status\":3,\"resourceType\":1,\"slideId\":\"slide-2\"}},\"presentedSlidesData\":{\"presentedslides\":"
                + "[{\"slideId\":\"slide-1\",\"animationIndex\":0},{\"slideId\":\"slide-2\",\"animationIndex\":0}]}}");
        shadowOf(slides).getWebViewClient().onPageFinished(slides, shadowOf(slides).getLastLoadedUrl() + "#slideshowloaded");
        page.getAllSlideDetails("[{\"slideId\":\"slide-1\",\"slideIndex\":1},{\"slideId\":\"slide-2\",\"slideIndex\":2}]");
        android.widget.AdapterView<?> strip = screen.findViewById(R.id.horizontal_listview);
        TextView loaded = screen.findViewById(R.id.progress_text);
        idleUntil(() -> strip.getCount() == 2 && "100".contentEquals(loaded.getText()));
        tap(bar.findViewById(R.id.action_view_thumb_slides_btn));
        shadowOf(Looper.getMainLooper()).idle();
        // the strip shows whole without scrolling, between the slides and the bottom bar
        android.graphics.Rect stripShown = new android.graphics.Rect();
        assertTrue(apart(frame, strip, bar) && strip.getGlobalVisibleRect(stripShown) && stripShown.height() == strip.getHeight());
        android.view.View first = strip.getChildAt(0);
        android.view.View last = strip.getChildAt(1);
        assertTrue(first.getRight() <= last.getLeft() && shown(last.findViewById(R.id.presenting_now_info)));
        // the slides in the order shown (01, 02), and the presented slide again last under its own number: the strip,
        // at its end, reads 02, then 01 "Presenting now" (the resume's slide-2 has no time, so the page's slide-1 stays presented)
        assertEquals("02 01", ((TextView) first.findViewById(R.id.slide_position)).getText() + " " + ((TextView) last.findViewById(R.id.slide_position)).getText());
        for (android.view.View row : new android.view.View[]{first, last}) {
            assertTrue(shown(row.findViewById(R.id.vertical_img_thumbnail_layout)) && shown(row.findViewById(R.id.slide_position))
                    && touchable(row.findViewById(R.id.action_like_slide_btn)) && named(row.findViewById(R.id.action_like_slide_btn), screen.getString(R.string.strip_like)));
        }
        // a tap on the word of the first card's like likes that card's slide (slide-2)
        tap(((android.view.ViewGroup) first.findViewById(R.id.action_like_slide_btn).getParent()).getChildAt(1));
        idleUntil(() -> realtime.getReceived().stream().anyMatch(r -> r.optString("o").startsWith("req.POST") && r.opt("d").toString().contains("slide-2")));
        assertTrue(realtime.getReceived().stream().anyMatch(r -> r.optString("o").startsWith("req.POST") && r.opt("d").toString().contains("slide-2")));
        com.zoho.backstage.StartApp.savePng(screen.getWindow().getDecorView(), new java.io.File("target/vscreens-strip.png"));
        // a 16:9 talk's page says so: the slides' cards are drawn again as 16:9 ones, with the same views
        int narrow = first.getWidth();
        page.getOrientation("{\"screenType\":\"SIXTEEN_BY_NINE\"}");
        runningTalk(realtime, 3, "slide-3", System.currentTimeMillis());
        idleUntil(() -> strip.getCount() == 3 && strip.getChildAt(1).getWidth() > narrow);
        android.view.View wide = strip.getChildAt(1);
        assertTrue(strip.getChildCount() + " rows, the middle one at " + wide.getLeft() + " " + wide.getWidth() + " wide",
                wide.getWidth() > narrow && shown(wide.findViewById(R.id.vertical_img_thumbnail_layout))
                && touchable(wide.findViewById(R.id.action_like_slide_btn)));
        // the realtime connection comes back while the viewer server cannot be reached: the catch-up fails,
        // and the presenter's next slide is drawn all the same
        ViewerServerStandIn.stop();
        screen.onConnectionStatusChanged(1, false);
        android.view.View syncing = screen.getWindow().getDecorView().findViewById(R.id.pex_status_text);
        idleUntil(() -> syncing.getVisibility() == android.view.View.VISIBLE && screen.getString(R.string.syncing_in_progress).contentEquals(((TextView) syncing).getText()));
        idleUntil(() -> syncing.getVisibility() != android.view.View.VISIBLE);
        runningTalk(realtime, 3, "slide-4", System.currentTimeMillis());
        idleUntil(() -> strip.getCount() == 4);
        assertEquals(4, strip.getCount());
        liveScreen.pause().stop().destroy();
        lobbyScreen.pause().stop().destroy();
    }
}
