/*
 * Adapts the activity's shareDataJson call into a suspend lambda over a CoroutineScope, which it
 * ignores.
 */
package com.evlelia.websitemonitor.ui.settings

import kotlinx.coroutines.CoroutineScope

internal class ShareDataClosure(
    private val activity: SettingsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.shareDataJson()
    }
}
