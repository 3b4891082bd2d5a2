package com.zoho.showtime.viewer_aar.activity.join;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** V20: the join screen lists the viewer's stored upcoming registration. */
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
        list.layout(0, 0, 480, 2000);
        TextView name = list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.presentation_name_text);
        assertEquals("Keynote", name.getText().toString());
    }
}
