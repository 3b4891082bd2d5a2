/*
 * Holds a tab title and an observable colour that setSelected switches between the theme's active
 * menu colour and its withAlpha(0.7f) copy; tabs start inactive.
 */
package unnamed

import androidx.databinding.ObservableInt

class SelectableTab constructor(val title: String) {

    private var selected = false
    private val activeColor = ThemeState.menuActiveTextColor
    private val inactiveColor = activeColor.withAlpha(0.7f)
    val colorState = ObservableInt(inactiveColor)

    fun setSelected(selected: Boolean) {
        this.selected = selected
        if (this.selected) {
            colorState.set(activeColor)
        } else {
            colorState.set(inactiveColor)
        }
    }
}
