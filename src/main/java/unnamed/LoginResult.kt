/*
 * Login outcome: Success carries a session token, Failure the error.
 */
package unnamed

sealed class LoginResult private constructor() {
    class Success(val sessionToken: String) : LoginResult()
    class Failure(val error: Throwable) : LoginResult()
}
