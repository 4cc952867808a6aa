/*
 * Base fragment that sets the host activity's soft-input mode and turns single-use navigation
 * events from its view model into NavController calls. Subclasses supply the view model and args,
 * and may override getSoftInputMode. Overrides of onViewCreated must call super, because the
 * navigation observer is registered there.
 */
package com.zalvodex.neurodiem.app.common

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import androidx.annotation.CallSuper
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zalvodex.neurodiem.core.Logger
import javax.inject.Inject

abstract class BaseFragment<out ViewModelT: BaseViewModel<*>>: Fragment() {

    private val softInputMode = SOFT_INPUT_ADJUST_PAN

    @Inject
    protected lateinit var logger: Logger

    protected abstract val viewModel: ViewModelT

    protected abstract val args: Any

    protected open fun getSoftInputMode() = softInputMode

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks for insets to be dispatched again, so listeners on the new view receive them even
        // though the window has already dispatched insets once.
        ViewCompat.requestApplyInsets(view)

        with(requireActivity()) {
            window.setSoftInputMode(getSoftInputMode())
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        // getContentIfNotHandled lets each event act once, so an event that is delivered again
        // after the view is recreated yields null and does nothing.
        viewModel.navLiveData.observe(viewLifecycleOwner, Observer {
            when (val event = it.getContentIfNotHandled()) {
                is GoForward -> findNavController().navigate(event.navDirections)
                is PopBackStack -> {
                    // popBackStack returns false when there is no entry to pop, and then the whole
                    // activity is closed.
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
                null -> Unit
            }
        })
    }
}
