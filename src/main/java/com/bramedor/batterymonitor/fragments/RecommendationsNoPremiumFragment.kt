/*
 * Builds the view from its binding with the tips collapsed, and toggles them from a static handler
 * that a ClickDispatcher calls when the title block is tapped.
 */
package com.bramedor.batterymonitor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bramedor.batterymonitor.databinding.FragmentRecommendationsNoPremiumBinding
import div.view.ClickDispatcher

/** The recommendations screen without premium: the battery tips card alone. */
class RecommendationsNoPremiumFragment : Fragment() {

    private lateinit var binding: FragmentRecommendationsNoPremiumBinding
    /**
     * False matches the collapsed start that onCreateView sets up; onViewClicked flips it and
     * derives both the arrow and the tips from it.
     */
    private var isTipsExpanded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecommendationsNoPremiumBinding.inflate(inflater, container, false)
        binding.ivExpand.rotation = 180f
        binding.bottomBlock.visibility = View.GONE
        // onViewClicked needs binding to be set, and clicks through this listener can only come
        // after this line has set it.
        binding.titleBlock.setOnClickListener(ClickDispatcher(this, 19))
        return binding.root
    }

    companion object {
        /** The tips title: shows or hides the tips. */
        @JvmStatic
        fun onViewClicked(fragment: RecommendationsNoPremiumFragment, view: View) {
            fragment.isTipsExpanded = !fragment.isTipsExpanded
            // Rotation 0 shows the arrow as expanded and 180 as collapsed, the same pair that
            // onCreateView starts with.
            fragment.binding.ivExpand.rotation = if (fragment.isTipsExpanded) 0f else 180f
            fragment.binding.bottomBlock.visibility = if (fragment.isTipsExpanded) View.VISIBLE else View.GONE
        }
    }
}
