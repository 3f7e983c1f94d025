/*
 * Main screen. It applies the stored theme, lists the stored websites through WebsiteAdapter, and
 * reloads them whenever any preference changes, so statuses written by the monitor and pause or
 * delete from a row appear without extra calls. onResume reloads the list, updates the permission
 * row and starts MonitorService when at least one website exists. Pull-to-refresh runs a blocking
 * checkAll on the IO dispatcher and ends the spinner when it returns. Other buttons open the form
 * or the settings, stop the service, or ask for the notification permission.
 */
package com.evlelia.websitemonitor.ui.main

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.evlelia.websitemonitor.R
import com.evlelia.websitemonitor.data.WebsiteStore
import com.evlelia.websitemonitor.databinding.ActivityMainBinding
import com.evlelia.websitemonitor.service.MonitorService
import com.evlelia.websitemonitor.ui.create.CreateEntryActivity
import com.evlelia.websitemonitor.ui.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var store: WebsiteStore
    private lateinit var adapter: WebsiteAdapter
    /**
     * Kept in a field because SharedPreferences does not keep a strong reference to its listeners;
     * a lambda passed inline could be collected and stop firing.
     */
    private val storeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> showWebsites() }
    /**
     * Registered during construction, as registerForActivityResult requires before the activity
     * starts. The callback ignores the result and reads the permission state again.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { showPermissionInfo() }

    override fun onCreate(savedInstanceState: Bundle?) {
        store = WebsiteStore(this)
        // Set before super.onCreate so that this activity is created in the stored mode instead of
        // being recreated afterwards.
        AppCompatDelegate.setDefaultNightMode(store.themeMode)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        adapter = WebsiteAdapter(store)
        binding.layout.recyclerView.adapter = adapter
        binding.fabAdd.setOnClickListener { startActivity(Intent(this, CreateEntryActivity::class.java)) }
        // Only stops the current loop; the next onResume starts the service again while websites
        // exist.
        binding.layout.btnStop.setOnClickListener { stopService(Intent(this, MonitorService::class.java)) }
        binding.layout.btnEnableNotifications.setOnClickListener {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        binding.layout.swipeRefresh.setOnRefreshListener {
            // checkAll blocks on the network, so it runs on IO; the spinner is turned off back on
            // the main dispatcher once checkAll returns.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { MonitorService.checkAll(this@MainActivity) }
                binding.layout.swipeRefresh.isRefreshing = false
            }
        }
        // Registered here and removed in onDestroy, so the list keeps reloading while the screen
        // is in the background.
        store.prefs.registerOnSharedPreferenceChangeListener(storeListener)
    }

    override fun onResume() {
        super.onResume()
        showWebsites()
        showPermissionInfo()
        // A second startService on a running service does not call onCreate again, so it never
        // starts a second check loop.
        if (adapter.websites.isNotEmpty()) startService(Intent(this, MonitorService::class.java))
    }

    override fun onDestroy() {
        store.prefs.unregisterOnSharedPreferenceChangeListener(storeListener)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_settings) return super.onOptionsItemSelected(item)
        startActivity(Intent(this, SettingsActivity::class.java))
        return true
    }

    private fun showWebsites() {
        adapter.websites = store.websites
        binding.layout.emptyStateView.visibility = if (adapter.websites.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showPermissionInfo() {
        // Below API 33 notifications need no runtime permission, so the row stays hidden there.
        val denied = Build.VERSION.SDK_INT >= 33 &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        binding.layout.layoutNotificationPermissionInfo.visibility = if (denied) View.VISIBLE else View.GONE
    }
}
