package com.zoho.backstage.accountSettings.edit

import android.view.View
import unnamed.DetailCardBinding
import unnamed.PhotoOptions

// The camera-options sheet (profile_edit_camera_options_dialog) under the names ProfileEditActivity
// uses; its binding (DetailCardItemBinding) shows the gallery label in titleView, delete in
// subtitleView, take-photo in detailView and view-photo in badgeView.

internal fun DetailCardBinding.setOptions(options: PhotoOptions) = setItem(options)

internal val DetailCardBinding.viewPhotoOption: View get() = badgeView

internal val DetailCardBinding.galleryOption: View get() = titleView

internal val DetailCardBinding.cameraOption: View get() = detailView

internal val DetailCardBinding.deleteOption: View get() = subtitleView
