/*
 * Shows every row of an image cursor as a thumbnail tile that can be selected. Each bind moves the
 * one shared cursor to the row, reads the file path, and turns that path into a file Uri. Glide
 * loads the Uri into the tile's image with a placeholder, and a new GalleryAttachmentItem binds
 * the same Uri to the shared selection list.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File

class GalleryAdapter(
  private val context: Context,
  private val cursor: Cursor,
  private val selectedUriList: ObservableList<Uri>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val inflater = ContextUtils.getLayoutInflater(context)

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val elementHolder = holder as ElementViewHolder

    // apply returns the same shared cursor after moving it, so the reads below come from row
    // `position`.
    val itemCursor = cursor.apply { moveToPosition(position) }
    val filenameColumn = itemCursor.getColumnIndex(MediaStore.Images.Media.DATA)
    val filePath = itemCursor.getString(filenameColumn)
    // The path in the DATA column becomes a file Uri, not a content Uri, for both Glide and the
    // selection list.
    val imageUri = Uri.fromFile(File(filePath))

    Glide
      .with(context)
      .load(imageUri)
      .placeholder(R.drawable.ic_image_placeholder)
      .into((elementHolder.binding as ImageAttachmentBinding).attachmentImage)
    // A new item view model is bound on every bind, so a recycled holder never keeps the previous
    // row's Uri.
    elementHolder.binding.bindViewModel(GalleryAttachmentItem(context, imageUri, selectedUriList))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ImageAttachmentBinding.inflate(inflater, parent, false)
    return ElementViewHolder(binding)
  }

  /**
   * A closed cursor reports zero items, so no bind tries to read from it.
   */
  override fun getItemCount(): Int = if (cursor.isClosed) 0 else cursor.count
}
