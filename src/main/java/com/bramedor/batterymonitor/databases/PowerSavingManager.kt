/*
 * Builds battery-saving recommendation cards from live device state: screen brightness, the active
 * network and its Wi‑Fi signal, location providers, the last hour's foreground time of apps that
 * request location, and the Bluetooth adapter. It also uses the caller's battery level, charging
 * state and app usage list. getForegroundTimes turns usage events into per-package foreground
 * time, which generateRecommendations filters by declared location permission to choose the
 * location advice. Each card pairs text with an optional action and a flag saying whether acting
 * is advised. Most actions are PowerSavingSupplier objects built from the context and a number,
 * while the companion object's static methods open settings screens or the first app task.
 */
package com.bramedor.batterymonitor.databases

import android.Manifest
import android.app.ActivityManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import app.battery.room.PowerSavingSupplier
import com.bramedor.batterymonitor.R

/**
 * Reads the system brightness setting, falling back to 0 when it is not found, and scales its
 * 0–255 range to a percentage truncated toward zero; for example 128 gives 128 × 100 / 255 =
 * 50.19, so 50, which does not pass the callers' test of above 50.
 */
private fun getCurrentBrightness(context: Context): Int {
    val brightness = Settings.System.getInt(
        context.contentResolver,
        Settings.System.SCREEN_BRIGHTNESS,
        0
    )
    return (brightness * 100f / 255).toInt()
}

/**
 * True only when the active network's capabilities report a cellular transport; with no
 * capabilities the ?. call yields null, and the comparison with true turns that into false.
 */
private fun isMobileDataEnabled(connectivityManager: ConnectivityManager): Boolean {
    val networkInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    return networkInfo?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
}

/**
 * Foreground time of each package between startTime and endTime, from the usage events: the
 * buckets of queryUsageStats span at least a whole day. A package already shown at startTime counts
 * from there, one still shown at endTime up to it.
 */
internal fun getForegroundTimes(usageStatsManager: UsageStatsManager, startTime: Long, endTime: Long): Map<String, Long> {
    val times = HashMap<String, Long>()
    val shownSince = HashMap<String, Long>()
    val events = usageStatsManager.queryEvents(startTime, endTime)
    // One Event object is reused: getNextEvent overwrites its fields on each pass, so they must be
    // read before the next call.
    val event = UsageEvents.Event()
    while (events.hasNextEvent()) {
        events.getNextEvent(event)
        when (event.eventType) {
            // A second resume without a pause in between replaces the earlier start, so only the
            // latest stretch is counted.
            UsageEvents.Event.ACTIVITY_RESUMED -> shownSince[event.packageName] = event.timeStamp
            // A pause with no recorded resume means the package was already shown before
            // startTime, so its time counts from startTime; a pause 10 minutes into the window
            // with no earlier resume adds 600,000 ms. Removing the entry closes the stretch so
            // that it is not counted again after the loop.
            UsageEvents.Event.ACTIVITY_PAUSED -> times[event.packageName] =
                (times[event.packageName] ?: 0L) + event.timeStamp - (shownSince.remove(event.packageName) ?: startTime)
        }
    }
    // Packages resumed but never paused are still shown at endTime; a resume 5 minutes before
    // endTime adds 300,000 ms.
    shownSince.forEach { (packageName, since) -> times[packageName] = (times[packageName] ?: 0L) + endTime - since }
    return times
}

class PowerSavingManager {

    /**
     * Reads the system services and the last hour's foreground times once, then appends cards in a
     * fixed order: two brightness cards, mobile data, Wi‑Fi only when connected over it on Android
     * R or newer, app usage, one or two location cards, and Bluetooth, so the list holds six to
     * eight entries.
     */
    fun generateRecommendations(
        context: Context,
        batteryLevel: Int,
        isCharging: Boolean,
        appUsageData: List<AppItem>
    ): List<Recommendation> {
        // Checks whether the package's manifest requests fine or coarse location, which is what
        // was declared and not what was granted; an uninstalled package makes getPackageInfo
        // throw, and the caught exception leaves packageInfo null and the result false.
        fun hasLocationPermission(
            packageManager: PackageManager,
            packageName: String
        ): Boolean {
            val packageInfo = try {
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_PERMISSIONS
                )
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            return packageInfo?.requestedPermissions?.any { it ==
                    Manifest.permission.ACCESS_FINE_LOCATION || it == Manifest.permission.ACCESS_COARSE_LOCATION
            } == true
        }

        val recommendations = mutableListOf<Recommendation>()
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

        // Lấy app usage stats trong 1 giờ gần nhất
        val endTime = System.currentTimeMillis()
        // The window is one hour: 60 × 60 × 1000 = 3,600,000 ms back from now.
        val startTime = endTime - (60 * 60 * 1000)
        val foregroundTimes = getForegroundTimes(usageStatsManager, startTime, endTime)
        val packageManager = context.packageManager

        // Độ sáng
        val currentBrightness = getCurrentBrightness(context)
        // Advice is enabled only when brightness is above 50 percent and the battery is below 30;
        // 60 percent at level 25 enables it, 50 percent does not, and the description follows the
        // same test.
        recommendations.add(
            Recommendation(
                title = context.getString(R.string.adjustsluminosity),
                description = when {
                    currentBrightness > 50 && batteryLevel < 30 -> context.getString(R.string.recommendations_display)
                    else -> context.getString(R.string.stable_setting)
                },
                action = PowerSavingSupplier(context, 7) as () -> Unit,
                isActionEnabled = currentBrightness > 50 && batteryLevel < 30
            )
        )

        // This second brightness card ignores the current brightness and depends only on a battery
        // below 30 while not charging.
        recommendations.add(
            Recommendation(
                title = context.getString(R.string.adjustsluminosity),
                description = when {
                    batteryLevel < 30 && !isCharging -> context.getString(R.string.recommendations_display)
                    else -> context.getString(R.string.stable_setting)
                },
                action = PowerSavingSupplier(context, 8) as () -> Unit,
                isActionEnabled = batteryLevel < 30 && !isCharging
            )
        )

        // Dữ liệu
        recommendations.add(
            Recommendation(
                title = context.getString(R.string.data),
                description = when {
                    // The mobile-data test runs separately for the description and for the flag,
                    // and each run queries the active network again.
                    batteryLevel < 30 && !isCharging && isMobileDataEnabled(connectivityManager) -> context.getString(
                        R.string.recommendations_mobile_data
                    )

                    else -> context.getString(R.string.optimized_settings)
                },
                action = PowerSavingSupplier(context, 6) as () -> Unit,
                isActionEnabled = batteryLevel < 30 && !isCharging && isMobileDataEnabled(
                    connectivityManager
                )
            )
        )

        //Wifi
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && connectivityManager.activeNetwork != null) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Added only when the active network carries Wi‑Fi; calculateSignalLevel maps the RSSI
            // onto levels 0 to 4, and advice is enabled for levels 0, 1 and 2.
            if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                val signalLevel =
                    WifiManager.calculateSignalLevel(wifiManager.connectionInfo.rssi, 5)
                recommendations.add(
                    Recommendation(
                        title = context.getString(R.string.wifi),
                        description = context.getString(R.string.recommendations_wfi),
                        action = PowerSavingSupplier(context, 5) as () -> Unit,
                        isActionEnabled = signalLevel < 3
                    )
                )
            }
        }

        // Ứng dụng
        val totalTime = appUsageData.sumOf { it.usageTime }
        // An app counts as heavy when it takes more than a tenth of the summed usage; with a total
        // of 1,000, an app at 150 is heavy and one at 100 is not, and when every usage time is 0
        // no app passes.
        val excessiveApps = appUsageData.filter { it.usageTime > totalTime * 0.1 } // Apps > 10%
        recommendations.add(
            Recommendation(
                title = context.getString(R.string.ultiliza),
                description = context.getString(R.string.reguard_usage_app),
                action = PowerSavingSupplier(context, 4) as () -> Unit,
                isActionEnabled = excessiveApps.isNotEmpty()
            )
        )

        // GPS và vị trí
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            // With both the GPS and network providers off, this single card with an enabled action
            // takes the place of the usage-based location cards below.
            recommendations.add(
                Recommendation(
                    title = context.getString(R.string.location),
                    description = context.getString(R.string.service_disabled),
                    action = PowerSavingSupplier(context, 0) as () -> Unit,
                    isActionEnabled = true
                )
            )
        } else {
            // Sums foreground time of every package in the last hour that declares a location
            // permission.
            val locationApps = foregroundTimes.filterKeys { packageName ->
                hasLocationPermission(packageManager, packageName)
            }
            // Only time in the last hour spent between resume and pause events counts, so a
            // package that is not shown adds nothing here.
            val totalLocationTime = locationApps.values.sum()

            // The thresholds are strict: above 900,000 ms adds two cards, above 300,000 ms adds
            // one, and anything else adds a card with no action; exactly 15 minutes falls into the
            // middle case, as does a total of 10 minutes (600,000 ms).
            when {
                totalLocationTime > 15 * 60 * 1000 -> { // 15 phút
                    recommendations.add(
                        Recommendation(
                            title = context.getString(R.string.monitoring_location),
                            description = context.getString(R.string.adjust_authoriza),
                            action = PowerSavingSupplier(context, 2) as () -> Unit,
                            isActionEnabled = true
                        )
                    )
                    recommendations.add(
                        Recommendation(
                            title = context.getString(R.string.background_location),
                            description = context.getString(R.string.recommendations_background_app),
                            action = PowerSavingSupplier(context, 1) as () -> Unit,
                            isActionEnabled = true
                        )
                    )
                }

                totalLocationTime > 5 * 60 * 1000 -> { // 5 phút
                    recommendations.add(
                        Recommendation(
                            title = context.getString(R.string.monitoring_location),
                            description = context.getString(R.string.recommendations_limit_gps),
                            action = PowerSavingSupplier(context, 3) as () -> Unit,
                            isActionEnabled = true
                        )
                    )
                }

                else -> {
                    recommendations.add(
                        Recommendation(
                            title = context.getString(R.string.location),
                            description = context.getString(R.string.optimized_use),
                            action = null,
                            isActionEnabled = false
                        )
                    )
                }
            }
        }

        // Bluetooth
        val bluetoothAdapter = bluetoothManager.adapter
        // A null adapter means the device offers no Bluetooth, so a card without an action
        // replaces the Bluetooth advice.
        if (bluetoothAdapter != null) {
            recommendations.add(
                Recommendation(
                    title = context.getString(R.string.bluetooth),
                    description = when {
                        bluetoothAdapter.isEnabled && batteryLevel < 30 && !isCharging -> context.getString(
                            R.string.recommendations_luetooth
                        )
                        else -> context.getString(R.string.optimized)
                    },
                    action = {
                        if (bluetoothAdapter.isEnabled && batteryLevel < 30 && !isCharging) {
                            // The lambda checks the adapter again when it runs, so if Bluetooth
                            // was turned off after the list was built, invoking it does nothing;
                            // batteryLevel and isCharging keep the values captured at build time.
                            context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                        }
                    },
                    isActionEnabled = bluetoothAdapter.isEnabled && batteryLevel < 30 && !isCharging
                )
            )
        } else {
            recommendations.add(
                Recommendation(
                    title = context.getString(R.string.luetooth_not_supported),
                    description = context.getString(R.string.device_not_luetooth),
                    action = null,
                    isActionEnabled = false
                )
            )
        }

        // Each call returns a fresh list, and nothing is kept between calls.
        return recommendations
    }

    /** The actions of the recommendations, which PowerSavingSupplier runs by its kind. */
    companion object {
        /**
         * This method, openLocationSettingsFromNetworkCard and openLocationSettings all open the
         * same location settings screen, and the two display methods share one screen as well.
         */
        @JvmStatic
        fun openLocationSettingsFromBatteryCard(context: Context): Any = openSettings(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS)

        @JvmStatic
        fun openLocationSettingsFromNetworkCard(context: Context): Any = openSettings(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS)

        @JvmStatic
        fun openAppSettings(context: Context): Any = openSettings(context, Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS)

        @JvmStatic
        fun openLocationSettings(context: Context): Any = openSettings(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS)

        @JvmStatic
        fun startFirstAppTask(context: Context): Any {
            // Starts an activity in the first of this app's own tasks from
            // ActivityManager.appTasks, then returns Unit as Any to match the other actions.
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appTasks = activityManager.appTasks
            appTasks[0].startActivity(context, null, null)
            return Unit
        }

        @JvmStatic
        fun openWifiSettings(context: Context): Any = openSettings(context, Settings.ACTION_WIFI_SETTINGS)

        @JvmStatic
        fun openDataRoamingSettings(context: Context): Any = openSettings(context, Settings.ACTION_DATA_ROAMING_SETTINGS)

        @JvmStatic
        fun openDisplaySettings(context: Context): Any = openSettings(context, Settings.ACTION_DISPLAY_SETTINGS)

        @JvmStatic
        fun openDisplaySettingsFromCard(context: Context): Any = openSettings(context, Settings.ACTION_DISPLAY_SETTINGS)

        /**
         * Builds a bare Intent carrying only the settings action and starts it from the given
         * context; the result is the Unit that startActivity returns, typed as Any by the callers.
         */
        private fun openSettings(context: Context, action: String) = context.startActivity(Intent(action))
    }
}
