/*
 * Shared Robolectric test helpers: the application context, a WebsiteStore built on it, launching
 * MainActivity, clicking views, and reading the main list. idleUntil and rows both run the main
 * looper first, so that posted UI work has finished before a test reads any views.
 */
package com.evlelia.websitemonitor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.evlelia.websitemonitor.data.WebsiteStore
import com.evlelia.websitemonitor.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val app get() = RuntimeEnvironment.getApplication()

fun store() = WebsiteStore(app)

/**
 * setup() takes the activity through create, start, resume and visible, so its views exist when it
 * is returned.
 */
fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/**
 * Treats the toolbar's first ImageButton child as the navigation button, and throws
 * NoSuchElementException if there is none.
 */
fun Activity.clickNavigation() = findViewById<Toolbar>(R.id.toolbar).let { toolbar ->
    (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
}

// Runs the main looper until the condition holds; work on Dispatchers.IO runs on real threads.
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep lets IO threads progress between passes of the main looper.
        Thread.sleep(10)
    }
}

// "name|url|status" of each row of the main list.
fun rows(activity: Activity): List<String> {
    shadowOf(Looper.getMainLooper()).idle()
    val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
    // Reads only the rows the RecyclerView currently has attached as children, not every adapter
    // item.
    return (0 until list.childCount).map(list::getChildAt).map { row ->
        listOf(R.id.txtWebSite, R.id.txtUrl, R.id.txtStatus).joinToString("|") { row.findViewById<TextView>(it).text }
    }
}
