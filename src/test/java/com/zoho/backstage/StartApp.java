package com.zoho.backstage;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import eventsite.EventSiteServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, as a phone would run it: the event-site server stand-in on this machine
 * with a data file (-Deventsite.data, default the test resource eventsite/portal.json), the
 * Application the manifest names, then the manifest's launcher activity. Prints the screen's
 * visible text and saves a PNG of it (-Dstart.png, default target/start-screen.png).
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

  /** Makes the JVM trust the stand-in before Robolectric creates the Application (its client reads the trust store then). */
  public static class Runner extends RobolectricTestRunner {
    public Runner(Class<?> testClass) throws Exception {
      super(testClass);
      trust(new EventSiteServer());
    }
  }

  /**
   * For a test class's @BeforeClass, in its sandbox before the Application starts: Conscrypt is set
   * up once as Robolectric does by default (it reads android.os.Build before the Application's
   * coroutines do it without the native runtime and spoil it for every later test), its provider
   * is taken out again (the JDK's TLS trusts the stand-in), and a stand-in made and trusted.
   */
  public static EventSiteServer trustStandIn() throws java.io.IOException {
    new org.conscrypt.OpenSSLProvider();
    java.security.Security.removeProvider("Conscrypt");
    EventSiteServer server = new EventSiteServer();
    trust(server);
    return server;
  }

  static void trust(EventSiteServer server) {
    System.setProperty("javax.net.ssl.trustStore", server.keyStore().getPath());
    System.setProperty("javax.net.ssl.trustStorePassword", server.keyStorePassword());
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
  }

  @Test
  public void start() throws Exception {
    EventSiteServer server = startServer();
    try {
      Application app = RuntimeEnvironment.getApplication();
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      @SuppressWarnings("unchecked")
      Class<? extends Activity> launcher =
          (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
      settle(server);
      View root = activity.getWindow().getDecorView();
      StringBuilder text = new StringBuilder();
      visibleText(root, text);
      System.out.println("== " + launcher.getName());
      System.out.print(text);
      File png = new File(System.getProperty("start.png", "target/start-screen.png"));
      savePng(root, png);
      System.out.println("== screen saved to " + png.getPath());
    } finally {
      server.stop();
    }
  }

  /** Starts the stand-in on 127.0.0.1:443 (the app's hosts) and makes this JVM trust it. */
  static EventSiteServer startServer() throws Exception {
    EventSiteServer server = new EventSiteServer();
    trust(server);
    String data = System.getProperty("eventsite.data");
    File dataFile;
    if (data != null) {
      dataFile = new File(data);
    } else {
      URL resource = StartApp.class.getResource("/eventsite/portal.json");
      dataFile = new File(resource.toURI());
    }
    server.load(dataFile);
    return server.start(Integer.getInteger("eventsite.port", 443));
  }

  /** Runs the main looper until the server has had no new call for a second (at most 20 s). */
  static void settle(EventSiteServer server) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 20_000;
    int calls = -1;
    long quietSince = System.currentTimeMillis();
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      int now = server.calls().size();
      if (now != calls) {
        calls = now;
        quietSince = System.currentTimeMillis();
      } else if (System.currentTimeMillis() - quietSince > 1000) {
        break;
      }
      Thread.sleep(50);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void visibleText(View view, StringBuilder out) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) {
        out.append(text.toString().trim()).append('\n');
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        visibleText(group.getChildAt(i), out);
      }
    }
  }

  /** The view's frames drawn {@code times} times, {@code apart} of the clock between them: what slides or fades (a drawer, a
   *  pager's page, a photo) comes to rest, as a screen showing it would. */
  public static void drawFrames(View root, int times, java.time.Duration apart) {
    Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
    for (int i = 0; i < times; i++) {
      root.draw(frame);
      shadowOf(Looper.getMainLooper()).idleFor(apart);
    }
  }

  public static void savePng(View root, File file) throws Exception {
    int width = root.getWidth();
    int height = root.getHeight();
    if (width == 0 || height == 0) {
      width = root.getResources().getDisplayMetrics().widthPixels;
      height = root.getResources().getDisplayMetrics().heightPixels;
      root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, width, height);
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = file.getAbsoluteFile().getParentFile();
    if (dir != null) {
      dir.mkdirs();
    }
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
