/*
 * Clears local user state after LogoutCallable's Completable completes. It reports the portal id,
 * wipes stored user details, cancels scheduled jobs, deletes user-specific Realm data in one
 * transaction, and then deletes the Firebase instance id. A Realm failure cancels the transaction
 * and rethrows, so the Firebase step is skipped and the error reaches the logout subscriber.
 */
package unnamed

import android.app.job.JobScheduler
import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.zoho.backstage.model.BadgeCount
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.pushNotifications.NotificationRegisterer

import io.reactivex.functions.Action
import io.realm.Realm
import io.realm.log.RealmLog

internal class LogoutAction(private val callable: LogoutCallable) : Action {

    override fun run() {
        ErrorReporter.setPortalId(callable.portalId)
        AppPrefs.clearUserDetails()
        (AppGsonProvider.getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).cancelAll()
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                realm.where(Attendee::class.java).findAll().deleteAllFromRealm()
                realm.where(AttendeeSession::class.java).findAll().deleteAllFromRealm()
                realm.where(SessionStatus::class.java).findAll().deleteAllFromRealm()
                realm.where(BadgeCount::class.java).findAll().deleteAllFromRealm()
                realm.where(MyChannel::class.java).findAll().deleteAllFromRealm()
                // Only non-public channels are removed, while every ChannelMember and Transcript
                // row is deleted.
                realm.where(Channel::class.java).equalTo("isPublic", false).findAll()
                    .deleteAllFromRealm()
                realm.where(ChannelMember::class.java).findAll().deleteAllFromRealm()
                realm.where(Transcript::class.java).findAll().deleteAllFromRealm()
                // With these rows gone, isLoggedIn returns false from here on.
                realm.where(SessionIdModel::class.java).findAll().deleteAllFromRealm()
                realm.where(NotificationRegisterer::class.java).findAll().deleteAllFromRealm()
                realm.where(NotificationData::class.java).findAll().deleteAllFromRealm()
                realm.where(UserDetails::class.java).findAll().deleteAllFromResults()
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

        // A failure here is only logged, so logout still completes once local data is cleared.
        try {
             FirebaseInstanceId.getInstance().deleteInstanceId()
        } catch (ex: Exception) {
            ErrorReporter.logError(ex)
        }
    }
}
