/*
 * Shows country UI models in a RecyclerView and binds each row with the one shared click listener.
 * List updates are diffed by id for identity and by full equality for content.
 */
package com.zalvodex.neurodiem.app.country

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Country selection adapter
 */

class CountrySelectionAdapter(private val listener: CountryViewHolder.Listener) :
    ListAdapter<CountryUiModel, CountryViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<CountryUiModel>() {
        override fun areItemsTheSame(
            oldItem: CountryUiModel,
            newItem: CountryUiModel
        ): Boolean {
            // Identity is the id alone, so a country whose other fields change is redrawn in place
            // rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CountryUiModel,
            newItem: CountryUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
