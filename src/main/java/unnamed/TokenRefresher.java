/*
 * Singleton scope with priority 9 that periodically asks a TokenProvider for a fresh scope and
 * reauthenticates with it. getInstance creates the shared instance once and afterwards only
 * updates its scope name. destroy stops the timer and clears the instance, so a task run that
 * starts after that returns at once. scheduleRefresh replaces any earlier timer with a new one
 * that repeats at the chosen delay.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public final class TokenRefresher extends Scope {

  private Timer timer;
  private RefreshTask task;
  static TokenRefresher instance;

  long interval;
  TokenProvider tokenProvider;

  public static TokenRefresher getInstance(String scope, TokenProvider tokenProvider){
    synchronized (TokenRefresher.class){
      if(instance == null) {
        instance = new TokenRefresher(scope, tokenProvider);
      }else{
        instance.scope = scope;
      }

      return instance;
    }
  }

  public final void destroy(){
    stopTimer();
    instance = null;
  }

  private TokenRefresher(String scope, TokenProvider tokenProvider) {
    super(scope, 9);
    this.tokenProvider = tokenProvider;
  }

  public TokenRefresher(String scope, long refreshBufferTime) {
    super(scope, 9);
    interval = refreshBufferTime;
  }

  public final void setOprScope(String oprScope){
    this.setAttribute("oprscope", oprScope);
  }

  public final void setUserScope(String userScope){
    this.setAttribute("userscope", userScope);
  }

  public final void setOrgScope(String orgScope){
    this.setAttribute("orgscope", orgScope);
  }

  public final synchronized void startTimer(long delay){
    scheduleRefresh(delay, false);
  }

  public final synchronized void scheduleRefresh(long delay, boolean reschedule) {

    // A reschedule forces a 10 ms delay, and otherwise a zero or negative delay becomes 20000 ms,
    // so startTimer(0) repeats every 20 seconds.
    if (reschedule) {
      delay = 10;
    } else if(delay <= 0) {
      delay = 20000;
    }

    // Cancelling first keeps at most one timer running.
    this.stopTimer();
    this.timer = new Timer();
    task = new RefreshTask();
    this.timer.schedule(task, delay, delay);

  }

  public final synchronized void stopTimer(){
    if(timer != null) {
      timer.cancel();
      timer.purge();
    }

    if(task != null) task.cancel();
  }

  final class RefreshTask extends TimerTask {

    private RefreshTask() {}

    public final void run() {

      if (instance == null) {
        return;
      }

      TokenRefresher scope = TokenRefresher.this.tokenProvider.getToken();
      // When the provider returns no scope or no scope name, the timer restarts with the 20-second
      // default.
      if(scope != null && scope.scope != null) PexConnector.reauthenticate(scope.scope, scope.interval);
      else TokenRefresher.this.startTimer(0);
    }
  }
}
