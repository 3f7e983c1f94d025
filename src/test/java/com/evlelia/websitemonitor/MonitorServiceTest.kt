/*
 * Tests the checking path against a local HttpServer that answers each path with the status code
 * it names, for example /500 with 500, and records every path it receives. Entries are written to
 * the store, the main screen is started, and the test waits with idleUntil because checks run on
 * background threads. One test runs the service's loop and checks rows, indicator colours,
 * requests and notifications; the other runs the pull-to-refresh listener with custom accepted
 * codes and notifications turned off.
 */
package com.evlelia.websitemonitor

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evlelia.websitemonitor.data.model.WebsiteEntry
import com.evlelia.websitemonitor.service.MonitorService
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MonitorServiceTest {
    private val requests = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port; base reads it back from the server's address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            synchronized(requests) { requests += exchange.requestURI.path }
            // "/404" minus its slash gives 404; a length of -1 sends no body.
            exchange.sendResponseHeaders(exchange.requestURI.path.drop(1).toInt(), -1)
            exchange.close()
        }
        start()
    }
    private val base = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}"
    private val notifications get() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun serviceStartedByTheMainScreenChecksTheWebsitesAndNotifiesOfThoseDown() {
        // Opening and closing a socket yields a port that nothing listens on, so that check is
        // refused and stores NO_ANSWER.
        val closedPort = ServerSocket(0).use { it.localPort }
        store().websites = listOf(WebsiteEntry("Up", "$base/200"), WebsiteEntry("Broken", "$base/500"),
            WebsiteEntry("Resting", "$base/404", paused = true), WebsiteEntry("Gone", "http://localhost:$closedPort/"))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = startMain()
        val intent = shadowOf(app).nextStartedService
        assertEquals(MonitorService::class.java.name, intent.component!!.className)
        // startService was only recorded, so the service is created from that intent, which starts
        // its check loop.
        val service = Robolectric.buildService(MonitorService::class.java, intent).create()
        // Waits for both down notifications and for the last row to show no answer.
        idleUntil { notifications.size == 2 && rows(main)[3].endsWith("answer)") }
        service.destroy()

        assertEquals(listOf("Up|$base/200|Up (200)", "Broken|$base/500|Down (500)", "Resting|$base/404|Paused",
            "Gone|http://localhost:$closedPort/|Down (no answer)"), rows(main))
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf(Color.GREEN, Color.RED, Color.GRAY, Color.RED), (0 until 4).map {
            list.getChildAt(it).findViewById<ImageView>(R.id.imgIndicator).imageTintList!!.defaultColor
        })
        // The paused /404 is never requested, and the closed port receives nothing; the paths are
        // sorted so the comparison does not depend on order.
        assertEquals(listOf("/200", "/500"), requests.sorted())
        assertEquals(listOf("Broken is down", "Gone is down"),
            notifications.map { it.extras.getString(Notification.EXTRA_TITLE) }.sorted())
    }

    @Test
    fun pullToRefreshChecksNowWithTheAcceptedCodesAndEndsTheSpinner() {
        store().websites = listOf(WebsiteEntry("Redirect", "$base/301"), WebsiteEntry("Plain", "$base/200"))
        // With "301, 302" accepted, 301 counts as up and 200 as down.
        store().statusCodes = "301, 302"
        store().showNotification = false
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = startMain()
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipe.isRefreshing = true
        // The refresh listener is private to SwipeRefreshLayout, so it is read by reflection and
        // called as a swipe would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { !swipe.isRefreshing }

        assertEquals(listOf("Redirect|$base/301|Up (301)", "Plain|$base/200|Down (200)"), rows(main))
        // showNotification is false, so checkAll returns before notifying, even for the down
        // entry.
        assertEquals(0, notifications.size)
    }
}
