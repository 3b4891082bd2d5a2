/*
 * Shows the portal's events as tabs grouped by status, with an expandable search box, voice input
 * and a portal logo in the toolbar. On the first launch in a process, loadData fetches the
 * portal's events and the portal itself and saves both to Realm. updateEvents then regroups the
 * events by status and renderTabs rebuilds the tabs and the results adapter. The showLoading field
 * is shared by loadData, showProgress and showEmptyState: while it is false, showEmptyState does
 * nothing, so the progress view stays up. The search box opens and closes with a circular reveal,
 * and the toolbar is pinned while the box is open.
 */
package com.zoho.backstage.activity

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.zoho.backstage.R
import com.zoho.backstage.appSettings.AppSettingsActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.prefetch.PreFetchService
import com.zoho.backstage.model.eventDetails.Portal
import io.realm.log.RealmLog
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlin.math.hypot
import unnamed.AnalyticsTracker
import unnamed.AppBarBinding
import unnamed.AppGsonProvider
import unnamed.AppUtils2
import unnamed.BaseEntryActivity
import io.reactivex.functions.BiFunction
import unnamed.ChannelActions
import unnamed.CircularRevealParams
import io.reactivex.functions.Consumer
import androidx.databinding.DataBindingUtil
import io.reactivex.disposables.Disposable
import unnamed.EventAdapter
import unnamed.EventDateComparators
import unnamed.EventSearchView
import io.reactivex.functions.Function
import unnamed.GlideListenerFactory
import com.bumptech.glide.Glide
import unnamed.KeyboardUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.observeConnectivity
import unnamed.PortalApi
import unnamed.PortalServices
import io.realm.Realm
import unnamed.RealmManager
import io.reactivex.Single
import com.google.android.material.tabs.TabLayout
import unnamed.TitleRecyclerBinding
import unnamed.getTabMode
import unnamed.gone
import unnamed.show
import unnamed.updateLayoutDirection
import unnamed.bindViewModel
import unnamed.wrapSingleError
import unnamed.addInCondition
import unnamed.findBreadcrumbCause
import unnamed.firstNonBreadcrumbCause
import unnamed.report
import io.reactivex.rxkotlin.plusAssign
import unnamed.reportError
import unnamed.subscribeIoObserveMain
import io.reactivex.schedulers.Schedulers
import unnamed.LoggingConsumer
import unnamed.loadAppIcon

class PortalMainActivity : BaseEntryActivity(), ChannelActions {

    /**
     * Held in the companion, so it is shared by every instance in the process; it is cleared only
     * when both requests in loadData succeed, and resetUi loads data only while it is true.
     */
    companion object {
        private var firstLaunch = true
    }

    /**
     * Inflating the layout also sets it as the content view, so the first read of this property is
     * what attaches the UI; the search view model gets a callback that opens the voice dialog.
     */
    protected val binding: AppBarBinding by lazy {
        DataBindingUtil.setContentView<AppBarBinding>(this, R.layout.activity_portal_main).apply {
            bindViewModel(EventSearchView(this@PortalMainActivity, this@PortalMainActivity,
                    this@PortalMainActivity::openVoiceRecognitionDialog))
        }
    }

    override fun getBinding(): ViewDataBinding = binding

    private val toolbarScrollFlags by lazy {
        (binding.toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags
    }

    private var selectedTabPosition: Int = 0
    private val searchEventLabelLazy: Lazy<String> = lazy {
        AppGsonProvider.getAppContext().getString(R.string.app_name)
    }

    /**
     * Set only when an SSL handshake fails while offline; the connectivity observer in onCreate
     * reloads once the device reconnects.
     */
    private var reloadPending = false
    /**
     * Keys are raw event status values in ascending order, because updateEvents builds the map
     * with toSortedMap.
     */
    private var eventsByStatus: Map<Int, List<PortalEventMeta>> = emptyMap()
    private var eventsSubscription: Disposable? = null

    /**
     * Lazy, so it is computed on first use, after layout, when the sizes are known. The centre
     * is the middle of the search button in every layout direction. For example, width 1000 and
     * height 56 give a radius of about 1001.6.
     */
    private val searchAnimationParams by lazy {
        with(binding) {
            CircularRevealParams(
                    searchBox,
                    search.x + search.width / 2,
                    search.y + search.height / 2,
                    0F,
                    hypot(searchBox.width.toDouble(), search.height.toDouble()).toFloat())
        }
    }

    /**
     * Indexed directly by event status in renderTabs, so every status value must be a valid index
     * into this array.
     */
    private val statusTextsLazy: Lazy<Array<String>> = lazy {
        resources.getStringArray(R.array.status_texts)
    }

    private val statusTexts: Array<String> by statusTextsLazy

    private val portalLogoUrlLazy: Lazy<String> = lazy {
        // Builds an https URL on the api_host string resource with the path portals, the portal
        // id, portalResource, and the query resourceType=logo.
        Uri.Builder()
                .scheme("https")
                .authority(getString(R.string.api_host))
                .appendPath("portals")
                .appendPath("YOUR_PORTAL_ID")
                .appendPath("portalResource")
                .appendQueryParameter("resourceType", "logo")
                .build()
                .toString()
    }

    /**
     * False while a load shows the progress bar; showEmptyState returns early in that state, so
     * other callers cannot hide the progress bar mid-load.
     */
    private var showLoading = true

    override fun onReferrerIntent() {
        showEmptyState()
    }

    /**
     * Runs the action at once, with no wait for any readiness.
     */
    override fun runOnReady(endAction: () -> Unit) = endAction()

    override fun onChannelUpdated() {
        KeyboardUtil.hideSoftInput(binding.root)
        super.onChannelUpdated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.updateLayoutDirection()
        // Capture the toolbar's original scroll flags before the search box changes them
        toolbarScrollFlags

        // Emits the stored portal each time its Realm rows change; empty results are dropped, so
        // the logo is set only once the portal has been saved.
        disposables += RealmManager.realm.where(Portal::class.java)
                .equalTo("id", "YOUR_PORTAL_ID")
                .findAll()
                .asFlowable()
                .filter { it.isNotEmpty() }
                .map { it.first()!! }
                .subscribe(PortalLogoConsumer(this), LoggingConsumer.instance)

        // A reconnect alone does not reload; a reload happens only when the error handler in
        // loadData has set reloadPending.
        disposables += observeConnectivity()
                .subscribe({ connected ->
                    if (connected && reloadPending) {
                        loadData()
                    }
                }, LoggingConsumer.instance)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                // Each ViewPager page is tagged with its tab position, so reselecting a tab
                // scrolls that page's list back to the top.
                binding.viewPager.findViewWithTag<View>(tab.position)?.let {
                    DataBindingUtil.getBinding<TitleRecyclerBinding>(it)
                }?.recyclerView?.smoothScrollToPosition(0)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun resetUi() {
        // A tab count of zero shows this is the first reset, so the pager and tab listeners are
        // attached only once; updateEvents(null) then fills the tabs from Realm before any network
        // data arrives.
        if (binding.tabLayout.tabCount == 0) {
            binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
            binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))
            updateEvents(null)
        }

        if (firstLaunch) {
            loadData()
        }
    }

    private fun loadData() {
        val portalApi: PortalApi = PortalServices.getPortalApi()

        reloadPending = false

        // A count of 0 means nothing is stored yet; only then does the load show a progress bar,
        // and only then does an offline start show the no-network toast.
        val emptyCheck = RealmManager.realm.where(PortalEventMeta::class.java).count()
        val networkConnected = AppUtils2.isNetworkConnected()
        // This local value is fixed for the whole load and shadows the field, which the steps
        // below switch on and off.
        val showLoading = emptyCheck == 0L && AppUtils2.isNetworkConnected()

        val obEvents = portalApi.getPortalEvents("YOUR_PORTAL_ID")
                .flatMap { events ->
                    val eventList = events.toList()
                    val eventIds = eventList.map { it.eventId }
                    // The transaction is cancelled and the exception rethrown on failure, so the
                    // Single fails and no partial write is committed.
                    Realm.getDefaultInstance().use { realm ->
                        realm.beginTransaction()
                        try {
                            // Removes the stored rows whose ids are absent from the response, then
                            // saves the returned events over their stored rows.
                            realm.where(PortalEventMeta::class.java).addInCondition("eventId", eventIds).findAll().deleteAllFromRealm()
                            // insertOrUpdate matches stored rows by primary key and replaces them,
                            // adding any new events.
                            realm.insertOrUpdate(eventList)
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
                    // Emits the list from the response, not a fresh Realm query, so the tabs show
                    // exactly what the server returned.
                    Single.just(eventList)
                }
                .subscribeIoObserveMain()
                .doAfterSuccess { items ->
                    updateEvents(items)
                    if (showLoading) {
                        // With exactly one event on a first, empty load, builds event data from
                        // that event's URL host, id and last path segment, then goes straight into
                        // it through onChannelUpdated instead of showing the list.
                        if (items.size == 1) {
                            val event = RealmManager.realm.where(PortalEventMeta::class.java).findFirst()
                                    ?: return@doAfterSuccess
                            val uri = Uri.parse(event.eventUrl)
                            EventData.Builder()
                                    .setScheme("https")
                                    .setHost(uri.host)
                                    .setEventId(event.eventId)
                                    .setPortalId("YOUR_PORTAL_ID")
                                    .build(uri.lastPathSegment)
                            onChannelUpdated()
                        }
                        else {
                            // The field is set back to true first, because otherwise
                            // showEmptyState would return early.
                            this@PortalMainActivity.showLoading = true
                            showEmptyState()
                        }
                    }
                }

        val obPortal: Single<Any> = portalApi.getPortals()
                .doOnSuccess { portal -> Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(portal) } } }
                .wrapSingleError()
                .map<Any> { it }
                .onErrorReturn {
                    it.report()
                    AppUtils2.ignoreError(it)
                    Unit
                }

        if (emptyCheck == 0L && !networkConnected) {
            AppUtils2.showToast(R.string.no_network)
        }

        // Only a failure of the events request can make the zip fail, so firstLaunch is cleared
        // whenever the events arrive and are saved.
        disposables += Single.zip(obEvents, obPortal, BiFunction<List<PortalEventMeta>, Any, Unit> { _, _ -> firstLaunch = false })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { PreFetchService.schedule(this) }
                .doOnSubscribe {
                    // Clearing the field while progress shows makes showEmptyState a no-op until
                    // the load finishes or fails.
                    if (showLoading) {
                        this.showLoading = false
                        showProgress()
                    }
                }
                .doFinally {
                    if (showLoading) {
                        this.showLoading = true
                    }
                }
                .wrapSingleError()
                .subscribe({}, {e ->
                    val filteredError = e.firstNonBreadcrumbCause() ?: return@subscribe
                    if (filteredError is CancellationException) {
                        return@subscribe
                    }

                    if (showLoading) {
                        this.showLoading = true
                        showEmptyState()
                    }

                    if (filteredError is SSLHandshakeException && !AppUtils2.isNetworkConnected()) {
                        reloadPending = true
                    }

                    // When handleError reports the error as handled, nothing is reported;
                    // otherwise the breadcrumb cause, or the filtered error if there is none, is
                    // reported along with the filtered error.
                    if (handleError(filteredError)) {
                        return@subscribe
                    }

                    val cause = e.findBreadcrumbCause() ?: filteredError

                    reportError(cause, filteredError)
                    AppUtils2.ignoreError(filteredError)
                    AppUtils2.ignoreError(cause)
                })
    }

    fun openSettings(view: View) {
        startActivity(Intent(this, AppSettingsActivity::class.java))
    }

    fun openSearchScreen(view: View?) {
        if (view == null) {
            AnalyticsTracker.trackEvent("PORTAL APP EVENT SEARCH", "OPENED FROM SHORTCUT", null)
        }
        else {
            AnalyticsTracker.trackEvent("PORTAL APP EVENT SEARCH", "OPENED", null)
        }

        with(binding) {
            // Saved so that hideSearch can select the same tab again after renderTabs rebuilds the
            // tabs.
            selectedTabPosition = tabLayout.selectedTabPosition

            toolbar.run {
                layoutParams = (layoutParams as AppBarLayout.LayoutParams).apply {
                    // Flags of 0 stop the toolbar from scrolling away while the search box is
                    // open; hideSearch restores the flags captured in onCreate.
                    scrollFlags = 0
                }
            }

            // A null view means the search was opened from a shortcut, so the box appears without
            // animation and the keyboard is shown after 500 ms; the button path runs the reveal
            // animation and shows the keyboard at once.
            if (view == null) {
                searchBox.show()
                viewModel?.setVoiceSearchEnabled(true)
                Handler().postDelayed({
                    KeyboardUtil.showSoftInput(searchInput)
                }, 500)
            }
            else {
                with(searchAnimationParams.createAnimator(false)) {
                    searchBox.show()
                    run {
                        start()
                        KeyboardUtil.showSoftInput(searchInput)
                        viewModel?.setVoiceSearchEnabled(true)
                    }
                }
            }
        }
    }

    override fun onEventClicked() = onChannelUpdated()

    override fun openSearch() {
        openSearchScreen(null)
    }

    fun hideSearch(view: View) {
        AnalyticsTracker.trackEvent("PORTAL APP EVENT SEARCH", "CLOSE", null)
        binding.viewModel?.searchText?.set("")

        with(binding) {
            toolbar.run {
                layoutParams = (layoutParams as AppBarLayout.LayoutParams).apply {
                    // The flags captured in onCreate are restored; had the lazy value first been
                    // read after openSearchScreen, it would hold 0 and the toolbar would stay
                    // pinned.
                    scrollFlags = toolbarScrollFlags
                }
            }

            with(searchAnimationParams.createAnimator(true)) {
                addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // INVISIBLE rather than GONE keeps the box's size for the next reveal;
                            // onBackPressed only checks for VISIBLE, so an invisible box counts as
                            // closed.
                            binding.searchBox.visibility = View.INVISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationStart(animation: Animator) {}
                    })

                start()
            }
            KeyboardUtil.hideSoftInput(searchInput)
            viewModel?.setVoiceSearchEnabled(false)
            // renderTabs removes all tabs and adds them again, which loses the selection, so the
            // saved tab is selected again afterwards.
            renderTabs()
            tabLayout.getTabAt(selectedTabPosition)?.select()
        }
    }

    override fun onBackPressed() {
        when {
            // cancelPendingLoad is called on every back press before anything else; if it returns
            // true while the content is not showing, the empty state is shown and the back press
            // goes no further.
            cancelPendingLoad() && !isBackBlocked -> showEmptyState()

            binding.searchBox.visibility == View.VISIBLE -> hideSearch(view = binding.searchBox)

            else -> super.onBackPressed()
        }
    }

    override fun showProgress() = with(binding) {
        progressBar.show()
        contentRoot.gone()
    }

    override fun showEmptyState() = with(binding) {
        if(!showLoading){
            return@with
        }
        progressBar.gone()
        contentRoot.show()
    }

    /**
     * True exactly when the progress bar is gone and the content is visible, meaning no load is
     * being shown.
     */
    override val isBackBlocked: Boolean get() = with(binding) {
        progressBar.visibility == View.GONE && contentRoot.visibility == View.VISIBLE
    }

    private fun renderTabs() = with(binding) {
        tabLayout.run {
            removeAllTabs()
            eventsByStatus.forEach { (status, events) ->
                addTab(newTab().apply {
                    // A tab label is the status text plus its event count; for example, status 2
                    // with 5 events gives statusTexts[2] followed by "(5)".
                    text = "${statusTexts[status]} (${events.size})"
                })
            }

            tabMode = getTabMode(this)
            if (tabMode == TabLayout.MODE_FIXED) {
                // Fill gravity is applied only in fixed mode, so the tabs share the full width.
                tabGravity = TabLayout.GRAVITY_FILL
            }
        }

        tabLayout.run {
            requestLayout()
            // A second layout request is posted so it runs after the current pass, once the new
            // tabs have been measured.
            post(TabLayoutRefresher(binding))
        }

        // Re-key the status groups by their tab index
        var index = 0
        // The keys are replaced by 0, 1, 2 in ascending status order to match tab positions; for
        // example, statuses {1, 3} become keys {0, 1}.
        val keyedEvents = eventsByStatus.mapKeys {
            index++
        }.toMap()
        viewModel?.resultsAdapter?.setEventData(keyedEvents)

        // The scroll to the referring event is tried once; if the pager has no pages yet, it
        // returns with the flag still set, so the next renderTabs tries again.
        if (pendingScrollToEvent && intent.hasExtra("Referrer")) {
            if (binding.viewPager.childCount == 0) {
                return@with
            }

            intent.getStringExtra("last_event_id")?.let { lastEventId ->
                keyedEvents.forEach { (index, events) ->
                    if (events.any { it.eventId == lastEventId }) {
                        // The page is switched without animation, then the page's list scrolls to
                        // the event; an index of -1, meaning the event is not in that adapter, is
                        // skipped.
                        viewPager.setCurrentItem(index, false)
                        binding.viewPager.findViewWithTag<View>(index)?.run {
                            DataBindingUtil.getBinding<TitleRecyclerBinding>(this)?.recyclerView?.let {
                                val eventIndex = (it.adapter as EventAdapter).events.indexOfFirst {
                                    it.eventId == lastEventId
                                }
                                if (eventIndex != -1) {
                                    it.scrollToPosition(eventIndex)
                                }
                            }
                        }
                    }
                }
            }

            pendingScrollToEvent = false
        }
    }

    private var pendingScrollToEvent = true

    class TabLayoutRefresher(private val binding: AppBarBinding) : Runnable {
        override fun run() {
            binding.tabLayout.requestLayout()
        }
    }

    private fun updateEvents(events: List<PortalEventMeta>?) {
        // The previous load is disposed, so an older result cannot arrive after a newer one and
        // overwrite it.
        eventsSubscription?.dispose()

        // A given list is sorted by EventSorter; with null, the events are read from Realm by
        // LoadEventsCallable, which sorts them by the same comparator.
        val eventsSource = events?.let { Single.just(it) }?.map(EventSorter)
                ?: Single.fromCallable(LoadEventsCallable)

        eventsSubscription = eventsSource
                .map { it.groupBy { event -> event.eventStatus }.toSortedMap() }
                .subscribeIoObserveMain()
                .wrapSingleError()
                .subscribe(
                        {
                            this.eventsByStatus = it
                            binding.viewModel?.eventsByStatus = it
                            renderTabs()
                        },
                        ErrorLogConsumer())
    }

    override fun onDestroy() {
        super.onDestroy()
        eventsSubscription?.dispose()
    }

    private object EventSorter : Function<List<PortalEventMeta>, List<PortalEventMeta>> {

        override fun apply(items: List<PortalEventMeta>): List<PortalEventMeta> {
            return items
                    .sortedWith(EventDateComparators.getEventDateComparator())
        }
    }

    private object LoadEventsCallable : Callable<List<PortalEventMeta>> {

        override fun call(): List<PortalEventMeta> {
            var events: List<PortalEventMeta>? = null
            Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                try {
                    // copyFromRealm returns detached objects, so the list stays usable after use
                    // closes the Realm below; the transaction is committed, or cancelled and
                    // rethrown, before that.
                    events = realm.copyFromRealm(realm.where(PortalEventMeta::class.java).findAll())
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
            // events is set whenever no exception was thrown, since the exception is rethrown.
            return events!!.sortedWith(EventDateComparators.getEventDateComparator())
        }
    }

    private class PortalLogoConsumer(val activity: PortalMainActivity) : Consumer<Portal> {
        override fun accept(portal: Portal) {
            // Portals with a logo load the logo URL into the profile icon; LogoLoadAction, whose
            // parameter is named error, replaces it with the app icon when invoked; portals
            // without a logo get the app icon at once.
            if (portal.hasLogo) {
                Glide.with(activity)
                        .load(activity.portalLogoUrl)
                        .listener(GlideListenerFactory.createImageLoadListener(
                                LogoLoadAction(),
                                { }))
                        .into(activity.binding.profileIcon)
            }
            else {
                // The subscription goes into the activity's disposables, so it is cleared along
                // with the activity's other subscriptions.
                activity.disposables += activity.loadAppIcon()
                        .subscribeIoObserveMain()
                        .subscribe(FallbackBitmapConsumer(this), LoggingConsumer.instance)
            }
        }

        private inner class LogoLoadAction : (Any?) -> Unit {
            override fun invoke(error: Any?) {
                activity.disposables += activity.loadAppIcon()
                        .subscribeIoObserveMain()
                        .subscribe(LogoBitmapConsumer(), LoggingConsumer.instance)
            }
        }

        private inner class LogoBitmapConsumer : Consumer<Bitmap> {

            override fun accept(bitmap: Bitmap) {
                activity.binding.profileIcon.setImageBitmap(bitmap)
            }
        }
    }

    private class FallbackBitmapConsumer(private val bitmapTarget: PortalLogoConsumer) : Consumer<Bitmap> {

        override fun accept(bitmap: Bitmap) {
            bitmapTarget.activity.binding.profileIcon.setImageBitmap(bitmap)
        }
    }

    private class ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // Follows the same filtering as the error handler in loadData, but it only reports and
            // never changes the UI.
            val filteredError = error.firstNonBreadcrumbCause() ?: return
            if (filteredError is CancellationException) {
                return
            }

            val cause = error.findBreadcrumbCause() ?: filteredError
            reportError(cause, filteredError)
            AppUtils2.ignoreError(filteredError)
            AppUtils2.ignoreError(cause)
        }
    }

    private fun openVoiceRecognitionDialog() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, searchEventLabel)
        // Request code 1203 is what onActivityResult matches to recognise the voice result.
        startActivityForResult(intent, 1203)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1203) {
            when(resultCode) {
                Activity.RESULT_OK -> {
                    // Only the first recognised phrase is used; it replaces the search text, and
                    // the cursor is placed at its end.
                    val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                    if(result == null) {
                        AnalyticsTracker.trackEvent("EVENT VOICE SEARCH", "RESULT EMPTY", null)
                        return
                    }
                    AnalyticsTracker.trackEvent("EVENT VOICE SEARCH", "SUCCESS", null)
                    with(binding.searchInput) {
                        setText(result)
                        setSelection(result.length)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    AnalyticsTracker.trackEvent("EVENT VOICE SEARCH", "CANCEL", null)
                }

                else -> {
                    // Any result code other than OK or CANCELED is logged with its value.
                    AnalyticsTracker.trackEvent("EVENT VOICE SEARCH", "ERROR", mapOf("resultCode" to resultCode.toString()))
                }
            }
        }
    }

    private val portalLogoUrl by portalLogoUrlLazy

    private val searchEventLabel by searchEventLabelLazy
}
