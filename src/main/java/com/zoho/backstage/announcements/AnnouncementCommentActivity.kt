/*
 * Shows the comment list for one announcement, whose id comes from the launching intent.
 * setupContent first sends logged-out users back. When the screen was opened from a notification,
 * it deletes the matching notification rows on a background coroutine. It then reads the
 * announcement from the shared RealmManager realm, or fetches it over the network with an access
 * token and stores it there. setData binds it to the view through AnnouncementCommentsViewModel,
 * with a scroll-to-top callback, and later marks it read in the background when the screen came
 * from a notification.
 */
package com.zoho.backstage.announcements

import android.os.Build
import android.os.Bundle
import android.view.View
import com.zoho.backstage.R
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.userDetails.UserDetails
import io.realm.Realm
import io.realm.kotlin.where
import io.realm.log.RealmLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.SearchBinding
import unnamed.AnnouncementCommentsViewModel
import unnamed.AppUtils2
import unnamed.getAccessToken
import unnamed.isLoggedIn
import unnamed.EventActivity
import unnamed.MessageUtils
import unnamed.NotificationData
import unnamed.RealmManager
import unnamed.ApiServiceProvider
import unnamed.getWorkRequestServiceForPortal
import unnamed.addSubscription
import unnamed.bindViewModel
import unnamed.dropBreadcrumb
import unnamed.findBreadcrumbCause
import unnamed.firstNonBreadcrumbCause
import unnamed.hide
import unnamed.layoutInflater
import unnamed.reportError
import unnamed.show
import unnamed.subscribeIoObserveMain

class AnnouncementCommentActivity : EventActivity() {
    private val binding: SearchBinding by lazy {
        SearchBinding.inflate(layoutInflater)
    }
    override val contentView: View by lazy { binding.root }
    /**
     * Lazy, so a missing extra throws IllegalStateException on first read rather than at
     * construction.
     */
    private val announcementId: String by lazy {
        intent.getStringExtra("extra_announcement_id") ?: throw IllegalStateException(
            "Announcement Id should be passed on starting this activity"
        )
    }

    /**
     * Handed to the view model; it does nothing until the recycler view has an adapter, and the
     * trailing Unit makes the lambda type () -> Unit instead of returning Unit?.
     */
    private val scrollToTop = {
        binding.resultsRecyclerView.takeIf { it.adapter != null }?.smoothScrollToPosition(0)
        Unit
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // Logged-out users leave before any Realm or network work starts.
        if (!isLoggedIn()) {
            onBackPressed()
            return
        }
        val isNotif = intent.getBooleanExtra("from_notification", false)
        if (isNotif) {
            // Uses its own default Realm instance, closed by use, because it runs off the main
            // thread while the main flow continues through the lookup below.
            GlobalScope.launch {
                Realm.getDefaultInstance().use { realm ->
                    realm.beginTransaction()
                    try {
                        realm.where<NotificationData>()
                            .equalTo("eventId", eventId)
                            .equalTo("portalId", portalId)
                            .equalTo("id", announcementId)
                            .findAll().deleteAllFromRealm()
                        realm.commitTransaction()
                    } catch (e: Exception) {
                        // Roll back the open transaction before rethrowing
                        if (realm.isInTransaction) {
                            realm.cancelTransaction()
                        } else {
                            RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                        }
                        // After rollback the exception is rethrown inside the coroutine, so the
                        // deletion fails without affecting the screen.
                        throw e
                    }
                }
            }
        }
        // The existence check and findFirst run on the same realm back to back, which the non-null
        // assertion below relies on.
        if (RealmManager.realm.where(Announcement::class.java).equalTo("id", announcementId).count() != 0L) {
            val announcement =
                RealmManager.realm.where(Announcement::class.java).equalTo("id", announcementId)
                    .findFirst()
            setData(announcement!!, isNotif)
        } else {
            if (AppUtils2.isNetworkConnected()) {
                // Chains a token fetch into the announcement request; the base loader stays
                // visible from subscription until completion or error, and the disposable is
                // tracked in disposables.
                disposables addSubscription getAccessToken(
                    this@AnnouncementCommentActivity, false
                )
                    .flatMap {
                        ApiServiceProvider.getWorkRequestService()
                            .getAnnouncement(portalId, announcementId, it)
                    }
                    .subscribeIoObserveMain()
                    .doOnSubscribe { showBaseLoader() }
                    .doFinally { hideBaseLoader() }
                    .dropBreadcrumb()
                    .subscribe({ announcement: Announcement ->
                        val realm = RealmManager.realm
                        realm.beginTransaction()
                        try {
                            // The fetched announcement is stored before setData, so later local
                            // lookups find it; if the write fails the exception escapes onNext and
                            // setData is skipped.
                            realm.insertOrUpdate(announcement)
                            realm.commitTransaction()
                        } catch (e: Exception) {
                            // Roll back the open transaction before rethrowing
                            if (realm.isInTransaction) {
                                realm.cancelTransaction()
                            } else {
                                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                            }
                            throw e
                        }
                        setData(announcement, isNotif)
                    }) { throwable: Throwable ->
                        val cause: Throwable = throwable.firstNonBreadcrumbCause() ?: return@subscribe
                        if (cause is CancellationException)
                            return@subscribe
                        // Any other failure shows a generic error and closes the screen, then
                        // reports the breadcrumb cause, or the cause itself when there is none.
                        AppUtils2.showToast(R.string.zb_error_message)
                        onBackPressed()
                        val breadcrumbCause = throwable.findBreadcrumbCause() ?: cause
                        reportError(breadcrumbCause, cause)
                        AppUtils2.ignoreError(cause)
                        AppUtils2.ignoreError(breadcrumbCause)
                    }
            } else {
                AppUtils2.showToast(R.string.zb_no_internet_connection)
                onBackPressed()
            }
        }
    }

    private fun setData(announcement: Announcement, isNotif: Boolean) {
        // The toolbar and title are set before the view model is bound.
        setupObservers()

        binding.bindViewModel(AnnouncementCommentsViewModel(
            this@AnnouncementCommentActivity, announcement, scrollToTop
        ))

        // The comment input card is shown only when user details exist and grant privileges; a
        // null instance hides it.
        if (UserDetails.instance?.hasPrivileges() == true) {
            binding.cardView.show()
        } else {
            binding.cardView.hide()
        }
        if (isNotif)
            GlobalScope.launch {
                Realm.getDefaultInstance().use { realm ->
                    realm.beginTransaction()
                    try {
                        // Matches on both id and event, so a record from another event with the
                        // same id is left alone; if nothing matches, the empty transaction still
                        // commits.
                        realm.where<Announcement>().equalTo("id", announcementId)
                            .equalTo(
                                "event", eventId
                            ).findFirst()?.apply { read = true }
                        realm.commitTransaction()
                    } catch (e: Exception) {
                        // Roll back the open transaction before rethrowing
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

    private fun setupObservers() {
        setSupportActionBar(binding.toolbar)
        binding.messageText.text = MessageUtils.getMessage("lbl.comments")
        binding.toolbar.setNavigationOnClickListener {
            // finishAfterTransition is used from API 21 upward, where it can run the exit
            // transition; older versions just finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition()
            } else {
                finish()
            }
        }
    }

    companion object
}
