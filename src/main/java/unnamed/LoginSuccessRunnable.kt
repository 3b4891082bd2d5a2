package unnamed

/**
 * Posted to the UI thread by LoginSuccessHandler after a non-silent login.
 */
internal class LoginSuccessRunnable(private val handler: LoginSuccessHandler) : Runnable {

    override fun run() {

    }
}
