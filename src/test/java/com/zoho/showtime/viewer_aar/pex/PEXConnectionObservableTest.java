package com.zoho.showtime.viewer_aar.pex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.protobuf.CodedOutputStream;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.model.discussions.Transcript;
import com.zoho.backstage.model.eventDetails.Agenda;
import com.zoho.backstage.model.eventDetails.Event;
import com.zoho.backstage.model.eventDetails.EventDetails;
import com.zoho.backstage.model.eventDetails.Portal;
import com.zoho.backstage.model.eventDetails.Session;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.model.sessionStatus.SessionStatus;
import com.zoho.backstage.model.userDetails.User;
import com.zoho.backstage.model.userDetails.UserDetails;
import com.zoho.eventz.proto.community.CommunitySiteProto;
import com.zoho.eventz.proto.community.ElementsProto;
import com.zoho.eventz.proto.community.SectionProto;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.OnScreen;
import com.zoho.showtime.viewer_aar.activity.chat.AudienceChatActivity;
import com.zoho.showtime.viewer_aar.activity.engage.FeedbackActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.VmServer;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import io.realm.Realm;
import io.realm.RealmList;
import kotlin.Pair;
import kotlin.Unit;
import unnamed.AppConfig;
import unnamed.AppConfigSingleton;
import unnamed.AppPrefs;
import unnamed.ChannelInfo;
import unnamed.MainLooperWaitKt;
import unnamed.PageIndicatorBinding;
import unnamed.ResourceTypes;
import unnamed.SiteTemplates;
import unnamed.SiteTemplatesKt;
import unnamed.WmsManager;

/**
 * The event app hands a running session to the viewer over its own realtime connection. From
 * an open event, signed in, with the app's "Local" server setting, the agenda's running-sessions
 * Join resets the event app's socket and opens it again; the viewer joined from it is connected
 * through the bridge (PEXConnectionObservable), opens the live talk from the viewer server, follows
 * the slide the presenter relays and likes it with the viewer's default source. After the talk is
 * left, the event app's socket still brings its chat pushes.
 */
@RunWith(RobolectricTestRunner.class)
public class PEXConnectionObservableTest {

    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final Thread.UncaughtExceptionHandler appCrashHandler = Thread.getDefaultUncaughtExceptionHandler();

    @BeforeClass
    public static void freshProcess() {
        // a process starts the library mode unset (so the first application watches the app
        // state), with no viewer connection (an earlier join's guest one would be kept), no talk, no
        // talk's broadcast settings and no talk's chats
        PEXUtility.forceClosePex();
        BuildUtils.backstage = false;
        TalkDetails.INSTANCE.clearData();
        ViewMoteUtil.INSTANCE.broadcastSettingsData = null;
        ViewMoteUtil.INSTANCE.setChatsResponse(null);
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        Thread.setDefaultUncaughtExceptionHandler(appCrashHandler);
        BackStagePEXUtility.INSTANCE.destroy();
        TalkDetails.INSTANCE.clearData();
        TalkDetails.INSTANCE.sessionInProgress = false;
        ViewerRealtime.leave();
        UserDetails.Companion.setInstance(null);
        EventDetails.Companion.clearInstance();
        AppConfigSingleton.clear();
        AppPrefs.INSTANCE.setIdcRegion(true);
        AppConfig.refreshDomain();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.deleteAll());
        }
    }

    private static <T extends android.app.Activity> T open(List<ActivityController<?>> screens, Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The event's site: an agenda page with the agenda list. */
    private static CommunitySiteProto.CommunitySite site() throws Exception {
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(page);
        out.writeString(1, "pg-agenda");
        out.writeString(2, "agenda");
        out.writeBytes(3, SiteTemplates.INSTANCE.text("pg-agenda-t", "Agenda", "lang-1"));
        out.writeBytes(4, SectionProto.Section.newBuilder().setId("sec-agenda").setName("agendaLayout").setHidden(false).setBuiltIn(false)
                .setType(ResourceTypes.ResourceType.REGULAR).addElements(ElementsProto.Element.newBuilder().setId("el-agenda")
                        .setWidget(ElementsProto.Element.Widget.newBuilder().setType(ElementsProto.Element.Widget.WidgetType.AGENDA_LIST)))
                .build().toByteString());
        out.writeBool(5, false);
        out.flush();
        ByteArrayOutputStream site = new ByteArrayOutputStream();
        site.write(SiteTemplates.INSTANCE.bytes(new Pair<>("lbl.login", "Sign in")));
        CodedOutputStream pages = CodedOutputStream.newInstance(site);
        pages.writeByteArray(3, page.toByteArray());
        pages.flush();
        return CommunitySiteProto.CommunitySite.parseFrom(site.toByteArray());
    }

    private static String transcript() {
        try (Realm realm = Realm.getDefaultInstance()) {
            Transcript first = realm.where(Transcript.class).findFirst();
            return first == null ? null : first.getMessage();
        }
    }

    private static JSONObject lastRequest(RealtimeServer realtime, String start) {
        JSONObject last = null;
        for (JSONObject request : realtime.getReceived()) {
            if (request.optString("o").startsWith(start)) {
                last = request;
            }
        }
        return last;
    }

    @Test(timeout = 60000)
    public void theEventAppsJoinOpensTheTalkInTheViewerOnTheEventAppsConnection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the viewer's server as earlier joins on this machine left it (read when the process starts)
        ViewMoteUtil.saveZohoServerId(VmServer.LOCAL);
        APIUtility.initServer();
        RealtimeServer.stop();
        RealtimeServer realtime = RealtimeServer.start();
        ViewerServerStandIn viewer = ViewerServerStandIn.start();
        viewer.clear();
        viewer.put("/api/v0/anonymoususer", "{\"AnnonUser\":\"anon-v\"}");
        viewer.put("/api/v4/viewer/z1/sessions/st1/registrationdetails",
                "{\"session\":{\"sessionId\":\"st1\",\"name\":\"Keynote\"},\"sessionSettings\":{\"clientLoginRequired\":\"true\"}}");
        // the talk's audience record of this viewer, which the signed-in user's name and e-mail update
        viewer.put("/api/v4/viewer/z1/audiences/aud-41", "{\"audience\":{\"id\":41,\"audienceTalkMappingId\":\"aud-41\"}}");
        realtime.putAnswer("/api/v4/viewer/z1/talks/st1/audiencepresenterinfo", "{\"presenter\":[{\"id\":\"p1\",\"name\":\"Bo\",\"zuid\":\"9\"}],"
                + "\"presentersetting\":[{\"id\":\"p1\"}],\"audience\":[{\"id\":41,\"audienceTalkMappingId\":\"aud-41\"}],"
                + "\"session\":{\"sessionId\":\"st1\",\"name\":\"Keynote\"},\"talk\":[{\"talkId\":\"t1\",\"talkKey\":\"k1\",\"status\":3,"
                + "\"collaborationId\":\"collab-1\",\"resourceId\":\"r1\"}],\"runningTalk\":{\"talkId\":\"t1\",\"status\":3,\"slideId\":\"slide-1\"}}");
        // the app settings' "Local" server choice, as the app reads it when it starts again
        AppPrefs.INSTANCE.setIdcRegion(false);
        AppConfig.refreshDomain();

        // the open event as loading it leaves it, its session s1 running (showtime session st1), Ann signed in
        Agenda day = new Agenda();
        day.setId("a1");
        day.setEvent("e1");
        Session s1 = new Session();
        s1.setId("s1");
        s1.setStartTime("1000");
        s1.setDuration(60);
        s1.setAgenda(day);
        Event event = new Event();
        event.setId("e1");
        event.setStartDate("2031-03-10T00:00:00.000Z");
        event.setEndDate("2031-03-11T00:00:00.000Z");
        event.setTimezone("UTC");
        Portal portal = new Portal();
        portal.setId("p1");
        portal.setDomain("127.0.0.1");
        portal.setZaid("z1");
        EventDetails details = new EventDetails();
        details.setEvent(event);
        details.setPortal(portal);
        details.setSessions(new RealmList<>(s1));
        details.setAgendas(new RealmList<>(day));
        SiteTemplatesKt.storeOpenEvent(details, site(), "site1", realm -> {
            realm.copyToRealmOrUpdate(s1);
            SessionStatus running = new SessionStatus();
            running.setSessionId("s1");
            running.setShowtimeSessionId("st1");
            running.setStatus("2");
            realm.copyToRealmOrUpdate(running);
            return Unit.INSTANCE;
        });
        AppPrefs.INSTANCE.setUserDetails("site1", null, null);
        AppPrefs.INSTANCE.setAnonUserId("anon-1");
        UserProfile profile = new UserProfile();
        profile.setId("up1");
        profile.setName("Ann");
        User ann = new User();
        ann.setId("u1");
        ann.isEventMember = true;
        ann.setUserProfile(profile);
        UserDetails signedIn = new UserDetails();
        signedIn.setUser(ann);
        UserDetails.Companion.setInstance(signedIn);

        EventActivity shell = open(screens, EventActivity.class, new Intent(app, EventActivity.class).putExtra("state_event_id", "e1")
                .putExtra("state_portal_id", "p1").putExtra("current_page_id", "pg-agenda"));
        // the event app's socket reaches the realtime stand-in; the running-sessions sheet is set up a second later
        MainLooperWaitKt.idleUntil(10, () -> realtime.getClientCount() == 1 && WmsManager.isConnected());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        PageIndicatorBinding sheet = DataBindingUtil.getBinding(shell.findViewById(R.id.bottomSheetAgendaParent));
        MainLooperWaitKt.idleUntil(10, () -> sheet.viewPager.getAdapter() != null && sheet.viewPager.getAdapter().getCount() == 1);

        sheet.joinButton.performClick();
        MainLooperWaitKt.idleUntil(10, () -> shadowOf(shell).peekNextStartedActivityForResult() != null);
        Intent join = shadowOf(shell).getNextStartedActivityForResult().intent;
        assertEquals(ViewerJoinActivity.class.getName(), join.getComponent().getClassName());
        ViewerJoinActivity joinScreen = open(screens, ViewerJoinActivity.class, join);
        Intent[] live = new Intent[1];
        MainLooperWaitKt.idleUntil(10, () -> (live[0] = shadowOf(joinScreen).getNextStartedActivity()) != null
                && live[0].getComponent().getClassName().equals(ViewPresentationActivity.class.getName()));

        // the talk opens in the viewer, connected on the event app's socket (the one client of the stand-in)
        assertEquals(ViewPresentationActivity.class.getName(), live[0].getComponent().getClassName());
        assertTrue(PEXUtility.isConnected());
        assertEquals(1, realtime.getClientCount());
        ViewPresentationActivity screen = open(screens, ViewPresentationActivity.class, live[0]);
        WebView slides = screen.findViewById(R.id.mobile_presentation_wv);
        realtime.relay(String.valueOf(ChannelInfo.Type.COLLABORATION.id), "collab-1", new JSONObject().put("data",
                new JSONObject().put("model", "runningTalk").put("runningTalk", new JSONObject().put("talkId", "t1")
                        .put("status", 3).put("resourceType", 1).put("slideId", "slide-2").put("currentSystemTime", System.currentTimeMillis()))));
        MainLooperWaitKt.idleUntil(10, () -> "slide-2".equals(TalkDetails.INSTANCE.runningTalk.slideId));
        assertEquals("slide-2", TalkDetails.INSTANCE.runningTalk.slideId);

        // a like of the shown slide (the slide show page reports it, as its script does): the join
        // gave no embed source, so the viewer's default goes with it
        Object page = shadowOf(slides).getJavascriptInterface("Android");
        java.lang.reflect.Method report = page.getClass().getDeclaredMethod("getCurrentSlideDetails", String.class);
        report.setAccessible(true);
        report.invoke(page, "{\"slideId\":\"slide-2\",\"animIndex\":0}");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.action_like_slide_btn).performClick();
        MainLooperWaitKt.idleUntil(5, () -> lastRequest(realtime, "req.POST") != null && lastRequest(realtime, "req.POST").optString("o").contains("/likes"));
        assertEquals("Viewer Android App", new JSONObject(lastRequest(realtime, "req.POST").get("d").toString()).getJSONObject("like").getString("source"));

        // signed in, Ann may chat in the talk (no login prompt); her two messages are sent and
        // listed under her name, the empty chat's line gone. Each row fetches her picture, which the
        // server has not (404): an exception no code catches, on any thread, would end the app
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        screen.findViewById(R.id.action_chat_layout).performClick();
        AudienceChatActivity chat = open(screens, AudienceChatActivity.class, shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        TextView field = chat.findViewById(R.id.chat_msg_edit);
        ListView list = chat.findViewById(android.R.id.list);
        assertTrue(OnScreen.shown(field));
        for (String message : new String[]{"Hello from Ann", "Ann again"}) {
            field.setText(message);
            chat.findViewById(R.id.action_chat_submit).performClick();
            MainLooperWaitKt.idleUntil(5, () -> field.length() == 0);
        }
        assertEquals("Ann again", new JSONObject(ViewerRealtime.request(realtime, "/chats").get("d").toString()).getJSONObject("chat").getString("message"));
        ThreadPoolExecutor background = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        MainLooperWaitKt.idleUntil(10, () -> viewer.received().stream().anyMatch(r -> r.path.equals("/contacts/photo"))
                && background.getActiveCount() == 0 && background.getQueue().isEmpty()
                && list.getCount() - list.getHeaderViewsCount() == 2);
        Thread.sleep(200); // a failed task's thread reports its exception as it ends
        assertEquals("[]", uncaught.toString());
        assertEquals(2, list.getCount() - list.getHeaderViewsCount());
        for (int row = 0; row < 2; row++) {
            View item = list.getChildAt(list.getHeaderViewsCount() + row);
            assertTrue(OnScreen.shown(item));
            assertEquals(row == 0 ? "Hello from Ann" : "Ann again", ((TextView) item.findViewById(R.id.audience_msg_text)).getText().toString());
            TextView sender = item.findViewById(R.id.audience_name_text);
            assertTrue(OnScreen.shown(sender) && Color.alpha(sender.getCurrentTextColor()) == 255);
            assertEquals("Ann", sender.getText().toString());
        }
        assertFalse(chat.findViewById(R.id.chat_empty_description).isShown());
        chat.finish();

        // the talk is left; a chat message pushed on the event app's socket reaches the event's transcript
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_exit_presentation));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(FeedbackActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        realtime.pushEvent(RealtimeServer.TEXT_MESSAGE_MTYPE, new JSONObject().put("chid", "chat1").put("ctype", "1").put("sender", "sender1")
                .put("dname", "Dee").put("msgid", "m1").put("msguid", "u-m1").put("time", "1000")
                .put("msg", "{\"profileId\":\"p9\",\"msg\":\"hello\"}").put("addinfo", "{\"eventId\":\"e1\"}"));
        MainLooperWaitKt.idleUntil(5, () -> transcript() != null);
        assertEquals("hello", transcript());
    }
}
