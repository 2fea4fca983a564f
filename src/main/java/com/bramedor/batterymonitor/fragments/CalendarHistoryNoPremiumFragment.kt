/*
 * Gates the calendar history screen for non-premium users behind a count of free views kept in
 * shared preferences, which rewarded videos add to. onCreateView inflates the binding and loads
 * the preferences that every later step reads. For non-premium users, onViewCreated then reads the
 * count, wires both buttons through CalendarHistoryNoPremiumClickListener and starts a main-thread
 * poll that restyles the ad button. Spending a view lowers the stored count and calls
 * showCalendarHistoryFragment. When no views remain, showRewardedAd plays a video whose finish
 * callback adds the reward and spends one view at once, while onResume lets premium users skip the
 * gate.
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
import com.bramedor.batterymonitor.databinding.FragmentCalendarHistoryNoPremiumBinding
import com.bramedor.batterymonitor.helpers.TextAppearanceHelper
import com.bramedor.batterymonitor.interfaces.PremiumInterface
import com.bramedor.batterymonitor.interfaces.views.NavigationInterface

class CalendarHistoryNoPremiumFragment : Fragment(R.layout.fragment_calendar_history_no_premium), NavigationInterface, PremiumInterface {

    /**
     * Main-thread handler whose pending callbacks and messages onDestroyView clears.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * In-memory copy of the stored count, which falls back to 3 when the key is absent, so a
     * first-time user gets three views before any ad is needed.
     */
    private var premiumFeatureHistoryRewards = 0
    private lateinit var pref: SharedPreferences
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCalendarHistoryNoPremiumBinding// Declare binding object


    /**
     * The same placement name goes to both canShow and show, so both calls refer to one placement.
     */
    private val rewardPlacement = "rewardPlacement"

    private fun showRewardedAd() {
        val CalendarHistoryNoPremiumFragment = TAG
        // When no video can be shown, the method only logs, but the callbacks below are still
        // registered on every call.
        if (Appodeal.canShow(Appodeal.REWARDED_VIDEO, rewardPlacement)) {
            Appodeal.show(requireActivity(), Appodeal.REWARDED_VIDEO, rewardPlacement)
        } else {
            Log.e(CalendarHistoryNoPremiumFragment, "Cannot show rewarded video")
        }
        Appodeal.setRewardedVideoCallbacks(object : RewardedVideoCallbacks {
            override fun onRewardedVideoLoaded(isPrecache: Boolean) {
                Log.d(CalendarHistoryNoPremiumFragment, "onRewardedVideoLoaded: $isPrecache")
            }

            override fun onRewardedVideoFailedToLoad() {
                Log.e(CalendarHistoryNoPremiumFragment, "onRewardedVideoFailedToLoad: ")
            }

            override fun onRewardedVideoShown() {
                Log.d(CalendarHistoryNoPremiumFragment, "onRewardedVideoShown: ")
            }

            override fun onRewardedVideoShowFailed() {
                Log.e(CalendarHistoryNoPremiumFragment, "onRewardedVideoShowFailed: ")
            }

            override fun onRewardedVideoFinished(amount: Double, currency: String) {
                // toInt truncates toward zero, so a reward of 2.7 counts as 2 views.
                val rewardAmount = amount.toInt()
                Log.d(
                    CalendarHistoryNoPremiumFragment,
                    "onRewardedVideoFinished: $rewardAmount $currency"
                )
                // Trace: stored 0 and reward 1 give a stored 1, which passes the check below,
                // opens the history and brings the store back to 0. A reward of 0 leaves 0 stored
                // and opens nothing.
                premiumFeatureHistoryRewards = pref.getInt("premium_feature_history_rewards", 3)
                premiumFeatureHistoryRewards += rewardAmount
                pref.edit()
                    .putInt("premium_feature_history_rewards", premiumFeatureHistoryRewards).apply()
                // apply updates the in-memory preference map at once, so this read returns the
                // value just written even before the disk write ends.
                premiumFeatureHistoryRewards = pref.getInt("premium_feature_history_rewards", 3)
                if (premiumFeatureHistoryRewards > 0) {
                    showCalendarHistoryFragment()
                    premiumFeatureHistoryRewards--
                    pref.edit()
                        .putInt("premium_feature_history_rewards", premiumFeatureHistoryRewards)
                        .apply()
                    premiumFeatureHistoryRewards = pref.getInt("premium_feature_history_rewards", 3)
                }
            }

            override fun onRewardedVideoClosed(finished: Boolean) {
                Log.d(CalendarHistoryNoPremiumFragment, "onRewardedVideoClosed: $finished")
            }

            override fun onRewardedVideoExpired() {
                Log.d(CalendarHistoryNoPremiumFragment, "onRewardedVideoExpired: ")
            }

            override fun onRewardedVideoClicked() {
                Log.d(CalendarHistoryNoPremiumFragment, "onRewardedVideoClicked: ")
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancel any pending tasks or callbacks associated with the fragment's lifecycle
        handler.removeCallbacksAndMessages(null) // Cancels all pending callbacks and messages
    }

    private fun updateTextAppearance() {
        val textViews = arrayListOf(binding.tvAdDialog)
        // Preference values and their defaults are passed as raw strings, and TextAppearanceHelper
        // interprets them.
        TextAppearanceHelper.setTextAppearance(
            requireContext(),
            textViews,
            pref.getString("text_style", "0"),
            pref.getString("text_font", "26"),
            pref.getString("text_size", "2")
        )
    }

    private fun updateTextAppearanceForTitle() {
        val textViews =
            arrayListOf(binding.tvPremiumTitle, binding.tvShowAd, binding.tvPurchasePremium)

        TextAppearanceHelper.setTextAppearanceForTitle(
            requireContext(),
            textViews,
            pref.getString("text_font", "26"),
            pref.getString("text_size", "2")
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentCalendarHistoryNoPremiumBinding.inflate(inflater, container, false)
        pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val view = binding.root

        // The freshly inflated root has no parent yet, so rootView is the binding root itself.
        return view.rootView
    }

    /**
     * Runs on every return to the fragment, so the gate is skipped once the user is premium.
     */
    override fun onResume() {
        super.onResume()

        if (PremiumInterface.isPremium()) {
            showCalendarHistoryFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!PremiumInterface.isPremium()) {
            // While the count is positive, this shows the history label and stops polling.
            // Otherwise it tints the button by whether a rewarded video is loaded and posts itself
            // again every 100 ms until the fragment is no longer added.
            val premiumFeatureUpdateRunnable = object : Runnable {
                override fun run() {
                    if (isAdded) {
                        if (premiumFeatureHistoryRewards > 0) {
                            binding.tvShowAd.text = getString(R.string.history_show)
                        } else {
                            if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
                                binding.tvShowAd.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_transparent))
                            } else {
                                binding.tvShowAd.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_secondary))
                            }
                            binding.tvShowAd.text = getString(R.string.show_reward_ad)
                            // Schedule the next update after a short delay
                            Handler(Looper.getMainLooper()).postDelayed(this, 100)
                        }
                    }
                }
            }
            Handler(Looper.getMainLooper()).postDelayed(premiumFeatureUpdateRunnable, 100)
            // The count is read after the post, but the runnable first runs 100 ms later on the
            // same main thread, so it sees this value.
            premiumFeatureHistoryRewards = pref.getInt("premium_feature_history_rewards", 3)

            // The index picks the action, 0 for the ad button and 1 for the purchase button.
            binding.tvShowAd.setOnClickListener(CalendarHistoryNoPremiumClickListener(this, 0))
            binding.tvPurchasePremium.setOnClickListener(CalendarHistoryNoPremiumClickListener(this, 1))

        }
        // Title and body styling run for premium and non-premium users alike.
        updateTextAppearanceForTitle()
        updateTextAppearance()
    }

    /**
     * Trace: a count of 3 opens the history and stores 2, while a count of 0 falls through to the
     * rewarded video.
     */
    private fun onShowAdClick(view: View) {
        if (premiumFeatureHistoryRewards > 0) {
            showCalendarHistoryFragment()
            premiumFeatureHistoryRewards--
            pref.edit().putInt("premium_feature_history_rewards", premiumFeatureHistoryRewards)
                .apply()
            premiumFeatureHistoryRewards = pref.getInt("premium_feature_history_rewards", 3)
        } else {
            showRewardedAd()
        }
    }

    private fun onPurchaseClick(view: View) {
        // When MainActivity.instance is null the click does nothing.
        MainActivity.instance?.let { showPremiumDialog(it) }
    }

    companion object {
        private const val TAG = "CalendarHistoryNoPremiumFragment"

        /**
         * Static wrappers give code outside the class access to the private click handlers, and
         * each one needs the fragment instance passed in.
         */
        @JvmStatic
        fun onShowAdClick(fragment: CalendarHistoryNoPremiumFragment, view: View) = fragment.onShowAdClick(view)

        @JvmStatic
        fun onPurchaseClick(fragment: CalendarHistoryNoPremiumFragment, view: View) = fragment.onPurchaseClick(view)
    }
}
