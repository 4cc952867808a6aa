/*
 * Shows a looping loader image while onStart picks a URL for the view model. The URL_KEY extra is
 * checked first, then the "url" extra, and only when both are missing is a pending dynamic link
 * requested. A dynamic link result, a missing link and a lookup failure each send one IdleEvent,
 * with or without a URL. Error messages from the view model appear as long snackbars. newIntent
 * builds the MainActivity intent whose extra this lookup reads.
 */
package com.zalvodex.neurodiem.app.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.app.common.BaseFragment
import com.zalvodex.neurodiem.app.common.MainActivity
import com.zalvodex.neurodiem.app.common.viewBinding
import com.zalvodex.neurodiem.databinding.FragmentSplashBinding
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * The splash fragment. Resolves an incoming URL (intent extra, push notification
 * or dynamic link) and hands it to the view model.
 */
class SplashFragment @Inject constructor(
    val factory: Provider<SplashViewModel>,
    private val dynamicLinks: FirebaseDynamicLinks
) : BaseFragment<SplashViewModel>() {

    /**
     * This fragment takes no navigation arguments.
     */
    override val args = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    // View model scoped to this fragment, created through the injected provider
    override val viewModel: SplashViewModel by createViewModelLazy(
        SplashViewModel::class,
        { viewModelStore },
        {
            // Ignores modelClass and returns a new SplashViewModel from the provider. The
            // unchecked cast is sound only because this lazy always requests SplashViewModel.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.get() as T
            }
        }
    )

    private val binding: FragmentSplashBinding by viewBinding(FragmentSplashBinding::bind)

    /* Bind Observers */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop receiving updates when the view
        // is destroyed.
        bindObservers()

        // Init gif loader
        Glide.with(this).load(R.drawable.loader)
            .into(binding.imageViewLoading)
    }

    // Bind Observable livedata
    private fun bindObservers() {
        viewModel.errorMessage().observe(
            viewLifecycleOwner,
            Observer {
                // A snackbar appears only when getContentIfNotHandled returns a non-null message.
                it?.getContentIfNotHandled()?.let { msg ->
                    Snackbar.make(
                        binding.splashRootLayout,
                        msg,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Resolution order example: an intent from newIntent(context, "x") yields "x" without
        // reading the "url" extra. onStart runs on every start, so this lookup and its event
        // repeat each time.
        val url =
            requireActivity().intent.getStringExtra(
                URL_KEY
            ) ?: requireActivity().intent?.extras?.getString(PUSH_NOTIFICATION_URL)

        if (url != null) {
            viewModel.onUiEvent(SplashUiEvent.IdleEvent(url))
        } else {
            // Listeners use the activity-scoped Task overloads, so they are removed when the
            // activity stops.
            dynamicLinks.getDynamicLink(
                requireActivity().intent
            )
                .addOnSuccessListener(
                    requireActivity()
                ) { pendingDynamicLinkData -> onDeepLinkSuccess(pendingDynamicLinkData) }
                .addOnFailureListener(
                    requireActivity()
                ) { e -> onDeepLinkError(e) }
        }
    }

    private fun onDeepLinkSuccess(data: PendingDynamicLinkData?) {
        // Null data means the intent carries no pending link, so the idle event carries no URL.
        if (data != null) {
            viewModel.onUiEvent(SplashUiEvent.IdleEvent(data.link.toString()))
        } else {
            viewModel.onUiEvent(SplashUiEvent.IdleEvent())
        }
    }

    private fun onDeepLinkError(e: Exception) {
        // A failed lookup is only logged, and it is then treated exactly like a missing link.
        Timber.w("getDynamicLink:onFailure $e")
        viewModel.onUiEvent(SplashUiEvent.IdleEvent())
    }

    companion object {
        const val URL_KEY = "URL_KEY"
        private const val PUSH_NOTIFICATION_URL = "url"

        /**
         * The extra is added only for a non-null url. Without it, onStart falls back to the "url"
         * extra or a dynamic link.
         */
        fun newIntent(context: Context, url: String?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            if (url != null) {
                intent.putExtra(URL_KEY, url)
            }
            return intent
        }
    }
}
