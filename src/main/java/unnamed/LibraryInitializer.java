package unnamed;

import android.app.Application;

import com.zoho.zanalytics.Utils;

/**
 * Starts the libraries the app carries at launch (BaseApplication.onCreate calls init): the
 * analytics engine.
 */
public final class LibraryInitializer {
  private LibraryInitializer() {
  }

  public static void init(Application application) {
    try {
      Utils.init(application);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
