package com.bramedor.batterymonitor.interfaces

import com.bramedor.batterymonitor.activities.MainActivity

/**
 * Whether back navigation is allowed: the backup jobs turn it off while they copy and on again
 * with their result. Kept beside MainActivity's companion until MainActivity holds it itself.
 */
var MainActivity.Companion.onBackPressed: Boolean
    get() = backNavigationAllowed
    set(value) { backNavigationAllowed = value }

private var backNavigationAllowed = true
