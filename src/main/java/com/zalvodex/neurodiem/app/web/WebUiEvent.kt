/*
 * Events the web screen reacts to: session outcomes, page and tab lifecycle, and actions forwarded
 * from page messages, with data cases carrying the nullable value reported.
 */
package com.zalvodex.neurodiem.app.web

import com.zalvodex.neurodiem.app.web.javascript.WebMessage

sealed class WebUiEvent {

    object Logout : WebUiEvent()
    object Unauthorized : WebUiEvent()
    object Close : WebUiEvent()
    object Offline : WebUiEvent()

    data class OnWebViewReady(val url: String?) : WebUiEvent()
    data class ShareLink(val url: String?) : WebUiEvent()
    /**
     * Carries the decoded page message, so its url and external flag travel with it.
     */
    data class OpenFileRequest(val message: WebMessage.OpenFile?) : WebUiEvent()
    data class ExternalStoragePermissionResult(val granted: Boolean) : WebUiEvent()
    data class OnTabSelected(val tabId: Int) : WebUiEvent()
    data class OnPageStarted(val url: String?) : WebUiEvent()
    data class OnIdTokenUpdate(val token: String?) : WebUiEvent()
    data class OnSignUpComplete(val message: WebMessage.SignUpComplete?) : WebUiEvent()
}
