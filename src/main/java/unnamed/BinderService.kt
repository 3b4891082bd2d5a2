/*
 * Bound service that returns one shared Binder, which declares no methods of its own, to every
 * client.
 */
package unnamed

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class BinderService : Service() {

    private val binder = Binder()

    override fun onBind(intent: Intent): IBinder = binder
}
