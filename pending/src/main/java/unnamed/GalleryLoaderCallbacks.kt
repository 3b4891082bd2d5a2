package unnamed

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore

class GalleryLoaderCallbacks : nq.a<Cursor> {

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

  private val imageMimeTypes = "'image/bmp','image/jpeg','image/png'"

  // Only show images.
  private val selection = "mime_type IN ($imageMimeTypes)"

  /**
   * With no listener set, the loaded cursor is dropped.
   */
  override fun a(loader: nu<Cursor>, data: Cursor) {
    listener?.onCursorReady(data)
  }

  /**
   * context must be set before the loader is created, or this throws.
   */
  override fun a(id: Int, args: Bundle?): nu<Cursor> {
    return nt(
      context!!,
      MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
      projection,
      selection,
      null,
      "datetaken DESC"
    )
  }

  override fun a(loader: nu<Cursor>) {
  }
}
