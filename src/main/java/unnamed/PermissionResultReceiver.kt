/*
 * Turns a result bundle into exactly one PermissionCallback call. Because it is built with
 * Handler(), results run on the Looper of the constructing thread, and that thread must have a
 * Looper.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class PermissionResultReceiver(private val callback: PermissionCallback) : ResultReceiver(Handler()) {

    companion object {

        const val RESULT_CODE = 121
        const val KEY = "key"

        const val GRANTED = "granted"
        const val DENIED = "denied"
        const val DISABLED = "disabled"
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)

        // Results with another code, with no bundle, with no key or with an unknown value are
        // dropped silently.
        if (resultCode != RESULT_CODE || resultData == null) return

        when (resultData.getString(KEY) ?: return) {
            GRANTED -> callback.onGranted()
            DENIED -> callback.onDenied()
            DISABLED -> callback.onDisabled()
        }
    }
}
