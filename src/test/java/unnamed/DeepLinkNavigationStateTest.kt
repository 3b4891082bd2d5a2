package unnamed

import com.zoho.backstage.model.EventData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Opening an event from a link: the values a link carries are kept for the pages to act on.
 * An agenda link to "my sessions" drops the day, and a value taken with remove is acted on once.
 */
class DeepLinkNavigationStateTest {

    private fun openLink(fragment: String, params: HashMap<String, String>) {
        EventData.Builder().setEventId("e1").setPortalId("p1").setFragment(fragment)
            .setExtraParams(params).build()
    }

    @Test
    fun mySessionsAgendaLinkDropsTheDay() {
        openLink("agenda", hashMapOf("view" to "mySessions", "day" to "2"))

        assertTrue(NavigationState.isMySessionsAgenda())
        assertNull(NavigationState.getParam("day", false))
        assertEquals("agenda", NavigationState.getFragment())
    }

    @Test
    fun removedValueIsActedOnOnce() {
        openLink("discussions", hashMapOf("channel" to "c7"))

        assertTrue(NavigationState.hasDeepLinkKeys())
        assertEquals("c7", NavigationState.getParam("channel", true))
        assertNull(NavigationState.getParam("channel", true))
        assertFalse(NavigationState.hasDeepLinkKeys())
    }
}
