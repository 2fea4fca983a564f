/*
 * Sets up the main screen: it inflates the layout, wires the toolbar, the bottom tabs and back
 * handling, starts the monitor service unless the user stopped it, and shows the dashboard on a
 * first launch. Screens are swapped through loadFragment. The companion's instance points at the
 * live activity, and onBackPressed gates the back callback. onCreate also starts the ad SDK, the
 * premium job and the update check, and shows at most one of two battery dialogs.
 */
package com.bramedor.batterymonitor.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.content.DialogInterface
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.appodeal.ads.Appodeal
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.databinding.ActivityMainBinding
import com.bramedor.batterymonitor.fragments.DashboardFragment
import com.bramedor.batterymonitor.fragments.HistoryFragment
import com.bramedor.batterymonitor.fragments.SettingsFragment
import com.bramedor.batterymonitor.interfaces.MainNavigationListener
import com.bramedor.batterymonitor.interfaces.CheckUpdateInterface
import com.bramedor.batterymonitor.interfaces.BatteryOptimizationsInterface
import com.bramedor.batterymonitor.interfaces.ManufacturerInterface
import com.bramedor.batterymonitor.interfaces.views.MenuInterface
import com.bramedor.batterymonitor.interfaces.PremiumInterface
import com.bramedor.batterymonitor.interfaces.premiumJobScheduleCoroutine
import com.bramedor.batterymonitor.services.BatteryMonitorService
import com.bramedor.batterymonitor.views.CenteredToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch

/** The launcher: a toolbar on top, the screens in the fragment container, the tabs at the bottom. */
class MainActivity : AppCompatActivity(), PremiumInterface, CheckUpdateInterface, BatteryOptimizationsInterface, ManufacturerInterface,
    MenuInterface {

    lateinit var toolbar: CenteredToolbar
    lateinit var navigation: BottomNavigationView
    /**
     * The fragment last passed to loadFragment; after the activity is recreated it stays null,
     * because loadFragment runs only on a first launch.
     */
    var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = binding.toolbarMain.toolbar
        setSupportActionBar(toolbar)
        navigation = binding.navigation
        navigation.setOnItemSelectedListener(MainNavigationListener(this))
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // While a backup copies (onBackPressed false), back does nothing.
            override fun handleOnBackPressed() {
                // No fragment transaction goes on a back stack, so back closes the whole activity
                // rather than returning to an earlier screen.
                if (onBackPressed) finish()
            }
        })
        // stop_service defaults to false, so the service starts on a fresh install.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("stop_service", false))
            ContextCompat.startForegroundService(this, Intent(this, BatteryMonitorService::class.java))
        // On recreation the fragment manager restores the shown fragment itself; loading here as
        // well would replace it with a new dashboard.
        if (savedInstanceState == null) loadFragment(DashboardFragment())
        Appodeal.initialize(this, "", Appodeal.REWARDED_VIDEO, AdsInitializationCallback())
        // premiumContext is set before the premium coroutine starts; lifecycleScope cancels that
        // coroutine when the activity is destroyed.
        PremiumInterface.premiumContext = this
        lifecycleScope.launch { premiumJobScheduleCoroutine() }
        checkUpdate(this, 1)
        // At most one dialog per launch: the manufacturer dialog is considered only once battery
        // optimizations are already ignored.
        if (!isIgnoringBatteryOptimizations(this)) showRequestIgnoringBatteryOptimizationsDialog(this)
        else if (isShowManufacturerDialog(this)) showManufacturerDialog(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Ids with no branch here go to showMenuDialog, and to the default handling only if that
        // returns false.
        when (item.itemId) {
            R.id.action_settings -> loadFragment(SettingsFragment())
            R.id.action_wear_history -> loadFragment(HistoryFragment())
            R.id.action_get_premium -> showPremiumDialog(this)
            // Refresh acts only while a HistoryFragment instance with a live binding exists;
            // otherwise nothing happens, yet the item still counts as handled.
            R.id.refresh_history -> HistoryFragment.instance?.run { binding?.let { HistoryFragment.onHistoryListRefresh(it.refreshHistory, this, it) } }
            else -> return showMenuDialog(this, item.itemId) || super.onOptionsItemSelected(item)
        }
        return true
    }

    fun loadFragment(fragment: Fragment) {
        this.fragment = fragment
        // commit is asynchronous, so the new fragment is attached on a later main-thread pass, not
        // before loadFragment returns.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    override fun onDestroy() {
        // Cleared only if it still points here, so a newer MainActivity that has already set
        // itself is left in place.
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        var instance: MainActivity? = null

        /** Whether back navigation is allowed: off while a backup copies, on again with its result. */
        var onBackPressed = true
            /**
             * Renamed because the generated setter would clash on the JVM with the
             * setOnBackPressed(Boolean) function below.
             */
            @JvmName("assignOnBackPressed") set

        /** The call form of [onBackPressed]'s setter (ExportRawAudioFiles calls it). */
        fun setOnBackPressed(value: Boolean) { onBackPressed = value }

        /** The ad SDK is ready; its errors, if any, are logged. */
        @JvmStatic
        fun onAdsInitialized(errors: List<*>?) {
            errors?.forEach { Log.w("MainActivity", "Ads initialization: $it") }
        }

        // ActivityClickListener and DialogClickListener 0 and 1 lead here; no view or dialog of the
        // activity says what they serve, so nothing registers them.
        @JvmStatic fun onPrimaryViewClick(activity: MainActivity, view: View) = Unit
        @JvmStatic fun onSecondaryViewClick(activity: MainActivity, view: View) = Unit
        @JvmStatic fun onOtherViewClick(activity: MainActivity, view: View) = Unit
        @JvmStatic fun onPrimaryDialogClick(activity: MainActivity, dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun onSecondaryDialogClick(activity: MainActivity, dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
