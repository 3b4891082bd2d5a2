package com.zoho.showtime.viewer_aar.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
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

/** V13: a chat message typed on the live talk's chat screen reaches the realtime server with the talk, text and chat id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class AudienceChatActivityTest {

    private ActivityController<AudienceChatActivity> screen;

    @After
    public void leave() throws InterruptedException {
        screen.pause().stop().destroy();
        ViewerRealtime.leave();
        // the screen's chat load ends before the next test starts without loaded chats
        for (int i = 0; i < 100 && !ViewMoteUtil.INSTANCE.getChatsResponse().responseRcvd; i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        ViewMoteUtil.INSTANCE.setChatsResponse(null);
    }

    @Test
    public void typedMessageIsSentForTheTalk() throws Throwable {
        RealtimeServer server = ViewerRealtime.join("t1");

        screen = Robolectric.buildActivity(AudienceChatActivity.class).setup();
        AudienceChatActivity chat = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) chat.findViewById(R.id.chat_msg_edit)).setText("Hello all");
        chat.findViewById(R.id.action_chat_submit).performClick();

        JSONObject sent = new JSONObject(ViewerRealtime.request(server, "/chats").get("d").toString()).getJSONObject("chat");
        assertEquals("t1", sent.getString("talkId"));
        assertEquals("Hello all", sent.getString("message"));
        assertEquals(ViewMoteUtil.INSTANCE.getPexWmsId(), sent.getString("chatId"));
        // the server's answer confirms the send, which clears the input (before the screen is left)
        TextView input = chat.findViewById(R.id.chat_msg_edit);
        for (int i = 0; i < 100 && input.length() > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("", input.getText().toString());
    }
}
