/*
 * Login success callback. Unless silent, it has the activity's UI thread publish LOGIN through
 * LoginSuccessRunnable. A non-silent first login without an activity throws here, failing the
 * login.
 */
package unnamed

import android.app.Activity
import android.content.Context

import io.reactivex.functions.Consumer

internal class LoginSuccessHandler(
    private val silent: Boolean,
    private val activity: Activity?,
    private val isNewLogin: Boolean,
    private val context: Context
) :
    Consumer<Any> {

    override fun accept(it: Any) {
        if (!silent && activity != null) {
            activity.runOnUiThread(LoginSuccessRunnable(this))
        } else if (!silent && isNewLogin) {
            throw IllegalStateException("Context $context should be an instance of Activity on new login")
        }
    }

}
