/*
 * Drives the discussions screen for one event. It reacts to login state, syncs the event's
 * channels from the network into Realm, and switches between a loading indicator, the channel tabs
 * and an empty state. Login calls refreshPrivileges, which either starts loadChannels or shows a
 * no-ticket message, and logout shows a login prompt. loadChannels zips three requests whose
 * mappers write into Realm; when they finish it recomputes emptiness and opens any deep-linked
 * channel. A live query on the event's channels also updates the empty state, but only while no
 * load is running.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.google.android.material.tabs.TabLayout
import com.zoho.backstage.discussions.channel.ChannelActivity
import com.zoho.backstage.discussions.createChannel.CreateChannelActivity
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import com.zoho.backstage.model.networkResponse.MyChannelList
import com.zoho.backstage.model.networkResponse.PrivateChannelList
import io.realm.Realm
import io.reactivex.schedulers.Schedulers
import io.realm.kotlin.where

class ChannelsView(context: Context) : ContractViewModel(context) {

    // The hosting activity's labels: the event and its portal.
    private val eventId get() = primaryLabel
    private val portalId get() = secondaryLabel

    @JvmField
    val emptyState = EmptyStateModel(R.drawable.ic_no_discussion.loadDrawable())
    @JvmField
    val isLoading = ObservableBoolean()
    @JvmField
    val hasPrivileges = ObservableBoolean()
    @JvmField
    val isRefreshing = ObservableBoolean()
    /** Pull-to-refresh is allowed only for privileged users while the pager is idle. */
    @JvmField
    val isPrivileged = ObservableBoolean()
    /**
     * This flag is true from subscribe to doFinally in loadChannels. While it is set, the live
     * query below leaves hasAny and the empty state to the load flow.
     */
    private var isFetching: Boolean = false
    private var hasLoaded: Boolean = false
    @JvmField
    val tabAdapter = DiscussionsPagerAdapter()
    @JvmField
    val hasAny = ObservableBoolean()

    override fun onInitialize() {
        super.onInitialize()
        disposables += LOGIN_OBSERVABLE
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithBreadcrumbObservable {
                    when (it) {
                        AuthState.LOGIN -> refreshPrivileges()
                        AuthState.LOGOUT -> showLoginPrompt()
                        else -> { }
                    }
                }

        disposables += RealmManager.realm
                .where<Channel>()
                .equalTo("event", eventId)
                .findAllAsync()
                .asFlowable()
                .dropBreadcrumb()
                .subscribe(Consumer { channels ->
                    if (!isFetching) {
                        if (channels.isEmpty()) {
                            hasAny.set(false)
                            emptyState.visibility.set(true)
                        } else {
                            hasAny.set(true)
                            emptyState.visibility.set(false)
                            if (!hasLoaded) hasLoaded = true
                        }
                    }
                }, NonFatalLoggingConsumer.instance)
    }

    fun loadChannels(force: Boolean = false) {
        if (!isNetworkConnected()) {
            // When offline, a pending deep-linked channel is opened from what is already stored,
            // before the request is made.
            openPendingChannel()
        }
        // zip emits only after all three sources succeed. Any error goes to the error consumer,
        // and doFinally still runs.
        disposables += Single.zip(
                DiscussionsNetworkManager.loadCommunitySite(context, eventId, portalId),
                getAccessToken(context, false)
                        .flatMap(ChannelRequestMapper(eventId, portalId))
                        .awaitNetworkContext(context)
                        .map(PrivateChannelListMapper(eventId))
                        .subscribeOn(Schedulers.io())
                        .transformToUnit(),
                getAccessToken(context, false)
                        .flatMap(ChannelActionMapper(eventId, portalId))
                        .awaitNetworkContext(context)
                        .map(MyChannelListMapper(eventId))
                        .subscribeOn(Schedulers.io())
                        .transformToUnit(),
                ChannelSyncZipper())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isFetching = true
                    // The spinner shows only for a non-forced load with nothing stored. A forced
                    // refresh keeps the current content and relies on isRefreshing.
                    if (!force && !hasAnyChannel()) {
                        isLoading.set(true)
                        hasAny.set(false)
                        emptyState.visibility.set(false)
                    }
                }
                .doFinally {
                    if (force) isRefreshing.set(false)
                    isLoading.set(false)
                    // Either joined or listed channels count as content. With neither, the empty
                    // state offers to create a channel.
                    if (hasAnyChannel()) {
                        hasAny.set(true)
                        emptyState.visibility.set(false)
                    } else {
                        showEmptyChannels()
                    }
                    isFetching = false
                    // Running this after the sync lets a deep-linked channel that only the fetch
                    // brought in be found.
                    openPendingChannel()
                }
                .dropBreadcrumb()
                .subscribe(Consumer { }, NonFatalLoggingConsumer.instance)
    }

    private fun openPendingChannel() {
        val channelId = DeepLinkManager.getPendingValue("channel", false)
        if (channelId != null) {
            val channel = RealmManager.realm.where<Channel>()
                    .equalTo("id", channelId)
                    .equalTo("event", eventId).findFirst()
            // An id with no stored channel for this event moves the deep-link load state to LOADED
            // instead of opening a screen.
            if (channel != null) {
                ChannelActivity.start(context, channel)
            } else DeepLinkManager.getLoadState().onNext(DeepLinkManager.State.LOADED)
        }
    }

    private fun refreshPrivileges() {
        val details = UserDetails.instance
        // A null UserDetails counts as having no privileges.
        if (details?.hasPrivileges() == true) {
            hasPrivileges.set(true)
            hasAny.set(true)
            // The empty state is hidden before loading so a login or no-ticket message does not
            // stay on screen during the fetch.
            emptyState.visibility.set(false)
            loadChannels()
        } else {
            hasPrivileges.set(false)
            hasAny.set(false)
            emptyState.visibility.set(true)
            // For example, a message containing "{{userName}}" gets the localized profile name, or
            // an empty string if any part of that chain is null. A null message leaves noDataText
            // null.
            val message = getMessage("msg.dscns.no.ticket")?.replace(
                    "{{userName}}", UserDetails.instance?.user?.userProfile?.getNameLocale().orEmpty())
            emptyState.noDataText.set(message)
        }
    }

    private fun showLoginPrompt() {
        hasPrivileges.set(false)
        hasAny.set(false)
        emptyState.visibility.set(true)
        emptyState.noDataText.set(getMessage("msg.dscns.login"))
    }

    private fun hasAnyChannel(): Boolean {
        // A stored joined channel or any stored channel for this event is enough.
        return RealmManager.realm.where<MyChannel>()
                .equalTo("event", eventId).count() > 0 || RealmManager.realm
                .where<Channel>()
                .equalTo("event", eventId).count() > 0;
    }

    private fun showEmptyChannels() {
        hasAny.set(false)
        emptyState.visibility.set(true)
        emptyState.noDataText.set(getMessage("msg.channel.empty"))
        emptyState.actionButtonText.set(getMessage("lbl.channel.create"))
        // This handler makes the empty-state button open the create-channel screen.
        emptyState.actionButtonClickListener = CreateChannelClickHandler
    }

    object CreateChannelClickHandler : (View) -> Unit {
        override fun invoke(view: View) {
            // The view must sit inside a BaseEventActivity, because the cast throws for any other
            // host.
            val eventActivity = (view.context.getActivity() as BaseEventActivity)
            eventActivity.openScreen(CreateChannelActivity::class.java)
        }
    }

    companion object {
        fun setupTabs(tabs: TabLayout, context: Context) {
            val labels = listOf(
                    getMessage("lbl.my.channel"),
                    getMessage("lbl.channels.avl")
            ).map {
                // Each label gets its own header binding wrapped in a SelectableTab, and a null
                // message becomes an empty label.
                SessionHeaderBinding.inflate(tabs.layoutInflater, tabs, false).also { binding -> binding.data = SelectableTab(it.orEmpty()) }
            }
            labels.forEachIndexed { index, header ->
                tabs.newTab().setCustomView(header.root).also {
                    tabs.addTab(it)
                    // Only the first tab starts out selected. executePendingBindings applies that
                    // state at once rather than on the next frame.
                    header.data!!.setSelected(index == 0)
                    header.executePendingBindings()
                }
            }

            tabs.tabMode = getTabMode(tabs)
            // Fill gravity applies only in fixed mode, so fixed tabs share the width equally.
            if (tabs.tabMode == TabLayout.MODE_FIXED) tabs.tabGravity = TabLayout.GRAVITY_FILL

            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                   // The header's selected flag mirrors the tab's state. Headers are found through
                   // their binding, so a custom view without one is skipped.
                   tab?.customView?.let { DataBindingUtil.getBinding<SessionHeaderBinding>(it) }?.data?.setSelected(false)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.let { DataBindingUtil.getBinding<SessionHeaderBinding>(it) }?.data?.setSelected(true)
                }
            })
        }
    }
}

/** Fetches the event's private channels with the session id. */
internal class ChannelRequestMapper(private val eventId: String, private val portalId: String) : Function<String, Single<PrivateChannelList>> {
    override fun apply(sessionId: String): Single<PrivateChannelList> =
            ApiServiceProvider.getWorkRequestService().getPrivateChannels(portalId, eventId, sessionId)
}

/** Keeps the event's private channels as listed; private channels no longer listed are dropped. */
internal class PrivateChannelListMapper(private val eventId: String) : Function<PrivateChannelList, Unit> {
    /**
     * Public channels are left untouched. For example, stored private ids {a, b} and fetched {b,
     * c} end as {b, c}: a is deleted, b updated, c inserted.
     */
    override fun apply(list: PrivateChannelList) {
        val channels = list.transform()
        // The delete and the insert share one transaction, so observers see a single change and
        // never a half-updated set.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where(Channel::class.java).equalTo("event", eventId).equalTo("isPublic", false)
                        .not().`in`("id", channels.map { it.id }.toTypedArray())
                        .findAll().deleteAllFromRealm()
                realm.insertOrUpdate(channels)
            }
        }
    }
}

/** Fetches the channels the signed-in user has joined. */
internal class ChannelActionMapper(private val eventId: String, private val portalId: String) : Function<String, Single<MyChannelList>> {
    override fun apply(sessionId: String): Single<MyChannelList> =
            ApiServiceProvider.getWorkRequestService().getMyChannels(eventId, portalId, sessionId)
}

/** Replaces the event's stored "my channels" with the fetched list. */
internal class MyChannelListMapper(private val eventId: String) : Function<MyChannelList, Unit> {
    override fun apply(list: MyChannelList) {
        val myChannels = list.transform()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Every stored joined channel for the event is cleared and the fetched list
                // written in one transaction, so an empty fetch leaves none.
                realm.where(MyChannel::class.java).equalTo("event", eventId).findAll().deleteAllFromRealm()
                realm.insertOrUpdate(myChannels)
            }
        }
    }
}

/** The three syncs only need to have finished. */
internal class ChannelSyncZipper : Function3<Unit, Unit, Unit, Unit> {
    /**
     * The values carry nothing; this makes zip complete once all three syncs have succeeded.
     */
    override fun apply(site: Unit, privateChannels: Unit, myChannels: Unit) = Unit
}
