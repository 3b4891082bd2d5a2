/*
 * Shows one image full screen on a half-transparent black backdrop, loading it with Glide from a
 * URL passed in the launch intent. An optional blurred preview can be shown while it loads, and an
 * optional shared-element enter transition can play. startImageDialog writes the extras and
 * launches from an EventActivity2, and setupContent reads them back. When animating, setupContent
 * postpones the enter transition, and PostponedTransitionStarter resumes it on the image view's
 * first pre-draw. The load callbacks hide the progress bar, and tapping the container closes the
 * screen.
 */
package com.zoho.backstage.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.zoho.backstage.R
import unnamed.BlurTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.getActivity
import unnamed.isWebUrl
import unnamed.EventActivity2
import unnamed.EventUrls
import unnamed.GlideListenerFactory
import unnamed.UploadProgressBinding
import com.bumptech.glide.Glide
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

class ImageDialog : EventActivity2() {

    /**
     * Inflated on first access; contentView hands its root to the base class, so both refer to the
     * same layout.
     */
    private val binding : UploadProgressBinding by lazy {
        UploadProgressBinding.inflate(layoutInflater)
    }

    override val contentView  : View by lazy<View> {
        binding.root
    }

    override fun setupContent(savedInstanceState: Bundle?) {

        // A missing extra reads as false, so a launch without it skips all transition setup.
        val animate: Boolean = intent.getBooleanExtra(EXTRA_SHOW_ANIMATION, false)

        // Setup the transition
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // postponeEnterTransition holds the shared-element animation until
            // startPostponedEnterTransition is called, which the pre-draw listener below does; the
            // black status bar matches the backdrop.
            if (animate) {
                window.statusBarColor = Color.BLACK
                val transition = TransitionInflater.from(this).inflateTransition(R.transition.image_transition)
                window.sharedElementEnterTransition = transition
                this.postponeEnterTransition()
            }
        }

        title = ""

        val imageView = findViewById<ImageView>(com.zoho.zanalytics.R.id.image)!!
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)!!


        val background = ColorDrawable(Color.BLACK)
        // Alpha runs 0 to 255, so 125 is roughly half opaque.
        background.alpha = 125
        imageView.background = background

        imageView.setOnClickListener(DismissClickListener.instance)

        findViewById<ImageView>(R.id.container)!!
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // From API 21 finishAfterTransition plays the return transition back to
                        // the source view; older releases simply finish.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            finishAfterTransition()
                        } else {
                            finish()
                        }
                    }
                })

        // This extra is required; the !! throws if the activity was started without it, for
        // example not through startImageDialog.
        val thumbnail: String = intent.getStringExtra(EXTRA_AVATAR_URL)!!
        // The full-size URL is loaded as the main request, while the raw thumbnail string stays
        // available for the preview.
        val url = resolveThumbnailUrl(thumbnail)
        val request = Glide.with(this).load(url)

        // The preview loads the thumbnail URL blurred and is shown by Glide until the full image
        // replaces it.
        if (intent.getBooleanExtra(EXTRA_SHOW_THUMBNAIL, false)) {
            val thumbnailRequest = Glide.with(this@ImageDialog)
                    .load(thumbnail)
                    .bitmapTransform(BlurTransformation(this@ImageDialog))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
            request.thumbnail(thumbnailRequest)
        }

        // Both callbacks hide the progress bar; the error one also reports the exception and shows
        // a toast.
        request.diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(GlideListenerFactory.createImageLoadListener(LoadErrorCallback(progressBar), LoadSuccessCallback(progressBar))).into(imageView)

        // This matches the condition under which the transition was postponed, so the starter is
        // registered exactly when something waits for it.
        if (animate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Enter Transition
            val observer = imageView.viewTreeObserver
            observer.addOnPreDrawListener(PostponedTransitionStarter(imageView, this))
        }
    }

    private class DismissClickListener : View.OnClickListener {
        override fun onClick(v: View) {
        }

        companion object {
            val instance = DismissClickListener()
        }
    }

    companion object {
        /**
         * Intent keys written only by startImageDialog and read only in setupContent.
         */
        private val EXTRA_SHOW_ANIMATION = "extra_show_animation"
        private val EXTRA_SHOW_THUMBNAIL = "extra_show_thumbnail"
        private val EXTRA_AVATAR_URL = "extra_avatar_url"

        /**
         * Returns an url of the full-size image.
         */
        fun resolveThumbnailUrl(thumbUrl: String): String {
            // Example: "/img/1?fs=thumb" becomes "/img/1?", then the base URL plus "/img/1?".
            val url = thumbUrl.replace("fs=thumb", "", true)
            // A relative path is resolved against the base url
            val relativeUrl = if (!url.isWebUrl) url else null
            // The base URL's trailing "/" is dropped, so a base ending in "/" plus
            // "/img/1.png" joins with a single slash.
            // An absolute URL without the marker is returned unchanged.
            return if (relativeUrl != null) EventUrls.baseUrl2.removeSuffix("/") + relativeUrl else url
        }

        /**
         * The context must resolve to an EventActivity2, or the cast throws. Its event and portal
         * ids are copied into the intent along with the image extras, and the activity is started
         * for result with request code 1.
         */
        fun startImageDialog(context: Context, url: String, showThumbnail: Boolean = false, animate: Boolean = false, sharedImage: Pair<View, String>? = null) {
            val activity = context.getActivity() as EventActivity2
            val intent = Intent(context, ImageDialog::class.java)
            intent.putExtra("state_event_id", activity.eventId)
            intent.putExtra("state_portal_id", activity.portalId)
            intent.putExtra(EXTRA_AVATAR_URL, url)
            intent.putExtra(EXTRA_SHOW_ANIMATION, animate)
            intent.putExtra(EXTRA_SHOW_THUMBNAIL, showThumbnail)
            // Without animate or a shared view, options stay null and the default launch animation
            // is used.
            val options = if (animate && sharedImage != null) ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedImage).toBundle() else null
            ActivityCompat.startActivityForResult(activity, intent, 1, options)
        }
    }
}
