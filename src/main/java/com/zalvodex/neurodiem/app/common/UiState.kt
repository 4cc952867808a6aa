/*
 * Sealed screen states; Data and Error compare by value, but two Loading, Offline or Empty
 * instances are never equal.
 */
package com.zalvodex.neurodiem.app.common

import androidx.annotation.StringRes

/**
 * What a screen shows.
 */
sealed class UiState<out T> {
    class Loading<T> : UiState<T>()
    data class Data<T>(val content: T) : UiState<T>()
    data class Error<T>(@StringRes val message: Int) : UiState<T>()
    class Offline<T> : UiState<T>()
    class Empty<T> : UiState<T>()
}
