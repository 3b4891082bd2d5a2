/*
 * Lets the user review picked images before upload, with a full-size pager above a horizontal
 * thumbnail strip, and returns the URIs that remain. Both adapters share one mutable URI list, so
 * each deletion must be followed by change notices to both. Two BehaviorSubjects keep the views in
 * step: a page change pushes its index to itemSelectedPublisher, which feeds the thumbnail adapter
 * and the "n/total" title, while selectionPublisher, fed by the thumbnail adapter, moves the
 * pager. Done refuses more than ten images, and back deletes matching files from the upload
 * directory.
 */
package com.zoho.backstage.gallery.upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.zoho.backstage.R
import io.reactivex.subjects.BehaviorSubject
import unnamed.ViewPagerBinding
import unnamed.AnalyticsTracker
import unnamed.CommonUtils
import unnamed.EventActivity
import unnamed.GalleryImageUploader
import unnamed.GalleryPreviewPagerAdapter
import unnamed.GalleryPreviewAdapter
import unnamed.MessageUtils
import unnamed.ThemeState
import io.reactivex.rxkotlin.plusAssign
import unnamed.report
import unnamed.setMenuTitles
import unnamed.subscribeWithBreadcrumb

class UploadPreviewActivity : EventActivity() {

    private val binding by lazy { ViewPagerBinding.inflate(CommonUtils.getLayoutInflater(this)) }
    override val contentView by lazy { binding.root }
    /**
     * Parsed from the string array extra into a mutable list; the !! throws if the activity starts
     * without it.
     */
    private val uris by lazy { intent.getStringArrayExtra(EXTRA_URI)!!.map { Uri.parse(it) }.toMutableList() }
    /**
     * A BehaviorSubject replays the latest index to each new subscriber.
     */
    private val itemSelectedPublisher by lazy { BehaviorSubject.create<Int>() }

    override fun setupContent(savedInstanceState: Bundle?) {
        // The pager opens on the first page, so three images give "1/3".
        binding.toolbar.title = "1/" + uris.size
        binding.toolbar.setTitleTextColor(ThemeState.menuActiveTextColor)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        val selectionPublisher = BehaviorSubject.create<Int>()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.run {
            this.layoutManager = layoutManager
            // startWith(0) gives the adapter the first page's index before any page change
            // arrives.
            adapter = GalleryPreviewAdapter(this@UploadPreviewActivity, uris, itemSelectedPublisher.startWith(0), selectionPublisher)
        }
        binding.viewPager.adapter = GalleryPreviewPagerAdapter(this, uris)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                itemSelectedPublisher.onNext(position)
                // Scrolls the strip only when the selected position is not already its first
                // visible item.
                if (layoutManager.findFirstVisibleItemPosition() != position) binding.recyclerView.smoothScrollToPosition(position)
            }
        })
        disposables += selectionPublisher.subscribeWithBreadcrumb { binding.viewPager.setCurrentItem(it, true) }
        // Converts the zero-based index to one-based: index 2 of 5 shows "3/5".
        disposables += itemSelectedPublisher.subscribeWithBreadcrumb { binding.toolbar.title = "${it + 1}/${uris.size}" }
    }

    fun onDone(view: View) {
        // With 11 or more images a snackbar shows the message, with {{maxLimit}} replaced by 10,
        // and the activity stays open.
        if (uris.size > 10) {
            val limitMessage = MessageUtils.getMessage("msg.error.upload.max.images.limit")?.replace("{{maxLimit}}", "10", true)
            Snackbar.make(binding.root, limitMessage ?: "", Snackbar.LENGTH_SHORT).show()
        } else {
            val intent = Intent()
            // Returned under the same key the caller used for the input.
            intent.putExtra(EXTRA_URI, uris.map { it.toString() }.toTypedArray())
            AnalyticsTracker.trackEvent("GALLERY UPLOAD PREVIEW", "DONE", null)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gallery_image_preview_menu, menu)
        menu.setMenuTitles(null)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Removes the page now shown, and closes the activity once no image is left.
        if (item?.itemId == R.id.menu_image_delete) {
            AnalyticsTracker.trackEvent("GALLERY UPLOAD PREVIEW", "DELETE", null)
            val currentItem = binding.viewPager.currentItem
            uris.removeAt(currentItem)
            if (uris.isEmpty()) {
                finish()
                return true
            }
            binding.viewPager.adapter?.notifyDataSetChanged()
            binding.recyclerView.adapter?.notifyItemRemoved(currentItem)
            // If the deleted page was last (index 2 of 3, new lastIndex 1), nothing is pushed;
            // otherwise the same index now holds the next image and is republished for the title
            // and strip.
            if (currentItem != uris.lastIndex + 1) itemSelectedPublisher.onNext(currentItem)
        }
        return true
    }

    /**
     * A failure, including a null file name hitting the !!, is reported and ends the loop, but
     * back navigation still goes ahead.
     */
    override fun onBackPressed() {
        try {
            uris.forEach {
                val file = GalleryImageUploader.getUploadDir().resolve(CommonUtils.getFileName(it, this)!!)
                if (file.exists()) file.delete()
            }
        } catch (e: Exception) {
            e.report()
        }
        super.onBackPressed()
    }

    companion object {
        /**
         * Key used for both the incoming URIs and the returned result.
         */
        const val EXTRA_URI = "extra_uri"
    }
}
