/*
 * Backs a form that creates or edits a discussion channel. It loads the channel and its other
 * members from the local Realm and exposes localized labels and observable fields for data
 * binding. It also supplies small RxJava callback classes for the save flow. With no channel id
 * the form is in create mode and the channel is null. The callback classes call back into this
 * view model: results go out through onChannelReady, and server validation errors become field
 * errors through handleSaveError. The public/private toggles stay opposite, and errors clear on
 * edits, only after onInitialize has set up its subscriptions.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import retrofit2.HttpException

import android.app.Dialog
import android.content.Context
import android.widget.Toast
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.userDetails.UserDetails
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

class ChannelFormViewModel(context: Context, channelId: String?, val membersProvider: () -> String, private val onChannelReady: (channel: Channel?) -> Unit) : ContractViewModel(context) {
    // Members of the channel other than the current user
    val members by lazy {
        // Null in create mode. copyFromRealm detaches the results, so the list stays usable apart
        // from the live realm. Being lazy, the query runs once, on first access.
        channel?.run {
            RealmHolder.realm
                    .where(ChannelMember::class.java)
                    .equalTo("event", primaryLabel)
                    .equalTo("channelId", id)
                    .notEqualTo("publicUserProfile", UserDetails.instance?.user?.userProfile?.id ?: "")
                    .findAll()
                    .let { RealmHolder.realm.copyFromRealm(it) }
        }
    }
    /**
     * The query matches both the id and the event label, so an id from another event gives null,
     * as does a missing row.
     */
    val channel: Channel? = if (channelId != null) {
        RealmHolder.realm.where(Channel::class.java)
                .equalTo("id", channelId)
                .equalTo("event", primaryLabel)
                .findFirst()
    } else {
        null
    }
    val isCreating = channelId == null
    val memberLimit = ThemeState.menuActiveTextColor
    val title = MessageUtils.getMessage(if (channelId != null) "lbl.channel.edit" else "lbl.channel.create")
    val namePlaceholder = MessageUtils.getMessage("msg.enter.name")
    val descriptionHint = MessageUtils.getMessage("msg.channel.desc")
    val accessLabel = MessageUtils.getMessage("lbl.channel.access")
    val publicLabel = MessageUtils.getMessage("lbl.public")
    val publicDescription = MessageUtils.getMessage("msg.channel.public.desc")
    val privateDescription = MessageUtils.getMessage("msg.channel.private.desc")
    val privateLabel = MessageUtils.getMessage("lbl.private")
    val addMembersLabel = MessageUtils.getMessage("lbl.add.members")
    /**
     * Filled from the channel when editing and empty when creating; the binding writes user edits
     * back into these fields.
     */
    val nameText = ObservableField(this.channel?.name ?: "")
    val descriptionText = ObservableField(this.channel?.description ?: "")
    /**
     * Public starts selected; onInitialize keeps the two flags opposite.
     */
    val publicVisible = ObservableBoolean(true)
    val privateVisible = ObservableBoolean(false)
    val descriptionError = ObservableField<String>()
    val nameError = ObservableField<String>()

    override fun onInitialize() {
        super.onInitialize()
        // Each toggle sets the other to its negation. This does not loop, because
        // ObservableBoolean only notifies when its value changes. Setting private to true sets
        // public to false, which sets private to true again; private is already true, so nothing
        // more fires.
        disposables.addSubscription(
                publicVisible.toBooleanObservable()
                        .subscribeWithBreadcrumb {
                            privateVisible.set(!it)
                        })
        disposables.addSubscription(
                privateVisible.toBooleanObservable()
                        .subscribeWithBreadcrumb {
                            publicVisible.set(!it)
                        })
        // Any edit to a field clears the server error shown for it, so a stale message does not
        // outlive the text it referred to.
        disposables.addSubscription(
                descriptionText.toObservable2()
                        .subscribeWithBreadcrumb {
                            descriptionError.set(null)
                        })
        disposables.addSubscription(
                nameText.toObservable2()
                        .subscribeWithBreadcrumb {
                            nameError.set(null)
                        })
    }

    /**
     * The create success path passes the new channel to onChannelReady, while EditSuccessAction
     * passes null.
     */
    class CreateSuccessConsumer(private val viewModel: ChannelFormViewModel) : Consumer<Channel> {
        override fun accept(channel: Channel) {
            AnalyticsTracker.track("CHANNEL CREATE", "SUCCESS", null)
            viewModel.onChannelReady(channel)
        }
    }

    class UpdateMembersCallable(
            private val viewModel: ChannelFormViewModel,
            private val channel: Channel,
            private val memberIds: String
    ) : Callable<CompletableSource> {
        override fun call(): CompletableSource? {
            // Nothing is removed when there are no stored other members. Otherwise their profile
            // ids are joined with the comma-separated memberIds and sent to removeChannelMembers.
            // For example, stored a and b with memberIds "c" give "a,b,c".
            val ids = viewModel.members?.takeIf { it.isNotEmpty() }?.map { it.publicUserProfile } ?: return Completable.complete()
            val allIds = ids + memberIds.split(",")
            val allIdsStr = allIds.joinToString(",") { it }
            return if (allIdsStr.isNotEmpty()) {
                ChannelRepository.removeChannelMembers(viewModel.context, channel.event, viewModel.secondaryLabel, channel.id, allIdsStr)
            } else {
                Completable.complete()
            }
        }
    }

    class CreateErrorConsumer(private val viewModel: ChannelFormViewModel) : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // Errors without a non-breadcrumb cause are dropped, and cancellations are neither
            // tracked nor reported.
            val errorCause = error.firstNonBreadcrumbCause() ?: return
            if (errorCause !is CancellationException) {
                AnalyticsTracker.track("CHANNEL CREATE", "ERROR", null)
                // handleSaveError returns true when it has shown a field error. On false it has
                // already shown a toast; the failure is then reported with its breadcrumb context,
                // and both throwables are marked ignored.
                if (!viewModel.handleSaveError(errorCause)) {
                    val error2 = error.findBreadcrumbCause() ?: errorCause
                    reportError(error2, errorCause)
                    errorCause.ignoreError()
                    error2.ignoreError()
                }
            }
        }
    }

    class AddMembersCallable(
            private val viewModel: ChannelFormViewModel,
            private val channel: Channel,
            private val memberIds: String
    ) : Callable<CompletableSource> {
        override fun call(): CompletableSource? {
            // Empty memberIds returns before members is read. When stored members exist, their ids
            // are appended after the new ones, so memberIds "c" with stored a gives "c,a".
            if (memberIds.isEmpty()) {
                return Completable.complete()
            }

            val ids = if (viewModel.members == null) {
                memberIds
            } else {
                val ids = memberIds.split(",") + viewModel.members!!.map { it.publicUserProfile }
                ids.joinToString(",") { it }
            }

            return if (ids.isNotEmpty()) {
                ChannelRepository.addChannelMembers(viewModel.context, channel.event, viewModel.secondaryLabel, channel.id, ids)
            } else {
                Completable.complete()
            }
        }
    }

    class ChannelEditFunction(private val viewModel: ChannelFormViewModel, private val memberIds: String) : Function<Channel, Single<Channel>> {
        override fun apply(channel: Channel): Single<Channel> {
            // Used as a flatMap step. With no members to add, the channel passes straight through;
            // otherwise the add request runs, and the same channel is emitted once it completes.
            return if (memberIds.isEmpty()) {
                Single.just(channel)
            } else {
                ChannelRepository.addChannelMembers(viewModel.context, channel.event, viewModel.secondaryLabel, channel.id, memberIds).toSingle { channel }
            }
        }
    }

    /**
     * Shows the dialog on whatever item arrives and ignores its value.
     */
    class ProgressShowConsumer(private val dialog: Dialog) : Consumer<Any?> {
        override fun accept(t: Any?) {
            dialog.show()
        }
    }

    class ProgressDismissAction(private val dialog: Dialog) : Action {
        override fun run() {
            dialog.dismiss()
        }
    }

    /**
     * Passing null to onChannelReady lets the callback tell an edit from a create.
     */
    class EditSuccessAction(private val viewModel: ChannelFormViewModel) : Action {
        override fun run() {
            AnalyticsTracker.track("CHANNEL EDIT", "SUCCESS", null)
            viewModel.onChannelReady(null)
        }
    }

    class EditErrorConsumer(private val viewModel: ChannelFormViewModel) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Unlike CreateErrorConsumer, this does not skip CancellationException, so a cancelled
            // edit is tracked and handled like any other failure.
            val error = t.firstNonBreadcrumbCause() ?: return
            AnalyticsTracker.track("CHANNEL EDIT", "ERROR", null)
            if (!viewModel.handleSaveError(error)) {
                val error2 = t.findBreadcrumbCause() ?: error
                reportError(error2, error)
                error.ignoreError()
                error2.ignoreError()
            }
        }
    }

    /**
     * Parses the HTTP error body as JSON and takes the first message under
     * errors.channelDescription, then under errors.channelName. The description is checked first,
     * so when both are present only descriptionError is set. Any other failure shows the generic
     * toast and returns false; this includes an HTTP error whose body is unreadable or lacks these
     * keys.
     */
    private fun handleSaveError(error: Throwable): Boolean {
        if (error is HttpException) {
            val errorJson = CommonUtils.readBodyString(error)?.let { CommonUtils.parseJsonOrNull(it) }
            val errors = errorJson?.optJSONObject("errors")
            errors?.optJSONArray("channelDescription")?.optString(0, null)?.apply {
                descriptionError.set(this)
                return true
            }
            errors?.optJSONArray("channelName")?.optString(0, null)?.apply {
                nameError.set(this)
                return true
            }
        }

        Toast.makeText(context, MessageUtils.getMessage("msg.channel.create.fail"), Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Shows the given dialog on any emission; DialogDismissAction closes it when the stream ends.
     */
    class DialogShowConsumer(private val dialog: Dialog) : Consumer<Any?> {
        override fun accept(t: Any?) {
            dialog.show()
        }
    }

    class DialogDismissAction(private val dialog: Dialog) : Action {
        override fun run() {
            dialog.dismiss()
        }
    }
}
