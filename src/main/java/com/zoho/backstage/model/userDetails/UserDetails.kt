/*
 * Stores the signed-in user's details for an event in Realm: the user, an optional prospect and
 * the attendee entries. save reconciles the stored Attendee, Prospect and User rows in one
 * transaction. It then records this object as the shared companion instance and can emit LOGIN on
 * loginPublisher. recursiveChildDelete removes the children and the record, clears the instance
 * and emits LOGOUT. crashOnNoPrivilege throws until the instance passes hasPrivileges.
 */
package com.zoho.backstage.model.userDetails

import io.realm.annotations.PrimaryKey

import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.eventDetails.EventDetails
import io.realm.log.RealmLog
import unnamed.AuthState
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import unnamed.RecursiveDeletable
import com.google.gson.annotations.SerializedName
import unnamed.deleteByIds
import unnamed.deleteInTransaction

open class UserDetails(

    var user: User? = null,

    var prospect: Prospect? = null,

    @SerializedName("Attendees")
    var attendees: RealmList<Attendee>? = null,

    @PrimaryKey var id: String = EventDetails.instanceOrNull?.primaryKey ?: ""

) : RealmObject(), RecursiveDeletable {

    /**
     * Returns true if an Attendee row links the current event to this user's profile id, or if the
     * user is an event member, portal owner or sponsor; for example, a sponsor with no attendee
     * rows still passes.
     */
    fun hasPrivileges(): Boolean {
        // use closes the Realm instance even when the return exits the block early.
        Realm.getDefaultInstance().use {
            return (it.where(Attendee::class.java).equalTo("event",
                EventDetails.instanceOrNull?.event?.id ?: "")
                .equalTo("userProfile.id", user?.userProfile?.id)
                .count() > 0L) || (user?.isEventMember() == true
                    || user?.isPortalOwner() == true
                    || user?.isSponsor() == true)
        }
    }

    fun save(eventId: String, portalId: String, notifyLogin: Boolean) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { transaction ->
                transaction.where(Attendee::class.java).equalTo("event", eventId).findAll()
                        .let { existingAttendees ->
                            existingAttendees.deleteByIds(attendees)
                        }
                // With a prospect, the stored prospects for this profile go through deleteByIds
                // with the new one; without one, all of them are deleted.
                prospect?.let {
                    transaction.where(Prospect::class.java).equalTo("userProfile.id", user?.userProfile?.id ?: "")
                            .findAll()
                            .let { existingProspects ->
                                existingProspects.deleteByIds(listOf(it))
                            }
                } ?: run {
                    transaction.where(Prospect::class.java).equalTo("userProfile.id", user?.userProfile?.id ?: "")
                            .findAll().deleteAllFromRealm()
                }
                // The same split applies to the stored User rows, keyed on the user id.
                user?.let {
                    transaction.where(User::class.java).equalTo(User::id.name, it.id)
                            .findAll().let { existingUsers ->
                                existingUsers.deleteByIds(listOf(it))
                            }
                } ?: run {
                    transaction.where(User::class.java).equalTo(User::id.name, user?.id ?: "").findAll().deleteAllFromRealm()
                }
            }
        }

        instance = this
        id = "$eventId$portalId"
        instance?.deleteInTransaction()
        if (notifyLogin) {
            loginPublisher.onNext(AuthState.LOGIN)
        }
    }

    /**
     * The children are deleted before the record itself, because a deleted Realm object's fields
     * can no longer be read.
     */
    override fun recursiveChildDelete() {
        user?.deleteFromRealm()
        prospect?.deleteFromRealm()
        attendees?.deleteAllFromRealm()
        deleteFromRealm()
        instance = null
        loginPublisher.onNext(AuthState.LOGOUT)
    }

    override fun toString(): String {
        return "UserDetails(user=$user, prospect=$prospect, attendees=$attendees, id='$id')"
    }

    companion object {

        /**
         * Shared in-memory current details; save sets it, while recursiveChildDelete and clear
         * reset it.
         */
        var instance: UserDetails? = null

        /**
         * Runs a manual transaction; on failure it cancels an open transaction and rethrows, so
         * callers still see the error.
         */
        fun deleteCurrentEventUser(primaryKey: String) {
            Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                try {
                    realm.where(UserDetails::class.java).equalTo(UserDetails::id.name, primaryKey)
                            .findAll().deleteAllFromRealm()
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

        fun clear() {
            instance = null
        }

        /**
         * Throws when instance is null or lacks privileges; otherwise it returns null, and the
         * Nothing? type lets it sit inside expressions.
         */
        fun crashOnNoPrivilege(): Nothing? {
            return if (instance?.hasPrivileges() != true)
                throw IllegalStateException("No privilege") else null
        }
    }
}
