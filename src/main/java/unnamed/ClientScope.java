/*
 * Scope with no scope name and priority 4 that stores login credentials.
 */
package unnamed;

public final class ClientScope extends Scope {

  public ClientScope(String username, String password) {
    super(null, 4);
    this.username = username;
    this.password = password;
  }

}
