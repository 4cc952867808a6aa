/*
 * Hosts a WebView screen whose page loads, permission prompts, tab selection, menu toggling and
 * outside intents are driven by LiveData from WebViewModel. Control runs in a loop. The WebView
 * client callback, the JavaScript bridge, the bottom bar and back presses turn page or user
 * actions into WebUiEvent objects for viewModel.onUiEvent, and the observers set up in
 * bindObservers apply the view model's answers to the view. onViewCreated wires the callbacks and
 * observers before the first OnWebViewReady is sent, and sends it only when there is no saved
 * state; otherwise the WebView history and the client host come back from the bundle.
 * onDestroyView detaches the clients and the JavaScript interface and destroys the WebView.
 */
package com.zalvodex.neurodiem.app.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.Settings
import com.zalvodex.neurodiem.app.common.BaseFragment
import com.zalvodex.neurodiem.app.common.UiState
import com.zalvodex.neurodiem.app.common.viewBinding
import com.zalvodex.neurodiem.app.web.javascript.WebAppInterface
import com.zalvodex.neurodiem.app.web.javascript.WebJavascriptEvaluator
import com.zalvodex.neurodiem.app.web.javascript.WebMessage
import com.zalvodex.neurodiem.core.model.WebViewType
import com.zalvodex.neurodiem.core.simpleTag
import com.zalvodex.neurodiem.databinding.FragmentWebBinding
import com.zalvodex.neurodiem.utils.Tracker
import com.zalvodex.neurodiem.utils.uncheckAllItems
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gturedi.views.CustomStateOptions
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class WebFragment @Inject constructor(
    private val webViewClient: NeurodiemWebViewClient,
    private val webAppInterface: WebAppInterface,
    private val webJavascriptEvaluatorFactory: WebJavascriptEvaluator.Factory,
    private val factory: Provider<WebViewModel>,
    private val application: Application,
    private val tracker: Tracker
) : BaseFragment<WebViewModel>() {

    /**
     * Navigation arguments: url is the first page to load and type decides whether the toolbar or
     * the bottom bar is shown.
     */
    override val args: WebFragmentArgs by navArgs()

    // The view model instance is supplied by the injected provider
    override val viewModel: WebViewModel by createViewModelLazy(
        WebViewModel::class,
        { viewModelStore }
    ) {
        // The factory ignores modelClass and returns factory.get() unchecked, which fits because
        // this lazy only ever asks for WebViewModel.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.get() as T
        }
    }

    private val binding by viewBinding(FragmentWebBinding::bind)

    /**
     * Starts true and is cleared by the first destination change; onPause reads it to decide
     * whether to pause the process-wide WebView timers.
     */
    private var shouldPauseWebTimers = true

    private lateinit var webJavascriptEvaluator: WebJavascriptEvaluator

    /**
     * Handles fullscreen custom views (for example video) and drives the loading bar from page
     * progress.
     */
    private val webChromeClient = object : WebChromeClient() {

        // Non-null exactly while a custom view is shown; the back callback reads it to decide
        // whether back should leave fullscreen.
        var customView: View? = null

        private var customViewCallback: CustomViewCallback? = null

        override fun onShowCustomView(view: View?, customViewCallback: CustomViewCallback?) {
            super.onShowCustomView(view, customViewCallback)
            // A second show request while one is already displayed is refused by dismissing the
            // new one through its own callback, and the current view stays.
            if (customView != null) {
                customViewCallback?.onCustomViewHidden()
                return
            }
            customView = view
            this.customViewCallback = customViewCallback
            // Web content, bottom bar and loading bar are hidden so the container fills the
            // screen.
            binding.apply {
                webview.visibility = View.GONE
                webNavigation.visibility = View.GONE
                webLoadingBar.visibility = View.GONE
                webCustomViewContainer.visibility = View.VISIBLE
                webCustomViewContainer.addView(view)
            }
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            // Returns early when nothing is shown, so the WebView and the back callback can both
            // call this without notifying the callback twice.
            if (customView == null) return
            binding.apply {
                webview.visibility = View.VISIBLE
                webNavigation.visibility = View.VISIBLE
                webLoadingBar.visibility = View.VISIBLE
                webCustomViewContainer.visibility = View.GONE
                webCustomViewContainer.removeView(customView)
            }
            // The WebView is told the view is gone, then the field is cleared so a later show
            // request is accepted.
            customViewCallback?.onCustomViewHidden()
            customView = null
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // With a start value of 0 every report shows the bar, e.g. 40 shows it and sets 40; at
            // 100 it is shown, then hidden, then set to 100.
            if (newProgress >= LOADING_START_VALUE)
                binding.webLoadingBar.show()
            if (newProgress == LOADING_END_VALUE)
                binding.webLoadingBar.hide()
            binding.webLoadingBar.progress = newProgress
        }
    }

    /**
     * Every tap is reported, but returning false for the menu item leaves it unselected while the
     * view model handles it.
     */
    private val bottomNavigationListener = object : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            viewModel.onUiEvent(WebUiEvent.OnTabSelected(item.itemId))
            return item.itemId != R.id.navigation_menu
        }
    }

    /**
     * Registered per view with viewLifecycleOwner, so it is dropped automatically when the view is
     * destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back hides a fullscreen custom view first, then steps back a page. With neither, the
            // view model is asked to close.
            if (webChromeClient.customView != null) {
                webChromeClient.onHideCustomView()
            } else if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                viewModel.onUiEvent(WebUiEvent.Close)
            }
        }
    }

    private val onDestinationChangedListener = object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // Once navigation has happened, web timers are no longer paused in onPause
            shouldPauseWebTimers = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated by hand; the binding delegate binds to this returned view.
        return inflater.inflate(R.layout.fragment_web, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created per view because it wraps this view's WebView; a recreated view gets a new
        // evaluator.
        webJavascriptEvaluator = webJavascriptEvaluatorFactory.create(binding.webview)
        // Callbacks are set before the clients are attached and before the first load, so early
        // events already reach the view model.
        webAppInterface.callback = buildWebInterfaceCallback()
        webViewClient.callback = buildWebViewClientCallback()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        prepareToolBar()
        prepareBottomBar()
        bindObservers()
        // Turns on remote debugging for all WebViews in the process when the settings flag is set.
        if (Settings.webview.debuggable) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        binding.webview.apply {
            webViewClient = this@WebFragment.webViewClient
            webChromeClient = this@WebFragment.webChromeClient
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            addJavascriptInterface(webAppInterface, JAVASCRIPT_INTERFACE_NAME)
        }
        // Only the first creation requests a load; after recreation onViewStateRestored restores
        // the WebView's own state instead.
        if (savedInstanceState == null) {
            viewModel.onUiEvent(WebUiEvent.OnWebViewReady(args.url))
        }
        findNavController().addOnDestinationChangedListener(onDestinationChangedListener)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so none outlives the WebView it touches.
     */
    private fun bindObservers() = with(viewModel) {
        uiState().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Data -> displayData()
                is UiState.Offline -> displayOffline()
                else -> Unit
            }
        }
        loadUrlEvent().observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { url ->
                webViewClient.host = Uri.parse(url).host ?: url
                binding.webview.loadUrl(url, NeurodiemWebViewClient.TRACKING_HEADERS)
            }
        }

        // Any non-null value triggers the prompt; the answer comes back through
        // onRequestPermissionsResult under WRITE_EXTERNAL_PERMISSION_REQUEST.
        askForPermissionState().observe(viewLifecycleOwner) {
            if (it != null) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_PERMISSION_REQUEST)
            }
        }
        tabSelected().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.tabSelected != null) {
                // The listener is removed while selecting programmatically so setting
                // selectedItemId does not send OnTabSelected back to the view model.
                binding.webNavigation.setOnNavigationItemSelectedListener(null)
                binding.webNavigation.selectedItemId = it.tabSelected
                binding.webNavigation.setOnNavigationItemSelectedListener(bottomNavigationListener)
            } else {
                binding.webNavigation.uncheckAllItems()
            }
        }
        toggleMenuEvent().observe(viewLifecycleOwner) {
            if (it != null) {
                webJavascriptEvaluator.toggleMenu()
            }
        }
        externalNavigation().observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { intent ->
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                } else {
                    this@WebFragment.logger.e(this@WebFragment.simpleTag(), "There is no activity to handle this intent")
                    showErrorDialog()
                }
            }
        }
    }

    private fun showErrorDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.error)
            .setMessage(R.string.unexpected_error_message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun displayOffline() {
        // The reload button resends OnWebViewReady with the WebView's current url, which can be
        // null if no page has loaded yet.
        binding.statefulWeb.showCustom(
            CustomStateOptions().apply {
                message(getString(R.string.offline_error))
                buttonText(getString(R.string.offline_reload))
                image(R.drawable.ic_offline)
                buttonClickListener {
                    Timber.tag(this@WebFragment.simpleTag()).d("Reloading page after offline error")
                    viewModel.onUiEvent(WebUiEvent.OnWebViewReady(binding.webview.url))
                }
            }
        )
    }

    private fun displayData() {
        binding.statefulWeb.showContent()
    }

    private fun buildWebViewClientCallback(): NeurodiemWebViewClient.Callback {
        return object : NeurodiemWebViewClient.Callback {
            override fun onUiEvent(event: WebUiEvent) {
                viewModel.onUiEvent(event)
            }
        }
    }

    private fun buildWebInterfaceCallback(): WebAppInterface.Callback {
        return object : WebAppInterface.Callback {
            override fun onShare() {
                // WebView calls JavaScript interface methods on a background thread, so the
                // current url is read on the main thread while the bridge thread waits; the other
                // callbacks forward without switching threads.
                runBlocking(Dispatchers.Main) {
                    viewModel.onUiEvent(WebUiEvent.ShareLink(binding.webview.url))
                }
            }

            override fun onOpenFile(file: WebMessage.OpenFile) {
                viewModel.onUiEvent(WebUiEvent.OpenFileRequest(file))
            }

            override fun onClose() {
                viewModel.onUiEvent(WebUiEvent.Close)
            }

            override fun onUpdateIdToken(idToken: String?) {
                viewModel.onUiEvent(WebUiEvent.OnIdTokenUpdate(idToken))
            }

            override fun onSignUpCompleted(message: WebMessage.SignUpComplete) {
                viewModel.onUiEvent(WebUiEvent.OnSignUpComplete(message))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            WRITE_EXTERNAL_PERMISSION_REQUEST -> {
                // An empty result, as when the prompt is cancelled, counts as denied.
                val userResponse = grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                viewModel.onUiEvent(
                    WebUiEvent.ExternalStoragePermissionResult(
                        granted = userResponse
                    )
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
        // pauseTimers affects every WebView in the process, so it is skipped once a navigation has
        // happened.
        if (shouldPauseWebTimers) binding.webview.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
        // Timers are resumed unconditionally, which covers both the paused and unpaused path from
        // onPause.
        binding.webview.resumeTimers()
        tracker.trackScreen(Tracker.Screen.Web, requireActivity(), this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The host is saved so the client keeps the same host after recreation, even if no view is
        // left to save WebView state from.
        outState.putString(HOST_EXTRA, webViewClient.host)
        // Once the view is destroyed there is no WebView state left to save.
        if (view != null) binding.webview.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // The host is restored before the WebView state so it is set before any restored page
            // is handled.
            savedInstanceState.getString(HOST_EXTRA)?.let { webViewClient.host = it }
            binding.webview.restoreState(savedInstanceState)
        }
    }

    private fun prepareToolBar() {
        // Only WITH_TOOLBAR shows the toolbar; its back icon goes through the activity's back
        // dispatch and so reaches onBackPressedCallback.
        if (args.type == WebViewType.WITH_TOOLBAR) {
            binding.toolbarWeb.setNavigationIcon(R.drawable.ic_arrow_back)
            binding.toolbarWeb.setNavigationOnClickListener { requireActivity().onBackPressed() }
            binding.toolbarWeb.title = getString(R.string.login_forgot_password)
            binding.toolbarWeb.visibility = View.VISIBLE
        }
    }

    private fun prepareBottomBar() {
        // The bottom bar is built only for WITH_BOTTOM_NAVIGATION and hidden for every other type.
        if (args.type == WebViewType.WITH_BOTTOM_NAVIGATION) {
            inflateBottomNavigationMenu()
            binding.webNavigation.setOnNavigationItemSelectedListener(bottomNavigationListener)
        } else {
            binding.webNavigation.visibility = View.GONE
        }
    }

    private fun inflateBottomNavigationMenu() {
        binding.webNavigation.menu.apply {
            // Cleared first so a recreated view does not append duplicate items; the menu item id
            // added last is the one the listener refuses to select.
            clear()
            add(
                Menu.NONE,
                R.id.navigation_news,
                Menu.NONE,
                getString(R.string.news_title)
            ).setIcon(R.drawable.selector_news)
            add(
                Menu.NONE,
                R.id.navigation_videos,
                Menu.NONE,
                getString(R.string.videos_title)
            ).setIcon(R.drawable.selector_videos)
            add(
                Menu.NONE,
                R.id.navigation_congresses,
                Menu.NONE,
                getString(R.string.congress_title)
            ).setIcon(R.drawable.selector_congress)
            add(
                Menu.NONE,
                R.id.navigation_podcasts,
                Menu.NONE,
                getString(R.string.podcasts_title)
            ).setIcon(R.drawable.selector_podcast)
            add(
                Menu.NONE,
                R.id.navigation_menu,
                Menu.NONE,
                getString(R.string.menu_title)
            ).setIcon(R.drawable.selector_menu)
        }
    }

    override fun onDestroyView() {
        // Clients are replaced and the interface removed before destroy so no page callback
        // reaches this fragment after its view is gone.
        binding.webview.apply {
            webChromeClient = null
            webViewClient = WebViewClient()
            removeJavascriptInterface(JAVASCRIPT_INTERFACE_NAME)
            destroy()
        }
        // Added in every onViewCreated, so removed with each view.
        findNavController().removeOnDestinationChangedListener(onDestinationChangedListener)
        super.onDestroyView()
    }

    companion object {
        /**
         * The key text differs from the constant name; only its equality between save and restore
         * matters.
         */
        private const val HOST_EXTRA = "REDIRECT_URL_KEY"

        private const val JAVASCRIPT_INTERFACE_NAME = "appInterface"

        /**
         * Progress threshold at or above which the loading bar is shown.
         */
        private const val LOADING_START_VALUE = 0

        /**
         * Progress value that hides the loading bar.
         */
        private const val LOADING_END_VALUE = 100

        /**
         * Request code matched in onRequestPermissionsResult to route the storage answer to the
         * view model.
         */
        private const val WRITE_EXTERNAL_PERMISSION_REQUEST = 100
    }
}
