package unnamed

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * The keep-alive component handed to a custom tab (openCustomTab with addKeepAlive): the browser
 * binds to it so that this app's process stays alive while the tab is open.
 */
class CustomTabActivity : Service() {
    private val binder = Binder()

    override fun onBind(intent: Intent?): IBinder = binder
}
