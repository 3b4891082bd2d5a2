/*
 * One row of the IAMOAuthTokens table, mapped by OAuthTokenDaoImpl.
 */
package unnamed;

public final class OAuthToken {
  public String zuid;

  public String token;

  public String scopes;

  public long expiry;

  public String type;
}
