/*
 * Bundles the bindable state of an empty-data placeholder: image, visibility, texts, and an action
 * button's text, color, background and click handler.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * Defaults are evaluated per instance, so the button color is the theme value read at
 * construction.
 */
class EmptyStateModel(
        val drawable: Drawable,
        val visibility: ObservableBoolean = ObservableBoolean(),
        val noDataText: ObservableField<String> = ObservableField(),
        val noDataSubText: ObservableField<CharSequence> = ObservableField(),
        val actionButtonText: ObservableField<String> = ObservableField(),
        val actionButtonTextColor: ObservableInt = ObservableInt(ThemeState.buttonTextColor),
        val actionButtonBg: ObservableField<Drawable> = ObservableField(ButtonBackground.createButtonBackground()),
        var actionButtonClickListener: (View) -> Unit = {}
)
