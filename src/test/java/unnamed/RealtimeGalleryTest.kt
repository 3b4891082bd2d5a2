/*
 * The tests build an "AlbumResource" activity as a Hashtable of the keys GalleryParser reads. They
 * parse it into a gallery and its comments, write both with SaveGalleryAction inside one
 * transaction, and then remove the gallery through DeleteGalleryAction by its fdk. A second test
 * checks which missing or malformed fields make parsing return null. The tests use their own realm
 * file, emptied after each test.
 */
package unnamed

import android.app.Application
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Hashtable

/**
 * Realtime updates, the gallery's part: an "AlbumResource" activity arriving on the realtime socket is parsed and
 * stored with its comments; a deletion by fdk removes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealtimeGalleryTest {

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("event4-gallery.realm").build())
    }

    @After
    fun tearDown() {
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    /**
     * The full map is built first and the keys named in drop are removed last, so
     * activity("ap_album") is the same message without its album.
     */
    private fun activity(vararg drop: String) = Hashtable<String, Any>().apply {
        put("type", "AlbumResource")
        put("ap_id", "r1"); put("ap_album", "a1"); put("ap_feedEntity", "fe1"); put("ap_uniqueKey", "k1")
        put("fdk", "fdk1"); put("ap_width", "640"); put("ap_height", "480"); put("ap_fileName", "p.jpg")
        put("ap_prominentColor", "#fff"); put("ap_createdBy", "u1"); put("ap_lastModifiedBy", "u1")
        // Of the three comment entries, only the first, which has "ap.commentId", is expected to
        // be stored; the map without an id and the plain string are skipped.
        put("comments", arrayListOf<Any>(
            Hashtable<String, Any>().apply {
                put("ap.commentId", "c1"); put("ap.eventId", "e1"); put("ap.feedEntity", "cfe1")
                put("ap.parentFeedEntity", "fe1"); put("ap.message", "nice"); put("cfdk", "cfdk1")
                put("ap.createdBy", "u2"); put("ap.lastModifiedBy", "u2"); put("ap.createdTime", "t")
            },
            // no comment id: dropped, the others kept
            Hashtable<String, Any>().apply { put("ap.eventId", "e1") },
            "not a map"))
        drop.forEach { remove(it) }
    }

    @Test
    fun albumResourceIsStoredThenDeletedByFdk() {
        val message = activity()
        Realm.getDefaultInstance().use {
            // Handing SaveGalleryAction to executeTransaction writes the gallery and its comments
            // in the same transaction.
            it.executeTransaction(SaveGalleryAction(GalleryParser.parseGallery(message), GalleryParser.parseComments(message)))
        }
        Realm.getDefaultInstance().use { realm ->
            val gallery = realm.where(Gallery::class.java).equalTo("id", "r1").findFirst()!!
            assertEquals("a1", gallery.album)
            assertEquals("p.jpg", gallery.name)
            // ap_width arrives as the string "640" and is stored as the number 640.
            assertEquals(640, gallery.width)
            assertEquals(listOf("c1"), realm.where(GalleryComment::class.java).findAll().map { it.id })
            assertEquals("cfdk1", realm.where(GalleryComment::class.java).findFirst()!!.fdk)
        }
        // The deletion goes by the gallery's fdk "fdk1", not by its id "r1".
        Realm.getDefaultInstance().use { it.executeTransaction(DeleteGalleryAction("fdk1")) }
        Realm.getDefaultInstance().use { assertEquals(0L, it.where(Gallery::class.java).count()) }
    }

    @Test
    fun missingOrNonNumericRequiredFieldsGiveNoGallery() {
        assertNull(GalleryParser.parseGallery(activity("ap_album")))
        // "12.5" is not a whole number, so the width fails to parse and no gallery results.
        assertNull(GalleryParser.parseGallery(activity().apply { put("ap_width", "12.5") }))
        // fdk is optional, the times default to empty
        assertEquals(null, GalleryParser.parseGallery(activity("fdk"))!!.fdk)
        // Without a "comments" key, parseComments returns null rather than an empty list.
        assertNull(GalleryParser.parseComments(activity("comments")))
    }
}
