package com.evlelia.websitemonitor.ui.settings

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

// Writes the backup to the document the user picked.
internal class ExportDataClosure(
    private val activity: SettingsActivity,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs in lifecycleScope on the main thread and is cancelled when the activity is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.exportDataToUri(uri)
    }
}
