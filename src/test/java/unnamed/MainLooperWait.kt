package unnamed

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds or [seconds] have passed (the app's calls answer on other threads). */
fun idleUntil(seconds: Int = 5, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
