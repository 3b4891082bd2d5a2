/*
 * View model for one gallery tile that shows whether its Uri is in the shared selection list
 * through two observable drawables: a foreground overlay and a check icon. Both fields get their
 * first value when the object is built, from a membership check on the list. After onInitialize,
 * each emission from the list re-checks membership and sets both fields together, so the overlay
 * and the icon always match. The four drawables are lazy, so each is built only the first time
 * that state is shown.
 */
package unnamed

import io.reactivex.rxkotlin.plusAssign

import androidx.databinding.ObservableField

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * ViewModel for a single gallery image that tracks whether it is selected.
 */
class GalleryAttachmentItem(
  context: Context,
  val uri: Uri,
  val selectedUriList: ObservableList<Uri>
) : BaseViewModel(context) {

  /**
   * Dark overlay for the selected state, built from black and COLOR_FILTER_ALPHA.
   */
  private val selectedForeground: ColorDrawable by lazy {
    ColorDrawable(
      Color.BLACK.withAlpha(
        COLOR_FILTER_ALPHA
      )
    )
  }
  private val unSelectedForeground: ColorDrawable by lazy { ColorDrawable(Color.TRANSPARENT) }

  /**
   * The first value comes from membership at build time, so the tile is correct before
   * onInitialize subscribes.
   */
  val foreground: ObservableField<Drawable> =
    ObservableField(if (selectedUriList.contains(uri)) selectedForeground else unSelectedForeground)

  private val selectedDrawable: Drawable by lazy {
    R.drawable.ic_check_circle.getDrawableWithColorRes(R.color.red304)
  }
  private val unSelectedDrawable: Drawable by lazy {
    R.drawable.ic_empty_circle.loadDrawable()
  }

  val drawable: ObservableField<Drawable> =
    ObservableField(if (selectedUriList.contains(uri)) selectedDrawable else unSelectedDrawable)

  /**
   * The subscription is added to disposables and maps each list emission to whether this item's
   * uri is in the list.
   */
  override fun onInitialize() {
    super.onInitialize()
    disposables += selectedUriList
        .asObservable()
        .map { it.contains(uri) }
        .subscribeWithBreadcrumbFunctions { isSelected ->
      if (isSelected) {
        drawable.set(selectedDrawable)
        foreground.set(selectedForeground)
      } else {
        drawable.set(unSelectedDrawable)
        foreground.set(unSelectedForeground)
      }
    }
  }

  companion object {
    /** Alpha of [foreground] when the image is Selected. */
    private const val COLOR_FILTER_ALPHA = 0.54f
  }
}
