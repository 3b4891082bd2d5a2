/*
 * Copies picked images into a private upload folder as compressed files with EXIF rotation
 * applied, and uploads one image at a time as a multipart part while keeping a local Realm Gallery
 * record of it. uploadImage reads the image's metadata and saves a record keyed by the URI string
 * marked not uploaded. It then posts the part; on success it swaps that record for the server's
 * Gallery, and on any error it marks the record failed. Errors come back inside
 * GalleryUploadResponse rather than as a failed Single. Each upload's Disposable sits in
 * pendingUploads from subscription until it is disposed or ends, and discardFailedUpload deletes
 * failed records after network-type errors.
 */
package unnamed

import androidx.core.net.toFile

import hirondelle.date4j.DateTime

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import okhttp3.MediaType
import okhttp3.MultipartBody
import java.io.File
import java.io.FileOutputStream
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Upload-dir copies are named by the source's display name; a second source with a name already
 * in the upload dir gets a numbered name, so each copy has a file of its own.
 */
object GalleryImageUploader {
    /**
     * Lives under the app's internal files directory and is created in init the first time the
     * object is used.
     */
    private val uploadDir: File = File(AppGsonProvider.getAppContext().filesDir, "image_upload")
    /**
     * Keyed by the URI string passed to uploadImage, which fills an entry on subscribe and removes
     * it on dispose or on termination. getPendingUploads hands out this same mutable map, so
     * callers can find and dispose an upload that is still running.
     */
    private val pendingUploads: MutableMap<String, Disposable> = mutableMapOf()

    init {
        // check upload dir exists, create if it doesn't
        if (!uploadDir.exists()) {
            // mkdir makes only this one level, which is enough because filesDir is the parent.
            uploadDir.mkdir()
        }
    }

    fun getUploadDir(): File {
        return uploadDir
    }

    fun getPendingUploads(): MutableMap<String, Disposable> {
        return pendingUploads
    }

    // copy multiple images in background
    fun copyAllToUploadDirAsync(context: Context, uris: List<Uri>): Single<List<Uri>> {
        // Copies run on parallel rails on the io scheduler, one rail per available processor.
        // sequential() merges the rails as they emit, so the list order need not match the input
        // order, and one failed copy fails the whole Single.
        return Flowable.fromIterable(uris)
                .parallel(Runtime.getRuntime().availableProcessors(), Flowable.bufferSize())
                .runOn(Schedulers.io(), Flowable.bufferSize())
                .map { uri -> copyToUploadDir(context, uri) }
                .sequential(Flowable.bufferSize())
                .toList()
                .subscribeOn(Schedulers.io())
    }

    // copy single image to upload dir as single
    fun copyToUploadDirAsync(context: Context, uri: Uri): Single<Uri> {
        // The copy runs lazily on the io scheduler each time the Single is subscribed.
        return Single.fromCallable { copyToUploadDir(context, uri) }.subscribeOn(Schedulers.io())
    }

    private fun copyToUploadDir(context: Context, uri: Uri): Uri {
        var imageName = ""

        // query gives null when no provider answers, as for file URIs; the name then comes from
        // the path via toFile, which throws for any scheme other than file.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (cursor.moveToFirst()) {
                imageName = cursor.getString(nameIndex)
            }
        } ?: run {
            imageName = uri.toFile().name
        }

        var outFile = uploadFileFor(imageName)
        // createNewFile claims the name at once, so a copy running alongside or one still waiting
        // to upload keeps its file; a name already taken gets a number in front (1_, 2_, ...).
        var copyNumber = 0
        // Example: if photo.jpg and 1_photo.jpg already exist, the loop fails on photo.jpg, then
        // on 1_photo.jpg, and creates 2_photo.jpg.
        while (!outFile.createNewFile()) {
            outFile = uploadFileFor("${++copyNumber}_$imageName")
        }

        // compress image and write to upload dir
        val bitmap = decodeRotated(uri)
        val compressedStream = BitmapCompressor.compress(bitmap, 70, true)
        FileOutputStream(outFile).use { compressedStream.writeTo(it) }
        // The bitmap can be recycled here because the compressed bytes are held in their own
        // stream and already written.
        bitmap.recycle()
        return Uri.fromFile(outFile)
    }

    private fun uploadFileFor(name: String): File {
        // File(name).name drops any directory part of the name. The canonical check throws if the
        // result still resolves outside uploadDir; for example, the name ".." resolves to
        // filesDir, whose parent is not uploadDir.
        val file = File(uploadDir, File(name).name)
        if (file.canonicalFile.parentFile != uploadDir.canonicalFile) {
            throw IllegalArgumentException("Invalid file name: $name")
        }
        return file
    }

    private fun decodeRotated(uri: Uri): Bitmap {
        val bitmap = CommonUtils.getBitmapFromUri(uri)
        // The EXIF orientation of the same URI is turned into degrees, and zero returns the
        // decoded bitmap as it is.
        val rotation = ImageOrientation.getRotationDegrees(ImageOrientation.getExifOrientation(AppGsonProvider.getAppContext(), uri))

        if (rotation == 0)
            return bitmap

        val matrix = Matrix()
        matrix.preRotate(rotation.toFloat())

        // If createBitmap throws, for example when out of memory, the error is reported and the
        // unrotated bitmap is used, so the copy still completes.
        var rotated = try {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }

        if (rotated == null) {
            rotated = bitmap
        }

        return rotated
    }

    // stores a local record of the image while it is being uploaded
    private fun saveGalleryRecord(context: Context, eventId: String, uri: Uri, fileName: String) {
        // Taken in UTC; this local time becomes createdTime and is kept over the server's
        // createdTime once the upload succeeds.
        var customDate = DateTime.now(UTCTimeZone)
        var enteredDate = customDate.format("YYYY-MM-DDThh:mm:ss.msZ")

        // Empty when no user profile is loaded.
        val userId = UserDetails.instance?.user?.userProfile?.id ?: ""

        // get size
        val opts = BitmapFactory.Options()
        // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
        opts.inJustDecodeBounds = true
        val descriptor = context.contentResolver.openFileDescriptor(uri, "r")
        descriptor!!.use { BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, opts) }

        // The id is the URI string, which uploadImage's success and error handlers use with the
        // album id to find this record again; isUploaded false marks it as a local placeholder.
        val gallery = Gallery(
                id = uri.toString(),
                album = getGalleryAlbumId()!!,
                width = opts.outWidth,
                height = opts.outHeight,
                name = fileName,
                createdBy = userId,
                lastModifiedBy = userId,
                createdTime = enteredDate,
                uploadedCreatedTime = enteredDate,
                isUploaded = false,
                uploadFailure = false
        )

        RealmStore.save(gallery)
    }

    /**
     * Upload failures never surface as an error of the Single: onErrorReturn turns them into a
     * GalleryUploadResponse with error set. With no network it returns at once with
     * NoInternetConnectionException and saves no record.
     */
    fun uploadImage(eventId: String, portalId: String, uri: Uri): Single<GalleryUploadResponse> {
        val context = AppGsonProvider.getAppContext()

        if (!isNetworkConnected(context))
            return Single.just(GalleryUploadResponse(null, NoInternetConnectionException()))

        // Set inside the callable and read again in doOnSuccess to delete the upload copy.
        var photoName = ""

        val albumId = getGalleryAlbumId()

        // The metadata read, size check, request body and placeholder record all happen on
        // subscription, before the request; a file over the limit throws before any record is
        // saved.
        var single: Single<MultipartBody.Part> = Single.fromCallable {
            val mimeType: String?
            val fileSize: Long

            // get file metadata
            val returnCursor = context.contentResolver.query(uri, null, null, null, null)
            // For provider URIs, the name, type and size come through the resolver, and the size
            // is -1 when the cursor has no row.
            if (returnCursor != null) {
                returnCursor.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    mimeType = context.contentResolver.getType(uri)
                    if (cursor.moveToFirst()) {
                        photoName = cursor.getString(nameIndex)

                        // files larger than 10 MB are rejected
                        fileSize = CommonUtils.getFileSize(cursor)
                        if (fileSize > 10485760L) throw FileTooLargeException()
                    } else {
                        fileSize = -1L
                    }
                }
            } else {
                // With no provider, the URI is treated as a file path and the MIME type is guessed
                // from its extension.
                val file = File(uri.path)
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
                photoName = file.name
                fileSize = file.length()

                if (fileSize > 10485760L) throw FileTooLargeException()
            }

            // The URI string is the progress key, the same value discardFailedUpload later passes
            // to ProgressRequestBody.progressFor as the record id.
            val progressListener = uri.toString()

            // Both !! throw inside the callable, so a missing stream or an unknown MIME type ends
            // as an error response.
            val body = ProgressRequestBody(context.contentResolver.openInputStream(uri)!!, fileSize, MediaType.parse(mimeType)!!, progressListener)
            // The placeholder is saved only after the body is built, so any failure above leaves
            // no record behind.
            saveGalleryRecord(context, eventId, uri, photoName)

            MultipartBody.Part.createFormData("albumResource",
                    photoName,
                    body)
        }

        // albumId is read once when uploadImage is called, and an empty string is sent when none
        // is set.
        return single.flatMap { body ->
            val sessionId = AppPrefs.getSessionId()
            ApiServiceProvider
                    .getWorkRequestService()
                    .uploadAlbumResource(portalId,
                            eventId,
                            albumId ?: "",
                            body,
                            sessionId)
        }.doOnSuccess { gallery ->

            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Replaces the placeholder with the server's Gallery in one transaction: the
                    // server's createdTime moves to uploadedCreatedTime and the local creation
                    // time is kept. If the placeholder is gone, findFirst()!! throws, and
                    // onErrorReturn handles that like a failed upload.
                    val tempGallery = realm.where(Gallery::class.java)
                            .equalTo("album", albumId)
                            .equalTo("id", uri.toString())
                            .findFirst()!!

                    gallery.uploadedCreatedTime = gallery.createdTime
                    gallery.createdTime = tempGallery.createdTime

                    realm.copyToRealmOrUpdate(gallery)
                    tempGallery.deleteFromRealm()
                }
            }

            try {
                // Deletes the upload copy named after the display name; a failure here is only
                // reported, so the upload still counts as finished.
                uploadFileFor(photoName).delete()
            } catch (error: Exception) {
                ErrorReporter.report(error)
            }

            AnalyticsTracker.track("GALLERY UPLOAD", "UPLOAD FINISHED", null)
        }.subscribeIoObserveMain()
                .map { GalleryUploadResponse(it) }
                .onErrorReturn { error ->

                    AnalyticsTracker.track("GALLERY UPLOAD", "UPLOAD CANCELLED", null)
                    // The stored placeholder is copied out unmanaged, flagged as failed and
                    // written back; the copy, or null if no record matched, is returned with the
                    // error.
                    Realm.getDefaultInstance().use { realm ->
                        var gallery: Gallery? = null

                        realm.executeTransaction {
                            // mark the stored record as failed
                            gallery = realm.where(Gallery::class.java)
                                    .equalTo("album", albumId)
                                    .equalTo("id", uri.toString())
                                    .findFirst()?.let { RealmCopyHelper.unmanagedCopy(it) }
                            gallery?.uploadFailure = true
                            gallery?.let { gallery -> realm.copyToRealmOrUpdate(gallery) }
                        }

                        // This is the value of use, so the Realm closes after the copy is made;
                        // the unmanaged copy can still be read after the close.
                        GalleryUploadResponse(gallery, error)
                    }
                }
                .doOnSubscribe { pendingUploads[uri.toString()] = it }
                .doOnDispose { pendingUploads.remove(uri.toString()) }
                .doFinally { pendingUploads.remove(uri.toString()) }
    }

    /**
     * Acts only on SSLException and UnknownHostException, and then the response must carry a
     * gallery or !! throws. It returns true after deleting the matching failed, not-uploaded
     * records, and false otherwise, also when progress still exists for this id.
     */
    fun discardFailedUpload(response: GalleryUploadResponse): Boolean {
        val error = response.error
        if (error is SSLException || error is UnknownHostException) {
            val gallery = response.gallery!!
            val id = gallery.id

            // only when no upload of this image is in progress
            if (ProgressRequestBody.progressFor(id) == null) {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        realm.where(Gallery::class.java)
                                .equalTo("id", id)
                                .equalTo("album", gallery.album)
                                .equalTo("isUploaded", false)
                                .equalTo("uploadFailure", true)
                                .findAll().deleteAllFromRealm()
                    }

                    // The return leaves the lambda, but use still closes the Realm first.
                    return true
                }
            }
        }
        return false
    }
}
