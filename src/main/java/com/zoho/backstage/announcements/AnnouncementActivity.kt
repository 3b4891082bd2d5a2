/*
 * Shows an event's announcements from a live Realm query of cached rows, newest first, and
 * switches the screen between a progress bar, the list and an empty-state message. setupContent
 * styles the toolbar and transparent window, then shows the root directly or through a circular
 * reveal. fetchAnnouncementsOnLogin binds the adapter and an empty-state observer to the live
 * results, and clears stored notifications for the event in the background. The fetch subscribed
 * and terminated callbacks flip the shared loading flag, which EmptyStateObserver reads so the
 * empty message stays hidden while a fetch runs.
 */
package com.zoho.backstage.announcements

import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.userDetails.UserDetails
import io.realm.log.RealmLog
import java.util.concurrent.CancellationException
import kotlin.math.max
import unnamed.ProgressListBinding
import unnamed.AnnouncementsAdapter
import unnamed.ApiServiceProvider
import unnamed.AppConstants
import unnamed.ColorBindings
import io.reactivex.functions.Consumer
import unnamed.ContextUtils
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import unnamed.EmptyStateModel
import unnamed.ErrorReporter
import unnamed.getEventTranslation2
import unnamed.wrapFlowableError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ErrorReportingConsumer
import unnamed.EventActivity2
import io.reactivex.functions.Function
import unnamed.LocalizedStrings
import unnamed.NotificationData
import androidx.core.app.NotificationManagerCompat
import io.realm.Realm
import unnamed.RealmHolder
import io.realm.RealmResults
import io.realm.Sort
import androidx.core.view.ViewCompat
import unnamed.dropBreadcrumb
import unnamed.findBreadcrumbCause
import unnamed.firstNonBreadcrumbCause
import unnamed.gone
import unnamed.ignoreError
import unnamed.reportError
import unnamed.show

class AnnouncementActivity : EventActivity2() {

    companion object {

        /**
         * Intent extra key; when true, setupContent posts the reveal instead of showing the root
         * at once.
         */
        const val EXTRA_SHOW_CIRCULAR_REVEAL = "show_circular_reveal"

        /**
         * Accessors the nested consumers use to reach the binding, the loading flag and the
         * list-showing step.
         */
        private fun bindingOf(activity: AnnouncementActivity) =
        activity.binding

        private fun isLoading(activity: AnnouncementActivity) =
            activity.loading

        private fun showList(activity: AnnouncementActivity) =
            activity.observeViewModel()

        // Reveals the content from its top end corner.
        fun startCircularReveal(activity: AnnouncementActivity) {

            // Below Lollipop there is no reveal animation, so the root is simply made visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                val verticalMargin = activity.resources.getDimensionPixelOffset(com.zoho.showtime.viewer_aar.R.dimen.activity_vertical_margin)
                val horizontalMargin = activity.resources.getDimensionPixelOffset(com.zoho.showtime.viewer_aar.R.dimen.activity_horizontal_margin)

                val layoutDirection = activity.binding.root.layoutDirection
                // In LTR the reveal starts near the right edge, at display width minus the
                // horizontal margin; for example, width 1080 and margin 48 give 1032. In RTL it
                // starts at the margin from the left.
                val startX: Int = if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {

                    val size = Point()
                    ContextUtils.getActivity(activity)?.windowManager?.defaultDisplay?.getSize(size)
                    size.x - horizontalMargin

                } else
                    horizontalMargin

                // The radius is the larger side of the root; for example, 1080 by 1920 gives 1920.
                // The root must already be laid out, or both sides are 0.
                val endRadius: Float = max(activity.binding.root.width, activity.binding.root.height).toFloat()

                val circularReveal = ViewAnimationUtils.createCircularReveal(activity.binding.root, startX, verticalMargin, 0f, endRadius)
                circularReveal.duration = 300L

                // The root is made visible before the animation starts so the reveal has something
                // to draw.
                activity.binding.root.visibility = View.VISIBLE
                circularReveal.start()
            } else
                activity.binding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Inflated on first access, with the empty state given the announcement image.
     */
    private val binding by lazy {

        ProgressListBinding.inflate(ContextUtils.getLayoutInflater(this)).apply {
            emptyStateBinding.viewModel = EmptyStateModel(drawable = ColorBindings.getDrawable(this@AnnouncementActivity, com.zoho.showtime.viewer_aar.R.drawable.ic_announcement_empty_image))
        }
    }
    /**
     * Reading contentView is what first triggers inflation of the binding.
     */
    override val contentView: View by lazy { return@lazy binding.root }

    /**
     * True from fetch subscription until termination.
     */
    private var loading = false

    /**
     * Auto-updating results for the event equal to primaryLabel, sorted by createdTime descending,
     * queried on first use through RealmHolder.realm.
     */
    private val cached: RealmResults<Announcement> by lazy {
        return@lazy RealmHolder.realm.where(Announcement::class.java).equalTo(Announcement::event.name, primaryLabel)
            .sort(Announcement::createdTime.name, Sort.DESCENDING).findAll()
    }

    override fun setupContent(savedInstanceState: Bundle?) {

        setSupportActionBar(binding.toolbar)
        setTitle(LocalizedStrings.getMessage("lbl.announcements"))

        binding.toolbar.setTitleTextColor(AppConstants.menuActiveTextColor)
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this))

        // The parent tint and the window background are both set to color 0, so nothing is painted
        // behind the root.
        ViewCompat.setBackgroundTintList(binding.root.parent as ViewGroup, ContextUtils.toColorStateList(0))

        window.setBackgroundDrawable(ColorDrawable(0))

        if (intent.getBooleanExtra(EXTRA_SHOW_CIRCULAR_REVEAL, false)) {
            // Posted so the reveal runs after layout, when the root's width and height are known.
            binding.root.post { AnnouncementActivity.startCircularReveal(this) }
        } else
            binding.root.show()
    }

    override fun fetchAnnouncementsOnLogin() {

        super.fetchAnnouncementsOnLogin()

        // Only users with privileges get the list; others see the no-ticket message.
        if (UserDetails.instance?.hasPrivileges() == true) {

            binding.recyclerView.layoutManager = LinearLayoutManager(this@AnnouncementActivity)

            binding.recyclerView.adapter = AnnouncementsAdapter(this@AnnouncementActivity, cached).apply { setHasStableIds(true) }

            // Each change to the results emits whether they are empty, and EmptyStateObserver
            // switches between the list and the empty state. The subscription is kept in
            // disposables.
            disposables.add(cached.asFlowable().map(IsEmptyMapper).wrapFlowableError().subscribe(EmptyStateObserver(this), ErrorReportingConsumer.instance))

            // Clearing notifications only happens when cached announcements exist.
            if (!cached.isEmpty()) {
                observeViewModel()

                // Cancels the system notifications of this event's announcements and removes their records.
                launchInBackground(block = wrapCoroutine {
                    // A separate Realm instance is opened here because this block runs on an IO
                    // thread; use closes it afterwards.
                    Realm.getDefaultInstance().use { realm ->

                        realm.beginTransaction()
                        try {

                            // Matches notification rows by eventId and by portalId equal to
                            // secondaryLabel. takeIf turns an empty result into null, so keys is
                            // empty and the transaction commits with no changes.
                            val notifications = realm.where(NotificationData::class.java).equalTo(NotificationData::eventId.name, primaryLabel)
                                    .equalTo(NotificationData::portalId.name, secondaryLabel).findAll().takeIf { it.isNotEmpty() }

                            val keys = notifications?.map { it.id } ?: listOf()

                            if (keys.isNotEmpty()) {

                                val notificationManager = NotificationManagerCompat.from(this@AnnouncementActivity)

                                // Notification ids are looked up as announcement ids for this
                                // event. Each matched system notification is cancelled by tag id
                                // and the id's hashCode.
                                val announcements = realm.where(Announcement::class.java).equalTo(Announcement::event.name, primaryLabel)
                                    .`in`(Announcement::id.name, keys.toTypedArray()).findAll()
                                announcements.forEach {
                                    notificationManager.cancel(it.id, it.id.hashCode())
                                }
                                val size = announcements.size

                                // If every stored notification row belongs to the matched
                                // announcements, the notification with id 23 is cancelled and all
                                // rows are deleted. For example, 3 rows with 3 matches deletes
                                // everything, while 5 rows with 3 matches deletes only this event
                                // and portal's rows.
                                if (realm.where(NotificationData::class.java).count() == size.toLong()) {
                                    notificationManager.cancel(23)
                                    realm.where(NotificationData::class.java).findAll().deleteAllFromRealm()
                                } else {
                                    realm.where(NotificationData::class.java).equalTo(NotificationData::eventId.name, primaryLabel)
                                        .equalTo(NotificationData::portalId.name, secondaryLabel).findAll().deleteAllFromRealm()
                                }
                            }
                            realm.commitTransaction()
                        } catch (e: Exception) {
                            // Rolls back the open transaction, then rethrows so wrapCoroutine
                            // reports the failure.
                            if (realm.isInTransaction) {
                                realm.cancelTransaction()
                            } else
                                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                            throw e
                        }
                    }
                })
            }
        } else showEmptyMessage("msg.prospect.no.tkt")
    }

    override fun onAnnouncementFetchSubscribed(disposable: Disposable) {

        super.onAnnouncementFetchSubscribed(disposable)
        loading = true

        // The spinner replaces the content only when nothing is cached; otherwise the cached list
        // stays visible during the refresh.
        if (cached.isEmpty())
            binding.run {
                progressBar.show()
                recyclerView.gone()
                emptyStateBinding.viewModel?.visibility?.set(false)
            }
    }

    override fun onAnnouncementFetchTerminated() {

        super.onAnnouncementFetchTerminated()
        loading = false

        // A visible progress bar means the fetch began with nothing cached. It is then swapped for
        // the no-announcements message or for the list, depending on the results now.
        if (binding.progressBar.visibility == View.VISIBLE) {
            if (cached.isEmpty())
                binding.run {

                    progressBar.gone()
                    recyclerView.gone()
                    emptyStateBinding.viewModel?.visibility?.set(true)
                    emptyStateBinding.viewModel?.noDataText?.set(LocalizedStrings.getMessage("msg.no.announcements.yet"))

                } else
                observeViewModel()
        }
    }

    override fun onLogout() {

        super.onLogout()
        // After logout the screen shows the sign-in message.
        showEmptyMessage("msg.announcements.sign.in")
    }

    /**
     * Hides the list, detaches its adapter and shows the localized text with {{eventName}}
     * replaced case-insensitively by the event name, or by an empty string. getEventTranslation2
     * must return non-null here.
     */
    private fun showEmptyMessage(text: String) {
        binding.run {

            progressBar.gone()
            recyclerView.gone()
            emptyStateBinding.viewModel?.visibility?.set(true)

            recyclerView.adapter = null
            emptyStateBinding.viewModel?.noDataText?.set(LocalizedStrings.getMessage(text)?.replace("{{eventName}}", getEventTranslation2()!!.name ?: "", true))
        }
    }

    private fun observeViewModel() {
        binding.run {

            progressBar.gone()
            recyclerView.show()
            emptyStateBinding.viewModel?.visibility?.set(false)
        }
    }

    /**
     * Any emission scrolls the list to position 0, the newest announcement.
     */
    internal class ScrollToTopListener<T>(private val activity: AnnouncementActivity) : Consumer<T> {
        override fun accept(t: T) {
            bindingOf(activity).recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Maps an access token to a request for one announcement, using secondaryLabel as the portal
     * and the given eventId.
     */
    internal class FetchAnnouncementsMapper(private val activity: AnnouncementActivity,

                    private val eventId: String) : Function<String, Single<Announcement>> {

        override fun apply(accessToken: String) =
            ApiServiceProvider.getWorkRequestService().getAnnouncement(activity.secondaryLabel, eventId, accessToken)
    }

    /**
     * Marks the item read and writes it with insertOrUpdate in a blocking transaction on the
     * calling thread, then returns the same object.
     */
    internal object MarkReadMapper : Function<Announcement, Announcement> {

        override fun apply(item: Announcement): Announcement {

            item.read = true
            Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(item) } }
            return item
        }
    }

    /**
     * An empty result shows the message only when no fetch is loading, so the spinner is shown
     * alone during a fetch.
     */
    private class EmptyStateObserver(private val activity: AnnouncementActivity) : Consumer<Boolean> {

        override fun accept(empty: Boolean) {

            val binding = bindingOf(activity)

            if (empty) {

                binding.run {

                    recyclerView.gone()
                    emptyStateBinding.viewModel?.visibility?.set(!isLoading(activity))
                    emptyStateBinding.viewModel?.noDataText?.set(LocalizedStrings.getMessage("msg.no.announcements.yet"))
                }
            } else showList(activity)
        }
    }

    /**
     * Unwraps the first non-breadcrumb cause and ignores null and java.util.concurrent
     * CancellationException. Otherwise it reports that cause with its breadcrumb, or with the
     * cause itself when there is no breadcrumb, and marks both as ignored.
     */
    internal class ErrorHandler : Consumer<Throwable>

    {

        override fun accept(throwable: Throwable) =

            throwable.firstNonBreadcrumbCause().run {

                if (this != null) {

                    if (this !is CancellationException) {

                        var breadcrumb = throwable.findBreadcrumbCause()

                        if (breadcrumb == null)

                            breadcrumb = this@run

                        reportError(breadcrumb, this)

                        ignoreError(this@run)
                        breadcrumb.ignoreError()
                    }
                }
            }
    }

    private class BackClickListener(private val activity: AnnouncementActivity) : View.OnClickListener {

        override fun onClick(v: View) {
            // finishAfterTransition lets a shared or reveal transition reverse on Lollipop and
            // later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.finishAfterTransition()
            } else
                activity.finish()
        }
    }

    /**
     * Turns each emission of the live results into a flag for EmptyStateObserver.
     */
    private object IsEmptyMapper : Function<RealmResults<Announcement>, Boolean> {

        override fun apply(announcements: RealmResults<Announcement>): Boolean =
            announcements.isEmpty()
    }
}

/** Runs [block] off the main thread. */
private fun launchInBackground(block: suspend CoroutineScope.() -> Unit) = GlobalScope.launch(Dispatchers.IO, block = block)

/** A failure inside [block] is reported instead of reaching the coroutine's thread. */
private fun wrapCoroutine(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
    try {
        // Any Exception thrown by the block, including one from a failed transaction, ends here.
        block()
    } catch (e: Exception) {
        // The failure is reported rather than rethrown, so the coroutine completes normally.
        ErrorReporter.report(e)
    }
}
