/*
 * Customises the update alert UI. It reports itself as not cancelable and takes its theme and
 * contrast colours from the named colours primaryColor and primaryColorContrast.
 */
package unnamed

import android.app.Dialog
import com.zoho.zanalytics.AppUpdateAlertUI

class CustomAppUpdateAlert : AppUpdateAlertUI() {
    var alertDialog: Dialog? = null
    val title: String? = null
    val callback: (() -> Unit)? = null
    @JvmField
    val updateId: String? = null

    override fun isCancelable(): Boolean {
        return false
    }

    override fun getVersionAlertThemeColor(): Int {
        return getColorByName("primaryColor")
    }

    override fun getDefaultWhiteColor(): Int {
        return getColorByName("primaryColorContrast")
    }
}
