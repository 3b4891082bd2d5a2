package unnamed

import androidx.databinding.InverseBindingListener

import android.view.View
import com.zoho.backstage.behavior.BottomSheetBehavior

class BottomSheetStateCallback(private val callback: InverseBindingListener): BottomSheetBehavior.a() {

    /**
     * Every state change notifies the callback. Slide progress is ignored.
     */
    override fun a(bottomSheet: View, state: Int) {
        callback.onChange()
    }

    override fun a(bottomSheet: View, slideOffset: Float) {}

}
