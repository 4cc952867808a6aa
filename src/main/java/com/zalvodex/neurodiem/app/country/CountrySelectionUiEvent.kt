/*
 * Actions the country screen sends to its view model; only a country click carries data, its id.
 */
package com.zalvodex.neurodiem.app.country

/**
 * Country selection UI events
 */

sealed class CountrySelectionUiEvent {
    object OnValidate : CountrySelectionUiEvent()
    object OnRefresh : CountrySelectionUiEvent()
    data class OnCountryClick(val id: String) : CountrySelectionUiEvent()
}
