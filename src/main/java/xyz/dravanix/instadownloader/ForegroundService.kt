/*
 * Keeps the app's clipboard listener running as a started foreground service. Each onStartCommand
 * creates the two notification channels and builds a pending intent that opens the app's
 * notification settings. It then registers the single, lazily created ClipboardLinkWatcher on the
 * system clipboard and posts the ongoing notification through startForeground. The watcher is the
 * state shared between onStartCommand and onDestroy: it is removed before being added on every
 * start, and removed again when the service stops. MainActivity starts the service and passes
 * inputExtra, which becomes the notification's body text.
 */
package xyz.dravanix.instadownloader

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import androidx.core.app.NotificationCompat
import app.ads.ClipboardLinkWatcher

class ForegroundService : Service() {

    /** One watcher per service: registered once, removed when the service stops. */
    private val watcher by lazy {
        ClipboardLinkWatcher(this, getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Null when the system recreates the service under START_STICKY, because that restart
        // passes a null intent; the notification then shows a title with no body text.
        val input = intent?.getStringExtra("inputExtra")

        // 1. Создаем канал для слушателя буфера обмена
        val channelImportance = NotificationManager.IMPORTANCE_DEFAULT
        // createChannel only acts from API 26, so below that neither importance value reaches the
        // system, and NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createChannel(CHANNEL_ID_LISTENER, channelImportance)
        } else {
            createChannel(CHANNEL_ID_LISTENER, NotificationManager.IMPORTANCE_NONE)
        }

        // 2. Создаем второй канал приложения
        val downloadChannelImportance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager.IMPORTANCE_MAX
        } else {
            NotificationManager.IMPORTANCE_LOW
        }
        // Both channels get the same visible name from createChannel; only their ids tell them
        // apart.
        createChannel(CHANNEL_ID_REGRAM, downloadChannelImportance)

        // Создаем Intent, который откроет настройки уведомлений для нашего приложения
        val settingsIntent = Intent().apply {
            // Single-top keeps a settings screen already on top from being stacked again when the
            // notification is tapped twice.
            this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

            // From API 26 the package is passed through the platform extra; older versions get the
            // package and uid under plain string keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                putExtra("app_package", packageName)
                putExtra("app_uid", applicationInfo.uid)
            }
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, each start reuses the same PendingIntent
        // slot and refreshes its extras rather than creating another.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            settingsIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Add clipboard listener
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Removing the same watcher instance first keeps exactly one registration when
        // onStartCommand runs again for a service that is already running.
        clipboardManager.removePrimaryClipChangedListener(watcher)
        clipboardManager.addPrimaryClipChangedListener(
            watcher
        )

        val notificationImportance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationCompat.PRIORITY_DEFAULT // the channel's importance rules from API 26
        } else {
            NotificationCompat.PRIORITY_DEFAULT // Fallback for older versions
        }

        // Используем наш канал для слушателя
        val notification = NotificationCompat.Builder(this, CHANNEL_ID_LISTENER)
            .setContentTitle(getString(R.string.regram_listener))
            .setContentText(input)
            .setContentIntent(pendingIntent)
            .setPriority(notificationImportance)
            .setSmallIcon(R.mipmap.ic_launcher)
            .build()

        // On API 26+ a service started with startForegroundService must call this within a short
        // time limit; the fixed id 1 means repeated starts replace the one notification instead of
        // adding more.
        startForeground(1, notification)

        return START_STICKY
    }

    override fun onDestroy() {
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).removePrimaryClipChangedListener(watcher)
        super.onDestroy()
    }

    /**
     * Does nothing below API 26, where notification channels do not exist; every channel it
     * creates gets the same display name.
     */
    fun createChannel(channelId: String, importance: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                channelId,
                "Foreground Service Channel",
                importance
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(serviceChannel)
        }
    }

    companion object {
        private const val CHANNEL_ID_LISTENER = "xyz.dravanix.regram.channel.listener"
        private const val CHANNEL_ID_REGRAM = "xyz.dravanix.regram.channel.regram"
    }
}
