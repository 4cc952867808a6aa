/*
 * Events the splash screen sends to its view model.
 */
package com.zalvodex.neurodiem.app.splash

sealed class SplashUiEvent {

    data class IdleEvent(val url: String? = null) : SplashUiEvent()
}
