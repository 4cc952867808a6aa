/*
 * Turns events from the web screen, its JavaScript bridge and the bottom navigation into LiveData
 * that the screen observes. handleUiEvent is the single entry point and sends each event to a
 * private handler. Every URL to show goes through validation in loadUrl or loadDeepLink, falls
 * back to the configured base URL, and ends in showData. A file download keeps its URL in a field
 * between the permission request and the separate permission-result event. Page-start events
 * re-evaluate which bottom tab is selected.
 */
package com.zalvodex.neurodiem.app.web

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.Settings
import com.zalvodex.neurodiem.app.common.BaseViewModel
import com.zalvodex.neurodiem.app.common.Event
import com.zalvodex.neurodiem.app.common.UiState
import com.zalvodex.neurodiem.app.web.javascript.WebMessage
import com.zalvodex.neurodiem.core.interactors.ConsumeDeepLinkInteractor
import com.zalvodex.neurodiem.core.interactors.DownloadFileFromUrlInteractor
import com.zalvodex.neurodiem.core.interactors.LogoutInteractor
import com.zalvodex.neurodiem.core.interactors.RefreshTokenInteractor
import com.zalvodex.neurodiem.core.interactors.UpdateIdTokenInteractor
import com.zalvodex.neurodiem.core.model.WebViewType
import com.zalvodex.neurodiem.utils.toSimpleString
import com.zalvodex.neurodiem.utils.UrlLocator
import kotlinx.coroutines.launch
import timber.log.Timber

class WebViewModel(
    private val logoutInteractor: LogoutInteractor,
    private val downloadInteractor: DownloadFileFromUrlInteractor,
    private val tabUriMatcher: TabUriMatcher,
    private val updateIdTokenInteractor: UpdateIdTokenInteractor,
    private val refreshTokenInteractor: RefreshTokenInteractor,
    private val consumeDeepLinkInteractor: ConsumeDeepLinkInteractor,
    private val application: Application,
    private val urlLocator: UrlLocator,
) : BaseViewModel<WebUiEvent>() {

    /**
     * Stays Loading until onWebViewReady's coroutine picks a URL, or until an offline or error
     * state replaces it.
     */
    private val _uiState = MutableLiveData<UiState<WebData>>(UiState.Loading())
    fun uiState(): LiveData<UiState<WebData>> = _uiState

    /**
     * Pushed on every page start, so the tab bar follows links followed inside the page, not only
     * taps on the tabs.
     */
    private val _tabSelected = MutableLiveData<TabSelection>()
    fun tabSelected(): LiveData<TabSelection> = _tabSelected

    private val _toggleMenuEvent = MutableLiveData<Unit>()
    fun toggleMenuEvent(): LiveData<Unit> = _toggleMenuEvent

    private val _askForPermissionState = MutableLiveData<Unit>()
    fun askForPermissionState(): LiveData<Unit> = _askForPermissionState

    private val _externalNavigation = MutableLiveData<Event<Intent>>()
    fun externalNavigation(): LiveData<Event<Intent>> = _externalNavigation

    private val _loadUrlEvent = MutableLiveData<Event<String>>()
    fun loadUrlEvent(): LiveData<Event<String>> = _loadUrlEvent

    /**
     * Holds the pending download URL while the permission dialog is shown. It is empty when
     * nothing is pending and is reset after each download.
     */
    private var fileToDownloadUrl: String = ""
    private var currentUrl: String = ""

    /**
     * Events whose payload is null are dropped without any reaction. Logout and Unauthorized both
     * go through the same logout flow.
     */
    override fun handleUiEvent(event: WebUiEvent) {
        when (event) {
            is WebUiEvent.OnWebViewReady -> onWebViewReady(event.url)
            WebUiEvent.Logout -> logout()
            WebUiEvent.Unauthorized -> logout()
            WebUiEvent.Close -> close()
            WebUiEvent.Offline -> showOffline()
            is WebUiEvent.ShareLink -> navigateToShareScreen(event)
            is WebUiEvent.OpenFileRequest -> event.message?.let { onOpenFileRequest(it) }
            is WebUiEvent.ExternalStoragePermissionResult -> onPermissionResult(event.granted)
            is WebUiEvent.OnTabSelected -> onTabChange(event.tabId)
            is WebUiEvent.OnPageStarted -> event.url?.let { onPageLoading(it) }
            is WebUiEvent.OnIdTokenUpdate -> event.token?.let { updateIdToken(it) }
            is WebUiEvent.OnSignUpComplete -> event.message?.let { onSignUpComplete(it) }
        }
    }

    /**
     * A saved deep link takes priority over the URL the view passes in. If reading it fails, the
     * passed URL is used instead. The decision runs in a coroutine, so the load happens after this
     * method returns.
     */
    private fun onWebViewReady(url: String?) {
        viewModelScope.launch {
            when (val response = consumeDeepLinkInteractor.execute()) {
                is ConsumeDeepLinkInteractor.Response.Success -> {
                    val deepLinkUrl = response.deepLinkUrl
                    if (deepLinkUrl != null) {
                        loadDeepLink(deepLinkUrl)
                    } else {
                        loadUrl(url)
                    }
                }

                is ConsumeDeepLinkInteractor.Response.Error -> {
                    Timber.e("An error occurred accessing the saved deep link")
                    loadUrl(url)
                }
            }
        }
    }

    private fun loadDeepLink(url: String) {
        if (URLUtil.isValidUrl(url) && isOnBaseHost(url)) {
            showData(url)
            Timber.d("Loading deep link: $url")
        } else {
            Timber.d("Invalid deep link url: $url")
            loadDefaultBaseUrl()
        }
    }

    private fun isOnBaseHost(url: String): Boolean {
        val baseUri = urlLocator.getBaseUrl()?.let { Uri.parse(it) } ?: return false
        val baseHost = baseUri.host ?: return false
        val uri = Uri.parse(url)
        return uri.scheme.equals(baseUri.scheme, ignoreCase = true) &&
            uri.host.equals(baseHost, ignoreCase = true)
    }

    /**
     * The matcher decides which tab the new page belongs to, and the URL is then recorded as the
     * current one.
     */
    private fun onPageLoading(currentUrl: String) {
        val uri = Uri.parse(currentUrl)
        val matched = tabUriMatcher.matchUri(uri)
        _tabSelected.value = TabSelection(matched)
        this.currentUrl = currentUrl
    }

    /**
     * Wraps a plain-text share of the link in a chooser with no title and hands it to the screen
     * as an external navigation.
     */
    private fun navigateToShareScreen(link: WebUiEvent.ShareLink) {
        viewModelScope.launch {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, link.url)
            intent.type = "text/plain"
            _externalNavigation.value = Event(Intent.createChooser(intent, null))
        }
    }

    private fun showOffline() {
        viewModelScope.launch {
            _uiState.value = UiState.Offline()
        }
    }

    /**
     * Publishes the state and the load request together, so every accepted URL both updates the
     * screen state and is actually loaded.
     */
    private fun showData(url: String) {
        _uiState.value = UiState.Data(WebData(url))
        _loadUrlEvent.value = Event(url)
    }

    private fun close() {
        // The page's close message arrives on the JavaScript bridge's thread; navigation is set on
        // the main thread.
        viewModelScope.launch { performBackNavigation() }
    }

    /**
     * External files open in another app through ACTION_VIEW, and all others are downloaded. A
     * missing URL becomes an empty string.
     */
    private fun onOpenFileRequest(file: WebMessage.OpenFile) {
        viewModelScope.launch {
            if (file.isExternal) {
                onOpenExternalLink(file.url.orEmpty())
            } else {
                onDownloadRequest(file.url.orEmpty())
            }
        }
    }

    /**
     * A denial does nothing, and the stored URL stays until the next request overwrites it.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted)
            downloadStoredUrl()
    }

    /**
     * The URL must be stored before asking for permission, because the grant arrives later as a
     * separate event and downloadStoredUrl reads it from the field.
     */
    private fun onDownloadRequest(fileToDownloadUrl: String) {
        this.fileToDownloadUrl = fileToDownloadUrl

        if (ContextCompat.checkSelfPermission(
                this.application,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            _askForPermissionState.value = Unit
        } else {
            downloadStoredUrl()
        }
    }

    /**
     * The field is cleared only after execute returns, so the URL being downloaded is the one
     * stored at launch time.
     */
    private fun downloadStoredUrl() {
        viewModelScope.launch {
            downloadInteractor.execute(this@WebViewModel.fileToDownloadUrl)
            this@WebViewModel.fileToDownloadUrl = ""
        }
    }

    private fun onOpenExternalLink(url: String) {
        _externalNavigation.value = Event(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Navigation to onboarding is issued only after the logout interactor has finished inside the
     * same coroutine.
     */
    private fun logout() {
        Timber.tag(this.toSimpleString()).d("Logout")
        viewModelScope.launch {
            logoutInteractor.execute()
            navigate(WebFragmentDirections.actionWebFragmentToOnBoardingFragment())
        }
    }

    /**
     * The menu tab toggles the menu instead of loading a page, and unknown ids are ignored. A null
     * path lookup falls back to the base URL in loadUrl.
     */
    private fun onTabChange(tabId: Int) {
        when (tabId) {
            R.id.navigation_congresses -> loadUrl(urlLocator.getUrlFromPath(pathCongress))
            R.id.navigation_menu -> _toggleMenuEvent.value = Unit
            R.id.navigation_news -> loadUrl(urlLocator.getUrlFromPath(pathNews))
            R.id.navigation_podcasts -> loadUrl(urlLocator.getUrlFromPath(pathPodcasts))
            R.id.navigation_videos -> loadUrl(urlLocator.getUrlFromPath(pathVideos))
        }
    }

    /**
     * A null or invalid URL, such as "not a url", is replaced by the base URL, so the screen
     * always ends with either data or an error.
     */
    private fun loadUrl(url: String?) {
        if (url == null) {
            loadDefaultBaseUrl()
            return
        }

        if (URLUtil.isValidUrl(url)) {
            showData(url)
        } else {
            loadDefaultBaseUrl()
        }
    }

    /**
     * With no configured base URL, the screen shows an error message and no load request is sent.
     */
    private fun loadDefaultBaseUrl() {
        val baseUrl = urlLocator.getBaseUrl()
        if (baseUrl != null) {
            showData(baseUrl)
            Timber.d("Loading default url: $baseUrl")
        } else
            _uiState.value = UiState.Error(R.string.unexpected_error_message)
    }

    /**
     * After the new token is stored, the page returns to the news path, which is read from the
     * home setting.
     */
    private fun updateIdToken(token: String) {
        viewModelScope.launch {
            updateIdTokenInteractor.execute(token)
            loadUrl(urlLocator.getUrlFromPath(pathNews))
        }
    }

    private fun onSignUpComplete(message: WebMessage.SignUpComplete) {
        viewModelScope.launch {
            // Prefer the configured base url, falling back to the redirect url sent by the page
            val redirectUrl = urlLocator.getBaseUrl() ?: message.redirectUrl
            val response =
                refreshTokenInteractor.execute(message.refreshToken, redirectUrl)

            // On success, this screen is reopened at redirectUrl with the bottom navigation shown.
            // On error, the user is sent to login.
            when (response) {
                is RefreshTokenInteractor.Response.Success ->
                    navigate(
                        WebFragmentDirections.actionWebFragmentSelf(
                            redirectUrl,
                            WebViewType.WITH_BOTTOM_NAVIGATION
                        )
                    )

                is RefreshTokenInteractor.Response.Error ->
                    navigate(WebFragmentDirections.actionWebFragmentToLoginFragment())
            }
        }
    }

    /**
     * The tab paths are read from Settings once, when the companion is initialised, so later
     * changes to Settings are not seen here.
     */
    companion object {
        private val pathNews = Settings.webview.url_path_home
        private val pathVideos = Settings.webview.url_path_videos
        private val pathCongress = Settings.webview.url_path_congresses
        private val pathPodcasts = Settings.webview.url_path_podcasts
    }
}
