/*
 * Binds a fixed list of Recommendation items to rows of ItemRecommendationBinding, one row per
 * item.
 */
package com.bramedor.batterymonitor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bramedor.batterymonitor.databases.Recommendation
import com.bramedor.batterymonitor.databinding.ItemRecommendationBinding

/** The recommendations: title, description and a button that runs the action while it is enabled. */
class RecommendationAdapter(private val recommendations: List<Recommendation>) :
    RecyclerView.Adapter<RecommendationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemRecommendationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recommendation = recommendations[position]
        holder.binding.recommendationTitle.text = recommendation.title
        holder.binding.recommendationDescription.text = recommendation.description
        // A recommendation with no action always gets a disabled button, whatever isActionEnabled
        // says.
        holder.binding.recommendationButton.isEnabled = recommendation.isActionEnabled && recommendation.action != null
        // The listener is set on every bind, so a recycled row never keeps the previous item's
        // action; a null action does nothing.
        holder.binding.recommendationButton.setOnClickListener { recommendation.action?.invoke() }
    }

    override fun getItemCount() = recommendations.size

    class ViewHolder(val binding: ItemRecommendationBinding) : RecyclerView.ViewHolder(binding.root)
}
