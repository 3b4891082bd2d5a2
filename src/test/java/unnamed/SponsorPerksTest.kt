/*
 * setUp stores one sponsorship type (gold), two perks of event e1 and a single link that makes
 * gold eligible for the booth perk as a check box. Each test reads these rows back through
 * RealmManager.realm, builds the row or adapter under test from them, and checks what it exposes.
 * tearDown then empties the realm so the next test starts from the same seed.
 */
package unnamed

import android.app.Application
import android.graphics.Color
import com.zoho.backstage.model.eventDetails.SponsorshipLink
import com.zoho.backstage.model.eventDetails.SponsorshipPerk
import com.zoho.backstage.model.eventDetails.SponsorshipType
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Sponsors: a sponsorship type's perk list shows every perk of the event, and a perk the
 * type is eligible for is drawn as a green check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SponsorPerksTest {

    @Before
    fun setUp() {
        // Realm must be initialised with the Robolectric application before any configuration can
        // be set; the named file is the default that later getDefaultInstance calls open.
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("elements-sponsors.realm").build())
        RealmManager.realm.executeTransaction { realm ->
            val gold = SponsorshipType(id = "gold", event = "e1", amount = 500)
            // Perk indexes 0 and 1 give the two perks a fixed order; banner gets no link, so it
            // shows whether perks the type has no link to are still listed.
            val booth = SponsorshipPerk(id = "booth", event = "e1", index = 0)
            val banner = SponsorshipPerk(id = "banner", event = "e1", index = 1)
            realm.insertOrUpdate(gold)
            realm.insertOrUpdate(booth)
            realm.insertOrUpdate(banner)
            // This is the only link, so booth is the only perk that is both a CHECK_BOX benefit
            // and eligible for gold.
            realm.insertOrUpdate(SponsorshipLink(id = "l1", sponsorshipType = gold, sponsorshipPerk = booth,
                benefitType = "CHECK_BOX", isEligible = true))
        }
    }

    @After
    fun tearDown() {
        // Runs after every test so the rows written by setUp do not carry over into the next test.
        RealmManager.realm.executeTransaction { it.deleteAll() }
    }

    @Test
    fun eligiblePerkIsAGreenCheck() {
        val booth = RealmManager.realm.where(SponsorshipPerk::class.java).equalTo("id", "booth").findFirst()!!
        val row = SponsorPerkFragment("gold", booth)

        assertTrue(row.isCheckBox)
        assertFalse(row.isTextBox)
        // colorValue is a holder read with get(); an eligible check-box perk is expected to give
        // this green.
        assertEquals(Color.parseColor("#1EAF21"), row.colorValue.get())
    }

    @Test
    fun perkListHoldsEveryPerkOfTheEvent() {
        val adapter = SponsorPerksAdapter("e1", "gold")

        // Two means booth and banner both count, even though only booth is linked to gold.
        assertEquals(2, adapter.itemCount)
        assertEquals(R.layout.sponsor_category_benefit, adapter.getItemViewType(0))
        assertTrue(adapter.getItem(0) is SponsorPerkFragment)
    }
}
