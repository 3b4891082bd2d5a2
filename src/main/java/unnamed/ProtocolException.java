/*
 * Throwable holding an integer error code and a message that getMessage returns.
 */
package unnamed;

public final class ProtocolException extends Throwable {
  private String errorMessage;
  public int errorCode;

  public ProtocolException(int code, String message){
    errorCode = code;
    errorMessage = message;
  }

  public final String getMessage(){
    return errorMessage;
  }

}
