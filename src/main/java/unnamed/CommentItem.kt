/*
 * Wraps one gallery comment for data binding: the author is looked up in Realm once, and after
 * onInitialize the like count, label and icon follow the Realm likes for the comment's feedEntity,
 * with the icon reset on logout. onLikeClicked logs in first if needed, then adds or removes the
 * current user's like on the server, keeping the button disabled while the request runs.
 * deleteComment removes the user's own comment on the server and then from Realm. Every
 * subscription goes into the inherited disposables, and the nested listeners connect copy and
 * delete to a long-press menu.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.UserDetails
import hirondelle.date4j.DateTime
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import io.realm.log.RealmLog
import java.util.concurrent.CancellationException

class CommentItem(context: Context, private val comment: GalleryComment) : ContractViewModel(context) {

    val feedEntity: String = comment.feedEntity
    private val likeLabel = MessageUtils.getMessage("lbl.likes")
    val message: String? = comment.message
    /**
     * Looked up once, at construction, by the comment's createdBy id; null when Realm has no such
     * profile, which also makes creatorName null.
     */
    val creator: UserProfile? = RealmHolder.realm.where(UserProfile::class.java)
            .equalTo("id", comment.createdBy)
            .findFirst()
    val creatorName: String? = creator?.getNameLocale()
    /**
     * Null when the comment has no last-modified time.
     */
    val lastModified: DateTime? = comment.lastModifiedTime?.let { it.parseDateTime() }
    /**
     * Bound fields start at 0 and "0" and stay there until the first like emission after
     * onInitialize.
     */
    val likeCount = ObservableInt(0)
    val likeCountLabel = ObservableField<String>("0")
    val likeIcon = ObservableField<Drawable>()
    /**
     * False only while a like or unlike request is in flight, so repeated taps can't send
     * overlapping requests.
     */
    val likeEnabled = ObservableBoolean(true)

    /**
     * Lazy, so the drawables load on first use rather than when the item is built.
     */
    private val likedSrc: Drawable? by lazy { R.drawable.ic_like.loadDrawable() }
    private val unLikedSrc: Drawable? by lazy { R.drawable.ic_unlike.loadDrawable() }

    /**
     * Lazy live query: the results are emitted again whenever the likes for this feedEntity change
     * in Realm, which is how local deletes below reach the icon and count.
     */
    private val galleryLikeObservable: Flowable<RealmResults<GalleryLike>> by lazy {
        RealmHolder.realm.where(GalleryLike::class.java)
                .equalTo("feedEntity", feedEntity)
                .findAll()
                .asFlowable()
    }

    private val loginObservable: Observable<AuthState> =
        LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread())

    // Requests all items on subscribe, like Flowable.subscribe(onNext, onError, onComplete). Both
    // subscribers are built anew at each read (each set-up): one disposed at a detach receives nothing.
    private val galleryLikeSubscription: LambdaSubscriber<RealmResults<GalleryLike>> get() =
        LambdaSubscriber<RealmResults<GalleryLike>>(Consumer {
            // Each emission recomputes everything from the full result set; for example, 3 likes
            // give likeCount 3 and the label "3 " followed by likeLabel.
            likeCount.set(it.size)
            likeCountLabel.set("${it.size} $likeLabel")
            var liked = false
            // The icon shows liked when any like's creator id equals the current user's profile
            // id.
            it.forEach { like ->
                if (like.createdBy?.id == UserDetails.instance?.user?.userProfile?.id) {
                    liked = true
                    return@forEach
                }
            }
            likeIcon.set(if (liked) likedSrc else unLikedSrc)
        }, getErrorHandler(), Action { }, FlowableInternalHelper.RequestMax.INSTANCE)

    private val loginSubscription: LambdaObserver<AuthState> get() =
        LambdaObserver<AuthState>(Consumer {
            // Only LOGOUT changes the icon here; otherwise the icon is left to the next like
            // emission.
            if (it == AuthState.LOGOUT) {
                likeIcon.set(unLikedSrc)
            }
        }, getErrorHandler(), Action { }, Functions.emptyConsumer())

    /**
     * Subscriptions start here, not in the constructor; the getters build fresh subscribers on
     * each call, so each call adds another pair.
     */
    override fun onInitialize() {
        super.onInitialize()
        disposables += galleryLikeObservable.wrapFlowableError().subscribeWith(galleryLikeSubscription)
        disposables += loginObservable.dropBreadcrumb().subscribeWith(loginSubscription)
    }

    fun onLikeClicked(view: View) {
        val context = view.context
        var disposable: Disposable? =null
        // When not logged in, the login flow runs and a successful login re-enters onLikeClicked
        // with the same view, which then takes the logged-in path.
        if (!isLoggedIn()) {
            // Log in first, then retry the click
            disposable = login(context).wrapSingleError().subscribe({
                onLikeClicked(view)
            }, { throwable ->
                val cause = throwable.firstNonBreadcrumbCause() ?: return@subscribe
                if (cause is CancellationException) {
                    return@subscribe
                }

                if (isAuthException(context, cause) || cause is UserCancelledException) {
                    return@subscribe
                }

                Toast.makeText(context, context.getString(R.string.msg_unable_to_parse_server_response), Toast.LENGTH_SHORT).show()
                // The report prefers the breadcrumb cause as root and falls back to the cause
                // itself.
                val root = throwable.findBreadcrumbCause() ?: cause

                reportError(root, cause)

                AppUtils2.ignoreError(cause)
                AppUtils2.ignoreError(root)
            })
            disposables.add(disposable!!)
            return
        }
        // A count of one or more means the user already likes this item, so the click unlikes;
        // zero means it likes.
        val count = RealmHolder.realm.where(GalleryLike::class.java)
                .equalTo("event", primaryLabel)
                .equalTo("feedEntity", feedEntity)
                .equalTo("createdBy.id", UserDetails.instance?.user?.userProfile?.id ?: "")
                .count()

        if (count >= 1) {
            AnalyticsTracker.trackEvent("COMMENT ITEM", "UNLIKE", null)
            val like = RealmHolder.realm.where(GalleryLike::class.java)
                    .equalTo("feedEntity", feedEntity)
                    .equalTo("createdBy.id", UserDetails.instance?.user?.userProfile?.id)
                    .findFirst()
            // The like's id is needed for the delete request; without it a toast is shown and
            // nothing is sent.
            val likeId: String? = like?.id
            if (likeId == null) {
                AppUtils2.showToast(R.string.msg_unable_to_parse_server_response)
                return
            }

            // The token is fetched on the io scheduler, the delete is sent with it, and the local
            // like row is removed only after the server succeeds, which then refreshes the count
            // and icon through the live query.
            disposable = getAccessToken(context, false)
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable {
                        ApiServiceProvider.getWorkRequestService().deleteAlbumResourceLike(secondaryLabel, likeId!!, it)
                    }
                    .subscribeIoObserveMainCompletable().doOnSubscribe {
                        // Disabled on subscribe; doFinally re-enables the button on success, error
                        // or disposal.
                        likeEnabled.set(false)
                    }.doFinally {
                        likeEnabled.set(true)
                    }.doOnComplete {
                        RealmHolder.realm.executeTransaction {
                            like?.deleteFromRealm()
                        }
                    }.subscribe({}, {
                        // Auth failures and user cancels are silent; other errors are reported,
                        // printed and shown as a toast.
                        if (isAuthException(context, it) || it is UserCancelledException) {
                            return@subscribe
                        }

                        ErrorReporter.report(it)
                        it.printStackTrace()
                        AppUtils2.showToast(R.string.msg_unable_to_parse_server_response)
                    })

            disposables.add(disposable)
        } else {
            AnalyticsTracker.trackEvent("COMMENT ITEM", "LIKE", null)
            // The body nests feedEntity and event inside an albumResourceLike object.
            val request = CommonUtils.toRequestBody(AppUtils2.buildJsonObject("albumResourceLike" to AppUtils2.buildJsonObject("feedEntity" to feedEntity, "event" to primaryLabel)))
            val observable = getAccessToken(context, false).subscribeOn(Schedulers.io()).flatMap {
                ApiServiceProvider.getWorkRequestService().likeAlbumResource(secondaryLabel, request, it)
            }

            // The response is turned into a Single with asSingle; the success handler does nothing
            // and this branch writes nothing to Realm.
            disposable = observable.subscribeIoObserveMain()
                    .flatMap { it.asSingle() }
                    .doOnSubscribe {
                        likeEnabled.set(false)
                    }.doFinally {
                        likeEnabled.set(true)
                    }.subscribe({

                    }, {
                        if (isAuthException(context, it) || it is UserCancelledException) {
                            return@subscribe
                        }

                        ErrorReporter.report(it)
                        AppUtils2.ignoreError(it)
                        AppUtils2.showToast(R.string.msg_unable_to_parse_server_response)
                    })

            disposables.add(disposable)
        }
    }

    /**
     * False when no user profile id is available.
     */
    fun isOwnComment(): Boolean {
        return UserDetails.instance?.user?.userProfile?.id?.let {
            comment.createdBy == it
        } ?: false
    }

    /**
     * Does nothing for other users' comments. Login yields the token for the server delete, and
     * the local delete runs only after that succeeds.
     */
    fun deleteComment(context: Context) {
        if (isOwnComment()) {
            val id = comment.id
            val disposable = login(context)
                    .flatMapCompletable {
                        ApiServiceProvider.getWorkRequestService().deleteAlbumResourceComment(secondaryLabel, id, it)
                    }.andThen(Completable.fromAction {
                        // A separate default Realm instance is opened and closed by use, inside
                        // its own transaction.
                        Realm.getDefaultInstance().use { realm ->
                            realm.beginTransaction()
                            try {
                                realm.where(GalleryComment::class.java)
                                        .equalTo("id", id)
                                        .findFirst()?.deleteFromRealm()
                                realm.commitTransaction()
                            } catch (e: Exception) {
                                // The transaction is cancelled when still open and the exception
                                // rethrown, so the failure reaches the error handler below.
                                if (realm.isInTransaction) {
                                    realm.cancelTransaction()
                                } else {
                                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                }
                                throw e
                            }
                        }
                    }).subscribeIoObserveMainCompletable()
                    .onErrorComplete {
                        isAuthException(context, it) || it is UserCancelledException
                    }.subscribe({

                    }, {
                        ErrorReporter.report(it)
                        AppUtils2.ignoreError(it)
                        AppUtils2.showToast(R.string.msg_unable_to_parse_server_response)
                    })
            disposables.add(disposable)
        }
    }

    /** Long-press menu: copies the comment's text. */
    class CopyMenuClickListener(private val comment: CommentItem, private val view: View) : MenuItem.OnMenuItemClickListener {
        /**
         * Returning true consumes the click; a null message copies an empty string.
         */
        override fun onMenuItemClick(item: MenuItem): Boolean {
            AnalyticsTracker.trackEvent("COMMENT ITEM", "COPY", null)
            copyToClipboard(view.context, comment.message.orEmpty())
            return true
        }
    }

    /** Long-press menu: asks, then deletes the user's own comment. */
    class DeleteMenuClickListener(private val comment: CommentItem, private val view: View) : MenuItem.OnMenuItemClickListener {
        /**
         * Deletion runs only from the positive button; deleteComment still checks ownership
         * itself.
         */
        override fun onMenuItemClick(item: MenuItem): Boolean {
            AnalyticsTracker.trackEvent("COMMENT ITEM", "DELETE", null)
            AlertDialog.Builder(view.context)
                .setMessage(MessageUtils.getMessage("msg.comment.delete.confirm"))
                .setPositiveButton(MessageUtils.getMessage("lbl.delete")) { _, _ -> comment.deleteComment(view.context) }
                .setNegativeButton(MessageUtils.getMessage("lbl.cancel")) { dialog, _ -> dialog.dismiss() }
                .show().applyDialogButtonColors()
            return true
        }
    }
}
