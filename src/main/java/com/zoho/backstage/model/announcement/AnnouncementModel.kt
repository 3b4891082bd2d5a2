/*
 * Holds one event's announcements and comments as Realm lists and writes them in a single
 * transaction. saveToRealm sets the primary key, deletes stored rows for the event that match the
 * incoming ids, copies read flags over from what remains, then upserts the model together with its
 * lists. recursiveChildDelete passes both child lists on through the RecursiveDeletable contract.
 */
package com.zoho.backstage.model.announcement

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.eventDetails.EventDetails

import io.realm.log.RealmLog

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import unnamed.RecursiveDeletable
import unnamed.addInCondition
import unnamed.deleteAllFromList

/**
 * The default id comes from the current EventDetails primary key when an instance exists;
 * saveToRealm replaces it before anything is written.
 */
open class AnnouncementModel(var announcements: RealmList<Announcement> = RealmList(),
                             var announcementComments: RealmList<AnnouncementComment> = RealmList(),
                             @PrimaryKey var id: String = EventDetails.getInstanceOrNull()?.primaryKey ?: "")
     : RealmObject(), RecursiveDeletable
{
     fun saveToRealm(eventId: String, portalId: String)
     {
          // The key is a plain concatenation, so eventId "e1" and portalId "p9" give "e1p9"; each
          // save for the same event and portal overwrites one row.
          this.id = eventId + portalId

          // use closes the Realm instance whether the block returns or throws, after the catch
          // below has cancelled any open transaction.
          return Realm.getDefaultInstance().use { realm ->

               try {
                    realm.beginTransaction()
                    val announcementIds = announcements.map { it.id }
                    val commentIds = announcementComments.map { it.id }
                    // Deleting stored rows absent from the response inside the same transaction means
                    // the deletes and the insert commit or cancel together.
                    realm.where(AnnouncementComment::class.java).equalTo("event", eventId)
                        .addInCondition("id", commentIds).findAll().deleteAllFromRealm()
                    realm.where(Announcement::class.java).equalTo("event", eventId)
                        .addInCondition("id", announcementIds).findAll().deleteAllFromRealm()
                    // Copying the read value before saving to realm.

                    val readAnnouncements = realm.where(Announcement::class.java).equalTo("event", eventId).findAll().filter {
                         it.read
                    }.map { it.id }

                    // Read ids come only from rows still stored after the deletes above. The
                    // sequence is lazy, so the final toList is what runs the map and sets read on
                    // incoming announcements. Its returned list is discarded.
                    this.announcements.asSequence().filter {
                         it.id in readAnnouncements }.map {
                         it.read = true
                         it
                    }.toList()
                    // insertOrUpdate upserts by primary key and writes the announcements and
                    // comments held in the model's lists along with it.
                    realm.insertOrUpdate(this)
                    realm.commitTransaction()
               } catch (e: Exception) {
                    // If the failure happened before beginTransaction, there is nothing to cancel,
                    // so only a warning is logged before the exception is rethrown.
                    if (realm.isInTransaction) {
                         realm.cancelTransaction()
                    } else {
                         RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                    }
                    throw e
               }
          }
     }

     override fun recursiveChildDelete()
     {
          // Only the two child lists are handled here; this method does not delete the model row
          // itself.
          announcements.deleteAllFromList()
          announcementComments.deleteAllFromList()
     }

     override fun toString(): String
     {
          return "AnnouncementModel(announcements=$announcements, announcementComments=$announcementComments, id='$id')"
     }
}
