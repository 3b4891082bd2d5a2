/*
 * Wraps a response value in current and, when parseAll is set, also keeps the full value in all
 * along with its JSON text.
 */
package unnamed;

public final class Payload {
  private int status = RequestState.IDLE.value;
  public Object current;
  Object all;
  String text;

  boolean multiple = false;

  public Payload(Object payload) {
    this(payload, false);
  }

  public Payload(String s, boolean parseAll){
    multiple = parseAll;

    if(multiple){
      // With parseAll set, an empty string returns early and leaves current, all and text null.
      if(s.length() <= 0) return;

      // Drops one trailing comma before parsing, so "[1,2]," is parsed as "[1,2]".
      if(s.endsWith(","))
        s = s.substring(0,s.length()-1);

      text = s;
      all = JsonConverter.parseJson(s);
    }

    // With parseAll set, current holds the string after the trailing comma has been trimmed.
    current = s;
  }

  public Payload(Object payload, boolean parseAll){
    multiple = parseAll;

    if(multiple){
      text = JsonConverter.toJson(payload);
      all = payload;
    }

    current = payload;
  }

  public final String toString(){
    return "Now:"+ current +", All:"+ all;
  }
}
