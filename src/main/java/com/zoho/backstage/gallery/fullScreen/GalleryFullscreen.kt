package com.zoho.backstage.gallery.fullScreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.viewpager.widget.ViewPager
import com.zoho.backstage.R
import com.zoho.backstage.model.gallery.Gallery
import io.realm.Realm
import unnamed.GalleryPagerAdapter
import unnamed.getGalleryAlbumId

/**
 * One album's images full screen, paged in the gallery grid's order, opened at the tapped image;
 * with a shared element the grid's image moves into place (the enter transition waits for the
 * opening page's first draw).
 */
class GalleryFullscreen : AppCompatActivity() {

    private val realm by lazy { Realm.getDefaultInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportPostponeEnterTransition()
        setContentView(R.layout.activity_gallery_fullscreen)
        val galleryId = intent.getStringExtra(EXTRA_GALLERY_ID)
        val galleries = realm.where(Gallery::class.java).equalTo("album", getGalleryAlbumId() ?: "")
            .sort("originalCreatedTime")
            .findAll()
        val position = galleries.indexOfFirst { it.id == galleryId }.coerceAtLeast(0)
        findViewById<ViewPager>(R.id.gallery_pager)!!.apply {
            adapter = GalleryPagerAdapter(this@GalleryFullscreen, position, galleries)
            currentItem = position
        }
    }

    /** A tap on the shown image hides the status bar over the picture, or brings it back. */
    fun onGalleryOpen() {
        val decor = window.decorView
        decor.systemUiVisibility =
            if (decor.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) View.SYSTEM_UI_FLAG_FULLSCREEN else 0
    }

    override fun onDestroy() {
        realm.close()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_GALLERY_ID = "extra_gallery_id"

        @JvmStatic
        fun open(context: Context, galleryId: String, vararg sharedElements: Pair<View, String>) {
            val intent = Intent(context, GalleryFullscreen::class.java).putExtra(EXTRA_GALLERY_ID, galleryId)
            val activity = context as? Activity
            if (activity != null && sharedElements.isNotEmpty()) {
                activity.startActivity(intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements).toBundle())
            } else {
                if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
