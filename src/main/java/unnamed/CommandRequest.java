/*
 * Request whose operation is a fixed prefix joined to the command string, built once at
 * construction and returned unchanged by getOperation.
 */
package unnamed;

import java.util.Hashtable;

public final class CommandRequest extends Request {

  private String command;
  private String operation;

  public CommandRequest(Command cmd, Hashtable data) {
    super(RequestState.SENDING.value, data);
    this.command = cmd.toString();
    this.operation = "teg@RS:"+ cmd;
  }

  protected final String getOperation(){
    return operation;
  }
}
