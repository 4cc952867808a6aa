/*
 * Supplies the Logger to an already constructed SplashFragment by delegating to
 * BaseFragment_MembersInjector, the same step SplashFragment_Factory performs right after
 * construction.
 */
package com.zalvodex.neurodiem.app.splash;

import com.zalvodex.neurodiem.app.common.BaseFragment_MembersInjector;
import com.zalvodex.neurodiem.core.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<Logger> loggerProvider;

  public SplashFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<Logger> loggerProvider) {
    return new SplashFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The provider is resolved on every call, so injecting the same fragment twice asks the Logger
    // binding twice.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
