/*
 * Base for calendar buttons: subclasses give the label and click, while isPrimary picks the themed
 * icon and tint.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View

abstract class CalendarAction(
    isPrimary: Boolean
) {
    abstract val label: String
    @JvmField
    val icon: Drawable = ButtonThemes.getButtonDrawable(isPrimary)
    @JvmField
    val iconTint: Int = ButtonThemes.getButtonColor(isPrimary)
    abstract fun onClick(view: View)
}
