/*
 * Suspend lambda that writes the JSON, indented two spaces, into the cache file.
 */
package com.evlelia.websitemonitor.ui.settings

import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class WriteJsonToFileClosure(
    private val cacheFile: File,
    private val json: JSONObject
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Overwrites any earlier contents, encoding as UTF-8.
        cacheFile.writeText(json.toString(2))
    }
}
