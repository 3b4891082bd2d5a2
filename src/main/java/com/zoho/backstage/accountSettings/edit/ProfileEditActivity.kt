/*
 * Lets the user edit their profile fields and profile photo. The save action checks the first
 * name, then runs a reactive chain built from the view model's nested callables while a blocking
 * loading dialog is shown. The photo flow starts at an options dialog and continues in
 * onActivityResult. A camera shot or gallery pick is copied into an upload directory and cropped
 * square. The crop is then uploaded as a multipart part, user details are fetched again, and the
 * avatar view is reset from UserDetails.instance. cameraImagePath carries the camera's temp file
 * path from launching the camera to handling its result.
 */
package com.zoho.backstage.accountSettings.edit

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.clicks
import com.zoho.backstage.R
import com.zoho.backstage.activity.ImageDialog
import unnamed.ActivityProfileEditBinding
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import retrofit2.HttpException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CancellationException
import unnamed.AnalyticsTracker
import unnamed.EventActivity2
import unnamed.EventDetailsRepository
import unnamed.GalleryImageUploader
import unnamed.ImageCropper
import unnamed.KeyboardUtil
import unnamed.LoadingItemBinding
import unnamed.PermissionDisabledException
import unnamed.PermissionHelper
import unnamed.PhotoOptions
import unnamed.DetailCardBinding as ProfileEditCameraOptionsBinding
import unnamed.ProgressRequestBody
import unnamed.applyDialogButtonColors
import unnamed.getColorByName
import unnamed.addSubscription
import unnamed.attachCause
import unnamed.bindViewModel
import unnamed.getWorkRequestService
import unnamed.dropBreadcrumb
import unnamed.wrapCompletableError
import unnamed.getFileSize
import unnamed.findBreadcrumbCause
import unnamed.firstNonBreadcrumbCause
import unnamed.getAccessToken
import unnamed.getMessage
import unnamed.getUris
import unnamed.isNetworkConnected
import unnamed.jsonObjectOrNull
import unnamed.readBodyString
import unnamed.reportError
import unnamed.setMenuTitles
import unnamed.showToast
import unnamed.showToastText
import unnamed.htmlCached
import unnamed.subscribeIoObserveMainCompletable

class ProfileEditActivity : EventActivity2() {
    /**
     * The callback receives whether the save menu should be shown. It rebuilds the menu only when
     * that value differs from what onCreateOptionsMenu last drew, which is kept in
     * optionsMenuVisible, so repeated calls with the same value do nothing.
     */
    private val viewModel by lazy {
        ProfileEditViewModel(this) { menuEnabled ->
            this.menuEnabled = menuEnabled
            // Equivalent to menuEnabled != optionsMenuVisible. For example, true while the menu is
            // hidden triggers a rebuild, but true while it is already shown does not.
            if (menuEnabled && !optionsMenuVisible || !menuEnabled && optionsMenuVisible) {
                invalidateOptionsMenu()
            }
        }
    }

    /**
     * Inflating the binding also creates the view model, and both the root layout and the included
     * layout are bound to it. includedBinding is asserted non-null, so the layout must contain
     * that include.
     */
    private val binding by lazy {
        ActivityProfileEditBinding.inflate(layoutInflater).apply {
            bindViewModel(this@ProfileEditActivity.viewModel)
            includedBinding!!.bindViewModel(this@ProfileEditActivity.viewModel)
        }
    }

    /**
     * The first access inflates the binding through the lazy above.
     */
    override val contentView: View by lazy { binding.root }

    override fun setupContent(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        // The navigation icon closes the screen without saving any edits.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Whether the last onCreateOptionsMenu call inflated the save menu. The view model callback
     * compares it with menuEnabled to decide whether invalidateOptionsMenu is needed.
     */
    private var optionsMenuVisible = false
    /**
     * Starts true, so the first menu creation inflates the save menu until the view model reports
     * otherwise.
     */
    private var menuEnabled = true

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (menuEnabled) {
            menuInflater.inflate(R.menu.menu_save, menu)
            menu.setMenuTitles(null)
        }
        // Records what was actually drawn, so later callbacks can tell whether a rebuild is
        // needed.
        optionsMenuVisible = menuEnabled
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            R.id.action_edit -> {
                // Restores the editable fields from the stored profile
                viewModel.name.set(viewModel.userProfile.get()?.name)
                viewModel.lastName.set(viewModel.userProfile.get()?.lastName)
                viewModel.telephone.set(viewModel.userProfile.get()?.telephone)
                viewModel.alternateTelephone.set(viewModel.userProfile.get()?.alternateTelephone)
                viewModel.designation.set(viewModel.userProfile.get()?.designation)
                viewModel.company.set(viewModel.userProfile.get()?.company)
                viewModel.address.set(viewModel.userProfile.get()?.address)
                viewModel.description.set(viewModel.userProfile.get()?.description?.htmlCached)
                viewModel.skills.set(viewModel.userProfile.get()?.skills ?: "")
                viewModel.facebook.set(viewModel.userProfile.get()?.facebook)
                viewModel.twitter.set(viewModel.userProfile.get()?.twitter)
                viewModel.linkedin.set(viewModel.userProfile.get()?.linkedin)
                viewModel.showTime.set(viewModel.userProfile.get()?.showTime)
                // Hides the keyboard so the restored values are visible.
                KeyboardUtil.hideSoftInput(binding.root)
            }
            R.id.action_save -> {
                KeyboardUtil.hideSoftInput(binding.root)
                // Without a loaded profile the click is consumed and nothing is saved.
                val profile = viewModel.userProfile.get() ?: return true
                // Only the first name is validated here. A null or empty name sets nameError and
                // stops the save before any network check.
                var isValid = !viewModel.name.get().isNullOrEmpty()
                if (!isValid)
                    viewModel.nameError.set(getMessage("msg.error.profile.first.name.empty"))
                if (isValid) {
                    // When offline, only a toast is shown and no request is made.
                    if (!isNetworkConnected())
                        showToast(R.string.msg_toast_no_internet)
                    else {
                        // The dialog cannot be cancelled, so the user cannot interact mid-save. It
                        // is shown on subscribe and dismissed in doFinally, so it closes on
                        // success, error and disposal alike.
                        val progressDialog = Dialog(viewModel.activityContext, R.style.Theme_Transparent).apply {
                            setCancelable(false)
                            setContentView(LayoutInflater.from(context).inflate(R.layout.item_loading, null))
                        }
                        // UpdateCallable produces a value from the view model and profile,
                        // SaveFunction maps it to a Single, and UserUpdateFunction turns the
                        // result into a Completable. The subscription is held in the view model's
                        // disposables.
                        viewModel.disposables.addSubscription(Single.fromCallable(ProfileEditViewModel.UpdateCallable(viewModel, profile))
                                .flatMap(ProfileEditViewModel.SaveFunction(viewModel, profile))
                                .flatMapCompletable(ProfileEditViewModel.UserUpdateFunction)
                                .subscribeIoObserveMainCompletable()
                                .doOnSubscribe { progressDialog.show() }.doFinally { progressDialog.dismiss() }
                                .wrapCompletableError()
                                .subscribe(
                                        { viewModel.onSaveSuccess() },
                                        { viewModel.onSaveError(it) }))
                    }
                }
            }
        }
        // Every item, including unknown ids, is reported as handled.
        return true
    }

    /**
     * Builds a transparent dialog of photo actions. Each option dismisses the dialog before
     * starting its action. The delete option is not tracked here; its analytics are sent from the
     * confirmation dialog's buttons.
     */
    fun onCameraClicked(view: View) {
        val userProfile = viewModel.userProfile
        val dialog = Dialog(this, R.style.Theme_Transparent)
        val cameraOptions = ProfileEditCameraOptionsBinding.inflate(LayoutInflater.from(view.context))
        // Comparing with true turns a missing profile into false for both flags.
        cameraOptions.setOptions(PhotoOptions(
                userProfile.get()?.shouldLoadAvatar() == true,
                userProfile.get()?.hasUserUploadedImage() == true))
        cameraOptions.viewPhotoOption.setOnClickListener {
            AnalyticsTracker.track("ACCOUNT SETTINGS PROFILE VIEW", "VIEW PHOTO", null)
            dialog.dismiss()
            viewPhoto()
        }
        cameraOptions.galleryOption.setOnClickListener {
            AnalyticsTracker.track("ACCOUNT SETTINGS PROFILE VIEW", "CHOOSE FROM GALLERY", null)
            dialog.dismiss()
            chooseFromGallery()
        }
        cameraOptions.cameraOption.setOnClickListener {
            AnalyticsTracker.track("ACCOUNT SETTINGS PROFILE VIEW", "TAKE PHOTO", null)
            dialog.dismiss()
            takePhoto()
        }
        cameraOptions.deleteOption.setOnClickListener {
            dialog.dismiss()
            confirmPhotoDeletion()
        }
        dialog.setContentView(cameraOptions.root)
        dialog.show()
    }

    private fun viewPhoto() {
        // Does nothing when there is no profile or no avatar URL.
        val avatarUrl = viewModel.userProfile.get()?.getProperAvatarUrl() ?: return
        ImageDialog.startImageDialog(this, avatarUrl)
    }

    /**
     * Asks for any openable content but lists PNG and JPEG in the standard MIME types extra, so
     * pickers that honour it offer only those. The chooser title comes from the localized
     * messages.
     */
    private fun chooseFromGallery() {
        val intent = Intent()
        intent.type = "*/*"
        intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/png", "image/jpg", "image/jpeg"))
        intent.action = "android.intent.action.GET_CONTENT"
        intent.addCategory("android.intent.category.OPENABLE")
        startActivityForResult(Intent.createChooser(intent, getMessage("lbl.choose.photo")), REQUEST_CHOOSE_PHOTO)
    }

    private fun takePhoto() {
        // Cleared first, so a path left over from an earlier attempt cannot be used by
        // onActivityResult if no new file is created.
        cameraImagePath = null
        disposables.addSubscription(
                PermissionHelper.requestPermission(this, "android.permission.CAMERA")
                        .subscribe({
                            AnalyticsTracker.track("PROFILE IMAGE EDIT", "CAMERA PERMISSION ALLOWED", null)
                            val intent = Intent("android.media.action.IMAGE_CAPTURE")
                            // Only continues when some app can handle the capture intent;
                            // otherwise the tap has no effect.
                            if (intent.resolveActivity(packageManager) != null) {
                                val file = createImageFile()
                                if (file != null) {
                                    AnalyticsTracker.track("PROFILE IMAGE EDIT", "CAMERA OPENED", null)
                                    // The camera app writes the full-size image to this content
                                    // URI, passed as the output extra. getUriForFile needs a
                                    // FileProvider configured with this authority for the Pictures
                                    // directory, or it throws.
                                    val uri = FileProvider.getUriForFile(this, "com.cobracon.cobraconapp.provider", file)
                                    intent.putExtra("output", uri)
                                    startActivityForResult(intent, REQUEST_TAKE_PHOTO)
                                }
                            }
                        }, { error ->
                            val action = if (error is PermissionDisabledException) {
                                AnalyticsTracker.track("PROFILE IMAGE EDIT", "CAMERA PERMISSION DISABLED", null)
                                View.OnClickListener { PermissionHelper.openAppSettings(it.context) }
                            } else {
                                AnalyticsTracker.track("PROFILE IMAGE EDIT", "CAMERA PERMISSION DENIED", null)
                                View.OnClickListener { takePhoto() }
                            }
                            Snackbar.make(binding.coordinatorLayout, R.string.msg_camera_permission, Snackbar.LENGTH_SHORT)
                                    .setAction(getMessage("lbl.allow"), action)
                                    .show()
                        }))
    }

    /**
     * Creates an empty jpg in the app's external Pictures directory. Its name is JPEG_, then the
     * time in yyyyMMdd_HHmmss form, then a random part added by createTempFile. As a side effect
     * it stores the path in cameraImagePath. If external storage is unavailable, the non-null
     * assertion throws.
     */
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            cameraImagePath = absolutePath
        }
    }

    /**
     * Opens the cropper with a 1:1 aspect ratio, tinted with theme colours looked up by name.
     */
    private fun startCrop(source: Uri) {
        val color = getColorByName("primaryColor")
        val options = ImageCropper.Options().apply {
            setToolbarColor(color)
            setStatusBarColor(color)
            setToolbarWidgetColor(getColorByName("primaryColorContrast"))
            // window.statusBarColor exists only from Lollipop on, so older devices keep the
            // default background.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return@apply
            setRootViewBackgroundColor(window.statusBarColor)
        }
        // The crop output in cacheDir reuses the source's file name. A URI without a path throws
        // here.
        val fileName = File(source.path!!).name

        val destination = Uri.fromFile(File(cacheDir, fileName))
        ImageCropper.of(source, destination)
                .withAspectRatio(1f, 1f)
                .withOptions(options)
                .start(this)
    }

    private fun confirmPhotoDeletion() {
        val message = getMessage("msg.profile.photo.delete.confirm")
        val confirmDialog = AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getMessage("lbl.delete")) { _, _ ->
                    AnalyticsTracker.track("PROFILE IMAGE EDIT", "DELETE CONFIRM", null)
                    deleteProfilePhoto()
                }
                .setNegativeButton(getMessage("lbl.cancel")) { dialog, _ ->
                    AnalyticsTracker.track("PROFILE IMAGE EDIT", "DELETE DENIED", null)
                    dialog.dismiss()
                }.show()

        // Called after show(), because an AlertDialog's buttons exist only once it is shown.
        confirmDialog.applyDialogButtonColors()
    }

    /**
     * Deletes the photo on the server with a freshly obtained access token, then fetches user
     * details again and resets the avatar view from UserDetails.instance. A loading dialog covers
     * the whole chain.
     */
    private fun deleteProfilePhoto() {
        val progressDialog = Dialog(this, R.style.Theme_Transparent).apply {
            setCancelable(false)
            setContentView(layoutInflater.inflate(R.layout.item_loading, null))
        }
        // Throws if no profile has been loaded.
        val userProfile = viewModel.userProfile.get()!!
        disposables.addSubscription(
                getAccessToken(this, false)
                        .flatMapCompletable {
                            getWorkRequestService().deleteProfileImage(portalId, userProfile.id, eventId, it)
                        }
                        // Resubscribes once, and so fetches the access token again, when the server answers 401
                        .retry { count, error -> count < 2 && error is HttpException && error.code() == 401 }
                        .andThen(EventDetailsRepository.fetchUserDetails(this, portalId, eventId, forceRefresh = false))
                        .subscribeIoObserveMainCompletable()
                        .doOnSubscribe { progressDialog.show() }
                        .doFinally { progressDialog.dismiss() }
                        .wrapCompletableError()
                        .subscribe({
                            AnalyticsTracker.track("ACCOUNT SETTINGS PROFILE EDIT", "EVENT DELETED", null)

                            val member = UserDetails.instance?.user
                            member?.userProfile?.let {
                                binding.avatarView.userProfile = it
                            }
                        }, { error ->
                            val cause = error.firstNonBreadcrumbCause() ?: return@subscribe
                            AnalyticsTracker.track("ACCOUNT SETTINGS PROFILE EDIT", "DELETE FAILED", null)
                            showToast(R.string.err_msg_something_went_wrong)
                            val breadcrumb = error.findBreadcrumbCause() ?: cause
                            breadcrumb.attachCause(cause)
                            reportError(cause)
                            reportError(breadcrumb)
                        }))
    }

    /**
     * Handles three results: camera capture, gallery pick and crop output, told apart by request
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The camera result is handled before the null-data check, because the image goes to the
        // output URI and the camera may return no data Intent.
        if (resultCode == RESULT_OK && requestCode == REQUEST_TAKE_PHOTO) {
            val imagePath = cameraImagePath
            if (imagePath != null) {
                AnalyticsTracker.track("PROFILE IMAGE EDIT", "TAKE PHOTO DONE", null)
                compressAndCropImage(FileProvider.getUriForFile(this, "com.cobracon.cobraconapp.provider", File(imagePath)))
            }
            // Returns even when no path was recorded, so camera results never reach the checks
            // below.
            return
        }

        if (data == null || resultCode != RESULT_OK) return
        if (requestCode == REQUEST_CHOOSE_PHOTO) {
            // Only the first of the returned URIs is used.
            data.getUris()?.firstOrNull()?.let {
                AnalyticsTracker.track("PROFILE IMAGE EDIT", "CHOOSE FROM GALLERY DONE", null)
                compressAndCropImage(it)
            }
            return
        }
        if (requestCode == REQUEST_CROP) {
            // A result without a crop output URI is ignored.
            val uri = ImageCropper.getOutput(data) ?: return
            AnalyticsTracker.track("PROFILE IMAGE EDIT", "CROP DONE", null)
            // Cropped dimensions come from the result extras, with 0 when an extra is missing.
            // They are passed to the upload call.
            val width = data.getIntExtra("com.yalantis.ucrop.ImageWidth", 0)
            val height = data.getIntExtra("com.yalantis.ucrop.ImageHeight", 0)
            val progressDialog = Dialog(this, R.style.Theme_Transparent).apply {
                setCancelable(false)
                setContentView(layoutInflater.inflate(R.layout.item_loading, null))
            }

            disposables.addSubscription(
                    getAccessToken(this, false)
                            .flatMapCompletable { accessToken ->
                                var contentType = ""
                                var fileName = ""
                                var size: Long = -1
                                contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                                    val pathIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                    contentType = contentResolver.getType(uri) ?: ""
                                    if (cursor.moveToFirst()) {
                                        fileName = cursor.getString(pathIndex)
                                        size = cursor.getFileSize()
                                    }
                                } ?: kotlin.run {
                                    val file = File(uri.path)
                                    contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())) ?: ""
                                    fileName = file.name
                                    size = file.length()
                                }

                                // If the type cannot be parsed, parse returns null and this
                                // assertion throws inside flatMapCompletable, so the failure
                                // reaches the error handler below.
                                val mediaType = MediaType.parse(contentType)!!
                                val inputStream = contentResolver.openInputStream(uri)!!
                                val requestBody = ProgressRequestBody(inputStream, size, mediaType, portalId + eventId)
                                // The form field name matches the key that showUploadError reads
                                // from the server's errors object.
                                val part = MultipartBody.Part.createFormData("eventMember", fileName, requestBody)
                                val profile = viewModel.userProfile.get()!!

                                // If the user already has an uploaded image, the upload endpoint
                                // is used; otherwise the crop endpoint. Both take the same
                                // arguments.
                                if (profile.hasUserUploadedImage()) {
                                    getWorkRequestService().uploadProfileImage(portalId, profile.id, eventId, part, width, height, 0, 0, accessToken, "profilephoto")
                                } else getWorkRequestService().cropProfileImage(portalId, profile.id, eventId, part, width, height, 0, 0, accessToken, "profilephoto")
                            }
                            .andThen(EventDetailsRepository.fetchUserDetails(this, portalId, eventId, forceRefresh = false))
                            .subscribeIoObserveMainCompletable()
                            .doOnSubscribe { progressDialog.show() }
                            .doFinally { progressDialog.dismiss() }
                            .wrapCompletableError()
                            .subscribe({
                                AnalyticsTracker.track("PROFILE IMAGE EDIT", "UPLOAD FINISHED", null)
                                val member = UserDetails.instance?.user
                                member?.userProfile?.let {
                                    binding.avatarView.userProfile = it
                                }
                                showToastText(getMessage("msg.member.profile.successfully.saved"))
                            }, { error ->
                                val cause = error.firstNonBreadcrumbCause() ?: return@subscribe
                                AnalyticsTracker.track("PROFILE IMAGE EDIT", "UPLOAD CANCELLED", null)
                                // When the server sent a specific message, it is shown and nothing
                                // is reported. Otherwise showUploadError has already shown the
                                // generic toast, and the error is reported below.
                                if (showUploadError(cause)) return@subscribe
                                val breadcrumb = error.findBreadcrumbCause() ?: cause
                                breadcrumb.attachCause(cause)
                                reportError(cause)
                                reportError(breadcrumb)
                            }))

            // Cleared as soon as the upload is started, not when it finishes.
            pendingImageUri = null
        }
    }

    /**
     * The compressed copy handed to the cropper, stored when compression succeeds.
     */
    private var pendingImageUri: Uri? = null
    /**
     * Path of the temp file the camera writes into. It is set by createImageFile, read in
     * onActivityResult, and deleted and cleared after compression succeeds.
     */
    private var cameraImagePath: String? = null

    /**
     * Copies the image into the upload directory behind a loading dialog, then opens the cropper
     * on the copy. The stream ends early when the dialog's icon is tapped. The Single is turned
     * into a Flowable so takeUntil can cancel it; that completion calls neither handler, and
     * doFinally still dismisses the dialog.
     */
    private fun compressAndCropImage(source: Uri) {
        val progressDialog = Dialog(this, R.style.Theme_Transparent).apply {
            val loadingBinding = LoadingItemBinding.inflate(LayoutInflater.from(this@ProfileEditActivity))
            setContentView(loadingBinding.root)
            loadingBinding.message.setText(R.string.lbl_loading_please_wait)
            setCancelable(false)
            show()
        }
        disposables.addSubscription(GalleryImageUploader.copyToUploadDirAsync(this, source).toFlowable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDialog.show() }
                .takeUntil(progressDialog.findViewById<ImageView>(R.id.progress_dialog_icon)!!.clicks().toFlowable(BackpressureStrategy.LATEST))
                .doFinally { progressDialog.dismiss() }
                .dropBreadcrumb()
                .subscribe({
                    AnalyticsTracker.track("PROFILE IMAGE EDIT", "COMPRESSION DONE CROP OPENED", null)

                    pendingImageUri = it
                    startCrop(it)
                    // After a copy exists, the camera temp file, if any, is no longer needed and
                    // is removed.
                    cameraImagePath?.let(::File)?.let {
                        if (it.exists())
                            it.delete()
                    }
                    cameraImagePath = null
                }, { error ->
                    val cause = error.firstNonBreadcrumbCause() ?: return@subscribe
                    // A cancellation is treated as the user stopping the copy and is not reported.
                    if (cause is CancellationException) return@subscribe
                    AnalyticsTracker.track("PROFILE IMAGE EDIT", "COMPRESSION ERROR", null)
                    showToast(R.string.err_msg_something_went_wrong)
                    val breadcrumb = error.findBreadcrumbCause() ?: cause
                    breadcrumb.attachCause(cause)
                    reportError(cause)
                    reportError(breadcrumb)
                }))
    }

    /**
     * For an HTTP error, reads the first string of errors.eventMember from the JSON body. For
     * example, a body of {"errors":{"eventMember":["too large"]}} shows "too large" and returns
     * true. Any other error, or a body without that path, shows the generic toast and returns
     * false, so the caller reports it.
     */
    private fun showUploadError(error: Throwable): Boolean {
        if (error is HttpException) {
            val body = error.readBodyString()
            val errorMessage = body?.jsonObjectOrNull?.optJSONObject("errors")?.optJSONArray("eventMember")?.optString(0, null)
            if (errorMessage != null) {
                showToastText(errorMessage)
                return true
            }
        }
        showToast(R.string.err_msg_something_went_wrong)
        return false
    }

    companion object {
        /**
         * Request codes tell onActivityResult which external activity a result came from.
         * startCrop passes no code, so REQUEST_CROP must equal the code the cropper uses when
         * started that way.
         */
        private const val REQUEST_TAKE_PHOTO = 123
        private const val REQUEST_CHOOSE_PHOTO = 12
        private const val REQUEST_CROP = 69
    }
}
