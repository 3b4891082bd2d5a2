/*
 * Feeds one User with a filled UserProfile through ProfileItemsMapper. It checks the row types
 * returned, in order, and the values that several rows carry. The site config is set to an empty
 * default instance before the test and cleared after it, so no site from another test stays
 * loaded.
 */
package unnamed

import android.app.Application
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.User
import com.zoho.eventz.proto.community.CommunitySiteProto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Profile view: the signed-in user's profile is shown as rows in a fixed order (phone,
 * e-mail, social links, skills, address, description), each carrying the stored values; a blank
 * description gives an empty description row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileDetailsTest {

    @Before
    fun loadAnEmptySite() {
        AppConfigSingleton.getInstance().setCommunitySite(CommunitySiteProto.CommunitySite.getDefaultInstance())
    }

    @After
    fun forgetTheSite() = AppConfigSingleton.clear()

    @Test
    fun profileRowsFollowTheStoredUser() {
        val user = User().apply {
            email = "jane@example.org"
            userProfile = UserProfile().apply {
                telephone = "+1 555 0100"
                // Left null, so the phone row's second value is expected to be null.
                alternateTelephone = null
                facebook = "https://facebook.com/jane"
                twitter = "https://twitter.com/jane"
                skills = "Kotlin,Android"
                address = "1 Main St"
                // Whitespace only, yet a description row is still expected, last in the order.
                description = "   "
            }
        }

        // The mapper takes a list of users; a one-element list yields the rows for that single
        // user.
        val rows = ProfileItemsMapper.apply(listOf(user))

        assertEquals(listOf(PhoneItem::class, EmailItem::class, SocialLinksItem::class, SkillsItem::class,
            AddressItem::class, DescriptionItem::class), rows.map { it::class })
        assertEquals(PhoneItem("+1 555 0100", null), rows[0])
        assertEquals("jane@example.org", (rows[1] as EmailItem).email)
        val links = rows[2] as SocialLinksItem
        assertEquals("https://facebook.com/jane", links.facebook)
        assertEquals("https://twitter.com/jane", links.twitter)
        // No LinkedIn value was set on the profile, so that link stays null.
        assertNull(links.linkedin)
        assertEquals(SkillsItem("Kotlin,Android"), rows[3])
    }
}
