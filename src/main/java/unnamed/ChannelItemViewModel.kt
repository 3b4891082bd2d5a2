package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.realm.Realm
import org.json.JSONObject

/**
 * One row of "my channels": the channel's name, and a leave (member) or delete (creator) action
 * confirmed in a dialog (the dialogs are built by the row binding, which hands the answers to the
 * listeners below).
 */
class ChannelItemViewModel(context: Context, @JvmField val channel: Channel) : ContractViewModel(context) {

    /** Cleared while a leave or delete dialog is open or its request runs, so taps are ignored. */
    @JvmField
    var actionEnabled = true
    @JvmField
    val channelName = ObservableField<String>(channel.nameWithPrefix)
    /** No unread count is kept for a channel outside its chat screen, so the badge stays hidden. */
    @JvmField
    val unreadCount = ObservableField<String>()
    @JvmField
    val showUnreadCount = ObservableField(false)
    @JvmField
    val showMenu = true
    @JvmField
    val leaveOrCloseIcon: Lazy<Drawable> = lazy { R.drawable.ic_close_gray.loadDrawable() }

    fun isCurrentUserCreator(): Boolean =
        UserDetails.instance?.user?.userProfile?.id?.let { it == channel.createdBy } ?: false

    private fun api() = ApiServiceProvider.getWorkRequestService()

    private fun perform(context: Context, request: Completable, analyticsGroup: String) {
        disposables += request
            .andThen(Completable.fromAction { removeLocally() })
            .subscribeIoObserveMainCompletable()
            .doFinally { actionEnabled = true }
            .subscribe(Action { AnalyticsTracker.track(analyticsGroup, "SUCCESS", null) }, ChannelActionErrorConsumer(context))
    }

    /** The channel leaves "my channels" (and the event's list when it is gone for this user). */
    private fun removeLocally() {
        val id = channel.id
        val wmsChatId = channel.wmsChatId
        val eventId = channel.event
        val isPublic = channel.isPublic
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where(MyChannel::class.java).equalTo("event", eventId).equalTo("channelId", wmsChatId)
                    .findAll().deleteAllFromRealm()
                if (!isPublic) realm.where(Channel::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
            }
        }
    }

    /** Deletes the channel on the server (public and private channels have their own calls). */
    fun deleteChannel(context: Context) {
        val request = getAccessToken(context, false).flatMapCompletable { session ->
            if (channel.isPublic) api().deletePublicChannel(channel.id, secondaryLabel, primaryLabel, session)
            else api().deletePrivateChannel(secondaryLabel, channel.id, session)
        }.andThen(Completable.fromAction {
            val id = channel.id
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { realm.where(Channel::class.java).equalTo("id", id).findAll().deleteAllFromRealm() }
            }
        })
        perform(context, request, "MY CHANNEL DELETE")
    }

    /** Leaves a public channel: the server drops the membership and the chat. */
    fun leavePublicChannel(context: Context) {
        val body = JSONObject().put("channelId", channel.id).put("wmsChatId", channel.wmsChatId).put("eventId", channel.event)
        val request = getAccessToken(context, false).flatMapCompletable { session ->
            api().leaveChannel(secondaryLabel, ChannelRepository.jsonBody(body), session)
        }
        perform(context, request, "MY CHANNEL PUBLIC LEAVE")
    }

    /** Leaves a private channel by removing the signed-in user from its members. */
    fun leavePrivateChannel(context: Context) {
        val userId = UserDetails.instance?.user?.userProfile?.id ?: return
        perform(context, ChannelRepository.removeChannelMembers(context, channel.event, secondaryLabel, channel.id, userId),
            "MY CHANNEL PRIVATE LEAVE")
    }

    private class ChannelActionErrorConsumer(private val context: Context) : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (isAuthException(context, error) || error is UserCancelledException) return
            ErrorReporter.report(error)
            showToast(R.string.something_went_wrong)
        }
    }

    class DeleteConfirmListener(private val viewModel: ChannelItemViewModel, private val context: Context) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            AnalyticsTracker.track("MY CHANNEL ITEM", "DELETE CONFIRM", null)
            viewModel.deleteChannel(context)
        }
    }

    class DeleteDeniedListener(private val viewModel: ChannelItemViewModel) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            viewModel.actionEnabled = true
            dialog.dismiss()
        }
    }

    class LeaveConfirmListener(private val viewModel: ChannelItemViewModel, private val context: Context) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            AnalyticsTracker.track("MY CHANNEL ITEM", "PUBLIC LEAVE CONFIRM", null)
            viewModel.actionEnabled = false
            viewModel.leavePublicChannel(context)
        }
    }

    class LeaveDeniedListener(private val viewModel: ChannelItemViewModel) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            viewModel.actionEnabled = true
            dialog.dismiss()
        }
    }

    class LeaveConfirmListener2(private val viewModel: ChannelItemViewModel, private val context: Context) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            AnalyticsTracker.track("MY CHANNEL ITEM", "PRIVATE LEAVE CONFIRM", null)
            viewModel.leavePrivateChannel(context)
        }
    }

    class LeaveDeniedListener2(private val viewModel: ChannelItemViewModel) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            viewModel.actionEnabled = true
            dialog.dismiss()
        }
    }
}
