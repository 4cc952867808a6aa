/*
 * Turns the selection map into list rows, in the map's iteration order. Each row's id is the
 * locale language tag, and its name is a string looked up by the country's key.
 */
package com.zalvodex.neurodiem.app.country

import android.app.Application
import com.zalvodex.neurodiem.core.model.Country
import com.zalvodex.neurodiem.utils.getStringResourceUsingLokalise

class CountryUiModelMapper(private val application: Application) {

    @Suppress("RemoveExplicitTypeArguments")
    fun map(countryMap: Map<Country, Boolean>): List<CountryUiModel> =
        countryMap.map { (country, isSelected) ->
            map(country, isSelected)
        }.filterNotNull()

    // Countries without a translated name are skipped
    private fun map(country: Country, isSelected: Boolean): CountryUiModel? =
        application.applicationContext.getStringResourceUsingLokalise(country.key)?.let {
            // The id must match what the view model searches for when a row is clicked.
            CountryUiModel(
                id = country.locale.toLanguageTag(),
                name = it,
                selected = isSelected
            )
        }
}
