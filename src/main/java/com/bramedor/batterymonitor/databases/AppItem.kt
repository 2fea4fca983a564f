/*
 * Mutable usage record for one app; every field has a default, so it can be built empty and filled
 * in later.
 */
package com.bramedor.batterymonitor.databases

data class AppItem(
    var canOpen: Boolean = false,
    var count: Int = 0,
    var eventTime : Long = 0,
    private var eventType: Int = 0,
    private var isSystem: Boolean = false,
    var mobile: Long = 0,
    var name: String? = null,
    var packageName: String? = null,
    var usageTime : Long = 0

) {
    /**
     * Leaves out canOpen and mobile but shows the private eventType and isSystem.
     */
    override fun toString(): String {
        return "name:${name} packageName:${packageName} time:${eventTime} total:${usageTime} type:${eventType} system:${isSystem} count:${count}"
    }
}
