package unnamed

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Lean weight headless fragment to obtain permissions & aggregate result
 *
 * Doesn't clean itself, just clear your fragment manager in the callback
 */
class PermissionFragment : Fragment() {

    /**
     * Argument keys shared with PermissionHelper. PERMISSION_HELPER_TAG is used to find this
     * fragment for removal.
     */
    companion object {
        const val PERMISSION_NAMES = "permission_names"
        const val PERMISSION_ASK_AGAIN = "permission_ask_again"
        const val PERMISSION_RESULT_RECEIVER = "permission_result_receiver"
        const val PERMISSION_HELPER_TAG = "permission_helper"
    }

    /**
     * Lazy, so the arguments are read only on first use. They must contain the receiver by then,
     * or the !! throws.
     */
    private val resultReceiver: PermissionResultReceiver by lazy { arguments!!.getParcelable<PermissionResultReceiver>(PERMISSION_RESULT_RECEIVER)!! }
    /**
     * Below API 23 permissions are granted at install time, so every runtime check is skipped.
     */
    private val isMarshmallow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //    Avoid fragment from being recreated on activity recreation
        retainInstance = true
    }

    /**
     * Headless: it has no view and only hosts the permission requests.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    /**
     * With retainInstance, this runs again after each activity recreation and repeats all the
     * checks.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //  Check if already granted
        val permissions = arguments!!.getString(PERMISSION_NAMES, "").split(",").map { it.trim() }
        // PERMISSION_NAMES is split on commas and trimmed, so "a, b" gives [a, b].
        if (areAllGranted(permissions)) {
            //  Everything granted, return result
            resultReceiver.send(
                PermissionResultReceiver.RESULT_CODE,
                Bundle().apply { putString(PermissionResultReceiver.KEY, PermissionResultReceiver.GRANTED) })
            return
        }

        //  either no request was made or rationale was shown
        val requestAgain = arguments!!.getBoolean(PERMISSION_ASK_AGAIN)
        // Each permission is handled in turn, so one call can send several results or issue
        // repeated requests.
        permissions.forEach { permission ->
            if (shouldShowRequestPermissionRationale(permission)) {
                // A rationale is due only after an earlier denial that did not choose
                // never-ask-again.
                if (requestAgain) {
                    //  reasonable to ask permissions again
                    requestMissingPermissions(permissions)
                } else {
                    //  Permission denied
                    resultReceiver.send(
                        PermissionResultReceiver.RESULT_CODE,
                        Bundle().apply { putString(PermissionResultReceiver.KEY, PermissionResultReceiver.DENIED) })
                }
            } else {
                when {
                    // Depends on a per-permission flag stored in AppPrefs, which is written right
                    // after the request is sent.
                    AppPrefs.isPermissionGranted(permission) -> {
                        //  no request was made or user tallied never_ask_again
                        requestMissingPermissions(permissions)
                        //  reset flag to force ask again
                        AppPrefs.setPermissionDenied(permission, false)
                    }
                    else -> {
                        //  Permission should have shown a dialog but didn't, implying security policy
                        resultReceiver.send(
                            PermissionResultReceiver.RESULT_CODE,
                            Bundle().apply { putString(PermissionResultReceiver.KEY, PermissionResultReceiver.DISABLED) })
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 123 matches the code used in requestMissingPermissions; any other code gets the default
        // handling.
        if (requestCode != 123) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        //  interrupted request: no results, nothing was granted
        if (grantResults.isEmpty()) {
            resultReceiver.send(
                PermissionResultReceiver.RESULT_CODE,
                Bundle().apply { putString(PermissionResultReceiver.KEY, PermissionResultReceiver.DENIED) })
            return
        }

        //  all permissions granted
        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // Empty result arrays are handled above, so this reports GRANTED only for real grants.
            resultReceiver.send(
                PermissionResultReceiver.RESULT_CODE,
                Bundle().apply { putString(PermissionResultReceiver.KEY, PermissionResultReceiver.GRANTED) })
            return
        }

        //  Permission Denied: should show rationale or do nothing (set flag indicating request was made but denied)
        val lastPermission = permissions.last()
        // Only the last requested permission decides between DENIED and DISABLED. No rationale
        // after a denial means never-ask-again or policy.
        if (shouldShowRequestPermissionRationale(lastPermission)) {
            //  Permission denied
            resultReceiver.send(
                PermissionResultReceiver.RESULT_CODE,
                Bundle().apply { putString(PermissionResultReceiver.KEY, PermissionResultReceiver.DENIED) })
            return
        } else {
            //  Permission disabled
            resultReceiver.send(
                PermissionResultReceiver.RESULT_CODE,
                Bundle().apply { putString(PermissionResultReceiver.KEY, PermissionResultReceiver.DISABLED) })
            return
        }
    }

    /**
     * Asks only for the permissions still missing, all under request code 123.
     */
    private fun requestMissingPermissions(permissions: List<String>) = requestPermissions(
        permissions.filter {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray(), 123
    )

    /**
     * Runtime checks apply from API 23 on; older versions always report every permission granted.
     */
    private fun areAllGranted(permissions: List<String>): Boolean = if (isMarshmallow)
        permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }
    else true

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
