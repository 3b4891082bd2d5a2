/*
 * Turns loosely typed Hashtable maps into gallery models. parseGallery reads flat keys prefixed
 * "ap_" into an AlbumResource and returns what its transform() gives. parseComments walks a
 * "comments" list of nested maps whose keys are prefixed "ap.". Every value is read through
 * toString(), so any non-null value type counts as text. The two methods share no state and can be
 * called in any order on the same map.
 */
package unnamed

import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.networkResponse.AlbumResource
import java.util.Hashtable

/**
 * Parses gallery and comment payloads from raw [Hashtable] maps.
 *
 * [parseGallery] returns `null` when a required field is missing or not a number
 * where one is expected. [parseComments] returns `null` when there is no comment
 * list and skips comments with missing required fields.
 */
internal object GalleryParser {

    // ── Gallery ──────────────────────────────────────────────────────────────

    fun parseGallery(hashtable: Hashtable<*, *>): Gallery? {
        // The first absent required key ends the parse with null; only presence is checked, so an
        // empty string still passes.
        val resourceId   = hashtable["ap_id"]?.toString()               ?: return null
        val albumId      = hashtable["ap_album"]?.toString()            ?: return null
        val feedEntityId = hashtable["ap_feedEntity"]?.toString()       ?: return null
        val resourceKey  = hashtable["ap_uniqueKey"]?.toString()        ?: return null
        // fdk is the one key with neither a required check nor a default, so it is passed on as
        // null when absent.
        val fdk          = hashtable["fdk"]?.toString()
        // The value must parse as an Int after toString(): an Integer 640 or a String "640" gives
        // 640, while a Double 640.0 becomes "640.0", toIntOrNull() returns null and the whole
        // parse returns null.
        val width        = hashtable["ap_width"]?.toString()?.toIntOrNull()  ?: return null
        val height       = hashtable["ap_height"]?.toString()?.toIntOrNull() ?: return null
        val fileName     = hashtable["ap_fileName"]?.toString()         ?: return null
        val prominentColor = hashtable["ap_prominentColor"]?.toString() ?: return null
        val createdBy    = hashtable["ap_createdBy"]?.toString()        ?: return null
        val lastModBy    = hashtable["ap_lastModifiedBy"]?.toString()   ?: return null
        // Missing timestamps become empty strings instead of failing the parse.
        val createdTime  = hashtable["ap_createdTime"]?.toString()      ?: ""
        val lastModTime  = hashtable["ap_lastModifiedTime"]?.toString() ?: ""

        // The AlbumResource is built only to be converted by transform(), and that result is
        // returned.
        return AlbumResource(
            id              = resourceId,
            album           = albumId,
            feedEntity      = feedEntityId,
            uniqueKeyId     = resourceKey,
            fdk             = fdk,
            width           = width,
            height          = height,
            fileName        = fileName,
            prominentColor  = prominentColor,
            createdBy       = createdBy,
            lastModifiedBy  = lastModBy,
            createdTime     = createdTime,
            lastModifiedTime = lastModTime
        ).transform()
    }

    // ── Comments ─────────────────────────────────────────────────────────────

    fun parseComments(hashtable: Hashtable<*, *>): List<GalleryComment>? {
        // A missing key, or a value that is some other list type than ArrayList, gives null; an
        // empty ArrayList gives an empty list.
        val list = hashtable["comments"] as? ArrayList<*> ?: return null
        return buildList {
            for (item in list) {
                // Elements that are not maps are skipped without failing the rest of the list.
                if (item !is Hashtable<*, *>) continue
                // Any missing required field drops only this comment through continue; the others
                // are still added.
                val commentId        = item["ap.commentId"]?.toString()              ?: continue
                val eventId          = item["ap.eventId"]?.toString()                ?: continue
                val feedEntity       = item["ap.feedEntity"]?.toString()             ?: continue
                val parentFeedEntity = item["ap.parentFeedEntity"]?.toString()       ?: continue
                val message          = item["ap.message"]?.toString()                ?: continue
                // The comment's fdk is read from the "cfdk" key.
                val cfdk             = item["cfdk"]?.toString()                      ?: continue
                val createdBy        = item["ap.createdBy"]?.toString()              ?: continue
                val lastModifiedBy   = item["ap.lastModifiedBy"]?.toString()         ?: continue
                val createdTime      = item["ap.createdTime"]?.toString()            ?: continue
                // Only the modification time may be absent; it is then passed as null.
                val lastModTime      = item["ap.lastModifiedTime"]?.toString()
                add(
                    GalleryComment(
                        id               = commentId,
                        event            = eventId,
                        feedEntity       = feedEntity,
                        parentFeedEntity = parentFeedEntity,
                        message          = message,
                        fdk              = cfdk,
                        createdBy        = createdBy,
                        lastModifiedBy   = lastModifiedBy,
                        createdTime      = createdTime,
                        lastModifiedTime = lastModTime
                    )
                )
            }
        }
    }
}
