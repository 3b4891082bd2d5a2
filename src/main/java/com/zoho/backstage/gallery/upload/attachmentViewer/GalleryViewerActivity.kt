/*
 * Lists the device's images in a three-column grid from a MediaStore cursor that a loader hands to
 * onCursorReady, and keeps the tapped ones in selected, which the adapter reads to dim those
 * cells. Done copies the selection off the main thread, then starts the preview for a result with
 * the event and portal ids from this screen's own intent. An OK result with data becomes this
 * screen's result and the screen closes. A copy still running is disposed with the screen.
 */
package com.zoho.backstage.gallery.upload.attachmentViewer

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import unnamed.ThemedActivity
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.R
import com.zoho.backstage.gallery.upload.UploadPreviewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseEventActivity
import unnamed.ErrorReporter
import unnamed.GalleryImageUploader
import unnamed.GalleryLoaderCallbacks

/**
 * The image picker the gallery's upload button opens (request 1024): the device's images, newest
 * first, from GalleryLoaderCallbacks; tapping selects or unselects one. Done copies the selection
 * into the upload folder and opens the upload preview for the event this screen was opened for; the preview's result (extra_uri) goes back
 * to the gallery unchanged.
 */
class GalleryViewerActivity : ThemedActivity(), GalleryLoaderCallbacks.CursorCallback {

    /**
     * Holds the picked URIs in tap order; the toggle in onBindViewHolder keeps each URI here at
     * most once.
     */
    private val selected = ArrayList<Uri>()
    /**
     * Rebuilt in full from each delivered cursor, so a repeated delivery adds no rows twice.
     */
    private val images = ArrayList<Uri>()
    private val disposables = CompositeDisposable()
    private val adapter = ImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_viewer)
        findViewById<RecyclerView>(R.id.gallery_grid)!!.apply {
            layoutManager = GridLayoutManager(this@GalleryViewerActivity, 3)
            adapter = this@GalleryViewerActivity.adapter
        }
        // Context and listener are set before initLoader, since the loader may report a cursor to
        // onCursorReady as soon as it is started.
        val callbacks = GalleryLoaderCallbacks().also {
            it.context = this
            it.listener = this
        }
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, callbacks)
    }

    override fun onCursorReady(cursor: Cursor) {
        images.clear()
        val idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
        if (cursor.moveToFirst()) {
            do {
                // Each row's _ID becomes a content URI under the external images collection, for
                // example id 57 gives .../images/media/57; an empty cursor leaves the grid empty.
                images.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn)))
            } while (cursor.moveToNext())
        }
        adapter.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.done && selected.isNotEmpty()) {
            // The selection is copied into a new list, so taps made while files are being copied
            // do not change the set being copied; Done with nothing selected falls through to the
            // superclass.
            disposables.add(GalleryImageUploader.copyAllToUploadDirAsync(this, ArrayList(selected))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ copies ->
                    // the preview is one of the event's screens: this event's ids go on to it
                    val preview = Intent(this, UploadPreviewActivity::class.java)
                        .putExtra(BaseEventActivity.STATE_EVENT_ID, intent.getStringExtra(BaseEventActivity.STATE_EVENT_ID))
                        .putExtra(BaseEventActivity.STATE_PORTAL_ID, intent.getStringExtra(BaseEventActivity.STATE_PORTAL_ID))
                        .putExtra(UploadPreviewActivity.EXTRA_URI, copies.map { it.toString() }.toTypedArray())
                    // Runs on the main thread through observeOn; if the screen is destroyed first,
                    // dispose in onDestroy drops the result and no preview starts.
                    startActivityForResult(preview, PREVIEW_REQUEST)
                }, { ErrorReporter.report(it) }))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled preview, or one returning no data, leaves the picker open with its selection
        // unchanged.
        if (requestCode == PREVIEW_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_gallery_preview, parent, false)) {}

        override fun getItemCount() = images.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val uri = images[position]
            (holder.itemView as ImageView).apply {
                setImageURI(uri)
                // Alpha is set on every bind, so a recycled cell never keeps the previous image's
                // dimming; selected cells show at 0.46.
                alpha = if (uri in selected) SELECTED_ALPHA else 1f
                setOnClickListener {
                    // remove returns false for an unselected URI, which is then added;
                    // notifyItemChanged rebinds the cell so its alpha follows.
                    if (!selected.remove(uri)) selected.add(uri)
                    notifyItemChanged(holder.adapterPosition)
                }
            }
        }
    }

    companion object {
        private const val LOADER_ID = 1024
        private const val PREVIEW_REQUEST = 1025
        private const val SELECTED_ALPHA = 0.46f
    }
}
