/*
 * Runs the login screen: it sends user input to LoginViewModel as LoginUiEvent objects and redraws
 * the views from the UiState values the view model emits. onViewCreated first observes uiState,
 * then attaches the input listeners, then sets up the password-visibility checkbox. Every edit to
 * either field sends both current values. Leaving the email field sends the email alone, and the
 * login button sends a request. Loading locks the form. Error unlocks it and shows a message. Data
 * decides whether the login button is enabled and whether the email error text is shown.
 */
package com.zalvodex.neurodiem.app.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.app.common.BaseFragment
import com.zalvodex.neurodiem.app.common.UiState
import com.zalvodex.neurodiem.app.common.viewBinding
import com.zalvodex.neurodiem.app.login.LoginUiEvent.EmailEntered
import com.zalvodex.neurodiem.app.login.LoginUiEvent.FieldsChanged
import com.zalvodex.neurodiem.app.login.LoginUiEvent.ForgottenPassword
import com.zalvodex.neurodiem.app.login.LoginUiEvent.LoginRequest
import com.zalvodex.neurodiem.databinding.FragmentLoginBinding
import com.zalvodex.neurodiem.utils.afterTextChanged
import com.zalvodex.neurodiem.utils.onFocusLost
import com.zalvodex.neurodiem.utils.Tracker
import com.gturedi.views.CustomStateOptions

import javax.inject.Provider

class LoginFragment(
    private val factory: Provider<LoginViewModel>,
    private val tracker: Tracker,
) : BaseFragment<LoginViewModel>() {

    /**
     * No arguments are read for this screen, so args is fixed to Unit.
     */
    override val args: Unit = Unit

    // The view model is scoped to this fragment and created by the injected provider
    override val viewModel: LoginViewModel by createViewModelLazy(
        LoginViewModel::class,
        { this.viewModelStore },
        {
            // The factory ignores modelClass and returns a fresh instance from the injected
            // provider. The unchecked cast holds because this lazy only ever asks for
            // LoginViewModel, and the factory is only consulted when the fragment's ViewModelStore
            // has no instance yet.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.get() as T
            }
        }
    )
    private val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)
    /**
     * Both getters read the EditText on each access, so every event carries the text as it is at
     * that moment.
     */
    private val emailContent get() = binding.editLoginEmail.text.toString()
    private val passwordContent get() = binding.editLoginPassword.text.toString()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the binding delegate then binds to this view.
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // registered again when the view is recreated.
        bindViewModel()
        bindEvents()
        setupCheckbox()
    }

    override fun onResume() {
        super.onResume()
        // Reported in onResume, so the screen is tracked every time it returns to the foreground,
        // not only on creation.
        tracker.trackScreen(Tracker.Screen.Login, requireActivity(), this)
    }

    private fun setupCheckbox() {
        // Checked shows the password as plain text; unchecked masks it again.
        binding.checkboxLoginPassword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.editLoginPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.editLoginPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

    }

    private fun bindViewModel() {
        // Null states are skipped by the let, so nothing is redrawn for them.
        viewModel.uiState().observe(viewLifecycleOwner, Observer { state -> state?.let(::showState) })
    }

    private fun bindEvents() {
        // Email is only checked when focus leaves the field, while each keystroke in either field
        // sends a FieldsChanged with both values.
        binding.editLoginEmail.onFocusLost { viewModel.onUiEvent(EmailEntered(emailContent)) }
        binding.editLoginEmail.afterTextChanged { onFieldsChanged() }
        binding.editLoginPassword.afterTextChanged { onFieldsChanged() }
        binding.buttonLoginLogin.setOnClickListener {
            // The analytics event is recorded on every tap, before the request is sent, whether or
            // not the login succeeds.
            tracker.trackEvent(Tracker.Event.Login)
            viewModel.onUiEvent(LoginRequest)
        }
        binding.buttonLoginForgotten.setOnClickListener { viewModel.onUiEvent(ForgottenPassword) }
    }

    private fun onFieldsChanged() {
        viewModel.onUiEvent(FieldsChanged(emailContent, passwordContent))
    }

    private fun showState(state: UiState<LoginUiModel>) {
        // Empty leaves the current views untouched.
        when (state) {
            is UiState.Loading -> displayLoading()
            is UiState.Data -> displayData(state.content)
            is UiState.Error -> displayError(state.message)
            is UiState.Offline -> displayOffline()
            is UiState.Empty -> Unit
        }
    }

    private fun displayData(model: LoginUiModel) {
        binding.statefulLogin.showContent()
        binding.buttonLoginLogin.visibility = VISIBLE
        binding.buttonLoginForgotten.visibility = VISIBLE
        binding.progressLogin.visibility = GONE
        // For example, a model with enableButton false and emailError true greys out the login
        // button and shows the email error text.
        if (model.enableButton) enableButton() else disableButton()
        binding.textLoginEmailError.visibility = if (model.emailError) VISIBLE else GONE
    }

    /**
     * message is a string resource id, such as one chosen by ErrorMapper. This undoes what
     * displayLoading locked and enables the login button regardless of what the fields contain.
     */
    private fun displayError(@StringRes message: Int) {
        binding.textLoginError.text = getString(message)
        binding.textLoginError.visibility = VISIBLE
        binding.editLoginEmail.isEnabled = true
        binding.editLoginPassword.isEnabled = true
        binding.buttonLoginLogin.visibility = VISIBLE
        binding.buttonLoginForgotten.visibility = VISIBLE
        binding.progressLogin.visibility = GONE
        enableButton()
    }

    private fun displayLoading() {
        // Any earlier error is hidden and both fields are disabled, so the input cannot change
        // while the request is in progress.
        binding.textLoginError.visibility = GONE
        disableButton()
        binding.buttonLoginLogin.visibility = GONE
        binding.buttonLoginForgotten.visibility = GONE
        binding.progressLogin.visibility = VISIBLE
        binding.editLoginEmail.isEnabled = false
        binding.editLoginPassword.isEnabled = false
    }

    private fun disableButton() {
        binding.buttonLoginLogin.isEnabled = false
    }

    private fun enableButton() {
        binding.buttonLoginLogin.isEnabled = true
    }

    private fun displayOffline() {
        // The offline view replaces the whole content area; displayData calls showContent to
        // switch back.
        binding.statefulLogin.showCustom(CustomStateOptions().apply {
            message(getString(R.string.offline_error))
            buttonText(getString(R.string.offline_reload))
            image(R.drawable.ic_offline)
            buttonClickListener { viewModel.onUiEvent(ForgottenPassword) }
        })
    }

}
