package unnamed

import android.content.Context
import androidx.databinding.ObservableInt
import hirondelle.date4j.DateTime

/**
 * One agenda day tab (agenda_tab_header): the day of the month over the short weekday name, both
 * in [isSelected]'s colour (the active colour while the tab is selected, else the secondary text
 * colour).
 */
class AgendaTabViewModel(context: Context, date: DateTime, selected: Boolean) : BaseViewModel(context) {

    @JvmField
    val dayOfMonth: String = date.day.toString()

    @JvmField
    val dateLabel: String = date.shortWeekdayName

    @JvmField
    val isSelected = ObservableInt(colorFor(selected))

    fun select(selected: Boolean) = isSelected.set(colorFor(selected))

    private fun colorFor(selected: Boolean) =
            if (selected) ThemeState.menuActiveTextColor else getColorByName("secondaryTextColor")
}
