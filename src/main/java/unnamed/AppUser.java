/*
 * One row of the APPUSER table, one field per column, read and written by AppUserDaoImpl.
 */
package unnamed;

public final class AppUser {
  public String zuid;

  public String email;

  public String displayName;

  public int oneAuthLoggedIn;

  public String location;

  public byte[] photo;

  public String currScopes;

  public String baseUrl;
}
