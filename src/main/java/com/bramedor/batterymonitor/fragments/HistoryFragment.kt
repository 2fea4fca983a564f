package com.bramedor.batterymonitor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.databinding.HistoryFragmentBinding
import com.bramedor.batterymonitor.helpers.HistoryHelper
import com.bramedor.batterymonitor.unused.HistoryDB
import com.bramedor.batterymonitor.unused.OldHistoryAdapter

/** The old wear history: its list, or the empty state; both pull to refresh. */
class HistoryFragment : Fragment() {

    var binding: HistoryFragmentBinding? = null
    lateinit var oldHistoryAdapter: OldHistoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HistoryFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        instance = this
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.refreshHistory.setOnRefreshListener(HistoryRefreshListener(binding.refreshHistory, this, binding, 0))
        binding.refreshEmptyHistory.setOnRefreshListener(HistoryRefreshListener(binding.refreshEmptyHistory, this, binding, 1))
        showHistory(binding)
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        if (instance === this) instance = null
        super.onDestroyView()
    }

    private fun showHistory(binding: HistoryFragmentBinding) {
        val isHistoryNotEmpty = HistoryHelper.isHistoryNotEmpty(requireContext())
        binding.historyRecyclerView.visibility = if (isHistoryNotEmpty) View.VISIBLE else View.GONE
        binding.refreshHistory.visibility = if (isHistoryNotEmpty) View.VISIBLE else View.GONE
        binding.emptyHistoryLayout.visibility = if (isHistoryNotEmpty) View.GONE else View.VISIBLE
        binding.refreshEmptyHistory.visibility = if (isHistoryNotEmpty) View.GONE else View.VISIBLE
        binding.emptyHistoryText.text = if (isHistoryNotEmpty) null else getText(R.string.empty_history_text)
        if (isHistoryNotEmpty) {
            oldHistoryAdapter = OldHistoryAdapter(HistoryDB(requireContext()).use { it.readDB() })
            binding.historyRecyclerView.adapter = oldHistoryAdapter
        }
    }

    companion object {
        var instance: HistoryFragment? = null

        /** Pulled on the list: reloads the entries. */
        @JvmStatic
        fun onHistoryListRefresh(layout: SwipeRefreshLayout, fragment: HistoryFragment, binding: HistoryFragmentBinding) {
            fragment.showHistory(binding)
            layout.isRefreshing = false
        }

        /** Pulled on the empty state: shows the list once there are entries. */
        @JvmStatic
        fun onEmptyHistoryRefresh(layout: SwipeRefreshLayout, fragment: HistoryFragment, binding: HistoryFragmentBinding) =
            onHistoryListRefresh(layout, fragment, binding)
    }
}
