/*
 * Renders one country row and reports clicks by id to a listener. create inflates the row layout
 * without attaching it. bind must run on each reuse, because it overwrites the text, indicator
 * visibility, text style, selected state and click listener.
 */
package com.zalvodex.neurodiem.app.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.app.common.viewHolderViewBinding
import com.zalvodex.neurodiem.databinding.ItemCountryBinding

class CountryViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    private val binding by viewHolderViewBinding(ItemCountryBinding::bind)

    fun bind(model: CountryUiModel, listener: Listener) {
        binding.countryItemName.text = model.name
        // GONE rather than INVISIBLE, so an unselected row reserves no space for the indicator.
        binding.countryItemSelected.visibility = if (model.selected) View.VISIBLE else View.GONE
        TextViewCompat.setTextAppearance(
            binding.countryItemName,
            if (model.selected) R.style.TextAppearance_Neurodiem_Country_Selected else R.style.TextAppearance_Neurodiem_Country
        )
        itemView.isSelected = model.selected
        // Only the id is passed, i.e. the language tag the view model matches against its
        // countries.
        itemView.setOnClickListener { listener.onCountryClick(model.id) }
    }

    companion object {
        fun create(parent: ViewGroup): CountryViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_country, parent, false)
            return CountryViewHolder(view)
        }
    }

    interface Listener {
        fun onCountryClick(id: String)
    }
}
