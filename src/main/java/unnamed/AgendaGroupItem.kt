/*
 * Models an agenda filter group header: a label chosen by labelType, an up or down arrow that
 * follows expanded, and a clear control shown only while the group is collapsed and has a selected
 * name.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class AgendaGroupItem(
        context: Context,
        labelType: Int,
        isExpanded: Boolean,
        selectedName: String
) : ContractViewModel(context) {

    /**
     * Types 0 to 3 map to the speaker, sessions, tracks and venue message keys; any other value
     * leaves label null.
     */
    val label = when(labelType) {
        0 -> getMessage("lbl.by.speaker")
        1 -> getMessage("lbl.by.sessions")
        2 -> getMessage("lbl.by.tracks")
        3 -> getMessage("lbl.by.venue")
        else -> null
    }
    private val expandedArrow by lazy { ColorBindings.loadDrawable(R.drawable.ic_arrow_up) }
    private val collapsedArrow by lazy { ColorBindings.loadDrawable(R.drawable.ic_arrow_down) }
    val expanded = ObservableField<Boolean>(isExpanded)
    val arrowDrawable = ObservableField<Drawable>(collapsedArrow)
    val showClear = ObservableBoolean()
    val selectedName = ObservableField(selectedName)

    override fun onInitialize() {
        super.onInitialize()
        disposables += expanded.toObservable2().subscribeWithBreadcrumb {
            if (it) arrowDrawable.set(expandedArrow)
            else arrowDrawable.set(collapsedArrow)
        }

        // For example expanded false with selectedName "Room A" shows clear; expanding the group
        // or an empty name hides it.
        disposables += ExpandedNameCombiner(expanded, selectedName, expanded, selectedName).toObservable2().subscribeWithBreadcrumb {
            showClear.set(!it.first && it.second.isNotEmpty())
        }
    }

    /**
     * Recomputes the pair from both fields on each get and lists them as dependencies, so it
     * notifies whenever either changes; a null in either field makes get throw.
     */
    class ExpandedNameCombiner(private val expandedField: ObservableField<Boolean>, private val nameField: ObservableField<String>,
        vararg dependencies: Observable
                               ) : ObservableField<Pair<Boolean, String>>(*dependencies) {
        override fun get() = Pair(expandedField.get()!!, nameField.get()!!)
    }

}
