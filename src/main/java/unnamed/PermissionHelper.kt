/*
 * Wraps a runtime permission request in a Completable. Each subscription creates a result receiver
 * whose callback completes or fails the emitter, and passes it to a new headless
 * PermissionFragment along with the permission names and the ask-again flag. The fragment is
 * removed on every outcome and on disposal. The helper can also open this app's system settings
 * screen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Cancellable
import unnamed.PermissionFragment.Companion.PERMISSION_ASK_AGAIN
import unnamed.PermissionFragment.Companion.PERMISSION_HELPER_TAG
import unnamed.PermissionFragment.Companion.PERMISSION_NAMES
import unnamed.PermissionFragment.Companion.PERMISSION_RESULT_RECEIVER

object PermissionHelper {

    /**
     * permissions is one comma-separated string, for example "a, b", which the fragment splits and
     * trims. Results are observed on the main thread, but subscribe runs on the subscribing
     * thread.
     */
    fun requestPermission(context: Context, permissions: String, askAgain: Boolean = true): Completable =
        Completable.create(PermissionCompletable(context, permissions, askAgain))
            .observeOn(AndroidSchedulers.mainThread())

    private class PermissionCompletable(private val context: Context, private val permissions: String, askAgain: Boolean) :
        CompletableOnSubscribe {

        // Taken from the caller; when false, the fragment reports DENIED instead of asking again.
        private val askAgain: Boolean = askAgain

        // If the context does not resolve to an AppCompatActivity, no fragment is added and
        // nothing ever terminates the Completable.
        override fun subscribe(emitter: CompletableEmitter) {
            val resultReceiver = PermissionResultReceiver(callback = object : PermissionCallback {
                override fun onGranted() {
                    emitter.onComplete()
                    removePermissionFragment(context)
                }

                override fun onDenied() {
                    // The whole names string goes into the message, for example "Permission a, b
                    // denied".
                    emitter.onError(PermissionDeniedException(permissions))
                    removePermissionFragment(context)
                }

                override fun onDisabled() {
                    emitter.onError(PermissionDisabledException(permissions))
                    removePermissionFragment(context)
                }

            })

            //  Create the permission fragment with bundle containing permission to be requested and callback
            val permissionFragment = PermissionFragment().apply {
                arguments = Bundle().apply {
                    putString(PERMISSION_NAMES, permissions)
                    putBoolean(PERMISSION_ASK_AGAIN, askAgain)
                    // The receiver is parcelled into the arguments, and the fragment reads it back
                    // lazily to send its result.
                    putParcelable(PERMISSION_RESULT_RECEIVER, resultReceiver)
                }
            }

            //  Add fragment to the activity
            (getActivity(context) as? AppCompatActivity)?.replaceFragment(permissionFragment to PERMISSION_HELPER_TAG)

            //  if this completable is disposed remove the permission fragment
            emitter.setCancellable(object : Cancellable {
                // RxJava also runs this on the disposal that follows onComplete or onError, so
                // removal can be requested more than once.
                override fun cancel() {
                    removePermissionFragment(context)
                }
            })
        }
    }

    @JvmStatic
    fun openAppSettings(context: Context) = context.startActivity(
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.getPackageName(), null)
            // Starting an activity from a context that is not an Activity requires a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    )
}
