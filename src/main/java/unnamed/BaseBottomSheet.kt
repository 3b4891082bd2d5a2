package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of the app's bottom sheets (agenda filter, sponsor details): a material bottom-sheet
 * dialog fragment that the event screen can close when it rebuilds its pages.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    /** Closes the sheet; allowed after the host has saved its state, as a page rebuild may run then. */
    fun dismissSheet() = dismissAllowingStateLoss()
}
