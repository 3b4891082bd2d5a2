/*
 * Holds a scope name, a priority, credential fields and a table of named attributes that
 * subclasses fill through setAttribute.
 */
package unnamed;

import java.util.Hashtable;

public class Scope {

  public String scope;
  public int priority;

  public String token;
  public String username;
  public String password;
  public String userAgent;
  private Hashtable attributes;

  public Scope(String scope, int priority){
    this.attributes = new Hashtable();
    this.scope = scope;
    this.priority = priority;
  }

  /**
   * Stores the user agent both as a field and as the useragent attribute. A null value makes
   * Hashtable.put throw.
   */
  public final void setUserAgent(String userAgent){
    this.setAttribute("useragent", userAgent);
    this.userAgent = userAgent;
  }

  public final Object getAttribute(String key){
    return this.attributes.get(key);
  }
  
  protected final void setAttribute(String key, Object value){
    this.attributes.put(key, value);
  }

}
