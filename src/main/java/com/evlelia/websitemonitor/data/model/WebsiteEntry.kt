package com.evlelia.websitemonitor.data.model

// status: the last response code, NO_ANSWER when the check got none, null when not checked yet.
data class WebsiteEntry(val name: String, val url: String, val paused: Boolean = false, val status: Int? = null) {
    /**
     * Zero is never a valid HTTP status code, so it cannot clash with a real response.
     */
    companion object {
        const val NO_ANSWER = 0
    }
}
