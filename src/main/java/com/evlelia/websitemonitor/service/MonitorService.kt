/*
 * Checks websites in the background. onCreate starts one coroutine on the IO dispatcher that calls
 * checkAll and then waits for the interval, reading the interval fresh from the store each round,
 * so a changed interval applies from the next wait. checkAll is also called directly, as a
 * blocking call, by the main screen's pull-to-refresh. It sends one GET per unpaused entry, writes
 * the statuses back through the store, which fires the preference listeners, and posts a
 * notification for each checked entry that isUp rejects. onDestroy cancels the scope, which stops
 * the loop.
 */
package com.evlelia.websitemonitor.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.evlelia.websitemonitor.R
import com.evlelia.websitemonitor.data.WebsiteStore
import com.evlelia.websitemonitor.data.model.WebsiteEntry
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// While running, checks every website that is not paused, at once and then at the chosen interval.
class MonitorService : Service() {
    /**
     * Not tied to any lifecycle; onDestroy is the only place it is cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        scope.launch {
            // delay can be cancelled, but a blocking checkAll can't; a stop during a check takes
            // effect only once that round ends.
            while (isActive) {
                checkAll(this@MonitorService)
                delay(WebsiteStore(this@MonitorService).interval.duration)
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val CHANNEL_ID = "website_status"

        // Checks all websites that are not paused (blocking), saves the results and notifies of those down.
        fun checkAll(context: Context) {
            val store = WebsiteStore(context)
            // Checks run one after another, each allowed up to 10 s to connect and 10 s to read.
            // Results are keyed by URL, so entries with the same URL end up sharing the last
            // result.
            val results = store.websites.filter { !it.paused }.associate { it.url to check(it.url) }
            // Unchecked entries, such as paused ones, keep their earlier status.
            val websites = store.websites.map { entry -> results[entry.url]?.let { entry.copy(status = it) } ?: entry }
            // Saved before the notification switch is read, so statuses update even with
            // notifications off.
            store.websites = websites
            if (!store.showNotification) return
            val manager = context.getSystemService(NotificationManager::class.java)!!
            // Called on every round; creating a channel with an id that already exists does not
            // add a second channel.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT))
            // Only entries checked in this round are notified, including NO_ANSWER unless 0 is
            // accepted. The id is the URL's hash, so a repeated failure replaces the earlier
            // notification instead of adding another.
            websites.filter { it.url in results && !store.isUp(it) }.forEach {
                manager.notify(it.url.hashCode(), Notification.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_notify_error)
                    .setContentTitle(context.getString(R.string.notification_down, it.name))
                    .setContentText(it.url)
                    .build())
            }
        }

        // The response code of a GET, or NO_ANSWER when there is none.
        private fun check(url: String): Int = try {
            // A non-HTTP scheme fails this cast and a malformed URL fails in URL(); both end in
            // the catch below.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            // Reading responseCode sends the request, GET by default; the finally disconnects even
            // when reading fails.
            try { connection.responseCode } finally { connection.disconnect() }
        } catch (e: Exception) {
            WebsiteEntry.NO_ANSWER
        }
    }
}
