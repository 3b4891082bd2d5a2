// Stand-in for com.google.firebase:firebase-appindexing's FirebaseUserActions (not served by any
// registry): records the actions started and not yet ended, on this device only.
package com.google.firebase.appindexing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseUserActions {

  private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

  private final List<Action> started = Collections.synchronizedList(new ArrayList<Action>());

  public static synchronized FirebaseUserActions getInstance() {
    return INSTANCE;
  }

  public void start(Action action) {
    started.add(action);
  }

  public void end(Action action) {
    started.remove(action);
  }

  public List<Action> getStartedActions() {
    return new ArrayList<>(started);
  }
}
