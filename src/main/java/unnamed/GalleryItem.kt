/*
 * A list-item view model for one gallery photo: it exposes observable like and comment counts and
 * icons, upload-state flags, and static binding helpers that load the photo with Glide. In
 * onInitialize it subscribes to live Realm queries for the likes and comments of the photo's feed
 * entity and keeps the subscriptions in disposables, so the counts and icons follow the local
 * database. User actions (show likes, toggle like, confirm and delete) run RxJava chains against
 * the work-request service and show toasts on failure. Two inner consumers turn upload responses
 * and upload errors into messages through handleUploadError and showUploadInProgress.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zoho.backstage.gallery.GalleryImageView
import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.view.imageView.ZoomView
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import io.realm.log.RealmLog
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class GalleryItem(
    context: Context,
    val gallery: Gallery,
    val localId: String?,
    val thumbnailUrl: String,
    val previewUrl: String,
    val isSection: Boolean = false
) : ContractViewModel(context) {

    val hasUpload: Boolean = false
    private val uploadListener: LoadCallback? = null
    /**
     * Null when the Realm object is no longer valid, so callers can test validity through this
     * field instead of the object.
     */
    val galleryId: String? = if (gallery.isValid) gallery.id else null
    val uniqueId: String = gallery.id

    /**
     * Each key is the gallery id plus a fixed suffix; for id "42" the keys are "42like",
     * "42comment", "42likeCount" and "42commentCount".
     */
    val likeKey: String = gallery.id + "like"
    val commentKey: String = gallery.id + "comment"
    val likeCountKey: String = gallery.id + "likeCount"
    val commentCountKey: String = gallery.id + "commentCount"

    private val likeLabel: String? = getMessage("lbl.likes")
    private val commentLabel: String? = getMessage("lbl.comments")

    /**
     * A section shows the bare number; otherwise the number is followed by the looked-up label,
     * e.g. count 3 and label "Likes" give "3 Likes".
     */
    val likeCountText: ObservableField<String> =
        ObservableField(if (isSection) "0" else "0 $likeLabel")
    val commentCountText: ObservableField<String> =
        ObservableField(if (isSection) "0" else "0 $commentLabel")

    /**
     * Loaded on first access; commentsStroke and unLikedSrc are read by the two fields below
     * during construction, so those two load at once.
     */
    private val commentsStroke: Drawable by lazy {
        R.drawable.ic_comments_stroke.loadDrawable()
    }

    private val commentsFilled: Drawable by lazy {
        R.drawable.ic_comments_filled.loadDrawable()
    }

    val likedSrc: Drawable by lazy {
        R.drawable.ic_gallery_liked.loadDrawable()
    }

    val unLikedSrc: Drawable by lazy {
        R.drawable.ic_gallery_unliked.loadDrawable()
    }

    val commentIcon: ObservableField<Drawable> = ObservableField(commentsStroke)
    val likeIcon: ObservableField<Drawable> = ObservableField(unLikedSrc)

    /**
     * The full-screen photo's bar (EventDetailsBinding) under its own names: the like icon and
     * count, the comment icon and count, and the shared-element names of its views.
     */
    @JvmField val imageDrawable: ObservableField<Drawable> = likeIcon
    @JvmField val name: ObservableField<String> = likeCountText
    @JvmField val icon: ObservableField<Drawable> = commentIcon
    @JvmField val subtitle: ObservableField<String> = commentCountText
    @JvmField val imageTransitionName: String = uniqueId
    @JvmField val iconTransitionName: String = uniqueId + "icon"
    @JvmField val nameTransitionName: String = uniqueId + "name"
    @JvmField val headerTransitionName: String = uniqueId + "header"

    /**
     * Async query over likes whose feedEntity matches this photo; asFlowable emits the full result
     * set again each time it changes. Being lazy, it is first built when onInitialize subscribes.
     */
    private val galleryLikeFlowable: Flowable<RealmResults<GalleryLike>> by lazy {
        RealmHolder.realm
            .where(GalleryLike::class.java)
            .equalTo("feedEntity", gallery.feedEntity)
            .findAllAsync()
            .asFlowable()
    }

    /**
     * Comments are matched on parentFeedEntity, not feedEntity, so they belong to this photo's
     * feed entry.
     */
    private val galleryCommentFlowable: Flowable<RealmResults<GalleryComment>> by lazy {
        RealmHolder.realm
            .where(GalleryComment::class.java)
            .equalTo("parentFeedEntity", gallery.feedEntity)
            .findAllAsync()
            .asFlowable()
    }

    /**
     * Starts true; the like and unlike chains set it false on subscribe and back to true when they
     * finish.
     */
    val isBusy = ObservableBoolean(true)
    /**
     * Seeded from the current value of this id's progress subject, or 0 when none is registered;
     * toInt drops any fraction, so 42.7 becomes 42.
     */
    val uploadProgress = ObservableInt(
        ProgressRequestBody.progressSubjects[gallery.id]?.value?.toInt() ?: 0
    )
    /**
     * For an uploaded photo both flags are false; for a pending one exactly one is true, depending
     * on uploadFailure.
     */
    val canDelete = ObservableBoolean(!gallery.isUploaded && !gallery.uploadFailure)
    val uploadFailed = ObservableBoolean(!gallery.isUploaded && gallery.uploadFailure)

    /**
     * Built anew at each read (each set-up: a subscriber disposed at a detach receives nothing) and
     * requests an unbounded amount. Each emission recomputes the count text and the like icon from
     * the full result set.
     */
    private val likeSubscription get() = LambdaSubscriber<RealmResults<GalleryLike>>(
        Consumer<RealmResults<GalleryLike>> { likes ->
            val count = likes.size
            likeCountText.set(if (isSection) count.toString() else "$count $likeLabel")
            // A missing profile id means no one is logged in, and the photo is then shown as not
            // liked.
            val userId = UserDetails.instance?.user?.userProfile?.id
            // The icon is filled only when the logged-in user created at least one of the current
            // likes.
            if (userId == null || likes.where().equalTo("createdBy.id", userId).count() == 0L) {
                likeIcon.set(unLikedSrc)
            } else {
                likeIcon.set(likedSrc)
            }
        },
        getErrorHandler(),
        Functions.EMPTY_ACTION,
        FlowableInternalHelper.RequestMax.INSTANCE
    )

    /**
     * Built anew at each read, like likeSubscription, with the same unbounded request and error
     * handler.
     */
    private val commentSubscription get() = LambdaSubscriber<RealmResults<GalleryComment>>(
        Consumer<RealmResults<GalleryComment>> { comments ->
            val count = comments.size
            // The first comment switches to the filled icon; with 0 comments the stroke icon
            // stays.
            val icon = if (count > 0) commentsFilled else commentsStroke
            commentIcon.set(icon)
            commentCountText.set(if (isSection) count.toString() else "$count $commentLabel")
        },
        getErrorHandler(),
        Functions.EMPTY_ACTION,
        FlowableInternalHelper.RequestMax.INSTANCE
    )

    companion object {
        @JvmStatic
        fun setAspectRatio(layout: ConstraintLayout, isLandscape: Boolean, ratioWidth: Int, ratioHeight: Int) {
            // Portrait leaves the layout unchanged; in landscape, width 4 and height 3 give the
            // ratio string "4:3".
            if (!isLandscape) return

            val ratio = String.format("%d:%d", ratioWidth, ratioHeight)
            val constraintSet = ConstraintSet()
            // Cloning copies the layout's current constraints, so applying the set changes only
            // the image ratio.
            constraintSet.clone(layout)
            constraintSet.setDimensionRatio(com.zoho.zanalytics.R.id.image, ratio)
            constraintSet.applyTo(layout)
        }

        @JvmStatic
        fun loadGalleryImage(
            imageView: GalleryImageView,
            gallery: Gallery,
            isLandscape: Boolean,
            progress: View,
            previewUrl: String?,
            thumbnailUrl: String,
            itemPreviewUrl: String
        ) {
            // An invalid gallery loads nothing and leaves the progress view as it was.
            if (!gallery.isValid) return

            progress.show()

            // Uploaded photos load from the remote thumbnail URL; pending ones load from a local
            // URI.
            if (gallery.isUploaded) {
                val defaultProminentColor = Color.WHITE
                // A missing or unparseable prominent color falls back to white for the
                // placeholder.
                val prominentColor = CommonUtils.parseColor(gallery.prominentColor) ?: defaultProminentColor
                
                // Without a previewUrl nothing is loaded, so the progress view shown above is
                // hidden again.
                if (previewUrl == null) {
                    progress.gone()
                    return
                }
                
                // The literal "albumResourcesId" in the URL template is replaced by the id,
                // case-sensitively; ".../albumResourcesId/thumb" with id "42" becomes
                // ".../42/thumb".
                val imageUrl = thumbnailUrl.replace("albumResourcesId", gallery.id, false)
                Glide.with(imageView.context)
                    .load(imageUrl)
                    .placeholder(ColorDrawable(prominentColor))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .listener(
                        GlideListenerFactory.createImageLoadListener(
                            onError = { error ->
                                progress.gone()
                                if (error != null) {
                                    // A null error skips reporting, but the progress view is
                                    // hidden either way.
                                    AppUtils2.ignoreError(error)
                                    ErrorReporter.report(error)
                                }
                            },
                            onSuccess = {
                                progress.gone()
                            }
                        )
                    )
                    .into(imageView)
            } else {
                // The progress view is hidden before the local load starts, since that load has no
                // listener; the id is parsed as a URI and the image is drawn blurred.
                progress.gone()
                val uri = Uri.parse(gallery.id)
                Glide.with(imageView.context)
                    .load(uri)
                    .transform(BlurTransformation(imageView.context))
                    .into(imageView)
            }
        }

        @JvmStatic
        fun loadZoomImage(imageView: ZoomView, gallery: Gallery, progress: View, previewUrl: String?) {
            // A null preview URL returns without touching the progress view.
            previewUrl ?: return

            // Two URLs for the same resource; the second, built with the true flag, feeds the
            // thumbnail request that is sized to the stored width and height and shown until the
            // full image arrives.
            val url = EventUrls.getAlbumResourceUrl(gallery.id, previewUrl, false)
            val lowUrl = EventUrls.getAlbumResourceUrl(gallery.id, previewUrl, true)

            val width = gallery.width
            val height = gallery.height

            val defaultProminentColor = Color.WHITE
            val prominentColor = CommonUtils.parseColor(gallery.prominentColor) ?: defaultProminentColor

            Glide.with(imageView.context)
                .load(url)
                .placeholder(ColorDrawable(prominentColor))
                .thumbnail(
                    Glide.with(imageView.context)
                        .load(lowUrl)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .override(width, height)
                )
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView)

            // The progress view is hidden as soon as the request is issued, not when the image
            // finishes loading.
            imageView.zoomController?.dispose()
            progress.gone()
        }

        @JvmStatic
        fun openFromContext(context: Context) {
            // Only a hosting GalleryFullscreen activity is notified; any other context does
            // nothing.
            val activity = CommonUtils.getActivity(context)
            (activity as? GalleryFullscreen)?.onGalleryOpen()
        }
    }

    /**
     * Both subscriptions go into disposables, so they end together with the view model rather than
     * outliving it.
     */
    override fun onInitialize() {
        super.onInitialize()

        // Reading likeSubscription builds a fresh subscriber here, so every initialization gets
        // its own.
        val likeDisposable = galleryLikeFlowable.wrapFlowableError().subscribeWith(likeSubscription)
        disposables.addSubscription(likeDisposable)

        val commentDisposable = galleryCommentFlowable.wrapFlowableError().subscribeWith(commentSubscription)
        disposables.addSubscription(commentDisposable)
    }

    /**
     * The analytics category follows isSection; the event name is the same for both.
     */
    fun showLikes(view: View) {
        if (isSection) {
            AnalyticsTracker.track("SECTION GALLERY LIST", "LIKES OPEN", null)
        } else {
            AnalyticsTracker.track("GALLERY ITEM", "LIKES OPEN", null)
        }

        val context = view.context
        // A synchronous query on the calling thread; with no likes no dialog opens.
        val likes = RealmHolder.realm
            .where(GalleryLike::class.java)
            .equalTo("feedEntity", gallery.feedEntity)
            .findAll()

        if (!likes.isEmpty()) {
            LikesViewModel.show(context, likes)
        }
    }

    fun toggleLike(context: Context) {
        // Without a network connection nothing is attempted, not even login.
        if (!AppUtils2.isNetworkConnected()) {
            AppUtils2.showToast(R.string.no_network)
            return
        }

        // When logged out, login runs first and a successful login calls toggleLike again, which
        // then takes one of the paths below.
        if (!isLoggedIn()) {
            val loginDisposable = login(context).wrapSingleError()
                .subscribe({
                    toggleLike(context)
                }, { throwable ->
                    val cause = throwable.firstNonBreadcrumbCause() ?: return@subscribe
                    // Cancellation is silent; auth failures and user cancellation also get no
                    // toast and no report.
                    if (cause !is CancellationException) {
                        val isAuthError =
                            isAuthException(context, cause) || cause is UserCancelledException
                        // Only other errors show the retry toast and are reported, with the
                        // breadcrumb cause reported alongside the root cause when one exists.
                        if (!isAuthError) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.something_went_wrong_retry),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        if (!isAuthError) {
                            val currentError = throwable.findBreadcrumbCause() ?: cause
                            reportError(currentError, cause)
                            AppUtils2.ignoreError(cause)
                            AppUtils2.ignoreError(currentError)
                        }
                    }
                })

            disposables.addSubscription(loginDisposable)
            return
        }

        val userId = UserDetails.instance?.user?.userProfile?.id
        val realm = RealmHolder.realm
        // The query is narrowed to this event and feed entity before the user filter below is
        // added.
        val likes = realm.where(GalleryLike::class.java)
            .equalTo("event", primaryLabel)
            .equalTo("feedEntity", gallery.feedEntity)

        // A null user id is replaced by an empty string, which matches no like, so the count is 0
        // and the like path runs.
        val count = likes.equalTo("createdBy.id", userId ?: "").count()
        // No like by this user yet means like; one or more means unlike.
        if (count < 1) {
            if (isSection) {
                AnalyticsTracker.track("SECTION GALLERY LIST", "LIKE", null)
            } else {
                AnalyticsTracker.track("GALLERY ITEM", "LIKE", null)
            }

            // The body is {"albumResourceLike": {"feedEntity": ..., "event": ...}}, sent under
            // secondaryLabel.
            val jsonObject = AppUtils2.buildJsonObject(
                "albumResourceLike" to AppUtils2.buildJsonObject(
                    "feedEntity" to gallery.feedEntity,
                    "event" to primaryLabel
                )
            )
            val requestBody = CommonUtils.toRequestBody(jsonObject)

            // The token is fetched on the IO scheduler, and the like call is chained on the token.
            val observableDisposable = 
                getAccessToken(context, false)
                    .subscribeOn(Schedulers.io())
                    .flatMap { token ->
                        ApiServiceProvider.getWorkRequestService().likeAlbumResource(secondaryLabel, requestBody, token)
                    }
            .subscribeIoObserveMain()
            // Each response is converted to a Single; success needs no action here, since the
            // count and icon come from the Realm subscription.
            val singleDisposable = observableDisposable
                .flatMap { it.asSingle() }
                .doOnSubscribe {
                    isBusy.set(false)
                }
                .doFinally {
                    isBusy.set(true)
                }
                .subscribe({
                    // No action needed on success
                }, { throwable ->
                    if (!isAuthException(context, throwable) && throwable !is UserCancelledException) {
                        ErrorReporter.report(throwable)
                        throwable.printStackTrace()
                        AppUtils2.showToast(R.string.something_went_wrong_retry)
                    }
                })

            disposables.addSubscription(singleDisposable)
            return
        }

        if (isSection) {
            AnalyticsTracker.track("SECTION GALLERY LIST", "UNLIKE", null)
        } else {
            AnalyticsTracker.track("GALLERY ITEM", "UNLIKE", null)
        }

        // The user's own like is looked up because its id is needed for the delete request.
        val galleryLike = realm.where(GalleryLike::class.java)
            .equalTo("feedEntity", gallery.feedEntity)
            .equalTo("createdBy.id", userId)
            .findFirst()

        val likeId = galleryLike?.id
        // With no such like, a toast is shown and no request is made.
        if (likeId == null) {
            AppUtils2.showToast(R.string.something_went_wrong_retry)
            return
        }

        val singleDisposable = (
            getAccessToken(context, false)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    ApiServiceProvider.getWorkRequestService().deleteAlbumResourceLike(secondaryLabel, likeId, it)
                }
                .onErrorResumeNext {
                    // A server error (500) on unlike is treated as completed
                    if (it is HttpException && it.code() == 500) {
                        Completable.complete()
                    } else {
                        Completable.error(it)
                    }
                }
        ).subscribeIoObserveMainCompletable()
            .doOnSubscribe { isBusy.set(false) }
            .doFinally { isBusy.set(true) }
            .doOnComplete {
                // Runs after the server delete, or after a 500 that was treated as done; removing
                // the like locally makes the like subscription emit, so the icon and count change.
                RealmHolder.realm.executeTransaction {
                    galleryLike?.deleteFromRealm()
                }
            }
            .onErrorComplete { throwable ->
                isAuthException(context, throwable) || throwable is UserCancelledException
            }
            .subscribe({
                // No action needed on success
            }, { throwable ->
                ErrorReporter.report(throwable)
                // Errors that reach here are neither auth failures nor user cancellation, which
                // onErrorComplete has already turned into completion.
                AppUtils2.ignoreError(throwable)
                AppUtils2.showToast(R.string.something_went_wrong_retry)
            })

        disposables.addSubscription(singleDisposable)
    }

    fun confirmDelete(context: Context) {
        // Deleting only starts from the positive button; the negative button just dismisses the
        // dialog.
        val alertDialog = AlertDialog.Builder(context)
            .setMessage(getMessage("msg.img.del.confirm"))
            .setPositiveButton(getMessage("lbl.delete")) { _, _ ->
                AnalyticsTracker.track("GALLERY ITEM", "DELETE CONFIRM", null)
                deleteGallery(context)
            }
            .setNegativeButton(getMessage("lbl.cancel")) { dialog, _ ->
                AnalyticsTracker.track("GALLERY ITEM", "DELETE DENIED", null)
                dialog.dismiss()
            }
            .show()
        
        // Dialog buttons exist only once the dialog is shown, so their colors are applied after
        // show().
        alertDialog.applyDialogButtonColors()
    }

    fun isOwner(): Boolean {
        val userId = UserDetails.instance?.user?.userProfile?.id
        // False whenever no user is logged in, so a null createdBy never matches.
        return userId != null && gallery.createdBy == userId
    }

    private fun deleteGallery(context: Context) {
        // An invalid or foreign photo makes the delete a no-op, even after confirmation.
        if (gallery.isValid && isOwner()) {
            val progressDialog = ProgressDialog(context).apply {
                setMessage(context.getString(R.string.deleting_image))
                isIndeterminate = true
                // Non-cancelable, so the dialog stays until the chain's doFinally dismisses it.
                setCancelable(false)
            }
            
            // The id is copied into a plain String so that later steps use this value rather than
            // the Realm object.
            val galleryId = gallery.id
            // The server delete runs first; andThen starts the local deletion only after it
            // completes, so a failed request leaves the local row in place.
            val deleteSingle = login(context)
                .flatMapCompletable { token ->
                    ApiServiceProvider.getWorkRequestService().deleteAlbumResource(secondaryLabel, galleryId, token)
                }
                .andThen(
                    Completable.fromAction {
                        // A separate default Realm is opened for this step, and use closes it when
                        // the block ends, even on an exception.
                        val realmInstance = Realm.getDefaultInstance()
                        realmInstance.use {
                            realmInstance.beginTransaction()
                            try {
                                realmInstance.where(Gallery::class.java)
                                    .equalTo("id", galleryId)
                                    .findAll()
                                    .deleteAllFromRealm()
                                realmInstance.commitTransaction()
                            } catch (e: Exception) {
                                // On failure the open transaction is rolled back and the exception
                                // is rethrown, so the subscriber's error branch runs.
                                if (realmInstance.isInTransaction) {
                                    realmInstance.cancelTransaction()
                                } else {
                                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                }
                                throw e
                            }
                        }
                    }
                )

            // The progress dialog shows on subscribe and is dismissed in doFinally, on success and
            // on error alike.
            val disposable = deleteSingle.subscribeIoObserveMainCompletable()
                .doOnSubscribe { progressDialog.show() }
                .doFinally { progressDialog.dismiss() }
                .subscribe({
                    // The success toast uses a looked-up message rather than a string resource.
                    val message = getMessage("msg.gallery.img.del")
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }, { throwable ->
                    if (!isAuthException(context, throwable) && throwable !is UserCancelledException) {
                        ErrorReporter.report(throwable)
                        AppUtils2.ignoreError(throwable)
                        AppUtils2.showToast(R.string.something_went_wrong_retry)
                    }
                })

            disposables.addSubscription(disposable)
        }
    }

    private fun handleUploadError(context: Context, error: Throwable) {
        // A set listener gets the error and the method returns, skipping the toasts below.
        uploadListener?.let { listener ->
            listener.onError(error)
            return
        }

        when (error) {
            is FileTooLargeException -> {
                // A missing message becomes an empty string, and the {{maxFileSize}} placeholder
                // is replaced in any letter case with "10MB".
                var message = getMessage("msg.error.upload.file.size.exceeded") ?: ""
                message = message.replace("{{maxFileSize}}", "10MB", ignoreCase = true)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            is NoInternetConnectionException -> {
                val noNetworkMessage = context.getString(R.string.no_network)
                Toast.makeText(context, noNetworkMessage, Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Only unclassified errors are reported; size and network errors just show their
                // toast.
                ErrorReporter.report(error)
                AppUtils2.showToast(R.string.something_went_wrong_retry)
            }
        }
    }

    private fun showUploadInProgress(context: Context) {
        // A set listener is told that the upload completed instead of a toast being shown.
        uploadListener?.let { listener ->
            listener.onComplete()
            return
        }

        val message = getMessage("msg.gallery.img.upld")
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    inner class UploadResponseConsumer(val context: Context) : Consumer<GalleryUploadResponse> {

        /**
         * An error response is shown only when the uploader did not discard the failed upload; a
         * response without an error shows the in-progress toast.
         */
        override fun accept(response: GalleryUploadResponse) {
            val error = response.error
            if (error != null) {
                val wasDiscarded = GalleryImageUploader.discardFailedUpload(response)
                if (!wasDiscarded) {
                    handleUploadError(context, error)
                }
            } else {
                showUploadInProgress(context)
            }
        }
    }

    inner class UploadErrorConsumer(val context: Context) : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            // Auth failures and user cancellation are ignored; any other throwable goes through
            // the same handling as an error response.
            if (!isAuthException(context, throwable) && throwable !is UserCancelledException) {
                handleUploadError(context, throwable)
            }
        }
    }
}
