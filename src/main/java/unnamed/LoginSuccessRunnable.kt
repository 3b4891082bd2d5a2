/*
 * Publishes LOGIN on loginPublisher when LoginSuccessHandler runs it on the UI thread.
 */
package unnamed

import com.zoho.backstage.model.userDetails.loginPublisher

internal class LoginSuccessRunnable(private val handler: LoginSuccessHandler) : Runnable {

    override fun run() {
        loginPublisher.onNext(AuthState.LOGIN)
    }
}
