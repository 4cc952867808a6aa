/*
 * Builds LoginFragment from a LoginViewModel provider and a resolved Tracker, then injects the
 * logger through BaseFragment_MembersInjector. Keeping the view model as a Provider lets the
 * fragment obtain it later instead of at construction time. create() only stores the providers.
 */
package com.zalvodex.neurodiem.app.login;

import com.zalvodex.neurodiem.app.common.BaseFragment_MembersInjector;
import com.zalvodex.neurodiem.core.Logger;
import com.zalvodex.neurodiem.utils.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragment_Factory implements Factory<LoginFragment> {
  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Logger> loggerProvider;

  public LoginFragment_Factory(Provider<LoginViewModel> viewModelProvider,
      Provider<Tracker> trackerProvider, Provider<Logger> loggerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoginFragment get() {
    // The instance must exist before injectLogger runs on it. The tracker is resolved once for
    // each fragment built.
    LoginFragment instance = newInstance(viewModelProvider, trackerProvider.get());
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static LoginFragment_Factory create(Provider<LoginViewModel> viewModelProvider,
      Provider<Tracker> trackerProvider, Provider<Logger> loggerProvider) {
    return new LoginFragment_Factory(viewModelProvider, trackerProvider, loggerProvider);
  }

  /**
   * This path runs the constructor only, so the fragment it returns has no logger until
   * LoginFragment_MembersInjector or injectLogger is applied.
   */
  public static LoginFragment newInstance(Provider<LoginViewModel> viewModelProvider,
      Tracker tracker) {
    return new LoginFragment(viewModelProvider, tracker);
  }
}
