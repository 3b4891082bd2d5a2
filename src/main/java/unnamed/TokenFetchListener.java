package unnamed;

/**
 * UserAccount.loadPhoto leaves onTokenFetchInitiated empty and treats complete and failed as the two
 * outcomes.
 */
public interface TokenFetchListener {
    /**
     * Callback for token fetch completion.
     *
     * @param tokenResult Token Result of status
     */
    void onTokenFetchComplete(TokenResult tokenResult);

    /**
     * Callback for token fetch failure.
     *
     * @param error AuthError code
     */
    void onTokenFetchFailed(AuthError error);

    /**
     * A call back method that is triggered from getAuthtoken method.
     */
    void onTokenFetchInitiated();
}
