/*
 * Fires the inverse-binding listener on every bottom-sheet state change so two-way binding
 * re-reads the state; slide progress is ignored.
 */
package unnamed

import androidx.databinding.InverseBindingListener

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateCallback(private val callback: InverseBindingListener): BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, state: Int) {
        callback.onChange()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

}
