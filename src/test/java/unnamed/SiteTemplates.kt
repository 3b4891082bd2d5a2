package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventLanguage
import com.zoho.eventz.proto.community.CommunitySiteProto.CommunitySite
import com.zoho.eventz.proto.community.ThemeProto
import io.realm.Realm
import java.io.ByteArrayOutputStream

/**
 * An event's site template as the event site sends it, written field by field (the generated lite
 * classes have no setters): CommunitySite{id, languageId, languages[Language{code, name, isDefault,
 * id}], messages[MessagePair{id, key, value: LocalizedString{id, localeValues[{id, value, languageId}]}}],
 * theme, favIcon{id}, appVersion}, in one default language and with the labels given.
 */
object SiteTemplates {
    private fun bytes(write: CodedOutputStream.() -> Unit) =
        ByteArrayOutputStream().also { out -> CodedOutputStream.newInstance(out).apply { write(); flush() } }.toByteArray()

    fun bytes(vararg labels: Pair<String, String>): ByteArray = bytes {
        writeString(1, "site-1")
        writeString(4, "lang-1")
        writeByteArray(5, bytes { writeString(1, "en"); writeString(2, "English"); writeBool(3, true); writeString(4, "lang-1") })
        labels.forEach { (key, text) ->
            writeByteArray(7, bytes { writeString(1, key); writeString(2, key)
                writeByteArray(3, bytes { writeString(1, key); writeByteArray(2, bytes { writeString(1, key); writeString(2, text); writeString(3, "lang-1") }) }) })
        }
        writeByteArray(8, ByteArray(0))
        writeByteArray(9, bytes { writeString(1, "icon") })
        writeString(100, "1")
    }

    /** One message, written field by field. */
    fun message(write: CodedOutputStream.() -> Unit): ByteString = ByteString.copyFrom(bytes(write))

    /** LocalizedString{id, localeValues[{id, value, languageId}]} */
    fun text(id: String, value: String, languageId: String = "lang-1") = message {
        writeString(1, id)
        writeBytes(2, message { writeString(1, "$id-v"); writeString(2, value); writeString(3, languageId) })
    }

    fun site(vararg labels: Pair<String, String>): CommunitySite = CommunitySite.parseFrom(bytes(*labels))
}

/**
 * The open event e1 of portal p1 as loading it leaves it: its details and site stored, visited, in English
 * (lang-1), with the site session given (signed in) and the further rows [more] writes in the same transaction.
 */
fun storeOpenEvent(details: EventDetails, site: CommunitySite, sessionId: String? = null, more: (Realm) -> Unit = {}) {
    EventDetailsRepository.saveEventDetails(details, site, ThemeProto.Themes.getDefaultInstance())
    Realm.getDefaultInstance().use { r -> r.executeTransaction {
        more(it)
        it.insertOrUpdate(VisitedEvent("e1p1", details, communitySiteProto = site.toByteArray(),
            themeProto = ThemeProto.Themes.getDefaultInstance().toByteArray()))
        it.insertOrUpdate(EventLanguage(id = "lang-1", event = "e1", language = "en", name = "English", isDefault = true))
        sessionId?.let { id -> it.insertOrUpdate(SessionIdModel(portalId = "p1", eventId = "e1", sessionId = id)) }
    } }
}
