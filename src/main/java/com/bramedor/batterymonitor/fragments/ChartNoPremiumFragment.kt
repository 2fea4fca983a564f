/*
 * Gates the chart behind a premium check or a small stock of reward credits kept in default shared
 * preferences under "premium_feature_chart_rewards". If the user is premium, the chart opens on
 * resume. Otherwise the screen polls the rewarded-video state to style its "show ad" link. A click
 * either spends a credit to open the chart or plays a rewarded video. A finished video adds
 * credits and spends one right away.
 */
package com.bramedor.batterymonitor.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.appodeal.ads.Appodeal
import com.appodeal.ads.RewardedVideoCallbacks
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.databinding.FragmentChartNoPremiumBinding
import com.bramedor.batterymonitor.helpers.TextAppearanceHelper
import com.bramedor.batterymonitor.interfaces.PremiumInterface
import com.bramedor.batterymonitor.interfaces.views.NavigationInterface

class ChartNoPremiumFragment : Fragment(R.layout.fragment_chart_no_premium), NavigationInterface, PremiumInterface {
    private lateinit var pref: SharedPreferences
    /**
     * In-memory copy of the stored credit count. It is loaded from preferences in onViewCreated,
     * and each change is written back and then re-read.
     */
    private var premiumFeatureChartRewards: Int = 0
    lateinit var binding: FragmentChartNoPremiumBinding
    private val handler = Handler(Looper.getMainLooper())
    private val rewardPlacement = "rewardPlacement"

    companion object {
        private const val TAG = "ChartNoPremiumFragment"
        /**
         * Lives in the companion so that a listener can call it with the fragment instance while
         * still reaching the fragment's private fields.
         */
        @JvmStatic
        fun onShowAdClick(fragment: ChartNoPremiumFragment, view: View) {
            // With no saved value the default is 3, so the first click opens the chart and stores
            // 2. When the count is 0 or below, a video is requested instead.
            if (fragment.premiumFeatureChartRewards > 0) {
                fragment.showChartFragment()
                fragment.premiumFeatureChartRewards--
                fragment.pref.edit().putInt("premium_feature_chart_rewards", fragment.premiumFeatureChartRewards)
                    .apply()
                // Re-reading after apply() keeps the field equal to the stored value.
                fragment.premiumFeatureChartRewards = fragment.pref.getInt("premium_feature_chart_rewards", 3)
            } else {
                fragment.showRewardedAd()
            }
        }

        @JvmStatic
        fun onPurchasePremiumClick(fragment: ChartNoPremiumFragment, view: View) {
            // Does nothing when MainActivity.instance is null.
            val instance = MainActivity.instance
            instance?.let { fragment.showPremiumDialog(it) }
        }
    }

    private fun showRewardedAd() {
        // When no video can be shown, only an error is logged and the user gets no feedback.
        if (Appodeal.canShow(Appodeal.REWARDED_VIDEO, rewardPlacement)) {
            Appodeal.show(requireActivity(), Appodeal.REWARDED_VIDEO, rewardPlacement)
        } else {
            Log.e(TAG, "Cannot show rewarded video")
        }

        // The callbacks are registered after show is called. They replace whatever callbacks
        // Appodeal held before.
        Appodeal.setRewardedVideoCallbacks(object : RewardedVideoCallbacks {
            override fun onRewardedVideoLoaded(isPrecache: Boolean) {
                Log.d(TAG, "onRewardedVideoLoaded: $isPrecache")
            }

            override fun onRewardedVideoFailedToLoad() {
                Log.e(TAG, "onRewardedVideoFailedToLoad: ")
            }

            override fun onRewardedVideoShown() {
                Log.d(TAG, "onRewardedVideoShown: ")
            }

            override fun onRewardedVideoShowFailed() {
                Log.e(TAG, "onRewardedVideoShowFailed: ")
            }

            override fun onRewardedVideoFinished(amount: Double, currency: String) {
                Log.d(TAG, "onRewardedVideoFinished: ${amount.toInt()} $currency")
                // The reward is added to the stored count, not the field, and amount is truncated
                // by toInt(). For example, stored 0 plus amount 1.0 gives 1.
                premiumFeatureChartRewards =
                    pref.getInt("premium_feature_chart_rewards", 3) + amount.toInt()
                pref.edit().putInt("premium_feature_chart_rewards", premiumFeatureChartRewards).apply()
                premiumFeatureChartRewards = pref.getInt("premium_feature_chart_rewards", 3)
                // Each finished video spends one credit at once. Stored 0 with amount 1 ends at 0
                // with the chart shown; amount 2 leaves 1 credit for later clicks.
                if (premiumFeatureChartRewards > 0) {
                    showChartFragment()
                    premiumFeatureChartRewards--
                    pref.edit().putInt("premium_feature_chart_rewards", premiumFeatureChartRewards)
                        .apply()
                    premiumFeatureChartRewards = pref.getInt("premium_feature_chart_rewards", 3)
                }
            }

            override fun onRewardedVideoClosed(finished: Boolean) {
                Log.d(TAG, "onRewardedVideoClosed: $finished")
            }

            override fun onRewardedVideoExpired() {
                Log.d(TAG, "onRewardedVideoExpired: ")
            }

            override fun onRewardedVideoClicked() {
                Log.d(TAG, "onRewardedVideoClicked: ")
            }
        })
    }

    private fun updateTextAppearance() {
        // Body text takes style, font and size indices. They are read as strings with the defaults
        // "0", "26" and "2".
        val textViewList = ArrayList(listOf(binding.tvAdDialog))
        val styleIndex = pref.getString("text_style", "0")
        val fontIndex = pref.getString("text_font", "26")
        val sizeIndex = pref.getString("text_size", "2")
        TextAppearanceHelper.setTextAppearance(
            requireContext(),
            textViewList,
            styleIndex,
            fontIndex,
            sizeIndex
        )
    }

    private fun updateTextAppearanceForTitle() {
        // Title-styled views get font and size only; no style index is passed.
        val textViewList = ArrayList(listOf(binding.tvPremiumTitle, binding.tvShowAd, binding.tvPurchasePremium))
        val fontIndex = pref.getString("text_font", "26")
        val sizeIndex = pref.getString("text_size", "2")
        TextAppearanceHelper.setTextAppearanceForTitle(
            requireContext(),
            textViewList,
            fontIndex,
            sizeIndex
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChartNoPremiumBinding.inflate(inflater, container, false)
        // pref is initialised here, so it must run before onViewCreated and any click handler that
        // reads it.
        pref = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // Return the root view
        return binding.root.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending callbacks and messages posted through the handler field.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()

        // Premium can be gained while this screen is away, for example from the purchase dialog,
        // so the check repeats on every resume.
        if (PremiumInterface.isPremium()) {
            showChartFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!PremiumInterface.isPremium()) {
            // The first run waits 100 ms, so it sees the credit count loaded synchronously further
            // down in this method.
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    // isAdded ends the polling once the fragment is detached, and
                    // getString/requireContext are not reached then.
                    if (isAdded) {
                        // With credits left the link shows the chart label and polling stops; no
                        // reschedule happens on this branch.
                        if (premiumFeatureChartRewards > 0) {
                            binding.tvShowAd.text = getString(R.string.chart)
                        } else {
                            // The link colour shows whether a rewarded video is loaded.
                            if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
                                binding.tvShowAd.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.link_bg_color
                                    )
                                )
                            } else
                                binding.tvShowAd.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.link_color2
                                    )
                                )
                            binding.tvShowAd.text = getString(R.string.show_ad)
                            // Reschedules itself every 100 ms while the fragment stays added and
                            // no credits remain.
                            Handler(Looper.getMainLooper()).postDelayed(this, 100L)
                        }
                    }
                }
            }, 100L)

            premiumFeatureChartRewards = pref.getInt("premium_feature_chart_rewards", 3)

            // Click listeners are attached only for non-premium users.
            binding.tvShowAd.setOnClickListener(ChartFragmentClickListener(this, 0))
            binding.tvPurchasePremium.setOnClickListener(ChartFragmentClickListener(this, 1))
        }
        // Text styling is applied whether or not the user is premium.
        updateTextAppearanceForTitle()
        updateTextAppearance()
    }
}
