package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Edit profile, social links: a link is accepted only for its own network (right host, a
 * profile path), and is stored with its scheme and host lowercased while the path keeps its case.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialProfileLinksTest {

    @Test
    fun eachNetworkAcceptsOnlyItsOwnProfileLinks() {
        assertTrue(FacebookProfile.isValidUrl("https://facebook.com/jane.doe"))
        assertFalse(FacebookProfile.isValidUrl("https://facebook.com"))
        assertFalse(FacebookProfile.isValidUrl("https://twitter.com/jane"))
        assertTrue(TwitterProfile.isValidUrl("https://twitter.com/jane"))
        assertTrue(LinkedInProfile.isValidUrl("https://linkedin.com/in/jane-doe"))
        assertFalse(LinkedInProfile.isValidUrl("https://linkedin.com/company/acme"))
        assertFalse(FacebookProfile.isValidUrl("not a link"))
    }

    @Test
    fun linksAreNormalizedBeforeTheyAreStored() {
        assertEquals("https://facebook.com/Jane.Doe", FacebookProfile.normalizeUrl("HTTPS://FaceBook.com/Jane.Doe"))
        assertEquals("https://twitter.com/jane", TwitterProfile.normalizeUrl("twitter.com/jane"))
        assertEquals(null, LinkedInProfile.normalizeUrl(null))
        assertEquals(" ", LinkedInProfile.normalizeUrl(" "))
    }

    @Test
    fun theSpinnerOffersTheFourNetworksInOrder() {
        assertEquals(listOf(TwitterProfile, FacebookProfile, LinkedInProfile, ShowtimeProfile), SocialNetwork.profiles)
    }
}
