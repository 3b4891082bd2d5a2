/*
 * Request addressed by a host code and a path, with public method, query and cookie tables. Its
 * operation joins a fixed prefix, the method, the host and the path, so a GET to path p on host h
 * gives req.GET@h:p.
 */
package unnamed;

import java.util.Hashtable;

public final class HttpRequest extends Request {

  public String method = "GET";

  private String host;
  private String path;

  private String prefix = "req";

  public Hashtable query;
  public Hashtable cookies = new Hashtable();


  public HttpRequest(TypeCode code, String path, Object data)  {
    super(RequestState.FAILED.value, data);
    this.query = new Hashtable();
    this.host = code.code;
    this.path = path;
  }

  protected final String getOperation(){
    return prefix +"."+ method +"@"+ host +":"+ path;
  }

}
