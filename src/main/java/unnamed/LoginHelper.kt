/*
 * Turns the login screen into an RxJava Single of a session token. Subscribing adds a headless
 * LoginHelperFragment tagged "login_helper_fragment" whose arguments carry a LoginResultReceiver;
 * that receiver removes the fragment, then emits the token or the error. Disposing the Single
 * removes the fragment as well, so both paths must look it up by the same tag that was used to add
 * it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

object LoginHelper {

    @JvmStatic
    fun requestLoginToken(context: Context): Single<String> {
        // Deferred so each subscription builds a fresh receiver and fragment; subscribing on the
        // main thread keeps the fragment transaction on the UI thread.
        return Single.defer {
            Single.create<String> {
                val bundle = Bundle()
                bundle.putParcelable(
                    "login_extra_result_receiver",
                    LoginResultReceiver { loginResult ->
                        dismissHelperFragment(context)
                        when (loginResult) {
                            is LoginResult.Success -> it.onSuccess(loginResult.sessionToken)
                            is LoginResult.Failure -> it.onError(loginResult.error)
                        }
                    },
                )
                val fragment = LoginHelperFragment()
                fragment.arguments = bundle
                (context.getActivity() as AppCompatActivity)
                    .replaceFragment(fragment to "login_helper_fragment")
                it.setCancellable {
                    dismissHelperFragment(context)
                }
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun dismissHelperFragment(context: Context) {
        val activity = context.getActivity() as? AppCompatActivity ?: return
        val helperFragment = activity.supportFragmentManager.findFragmentByTag("login_helper_fragment") ?: return
        activity.supportFragmentManager.beginTransaction().remove(helperFragment).commitAllowingStateLoss()
    }
}
