/*
 * Robolectric tests of the main screen and the entry form. They drive real activities and check
 * the results both in the store and in the shown rows, which are compared as name|url|status
 * strings. Each test relies on Robolectric giving it a fresh application, so the preferences start
 * empty. After the store is changed from outside, a new main activity is started so that it reads
 * the list on resume.
 */
package com.evlelia.websitemonitor

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlelia.websitemonitor.data.model.WebsiteEntry
import com.evlelia.websitemonitor.service.MonitorService
import com.evlelia.websitemonitor.ui.create.CreateEntryActivity
import com.evlelia.websitemonitor.ui.settings.SettingsActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsEmptyStateOrTheWebsites() {
        // Nothing is stored, so the empty state shows and there are no rows.
        var main = startMain()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.emptyStateView).visibility)
        assertEquals("No websites yet", main.findViewById<TextView>(R.id.emptyStateTitle).text)
        assertEquals(emptyList<String>(), rows(main))

        store().websites = listOf(WebsiteEntry("Example", "https://example.com"), WebsiteEntry("Other", "https://other.org"))
        main = startMain()
        assertEquals(View.GONE, main.findViewById<View>(R.id.emptyStateView).visibility)
        // Entries without a status show as not checked yet.
        assertEquals(listOf("Example|https://example.com|Not checked yet", "Other|https://other.org|Not checked yet"), rows(main))
    }

    @Test
    fun fabOpensTheFormWhichRefusesEmptyFieldsAndSavesIntoTheList() {
        val main = startMain()
        main.click(R.id.fabAdd)
        // Robolectric only records the started intent, so the form is built from it by hand.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CreateEntryActivity::class.java.name, intent.component!!.className)
        val form = Robolectric.buildActivity(CreateEntryActivity::class.java, intent).setup().get()
        fun field(id: Int) = form.findViewById<TextInputLayout>(id)

        field(R.id.inputUrl).editText!!.setText("https://example.com")
        // Only the URL is filled, so only the name gets the required error.
        form.click(R.id.btnSave)
        assertEquals("Required" to null, field(R.id.inputName).error to field(R.id.inputUrl).error)
        field(R.id.inputName).editText!!.setText("Example")
        field(R.id.inputUrl).editText!!.setText("")
        form.click(R.id.btnSave)
        assertEquals(null to "Required", field(R.id.inputName).error to field(R.id.inputUrl).error)
        // Neither refusal saved anything or closed the form.
        assertTrue(store().websites.isEmpty() && !form.isFinishing)

        field(R.id.inputUrl).editText!!.setText("https://example.com")
        form.click(R.id.btnSave)
        assertTrue(form.isFinishing)
        // The first main activity was not restarted; its preference listener reloaded the row when
        // the form saved.
        assertEquals(listOf("Example|https://example.com|Not checked yet"), rows(main))

        // A separate form checks that toolbar navigation closes it without saving.
        val other = Robolectric.buildActivity(CreateEntryActivity::class.java).setup().get()
        other.clickNavigation()
        assertTrue(other.isFinishing)
    }

    @Test
    fun pauseTogglesAndDeleteRemovesTheWebsite() {
        store().websites = listOf(WebsiteEntry("Example", "https://example.com"), WebsiteEntry("Other", "https://other.org"))
        var main = startMain()
        // Pausing the first row changes only that entry in the store.
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.btnPause).performClick()
        assertEquals(listOf(true, false), store().websites.map { it.paused })
        main = startMain()
        assertEquals("Example|https://example.com|Paused", rows(main)[0])
        // txtPause is looked up from the activity, which finds the first row's label, now reading
        // Resume.
        assertEquals("Resume", main.findViewById<TextView>(R.id.txtPause).text)

        // The delete item lives in a popup, which is taken from ShadowPopupMenu;
        // performIdentifierAction runs its click listener.
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).findViewById<View>(R.id.btnMore).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals("Delete", menu.getItem(0).title)
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        assertEquals(listOf("Example|https://example.com|Paused"), rows(main))
    }

    @Test
    fun toolbarMenuOpensSettingsAndStopStopsTheMonitor() {
        val main = startMain()
        shadowOf(main).clickMenuItem(R.id.action_settings)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.click(R.id.btnStop)
        // stopService is recorded on the application shadow, not on the activity.
        assertEquals(MonitorService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun notificationPermissionRowShowsUntilGranted() {
        val main = startMain()
        val row = main.findViewById<View>(R.id.layoutNotificationPermissionInfo)
        // The row is visible only at API 33 or above with the permission not granted, so this
        // assertion also depends on the test's SDK level.
        assertEquals(View.VISIBLE, row.visibility)
        main.click(R.id.btnEnableNotifications)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Granting alone changes nothing on screen; the result has to be delivered so the launcher
        // callback checks the permission again.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.GONE, row.visibility)
    }
}
