package com.zoho.backstage.gallery.fullScreen

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.viewpager.widget.ViewPager
import com.zoho.backstage.R
import com.zoho.backstage.gallery.comment.GalleryCommentActivity
import com.zoho.backstage.model.gallery.Gallery
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import unnamed.BaseEventActivity
import unnamed.EventActivity
import unnamed.EventUrls
import unnamed.GalleryItem
import unnamed.GalleryPagerAdapter
import unnamed.ViewPagerCoordinatorBinding
import unnamed.bindViewModel
import unnamed.getActivity
import unnamed.getGalleryAlbumId

/**
 * One of the event's screens: one album's images full screen, paged in the gallery grid's order,
 * opened at the tapped image (with a shared element the grid's image moves into place; the enter
 * transition waits for the opening page's first draw). The bar (activity_gallery_full_screen) is
 * the shown photo's GalleryItem: its like and likes, its comment count, which opens the photo's
 * comments, its author and time; the toolbar offers its owner the delete.
 */
class GalleryFullscreen : EventActivity() {

    private val realm by lazy { Realm.getDefaultInstance() }
    val binding by lazy { ViewPagerCoordinatorBinding.inflate(layoutInflater) }
    override val contentView: View by lazy { binding.root }
    private lateinit var galleries: RealmResults<Gallery>
    private val albumId by lazy { getGalleryAlbumId() }

    /** The shown photo's view model, bound to the bar. */
    var shown: GalleryItem? = null
        private set
    /** Items of photos gone from the pager (a delete's success, its "deleted" toast, may still be due); ended with the screen. */
    private val gone = mutableListOf<GalleryItem>()

    override fun setupContent(savedInstanceState: Bundle?) {
        supportPostponeEnterTransition()
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { supportFinishAfterTransition() }
        val galleryId = intent.getStringExtra(EXTRA_GALLERY_ID)
        galleries = realm.where(Gallery::class.java).equalTo("album", albumId ?: "")
            .sort("originalCreatedTime")
            .findAll()
        val position = galleries.indexOfFirst { it.id == galleryId }.coerceAtLeast(0)
        val adapter = GalleryPagerAdapter(this, position, galleries)
        binding.pager.adapter = adapter
        binding.pager.currentItem = position
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = show(position)
        })
        show(position)
        // a deleted photo leaves the pager; the last one leaves the screen
        galleries.addChangeListener(RealmChangeListener { results ->
            if (shown?.gallery?.isValid == true) return@RealmChangeListener
            if (results.isEmpty()) finish() else {
                adapter.notifyDataSetChanged()
                show(binding.pager.currentItem)
            }
        })
        val openComments = View.OnClickListener {
            shown?.let { openScreen(GalleryCommentActivity::class.java, null,
                bundleOf(GalleryCommentActivity.PARENT_FEED_ENTITY to it.gallery.feedEntity)) }
        }
        binding.iconView.setOnClickListener(openComments)
        binding.headerText.setOnClickListener(openComments)
    }

    private fun show(position: Int) {
        val gallery = galleries.getOrNull(position)?.takeIf { it.isValid } ?: return
        shown?.let { if (it.gallery.isValid) it.disposeAll() else gone += it }
        shown = GalleryItem(this, gallery, albumId, EventUrls.getAlbumUrl(albumId ?: "", true),
            EventUrls.getAlbumUrl(albumId ?: "", false)).also { binding.bindViewModel(it) }
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gallery_image_preview_menu, menu)
        menu.findItem(R.id.menu_image_delete).isVisible = shown?.isOwner() == true
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_image_delete) return super.onOptionsItemSelected(item)
        shown?.confirmDelete(this)
        return true
    }

    /** A tap on the shown image hides the status bar over the picture, or brings it back. */
    fun onGalleryOpen() {
        val decor = window.decorView
        decor.systemUiVisibility =
            if (decor.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) View.SYSTEM_UI_FLAG_FULLSCREEN else 0
    }

    override fun onDestroy() {
        shown?.disposeAll()
        gone.forEach { it.disposeAll() }
        if (::galleries.isInitialized) galleries.removeAllChangeListeners()
        realm.close()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_GALLERY_ID = "extra_gallery_id"

        /** Opens the image from a screen of the event (the gallery page's grid), for that event. */
        @JvmStatic
        fun open(context: Context, galleryId: String, vararg sharedElements: Pair<View, String>) {
            (context.getActivity() as BaseEventActivity).openScreen(GalleryFullscreen::class.java,
                sharedElements.takeIf { it.isNotEmpty() }?.let { arrayOf(*it) },
                bundleOf(EXTRA_GALLERY_ID to galleryId))
        }
    }
}
