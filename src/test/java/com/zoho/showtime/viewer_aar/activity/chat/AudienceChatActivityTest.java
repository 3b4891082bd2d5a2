package com.zoho.showtime.viewer_aar.activity.chat;

import static com.zoho.showtime.viewer_aar.activity.OnScreen.above;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.named;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.shown;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.tap;
import static com.zoho.showtime.viewer_aar.activity.OnScreen.touchable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.login.LoginActivity;
import com.zoho.showtime.viewer_aar.pex.ViewerRealtime;
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A chat message typed on the live talk's chat screen reaches the realtime server with the talk,
 * text and chat id, and is listed on the screen once the server has it. A guest is offered the
 * sign-in instead, whose button opens the sign-in screen with its Close button above the page.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = ViewMoteApplication.class)
public class AudienceChatActivityTest {

    private ActivityController<AudienceChatActivity> screen;

    @After
    public void leave() throws InterruptedException {
        // The screen goes through the rest of its lifecycle before the realtime connection is
        // left.
        screen.pause().stop().destroy();
        ViewerRealtime.leave();
        // the screen's chat load ends before the next test starts without loaded chats
        for (int i = 0; i < 100 && !ViewMoteUtil.INSTANCE.getChatsResponse().responseRcvd; i++) {
            Thread.sleep(50);
        }
        // Runs callbacks that the finished load posted to the main thread before the stored
        // response is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        ViewMoteUtil.INSTANCE.setChatsResponse(null);
    }

    @Test
    public void typedMessageIsSentForTheTalk() throws Throwable {
        RealtimeServer server = ViewerRealtime.join("t1");

        screen = Robolectric.buildActivity(AudienceChatActivity.class).setup();
        AudienceChatActivity chat = screen.get();
        // Runs the work that setup posted to the main looper before the views are measured and
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        TextView field = chat.findViewById(R.id.chat_msg_edit);
        View send = chat.findViewById(R.id.action_chat_submit);
        // the send button reads its word on a 48dp target; a tap at its place sends the typed message
        assertTrue(shown(field) && touchable(send) && named(send, chat.getString(R.string.menu_action_send)));
        // The text is set directly rather than typed, so only the tap on Send is exercised here.
        field.setText("Hello all");
        tap(send);
        com.zoho.backstage.StartApp.savePng(chat.getWindow().getDecorView(), new java.io.File("target/vscreens-chat.png"));

        // The "d" value is turned to text and parsed again, which works whether it arrived as a
        // JSON string or as an object; its "chat" object holds the fields checked below.
        JSONObject sent = new JSONObject(ViewerRealtime.request(server, "/chats").get("d").toString()).getJSONObject("chat");
        assertEquals("t1", sent.getString("talkId"));
        assertEquals("Hello all", sent.getString("message"));
        assertEquals(ViewMoteUtil.INSTANCE.getPexWmsId(), sent.getString("chatId"));
        ListView list = chat.findViewById(android.R.id.list);
        // Waits until the list has a row past its headers and the field has been emptied, which
        // shows the message was listed and the input cleared; each of up to 100 rounds sleeps 50
        // ms and then idles the looper so posted updates run.
        for (int i = 0; i < 100 && !(list.getCount() > list.getHeaderViewsCount() && field.length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The child at the header count is the first row after the headers, provided the list
        // shows from its top.
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertTrue(shown(row));
        assertEquals("Hello all", ((TextView) row.findViewById(R.id.audience_msg_text)).getText().toString());
    }

    @Test
    public void unsentMessageComesBackOnceAfterLeaving() throws Throwable {
        ViewerRealtime.join("t1");
        screen = Robolectric.buildActivity(AudienceChatActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        TextView field = screen.get().findViewById(R.id.chat_msg_edit);
        field.setText("Hello all");
        // Pause then resume stands for leaving and coming back; the exact-match assert fails if
        // the draft comes back twice.
        screen.pause().resume();
        assertEquals("Hello all", field.getText().toString());
        // Empties the field before the @After method pauses the screen again.
        field.setText("");
    }

    @Test
    public void guestIsOfferedTheSignIn() throws Exception {
        // Connects as a guest, so the chat screen offers the sign-in button instead of the input.
        ViewerRealtime.connectGuest();

        screen = Robolectric.buildActivity(AudienceChatActivity.class).setup();
        AudienceChatActivity chat = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView signIn = chat.findViewById(R.id.chat_login_btn);
        assertEquals(chat.getString(R.string.chat_sign_in), signIn.getText().toString());
        assertTrue(touchable(signIn));
        tap(signIn);
        // Under Robolectric the tap only records the intent; the sign-in screen is then built from
        // that same intent.
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());

        // the sign-in page shows its Close button above the page (covered by the logo and loading bar
        // while it loads), and Close cancels the sign-in
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        View close = login.findViewById(R.id.close_btn);
        View page = login.findViewById(R.id.webview_holder);
        View cover = login.findViewById(R.id.theme_prog_layout);
        // The last check compares the page holder's first child's measured height with the
        // holder's height, so it passes only when the web content fills the whole holder.
        assertTrue(touchable(close) && above(close, page) && shown(cover)
                && shown(login.findViewById(R.id.splash_viewer_img)) && ((ViewGroup) page).getChildAt(0).getMeasuredHeight() == page.getHeight());
        tap(close);
        assertTrue(login.isFinishing());
        // Close leaves the result canceled, so the chat screen gets no sign-in back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
    }
}
