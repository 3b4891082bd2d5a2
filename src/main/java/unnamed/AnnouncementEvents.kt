/*
 * Turns a realtime message table into Realm writes for announcements. An "activity" entry of type
 * Announcement becomes an Announcement with its comments, and both are upserted in one
 * transaction. A "deldetails" entry of type Announcement deletes either an announcement or a
 * single comment. The two entries are checked independently, so one message can both insert and
 * delete. Each write opens the default Realm, runs one transaction and closes it.
 */
package unnamed

import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.model.eventDetails.EventDetails

import io.realm.Realm

import java.util.Hashtable

fun handleAnnouncementMessage(message: Hashtable<*, *>) {
    message["activity"]?.let { activity ->
        if (activity is Hashtable<*, *> && activity["type"] == "Announcement") {

            // The current event's id is read with !!, so this throws when no event is loaded. It
            // is the fallback for records whose payload has no event id.
            val eventId = EventDetails.instance.event!!.id

            val announcement = Announcement(
                id = activity["ap_announcementId"]?.toString() ?: "",
                event = activity["ap_eventId"]?.toString() ?: eventId,
                feedEntity = activity["ap_feedEntity"]?.toString() ?: "",
                title = activity["ap_title"]?.toString(),
                message = activity["ap_message"]?.toString(),
                fdk = activity["fdk"]?.toString(),
                createdBy = activity["ap_createdBy"]?.toString(),
                lastModifiedBy = activity["ap_lastModifiedBy"]?.toString(),
                createdTime = activity["ap_createdTime"]?.toString()?.parseIsoDate(),
                lastModifiedTime = activity["ap_lastModifiedTime"]?.toString()
            )

            // comments stays null when the key is missing or is not an ArrayList. List entries
            // that are not tables are dropped.
            val comments = activity["comments"]?.let { comments ->
                if (comments is ArrayList<*>) {
                    comments.mapNotNull { it as? Hashtable<*, *> }.map {
                        AnnouncementComment(
                            id = it["ap.commentId"]?.toString() ?: "",
                            event = it["ap.eventId"]?.toString() ?: eventId,
                            feedEntity = it["ap.feedEntity"]?.toString(),
                            parentFeedEntity = it["ap.parentFeedEntity"]?.toString(),
                            message = it["ap.message"]?.toString(),
                            fdk = it["cfdk"]?.toString(),
                            createdBy = it["ap.createdBy"]?.toString(),
                            lastModifiedBy = it["ap.lastModifiedBy"]?.toString(),
                            createdTime = it["ap.createdTime"]?.toString(),
                            lastModifiedTime = it["ap.lastModifiedTime"]?.toString()
                        )
                    }
                } else {
                    null
                }
            }

            // One transaction writes the announcement and its comments together.
            Realm.getDefaultInstance().use { it.executeTransaction(InsertAnnouncementTransaction(announcement, comments)) }
        }
    }

    message["deldetails"]?.let { deldetails ->
        if (deldetails is Hashtable<*, *> && deldetails["type"] == "Announcement") {
            // Other deltype values are ignored.
            when (deldetails["deltype"]) {
                "activity" -> {
                    deldetails["fdk"]?.toString()?.let { fdk ->
                        Realm.getDefaultInstance().use { it.executeTransaction(DeleteAnnouncementTransaction(fdk)) }
                    }
                }
                "comment" -> {
                    val deldetailsActivityId = deldetails["fdk"]?.toString()
                    val deldetailsCommentId = deldetails["cfdk"]?.toString()
                    // Both fdk and cfdk must be present, though only cfdk selects the comment to
                    // delete.
                    if (deldetailsActivityId != null && deldetailsCommentId != null) {
                        Realm.getDefaultInstance().use { it.executeTransaction(DeleteCommentTransaction(deldetailsCommentId)) }
                    }
                }

            }
        }
    }
}
