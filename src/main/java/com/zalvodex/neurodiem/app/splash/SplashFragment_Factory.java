/*
 * Builds SplashFragment instances for Dagger. get() first constructs the fragment with a
 * view-model provider and a FirebaseDynamicLinks instance. It then hands the fragment a Logger
 * through BaseFragment_MembersInjector. The view model is passed as a Provider, so the fragment
 * obtains it itself rather than at construction.
 */
package com.zalvodex.neurodiem.app.splash;

import com.zalvodex.neurodiem.app.common.BaseFragment_MembersInjector;
import com.zalvodex.neurodiem.core.Logger;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashFragment_Factory implements Factory<SplashFragment> {
  /**
   * Passed on unresolved, so building a SplashFragment does not build a SplashViewModel.
   */
  private final Provider<SplashViewModel> factoryProvider;

  private final Provider<FirebaseDynamicLinks> dynamicLinksProvider;

  private final Provider<Logger> loggerProvider;

  public SplashFragment_Factory(
      Provider<SplashViewModel> factoryProvider,
      Provider<FirebaseDynamicLinks> dynamicLinksProvider,
      Provider<Logger> loggerProvider) {
    this.factoryProvider = factoryProvider;
    this.dynamicLinksProvider = dynamicLinksProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SplashFragment get() {
    SplashFragment instance = newInstance(factoryProvider, dynamicLinksProvider.get());
    // The Logger is set only after the constructor returns, so the fragment's constructor cannot
    // rely on it.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static SplashFragment_Factory create(
      Provider<SplashViewModel> factoryProvider,
      Provider<FirebaseDynamicLinks> dynamicLinksProvider,
      Provider<Logger> loggerProvider) {
    return new SplashFragment_Factory(factoryProvider, dynamicLinksProvider, loggerProvider);
  }

  public static SplashFragment newInstance(Provider<SplashViewModel> factoryProvider,
      FirebaseDynamicLinks dynamicLinks) {
    return new SplashFragment(factoryProvider, dynamicLinks);
  }
}
