package unnamed;

/**
 * Provides the token that is needed to connect.
 */
public interface TokenProvider {

    /**
     * Implementations return the refresher used to obtain the token needed to connect.
     */
    public TokenRefresher getToken();
}
