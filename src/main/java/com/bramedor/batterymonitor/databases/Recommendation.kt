/*
 * Holds one card's text, an optional action, and whether acting is advised.
 */
package com.bramedor.batterymonitor.databases

data class Recommendation(
    val title: String,
    val description: String,
    val action: (() -> Unit)? = null,
    val isActionEnabled: Boolean = true
)
