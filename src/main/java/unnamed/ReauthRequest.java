/*
 * Request created in state 5 whose operation string is fixed.
 */
package unnamed;

public final class ReauthRequest extends Request {

  private String operation = "pexreauth@PS:pexreauth";

  public ReauthRequest(Object data){
    super(5, data);
  }

  protected final String getOperation(){
    return operation;
  }

}
