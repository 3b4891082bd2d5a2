/*
 * Open base class of no-op dismissal callbacks; a subclass overrides only the dialogDismissed
 * overload matching what its dialog reports.
 */
package com.zoho.showtime.viewer_aar.view.dialog

open class DismissInterface {
    open fun dialogDismissed() {}
    open fun dialogDismissed(selectionIndexList: MutableCollection<Int>) {}
    open fun dialogDismissed(timeZoneString: String) {}
    open fun dialogDismissed(selectionIndex: Int) {}
    open fun dialogDismissed(noChangeUpdate: Boolean = false) {}
}
