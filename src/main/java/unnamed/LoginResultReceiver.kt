package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver

/**
 * Passes the login result sent back by the login screen to [callback] on the main thread.
 **/
class LoginResultReceiver(
    private val callback: (LoginResult) -> Unit,
) : ResultReceiver(Handler(Looper.getMainLooper())) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)
        // Only this result code with data is handled. Anything else is ignored and the callback
        // never runs.
        if (resultCode == 110011 && resultData != null) {
            val value = resultData.get("login_result_key")
            // The cancel marker is checked first so it is never taken as a token. Non-string
            // values are dropped.
            if (value == "login_cancelled") {
                callback(LoginResult.Failure(UserCancelledException()))
            } else if (value is String) {
                callback(LoginResult.Success(value))
            }
        }
    }
}
