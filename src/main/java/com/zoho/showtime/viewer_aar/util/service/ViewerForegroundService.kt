/*
 * Keeps the viewer process in the foreground, showing either a notification supplied through
 * OpenTokStateWatcher or a locally built fallback. On creation it registers a consumer on the
 * OpenTok notification observable, and that consumer calls startForeground with one fixed id. The
 * subscription is held in a companion-level CompositeDisposable shared by every instance, which
 * onDestroy clears. Teardown goes through onTaskRemoved, which drops the notification, stops the
 * service and sets taskRemoved so onDestroy does not repeat it.
 */
package com.zoho.showtime.viewer_aar.util.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.opentok.OpenTokNotification
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher
import com.zoho.showtime.viewer_aar.util.common.Optional
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

open class ViewerForegroundService : Service() {

    private val TAG = javaClass.simpleName

    /**
     * Set by onTaskRemoved so that onDestroy does not stop foreground and call stopSelf a second
     * time.
     */
    var taskRemoved = false

    /**
     * The same id is used for the reused and the fallback notification, so a later startForeground
     * call replaces the shown notification instead of adding one.
     */
    private val FOREGROUND_NOTIFICATION_ID = 67890

    companion object {
        @JvmStatic
        val disposables by lazy { CompositeDisposable() }

        @JvmStatic
        @JvmOverloads
        fun getNotificationChannelId(
            context: Context,
            channelId: String,
            channelName: String,
            importance: Int = NotificationManager.IMPORTANCE_LOW,
            group: String? = null
        ): String {

            var channel = createNotificationChannel(context, channelId, channelName, importance)

            // The channel is already registered above, so registering the same id again is what
            // applies the group to it.
            if (group != null && channel != null) {
                channel.setGroup(group)
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
            }

            return if (channel != null) channelId else ""
        }

        @JvmStatic
        fun createNotificationChannel(context: Context, channelId: String, channelName: String,
            importance: Int = NotificationManager.IMPORTANCE_LOW): NotificationChannel? {

            val channel = NotificationChannel(channelId, channelName, importance)
            channel.lightColor = Color.BLUE
            // Secret visibility hides the notification on a secure lock screen, and sound and
            // vibration are turned off for this channel.
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            channel.setSound(null, null)
            channel.enableVibration(false)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            return channel
        }
    }

    override fun onCreate() {
        super.onCreate()

        VmLog.d(TAG, javaClass.simpleName + " :: onCreate")

        // Subscribing here, rather than in onStartCommand, means foreground starts once per
        // service instance.
        startForeground()
    }

    override fun onBind(intent: Intent?): IBinder? {
        TODO("not implemented")
    }


    private fun getForegroundNotification(): Notification {

        VmLog.i(TAG, "getForegroundNotification called")

        // Notification channels exist only from API 26, so older versions pass an empty channel
        // id.
        val mNotificationChannelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Companion.getNotificationChannelId(
                this,
                "Viewer_Service",
                "Viewer Background Service"
            )
        } else ""

        val builder = NotificationCompat.Builder(this, mNotificationChannelId)

        // The only difference between these branches is setCategory, which is applied from
        // Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_launcher_dt)
                .setColor(Color.WHITE)
                .setCategory(Notification.CATEGORY_SERVICE)
        } else {
            builder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_launcher_dt)
                .setColor(Color.WHITE)
        }

        return builder.setContentTitle(getString(R.string.foreground_service_notif_title))
            .setContentText(getString(R.string.foreground_service_notif_text))
            .setContentIntent(ViewMoteUtil.launchApp(this))
            .build()
    }

    private fun startForeground() {
        VmLog.e(TAG, "startForeground called")

        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokNotification.OPEN_TOK_NOTIFICATION_OBSERVABLE,
            object : Consumer<Optional<Notification?>> {
                override fun accept(optional: Optional<Notification?>) {
                    val notification = optional.get()

                    // A null value means no OpenTok notification is available, so the locally
                    // built one is shown instead.
                    if (notification == null) {
                        startForeground(
                            FOREGROUND_NOTIFICATION_ID,
                            getForegroundNotification()
                        )
                    } else {
                        VmLog.i(TAG, "Notification reused")
                        startForeground(FOREGROUND_NOTIFICATION_ID, notification)
                    }
                }

            },
            disposables
        )
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        VmLog.d(TAG, "ViewerForegroundService :: onTaskRemoved")
        taskRemoved = true
        // Passing true also removes the notification from the shade.
        stopForeground(true)
        stopSelf()
    }

    private fun clearDisposables() {
        disposables.clear()
        VmLog.i(TAG, "cleared disposables size :: " + disposables.size())
    }

    override fun onDestroy() {
        VmLog.d(TAG, javaClass.simpleName + " :: onDestroy")

        // This covers destruction without task removal, such as an explicit stop, so foreground is
        // still stopped, and the flag prevents a repeat.
        if (!taskRemoved) {
            onTaskRemoved(null)
        }
        super.onDestroy()
        // Runs after super.onDestroy, so the shared subscriptions outlive the service's own
        // teardown briefly.
        clearDisposables()
    }
}
