package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Scans a ticket id with the device's barcode scanner app through the common scan intent
 * ("com.google.zxing.client.android.SCAN"). [dialog] gives a dialog whose positive button starts
 * the scan from the fragment, [forFragment] a scan request to start at once; either way the result
 * comes back to the fragment's onActivityResult, where [parseResult] reads the scanned text.
 */
object ScannerHelper {

    const val REQUEST_CODE = 0x0000c0de
    private const val ACTION_SCAN = "com.google.zxing.client.android.SCAN"
    private const val EXTRA_RESULT = "SCAN_RESULT"
    private const val EXTRA_RESULT_FORMAT = "SCAN_RESULT_FORMAT"

    class Result(val contents: String?, val formatName: String?)

    @JvmStatic
    fun dialog(fragment: Fragment): AlertDialog.Builder =
        AlertDialog.Builder(fragment.requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ -> startScan(fragment) }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }

    @JvmStatic
    fun forFragment(fragment: Fragment) = ScanRequest(fragment)

    class ScanRequest(private val fragment: Fragment) {
        private val intent = Intent(ACTION_SCAN).addCategory(Intent.CATEGORY_DEFAULT)

        fun setBeepEnabled(enabled: Boolean) = apply { intent.putExtra("BEEP_ENABLED", enabled) }

        fun setPrompt(prompt: String) = apply { intent.putExtra("PROMPT_MESSAGE", prompt) }

        fun initiateScan() = startScan(fragment, intent)
    }

    @JvmStatic
    fun startScan(fragment: Fragment, intent: Intent = Intent(ACTION_SCAN).addCategory(Intent.CATEGORY_DEFAULT)) {
        try {
            fragment.startActivityForResult(intent, REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            // no scanner app on the device: the id is typed in instead
        }
    }

    /**
     * Null when the result is not a scan result; contents null when the scan was cancelled.
     */
    @JvmStatic
    fun parseResult(requestCode: Int, resultCode: Int, data: Intent?): Result? {
        if (requestCode != REQUEST_CODE) return null
        if (resultCode != Activity.RESULT_OK || data == null) return Result(null, null)
        return Result(data.getStringExtra(EXTRA_RESULT), data.getStringExtra(EXTRA_RESULT_FORMAT))
    }
}
