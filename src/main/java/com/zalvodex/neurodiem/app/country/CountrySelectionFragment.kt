/*
 * Runs the country picker screen: it inflates the layout, wires the back button, confirm button
 * and list, and renders the view model's UI state into a stateful container. It also mirrors the
 * confirm-enabled flag onto the confirm button. Row clicks, confirmation and refresh all go to the
 * view model as CountrySelectionUiEvent values, and results come back only through the observed
 * LiveData. Each resume reapplies the texts and the logo and sends a refresh, so data reloads
 * whenever the screen returns to the foreground.
 */
package com.zalvodex.neurodiem.app.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.app.common.BaseFragment
import com.zalvodex.neurodiem.app.common.UiState
import com.zalvodex.neurodiem.app.common.viewBinding
import com.zalvodex.neurodiem.app.common.viewModel
import com.zalvodex.neurodiem.databinding.FragmentCountrySelectionBinding
import com.zalvodex.neurodiem.utils.SpacesItemDecoration
import com.zalvodex.neurodiem.utils.Tracker
import com.bumptech.glide.Glide
import javax.inject.Provider

class CountrySelectionFragment(
    private val factory: Provider<CountrySelectionViewModel>,
    private val tracker: Tracker
) : BaseFragment<CountrySelectionViewModel>() {

    override val args: Unit = Unit

    // The view model instance is supplied by the injected provider
    override val viewModel: CountrySelectionViewModel by viewModel { factory.get() }

    internal val binding by viewBinding(FragmentCountrySelectionBinding::bind)

    /**
     * The adapter is built before any view exists; its listener only touches the view model when a
     * row is clicked.
     */
    private val countryAdapter = CountrySelectionAdapter(makeCountryListener())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_country_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
        bindObservers()
        // onResume runs after this, so on first display the icon is requested twice: once here and
        // once in updateLocalizedContent.
        loadIcon()
    }

    private fun loadIcon() {
        Glide.with(this)
            .load(getString(R.string.icon_url))
            .placeholder(R.drawable.ic_logo)
            .into(binding.countrySelectionLogo)
    }

    private fun bindViews() {
        with(binding) {
            countrySelectionBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

            countrySelectionValidation.setOnClickListener {
                viewModel.onUiEvent(CountrySelectionUiEvent.OnValidate)
                // Redraws every row after the validate event, even when no new list has been
                // submitted and DiffUtil would find nothing to change.
                countryAdapter.notifyDataSetChanged()
            }

            countrySelectionRecycler.let {
                it.adapter = countryAdapter
                it.layoutManager = LinearLayoutManager(it.context)
                it.addItemDecoration(SpacesItemDecoration(it.resources.getDimensionPixelSize(R.dimen.unit_1), LinearLayoutManager.VERTICAL, false))
            }
        }
    }

    private fun bindObservers() {
        // Observing with viewLifecycleOwner ties both observers to the view, so they stop when the
        // view is destroyed and are not stacked when it is recreated; the Error and Offline
        // actions simply leave the screen.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> binding.countrySelectionStateful.showLoading()

                is UiState.Error -> binding.countrySelectionStateful.showError(
                    state.message,
                    View.OnClickListener { requireActivity().onBackPressed() }
                )

                is UiState.Data -> showData(state.content)

                is UiState.Empty -> binding.countrySelectionStateful.showEmpty()

                is UiState.Offline -> binding.countrySelectionStateful.showOffline(View.OnClickListener { requireActivity().onBackPressed() })
            }
        }

        viewModel.canConfirmCountrySelection.observe(viewLifecycleOwner) { validate ->
            binding.countrySelectionValidation.isEnabled = validate
        }
    }

    internal fun showData(list: List<CountryUiModel>) {
        // ListAdapter diffs against the previous list off the main thread, so the content can be
        // shown before the diff has been applied.
        countryAdapter.submitList(list)

        binding.countrySelectionStateful.showContent()
    }

    override fun onResume() {
        super.onResume()

        tracker.trackScreen(
            Tracker.Screen.CountrySelection,
            requireActivity(),
            this
        )

        updateLocalizedContent()
    }

    /**
     * Texts are read again from resources on every resume, so they follow the current locale; the
     * refresh at the end then asks the view model to reload.
     */
    private fun updateLocalizedContent() {
        binding.countrySelectionDescription.setText(R.string.country_selection_title)
        binding.countrySelectionValidation.setText(R.string.country_selection_confirm)
        loadIcon()
        viewModel.onUiEvent(CountrySelectionUiEvent.OnRefresh)
    }

    private fun makeCountryListener(): CountryViewHolder.Listener {
        return object : CountryViewHolder.Listener {
            override fun onCountryClick(id: String) {
                viewModel.onUiEvent(CountrySelectionUiEvent.OnCountryClick(id))
            }
        }
    }
}
