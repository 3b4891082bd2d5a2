/*
 * Bundles what a profile photo menu needs: whether a photo is set, whether it may be changed, its
 * localized labels, and whether the device has any camera.
 */
package unnamed

import android.content.pm.PackageManager.FEATURE_CAMERA_ANY

class PhotoOptions(val isPhotoSet: Boolean, val isEditable: Boolean) {

    val takePhotoLabel = getMessage(PROFILE_IMAGE_TAKE_PHOTO)
    val viewPhotoLabel = getMessage(PROFILE_IMAGE_VIEW_PHOTO)
    val chooseFromGalleryLabel = getMessage(PROFILE_IMAGE_CHOOSE_FROM_GALLERY)
    val deleteLabel = getMessage("lbl.delete")

    /**
     * This is queried once per instance and is true for a front or a back camera alike.
     */
    val hasCamera = appContext.packageManager.hasSystemFeature(FEATURE_CAMERA_ANY)

    companion object {
        private const val PROFILE_IMAGE_TAKE_PHOTO = "lbl.take.photo"
        private const val PROFILE_IMAGE_VIEW_PHOTO = "lbl.view.photo"
        private const val PROFILE_IMAGE_CHOOSE_FROM_GALLERY = "lbl.choose.from.gallery"
    }
}
