/*
 * Base for outgoing requests: each gets a random UUID id, a creation time, an initial state and a
 * data object. toParams packs these into a table keyed i, o, h, d and c, and each subclass
 * supplies only the operation string.
 */
package unnamed;

import java.util.Hashtable;
import java.util.UUID;

public abstract class Request {

  String requestId;
  int state = -1;
  int retries = 0;
  long timestamp;
  private Hashtable<String,String> extraHeaders;

  Payload result;
  private Object data;
  public Hashtable<String,String> headers;
  public RequestListener listener;

  protected Request(int state, Object data){
    this.requestId = UUID.randomUUID().toString();
    this.state = state;
    // TimeoutChecker compares this timestamp with the socket timeout.
    this.timestamp = System.currentTimeMillis();
    this.data = data;

    this.headers = new Hashtable<String,String>();
    this.extraHeaders = new Hashtable<String,String>();
  }

  public final void addHeader(String name, String value) throws DefaultException{
    headers.put(name, value);
  }

  protected final boolean isDone(){
    return state == RequestState.DONE.value;
  }

  protected abstract String getOperation();

  /**
   * The h and c entries are omitted when their tables are empty, and d is put as it is, so a null
   * data makes Hashtable.put throw.
   */
  protected final Hashtable toParams(){

    Hashtable result = new Hashtable();
    result.put("i", requestId);
    result.put("o", getOperation());

    if(!headers.isEmpty()){
      result.put("h", headers);
    }

    result.put("d", data);

    if(!extraHeaders.isEmpty()){
      result.put("c", extraHeaders);
    }

    return result;
  }

  public String toString(){
    return toParams() +"";
  }

}
