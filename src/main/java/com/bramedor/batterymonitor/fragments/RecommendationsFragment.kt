/*
 * Shows a list of power-saving recommendations built from battery level, charging state and the
 * last hour of per-app foreground time, plus a collapsible block of four tips. On view creation it
 * checks two permissions and requests them through the multiple-permission launcher if any is
 * missing; the list is then built either directly or from the launcher callback once every
 * requested permission is granted. After the fragment stops, the next resume rebuilds the list
 * once. The view is created only when the installer reported for the package is the Play Store,
 * and the fragment is exposed through a static field from view creation until the fragment is
 * destroyed.
 */
package com.bramedor.batterymonitor.fragments

import android.Manifest
import android.content.Context
import android.app.usage.UsageStatsManager
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramedor.batterymonitor.MainApp
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.adapters.RecommendationAdapter
import com.bramedor.batterymonitor.databases.AppItem
import com.bramedor.batterymonitor.databases.PowerSavingManager
import com.bramedor.batterymonitor.databases.Recommendation
import com.bramedor.batterymonitor.databases.getForegroundTimes
import com.bramedor.batterymonitor.databinding.FragmentRecommendationsBinding
import com.bramedor.batterymonitor.helpers.TextAppearanceHelper
import com.bramedor.batterymonitor.interfaces.BatteryInfoInterface
import com.bramedor.batterymonitor.interfaces.PremiumInterface
import com.bramedor.batterymonitor.interfaces.SettingsInterface
import div.view.ClickDispatcher

class RecommendationsFragment : Fragment(R.layout.fragment_recommendations), SettingsInterface, BatteryInfoInterface, PremiumInterface {

    companion object {
        private const val TAG = "RecommendationsFragment"

        /**
         * Set in onCreateView and cleared in onDestroy, so it holds only the most recently created
         * fragment while that fragment exists.
         */
        var instance: RecommendationsFragment? = null

        /** The tips title: shows or hides the tips. */
        @JvmStatic
        fun onViewClicked(fragment: RecommendationsFragment, view: View) = with(fragment) {
            // Flips the expand state: starting from the collapsed look set by tipsClickListener,
            // the first call gives true, the arrow at 0 degrees and the tips shown, and the second
            // call restores 180 degrees and hides them.
            isTipsExpanded = !isTipsExpanded

            binding.ivExpand.rotation = if (isTipsExpanded) 0f else 180f
            binding.bottomBlock.visibility = if (isTipsExpanded) View.VISIBLE else View.GONE
        }
    }

    private lateinit var binding: FragmentRecommendationsBinding
    private lateinit var pref: SharedPreferences
    private lateinit var recommendationRecyclerView: RecyclerView
    private var recommendationAdapter: RecommendationAdapter? = null
    /**
     * Set in onStop and consumed by the next onResume, so the list is rebuilt once after the
     * fragment comes back, but not on the first resume after creation.
     */
    private var isResume = false
    /**
     * Starts false to match the collapsed look applied by tipsClickListener.
     */
    private var isTipsExpanded = false

    // Permission launcher
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.isNotEmpty()) {
            // A single denied entry logs and returns early, so no list is shown; an empty result
            // map skips the check and the list is still built.
            permissions.entries.forEach {
                if (!it.value) {
                    Log.e(TAG, "Permission denied")
                    return@registerForActivityResult
                }
            }
        }
        generateAndDisplayRecommendations()
    }

    // Function to get battery level
    private fun getBatteryLevel(): Int {
        return getBatteryLevel(requireContext())
    }

    // Function to check if the device is charging
    private fun isDeviceCharging(): Boolean {
        return MainApp.isPowerConnected()
    }

    // Function to get app usage data: the apps used in the last hour, with their foreground time
    private fun getAppUsageData(): List<AppItem> {
        val usageStatsManager = requireContext().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val endTime = System.currentTimeMillis()
        // The window starts 3,600,000 ms before endTime, so for an endTime of 10,000,000 it starts
        // at 6,400,000. Apps with zero foreground time are dropped before each entry becomes an
        // AppItem.
        return getForegroundTimes(usageStatsManager, endTime - 60 * 60 * 1000, endTime)
            .filter { it.value > 0 }
            .map { AppItem(packageName = it.key, usageTime = it.value) }
    }

    // Function to generate and display recommendations
    fun generateAndDisplayRecommendations() {
        // Get the recommendations
        val recommendations = PowerSavingManager().generateRecommendations(requireContext(), getBatteryLevel(), isDeviceCharging(), getAppUsageData())

        // Setup the adapter and recycler view
        recommendationAdapter = RecommendationAdapter(recommendations)
        // A new adapter and layout manager are attached on every call, which replaces the previous
        // list instead of updating it.
        recommendationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        recommendationRecyclerView.adapter = recommendationAdapter
    }

    // Lifecycle methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throwing here stops the fragment from creating its view at all when the installer check
        // fails.
        if (!isInstalledFromGooglePlay()) {
            throw RuntimeException("Application not installed from Google Play")
        }

        // Inflate the layout for this fragment
        binding = FragmentRecommendationsBinding.inflate(inflater, container, false)
        // pref must be set here, before onViewCreated, because both text appearance methods read
        // from it.
        pref = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // Set the instance
        instance = this

        // Return the root view
        return binding.root.rootView
    }

    /**
     * The static instance is released only when the fragment itself is destroyed, not when its
     * view is destroyed.
     */
    override fun onDestroy() {
        // Clear the instance
        instance = null

        super.onDestroy()
    }

    override fun onResume() {
        // Refresh after resume
        if (isResume) {
            // isResume is false on the first resume after creation, so this does not repeat the
            // build already done in onViewCreated.
            generateAndDisplayRecommendations()

            isResume = false
        }

        super.onResume()
    }

    override fun onStop() {
        isResume = true

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before any build call, because generateAndDisplayRecommendations reads this
        // lateinit field and would throw if it ran first.
        recommendationRecyclerView = binding.recommendationsRecyclerView

        //Check permission first
        val permissionsToRequest = arrayOf(
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.BLUETOOTH
        )
        // Any one missing permission triggers the request, but the whole array is still passed to
        // the launcher.
        if (permissionsToRequest.any {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }) {
            requestPermissionLauncher.launch(permissionsToRequest)
        } else {
            generateAndDisplayRecommendations()
        }

        // Set text appearance
        updateTextAppearanceForTitle()
        updateTextAppearance()

        // Add click listener for tips
        tipsClickListener()
    }

    private fun updateTextAppearance() {
        // Apply the saved text style, font and size to the tips
        val textViews = arrayListOf(
            binding.tip1,
            binding.tip2,
            binding.tip3,
            binding.tip4
        )

        // Preference values that are not saved fall back to the string defaults given here.
        TextAppearanceHelper.setTextAppearance(
            requireContext(),
            textViews,
            pref.getString("text_style", "0"),
            pref.getString("text_font", "26"),
            pref.getString("text_size", "2")
        )
    }

    private fun updateTextAppearanceForTitle() {
        // Apply the saved text font and size to the title
        val textViews = arrayListOf(binding.tvTitle)

        // Uses the same font and size keys and defaults as the tips, but no style key.
        TextAppearanceHelper.setTextAppearanceForTitle(
            requireContext(),
            textViews,
            pref.getString("text_font", "26"),
            pref.getString("text_size", "2")
        )
    }

    // Check if the app is installed from Google Play
    private fun isInstalledFromGooglePlay(): Boolean {
        // From API 30 the installer comes from getInstallSourceInfo, and older versions use
        // getInstallerPackageName. Either way the result is compared with the Play Store package
        // name, so a null installer fails the check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            "com.android.vending" == requireContext().packageManager.getInstallSourceInfo(requireContext().packageName).installingPackageName
        } else {
            "com.android.vending" == requireContext().packageManager.getInstallerPackageName(requireContext().packageName)
        }
    }

    // Tips click listener and initial state
    private fun tipsClickListener() {
        // Sets the collapsed look, with the arrow turned 180 degrees and the tips hidden, each
        // time the view is created.
        binding.ivExpand.rotation = 180f
        binding.bottomBlock.visibility = View.GONE
        // Clicks on the title block go to a ClickDispatcher built with this fragment and 18.
        binding.titleBlock.setOnClickListener(ClickDispatcher(this, 18))
    }
}
