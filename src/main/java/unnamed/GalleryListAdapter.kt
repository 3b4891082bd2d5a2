/*
 * Shows one gallery album as a grid section in a recycler view, driven by a live Realm query of
 * that album's Gallery rows. Init sets up one shared flowable over the query results, which has
 * two subscribers. The first stores each new list, marks the section loaded, asks the host to
 * rebuild its elements and handles a deep link to a single image. The second sends per-item upload
 * progress to the matching rows, and a third subscription sends login changes to every gallery row
 * as a payload. buildItems turns the stored list into section items, bindElement lays out and
 * binds a row, and bindWithPayload applies the partial updates.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.pageAdapter.PageLayoutManager
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults

class GalleryListAdapter(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {

    /**
     * Holds the three subscriptions started in init, and release clears them, after which no list,
     * login or progress updates reach the rows.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Computed once on first use and then fixed, while the query in init calls getGalleryAlbumId
     * again when it first subscribes.
     */
    private val albumId by lazy {
        getGalleryAlbumId() ?: ""
    }
    /**
     * The two URLs use the same album id and differ only in the boolean passed to getAlbumUrl.
     */
    private val galleryThumbnailUrl by lazy { EventUrls.getAlbumUrl(albumId, true) }
    private val galleryPreviewUrl by lazy { EventUrls.getAlbumUrl(albumId, false) }

    /**
     * Converts 4dp to pixels using the display density and truncates, so a density of 2.75 gives
     * 11px.
     */
    private val smallMargin by lazy {
        AppGsonProvider.appContext.resources.let {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, it.displayMetrics
            ).toInt()
        }
    }
    /**
     * Converts 8dp to pixels the same way, so a density of 2.75 gives 22px.
     */
    private val margin by lazy {
        AppGsonProvider.appContext.resources.let {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, it.displayMetrics
            ).toInt()
        }
    }

    override fun getType() = ElementType.GalleryItem
    var galleries: List<Gallery> = listOf()
    /**
     * Stays false until the first query emission, which lets buildItems tell an album that has not
     * loaded yet (no items) from an empty album (an empty-state item).
     */
    private var loaded = false

    /**
     * Cached so that a new subscription after refCount has dropped to zero reuses the same results
     * instead of running the query again.
     */
    private var galleryResults: RealmResults<Gallery>? = null

    override fun release() {
        disposables.clear()
    }

    init {
        // The album query is created lazily on first subscription and shared by all subscribers
        val galleryFlowable = Single.defer {
            Single.fromCallable {
                galleryResults?.asFlowable() ?: run {
                    galleryResults = RealmHolder.realm.where(Gallery::class.java)
                        .equalTo("album", getGalleryAlbumId() ?: "")
                        .sort("originalCreatedTime")
                        .findAll()
                    galleryResults!!.asFlowable()
                }
            }
        }.observeOn(AndroidSchedulers.mainThread()).toFlowable().flatMap {
            it
        }.map {
            // copyFromRealm detaches the rows, so the stored list is a snapshot that later writes
            // do not change.
            RealmHolder.realm.copyFromRealm(it)
        }.observeOn(AndroidSchedulers.mainThread()).publish().refCount()

        disposables += galleryFlowable.wrapFlowableError().subscribe({ newGallery ->
            galleries = newGallery
            loaded = true
            // Asks the host to rebuild its elements, using getOriginalElements when that is
            // non-null and otherwise the list passed in.
            delegateCallbacks.submitTransform { delegateCallbacks.getOriginalElements() ?: it }

            // Deep link to a single gallery item: scroll to it, then open it full screen
            NavigationState.getParam("image", true)?.let { itemId ->
                val position = newGallery.indexOfFirst {
                    it.id == itemId
                }

                // An image id that is not in this album is reported as unsupported, but the
                // loading status is still set to LOADED.
                if (position == -1) {
                    AnalyticsTracker.track("DEEP LINK", "UNSUPPORTED ALBUM ID", null)
                    NavigationState.statusSubject.onNext(NavigationState.STATUS.LOADED)
                } else {
                    // Posting moves the lookup to a later main-thread pass, after the element
                    // update requested above.
                    delegateCallbacks.getRecyclerView().post {
                        // This searches the host's elements rather than newGallery, because
                        // adapter positions also count the section's other items.
                        val adapterPosition = delegateCallbacks.getElements()!!.indexOfFirst {
                            it is SectionItem.GalleryItem && it.id == itemId
                        }
                        delegateCallbacks.getRecyclerView().scrollToPosition(adapterPosition)
                        // A second post lets the scroll take effect before the full-screen view
                        // opens.
                        delegateCallbacks.getRecyclerView().post {
                            val context = delegateCallbacks.getRecyclerView().context
                            GalleryFullscreen.open(context, itemId)
                            // The param is removed after opening, so later emissions of the list
                            // do not open the image again.
                            NavigationState.removeParam("image")
                            AnalyticsTracker.track("DEEP LINK", "GALLERY ITEM", null)
                            NavigationState.statusSubject.onNext(NavigationState.STATUS.LOADED)
                        }
                    }
                }
            }
        }, LoggingConsumer.instance)

        // Gallery rows are treated as one contiguous run: for elements [header, g, g, g], the
        // index is 1, the count is 3 and rows 1 to 3 get the login payload.
        disposables += LOGIN_OBSERVABLE.subscribeOn(Schedulers.io()).map {
            Triple(
                delegateCallbacks.getElements()!!.indexOfFirst {
                    it is SectionItem.GalleryItem
                },
                delegateCallbacks.getElements()!!.count {
                    it is SectionItem.GalleryItem
                },
                it
            )
        }.observeOn(AndroidSchedulers.mainThread()).dropBreadcrumb().subscribe({ (index, count, loggedInState) ->
            (delegateCallbacks as RecyclerView.Adapter<*>).notifyItemRangeChanged(index, count, UploadState.LoggedInState(loggedInState))
        }, CauseLoggingConsumer.instance)

        // Forwards upload progress of items still uploading to their rows
        disposables += galleryFlowable.subscribeOn(Schedulers.computation()).map { galleryItems ->
            galleryItems.filter {
                // An item is kept only if it is flagged as uploading and also has a registered
                // progress stream.
                it.isUploading() && ProgressRequestBody.progressFor(it.id) != null
            }
        }.filter {
            it.isNotEmpty()
        }.flatMap {
            Flowable.fromIterable(it)
        }.concatMap { gallery ->
            ProgressRequestBody.progressFor(gallery.id)!!.map { gallery.id to it.toInt() }
        }.filter { (id, _) ->
            delegateCallbacks.getElements()!!.any {
                it is SectionItem.GalleryItem && it.id == id
            }
        }.map { (id, progress) ->
            val index = delegateCallbacks.getElements()!!.indexOfFirst {
                it is SectionItem.GalleryItem && it.id == id
            }
            index to UploadState.UploadProgress(progress)
        }.observeOn(AndroidSchedulers.mainThread()).wrapFlowableError().subscribe({ (index, uploadProgress) ->
            (delegateCallbacks as RecyclerView.Adapter<*>).notifyItemChanged(index, uploadProgress)
        }, LoggingConsumer.instance)

    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GalleryItemBinding.inflate(parent.layoutInflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<SectionItem>) {
        val item = elements[position] as SectionItem.GalleryItem

        // If the gallery row no longer exists in Realm for this id and album, binding is skipped
        // and the holder keeps its old content.
        val count = RealmHolder.realm.where(Gallery::class.java)
            .equalTo("id", item.gallery.id)
            .equalTo("album", item.gallery.album)
            .count()

        if (count == 0L) {
            return
        }

        val itemView = holder.itemView

        // This gives a 1-based position in the list, so with 3 spans, index 4 gives position 5.
        val layoutPosition = galleries.indexOf(item.gallery).let {
            it + 1
        }
        val spanCount = (callbacks.getRecyclerView().layoutManager as PageLayoutManager).spanCount
        // Position 5 with 3 spans leaves 2, which is a middle column; a remainder of 1 is the
        // first column and 0 is the last, so with 1 span every item counts as the last column.
        val position = layoutPosition % spanCount

        val isFirstColumn = position == 1
        val isLastColumn = position == 0
        val isFirstRow = layoutPosition <= spanCount
        // For 7 items and 3 spans the limit is 6/3*3 = 6, so only position 7 counts as the last
        // row.
        val isLastRow = layoutPosition > (galleries.size - 1) / spanCount * spanCount

        // Outer edges of the grid get the full margin, inner edges the small one
        val left = if (isFirstColumn) {
            margin
        } else if (isLastColumn) {
            smallMargin
        } else {
            smallMargin
        }

        val right = if (isFirstColumn) {
            smallMargin
        } else if (isLastColumn) {
            margin
        } else {
            smallMargin
        }

        val top = if (isFirstRow) {
            margin
        } else if (isLastRow) {
            smallMargin
        } else {
            smallMargin
        }

        val bottom = if (isFirstRow) {
            smallMargin
        } else if (isLastRow) {
            margin
        } else {
            smallMargin
        }

        // This assumes the row's layout params support margins, and reassigning them makes the new
        // margins take effect.
        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = left
        params.rightMargin = right
        params.topMargin = top
        params.bottomMargin = bottom
        itemView.layoutParams = params

        ((holder as BindingViewHolder).binding as GalleryItemBinding).bindViewModel(GalleryItem(itemView.context, item.gallery, albumId, galleryThumbnailUrl, galleryPreviewUrl, true))

    }

    override fun bindWithPayload(holder: RecyclerView.ViewHolder, position: Int, payload: List<Any>, elements: List<SectionItem>) {
        holder as BindingViewHolder
        val root = holder.binding.root
        // A detached row first goes through the default payload binding, then still receives the
        // updates below.
        if (!root.isAttachedToWindow) {
            super.bindWithPayload(holder, position, payload, elements)
        }
        val viewModel = (holder.binding as GalleryItemBinding).viewModel ?: return
        // Only the first payload is read, and anything that is not an UploadState is ignored.
        val state = payload.firstOrNull() as? UploadState ?: return

        when (state) {
            is UploadState.LoggedInState -> {
                // isValid skips rows whose Realm object has been deleted or closed.
                if (!viewModel.gallery.isValid) return
                when (state.state) {
                    AuthState.LOGOUT -> {
                        viewModel.likeIcon.set(viewModel.unLikedSrc)
                    }
                    AuthState.LOGIN -> {
                        val userId = UserDetails.instance?.user?.userProfile?.id
                        // A row shows as liked only when a GalleryLike for its feed entity was
                        // created by the current user; with no user id it shows as not liked.
                        val likedByMe = userId != null && RealmHolder.realm.where(GalleryLike::class.java).equalTo("feedEntity", viewModel.gallery.feedEntity)
                            .equalTo("createdBy.id", userId)
                            .count() != 0L
                        if (likedByMe) {
                            viewModel.likeIcon.set(viewModel.likedSrc)
                        } else {
                            viewModel.likeIcon.set(viewModel.unLikedSrc)
                        }
                    }
                }
            }
            is UploadState.UploadChanged -> {
                if (!viewModel.gallery.isValid || viewModel.gallery.isUploaded) {
                    return
                }
                // Deleting is allowed only while the upload has not failed, so the two flags are
                // always opposite.
                viewModel.canDelete.set(!viewModel.gallery.uploadFailure)
                viewModel.uploadFailed.set(viewModel.gallery.uploadFailure)
            }
            is UploadState.UploadProgress -> {
                viewModel.uploadProgress.set(state.progress)
            }
        }
    }

    /**
     * Returns no items before the first load, one empty-state item for an empty album, and
     * otherwise one GalleryItem for each gallery, in order of creation time.
     */
    fun buildItems(sectionDetails: SectionDetails): List<SectionItem> {
        if (!loaded) {
            return listOf()
        }
        if (this.galleries.isEmpty()) {
            return listOf(
                SectionItem.EmptyState(
                    "gallery_list_empty_state", sectionDetails, R.drawable.ic_gallary_empty_state.loadDrawable(), MessageUtils.getMessage("msg.sh.es.gallery")?.replace(
                        "{{eventName}}",
                        getEventTranslation2()!!.name ?: "",
                        ignoreCase = true
                    )
                )
            )
        }
        return galleries.map {
            SectionItem.GalleryItem(it.id, sectionDetails, it)
        }
    }

}
