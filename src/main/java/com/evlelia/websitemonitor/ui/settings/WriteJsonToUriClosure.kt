package com.evlelia.websitemonitor.ui.settings

import android.net.Uri
import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Writes the JSON as UTF-8 to the given URI; yields null when no stream could be opened.
internal class WriteJsonToUriClosure(
    private val activity: SettingsActivity,
    private val uri: Uri,
    private val json: JSONObject
) : suspend (CoroutineScope) -> Unit? {
    /**
     * use closes the writer and then the stream, even if write throws; a successful write yields
     * Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return activity.contentResolver.openOutputStream(uri)?.use { out ->
            OutputStreamWriter(out, Charsets.UTF_8).use { writer ->
                writer.write(json.toString(2))
            }
        }
    }
}
