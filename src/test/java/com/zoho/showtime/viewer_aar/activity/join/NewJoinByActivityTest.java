package com.zoho.showtime.viewer_aar.activity.join;

import static com.zoho.showtime.viewer_aar.activity.OnScreen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** V20: the join screen lists the viewer's stored upcoming registration; a tap on it joins that talk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class NewJoinByActivityTest {

    @Test
    public void storedUpcomingRegistrationIsListed() {
        long start = System.currentTimeMillis() + 3_600_000;
        ViewmoteDBContract.getInstance().addRegisteredTalk("s1", "{\"session\":{\"sessionId\":\"s1\",\"name\":\"Keynote\",\"scheduledTime\":"
                + start + "},\"presenter\":{\"name\":\"Ann\",\"email\":\"ann@example.com\"}}", start, start + 3_600_000);

        NewJoinByActivity join = Robolectric.buildActivity(NewJoinByActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = join.findViewById(R.id.nearby_talks_list);
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertTrue(shown(row));
        TextView name = row.findViewById(R.id.presentation_name_text);
        assertEquals("Keynote", name.getText().toString());

        list.performItemClick(row, list.getHeaderViewsCount(), list.getItemIdAtPosition(list.getHeaderViewsCount()));
        Intent joining = shadowOf(join).getNextStartedActivity();
        assertEquals(ViewerJoinActivity.class.getName(), joining.getComponent().getClassName());
    }
}
