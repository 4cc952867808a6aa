/*
 * Applies the logger to a LoginFragment that was constructed elsewhere. It uses the same
 * BaseFragment_MembersInjector step that LoginFragment_Factory runs after construction.
 */
package com.zalvodex.neurodiem.app.login;

import com.zalvodex.neurodiem.app.common.BaseFragment_MembersInjector;
import com.zalvodex.neurodiem.core.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Logger> loggerProvider;

  public LoginFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Logger> loggerProvider) {
    return new LoginFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Only the logger is set here. The view-model provider and the tracker arrive through the
    // constructor instead.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
