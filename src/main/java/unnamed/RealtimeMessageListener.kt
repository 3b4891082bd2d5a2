/*
 * Turns realtime messages into local state. ACS messages feed announcement and gallery records in
 * Realm, and plain messages trigger channel fetches and updates. Custom messages store session
 * status, remove deleted channels and signal an event republish through the subject. Every handler
 * first calls the superclass handler, then forwards the same arguments to
 * PEXConnectionObservable's message handler and logs them, before any parsing. The cross-product
 * handler and the last handler only relay and log.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.showtime.viewer_aar.pex.PEXConnectionObservable

import io.realm.Realm
import io.realm.log.RealmLog
import io.reactivex.subjects.BehaviorSubject

import java.util.Hashtable

/**
 * Routes realtime payloads into Realm. Each handler catches and reports its own exceptions, so a
 * bad message is not thrown back to the caller. Each message is also handed to the viewer's handler
 * (PEXConnectionObservable), which shares this connection in the event app.
 */
class RealtimeMessageListener(private val eventRepublishedSubject: BehaviorSubject<Unit>) : MessageHandler() {

    override fun onACSMessage(type: String?, data: Any?) {
        super.onACSMessage(type, data)
        PEXConnectionObservable.messageHandler.onACSMessage(type, data)

        logMessage("onACSMessage type: $type, data: $data")

        // Payloads that are null or not a Hashtable are dropped, but only after they have been
        // forwarded and logged.
        if (data == null) return

        try {
            val data= data as? Hashtable<*, *> ?: return

            // Announcement handling runs first and throws if no event is loaded. The catch below
            // reports that exception, and the throw also skips the gallery handling that follows.
            handleAnnouncementMessage(data)

            val isAlbumResourceMessage = (data["pollresult"] as? Hashtable<*, *>)?.let { it["type"] == "AlbumResource" }

            // An AlbumResource activity is parsed into a gallery and its comments, which are saved
            // together in one transaction.
            data["activity"]?.let { activity ->
                if (activity is Hashtable<*, *> && activity["type"] == "AlbumResource") {
                    val gallery = GalleryParser.parseGallery(activity)
                    val galleryComments = GalleryParser.parseComments(activity)

                    Realm.getDefaultInstance().use { it.executeTransaction(SaveGalleryAction(gallery, galleryComments)) }
                }
            }

            // Gallery deletions follow the announcement rules. deltype "activity" removes by fdk,
            // and "comment" needs both fdk and cfdk but removes by cfdk. Other values are ignored.
            data["deldetails"]?.let { deldetails ->
                if (deldetails is Hashtable<*, *> && deldetails["type"] == "AlbumResource") {

                    val deldetailsType = deldetails["deltype"]
                    if (deldetailsType == "activity") {
                        val deldetailsActivityId = deldetails["fdk"]?.toString()
                        deldetailsActivityId?.let { deldetailsActivityId ->
                            Realm.getDefaultInstance().use { it.executeTransaction(DeleteGalleryAction(deldetailsActivityId)) }
                        }
                    } else if (deldetailsType == "comment") {
                        val deldetailsActivityId = deldetails["fdk"]?.toString()
                        val deldetailsCommentId = deldetails["cfdk"]?.toString()
                        if (deldetailsActivityId != null && deldetailsCommentId != null) {
                            Realm.getDefaultInstance().use { it.executeTransaction(DeleteCommentAction(deldetailsCommentId)) }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Exceptions are reported and not rethrown, so a bad payload never reaches the caller.
            ErrorReporter.report(e)
        }

    }

    override fun onMessage(mtype: Int?, msg: Any?) {
        super.onMessage(mtype, msg)
        PEXConnectionObservable.messageHandler.onMessage(mtype, msg)

        logMessage("onMessage mtype: $mtype, msg: $msg")

        try {
            // Messages that are not tables are ignored.
            val data = msg as? Hashtable<*, *> ?: return

            val ctype = data["ctype"]?.toString()

            // Only a ctype of "4" with a chid present fetches that channel. handleChannelUpdated
            // still sees every table message, whatever its ctype.
            if (ctype == "4") {
                val channelId = data["chid"]?.toString()
                channelId?.let {
                    fetchChannelForChId(channelId)
                }
            }

            handleChannelUpdated(data)

        } catch (e: Exception) {
            ErrorReporter.report(e)
        }

    }

    override fun onCrossProductMessage(prd: TypeCode?, msg: Any?) {
        super.onCrossProductMessage(prd, msg)
        PEXConnectionObservable.messageHandler.onCrossProductMessage(prd, msg)

        logMessage("onCrossProductMessage prd: $prd, msg: $msg)")

    }

    override fun onZohoMessage(
        prd: TypeCode?,
        msg: Any?,
        url: String?,
        urlstring: String?,
        category: String?,
        sender: String?,
        attachments: Any?,
        params: String?,
        id: String?,
        dname: String?,
        orgs: String?,
        groups: String?) {

        super.onZohoMessage(prd, msg, url, urlstring, category, sender, attachments, params, id, dname, orgs, groups)
        PEXConnectionObservable.messageHandler.onZohoMessage(prd, msg, url, urlstring, category, sender, attachments, params, id, dname, orgs, groups)

        logMessage("onZohoMessage prd: $prd, msg: $msg, url: $url, urlstring: $urlstring, category: $category, sender: $sender, attachments: $attachments, params: $params, id: $id, dname: $dname, orgs: $orgs, groups: $groups")

    }

    override fun onCustomMessage(custom: Any?) {
        super.onCustomMessage(custom)
        PEXConnectionObservable.messageHandler.onCustomMessage(custom)

        logMessage("onCustomMessage message: $custom")
        // A null custom message ends here, after it has been forwarded and logged.
        val message = custom ?: return

        try {
            val customHashTable: Hashtable<*, *>?
            customHashTable = message as? Hashtable<*, *> ?: return

            // Session status arrives as a JSON string under "data". Its "session" object is
            // deserialized with gson2 and upserted. Unparsable JSON or a missing "session" object
            // skips the write.
            if (customHashTable["module"] == "sessionStatus") {

                val data = customHashTable["data"] as? String

                data?.let { CommonUtils.parseJsonOrNull(it) }?.let { itObj ->
                    itObj.optJSONObject("session")?.toString()?.let { session ->
                        Realm.getDefaultInstance().use { realm ->
                            realm.beginTransaction()
                            // The transaction is managed by hand. On failure it is cancelled if
                            // still open, and the exception is rethrown so the outer catch reports
                            // it. use closes the Realm either way.
                            try {
                                realm.insertOrUpdate(AppGsonProvider.gson2.fromJson<SessionStatus>(session, SessionStatus::class.java))
                                realm.commitTransaction()
                            } catch (e: Exception) {
                                if (realm.isInTransaction) {
                                    realm.cancelTransaction()
                                } else {
                                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                }
                                throw e
                            }
                        }
                    }
                }
            }

            // The channel deletion check runs on every custom table, whatever its module.
            handleChannelDeleted(customHashTable)

            // A successful republish of the currently loaded event logs an analytics event and
            // emits Unit on the subject. Other event ids, non-string data, or no loaded event are
            // ignored.
            if (customHashTable["status"] == "success" && customHashTable["operation"] == "republished" && customHashTable["module"] == "event") {
                customHashTable["data"]?.let { eventId ->
                    if (eventId is String) {
                        EventDetails.instanceOrNull?.event?.let { event ->
                            if (event.id == eventId) {
                                AnalyticsTracker.trackEvent("EVENT DATA BACKGROUND FETCH", "REPUBLISHED FROM WMS", null)
                                eventRepublishedSubject.onNext(Unit)
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }
}
