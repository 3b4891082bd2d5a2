/*
 * Robolectric test that feeds result codes and bundles to LoginResultReceiver and collects every
 * LoginResult its callback receives. The send helper puts the value under login_result_key and
 * sends it. It then idles the main looper, so work queued on the main thread has run before the
 * assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the login screen sends back reaches the caller as a session token or a cancel. */
@RunWith(RobolectricTestRunner.class)
public class LoginResultReceiverTest {

  private final List<LoginResult> results = new ArrayList<>();
  private final LoginResultReceiver receiver = new LoginResultReceiver(r -> {
    results.add(r);
    // The callback has a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
    return Unit.INSTANCE;
  });

  private void send(int code, String value) {
    Bundle data = new Bundle();
    data.putString("login_result_key", value);
    receiver.send(code, data);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void tokenIsASuccessAndCancelIsAFailure() {
    send(110011, "site-session-42");
    send(110011, "login_cancelled");
    assertEquals(2, results.size());
    assertEquals("site-session-42", ((LoginResult.Success) results.get(0)).getSessionToken());
    assertTrue(((LoginResult.Failure) results.get(1)).getError() instanceof UserCancelledException);
  }

  @Test
  public void otherResultCodesAndEmptyResultsAreIgnored() {
    send(1, "site-session-42");
    // A null bundle is sent directly, bypassing the helper, so no result key is present at all;
    // the looper is then idled by hand.
    receiver.send(110011, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(results.isEmpty());
  }
}
