/*
 * Declares the token-table lookups, writes and per-user deletes that AuthStore performs.
 */
package unnamed;

public interface TokenDao {

    OAuthToken findToken(String zuid, String tokenType);

    void updateToken(OAuthToken oAuthToken);

    void insertToken(String zuid, String scopes, String tokenType, String accessToken, long expiry);

    void deleteTokens(String zuid);

}
