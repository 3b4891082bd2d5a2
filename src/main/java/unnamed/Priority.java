package unnamed;

/**
 * Typed int constants; value is what Request.state holds and what isDone compares against.
 */
public final class Priority {

  int value;

  private Priority(int val){
    this.value = val;
  }

  public static final Priority IDLE = new Priority(0);
  public static final Priority SENDING = new Priority(1);
  public static final Priority DONE = new Priority(2);
  public static final Priority FAILED = new Priority(3);
  public static final Priority TIMEOUT = new Priority(4);
  /**
   * CANCELLED shares -1 with Request's default state.
   */
  public static final Priority CANCELLED = new Priority(-1);

  public final String toString(){
    return value +"";
  }
}
