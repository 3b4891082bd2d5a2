/*
 * Carries the outcome of a token fetch: the token, the milliseconds until expiry, and an AuthError
 * status that is OK on success.
 */
package unnamed;

public final class TokenResult {
    public String token;

    private long expiresIn;
    public AuthError status;

    @Override
    public final String toString() {
        return "token='" + token + ", expiresIn=" + expiresIn + ", status=" + status;
    }

    public TokenResult(String token, long expiresIn) {
        this(token, expiresIn, AuthError.OK);
    }

     public TokenResult(String token, AuthError status) {
        this(token, -1, status);
    }

    public TokenResult(AuthError status) {
        this(null, -1, status);
    }

    private TokenResult(String token, long expiresIn, AuthError status) {

        this.token = token;
        this.expiresIn = expiresIn;
        this.status = status;
    }

    /**
     * Status is OK exactly when the stored token is non-null. expiresIn is validUpto minus the
     * current time, so a missing token with expiry -1 gives a large negative value.
     */
    public TokenResult(TokenInfo tokenInfo) {

        this.token = tokenInfo.getToken();
        this.expiresIn = tokenInfo.getRemainingTime();
        this.status = token != null ? AuthError.OK : AuthError.general_error;
    }

    public final String getToken() {
        return token;
    }

    public final long getExpiresIn() {
        return expiresIn;
    }

    public final AuthError getStatus() {
        return status;
    }
}
