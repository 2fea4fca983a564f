/*
 * Runs three backup actions from the R.xml.backup_settings screen through one activity-result
 * picker. A click stores its number in pendingClick and launches the picker. handleActivityResult
 * then reads that number on the IO dispatcher to export the preferences, import them from a picked
 * XML file, or copy History.db. The import parses the preferences XML format itself and writes
 * every entry through one editor.
 */
package com.bramedor.batterymonitor.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Xml
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.interfaces.ExportBackupJob
import com.bramedor.batterymonitor.interfaces.ShowErrorToast
import com.bramedor.batterymonitor.interfaces.ShowSuccessToast
import com.bramedor.batterymonitor.interfaces.backupHistoryCoroutine
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

/**
 * Backups into or from a folder or file the user picks: the settings (the preferences file, without
 * the purchase token) and the old wear history (History.db). One document picker serves the three
 * preferences; [pendingClick] tells [handleActivityResult] which one asked.
 */
class BackupSettingsFragment : PreferenceFragmentCompat() {

    private lateinit var picker: ActivityResultLauncher<Intent>
    /**
     * 0 until a click sets it; a result that arrives while it is 0 matches no branch and is
     * ignored.
     */
    private var pendingClick = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered in onCreate, before the fragment reaches STARTED, as the Activity Result API
        // requires.
        picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BackupSettingsListener(this, 0) as ActivityResultCallback<ActivityResult>)
        super.onCreate(savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.backup_settings, rootKey)
        for ((selector, key) in listOf(1 to "export_settings", 2 to "import_settings", 3 to "backup_history"))
            // The !! makes a key missing from the XML throw here instead of leaving a preference
            // with no listener.
            findPreference<Preference>(key)!!.onPreferenceClickListener = BackupSettingsListener(this, selector)
    }

    private fun pick(click: Int, action: String): Boolean {
        pendingClick = click
        // Only an import opens a single file, limited to openable text/xml documents; the export
        // and backup picks ask for a folder and set no type.
        picker.launch(Intent(action).apply { if (action == Intent.ACTION_OPEN_DOCUMENT) addCategory(Intent.CATEGORY_OPENABLE).setType("text/xml") })
        return true
    }

    /**
     * The file name used by PreferenceManager's default preferences, also used to locate that file
     * under shared_prefs.
     */
    private fun preferencesFile() = "${requireContext().packageName}_preferences.xml"

    /** Reads the entries of a preferences file (string, int, long, float and boolean) into the preferences. */
    private fun importSettings(input: InputStream) {
        val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        val parser = Xml.newPullParser().apply { setInput(input, null) }
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Skips everything but start tags, and the root map tag, so each pass handles one
            // entry element.
            if (parser.eventType != XmlPullParser.START_TAG || parser.name == "map") continue
            val key = parser.getAttributeValue(null, "name")
            val value = parser.getAttributeValue(null, "value")
            // Example: an int element named count with value 5 becomes putInt("count", 5); a
            // string takes its element text through nextText, not an attribute. Tags with no
            // branch, such as set, are skipped.
            when (parser.name) {
                "string" -> editor.putString(key, parser.nextText())
                "int" -> editor.putInt(key, value.toInt())
                "long" -> editor.putLong(key, value.toLong())
                "float" -> editor.putFloat(key, value.toFloat())
                "boolean" -> editor.putBoolean(key, value.toBoolean())
            }
        }
        // apply runs only after the whole file has been parsed; a bad number or malformed XML
        // throws first, so nothing from the file is written.
        editor.apply()
    }

    companion object {
        @JvmStatic
        fun handleActivityResult(fragment: BackupSettingsFragment, result: ActivityResult) {
            val data = result.data
            // A cancelled pick, or a result without a Uri, does nothing.
            if (result.resultCode != Activity.RESULT_OK || data?.data == null) return
            val context = fragment.requireContext()
            // File work runs on the IO dispatcher; the toasts switch back to Main.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                when (fragment.pendingClick) {
                    1 -> {
                        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                        // The token is dropped from the file that is copied; the app gets it back afterwards.
                        val token = preferences.getString("purchase_token", null) ?: ""
                        ExportBackupJob(preferences, data, fragment.preferencesFile(),
                            "${context.applicationInfo.dataDir}/shared_prefs/${fragment.preferencesFile()}", fragment, token)
                    }
                    2 -> try {
                        // use closes the stream even on failure; a null stream from the resolver
                        // throws at !! and is reported through the error toast like any parse
                        // error.
                        context.contentResolver.openInputStream(data.data!!)!!.use { fragment.importSettings(it) }
                        withContext(Dispatchers.Main) { ShowSuccessToast(fragment) }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) { ShowErrorToast(fragment, e) }
                    }
                    // History.db's absolute path comes from the context, so the copy reads the
                    // app's own database file.
                    3 -> backupHistoryCoroutine(fragment, data, context.getDatabasePath("History.db").path)
                }
            }
        }

        /** Export of the settings into a picked folder. */
        @JvmStatic
        fun onExportSettingsClick(fragment: BackupSettingsFragment, pref: Preference) = fragment.pick(1, Intent.ACTION_OPEN_DOCUMENT_TREE)

        /** Import of the settings from a picked backup file. */
        @JvmStatic
        fun onImportSettingsClick(fragment: BackupSettingsFragment, pref: Preference) = fragment.pick(2, Intent.ACTION_OPEN_DOCUMENT)

        /** Backup of History.db into a picked folder. */
        @JvmStatic
        fun onBackupHistoryClick(fragment: BackupSettingsFragment, pref: Preference) = fragment.pick(3, Intent.ACTION_OPEN_DOCUMENT_TREE)

        /** The listener's default selector; no preference is registered with it. */
        @JvmStatic
        fun onUnregisteredPreferenceClick(fragment: BackupSettingsFragment, pref: Preference) = false
    }
}
