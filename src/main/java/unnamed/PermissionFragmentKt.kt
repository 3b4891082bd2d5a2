/*
 * Removes the tagged permission fragment from the activity behind the given context. It does
 * nothing if that activity is not an AppCompatActivity or holds no such fragment; commit schedules
 * the removal rather than running it immediately.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import unnamed.PermissionFragment.Companion.PERMISSION_HELPER_TAG

fun removePermissionFragment(context: Context) {
    (getActivity(context) as? AppCompatActivity)?.let { activity ->
        val fragment = activity.supportFragmentManager.findFragmentByTag(PERMISSION_HELPER_TAG) ?: return
        activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
    }
}
