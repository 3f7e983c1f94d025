package com.evlelia.websitemonitor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The start as the README runs it: launches MainActivity under Robolectric and prints the texts the screen shows.
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private fun show(view: View) {
        // Hidden views are skipped together with all their children.
        if (view.visibility != View.VISIBLE) return
        // Only non-empty texts are printed.
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
    }

    @Test
    fun start() = show(startMain().window.decorView)
}
