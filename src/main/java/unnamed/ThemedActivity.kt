package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of every screen of the event app. Event screens (BaseEventActivity) and the app-level
 * screens (settings, policy pages, redirects) share it, so that openScreen can take any of them.
 */
abstract class ThemedActivity : AppCompatActivity()
