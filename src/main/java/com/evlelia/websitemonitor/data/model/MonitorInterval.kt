/*
 * Pairs a name with a Long duration; equality and hashing use both values.
 */
package com.evlelia.websitemonitor.data.model

data class MonitorInterval(val name: String, val duration: Long)
