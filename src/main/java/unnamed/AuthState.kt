/*
 * Auth states; LoginSuccessRunnable publishes LOGIN on loginPublisher.
 */
package unnamed

enum class AuthState {
    LOGIN,
    LOGOUT
}
