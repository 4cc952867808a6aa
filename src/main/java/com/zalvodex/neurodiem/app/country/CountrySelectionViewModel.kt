/*
 * Drives the country picker screen. On creation it loads the available countries and tracks which
 * one is selected. It exposes the list as UI state, plus a flag that enables confirming. Click,
 * validate and refresh events arrive through handleUiEvent. A click rewrites the selection map and
 * republishes both live values, while validation saves the chosen country and then opens the
 * sign-up web page full screen.
 */
package com.zalvodex.neurodiem.app.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.Settings
import com.zalvodex.neurodiem.app.common.BaseViewModel
import com.zalvodex.neurodiem.app.common.UiState
import com.zalvodex.neurodiem.core.interactors.GetAvailableCountriesInteractor
import com.zalvodex.neurodiem.core.interactors.SaveSelectedCountryInteractor
import com.zalvodex.neurodiem.core.model.Country
import com.zalvodex.neurodiem.core.model.WebViewType
import com.zalvodex.neurodiem.utils.UrlLocator
import kotlinx.coroutines.launch

class CountrySelectionViewModel(
    private val getAvailableCountriesInteractor: GetAvailableCountriesInteractor,
    private val countryUiModelMapper: CountryUiModelMapper,
    private val saveSelectedCountryInteractor: SaveSelectedCountryInteractor,
    private val urlLocator: UrlLocator
) : BaseViewModel<CountrySelectionUiEvent>() {

    companion object {
        /**
         * This path is resolved through urlLocator into the page opened after a successful save.
         */
        private val pathSignUp = Settings.webview.url_path_signup
    }

    private val _state = MutableLiveData<UiState<List<CountryUiModel>>>()
    val state: LiveData<UiState<List<CountryUiModel>>> = _state

    /**
     * The map keeps insertion order, so the mapped list follows the order the interactor returned.
     * At most one value is true after any click, and countries that are equal as keys collapse
     * into one entry.
     */
    private val isCountrySelectedMap = mutableMapOf<Country, Boolean>()

    private val _canConfirmCountrySelection = MutableLiveData<Boolean>()
    val canConfirmCountrySelection: LiveData<Boolean> = _canConfirmCountrySelection

    init {
        fetchCountries()
    }

    private fun fetchCountries() {
        isCountrySelectedMap.clear()
        // The map was just emptied, so this publishes false and disables confirming while a load
        // or refresh runs.
        _canConfirmCountrySelection.value = canConfirmCountrySelection()

        viewModelScope.launch {
            when (val response = getAvailableCountriesInteractor.execute()) {
                is GetAvailableCountriesInteractor.Response.Error -> onError()
                is GetAvailableCountriesInteractor.Response.Success -> onSuccess(response.countries)
            }
        }
    }

    /**
     * Every fetched country starts unselected, so a refresh drops any earlier choice.
     */
    private fun onSuccess(countries: List<Country>) {
        isCountrySelectedMap.clear()
        countries.forEach { country ->
            isCountrySelectedMap[country] = false
        }
        _state.value = UiState.Data(countryUiModelMapper.map(isCountrySelectedMap))
    }

    private fun onError() {
        // Only a message is published here; the map stays empty, so confirming stays disabled.
        _state.value = UiState.Error(R.string.unexpected_error_message)
    }

    override fun handleUiEvent(event: CountrySelectionUiEvent) = when (event) {
        is CountrySelectionUiEvent.OnCountryClick -> onCountrySelected(event.id)
        is CountrySelectionUiEvent.OnValidate -> onValidation()
        is CountrySelectionUiEvent.OnRefresh -> fetchCountries()
    }

    private fun onCountrySelected(countryId: String) {
        // Only one country can be selected at a time: reset all, then mark the clicked one
        isCountrySelectedMap.mapValues { false }
            .also { countryMap ->
                isCountrySelectedMap.clear()
                // putAll into the cleared map keeps the key order of the copy.
                isCountrySelectedMap.putAll(countryMap)
                // countryId is the language tag the mapper produced, e.g. a French-France locale
                // gives "fr-FR". If no key matches, every country stays unselected and confirming
                // turns off.
                isCountrySelectedMap.keys.find { it.locale.toLanguageTag() == countryId }?.also { country ->
                    isCountrySelectedMap[country] = true
                }

                _state.value = UiState.Data(countryUiModelMapper.map(isCountrySelectedMap))
                _canConfirmCountrySelection.value = canConfirmCountrySelection()
            }
    }

    private fun canConfirmCountrySelection(): Boolean {
        // This is false for an empty map.
        return isCountrySelectedMap.values.any { it }
    }

    private fun onValidation() {
        // The single true entry is saved. With none selected, the run branch below reports an
        // error instead.
        isCountrySelectedMap.filterValues { it }.keys.firstOrNull()?.let { selectedCountry ->
            viewModelScope.launch {
                saveSelectedCountryInteractor.execute(selectedCountry).let { response ->
                    when (response) {
                        is SaveSelectedCountryInteractor.Response.Error -> {
                            _state.value = UiState.Error(R.string.unexpected_error_message)
                        }
                        is SaveSelectedCountryInteractor.Response.Success -> {
                            // Navigation happens only after the save succeeds.
                            navigate(
                                CountrySelectionFragmentDirections.actionCountrySelectionFragmentToWebFragment(
                                    url = urlLocator.getUrlFromPath(pathSignUp),
                                    type = WebViewType.FULLSCREEN
                                )
                            )
                        }
                    }
                }
            }
        } ?: run {
            _state.value = UiState.Error(R.string.unexpected_error_message)
        }
    }
}
