/*
 * Backs one row for a channel the user can join. The row shows the channel's name, creator and
 * description. onInitialize watches the stored Channel with the same id, so a renamed channel
 * updates nameText. onJoinClick sends one join request at a time and disables the button through
 * joinEnabled, which also drives the label color via TextColorState. On success it opens the
 * channel screen, and on failure JoinErrorConsumer shows a toast and reports anything that is not
 * a host lookup failure. createdByText is built lazily off the main thread.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

import android.content.Context
import android.text.SpannedString
import android.view.View
import androidx.databinding.ObservableField
import com.zoho.backstage.discussions.channel.ChannelActivity
import com.zoho.backstage.model.discussions.Channel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.RealmObject
import io.realm.kotlin.where
import java.net.UnknownHostException
import java.util.concurrent.Callable

class ChannelItemView(context: Context, private val channel: Channel) : ContractViewModel(context) {

    @JvmField
    val nameText = ObservableField(channel.nameWithPrefix)
    @JvmField
    val background = ButtonBackground.createButtonBackground()
    @JvmField
    val joinLabel = getUpperMessage("lbl.join")
    @JvmField
    val joinEnabled = ObservableField(true)
    val createdByText: ReadOnlyField<SpannedString> by lazy {
        // Freezing gives a snapshot that can be read on the computation thread, because a live
        // Realm object can only be read on the thread that loaded it.
        val frozenChannel = RealmObject.freeze(channel)
        Single.fromCallable(CreatedByCallable(frozenChannel))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toReadOnlyField()
    }
    private val textColor = getColorByName("primaryColor")
    /**
     * tintColor is textColor passed through withAlpha(0f); it is used while joining is disabled.
     */
    private val tintColor = textColor.withAlpha(0f)
    /**
     * This flag blocks repeat taps while a join is in flight. doFinally resets it whatever the
     * outcome, but joinEnabled stays false after a success.
     */
    private var canJoin: Boolean = true
    @JvmField
    val textColorStateObservable: ObservableField<Int> = TextColorState(joinEnabled, joinEnabled)
    @JvmField
    val description = channel.description?.trim()

    override fun onInitialize() {
        super.onInitialize()
        disposables += RealmManager.realm
                .where<Channel>()
                .equalTo("id", channel.id)
                .findAllAsync()
                .asFlowable()
                .dropBreadcrumb()
                .subscribe(Consumer { channel ->
                    if (channel.isNotEmpty()) {
                        // The query matches on id, so the first result is taken. An empty result
                        // leaves the last shown name in place.
                        nameText.set(channel.first()!!.nameWithPrefix)
                    }
                }, NonFatalLoggingConsumer.instance)
    }

    fun onJoinClick(view: View) {
        if (!canJoin) return
        if (!isNetworkConnected()) {
            showToast(R.string.no_network)
            return
        }
        AnalyticsTracker.trackEvent("AVAILABLE CHANNEL ITEM", "CHANNEL JOIN", null)
        disposables += DiscussionsNetworkManager.joinChannel(view.context, channel.id, channel.wmsChatId, primaryLabel, secondaryLabel)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // These run on subscribe, before any result, so the button is disabled as soon
                    // as the request starts.
                    canJoin = false
                    joinEnabled.set(false)
                }
                .doFinally {
                    canJoin = true
                }
                .doOnError {
                    AnalyticsTracker.trackEvent("AVAILABLE CHANNEL ITEM", "CHANNEL JOIN ERROR", null)
                    // The button is re-enabled only on failure. After a success it stays disabled
                    // while the channel screen opens.
                    joinEnabled.set(true)
                }
                .wrapCompletableError()
                .subscribe(Action {
                    AnalyticsTracker.trackEvent("AVAILABLE CHANNEL ITEM", "CHANNEL JOIN SUCCESS", null)
                    ChannelActivity.start(view.context, channel)
                }, JoinErrorConsumer())
    }

    private class JoinErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // If every cause is a breadcrumb, this returns null and nothing is shown or reported.
            error.firstNonBreadcrumbCause()?.let { nonFatal ->
                // Missing connectivity is only shown to the user, not reported
                val ignored = when (nonFatal) {
                    is UnknownHostException -> {
                        showToast(R.string.no_network)
                        true
                    }
                    else -> {
                        showToast(R.string.something_went_wrong)
                        false
                    }
                }
                if (!ignored) {
                    // The report pairs the breadcrumb cause, which falls back to the real cause,
                    // with the real cause. Both are then marked ignored.
                    val breadcrumb = error.findBreadcrumbCause() ?: nonFatal
                    reportError(breadcrumb, nonFatal)
                    nonFatal.ignoreError()
                    breadcrumb.ignoreError()
                }
            }
        }
    }

    inner class TextColorState(private val state: ObservableField<Boolean>, vararg dependencies: ObservableField<*>): ObservableField<Int>(*dependencies) {
        override fun get(): Int {
            // A null state counts as false and gives tintColor.
            return if (state.get() == true) textColor else tintColor
        }
    }

    private class CreatedByCallable(private val channel: Channel) : Callable<SpannedString> {
        override fun call(): SpannedString? {
            return channel.createdByFormatted
        }
    }
}
