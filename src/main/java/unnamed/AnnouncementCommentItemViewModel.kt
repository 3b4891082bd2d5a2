/*
 * Backs one row of an announcement's comment list. At construction it looks up the author's
 * profile in Realm and keeps a display name, the message and a timestamp. It also supplies menu
 * listeners for copying and deleting the comment. On delete confirm, a chain gets a token from
 * login, deletes the comment on the server with DeleteTokenMapper, then removes the local Realm
 * copy with DeleteCommentAction. DeleteErrorFilter swallows auth errors and user cancels,
 * DeleteErrorConsumer handles other failures, and the subscription is kept in the view model's
 * disposables.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.view.MenuItem
import android.view.View
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.showtime.viewer_aar.R
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.realm.Realm
import io.realm.log.RealmLog

class AnnouncementCommentItemViewModel(context: Context, comment: AnnouncementComment) : ContractViewModel(context) {
    val commentId = comment.id
    /**
     * Set in init from userProfile, so isOwnComment compares against the author id resolved once
     * at construction.
     */
    private val userProfileId: String?
    val userProfile = RealmHolder.realm
        .where(UserProfile::class.java)
        .equalTo("id", comment.createdBy ?: "")
        .findFirst()
    /**
     * userProfile, and with it this name and userProfileId, is null when no UserProfile matches
     * createdBy; a null createdBy is queried as an empty id.
     */
    val userName = userProfile?.getNameLocale()
    val message = comment.message
    /**
     * Null when the comment has no lastModifiedTime; otherwise the parsed value passed through
     * rollBackIfFuture.
     */
    val lastModifiedTime = comment.lastModifiedTime?.let { it.parseDateTime() }?.rollBackIfFuture()

    /**
     * Runs after the userProfile initializer because Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        userProfileId = userProfile?.id
    }

    fun isOwnComment(): Boolean {
        val currentUserId = UserDetails.instance?.user?.userProfile?.id
        // If there is no signed-in user or no author profile, the result is false, so such
        // comments never count as owned.
        return currentUserId != null && userProfileId == currentUserId
    }

    object CancelDeleteListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            AnalyticsTracker.track("COMMENT ITEM", "DELETE DENIED", null)
            dialog.dismiss()
        }
    }

    /**
     * Inside flatMapCompletable, the token emitted by login becomes the server delete request for
     * this comment.
     */
    class DeleteTokenMapper(private val viewModel: AnnouncementCommentItemViewModel) : Function<String, Completable> {
        override fun apply(oAuthToken: String): Completable {
            return ApiServiceProvider.getWorkRequestService().deleteAnnouncementComment(viewModel.secondaryLabel, viewModel.commentId, oAuthToken)
        }
    }

    class DeleteCommentAction(private val viewModel: AnnouncementCommentItemViewModel) : Action {
        override fun run() {
            // Opens its own Realm instance, closed by use, rather than the shared RealmHolder one.
            Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                try {
                    val existingComment = realm.where(AnnouncementComment::class.java)
                        .equalTo("id", viewModel.commentId)
                        .findFirst()
                    // If the comment is already absent locally, that is not an error; the
                    // transaction still commits.
                    existingComment?.deleteFromRealm()
                    realm.commitTransaction()
                } catch (e: Exception) {
                    // Rolls back only an open transaction, then rethrows so the failure still
                    // reaches the chain's error path.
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

    /**
     * Used by onErrorComplete: returning true turns the error into a normal completion, so these
     * cases show no toast.
     */
    class DeleteErrorFilter(private val context: Context) : Predicate<Throwable> {
        override fun test(it: Throwable): Boolean {
            return isAuthException(context, it) // Ignore auth related errors
                    || it is UserCancelledException // Ignore user cancels
        }
    }

    class DeleteCompleteAction(private val viewModel: AnnouncementCommentItemViewModel) : Action {
        override fun run() {

        }
    }

    object DeleteErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ErrorReporter.report(t)
            AppUtils2.ignoreError(t)
            AppUtils2.showToast(R.string.rok_model_something_went_wrong)
        }
    }

    class CopyCommentListener(private val viewModel: AnnouncementCommentItemViewModel, private val view: View) : MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(it: MenuItem): Boolean {
            AnalyticsTracker.track("COMMENT ITEM", "COPY", null)
            copyToClipboard(view.context, "${viewModel.message}")
            return true
        }
    }

    class DeleteCommentListener(private val viewModel: AnnouncementCommentItemViewModel, private val view: View) : MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(it: MenuItem): Boolean {
            AnalyticsTracker.track("COMMENT ITEM", "DELETE", null)
            AlertDialog.Builder(view.context)
                .setMessage(MessageUtils.getMessage("msg.comment.delete.confirm"))
                .setPositiveButton(MessageUtils.getMessage("lbl.delete"), DialogInterface.OnClickListener { _, _ ->
                    AnalyticsTracker.track("COMMENT ITEM", "DELETE CONFIRM", null)
                    val context = view.context
                    // Ownership is checked again at confirm time; for someone else's comment the
                    // dialog closes and no request is sent.
                    if (viewModel.isOwnComment().not()) return@OnClickListener
                    // The local copy is removed only after the server delete completes, so a
                    // failed request leaves Realm unchanged.
                    viewModel.disposables += login(context)
                        .flatMapCompletable(AnnouncementCommentItemViewModel.DeleteTokenMapper(viewModel))
                        .andThen(Completable.fromAction(AnnouncementCommentItemViewModel.DeleteCommentAction(viewModel)))
                        .subscribeIoObserveMainCompletable()
                        .onErrorComplete(AnnouncementCommentItemViewModel.DeleteErrorFilter(context))
                        .subscribe(AnnouncementCommentItemViewModel.DeleteCompleteAction(viewModel), AnnouncementCommentItemViewModel.DeleteErrorConsumer)
                })
                .setNegativeButton(MessageUtils.getMessage("lbl.cancel"), AnnouncementCommentItemViewModel.CancelDeleteListener)
                .show().applyDialogButtonColors()
            return true
        }

    }
}
