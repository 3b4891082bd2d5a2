/*
 * Each test runs against a default Realm configuration named Backstage.realm at schema version 17
 * and starts empty, because every object is deleted after each test. The tests check several
 * behaviours of the store: querying and sorting through RealmHolder; primary-key upserts and the
 * rejected duplicate; links between a hotel, its image and its translations through copy and
 * delete; filtering by language with findWithLanguage; and change listeners firing only on commits
 * that alter data.
 */
package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.zoho.backstage.model.eventDetails.Hotel
import com.zoho.backstage.model.eventDetails.HotelImage
import com.zoho.backstage.model.eventDetails.HotelTranslation
import com.zoho.backstage.model.eventDetails.EventLanguage
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.Sort
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's store (Backstage.realm, schema 17) reached through RealmHolder, with the app's models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealmStoreTest {
    private lateinit var config: RealmConfiguration

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        config = RealmConfiguration.Builder().schemaVersion(17).name("Backstage.realm").build()
        Realm.setDefaultConfiguration(config)
    }

    @After
    fun tearDown() {
        // The realm file outlives a test, so without this wipe the primary keys "1", "h1", "t1"
        // and so on would upsert into what an earlier test stored.
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    /**
     * The language code is the first two letters of the name, lowercased, so "Tamil" gives "ta"
     * and "English (UK)" gives "en".
     */
    private fun language(id: String, event: String, name: String, isDefault: Boolean = false) =
        EventLanguage(id = id, event = event, language = name.take(2).lowercase(), name = name, isDefault = isDefault)

    @Test
    fun storesAndQueriesThroughTheHolder() {
        val realm = RealmHolder.realm
        realm.executeTransaction {
            // Three languages belong to event e1 and one, French, to e2, so the e1 queries below
            // must leave French out.
            it.copyToRealmOrUpdate(listOf(language("3", "e1", "Tamil"), language("1", "e1", "English", true),
                language("2", "e2", "French"), language("4", "e1", "Arabic")))
        }
        // Sorting the e1 names in descending order gives Tamil, English, Arabic.
        val names = realm.where(EventLanguage::class.java).equalTo("event", "e1")
            .sort("name", Sort.DESCENDING).findAll().map { it.name }
        assertEquals(listOf("Tamil", "English", "Arabic"), names)
        assertEquals("English", realm.where(EventLanguage::class.java).equalTo("isDefault", true).findFirst()!!.name)
        // The id filter ignores the event, so "2" (French, e2) and "4" (Arabic, e1) both count,
        // giving 2.
        assertEquals(2L, realm.where(EventLanguage::class.java).`in`("id", arrayOf("2", "4")).count())
        // RealmManager is the holder under the name other callers use
        assertSame(realm, RealmManager.realm)
    }

    @Test
    fun primaryKeyUpsertsAndRejectsDuplicates() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Both calls use primary key "1", so the second overwrites the first, leaving one
                // row named "English (UK)".
                it.insertOrUpdate(language("1", "e1", "English"))
                it.insertOrUpdate(language("1", "e1", "English (UK)"))
            }
            val all = realm.where(EventLanguage::class.java).findAll()
            assertEquals(1, all.size)
            assertEquals("English (UK)", all[0]!!.name)
            // copyToRealm, unlike insertOrUpdate, throws on an existing primary key; cancelling in
            // finally discards the failed write and leaves the realm outside a transaction, which
            // the next check needs.
            realm.beginTransaction()
            try {
                realm.copyToRealm(language("1", "e1", "Again"))
                fail("a second object with the same primary key was stored")
            } catch (expected: RealmPrimaryKeyConstraintException) {
            } finally {
                realm.cancelTransaction()
            }
            try {
                // Any write outside a transaction throws IllegalStateException, so the count below
                // stays at 1.
                realm.copyToRealm(language("9", "e1", "Outside"))
                fail("written outside a transaction")
            } catch (expected: IllegalStateException) {
            }
            assertEquals(1L, realm.where(EventLanguage::class.java).count())
        }
    }

    @Test
    fun linksFollowCopiesAndDeletes() {
        Realm.getDefaultInstance().use { realm ->
            val hotel = Hotel(id = "h1", event = "e1", rating = 4f, hotelImage = HotelImage(id = "i1"),
                translations = RealmList(HotelTranslation(id = "t1", name = "Sea View", hotel = "h1", language = "1"),
                    HotelTranslation(id = "t2", name = "Vue Mer", hotel = "h1", language = "2")))
            realm.beginTransaction()
            // The copy takes the linked image and both translations along, and returns the managed
            // object, while the hotel passed in stays unmanaged.
            val stored = realm.copyToRealmOrUpdate(hotel)
            realm.commitTransaction()
            assertFalse(hotel.isManaged)
            assertTrue(stored.isManaged)
            assertEquals(2L, realm.where(HotelTranslation::class.java).count())
            // The link query matches a hotel having any translation in language "2"; its managed
            // translations list is then queried again to reach that translation itself.
            assertEquals("Vue Mer", realm.where(Hotel::class.java).equalTo("translations.language", "2").findFirst()!!
                .translations!!.where().equalTo("language", "2").findFirst()!!.name)

            val results = realm.where(HotelTranslation::class.java).findAll()
            var changes = 0
            // The test expects this listener to have run once by the time the delete transaction
            // returns.
            results.addChangeListener { _ -> changes++ }
            // Deleting t1 removes it from the live results (size 1) and from the hotel's
            // translations list, leaving only t2.
            realm.executeTransaction { realm.where(HotelTranslation::class.java).equalTo("id", "t1").findFirst()!!.deleteFromRealm() }
            assertEquals(1, changes)
            assertEquals(1, results.size)
            assertEquals(listOf("t2"), stored.translations!!.map { it.id })
            // Deleting the linked image turns the hotel's link to it into null.
            realm.executeTransaction { stored.hotelImage!!.deleteFromRealm() }
            assertNull(stored.hotelImage)
            // copyFromRealm gives a detached copy that keeps the one remaining translation.
            val copy = realm.copyFromRealm(stored)
            assertFalse(copy.isManaged)
            assertEquals("Vue Mer", copy.translations!![0]!!.name)
        }
    }

    @Test
    fun findWithLanguageFiltersByTheGivenLanguage() {
        val realm = RealmHolder.realm
        realm.executeTransaction {
            it.insertOrUpdate(listOf(HotelTranslation(id = "t1", name = "Sea View", hotel = "h1", language = "1"),
                HotelTranslation(id = "t2", name = "Vue Mer", hotel = "h1", language = "2")))
        }
        // With the base set to "1", the first match for "2" is still the "2" translation, "Vue
        // Mer"; resetting to "" in finally keeps the value from leaking into other tests.
        AppConfig.baseUrl = "1" // the base language; the current one (languageId) is unset
        try {
            assertEquals("Vue Mer", realm.where(HotelTranslation::class.java).findAll().findWithLanguage("2").findFirst()!!.name)
        } finally {
            AppConfig.baseUrl = ""
        }
    }

    @Test
    fun onlyCommitsThatChangeSomethingTellListeners() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(language("1", "e1", "English")) }
            val results = realm.where(EventLanguage::class.java).findAll()
            var changes = 0
            results.addChangeListener { _ -> changes++ }
            // A transaction that only counts writes nothing, so the listener is not called and
            // changes stays 0.
            realm.executeTransaction { it.where(EventLanguage::class.java).count() }
            assertEquals(0, changes)
            // Renaming the stored language is a real change, so the listener runs once.
            realm.executeTransaction { results[0]!!.name = "English (UK)" }
            assertEquals(1, changes)
        }
    }
}
