/*
 * Base view model that publishes navigation requests as LiveData of single-use events and routes
 * UI actions of type ActionT through a logged entry point to handleUiEvent. Both navigate helpers
 * assign value directly, so they must run on the main thread. onCleared is final so that
 * cancelling viewModelScope cannot be skipped.
 */
package com.zalvodex.neurodiem.app.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.zalvodex.neurodiem.core.simpleTag
import kotlinx.coroutines.cancel
import timber.log.Timber

abstract class BaseViewModel<ActionT>: ViewModel() {

    private val _navLiveData = MutableLiveData<Event<NavigationOrder>>()
    val navLiveData: LiveData<Event<NavigationOrder>> = _navLiveData

    protected fun navigate(directions: NavDirections) {
        _navLiveData.value = Event(GoForward(directions))
    }

    protected fun performBackNavigation() {
        _navLiveData.value = Event(PopBackStack)
    }

    fun onUiEvent(action: ActionT) {
        Timber.tag(simpleTag()).v("onUiEvent($action)")

        handleUiEvent(event = action)
    }

    protected abstract fun handleUiEvent(event: ActionT)

    final override fun onCleared() {
        viewModelScope.cancel()

        super.onCleared()
    }
}
