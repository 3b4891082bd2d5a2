/*
 * Shows an event's gallery album as a list backed by a live Realm query, refreshes that album from
 * the network, and uploads images the user picks. onViewCreated resolves the album id, builds the
 * sorted query and subscribes to it, so that non-empty results replace the progress bar with the
 * list; loadGalleryItems then fetches the album and saves it. Uploading runs from onUploadClicked
 * through a storage permission request and a picker or viewer activity to onActivityResult, which
 * passes URIs to uploadImages; its combined results end in onComplete, a snackbar, or
 * handleUploadError and onError. Failed uploads stay in Realm until they are retried on a
 * visibility change or purged by setupToolbar. onIntentReceived restores the scroll position and
 * the shared-element transition when the viewer returns.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zoho.backstage.gallery.upload.attachmentViewer.GalleryViewerActivity
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.networkResponse.AlbumModel
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.eventz.proto.community.PageProto
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.realm.RealmResults
import java.lang.ref.WeakReference
import retrofit2.HttpException

class GalleryFragment : EventPageFragment(), LoadCallback {

    private lateinit var binding: FragmentSectionBinding
    /**
     * Held weakly, so get() can return null once the view is gone; every use in onIntentReceived
     * checks for null.
     */
    private var recyclerViewRef: WeakReference<RecyclerView>? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws. onIntentReceived treats the viewer's
     * current_position as an index into this sorted list.
     */
    private lateinit var galleryData: RealmResults<Gallery>
    /**
     * Null when the page has no album id: queries then use "" for the album, loadGalleryItems
     * skips the network call, and onLogin hides the upload button.
     */
    private var albumId: String? = null
    private var extras: Bundle? = null

    companion object {

        /** Stores an album fetched for the event shown (its images, comments and likes). */
        class AlbumConsumer : Consumer<AlbumModel> {
            /**
             * Needs EventDetails to have both an event and a portal, or the !! throws. The save
             * runs asynchronously and its failures only go to LoggingConsumer.
             */
            override fun accept(album: AlbumModel) {
                val details = EventDetails.getInstance()
                album.transform().saveAsync(details.event!!.id, details.portal!!.id)
                    .subscribe(Consumer { }, LoggingConsumer.instance)
            }
        }

        @JvmStatic
        fun onUploadClicked(fragment: GalleryFragment) {
            AnalyticsTracker.track("GALLERY UPLOAD", "UPLOAD CLICKED", null)
            // The network is checked before permission is asked for, so an offline tap only shows
            // a snackbar.
            if (AppUtils2.isNetworkConnected())
                fragment.requestStoragePermission(fragment.binding.coordinator)
            else
                Snackbar.make(fragment.binding.coordinator, R.string.no_internet_connection, Snackbar.LENGTH_SHORT)
                        .show()
        }

        @JvmStatic
        fun handleUploadError(fragment: GalleryFragment, error: Throwable) {
            val context = fragment.requireContext()
            // Auth failures and a cancelled sign-in are neither reported nor shown.
            if (!isAuthException(context, error) && error !is UserCancelledException) {
                ErrorReporter.report(error)
                // Errors that are reported are also shown to the user through onError's snackbar.
                fragment.onError(error)
            }
        }
    }

    override val pageType = "gallery"

    override val toolbar: Toolbar get() = binding.pageAppBar.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returning before inflation leaves the lateinit binding unset, which is why onDestroyView
        // catches UninitializedPropertyAccessException.
        if (isEventMissing)
            return null
        binding = FragmentSectionBinding.inflate(inflater, container, false)
        binding.emptyState.viewModel = EmptyStateModel(drawable = R.drawable.img_gallery_empty_state.loadDrawable())
        return binding.root
    }

    /**
     * Resolved once; null when no page is named "gallery", in which case no header section is
     * bound.
     */
    private val page: PageProto.Page? by lazy {
        findPageByName("gallery")
    }
    /**
     * Result code for the picker branch of onActivityResult, where the URIs come from the intent's
     * data or clipData; 1024 is the code used when GalleryViewerActivity is opened.
     */
    private val requestCode = 12
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        albumId = getGalleryAlbumId()
        galleryData = RealmManager.realm.where(Gallery::class.java).equalTo("album", albumId
                ?: "")
                .sort("originalCreatedTime")
                .findAll()
        val pageHeader = page?.findSectionByName("pageHeader")
        if (pageHeader != null)
            binding.setSection(pageHeader)
        binding.pageAppBar.viewModel = PageViewModel(requireContext(), pageId)
        // The empty state starts hidden; only the branch for a missing tickets section turns it
        // back on.
        binding.emptyState.viewModel?.visibility?.set(false)
        val recyclerView = binding.recyclerView
        recyclerViewRef = WeakReference(recyclerView)
        recyclerView.pageId = pageId
        // In this branch the list and progress bar are hidden and the Realm results are never
        // observed, so later data does not bring the list back.
        if (recyclerView.isWithoutMyTicketsSection()) {
            binding.pageAppBar.viewModel?.bannerState?.set(false)
            binding.progressBar.gone()
            recyclerView.gone()
            binding.emptyState.viewModel?.visibility?.set(true)
            // The third argument makes the {{eventName}} replacement ignore case; a null event
            // name is replaced with "".
            binding.emptyState.viewModel?.noDataText?.set(MessageUtils.getMessage("msg.sh.es.gallery")?.replace("{{eventName}}", getEventTranslation2()!!.name ?: "", true))
        } else {
            galleryData.asFlowable().dropBreadcrumb().subscribe(GalleryDataObserver(this), ErrorReportingConsumer.instance) addTo viewDisposables
        }
        // Runs in both branches, so the album is fetched and saved even when the list stays
        // hidden.
        loadGalleryItems()
        binding.fab.setOnClickListener {
            onUploadClicked(this)
        }
        binding.root.findViewById<View>(R.id.gallery_upload_word)!!.showsWith(binding.fab)
    }

    /**
     * Reacts only to non-empty results; an empty emission leaves the views as loadGalleryItems set
     * them.
     */
    private class GalleryDataObserver(private val fragment: GalleryFragment) : Consumer<RealmResults<Gallery>> {
        override fun accept(result: RealmResults<Gallery>) {
            val binding = fragment.binding
            if (!result.isEmpty()) {
                binding.progressBar.gone()
                binding.recyclerView.show()
                binding.emptyState.viewModel?.visibility?.set(false)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the page purges failed uploads; showing it again reloads the album.
        if (hidden) {
            setupToolbar()
            return
        }
        loadGalleryItems()
    }

    private fun requestStoragePermission(view: View) {
        // A grant opens GalleryViewerActivity with request code 1024, whose result comes back to
        // onActivityResult; a denial goes to StorageErrorConsumer.
        PermissionHelper.requestPermission(view.context, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(Action {
                    AnalyticsTracker.track("GALLERY UPLOAD", "STORAGE PERMISSION ALLOWED", null)
                    (requireActivity() as ActivityViewModelContract).openScreen(GalleryViewerActivity::class.java, null, null, 1024)
                }, StorageErrorConsumer(this, view)) addTo disposables
    }

    override fun onLogin() {
        super.onLogin()
        val instance = UserDetails.instance
        // The upload button needs a logged-in user with privileges and a known album; any other
        // case hides it.
        if (instance != null && instance.hasPrivileges() && albumId != null)
            binding.fab.show()
        else
            binding.fab.gone()
    }

    override fun onLogout() {
        super.onLogout()
        binding.fab.gone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled results or results without an intent are ignored for both request codes.
        if (intent == null || resultCode != Activity.RESULT_OK)
            return
        if (this.requestCode == requestCode) {
            val itemsData = intent.data
            var imageUris: List<Uri>? = null
            // A single pick arrives as data and several as clipData; for example, clipData with 3
            // items gives 3 URIs, while an empty clipData gives null and nothing is uploaded.
            if (itemsData != null) {
                imageUris = listOf(itemsData)
            } else {
                val itemUris = intent.clipData?.run {
                    if (itemCount == 0) null else (0 until itemCount).map { getItemAt(it).uri }
                }
                if (itemUris != null)
                    imageUris = itemUris
            }
            if (imageUris != null) {
                onImagesSelected(imageUris)
            }
        } else if (requestCode == 1024) {
            // The viewer returns the chosen URIs as strings under "extra_uri"; if that extra is
            // missing, the !! throws.
            val items = intent.getStringArrayExtra("extra_uri")!!.map { Uri.parse(it) }
            AnalyticsTracker.track("GALLERY UPLOAD", "SELECTED ITEMS SIZE", mapOf("ITEM SELECTED" to "${items.size}"))
            onImagesSelected(items)
        }
    }

    private fun onImagesSelected(items: List<Uri>) {
        uploadImages(items)
    }

    private fun uploadImages(items: List<Uri>) {
        // Creates one upload Single per URI. zipArray waits for all of them and passes the results
        // in source order to ResponseMapper; if any one of them errors, the whole zip goes to the
        // error consumer instead.
        val reqs = items.map { GalleryImageUploader.uploadImage(eventId, portalId, it) }
        Single.zipArray(ResponseMapper, *reqs.toTypedArray()).subscribe(Consumer { uploads ->
            val itemErrorUpload = uploads.find { it.gallery == null }
            fun showUploadsSuccess() {
                binding.coordinator.showSnackbar(MessageUtils.getMessage("msg.gallery.imgs.upld")!!, Snackbar.LENGTH_SHORT)
            }
            // If a response has no gallery but has an error, that error is handled. Otherwise only
            // responses with both a gallery and an error count, and each one that
            // discardFailedUpload returns false for is a failure.
            val error: Throwable = if (itemErrorUpload != null && itemErrorUpload.error != null) {
                    itemErrorUpload.error
                } else {
                val successWithError = uploads.filter { it.error != null && it.gallery != null }
                val failedUploads = successWithError.filter { GalleryImageUploader.discardFailedUpload(it).not() }
                when {
                    // With no failures, several uploads get the plural success message and a
                    // single upload gets onComplete's singular one.
                    failedUploads.isEmpty() -> if (uploads.size > 1) {
                        showUploadsSuccess()
                        return@Consumer
                    } else {
                        onComplete()
                        return@Consumer
                    }
                    // A partial failure, for example 1 of 3, only shows the failure snackbar; 1 of
                    // 1 is not less than the total, so it falls through to the first error found.
                    failedUploads.size < uploads.size -> {
                        binding.coordinator.showSnackbar(MessageUtils.getMessage("msg.gallery.imgs.upld.fail")!!, Snackbar.LENGTH_SHORT)
                        return@Consumer
                    }
                    else -> uploads.find { it.error != null }?.error ?: return@Consumer
                }
            }
            handleUploadError(this, error)
        }, Consumer {
            // Errors from the zip itself, such as one upload Single failing, are handled the same
            // way.
            handleUploadError(this, it)
        }) addTo disposables
    }

    override fun onComplete() {
        binding.coordinator.showSnackbar(MessageUtils.getMessage("msg.gallery.img.upld")!!, Snackbar.LENGTH_SHORT)
    }

    override fun onError(error: Throwable) {
        val message: String
        val target = when {
            error is FileTooLargeException -> {
                // The size limit shown is the fixed text "10MB"; if the message is missing, an
                // empty snackbar is shown.
                message = MessageUtils.getMessage("msg.error.upload.file.size.exceeded")?.replace("{{maxFileSize}}", "10MB", true) ?: ""
                binding.coordinator
            }
            error is NoInternetConnectionException -> {
                // Missing connectivity gets a longer snackbar with a local string and returns
                // before the shared showSnackbar call.
                Snackbar.make(binding.coordinator, getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show()
                return
            }
            error is HttpException -> if (error.code() == 400) {
                // For a 400 response, the first string in the body's errors.albumResource array is
                // shown; a body that cannot be read or parsed, or that lacks that array, falls
                // back to the generic save-failure message.
                message = error.readBodyString()?.let { CommonUtils.parseJsonOrNull(it) }?.optJSONObject("errors")?.optJSONArray("albumResource")?.optString(0, null) ?: MessageUtils.getMessage("msg.error.image.upload.save")!!
                binding.coordinator
            } else {
                message = MessageUtils.getMessage("msg.error.image.upload.save")!!
                binding.coordinator
            }
            else -> {
                message = MessageUtils.getMessage("msg.error.image.upload.save")!!
                binding.coordinator
            }
        }
        target.showSnackbar(message, Snackbar.LENGTH_SHORT)
    }

    override fun onUserVisibilityChanged(visible: Boolean) {
        super.onUserVisibilityChanged(visible)
        // Runs on every visibility change, shown or hidden, and uses albumId directly rather than
        // falling back to "".
        val failedUploadItems = RealmManager.realm.where(Gallery::class.java).equalTo("album", albumId).equalTo("isUploaded", false).equalTo("uploadFailure", true).findAll()
        if (failedUploadItems.isNotEmpty()) {
            // The id of each failed item is parsed back into the URI that is uploaded again.
            val uris = failedUploadItems.map { Uri.parse(it.id) }
            AnalyticsTracker.track("GALLERY UPLOAD", "RETRY ON NETWORK CONNECTION", mapOf("itemSize" to "${uris.size}"))
            uploadImages(uris)
        }
    }

    override fun onDestroyView() {
        try {
            // binding is never set when onCreateView returned early, so the resulting exception is
            // caught and ignored.
            binding.recyclerView.adapter = null
        } catch (ignore: UninitializedPropertyAccessException) {
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Failed uploads are also purged when the fragment is destroyed.
        setupToolbar()
        super.onDestroy()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Purges leftover failed uploads once the activity exists.
        setupToolbar()
    }

    // Removes the album's gallery items whose upload failed
    private fun setupToolbar() {
        RealmManager.realm.executeTransaction { realm ->
            if (realm.where(Gallery::class.java).equalTo("album", albumId
                    ?: "").equalTo("isUploaded", false).equalTo("uploadFailure", true)
                    .findAll().deleteAllFromRealm())
                // deleteAllFromRealm returns true only when something was deleted, so the
                // analytics event is sent only then.
                AnalyticsTracker.track("SECTION GALLERY LIST", "UPLOAD FAILED ITEMS PURGED", null)
        }
    }

    //region Refresh
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu before inflating the shared pages menu, so items are not duplicated.
        menu?.clear()
        inflater?.inflate(R.menu.pages, menu)
        menu?.setMenuTitles(null)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return onMenuItemSelected(requireContext(), item)
    }

    /**
     * Fetches the album and saves it, which the live results then reflect. On success with nothing
     * stored yet, the progress bar is shown until the Realm observer has data. When the call
     * finishes and the progress bar is still visible, updateEmptyState shows the list. Errors are
     * only printed.
     */
    private fun loadGalleryItems(refresh: Boolean = false) {
        albumId?.let { albumId ->
            EventDataManager.getAlbum(eventId, portalId, albumId)
                    .flatMap { it.transform().saveAsync(eventId, portalId) }
                    .awaitNetworkContext(requireContext())
                    .subscribeIoObserveMain()
                    .doOnSuccess {
                        val data = galleryData
                        if (data.isEmpty())
                            showGalleryContent()
                    }
                    .doFinally {
                        if (binding.progressBar.visibility == View.VISIBLE)
                            updateEmptyState()
                    }
                    .subscribe(Consumer {

                    }, PrintStackTraceConsumer) addTo disposables
        } ?: updateEmptyState()
    }

    /**
     * Shows progress and hides the list and the empty state while data is awaited.
     */
    private fun showGalleryContent() {
        val binding = binding
        binding.progressBar.show()
        binding.recyclerView.gone()
        binding.emptyState.viewModel?.visibility?.set(false)
    }

    /**
     * Hides the progress bar and, unless the tickets section is missing, expands the app bar and
     * shows the list.
     */
    private fun updateEmptyState() {
        val binding = binding
        binding.progressBar.gone()
        if (!binding.recyclerView.isWithoutMyTicketsSection()) {
            this@GalleryFragment.binding.appBar.setExpanded(true)
            binding.recyclerView.show()
            binding.emptyState.viewModel?.visibility?.set(false)
        }
    }

    /**
     * Prints each error's stack trace and nothing else.
     */
    private object PrintStackTraceConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Discards every value it receives.
     */
    private class NoOpConsumer<T> : Consumer<T> {
        override fun accept(t: T) {

        }
    }
//endregion

    override fun onIntentReceived(data: Intent) {
        // Intents without extras are ignored. The viewer reports start_position and
        // current_position; getInt gives 0 for a missing key.
        if (data.extras == null) {
            return
        }
        extras = data.extras
        val extras = this.extras ?: return
        val start = extras.getInt("start_position")
        val current = extras.getInt("current_position")
        // For example, start 2 and current 5: the adapter's gallery at index 5 is looked up by id
        // among the page elements, and the list scrolls to that element's position.
        if (start != current) {
            val idx = current
            val recyclerView = recyclerViewRef?.get()
            val adapter = recyclerView?.adapter as PageAdapter?
            if (adapter != null) {
                val item = adapter.findFactory<GalleryListAdapter>(ElementType.GalleryItem).galleries.getOrNull(idx)
                if (item != null) {
                    val dataIndex = adapter.getElements()!!.indexOfFirst { (it as? SectionItem.GalleryItem)?.gallery?.id == item.id }
                    if (dataIndex != RecyclerView.NO_POSITION) {
                        recyclerView?.scrollToPosition(dataIndex)
                    }
                }
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        // The transition steps use galleryData, so results that are invalid or out of range skip
        // them; on an empty list lastIndex is -1, so every index returns here.
        if (this.galleryData.isValid.not()) {
            return
        }
        if (current > (this.galleryData.lastIndex)) {
            return
        }
        val item = this.galleryData[current]!!
        if (item.isValid.not()) {
            return
        }
        val callback = GallerySharedElementCallback()
        setExitSharedElementCallback(callback)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().window.sharedElementExitTransition.addListener(SharedElementExitListener(requireActivity()))
        }
        // After this postpone, every path below restarts the transition, either at once or in
        // PreDrawListener, so the activity is not left waiting.
        requireActivity().supportPostponeEnterTransition()
        val galleryId = this.galleryData[current]!!.id
        // Thumbnails are found by their tag, which is the gallery id.
        val selectedViewHolder = recyclerViewRef?.get()?.findViewWithTag<ImageView>(galleryId)
        if (selectedViewHolder == null) {
            requireActivity().supportStartPostponedEnterTransition()
            return
        }
        callback.setSharedElements(selectedViewHolder)
        selectedViewHolder.viewTreeObserver.addOnPreDrawListener(PreDrawListener(selectedViewHolder, galleryId, this))
    }

    private class StorageErrorConsumer(private val fragment: GalleryFragment, private val view: View) : Consumer<Throwable> {
        /**
         * A permanently disabled permission gets a Settings action; a plain denial gets an action
         * that asks again with the same view.
         */
        override fun accept(throwable: Throwable) {
            var listener: View.OnClickListener
            val log: String
            if (throwable is PermissionDisabledException) {
                log = "STORAGE PERMISSION DISABLED"
                listener = SettingsClickListener
            } else {
                log = "STORAGE PERMISSION DENIED"
                listener = RetryPermissionClickListener()
            }
            AnalyticsTracker.track("GALLERY UPLOAD", log, null)
            Snackbar.make(fragment.binding.coordinator, R.string.permission_story_body, Snackbar.LENGTH_LONG)
                    .setAction(MessageUtils.getMessage("lbl.allow"), listener)
                    .show()
        }

        private inner class RetryPermissionClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                fragment.requestStoragePermission(view)
            }
        }

        private object SettingsClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                PermissionHelper.openAppSettings(v!!.context)
            }
        }
    }

    private class PreDrawListener(private val view: View, private val transitionName: String, private val fragment: GalleryFragment) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removes itself so it runs only once, then lets the postponed transition start;
            // returning true lets the frame draw.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            fragment.requireActivity().supportStartPostponedEnterTransition()
            return true
        }
    }

    private object ResponseMapper : Function<Array<Any>, List<GalleryUploadResponse>> {
        /**
         * zipArray passes the results as Array<Any> in source order; each element is cast, and a
         * different type would throw ClassCastException.
         */
        override fun apply(t: Array<Any>): List<GalleryUploadResponse> = t.map { it as GalleryUploadResponse }
    }
}
