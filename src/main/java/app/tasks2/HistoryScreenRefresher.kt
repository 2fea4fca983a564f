package app.tasks2

import android.view.View
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.activities.MainActivity
import com.bramedor.batterymonitor.fragments.HistoryFragment
import com.bramedor.batterymonitor.helpers.HistoryHelper
import com.bramedor.batterymonitor.interfaces.PremiumInterface
import com.bramedor.batterymonitor.services.BatteryMonitorService
import com.bramedor.batterymonitor.unused.HistoryDB
import com.bramedor.batterymonitor.unused.OldHistoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
    Refreshes history screen after recording a history entry.

    - Adds new history entry if count is greater than zero
    - If not premium, shows fallback empty state, shows the refresh item and hides the delete item
    - If premium, checks if history is not empty and updates UI accordingly
      - Shows the history list, or an empty state when there is no history
    - Initializes and sets old history adapter from the database when the history count is one
 */
class HistoryScreenRefresher(
    private val service: BatteryMonitorService,
    private val count: Int,
    private val event: String
) {
    suspend operator fun invoke() {
        // Only the history write runs on the IO dispatcher; the view and menu changes below run
        // back on the caller's context.
        withContext(Dispatchers.IO) {
            /*
                Add history entry if count is positive.
             */
            if(count > 0) {
                // Zero or negative counts add no entry, but the screen is still refreshed.
                HistoryHelper.addHistory(service, event, count)
            }
        }

        // Handle non-premium users by showing fallback message and adjusting menu items
        if (!PremiumInterface.isPremium()) {
            val historyFragment = HistoryFragment.instance
            historyFragment?.binding?.let { binding ->
                binding.historyRecyclerView.visibility = View.GONE
                binding.refreshHistory.visibility = View.GONE
                binding.emptyHistoryLayout.visibility = View.VISIBLE
                binding.refreshEmptyHistory.visibility = View.VISIBLE
                binding.emptyHistoryText.text = service.resources.getText(R.string.refresh_history)
            }

            val activity = MainActivity.instance
            val menu = activity?.toolbar?.menu
            menu?.findItem(R.id.refresh_history)?.isVisible = true
            menu?.findItem(R.id.delete_history)?.isVisible = false
            // Returning here skips the empty check and the adapter rebuild; the entry above has
            // already been written.
            return
        }

        /*
            Check if history is not empty and update UI accordingly.
            If empty, show fallback message and hide both menu items.
            Else, show the history list.
         */
        if (!HistoryHelper.isHistoryNotEmpty(service)) {
            val historyFragment = HistoryFragment.instance
            historyFragment?.binding?.let { binding ->
                binding.historyRecyclerView.visibility = View.GONE
                binding.refreshHistory.visibility = View.GONE
                binding.emptyHistoryLayout.visibility = View.VISIBLE
                binding.refreshEmptyHistory.visibility = View.VISIBLE
                binding.emptyHistoryText.text = service.resources.getText(R.string.empty_history_text)
            }

            val activity = MainActivity.instance
            val menu = activity?.toolbar?.menu
            menu?.findItem(R.id.refresh_history)?.isVisible = false
            menu?.findItem(R.id.delete_history)?.isVisible = false
        }
        else {
            val historyFragment = HistoryFragment.instance
            historyFragment?.binding?.let { binding ->
                binding.refreshEmptyHistory.visibility = View.GONE
                binding.emptyHistoryLayout.visibility = View.GONE
                binding.historyRecyclerView.visibility = View.VISIBLE
                binding.refreshHistory.visibility = View.VISIBLE
            }

            // Hide the refresh item and show the delete item.
            val activity = MainActivity.instance
            val menu = activity?.toolbar?.menu
            menu?.findItem(R.id.refresh_history)?.isVisible = false
            menu?.findItem(R.id.delete_history)?.isVisible = true

            // Refresh old-style history, or build its adapter from the database for a single entry.
            if (HistoryHelper.getHistoryCount(service) != 1L) {
                // Any count other than exactly one only updates an existing adapter; nothing
                // happens when none exists.
                OldHistoryAdapter.instance?.update(service)
            }
            else {
                // The database object is created off the caller's context, before the fragment
                // check below.
                val historyDB = withContext(Dispatchers.IO) {
                    HistoryDB(service)
                }

                // Without a live fragment there is nowhere to attach the adapter, so the read is
                // skipped.
                if (historyFragment == null) return

                val historyList = withContext(Dispatchers.IO) {
                    historyDB.readDB()
                }

                // The fragment read before the database work gets the adapter, even if a newer
                // instance appeared while this was suspended.
                historyFragment.oldHistoryAdapter = OldHistoryAdapter(historyList)

                historyFragment.binding?.let { binding ->
                    binding.historyRecyclerView.setItemViewCacheSize(
                        historyFragment.oldHistoryAdapter.itemCount
                    )
                    // The cache size is set to the item count so offscreen row views are kept
                    // rather than pooled.
                    binding.historyRecyclerView.adapter = historyFragment.oldHistoryAdapter
                }
            }
        }
    }
}
