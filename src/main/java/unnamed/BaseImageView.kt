package unnamed

import androidx.appcompat.widget.AppCompatImageView

/**
 * The app's image view base: the AppCompat image view (tinting and vector support) under the name
 * its subclasses use.
 */
typealias BaseImageView = AppCompatImageView
