package com.zoho.backstage

import android.content.Intent
import android.net.Uri
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.activity.PortalMainActivity
import com.zoho.eventz.proto.community.ThemeProto
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * B31: an event opened from its link (B3, against the stand-in) shares the open page's address from
 * the page's share menu item, as the site's own "{domain}/{key}#/{page}" link.
 */
@RunWith(StartApp.Runner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox of its own: the app's http client is made after the JVM trusts this run's stand-in.
@Config(instrumentedPackages = ["eventsite", "b31"])
class ShareEventTest {

    @Test
    fun shareMenuSendsThePageUrl() {
        val server = StartApp.startServer()
        try {
            serveEvent(server)
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/site/year-long-expo#/about"))
            val main = Robolectric.buildActivity(PortalMainActivity::class.java, link).setup().get()
            StartApp.settle(server)
            val next = shadowOf(main).nextStartedActivity
            assertEquals(EventActivity::class.java.name, next.component!!.className)
            val event = Robolectric.buildActivity(EventActivity::class.java, next).setup().get()
            StartApp.settle(server)

            shadowOf(event).clickMenuItem(R.id.action_share)

            val chooser = shadowOf(event).nextStartedActivity
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("https://127.0.0.1/year-long-expo#/about", send.getStringExtra(Intent.EXTRA_TEXT))
        } finally {
            server.stop()
        }
    }

    companion object {
        /** LocalizedString{id, localeValues[{id, value, languageId}]} */
        private fun text(id: String, value: String) = message {
            writeString(1, id)
            writeBytes(2, message { writeString(1, "$id-v"); writeString(2, value); writeString(3, "lang-1") })
        }

        private fun message(write: CodedOutputStream.() -> Unit): ByteString {
            val out = ByteArrayOutputStream()
            CodedOutputStream.newInstance(out).apply { write(); flush() }
            return ByteString.copyFrom(out.toByteArray())
        }

        /** The stored site of "Year-long Expo" (portal.json's running event) with one custom page, "about". */
        fun serveEvent(server: eventsite.EventSiteServer) {
            server.putJson("public/site/year-long-expo", """{
              "events":[{"id":"3002","name":"Year-long Expo","startDate":"2020-01-01T09:00:00.000Z","endDate":"2035-12-31T17:00:00.000Z","timezone":"UTC"}],
              "eventTranslations":[], "portals":[{"id":"YOUR_PORTAL_ID","name":"Sample Portal","domain":"127.0.0.1"}],
              "eventMetas":[], "liveEvents":[{"id":"9001","eventId":"3002","eventKey":"year-long-expo","portalId":"YOUR_PORTAL_ID"}],
              "userProfiles":[], "agendas":[], "sessions":[], "sessionSpeakers":[], "sessionTranslations":[],
              "sessionVenues":[], "eventMembers":[], "venues":[], "venueTranslations":[], "hotels":[],
              "hotelTranslations":[], "hotelImages":[], "tracks":[], "trackTranslations":[], "sponsorshipTypes":[],
              "sponsorshipTypeTranslations":[], "sponsors":[], "sponsorTranslations":[], "sponsorshipPerks":[],
              "sponsorshipPerkTranslations":[], "sponsorshipLinks":[], "sponsorshipLinkTranslations":[]}""")
            // CommunitySite{id, pages[Page{id, name, title{id}}], languageId, theme{}, favIcon{id}, appVersion}
            val page = message { writeString(1, "p1"); writeString(2, "about"); writeBytes(3, text("t1", "About")) }
            val site = message {
                writeString(1, "site-3002"); writeBytes(3, page); writeString(4, "lang-1")
                for (key in listOf("lbl.login", "lbl.my.sessions", "lbl.share.it.on")) {
                    writeBytes(7, message { writeString(1, key); writeString(2, key); writeBytes(3, text(key, key)) })
                }
                writeBytes(8, ByteString.EMPTY); writeBytes(9, message { writeString(1, "icon") })
                writeString(100, "1")
            }
            server.put("public/siteTemplate", emptyMap(), site.toByteArray(), "application/x-protobuf")
            server.put("themes", emptyMap(), ThemeProto.Themes.getDefaultInstance().toByteArray(), "application/x-protobuf")
        }
    }
}
