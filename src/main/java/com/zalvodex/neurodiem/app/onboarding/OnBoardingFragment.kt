/*
 * Shows the onboarding screen: a logo, a pager of onboarding pages with a page indicator, and
 * login and signup buttons. A button tap disables both buttons and sends an event to
 * OnBoardingViewModel, whose uiState the fragment observes to switch between the content and an
 * offline view. The fragment registers as a Lokalise callback for each created view. When
 * translations arrive, it applies the localized texts and the icon once, then unregisters.
 * onResume enables the buttons again and refreshes the texts each time the screen comes back.
 */
package com.zalvodex.neurodiem.app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.lokalise.android.sdk.LokaliseSDK
import co.lokalise.android.sdk.core.callbacks.LokaliseCallback

import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.app.common.BaseFragment
import com.zalvodex.neurodiem.app.common.UiState
import com.zalvodex.neurodiem.app.common.viewBinding
import com.zalvodex.neurodiem.databinding.FragmentOnboardingBinding
import com.zalvodex.neurodiem.utils.Tracker
import com.zalvodex.neurodiem.utils.bindPageIndicator
import com.bumptech.glide.Glide
import com.gturedi.views.CustomStateOptions

import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class OnBoardingFragment(
    val factory: Provider<OnBoardingViewModel>,
    private val tracker: Tracker
) :
    BaseFragment<OnBoardingViewModel>(), LokaliseCallback {

    /**
     * The screen takes no navigation arguments.
     */
    override val args: Unit = Unit

    // View model is taken from the injected provider and kept in this fragment's store.
    override val viewModel: OnBoardingViewModel by createViewModelLazy(
        OnBoardingViewModel::class,
        { viewModelStore },
        {
            // The factory ignores modelClass and returns whatever the injected provider gives; the
            // cast holds because the lazy only ever asks for OnBoardingViewModel.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.get() as T
            }
        }
    )

    private val binding: FragmentOnboardingBinding by viewBinding { FragmentOnboardingBinding.bind(it) }

    override fun onTranslationsUpdated(
        latestTranslationsLoadedAt: Long,
        latestInAppRefreshAttemptAt: Long
    ) {
        // runBlocking on the Main dispatcher puts the view updates on the main thread and waits
        // for them before the callback is removed, so the translations are applied once per
        // registration.
        runBlocking(Dispatchers.Main) { updateUiLocalizedContent() }
        LokaliseSDK.removeCallback(this)
    }

    private fun updateUiLocalizedContent() {
        binding.buttonOnboardingLogin.setText(R.string.log_in)
        binding.buttonOnboardingSignup.setText(R.string.sign_up)
        loadIcon()
        // Rebinds the onboarding pages so that their texts use the new translations.
        binding.pagerOnboarding.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LokaliseSDK.addCallback(this)
        bindViewModel()
        binding.pagerOnboarding.adapter = OnboardingAdapter(requireContext())
        bindPageIndicator(binding.pagerOnboarding, binding.pageIndicatorOnboarding)
        binding.buttonOnboardingLogin.setOnClickListener {
            // Both buttons are disabled so that a second tap cannot send another navigation event;
            // onResume enables them again.
            binding.buttonOnboardingLogin.isEnabled = false
            binding.buttonOnboardingSignup.isEnabled = false
            viewModel.onUiEvent(OnboardingUiEvent.LoginEvent)
        }
        binding.buttonOnboardingSignup.setOnClickListener {
            binding.buttonOnboardingLogin.isEnabled = false
            binding.buttonOnboardingSignup.isEnabled = false
            tracker.trackEvent(Tracker.Event.Signup)
            viewModel.onUiEvent(OnboardingUiEvent.SignupEvent)
        }
    }

    private fun bindViewModel() {
        // init runs for each new view and resets the state to Data, so an earlier Offline state
        // gives way to the content.
        viewModel.init()
        viewModel.uiState.observe(viewLifecycleOwner, { it?.let { state -> showState(state) } })
    }

    private fun showState(state: UiState<Unit>) {
        when (state) {
            is UiState.Offline -> {
                // The reload button repeats the signup event, which checks connectivity again.
                val options = CustomStateOptions()
                    .message(getString(R.string.offline_error))
                    .buttonText(getString(R.string.offline_reload))
                    .image(R.drawable.ic_offline)
                    .buttonClickListener { viewModel.onUiEvent(OnboardingUiEvent.SignupEvent) }
                binding.statefulOnboarding.showCustom(options)
            }
            is UiState.Data -> {
                binding.statefulOnboarding.showContent()
                loadIcon()
            }
            else -> Unit
        }
    }

    private fun loadIcon() {
        // The icon URL comes from a string resource, so it can change with translations; the
        // bundled logo shows until the image loads.
        Glide.with(this)
            .load(getString(R.string.icon_url))
            .placeholder(R.drawable.ic_logo)
            .into(binding.logoOnboarding)
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, not only the first time it is shown.
        tracker.trackScreen(Tracker.Screen.Onboarding, requireActivity(), this)
        binding.buttonOnboardingLogin.isEnabled = true
        binding.buttonOnboardingSignup.isEnabled = true
        updateUiLocalizedContent()
    }

    override fun onDestroyView() {
        // Added in every onViewCreated, so removed with each view.
        LokaliseSDK.removeCallback(this)
        super.onDestroyView()
    }
}
