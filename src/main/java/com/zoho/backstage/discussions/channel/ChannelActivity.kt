/*
 * A chat channel screen that shows the Realm `Channel` named by the "extra_channel_id" extra and
 * binds it to a `ChannelDetailViewModel` whose list puts the newest message at position 0.
 * `setupContent` wires the subscriptions: it finishes the screen when the channel row disappears,
 * fetches members, connects the chat and reacts to `refreshSubject` by turning the floating button
 * into an unread jump. A scroll listener switches between following the latest messages and unread
 * mode, and calls `loadNextTranscripts` to page older transcripts into Realm. `onStop` marks every
 * transcript of the channel as read on a background coroutine.
 */
package com.zoho.backstage.discussions.channel

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.R
import com.zoho.backstage.discussions.createChannel.CreateChannelActivity
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.model.userDetails.UserDetails
import io.realm.log.RealmLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.DiscussionViewBinding
import unnamed.AnalyticsTracker
import unnamed.getAccessToken
import unnamed.ChannelDetailBottomSheet
import unnamed.ChannelDetailViewModel
import unnamed.CommonUtils
import unnamed.refreshSubject
import unnamed.ChannelRepository
import unnamed.NonFatalLoggingConsumer
import unnamed.awaitNetworkCompletable
import unnamed.wrapFlowableError
import unnamed.wrapSingleError
import unnamed.wrapCompletableError
import unnamed.dropBreadcrumb
import unnamed.showsWith
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import unnamed.DiscussionsNetworkManager
import io.reactivex.disposables.Disposable
import unnamed.EventActivity2
import unnamed.InvalidEventActivityException
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.NavigationContract
import unnamed.NavigationState
import io.realm.Realm
import unnamed.RealmManager
import io.realm.RealmObject
import unnamed.ApiServiceProvider
import unnamed.getWorkRequestServiceForPortal
import io.realm.Sort
import unnamed.TranscriptListAdapter
import unnamed.awaitNetwork
import unnamed.bindViewModel
import unnamed.gone
import io.reactivex.rxkotlin.plusAssign
import unnamed.setMenuTitles
import unnamed.show

class ChannelActivity : EventActivity2() {

    /**
     * First access builds the view model, which reads `channel`, so a missing extra or a deleted
     * channel throws `IllegalStateException` here. The lambdas `scrollToPosition` and
     * `sendMessageCallback` are declared lower down but are set during construction, before this
     * lazy block can run.
     */
    private val binding by lazy {
        DiscussionViewBinding.inflate(CommonUtils.getLayoutInflater(this)).apply {
            bindViewModel(
                this,
                ChannelDetailViewModel(
                    this@ChannelActivity,
                    channel,
                    scrollToPosition,
                    sendMessageCallback
                )
            )
        }
    }

    private val channelId by lazy {
        intent.getStringExtra("extra_channel_id")
            ?: throw IllegalStateException("Channel id should be passed with bundle")
    }

    /**
     * A managed object on the shared `RealmManager.realm` instance, so it is confined to that
     * thread and becomes invalid once the row is deleted; `onStop` checks `isValid` for that
     * reason.
     */
    private val channel by lazy {
        RealmManager.realm.where(Channel::class.java)
            .equalTo(Channel::id.name, channelId)
            .findFirst()
            ?: throw IllegalStateException("Channel does not exists")
    }

    /**
     * Opens and closes its own Realm, and `!!` throws if no `LiveEvent` matches `eventId`; only
     * the id string leaves the block, for the pagination request.
     */
    private val liveEventId by lazy {
        return@lazy Realm.getDefaultInstance().use {
            val liveEvent =
                it.where(LiveEvent::class.java).equalTo(LiveEvent::eventId.name, eventId)
                    .findFirst()
            return@use liveEvent!!.id
        }
    }

    /**
     * Non-null and not yet disposed means a page request is in flight, and `loadNextTranscripts`
     * then returns without starting another.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Set once the API returns an empty page, and never reset, so pagination stops for the rest of
     * this activity instance.
     */
    private var noMoreTranscripts = false

    /**
     * True while the user follows the newest messages. A `refreshSubject` emission sets it false,
     * and it comes back when the list returns to positions 0 or 1, when the unread button is
     * clicked, or in `onStart`.
     */
    private var autoScroll = true

    override val contentView: View by lazy {
        binding.root
    }

    /**
     * Leaves unread mode, points the button back at scroll-down and jumps next to the "Unread"
     * header.
     */
    private val unreadClickListener = View.OnClickListener {
        AnalyticsTracker.track("CHANNEL", "UNREAD FAB CLICKED", null)
        with(binding) {
            autoScroll = true
            addFab.hide()
            emptyTextView.gone()
            addFab.setOnClickListener(scrollDownClickListener)
            var firstUnreadPosition = viewModel!!.messageAdapter.items
                .indexOfFirst { transcriptItem ->
                    transcriptItem is TranscriptListAdapter.TranscriptItem.HeaderItem
                            && transcriptItem.text == "Unread"
                }
            // There wont be any unread messages after reloading the activity
            // So last scrolled position is displayed
            if (firstUnreadPosition != -1)
                // With the newest item at index 0, one index below the header is the first unread
                // message: a header at 5 scrolls to 4, and no header scrolls to 0.
                firstUnreadPosition -= 1
            else {
                firstUnreadPosition = 0
            }
            membersRecyclerView.scrollToPosition(firstUnreadPosition)
        }
    }

    /**
     * Position 0 holds the newest message, so this scrolls to the bottom of the conversation.
     */
    private val scrollDownClickListener = View.OnClickListener {
        AnalyticsTracker.track("CHANNEL", "SCROLL DOWN CLICKED", null)
        with(binding) {
            addFab.hide()
            membersRecyclerView.scrollToPosition(0)
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        binding.addFab.hide()
        binding.root.findViewById<View>(R.id.channel_latest_word)!!.showsWith(binding.addFab)
        binding.root.findViewById<View>(R.id.channel_unread_word)!!.showsWith(binding.emptyTextView)
        // Queries with `findAll` rather than reading the lazy `channel`, so a deletion arrives as
        // an empty result and closes the screen instead of throwing.
        disposables += RealmManager.realm.where(Channel::class.java)
            .equalTo(Channel::id.name, channelId)
            .findAll().asFlowable()
            .safeSubscribe { result ->
                if (result.isEmpty())
                    finish()
            }

        setSupportActionBar(binding.toolbar)

        // The fetch waits for network through `awaitNetworkCompletable`; completion needs no
        // handling, and errors go to the non-fatal logger.
        disposables += ChannelRepository
            .fetchChannelMembers(this@ChannelActivity, channelId, eventId, portalId)
            .awaitNetworkCompletable(this)
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribe { }

        DiscussionsNetworkManager.connectChat(channel.wmsChatId, eventId, portalId)

        binding.addFab.setOnClickListener(scrollDownClickListener)

        binding.membersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Events with no vertical movement are ignored, so they neither toggle the button
                // nor trigger paging.
                if (dy == 0)
                    return
                // In unread mode the button keeps its unread role, and no paging happens until the
                // user is back at position 0 or 1.
                if (!autoScroll) {
                    // Back at the latest messages: auto scrolling resumes
                    if ((binding.viewModel?.layoutManager?.findFirstVisibleItemPosition() ?: -1) in 0..1) {
                        autoScroll = true
                        binding.addFab.hide()
                        binding.emptyTextView.gone()
                        binding.addFab.setOnClickListener(scrollDownClickListener)
                    }
                    return
                }
                // An upward scroll shows the scroll-down button and a downward scroll hides it.
                if (dy < 0) {
                    binding.addFab.show()
                } else {
                    binding.addFab.hide()
                }
                if (this@ChannelActivity.noMoreTranscripts) return
                val layoutManager = binding.viewModel?.layoutManager ?: return
                val totalItemCount = layoutManager.itemCount
                // Paging starts within 10 items of the list end, where the oldest messages are: 50
                // items with the last visible at 40 gives 50 >= 50 and loads, while last visible
                // at 30 gives 40 and does not.
                val threshold = layoutManager.findLastVisibleItemPosition() + 10
                val needLoad = threshold >= totalItemCount
                if (totalItemCount > 0 && needLoad) {
                    loadNextTranscripts()
                }
            }
        })
        // Each emission switches to unread mode, so both the button and the empty-text view now
        // jump to the unread header.
        disposables += refreshSubject.observeOn(AndroidSchedulers.mainThread())
            .safeSubscribe {
                autoScroll = false
                with(binding) {
                    addFab.show()
                    emptyTextView.show()
                    addFab.setOnClickListener(unreadClickListener)
                    emptyTextView.setOnClickListener(unreadClickListener)
                }
            }

        val deeplinkChannelId = NavigationState.getParam(
            "channel",
            true
        )
        // When the pending "channel" deep link names this channel, navigation is reported as
        // loaded.
        if (deeplinkChannelId != null && this.channel.id == deeplinkChannelId) {
            NavigationState.statusSubject.onNext(NavigationState.STATUS.LOADED)
        }
    }

    /**
     * Coming back to the screen always returns to follow mode with the button hidden.
     */
    override fun onStart() {
        super.onStart()
        autoScroll = true
        binding.addFab.hide()
        binding.emptyTextView.gone()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.channels_menu, menu)
        // Only the channel's creator keeps the edit entry.
        if (channel.createdBy != UserDetails.instance?.user?.userProfile?.id) {
            menu.removeItem(R.id.action_channel_edit)
        }
        menu.setMenuTitles(null)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_channel_edit -> {
                AnalyticsTracker.track("CHANNEL", "CHANNEL EDIT", null)
                // The creator check is repeated here; for anyone else the branch falls through to
                // `return false`.
                if (channel.createdBy == UserDetails.instance?.user?.userProfile?.id) {
                    val bundle = Bundle()
                    bundle.putString("extra_edit_channel_id", channel.id)
                    openScreen(CreateChannelActivity::class.java, bundle = bundle)
                    return true
                }
            }
            R.id.channel_detail -> {
                AnalyticsTracker.track("CHANNEL", "CHANNEL DETAIL", null)
                val channelDetailFragment = ChannelDetailBottomSheet()
                val bundle = Bundle()
                bundle.putString("extra_channel_id", channelId)
                channelDetailFragment.arguments = bundle
                // The current time is used as the fragment tag, so repeated opens do not share a
                // tag.
                channelDetailFragment.show(
                    supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
                return true
            }
        }

        return false
    }

    override fun onDestroy() {
        channel.isValid
        // Cancels any page request still in flight, so its Realm write does not run after the
        // screen is gone.
        loadDisposable?.dispose()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()

        // A deleted channel has nothing to mark, and reading a field of an invalid object would
        // throw.
        if (!channel.isValid)
            return

        // Read on the main thread because the managed `channel` cannot be touched inside the
        // coroutine, which uses its own Realm instance.
        val wmsChatId = channel.wmsChatId

        GlobalScope.launch {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.where(Transcript::class.java)
                        .equalTo(Transcript::wmsChatId.name, wmsChatId)
                        .equalTo(Transcript::event.name, eventId)
                        .findAll()
                        .forEach {
                            it.read = true
                        }
                }
            }

        }
    }

    /**
     * Requests the page older than the oldest stored transcript and writes it to Realm, where the
     * bound list can pick it up.
     */
    private fun loadNextTranscripts() {
        val disposable = loadDisposable
        if (disposable != null && !disposable.isDisposed)
            return

        val wmsChatId = channel.wmsChatId
        // Sorting by time ascending makes the first match the oldest transcript, whose time and id
        // act as the cursor; with no transcripts stored, nothing is requested.
        val oldestTranscript = RealmManager.realm.where(Transcript::class.java)
            .equalTo(Transcript::wmsChatId.name, wmsChatId)
            .equalTo(Transcript::event.name, eventId).sort(Transcript::time.name, Sort.ASCENDING)
            .findFirst() ?: return
        // An unmanaged copy, so its fields can still be read when the request chain runs on the io
        // thread.
        val oldestTranscriptNoDb = RealmObject.copyFromRealm(oldestTranscript) ?: return
        AnalyticsTracker.track("CHANNEL", "PAGINATION API STARTED", null)
        val getNextTranscripts = getAccessToken(this, false).flatMap {
            ApiServiceProvider.getWorkRequestService()
                .getChatTranscript(
                    wmsChatId,
                    liveEventId,
                    portalId,
                    oldestTranscriptNoDb.time,
                    oldestTranscriptNoDb.id,
                    it
                )
        }.map {
            // An empty page means the history is exhausted, so the flag stops later scroll events
            // from requesting again.
            if (it.isEmpty()) {
                noMoreTranscripts = true
                return@map listOf<Transcript>()
            }

            val transcripts =
                it.map { it.transformToTranscript(eventId, wmsChatId, read = true) }

            // The insert runs in an explicit transaction on a separate Realm; on failure it is
            // cancelled and the error rethrown, so it reaches the non-fatal logger.
            Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                try {
                    realm.insertOrUpdate(transcripts)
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
            return@map transcripts
        }.awaitNetwork(this)
        loadDisposable =
            getNextTranscripts.subscribeOn(Schedulers.io()).safeSubscribe { }
    }

    /**
     * Wrapped in `runOnUiThread`, so the view model may call it from any thread.
     */
    private val scrollToPosition: (Int) -> Unit = { position ->
        runOnUiThread {
            binding.membersRecyclerView.scrollToPosition(position)
        }
    }

    /**
     * After sending, the list scrolls smoothly to position 0, where the new message appears.
     */
    private val sendMessageCallback: () -> Unit = {
        AnalyticsTracker.track("CHANNEL", "MESSAGE SEND", null)
        binding.membersRecyclerView.smoothScrollToPosition(0)
    }

    companion object {
        /**
         * The context's activity must implement `NavigationContract`; otherwise
         * `InvalidEventActivityException` is thrown before any screen opens.
         */
        fun start(context: Context, channel: Channel) {
            val activity = CommonUtils.getActivity(context)
                    as? NavigationContract
                ?: throw InvalidEventActivityException()

            val bundle = Bundle()
            bundle.putString("extra_channel_id", channel.id)
            activity.openScreen(ChannelActivity::class.java, bundle = bundle)
        }
    }
}

// Subscriptions whose failures are reported and otherwise ignored; the screen keeps what it shows.
private fun <T> Flowable<T>.safeSubscribe(onNext: (T) -> Unit): Disposable =
    wrapFlowableError().subscribe(Consumer { onNext(it) }, NonFatalLoggingConsumer.instance)

/**
 * The `Observable` variant adds a breadcrumb via `dropBreadcrumb` instead of wrapping the error;
 * failures still go to the non-fatal logger.
 */
private fun <T> Observable<T>.safeSubscribe(onNext: (T) -> Unit): Disposable =
    dropBreadcrumb().subscribe(Consumer { onNext(it) }, NonFatalLoggingConsumer.instance)

/**
 * The `Single` variant passes only the success value on; errors go through `wrapSingleError` to
 * the same logger.
 */
private fun <T> Single<T>.safeSubscribe(onSuccess: (T) -> Unit): Disposable =
    wrapSingleError().subscribe(Consumer { onSuccess(it) }, NonFatalLoggingConsumer.instance)

/**
 * The `Completable` variant takes a callback with no value, run on completion.
 */
private fun Completable.safeSubscribe(onComplete: () -> Unit): Disposable =
    wrapCompletableError().subscribe({ onComplete() }, NonFatalLoggingConsumer.instance)
