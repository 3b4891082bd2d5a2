/*
 * Periodic task that treats a request as expired once more than the socket's timeout has passed
 * since the request was created. It then calls the listener's onTimeOut and removes the request
 * from the socket's pending requests by id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TimeoutChecker extends PeriodicTask {

  private PexSocket socket;

  public TimeoutChecker(PexSocket pex) {
    super("PEXTimeOutListener", 10*1000L);
    socket = pex;

  }

  @Override
  public final boolean isExpired(Object requestObj) {
    Request request = (Request) requestObj;
    // Example: a request created at 1000 with a timeout of 5000 expires only after the clock
    // passes 6000.
    boolean isTimedOut = System.currentTimeMillis() - request.timestamp > this.socket.timeout;

    return isTimedOut;
  }

  @Override
  public final void onExpired(ArrayList optedList) {
    Iterator it = optedList.iterator();
    while(it.hasNext()){
      Request request = (Request)it.next();

      request.listener.onTimeOut(request);
      this.socket.pendingRequests.remove(request.requestId);
    }

  }
}
