/*
 * Exercises three limits of gallery upload against a file-backed default Realm and a stored open
 * event whose site carries the max-images message. setUp routes the RxJava io and Android
 * main-thread schedulers to trampoline, so uploads, copies and the preview's work run on the test
 * thread. tearDown clears the event singletons and every Realm row, so each test starts from the
 * same state. The size check calls GalleryImageUploader directly, the image count goes through
 * UploadPreviewActivity's send button, and the copy check uses copyAllToUploadDirAsync on two
 * files with the same name.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.backstage.gallery.upload.UploadPreviewActivity
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.eventz.proto.community.ThemeProto
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import java.io.RandomAccessFile

/**
 * Gallery upload rules: an image over 10 MB is refused before anything is stored or sent; the upload preview
 * refuses an 11th image (it stays open and hands nothing back); two images of one name are copied to two files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryUploadRuleTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppGsonProvider.setAppContext(app)
        // Trampoline runs work scheduled on the main thread or io at once on the calling thread,
        // so blockingGet and the view checks see finished results.
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler { io.reactivex.schedulers.Schedulers.trampoline() }
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler { io.reactivex.schedulers.Schedulers.trampoline() }
        Realm.init(app)
        // This default store is not in-memory, which is why tearDown empties it.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("event4-upload.realm").build())
        // the open event, as loading one leaves it: its details, site and themes
        EventDetailsRepository.saveEventDetails(EventDetails(event = Event(id = "e1"), portal = Portal(id = "p1")),
            SiteTemplates.site("msg.error.upload.max.images.limit" to "At most {{maxLimit}} photos at a time"), ThemeProto.Themes.getDefaultInstance())
    }

    @After
    fun tearDown() {
        // State set by one test is cleared here so it does not carry into the next test's setUp.
        AppConfigSingleton.clear()
        EventDetails.clearInstance()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    @Test
    fun imageOverTenMegabytesIsRefused() {
        val big = File(RuntimeEnvironment.getApplication().cacheDir, "big.jpg")
        // 10485761 bytes is 10 × 1024 × 1024 + 1, one byte over the limit; setLength sizes the
        // file without writing its bytes.
        RandomAccessFile(big, "rw").use { it.setLength(10485761L) }
        val response = GalleryImageUploader.uploadImage("e1", "p1", Uri.fromFile(big))
            .subscribeOn(io.reactivex.schedulers.Schedulers.trampoline())
            .blockingGet()
        // The refusal comes back as a response carrying the error rather than as an Rx error, so
        // blockingGet does not throw, and no gallery row is stored.
        assertTrue(response.error is FileTooLargeException)
        assertNull(response.gallery)
        Realm.getDefaultInstance().use { assertEquals(0L, it.where(Gallery::class.java).count()) }
    }

    @Test
    fun eleventhImageIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        // Eleven one-byte files, one more than the limit of 10 that the message below names.
        val images = (1..11).map { Uri.fromFile(File(app.cacheDir, "p$it.jpg").apply { writeBytes(ByteArray(1)) }).toString() }
        val intent = Intent(app, UploadPreviewActivity::class.java).putExtra("state_event_id", "e1").putExtra("state_portal_id", "p1")
            .putExtra(UploadPreviewActivity.EXTRA_URI, images.toTypedArray())
        // not drawn: its thumbnails' Glide module needs the app's own Application, not this class's plain one
        val preview = Robolectric.buildActivity(UploadPreviewActivity::class.java, intent)
            .create().start().resume().get()

        // its send button
        views(preview.window.decorView).single { it is FloatingActionButton }.performClick()
        // Runs the main looper's pending work, so anything queued by the click happens before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // The site's template is expected with {{maxLimit}} filled in as 10.
        assertTrue(views(preview.window.decorView).any { it is android.widget.TextView && it.text.toString() == "At most 10 photos at a time" })
        assertFalse(preview.isFinishing)
        // RESULT_CANCELED is the default when no result was set, so this shows that the preview
        // handed nothing back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(preview).resultCode)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the copy decodes and re-encodes each image
    fun twoImagesOfOneNameAreCopiedToTwoFiles() {
        val app = RuntimeEnvironment.getApplication()
        // photo.jpg from two folders
        val sources = listOf("camera", "downloads").map { folder ->
            val file = File(app.cacheDir, "$folder/photo.jpg").apply { parentFile!!.mkdirs() }
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file)
            Uri.fromFile(file)
        }
        // The upload directory is created first, since the copy writes into it.
        GalleryImageUploader.getUploadDir().mkdirs()
        val copies = GalleryImageUploader.copyAllToUploadDirAsync(app, sources).blockingGet()
        // Both sources are named photo.jpg, so two distinct paths show that the second copy did
        // not overwrite the first.
        assertEquals(2, copies.map { it.path }.toSet().size)
        assertTrue(copies.all { File(it.path!!).length() > 0 })
    }

    /**
     * Flattens the view tree depth-first, each parent before its children, into one list.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
