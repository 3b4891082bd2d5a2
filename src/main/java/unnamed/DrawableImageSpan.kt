/*
 * Wraps a drawable as a text span aligned to the text baseline.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class DrawableImageSpan constructor(drawable: Drawable, verticalAlignment: Int): ImageSpan(drawable, 1)
