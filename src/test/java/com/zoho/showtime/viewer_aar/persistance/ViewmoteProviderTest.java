/*
 * Stores two slides with thumbnails and a question on each through the database contract, then
 * queries the content provider. Querying by a slide's id returns only that slide's question,
 * carrying the slide's number and thumbnail. The bare URI returns every question.
 */
package com.zoho.showtime.viewer_aar.persistance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What the viewer stores (a slide with its thumbnail, a question on it) is read back through
 * the store's content provider, per slide, with the slide's number and thumbnail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class ViewmoteProviderTest {

    @Test
    public void questionsOfASlideComeWithTheSlide() {
        // The provider must be registered under AUTHORITY before the contract or the resolver can
        // reach it.
        Robolectric.setupContentProvider(ViewmoteProvider.class, ViewmoteDBContract.AUTHORITY);
        ViewmoteDBContract db = ViewmoteDBContract.getInstance();
        byte[] thumb = {1, 2, 3};
        // Slide 101 gets thumb and number 4; slide 102 gets a one-byte thumbnail and number 5.
        db.addThumbnailToSlide(thumb, "101", 4, "p1");
        db.addThumbnailToSlide(new byte[] {9}, "102", 5, "p1");
        assertTrue(db.postMessage("Why now?", "101", MessageType.QUESTION_NEW));
        assertTrue(db.postMessage("Nice slide", "102", MessageType.QUESTION_NEW));

        // Appending "101" to the questions URI narrows the result to that slide's questions.
        Uri slide = Uri.withAppendedPath(ViewmoteDBContract.QuestionsCommentsTable.QUESTIONS_COMMENTS_URI, "101");
        try (Cursor c = ViewMoteApplication.getContext().getContentResolver().query(slide, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Why now?", c.getString(c.getColumnIndexOrThrow(
                    ViewmoteDBContract.QuestionsCommentsTable.QUESTION_COMMENT_REPLY)));
            // The question row also carries columns named slide_no and thumbnail_info, with the
            // values given for slide 101.
            assertEquals(4, c.getInt(c.getColumnIndexOrThrow("slide_no")));
            assertArrayEquals(thumb, c.getBlob(c.getColumnIndexOrThrow("thumbnail_info")));
        }
        // Without a slide id the same URI returns both questions.
        try (Cursor all = ViewMoteApplication.getContext().getContentResolver().query(
                ViewmoteDBContract.QuestionsCommentsTable.QUESTIONS_COMMENTS_URI, null, null, null, null)) {
            assertEquals(2, all.getCount());
        }
    }
}
