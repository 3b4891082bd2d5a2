/*
 * Six fixed request states, each carrying an int code from -1 to 4; the private constructor keeps
 * the set closed.
 */
package unnamed;

public final class RequestState {

  int value;

  private RequestState(int val){
    this.value = val;
  }

  public static final RequestState IDLE = new RequestState(0);
  public static final RequestState SENDING = new RequestState(1);
  public static final RequestState DONE = new RequestState(2);
  public static final RequestState FAILED = new RequestState(3);
  public static final RequestState TIMEOUT = new RequestState(4);
  public static final RequestState CANCELLED = new RequestState(-1);

  /**
   * Gives the bare code, e.g. "-1" for CANCELLED, not a name.
   */
  public final String toString(){
    return value +"";
  }
}
