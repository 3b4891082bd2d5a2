package unnamed

import android.app.Application
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ElementsProto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Claim a ticket: the "my tickets" section the tickets page gets on sign-in is a heading and
 * the footer widget whose option the page turns into the "claim ticket" entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyTicketsSectionTest {

    @Before
    fun loadAnEmptySite() {
        // no messages: the heading text falls back to ""
        AppConfigSingleton.getInstance().setCommunitySite(CommunitySiteProto.CommunitySite.getDefaultInstance())
    }

    @After
    fun forgetTheSite() = AppConfigSingleton.clear()

    @Test
    fun myTicketsSectionHoldsTheClaimTicketWidget() {
        val section = TicketSectionFactory.createTicketsSection()

        assertEquals("lbl.my.tickets", section.id)
        assertEquals(2, section.elementsCount)
        assertEquals(ElementsProto.Element.Text.Type.HEADING1, section.getElements(0).text.type)
        val widget = section.getElements(1).widget
        assertEquals(ElementsProto.Element.Widget.WidgetType.FOOTER, widget.type)
        // the same test PageAdapter applies to build the claim-ticket item
        assertTrue(widget.optionsList.any { it.key == "claim_ticket" && it.stringValue == "claim_ticket" })
    }
}
