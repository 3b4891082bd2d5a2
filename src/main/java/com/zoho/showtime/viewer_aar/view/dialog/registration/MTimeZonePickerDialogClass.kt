package com.zoho.showtime.viewer_aar.view.dialog.registration

import android.app.Activity
import android.app.AlertDialog
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.view.dialog.DismissInterface
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Lets the user pick a time zone from the device's list. Each entry shows its offset from the
 * base (GMT) and its id; picking one hands the id to dismissInterface.dialogDismissed(String).
 */
class MTimeZonePickerDialogClass(private val activity: Activity, private val dismissInterface: DismissInterface) {

    enum class OffsetBase { GMT, UTC }

    /** SINGLE shows the offset only; DOUBLE shows offset and zone id. */
    enum class LayoutStyle { SINGLE, DOUBLE }

    fun onNewDialogInvoke(offsetBase: OffsetBase, layoutStyle: LayoutStyle) {
        val ids = TimeZone.getAvailableIDs().sortedBy { TimeZone.getTimeZone(it).rawOffset }
        val labels = ids.map { id ->
            val offset = label(offsetBase, TimeZone.getTimeZone(id).rawOffset)
            if (layoutStyle == LayoutStyle.DOUBLE) "$offset  $id" else offset
        }.toTypedArray()
        ViewMoteUtil.getVmAlertDialogBuilder(activity)
            .setItems(labels) { dialog, which ->
                dialog.dismiss()
                dismissInterface.dialogDismissed(ids[which])
            }
            .setOnCancelListener { dismissInterface.dialogDismissed() }
            .show()
    }

    private fun label(offsetBase: OffsetBase, rawOffset: Int): String {
        val minutes = abs(rawOffset) / 60000
        val sign = if (rawOffset < 0) "-" else "+"
        return String.format(Locale.ENGLISH, "(%s%s%02d:%02d)", offsetBase.name, sign, minutes / 60, minutes % 60)
    }
}
