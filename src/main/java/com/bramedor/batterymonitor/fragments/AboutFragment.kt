/*
 * Shows the About preferences from R.xml.about and gives four of them one shared listener type,
 * each with its own selector. The companion's handlers open the store page, share it, start an
 * update check, or leave the click unhandled.
 */
package com.bramedor.batterymonitor.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.bramedor.batterymonitor.BuildConfig
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.interfaces.CheckUpdateInterface

/** About: the app's store page, sharing it, the update check and the version. */
class AboutFragment : PreferenceFragmentCompat(), CheckUpdateInterface {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.about, rootKey)
        // selector is the key's place in this list, 0 for rate_app up to 3 for version, so
        // reordering the list changes which selector each preference gets.
        listOf("rate_app", "share_app", "check_update", "version").forEachIndexed { selector, key ->
            findPreference<Preference>(key)?.onPreferenceClickListener = AboutPreferenceClickListener(this, selector)
        }
        // The version row's summary is the build's version name, set every time the preferences
        // are created.
        findPreference<Preference>("version")?.summary = BuildConfig.VERSION_NAME
    }

    /**
     * Built from the running package name, so the page follows whatever package the app is
     * installed under.
     */
    private fun storePage() = Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")

    companion object {
        /** Rate the app: its store page. */
        @JvmStatic
        fun onRateAppClick(fragment: AboutFragment, preference: Preference): Boolean {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, fragment.storePage()))
            return true
        }

        /** Share the app: its store page, through the share sheet. */
        @JvmStatic
        fun onShareAppClick(fragment: AboutFragment, preference: Preference): Boolean {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, fragment.storePage().toString())
            // The chooser's title is the preference's own title.
            fragment.startActivity(Intent.createChooser(share, preference.title))
            return true
        }

        /** Check for an update. */
        @JvmStatic
        fun onCheckUpdateClick(fragment: AboutFragment, preference: Preference): Boolean {
            // The fragment is passed as the checkUpdate target; MainActivity's call passes 1 where
            // this one passes 0.
            fragment.checkUpdate(fragment, 0)
            return true
        }

        /** The version: shown, nothing to open. */
        @JvmStatic
        fun onVersionClick(fragment: AboutFragment, preference: Preference) = false
    }
}
