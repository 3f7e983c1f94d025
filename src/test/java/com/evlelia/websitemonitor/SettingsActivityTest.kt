/*
 * Robolectric tests of the settings screen. Dialogs are driven through the latest ShadowDialog and
 * clicks on its list items, and the results are read from the store and the summary texts. Export
 * and import answer the document picker with a file in the cache through receiveResult. Tests that
 * change the theme reset the global night mode with nightMode before and after, because that mode
 * is static and outlives a single test.
 */
package com.evlelia.websitemonitor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.evlelia.websitemonitor.data.model.MonitorInterval
import com.evlelia.websitemonitor.data.model.WebsiteEntry
import com.evlelia.websitemonitor.ui.settings.SettingsActivity
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * The first entry is paused and neither has a status, so a round trip must keep paused and
     * leave status null.
     */
    private val websites = listOf(WebsiteEntry("Example", "https://example.com", paused = true), WebsiteEntry("Other", "https://other.org"))
    /**
     * Created on first use, after any store setup the test does before that.
     */
    private val activity by lazy { Robolectric.buildActivity(SettingsActivity::class.java).setup().get() }

    private fun click(id: Int) = activity.click(id)
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Clicks the list row at that position, which runs the dialog's item listener.
     */
    private fun choose(position: Int) = dialog().listView.let { it.performItemClick(it.getChildAt(position), position, 0) }

    // Activities of earlier tests stay registered with AppCompatDelegate: a new night mode would recreate them.
    private fun nightMode(mode: Int) {
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    private fun pick(button: Int, action: String, file: File) {
        click(button)
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(action, request.action)
        // RESULT_OK with the file's Uri as data is what the document contracts hand to the
        // launcher callbacks.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun showsVersionAndSavesPresetAndCustomIntervals() {
        // Defaults: a 5-minute interval, code 200 and the system theme.
        assertEquals(listOf("5.0.0", "5 minutes", "200", "System"),
            listOf(R.id.txt_app_version, R.id.txtIntervalDetails, R.id.txtStatusCodesDetails, R.id.txtThemeModeDetails).map(::text))
        click(R.id.btnMonitorInterval)
        // Item 0 is the 30-second preset, so the store holds 30000 ms.
        choose(0)
        assertEquals(MonitorInterval("30 seconds", 30_000), store().interval)
        assertEquals("30 seconds", text(R.id.txtIntervalDetails))

        click(R.id.btnMonitorInterval)
        // Item 5 comes after the five presets, so it opens the custom dialog.
        choose(5)
        val custom = dialog()
        // An empty duration parses to 0, so the save is refused and the dialog stays open.
        custom.findViewById<View>(R.id.btnSave)!!.performClick()
        assertEquals("Above zero", custom.findViewById<TextInputLayout>(R.id.inputName)!!.error)
        assertTrue(custom.isShowing)
        custom.findViewById<EditText>(R.id.editDuration)!!.setText("2")
        custom.findViewById<CompoundButton>(R.id.rbDurationMin)!!.isChecked = true
        custom.findViewById<CompoundButton>(R.id.switchShowNotification)!!.isChecked = false
        custom.findViewById<View>(R.id.btnSave)!!.performClick()
        assertFalse(custom.isShowing)
        // 2 minutes is 2 × 60000 = 120000 ms; the switch was saved along with the interval.
        assertEquals(MonitorInterval("2 minutes", 120_000), store().interval)
        assertFalse(store().showNotification)
        assertEquals("2 minutes", text(R.id.txtIntervalDetails))
    }

    @Test
    fun refusesStatusCodesThatAreNotNumbersAndAppliesTheTheme() {
        click(R.id.btnMonitorStatusCodes)
        val dialog = dialog()
        // An EditText passed to setView sits inside the dialog's custom frame.
        val edit = dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText
        edit.setText("abc")
        // "abc" fails the pattern, so the store keeps its default.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("200", store().statusCodes)
        edit.setText("200, 301")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("200, 301", store().statusCodes)
        assertEquals("200, 301", text(R.id.txtStatusCodesDetails))

        nightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        click(R.id.btnThemeMode)
        // Item 2 is MODE_NIGHT_YES, shown as Dark.
        choose(2)
        assertEquals("Dark", text(R.id.txtThemeModeDetails))
        // The mode is put back to follow the system before starting main, so the assertion proves
        // that main applied the stored mode.
        nightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        startMain()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        nightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun autoStartAndReviewOpenTheirPagesAndNavigationCloses() {
        click(R.id.btnEnableAutoStart)
        var intent = shadowOf(activity).nextStartedActivity
        // The settings page is opened for this app's package uri.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:com.evlelia.websitemonitor", intent.action to intent.dataString)
        click(R.id.btnSupportReview)
        intent = shadowOf(activity).nextStartedActivity
        // The store link is built from the build's application id.
        assertEquals(Intent.ACTION_VIEW to "https://play.google.com/store/apps/details?id=com.example.websitemonitor",
            intent.action to intent.dataString)
        activity.clickNavigation()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exportAndShareWriteTheJsonOfTheWebsites() {
        store().websites = websites
        val file = File(app.cacheDir, "backup.json")
        pick(R.id.btnExportData, Intent.ACTION_CREATE_DOCUMENT, file)
        // The export runs in a coroutine, so the test waits for its toast before reading the file.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Data exported" }
        // Reading the exported file back gives the same entries.
        assertEquals(websites, store().fromJson(JSONObject(file.readText())))

        click(R.id.btnShareData)
        // Share writes the cache file on IO before starting the chooser, so the test waits until
        // an activity has been started.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser carries the send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SEND, chooser.action to send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        // The content uri is read back through the resolver to check the shared JSON.
        assertEquals(websites, store().fromJson(JSONObject(app.contentResolver.openInputStream(uri)!!.reader().use { it.readText() })))
    }

    @Test
    fun importReplacesTheWebsitesAndRefusesAFileThatIsNotABackup() {
        store().websites = listOf(WebsiteEntry("Old", "https://old.example"))
        val file = File(app.cacheDir, "backup.json")
        // B has no "paused" and neither entry has a "status", so they import as unpaused and
        // unchecked.
        file.writeText("""{"websites":[{"name":"A","url":"https://a.example","paused":true},{"name":"B","url":"https://b.example"}]}""")
        pick(R.id.btnImportData, Intent.ACTION_OPEN_DOCUMENT, file)
        idleUntil { ShadowToast.getTextOfLatestToast() == "2 websites imported" }
        val main = startMain()
        // The import replaced Old instead of adding to it.
        assertEquals(listOf("A|https://a.example|Paused", "B|https://b.example|Not checked yet"), rows(main))

        file.writeText("not json")
        pick(R.id.btnImportData, Intent.ACTION_OPEN_DOCUMENT, file)
        // "not json" fails in JSONObject, so only the failure toast appears and the two imported
        // entries remain.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Not a Website Monitor backup" }
        assertEquals(2, store().websites.size)
    }
}
