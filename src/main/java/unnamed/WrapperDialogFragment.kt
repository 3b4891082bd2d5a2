/*
 * Dialog fragment whose dialog is always a BottomSheetDialogWrapper built from the fragment's
 * theme and the toolbar and pinned layout ids returned by the open getters; the inflated pinned
 * view is passed on to onContentViewCreated.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment

open class WrapperDialogFragment : AppCompatDialogFragment() {

    open fun onContentViewCreated(view: View) = Unit

    // Subclasses override these to supply a toolbar id and a pinned view layout.
    open fun getToolbarId(): Int? = toolbarId

    open fun getPinnedViewId(): Int? = pinnedViewId

    /**
     * Final, so subclasses change the dialog only through the open getters and the callback.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialogWrapper(requireContext(), theme, getToolbarId(), getPinnedViewId()) {
            onContentViewCreated(it)
        }
    }

    private var toolbarId: Int? = null

    private var pinnedViewId: Int? = null
}
