/*
 * Loader callbacks that query MediaStore's external images, newest taken first. The query keeps
 * only bmp, jpeg and png files. Each finished cursor goes to the listener. `context` must be
 * assigned before the loader is created.
 */
package unnamed

import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore

class GalleryLoaderCallbacks : LoaderManager.LoaderCallbacks<Cursor> {

  interface CursorCallback {
    fun onCursorReady(cursor: Cursor)
  }

  var listener: CursorCallback? = null
  var context: Context? = null

  private val projection = arrayOf(
    MediaStore.Images.Media._ID,
    "0 AS bucket_id",
    MediaStore.Images.Media.DISPLAY_NAME,
    MediaStore.Images.Media.DATA
  )

  /**
   * The types are quoted and joined with commas so they can be placed inside the SQL IN clause of
   * `selection`.
   */
  private val imageMimeTypes = "'image/bmp','image/jpeg','image/png'"

  // Only show images.
  private val selection = "mime_type IN ($imageMimeTypes)"

  override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
    // If no listener is set, the loaded cursor is not handed anywhere.
    listener?.onCursorReady(data)
  }

  /**
   * Throws if `context` is still null, because of `!!`. Rows are sorted by datetaken, newest
   * first.
   */
  override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
    return CursorLoader(
      context!!,
      MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
      projection,
      selection,
      null,
      "datetaken DESC"
    )
  }

  override fun onLoaderReset(loader: Loader<Cursor>) {
  }
}
