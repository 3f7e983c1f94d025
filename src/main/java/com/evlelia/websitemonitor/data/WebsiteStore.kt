/*
 * Keeps the website list and the monitor settings in one private preferences file, with no copy
 * held in memory: every property read goes to the preferences and every set writes one edit
 * through apply. Because of that, any number of WebsiteStore instances see the same data, and each
 * write fires the preference listeners that the main screen registers. The list is stored as the
 * same JSON that toJson builds and fromJson reads. isUp compares an entry's last status against
 * statusCodes.
 */
package com.evlelia.websitemonitor.data

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.evlelia.websitemonitor.R
import com.evlelia.websitemonitor.data.model.MonitorInterval
import com.evlelia.websitemonitor.data.model.WebsiteEntry
import org.json.JSONArray
import org.json.JSONObject

// The websites and the settings, kept in SharedPreferences; the websites as the JSON of export and import.
class WebsiteStore(private val context: Context) {
    /**
     * Public so that MainActivity can register a change listener on it; each setter below writes
     * through it, so any of them triggers that listener.
     */
    val prefs = context.getSharedPreferences("website_monitor", Context.MODE_PRIVATE)

    /**
     * Parses the whole list on every read and gives an empty list when nothing is stored. Callers
     * change it by reading, building a new list and assigning it back.
     */
    var websites: List<WebsiteEntry>
        get() = prefs.getString("websites", null)?.let { fromJson(JSONObject(it)) } ?: emptyList()
        set(value) = prefs.edit().putString("websites", toJson(value).toString()).apply()

    /**
     * Name and duration are separate keys written in one edit. With nothing stored, the name is
     * the minutes string formatted with 5 and the duration is 300000 ms.
     */
    var interval: MonitorInterval
        get() = MonitorInterval(
            prefs.getString("interval_name", null) ?: context.getString(R.string.interval_minutes, 5),
            prefs.getLong("interval_duration", 5 * 60_000L)
        )
        set(value) = prefs.edit().putString("interval_name", value.name).putLong("interval_duration", value.duration).apply()

    var showNotification: Boolean
        get() = prefs.getBoolean("show_notification", true)
        set(value) = prefs.edit().putBoolean("show_notification", value).apply()

    // Comma-separated response codes that count as up.
    var statusCodes: String
        get() = prefs.getString("status_codes", null) ?: "200"
        set(value) = prefs.edit().putString("status_codes", value).apply()

    var themeMode: Int
        get() = prefs.getInt("theme_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        set(value) = prefs.edit().putInt("theme_mode", value).apply()

    /**
     * Each comma-separated part is trimmed and parsed, so "200, 301" accepts 200 and 301. A null
     * status matches nothing, and NO_ANSWER counts as up only if 0 is listed.
     */
    fun isUp(entry: WebsiteEntry) = statusCodes.split(",").any { it.trim().toInt() == entry.status }

    fun toJson(websites: List<WebsiteEntry>): JSONObject = JSONObject().put("websites", JSONArray(websites.map {
        // putOpt leaves "status" out for an unchecked entry, and fromJson then reads it back as
        // null.
        JSONObject().put("name", it.name).put("url", it.url).put("paused", it.paused).putOpt("status", it.status)
    }))

    // Throws JSONException when the JSON is not that of toJson.
    fun fromJson(json: JSONObject): List<WebsiteEntry> {
        val array = json.getJSONArray("websites")
        return (0 until array.length()).map {
            val item = array.getJSONObject(it)
            // A missing "paused" reads as false, so hand-written files may leave it out.
            WebsiteEntry(item.getString("name"), item.getString("url"), item.optBoolean("paused"),
                if (item.has("status")) item.getInt("status") else null)
        }
    }
}
