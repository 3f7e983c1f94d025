/*
 * Settings screen backed by WebsiteStore. Each dialog saves its value and then calls showSettings,
 * which reads the interval, the codes and the theme back into the summary texts. Status codes are
 * checked with a regex before saving, so isUp can parse them. The theme is applied at once and
 * also stored, so the main screen applies it on start. The export, import and share buttons launch
 * coroutines in lifecycleScope; the data methods do their file work on the IO dispatcher and
 * report by toast or by starting a chooser.
 */
package com.evlelia.websitemonitor.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.evlelia.websitemonitor.BuildConfig
import com.evlelia.websitemonitor.R
import com.evlelia.websitemonitor.data.WebsiteStore
import com.evlelia.websitemonitor.data.model.MonitorInterval
import com.evlelia.websitemonitor.databinding.ActivitySettingsBinding
import com.evlelia.websitemonitor.databinding.CustomRefreshInputBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding
    private lateinit var store: WebsiteStore
    /**
     * Index i here and entry i of R.array.theme_modes must match, because the index is used in
     * both directions. For example, choice 2 stores MODE_NIGHT_YES and shows the third label.
     */
    private val themeModes = intArrayOf(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
        AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES)

    /**
     * Registered at construction, like all activity result launchers. A null uri means the picker
     * was cancelled, and nothing happens.
     */
    private val createBackupLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
            if (uri != null) lifecycleScope.launch(block = ExportDataClosure(this, uri))
        }

    private val openBackupLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) lifecycleScope.launch(block = ImportDataClosure(this, uri))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        store = WebsiteStore(this)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.txtAppVersion.text = BuildConfig.VERSION_NAME
        showSettings()
        binding.btnMonitorInterval.setOnClickListener { chooseInterval() }
        binding.btnMonitorStatusCodes.setOnClickListener { editStatusCodes() }
        binding.btnThemeMode.setOnClickListener { chooseThemeMode() }
        binding.btnEnableAutoStart.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
        binding.btnSupportReview.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)))
        }
        binding.btnExportData.setOnClickListener { createBackupLauncher.launch("websites.json") }
        binding.btnImportData.setOnClickListener { openBackupLauncher.launch(arrayOf("application/json")) }
        binding.btnShareData.setOnClickListener { lifecycleScope.launch(block = ShareDataClosure(this)) }
    }

    private fun showSettings() {
        binding.txtIntervalDetails.text = store.interval.name
        binding.txtStatusCodesDetails.text = store.statusCodes
        binding.txtThemeModeDetails.text = resources.getStringArray(R.array.theme_modes)[themeModes.indexOf(store.themeMode)]
    }

    /**
     * Builds both the label and the milliseconds: (2, true) gives the 2-minute label and 120000
     * ms, and (30, false) gives 30000 ms.
     */
    private fun interval(count: Long, minutes: Boolean) = MonitorInterval(
        getString(if (minutes) R.string.interval_minutes else R.string.interval_seconds, count),
        count * if (minutes) 60_000 else 1_000
    )

    private fun saveInterval(interval: MonitorInterval) {
        store.interval = interval
        showSettings()
    }

    private fun chooseInterval() {
        // The custom item is added last, at index presets.size. indexOf relies on MonitorInterval
        // equality; a stored custom interval gives -1, so no item is preselected.
        val presets = listOf(interval(30, false), interval(1, true), interval(5, true), interval(15, true), interval(60, true))
        val names = presets.map { it.name } + getString(R.string.custom)
        AlertDialog.Builder(this).setTitle(R.string.monitor_interval)
            .setSingleChoiceItems(names.toTypedArray(), presets.indexOf(store.interval)) { dialog, which ->
                dialog.dismiss()
                if (which < presets.size) saveInterval(presets[which]) else showCustomInterval()
            }.show()
    }

    private fun showCustomInterval() {
        val input = CustomRefreshInputBinding.inflate(layoutInflater)
        // The notification switch is shown only in the custom dialog and saved only when that
        // dialog saves successfully.
        input.switchShowNotification.isChecked = store.showNotification
        val dialog = AlertDialog.Builder(this).setView(input.root).show()
        input.btnCancel.setOnClickListener { dialog.dismiss() }
        input.btnSave.setOnClickListener {
            // Empty or non-numeric text becomes 0, so it is refused together with zero and
            // negative counts.
            val count = input.editDuration.text.toString().toLongOrNull() ?: 0
            if (count <= 0) {
                input.inputName.error = getString(R.string.error_duration)
            } else {
                store.showNotification = input.switchShowNotification.isChecked
                // The minutes radio button selects minutes; any other choice means seconds.
                saveInterval(interval(count, input.rgDurationType.checkedRadioButtonId == R.id.rbDurationMin))
                dialog.dismiss()
            }
        }
    }

    private fun editStatusCodes() {
        val edit = EditText(this)
        edit.setText(store.statusCodes)
        val dialog = AlertDialog.Builder(this).setTitle(R.string.status_codes).setView(edit)
            .setPositiveButton(R.string.save, null).setNegativeButton(R.string.cancel, null).show()
        // Replaces the positive button's listener after show(), because the default listener would
        // close the dialog even when the input is refused.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val codes = edit.text.toString().trim()
            // Accepts "200" and "200, 301"; refuses "", "abc" and "200,", which keeps every stored
            // part parseable by isUp.
            if (!codes.matches(Regex("\\d+(\\s*,\\s*\\d+)*"))) {
                edit.error = getString(R.string.error_status_codes)
            } else {
                store.statusCodes = codes
                showSettings()
                dialog.dismiss()
            }
        }
    }

    private fun chooseThemeMode() {
        AlertDialog.Builder(this).setTitle(R.string.theme_mode)
            .setSingleChoiceItems(R.array.theme_modes, themeModes.indexOf(store.themeMode)) { dialog, which ->
                dialog.dismiss()
                // Stored before the mode is applied, because setDefaultNightMode may recreate
                // running activities, and those read the stored mode when they are created.
                store.themeMode = themeModes[which]
                showSettings()
                AppCompatDelegate.setDefaultNightMode(themeModes[which])
            }.show()
    }

    private fun toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    suspend fun exportDataToUri(uri: Uri) {
        // The JSON is built from the store before switching to IO; a null result from the write
        // selects the failure toast.
        val written = withContext(Dispatchers.IO, WriteJsonToUriClosure(this, uri, store.toJson(store.websites)))
        toast(getString(if (written != null) R.string.export_done else R.string.export_failed))
    }

    suspend fun importDataFromUri(uri: Uri) {
        try {
            // A null stream fails the !! and is caught below like any read error; use closes the
            // stream.
            val text = withContext(Dispatchers.IO) { contentResolver.openInputStream(uri)!!.use { it.reader().readText() } }
            // Parsing finishes before anything is stored, so a bad file leaves the current list
            // unchanged.
            val websites = store.fromJson(JSONObject(text))
            // Replaces the whole list rather than merging; any statuses in the file are kept.
            store.websites = websites
            toast(getString(R.string.import_done, websites.size))
        } catch (e: Exception) {
            toast(getString(R.string.import_failed))
        }
    }

    suspend fun shareDataJson() {
        // The same cache file is overwritten on each share.
        val file = File(cacheDir, "websites.json")
        withContext(Dispatchers.IO, WriteJsonToFileClosure(file, store.toJson(store.websites)))
        val send = Intent(Intent.ACTION_SEND).setType("application/json")
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.fileprovider", file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, getString(R.string.share_data)))
    }
}
